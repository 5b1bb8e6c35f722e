package selvimex.widget;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>
 * A modal dialog with two lists, buttons to move items between the two lists and the buttons "Process" and "Close".
 * 
 */

public class DualListDlg extends JDialog implements ActionListener, ListSelectionListener {
	/**
	 * default serial id
	 */
	private static final long serialVersionUID = 987654321L;
	int wid;
	int hgt;

	List<String> firstList;
	List<String> secondList;
	JFrame frame;

	JButton actBtn;
	JButton closeBtn;
	JButton toLeftBtn;
	JButton toRightBtn;
	JList<String> leftList;
	JList<String> rightList;

	/**
	 * Constructor method
	 * 
	 * @param parent
	 *     - Frame parent.
	 * @param title
	 *     - Title of the dialog.
	 * @param iconPath
	 *     - Path of the dialog icon, may be null.
	 */
	public DualListDlg(JFrame parent, String title, String iconPath) {
		super(parent);
		frame = parent;
		// make it modal.
		this.setModal(true);
		this.setTitle(title);
		if(iconPath != null) {
			this.setIconImage(Toolkit.getDefaultToolkit().getImage(iconPath));
		}
		firstList = new ArrayList<String>();
		secondList = new ArrayList<String>();

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				dispose();
				setVisible(false);
			}

			@Override
			public void windowDeiconified(WindowEvent e) {
				// hack to force the display to rebuild
				Dimension dim = getSize();
				// Growing by one pixel and shrinking back forces the dialog to lay out and repaint
				// after being restored.
				setSize(dim.width + 1, dim.height + 1);
				// set size back to correct value.
				setSize(dim.width, dim.height);
			}
		});
		// Children are placed by the explicit setBounds calls in initDlg.
		getContentPane().setLayout(new XYLayout());
		// Initialization for the dialog
		initDlg();
	}

	/**
	 * Method to position the dialog on the screen.
	 * 
	 * @param width
	 *     - Desired width of the dialog.
	 * @param height
	 *     - Desired height of the dialog.
	 */
	public void setFavourBounds(int width, int height) {
		wid = width;
		hgt = height;
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		float fx = (float) dim.getWidth() / 2;
		float fy = (float) dim.getHeight() / 2;
		// The dialog is centred, then raised by 15 pixels. For example, on a 1920x1080 screen a
		// 400x300 dialog gets x = 960 - 200 = 760 and y = 540 - 150 - 15 = 375. width / 2 is
		// integer division, so an odd width rounds down.
		int x = Math.round(fx - (width / 2));
		int y = Math.round(fy - (height / 2)) - 15;
		setBounds(x, y, width, height);
	}

	/**
	 * Method to display the dialog window.
	 */
	public void displayDlg() {
		this.setVisible(true);
	}

	/**
	 * Method to close the dialog window.
	 */
	void closeDlg() {
		dispose();
		setVisible(false);
	}

	/**
	 * Method to setup initial layout of the screen
	 */
	void initDlg() {
		leftList = new JList<String>();
		leftList.setBounds(10, 10, 150, 250);
		leftList.addListSelectionListener(this);
		getContentPane().add(leftList);

		toLeftBtn = new JButton("<");
		toLeftBtn.setBounds(180, 125, 100, 25);
		toLeftBtn.addActionListener(this);
		getContentPane().add(toLeftBtn);

		toRightBtn = new JButton(">");
		toRightBtn.setBounds(180, 160, 100, 25);
		toRightBtn.addActionListener(this);
		getContentPane().add(toRightBtn);

		rightList = new JList<String>();
		rightList.setBounds(300, 10, 150, 250);
		rightList.addListSelectionListener(this);
		getContentPane().add(rightList);

		actBtn = new JButton("Process");
		actBtn.setBounds(150, 300, 100, 25);
		actBtn.addActionListener(this);
		getContentPane().add(actBtn);

		closeBtn = new JButton("Close");
		closeBtn.addActionListener(this);
		closeBtn.setBounds(360, 300, 100, 25);
		getContentPane().add(closeBtn);
	}

	/**
	 * Method to show the caller's items in the left and the right list. Process puts the moves
	 * into these two lists; Close leaves them untouched.
	 * 
	 * @param first
	 *     - Items of the left list.
	 * @param second
	 *     - Items of the right list.
	 */
	public void setData(List<String> first, List<String> second) {
		firstList = first;
		secondList = second;
		leftList.setListData(first.toArray(new String[0]));
		rightList.setListData(second.toArray(new String[0]));
	}

	/**
	 * Method to move the selected items of one list to the end of the other.
	 */
	void moveSelected(JList<String> from, JList<String> to) {
		List<String> rest = new ArrayList<String>();
		List<String> dest = itemsOf(to);
		for (int i = 0; i < from.getModel().getSize(); i++) {
			if (from.isSelectedIndex(i)) {
				dest.add(from.getModel().getElementAt(i));
			} else {
				rest.add(from.getModel().getElementAt(i));
			}
		}
		from.setListData(rest.toArray(new String[0]));
		to.setListData(dest.toArray(new String[0]));
	}

	List<String> itemsOf(JList<String> list) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getModel().getSize(); i++) {
			items.add(list.getModel().getElementAt(i));
		}
		return items;
	}

	/**
	 * Method to perform the action based on the user input from the human interface
	 * 
	 * @param ae
	 *     - Reference to the ActionEvent.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		Object src = ae.getSource();
		if (src == toRightBtn) {
			moveSelected(leftList, rightList);
		} else if (src == toLeftBtn) {
			moveSelected(rightList, leftList);
		} else if (src == actBtn) {
			firstList.clear();
			firstList.addAll(itemsOf(leftList));
			secondList.clear();
			secondList.addAll(itemsOf(rightList));
			closeDlg();
		} else if (src == closeBtn) {
			closeDlg();
		}
	}
	/**
	 * Method to capture the user input from the list box
	 * 
	 * @param le
	 *     - Reference to the ListSelectionEvent.
	 */
	@Override
	public void valueChanged(ListSelectionEvent le) {

	}
}
