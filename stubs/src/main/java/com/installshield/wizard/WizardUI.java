/* Stand-in of the InstallShield MultiPlatform wizard API: the wizard's user interface, in console, swing or awt mode. */
package com.installshield.wizard;

import com.installshield.wizard.awt.MessageDialog;

import java.awt.Frame;

public class WizardUI {
	private final String mode;

	public WizardUI(String mode) { this.mode = mode; }

	public String getMode() { return mode; }

	/** A dialog in the GUI modes; printed in console mode. */
	public void displayUserMessage(String title, String message, int type) {
		if ("console".equals(mode)) {
			System.out.println(title + ": " + message);
		} else {
			new MessageDialog(new Frame(), message, title, new String[] { "OK" }).setVisible(true);
		}
	}
}
