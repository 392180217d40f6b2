/*
 * Log sink with one method for normal output and one for errors.
 */
package com.peldato.mes.datainterface.data;

public interface IMesServicesLog {

  void out(String text);

  void err(String text);

}
