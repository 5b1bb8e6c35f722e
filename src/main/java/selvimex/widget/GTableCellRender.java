/*
 * Table cell renderer that paints a cell's text as a plain label. When the text exceeds fixLength
 * characters it paints this panel instead, with a '?' button before the label, in the same layout
 * GTableCellEditor builds.
 */
package selvimex.widget;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class GTableCellRender extends JPanel implements TableCellRenderer
{
    private static final long serialVersionUID = 987654321L;
    int fixLength = 300, rw, col;
    String txt;

    public int getRowIndex() { return rw; }
    public int getColumnIndex() { return col; }

    public GTableCellRender()
    {
        setLayout(new XYLayout());
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The editing column is only set while no edit is in progress, so painting cannot move the
        // column of an edit already under way.
        if ( !table.isEditing() ) table.setEditingColumn(column);
        this.rw = row; this.col = column;
        if ( value == null ) {
            return new JLabel();
        }
        this.txt = value.toString();
        JLabel tb = new JLabel(txt);
        if ( txt.length() > fixLength ) {
            // This button has no listener; only the editor's copy of the layout reacts to a click.
            JButton btn = new JButton("?");
            int h = table.getRowHeight() - 2, x = 0, y = 0, w = 40;
            btn.setBounds(x, y, w, h+5); add(btn);
            x += w; tb.setBounds(x, y, fixLength-x, h); add(tb);
            return this;
        }
        return tb;
    }
}
