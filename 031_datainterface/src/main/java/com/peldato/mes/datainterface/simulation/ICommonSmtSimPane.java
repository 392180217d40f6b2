/*
 * Extends the worker pane with one getter for its mesItemProducedContent text.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.gui.IWorkerPane;

public interface ICommonSmtSimPane extends IWorkerPane {

  /*
   * returns mesItemProducedContent
   */
  String getMesItemProducedContent();
}
