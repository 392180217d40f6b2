/*
 * Wraps a table for pool records in a border panel: it creates a table model, builds a MesTable on
 * that model and adds the table as the panel's content. Both the model and the table are made once
 * in the constructor and exposed through getters.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.snrpool.presentation.model.SnrPoolTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

public class SnrPoolTablePanel extends GuiBorderPanel {

  private static final long serialVersionUID = -1201578715506000777L;

  private SnrPoolTableModel snrPoolTableModel;
  private MesTable snrPoolTable;

  // =================================================================================================================
  // CONSTRUCTOR
  // =================================================================================================================

  public SnrPoolTablePanel() {
    LogHandler.debug("Calling SnrPoolTablePanel");
    initialize();
  }

  // =================================================================================================================
  // METHODS
  // =================================================================================================================

  private void initialize() {
    LogHandler.debug("SnrPoolTablePanel.initialize()");
    // The model is created first because the MesTable constructor on the next line takes it.
    snrPoolTableModel = new SnrPoolTableModel();
    snrPoolTable = new MesTable(this.snrPoolTableModel);
    add(getSnrPoolTable());
  }

  public MesTable getSnrPoolTable() {
    return snrPoolTable;
  }

  public SnrPoolTableModel getSnrPoolTableModel() {
    return snrPoolTableModel;
  }

}
