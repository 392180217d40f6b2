/*
 * Search form above the wage group table, with an active-state combo box, a wage number field, a
 * description field and a load button at the end. The load button's action returns through
 * doAction. That calls loadData, which reads the three filters, asks the main dialog for matching
 * wage groups and gives the result back to it for the table. Any failure while building the form
 * goes to the exception handler instead of out of the constructor.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

public class WageGroupsSearchPanel extends GuiGridBagPanel
{
   private static final long serialVersionUID = -1071499484526613646L;

   private GuiGridBagPanel loadButtonPanel;
   private MesLoadButton btnLoadData;
   private GuiTextField txtWageNo;
   private GuiTextField txtWageDesc;
   private GuiComboBox cmbActive;
   private LohnartPflegePanel mainDialog;

   public WageGroupsSearchPanel(LohnartPflegePanel mainDialog)
   {
      super(4);
      LogHandler.debug("Calling WageGroupsSearchPanel");
      this.mainDialog = mainDialog;
      initialize();
   }
   
   private void initialize()
   {
      LogHandler.debug("WageGroupsSearchPanel.initialize()");
      try
      {
         setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
         
         GuiLabelComponent laActive = new GuiLabelComponent(57974, getCmbActive());
         add(laActive, weight(1.0, 0.0));
         
         GuiLabelComponent laWageNo = new GuiLabelComponent(56385, getTxtWageNo());
         add(laWageNo, weight(1.0, 0.0));
         GuiLabelComponent laWageDesc = new GuiLabelComponent(57103, getTxtWageDesc());
         add(laWageDesc, weight(1.0, 0.0));
                         
         add(getLoadButtonPanel(), next().noInsets());
         
      }
      catch (Throwable th)
      {
         LogHandler.error("Initiaize WageGroupsSearchPanel failed!");
         MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
      }     
   }
   
   private GuiGridBagPanel getLoadButtonPanel()
   {
      if (loadButtonPanel == null)
      {
         loadButtonPanel = new GuiGridBagPanel();
         // An empty label with weight 1.0 both ways takes the spare space, and the button only
         // fills horizontally.
         loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
         loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
      }
      return loadButtonPanel;
   }

   /**
    * Get reference of the LoadButtton instance
    * 
    * @return MesLoadButton
    *         The default instance of this button.Creates an instance if this method is called for the first time.
    */
   private MesLoadButton getLoadDataButton()
   {
      if (btnLoadData == null)
      {
         btnLoadData = new MesLoadButton();
         // Registers this panel for the load action, which doAction turns into loadData.
         btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
      }
      return btnLoadData;
   }
   
   
   
   private GuiTextField getTxtWageNo()
   {
      if (txtWageNo == null)
      {
    	  txtWageNo = new GuiTextField();
      }
      return txtWageNo;
   }
   
   private GuiTextField getTxtWageDesc()
   {
      if (txtWageDesc == null)
      {
    	  txtWageDesc = new GuiTextField();
      }
      return txtWageDesc;
   }
   
   private GuiComboBox getCmbActive()
   {
      if (cmbActive == null)
      {
         cmbActive = new GuiComboBox();
         cmbActive.setName("cmbActive");
         // Entry order matters: loadData treats the second text as active and the third as
         // inactive.
         MultiValueModel<String> stateModel = new MultiValueModel<String>();
         stateModel.addValue(ResourcePool.getInstance().getString(74683));
         stateModel.addValue(ResourcePool.getInstance().getString(56986));
         stateModel.addValue(ResourcePool.getInstance().getString(74238));
         cmbActive.setModel(stateModel);
      }
      return cmbActive;
   }

   
   public void loadData()
   {
      String wageNo = getTxtWageNo().getValue();
      String wageDesc = getTxtWageDesc().getValue();
      Boolean active = null;
      // The display text is compared case-insensitively with the same resource strings that filled
      // the combo box. The second entry gives Boolean.TRUE, the third gives Boolean.FALSE, and the
      // first leaves active null.
      String activeString = getCmbActive().getSelectedObject().toString();
      if (activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(56986)))
      {
         active = Boolean.valueOf(true);
      }
      else if (activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(74238)))
      {
         active = Boolean.valueOf(false);
      }

      // The two text values go through as read, and the main dialog both supplies the list and
      // displays it.
      List<BdeLohngruppeDO> wageList = mainDialog.getWageGroupData(wageNo, wageDesc, active);
      mainDialog.setWageGroupsTableData(wageList);
   }
   
   @Override
   public void doAction(GuiAction action)
   {
      // Only the load action is handled; other actions are neither handled nor passed on.
      if (action.getActionId().equals(MesLoadButton.LOAD_ACTION))
      {
         loadData();          
       }
   }   
}
