/*
 * Stand-in of the InstallShield MultiPlatform wizard program: the runner that does its part.
 * Usage: WizardRunner Setup|Uninstall console|swing|awt|build [name=value ...] bean-class ...
 * The name=value settings are the $P/$D values, the bean properties and the file of the
 * setting "registry". The beans run in order as the wizard runs them; in build mode each bean's
 * build is called instead. Then each Java system property that they set or changed is printed.
 */
package com.installshield.wizard;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.util.TTYDisplay;
import com.installshield.wizard.service.WizardServices;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

public class WizardRunner {
	public static void main(String[] args) throws Exception {
		Map<String, String> settings = settings(args);
		List<String> beans = new ArrayList<>();
		for (int i = 2; i < args.length; i++) {
			if (args[i].indexOf('=') <= 0) beans.add(args[i]);
		}
		Wizard wizard = new Wizard(args[0], new WizardUI(args[1]), new WizardServices(settings));
		Properties before = (Properties) System.getProperties().clone();
		for (String className : beans) {
			Object bean = create(wizard, className, settings);
			if ("build".equals(args[1])) System.out.println(className + ": " + build(bean));
			else run(wizard, bean);
			if (wizard.isExited()) break;
		}
		for (String key : new TreeSet<>(System.getProperties().stringPropertyNames())) {
			// sun.* are the JDK's own, set as AWT starts.
			if (!key.startsWith("sun.") && !System.getProperty(key).equals(before.getProperty(key))) System.out.println(key + "=" + System.getProperty(key));
		}
		if (wizard.isExited()) System.out.println("wizard ended with status " + wizard.getExitStatus());
		System.exit(wizard.getExitStatus());
	}

	/** The name=value settings among the arguments. */
	public static Map<String, String> settings(String... args) {
		Map<String, String> settings = new LinkedHashMap<>();
		for (String arg : args) {
			int eq = arg.indexOf('=');
			if (eq > 0) settings.put(arg.substring(0, eq), arg.substring(eq + 1));
		}
		return settings;
	}

	/** Loads the bean by name and joins it to the wizard; its bean properties come from the settings. */
	public static Object create(Wizard wizard, String className, Map<String, String> settings) throws Exception {
		Object bean = Class.forName(className).getDeclaredConstructor().newInstance();
		WizardBean wizardBean = bean instanceof WizardBean ? (WizardBean) bean : new WizardBean();
		wizardBean.setWizard(wizard);
		if (bean instanceof WizardBeanCondition) ((WizardBeanCondition) bean).setWizardBean(wizardBean);
		for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
			if (property.getWriteMethod() != null && property.getPropertyType() == String.class && settings.containsKey(property.getName())) {
				property.getWriteMethod().invoke(bean, settings.get(property.getName()));
			}
		}
		return bean;
	}

	public static void run(Wizard wizard, Object bean) throws Exception {
		if (bean instanceof WizardBeanCondition) {
			System.out.println(bean.getClass().getName() + ": " + ((WizardBeanCondition) bean).evaluateTrueCondition());
		} else if (bean instanceof ProductAction) {
			if ("Uninstall".equals(wizard.getName())) ((ProductAction) bean).uninstall(new ProductActionSupport());
			else ((ProductAction) bean).install(new ProductActionSupport());
		} else if (bean instanceof WizardPanel) {
			show(wizard, (WizardPanel) bean);
		} else {
			((WizardAction) bean).execute(new WizardBeanEvent(bean));
		}
	}

	public static String build(Object bean) {
		ProductBuilderSupport support = new ProductBuilderSupport();
		if (bean instanceof WizardBeanCondition) ((WizardBeanCondition) bean).build(support);
		else if (bean instanceof ProductAction) ((ProductAction) bean).build(support);
		else ((WizardBean) bean).build(support);
		return support.toString();
	}

	/** Creates the panel's impl for the UI mode (class name + SwingImpl, AWTImpl or ConsoleImpl) and initializes it. */
	public static WizardPanelImpl impl(WizardPanel panel, String mode) throws Exception {
		String suffix = "swing".equals(mode) ? "SwingImpl" : "awt".equals(mode) ? "AWTImpl" : "ConsoleImpl";
		WizardPanelImpl impl = (WizardPanelImpl) Class.forName(panel.getClass().getName() + suffix).getDeclaredConstructor().newInstance();
		impl.setPanel(panel);
		panel.setImpl(impl);
		impl.initialize(new WizardBeanEvent(panel));
		return impl;
	}

	/** Shows the panel until queryExit accepts; Cancel, a closed window or the end of standard input ends the wizard. */
	private static void show(Wizard wizard, WizardPanel panel) throws Exception {
		WizardPanelImpl impl = impl(panel, wizard.getUI().getMode());
		WizardBeanEvent event = new WizardBeanEvent(panel);
		if (impl.getContentPane() == null) {
			TTYDisplay tty = new TTYDisplay();
			do {
				impl.consoleInteraction(tty);
				if (tty.isEnded()) {
					wizard.exit(0);
					return;
				}
			} while (!panel.queryExit(event));
			return;
		}
		Dialog window = new Dialog((Frame) null, wizard.getName(), true);
		Runnable cancel = () -> { wizard.exit(0); window.dispose(); };
		Button next = new Button("Next");
		next.addActionListener(e -> {
			impl.exiting(event);
			if (panel.queryExit(event)) window.dispose();
		});
		Button cancelButton = new Button("Cancel");
		cancelButton.addActionListener(e -> cancel.run());
		window.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { cancel.run(); }
		});
		Panel buttons = new Panel();
		buttons.add(next);
		buttons.add(cancelButton);
		window.add(impl.getContentPane(), BorderLayout.CENTER);
		window.add(buttons, BorderLayout.SOUTH);
		window.pack();
		window.setVisible(true);
	}
}
