/*
 * Gives number symbols for the default locale, rebuilt lazily whenever the shared pool's id no
 * longer matches the one this instance last saw.
 */
package com.peldato.resource;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * ResourceSymbols represents a rendering of DecimalFormatSymbols
 * for individual ResourcePools.
 */
public class ResourceSymbols {

  public static ResourcePool resPool = null;

  ResourcePoolId poolId;
  DecimalFormatSymbols dfs;
  
  public char getDecimalSeparator() {
    return getDecimalSymbols().getDecimalSeparator();
  }

  public char getMinusSign() {
    return getDecimalSymbols().getMinusSign();
  }
  
  private DecimalFormatSymbols getDecimalSymbols() {
    checkPool();
    return dfs;
  }
  
  protected void checkPool() {
    // resPool is static and shared, while poolId and dfs belong to each instance; a first call, or
    // a pool id changed by a debug toggle, refetches both.
    if (resPool == null || poolId == null || ! poolId.equals(resPool.getPoolId())) {
      resPool = ResourcePool.getInstance(Locale.getDefault());
      dfs = new DecimalFormatSymbols(Locale.getDefault());
      poolId = resPool.getPoolId();
    }
  }
}
