/*
 * Tests FileResourcesUtils against test resources: an icon on the classpath, and a "listing"
 * folder whose files getAllFilesFromResource returns as File objects. printFile prints a file's
 * text to System.out and reports a missing file on System.err with NoSuchFile in the message.
 */
package selvimex.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import selvimex.Capture;

class FileResourcesUtilsTest {

	FileResourcesUtils utils = new FileResourcesUtils();

	@Test
	void getImageFindsTheIconOnTheClasspath() throws Exception {
		// The resource is checked first, so the empty error output below means no fallback ran.
		assertNotNull(getClass().getResource("/Information24.gif"));
		// a missing icon falls back to a file read that prints a trace
		assertEquals("", Capture.err(utils::getImage));
	}

	@Test
	void listsAndPrintsClasspathFiles() throws Exception {
		List<File> files = utils.getAllFilesFromResource("listing");
		List<String> names = files.stream().map(File::getName).sorted().collect(Collectors.toList());
		assertEquals(List.of("a.txt", "b.txt"), names);
		File a = files.stream().filter(f -> f.getName().equals("a.txt")).findFirst().get();
		// \r is removed so the expected text holds whatever line separator is used; the non-ASCII
		// letters must come through the print and Capture's UTF-8 decoding.
		assertEquals("héllo\nwörld\n", Capture.out(() -> utils.printFile(a)).replace("\r", ""));
		assertTrue(Capture.err(() -> utils.printFile(new File(a.getParentFile(), "none.txt"))).contains("NoSuchFile"));
	}
}
