// Stand-in for Minecraft's Component: literal text, or a translation key looked up in the en_us
// language files on the classpath.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Two components with the same text are unequal here, since equals is not overridden; Minecraft
 * compares their contents.
 */
public class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translatable ? language().getOrDefault(text, text) : text;
	}

	@Override
	public String toString() {
		// Gives the plain text, where Minecraft prints the component's contents and style.
		return getString();
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			for (String namespace : new String[] {"minecraft", "jujutsucraft", "jjce"}) {
				try {
					Enumeration<URL> files = Component.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
					while (files.hasMoreElements()) {
						try (InputStream in = files.nextElement().openStream()) {
							JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
							json.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
						}
					}
				} catch (java.io.IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return language;
	}
}
