/* Stand-in of the InstallShield MultiPlatform wizard API: a bean of the wizard, joined to it by the runner. */
package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

public class WizardBean {
	private Wizard wizard;

	public void setWizard(Wizard wizard) { this.wizard = wizard; }
	public Wizard getWizard() { return wizard; }
	public WizardServices getServices() { return wizard.getServices(); }

	public Object getService(String name) throws ServiceException {
		return getServices().getService(name);
	}

	public String resolveString(String text) {
		return getServices().resolveString(text);
	}

	public void build(WizardBuilderSupport support) { }

	public void logEvent(Object source, String type, Object event) {
		System.err.println(type + ": " + source.getClass().getName() + ": " + event);
	}
}
