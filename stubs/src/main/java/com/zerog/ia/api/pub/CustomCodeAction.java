/* Stand-in of the InstallAnywhere custom code API: a custom code action, run at install and at uninstall. */
package com.zerog.ia.api.pub;

public abstract class CustomCodeAction {
	public abstract void install(InstallerProxy ip) throws InstallException;
	public abstract void uninstall(UninstallerProxy up) throws InstallException;
	public abstract String getInstallStatusMessage();
	public abstract String getUninstallStatusMessage();
}
