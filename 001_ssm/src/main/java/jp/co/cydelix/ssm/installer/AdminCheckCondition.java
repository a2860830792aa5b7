/*
 * Wizard condition that is true when the security service reports the current user as an
 * administrator; build registers that service as required so the lookup can succeed.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;

import java.util.ResourceBundle;

public class AdminCheckCondition extends WizardBeanCondition{

	ResourceBundle bundle = ResourceBundle.getBundle("jp.co.cydelix.ssm.installer.InstallResource");
	
    public boolean evaluateTrueCondition(){
		// Starts as true, so if the service lookup throws ServiceException the condition still
		// passes.
		boolean returnValue = true;
    	try{
    		returnValue = ((SecurityService)getWizardBean().getServices().getService("securityService")).isCurrentUserAdmin();    		    		
    	}catch (ServiceException se){
    	}
		return returnValue;
    }

    public String defaultName() {
        return "Admin Condition";
    }

    public String describe() {
        return "Admin Check";
    }
    
    public void build(WizardBuilderSupport support) {
        support.putRequiredService("securityService");
    }
}
