/*
 * Form for an activity type's name, description, additional text and state, used in NEW, EDIT and
 * VIEW modes. In EDIT and VIEW it is filled from the type selected in the split pane's table; VIEW
 * disables name and description, and EDIT disables only the name. The additional text is held in
 * aInfoText and edited through a modal WpaTypeTxtPanel opened by double-clicking the info label,
 * whose icon shows whether any text exists. getNewWpActivityTypeDO and getEditedActivtyTypeDO copy
 * the form, plant id and person id into an object for saving.
 */
package com.peldato.mes.admin.activity.type.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

public class TypeEditActivityPanel extends GuiGridBagPanel
{

   private static final long      serialVersionUID = 7368696798670661790L;

   private WpaTypesSplitPane      main;
   private GuiTextField           txtName;
   private GuiTextField           txtDesc;
   private Icon                   iconOff;
   private Icon                   iconOn;
   private GuiLabel               lblInfo;
   private ViewMode               viewMode;
   private GuiTextField           txtState;
   private String                 aInfoText;
   private Frame                  frame;

   public TypeEditActivityPanel(final Frame aFrame,
         final WpaTypesSplitPane aMain,
         final ViewMode aMode)
   {
      super(2);
      this.frame = aFrame;
      this.main = aMain;
      this.viewMode = aMode;
      initialize();
      // Filling runs after initialize so the fields and icons already exist.
      if (viewMode.equals(ViewMode.VIEW))
      {
         setFieldValues();
         enableDisableFields(false);
      }
      if (viewMode.equals(ViewMode.EDIT))
      {
         setFieldValues();
         // In EDIT only the description and the additional text can change; the state field is
         // always disabled.
         getTxtName().setEnabled(false);
      }
   }

   private void initialize()
   {
      LogHandler.debug("ParamEditActivityPanel.initialize()");

      try
      {
         // The icons must be loaded before getLblInfo is first called below, because the label
         // takes iconOff when it is created.
         iconOff = ResourcePool.getInstance().getImageIcon(
               67038);
         iconOn = ResourcePool.getInstance().getImageIcon(
               67097);

         add(new GuiLabelComponent(58672,
               this.getTxtName()), weight(1.0, 0.0));
         add(new GuiLabel(0));
         add(new GuiLabelComponent(68162,
               this.getTxtDesc()), weight(1.0, 0.0));
         add(new GuiLabel(0));
         add(new GuiLabelComponent(56932,
               this.getLblInfo()), weight(1.0, 0.0));
         add(new GuiLabel(0));
         add(new GuiLabelComponent(56785,
               this.getTxtState()), weight(1.0, 0.0));
         add(new GuiLabel(0));

      }
      catch (Throwable th)
      {
         // A failure while building the layout is logged and reported as a client error; the
         // constructor still continues.
         LogHandler.error("Initiaize ParamEditPanel failed!");
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
   }

   private void enableDisableFields(final boolean enable)
   {
      this.getTxtName().setEnabled(enable);
      this.getTxtDesc().setEnabled(enable);
   }

   private void setFieldValues()
   {
      BdeWpActivityTypeDO aBdeWpActivityTypeDo = main
            .getWpaTypeTablePanel().getSelectedType();
      if (aBdeWpActivityTypeDo != null)
      {
         // With text present the label switches to the on icon and aInfoText keeps the text;
         // otherwise the label keeps iconOff and aInfoText stays null.
         if (aBdeWpActivityTypeDo.getAtext() != null
               && aBdeWpActivityTypeDo.getAtext().length() > 0)
         {
            getLblInfo().setIcon(iconOn);
            aInfoText = aBdeWpActivityTypeDo.getAtext();
         }
         getTxtDesc().setText(aBdeWpActivityTypeDo.getDescription());
         getTxtName().setText(aBdeWpActivityTypeDo.getName());
         // Replaces the INITIALIZED default set in getTxtState with the real state; needs a
         // non-null state.
         getTxtState().setText(aBdeWpActivityTypeDo.getState().toString());
      }
   }

   public BdeWpActivityTypeDO getNewWpActivityTypeDO()
   {
      BdeWpActivityTypeDO bdeWpActivityTypeDO = new BdeWpActivityTypeDO();
      // New types always start as INITIALIZED.
      bdeWpActivityTypeDO.setState(BdeMesParamDO.STATE.INITIALIZED);
      return fillDO(bdeWpActivityTypeDO);
   }
   
   public BdeWpActivityTypeDO getEditedActivtyTypeDO()
   {
      // Fills the object returned by getSelectedType; with no selection it logs and returns null,
      // which keeps the dialog open.
      BdeWpActivityTypeDO bdeWpActivityTypeDO = main
            .getWpaTypeTablePanel().getSelectedType();
      if (bdeWpActivityTypeDO != null)
         return fillDO(bdeWpActivityTypeDO);
      else
      {
         LogHandler.error("Selected BdeWpActivityTypeDO object = null!");
         return null;
      }
   }

   /**
    * Overwrites plant, description, text, name and user on the given object; aInfoText is null if
    * no text was ever set. Any throwable is reported and null returned, which the dialog treats
    * like a missing object.
    */
   private BdeWpActivityTypeDO fillDO(BdeWpActivityTypeDO aBdeWpActivityTypeDo)
   {
      try
      {
         aBdeWpActivityTypeDo.setPlantId(MesContext.instance().getWerkId());
         aBdeWpActivityTypeDo.setDescription(this.getTxtDesc().getValue());
         aBdeWpActivityTypeDo.setAtext(aInfoText);
         aBdeWpActivityTypeDo.setName(this.getTxtName().getValue());
         aBdeWpActivityTypeDo.setUserId(MesContext.instance().getPersId());
         return aBdeWpActivityTypeDo;
      }
      catch (Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
         return null;
      }
   }

   /*
    * ================================ 
    * getter
    * ================================
    */

   private GuiTextField getTxtDesc()
   {
      if (this.txtDesc == null)
      {
         this.txtDesc = new GuiTextField();
         // Maximum lengths come from the entity's column definitions, and both name and
         // description are mandatory.
         this.txtDesc.setMaxLength(BdeWpActivityTypeDO.COLUMN.DESCRIPTION.getMaxLength());
         this.txtDesc.setMandatory(true);
      }
      return this.txtDesc;
   }

   private GuiTextField getTxtName()
   {
      if (this.txtName == null)
      {
         this.txtName = new GuiTextField();
         this.txtName.setMaxLength(BdeWpActivityTypeDO.COLUMN.NAME.getMaxLength());
         this.txtName.setMandatory(true);
      }
      return this.txtName;
   }
   
   private GuiTextField getTxtState()
   {
      if (this.txtState == null)
      {
         this.txtState = new GuiTextField();
         this.txtState.setEnabled(false);
         // Default shown for a new type; setFieldValues overwrites it in EDIT and VIEW.
         this.txtState.setValue(BdeMesParamDO.STATE.INITIALIZED.toString());
      }
      return this.txtState;
   }

   private GuiLabel getLblInfo()
   {
      if (this.lblInfo == null)
      {
         this.lblInfo = new GuiLabel(new ResourceString(""));
         this.lblInfo.setIcon(iconOff);
         this.lblInfo.addMouseListener(new LabelMouseListener());
      }
      return this.lblInfo;
   }

   
   class LabelMouseListener extends MouseAdapter
   {
      @Override
      public void mousePressed(final MouseEvent e)
      {
         // Only a double press on the info label opens the text dialog.
         if (e.getClickCount() == 2)
         {
            if (e.getSource() == lblInfo)
            {
               processInfoText();
            }
         }
      }
   }
   
   private void processInfoText()
   {
       // Maps the panel's ViewMode to the text dialog's int mode; any other mode leaves -1, which
       // the dialog treats as editable, since it checks only for MODE_VIEW.
       int viewM = -1;
       if (viewMode.equals(ViewMode.NEW))
          viewM = WpaTypeTxtPanel.MODE_NEW;
       else if (viewMode.equals(ViewMode.EDIT))
          viewM = WpaTypeTxtPanel.MODE_EDIT;
       else if (viewMode.equals(ViewMode.VIEW))
          viewM = WpaTypeTxtPanel.MODE_VIEW;
       
       WpaTypeTxtPanel txtPanel = null;
       
       txtPanel = new WpaTypeTxtPanel(this, viewM);
       // Only non-empty text seeds the dialog, so cancelling an unseeded dialog returns "" instead
       // of the previous null.
       if (aInfoText != null && !aInfoText.isEmpty())
          txtPanel.setInitialMessageText(aInfoText);
       // The text dialog is modal, so this call blocks and getTxt below reads the result after it
       // closes.
       txtPanel.setVisible(true);
      
       aInfoText = txtPanel.getTxt();
       
       
       // The icon is updated from the returned text, so clearing the text in the dialog switches
       // back to the off icon.
       if (aInfoText != null && !aInfoText.isEmpty())
          getLblInfo().setIcon(iconOn);
       else
          getLblInfo().setIcon(iconOff);
   }
   
   public String getInfoText()
   {
      return aInfoText;
   }
}
