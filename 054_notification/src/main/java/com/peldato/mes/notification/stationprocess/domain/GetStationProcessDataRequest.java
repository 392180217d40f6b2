/*
 * Wraps a GetStationProcessDataRequestData payload in an Iron request. The data constructor hands
 * the payload to the superclass, and getData asks the superclass to rebuild it as that class.
 */
package com.peldato.mes.notification.stationprocess.domain;

import com.peldato.iron.IronException;
import com.peldato.iron.IronRequest;

/**
 * Iron-request for receiving station process data.
 * 
 */
public class GetStationProcessDataRequest extends IronRequest {
  public GetStationProcessDataRequest(){
    super();
  }
  
  public GetStationProcessDataRequest(GetStationProcessDataRequestData requestData) throws IronException {
    super(requestData);
  }
  
  public GetStationProcessDataRequestData getData() throws IronException {
    return (GetStationProcessDataRequestData) super.getData(GetStationProcessDataRequestData.class);
  }
}
