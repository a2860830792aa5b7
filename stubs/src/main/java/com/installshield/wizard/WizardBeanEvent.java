/* Stand-in of the InstallShield MultiPlatform wizard API: the event handed to a bean. */
package com.installshield.wizard;

import java.util.EventObject;

public class WizardBeanEvent extends EventObject {
	public WizardBeanEvent(Object source) { super(source); }
}
