/*
 * Tests PropertyMgr, which keeps Properties sets under names. loadFile reads a file, given as a
 * path string or as a File, into a named set; addProperties stores a caller's own Properties under
 * a name; findPropertyValue looks a key up in a named set. An empty or missing file leaves the set
 * already under that name in place.
 */
package selvimex.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertyMgrTest {

	@Test
	void loadsFilesAndFindsValues(@TempDir Path dir) throws Exception {
		Path db = Files.writeString(dir.resolve("db.properties"), "db.User=sa\ndb.url=jdbc:x\n");
		PropertyMgr mgr = new PropertyMgr();
		mgr.loadFile(db.toString(), "db");
		assertEquals("sa", mgr.getProperties("db").getProperty("db.User"));
		// With true, DB.USER finds db.User but url finds nothing. With false, url finds db.url but
		// URL does not, so that lookup keeps case.
		assertEquals("sa", mgr.findPropertyValue("db", "DB.USER", true));
		assertNull(mgr.findPropertyValue("db", "url", true));
		assertEquals("jdbc:x", mgr.findPropertyValue("db", "url", false));
		assertNull(mgr.findPropertyValue("db", "URL", false));

		Properties own = new Properties();
		own.setProperty("k", "v");
		mgr.addProperties(own, "own");
		// The caller's object itself is stored, not a copy.
		assertSame(own, mgr.getProperties("own"));
	}

	@Test
	void anEmptyOrMissingFileKeepsTheEarlierSet(@TempDir Path dir) throws Exception {
		Path one = Files.writeString(dir.resolve("one.properties"), "a=1\n");
		Path empty = Files.writeString(dir.resolve("empty.properties"), "");
		PropertyMgr mgr = new PropertyMgr();
		mgr.loadFile(one.toFile(), "k");
		mgr.loadFile(empty.toFile(), "k");
		// A path that does not exist throws nothing, and a=1 from the first file survives both
		// later loads.
		mgr.loadFile(dir.resolve("none").toString(), "k");
		assertEquals("1", mgr.findPropertyValue("k", "a", true));
	}
}
