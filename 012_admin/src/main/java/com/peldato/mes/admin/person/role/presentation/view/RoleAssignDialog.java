/*
 * Dialog for moving roles from a search result into an assigned list. Both tables use
 * RoleTableModel columns. Each search from the embedded search panel fills the source table with
 * roles for the plant given at construction.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.dialog.GuiAssignDialog;
import com.peldato.mes.admin.person.role.presentation.model.RoleTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.cdi.CdiContainer;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.swing.JTable;

/**
 * Dialog for assigning roles.
 */
public class RoleAssignDialog
    extends GuiAssignDialog
{
  @Inject
  private RoleSearchPanel searchPanel;

  @Inject
  @Gui
  @Gui.Table.Model(RoleTableModel.class)
  private MesTable sourceTable;

  @Inject
  @Gui
  @Gui.Table.Model(RoleTableModel.class)
  private MesTable assignedTable;

  Long plantId;

  /**
   * The plant id limits every search run from this dialog; it is assigned before
   * CdiContainer.initialize so it is already set when that call runs.
   */
  public RoleAssignDialog(Long plantId)
  {
    this.plantId = plantId;
    CdiContainer.initialize(this);
  }

  @PostConstruct
  public void initialize()
  {
    setTitleTitle(97768);

    // Each search replaces the source table content with the results for plantId.
    searchPanel.addSearchActionListener(
        gal -> setSourceValues(searchPanel.doSearch(plantId)));

    getAssignPanel().setSearchPanel(searchPanel);
    getAssignPanel().setSourceTable(new GuiTitledSeparator(97771), sourceTable);
    getAssignPanel().setAssignedTable(new GuiTitledSeparator(97770),
        assignedTable);
    // Columns are resized together to fill the table width, in a dialog fixed at 800 by 600
    // pixels.
    getAssignPanel().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    setSize(800, 600);
  }
}
