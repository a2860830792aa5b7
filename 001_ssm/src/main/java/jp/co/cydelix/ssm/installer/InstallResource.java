/*
 * Default string bundle for installer screens and dialogs, read by ResourceBundle under the name
 * jp.co.cydelix.ssm.installer.InstallResource, as CheckMySQLService does. Its texts cover titles,
 * button labels, serial entry prompts, warnings about the target directory and earlier installs,
 * and notices to stop other products before install or uninstall. Multi-line messages embed the
 * platform line separator, so their line breaks follow the running system.
 */
package jp.co.cydelix.ssm.installer;

import java.util.ListResourceBundle;

public class InstallResource extends ListResourceBundle{

	/**
	 * Must be initialized before contents, and is, because static fields initialize in textual
	 * order; if moved below, every concatenation with LS would insert the text null.
	 */
	private static String LS	= System.getProperty("line.separator");

	/**
	 * Each row is {key, text}; CheckMySQLService fetches framename, mysqlcheck, continue and
	 * cancel, so renaming any of these makes getString throw MissingResourceException there.
	 */
	static final Object[][] contents={ //String出力用のリソース
		{"name", "CentreNET(R) SwimLogReporter Version 1.1 pl 1"},
		{"view", "SwimLogReporter"},
		{"releasenote","Release Note"},
		{"document", "SwimLogReporter Document"},
		{"framename", "SwimLogReporter Installer"},
		{"uninstframename", "SwimLogReporter Uninstaller"},
		{"approve", "agree"},
		{"disapprove", "disagree"},
		{"serial", "Input serial number and authentication key. "},
		{"serialKey", "Serial Number : "},
		{"authenticationKey", "Authentication Key : "},
		{"information", "Information"},
		{"programfolder", "Program Folder : "},
		{"folderdescr", "Setup program adds Program Icons to the following Program Folder. "
					+"If you want another name, input it, and click [Next] button."},
		{"next", "Next"},
		{"continue", "Continue"},
		{"cancel", "Cancel"},
		{"mysql", " "},
		{"adminright", "The user who logs in to this computer does not have Administrator right."
					+" Please click a [Cancel] button and stop installation."
					+" Log in computer again as the user who has Administrator right, and restart installation."},
		{"adminright_un", "The user who logs in to this computer does not have Administrator right."
					+" Please click a [Cancel] button and stop uninstallation."
					+" Log in computer again as the user who has Administrator right, and restart uninstallation."},
		{"baddir", "You indicated \"/\"(root) as a install directory." + LS + "We do not recommend to install SwimLogReporter into root directory." + LS +"Click [Back] button" +" and specify another directory." + LS + "If you want to stop installation, click [Cancel] button."},
		{"preinstalledforunix", "When old version SwimLogReporter was installed, click [Cancel] button and stop" +" installation."
					+ " After uninstall old version SwimLogReporter, restart installation."
					+ " When old version SwimLogReporter was not installed, click [Next]."},
		{"preinstalledforwin", "SwimLogReporter is already installed in this computer." + " After uninstall old version SwimView, install this version."},
		{"futureverinstalled", "New Version SwimLogReporter is already installed in this computer."+ " The installation of SwimLogReporter is discontinued."},
		{"preinstalldir",
						 "SwimLogReporter is installed into indicated directory." + LS + " Click [Back] button, and indicate another directory." + LS
						+"When you want to stop installation," + " click [Cancel] button."},
		{"mysqlcheck",
			"MySQL is already installed in this computer." + LS
			+ "Please click the [Continue] button" + " when you have already installed SwimAdminCentral." + LS
			+ "When SwimAdminCentral is not installed,"	+ " it seems that MySQL is installed by other reasons." + LS
			+ " Please click the [Cancel] button,"  + " discontinue installing,"
			+ " and install this product again after uninstalling MySQL."},
		{"uninstallInfo",
			"Please execute this uninstaller by a user who installed SwimLogReporter." + LS
			+ "If a different user execute, this uninstaller may not be performed normally."},
		{"safeuninstallinfo",
			"SwimAdminCentral is using MySQL installed with SwimLogReporter now. " + LS
			+ "SwimAdminCentral installed in the computer that uses it now doesn't operate when the uninstallation of SwimLogReporter is continued. " + LS
			+ "Please cancel and click the button when you discontinue uninstalling. "},
		{"StopSwimProduct.Msg.Install",
			"If all products of \"Swim\" series already are stopped running," +"please click the [Continue] button" + LS
			+ "If each products of \"Swim\" series are running, "
			+ "please click the [Cancel] button, discontinue installing, "
			+ "and after all products of \"Swim\" series are stopped running,"
			+ "please install this one again." + LS + LS
			+ "Please refer to installation instructions for details."},
		{"StopSwimProduct.Msg.Uninstall",
				"If all products of \"Swim\" series already are stopped running," +"please click the [Continue] button" + LS
				+ "If each products of \"Swim\" series are running, "
				+ "please click the [Cancel] button, discontinue uninstalling, "
				+ "and after all products of \"Swim\" series are stopped running,"
				+ "please uninstall this one again." + LS + LS
				+ "Please refer to installation instructions for details."}
	};


	/**
	 * Returns the shared static table that ListResourceBundle builds its lookup from.
	 */
	public Object[][] getContents(){
		return contents;
	}

}
