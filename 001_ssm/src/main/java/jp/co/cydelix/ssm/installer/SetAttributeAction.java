/*
 * Runs only when the current user is an administrator. It builds a list of the install location
 * and a fixed set of its sub-directories. For each path it sets the owner and group to "nobody"
 * and the mode to FILE_ATTRIBUTE through the installer's file service. A failure on one path is
 * swallowed and the loop moves on, and build declares the file service as required.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.util.FileAttributes;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.service.security.SecurityService;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SetAttributeAction extends WizardAction {

	/**
	 * Leading 0 makes this an octal literal: 0755 (rwxr-xr-x) is applied unchanged to every path
	 * in the list, so only the owner can write.
	 */
	private static final int FILE_ATTRIBUTE = 0755;

	private String FS = System.getProperty("file.separator");

	public void execute(WizardBeanEvent evt)
	{
		boolean fIsRoot = true;
		try {
			// If this lookup throws, fIsRoot keeps its initial true, so the attribute work still
			// runs.
			fIsRoot = ((SecurityService)getServices().getService("securityService")).isCurrentUserAdmin();
		} catch(ServiceException e) {
		}
		if(!fIsRoot) return; // 現在はUNIX環境下でのルート実行以外処理しない

		/* Set File Owner */
		String installLoc = resolveString("$P(ssmProduct.installLocation)");
		// The install root comes first, then each sub-directory, so a failure on a later entry
		// never stops the root from being changed.
		List pathList = new LinkedList();
		pathList.add(installLoc);
		pathList.add(installLoc + FS + "_uninst");
		pathList.add(installLoc + FS + "bin");
		pathList.add(installLoc + FS + "classes");
		pathList.add(installLoc + FS + "config");
		pathList.add(installLoc + FS + "docs");
		pathList.add(installLoc + FS + "dataconf");
		pathList.add(installLoc + FS + "graph");
		pathList.add(installLoc + FS + "jre");
		pathList.add(installLoc + FS + "MySQL");
		pathList.add(installLoc + FS + "log");
		pathList.add(installLoc + FS + "tmp");
		Iterator it = pathList.iterator();
		FileAttributes fa = new FileAttributes();
		fa.setAttributes(FILE_ATTRIBUTE);
		// A ServiceException for one path, e.g. a missing sub-directory, skips only that path.
		try{
			// If the file service itself cannot be obtained, the outer catch ends the action with
			// no path changed.
			FileService fs = (FileService)getService("fileService");
			while(it.hasNext()){
				String path = (String)it.next();
				try{
					fs.setFileOwner(path, "nobody");
					fs.setFileOwnerGroup(path, "nobody");
					getFileName(path);
					fs.setFileAttributes(path, fa);
				}catch(ServiceException se){
				}
			}

		}catch(ServiceException se){
		}
	}

	/**
	 * Returns the text after the last separator, so "/opt/app/bin" gives "bin"; a path with no
	 * separator comes back whole.
	 */
	private String getFileName(String pathname) {
		int pos = pathname.lastIndexOf(FS);
		if (pos != -1) return pathname.substring(pos + 1);
		return pathname;
	}

	public void build(WizardBuilderSupport support) {
		support.putRequiredService("fileService");
	}

}
