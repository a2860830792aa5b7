/* Stand-in of the InstallShield MultiPlatform wizard API: the security service. */
package com.installshield.wizard.service.security;

import com.installshield.wizard.service.ServiceException;

public class SecurityService {
	/** True for root, the administrator of the Unix hosts. */
	public boolean isCurrentUserAdmin() throws ServiceException {
		return "root".equals(System.getProperty("user.name"));
	}
}
