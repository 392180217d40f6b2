/*
 * Panel whose grid holds one history table that takes all extra space through weight 1, 1. The
 * table and its model are created lazily on first access and then reused, so the getters always
 * return the instances shown in the panel.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogHistTableModel;
import com.peldato.mes.gui.table.MesTable;

/**
 * Panel showing the history table of activity catalogs.
 */
public class WpaCatalogHistTablePanel extends GuiGridBagPanel {

   /** SID */
   private static final long serialVersionUID = 1758753301696013731L;
   
   private MesTable itemTable;
   private WpaCatalogHistTableModel histTableModel;

   /**
    * Default constructor.
    */
   public WpaCatalogHistTablePanel() {
      super(1);
      initialize();
   }

   /**
    * Initialize.
    */
   private void initialize() {
      // Calling the table getter here also creates the model, so both exist from construction on.
      add(getCatalogHistTable(), weight(1, 1));
   }
   
   public MesTable getCatalogHistTable(){
      if (itemTable == null) {
         itemTable = new MesTable(getCatalogHistTableModel());
      }
      return itemTable;
   }
   
   
   
   public WpaCatalogHistTableModel getCatalogHistTableModel(){
      if (histTableModel == null) {
         histTableModel = new WpaCatalogHistTableModel();
      }
      return histTableModel;
   }   
   
}
