/*
 * Shows an informational message with Continue and Cancel buttons when the wizard is named
 * "Uninstall"; any other wizard gets a fixed "Error" text with the same buttons. Continue lets
 * execute return so the wizard goes on; Cancel or -1 calls the wizard's exit with status 0.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.MessageDialog;

import java.awt.Frame;
import java.util.ResourceBundle;

/*********************************************************************
 * SLRInstalledSACCheckAction
 * 安全なアンインストールのためメッセージを表示するアクションクラス
 ********************************************************************/
public class SLRInstalledSACCheckAction extends WizardAction
{
    /* インストールメッセージ群 */
    ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
    private String msg = null;
    private String title = null;
    
    /* メッセージダイアログ */
    private MessageDialog msgDlog = null;

    /**
     * アクションの実行
     */
    public void execute(WizardBeanEvent evt)
    {
        if ("Uninstall".equals(this.getWizard().getName()))
        {
            msg = bundle.getString("safeuninstallinfo");
            title = bundle.getString("uninstframename");
        }
        else
        {
            msg = "Error.";
            title = "Error";
        }

        msgDlog = new MessageDialog(new Frame(), msg, title,
                (new String[] {  bundle.getString("continue") , bundle.getString("cancel")   }));

        msgDlog.setVisible(true);
        int result = msgDlog.getResult();
        // The button order sets the result: 0 is Continue, 1 is Cancel, and -1 is treated like
        // Cancel.
        if (result == 1 || result == -1)
        {
            this.getWizard().exit(0);
            return;
        }
    }

}
