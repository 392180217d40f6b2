package com.peldato.mes.ml.domain.mig;

/**
 * Interfaces for collecting constants.
 *
 */
public interface PROZ_VER_CODE {
  /** process code for placement. */
  public static final int BESTUECKEN = 10300;
}
