/*
 * Stand-in of the InstallAnywhere program: the runner that does its part.
 * Usage: CustomCodeRunner install|uninstall class-name ['$NAME$=value' ...]
 * Runs a custom code action and prints every variable afterwards, or prints a rule's result.
 */
package com.zerog.ia.api.pub;

import java.util.Arrays;
import java.util.Map;

public class CustomCodeRunner {
	public static void main(String[] args) throws Exception {
		IAProxy proxy = "uninstall".equals(args[0]) ? new UninstallerProxy() : new InstallerProxy();
		Boolean result = run(args[1], proxy, Arrays.copyOfRange(args, 2, args.length));
		if (result != null) {
			System.out.println(args[1] + ": " + result);
			return;
		}
		for (Map.Entry<String, Object> variable : proxy.getVariables().entrySet()) {
			System.out.println(variable.getKey() + "=" + variable.getValue());
		}
	}

	/**
	 * Sets the '$NAME$=value' variables, loads the class by name, and runs an action with the proxy
	 * (null back) or evaluates a rule (its result back).
	 */
	public static Boolean run(String className, IAProxy proxy, String... variables) throws Exception {
		for (String variable : variables) {
			int eq = variable.indexOf("$=") + 1;
			proxy.setVariable(variable.substring(0, eq), variable.substring(eq + 1));
		}
		Object code = Class.forName(className).getDeclaredConstructor().newInstance();
		if (code instanceof CustomCodeRule) {
			((CustomCodeRule) code).ruleProxy = proxy;
			return ((CustomCodeRule) code).evaluateRule();
		}
		if (proxy instanceof UninstallerProxy) ((CustomCodeAction) code).uninstall((UninstallerProxy) proxy);
		else ((CustomCodeAction) code).install((InstallerProxy) proxy);
		return null;
	}
}
