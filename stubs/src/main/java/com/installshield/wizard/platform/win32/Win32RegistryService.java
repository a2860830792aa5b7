/*
 * Stand-in of the InstallShield MultiPlatform wizard API: the Windows registry service. The registry is a text file:
 * a line [key path] opens a key, and name=value lines under it are its string values.
 */
package com.installshield.wizard.platform.win32;

import com.installshield.wizard.service.ServiceException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Win32RegistryService {
	private final Map<String, Map<String, String>> keys = new LinkedHashMap<>();

	/** Reads the registry file; with none, the registry is empty. */
	public Win32RegistryService(String file) throws ServiceException {
		if (file == null) return;
		try {
			Map<String, String> values = null;
			for (String line : Files.readAllLines(Paths.get(file))) {
				if (line.startsWith("[") && line.endsWith("]")) {
					values = new LinkedHashMap<>();
					keys.put(line.substring(1, line.length() - 1), values);
				} else if (values != null && line.indexOf('=') > 0) {
					values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
				}
			}
		} catch (IOException e) {
			throw new ServiceException(e.toString());
		}
	}

	public String getStringValue(int root, String key, String name, boolean expand) throws ServiceException {
		String value = keys.getOrDefault(key, Map.of()).get(name);
		if (value == null) throw new ServiceException("no value " + name + " under " + key);
		return value;
	}

	/** The names of the keys one level below the key. */
	public String[] getSubkeyNames(int root, String key) throws ServiceException {
		Set<String> names = new LinkedHashSet<>();
		for (String path : keys.keySet()) {
			if (path.length() > key.length() + 1 && path.startsWith(key) && "/\\".indexOf(path.charAt(key.length())) != -1) {
				names.add(path.substring(key.length() + 1).split("[/\\\\]")[0]);
			}
		}
		return names.toArray(new String[0]);
	}
}
