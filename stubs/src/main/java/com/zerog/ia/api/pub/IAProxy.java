/* Stand-in of the InstallAnywhere custom code API: the installer's variables, as custom code sees them. */
package com.zerog.ia.api.pub;

import com.installshield.wizard.service.security.SecurityService;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IAProxy {
	private static final Pattern VARIABLE = Pattern.compile("\\$[A-Za-z0-9_]+\\$");

	private final Map<String, Object> variables = new TreeMap<>();

	public void setVariable(String name, Object value) { variables.put(name, value); }
	public Object getVariable(String name) { return variables.get(name); }
	public Map<String, Object> getVariables() { return variables; }

	/** Replaces each $NAME$ in the text with its value; one that is not set becomes empty. */
	public String substitute(String text) {
		return VARIABLE.matcher(text).replaceAll(m -> Matcher.quoteReplacement(String.valueOf(variables.getOrDefault(m.group(), ""))));
	}

	/** The services that custom code asks for by type: the security service. */
	public Object getService(Class<?> type) {
		return type == SecurityService.class ? new SecurityService() : null;
	}
}
