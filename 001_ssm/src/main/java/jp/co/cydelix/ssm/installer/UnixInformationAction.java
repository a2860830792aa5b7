/*
 * Shows an information dialog whose texts come from the InstallResource bundle, offering Next and
 * Cancel, and ends the wizard unless the user picks Next.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.MessageDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ResourceBundle;

public class UnixInformationAction extends WizardAction {
	/**
	 * Loaded when the action is constructed, so a missing bundle fails creation with a
	 * MissingResourceException before execute runs.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
	private MessageDialog msgDlog  = null;
	public void execute(WizardBeanEvent e) { // 情報ダイアログ表示
		msgDlog = new MessageDialog(new Frame(), bundle.getString("preinstalledforunix"),
				bundle.getString("information"),
				new String[] {bundle.getString("next"),bundle.getString("cancel")});
		msgDlog.setSize(new Dimension(400,300));
		msgDlog.setVisible(true);
		int res = msgDlog.getResult();
		// A result of 1 is the second button, Cancel; that result and -1 both exit with code 0,
		// and any other result lets the wizard continue.
		if(res==1 || res==-1) getWizard().exit(0);
	}
}
