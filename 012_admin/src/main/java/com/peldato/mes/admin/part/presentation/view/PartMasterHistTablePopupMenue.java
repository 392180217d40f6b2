/*
 * Reuses PartMasterTablePopupMenu for a history table, replacing its menu with only a view entry
 * and a copy entry. The table, resPool, edit_Permission and the click handling all come from the
 * superclass, because both items register this object as their listener.
 */
package com.peldato.mes.admin.part.presentation.view;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class PartMasterHistTablePopupMenue extends PartMasterTablePopupMenu
  {
    public PartMasterHistTablePopupMenue(JTable table)
    {
      super(table);
    }

    @Override
    public JPopupMenu getPopupMenu()
    {
      JPopupMenu popup;
      JMenuItem menuItemView;
      JMenuItem menuItemCopy;

      int selectedRow = table.getSelectedRow();

      popup = new JPopupMenu("PartMasterHist Popmenu");
      // ------------------ view linie ----------------------------------------//
      menuItemView = new JMenuItem(resPool.getString(56509));
      menuItemView.setActionCommand("view");
      menuItemView.addActionListener(this);

      if (selectedRow < 0)
      {
        menuItemView.setEnabled(false);
      }

      popup.add(menuItemView);
      // ------------------ copy linie ----------------------------------------//
      menuItemCopy = new JMenuItem(resPool.getString(57082));
      menuItemCopy.setActionCommand("copy");
      menuItemCopy.addActionListener(this);
      // Copy needs both a selected row and the edit right inherited from the superclass. View
      // needs only a selection.
      menuItemCopy.setEnabled((selectedRow != -1) && edit_Permission);
      popup.add(menuItemCopy);
      return popup;
    }
  }
