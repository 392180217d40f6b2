/*
 * Panel showing the history of serial number pools as a title label above a MesTable backed by
 * SnrPoolHistTableModel. The model and table are created once in the constructor and exposed
 * through getters, so other code can reach them.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.snrpool.presentation.model.SnrPoolHistTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

public class SnrPoolHistTablePanel extends GuiGridBagPanel
{
   private static final long serialVersionUID = -8757248385063807726L;
   private SnrPoolHistTableModel snrPoolHistTableModel;
   private MesTable snrPoolHistTable;
   private GuiGridBagPanel titlePanel;

   /**
    * Standardkonstruktor.
    */
   public SnrPoolHistTablePanel()
   {
      super(1);
      LogHandler.debug("Calling SnrPoolHistTablePanel");
      initialize();
   }

   /**
    * Creates the history table and adds it below the title panel.
    */
   private void initialize()
   {
      LogHandler.debug("SnrPoolTablePanel.initialize()");
      snrPoolHistTableModel = new SnrPoolHistTableModel();
      snrPoolHistTable = new MesTable(snrPoolHistTableModel);
      add(getTitlePanel());
      // The table gets all spare space and no insets, while the title row keeps its natural
      // height.
      add(getSnrPoolHistTable(), weight(1.0, 1.0).noInsets());
   }

   /**
    * Creates the panel holding the header label of the table.
    *
    * @return titlePanel
    */
   private GuiGridBagPanel getTitlePanel()
   {
      // The title row is built on the first call and reused on later ones.
      if (titlePanel == null)
      {
         titlePanel = new GuiGridBagPanel(1);
         titlePanel.setName("titlePanel");
         // header label
         titlePanel.add(new GuiLabel(70066), next().noInsets());

      }
      return titlePanel;
   }

   /**
    * @return snrPoolHistTable
    */
   public MesTable getSnrPoolHistTable()
   {
      return snrPoolHistTable;
   }

   /**
    * @return Returns the snrPoolHistTableModel.
    */
   public SnrPoolHistTableModel getSnrPoolHistTableModel()
   {
      return snrPoolHistTableModel;
   }
}
