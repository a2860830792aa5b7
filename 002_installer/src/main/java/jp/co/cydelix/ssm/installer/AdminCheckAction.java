/*
 * Installer rule that evaluates true when the current user is not an administrator; if the admin
 * query throws ServiceException, result stays false, so the rule is also true.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;
import com.zerog.ia.api.pub.CustomCodeRule;

public class AdminCheckAction extends CustomCodeRule {

	@Override
	public boolean evaluateRule() {
		boolean result = false;

		SecurityService serviceObj =
			(SecurityService)ruleProxy.getService(SecurityService.class);
		try {
		   result = serviceObj.isCurrentUserAdmin();
		} catch (ServiceException e) {
		}

		return !result;
	}

}
