/*
 * Tests the serial-number panel bean in its swing, awt and console forms, and the licence check
 * class beneath it. Each test creates the panel through WizardRunner.create, fetches one UI
 * implementation with WizardRunner.impl, fills the first serial and authentication fields, and
 * calls exiting as a Next press would. A refused entry shows a modal message, so an OK watcher is
 * started before exiting is called. The console test swaps System.in and System.out for byte
 * streams and restores them in finally.
 */
package jp.co.cydelix.ssm.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Map;

import jp.co.cydelix.ssm.install.SSMInstall;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SSMSerialPanelTest {
	private final Wizard wizard = Ismp.wizard("Setup", "swing", Map.of());

	private SSMSerialPanel panel() throws Exception {
		return (SSMSerialPanel) WizardRunner.create(wizard, Ismp.PKG + "SSMSerialPanel", Map.of());
	}

	/**
	 * The empty pair, a space in the key and a doubled dash in the serial all fail the form check,
	 * while a well-formed pair fails the number check; the last column names the field expected to
	 * be selected afterwards.
	 */
	@ParameterizedTest
	@CsvSource({
		"'', '', Form of a serial number or authentication key is wrong., ''",
		"AB12-CD34, EF56 GH78, Form of a serial number or authentication key is wrong., Auth",
		"AB12--CD34, EF56-GH78, Form of a serial number or authentication key is wrong., Serial",
		"AB12-CD34, EF56-GH78, A serial number or authentication key is wrong., Serial",
	})
	void refusedEntryShowsItsErrorSelectsTheFieldAndStays(String serial, String auth, String message, String field) throws Exception {
		SSMSerialPanel panel = panel();
		SSMSerialPanelSwingImpl impl = (SSMSerialPanelSwingImpl) WizardRunner.impl(panel, "swing");
		impl.jTextField_Key[0].setText(serial);
		impl.jTextField_Auth[0].setText(auth);
		WizardBeanEvent next = new WizardBeanEvent(panel);
		// The watcher starts first because exiting holds until the message dialog is answered.
		Ismp.Press ok = Ismp.Press.button("OK");
		impl.exiting(next);
		// A false queryExit keeps the wizard on this panel.
		assertFalse(panel.queryExit(next));
		assertEquals(message, ok.text());
		// Only the named field has its whole text selected, and the other field has no selection
		// (null); in the empty case neither field is selected.
		assertEquals(field.equals("Serial") ? serial : null, impl.jTextField_Key[0].getSelectedText());
		assertEquals(field.equals("Auth") ? auth : null, impl.jTextField_Auth[0].getSelectedText());
		// A refused entry must leave the SSMKey1 system property unset.
		assertNull(System.getProperty("SSMKey1"));
	}

	@Test
	void swingImplShowsItsLabelsAndHandsItsFieldsToThePanel() throws Exception {
		SSMSerialPanel panel = panel();
		SSMSerialPanelSwingImpl impl = (SSMSerialPanelSwingImpl) WizardRunner.impl(panel, "swing");
		assertEquals("Serial Number : ", impl.jLabel_Key[0].getText());
		assertEquals("Authentication Key : ", impl.jLabel_Auth[0].getText());
		impl.jTextField_Key[0].setText("AB12-CD34");
		impl.jTextField_Auth[0].setText("EF56-GH78");
		impl.exiting(new WizardBeanEvent(panel));
		assertEquals("AB12-CD34", panel.getSerial(0));
		assertEquals("EF56-GH78", panel.getAuth(0));
	}

	@Test
	void awtImplShowsItsLabelsAndHandsItsFieldsToThePanel() throws Exception {
		SSMSerialPanel panel = panel();
		SSMSerialPanelAWTImpl impl = (SSMSerialPanelAWTImpl) WizardRunner.impl(panel, "awt");
		assertEquals("Serial Number : ", impl.jLabel_Key[0].getText());
		assertEquals("Authentication Key : ", impl.jLabel_Auth[0].getText());
		impl.jTextField_Key[0].setText("AB12-CD34");
		impl.jTextField_Auth[0].setText("EF56-GH78");
		impl.exiting(new WizardBeanEvent(panel));
		assertEquals("AB12-CD34", panel.getSerial(0));
		assertEquals("EF56-GH78", panel.getAuth(0));
	}

	@Test
	void consoleImplPromptsUntilInputEnds() throws Exception {
		Wizard console = Ismp.wizard("Setup", "console", Map.of());
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// The two lines answer one round of prompts; after the refusal the second round reads end
		// of input, and the panel then ends the wizard.
		System.setIn(new ByteArrayInputStream("AB12-CD34\nEF56-GH78\n".getBytes()));
		System.setOut(new PrintStream(shown, true));
		try {
			WizardRunner.run(console, WizardRunner.create(console, Ismp.PKG + "SSMSerialPanel", Map.of()));
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// The input is not echoed, so the prompts run together on one line with a three-space
		// indent, followed by the error line and the second round of prompts.
		assertEquals("   Serial Number :    Authentication Key : SwimLogReporter Installer: A serial number or authentication key is wrong."
				+ System.lineSeparator() + "   Serial Number :    Authentication Key : ", shown.toString());
		assertTrue(console.isExited());
	}

	@Test
	void licenceCheckRefusesWithItsErrorCode() {
		SSMInstall install = new SSMInstall();
		// The form accepts dash-joined groups and refuses an empty text or a trailing dash.
		assertTrue(install.checkForm("AB12-CD34-EF56"));
		assertFalse(install.checkForm(""));
		assertFalse(install.checkForm("AB12-"));
		// getErrorCode reports the last failed check: an underscore gives ERROR_FORMAT, while a
		// well-formed pair that is not accepted gives ERROR_INVALID_NUMBER.
		assertFalse(install.check("AB12-CD34", "EF56_GH78"));
		assertEquals(SSMInstall.ERROR_FORMAT, install.getErrorCode());
		assertFalse(install.check("AB12-CD34", "EF56-GH78"));
		assertEquals(SSMInstall.ERROR_INVALID_NUMBER, install.getErrorCode());
		assertFalse(install.isTrial("AB12-CD34"));
	}
}
