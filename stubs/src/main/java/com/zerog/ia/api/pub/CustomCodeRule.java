/* Stand-in of the InstallAnywhere custom code API: a custom code rule, evaluated with the proxy of the run. */
package com.zerog.ia.api.pub;

public abstract class CustomCodeRule {
	protected IAProxy ruleProxy;

	public abstract boolean evaluateRule();
}
