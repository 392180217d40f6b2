/*
 * Shows the change history of one equipment as a single-selection table that fills the whole tab.
 * The constructor reads the PM id from the admin dialog before it calls initialize. The lazy
 * getters that initialize triggers need that id to load the history records through the dialog's
 * services. The loaded list goes to EquipAdminTabHistModel, the dialog's PM class mode goes to
 * EquipAdminTabHistColumnModel, and both models build the EasyWorksDefaultTable.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloPmRefHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
* Admin tab for displaying the change history of an equipment in a table.
*/
public class EquipAdminTabHist extends GuiGridBagPanel
{
   private static final long serialVersionUID = 7766131023787029592L;

   private EasyWorksDefaultTable equipTable;
   private EquipAdminTabHistColumnModel tableColumnModel;
   private EquipAdminTabHistModel tableModel;
   private JScrollPane scrollPaneEquipTable;
   private EquipAdminDialog adminDialog;

   /**
    * Stays null when pmId is -1 or below, and that null list is what the table model then
    * receives.
    */
   private List<GloPmRefHistDO> dol;
   /**
    * Starts at -1 and is replaced in the constructor with the dialog's id.
    */
   private long pmId = -1;

   /**
    * Initializes a new instance of the history tab of an equipment.
    *
    * @param adminDialog A reference to the equipment admin dialog.
    */
   public EquipAdminTabHist(EquipAdminDialog adminDialog)
   {
      super();
      LogHandler.debug("Calling EquipAdminTabHist", new Object[0]);
      this.adminDialog = adminDialog;
      // Must be read before initialize, because building the table queries the history by this id.
      this.pmId = adminDialog.getPmId();
      initialize();
   }

   private void initialize()
   {
      LogHandler.debug("EquipAdminTabHist.initialize()", new Object[0]);
      // Weights of 1.0 in both directions let the scroll pane take all free space of the grid-bag
      // panel.
      add(getScrollPaneEquipTable(), weight(1.0, 1.0));
   }

   private javax.swing.JScrollPane getScrollPaneEquipTable()
   {
      // Created on the first call only; later calls return the same scroll pane.
      if (scrollPaneEquipTable == null)
      {
         scrollPaneEquipTable = new javax.swing.JScrollPane();
         scrollPaneEquipTable.setViewportView(getHistTable());
      }
      return scrollPaneEquipTable;
   }

   private EasyWorksDefaultTable getHistTable()
   {
      LogHandler.debug("EquipAdminTabHist.getHistTable()", new Object[0]);
      if (equipTable == null)
      {
         // An id of -1 skips the service call, so the model is given a null list instead of
         // records.
         if (this.pmId > -1)
        	 dol = adminDialog.getServices().getPmHistForPmId(this.pmId);

         tableModel = new EquipAdminTabHistModel(adminDialog, dol);
         tableColumnModel = new EquipAdminTabHistColumnModel(adminDialog.getPmClassMode());

         // The current user's persId from MesContext is passed to the table along with both
         // models.
         equipTable = new EasyWorksDefaultTable(tableColumnModel, tableModel, MesContext.instance().getPersId());
         equipTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      }
      return equipTable;
   }
}
