/*
 * Unlike SETUPDATAEXT_STATES, ACTIVATED is 0 and PREPARED is 1 here.
 */
package com.peldato.mes.ml.domain.mig;

/**
 * States of a setup.
 *
 */
public interface SETUPSTATES {
  public static final int ACTIVATED = 0;
  public static final int PREPARED = 1;
  public static final int ACTIVATED_AND_PREPARED = 2;  
}
