/*
 * Shows a list of work-plan activities in a modal dialog that holds one table and a close button.
 * Each constructor runs initialize() first, which builds the panel and, through getDialogPanel,
 * creates the table model. Only then are the activity rows and the work-plan items handed to that
 * model, which later uses the items to resolve step references in one column. The close action is
 * created lazily, and doAction matches it by reference to dispose the dialog.
 */
package com.peldato.mes.gui.activity;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

public class WpActivityDialog extends GuiDialog
{
   private static final long serialVersionUID = 5402595349918673158L;
   private GuiButton closeButton;
   private GuiAction closeAction;
   private GuiGridBagPanel dialogPanel;

   private MesTable activityTable;
   private WpActivityTableModel activityTableModel;

   /**
    * Variant for dynamic work-plan items; the model's step lookup then searches these.
    */
   public WpActivityDialog(List<BdeWpActivityDO> activityList, DynamicWorkplanItem[] dynamicWorkplanItems)
   {
      initialize();

      // activityTableModel is non-null here only because initialize() already reached
      // getActivityTableModel through getDialogPanel; calling setValues before initialize() would
      // hit a null field.
      this.activityTableModel.setValues(activityList);
      this.activityTableModel.setWorkplanItems(dynamicWorkplanItems);
   }

   /**
    * Variant for position records; the model searches these only when no dynamic items were set.
    */
   public WpActivityDialog(List<BdeWpActivityDO> activityList, WpWdupPosData[] workplanItems)
   {
      initialize();

      this.activityTableModel.setValues(activityList);
      this.activityTableModel.setWorkplanItems(workplanItems);
   }

   private void initialize()
   {
      LogHandler.debug("WpActivityDialog.initialize()");
      this.setTitleTitle(87722);
      this.setTitleText(88095);
      this.setModal(true);

      this.setSize(new Dimension(930, 410));

      this.add(getDialogPanel());
      this.addButton(getCloseAction());
   }

   /**
    * Lazily builds the single-column panel; the table gets weight 1,1 so it takes all extra space
    * when the dialog is resized.
    */
   private GuiGridBagPanel getDialogPanel()
   {
      if (this.dialogPanel == null)
      {
         this.dialogPanel = new GuiGridBagPanel(1);
         this.activityTable = new MesTable(getActivityTableModel());
         this.dialogPanel.add(this.activityTable, this.dialogPanel.weight(1, 1));
      }
      return this.dialogPanel;
   }

   /**
    * Created once and cached, so the instance added as a button in initialize() is the same one
    * doAction compares against.
    */
   public GuiAction getCloseAction()
   {
      if (this.closeAction == null)
         this.closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
      return this.closeAction;
   }

   private GuiButton getCloseButton()
   {
      if (this.closeButton == null) this.closeButton = new GuiButton();
      return this.closeButton;
   }

   public WpActivityTableModel getActivityTableModel()
   {
      if (this.activityTableModel == null)
         this.activityTableModel = new WpActivityTableModel();
      return this.activityTableModel;
   }

   @Override
   public void doAction(GuiAction action)
   {
      // Compared by reference, so only the cached close action disposes the dialog; any other
      // action is ignored.
      if (action == getCloseAction()) dispose();
   }
}
