/*
 * Runs the custom code classes through CustomCodeRunner with an installer or an uninstaller proxy,
 * and checks the variables they set on it. Inputs are given as $NAME$=value strings, and run
 * returns the same proxy so its variables can be read back. The Japanese texts are checked in a
 * child JVM started with a ja_JP locale and UTF-8 output, where the runner prints each variable as
 * a $NAME$=value line. The tests that write a shell script and set POSIX permissions need a Unix
 * host.
 */
package jp.co.cydelix.ssm.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zerog.ia.api.pub.CustomCodeRunner;
import com.zerog.ia.api.pub.IAProxy;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CustomCodeTest {
	private static final String PKG = "jp.co.cydelix.ssm.installer.";

	@TempDir
	Path dir;

	/** Runs the class of this package as the InstallAnywhere runner does, with these $NAME$=value variables. */
	private static IAProxy run(IAProxy proxy, String className, String... variables) throws Exception {
		CustomCodeRunner.run(PKG + className, proxy, variables);
		return proxy;
	}

	@Test
	void administratorRuleIsTrueForAnotherUser() throws Exception {
		// user.name is shared by the whole JVM, so it is restored in finally.
		String user = System.getProperty("user.name");
		try {
			System.setProperty("user.name", "root");
			// The runner's result is false for root and true for the other name tried here.
			assertFalse(CustomCodeRunner.run(PKG + "AdminCheckAction", new InstallerProxy()));
			System.setProperty("user.name", "nobody");
			assertTrue(CustomCodeRunner.run(PKG + "AdminCheckAction", new InstallerProxy()));
		} finally {
			System.setProperty("user.name", user);
		}
	}

	@Test
	void adminCheckTextsForInstallAndUninstall() throws Exception {
		// The kind of proxy alone decides whether the texts speak of installation or
		// uninstallation.
		IAProxy install = run(new InstallerProxy(), "AdminCheckMessage");
		assertEquals("CentreNET(R) SwimLogReporter Document Installer", install.getVariable("$ADMIN_CHECK_DIALOG_TITLE$"));
		assertEquals("No Administrators right", install.getVariable("$ADMIN_CHECK_DIALOG_LABEL$"));
		assertTrue(((String) install.getVariable("$ADMIN_CHECK_DIALOG_MESSAGE$")).endsWith("Click [Exit] button to end installation."));
		IAProxy uninstall = run(new UninstallerProxy(), "AdminCheckMessage");
		assertEquals("CentreNET(R) SwimLogReporter Document Uninstaller", uninstall.getVariable("$ADMIN_CHECK_DIALOG_TITLE$"));
		assertEquals("No Administrators right", uninstall.getVariable("$ADMIN_CHECK_DIALOG_LABEL$"));
		assertTrue(((String) uninstall.getVariable("$ADMIN_CHECK_DIALOG_MESSAGE$")).endsWith("Click [Exit] button to end uninstallation."));
	}

	@Test
	void adminCheckTextsInJapanese() throws Exception {
		// The locale and encodings are fixed on the command line, so the child prints Japanese
		// texts as UTF-8, which the parent decodes; the runner is given the mode "install" and the
		// class name.
		Process child = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Duser.language=ja", "-Duser.country=JP", "-Dfile.encoding=UTF-8", "-Dsun.stdout.encoding=UTF-8",
				"-cp", System.getProperty("java.class.path"), CustomCodeRunner.class.getName(), "install", PKG + "AdminCheckMessage")
				.redirectErrorStream(true).start();
		String out = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// A zero exit is required, and each variable must appear as a whole line ending in "\n".
		assertEquals(0, child.waitFor(), out);
		assertTrue(out.contains("$ADMIN_CHECK_DIALOG_LABEL$=Administrators 権限がありません\n"), out);
		assertTrue(out.contains("$ADMIN_CHECK_DIALOG_TITLE$=CentreNET(R) SwimLogReporter ドキュメントインストーラ\n"), out);
	}

	@Test
	void noticeAndStopProductsTexts() throws Exception {
		IAProxy solaris = run(new InstallerProxy(), "PreInstallSlrDocSolarisMessage");
		assertEquals("CentreNET(R) SwimLogReporter Document Installer", solaris.getVariable("$PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_TITLE$"));
		assertEquals("Caution", solaris.getVariable("$PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_LABEL$"));
		assertTrue(((String) solaris.getVariable("$PRE_INSTALL_SLR_DOC_SOLARIS_DIALOG_MESSAGE$")).endsWith("When it is not installed, click [Next] button."));
		IAProxy windows = run(new InstallerProxy(), "PreInstallSlrDocWindowsMessage");
		assertEquals("CentreNET(R) SwimLogReporter Document Installer", windows.getVariable("$PRE_INSTALL_SLR_DOC_WINDOWS_DIALOG_TITLE$"));
		assertEquals("SwimLogReporter Document is already installed", windows.getVariable("$PRE_INSTALL_SLR_DOC_WINDOWS_DIALOG_LABEL$"));
		assertEquals("SwimLogReporter Document is already installed. The installer ends.", windows.getVariable("$PRE_INSTALL_SLR_DOC_WINDOWS_DIALOG_MESSAGE$"));
		IAProxy swim = run(new InstallerProxy(), "SwimStopMessage");
		assertEquals("Confirmation", swim.getVariable("$SWIM_STOP_DIALOG_LABEL$"));
		assertTrue(((String) swim.getVariable("$SWIM_STOP_DIALOG_MESSAGE$")).startsWith("Please make sure that the products of \"Swim\" series are stopped."));
	}

	@Test
	void sreInstallerRunsSilentlyIntoTheChosenDirectory() throws Exception {
		Path args = dir.resolve("args");
		// The script writes each argument it receives on its own line into the args file, so the
		// test sees exactly what the action passed; rwx------ makes it executable.
		Path sre = Files.writeString(dir.resolve("sre.sh"), "#!/bin/sh\nprintf '%s\\n' \"$@\" > '" + args + "'\n");
		Files.setPosixFilePermissions(sre, PosixFilePermissions.fromString("rwx------"));
		run(new InstallerProxy(), "ExecuteSreInstallerAction", "$USER_SRE_FILE_RESULT$=" + sre, "$USER_SRE_DIRECTORY_RESULT$=/opt/Swim RE");
		// The action is expected to pass silent mode and the chosen directory as a single
		// argument, space included.
		assertEquals(List.of("-i", "silent", "-D$USER_INSTALL_DIR$=/opt/Swim RE"), Files.readAllLines(args));
	}

	@ParameterizedTest
	@CsvSource({ "slr11p1.exe, SwimLogReporter Version 1.1 pl 1, true", "slr11p1.exe, SwimLogReporter Version 1.1 pl 2, false" })
	void slrInstallerCheckComparesTheDigits(String installer, String name, String result) throws Exception {
		IAProxy proxy = run(new InstallerProxy(), "PreInstallSlrAction", "$SLR_WINDOWS_INSTALLER_NAME$=" + installer, "$SLR_INSTALL_NAME$=" + name);
		assertEquals(result, proxy.getVariable("$SLR_INSTALL_CHECK_RESULT$"));
	}

	@ParameterizedTest
	@CsvSource({ "sre10p1a.exe, ''", "sre10p2a.exe, sre10p2a.exe", "readme.txt, ''" })
	void sreInstallerInTheLaunchDirectoryWhenNotOlder(String inLaunchDir, String chosen) throws Exception {
		Files.createFile(dir.resolve(inLaunchDir));
		IAProxy proxy = run(new InstallerProxy(), "PreInstallSreAction", "$INSTALLER_LAUNCH_DIR$=" + dir, "$SRE_WINDOWS_INSTALLER_NAME$=sre10p2a.exe");
		// A chosen installer is reported as the launch directory and file name joined by "/";
		// otherwise the variable is empty.
		assertEquals(chosen.isEmpty() ? "" : dir + "/" + chosen, proxy.getVariable("$USER_MAGIC_FOLDER_1$"));
		assertEquals("SwimRE is not installed", proxy.getVariable("$PRE_INSTALL_SRE_PANEL_TITLE$"));
		assertTrue(((String) proxy.getVariable("$PRE_INSTALL_SRE_PANEL_PROMPT$")).endsWith("click [Exit] button."));
	}

	@ParameterizedTest
	@CsvSource({ "0, C:\\Programs\\SwimLogReporter", "1, C:\\All Users\\Programs\\SwimLogReporter", "2, C:\\Before" })
	void shortcutFolderUnderTheUsersOrAllUsersMenu(String allUsers, String shortcuts) throws Exception {
		IAProxy proxy = run(new InstallerProxy(), "ShortcutFolderAction", "$USER_SHORTCUTS$=C:\\Before", "$WIN_PROGRAMS_MENU$=C:\\Programs",
				"$WIN_COMMON_PROGRAMS_MENU$=C:\\All Users\\Programs", "$SLR_INSTALL_FOLDER$=SwimLogReporter", "$USER_INPUT_ALL_USER_SHORTCUTS$=" + allUsers);
		assertEquals(shortcuts, proxy.getVariable("$USER_SHORTCUTS$"));
	}
}
