/*
 * Swing form for creating, editing or viewing a serial number pool, with fields for name,
 * description, an info-text label, the pool type and a work order field with a search button. The
 * constructor builds the components through lazy getters. For VIEW or EDIT it then copies the pool
 * selected in the owning maintenance panel into the fields: VIEW disables the editable components,
 * and EDIT locks only the type. Choosing a change or repair order type enables the search button,
 * whose action stores the chosen work order's charge number in chargeNr. getNewSnrPoolDO and
 * getEditedSnrPool copy the field values into an entity through fillSnrPool, while the info texts
 * gathered by double-clicking the label are kept apart and returned by getInfoTextList.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.SnrPoolService;
import com.peldato.mes.admin.snrpool.presentation.view.CreateEditSnrPoolDialog.MODE;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLSTATE;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLTYP;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.workorder.MesWorkorderSearchDialog;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

public class SnrPoolEditPanel extends GuiGridBagPanel
{
   private static final long serialVersionUID = 7997840655466729219L;

   private final SnrPoolMaintenancePanel mainDialog;
   private GuiTextField txtSnrPoolName;
   private GuiTextField txtSnrPoolDesc;
   private GuiLabel lblInfo;

   /**
    * Info texts of the pool. They are loaded from the service when the shown pool has a text id,
    * and replaced by whatever the info text dialog returns. The list stays null until either
    * happens.
    */
   private List<String> aInfoTextList;

   private Icon iconOff;
   private Icon iconOn;

   /**
    * Mode given by the owning dialog. It decides which fields are prefilled and disabled, and
    * which mode code is handed to the info text panel.
    */
   private final MODE viewMode;
   private GuiGridBagPanel changeOrderPanel;
   private GuiTextField txtChangeorder;
   private GuiButton btnChangeOrder;
   private GuiActionId changeOrderActionId;
   /**
    * Charge number of the chosen work order, where -1 means none was chosen. fillSnrPool writes it
    * into the entity only when the type is a change or repair order.
    */
   private Long chargeNr = -1L;
   private GuiComboBox cmbSnrPoolType;
   private GuiLabelComponent changeOrderLabelComponent;

   /**
    * initialize must run before setFieldValues, because the setters there use the lazily created
    * components and the icons loaded in initialize. In NEW mode nothing is prefilled and the
    * fields stay editable.
    */
   public SnrPoolEditPanel(SnrPoolMaintenancePanel aMainDialog, MODE aMode)
   {
      super(1);
      this.mainDialog = aMainDialog;
      this.viewMode = aMode;

      this.initialize();
      if (viewMode.equals(MODE.VIEW))
      {
         setFieldValues();
         enableDisableFields(false);
      }
      if (viewMode.equals(MODE.EDIT))
      {
         setFieldValues();
         // In EDIT only the type is locked, so the name, description, texts and work order can
         // still be changed.
         getCmbSnrPoolType().setEnabled(false);
      }
   }

   /**
    * Loads both info icons first, because getLblInfo reads iconOff when it first creates the
    * label. It then adds one labelled row per field in a single column. A failure is logged and
    * passed to the exception handler, and the panel may be left only partly built.
    */
   private void initialize()
   {
      LogHandler.debug("KostenStelleEditPanel.initialize()");

      try
      {
         iconOff = ResourcePool.getInstance().getImageIcon(67038);
         iconOn = ResourcePool.getInstance().getImageIcon(67097);

         add(new GuiLabelComponent(80983, getTxtSnrPoolName()), weight(1.0, 0.0));

         add(new GuiLabelComponent(80984, getTxtSnrPoolDesc()), weight(1.0, 0.0));

         add(new GuiLabelComponent(56932, getLblInfo()), weight(1.0, 0.0));

         add(new GuiLabelComponent(56542, getCmbSnrPoolType()),weight(1.0,0.0));

         // Only the work order row gets vertical weight, so it takes up any extra height.
         add(getChangeOrderLabelComponent(), weight(1.0, 1.0));
      }
      catch (Throwable th)
      {
         LogHandler.error("Initiaize KostenStelleEditPanel failed!");
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
   }

   private GuiLabelComponent getChangeOrderLabelComponent()
   {
      if (changeOrderLabelComponent == null)
      {
         changeOrderLabelComponent = new GuiLabelComponent(93815, getChargeOrderPanel());
      }

      return changeOrderLabelComponent;
   }

   /**
    * helper to enable the editable components
    *
    * @param enable
    */
   private void enableDisableFields(boolean enable)
   {
      getTxtSnrPoolName().setEnabled(enable);
      getTxtSnrPoolDesc().setEnabled(enable);
      getCmbSnrPoolType().setEnabled(enable);
      getLblInfo().setEnabled(enable);
      getBtnChangeOrder().setEnabled(enable);
   }

   /**
    * Handles the work order button by opening a work order search that matches the selected type:
    * BdePpsAuftDO.BART.UMBAUAUFTRAG for change orders and BdeWdupRefDO.APTYP.REPAIR for repair
    * orders. The result is read after setVisible returns. If the search yields no data, the text
    * and chargeNr keep their previous values. For other types nothing happens.
    */
   @Override
   public void doAction(GuiAction action)
   {
      if (action.getActionId().equals(getChangeOrderActionId()))
      {
         SNRPOOLTYP selection = (SNRPOOLTYP) cmbSnrPoolType.getSelectedValue();

         if (selection.equals(SNRPOOLTYP.CHANGE_ORDER))
         {
            MesWorkorderSearchDialog mwsd = new MesWorkorderSearchDialog(BdePpsAuftDO.BART.UMBAUAUFTRAG, true);
            mwsd.setVisible(true);
            if (mwsd.getData() != null)
            {
               // The external charge text is only shown, while the numeric charge number is what
               // fillSnrPool stores.
               txtChangeorder.setText(mwsd.getData().getCharge().getChargeExt());
               chargeNr = mwsd.getData().getCharge().getChargeNr();
            }
         }
         else if (selection.equals(SNRPOOLTYP.REPAIR_ORDER))
         {
            MesWorkorderSearchDialog mwsd = new MesWorkorderSearchDialog(BdeWdupRefDO.APTYP.REPAIR, true);
            mwsd.setVisible(true);

            if (mwsd.getData() != null)
            {
               txtChangeorder.setText(mwsd.getData().getCharge().getChargeExt());
               chargeNr = mwsd.getData().getCharge().getChargeNr();
            }
         }

      }
   }

   /**
    * helper to initially set values in the editable fields from the selected snr pool
    */
   private void setFieldValues()
   {
      GloSnrPoolDO snrPoolDO = mainDialog.getSelectedSnrPool();

      if (snrPoolDO != null)
      {
         // A text id above zero marks a pool with info texts. The label switches to the on icon,
         // and the texts are loaded so that the info dialog can show them.
         if (snrPoolDO.getSnrPoolTxtId() > 0)
         {
            getLblInfo().setIcon(iconOn);
            aInfoTextList = getSnrPoolTxtData(snrPoolDO.getSnrPoolTxtId());
         }
         getTxtSnrPoolName().setValue(snrPoolDO.getSnrPoolName());
         getTxtSnrPoolDesc().setValue(snrPoolDO.getSnrPoolDesc());
         getTxtChangeOrder().setValue(snrPoolDO.getChargeExt());
         getCmbSnrPoolType().setValue(snrPoolDO.getSnrPoolTyp());
         // Keeps the stored charge number, so an unchanged work order is written back when the
         // pool is filled again.
         chargeNr = snrPoolDO.getChargeNr();
      }
      else
      {
         // With no selection the fields stay empty and only a log entry is written.
         LogHandler.error("Selected Snr-Pool object = null!");
      }
   }

   /**
    * Fetches the info texts for a text id from SnrPoolService, using the current session context.
    * A lookup or service error is reported to the exception handler and null is returned, which
    * processInfoText treats as having no texts.
    */
   public List<String> getSnrPoolTxtData(long aSnrPoolTxtId)
   {
      try
      {
         return ServiceLocator.getService(SnrPoolService.class).getSnrPoolTxt(
            MesContext.instance().getSessionContext(), aSnrPoolTxtId);

      }
      catch (LookupException th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         return null;
      }
      catch (ItacMesException th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         return null;
      }

   }

   /**
    * helper to create a new entity object filled from the GUI
    *
    * @return the new entity object, or null on failure
    */
   public GloSnrPoolDO getNewSnrPoolDO()
   {
      try
      {
         GloSnrPoolDO snrPoolDO = new GloSnrPoolDO();
         // New pools start in the initial state with charge -1. fillSnrPool overwrites the charge
         // only for change or repair order types, so other types keep -1.
         snrPoolDO.setSnrPoolState(SNRPOOLSTATE.INITIAL_STATE);
         snrPoolDO.setChargeNr(-1L);
         return fillSnrPool(snrPoolDO);
      }
      catch (Exception e)
      {
         LogHandler.error("Error filling new GloSnrPoolDO object!");
         return null;
      }
   }

   /**
    * Writes the form values into the object returned by mainDialog.getSelectedSnrPool. It returns
    * null when nothing is selected or when filling fails.
    */
   public GloSnrPoolDO getEditedSnrPool()
   {
      GloSnrPoolDO snrPoolDO = mainDialog.getSelectedSnrPool();

      if (snrPoolDO != null)
      {
         try
         {
            return fillSnrPool(snrPoolDO);
         }
         catch (Exception e)
         {
            LogHandler.error("Error filling edited Kst object!");
            return null;
         }
      }
      else
      {
         LogHandler.error("Selected Kst object = null!");
      }
      return null;
   }

   /**
    * helper to fill data from the GUI into entity object
    *
    * @return the filled entity object, or null on failure
    * @throws Exception
    */
   private GloSnrPoolDO fillSnrPool(GloSnrPoolDO aSnrPoolDO) throws Exception
   {
      try
      {
         aSnrPoolDO.setSnrPoolDesc(getTxtSnrPoolDesc().getValue());

         aSnrPoolDO.setSnrPoolName(getTxtSnrPoolName().getValue());

         // chargeNr is copied only for work order types. For any other type the entity keeps its
         // previous charge number, which is -1 for a new pool.
         SNRPOOLTYP selection = (SNRPOOLTYP) cmbSnrPoolType.getSelectedValue();
         if (selection.equals(SNRPOOLTYP.CHANGE_ORDER) || selection.equals(SNRPOOLTYP.REPAIR_ORDER))
         {
            aSnrPoolDO.setChargeNr(chargeNr);
         }
         aSnrPoolDO.setSnrPoolTyp(selection);
         // User and plant are taken from the client context on every fill, so an edit records the
         // current user and plant.
         aSnrPoolDO.setUserId(MesContext.instance().getPersId());
         aSnrPoolDO.setWerkId_2(MesContext.instance().getWerkId());
         return aSnrPoolDO;
      }
      catch (Throwable th)
      {
         // Any error is reported to the exception handler and null is returned to the caller.
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
         return null;
      }
   }

   /**
    * The label shows only an icon, which stays off until texts exist. Double-clicking it opens the
    * info text dialog through LabelMouseListener.
    */
   private GuiLabel getLblInfo()
   {
      if (lblInfo == null)
      {
         lblInfo = new GuiLabel(new ResourceString(""));
         lblInfo.setIcon(iconOff);
         lblInfo.addMouseListener(new LabelMouseListener());
      }
      return lblInfo;
   }

   /**
    * Reacts only to the second press of a double click, and only on the info label.
    */
   class LabelMouseListener extends MouseAdapter
   {
      @Override
      public void mousePressed(MouseEvent e)
      {
         if (e.getClickCount() == 2)
         {
            if (e.getSource() == lblInfo)
            {
               processInfoText();
            }
         }
      }
   }

   /**
    * Opens the info text panel in the mode matching the view mode and keeps the entered texts.
    */
   private void processInfoText()
   {
      // Mode codes for InfoTxtPanel are NEW 0, EDIT 1 and VIEW 2. The code stays -1 only if the
      // mode is none of these.
      int viewM = -1;
      if (viewMode.equals(CreateEditSnrPoolDialog.MODE.NEW))
      {
         viewM = 0;
      }
      else if (viewMode.equals(CreateEditSnrPoolDialog.MODE.EDIT))
      {
         viewM = 1;
      }
      else if (viewMode.equals(CreateEditSnrPoolDialog.MODE.VIEW))
      {
         viewM = 2;
      }

      InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(viewM);
      // Existing texts are passed in only when the list is non-empty.
      if (aInfoTextList != null && aInfoTextList.size() > 0)
      {
         snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
      }
      // The texts are read back only after the dialog returns. Whatever it gives replaces the
      // earlier list, and the icon is set to "on" only when that list holds at least one entry.
      snrPoolTxtPanel.setVisible(true);

      aInfoTextList = snrPoolTxtPanel.getTxtList();
      getLblInfo().setIcon(aInfoTextList != null && aInfoTextList.size() > 0 ? iconOn : iconOff);
   }

   /**
    * fillSnrPool does not put these texts into the entity, so they can only be read here. The
    * result may be null.
    */
   public List<String> getInfoTextList()
   {
      return aInfoTextList;
   }

   private GuiTextField getTxtSnrPoolDesc()
   {
      if (txtSnrPoolDesc == null)
      {
         txtSnrPoolDesc = new GuiTextField();
         txtSnrPoolDesc.setMandatory(true);
      }

      return txtSnrPoolDesc;
   }

   private GuiTextField getTxtSnrPoolName()
   {
      if (txtSnrPoolName == null)
      {
         txtSnrPoolName = new GuiTextField();
         txtSnrPoolName.setMandatory(true);
      }

      return txtSnrPoolName;
   }

   /**
    * @return changeOrderPanel
    */
   private GuiGridBagPanel getChargeOrderPanel()
   {
      if (changeOrderPanel == null)
      {
         // Uses two columns: the text field takes the spare width, and the search button sits
         // beside it.
         changeOrderPanel = new GuiGridBagPanel(2);
         changeOrderPanel.add(getTxtChangeOrder(), weight(1.0, 1.0));
         changeOrderPanel.add(getBtnChangeOrder());
      }

      return changeOrderPanel;
   }

   /**
    * @return btnChangeOrder
    */
   private GuiButton getBtnChangeOrder()
   {
      if (btnChangeOrder == null)
      {
         btnChangeOrder = new GuiButton(getChangeOrderActionId());
         // The panel listens to its own button, so presses arrive in doAction, which compares them
         // with the cached action id.
         btnChangeOrder.addGuiActionListener(this);
      }

      return btnChangeOrder;
   }

   private GuiActionId getChangeOrderActionId()
   {
      // Created once and cached, so the button and doAction compare against the same id.
      if (changeOrderActionId == null)
      {
         changeOrderActionId = new GuiActionId(73968);
      }
      return changeOrderActionId;
   }

   /**
    * @return txtChangeorder
    */
   private GuiTextField getTxtChangeOrder()
   {
      if (txtChangeorder == null)
      {
         txtChangeorder = new GuiTextField();
         // Created disabled, so the work order is set through the search or from the edited pool
         // rather than typed in.
         txtChangeorder.setEnabled(false);
      }

      return txtChangeorder;
   }

   /**
    * @return GuiComboBox
    */
   private GuiComboBox getCmbSnrPoolType()
   {
      if (cmbSnrPoolType == null)
      {
         cmbSnrPoolType = new GuiComboBox();
         cmbSnrPoolType.setName("cmbSnrPoolType");

         try
         {
            // Moegliche Werte besorgen
            MultiValueModel<Value2StringPair<SNRPOOLTYP>> typeModel =
               new MultiValueModel<Value2StringPair<SNRPOOLTYP>>();

            // Offers every type except UNDEF and UNKNOWN, each shown by its toString text.
            for (GloSnrPoolDO.SNRPOOLTYP typ : GloSnrPoolDO.SNRPOOLTYP.values())
            {
               if (!typ.equals(SNRPOOLTYP.UNDEF) && !typ.equals(SNRPOOLTYP.UNKNOWN))
               {
                  typeModel.addValue(new Value2StringPair<SNRPOOLTYP>(typ, typ.toString()));
               }
            }


            cmbSnrPoolType.setModel(typeModel);

            // The listener is attached to the wrapped Swing combo box. Each selection change
            // enables the work order row and button only for change or repair orders: for example,
            // picking REPAIR_ORDER enables them and picking any other listed type disables them.
            cmbSnrPoolType.getWrappedComponent().addActionListener(new ActionListener()
            {
               @Override
               public void actionPerformed(ActionEvent e)
               {
                  SNRPOOLTYP selection = (SNRPOOLTYP) cmbSnrPoolType.getSelectedValue();
                  boolean isWorkorder = selection.equals(SNRPOOLTYP.CHANGE_ORDER) || selection.equals(SNRPOOLTYP.REPAIR_ORDER);
                  getChangeOrderLabelComponent().setEnabled(isWorkorder);
                  getBtnChangeOrder().setEnabled(isWorkorder);
               }
            });
         }
         catch (Exception e)
         {
            // On failure the combo box is still returned, possibly without entries.
            LogHandler.error("SnrPoolEditPanel.getCmbType() failed! Combo box is not filled correctly!", e);
         }
      }

      return cmbSnrPoolType;
   }


   /**
    * Standalone test frame that shows the panel in NEW mode without a maintenance panel. This
    * works because NEW mode never reads the selected pool.
    */
   public static void main(String[] args)
   {
      JFrame frame = new JFrame("SnrPoolEditPanelTestFrame");
      SnrPoolEditPanel testee = new SnrPoolEditPanel(null, MODE.NEW);
      frame.add(testee);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setLocationRelativeTo(null);
      frame.pack();
      frame.setVisible(true);
   }


}
