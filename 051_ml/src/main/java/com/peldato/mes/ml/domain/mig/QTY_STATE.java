package com.peldato.mes.ml.domain.mig;

/**
 * The Interface QTY_STATE.
 */
public interface QTY_STATE {
  
  /** The Constant QTY_STATE_OK. */
  public static final int QTY_STATE_OK = 0;
  
  /** The Constant QTY_STATE_WARNING. */
  public static final int QTY_STATE_WARNING = 1;
  
  /** The Constant QTY_STATE_MISS. */
  public static final int QTY_STATE_MISS = -1;
}
