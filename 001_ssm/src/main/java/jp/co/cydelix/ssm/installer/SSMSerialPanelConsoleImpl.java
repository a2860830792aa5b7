package jp.co.cydelix.ssm.installer;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

import java.util.ResourceBundle;

/*******************************************************************
 * SSMSerialPanelConsoleImpl
 *******************************************************************/
/**
 * Console画面
 */
public class SSMSerialPanelConsoleImpl extends DefaultConsoleWizardPanelImpl
{
    // 言語設定
    static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");

    /** consoleインタラクションの記述 */
    protected void consoleInteraction(TTYDisplay tty){
      // Prompts for each serial and license key in turn and stores the answers directly in the
      // panel for queryExit to validate. Uses the numbered bundle keys, as the AWT impl does.
      super.consoleInteraction(tty);
      tty.setBaseIndent(3);
      SSMSerialPanel spnl = this.getSSMSerialPanel();

      for (int i=0;i<SSMSerialPanel.NUMBER_OF_LICENSE;i++){
          // テキスト設定
          String sysNum = String.valueOf(i+1);
          spnl.setSerial(i,tty.prompt(bundle.getString("serialKey"+sysNum)));
          spnl.setAuth(i,tty.prompt(bundle.getString("authenticationKey"+sysNum)));
      }
    }

	/** 本画面に対するPanelの取得 */
	private SSMSerialPanel getSSMSerialPanel() {
		return (SSMSerialPanel) this.getPanel ();
	}
}
