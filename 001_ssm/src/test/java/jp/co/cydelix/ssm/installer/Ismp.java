package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardRunner;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.service.WizardServices;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

/** Joins and runs the beans as the ISMP runner does, and answers their dialogs under Xvfb. */
final class Ismp {
	static final String PKG = "jp.co.cydelix.ssm.installer.";

	private Ismp() { }

	static Wizard wizard(String name, String mode, Map<String, String> settings) {
		return new Wizard(name, new WizardUI(mode), new WizardServices(settings));
	}

	/** Runs one bean of this package in an AWT wizard of this name; the wizard back. */
	static Wizard run(String name, String bean, String... pairs) throws Exception {
		Map<String, String> settings = WizardRunner.settings(pairs);
		Wizard wizard = wizard(name, "awt", settings);
		WizardRunner.run(wizard, WizardRunner.create(wizard, PKG + bean, settings));
		return wizard;
	}

	static boolean condition(String bean, String... pairs) throws Exception {
		Map<String, String> settings = WizardRunner.settings(pairs);
		return ((WizardBeanCondition) WizardRunner.create(wizard("Setup", "awt", settings), PKG + bean, settings)).evaluateTrueCondition();
	}

	/** Runs the work with the system property set to the value, then puts back what was there. */
	static <T> T with(String key, String value, Callable<T> work) throws Exception {
		String was = System.getProperty(key);
		System.setProperty(key, value);
		try {
			return work.call();
		} finally {
			if (was == null) System.clearProperty(key);
			else System.setProperty(key, was);
		}
	}

	/** Waits for a dialog on show, keeps its text and presses its button of this label (closes it for null). */
	static class Press extends Thread {
		private final String label;
		private volatile String text;

		Press(String label) {
			this.label = label;
			setDaemon(true);
		}

		static Press button(String label) {
			Press press = new Press(label);
			press.start();
			return press;
		}

		/** The shown text, once the button is pressed. */
		String text() throws InterruptedException {
			join(20000);
			return text;
		}

		void found(String text) { }

		public void run() {
			for (int tries = 0; tries < 400 && text == null; tries++) {
				for (Window window : Window.getWindows()) {
					Component button = find(window, c -> c instanceof Button && ((Button) c).getLabel().equals(label));
					if (window instanceof Dialog && window.isShowing() && (label == null || button != null)) {
						text = ((TextArea) find(window, c -> c instanceof TextArea)).getText();
						found(text);
						EventQueue.invokeLater(() -> {
							if (label == null) window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
							else button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
						});
						return;
					}
				}
				try {
					sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		}

		private static Component find(Container container, Predicate<Component> match) {
			for (Component child : container.getComponents()) {
				if (match.test(child)) return child;
				Component found = child instanceof Container ? find((Container) child, match) : null;
				if (found != null) return found;
			}
			return null;
		}
	}
}
