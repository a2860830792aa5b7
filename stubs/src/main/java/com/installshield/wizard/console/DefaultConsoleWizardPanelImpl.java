/* Stand-in of the InstallShield MultiPlatform wizard API: the console impl of a panel. */
package com.installshield.wizard.console;

import com.installshield.wizard.WizardPanelImpl;

public class DefaultConsoleWizardPanelImpl extends WizardPanelImpl {
	public DefaultConsoleWizardPanelImpl() { super(null); }
}
