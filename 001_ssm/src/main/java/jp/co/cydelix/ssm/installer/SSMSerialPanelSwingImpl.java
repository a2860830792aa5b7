/*
 * Swing view of SSMSerialPanel, built like the AWT view. initialize puts the description label in
 * a vertical box panel on row 0 and the serial and license rows at rows 1 and 2, adding only index
 * 0. propertyChanged mirrors panel values into the fields, or focuses and selects the field named
 * by queryExit. exiting hands the field text to the panel before queryExit validates it.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*******************************************************************
 * SMSerialPanelSwingImpl
 *******************************************************************/
/**
 * Swing画面
 */
public class SSMSerialPanelSwingImpl extends DefaultSwingWizardPanelImpl {
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JPanel jPanel_Descr = new JPanel();
	JLabel jLabel_Descr = new JLabel();
	/**
	 * Filled in initialize with one entry per license; propertyChanged indexes these arrays, so
	 * initialize must run first.
	 */
	JLabel[] jLabel_Key = new JLabel[SSMSerialPanel.NUMBER_OF_LICENSE];
	JLabel[] jLabel_Auth = new JLabel[SSMSerialPanel.NUMBER_OF_LICENSE];
	JTextField[] jTextField_Key = new JTextField[SSMSerialPanel.NUMBER_OF_LICENSE];
	JTextField[] jTextField_Auth = new JTextField[SSMSerialPanel.NUMBER_OF_LICENSE];

	// 言語設定
	static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");

	/** 画面初期化 */
	public void initialize(WizardBeanEvent evt) {
		super.initialize(evt);
		Container c = this.getContentPane();
		this.getContentPane().setLayout(gridBagLayout1);

        // シリアルキー用テキスト生成
        for (int i=0;i<SSMSerialPanel.NUMBER_OF_LICENSE;i++){
            jLabel_Key[i] = new JLabel();
            jLabel_Auth[i] = new JLabel();
            jTextField_Key[i] = new JTextField();
            jTextField_Auth[i] = new JTextField();

            // テキスト設定
            jLabel_Key[i].setText(bundle.getString("serialKey"));
            jLabel_Auth[i].setText(bundle.getString("authenticationKey"));
        }

        // The box panel stacks its children vertically and holds only the description label.
        jPanel_Descr.setLayout(new BoxLayout(jPanel_Descr, BoxLayout.Y_AXIS));
        jLabel_Descr.setText(bundle.getString("serial"));
	jPanel_Descr.add(jLabel_Descr);

		// Spans both columns with weightx 1.0 and horizontal fill, so the description takes the
		// full width.
		c.add(jPanel_Descr,
			new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 12, 0, 12), 0, 0));

		// Labels sit in column 0 at their preferred size; the left inset of 23 indents them under
		// the description.
		c.add(jLabel_Key[0],
			new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 23, 0, 0), 0, 0));

		// The field in column 1 gets weightx 1.0 and takes all the extra width.
		c.add(jTextField_Key[0],
			new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 11, 0, 12), 0, 0));


		// The license row uses a top inset of 8 instead of 10.
		c.add(jLabel_Auth[0],
			new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 23, 0, 0), 0, 0));


		c.add(jTextField_Auth[0],
			new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 11, 0, 12), 0, 0));

	}

	/** 本画面に対するPanelの取得 */
	private SSMSerialPanel getSSMSerialPanel() {
		return (SSMSerialPanel) this.getPanel();
	}

	/** プロパティの変更 */
	public void propertyChanged(java.lang.String name) {
		// The superclass sees every name first; only the four name patterns below touch the
		// fields.
		super.propertyChanged(name);

		String sNo = null;
	    for (int i=0;i<SSMSerialPanel.NUMBER_OF_LICENSE;i++){
	        sNo = String.valueOf(i+1);
            // Index 0 answers to Serial1, Auth1, SelectSerial1 and SelectAuth1.
            if (name.equals("Serial"+sNo)) {
              jTextField_Key[i].setText(this.getSSMSerialPanel().getSerial(i));
            } else if (name.equals("Auth"+sNo)) {
              jTextField_Auth[i].setText(this.getSSMSerialPanel().getAuth(i));
            } else if (name.equals("SelectSerial"+sNo)) {
              // SSMSerialPanel.selectImplField: 入力エラーのフィールドを選択
              jTextField_Key[i].requestFocus();
              // selectAll marks the whole entry so the user can retype it directly.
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

	/** 次画面へ遷移時 */
	public void exiting(WizardBeanEvent evt) {
        // シリアルキーを本画面から上位のパネルに受け渡し
        // （queryExitで実際の書き込み及び整合性のテストを行う）
        SSMSerialPanel spnl = this.getSSMSerialPanel();

        // Each set call triggers propertyChanged here again, which writes the same text back into
        // the field.
        for (int i=0;i<SSMSerialPanel.NUMBER_OF_LICENSE;i++){
            spnl.setSerial(i,jTextField_Key[i].getText());
            spnl.setAuth(i,jTextField_Auth[i].getText());
        }
	}
}
