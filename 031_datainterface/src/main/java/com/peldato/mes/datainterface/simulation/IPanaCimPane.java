/*
 * Declares a worker pane that shows connection text and logs request and response strings.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.gui.IWorkerPane;

public interface IPanaCimPane extends IWorkerPane {

  void setConnectionText(String connectionText);

  void receiveMessage(String requestMessage);

  void sendMessage(String responseMessage);
}
