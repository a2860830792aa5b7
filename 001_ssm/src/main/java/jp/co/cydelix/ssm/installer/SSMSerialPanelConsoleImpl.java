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
      // panel for queryExit to validate. Uses the bundle keys without a suffix, as the Swing and
      // AWT impls do.
      super.consoleInteraction(tty);
      tty.setBaseIndent(3);
      SSMSerialPanel spnl = this.getSSMSerialPanel();

      for (int i=0;i<SSMSerialPanel.NUMBER_OF_LICENSE;i++){
          // テキスト設定
          spnl.setSerial(i,tty.prompt(bundle.getString("serialKey")));
          spnl.setAuth(i,tty.prompt(bundle.getString("authenticationKey")));
      }
    }

	/** 本画面に対するPanelの取得 */
	private SSMSerialPanel getSSMSerialPanel() {
		return (SSMSerialPanel) this.getPanel ();
	}
}
