/*
 * Pairs a station description with a station number, with a @Resource link to its editor class.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.StationEditor;

import javax.annotation.Resource;

@Resource(type = StationEditor.class)
public class Station implements Comparable<Station> {
  @Resource
  private String stationDescription = "";

  @Resource
  private String stationNumber = "";
  
  public Station() {
  }
  
  public Station(String stationDescription, String stationNumber, boolean register) {
    this(stationDescription, stationNumber);
  }
  
  public Station(String stationDescription, String stationNumber) {
    this.stationDescription = stationDescription;
    this.stationNumber = stationNumber;
  }

  public String getStationDescription() {
    return stationDescription;
  }

  public String getStationNumber() {
    return stationNumber;
  }

  @Override
  public String toString() {
    if(stationDescription == null || stationNumber == null) {
      return "???";
    }
    // Example: description "Oven" and number "12" print as "Oven -> 12".
    return stationDescription + " -> " + stationNumber;
  }

  @Override
  @SuppressWarnings("null")
  public int compareTo(Station o) {
    if (o == null) {
      return 1;
    }
    // The result is 0 only when description and number both match, otherwise 1; both fields on
    // this object must be non-null here.
    if (this.stationDescription.equals(o.stationDescription) && this.stationNumber.equals(o.stationNumber)) {
      return 0;
    }
    return 1;
  }
}
