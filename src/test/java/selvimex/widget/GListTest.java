/*
 * Tests key and mouse handling in GList and its SearchList subclass. press sends a left-button
 * press just inside a cell's top-left corner. release runs a key release through the list's key
 * bindings. A press selects the item under it. A released arrow key calls doSelect and then
 * doAction with a command word and the current index.
 */
package selvimex.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GListTest {

	static void press(GList list, int index) {
		Rectangle cell = list.getCellBounds(index, index);
		list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
				cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
	}

	static void release(GList list, int key) {
		// the list has no focus here, so its key bindings are run as the focus manager would
		SwingUtilities.processKeyBindings(new KeyEvent(list, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	void searchListFollowsMouseAndKeys() {
		SearchList list = new SearchList(new Vector<>(Arrays.asList("a", "b", "c")));
		// Without a size the cells would have no width, and the press point would fall outside
		// them.
		list.setSize(100, 100);
		assertNull(list.getSelectedObj());
		press(list, 2);
		assertEquals("c", list.getSelectedObj());
		list.setSelectedIndex(1);
		// The released up key leaves the selection on b.
		release(list, KeyEvent.VK_UP);
		assertEquals("b", list.getSelectedObj());
	}

	@Test
	void keysSelectThenAct() {
		List<String> calls = new ArrayList<>();
		GList list = new GList(new Vector<>(Arrays.asList("a", "b", "c")), true) {
			private static final long serialVersionUID = 1L;

			public void doSelect() {
				calls.add("select " + getSelectedObj());
			}

			public void doAction(String cmd) {
				calls.add(cmd + " " + ObjIndex);
			}
		};
		// the first constructor starts on the first item
		assertEquals("a", list.getSelectedObj());
		list.setSelectedIndex(2);
		// Selecting from code calls neither hook; only the key release does.
		assertTrue(calls.isEmpty());
		release(list, KeyEvent.VK_DOWN);
		// The down key leaves the selection on c, and doAction sees index 2.
		assertEquals(Arrays.asList("select c", "downkey 2"), calls);
	}
}
