package selvimex.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

public class FileResourcesUtils {
	/**
	 * The icon is looked up on the classpath first. Only when absent is it read as a file in the
	 * current directory, and read failures are printed, not thrown.
	 */
	public Image getImage() throws IOException {
		String currentPath = new File(".").getCanonicalPath();
		System.out.println("Current dir:" + currentPath);
		String currentDir = System.getProperty("user.dir");
		System.out.println("Current dir using System:" + currentDir);

		String imgPath = "/Information24.gif";
		Image iconImg = null;
		
		URL imageURL = this.getClass().getResource(imgPath);
		// regular jar file ... always ask in resource, not actual directory
		if (imageURL != null) {
			// in jar package
			iconImg = Toolkit.getDefaultToolkit().getImage(imageURL);
		} else {
			// debug in test mode ...
			try {
				iconImg = ImageIO.read(new File(currentDir, imgPath));
			} catch (IOException iex) {
				iex.printStackTrace();
			}
		}
		return iconImg;
	}

	/**
	 * get all files from a resource folder
	 * 
	 * @param folder
	 * @return
	 * @throws URISyntaxException
	 * @throws IOException
	 */
	public List<File> getAllFilesFromResource(String folder) throws URISyntaxException, IOException {
		// The folder must be on the classpath; a null URL fails at toString.
		ClassLoader classLoader = FileResourcesUtils.class.getClassLoader();
		System.out.println(classLoader.toString());

		URL resource = classLoader.getResource(folder);
		System.out.println(resource.toString());

		// The walk is recursive and keeps regular files only. It needs a directory on disk,
		// because a URI inside a jar has no default file system.
		try (Stream<Path> walk = Files.walk(Paths.get(resource.toURI()))) {
			return walk.filter(Files::isRegularFile).map(x -> x.toFile())
					.collect(Collectors.toList());
		}
	}


    /**
     * The whole file is read as UTF-8 before printing, so a read or decoding failure prints a
     * trace and no lines.
     */
    public void printFile(File file) {
        try {
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            lines.forEach(System.out::println);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
