/* Stand-in of the InstallShield MultiPlatform wizard API: the bean info of the user input panel's DirectoryBrowserInputField, put by its class at build time. */
package com.installshield.wizardx.panels;

public class DirectoryBrowserInputFieldBeanInfo {
}
