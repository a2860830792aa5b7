/* Stand-in of the InstallShield MultiPlatform wizard API: the bean info of the user input panel's DirectoryBrowserInputField, looked up by name. */
package com.installshield.wizardx.panels;

public class DirectoryBrowserInputFieldBeanInfo {
}
