/*
 * Runs the installer's dialog beans in a wizard and checks two things: the text each dialog shows,
 * and whether the wizard has ended after a given button is pressed. The press helper starts an
 * Ismp.Press watcher thread before the bean runs, because the bean's dialog holds the run until it
 * is answered. The watcher finds the showing dialog, keeps its text area contents and dispatches
 * the press, and only then is the wizard's exited flag read. Version checks that end the whole
 * process run in a child JVM through main, so its exit status and printed dialog text can be read
 * from its output.
 */
package jp.co.cydelix.ssm.installer;

import static jp.co.cydelix.ssm.installer.Ismp.PKG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class DialogActionsTest {
	@TempDir
	Path dir;

	/** What the bean's dialog showed, and whether the wizard ended. */
	record Shown(String text, boolean ended) { }

	/** Runs the bean in a wizard of this name and presses the button of this label on its dialog (closes it for null). */
	static Shown press(String wizardName, String bean, String button) throws Exception {
		// The watcher must be running before Ismp.run, which does not return while the dialog is
		// showing; with a null label the watcher sends WINDOW_CLOSING instead of pressing a
		// button.
		Ismp.Press press = Ismp.Press.button(button);
		Wizard wizard = Ismp.run(wizardName, bean);
		// press.text() joins the watcher for up to 20 seconds, so the text is read only after the
		// dialog has been answered and the bean has returned.
		return new Shown(press.text(), wizard.isExited());
	}

	@Test
	void noAdministratorNoticeTellsInstallOrUninstallAndEnds() throws Exception {
		Shown install = press("Setup", "RefuseAction", "Cancel");
		assertTrue(install.text().contains("Please click a [Cancel] button and stop installation."), install.text());
		assertTrue(install.ended());
		Shown uninstall = press("Uninstall", "RefuseAction", "Cancel");
		assertTrue(uninstall.text().contains("stop uninstallation."), uninstall.text());
		assertTrue(uninstall.ended());
	}

	@Test
	void stopRunningProductsGoesOnOrEnds() throws Exception {
		Shown install = press("Setup", "MessageStopRunningProductAction", "Continue");
		assertTrue(install.text().contains("discontinue installing"), install.text());
		assertFalse(install.ended());
		Shown uninstall = press("Uninstall", "MessageStopRunningProductAction", "Cancel");
		assertTrue(uninstall.text().contains("discontinue uninstalling"), uninstall.text());
		assertTrue(uninstall.ended());
		// A null button closes the dialog window, and closing it ends the wizard just as Cancel
		// does.
		assertTrue(press("Setup", "MessageStopRunningProductAction", null).ended());
	}

	@Test
	void stopRunningProductsInJapanese() throws Exception {
		// The default locale is shared by the whole JVM, so it is put back in finally and later
		// tests still see English texts.
		Locale was = Locale.getDefault();
		Locale.setDefault(Locale.JAPAN);
		try {
			// The watcher matches the button label exactly, so the label must be given as the
			// Japanese dialog shows it; an English label would never match, and the watcher would
			// give up after 400 tries 50 ms apart.
			Shown shown = press("Setup", "MessageStopRunningProductAction", "取り消し");
			assertTrue(shown.text().startsWith("既に全ての Swim シリーズ製品を停止している場合は[続行]ボタンをクリックしてください。"), shown.text());
			assertTrue(shown.ended());
		} finally {
			Locale.setDefault(was);
		}
	}

	@Test
	void oldVersionNoticeGoesOnWithNextOrEnds() throws Exception {
		Shown next = press("Setup", "UnixInformationAction", "Next");
		assertTrue(next.text().startsWith("When old version SwimLogReporter was installed"), next.text());
		assertFalse(next.ended());
		assertTrue(press("Setup", "UnixInformationAction", "Cancel").ended());
	}

	@Test
	void mySqlNoticeGoesOnOrEnds() throws Exception {
		Shown next = press("Setup", "CheckMySQLService", "Continue");
		assertTrue(next.text().startsWith("MySQL is already installed in this computer."), next.text());
		assertFalse(next.ended());
		assertTrue(press("Setup", "CheckMySQLService", "Cancel").ended());
	}

	@Test
	void uninstallWarningGoesOnOrEnds() throws Exception {
		Shown next = press("Uninstall", "SLRInstalledSACCheckAction", "Continue");
		assertTrue(next.text().startsWith("SwimAdminCentral is using MySQL installed with SwimLogReporter now."), next.text());
		assertFalse(next.ended());
		assertTrue(press("Uninstall", "SLRInstalledSACCheckAction", "Cancel").ended());
	}

	/**
	 * Writes one registry section whose header carries the full version text, followed by the
	 * Version and PatchLevel keys; the path is then handed to the bean as its registry setting.
	 */
	private Path registry(String version, String number, String patchLevel) throws Exception {
		return Files.write(dir.resolve("registry"), List.of("[Software/AlliedTelesis/TcpPackages/SwimLogReporter Version " + version + "]",
				"ProductName=SwimLogReporter", "Version=" + number, "PatchLevel=" + patchLevel));
	}

	@Test
	void olderUnlistedVersionGoesOn() throws Exception {
		// Version 1.0 pl 1 is below every version in the table further down, and here the wizard
		// is left running.
		Wizard wizard = Ismp.run("Setup", "PreInstalledCheckForWinAction", "registry=" + registry("1.0 pl 1", "1.0", "1"));
		assertFalse(wizard.isExited());
	}

	/** Runs the runner in a JVM of its own, which presses Cancel on the dialog and prints its text. */
	public static void main(String[] args) throws Exception {
		// The anonymous Press prints the dialog text behind a "dialog: " prefix and flushes at
		// once, so the parent still gets it when the child exits right after the press.
		new Ismp.Press("Cancel") {
			void found(String text) {
				System.out.println("dialog: " + text);
				System.out.flush();
			}
		}.start();
		WizardRunner.main(args);
	}

	/**
	 * Each row gives the registry header version, Version, PatchLevel and the opening of the
	 * expected dialog. An equal 1.1 pl 0 gives the plain notice, while a higher number (2.0) or a
	 * higher patch level (1.1 pl 2) gives the "New Version" notice.
	 */
	@ParameterizedTest
	@CsvSource({
		"1.1 pl 0, 1.1, 0, SwimLogReporter is already installed in this computer.",
		"2.0 pl 0, 2.0, 0, New Version SwimLogReporter is already installed in this computer.",
		"1.1 pl 2, 1.1, 2, New Version SwimLogReporter is already installed in this computer.",
	})
	void installedVersionEndsTheProcess(String version, String number, String patchLevel, String message) throws Exception {
		// The child reuses this JVM's java.home and class path and runs main with the wizard name,
		// awt mode, the registry setting and two beans in order; stderr is merged so one read gets
		// all output.
		Process child = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), DialogActionsTest.class.getName(), "Setup", "awt",
				"registry=" + registry(version, number, patchLevel), PKG + "PreInstalledCheckForWinAction", PKG + "SetInstallSubDirectoryAction")
				.redirectErrorStream(true).start();
		String out = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Exit status 1 is expected, because the first bean ends the wizard once its dialog is
		// cancelled.
		assertEquals(1, child.waitFor(), out);
		assertTrue(out.startsWith("dialog: " + message), out);
		// The output must not mention INSTALL_SUB_DIR, which the test takes as the sign that
		// SetInstallSubDirectoryAction did not run after the exit.
		assertFalse(out.contains("INSTALL_SUB_DIR"), out);
	}
}
