/*
 * Panel whose grid holds one item history table that takes all extra space through weight 1, 1.
 * The table and its model are created lazily on first access and then kept, so callers that fill
 * the model through the getter change the table shown here.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogItemHistTableModel;
import com.peldato.mes.gui.table.MesTable;

/**
 * Panel showing the history table of activity catalog items.
 */
public class WpaCatalogItemHistTablePanel extends GuiGridBagPanel {

   /** SID */
   private static final long serialVersionUID = 8129830282696619980L;
   
   private MesTable itemTable;
   private WpaCatalogItemHistTableModel histTableModel;

   /**
    * Default constructor.
    */
   public WpaCatalogItemHistTablePanel() {
      super(1);
      initialize();
   }

   /**
    * Initialize.
    */
   private void initialize() {
      // Requesting the table here also creates its model, so both exist once construction ends.
      add(getCatalogItemHistTable(), weight(1, 1));
   }
   
   public MesTable getCatalogItemHistTable(){
      if (itemTable == null) {
         itemTable = new MesTable(getCatalogItemHistTableModel());
      }
      return itemTable;
   }
   
   
   
   public WpaCatalogItemHistTableModel getCatalogItemHistTableModel(){
      if (histTableModel == null) {
         histTableModel = new WpaCatalogItemHistTableModel();
      }
      return histTableModel;
   }   
   
}
