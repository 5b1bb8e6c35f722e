/*
 * Table cell editor that shows a cell's text as a label. For text longer than fixLength
 * characters, it places a '?' button in front of the label. Pressing that button reports the
 * column index and the full text to a PanelAdapter under CELL_ACTION_ID.
 */
package selvimex.widget;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class GTableCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener
{
    private static final long serialVersionUID = 987654321L;
    public static final int CELL_ACTION_ID = 100;
    PanelAdapter adapter;
    String txt;
    /**
     * rw and col hold the cell last passed to getTableCellEditorComponent; actionPerformed reads
     * col, so a click reports the column most recently set up for editing.
     */
    int fixLength = 300, rw, col;

    public GTableCellEditor(PanelAdapter adpt) { adapter = adpt; }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        JPanel pane = new JPanel(); pane.setLayout(new XYLayout());
        table.setEditingColumn(column);
        rw = row;
        col = column;
        if ( value == null ) {
            return new JLabel();
        }
        txt = value.toString();
        JLabel tb = new JLabel(txt);
        // Example: a 350-character value exceeds 300, which gives a 40-wide button at x 0 and a
        // label from x 40 that is 260 wide; a 100-character value returns the bare label.
        if ( txt.length() > fixLength ) {
            JButton btn = new JButton("?");
            int h = table.getRowHeight() - 2, x = 0, y = 0, w = 40;
            btn.setBounds(x, y, w, h+5); pane.add(btn);
            btn.addActionListener(this);
            x += w; tb.setBounds(x, y, fixLength-x, h); pane.add(tb);
            return pane;
        }
        return tb;
    }

    public void actionPerformed(ActionEvent e)
    {
        if ( adapter != null ) {
            String colIdx = Integer.toString(col);
            adapter.doAction(CELL_ACTION_ID, colIdx, txt);
        }
    }

    public Object getCellEditorValue() { return txt; }
}
