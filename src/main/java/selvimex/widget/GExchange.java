package selvimex.widget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A panel with two lists backed by two vectors, shown on separate panes, and buttons to shift items between them.
 * 
 */

public abstract class GExchange extends JPanel implements ActionListener {
	/**
	 * Some default values
	 */
	private static final long serialVersionUID = 987654321L;
	/**
	 * Vectors for the left and right components
	 */
	Vector<String> LeftList, RightList;
	/**
	 * Vector containing the original value
	 */
	Vector<String> LeftOriginal;
	/**
	 * Vector containing the original value
	 */
	Vector<String> RightOriginal;
	/**
	 * Vector of data to be added to the right panel
	 */
	public Vector<String> AddItems = null;
	/**
	 * Vector of data to be deleted from the right panel
	 */
	public Vector<String> DeleteItems = null;
	/**
	 * value of the left pane title
	 */
	String LeftTitleName = null;
	/**
	 * value of the rightpane title
	 */
	String RightTitleName = null;
	/**
	 * the title of the LeftPane
	 */
	JLabel LeftTitle = null;
	/**
	 * the title of the rightpane
	 */
	JLabel RightTitle = null;
	JList<String> leftJList;
	JPanel buttonPane;
	JList<String> rightJList;
	JPanel leftListPane, rightListPane;
	JButton toRightBtn, toLeftBtn, doneBtn, cancelBtn;
	boolean isRight = true;

	/**
	 * Constructor
	 * 
	 * @param left
	 *     A vector of strings.
	 * @param right
	 *     A vector of strings.
	 */
	public GExchange(Vector<String> left, Vector<String> right) {
		// Order matters: setWidget builds the lists from the vectors that setData stores. display
		// runs inside this constructor, so a subclass override runs before the subclass's own
		// fields are initialized.
		setData(left, right);
		setWidget();
		display("ExchangeBox");
	}

	/**
	 * Method to set the data in both vectors and create the original copies
	 * 
	 * @param left
	 *     A vector of strings.
	 * @param right
	 *     A vector of strings.
	 */
	public void setData(Vector<String> left, Vector<String> right) {
		// The caller's vectors are kept by reference, so shifting items changes them in place.
		LeftList = left;
		RightList = right;
		// Items present on both sides are dropped from the left before the snapshots are taken,
		// e.g. left [a, b] and right [b, c] leave left [a].
		checkDuplicate(LeftList, RightList);
		LeftOriginal = getOriginal(LeftList);
		// RightOriginal is the baseline that traceRight compares against when Done is pressed.
		RightOriginal = getOriginal(RightList);
	}

	/**
	 * Provide list selection such that the item can only be selected from one pane
	 * 
	 */
	private void makeSelection() {
		ListSelectionModel leftLSM = leftJList.getSelectionModel();
		leftLSM.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent le) {
				isRight = false;
			}
		});
		ListSelectionModel rightLSM = rightJList.getSelectionModel();
		rightLSM.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent le) {
				isRight = true;
			}
		});

	}

	/**
	 * Method to get a copy of the original reference
	 * 
	 * @param v
	 *     Reference to a Vector object
	 * @return with a string a Vector
	 */
	private Vector<String> getOriginal(Vector<String> v) {
		Vector<String> vn = new Vector<String>();
		for (int i = 0; i < v.size(); i++) {
			// The copy is a new vector holding the same String elements, so later shifts do not
			// alter the snapshot.
			vn.addElement(v.elementAt(i));
		}
		return vn;
	}

	/**
	 * Method to remove from the first vector the items that are also in the second
	 * 
	 * @param v1
	 *     Reference to the Vector to remove duplicates from
	 * @param v2
	 *     Reference to a Vector object
	 */
	private void checkDuplicate(Vector<String> v1, Vector<String> v2) {
		for (int i = 0; i < v2.size(); i++) {
			// Vector.remove(Object) drops only the first occurrence, so left [b, b] with right [b]
			// leaves [b].
			if (v1.contains(v2.elementAt(i))) {
				v1.remove(v2.elementAt(i));
			}
		}
	}

	/**
	 * Method to set the data
	 * 
	 * @param v
	 *     Reference to a Vector object
	 */
	public void setData(Vector<String> v) {

	}

	/**
	 * Method declared abstract which is called after the changes have been traced
	 */
	public abstract void sendMessage();

	/**
	 * Method to create GUI components
	 */
	public void setWidget() {
		setSubTitle();
		leftListPane = new JPanel();
		rightListPane = new JPanel();
		leftListPane.setBorder(null);
		rightListPane.setBorder(null);
		leftListPane.setLayout(new BorderLayout(0, 5));
		rightListPane.setLayout(new BorderLayout(0, 5));
		// The lists read the vectors directly, but vector changes do not notify them, which is why
		// each shift calls setListData.
		leftJList = new JList<String>(LeftList);
		rightJList = new JList<String>(RightList);
		JScrollPane jsp1 = new JScrollPane(leftJList);
		JScrollPane jsp2 = new JScrollPane(rightJList);
		leftListPane.add(LeftTitle, BorderLayout.NORTH);
		leftListPane.add(jsp1, BorderLayout.CENTER);
		rightListPane.add(RightTitle, BorderLayout.NORTH);
		rightListPane.add(jsp2, BorderLayout.CENTER);
		setButtonPane();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		this.setLayout(gbl);
		gc.fill = GridBagConstraints.BOTH;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		// The left pane spans two grid cells, the buttons one, and the right pane takes the rest
		// of the row. Weights 1.0, 0.5 and 1.0 split extra width 2:1:2.
		gc.gridwidth = 2;
		gbl.setConstraints(leftListPane, gc);
		this.add(leftListPane);
		gc.gridwidth = 1;
		gc.weightx = 0.5;
		gbl.setConstraints(buttonPane, gc);
		this.add(buttonPane);
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1.0;
		gbl.setConstraints(rightListPane, gc);
		this.add(rightListPane);

	}

	/**
	 * Method to create headers
	 */
	public void setSubTitle() {
		String lft = "Left List";
		String rght = "Right List";
		setSubTitle(lft, rght);
	}

	/**
	 * Method to create headers within the method
	 * 
	 * @param left
	 *     String value for the left header
	 * @param right
	 *     String value for the right header
	 */
	void setSubTitle(String left, String right) {
		LeftTitle = new JLabel(left, SwingConstants.CENTER);
		LeftTitle.setForeground(Color.black);
		LeftTitle.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		RightTitle = new JLabel(right, SwingConstants.CENTER);
		RightTitle.setForeground(Color.black);
		RightTitle.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	}

	/**
	 * Method to create the buttons
	 */
	public void setButtonPane() {
		buttonPane = new JPanel();
		toRightBtn = new JButton(">");
		toLeftBtn = new JButton("<");
		doneBtn = new JButton("Done");
		cancelBtn = new JButton("Cancel");

		GridBagLayout gb2 = new GridBagLayout();
		GridBagConstraints gc2 = new GridBagConstraints();
		buttonPane.setLayout(gb2);
		gc2.fill = GridBagConstraints.BOTH;
		gc2.weightx = 1.0;
		gc2.weighty = 1.0;
		gc2.insets = new Insets(5, 20, 5, 20);
		gc2.gridx = 0;
		gc2.gridy = 0;
		gc2.gridwidth = 1;
		gc2.gridheight = 1;
		gb2.setConstraints(toRightBtn, gc2);
		gc2.gridy = 1;
		gb2.setConstraints(toLeftBtn, gc2);
		gc2.gridy = 2;
		gb2.setConstraints(doneBtn, gc2);
		gc2.gridy = 3;
		gb2.setConstraints(cancelBtn, gc2);
		buttonPane.add(toRightBtn);
		buttonPane.add(toLeftBtn);
		buttonPane.add(doneBtn);
		buttonPane.add(cancelBtn);
		toRightBtn.addActionListener(this);
		toLeftBtn.addActionListener(this);
		doneBtn.addActionListener(this);
		cancelBtn.addActionListener(this);

	}

	/**
	 * Method to set the size of buttons within the method
	 * 
	 * @param dim
	 *     Reference to a Dimension object
	 */
	private void setBtnSize(Dimension dim) {
		toRightBtn.setPreferredSize(dim);
		toLeftBtn.setPreferredSize(dim);
		doneBtn.setPreferredSize(dim);
		cancelBtn.setPreferredSize(dim);
	}

	/**
	 * Hook to display the panel; does nothing by default
	 */
	public void display(String title) {

	}

	/**
	 * Hook called when the exchange is closed; does nothing by default
	 */
	public void shutDown() {

	}

	/**
	 * Method to handle the event
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		String name = ae.getActionCommand();
		// The action command defaults to the button text, so relabelling a button changes which
		// branch it triggers.
		if (name.equals(">")) {
			shiftToRight();
		} else if (name.equals("<")) {
			shiftToLeft();
		} else if (name.equals("Done")) {
			saveChange();
		} else if (name.equals("Cancel")) {
			shutDown();
		}
	}

	/**
	 * Method to shift the data from left list to right list
	 */
	private void shiftToRight() {
		// The selection is copied before the vectors change.
		Object[] s = leftJList.getSelectedValuesList().toArray();
		shiftData(LeftList, RightList, s);
		leftJList.setListData(LeftList);
		rightJList.setListData(RightList);
	}

	/**
	 * Method to shift the data from right list to left list
	 */
	private void shiftToLeft() {
		Object[] s = rightJList.getSelectedValuesList().toArray();
		shiftData(RightList, LeftList, s);
		leftJList.setListData(LeftList);
		rightJList.setListData(RightList);
	}

	/**
	 * Method to trace the added and deleted data, send the message and shut down
	 */
	public void saveChange() {
		// Order matters: traceRight fills AddItems and DeleteItems before sendMessage reads them,
		// and shutDown comes last.
		traceRight();
		sendMessage();
		shutDown();
	}

	/**
	 * Method to trace the added data and deleted data to the container object
	 */
	private void traceRight() {
		// Both vectors stay null until Done is first pressed and are rebuilt on each press.
		AddItems = new Vector<String>();
		DeleteItems = new Vector<String>();
		// Added means in RightList but not in the snapshot, and deleted means the reverse. For
		// example, original [a, b] and current [b, c] give added [c] and deleted [a]. An item
		// moved out and back shows no change.
		for (int i = 0; i < RightList.size(); i++) {
			if (!RightOriginal.contains(RightList.elementAt(i))) {
				AddItems.addElement(RightList.elementAt(i));
			}
		}

		for (int j = 0; j < RightOriginal.size(); j++) {
			if (!RightList.contains(RightOriginal.elementAt(j))) {
				DeleteItems.addElement(RightOriginal.elementAt(j));
			}

		}
		System.out.println("origial" + RightOriginal.toString());
	}

	private void shiftData(Vector<String> src, Vector<String> des, Object[] val) {
		for (int i = 0; i < val.length; i++) {
			// An item already in the destination is neither added again nor removed from the
			// source.
			if (!des.contains(val[i].toString())) {
				des.addElement(val[i].toString());
				// contains and remove use equals, so the Object from the selection matches the
				// String entries.
				if (src.contains(val[i])) {
					src.remove(val[i]);
				}
			}
		}

	}
}
