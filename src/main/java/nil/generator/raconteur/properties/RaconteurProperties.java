/*
 * Holds one shared set of key-value settings, loaded once when the class is initialized and read
 * through static methods; an external file can later be loaded over it.
 */
package nil.generator.raconteur.properties;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * <b>File:</b> RaconteurProperties.java<br>
 */
public class RaconteurProperties extends Properties {

	private static final long serialVersionUID = 1L;

	/**
	 * the path of the file to load
	 */
	private static final String PROPERTIES_FILE = "config/raconteur.properties";

	/**
	 * the single instance of RaconteurProperties
	 */
	private static RaconteurProperties props;

	static {
		// The classpath copy of config/raconteur.properties is tried first, then the same path
		// relative to the working directory; if neither can be read the process exits with status
		// 1.
		try {
			props = new RaconteurProperties();
			InputStream is = props.getClass().getResourceAsStream("/" + PROPERTIES_FILE);
			if (is != null) {
				try (is) {
					props.load(is);
				}
			} else {
				try (InputStream file = new FileInputStream(PROPERTIES_FILE)) {
					props.load(file);
				}
			}
		} catch (IOException ioe) {
			System.err.println("Cannot load Raconteur properties: " + ioe.getMessage());
			System.exit(1);
		}
	}

	/**
	 * Loading into the existing set overwrites matching keys and keeps the rest; a missing file
	 * changes nothing and only prints a stack trace, and a read error is printed as well.
	 */
	public static void reconfigureFromExternalFile(String filePath) {
		try {
			try (InputStream file = new FileInputStream(filePath)) {
				props.load(file);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Cannot load Raconteur properties from external file: " + filePath + "\n" + e.getMessage());
			e.printStackTrace();
		}
	}

	public static String getResourcesFolderAddress() {
		return props.getProperty("RESOURCES_FOLDER_ADDRESS");
	}

	public static boolean containsValueForProperty(String property) {
		return props.containsKey(property);
	}

	public static String returnValueForProperty(String property) {
		return props.getProperty(property);
	}

}
