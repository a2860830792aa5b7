/*
 * When run during installation, copies a title, a caution label and a Solaris-specific warning
 * about an existing document install from the InstallResource bundle into three installer
 * variables, so the installer can show them. The texts are chosen by the default locale. Uninstall
 * does nothing, and both status messages are empty.
 */
package jp.co.cydelix.ssm.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.ResourceBundle;

public class PreInstallSlrDocSolarisMessage extends CustomCodeAction {
	
    /**
     * Both bundles load once, at class initialization. If no bundle exists for a base name,
     * getBundle throws MissingResourceException and the class fails to load.
     */
    private static ResourceBundle bundle      = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
    private static ResourceBundle errorbundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.ErrorResource");

    /**
     * Define the InstallAnywhere variables to use in this class
     */
    private static final String IA_PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_TITLE   = "$PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_TITLE$";
    private static final String IA_PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_LABEL   = "$PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_LABEL$";
    private static final String IA_PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_MESSAGE = "$PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_MESSAGE$";

    private String preInstallSlrDocSolarisDialogTitle   = "";
    private String preInstallSlrDocSolarisDialogLabel   = "";
    private String preInstallSlrDocSolarisDialogMessage = "";
    
    public void install(InstallerProxy ip) throws InstallException {

        // Reuses the shared InstallFrame title, so this dialog has the same title as the installer
        // window. getString throws MissingResourceException if a key is absent from the chosen
        // bundle and all its parents.
        preInstallSlrDocSolarisDialogTitle   = bundle.getString("InstallFrame");
        preInstallSlrDocSolarisDialogLabel   = bundle.getString("PreInstallSlrDocSolarisDialogLabel");
        preInstallSlrDocSolarisDialogMessage = bundle.getString("PreInstallSlrDocSolarisDialogMessage");

        // Must run after the three fields are filled. Otherwise the installer variables receive
        // the empty initial values.
        setIAParam(ip);

    }

    public void uninstall(UninstallerProxy up) throws InstallException {

    }

    public String getInstallStatusMessage(){
        return "";
    }

    public String getUninstallStatusMessage(){
        return "";
    }

    private void getIAParam(IAProxy valueFromInstaller) {

    }

    /**
     * Set IA variables - that is - take values out of the class and give them back to the installer.
     *
     * @param valueToInstaller
     */
    private void setIAParam(IAProxy valueToInstaller) {
        // The variable names keep their surrounding dollar signs, which is the form the installer
        // uses to refer to its variables.
        valueToInstaller.setVariable(IA_PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_TITLE,   preInstallSlrDocSolarisDialogTitle);
        valueToInstaller.setVariable(IA_PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_LABEL,   preInstallSlrDocSolarisDialogLabel);
        valueToInstaller.setVariable(IA_PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_MESSAGE, preInstallSlrDocSolarisDialogMessage);
    }

}
