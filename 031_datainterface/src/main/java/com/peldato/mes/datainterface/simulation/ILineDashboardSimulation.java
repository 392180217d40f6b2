/*
 * Supplies a page number and four prebuilt line dashboard requests: production time, station
 * result, quantity and failure upload, and machine status.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.linedashboard.data.MachineStatusRequest;
import com.peldato.mes.linedashboard.data.ProductionTimeRequest;
import com.peldato.mes.linedashboard.data.QuantityAndFailureUploadRequest;
import com.peldato.mes.linedashboard.data.StationResultRequest;

public interface ILineDashboardSimulation {

  int getPage();

  ProductionTimeRequest getProductionTimeRequest();

  StationResultRequest getStationResultRequest();

  /**
   * Returns the quantity and failure upload request type.
   */
  QuantityAndFailureUploadRequest getUploadQuantityRequest();

  MachineStatusRequest getMachineStatusRequest();
}
