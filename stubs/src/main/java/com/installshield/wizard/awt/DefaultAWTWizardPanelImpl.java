/* Stand-in of the InstallShield MultiPlatform wizard API: the AWT impl of a panel. */
package com.installshield.wizard.awt;

import com.installshield.wizard.WizardPanelImpl;

import java.awt.Panel;

public class DefaultAWTWizardPanelImpl extends WizardPanelImpl {
	public DefaultAWTWizardPanelImpl() { super(new Panel()); }
}
