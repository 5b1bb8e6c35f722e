/*
 * Scroll pane that builds and hosts a JTable over a GTableModel and reports row activity to its
 * parent container. setMainTable must run before setColWidth or setTableHeader, because those use
 * the column model and table it creates. A selection change stores the lowest selected row in
 * rowIndex and sends it to the parent as an Integer through PanelAdapter. A double click sends a
 * fixed command string under the same tableId instead. The adapter given to setAdapter reaches
 * only the cell editors that are created when cell rendering is on.
 */
package selvimex.widget;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class GTablePane extends JScrollPane implements FocusListener, MouseListener, KeyListener {
	public static final long serialVersionUID = 987654321L;

	List<GTableCellEditor> editors;
	public JTable mainTable;
	protected JTable tableHeader; // table header
	boolean useCellRender = false;
	PanelAdapter adapter;
	public int rowIndex = 0;
	GTableModel dataModel;
	GColumnModel colModel;
	/**
	 * Sent as the callBackId on each parent callback, so a parent holding several tables can tell
	 * them apart.
	 */
	int tableId = 0; // for action callback

	public GTablePane(int id) {
		super();
		tableId = id;
		editors = new ArrayList<GTableCellEditor>();
	}

	// call back
	public void setAdapter(PanelAdapter adpt) {
		adapter = adpt;
	}

	public void setDataModel(GTableModel tm) {
		dataModel = tm;
	}

	public GTableModel getDataModel() {
		return dataModel;
	}

	public GColumnModel getColumnModel() {
		return colModel;
	}

	// call useCellRender(true), then call setMainTable()
	public void useCellRender(boolean render) {
		useCellRender = render;
	}

	/*
	 * Builds the main table from the given model, replacing any previous table.
	 */
	public void setMainTable(GTableModel tmodel, boolean autoSize) {
		if (!editors.isEmpty())
			editors.clear();
		// A null model leaves the current table and column model in place.
		if (tmodel == null)
			return;
		dataModel = tmodel;
		colModel = new GColumnModel(dataModel);
		if (mainTable != null) // clear up old table
			this.getViewport().remove(mainTable);
		if (useCellRender) {
			// Every call creates a fresh renderer and editor, and the editor receives whatever
			// adapter is set at that moment, so setAdapter may also be called after setMainTable.
			mainTable = new JTable(dataModel, colModel) {
				@Override
				public TableCellRenderer getCellRenderer(int row, int column) {
					return new GTableCellRender();
				}

				@Override
				public TableCellEditor getCellEditor(int row, int column) {
					return new GTableCellEditor(adapter);
				}
			};
			mainTable.setRowHeight(25);
		} else
			mainTable = new JTable(dataModel, colModel);
		mainTable.createDefaultColumnsFromModel();
		// With auto-resize off, columns keep their preferred widths and the pane scrolls sideways.
		if (autoSize == false) {
			mainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			mainTable.setGridColor(Color.BLUE);
			mainTable.setShowGrid(true);
			mainTable.setEnabled(true);
		}
		mainTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		ListSelectionModel lsm = mainTable.getSelectionModel();
		lsm.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent le) {
				ListSelectionModel lsm = (ListSelectionModel) le.getSource();
				if (lsm.isSelectionEmpty() == false) {
					// Under multiple-interval selection only the smallest selected index is
					// reported; for example, selecting rows 3 and 7 reports 3. A cleared selection
					// sends nothing.
					rowIndex = lsm.getMinSelectionIndex();
					makeSingleClick(rowIndex);
				}
			}
		});
		this.getViewport().add(mainTable);
		mainTable.addFocusListener(this); // release table selection
		mainTable.addMouseListener(this);
		mainTable.addKeyListener(this);
	}

	public void setColWidth(int colIndex, int width) {
		colModel.getColumn(colIndex).setPreferredWidth(width);
		updateUI(); // need update UI
	}

	public JTable getMainTable() {
		return mainTable;
	}

	public void focusLost(FocusEvent fe) {
		// A temporary loss, such as focus moving to a popup, keeps the selection. A permanent loss
		// clears it, and the resulting empty-selection event sends no callback.
		if (fe.isTemporary())
			return;
		mainTable.clearSelection();
	}

	public void focusGained(FocusEvent fe) {
	}

	public void mouseReleased(MouseEvent me) {
		int clicks = me.getClickCount();
		// The row comes from the last selection event, not from the mouse position.
		if (clicks == 2)
			makeDoubleClick(rowIndex);
	}

	public void mouseClicked(MouseEvent me) {
	}

	public void mouseEntered(MouseEvent me) {
	}

	public void mouseExited(MouseEvent me) {
	}

	public void mousePressed(MouseEvent me) {
	}

	public void keyReleased(KeyEvent ke) {
		int keyCode = ke.getKeyCode();
		switch (keyCode) {
		case KeyEvent.VK_F12:
		case KeyEvent.VK_DELETE:
		case KeyEvent.VK_INSERT:
			return;
		default:
			return;
		}
	}

	public void keyTyped(KeyEvent ke) {
	}

	public void keyPressed(KeyEvent ke) {
	}

	public void makeSingleClick(int row) {
		Container ctn = this.getParent();
		try {
			// If the parent is not a PanelAdapter, the cast throws and the catch drops the call
			// silently; it drops any exception thrown by doAction the same way.
			PanelAdapter adpt = (PanelAdapter) ctn;
			adpt.doAction(tableId, Integer.valueOf(row));
		} catch (Exception e) {
		}
	}

	public void makeDoubleClick(int row) {
		Container ctn = this.getParent();
		try {
			PanelAdapter adpt = (PanelAdapter) ctn;
			adpt.doAction(tableId, "showRowDatal");
		} catch (Exception e) {
		}
	}

	/*
	 * call after setMainTable, since the row header shares the main table's selection model
	 */
	public void setTableHeader(TableModel tm, TableColumnModel tcm) {
		tableHeader = new JTable(tm, tcm);
		tableHeader.createDefaultColumnsFromModel();
		// share the selection model with the main table
		tableHeader.setSelectionModel(mainTable.getSelectionModel());
		// The 40-pixel maximum width is reused below as the viewport's preferred size, which fixes
		// the row header's width.
		tableHeader.setMaximumSize(new Dimension(40, 1000));
		tableHeader.setBackground(Color.lightGray);
		tableHeader.setSelectionBackground(Color.lightGray);
		tableHeader.setColumnSelectionAllowed(false);
		tableHeader.setCellSelectionEnabled(false);
		// the row header goes in its own viewport
		JViewport jv = new JViewport();
		jv.setView(tableHeader);
		jv.setPreferredSize(tableHeader.getMaximumSize());
		tableHeader.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.setRowHeader(jv);
	}
}
