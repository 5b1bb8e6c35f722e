/*
 * Abstract string list that keeps the current selection in fields and passes selection and
 * arrow-key events to subclass hooks. Selection changes arrive in valueChanged, which records the
 * index and value and then calls doSelect. Released Up and Down keys go through actionPerformed,
 * which replays valueChanged and then calls doAction with the key command.
 */
package selvimex.widget;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class GList extends JList<String> implements ListSelectionListener, ActionListener, MouseListener
{
    private static final long serialVersionUID = 987654321L;
    /**
     * Set only by the one-argument constructor and by setData; the two-argument constructor leaves
     * it null.
     */
    Vector<String> data = null;
    String selectData = null;
    /**
     * Index of the last selection seen by valueChanged or actionPerformed; it starts at 0 even
     * when the list is empty.
     */
    int ObjIndex = 0;

    public GList(Vector<String> data, boolean isDynamic)
    {
        super(data);
        // A non-empty list has its first row selected up front, so getSelectedObj returns the
        // first string before any user action; an empty list leaves selectData null.
        if ( data.size() > 0 ) {
            setSelectedIndex(0);
            selectData = getSelectedValue();
        }
        addListSelectionListener(this);
        addMouseListener(this);
        // The final argument true binds the key release rather than the press, so the command
        // fires once per stroke, after the list has already moved its selection.
        registerKeyboardAction(this, "upkey", KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, true), JComponent.WHEN_FOCUSED);
        registerKeyboardAction(this, "downkey", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, true), JComponent.WHEN_FOCUSED);
    }

    public GList(Vector<String> data)
    {
        super(data);
        this.data = data;
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // No row is selected yet at this point, so selectData starts as null.
        selectData = getSelectedValue();
        addListSelectionListener(this);
        addMouseListener(this);
        registerKeyboardAction(this, "upkey", KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, true), JComponent.WHEN_FOCUSED);
        registerKeyboardAction(this, "downkey", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, true), JComponent.WHEN_FOCUSED);
    }

    public void setData(Vector<String> d)
    {
        this.data = d;
    }

    public JScrollPane createScrollPane()
    {
        JScrollPane sp = new JScrollPane(this);
        return sp;
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // Only events flagged as adjusting reach doSelect; events that close an adjustment are
        // dropped.
        if ( e.getValueIsAdjusting() == false )
            return;
        JList<String> theList = (JList)e.getSource();
        ObjIndex = theList.getSelectedIndex();
        selectData = theList.getSelectedValue();
        doSelect();
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if ( command.equals("upkey") || command.equals("downkey") ) {
            int index = ((JList)e.getSource()).getSelectedIndex();
            // The synthetic event carries the adjusting flag true, so it passes the check in
            // valueChanged and doSelect runs before doAction.
            valueChanged(new ListSelectionEvent((JList)e.getSource(), index, index, true));
            ObjIndex = index;
            doAction(command);
        }
    }

    public String getSelectedObj()
    {
        return selectData;
    }

    public abstract void doSelect();
    public abstract void doAction(String cmd);

    @Override public void mouseReleased(MouseEvent me)
    {
    }

    @Override public void mouseClicked(MouseEvent me) {}
    @Override public void mouseEntered(MouseEvent me) {}
    @Override public void mouseExited(MouseEvent me) {}
    @Override public void mousePressed(MouseEvent me) {}
}
