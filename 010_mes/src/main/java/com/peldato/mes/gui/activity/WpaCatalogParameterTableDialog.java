/*
 * Lists activity parameters in a modal dialog with a single table and a close button. The table
 * and model are built lazily. The public model getter lets a caller, such as the parameter cell
 * marker, load rows with setValues before calling setVisible. doAction checks the close button's
 * action id to dispose the dialog.
 */
package com.peldato.mes.gui.activity;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;

import java.awt.Dimension;

public class WpaCatalogParameterTableDialog extends GuiDialog
{
   private static final long serialVersionUID = -2127130298038915731L;
   private MesTable parameterTable;
   private WpaCatalogParameterTableModel parameterTableModel;
   private GuiGridBagPanel dialogPanel;
   private GuiButton closeButton;
   private GuiAction closeAction;

   /**
    * Constructor.
    */
   public WpaCatalogParameterTableDialog()
   {
      super();
      this.initialize();
   }

   private void initialize()
   {
      // The title and the header text share one resource id.
      this.setTitleTitle(87708);
      this.setTitleText(87708);
      this.setModal(true);

      this.setSize(new Dimension(930, 410));

      this.add(getDialogPanel());
      this.addButton(this.getCloseAction());
   }

   /**
    * Lazily builds the single-column panel; weight 1,1 lets the table take all extra space on
    * resize.
    */
   private GuiGridBagPanel getDialogPanel()
   {
      if (this.dialogPanel == null)
      {
         this.dialogPanel = new GuiGridBagPanel(1);
         this.dialogPanel.add(getParameterTable(), this.dialogPanel.weight(1, 1));
      }
      return this.dialogPanel;
   }

   /**
    * @return the parameterTable
    */
   public MesTable getParameterTable()
   {
      // Creating the table also creates the model through getParameterTableModel, so both getters
      // always refer to the same model instance.
      if (this.parameterTable == null)
         this.parameterTable = new MesTable(this.getParameterTableModel());
      return this.parameterTable;
   }

   /**
    * @return the parameterTableModel
    */
   public WpaCatalogParameterTableModel getParameterTableModel()
   {
      if (this.parameterTableModel == null)
         this.parameterTableModel = new WpaCatalogParameterTableModel();
      return this.parameterTableModel;
   }

   public GuiAction getCloseAction()
   {
      // Cached, so the action added in initialize() is reused on later calls.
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
      // Any action carrying the close id disposes the dialog, whatever object it is.
      if (action.getActionId() == GuiButton.CLOSE_ACTION_ID)
      {
         this.dispose();
      }
   }
}
