/*
 * Wizard condition that is true when a file named slr.ini can be opened in the resolved install
 * location. It is false when opening the file fails with an IOException.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ResourceBundle;

public class SSMPreInstallCheckCondition extends WizardBeanCondition {

	ResourceBundle bundle 		= ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
	String fileSep 			    = System.getProperty("file.separator");
	
 public boolean evaluateTrueCondition() {
	
	String SSMPath = getWizardBean().getServices().resolveString("$P(ssmProduct.installLocation)");

	return checkPreInstalled(SSMPath);
 }

	private boolean checkPreInstalled(String SSMPath) {

		boolean result = true;

		InputStreamReader 	sr = null;
		// For example, a location of /opt/app gives /opt/app/slr.ini on a system whose separator
		// is a slash.
		String 				propFileName = SSMPath + fileSep + "slr.ini";

		try {
			// The stream is opened and closed at once only to test that the file can be opened;
			// nothing is read from it.
			sr = new InputStreamReader(new FileInputStream(propFileName));
			sr.close();
			//	プロパティファイルが発見された場合
			result = true;

		} catch (IOException e) {
			result = false;
		}

		return result;
	}

 public java.lang.String defaultName() {
  return "SLR PreInstall Check Condition";
 }

 public java.lang.String describe() {
  return "SLR PreInstall Check Condition";
 }

	public void build(WizardBuilderSupport support) {
		support.putRequiredService("securityService");
	}
}
