/*
 * Keeps, for each application name, an allowed version range and the version the application
 * actually reported, and compares the two. setRequiredVersion stores both bounds together and
 * fills a missing bound with DotnetVersion.MIN or MAX. setCurrentVersion records the version an
 * application reports and replaces any earlier value. checkVersions then walks every application
 * that has a requirement, collects one line per failure and throws a single
 * VersionCheckFailedException that lists them all.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VersionChecker
{
  private static final String LOGGER = VersionChecker.class.getSimpleName();
  /**
   * The min and max maps always get the same keys because setRequiredVersion writes both; a key
   * here means the application has a requirement.
   */
  private Map<String, DotnetVersion> requiredMinVersions = new HashMap<>();
  private Map<String, DotnetVersion> requiredMaxVersions = new HashMap<>();
  private Map<String, DotnetVersion> currentVersions = new HashMap<>();

  public void setRequiredVersion(String application, String minVersionText, String maxVersionText) 
  {
    if (application == null || application.isEmpty()) {
      throw new IllegalArgumentException("no application set");
    }
    if (requiredMinVersions.containsKey(application)) {
      LogHandler.log(LOGGER, LogLevel.INFO,  "replacing required versions for application " + application);
    }
    else {
      LogHandler.log(LOGGER, LogLevel.INFO,  "setting required versions for application " + application);
    }
    // A null text leaves that side open, e.g. a min text with a null max accepts any version not
    // below min.
    DotnetVersion minVersion = new DotnetVersion(DotnetVersion.MIN);
    if (minVersionText != null) {
      minVersion = new DotnetVersion(minVersionText); 
    }
    DotnetVersion maxVersion = new DotnetVersion(DotnetVersion.MAX);
    if (maxVersionText != null) {
      maxVersion = new DotnetVersion(maxVersionText); 
    }
    // Equal bounds are allowed and pin a single version; an existing entry is replaced only once
    // the new pair passes this check.
    if (maxVersion.compareTo(minVersion) < 0) {
      throw new IllegalArgumentException("minVersion '"+minVersion+"' is greater than maxVersion '" + maxVersion + "'");
    }
    requiredMinVersions.put(application, minVersion);
    requiredMaxVersions.put(application, maxVersion);
  }
  
  /**
   * Versions for applications without a requirement are stored but never checked.
   */
  public void setCurrentVersion(String application, String versionText) {
    DotnetVersion version = new DotnetVersion(versionText);
    if (currentVersions.containsKey(application)) {
      LogHandler.log(LOGGER, LogLevel.INFO, "replacing current version for application " + application);
    }
    else {
      LogHandler.log(LOGGER, LogLevel.INFO, "setting current version for " + application + " to " + version);
    }
    currentVersions.put(application, version);
  }

  public void checkVersions() throws VersionCheckFailedException 
  {
    LogHandler.log(LOGGER, LogLevel.INFO, "checking versions");
    // The union equals either key set, since both maps are filled together; the order follows the
    // HashSet, so the message lines have no fixed order.
    Set<String> applications = new HashSet<>();
    applications.addAll(requiredMinVersions.keySet());
    applications.addAll(requiredMaxVersions.keySet());
    boolean checkFailed = false;
    String msg = "";
    for (String application : applications) {
      // A required application that never reported a version fails the check and is skipped for
      // the bound comparisons.
      if (!currentVersions.containsKey(application)) {
        msg+="no version info available for " + application +" \n";
        checkFailed = true;
        continue;
      }
      DotnetVersion appVersion = currentVersions.get(application);
      DotnetVersion minVersion = requiredMinVersions.get(application);
      DotnetVersion maxVersion = requiredMaxVersions.get(application);
      // At most one bound can fail per application because max is never below min; e.g. with A and
      // B required and only A reported, the message holds B's missing-version line plus any bound
      // violation for A.
      if (appVersion.compareTo(minVersion) < 0) {
        msg+="minimum required version '" + minVersion + "' for " + application + " violated, current version is '" + appVersion+"'\n";
        checkFailed = true;
      }
      else if (appVersion.compareTo(maxVersion) > 0) {
        msg+="maximum required version '" + maxVersion + "' for " + application + " violated, current version is '" + appVersion+"'\n";
        checkFailed = true;
      }
      LogHandler.log(LOGGER, LogLevel.DEBUG, "version '"+appVersion+"' for " + application+" is between min version ("+minVersion+") and max version ("+ maxVersion +")");
    }
    // All failures are gathered first, so one exception reports every problem at once.
    if (checkFailed) {
      throw new VersionCheckFailedException(msg);
    }
  }

}
