/* Stand-in of the InstallShield MultiPlatform wizard API: the base of a panel's Swing, AWT or console impl. */
package com.installshield.wizard;

import com.installshield.util.TTYDisplay;

import java.awt.Container;

public class WizardPanelImpl {
	private final Container contentPane;
	private WizardPanel panel;

	protected WizardPanelImpl(Container contentPane) { this.contentPane = contentPane; }

	public Container getContentPane() { return contentPane; }
	public WizardPanel getPanel() { return panel; }
	public void setPanel(WizardPanel panel) { this.panel = panel; }

	public void initialize(WizardBeanEvent event) { }
	public void exiting(WizardBeanEvent event) { }
	public void propertyChanged(String name) { }
	protected void consoleInteraction(TTYDisplay tty) { }
}
