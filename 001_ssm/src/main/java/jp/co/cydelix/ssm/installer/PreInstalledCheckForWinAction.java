/*
 * Stops a Windows installation when the registry shows a conflicting product. preInstalledCheck
 * first tries three exact per-version subkeys under TcpPackages through checkVersionKey. If none
 * is registered, it searches all subkeys by product name and compares Version and PatchLevel
 * through checkNameKey. execute turns result code 1 or 2 into a one-button dialog and ends the JVM
 * with status 1 when the dialog returns 0 or -1; code 0 lets the wizard continue. Both lookups
 * fetch the registry service that build declares.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.awt.MessageDialog;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

import java.awt.Frame;
import java.util.ResourceBundle;

/**
 * Windows用のインストールチェックアクションクラス
 * <p>
 *
 */
public class PreInstalledCheckForWinAction extends WizardAction {

	/**
	 * Separator for the registry key paths built below; on Windows it is the backslash that
	 * registry paths use.
	 */
	String fileSep 							= System.getProperty("file.separator");

	ResourceBundle bundle 					= ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");

	public void execute(WizardBeanEvent event){
			int errCode	= preInstalledCheck();

			if ( errCode == 1 ) {

                String titleString = bundle.getString("framename");

				MessageDialog msgDialog = new MessageDialog (
                        new Frame(),
                        bundle.getString("preinstalledforwin"),
                        titleString,
						new String[]{ bundle.getString("cancel") });

				msgDialog.setVisible (true);

				int button = msgDialog.getResult ();
				// 0 is the index of the sole Cancel button; -1 is treated the same way.
				if (button == 0 || button == -1) {
					System.exit(1);
					return;
				}
			} else if ( errCode == 2 ) {
            // 下位版のインストール時はエラーメッセージを出す

                String titleString = bundle.getString("framename");

                MessageDialog msgDialog = new MessageDialog (
                        new Frame(),
                        bundle.getString("futureverinstalled"),
                        titleString,
                        new String[]{ bundle.getString("cancel") });

                msgDialog.setVisible (true);

                int button = msgDialog.getResult ();
                if (button == 0 || button == -1) {
                    System.exit(1);
                    return;
                }
            }
	}

	/**
	 * checkVersionKey and checkNameKey fetch win32RegistryService from the wizard under this same
	 * name.
	 */
	public void build(WizardBuilderSupport support){
		support.putRequiredService("win32RegistryService");
		support.putRequiredService("systemUtilService");
	}

	/**
	 * Returns 1 when a listed exact version is registered, 2 when a newer release is, and 0
	 * otherwise. Example: an unlisted matching subkey with Version 1.2, or with Version 1.1 and
	 * PatchLevel 2, gives 2; one with Version 1.0 and PatchLevel 5 gives 0.
	 */
	private int preInstalledCheck()
	{
		// チェック対象のバージョン
		final String[] targetProductName = { "SwimLogReporter Version 1.0 pl 0", "SwimLogReporter Version 1.1 pl 0", "SwimLogReporter Version 1.1 pl 1" };
		final String   targetName        = "SwimLogReporter";
		// These are upper bounds for checkNameKey: a Version above 1.1, or Version 1.1 with a
		// PatchLevel above 1, counts as newer.
		final double   targetMajorVer    = 1.1;
		final int      targetPatchLevel  = 1;
		boolean productNameFound         = false;

		// 新規インストールの場合
		for( int i = 0 ; i < targetProductName.length; i++ ) {
			// Stops at the first registered exact name; code 1 then wins and the version
			// comparison is skipped.
			productNameFound = checkVersionKey( targetProductName[i] );
			if( productNameFound ) break;
		}
		if( productNameFound ) {
			// インストール済みのため，実行を中断
			return 1;
		}

		// バージョンやリビジョンが変更されても同一キーとなるため
		// 製品名でキーを検索してバージョンを比較します
		if( !checkNameKey( targetName, targetMajorVer, targetPatchLevel ) ) {
			return 2;
		}

		// 問題なし
		return 0;
	}

	/**
	 * インストール済みの確認
	 */
	private boolean checkVersionKey( String productName )
	{
		String sRefKey = "";
		try {
			Win32RegistryService wrs = (Win32RegistryService)(getWizard().getServices().getService("win32RegistryService"));

			sRefKey
			= 	  "Software"
				+ fileSep
				+ "AlliedTelesis"
				+ fileSep
				+ "TcpPackages"
				+ fileSep
				+ productName;

			// Reads ProductName under registry root 4; a null value, an empty value or a
			// ServiceException all count as not installed.
			String prodName =
					wrs.getStringValue(	4,
										sRefKey,
										"ProductName",
										false );

			//インストール済み
			if ((prodName != null) && (!(prodName.equals("")))) {
				return true;
			}
		}
		catch (ServiceException se) {
			return false;
		}

		return false;
	}

	/**
	 * 下位版の確認
	 */
	private boolean checkNameKey( String productName, double mjrVersion, int patchLevel )
	{
		String sRefKey = "";
		try {

			Win32RegistryService wrs = (Win32RegistryService)(getWizard().getServices().getService("win32RegistryService"));

			sRefKey
			= 	  "Software"
				+ fileSep
				+ "AlliedTelesis"
				+ fileSep
				+ "TcpPackages";

			String[] subkeyNames =
				wrs.getSubkeyNames( 	4,
										sRefKey );
			String prodString = "";
			// Takes the first subkey whose name contains productName. With no match, prodString
			// keeps the last subkey name, or "" when there are none, so the recheck below returns
			// true and nothing blocks.
			for (int i = 0; i < subkeyNames.length; i++)
			{
				prodString = subkeyNames[i];
				if (prodString.indexOf( productName ) != -1 ) break;
			}

			//一致するキーが見つかってない
			if( prodString.length() == 0 || prodString.indexOf( productName ) == -1 ) {
				return true;
			}

			if ((prodString != null) && (prodString != ""))
			{
				String productDirKey
				= 	  sRefKey
					+ fileSep
					+ prodString;

				String versionValue =
							wrs.getStringValue(	4,
												productDirKey,
												"Version",
												false );

				String patchLevelValue =
							wrs.getStringValue(	4,
												productDirKey,
												"PatchLevel",
												false );

				// Both values are parsed as numbers, for example "1.1" and "1", before they are
				// compared with the bounds.
				final double prodVersion = Double.parseDouble( versionValue );

				final int prodPatchLevel = Integer.parseInt( patchLevelValue );

				// バージョンの比較
				if (prodVersion  > mjrVersion ) return false;
				// パッチレベルの比較
				if (prodVersion == mjrVersion && prodPatchLevel > patchLevel ) return false;

				// 対象ソフトウェアがインストールされています.
				return true;
			}
		}
		catch (ServiceException se) {
			// A registry service failure counts as no newer release, so preInstalledCheck returns
			// 0 and installation proceeds.
			return true;
		}

		return true;
	}
}
