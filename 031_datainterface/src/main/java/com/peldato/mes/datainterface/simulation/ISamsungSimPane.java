/*
 * Declares a worker pane that tracks client and server state, logs messages, and supplies
 * barcodes, response codes, program and traceability file data, reel quantity and job name.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.gui.IWorkerPane;

public interface ISamsungSimPane extends IWorkerPane {

  void setClientConnected(boolean b);

  void setServerStarted(Boolean bool);

  /**
   * Redeclares clear from the worker pane with the same signature.
   */
  @Override
  void clear();

  void receiveMessage(Message message);

  void sendMessage(Message message);

  String getReelBarcodeId();

  String getBoardBarcode();

  String getInterlockingResponseCode();

  String getReelInfoResponseCode();

  String getPlacementProgramFileName();

  String getPlacementProgramContent();

  /**
   * Returns the reel quantity as a String, not a number.
   */
  String getReelQuantity();

  String getJobName();

  String getTraceabilityDataFileName();

  String getTracebilityDataContent();

}
