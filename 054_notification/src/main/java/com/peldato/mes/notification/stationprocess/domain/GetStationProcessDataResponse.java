/*
 * Wraps a StationProcessData result in an Iron response together with a ResultState and an
 * optional error message. The constructors that take data may throw IronException, but the
 * error-only constructor does not. getData restores the payload as StationProcessData.
 */
package com.peldato.mes.notification.stationprocess.domain;

import com.peldato.iron.IronException;
import com.peldato.iron.IronResponse;
import com.peldato.iron.ResultState;

/**
 * Iron-response for receiving station process data.
 * 
 */
public class GetStationProcessDataResponse extends IronResponse {
  public GetStationProcessDataResponse(ResultState resultState, String errorMessage) {
    super(resultState, errorMessage);
  }
  
  public GetStationProcessDataResponse(StationProcessData data, ResultState resultState) throws IronException {
    super(data, resultState);
  }
  
  public GetStationProcessDataResponse(StationProcessData data, ResultState resultState, String errorMessage) throws IronException {
    super(data, resultState, errorMessage);
  }
  
  
  /** Returns the set of calculated station process data. 
   * @throws IronException 
   */
  public StationProcessData getData() throws IronException {
    return (StationProcessData) super.getData(StationProcessData.class);
  }
  
  /**
   * Shortcut for a failed result: it sets ResultState.ERROR with the given message, carries no
   * data and declares no IronException.
   */
  public static GetStationProcessDataResponse error(String errorMessage) {
    return new GetStationProcessDataResponse(ResultState.ERROR, errorMessage);
  }
}
