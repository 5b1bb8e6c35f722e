/*
 * Tests the GUI properties of PropertyConfigurer, which start with built-in defaults such as the
 * dialog titles. writeProperties saves them as DagConfig.property under the folder given to
 * setPath, and readProperties loads that file. With setFromClasspath(true), readProperties reads
 * DagConfig.property from the classpath instead. printAll prints each entry as "Key : k, Value :
 * v". A classpath file that cannot be found is reported on System.err rather than thrown.
 */
package selvimex.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import selvimex.Capture;

class PropertyConfigurerTest {

	@Test
	void writeThenReadAtAPath(@TempDir Path dir) throws Exception {
		PropertyConfigurer writer = new PropertyConfigurer();
		// setPath takes the folder with a trailing slash; the file then appears as
		// dir/DagConfig.property.
		writer.setPath(dir + "/");
		writer.getGuiProperty().setProperty("chanceDlgTitle", "Chance");
		writer.writeProperties();
		assertTrue(Files.exists(dir.resolve("DagConfig.property")));

		// The written file is replaced with known content, so the read checks do not depend on the
		// format or order of writeProperties.
		Files.writeString(dir.resolve("DagConfig.property"), "chanceDlgTitle=Chance\nextra=1\n");
		PropertyConfigurer reader = new PropertyConfigurer();
		reader.setPath(dir + "/");
		reader.readProperties();
		// the file's keys over the defaults, the other defaults kept
		assertEquals("Chance", reader.getGuiProperty().getProperty("chanceDlgTitle"));
		assertEquals("1", reader.getGuiProperty().getProperty("extra"));
		assertEquals("Create A Action Node Dialog", reader.getGuiProperty().getProperty("actionDlgTitle"));
		String out = Capture.out(reader::printAll);
		assertTrue(out.contains("Key : extra, Value : 1"));
		assertTrue(out.contains("Key : utilityDlgTitle, Value : Create A Utility Node Dialog"));
	}

	@Test
	void readFromTheClasspath() {
		PropertyConfigurer pc = new PropertyConfigurer();
		// Clearing first means the three entries afterwards come only from the classpath file, not
		// from defaults already in the object.
		pc.getGuiProperty().clear();
		pc.setFromClasspath(true);
		pc.readProperties();
		assertEquals(3, pc.getGuiProperty().size());
		assertEquals("Create A Chance Node Dialog", pc.getGuiProperty().getProperty("chanceDlgTitle"));
		assertEquals("Create A Utility Node Dialog", pc.getGuiProperty().getProperty("utilityDlgTitle"));
	}

	@Test
	void aConfigMissingFromTheClasspathIsReportedNotThrown(@TempDir Path dir) throws Exception {
		// a class loader that holds PropertyConfigurer but no DagConfig.property
		Path cls = dir.resolve("selvimex/util/PropertyConfigurer.class");
		Files.createDirectories(cls.getParent());
		// The class bytes are copied from this classpath into a package-shaped folder, so the
		// URLClassLoader can load the class by name.
		try (InputStream in = PropertyConfigurer.class.getResourceAsStream("PropertyConfigurer.class")) {
			Files.copy(in, cls);
		}
		// The null parent keeps the application class loader out, so the class and its resource
		// lookups see only the temp folder. The class is then used by reflection because it is a
		// different Class from the one imported here.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, null)) {
			Class<?> type = loader.loadClass(PropertyConfigurer.class.getName());
			Object pc = type.getConstructor().newInstance();
			type.getMethod("setFromClasspath", boolean.class).invoke(pc, true);
			String err = Capture.err(() -> type.getMethod("readProperties").invoke(pc));
			// The call must return normally: an exception would escape Capture.err and fail the
			// test.
			assertTrue(err.contains("FileNotFoundException: DagConfig.property"));
		}
	}
}
