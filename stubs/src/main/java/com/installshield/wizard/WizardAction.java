/* Stand-in of the InstallShield MultiPlatform wizard API: a bean that the wizard executes. */
package com.installshield.wizard;

public class WizardAction extends WizardBean {
	public void execute(WizardBeanEvent event) { }
}
