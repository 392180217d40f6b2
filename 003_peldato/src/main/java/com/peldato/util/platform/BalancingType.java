package com.peldato.util.platform;

/**
 * The types of possible balancing measurements.
 *
 */
public enum BalancingType {
  /**
   * Statistical measurement type. To get a new unused measurement when deciding which node to consider next.
   */
  STATISTICAL,
  /**
   * Measurement of current cpu usage.
   */
  PROCESSLOAD,
  /**
   * Measurement of overall system load.
   */
  SYSTEMLOAD;
}
