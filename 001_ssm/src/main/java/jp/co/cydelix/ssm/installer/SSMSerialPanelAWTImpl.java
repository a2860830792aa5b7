/*
 * AWT view of SSMSerialPanel. initialize builds a description label and, for each license, a
 * serial label, a license label and a text field for each, adding only index 0 to the grid.
 * propertyChanged copies panel values into the fields, or focuses and selects a field. exiting
 * copies the field text back into the panel so queryExit can validate it.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.DefaultAWTWizardPanelImpl;

import java.awt.Button;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.util.ResourceBundle;

/*******************************************************************
 * SSMSerialPanelAWTImpl
 *******************************************************************/
/**
 * AWT画面
 */
public class SSMSerialPanelAWTImpl extends DefaultAWTWizardPanelImpl {
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	Label jLabel_Descr = new Label();
	/**
	 * Sized by NUMBER_OF_LICENSE and filled in initialize; propertyChanged indexes these arrays,
	 * so it relies on initialize having run.
	 */
	Label[] jLabel_Key = new Label[SSMSerialPanel.NUMBER_OF_LICENSE];
	Label[] jLabel_Auth = new Label[SSMSerialPanel.NUMBER_OF_LICENSE];
	TextField[] jTextField_Key = new TextField[SSMSerialPanel.NUMBER_OF_LICENSE];
	TextField[] jTextField_Auth = new TextField[SSMSerialPanel.NUMBER_OF_LICENSE];
	Button jButton_Change = new Button();

	// 言語設定
	static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");

	/**
	 * 画面初期化
	 */
	public void initialize(WizardBeanEvent evt) {
		super.initialize(evt);
		Container c = this.getContentPane();
		this.getContentPane().setLayout(gridBagLayout1);

        // シリアルキー用テキスト生成
        for (int i=0;i<SSMSerialPanel.NUMBER_OF_LICENSE;i++){
            jLabel_Key[i] = new Label();
            jLabel_Auth[i] = new Label();
            jTextField_Key[i] = new TextField();
            jTextField_Auth[i] = new TextField();

            // テキスト設定
            // Uses the bundle keys without a suffix, "serialKey" and "authenticationKey", as the
            // Swing impl does.
            jLabel_Key[i].setText(bundle.getString("serialKey"));
            jLabel_Auth[i].setText(bundle.getString("authenticationKey"));
        }
        jLabel_Descr.setText(bundle.getString("serial"));

		// Row 0 spans both columns with weightx 1.0, so the description stretches across the full
		// width.
		c.add(jLabel_Descr, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 12, 0, 12), 0, 0));

		// The pairs sit in rows 5 and 6. Rows 1 to 4 hold no components and so take no height,
		// which places the pairs right under the description, as rows 1 and 2 do in the Swing
		// view.
		c.add(jLabel_Key[0], new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 23, 0, 0), 0, 0));

		// Text fields take column 1 with weightx 1.0, so they absorb extra width while the labels
		// keep their preferred size.
		c.add(jTextField_Key[0], new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 11, 0, 12), 0, 0));

		c.add(jLabel_Auth[0], new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 23, 0, 0), 0, 0));

		c.add(jTextField_Auth[0], new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 11, 0, 12), 0, 0));

	}

	/**
	 * 本画面に対するPanelの取得
	 */
	private SSMSerialPanel getSSMSerialPanel() {
		// The cast assumes that the panel this view belongs to is an SSMSerialPanel.
		return (SSMSerialPanel) this.getPanel();
	}

	/**
	 * プロパティの変更
	 */
	public void propertyChanged(java.lang.String name) {
		// Names come from SSMSerialPanel.setSerial and setAuth ("Serial1", "Auth1") and from
		// selectImplField ("SelectSerial1", "SelectAuth1"). Any other name is handled only by the
		// superclass.
		super.propertyChanged(name);

		String sNo = null;
	    for (int i=0;i<SSMSerialPanel.NUMBER_OF_LICENSE;i++){
	        // Index i answers to names ending in i + 1; for example, index 0 answers to "Serial1".
	        sNo = String.valueOf(i+1);
            if (name.equals("Serial"+sNo)) {
              jTextField_Key[i].setText(this.getSSMSerialPanel().getSerial(i));
            } else if (name.equals("Auth"+sNo)) {
              jTextField_Auth[i].setText(this.getSSMSerialPanel().getAuth(i));
            } else if (name.equals("SelectSerial"+sNo)) {
              // SSMSerialPanel.selectImplField: 入力エラーのフィールドを選択
              jTextField_Key[i].requestFocus();
              // selectAll highlights the whole rejected entry so that typing replaces it.
              jTextField_Key[i].selectAll();
            } else if (name.equals("SelectAuth"+sNo)) {
              jTextField_Auth[i].requestFocus();
              jTextField_Auth[i].selectAll();
            }
	    }
	}

    // ----------------------------------------------------------
    //   <以下イベントハンドラ>
    // ----------------------------------------------------------

	/**
	 * 次画面へ遷移時
	 */
	public void exiting(WizardBeanEvent evt) {
        // シリアルキーを本画面から上位のパネルに受け渡し
        // （queryExitで実際の書き込み及び整合性のテストを行う）
        SSMSerialPanel spnl = this.getSSMSerialPanel();
        // Each set call fires propertyChanged back into this view, which rewrites the field with
        // the text it already holds.
        for (int i=0;i<SSMSerialPanel.NUMBER_OF_LICENSE;i++){
            spnl.setSerial(i,jTextField_Key[i].getText());
            spnl.setAuth(i,jTextField_Auth[i].getText());
        }

	}

}
