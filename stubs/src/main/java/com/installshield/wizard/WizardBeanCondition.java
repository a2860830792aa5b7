/* Stand-in of the InstallShield MultiPlatform wizard API: a condition on a wizard bean. */
package com.installshield.wizard;

public abstract class WizardBeanCondition {
	private WizardBean wizardBean;

	public void setWizardBean(WizardBean wizardBean) { this.wizardBean = wizardBean; }
	public WizardBean getWizardBean() { return wizardBean; }

	public abstract boolean evaluateTrueCondition();

	public void build(WizardBuilderSupport support) { }
}
