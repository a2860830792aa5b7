/*
 * Wizard condition that is always false on Windows. On other systems it is true only when the
 * resolved install location is exactly "/" or one fixed folder directly under the root.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.ResourceBundle;

public class RootSpecifyCheckCondition extends WizardBeanCondition {

	ResourceBundle bundle 		= ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
	String fileSep 			    = System.getProperty("file.separator");
	
 public boolean evaluateTrueCondition() {
	
    final String osName = System.getProperty("os.name");
    final String osWin  = "window";

		// Windowsでは常にfalse
		boolean result = false;

    // Compares the first six characters of os.name with "window" ignoring case, so any name
    // starting with Windows keeps the result false.
    if (!osWin.regionMatches(true, 0, osName, 0, osWin.length())) {
     
    	String defaultPath = getWizardBean().getServices().resolveString("$P(ssmProduct.installLocation)");
			
			// The match is exact, so a trailing slash or any other folder gives false.
			if(defaultPath.equals("/") || defaultPath.equals("/SwimLogReporter") ) {		
				result = true;
			}
			else {
				result = false;
			}		
			
		}

		return result;
 }

 public java.lang.String defaultName() {
  return "Root Specify Check Condition";
 }

 public java.lang.String describe() {
  return "Root Specify Check Condition";
 }

	public void build(WizardBuilderSupport support) {
		support.putRequiredService("securityService");
	}
}
