/*
 * Carries the query for station process data: a station number, a date window to include and the
 * measure names to report.
 */
package com.peldato.mes.notification.stationprocess.domain;

import com.peldato.iron.ContentType;
import com.peldato.iron.IronObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All fields are public and start null, except measureNames, which starts as an empty list; the
 * ContentType annotation names String as its element type.
 */
public class GetStationProcessDataRequestData implements IronObject {
  /** ID of the station */
  public String stationNumber = null;
  
  /** from when should the history data be included */
  public Date dateFrom = null;
  
  /** until when should the history data be included */
  public Date dateTo = null;
  
  /** list of measure names */
  @ContentType(String.class)
  public List<String> measureNames = new ArrayList<String>();
}
