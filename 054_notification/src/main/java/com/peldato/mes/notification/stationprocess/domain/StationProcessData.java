/*
 * Holds the computed process data for one station: its number plus a list of history entries. The
 * list starts empty, and the getter recreates it whenever it has been set to null. Callers and
 * addProcesssDataHistory can therefore append without a null check.
 */
package com.peldato.mes.notification.stationprocess.domain;

import com.peldato.iron.ContentType;
import com.peldato.iron.IronObject;

import java.util.ArrayList;
import java.util.List;

/**
 * This domain class includes all calculated station process data.
 *
 */
public class StationProcessData implements IronObject {
  /** Number of the station the data was calculated for */
  private String stationNumber = null;
  /** All available historical process data */
  @ContentType(StationProcessDataHistory.class)
  private List<StationProcessDataHistory> processDataHistories = new ArrayList<StationProcessDataHistory>();
  
  
  public String getStationNumber() {
    return stationNumber;
  }

  public void setStationNumber(String stationNumber) {
    this.stationNumber = stationNumber;
  }
  
  /**
   * Returns the held list itself, so changes the caller makes to it show in this object.
   */
  public List<StationProcessDataHistory> getProcessDataHistories() {
    if (processDataHistories == null) {
      processDataHistories = new ArrayList<StationProcessDataHistory>();
    }
    return processDataHistories;
  }
  
  /**
   * Stores the given reference as is; null is accepted because the getter replaces it on next
   * access.
   */
  public void setProcessDataHistories(List<StationProcessDataHistory> processDataHistories) {
    this.processDataHistories = processDataHistories;
  }
  
  public void addProcesssDataHistory(StationProcessDataHistory processDataHistory) {
    this.getProcessDataHistories().add(processDataHistory);
  }
  
}
