/*
 * Builds the right-click menu for a part usage list table and carries out its replace and print
 * entries. Replace collects the selected usage rows and lets the user pick a replacement PartStk
 * in UsageArtikelChangeDialog. If a record is chosen, it sends the rows, the record, the objectId
 * given at construction, the user id and the werk id to AdminService.setUsageChangeData. Print
 * asks the static PartMasterPanel.ownRef to export to HTML.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.PartStk;
import com.peldato.mes.admin.domain.mig.UsageList;
import com.peldato.mes.admin.part.presentation.model.UsageListTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class UsageTablePopupMenu implements EasyWorksDefaultPopupHandler
  {
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    JTable table;
    /**
     * This id is fixed at construction and sent with every replace request from this menu.
     */
    long objectId;

    public UsageTablePopupMenu(JTable aTable, long objectId)
    {
      this.objectId = objectId;
      table = aTable;
    }

    public JPopupMenu getPopupMenu()
    {
      int selectedRow = table.getSelectedRow();

      JPopupMenu popup = new JPopupMenu("PartMaster Popmenu");
      // ------------------ replace -----------------------------------------//
      JMenuItem menuItemDelete = new JMenuItem(resPool.getString(57212));
      menuItemDelete.setActionCommand("replace");
      menuItemDelete.addActionListener(this);
      menuItemDelete.setEnabled(selectedRow > -1);
      popup.add(menuItemDelete);
      // ------------------ print ---------------------------------------------//
      {
        popup.addSeparator();
        JMenuItem menuItemPrint = new JMenuItem(resPool.getString(56743));
        menuItemPrint.setActionCommand("print");
        menuItemPrint.addActionListener(this);
        menuItemPrint.setEnabled(selectedRow > -1);
        popup.add(menuItemPrint);
      }
      return popup;
    }

    /**
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
      if (e.getActionCommand().equalsIgnoreCase("replace"))
      {
        // Several rows may be selected, and all of them are replaced by the one chosen record.
        int[] rows = table.getSelectedRows();
        UsageList[] usageList = new UsageList[rows.length];
        int row;
        for (int i = 0; i < rows.length; i++)
        {
          // Each view row is mapped through the table's sorter before it is read from the
          // underlying UsageListTableModel, so sorting doesn't change which rows are sent.
          row = ((EasyWorksDefaultTableSorter) table.getModel()).getSortedRowIndex(rows[i]);
          usageList[i] = ((UsageListTableModel) ((EasyWorksDefaultTableSorter) table.getModel()).getModel()).getRow(row);
        }

        UsageArtikelChangeDialog dialog = new UsageArtikelChangeDialog();
        PartStk data = dialog.run();
        // A null result means the user cancelled or pressed OK with no row selected, so nothing is
        // sent to the server.
        if (data == null)
          return;

        // String concatenation turns the numeric person id into text, so for example 42 becomes
        // "42".
        String user = MesContext.instance().getPersId() + "";

        try
        {
          ServiceLocator.getService(AdminService.class).setUsageChangeData(MesContext.instance().getSessionContext(), usageList,
              data, objectId, user, MesContext.instance().getWerkId());
        }
        catch (Throwable th)
        {
          // Server errors are handed to the shared exception handler, and the menu action then
          // returns normally.
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return;
      }
      else if (e.getActionCommand().equalsIgnoreCase("print"))
      {
        PartMasterPanel.ownRef.exportToHtml(null);
      }

    }
  }
