package nil.generator.raconteur.properties;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the module registered by name in the Raconteur properties, built once with its
 * no-argument constructor and shared by every later caller.
 */
public class RaconteurConfigurableTaskManager {

	private static Map<String, Object> modules = new HashMap<String, Object>();

	/**
	 * Returns the module registered under name, or null when the key has no entry or its class
	 * cannot be created.
	 */
	public static Object getModule(String name) {
		// Module constructors ask for other modules, so the map is read and written around the
		// construction, not inside a computeIfAbsent.
		Object module = modules.get(name);
		String className = (module == null) ? RaconteurProperties.returnValueForProperty(name) : null;
		if (className != null) {
			try {
				module = Class.forName(className.trim()).getDeclaredConstructor().newInstance();
				modules.put(name, module);
			} catch (ReflectiveOperationException | LinkageError e) {
				System.err.println("Cannot create Raconteur module " + name + " as " + className + ": " + e);
			}
		}
		return module;
	}
}
