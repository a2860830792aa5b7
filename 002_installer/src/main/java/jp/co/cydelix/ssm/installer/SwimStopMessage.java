/*
 * Loads the label and message text for the dialog shown when swim is stopped from the
 * InstallResource bundle, and publishes them as two installer variables for later panels to show.
 * Only install does work; getIAParam is empty and never called, and uninstall does nothing.
 */
package jp.co.cydelix.ssm.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.ResourceBundle;

@SuppressWarnings("serial")
public class SwimStopMessage extends CustomCodeAction {

   //リソースファイル取得
   private static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
   /**
    * Both bundles load once at class initialisation; a missing bundle makes getBundle throw
    * MissingResourceException then.
    */
   private static ResourceBundle errorbundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.ErrorResource");

   //InstallAnywhere Project Viewから取得する変数
   private static final String IA_SWIM_STOP_DIALOG_LABEL = "$SWIM_STOP_DIALOG_LABEL$";	//swim停止時に表示するダイアログのラベル
   private static final String IA_SWIM_STOP_DIALOG_MESSAGE = "$SWIM_STOP_DIALOG_MESSAGE$";	//swim停止時に表示するダイアログのメッセージ

   private String swimStopDialogLabel = "";
   private String swimStopDialogMessage = "";

	/**
	 * インストール処理
	 */
	public void install(InstallerProxy ip) throws InstallException {

		//IAParamに設定
		swimStopDialogLabel = bundle.getString("SwimStopDialogLabel");
		// A missing key throws MissingResourceException here, before either variable is set.
		swimStopDialogMessage = bundle.getString("SwimStopDialogMessage");
		// Runs only after both strings are loaded, so the two variables are set together.
		setIAParam(ip);
	}

	/**
	 * IAPropertyからパラメータを取得する
	 *
	 * @param ip IAProxy
	 */
	private void getIAParam(IAProxy ip)
	{
	}

	/**
	 * IAPropertyにパラメータを設定する
	 *
	 * @param ip IAProxy
	 */
	private void setIAParam(IAProxy ip)
	{
		// Each call replaces the variable's current value with the resource text.
		ip.setVariable(IA_SWIM_STOP_DIALOG_LABEL, swimStopDialogLabel);
		ip.setVariable(IA_SWIM_STOP_DIALOG_MESSAGE, swimStopDialogMessage);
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
