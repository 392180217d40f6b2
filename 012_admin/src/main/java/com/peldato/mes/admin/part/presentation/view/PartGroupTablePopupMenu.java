/*
 * Builds the right-click menu for the part group table and carries out the chosen entry. Each time
 * the menu opens, getPopupMenu reads the current selection and the user's permissions from
 * MesContext and enables items to match. Every item uses this object as its listener and has an
 * action command that actionPerformed dispatches on. Most commands look up the selected row's
 * Artgrp through the table's PartGroupTableModel. They then open a dialog, or pass the row's id to
 * the static PartGroupPanel.ownRef panel.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.mes.admin.part.presentation.model.PartGroupTableModel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PartGroupTablePopupMenu implements EasyWorksDefaultPopupHandler, Resources
  {
    /**
     * Supplies the localized menu labels, which are looked up by numeric resource key.
     */
    ResourcePool resPool = ResourcePool.getInstance();
    EasyWorksDefaultTable table;

    public PartGroupTablePopupMenu(EasyWorksDefaultTable aTable)
    {
      table = aTable;
    }

    public javax.swing.JPopupMenu getPopupMenu()
    {
      // This is -1 when no row is selected, and most items below stay disabled in that case.
      int selectedRow = table.getSelectedRow();
      // Permissions are read again on every call, so a change in rights takes effect the next time
      // the menu opens.
      boolean editPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_EDIT);
      boolean assignAttributesPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE);

      JPopupMenu popup = new JPopupMenu("PartMaster Popmenu");
      // ------------------ new ---------------------------------------------//
      JMenuItem menuItemNew = new JMenuItem(resPool.getString(58009));
      menuItemNew.setActionCommand("new");
      menuItemNew.addActionListener(this);
      menuItemNew.setEnabled(editPermission);
      popup.add(menuItemNew);
      // ------------------ edit --------------------------------------------//
      JMenuItem menuItemEdit = new JMenuItem(resPool.getString(57274));
      menuItemEdit.setActionCommand("edit");
      menuItemEdit.addActionListener(this);
      // Edit needs both the edit right and a selected row, because actionPerformed loads the
      // selected row's data object to fill the dialog.
      menuItemEdit.setEnabled((editPermission && (selectedRow >= 0)));
      popup.add(menuItemEdit);
      // ------------------ MDA Chooser -------------------------------------//
      JMenuItem menuItemMdaChooser = new JMenuItem(resPool.getString(70786));
      // The edit right is checked first, so a user with both MDA rights gets edit mode. A user
      // with neither gets a disabled item with no command set.
      if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT))
      {
        menuItemMdaChooser.setActionCommand("mdaChooserEdit");
      }
      else if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_VIEW))
      {
        menuItemMdaChooser.setActionCommand("mdaChooserView");
      }
      else
      {
        menuItemMdaChooser.setEnabled(false);
      }

      // The chooser is opened for the selected row's part group, so a selected row is required.
      if (selectedRow < 0)
      {
        menuItemMdaChooser.setEnabled(false);
      }
      menuItemMdaChooser.addActionListener(this);
      popup.add(menuItemMdaChooser);
      // ------------------ assign attibute --------------------------------------------//
      JMenuItem assignAttributes = new JMenuItem(resPool.getString(73948));
      assignAttributes.setActionCommand("assignAttribute");
      assignAttributes.addActionListener(this);
      // Exactly one selected row is required, because actionPerformed reads the id and name of
      // that single selected row only.
      assignAttributes.setEnabled(assignAttributesPermission && table.getSelectedRows().length == 1);
      popup.add(assignAttributes);
      // ------------------ print ---------------------------------------------//
      popup.addSeparator();
      JMenuItem menuItemPrint = new JMenuItem(resPool.getString(56743));
      menuItemPrint.setActionCommand("print");
      menuItemPrint.addActionListener(this);
      // Print depends on no selection or permission, because it exports the whole table.
      menuItemPrint.setEnabled(true);
      popup.add(menuItemPrint);

      // ------------------------------------------------------------------
      popup.addSeparator();
      JMenuItem menuItemPartGroupUkn = new JMenuItem(resPool.getString(57096));
      menuItemPartGroupUkn.setActionCommand("partGroupUkn");
      menuItemPartGroupUkn.addActionListener(this);
      // The next three items need a selection. Each sends only the selected row's Artgrp id to
      // PartGroupPanel.ownRef.
      menuItemPartGroupUkn.setEnabled(selectedRow >= 0);
      popup.add(menuItemPartGroupUkn);

      JMenuItem menuItemPartGroupCust = new JMenuItem(resPool.getString(57225));
      menuItemPartGroupCust.setActionCommand("partGroupCust");
      menuItemPartGroupCust.addActionListener(this);
      menuItemPartGroupCust.setEnabled(selectedRow >= 0);
      popup.add(menuItemPartGroupCust);

      popup.addSeparator();
      JMenuItem menuItemPrintHist = new JMenuItem(resPool.getString(65981));
      menuItemPrintHist.setActionCommand("printHist");
      menuItemPrintHist.addActionListener(this);
      menuItemPrintHist.setEnabled(selectedRow >= 0);
      popup.add(menuItemPrintHist);

      return popup;
    }

    /**
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
      String actionCommand = e.getActionCommand();

      // The commands compared here are the literal strings set in getPopupMenu. Renaming one on
      // only one side makes its item do nothing.
      if (actionCommand.equalsIgnoreCase("new"))
      {
        new CreateEditPartGroupDialog(0);

      }
      else if (actionCommand.equalsIgnoreCase("edit"))
      {
        // getSelectedRowSorted converts the view row to a model row before the model lookup.
        // Without it, a sorted table would open the wrong part group.
        new CreateEditPartGroupDialog(((PartGroupTableModel) table.getRealModel()).getDataObjectForSelectedRow(table.getSelectedRowSorted()),
            1);

      }
      else if (actionCommand.equals("assignAttribute"))
      {
        // This is reachable only with exactly one row selected, because the menu item is enabled
        // on that condition.
        Artgrp partGroup = ((PartGroupTableModel) table.getRealModel()).getDataObjectForSelectedRow(table.getSelectedRowSorted());
        AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.PART_GROUP, Long.valueOf(partGroup.getArtgrpId()),
            partGroup.getArtgrp());
        dialog.setVisible(true);
      }
      else if (actionCommand.equalsIgnoreCase("print"))
      {
        table.exportToBrowser(resPool.getString(57736), null);
      }

      else if (actionCommand.equalsIgnoreCase("partGroupUkn"))
      {
        // This maps the selected view row through the table's sorter to reach the model row, the
        // same purpose getSelectedRowSorted serves above.
        PartGroupPanel.ownRef.setPartGroupUkn(((PartGroupTableModel) table.getRealModel()).getDataObjectForSelectedRow(
            table.getSorter().getSortedRowIndex(table.getSelectedRow())).getArtgrpId());
      }

      else if (actionCommand.equalsIgnoreCase("partGroupCust"))
      {
        PartGroupPanel.ownRef.setPartGroupCust(((PartGroupTableModel) table.getRealModel()).getDataObjectForSelectedRow(
            table.getSorter().getSortedRowIndex(table.getSelectedRow())).getArtgrpId());
      }
      else if (actionCommand.equalsIgnoreCase("printHist"))
      {
        PartGroupPanel.ownRef.setArtgrpHist(((PartGroupTableModel) table.getRealModel()).getDataObjectForSelectedRow(
            table.getSorter().getSortedRowIndex(table.getSelectedRow())).getArtgrpId());
      }
      else if (actionCommand.equals("mdaChooserView") || actionCommand.equals("mdaChooserEdit"))
      {
        MDARootKeyInfo rki = new MDARootKeyInfo();
        Artgrp ag = ((PartGroupTableModel) table.getRealModel()).getDataObjectForSelectedRow(table.getSelectedRowSorted());
        // The Artgrp goes through I18nTranslationCache.translate before its description is read.
        // Any change that call makes to the object therefore reaches the MDA key info built below.
        I18nTranslationCache.translate(ag);
        rki.fromArtGroup(ag.getArtgrp(), ag.getBezeichnung(true), ag.getArtgrpId(), MesContext.instance().getWerkId());
        // The mode follows the command that getPopupMenu chose from the MDA rights, so view-only
        // users open the chooser in MODE_VIEW.
        if (e.getActionCommand().equals("mdaChooserEdit"))
        {
          new MDAElementChooser(MesContext.instance().getWerkId(), 0, rki, MDAElementChooser.MODE_EDIT,
              null).setVisible(true);
        }
        else
        {
          new MDAElementChooser(MesContext.instance().getWerkId(), 0, rki, MDAElementChooser.MODE_VIEW,
              null).setVisible(true);
        }
      }
    }
  }
