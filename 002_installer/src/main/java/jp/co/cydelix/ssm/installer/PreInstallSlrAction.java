package jp.co.cydelix.ssm.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Compares the digits in the installer name with those in the install name and publishes "true" or
 * "false" for later installer steps.
 */
public class PreInstallSlrAction extends CustomCodeAction {
	
    private static ResourceBundle bundle      = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
    private static ResourceBundle errorbundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.ErrorResource");

    /**
     * Define the InstallAnywhere variables to use in this class
     */
    private static final String IA_SLR_WINDOWS_INSTALLER_NAME = "$SLR_WINDOWS_INSTALLER_NAME$";
    private static final String IA_SLR_INSTALL_NAME           = "$SLR_INSTALL_NAME$";
    private static final String IA_SLR_INSTALL_CHECK_RESULT   = "$SLR_INSTALL_CHECK_RESULT$";

    private String slrWindowsInstallerName = "";
    private String slrInstallName          = "";
    private String slrInstallCheckResult   = "";

    /**
     * The order matters: the names must be read before comparing, and the installer sees the
     * result only after setIAParam.
     */
    public void install(InstallerProxy ip) throws InstallException {

        getIAParam(ip);

        setSlrInstallCheckResult();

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

    /**
     * Load the IA properties values from the installer into the class so that
     * all variables used in this class are local.
     *  
     * @param valueFromInstaller
     */
    private void getIAParam(IAProxy valueFromInstaller) {
        slrWindowsInstallerName = (String)valueFromInstaller.getVariable(IA_SLR_WINDOWS_INSTALLER_NAME);
        slrInstallName          = (String)valueFromInstaller.getVariable(IA_SLR_INSTALL_NAME);
    }

    /**
     * Set IA variables - that is - take values out of the class and give them back to the installer.
     *
     * @param valueToInstaller
     */
    private void setIAParam(IAProxy valueToInstaller) {
        valueToInstaller.setVariable(IA_SLR_INSTALL_CHECK_RESULT, slrInstallCheckResult);
    }

    private void setSlrInstallCheckResult(){
        // Only digits count, so "slr_2_1.exe" and "SLR21" both give 21 and compare equal.
        if(getVersionNumber(slrWindowsInstallerName) == getVersionNumber(slrInstallName)){
            // Stored as text because it is handed back to the installer as a variable.
            slrInstallCheckResult = "true";
        }else{
            slrInstallCheckResult = "false";
        }
    }

    /**
     * Concatenates all digits found in the given name and parses them as one number.
     */
    private int getVersionNumber(String version){
        String versionString   = "";
        Matcher matcher1       = null;
        
        for(int i=0; i<version.length(); i++){
            Pattern pattern1 = Pattern.compile("[0-9]");
            matcher1         = pattern1.matcher(String.valueOf(version.charAt(i)));
            if(matcher1.matches()){
                versionString += version.charAt(i);
            }
        }
        
        // A name with no digits leaves an empty string, and a digit run above Integer.MAX_VALUE
        // overflows; both make parseInt throw NumberFormatException. For example, "v1.2.3" gives
        // 123.
        return Integer.parseInt(versionString);
    }
}
