/*
 * Modal dialog with a scrollable text area for viewing or editing one free text. The caller
 * creates it with a mode, optionally seeds it with setInitialMessageText, shows it, and reads the
 * result with getTxt once it closes. In MODE_VIEW the area is read-only and only a close button
 * exists; every other mode gets cancel and OK. OK keeps the typed text, while cancel and close
 * first restore the seeded text.
 */
package com.peldato.mes.admin.activity.type.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class WpaTypeTxtPanel extends GuiDialog
{

   /**
    * Modes are only compared against MODE_VIEW, so NEW and EDIT behave the same here.
    */
   public final static int MODE_NEW                     = 0;
   public final static int MODE_EDIT                    = 1;
   public final static int MODE_VIEW                    = 2;


   private static final long      serialVersionUID   = -7070136899585974355L;

   /** init text hash */
   public long                    initialTextHash;   
   private GuiButton              okButton;
   private GuiButton              cancelButton;
   private GuiButton              closeButton;
   private JTextArea              txtArea;
   private GuiGridBagPanel        dialogPanel;
   private JScrollPane            scrollPane;
   /**
    * Result returned by getTxt; it stays null until one of the three actions runs.
    */
   private String                 txtString;
   private int                    viewMode             = -1;
   /**
    * Baseline restored on cancel and close; it starts as an empty string, so cancelling an
    * unseeded dialog yields "".
    */
   private String                 oldString            = "";

   
   public WpaTypeTxtPanel(Component aComponent, int viewMode)
   {
      super(aComponent);
      LogHandler.debug("Calling WpaTypeTxtPanel");
      // Must be set before initializePanel, because both the button set and the text area's
      // editability read it.
      this.viewMode = viewMode;
      setSize(new Dimension(450, 400));
      
      setTitleText(56932);
      setTitle(ResourcePool.getInstance().getString(56932));
      initializePanel();
   }
   

   private void initializePanel()
   {
      LogHandler.debug("WpaTypeTxtPanel.initialize()");
      // Adding the dialog panel creates the text area here, so its editability is fixed from
      // viewMode at this point.
      this.add(getDialogPanel());

      if (viewMode != WpaTypeTxtPanel.MODE_VIEW)
      {
         // Create cancel action
         final GuiAction actCancel = getCancelButton().createAddAction(
               GuiButton.CANCEL_ACTION_ID, this);
         this.addButton(actCancel);

         // Create save action
         final GuiAction actSave = getOkButton().createAddAction(
               GuiButton.OK_ACTION_ID, this);
         this.addButton(actSave);
      }
      else
      {
         final GuiAction actClose = getCloseButton().createAddAction(
               GuiButton.CLOSE_ACTION_ID, this);
         this.addButton(actClose);
      }
      // Modal, so setVisible blocks the caller until dispose and the caller can read getTxt right
      // afterwards.
      this.setModal(true);
   }

   @Override
   public void doAction(final GuiAction action)
   {
      if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
      {
         this.setTypedText(this.getTxtArea().getText());
         // This comparison only logs unchanged text; OK closes the dialog either way.
         if (this.oldString.toString().equals
               (this.getTxtArea().getText().toString()))
         {
               LogHandler.debug(
                     "WpaTypeTxtPanel.OK_ACTION():: no textChange");
         }
         this.dispose();
      }
      if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
      {
         // The area is reset to the baseline before it is stored, so "abc" edited to "abcd" and
         // then cancelled still returns "abc".
         this.getTxtArea().setText(this.oldString.toString());
         this.setTypedText(this.getTxtArea().getText());
         this.dispose();
      }
      if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID))
      {
         this.getTxtArea().setText(this.oldString.toString());
         this.setTypedText(this.getTxtArea().getText());
         this.dispose();
      }
   }
   
   /**
    * Sets both the baseline and the visible text, so it must be called before setVisible; an
    * exception is logged and shown in a message box.
    */
   public void setInitialMessageText(String initTxt)
   {
      LogHandler.debug("WpaTypeTxtPanel.setInitialMessageText()");
      try
      {
         this.oldString = initTxt;
         this.getTxtArea().setText(initTxt);
      } catch (Exception e)
      {
         LogHandler.error("WpaTypeTxtPanel.setInitialMessageText() failed!");
         MesOptionPane.showException(WpaTypeTxtPanel.this, e);
      }
   }

   private void setTypedText(String typedText)
   {
      this.txtString = typedText;
   }

   public String getTxt()
   {
      return this.txtString;
   }
   /*
    * ================================ 
    * getter
    * ================================
    */

   private GuiGridBagPanel getDialogPanel()
   {
      if (this.dialogPanel == null)
      {
         this.dialogPanel = new GuiGridBagPanel(
               1);
         // The scroll pane gets full weight and fills both directions, so the text area grows with
         // the 450 by 400 dialog.
         this.dialogPanel.add(this.getScrollPane(),
               this.dialogPanel.weight(1.0, 1.0).fill(
                     GridBagConstraints.BOTH));
      }
      return this.dialogPanel;
   }

   private JScrollPane getScrollPane()
   {
      if (this.scrollPane == null)
      {
         this.scrollPane = new JScrollPane();
         this.scrollPane.setViewportView(this.getTxtArea());
      }
      return this.scrollPane;
   }

   private JTextArea getTxtArea()
   {
      if (this.txtArea == null)
      {
         this.txtArea = new JTextArea();
         // Read-only only in MODE_VIEW; text set later through setText is still shown.
         if (viewMode == WpaTypeTxtPanel.MODE_VIEW)
            this.txtArea.setEditable(false);  
      }
      return this.txtArea;
   }

   private GuiButton getOkButton()
   {
      if (this.okButton == null)
      {
         this.okButton = new GuiButton();
      }
      return this.okButton;
   }

   private GuiButton getCancelButton()
   {
      if (this.cancelButton == null)
      {
         this.cancelButton = new GuiButton();
      }
      return this.cancelButton;
   }
   

   private GuiButton getCloseButton()
   {
      if (this.closeButton == null)
      {
         this.closeButton = new GuiButton();
      }
      return this.closeButton;
   }
}
