/*
 * Panel that shows failure code history entries (GloQsCodeHistDO) in a table inside a scroll pane.
 * The table, its column model and its data model are created once in the constructor. setData
 * replaces the rows, and getFcHistTable gives callers the table itself.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.admin.pflege.presentation.FCHistTableColumnModel;
import com.peldato.mes.admin.pflege.presentation.FCHistTableModel;
import com.peldato.mes.core.domain.entity.GloQsCodeHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.JScrollPane;

public class FehlerCodeHistPanel extends GuiPanel {

  private static final long serialVersionUID = 2581550602189093752L;

  private FCHistTableColumnModel fcHistTableColumnModel = null;

  private FCHistTableModel fcHistTableModel = null;

  private EasyWorksDefaultTable fcHistTable = null;

  private GuiGridBagPanel tableHistPanel = null;

  private JScrollPane fcHistScrollPane = null;

  public FehlerCodeHistPanel() {
    LogHandler.debug("Calling FehlerUrsachePflegePanel()");
    init();
  }

  private void init() {
    fcHistTableColumnModel = new FCHistTableColumnModel();
    // The model starts with null data, so the table shows nothing until setData is called.
    fcHistTableModel = new FCHistTableModel(null);
    // The table is also given the current user's id from MesContext.
    fcHistTable = new EasyWorksDefaultTable(fcHistTableColumnModel, fcHistTableModel,
        MesContext.instance().getPersId());
    getFuHistScrollPane().setViewportView(fcHistTable);
    // Weights of 1.0 in both directions let the scroll pane take all the space of the grid bag
    // panel.
    getHistTablePanel().add(getFuHistScrollPane(), getHistTablePanel().weight(1.0, 1.0));
    this.add(getHistTablePanel());

  }

  public void setData(final List<GloQsCodeHistDO> data) {
    fcHistTableModel.setData(data);
  }

  /**
   * Created on first call, so the repeated calls in init return the same scroll pane that holds
   * the table.
   */
  private JScrollPane getFuHistScrollPane() {
    if (fcHistScrollPane == null) {
      fcHistScrollPane = new JScrollPane();
    }
    return fcHistScrollPane;
  }

  private GuiGridBagPanel getHistTablePanel() {
    if (tableHistPanel == null) {
      tableHistPanel = new GuiGridBagPanel();
    }
    return tableHistPanel;
  }

  public EasyWorksDefaultTable getFcHistTable() {
    return fcHistTable;
  }

}
