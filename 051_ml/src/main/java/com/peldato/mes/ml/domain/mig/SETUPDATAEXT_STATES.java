/*
 * The expired states are the prepared and activated codes plus 10.
 */
package com.peldato.mes.ml.domain.mig;

/**
 * States of extended setup data.
 *
 */
public interface SETUPDATAEXT_STATES {
  public static final int PREPARED = 0;
  public static final int ACTIVATED = 1;
  public static final int EXPIRED_PREPARED = 10;
  public static final int EXPIRED_ACTIVATED = 11;
}
