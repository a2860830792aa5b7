/*
 * Sets the shortcut location variable from the folder name entered on the shortcut panel, placing
 * it under either the current user's or the all-users programs menu. install reads five installer
 * variables, rebuilds userShortcuts only when the all-users flag is exactly "0" or "1", and then
 * writes three variables back. For any other flag value, including null, the substituted
 * USER_SHORTCUTS value is written back unchanged.
 */
package jp.co.cydelix.ssm.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.ResourceBundle;

/**
 * ショートカット作成時のインストールパネルで入力されたフォルダ名を
 * ショートカットの階層を指定するIAパラメータ、USER_SHORTCUTSに再設定する
 *
 */

public class ShortcutFolderAction  extends CustomCodeAction  {
	//リソースファイル取得
   static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
   static ResourceBundle errorbundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.ErrorResource");

  //InstallAnywhere Project Viewから取得する変数
  private static final String IA_USER_SHORTCUTS = "$USER_SHORTCUTS$";
  private static final String IA_WIN_PROGRAMS_MENU = "$WIN_PROGRAMS_MENU$";
  private static final String IA_WIN_COMMON_PROGRAMS_MENU = "$WIN_COMMON_PROGRAMS_MENU$";
  /**
   * The typed folder name is read from the SLR_INSTALL_FOLDER variable rather than one named for
   * shortcuts.
   */
  private static final String IA_USER_INPUT_SHORTCUTS = "$SLR_INSTALL_FOLDER$";	//名前を同じに
  private static final String IA_USER_INPUT_ALL_USER_SHORTCUTS = "$USER_INPUT_ALL_USER_SHORTCUTS$";


  private String userShortcuts = "";
  private String winProgramsMenu = "";
  private String winCommonProgramsMenu = "";
  private String userInputShortcuts = "";
  private String userInputAllUserShortcuts = "";

	/**
	 * インストール処理
	 */
	public void install(InstallerProxy ip) throws InstallException {

		//IAPropertyの情報を取得
		getIAParam(ip);

		//ショートカットフォルダ名を入力されたフォルダ名に変更
		if("0".equals(userInputAllUserShortcuts))
		{
			// Example: a programs menu of C:\Menu\Programs and input MyApp gives
			// C:\Menu\Programs\MyApp; the separator is a fixed backslash, not the platform
			// separator.
			userShortcuts = winProgramsMenu + "\\" + userInputShortcuts;
		}
		else if("1".equals(userInputAllUserShortcuts))
		{
			// Flag "1" uses the all-users programs menu instead, joined the same way.
			userShortcuts = winCommonProgramsMenu + "\\" + userInputShortcuts;
		}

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
		userShortcuts = ip.substitute(IA_USER_SHORTCUTS);
		winProgramsMenu = ip.substitute(IA_WIN_PROGRAMS_MENU);
		winCommonProgramsMenu = ip.substitute(IA_WIN_COMMON_PROGRAMS_MENU);
		// getVariable returns an Object, cast here; a null value would be joined into the path as
		// the text null.
		userInputShortcuts = (String)ip.getVariable(IA_USER_INPUT_SHORTCUTS);
		userInputAllUserShortcuts = (String)ip.getVariable(IA_USER_INPUT_ALL_USER_SHORTCUTS);
	}

	/**
	 * IAPropertyにパラメータを設定する
	 *
	 * @param ip IAProxy
	 */
	private void setIAParam(IAProxy ip)
	{
		// The two menu paths are written back exactly as they were read.
		ip.setVariable(IA_USER_SHORTCUTS, userShortcuts);
		ip.setVariable(IA_WIN_PROGRAMS_MENU, winProgramsMenu);
		ip.setVariable(IA_WIN_COMMON_PROGRAMS_MENU, winCommonProgramsMenu);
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
		// Both status messages are empty strings.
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
