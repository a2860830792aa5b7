/*
 * Supplies the installer's display texts as key and text pairs for ResourceBundle lookup: actions
 * in this package call ResourceBundle.getBundle with this class's name and then getString by key,
 * and ListResourceBundle turns the array returned by getContents into its lookup table on first
 * use. The texts cover window titles, button captions, license prompts and warnings about
 * administrator rights, earlier installs, running products and MySQL. Multi-line messages are
 * joined with the platform line separator held in LS, so every text is fixed once the class is
 * initialized.
 */
package jp.co.cydelix.ssm.installer;

import java.util.ListResourceBundle;

/**
 * English installer texts, loaded under the base name jp.co.cydelix.ssm.installer.InstallResource.
 * This bundle is the fallback for any locale without its own variant.
 */
public class InstallResource extends ListResourceBundle {
	/**
	 * Captured once when the class loads, so multi-line messages use the running platform's
	 * separator, for example \r\n on Windows and \n on Unix-like systems. It must stay above
	 * contents: static fields initialize in textual order, so moving it below the array would make
	 * each LS concatenation insert the text null.
	 */
	private static String LS = System.getProperty("line.separator");
    /**
     * Each row is a key and its text. AdminCheckMessage reads InstallFrame, UninstallFrame,
     * AdminCheckDialogLabel, AdminCheckDialogMessage_i and AdminCheckDialogMessage_u, and
     * getString throws MissingResourceException for an absent key, so renaming a key here breaks
     * those callers at run time, not at compile time. Row order does not matter for lookup; if a
     * key appeared twice the later row would win. A null key or text would make ListResourceBundle
     * throw NullPointerException when it builds its table.
     */
    static final Object[][] contents = {
	    {"name", "CentreNET(R) SwimLogReporter Version 1.1 pl 1" },
	    {"view", "SwimLogReporter" },
	    {"releasenote", "Release Note" },
	    {"document", "SwimLogReporter Document" },
	    {"framename", "SwimLogReporter Installer" },
	    {"uninstframename", "SwimLogReporter Uninstaller" },
	    {"approve", "agree" },
	    {"disapprove", "disagree" },
	    {"serial", "Input serial number and authentication key. " },
	    {"serialKey", "Serial Number : " },
	    {"authenticationKey", "Authentication Key : " },
	    {"information", "Information" },
	    {"programfolder", "Program Folder : " },
	    {"folderdescr", "Setup program adds Program Icons to the following Program Folder. If you want another name, input it, and click [Next] button." },
	    {"next", "Next" },
	    {"continue", "Continue"},
	   	    {"cancel", "Cancel" },
	    {"mysql", " " },
	    {"adminright", "The user who logs in to this computer does not have Administrator right. Please click a [Cancel] button and stop installation. Log in computer again as the user who has Administrator right, and restart installation." },
	     {"adminright_un", "The user who logs in to this computer does not have Administrator right. Please click a [Cancel] button and stop uninstallation. Log in computer again as the user who has Administrator right, and restart uninstallation." },
	    {"baddir", "You indicated \"/\"(root) as a install directory." + LS + "We do not recommend to install SwimLogReporter into root directory." + LS + "Click [Back] button and specify another directory." + LS + "If you want to stop installation, click [Cancel] button." },
	    {"preinstalledforunix", "When old version SwimLogReporter was installed, click [Cancel] button and stop installation. After uninstall old version SwimLogReporter, restart installation. When old version SwimLogReporter was not installed, click [Next]." },
	    {"preinstalledforwin", "SwimLogReporter is already installed in this computer. After uninstall old version SwimView, install this version." },
	    {"futureverinstalled", "New Version SwimLogReporter is already installed in this computer. The installation of SwimLogReporter is discontinued." },
	    {"preinstalldir", "SwimLogReporter is installed into indicated directory." + LS + " Click [Back] button, and indicate another directory." + LS + "When you want to stop installation, click [Cancel] button." },
	    {"mysqlcheck", "MySQL is already installed in this computer." + LS + 
		    			"Please click the [Continue] button" + " when you have already installed SwimAdminCentral." + LS + 
	    				"When SwimAdminCentral is not installed," + " it seems that MySQL is installed by other reasons." + LS +
	    				" Please click the [Cancel] button," + " discontinue installing," + " and install this product again after uninstalling MySQL." },

	   {"uninstallInfo","Please execute this uninstaller by a user who installed SwimLogReporter." + LS +
	    				"If a different user execute, this uninstaller may not be performed normally."},
	   {"safeuninstallinfo","SwimAdminCentral is using MySQL installed with SwimLogReporter now. " + LS +
	    					"SwimAdminCentral installed in the computer that uses it now doesn't operate when the uninstallation of SwimLogReporter is continued. " + LS +
	    					"Please cancel and click the button when you discontinue uninstalling. "},
	   {"sacInst.StopSwimProduct.Msg","If all products of \"Swim\" series already are stopped running,please click the [Continue] button" + LS +
	   								  "If each products of \"Swim\" series are running, " + "please click the [Cancel] button, discontinue installing, " + "and after all products of \"Swim\" series are stopped running," +"please install this one again." + LS + LS +
	   							      "Please refer to installation instructions for details."},
	   {"sacInst.StopSwimProduct.Msg.Uninstall","If all products of \"Swim\" series already are stopped running,please click the [Continue] button" + LS +
	   								  "If each products of \"Swim\" series are running, " + "please click the [Cancel] button, discontinue uninstalling, " + "and after all products of \"Swim\" series are stopped running," +"please uninstall this one again." + LS + LS +
	   							      "Please refer to installation instructions for details."},
	    {"InstallFrame", "CentreNET(R) SwimLogReporter Document Installer" },
	    {"UninstallFrame", "CentreNET(R) SwimLogReporter Document Uninstaller" },
	    {"AdminCheckDialogLabel", "No Administrators right" },
	    {"AdminCheckDialogMessage_i", "The user who logs in to this computer now does not have Administrators right. "
	    					+ "A user who does not have Administrators right can not install SwimLogReporter Document. "
	    					+ "Log in as a user who has Administrators right, and start installation again." + LS +
	    					"Click [Exit] button to end installation." },
	    {"AdminCheckDialogMessage_u", "The user who logs in to this computer now does not have Administrators right. "
	    					+ "A user who does not have Administrators right can not uninstall SwimLogReporter Document. "
	    					+ "Log in as a user who has Administrators right, and start uninstallation again." + LS +
	    					"Click [Exit] button to end uninstallation." },
	    {"PreInstallSlrDocWindowsDialogLabel", "SwimLogReporter Document is already installed" },
	    {"PreInstallSlrDocWindowsDialogMessage", "SwimLogReporter Document is already installed. The installer ends." },
	    {"PreInstallSlrDocSolarisDialogLabel", "Caution" },
	    {"PreInstallSlrDocSolarisDialogMessage", "When SwimLogReporter Document is already installed, click [Cancel] button and stop installation, "
	    					+ "and start installation again after uninstalling the installed SwimLogReporter Document." + LS +
	    					"When it is not installed, click [Next] button." },
	    {"SwimStopDialogLabel", "Confirmation" },
	    {"SwimStopDialogMessage", "Please make sure that the products of \"Swim\" series are stopped." + LS +
	    					"If they are not stopped, SwimLogReporter may not be" + LS +
	    					"installed normally." + LS + LS +
	    					"If any product of \"Swim\" series is running, stop it and" + LS +
	    					"click [Next] button." },
	    {"PreInstallSreTrueDialogLabel", "SwimRE is not installed" },
	    {"PreInstallSreTrueDialogMessage", "SwimRE is not installed in this computer." + LS +
	    					"To start installation of SwimRE, click [Next] button. "
	    					+ "To end installation of SwimLogReporter, click [Exit] button." },

	};
    /**
     * Returns the shared static array rather than a copy; ListResourceBundle calls this when it
     * first needs a lookup and keeps its own map, so changing the array after that has no effect
     * on lookups.
     */
    @Override
    public Object[][] getContents() {
        // Since contents is package-private, other classes in this package can also read the same
        // array directly.
        return contents;
    }
}
