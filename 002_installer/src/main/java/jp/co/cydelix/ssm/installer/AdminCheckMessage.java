/*
 * Fills three installer variables with the title, label and message for the no-administrator
 * dialog. install and uninstall each pick texts from the InstallResource bundle, differing in the
 * title key and the message suffix (_i or _u), then setIAParam writes them, so anything reading
 * these variables sees the texts only after this action has run.
 */
package jp.co.cydelix.ssm.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.ResourceBundle;

public class	AdminCheckMessage extends CustomCodeAction
{
	private static ResourceBundle bundle = ResourceBundle.
		getBundle("jp.co.cydelix.ssm.installer.InstallResource");

	private static ResourceBundle errorbundle = ResourceBundle.
	getBundle("jp.co.cydelix.ssm.installer.ErrorResource");

	/**
	 * Names of the installer variables that setIAParam assigns; install sets
	 * $ADMIN_CHECK_DIALOG_TITLE$ to the InstallFrame text, uninstall to the UninstallFrame text.
	 */
	private static final String IA_ADMIN_CHECK_DIALOG_TITLE = "$ADMIN_CHECK_DIALOG_TITLE$";
	private static final String IA_ADMIN_CHECK_DIALOG_LABEL = "$ADMIN_CHECK_DIALOG_LABEL$";
	private static final String IA_ADMIN_CHECK_DIALOG_MESSAGE = "$ADMIN_CHECK_DIALOG_MESSAGE$";

	private String adminCheckDialogTitle = "";
	private String adminCheckDialogLabel= "";
	private String adminCheckDialogMessage = "";

	 @Override
	 public void install(InstallerProxy ip)
		throws InstallException
	{
		// getString throws MissingResourceException if a key is absent, which would abort this
		// action before any variable is set.
		adminCheckDialogTitle = bundle.getString("InstallFrame");
		adminCheckDialogLabel = bundle.getString("AdminCheckDialogLabel");
		adminCheckDialogMessage = bundle.getString("AdminCheckDialogMessage_i");

		setIAParam(ip);
	}

	@Override
	public void uninstall(UninstallerProxy up)
		throws InstallException
	{
		adminCheckDialogTitle = bundle.getString("UninstallFrame");
		adminCheckDialogLabel = bundle.getString("AdminCheckDialogLabel");
		adminCheckDialogMessage = bundle.getString("AdminCheckDialogMessage_u");

		setIAParam(up);
	}

	private void getIAParam(IAProxy ip)
	{
	}
	private void setIAParam(IAProxy ip)
	{
		ip.setVariable(IA_ADMIN_CHECK_DIALOG_TITLE,adminCheckDialogTitle);
		ip.setVariable(IA_ADMIN_CHECK_DIALOG_LABEL,adminCheckDialogLabel);
		ip.setVariable(IA_ADMIN_CHECK_DIALOG_MESSAGE,adminCheckDialogMessage);
	}


	@Override
	public String getInstallStatusMessage()
	{
		return "";
	}

	@Override
	public String getUninstallStatusMessage()
	{
		return "";
	}
}
