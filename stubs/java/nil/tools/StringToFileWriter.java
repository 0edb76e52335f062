// Stand-in for outside code (the maker's tools), written from Raconteur's callers only.
package nil.tools;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StringToFileWriter {

	/**
	 * Writes the text to the path, making missing parent folders; a failure is reported on
	 * System.err.
	 */
	public static void writeStringToFile(String text, String path) {
		try {
			Path file = Paths.get(path).toAbsolutePath();
			Files.createDirectories(file.getParent());
			Files.writeString(file, text);
		} catch (IOException e) {
			System.err.println("Cannot write " + path + ": " + e.getMessage());
		}
	}
}
