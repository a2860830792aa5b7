/* Stand-in of the InstallShield MultiPlatform wizard API: the filter that takes every entry of an archive. */
package com.installshield.archive;

public class AllArchiveFilter {
}
