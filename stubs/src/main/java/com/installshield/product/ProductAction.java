/* Stand-in of the InstallShield MultiPlatform wizard API: an action of the product tree, run at install and at uninstall. */
package com.installshield.product;

import com.installshield.wizard.WizardBean;

public class ProductAction extends WizardBean {
	public void install(ProductActionSupport support) throws ProductException { }
	public void uninstall(ProductActionSupport support) throws ProductException { }
	public void build(ProductBuilderSupport support) { }
}
