/*
 * Checked exception carrying a text message, thrown by VersionChecker.checkVersions.
 */
package com.peldato.mes.datainterface.datasource;

public class VersionCheckFailedException extends Exception
{

  public VersionCheckFailedException(String msg)
  {
    super(msg);
  }

}
