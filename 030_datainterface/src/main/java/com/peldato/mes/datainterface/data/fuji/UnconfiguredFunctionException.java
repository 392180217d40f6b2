/*
 * Checked exception whose message can be a MessageFormat pattern, for example ("{0} missing", "x")
 * gives "x missing".
 */
package com.peldato.mes.datainterface.data.fuji;

import java.text.MessageFormat;

public class UnconfiguredFunctionException extends Exception {
  private static final long serialVersionUID = -6801619267160848607L;

  public UnconfiguredFunctionException(String message) {
    super(message);
  }

  public UnconfiguredFunctionException(String message, Object... arguments) {
    this(MessageFormat.format(message, arguments));
  }
}
