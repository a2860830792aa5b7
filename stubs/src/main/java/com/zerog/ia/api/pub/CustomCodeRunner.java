/*
 * Stand-in of the InstallAnywhere program: the runner that does its part.
 * Usage: CustomCodeRunner install|uninstall class-name ['$NAME$=value' ...]
 * Runs a custom code action and prints every variable afterwards, or prints a rule's result.
 */
package com.zerog.ia.api.pub;

import java.util.Map;

public class CustomCodeRunner {
	public static void main(String[] args) throws Exception {
		IAProxy proxy = "uninstall".equals(args[0]) ? new UninstallerProxy() : new InstallerProxy();
		for (int i = 2; i < args.length; i++) {
			int eq = args[i].indexOf("$=") + 1;
			proxy.setVariable(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		Boolean result = run(args[1], proxy);
		if (result != null) {
			System.out.println(args[1] + ": " + result);
			return;
		}
		for (Map.Entry<String, Object> variable : proxy.getVariables().entrySet()) {
			System.out.println(variable.getKey() + "=" + variable.getValue());
		}
	}

	/** Loads the class by name; runs an action with the proxy (null back), or evaluates a rule (its result back). */
	public static Boolean run(String className, IAProxy proxy) throws Exception {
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
