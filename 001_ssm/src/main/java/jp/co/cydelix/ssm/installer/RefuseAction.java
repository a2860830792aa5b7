/*
 * Shows a one-button message dialog whose texts depend on the wizard name. "Setup" uses the
 * adminright keys, "Uninstall" uses the adminright_un keys, and any other name gets a fixed
 * "Error" text. When the dialog returns 0 or -1 the wizard's exit is called with 0; otherwise
 * execute simply returns.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.MessageDialog;

import java.awt.Frame;
import java.util.ResourceBundle;

/*********************************************************************
 * RefuseAction
 ********************************************************************/
/**
 * 権限不足を知らせるダイアログを生成するアクションクラス
 */
public class RefuseAction extends WizardAction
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
        // The name comparison is exact and case-sensitive; putting the literal first also copes
        // with a null name.
        if ("Setup".equals(this.getWizard().getName()))
        {
            msg = bundle.getString("adminright");
            title = bundle.getString("framename");
        }
        else
        {
            if ("Uninstall".equals(this.getWizard().getName()))
            {
                msg = bundle.getString("adminright_un");
                title = bundle.getString("uninstframename");
            }
            else
            {
                msg = "Error.";
                title = "Error";
            }
        }

        msgDlog = new MessageDialog(new Frame(), msg, title,
                (new String[] { bundle.getString("cancel") }));

        msgDlog.setVisible(true);
        int result = msgDlog.getResult();
        // 0 is the index of the only button, Cancel; -1 is treated the same way.
        if (result == 0 || result == -1)
        {
            this.getWizard().exit(0);
            return;
        }
    }

}
