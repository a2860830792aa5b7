/*
 * Stand-in of the licence library of the maker, which can't be had here: the form of a serial number or authentication key,
 * groups of letters and digits joined by single hyphens (e.g. AB12-CD34-EF56).
 */
package jp.co.cydelix.tcpauth;

public class SerialAuthFormat {
	/** Throws IllegalArgumentException for text of any other form. */
	public SerialAuthFormat(String text) {
		if (text == null || !text.matches("[A-Za-z0-9]+(-[A-Za-z0-9]+)*")) {
			throw new IllegalArgumentException("wrong form: " + text);
		}
	}
}
