/*
 * Tests GExchange, which moves items between two Vectors that it edits in place. When done is
 * pressed, it calls sendMessage with AddItems, the items that went right, and DeleteItems, the
 * items that went left. The subclass here captures those lists instead of sending them. An item
 * that ends up back on its starting side is in neither list.
 */
package selvimex.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class GExchangeTest {

	List<String> added;
	List<String> deleted;

	GExchange exchange(Vector<String> left, Vector<String> right) {
		return new GExchange(left, right) {
			private static final long serialVersionUID = 1L;

			public void sendMessage() {
				added = AddItems;
				deleted = DeleteItems;
			}
		};
	}

	@Test
	void doneReportsAddedAndDeletedItems() {
		Vector<String> left = new Vector<>(Arrays.asList("a", "b", "c"));
		Vector<String> right = new Vector<>(Arrays.asList("c", "d"));
		GExchange ex = exchange(left, right);
		// an item on both sides is dropped from the left
		assertEquals(Arrays.asList("a", "b"), left);

		ex.leftJList.setSelectedIndices(new int[] { 0, 1 });
		ex.toRightBtn.doClick();
		ex.rightJList.setSelectedValue("d", false);
		ex.toLeftBtn.doClick();
		ex.rightJList.setSelectedValue("b", false);
		ex.toLeftBtn.doClick();
		// Right had c, d, gained a and b, then lost d and b, leaving c, a; left lost a and b, then
		// got d and b appended.
		assertEquals(Arrays.asList("c", "a"), right);
		assertEquals(Arrays.asList("d", "b"), left);
		// The left list's model is kept in step with the Vector.
		assertEquals(2, ex.leftJList.getModel().getSize());

		ex.doneBtn.doClick();
		// b went over and back: no change
		assertEquals(Arrays.asList("a"), added);
		assertEquals(Arrays.asList("d"), deleted);
	}
}
