/*
 * Wizard panel that holds one serial key and one license key, entered through its Swing, AWT or
 * console view, and validates them when the user leaves the panel. Each view writes the keys
 * through setSerial and setAuth, which fire property names back to the graphical views. queryExit
 * then checks for missing input, key format and key consistency using SSMInstall. On failure it
 * shows an error message and focuses the failing field; on success it stores the keys, date and
 * application id as JVM system properties.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;

import java.io.IOException;
import java.util.Calendar;
import java.util.ResourceBundle;

import jp.co.cydelix.ssm.install.SSMInstall;

/*******************************************************************
 * SMSerialPanel
 *******************************************************************/
/**
 * シリアルキー及びライセンスキーを入力するパネル。<br>
 * 各プロパティの定義値は、下記の通り。<br>
 *
 * <pre>
 * SSMKey  [n] : シリアルキー
 * SSMAuth [n] : ライセンスキー
 * SSMDate     : Key登録日時
 * SSMAppId    : アプリケーションID(文字列)
 * </pre>
 */
public class SSMSerialPanel extends WizardPanel
{
    // シリアルキーファイル数
    static final int NUMBER_OF_LICENSE = 1;

    // 言語設定
	ResourceBundle bundle 			= ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
	/**
	 * Holds the message texts looked up by the keys that getErrMsg returns.
	 */
	ResourceBundle errorbundle 		= ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.ErrorResource");

    // SSMInstall
    SSMInstall ssmInst = null;

    // key, auth リスト
    private String[] sKey = new String[NUMBER_OF_LICENSE];
    /**
     * Both arrays stay null until a view sets them; queryExit calls equals on every entry, so each
     * must be set before it runs.
     */
    private String[] sAuth = new String[NUMBER_OF_LICENSE];

    /**
     * 該当シリアルキーを設定
     */
    public void setSerial(int index,String s) {
        sKey[index] = s;
        // Index 0 fires "Serial1"; on that name the Swing and AWT views copy getSerial into the
        // matching text field.
        propertyChanged("Serial" + String.valueOf(index+1));
    }

    /**
     * 該当シリアルキーを取得
     */
    public String getSerial(int index) {
        return sKey[index];
    }

    /**
     * 該当ライセンスキーを設定
     */
    public void setAuth(int index,String s) {
        sAuth[index] = s;
        propertyChanged("Auth" + String.valueOf(index+1));
    }

    /**
     * 該当ライセンスキーを取得
     */
    public String getAuth(int index) {
        return sAuth[index];
    }

    /**
     * 入力エラーのフィールドを選択
     * ("Serial":シリアルキー、"Auth":ライセンスキー、"":選択なし)
     */
    private void selectImplField(String fName) {
        // Fires "SelectSerial1" or "SelectAuth1", which the Swing and AWT impls match in
        // propertyChanged; the console impl ignores it.
        if (!fName.equals(""))
            propertyChanged("Select" + fName + "1");
    }

    /**
     * 保存されたキーの整合性チェック
     */
    public boolean queryExit(WizardBeanEvent evt)
    {
        // Returning false keeps the wizard on this panel. The stages run in order, and the first
        // stage that fails shows its message and stops.
        int result = 0;
        String fName = "";

        // インスタンス生成
        ssmInst = new SSMInstall();

        //-----------------------------------------
        // 1. 入力漏れチェック
        //-----------------------------------------
        result = 0;
        fName = "";
        // Stage 1 fails only when every pair is completely blank; one non-blank key ends the loop
        // with result 1. On failure fName stays "", so no field gets selected.
        for (int i=0;i<NUMBER_OF_LICENSE;i++){
            // シリアルキー、ライセンスキーの両方が空の場合はエラー
            if(sKey[i].equals("") && sAuth[i].equals("")){
                continue;

            } else {
              if (!sKey[i].equals("")){
                fName = "Serial";
              } else if (!sAuth[i].equals("")){
                fName = "Auth";
              }
              result = 1;
              break;
            }
        }

        // 入力漏れエラーのメッセージ表示
        if (result == 0)
        {
            // Code 3 maps to the invalidFormat message.
            String msg = this.getErrMsg(3);
            this.getWizard().getUI().displayUserMessage(
                                        bundle.getString("framename"),
                                        errorbundle.getString(msg),
                                        1);
            this.selectImplField(fName);
            return false;
        }

        //-----------------------------------------
        // 2. フォーマットチェック
        //-----------------------------------------
        result = 1;
        fName = "";
        // SSMInstallクラスを使用して整合性をチェック
        for (int i=0;i<NUMBER_OF_LICENSE;i++){
            // シリアルキー、ライセンスキーの両方が空の場合はチェックなし
            if(sKey[i].equals("") && sAuth[i].equals("")){
                continue;

            } else {
                // The serial key is checked before the license key, so when both fail checkForm
                // the serial field is the one selected.
                if (!ssmInst.checkForm(sKey[i])) {
                    result = 0;
                    fName = "Serial";
                    break;
                }
                if (!ssmInst.checkForm(sAuth[i])) {
                    result = 0;
                    fName = "Auth";
                    break;
                }
            }
        }

        // フォーマット不正のメッセージ表示
        if (result == 0)
        {
            String msg = this.getErrMsg(3);
            this.getWizard().getUI().displayUserMessage(
                                        bundle.getString("framename"),
                                        errorbundle.getString(msg),
                                        1);
            this.selectImplField(fName);
            return false;
         }

        //-----------------------------------------
        // 3. 整合性チェック(计算CheckKey)
        //-----------------------------------------
        result = 1;
        fName = "";
        // SSMInstallクラスを使用して整合性をチェック
        for (int i=0;i<NUMBER_OF_LICENSE;i++){
            // シリアルキー、ライセンスキーの少なくとも一方が空の場合はチェックなし
            if(sKey[i].equals("") || sAuth[i].equals("")){
                continue;
            } else {
                if (!ssmInst.check(sKey[i],sAuth[i])) {
                    result = 0;
                    fName = "Serial";
                    break;
                }
            }
        }

        //-----------------------------------------
        // 4. 整合性エラーのメッセージ表示
        //-----------------------------------------
        if (result == 0)
        {
            // The message key comes from getErrMsg applied to the code SSMInstall reports after
            // the failed check, and the serial field is selected.
            int errorCode = ssmInst.getErrorCode();
            if (errorCode != 0)
            {
                String msg = this.getErrMsg(errorCode);
                this.getWizard().getUI().displayUserMessage(
                                            bundle.getString("framename"),
                                            errorbundle.getString(msg),
                                            1);
                this.selectImplField(fName);
                return false;
            }
        }

        // インストーラ内変数に退避
        outputValue();
        return true;
    }

    /**
     * インストーラ内変数に値を退避
     */
    private void outputValue(){
        String key = null;
        String auth = null;

        // インストーラ内変数に退避
        for (int i=0;i<NUMBER_OF_LICENSE;i++){
            // Index 0 gives SSMKey1 and SSMAuth1, the names listed in the class comment.
            key = "SSMKey" + String.valueOf(i+1);
            auth = "SSMAuth" + String.valueOf(i+1);
            System.setProperty(key,sKey[i]);
            System.setProperty(auth,sAuth[i]);
        }

        // The date is the current time in Date.toString form; the app id is written as a decimal
        // string.
        System.setProperty("SSMDate",Calendar.getInstance().getTime().toString());
        System.setProperty("SSMAppId",Long.toString(ssmInst.getAppID()));
    }

    /**
     * 各戻り値が持つエラーメッセージのキー値を返す
     * 既に使用されているものもある
     */
    private String getErrMsg(int errorCode)
    {
        // Maps SSMInstall codes to errorbundle keys: 0 gives "", while 4, 6 and any unlisted code
        // give unknownError. For example, 7 gives trialError and 9 gives unknownError.
        if (errorCode == 0)
            return "";
        if (errorCode == 1)
            return "invalidNumber";
        if (errorCode == 2)
            return "trialOver";
        if (errorCode == 3)
            return "invalidFormat";
        if (errorCode == 4)
            return "unknownError";
        if (errorCode == 5)
            return "productError";
        if (errorCode == 6)
            return "unknownError";
        if (errorCode == 7)
            return "trialError";
        return "unknownError";
    }

    /** Panelを構築する場合クラス・アーカイブを登録する */
    public void build(WizardBuilderSupport support) {
        // Registers the three view classes, the instslr.jar archive and SSMInstall for the build;
        // an IOException is ignored and build returns normally.
        try {
            support.putClass("jp.co.cydelix.ssm.installer.SSMSerialPanelSwingImpl");
            support.putClass("jp.co.cydelix.ssm.installer.SSMSerialPanelAWTImpl");
            support.putClass("jp.co.cydelix.ssm.installer.SSMSerialPanelConsoleImpl");
            support.putArchive("instslr.jar", new AllArchiveFilter());
         
        		//支持ＡＰΙjar資材の登録
            support.putClass("jp.co.cydelix.ssm.install.SSMInstall");

        } catch (IOException ex) {
            ; // do nothing
        }
    }
};
