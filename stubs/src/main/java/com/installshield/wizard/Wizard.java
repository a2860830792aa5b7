/* Stand-in of the InstallShield MultiPlatform wizard API: the wizard, named Setup or Uninstall. */
package com.installshield.wizard;

import com.installshield.wizard.service.WizardServices;

public class Wizard {
	private final String name;
	private final WizardUI ui;
	private final WizardServices services;
	private boolean exited;
	private int exitStatus;

	public Wizard(String name, WizardUI ui, WizardServices services) {
		this.name = name;
		this.ui = ui;
		this.services = services;
	}

	public String getName() { return name; }
	public WizardUI getUI() { return ui; }
	public WizardServices getServices() { return services; }

	/** Ends the wizard: no further bean runs, and the run ends with this status. */
	public void exit(int status) {
		exited = true;
		exitStatus = status;
	}

	public boolean isExited() { return exited; }
	public int getExitStatus() { return exitStatus; }
}
