/*
 * Tests GTableModel, a model over a list of string rows with a list of column names. Each test
 * gets a fresh two-row model and a counter of TableModelEvents. The counts show that sorting,
 * addRow, updateRow, removeRow, clearTable and resetModel each fire one event here. Column sizes
 * are 50 in every case here, including a column added by resetModel.
 */
package selvimex.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class GTableModelTest {

	/**
	 * Builds two-cell rows from pairs of arguments; an odd count throws on the missing partner.
	 */
	static List<List<String>> rows(String... cells) {
		List<List<String>> rows = new ArrayList<>();
		for (int i = 0; i < cells.length; i += 2) {
			rows.add(new ArrayList<>(Arrays.asList(cells[i], cells[i + 1])));
		}
		return rows;
	}

	GTableModel model = new GTableModel(rows("x", "2", "x", "1"), Arrays.asList("Name", "Nbr"));
	AtomicInteger changes = new AtomicInteger();

	/**
	 * JUnit makes a new instance for each test, so each test starts with its own model and a count
	 * of zero.
	 */
	GTableModelTest() {
		model.addTableModelListener(e -> changes.incrementAndGet());
	}

	@Test
	void sortKeepsEachRowOnce() {
		// Both rows have x in column 0, so the order stays x,2 then x,1 and no row is lost or
		// doubled; sorting on column 1 then puts 1 before 2.
		model.sortData(0);
		assertEquals(rows("x", "2", "x", "1"), model.getRowData());
		model.sortData(1);
		assertEquals(rows("x", "1", "x", "2"), model.getRowData());
		assertEquals(2, changes.get());
		model.updateTableData(rows("b", "1", "a", "b"));
		model.sortData(0);
		assertEquals(rows("a", "b", "b", "1"), model.getRowData());
	}

	@Test
	void rowsAreAddedUpdatedRemovedAndCleared() {
		model.addRow(Arrays.asList("y", "3"));
		assertEquals(3, model.getRowCount());
		model.updateRow(0, Arrays.asList("z", "9"));
		assertEquals("z", model.getValueAt(0, 0));
		// Row 1 still holds x,1 after row 0 was replaced.
		assertEquals("1", model.getValueAt(1, 1));
		model.removeRow(1);
		assertEquals(rows("z", "9", "y", "3"), model.getRowData());
		// An index past the end throws, and the change count does not move.
		assertThrows(IndexOutOfBoundsException.class, () -> model.removeRow(5));
		model.clearTable();
		assertEquals(0, model.getRowCount());
		assertEquals(4, changes.get());
		assertEquals("Nbr", model.getColumnName(1));
		assertEquals(2, model.getColumnCount());
		assertEquals(50, model.getColumnSize(1));
		model.resetModel(rows("c", "3"), Arrays.asList("Name", "Nbr", "Note"));
		assertEquals(50, model.getColumnSize(2));
		assertEquals(5, changes.get());
	}
}
