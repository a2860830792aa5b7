/* Stand-in of the InstallShield MultiPlatform wizard API: a failed service call. */
package com.installshield.wizard.service;

public class ServiceException extends Exception {
	public ServiceException(String message) { super(message); }
}
