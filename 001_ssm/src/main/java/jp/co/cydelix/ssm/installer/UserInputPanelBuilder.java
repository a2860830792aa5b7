package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * At build time, registers the generic user input panel and its field BeanInfo classes with the
 * builder support.
 */
public class UserInputPanelBuilder extends WizardAction {
  public void build(WizardBuilderSupport support) {
    try {
      // Each Class is looked up once and cached in its static field, so later builds in the same
      // JVM reuse it.
      support.putClass(
					(genericUserInputPanelBeanInfoClass != null ? genericUserInputPanelBeanInfoClass : (genericUserInputPanelBeanInfoClass = classForName("com.installshield.wizardx.panels.GenericUserInputPanelBeanInfo"))
					).getName());
      support.putClass(
					(choiceInputFieldBeanInfoClass != null ? choiceInputFieldBeanInfoClass : (choiceInputFieldBeanInfoClass = classForName("com.installshield.wizardx.panels.ChoiceInputFieldBeanInfo"))
					).getName());
      support.putClass(
					(textInputFieldBeanInfoClass != null ? textInputFieldBeanInfoClass : (textInputFieldBeanInfoClass = classForName("com.installshield.wizardx.panels.TextInputFieldBeanInfo"))
					).getName());
      support.putClass(
					(fileBrowserInputFieldBeanInfoClass != null ? fileBrowserInputFieldBeanInfoClass : (fileBrowserInputFieldBeanInfoClass = classForName("com.installshield.wizardx.panels.FileBrowserInputFieldBeanInfo"))
					).getName());
      support.putClass(
					(directoryBrowserInputFieldBeanInfoClass != null ? directoryBrowserInputFieldBeanInfoClass : (directoryBrowserInputFieldBeanInfoClass = classForName("com.installshield.wizardx.panels.DirectoryBrowserInputFieldBeanInfo"))
					).getName());
      support.putClass(
					(passwordInputFieldBeanInfoClass != null ? passwordInputFieldBeanInfoClass : (passwordInputFieldBeanInfoClass = classForName("com.installshield.wizardx.panels.PasswordInputFieldBeanInfo"))
					).getName());
      support.putClass(
					(genericInputFieldBeanInfoClass != null ? genericInputFieldBeanInfoClass : (genericInputFieldBeanInfoClass = classForName("com.installshield.wizardx.panels.GenericInputFieldBeanInfo"))
					).getName());
    }
    catch (IOException e) {
      // An IOException from any putClass is only logged, and the classes after it are not
      // registered.
      logEvent(this, "err", e);
    }
  }
  /**
   * Static fields shared by all instances; each stays null until the first build resolves it.
   */
  static Class genericUserInputPanelBeanInfoClass;
  /**
   * A missing class becomes a NoClassDefFoundError, an Error, so the IOException handler in build
   * does not catch it and the build fails.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
    }
  }
  static Class choiceInputFieldBeanInfoClass;
  static Class textInputFieldBeanInfoClass;
  static Class fileBrowserInputFieldBeanInfoClass;
  static Class directoryBrowserInputFieldBeanInfoClass;
  static Class passwordInputFieldBeanInfoClass;
  static Class genericInputFieldBeanInfoClass;
}
