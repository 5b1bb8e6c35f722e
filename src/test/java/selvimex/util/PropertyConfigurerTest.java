package selvimex.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import selvimex.Capture;

class PropertyConfigurerTest {

	@Test
	void writeThenReadAtAPath(@TempDir Path dir) throws Exception {
		PropertyConfigurer writer = new PropertyConfigurer();
		writer.setPath(dir + "/");
		writer.getGuiProperty().setProperty("chanceDlgTitle", "Chance");
		writer.writeProperties();
		assertTrue(Files.exists(dir.resolve("DagConfig.property")));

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
		pc.getGuiProperty().clear();
		pc.setFromClasspath(true);
		pc.readProperties();
		assertEquals(3, pc.getGuiProperty().size());
		assertEquals("Create A Chance Node Dialog", pc.getGuiProperty().getProperty("chanceDlgTitle"));
		assertEquals("Create A Utility Node Dialog", pc.getGuiProperty().getProperty("utilityDlgTitle"));
	}
}
