/*
 * Decides whether the run should use an SRE installer found in the launch directory instead of the
 * bundled one, and supplies the text for the forced-install panel. install first reads the launch
 * directory and the bundled installer name. setUserMagicFolder1 then scans that directory and
 * compares version numbers built from the digits in each name; if the found file is the same or
 * newer, it stores that file's full path. Finally the panel title and prompt come from
 * InstallResource, and all three values are written back as installer variables. getIAParam must
 * run before setUserMagicFolder1, which reads installerLaunchDir.
 */
package jp.co.cydelix.ssm.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("serial")
public class PreInstallSreAction extends CustomCodeAction {

	//リソースファイル取得
    private static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
    /**
     * Both bundles load once when the class is initialised; a missing bundle makes getBundle throw
     * MissingResourceException at that point.
     */
    private static ResourceBundle errorbundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.ErrorResource");

    //InstallAnywhere Project Viewから取得する変数
	private static final String IA_USER_MAGIC_FOLDER_1 = "$USER_MAGIC_FOLDER_1$";						//既にインストールされたSREバージョンが収められたフォルダ
	private static final String IA_INSTALLER_LAUNCH_DIR = "$INSTALLER_LAUNCH_DIR$";						//インストーラを起動したディレクトリ
	private static final String IA_SRE_WINDOWS_INSTALLER_NAME = "$SRE_WINDOWS_INSTALLER_NAME$";		//同梱しているSREインストーラ名
	private static final String IA_PRE_INSTALL_SRE_PANEL_TITLE = "$PRE_INSTALL_SRE_PANEL_TITLE$";		//強制インストール時に表示されるインストールパネルのタイトル
	private static final String IA_PRE_INSTALL_SRE_PANEL_PROMPT = "$PRE_INSTALL_SRE_PANEL_PROMPT$";	//強制インストール時に表示されるインストールパネルのプロンプト

    /**
     * Stays empty unless a matching installer at least as new as the bundled one is found; the
     * empty string is still written to USER_MAGIC_FOLDER_1 in that case.
     */
    private String userMagicFolder1 = "";
    private String installerLaunchDir = "";
    private String sreWindowsInstallerName = "";
    private String preInstallSrePanelTitle = "";
    private String preInstallSrePanelPrompt = "";

	/**
	 * インストール処理
	 */
	public void install(InstallerProxy ip) throws InstallException {

		//IAPropertyの情報を取得
		getIAParam(ip);

		//USER_MAGIC_FOLDER_1を設定する
		setUserMagicFolder1();

		//強制インストール時のパネルのタイトルとプロンプトをリソースから取得
		preInstallSrePanelTitle = bundle.getString("PreInstallSreTrueDialogLabel");
		// getString throws MissingResourceException for a missing key, and since setIAParam comes
		// after, no variable is written back then.
		preInstallSrePanelPrompt = bundle.getString("PreInstallSreTrueDialogMessage");

		//IAPropertyに再設定
		setIAParam(ip);
	}

	/**
	 * IAPropertyからパラメータを取得する
	 *
	 * @param ip IAProxy
	 */
	private void getIAParam(IAProxy ip)
	{
		// substitute resolves the variable reference to its text, while getVariable returns the
		// raw Object, cast here to String.
		installerLaunchDir = ip.substitute(IA_INSTALLER_LAUNCH_DIR);
		sreWindowsInstallerName = (String)ip.getVariable(IA_SRE_WINDOWS_INSTALLER_NAME);
	}

	/**
	 * IAPropertyにパラメータを設定する
	 *
	 * @param ip IAProxy
	 */
	private void setIAParam(IAProxy ip)
	{
		ip.setVariable(IA_USER_MAGIC_FOLDER_1, userMagicFolder1);
		ip.setVariable(IA_PRE_INSTALL_SRE_PANEL_TITLE, preInstallSrePanelTitle);
		ip.setVariable(IA_PRE_INSTALL_SRE_PANEL_PROMPT, preInstallSrePanelPrompt);
	}

	/**
	 *
	 * 実行環境に存在するSRE用インストーラと同梱しているSREインストーラのバージョンを取得し、
	 * 実行環境に存在するインストーラが同梱しているものよりバージョンが高い、もしくは再インストールする場合
	 * 実行環境に存在するインストーラの場所にインストールする。
	 * しない場合デフォルトのインストーラを同梱場所にインストールする。
	 */
	private void setUserMagicFolder1() {
		File installerLaunchDirFile = new File(installerLaunchDir);
		if(installerLaunchDirFile == null)
		{
			return;
		}

		// A missing launch directory ends the search with userMagicFolder1 still empty.
		if(installerLaunchDirFile.exists() == false)
		{
			return;
		}

		String preSreName = "";

		//実行環境にあるインストーラ名を取得
		//sre10p3..exeや、sre10p2..exeを取得
        String[] installerLaunchDirList = installerLaunchDirFile.list();
        // Each unescaped dot matches any character, so a name needs the fixed letters all lower or
        // all upper case, two digits, p, one digit, any two characters, then exe; for example
        // sre10p3a.exe matches.
        Pattern p1 = Pattern.compile("sre[0-9][0-9]p[0-9]..exe|SRE[0-9][0-9]P[0-9]..EXE");
        Matcher m1 = null;
        // When several names match, the last one in the array wins, and File.list returns names in
        // no guaranteed order.
        for (int count=0; count< installerLaunchDirList.length; count++) {
           m1 = p1.matcher(installerLaunchDirList[count]);
           if(m1.matches()) {
        	   preSreName = installerLaunchDirList[count];
           }
        }

        //実行環境にインストーラが無い場合は同梱しているインストーラを使う
        if(preSreName.length() == 0)
        {
        	// userMagicFolder1 is left empty on this path too.
        	return;
        }

        /*
         * 前提条件
         * sre\コマンドの隣にあるインストーラは同じ年度、版数系列のSREのものである
         *
         * 同梱してあるSREよりexeインストーラのバージョンが高い場合、同じバージョンの場合は実行環境にあった方を同梱しているインストーラに置き換える
         * そうでない場合は同梱されていたインストーラをインストールする
         */
        //同梱してあるインストーラと実行環境にあるインストーラのバージョンを数値化して取得
		int preNum = getVersionNumber(preSreName);
		// Worked example: sre10p3a.exe gives 103 and a bundled sre10p2a.exe gives 102, so 103 >=
		// 102 selects the launch-directory file; equal numbers also select it. Every digit in a
		// name counts, so the comparison only holds when both names share the same digit layout.
		int windowsNum = getVersionNumber(sreWindowsInstallerName);

		//実行環境にあるインストーラのバージョンが同梱しているインストーラと同じか高い場合、インストールするSREの場所を変更
		if(preNum >= windowsNum)
		{
			// Joins with the platform separator, e.g. C:\setup plus sre10p3a.exe becomes
			// C:\setup\sre10p3a.exe on Windows.
			userMagicFolder1 = installerLaunchDir + System.getProperty("file.separator") + preSreName;
		}
	}


	/**
	 * Keeps every decimal digit of the name, in order, and parses them as one int; a name with no
	 * digits gives an empty string, and too many digits overflow an int, both making parseInt
	 * throw NumberFormatException.
	 */
	private int getVersionNumber(String str) {
	    //SRE用インストーラのバージョンを取得する
        Matcher m = null;
        String num = "";
        Pattern p = null;

        for (int count=0; count< str.length(); count++) {
           p = Pattern.compile("[0-9]");
           m = p.matcher(String.valueOf(str.charAt(count)));

            if(m.matches()) {
            	//数値をつなぐ
            	num += str.charAt(count);
            }
        }

		return Integer.parseInt(num);
	}

	/**
	 * アンインストール処理
	 * 何もしない
	 */
	public void uninstall(UninstallerProxy up) throws InstallException {
	}

	/**
	 * getInstallStatusMessage
	 * @return String
	 */
	public String getInstallStatusMessage() {
		// Both status messages are empty strings, and uninstall does nothing for this action.
		return "";
	}

	/**
	 * getUninstallStatusMessage
	 * @return String
	 */
	public String getUninstallStatusMessage() {
		return "";
	}
}
