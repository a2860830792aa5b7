/* Stand-in of the InstallAnywhere custom code API: a failed custom code action. */
package com.zerog.ia.api.pub;

public class InstallException extends Exception {
	public InstallException(String message) { super(message); }
}
