/*
 * Runs another installer program during install: getIAParam reads the executable path and target
 * directory from two installer variables, then execute launches that program in silent mode and
 * waits for it. Uninstall does nothing.
 */
package jp.co.cydelix.ssm.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.ResourceBundle;

public class ExecuteSreInstallerAction extends CustomCodeAction
{

	static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");

	static ResourceBundle errorbundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.ErrorResource");

	private static final String IA_USER_SRE_FILE_RESULT = "$USER_SRE_FILE_RESULT$";
	private static final String IA_USER_SRE_DIRECTORY_RESULT = "$USER_SRE_DIRECTORY_RESULT$";

	private String userSreFileresult = "";
	private String userSreDirectoryresult = "";
	
	@Override
	public void install(InstallerProxy ip)
		throws InstallException
	{
		getIAParam(ip);
		execute();
	}

	@Override
	public void uninstall(UninstallerProxy up) throws InstallException {
	}

	private void getIAParam(IAProxy ip)
	{
		// substitute resolves each variable reference to its current value in the installer.
		userSreFileresult = ip.substitute(IA_USER_SRE_FILE_RESULT);
		userSreDirectoryresult = ip.substitute(IA_USER_SRE_DIRECTORY_RESULT);
	}
	private void setIAParam(IAProxy ip)
	{
	}

	private void execute() throws InstallException
	{
		try{
			// ProcessBuilder passes each argument without a shell, so the child receives the text
			// $USER_INSTALL_DIR$ literally; with directory C:\SRE the last argument is
			// -D$USER_INSTALL_DIR$=C:\SRE.
			Process p = new ProcessBuilder(userSreFileresult, "-i", "silent", "-D$USER_INSTALL_DIR$=" + userSreDirectoryresult).start();
			// Blocks until the child exits. Its exit code is ignored; a failure to start fails the
			// action.
			p.waitFor();
		}catch(Exception ex){
			// Any failure, including an IOException when the executable cannot be started,
			// surfaces as InstallException carrying the exception text.
			throw new InstallException(ex.toString());
		}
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
