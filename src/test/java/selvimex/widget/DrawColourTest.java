/*
 * Tests DrawColour, an observable colour that paints the component given to setColorComponent.
 * setHasFront chooses whether the foreground or the background is set. RGB values are clamped to
 * 0..255 and saturation to at most 1. The five colour-setting calls notify the observer five
 * times; the setHasFront calls add nothing.
 */
package selvimex.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class DrawColourTest {

	@Test
	void settersColourTheComponentAndNotify() {
		JLabel comp = new JLabel();
		DrawColour dc = new DrawColour();
		dc.setColorComponent(comp);
		AtomicInteger notified = new AtomicInteger();
		dc.addObserver((o, arg) -> notified.incrementAndGet());

		dc.setColor(Color.RED);
		assertEquals(Color.RED, comp.getBackground());
		assertTrue(dc.isChanged());

		dc.setHasFront(true);
		// 300 becomes 255 and -5 becomes 0, and with hasFront set only the foreground changes, so
		// the background stays red.
		dc.setRGB(300, -5, 128);
		assertEquals(new Color(255, 0, 128), comp.getForeground());
		assertEquals(Color.RED, comp.getBackground());

		dc.setBrightness(0.5f);
		// A brightness change keeps the current hue and saturation, which the expected colour
		// reads back through the getters.
		assertEquals(Color.getHSBColor(dc.getHue(), dc.getSaturation(), 0.5f), comp.getForeground());
		dc.setHasFront(false);
		dc.setSaturation(2f);
		assertEquals(1f, dc.getSaturation());
		dc.setHue(0.5f);
		// The expected background uses the clamped saturation of 1.
		assertEquals(Color.getHSBColor(0.5f, 1f, 1f), comp.getBackground());
		assertEquals(5, notified.get());
	}
}
