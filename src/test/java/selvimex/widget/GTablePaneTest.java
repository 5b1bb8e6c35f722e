/*
 * Tests GTablePane, a scroll pane that shows a GTableModel in its main table and reports to a
 * PanelAdapter. Holder records each report as a string. In the first test the holder is the pane's
 * parent and no adapter is set; in the second it is set with setAdapter. The tests cover selection
 * and double-click reports, column widths, a row header that shares the main table's selection,
 * and the button a long cell shows when cell rendering is on.
 */
package selvimex.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class GTablePaneTest {

	/** The panel that holds the pane and hears what it reports. */
	static class Holder extends JPanel implements PanelAdapter {
		private static final long serialVersionUID = 1L;
		List<String> heard = new ArrayList<>();

		public void doAction(int callBackId, Object panelSheet) {
			heard.add(callBackId + " " + panelSheet);
		}

		public void doAction(int callBackId, String command, String posn) {
			heard.add(callBackId + " " + command + " " + posn);
		}
	}

	Holder holder = new Holder();
	/**
	 * 7 is the id that selection and double-click reports carry.
	 */
	GTablePane pane = new GTablePane(7);

	GTableModel model(String longCell) {
		List<List<String>> rows = new ArrayList<>();
		rows.add(new ArrayList<>(Arrays.asList("a", "1")));
		rows.add(new ArrayList<>(Arrays.asList("b", longCell)));
		return new GTableModel(rows, Arrays.asList("Name", "Value"));
	}

	@Test
	void selectionAndDoubleClickReachTheHolder() {
		holder.add(pane);
		pane.setMainTable(model("2"), false);
		JTable table = pane.getMainTable();
		assertSame(table, pane.getViewport().getView());
		// The new column takes the model's column size, 50, as its preferred width; setColWidth
		// then changes it directly.
		assertEquals(50, pane.getColumnModel().getColumn(1).getPreferredWidth());
		pane.setColWidth(1, 120);
		assertEquals(120, table.getColumnModel().getColumn(1).getPreferredWidth());

		table.setRowSelectionInterval(1, 1);
		// Selecting row 1 produced the report "7 1"; this release with a click count of 2 produces
		// the second, double-click report.
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 30, 2, false));
		assertEquals(Arrays.asList("7 1", "7 showRowDatal"), holder.heard);

		// The row header table uses the main table's selection model, so selecting a row marks it
		// in both.
		pane.setTableHeader(new DefaultTableModel(2, 1), new DefaultTableColumnModel());
		JTable rowHeader = (JTable) pane.getRowHeader().getView();
		assertSame(table.getSelectionModel(), rowHeader.getSelectionModel());
		assertEquals(1, rowHeader.getColumnCount());
	}

	@Test
	void longCellShowsAButtonThatReportsToTheAdapter() {
		// A 301-character cell gets a panel with a ? button, while the short value in row 0
		// renders as a plain component.
		String longText = "x".repeat(301);
		GTableModel model = model(longText);
		model.setEditable(true);
		pane.setAdapter(holder);
		pane.useCellRender(true);
		pane.setMainTable(model, true);
		JTable table = pane.getMainTable();

		Component shortCell = table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1);
		assertFalse(shortCell instanceof JPanel);
		JPanel longCell = (JPanel) table.prepareRenderer(table.getCellRenderer(1, 1), 1, 1);
		assertEquals("?", ((JButton) longCell.getComponent(0)).getText());

		assertTrue(table.editCellAt(1, 1));
		// painting another cell leaves the editor in its column
		table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
		assertEquals(1, table.getEditingColumn());
		JPanel editor = (JPanel) table.getEditorComponent();
		((JButton) editor.getComponent(0)).doClick();
		// The button reports under GTableCellEditor.CELL_ACTION_ID, not the pane's 7, followed by
		// 1 and the full cell text.
		assertEquals(Arrays.asList(GTableCellEditor.CELL_ACTION_ID + " 1 " + longText), holder.heard);
	}
}
