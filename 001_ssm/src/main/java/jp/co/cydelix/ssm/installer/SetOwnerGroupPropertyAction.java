/*
 * Holds an owner name and a group name set through its setters, and on execute copies them into
 * the system properties SSMOwnerName and SSMGroupName; values never set are copied as empty
 * strings.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

public class SetOwnerGroupPropertyAction extends WizardAction {
	private String owner = "";
	public void setOwner (String str) { owner = str; }
	public String getOwner () { return owner; }

	private String group = "";
	public void setGroup (String str) { group = str; }
	public String getGroup () { return group; }

	public void execute (WizardBeanEvent evt) {	// オーナー名とグループ名をシステムプロパティに設定
		System.setProperty("SSMOwnerName", getOwner());
		System.setProperty("SSMGroupName", getGroup());
	}
}
