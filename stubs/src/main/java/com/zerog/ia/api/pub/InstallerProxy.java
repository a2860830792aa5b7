/* Stand-in of the InstallAnywhere custom code API: the proxy handed to custom code at install. */
package com.zerog.ia.api.pub;

public class InstallerProxy extends IAProxy {
}
