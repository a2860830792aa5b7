/*
 * Asks, before setup or uninstall proceeds, that every Swim series product has been stopped,
 * choosing message and dialog title by the wizard's name. Pressing cancel or closing the dialog
 * ends the wizard, while continuing lets it go on.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.MessageDialog;

import java.awt.Frame;
import java.util.ResourceBundle;

/**
 * 画面表示アクション
 */
public class MessageStopRunningProductAction extends WizardAction{

	/**
	 * Resolved with the default locale when the action object is created.
	 */
	ResourceBundle res = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
	
	/**
	 * アクション実行
	 */
	public void execute(WizardBeanEvent wb) {

		String message = null;
		String framename = null;

		if ("Setup".equals(getWizard().getName()) ) {
			//インストール時
			message = res.getString("StopSwimProduct.Msg.Install");
			framename = res.getString("framename");
		} else 	if ("Uninstall".equals(getWizard().getName()) ) {
			//アンインストール時
			message = res.getString("StopSwimProduct.Msg.Uninstall");
			framename = res.getString("uninstframename");
		} else {
			message = "Error";
		}
	
		// Button order sets the result: continue is index 0 and cancel index 1, which the check
		// below relies on.
		MessageDialog messageDialog = new MessageDialog(
						new Frame(),
						message,
						framename,
						new String[] { res.getString("continue"), res.getString("cancel") }
						);
		
		messageDialog.setVisible(true);
		
		int result = messageDialog.getResult();
		
		if( result == 1 ||  result == -1 ) {
			//取り消しが押下された時 / 閉じられた時
			//処理中断
			getWizard().exit(0);
		}
	}
	
}
