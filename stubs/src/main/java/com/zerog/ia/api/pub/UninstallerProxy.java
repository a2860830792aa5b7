/* Stand-in of the InstallAnywhere custom code API: the proxy handed to custom code at uninstall. */
package com.zerog.ia.api.pub;

public class UninstallerProxy extends IAProxy {
}
