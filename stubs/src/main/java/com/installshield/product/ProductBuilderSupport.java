/* Stand-in of the InstallShield MultiPlatform wizard API: the build-time support of a product bean. */
package com.installshield.product;

import com.installshield.wizard.WizardBuilderSupport;

public class ProductBuilderSupport extends WizardBuilderSupport {
}
