/*
 * Tests DualListDlg, which shows two lists given by setData and moves the selected items between
 * them with the arrow buttons, adding moved items at the end of the other list in their order. The
 * act button writes the dialog's lists back into the caller's lists and disposes the dialog. The
 * close button leaves the caller's lists as they were.
 */
package selvimex.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class DualListDlgTest {

	List<String> first = new ArrayList<>(Arrays.asList("a", "b", "c"));
	List<String> second = new ArrayList<>(Arrays.asList("x"));

	/**
	 * Shared setup: a and c move right, then x moves back left, giving left b, x and right a, c.
	 * Both tests start from this checked state.
	 */
	DualListDlg moved() {
		DualListDlg dlg = new DualListDlg(null, "Move", null);
		dlg.setData(first, second);
		dlg.leftList.setSelectedIndices(new int[] { 0, 2 });
		dlg.toRightBtn.doClick();
		assertEquals(Arrays.asList("b"), dlg.itemsOf(dlg.leftList));
		assertEquals(Arrays.asList("x", "a", "c"), dlg.itemsOf(dlg.rightList));
		dlg.rightList.setSelectedIndex(0);
		dlg.toLeftBtn.doClick();
		assertEquals(Arrays.asList("b", "x"), dlg.itemsOf(dlg.leftList));
		assertEquals(Arrays.asList("a", "c"), dlg.itemsOf(dlg.rightList));
		return dlg;
	}

	@Test
	void processKeepsTheMoves() {
		DualListDlg dlg = moved();
		dlg.actBtn.doClick();
		assertEquals(Arrays.asList("b", "x"), first);
		assertEquals(Arrays.asList("a", "c"), second);
		assertFalse(dlg.isDisplayable());
	}

	@Test
	void closeLeavesTheCallersLists() {
		DualListDlg dlg = moved();
		dlg.closeBtn.doClick();
		assertEquals(Arrays.asList("a", "b", "c"), first);
		assertEquals(Arrays.asList("x"), second);
		// The close button sits directly on the content pane, and the right list lies wholly to
		// the right of the < button.
		assertSame(dlg.getContentPane(), dlg.closeBtn.getParent());
		assertEquals("<", dlg.toLeftBtn.getText());
		assertTrue(dlg.rightList.getX() >= dlg.toLeftBtn.getX() + dlg.toLeftBtn.getWidth());
	}
}
