/*
 * Holds a second shared settings set, read from config/specific.properties, with the same loading
 * and lookup rules as RaconteurProperties but kept separate from it.
 */
package nil.generator.raconteur.properties;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * <b>File:</b> SpecificProperties.java<br>
 */
public class SpecificProperties extends Properties {

	private static final long serialVersionUID = 1L;

	/**
	 * the path of the file to load
	 */
	private static final String PROPERTIES_FILE = "config/specific.properties";

	/**
	 * the single instance of SpecificProperties
	 */
	private static SpecificProperties props;

	static {
		// A failure here exits with status 1 during class initialization; the printed text names
		// Raconteur properties even though this file is the one that failed.
		try {
			props = new SpecificProperties();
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
	 * Keys from the new file override earlier values; keys absent from the new file keep their
	 * values.
	 */
	public static void reconfigureFromExternalFile(String filePath) {
		try {
			try (InputStream file = new FileInputStream(filePath)) {
				props.load(file);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Cannot load specific properties from external file: " + filePath + "\n" + e.getMessage());
			e.printStackTrace();
		}
	}

	public static boolean containsValueForProperty(String property) {
		return props.containsKey(property);
	}

	/**
	 * Returns null when the key is absent, so callers must check before using the value.
	 */
	public static String returnValueForProperty(String property) {
		return props.getProperty(property);
	}


}
