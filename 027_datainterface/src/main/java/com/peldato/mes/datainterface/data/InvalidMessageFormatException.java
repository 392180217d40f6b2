package com.peldato.mes.datainterface.data;

/**
 * Exception implementation for an invalid message format
 */
public class InvalidMessageFormatException extends Exception {

  /**
   * Constructor with exception message
   * 
   * @param message
   */
  public InvalidMessageFormatException(String message) {
    super(message);
  }
}
