/*
 * Shows wage groups in a split pane, with a search panel above a table, and runs viewing, editing,
 * creating and multi-editing of the selected rows from a popup menu. The search and table panels
 * are built lazily by their getters. Building the table panel also attaches the mouse, selection
 * and popup listeners, so other code must reach it through getWageGroupsTablePanel. Popup actions
 * open WageGroupEditDialog in view, edit or new mode. An edit with several rows selected opens a
 * MesMultiEditDialog built from this panel's own input fields instead. Its save action returns
 * through doAction, which copies the edited values onto every selected record and passes them to
 * the main dialog. Selection changes send the selected group's validity rows to the main dialog,
 * and the history check item shows or hides the validity panel.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeValidityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesMultiEditDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WageGroupsPanel extends GuiSplitPane
{

   private static final long serialVersionUID = -4896778084422308676L;
   
   /**
    * Owning maintenance panel; it is handed to the search panel and the edit dialogs, and it
    * supplies the selected group, the validity data and the multi-edit update.
    */
   private LohnartPflegePanel mainDialog = null; 
   private WageGroupsSearchPanel wageGroupsSearchPanel = null;
   private WageGroupsTablePanel wageGroupsTablePanel = null;
   /**
    * Stays null until PersonPopupHandler.getPopupMenu first runs; after that the same menu is
    * returned every time.
    */
   private GuiPopupMenu personTablePopup = null;   
   private GuiMenuItem menuItemOpen = null;
   private GuiMenuItem menuItemEdit = null;
   private GuiMenuItem menuItemNew = null;
   private JCheckBoxMenuItem menuItemHist = null;
   private PersonPopupHandler personPopupHandler = null;
   
   /**
    * Input fields for the multi-edit dialog, created once by their getters; they are never
    * cleared, so a later dialog shows the values left from the previous one.
    */
   private GuiTextField txtWageGroupNo = null;
   private GuiTextField txtWageGroupDesc = null;
   private GuiNumberDoubleField txtMinuteFactor = null;
   private GuiCheckBox cbActive = null;
   /**
    * Rebuilt on every showMultipleEditDialog call; updateMultipleWageGroup compares the edited
    * components to these by identity to decide which attribute to set.
    */
   private GuiLabelComponent lcWageGroupNo;
   private GuiLabelComponent lcWageGroupDesc;
   private GuiLabelComponent lcMinuteFactor;
   private GuiLabelComponent lcActive;
   /**
    * Set by showMultipleEditDialog and read again in doAction and after a successful update; null
    * until the first multi-edit.
    */
   private MesMultiEditDialog med;


   /**
    * Constructor
    */
   public WageGroupsPanel(LohnartPflegePanel mainDialog)
   {
      super();
      
      LogHandler.debug("Calling WageGroupsPanel");
      
      this.mainDialog = mainDialog;
      initialize();
   }   

   /**
    * initialize Panel
    */
   void initialize()
   {
      LogHandler.debug("WageGroupsPanel.initialize()");
      
      // Going through the getters creates both panels here, which also wires the table listeners.
      setTopBottom(getWageGroupsSearchPanel(), getWageGroupsTablePanel());
      // The divider sits at the search panel's minimum height, so the table gets the remaining
      // space.
      setDividerLocation(getWageGroupsSearchPanel().getMinimumSize().height);
      
      //create menu items
      initializeMenuItems();
   }
   
   
   /**
    * Get reference of the WageGroupsSearchPanel instance
    * 
    * @return WageGroupsSearchPanel
    *         The reference of the single instance of this WageGroupsSearchPanel.
    *         Creates an instance if this method is called for the first time.
    */
   public WageGroupsSearchPanel getWageGroupsSearchPanel()
   {
      if (wageGroupsSearchPanel == null)
      {
         wageGroupsSearchPanel = new WageGroupsSearchPanel(this.mainDialog);
      }
      return wageGroupsSearchPanel;
   }   
   
   /**
    * Get reference of the WageGroupsTablePanel instance
    * 
    * @return WageGroupsTablePanel
    *         The reference of the single instance of this WageGroupsTablePanel.
    *         Creates an instance if this method is called for the first time.
    */   
   public WageGroupsTablePanel getWageGroupsTablePanel()
   {
      LogHandler.debug("WageGroupsPanel.getWageGroupsTablePanel()");
      
      if (wageGroupsTablePanel == null)
      {
         wageGroupsTablePanel = new WageGroupsTablePanel();         
         personPopupHandler = new PersonPopupHandler();
         
         wageGroupsTablePanel.getWageGroupsTable().addMouseListener(new WageGroupsMouseListener());
         wageGroupsTablePanel.getWageGroupsTable().getSelectionModel().addListSelectionListener(new WageGroupTableListener());
         wageGroupsTablePanel.getWageGroupsTable().getTableHeader().addMouseListener(new WageGroupsMouseListener());
         wageGroupsTablePanel.getWageGroupsTable().setPopupHandler(personPopupHandler);
         
      }
      return wageGroupsTablePanel;
   }   
   
   /**
    * 
    * initialize all menu items
    * 
    */
   private void initializeMenuItems()
   {
      // The items get their listeners and are added to a menu only in
      // PersonPopupHandler.getPopupMenu, which needs them to be non-null by then.
      menuItemOpen = new GuiMenuItem(73507);
      menuItemEdit = new GuiMenuItem(56333);
      menuItemNew = new GuiMenuItem(72754);
      // A check item: actionPerformed reads its selected state to choose between showHist and
      // hideHist.
      menuItemHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
   }
   
   /**
    * Popup-Handler
    * 
    *
    */
   class PersonPopupHandler implements EWPopupHandler
   {
      /**
       * Builds the table popup menu on first use; the new and edit
       * entries are only added with the edit permission.
       */
      public JPopupMenu getPopupMenu()
      {
         if (personTablePopup == null)
         {
            personTablePopup = new GuiPopupMenu();
            
            // Listeners and commands are set only while the menu is first built, so each item gets
            // this handler once; actionPerformed dispatches on these command strings.
            menuItemOpen.addActionListener(this);
            menuItemOpen.setActionCommand("open");

            menuItemEdit.addActionListener(this);
            menuItemEdit.setActionCommand("edit");
                     
            menuItemNew.addActionListener(this);
            menuItemNew.setActionCommand("new");
            
            menuItemHist.addActionListener(this);
            menuItemHist.setActionCommand("hist");
                                            
            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT))
   	        {
               personTablePopup.add(menuItemNew);
   	         personTablePopup.add(menuItemEdit);
   	      }
            personTablePopup.add(menuItemOpen);
            personTablePopup.add(menuItemHist);
         }
         return personTablePopup;
      }
      
      @Override
      public void actionPerformed(ActionEvent e)
      {
         // The mode passed to WageGroupEditDialog follows the action command.
         if (e.getActionCommand().equals("open"))
         {
        	WageGroupEditDialog wep = new WageGroupEditDialog(mainDialog, LohnartPflegePanel.MODE_VIEW);
           wep.setVisible(true);
         }
         if (e.getActionCommand().equals("edit"))
         {
        	 // With two or more rows selected, edit goes to the multi-edit dialog; with one or
        	 // zero rows it opens the single edit dialog.
        	 if(getWageGroupsTablePanel().getWageGroupsTable().getSelectedRowCount() > 1 ){//i.e. if multiple rows are selected
	        	//invoke this multiEditDialog
        		showMultipleEditDialog();
        	 }else{
        	WageGroupEditDialog wep = new WageGroupEditDialog(mainDialog, LohnartPflegePanel.MODE_EDIT);
           wep.setVisible(true);
        	 }
         }
         if (e.getActionCommand().equals("new"))
         {
            
        	WageGroupEditDialog wep = new WageGroupEditDialog(mainDialog, LohnartPflegePanel.MODE_NEW);
            wep.setVisible(true);
         }
         if (e.getActionCommand().equals("hist"))
         {
            // Swing toggles the check item before firing the action, so isSelected already gives
            // the new state.
            if (menuItemHist.isSelected())
            {
               showHist();               
            }
            else
            {
               hideHist();
            }
         }
      }
   } 
   
   private void showHist()
   {
      LogHandler.debug("WageGroupsPanel.showHist()");
      // The validity panel is made visible and the table panel's divider moves to 70 percent.
      getWageGroupsTablePanel().getWageGroupsValidityPanel().setVisible(true);
      getWageGroupsTablePanel().setDividerVisible(true);
      getWageGroupsTablePanel().setDividerLocation(0.7);
   }
   
   private void hideHist()
   {
      LogHandler.debug("WageGroupsPanel.hideHist()");
      // The reverse of showHist: the divider moves to the far end, then the divider and the
      // validity panel are hidden.
      getWageGroupsTablePanel().setDividerLocation(1.0);    
      getWageGroupsTablePanel().setDividerVisible(false);
      getWageGroupsTablePanel().getWageGroupsValidityPanel().setVisible(false);
   }
   
   /**
    * 
    * enable disable menu items
    * 
    * @param enable
    */
   private void disableEnableMenuItems(boolean enable)
   {
      // menuItemNew is not changed here, so it keeps its earlier enabled state.
      menuItemOpen.setEnabled(enable);
      menuItemEdit.setEnabled(enable);
      menuItemHist.setEnabled(enable);     
   }   
   
   private GuiTextField getTxtWageGroupNo()
   {
      if (txtWageGroupNo == null)
      {
    	  txtWageGroupNo = new GuiTextField();
    	  txtWageGroupNo.setMaxLength(20);
    	  txtWageGroupNo.setMandatory(true);
    	  txtWageGroupNo.setName("txtWageGroupNo");
      }
      return txtWageGroupNo;
   }   
   private GuiTextField getTxtWageGroupDesc()
   {
      if (txtWageGroupDesc == null)
      {
    	  txtWageGroupDesc = new GuiTextField();
    	  txtWageGroupDesc.setMaxLength(80);
    	  txtWageGroupDesc.setName("txtWageGroupDesc");
      }
      return txtWageGroupDesc;
   }
   private GuiCheckBox getActiveCheckBox()
	{
		if (cbActive == null)
		{
			cbActive = new GuiCheckBox(0);
		}
		return cbActive;
	}
   private GuiNumberDoubleField getTxtMinuteFactor()
   {
      if (txtMinuteFactor == null)
      {
    	  txtMinuteFactor = new GuiNumberDoubleField();
    	  txtMinuteFactor.setPrecision(10,4);
                    
    	  txtMinuteFactor.setName("txtMinuteFactor");
      }
      return txtMinuteFactor;
   }
   
   /**
    * Wraps the lazily created fields in fresh label components and opens the multi-edit dialog
    * with this panel passed in; doAction handles that dialog's save action.
    */
   public void showMultipleEditDialog(){
	   
	   List<GuiLabelComponent> compList = new ArrayList<GuiLabelComponent>();
		 	// Replacing these fields each time keeps the identity checks in
		 	// updateMultipleWageGroup matched to the components of the current dialog.
		 	lcWageGroupNo = new GuiLabelComponent(56385,getTxtWageGroupNo());
			lcWageGroupDesc = new GuiLabelComponent(57103,getTxtWageGroupDesc());
			lcMinuteFactor = new GuiLabelComponent(74260,getTxtMinuteFactor());
			lcActive = new GuiLabelComponent(56986,getActiveCheckBox());
			
			compList.add(lcWageGroupNo);
			compList.add(lcWageGroupDesc);
			compList.add(lcMinuteFactor);
			compList.add(lcActive);
			
			med = new MesMultiEditDialog(compList,this);
			med.setVisible(true);
	   
	   
   }
   /**
    * Collects the records of the selected rows in sorted order, then sets each edited component's
    * one attribute on every collected record. Example: with rows 2 and 5 selected and only the
    * description edited, both records get setLohnBez and keep their number, factor and active
    * flag. A null or empty list returns without closing the dialog or saving. A throwable is
    * reported and also returns, so nothing reaches the main dialog.
    */
   public void updateMultipleWageGroup(List<GuiLabelComponent> compList){
	   int[] selectedRows = getWageGroupsTablePanel().getWageGroupsTable().getSelectedRowsSorted();
	   List<BdeLohngruppeDO> aBdeLohngruppeDOList = new ArrayList<BdeLohngruppeDO>();
	   for(int row = 0; row <selectedRows.length; row++){
		   aBdeLohngruppeDOList.add(getWageGroupsTablePanel().getWageGroupsTableModel().getRecord(selectedRows[row]));
	   }
	   
	   
	   if(compList == null || !(compList.size() > 0)){
		   return;
	   }
	  
	   for(GuiLabelComponent comp : compList){
		   for(BdeLohngruppeDO lohngruppeDO : aBdeLohngruppeDOList){
		   try {
		if(lcWageGroupNo == comp){
			   //set the edited value of the matching component on every selected record
			   lohngruppeDO.setLohnNr(getTxtWageGroupNo().getText());
			}
		if(lcWageGroupDesc == comp){
			lohngruppeDO.setLohnBez(getTxtWageGroupDesc().getText());
			}
			   
		if(lcMinuteFactor == comp){
			lohngruppeDO.setMinutenfaktor(getTxtMinuteFactor().getNumber());
			}
		if(lcActive == comp){
			lohngruppeDO.setActive(getActiveCheckBox().isSelected());
			}
		   } catch (Throwable e) {
				MesExceptionHandler.processThrowable(e,ExceptionSource.CLIENT);
				return;
			}
		   }
	   }
	   // Reached only when every value was set without error; the dialog closes first, then the
	   // main dialog gets the list and reloads.
	   med.dispose();
	   mainDialog.updateMultipleWageGroup(aBdeLohngruppeDOList);
	   mainDialog.reloadData();
   
   }
   
   @Override
	public void doAction(GuiAction action)
	{
		// Only the multi-edit save is handled here, but every action, that one included, is still
		// passed to the superclass.
		if (action.getActionId().equals(MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID))
		{
			updateMultipleWageGroup(med.getEditedComponents());
		}
		super.doAction(action);
	}
  
   /**
    * One instance each is added to the table and to its header; only clicks do anything.
    */
   class WageGroupsMouseListener extends MouseAdapter
   {
      @Override
      public void mousePressed(MouseEvent e)
      {
   
      }

      @Override
      public void mouseReleased(MouseEvent e)
      {
   
      }
   
      @Override
      public void mouseClicked(MouseEvent e)
      {
    	  // One row enables open, edit and history. No rows disables them. Several rows disable
    	  // open and history but enable new and edit, which then goes to the multi-edit dialog.
    	  if(getWageGroupsTablePanel().getWageGroupsTable().getSelectedRowCount() == 1){
    		  disableEnableMenuItems(true);  
    	  }else if(getWageGroupsTablePanel().getWageGroupsTable().getSelectedRowCount() == 0){
    		  disableEnableMenuItems(false);
    	  }else if(getWageGroupsTablePanel().getWageGroupsTable().getSelectedRowCount() > 1){
    		  disableEnableMenuItems(false);
    		  menuItemNew.setEnabled(true);
    		  menuItemEdit.setEnabled(true);
    	  }else{
    		  disableEnableMenuItems(false);
    	  }
      }
   }     
   
   /**
    * Loads validity data for the selected wage group once a selection change has settled.
    */
   public class WageGroupTableListener implements ListSelectionListener  {		
		@Override
		public void valueChanged(ListSelectionEvent e) {
			if (e.getValueIsAdjusting()) { // Invoked twice (when pressed and released)
				return;
			}
			// The group comes from the main dialog, not from the event; when it is null, the
			// validity data is left as it was.
			BdeLohngruppeDO wageGroupDO = mainDialog.getSelectedWageGroup();
			if (wageGroupDO != null) {
				List<BdeLohngruppeValidityDO> validityDOList = mainDialog.getWageGroupValidityData(wageGroupDO.getLohnId());
				mainDialog.setWageGroupValidityTableData(validityDOList);
			}
		}
		
		
	}
}
