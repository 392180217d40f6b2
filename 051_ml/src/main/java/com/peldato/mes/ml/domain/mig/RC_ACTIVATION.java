/*
 * Integer return codes of a setup activation: 0 for success, and a distinct negative value for
 * each failure.
 */
package com.peldato.mes.ml.domain.mig;

/**
 * Return codes of a setup activation.
 *
 */
public interface RC_ACTIVATION {
  /**
   * The only non-negative code.
   */
  public static final int ACTIVATION_OK = 0;
  public static final int NO_RETURN_INFO = -1;
  public static final int NOT_TO_SETUP = -2;
  public static final int INVALID_PROCESS_LAYER = -3;
  public static final int ACTIVATION_FAILED = -4;
}
