/* Stand-in of the InstallShield MultiPlatform wizard API: the build-time support, recording what a bean puts. */
package com.installshield.wizard;

import com.installshield.archive.AllArchiveFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WizardBuilderSupport {
	private final List<String> services = new ArrayList<>();
	private final List<String> classes = new ArrayList<>();
	private final List<String> archives = new ArrayList<>();

	public void putRequiredService(String name) { services.add(name); }
	public void putClass(String name) throws IOException { classes.add(name); }
	/**
	 * Filter ignored; only the name is kept, where InstallShield packs the archive.
	 */
	public void putArchive(String name, AllArchiveFilter filter) throws IOException { archives.add(name); }

	public String toString() {
		return "services " + services + ", classes " + classes + ", archives " + archives;
	}
}
