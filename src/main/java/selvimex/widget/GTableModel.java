/*
 * Table model over a list of string rows and a header list, with a per-column size list and one
 * editable flag that applies to every cell. Each mutator changes or replaces rowData and then
 * fires a whole-table change event, so attached views refresh after every call. The constructor,
 * resetModel and updateTableData keep the lists they are given by reference.
 */
package selvimex.widget;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class GTableModel extends AbstractTableModel
{
    public static final long serialVersionUID = 987654321L;
    List<List<String>> rowData = null;
    List<String> header;
    List<Integer> colSizes;
    /**
     * Default size given to each header column when colSizes is built; for example, a three-column
     * header yields [50, 50, 50].
     */
    static final int colSize = 50;
    boolean editable = false;       // table is not editable by default

    public GTableModel(List<List<String>> data, List<String> head)
    {
        rowData = data; header = head;
        colSizes = new ArrayList<>();
        for ( int i = 0; i < header.size(); i++ ) {
            colSizes.add(colSize);
        }
    }

    public List<List<String>> getRowData() { return rowData; }
    public List<String> getHeader() { return header; }

    public int getRowCount() { return rowData.size(); }

    public int getColumnCount() { return header.size(); }

    public String getValueAt(int row, int col)
    {
        List<String> v = rowData.get(row);
        // Throws IndexOutOfBoundsException when row or col lies beyond the stored lists, such as a
        // short row with fewer entries than the header.
        return v.get(col);
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) { return editable; }

    public void setEditable(boolean edit) { editable = edit; }

    public void resetModel(List<List<String>> data, List<String> head)
    {
        // colSizes is rebuilt for the new header, as in the constructor.
        this.rowData = data; this.header = head;
        colSizes = new ArrayList<>();
        for ( int i = 0; i < header.size(); i++ ) {
            colSizes.add(colSize);
        }
        fireTableChanged(null);
    }

    public String getColumnName(int col) { return header.get(col); }

    public List<Integer> getColumnSizes() { return colSizes; }

    public void setColumnSizes(List<Integer> sz) { colSizes = sz; }

    public int getColumnSize(int idx) { return colSizes.get(idx); }    

    /**
     * Reorders rows by the text in column col_idx, keeping each row once, and fires a table
     * change.
     */
    public void sortData(int col_idx)
    {
        List<List<String>> sorted = new ArrayList<>(rowData);
        // List.sort is stable, so rows with equal text keep their former relative order;
        // comparison is plain String order, so "B" sorts before "a" and "10" before "9".
        sorted.sort(Comparator.comparing(v -> v.get(col_idx)));
        rowData = sorted;
        fireTableChanged(null);
    }

    public boolean addRow(List<String> row)
    {
        boolean fg = rowData.add(row);
        if ( fg )
            fireTableChanged(null);
        return fg;
    }

    public void removeRow(int rowIdx)
    {
        List<String> rw = rowData.remove(rowIdx);
        boolean fg = rw != null;
        if ( fg )
            fireTableChanged(null);
    }

    public boolean updateRow(int rowIdx, List<String> row) 
    {
        // Removing and then reinserting at the same index keeps the row's position; an index
        // outside the list throws before anything changes.
        List<String> rw = rowData.remove(rowIdx);
        boolean fg = rw != null;
        if ( fg ) {
            rowData.add(rowIdx, row);
            fireTableChanged(null);
        }
        return fg;
    }

    public void updateTableData(List<List<String>> tabData)
    {
        this.rowData = tabData; 
        fireTableChanged(null);
    }

    public List<String> getTableRow(int index)
    {
        return rowData.get(index);
    }

    protected void clearTable()
    {
        rowData.clear();
        fireTableChanged(null);
    }
}
