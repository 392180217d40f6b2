/*
 * Panel that wraps a recipe catalog table allowing several ranges of rows to be selected. The
 * listener passed in is attached to the table's selection model, so the owner hears every
 * selection change. getSelectedCatalog turns the current selection into a list of catalog entries.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.basic.mda.recipe.model.RcCatalogTableModel;
import com.peldato.mes.gui.table.MesTable;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

class RcCatalogTablePanel extends GuiGridBagPanel {

  private MesTable catalogTable;
  private RcCatalogTableModel tableModel;
  private ListSelectionListener listSelectionListener;
  private Component component;

  public RcCatalogTablePanel(Component aComponent, ListSelectionListener aListSelectionListener) {
    super(1);
    component = aComponent;
    listSelectionListener = aListSelectionListener;
    init();
    // init must come first, because catalogTable is null until init creates it.
    add(catalogTable, weight(1 , 1));
  }

  private void init() {
    tableModel = new RcCatalogTableModel(component);
    catalogTable = new MesTable(tableModel);
    catalogTable.getSelectionModel().addListSelectionListener(listSelectionListener);
    catalogTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
  }

  public RcCatalogTableModel getTableModel() {
    return tableModel;
  }

  public MesTable getTable() {
    return catalogTable;
  }

  /**
   * Returns null rather than an empty list when no row is selected. Otherwise it returns the
   * selected values cast to GloRcCatalogDO, in the order that getSelectedValues yields them.
   */
  public List<GloRcCatalogDO> getSelectedCatalog() {
    List<GloRcCatalogDO> res = null;
    int[] selRow = catalogTable.getSelectedRowsSorted();
    if (selRow.length > 0) {
      res = new ArrayList<GloRcCatalogDO>();
      Object[] object = catalogTable.getSelectedValues();

      GloRcCatalogDO catalog;
      for (int i = 0; i < object.length; i++) {
        catalog = (GloRcCatalogDO) object[i];
        res.add(catalog);
      }
    }
    return res;
  }
}
