/* Stand-in of the InstallShield MultiPlatform wizard API: the file service, on the real files. */
package com.installshield.wizard.service.file;

import com.installshield.util.FileAttributes;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class FileService {
	private interface FileWork { void run(Path path) throws IOException; }

	public void createAsciiFile(String file, String[] lines) throws ServiceException {
		on(file, path -> Files.write(path, Arrays.asList(lines)));
	}

	public void deleteFile(String file) throws ServiceException {
		on(file, Files::delete);
	}

	public void setFileOwner(String file, String owner) throws ServiceException {
		on(file, path -> Files.setOwner(path, path.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName(owner)));
	}

	public void setFileOwnerGroup(String file, String group) throws ServiceException {
		on(file, path -> Files.getFileAttributeView(path, PosixFileAttributeView.class)
				.setGroup(path.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByGroupName(group)));
	}

	/** The int of the attributes is the Unix mode: bit 0400 owner read down to 0001 others execute. */
	public void setFileAttributes(String file, FileAttributes attributes) throws ServiceException {
		Set<PosixFilePermission> permissions = EnumSet.noneOf(PosixFilePermission.class);
		for (PosixFilePermission permission : PosixFilePermission.values()) {
			if ((attributes.getAttributes() & (0400 >> permission.ordinal())) != 0) permissions.add(permission);
		}
		on(file, path -> Files.setPosixFilePermissions(path, permissions));
	}

	private static void on(String file, FileWork work) throws ServiceException {
		try {
			work.run(Paths.get(file));
		} catch (IOException | UnsupportedOperationException e) {
			throw new ServiceException(e.toString());
		}
	}
}
