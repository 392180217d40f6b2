/*
 * Lists work-plan activity items in a modal dialog with a single table and a close button. The
 * table and its model are created lazily. The model getter is public, so a caller such as the item
 * cell marker can fill it with setValues before calling setVisible. doAction checks the close
 * button's action id to dispose the dialog.
 */
package com.peldato.mes.gui.activity;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;

import java.awt.Dimension;

public class WpaCatalogItemTableDialog extends GuiDialog
{
   private static final long serialVersionUID = -9125579246893574855L;
   private MesTable itemTable;
   private WpaCatalogItemTableModel itemTableModel;
   private GuiGridBagPanel dialogPanel;
   private GuiButton closeButton;
   private GuiAction closeAction;

   /**
    * Constructor.
    */
   public WpaCatalogItemTableDialog()
   {
      super();
      this.initialize();
   }

   private void initialize()
   {
      // The title and the header text both use the same resource id.
      this.setTitleTitle(87707);
      this.setTitleText(87707);
      this.setModal(true);

      this.setSize(new Dimension(930, 410));

      this.add(getDialogPanel());
      this.addButton(getCloseAction());
   }

   /**
    * Lazily builds the single-column panel; the table gets weight 1,1 so it fills the dialog when
    * resized.
    */
   private GuiGridBagPanel getDialogPanel()
   {
      if (this.dialogPanel == null)
      {
         this.dialogPanel = new GuiGridBagPanel(1);
         this.dialogPanel.add(getItemTable(), this.dialogPanel.weight(1, 1));
      }
      return this.dialogPanel;
   }

   /**
    * @return the itemTable
    */
   public com.peldato.mes.gui.table.MesTable getItemTable()
   {
      // Building the table here also creates the model through getItemTableModel, so table and
      // model stay bound to the same instance whichever getter runs first.
      if (this.itemTable == null)
         this.itemTable = new MesTable(this.getItemTableModel());
      return this.itemTable;
   }

   /**
    * @return the itemTableModel
    */
   public WpaCatalogItemTableModel getItemTableModel()
   {
      if (this.itemTableModel == null)
         this.itemTableModel = new WpaCatalogItemTableModel();
      return this.itemTableModel;
   }

   public GuiAction getCloseAction()
   {
      // Cached, so repeated calls return the same action that is registered on the button.
      if (this.closeAction == null) this.closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
      return this.closeAction;
   }

   private GuiButton getCloseButton()
   {
      if (this.closeButton == null) this.closeButton = new GuiButton();
      return this.closeButton;
   }

   @Override
   public void doAction(GuiAction action)
   {
      // Matches by action id rather than by object, so any action carrying the close id disposes
      // the dialog.
      if (action.getActionId() == GuiButton.CLOSE_ACTION_ID)
      {
         this.dispose();
      }
   }
}
