/* Stand-in of the InstallShield MultiPlatform wizard API: a panel of the wizard, shown through its impl for the UI mode. */
package com.installshield.wizard;

public class WizardPanel extends WizardBean {
	private WizardPanelImpl impl;

	public void setImpl(WizardPanelImpl impl) { this.impl = impl; }

	/** Hands the change on to the impl on show. */
	public void propertyChanged(String name) {
		if (impl != null) impl.propertyChanged(name);
	}

	public boolean queryExit(WizardBeanEvent event) { return true; }
}
