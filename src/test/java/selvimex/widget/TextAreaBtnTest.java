/*
 * Tests TextAreaBtn, a button whose first child is a line-wrapping text area that takes the
 * button's text, colours and font size. The button's font starts as bold 12. changeFont adds to
 * that size and applies the result only when it lies strictly between 3 and 30.
 */
package selvimex.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class TextAreaBtnTest {

	@Test
	void textColoursAndFontGoToTheWrappingArea() {
		TextAreaBtn btn = new TextAreaBtn(80, 40);
		assertSame(btn.getTxtArea(), btn.getComponent(0));
		assertTrue(btn.getTxtArea().getLineWrap());
		btn.setText("a long caption that wraps");
		assertEquals("a long caption that wraps", btn.getTxtArea().getText());
		btn.setBackground(Color.red);
		btn.setForeground(Color.blue);
		assertEquals(Color.red, btn.getTxtArea().getBackground());
		assertEquals(Color.blue, btn.getTxtArea().getForeground());
		assertEquals(12, btn.getFont().getSize());
		btn.setFontSize(20);
		assertEquals(20, btn.getTxtArea().getFont().getSize());
		assertTrue(btn.getFont().isBold());
	}

	@Test
	void changeFontStaysStrictlyBetween3And30() {
		TextAreaBtn btn = new TextAreaBtn(80, 40);
		btn.changeFont(2);
		// 12 + 2 = 14, inside the range.
		assertEquals(14, btn.getFont().getSize());
		btn.changeFont(16);
		// 14 + 16 = 30 is not below 30, so the size stays 14.
		assertEquals(14, btn.getFont().getSize());
		btn.changeFont(15);
		assertEquals(29, btn.getFont().getSize());
		btn.changeFont(-26);
		// 29 - 26 = 3 is not above 3, so the size stays 29; 29 - 25 = 4 is taken.
		assertEquals(29, btn.getFont().getSize());
		btn.changeFont(-25);
		assertEquals(4, btn.getFont().getSize());
	}
}
