/*
 * Declares a worker pane that shows connection and server state and logs messages.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.gui.IWorkerPane;

public interface IFujiSimPane extends IWorkerPane {

  void setClientConnected(boolean b);

  void setServerStarted(Boolean bool);

  /**
   * Redeclares clear from the worker pane with the same signature.
   */
  @Override
  void clear();

  void receiveMessage(Message message);

  void sendMessage(Message message);
}
