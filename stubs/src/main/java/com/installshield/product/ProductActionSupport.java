/* Stand-in of the InstallShield MultiPlatform wizard API: what a product action is handed at install and uninstall. */
package com.installshield.product;

public class ProductActionSupport {
}
