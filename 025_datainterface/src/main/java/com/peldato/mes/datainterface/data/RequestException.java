/*
 * Checked exception with no message or cause of its own.
 */
package com.peldato.mes.datainterface.data;

public class RequestException extends Exception {

  /**
   * Constructor
   * 
   */
  public RequestException() {
    super();
  }

}
