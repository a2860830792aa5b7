/*
 * Stand-in of the InstallShield MultiPlatform wizard API: the wizard's services and string
 * resolution. $J(x) is the Java system property x; $P(x) and $D(x) are the values given to the
 * runner; other text stays as it is.
 */
package com.installshield.wizard.service;

import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.service.security.SecurityService;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WizardServices {
	private static final Pattern MACRO = Pattern.compile("\\$([JPD])\\(([^)]*)\\)");

	private final Map<String, String> settings;

	public WizardServices(Map<String, String> settings) { this.settings = settings; }

	public String resolveString(String text) {
		return MACRO.matcher(text).replaceAll(m -> Matcher.quoteReplacement(
				"J".equals(m.group(1)) ? System.getProperty(m.group(2), "") : settings.getOrDefault(m.group(2), "")));
	}

	/** The registry service reads the file of the setting "registry". */
	public Object getService(String name) throws ServiceException {
		switch (name) {
		case "securityService": return new SecurityService();
		case "fileService": return new FileService();
		case "win32RegistryService": return new Win32RegistryService(settings.get("registry"));
		default: throw new ServiceException("no service " + name);
		}
	}
}
