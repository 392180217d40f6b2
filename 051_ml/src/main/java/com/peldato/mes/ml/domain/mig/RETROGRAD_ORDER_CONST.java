package com.peldato.mes.ml.domain.mig;

/**
 * Constants for retrograde order modes.
 *
 */
public interface RETROGRAD_ORDER_CONST {
  
  /** The Constant OHNE. */
  public static final int OHNE = 0;
  
  /** The Constant KOMPLETT_ERSTER_AS. */
  public static final int KOMPLETT_ERSTER_AS = 1;
  
  /** The Constant RM_MENGE_ERSTER_AS. */
  public static final int RM_MENGE_ERSTER_AS = 2;
  
  /** The Constant RM_MENGE_AS. */
  public static final int RM_MENGE_AS = 3;
}
