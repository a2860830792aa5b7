/* Stand-in of the InstallShield MultiPlatform wizard API: the Swing impl of a panel. */
package com.installshield.wizard.swing;

import com.installshield.wizard.WizardPanelImpl;

import javax.swing.JPanel;

public class DefaultSwingWizardPanelImpl extends WizardPanelImpl {
	public DefaultSwingWizardPanelImpl() { super(new JPanel()); }
}
