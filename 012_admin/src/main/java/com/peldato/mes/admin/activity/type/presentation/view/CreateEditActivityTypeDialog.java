/*
 * Modal dialog for creating, editing or viewing one activity type. The mode picks the title and
 * the buttons: NEW and EDIT get save and cancel, VIEW gets only close. Input lives in a
 * TypeEditActivityPanel built lazily with the same frame, split pane and mode. On save the panel
 * builds the object and the dialog hands it to the controller singleton, creating it in NEW mode
 * and updating its description in EDIT mode.
 */
package com.peldato.mes.admin.activity.type.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.admin.activity.type.presentation.control.WpaTypeController;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;

public class CreateEditActivityTypeDialog extends GuiDialog
{

   private WpaTypesSplitPane main;
   private GuiButton closeButton;
   private GuiButton cancelButton;
   private GuiButton saveButton;

   private GuiAction closeAction;
   private GuiAction cancelAction;
   private GuiAction saveAction;

   private ViewMode mode;
   
   private TypeEditActivityPanel paramEditPanel;
   
   private Frame frame;


   public CreateEditActivityTypeDialog(final Frame aFrame,
         final WpaTypesSplitPane aMain,
         final ViewMode aMode)
   {
      super(aFrame);
      this.frame = aFrame;
      this.main = aMain;
      this.mode = aMode;
      // A mode other than these three leaves the title text unset.
      if (mode.equals(ViewMode.EDIT))
         setTitleText(87719, new Object[0]);
      else if (mode.equals(ViewMode.VIEW))
         setTitleText(87721, new Object[0]);
      else if (mode.equals(ViewMode.NEW))
         setTitleText(87718, new Object[0]);

      setTitleTitle(87663);
      setModal(true);

      // The save button is bound to OK_ACTION_ID, which doAction treats as the save request.
      if (!mode.equals(ViewMode.VIEW))
      {
         addButton(getSaveAction());
         addButton(getCancelAction());         
      }
      else
         addButton(getCloseAction());

      add(getTypeEditPanel());
   }

   @Override
   public void doAction(final GuiAction action)
   {
      if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
            || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
      {
         this.dispose();
      }
      // In VIEW mode no button carries this id, so only the close branch above can run.
      if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
      {
         if (this.mode.equals(ViewMode.NEW))
         {
            // The dialog stays open when no object could be built, for example when nothing is
            // selected in EDIT mode.
            int i = createType();
            if (i >= 0)
            {
               this.dispose();
            }
         }
         if (this.mode.equals(ViewMode.EDIT))
         {
            int i = updateType();
            if (i >= 0)
            {
               this.dispose();
            }
         }
      }
   }

   /*
    * ================================ 
    * create and update
    * ================================
    */
   private int createType()
   {
      // Returns 0 once the panel produced an object and it was passed to the controller, -1
      // otherwise; the object the controller returns is not used here.
      final BdeWpActivityTypeDO bdeWpActivityTypeDO = 
            getTypeEditPanel().getNewWpActivityTypeDO();
      if (bdeWpActivityTypeDO != null)
      {
        WpaTypeController.getInstance().createWpaType(bdeWpActivityTypeDO);
         return 0;
      }
      return -1;
   }
   
   private int updateType()
   {
      final BdeWpActivityTypeDO bdeWpActivityTypeDO = 
            getTypeEditPanel().getEditedActivtyTypeDO();
      // The panel fills the type obtained from the table selection, which is then sent as a
      // description update.
      if (bdeWpActivityTypeDO != null)
      {
         WpaTypeController.getInstance().updateWpaTypeDescription(bdeWpActivityTypeDO);
         return 0;
      }
      return -1;
   }
   
   /**
    * Returns the edit panel for the activity type.
    * 
    * @return the paramEditPanel
    */
   public TypeEditActivityPanel getTypeEditPanel()
   {
      // Built once, so the panel added in the constructor is the same one that createType and
      // updateType read the user's input from.
      if (paramEditPanel == null)
         paramEditPanel = new TypeEditActivityPanel(frame, main, mode);
      return paramEditPanel;
   }

  
   /*
    * ================================
    * getter
    * ================================
    */

   private GuiAction getCloseAction()
   {
      // Each action is created once with this dialog as its target, so its clicks arrive in
      // doAction.
      if (this.closeAction == null)
      {
         this.closeAction = getCloseButton().createAddAction(
               GuiButton.CLOSE_ACTION_ID, this);
      }
      return this.closeAction;
   }

   private GuiAction getCancelAction()
   {
      if (this.cancelAction == null)
      {
         this.cancelAction = getCancelButton().createAddAction(
               GuiButton.CANCEL_ACTION_ID, this);
      }
      return this.cancelAction;
   }

   private GuiAction getSaveAction()
   {
      if (this.saveAction == null)
      {
         this.saveAction = getSaveButton().createAddAction(
               GuiButton.OK_ACTION_ID, this);
      }
      return this.saveAction;
   }

   private GuiButton getCloseButton()
   {
      if (this.closeButton == null)
      {
         this.closeButton = new GuiButton();
      }
      return this.closeButton;
   }

   private GuiButton getCancelButton()
   {
      if (this.cancelButton == null)
      {
         this.cancelButton = new GuiButton();
      }
      return this.cancelButton;
   }

   private GuiButton getSaveButton()
   {
      if (this.saveButton == null)
      {
         this.saveButton = new GuiButton();
      }
      return this.saveButton;
   }
}
