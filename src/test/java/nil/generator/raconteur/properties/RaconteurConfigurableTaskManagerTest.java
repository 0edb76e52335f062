/*
 * Checks that module lookup builds each configured class once and hands back that same instance on
 * every later call, and that unknown or unloadable keys give null. It also checks that external
 * property files overlay the loaded keys, with the later file winning.
 */
package nil.generator.raconteur.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import nil.generator.raconteur.factory.RaconteurServer;

class RaconteurConfigurableTaskManagerTest {

	@Test
	void everyRegisteredKeyGivesOneInstanceOfItsClass() throws Exception {
		Properties registry = new Properties();
		try (InputStream is = getClass().getResourceAsStream("/config/raconteur.properties")) {
			registry.load(is);
		}
		assertEquals(19, registry.size());
		for (String key : registry.stringPropertyNames()) {
			Object module = RaconteurConfigurableTaskManager.getModule(key);
			assertEquals(registry.getProperty(key), module.getClass().getName(), key);
			// The second lookup must return the very object of the first, because getModule keeps
			// each built module in its static map.
			assertSame(module, RaconteurConfigurableTaskManager.getModule(key), key);
		}
		assertSame(RaconteurServer.getCast(), RaconteurServer.getCast());
		assertNull(RaconteurConfigurableTaskManager.getModule("NoSuchModule"));
	}

	@Test
	void externalFileOverlaysTheLoadedKeys(@TempDir Path folder) throws Exception {
		Path first = Files.writeString(folder.resolve("first.properties"), "Extra=java.util.ArrayList\nBroken=no.such.Module\n");
		Path second = Files.writeString(folder.resolve("second.properties"), "Extra=java.util.LinkedList\n");
		RaconteurProperties.reconfigureFromExternalFile(first.toString());
		RaconteurProperties.reconfigureFromExternalFile(second.toString());

		assertEquals("java.util.LinkedList", RaconteurProperties.returnValueForProperty("Extra"));
		assertEquals("nil.generator.raconteur.cast.impl.CastImpl", RaconteurProperties.returnValueForProperty("Cast"));
		// Extra is first looked up only after both files are loaded, because built modules stay in
		// the static map; an earlier lookup would have kept the ArrayList.
		assertEquals("java.util.LinkedList", RaconteurConfigurableTaskManager.getModule("Extra").getClass().getName());
		// Broken's class cannot be found, so getModule catches the error and returns null.
		assertNull(RaconteurConfigurableTaskManager.getModule("Broken"));
	}
}
