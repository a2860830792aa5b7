/* Stand-in of the InstallShield MultiPlatform wizard API: file attributes, held as a Unix mode such as 0755. */
package com.installshield.util;

public class FileAttributes {
	private int attributes;

	public void setAttributes(int attributes) { this.attributes = attributes; }
	public int getAttributes() { return attributes; }
}
