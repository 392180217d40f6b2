/*
 * Management view of an LRUMap: read its name, size, counters, timing and usage dates, adjust
 * maxSize and shrinkPercent, and reset its contents and counters.
 */
package com.peldato.util.container;

import java.util.Date;

public interface LRUMapMBean {
  public String getName();
  public int getActualMapSize();
  public int getShrinkPercent();
  public void setShrinkPercent(int shrinkPercent);
  public int getMaxSize();
  public void setMaxSize(int maxSize);
  public long getCntGets();
  public long getCntPuts();
  public long getCntRemoves();
  public long getCntShrinks();
  public long getMethodeRuntimeInMillies();
  public Date getLastUsedDate();
  public Date getFirstUsedDate();
  public void resetLRUMap();
}
