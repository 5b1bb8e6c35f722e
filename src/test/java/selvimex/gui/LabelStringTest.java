/*
 * Checks the gui and util LabelString singletons. Before setBundle, a key comes back as its own
 * label. After setBundle("US", "en"), labels come from the bundle and a key the bundle lacks
 * throws MissingResourceException. printLbs prints keys that were asked for as "key = " lines.
 */
package selvimex.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

import selvimex.Capture;

class LabelStringTest {

	@Test
	void guiLabelsComeFromTheBundleOnceSet() throws Exception {
		LabelString ls = LabelString.getInstance();
		// Both calls return the same object, so a bundle set here stays set for any later use of
		// getInstance in this JVM.
		assertSame(ls, LabelString.getInstance());
		assertEquals("Unknown", ls.getString("Unknown"));
		ls.setBundle("US", "en");
		assertEquals("Perform", ls.getString("Perform"));
		// once the bundle is set, a key it lacks is no longer its own label
		assertThrows(MissingResourceException.class, () -> ls.getString("Missing"));
		String out = Capture.out(ls::printLbs);
		assertTrue(out.contains("Unknown = \n"));
		assertTrue(out.contains("Perform = \n"));
	}

	@Test
	void utilLabelsComeFromTheBundleOnceSet() throws Exception {
		selvimex.util.LabelString ls = selvimex.util.LabelString.getInstance();
		assertEquals("Unknown", ls.getString("Unknown"));
		ls.setBundle("US", "en");
		assertEquals("Exit", ls.getString("Exit"));
		assertThrows(MissingResourceException.class, () -> ls.getString("Missing"));
		assertTrue(Capture.out(ls::printLbs).contains("Exit = \n"));
	}
}
