/*
 * A modal, fixed-size dialog that holds a PasswordParameterEditPanel built from the given
 * PflegeGesamt. Its save and cancel buttons send their actions back to doAction. Cancel or close
 * disposes the dialog, while save disposes it only when the panel reports a successful save.
 * Errors during construction are logged and reported as client exceptions, and the dialog stays as
 * far as it was built.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

public class PasswordParameterEditDialog extends GuiDialog
{
	private static final long serialVersionUID = -2275110421942375547L;
private GuiButton cancelButton = null;
   private GuiButton saveButton = null;
   private GuiAction cancelAction = null;
   private GuiAction saveAction = null;
   private PasswordParameterEditPanel tep = null;
   
   public PasswordParameterEditDialog(final PflegeGesamt mainDialog)
   {
      super(MesContext.instance().getFrame());
      
      try
      {
    	  LogHandler.debug("Calling PasswordParameterEditDialog");
          this.setTitleText(74559);
          this.setTitleTitle(74557);
          this.setModal(true);
         // Equal minimum, preferred and maximum sizes of 350 by 350 keep the dialog at one size.
         this.setMinimumSize(new Dimension(350,350));
         this.setPreferredSize(new Dimension(350,350));
         this.setMaximumSize(new Dimension(350,350));
         tep = new PasswordParameterEditPanel(mainDialog);
         this.add(tep);
         // Save is added before cancel; each getter creates its button and action on first use.
         this.addButton(this.getSaveAction());
         this.addButton(this.getCancelAction());
         
      }
      catch(Throwable th)
      {
    	  LogHandler.error("Error initializing PasswordParameterEditDialog!");
          MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
      }
   }
   

   /**
    * This method initializes cancelAction 
    *    
    * @return com.peldato.gui.event.GuiAction   
    */
   private GuiAction getCancelAction()
   {
      if(cancelAction == null)
      {
         // Passing this as the handler routes clicks on the button to doAction with the given
         // action id.
         cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
      }
      return cancelAction;
   }

   /**
    * This method initializes saveAction 
    *    
    * @return com.peldato.gui.event.GuiAction   
    */
   private GuiAction getSaveAction()
   {
      if(saveAction == null)
      {
         saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
      }
      return saveAction;
   }

   /**
    * This method initializes cancelButton 
    *    
    * @return com.peldato.gui.GuiButton   
    */
   private GuiButton getCancelButton()
   {
      if(cancelButton == null)
      {
         cancelButton = new GuiButton();
      }
      return cancelButton;
   }

   /**
    * This method initializes saveButton 
    *    
    * @return com.peldato.gui.GuiButton   
    */
   private GuiButton getSaveButton()
   {
      if(saveButton == null)
      {
         saveButton = new GuiButton();
      }
      return saveButton;
   }

   @Override
   public void doAction(GuiAction action)
   {
      // Close and cancel both dispose the dialog without saving anything.
      if(action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
      {
         this.dispose();
      }
      
      if(action.getActionId().equals(GuiButton.OK_ACTION_ID))
      {
    	 LogHandler.debug("PasswordParameterEditdialog:savePasswordConstraints()");
         
         // When saveFieldValues returns false, the dialog stays open with the entered values.
         if(tep.saveFieldValues()) this.dispose();
      }
   }
   
}
