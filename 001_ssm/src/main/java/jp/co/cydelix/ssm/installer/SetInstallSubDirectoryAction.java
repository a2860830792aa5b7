/*
 * Picks the default install sub-directory by operating system and stores it in the system property
 * INSTALL_SUB_DIR, where later wizard steps can read it.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

public class SetInstallSubDirectoryAction extends WizardAction {
	public void execute(WizardBeanEvent e) { // インストールディレクトリにデフォルト設定を行う。
		String osName = System.getProperty("os.name");
		// Case-insensitive match of the first six characters, so "Windows 10" matches, while any
		// os.name shorter than six characters never does.
		boolean isWindows = "window".regionMatches(true, 0, osName, 0, 6);
		String fs = System.getProperty("file.separator");
		String ret = "";
		if (isWindows){
			ret = fs + "Allied Telesis" + fs + "SwimLogReporter";
		}else {
			ret = fs + "SwimLogReporter";// Windows以外の場合
		}
		System.setProperty("INSTALL_SUB_DIR", ret);
	}
}
