/* Stand-in of the InstallShield MultiPlatform wizard API: the console of console mode, on standard input and output. */
package com.installshield.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class TTYDisplay {
	private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	private int baseIndent;
	private boolean ended;

	public void setBaseIndent(int baseIndent) { this.baseIndent = baseIndent; }

	/** Prints the prompt and reads one line; null once standard input has ended. */
	public String prompt(String text) {
		System.out.print(" ".repeat(baseIndent) + text);
		System.out.flush();
		String line = null;
		try {
			line = in.readLine();
		} catch (IOException e) {
		}
		ended = line == null;
		return line;
	}

	public boolean isEnded() { return ended; }
}
