/*
 * Holds the history of one measure of a station: the measure name, as asked for in
 * GetStationProcessDataRequestData.measureNames, and its measurements. The list starts empty, and
 * the getter recreates it whenever it has been set to null.
 */
package com.peldato.mes.notification.stationprocess.domain;

import com.peldato.iron.ContentType;
import com.peldato.iron.IronObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Historical process data of one measure, one StationProcessMeasurement per booked value.
 *
 */
public class StationProcessDataHistory implements IronObject {
  /** Name of the measure */
  private String measureName = null;
  /** Measurements of the measure */
  @ContentType(StationProcessMeasurement.class)
  private List<StationProcessMeasurement> measurements = new ArrayList<StationProcessMeasurement>();

  public String getMeasureName() {
    return measureName;
  }

  public void setMeasureName(String measureName) {
    this.measureName = measureName;
  }

  public List<StationProcessMeasurement> getMeasurements() {
    if (measurements == null) {
      measurements = new ArrayList<StationProcessMeasurement>();
    }
    return measurements;
  }

  public void setMeasurements(List<StationProcessMeasurement> measurements) {
    this.measurements = measurements;
  }
}
