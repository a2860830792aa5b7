/*
 * Runs each wizard bean alone through Ismp.run or Ismp.condition and checks the system properties,
 * files and condition results it leaves. Settings are passed as name=value pairs. Behaviour that
 * depends on the host is driven by overriding os.name, file.separator or user.name through
 * Ismp.with, which puts each property back afterwards. Some tests touch the real file system:
 * /etc/my.cnf is backed up and restored, and the ownership test can only pass where the JVM may
 * change file owners. The last test compares the services, classes and archives each bean declares
 * at build time.
 */
package jp.co.cydelix.ssm.installer;

import static jp.co.cydelix.ssm.installer.Ismp.PKG;
import static jp.co.cydelix.ssm.installer.Ismp.condition;
import static jp.co.cydelix.ssm.installer.Ismp.run;
import static jp.co.cydelix.ssm.installer.Ismp.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.installshield.wizard.WizardRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WizardBeansTest {
	@TempDir
	Path dir;

	@Test
	void installSubDirectoryDependsOnTheSystem() throws Exception {
		// The plain run expects a non-Windows host, which gives a path that begins with a slash.
		run("Setup", "SetInstallSubDirectoryAction");
		assertEquals("/SwimLogReporter", System.getProperty("INSTALL_SUB_DIR"));
		// Both os.name and file.separator are overridden, since the Windows result uses the
		// backslash separator and adds a parent folder.
		with("os.name", "Windows 10", () -> with("file.separator", "\\", () -> run("Setup", "SetInstallSubDirectoryAction")));
		assertEquals("\\Allied Telesis\\SwimLogReporter", System.getProperty("INSTALL_SUB_DIR"));
	}

	@Test
	void ownerAndGroupComeFromTheBeanProperties() throws Exception {
		run("Setup", "SetOwnerGroupPropertyAction", "owner=slr", "group=staff");
		assertEquals("slr", System.getProperty("SSMOwnerName"));
		assertEquals("staff", System.getProperty("SSMGroupName"));
	}

	@Test
	void administratorIsRoot() throws Exception {
		// The condition holds only for the user name root.
		assertTrue(with("user.name", "root", () -> condition("AdminCheckCondition")));
		assertFalse(with("user.name", "nobody", () -> condition("AdminCheckCondition")));
	}

	@Test
	void rootDirectoryIsCheckedOffWindowsOnly() throws Exception {
		// Both "/" and a folder directly under it count as the root; a deeper path does not; and
		// under a Windows os.name the condition is false even for "/".
		assertTrue(condition("RootSpecifyCheckCondition", "ssmProduct.installLocation=/"));
		assertTrue(condition("RootSpecifyCheckCondition", "ssmProduct.installLocation=/SwimLogReporter"));
		assertFalse(condition("RootSpecifyCheckCondition", "ssmProduct.installLocation=/opt/SwimLogReporter"));
		assertFalse(with("os.name", "Windows 10", () -> condition("RootSpecifyCheckCondition", "ssmProduct.installLocation=/")));
	}

	@Test
	void installedHereWhenSlrIniExists() throws Exception {
		// The condition turns true only once slr.ini exists in the install location.
		assertFalse(condition("SSMPreInstallCheckCondition", "ssmProduct.installLocation=" + dir));
		Files.createFile(dir.resolve("slr.ini"));
		assertTrue(condition("SSMPreInstallCheckCondition", "ssmProduct.installLocation=" + dir));
	}

	@Test
	void mySqlDataDirectoryIsTheFirstExactDatadirLineOfMyIni() throws Exception {
		// The spaced "datadir = " line is not matched, so the first exact "datadir=" line wins and
		// later ones are ignored; a missing my.ini gives an empty string, not null.
		Files.write(dir.resolve("my.ini"), List.of("[mysqld]", "datadir = C:/spaced", "datadir=C:/MySQL/data", "datadir=C:/second"));
		run("Setup", "CheckMyIniDataPath", "os_main=" + dir);
		assertEquals("C:/MySQL/data", System.getProperty("MySQLDataDir"));
		run("Setup", "CheckMyIniDataPath", "os_main=" + dir.resolve("none"));
		assertEquals("", System.getProperty("MySQLDataDir"));
	}

	@Test
	void mySqlBaseDirectoryComesFromEtcMyCnf() throws Exception {
		Path myCnf = Paths.get("/etc/my.cnf");
		// The real file is kept as bytes (or null if absent) and restored in finally; the test
		// needs write access to /etc.
		byte[] before = Files.exists(myCnf) ? Files.readAllBytes(myCnf) : null;
		try {
			// Only the first basedir line is taken.
			Files.write(myCnf, List.of("[mysqld]", "basedir=/usr/local/mysql", "basedir=/second"));
			run("Setup", "CheckMyCnfBasePath");
			assertEquals("/usr/local/mysql", System.getProperty("MySQLBaseDir"));
			Files.delete(myCnf);
			run("Setup", "CheckMyCnfBasePath");
			assertEquals("", System.getProperty("MySQLBaseDir"));
		} finally {
			if (before == null) Files.deleteIfExists(myCnf);
			else Files.write(myCnf, before);
		}
	}

	@Test
	void licenceFileIsWrittenAtInstallAndDeletedAtUninstall() throws Exception {
		Path ini = dir.resolve("slr.ini");
		String location = "ssmProduct.installLocation=" + dir;
		// SSMDate and SSMAppId are fixed so the written header is predictable; the nested with
		// calls restore each property in reverse order.
		with("SSMDate", "Thu Dec 17 12:00:00 UTC 2026", () -> with("SSMAppId", "1234", () -> {
			// With an empty SSMKey1, only the comment lines and AppID are written.
			with("SSMKey1", "", () -> run("Setup", "CreateSSMIni", location));
			assertEquals(List.of("#", "#Thu Dec 17 12:00:00 UTC 2026", "AppID=1234"), Files.readAllLines(ini));
			return with("SSMKey1", "AB12-CD34", () -> with("SSMAuth1", "EF56-GH78", () -> run("Setup", "CreateSSMIni", location)));
		}));
		assertEquals(List.of("#", "#Thu Dec 17 12:00:00 UTC 2026", "AppID=1234", "SerialNumber=AB12-CD34", "AuthenticationKey=EF56-GH78"),
				Files.readAllLines(ini));
		// The same bean run under a wizard named Uninstall deletes the file.
		run("Uninstall", "CreateSSMIni", location);
		assertFalse(Files.exists(ini));
	}

	@Test
	void rootGivesTheInstallTreeToNobody() throws Exception {
		// The listed subfolders are created for the bean to act on; afterwards only the root,
		// _uninst and tmp are checked, for owner and group nobody and mode rwxr-xr-x.
		String[] listed = { "_uninst", "bin", "classes", "config", "docs", "dataconf", "graph", "jre", "MySQL", "log", "tmp" };
		for (String sub : listed) Files.createDirectory(dir.resolve(sub));
		PosixFileAttributes before = Files.readAttributes(dir.resolve("bin"), PosixFileAttributes.class);
		// For a non-root user, bin keeps both its owner and its permissions.
		with("user.name", "nobody", () -> run("Setup", "SetAttributeAction", "ssmProduct.installLocation=" + dir));
		PosixFileAttributes after = Files.readAttributes(dir.resolve("bin"), PosixFileAttributes.class);
		assertEquals(before.owner(), after.owner());
		assertEquals(before.permissions(), after.permissions());

		with("user.name", "root", () -> run("Setup", "SetAttributeAction", "ssmProduct.installLocation=" + dir));
		for (Path path : List.of(dir, dir.resolve("_uninst"), dir.resolve("tmp"))) {
			PosixFileAttributes attributes = Files.readAttributes(path, PosixFileAttributes.class);
			assertEquals("nobody", attributes.owner().getName());
			assertEquals("nobody", attributes.group().getName());
			assertEquals("rwxr-xr-x", PosixFilePermissions.toString(attributes.permissions()));
		}
	}

	@Test
	void eachBeanDeclaresWhatItNeedsAtBuildTime() throws Exception {
		// For each bean, the text that WizardRunner.build gives for a bean made with its
		// no-argument constructor, in the form "services [...], classes [...], archives [...]".
		String[][] expected = {
			{ "AdminCheckCondition", "services [securityService], classes [], archives []" },
			{ "CreateSSMIni", "services [fileService], classes [], archives []" },
			{ "SetAttributeAction", "services [fileService], classes [], archives []" },
			{ "PreInstalledCheckForWinAction", "services [win32RegistryService, systemUtilService], classes [], archives []" },
			{ "RootSpecifyCheckCondition", "services [securityService], classes [], archives []" },
			{ "SSMPreInstallCheckCondition", "services [securityService], classes [], archives []" },
			{ "SSMSerialPanel", "services [], classes [" + PKG + "SSMSerialPanelSwingImpl, " + PKG + "SSMSerialPanelAWTImpl, "
					+ PKG + "SSMSerialPanelConsoleImpl, jp.co.cydelix.ssm.install.SSMInstall], archives [instslr.jar]" },
			{ "UserInputPanelBuilder", "services [], classes [com.installshield.wizardx.panels.GenericUserInputPanelBeanInfo, "
					+ "com.installshield.wizardx.panels.ChoiceInputFieldBeanInfo, com.installshield.wizardx.panels.TextInputFieldBeanInfo, "
					+ "com.installshield.wizardx.panels.FileBrowserInputFieldBeanInfo, com.installshield.wizardx.panels.DirectoryBrowserInputFieldBeanInfo, "
					+ "com.installshield.wizardx.panels.PasswordInputFieldBeanInfo, com.installshield.wizardx.panels.GenericInputFieldBeanInfo], archives []" },
		};
		for (String[] bean : expected) {
			// The bean name is passed as the failure message, so a mismatch names the bean.
			assertEquals(bean[1], WizardRunner.build(Class.forName(PKG + bean[0]).getDeclaredConstructor().newInstance()), bean[0]);
		}
	}
}
