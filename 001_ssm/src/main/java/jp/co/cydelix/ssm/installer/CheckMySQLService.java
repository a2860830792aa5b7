/*
 * Wizard action that shows a Continue or Cancel notice built from InstallResource strings and ends
 * the wizard unless Continue is chosen.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.MessageDialog;

import java.awt.Frame;
import java.util.ResourceBundle;

public class CheckMySQLService extends WizardAction {

	ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");

	public void execute(WizardBeanEvent event){	    	
		MessageDialog mdarg = new MessageDialog( new Frame(), bundle.getString("mysqlcheck"), bundle.getString("framename"), new String[]{bundle.getString("continue"),bundle.getString("cancel")});
		mdarg.setVisible(true);
		int btn = mdarg.getResult();
		// Result 1 is the second entry in the button array, Cancel; -1 also exits, and both end
		// with status 0.
		if (btn == 1 || btn == -1){
			getWizard().exit(0);
		}
	}
	
}
