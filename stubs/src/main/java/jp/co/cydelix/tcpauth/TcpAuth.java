/*
 * Stand-in of the licence library of the maker, which can't be had here: the licence check. It always refuses, with
 * code 1 (invalid number); no key passes, and no serial is a trial one.
 */
package jp.co.cydelix.tcpauth;

public class TcpAuth {
	private static final int INVALID_NUMBER = 1;

	private int code;

	public TcpAuth(int seed) { }

	public boolean checkSN(String serial, String authKey) {
		code = INVALID_NUMBER;
		return false;
	}

	public int getCode() { return code; }

	public boolean isDemo(String serial) { return false; }
}
