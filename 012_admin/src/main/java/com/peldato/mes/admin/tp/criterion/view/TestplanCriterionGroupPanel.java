/*
 * Panel that places a search panel above a split pane. The top of the pane shows a table of
 * criterion groups, and the bottom shows the criteria of the selected group. Popup menus on both
 * tables turn menu commands into calls on the main panel, passing the current selection. Selection
 * changes decide which menu items are enabled: the group's state governs edit, state and template
 * items, and members can be added or removed only for INIT groups. The main panel pushes data in
 * through setCriterionGroups and setCriteria, which install fresh table models rather than update
 * the existing ones.
 */
package com.peldato.mes.admin.tp.criterion.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.tp.criterion.model.TestplanCriterionGroupTableModel;
import com.peldato.mes.admin.tp.criterion.model.TestplanCriterionTableModel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionGroupDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.swingx.JXTitledPanel;

/**
 * GUI presentation of {@link GloTpCriterionGroupDO}s and their associated {@link GloTpCriterionDO}s.  
 *
 */
public class TestplanCriterionGroupPanel extends GuiGridBagPanel implements ListSelectionListener, ActionListener  {
	private static final long serialVersionUID = 3281242432483638531L;

	/**
	 * Every menu command is forwarded to this panel; this class only reads the selection and
	 * passes it along.
	 */
	private final TestplanCriterionMainPanel mainPanel;
	
	private MesTable criterionGroupTable;
	private TestplanCriterionGroupTableModel criterionGroupTableModel;
	private GuiMenuItem menuItemNew;
	private GuiMenuItem menuItemEdit;
	private GuiMenu menuState;
	private GuiMenuItem menuItemStateReleased;
	private GuiMenuItem menuItemStateLocked;
	private GuiMenuItem menuItemStateDeleted;
	private GuiMenuItem menuItemUseAsTemplate;
	private GuiMenuItem menuItemAdd;
	private GuiMenuItem menuItemRemove;
	
	private GuiSplitPane splitPane;
	
	private MesTable criterionTable;
	private TestplanCriterionTableModel criterionTableModel;

	private final TestplanCriterionGroupSearchPanel searchPanel;
	
	public TestplanCriterionGroupPanel(TestplanCriterionMainPanel aMainPanel) {
		super(1);
		mainPanel = aMainPanel;
		
		// Tables must exist before the menus, because menu setup attaches items to the tables'
		// popup menus, and the split pane also wraps both tables.
		initTables();
		initMenuItems();
		
		searchPanel = new TestplanCriterionGroupSearchPanel(aMainPanel);
		
		add(searchPanel);
		add(getSplitPane(), weight(1, 1));
	}


	private void initTables() {
		
		criterionGroupTableModel = new TestplanCriterionGroupTableModel();
		criterionGroupTable = new MesTable(criterionGroupTableModel);
		// Both tables report to this same listener, and valueChanged tells them apart by the event
		// source.
		criterionGroupTable.getSelectionModel().addListSelectionListener(this);
		criterionGroupTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		criterionTableModel = new TestplanCriterionTableModel();
		criterionTable = new MesTable(criterionTableModel);
		criterionTable.getSelectionModel().addListSelectionListener(this);
		criterionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	
	private void initMenuItems() {
        if (menuItemNew == null) {
        	menuItemNew = new GuiMenuItem(61789);
        	menuItemNew.addActionListener(this);
        	// These action-command strings are the keys actionPerformed matches, so a rename must
        	// change both places.
        	menuItemNew.setActionCommand("new");
        }
        if (menuItemEdit == null) {
        	menuItemEdit = new GuiMenuItem(56333);
        	menuItemEdit.addActionListener(this);
        	menuItemEdit.setActionCommand("edit");
        }
        if (menuState == null){
        	menuState = new GuiMenu(56808);
        	
            menuItemStateReleased = new GuiMenuItem(81833);
            menuItemStateReleased.addActionListener(this);
            menuItemStateReleased.setActionCommand("setReleased");
            
            // The Locked item's command is mapped in actionPerformed to state INVALID.
            menuItemStateLocked = new GuiMenuItem(81834);
            menuItemStateLocked.addActionListener(this);
            menuItemStateLocked.setActionCommand("setLocked");
            
            menuItemStateDeleted = new GuiMenuItem(77193);
            menuItemStateDeleted.addActionListener(this);
            menuItemStateDeleted.setActionCommand("setDeleted");

            menuState.add(menuItemStateReleased);
            menuState.add(menuItemStateLocked);
            menuState.add(menuItemStateDeleted);
        }
        
		if (menuItemUseAsTemplate == null){
			menuItemUseAsTemplate = new GuiMenuItem(82511);
			menuItemUseAsTemplate.addActionListener(this);
	    	menuItemUseAsTemplate.setActionCommand("useAsTemplate");
		}
		
		if (menuItemAdd == null){
			menuItemAdd = new GuiMenuItem(58682);
			menuItemAdd.addActionListener(this);
	    	menuItemAdd.setActionCommand("add");
		}
		if (menuItemRemove == null){
			menuItemRemove = new GuiMenuItem(69653);
			menuItemRemove.addActionListener(this);
	    	menuItemRemove.setActionCommand("remove");
		}
		
		GuiPopupMenu criterionGroupPopup = criterionGroupTable.getPopupMenu(); 
        criterionGroupPopup.addSeparator();
        criterionGroupPopup.add(menuItemUseAsTemplate);
        criterionGroupPopup.addSeparator();
        criterionGroupPopup.add(menuItemNew);
        criterionGroupPopup.add(menuItemEdit);
        criterionGroupPopup.add(menuState);
        
        // Edit and the state items start disabled until a group selection enables them; New and
        // Use as template are left enabled.
        menuItemEdit.setEnabled(false); 
        menuItemStateDeleted.setEnabled(false); 
        menuItemStateLocked.setEnabled(false); 
        menuItemStateReleased.setEnabled(false);
        
		GuiPopupMenu criterionPopup = criterionTable.getPopupMenu(); 
		criterionPopup.addSeparator();
		criterionPopup.add(menuItemAdd);
		criterionPopup.add(menuItemRemove);
        
        menuItemAdd.setEnabled(false); 
        menuItemRemove.setEnabled(false);
	}

	private GuiSplitPane getSplitPane() {
		if (splitPane == null){
			splitPane = new GuiSplitPane();

			splitPane.setTopBottom(new JXTitledPanel(new ResourceString(93468).toString(), criterionGroupTable),
									   new JXTitledPanel(new ResourceString(93449).toString(), criterionTable));
			
			splitPane.setDividerLocation(0.4);
		}
		return splitPane;
	}
	
	
	/**
	 * Returns null when no row is selected, signalled by a negative sorted row index, or when the
	 * row has no value.
	 */
	private GloTpCriterionGroupDO getSelectedCriterionGroup(){
		int selRow = criterionGroupTable.getSelectedRowSorted();
		if (selRow > -1){
			GloTpCriterionGroupDO object = (GloTpCriterionGroupDO)criterionGroupTable.getSelectedValue();
			if (object != null){
				return object;
			}
		}
		return null;
	}
	
	private GloTpCriterionDO getSelectedCriterion(){
		int selRow = criterionTable.getSelectedRowSorted();
		if (selRow > -1){
			GloTpCriterionDO object = (GloTpCriterionDO)criterionTable.getSelectedValue();
			if (object != null){
				return object;
			}
		}
		return null;
	}

	/**
	 * Each command matches at most one branch. Commands that pass the selected group may pass
	 * null, because a group-free command such as New stays enabled. Use as template hands the
	 * selected group to createCriterionGroup, unlike New. Remove passes both the selected group
	 * and the selected criterion.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (e.getActionCommand().equals("new")){
			
			mainPanel.createCriterionGroup();
			
		}
		if (e.getActionCommand().equals("edit")) {

			mainPanel.editCriterionGroup(getSelectedCriterionGroup());
		}
		if (e.getActionCommand().equals("setReleased")){

			mainPanel.updateCriterionGroupState(getSelectedCriterionGroup(), GloRcCatalogDO.STATE.RELEASED);
			
		}
		if (e.getActionCommand().equals("setLocked")){

			mainPanel.updateCriterionGroupState(getSelectedCriterionGroup(), GloRcCatalogDO.STATE.INVALID);
			
		}
		if (e.getActionCommand().equals("setDeleted")){

			mainPanel.updateCriterionGroupState(getSelectedCriterionGroup(), GloRcCatalogDO.STATE.DELETED);

		}
		if (e.getActionCommand().equals("useAsTemplate")){

			mainPanel.createCriterionGroup(getSelectedCriterionGroup());

		}
		if (e.getActionCommand().equals("add")){

			mainPanel.addCriterionGroupMember(getSelectedCriterionGroup());
		}
		if (e.getActionCommand().equals("remove")){

			mainPanel.removeCriterionGroupMember(getSelectedCriterionGroup(), getSelectedCriterion());
		}
		
	}
	
	/**
	 * Reads the selected group on each event from either table. Only group-table events refresh
	 * the state items and reload the criteria table; events from the criterion table change only
	 * Add and Remove. For example, an INIT group with no criterion selected enables Add but not
	 * Remove, and a RELEASED group disables both.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		
		GloTpCriterionGroupDO criterionGroup = getSelectedCriterionGroup();
		
		if (e.getSource().equals(criterionGroupTable.getSelectionModel())){
			
			if (criterionGroup != null){
				
				disableEnableStateMenuItems(criterionGroup.getState());
				setCriteria(criterionGroup.getCriteria());
				
			} else{
				
				// With no group selected, Use as template is disabled as well, while New stays
				// enabled.
				menuItemEdit.setEnabled(false);
				menuItemStateDeleted.setEnabled(false);
				menuItemStateLocked.setEnabled(false);
				menuItemStateReleased.setEnabled(false);
				menuItemUseAsTemplate.setEnabled(false);
				
			}
		}

		if (criterionGroup != null && criterionGroup.getState().equals(GloRcCatalogDO.STATE.INIT)){

			menuItemAdd.setEnabled(true);
			menuItemRemove.setEnabled(getSelectedCriterion() != null);
			
		} else{

			menuItemAdd.setEnabled(false);
			menuItemRemove.setEnabled(false);
		}
	}
	
	/**
	 * INIT enables edit, release, delete and template; RELEASED enables edit, lock, delete and
	 * template; INVALID enables release, delete and template; DELETED enables only template. A
	 * state outside these four leaves every item as it was.
	 */
	private void disableEnableStateMenuItems(GloRcCatalogDO.STATE aState){
		if (aState.equals(GloRcCatalogDO.STATE.INIT)) {
			menuItemEdit.setEnabled(true);
			menuItemStateReleased.setEnabled(true);
			menuItemStateLocked.setEnabled(false);
			menuItemStateDeleted.setEnabled(true);
			menuItemUseAsTemplate.setEnabled(true);

		} else if (aState.equals(GloRcCatalogDO.STATE.RELEASED)) {
			menuItemEdit.setEnabled(true);
			menuItemStateReleased.setEnabled(false);
			menuItemStateLocked.setEnabled(true);
			menuItemStateDeleted.setEnabled(true);
			menuItemUseAsTemplate.setEnabled(true);

		} else if (aState.equals(GloRcCatalogDO.STATE.INVALID)) {
			menuItemEdit.setEnabled(false);
			menuItemStateReleased.setEnabled(true);
			menuItemStateLocked.setEnabled(false);
			menuItemStateDeleted.setEnabled(true);
			menuItemUseAsTemplate.setEnabled(true);

		} else if (aState.equals(GloRcCatalogDO.STATE.DELETED)) {
			menuItemEdit.setEnabled(false);
			menuItemStateReleased.setEnabled(false);
			menuItemStateLocked.setEnabled(false);
			menuItemStateDeleted.setEnabled(false);
			menuItemUseAsTemplate.setEnabled(true);
		}
	}

	TestplanCriterionGroupSearchPanel getSearchPanel(){
		return searchPanel;
	}

	/**
	 * Reloading the groups also empties the criteria table, since the new model starts with no
	 * selected group whose criteria it could show.
	 */
	void setCriterionGroups(Collection<GloTpCriterionGroupDO> aCriterionGroups){
		criterionGroupTableModel = new TestplanCriterionGroupTableModel();
		criterionGroupTableModel.setValues(aCriterionGroups);
		criterionGroupTable.setModel(criterionGroupTableModel);
		
		criterionGroupTable.tableDataChanged();
		setCriteria(new ArrayList<GloTpCriterionDO>());
	}

	/**
	 * Builds a new model on each call and swaps it into the table instead of changing the current
	 * model's rows.
	 */
	void setCriteria(Collection<GloTpCriterionDO> aCriteria){
		criterionTableModel = new TestplanCriterionTableModel();
		criterionTableModel.setValues(aCriteria);
		criterionTable.setModel(criterionTableModel);
		
		criterionTable.tableDataChanged();
	}

}
