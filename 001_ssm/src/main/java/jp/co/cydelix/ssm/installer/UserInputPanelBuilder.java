/*
 * Has no execute step of its own; at build time it registers the bean-info classes for the generic
 * user input panel and for each of its field types with the wizard builder. These are the choice,
 * text, file browser, directory browser, password and generic input fields, so the panel and the
 * fields it uses are included in the built wizard.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizardx.panels.ChoiceInputFieldBeanInfo;
import com.installshield.wizardx.panels.DirectoryBrowserInputFieldBeanInfo;
import com.installshield.wizardx.panels.FileBrowserInputFieldBeanInfo;
import com.installshield.wizardx.panels.GenericInputFieldBeanInfo;
import com.installshield.wizardx.panels.GenericUserInputPanelBeanInfo;
import com.installshield.wizardx.panels.PasswordInputFieldBeanInfo;
import com.installshield.wizardx.panels.TextInputFieldBeanInfo;

import java.io.IOException;

public class UserInputPanelBuilder extends WizardAction {
  public void build(WizardBuilderSupport support) {
    try {
      support.putClass(GenericUserInputPanelBeanInfo.class.getName());
      support.putClass(ChoiceInputFieldBeanInfo.class.getName());
      support.putClass(TextInputFieldBeanInfo.class.getName());
      support.putClass(FileBrowserInputFieldBeanInfo.class.getName());
      support.putClass(DirectoryBrowserInputFieldBeanInfo.class.getName());
      support.putClass(PasswordInputFieldBeanInfo.class.getName());
      support.putClass(GenericInputFieldBeanInfo.class.getName());
    }
    catch (IOException e) {
      // All registrations share one try block, so an IOException is logged as an error event and
      // the classes listed after the failing one are not registered.
      logEvent(this, "err", e);
    }
  }
}
