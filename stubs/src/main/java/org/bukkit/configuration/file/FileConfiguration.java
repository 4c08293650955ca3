// Stand-in for the Bukkit server API (no part of the plugin's jar): top-level keys of a YAML file, through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {

	private final Map<Object, Object> values = new LinkedHashMap<>();

	public void set(String path, Object value) {
		// A path is one flat key here; Bukkit splits dotted paths into nested sections, and
		// setting null there removes the key.
		values.put(path, value);
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (values.get(path) instanceof List<?> items) {
			for (Object item : items) {
				if (item != null) {
					list.add(item.toString());
				}
			}
		}
		return list;
	}

	public void load(File file) throws FileNotFoundException, IOException, InvalidConfigurationException {
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Object loaded = new Yaml().load(in);
			if (loaded != null && !(loaded instanceof Map)) {
				throw new InvalidConfigurationException(file + " holds no map");
			}
			values.clear();
			if (loaded != null) {
				values.putAll((Map<?, ?>) loaded);
			}
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, out);
		}
	}
}
