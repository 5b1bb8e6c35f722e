/*
 * Checks both accept forms of Filter4Image. The File form passes a directory and names with the
 * listed image extensions, upper-case PNG included, and rejects other names. The String form
 * rejects null, names too short to hold a base and an extension, and names whose text after the
 * dot is empty or incomplete.
 */
package selvimex.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Filter4ImageTest {

	@Test
	void passesDirectoriesAndImageFiles(@TempDir Path dir) {
		Filter4Image filter = new Filter4Image();
		// The temp directory exists, so it passes as a directory whatever its name.
		assertTrue(filter.accept(dir.toFile()));
		for (String ok : new String[] { "a.gif", "b.png", "c.jpg", "d.bmp", "e.jpeg", "f.tif", "pic.PNG" }) {
			assertTrue(filter.accept(new File(dir.toFile(), ok)), ok);
		}
		assertFalse(filter.accept(new File(dir.toFile(), "notes.txt")));
		assertTrue(filter.getDescription().startsWith("gif, png, jpg, bmp, jpeg, tif"));
	}

	@Test
	void rejectsShortNamesAndExtensions() {
		Filter4Image filter = new Filter4Image();
		// The cast selects the String overload over the File one.
		assertFalse(filter.accept((String) null));
		assertFalse(filter.accept("ab"));
		assertFalse(filter.accept("gif"));
		assertFalse(filter.accept(".gif"));
		assertFalse(filter.accept("image."));
		assertFalse(filter.accept("image.gi"));
		assertTrue(filter.accept("x.gif"));
	}
}
