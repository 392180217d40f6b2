/*
 * Shows the work-plan activity catalog as a table with a context menu and handles that menu's
 * create, open, edit, delete, state-change and history actions. The table and its model are built
 * lazily on first access, and the constructor triggers that, so the other methods can rely on
 * itemTable being present. Menu and toolbar actions come back through doAction, which reads the
 * current table selection, calls WpaCatalogService and then asks the owning WpaCatalogPanel to
 * reload. The history toggle and the selection listener both fill the owner's three history tables
 * through selectHistEntry, and they do so only while the history checkbox item is checked.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogTableModel;
import com.peldato.mes.admin.activity.domain.ActivityCatalogHistory;
import com.peldato.mes.admin.activity.domain.WpaActivityCheckerUtility;
import com.peldato.mes.core.domain.entity.BdeMesParamDO.STATE;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * @brief		Panel holding the wpa catalog table
 * */
public class WpaCatalogTablePanel extends GuiGridBagPanel
{
	private static final long serialVersionUID = -7634415742264532575L;
	
	/**
	 * Owning panel; it supplies the history panel, split pane and tabbed pane, and its loadData is
	 * called after every change made here.
	 */
	private WpaCatalogPanel mainPanel;  
	
	/**
	 * Created once by getCatalogTable; every selection helper dereferences it, so it must be built
	 * before they are called.
	 */
	private MesTable itemTable = null;
    private WpaCatalogTableModel catalogTableModel = null;
    
    // general actions
    private GuiAction actNew = new GuiAction(new GuiActionId( 61789 ), this);
    private GuiAction actOpen = new GuiAction(new GuiActionId( 78460 ), this);
    private GuiAction actEdit = new GuiAction(new GuiActionId( 58484 ), this);
    private GuiAction actDelete = new GuiAction(new GuiActionId( 58735 ), this);
    
    private GuiAction actHist = new GuiAction(new GuiActionId( 72757 ), this);
    
    // specific state actions 
    private GuiAction actStateReleased   = new GuiAction(new GuiActionId( 71328 ), this);
    private GuiAction actStateDisabled   = new GuiAction(new GuiActionId( 84562 ), this);
    
    // popup menu items
    private GuiMenuItem itemNew = null;
    private GuiMenuItem itemOpen = null;
    private GuiMenuItem itemEdit = null;
    private GuiMenuItem itemDelete = null;
    private GuiMenu menuState = null;
    private GuiMenuItem itemStateReleased = null;
    private GuiMenuItem itemStateDisabled = null;
    private GuiCheckBoxMenuItem itemHist = null;
    
	/**
	 * Decides per item whether a move from its current state to the requested state is permitted;
	 * used only by changeState.
	 */
	private WpaActivityCheckerUtility wpaActivityCheckerUtility = new WpaActivityCheckerUtility();

	
	/**
	 * @brief		Creates a table panel for the wpa catalog
	 * */
	public WpaCatalogTablePanel(WpaCatalogPanel mainPanel)
	{
		super(1);
		this.mainPanel = mainPanel;
		
		initialize();
	}	

	/**
	 * @brief		Initializes the table panel
	 * */
	private void initialize()
	{
		// weight(1, 1) lets the table take all extra space in the grid bag layout.
		add(getCatalogTable(), weight(1, 1));
	}
	
	/**
	 * @brief		Gets the table of all catalog items
	 * */
	public MesTable getCatalogTable()
	{
        // The null guard makes the menu wiring and the selection listener happen exactly once,
        // however often the getter is called.
        if ( itemTable == null )
        {
        	//create the popup menu items
            itemNew = new GuiMenuItem(actNew);
            itemEdit = new GuiMenuItem(actEdit);
            itemOpen = new GuiMenuItem(actOpen);
            itemDelete = new GuiMenuItem(actDelete);

            itemHist = new GuiCheckBoxMenuItem(actHist);
            
            menuState = new GuiMenu(ResourcePool.getInstance().getString(56785));
            itemStateReleased = new GuiMenuItem(actStateReleased);
            itemStateDisabled = new GuiMenuItem(actStateDisabled);
            menuState.add(itemStateReleased);
            menuState.add(itemStateDisabled);
            
            itemTable = new MesTable(getCatalogTableModel())
            {
				private static final long serialVersionUID = 5271356389225186893L;

				/**
				 * @brief		Update the popup menu
				 * */
				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu)
				{
	            	// itemNew is never touched below, so creating stays possible with no
	            	// selection; every other item depends on a selected row.
	            	super.updatePopupMenu(popupMenu);
	            	
	            	BdeWpActivityCtlgDO activity = getSelectedActivity();
	            	if (activity != null)
	            	{
	            		itemEdit.setEnabled(true);
	            		itemOpen.setEnabled(true);
	            		itemHist.setEnabled(true);
	            		menuState.setEnabled(true);
	            		
	            		// Delete is offered only when isDeleteAllowed finds every selected item
	            		// still in state INITIALIZED.
	            		if (isDeleteAllowed())
	            			itemDelete.setEnabled(true);
	            		else
	            			itemDelete.setEnabled(false);
	            	}
	            	else
	            	{
	            		itemEdit.setEnabled(false);
	            		itemOpen.setEnabled(false);
	            		itemHist.setEnabled(false);
	            		menuState.setEnabled(false);
	            		itemDelete.setEnabled(false);
	            	}
				}
            };
            
            // Separators split the catalog actions from the entries the base table already puts in
            // the popup and from the history toggle.
            itemTable.getPopupMenu().addSeparator();
            itemTable.getPopupMenu().add(itemNew);
            itemTable.getPopupMenu().add(itemEdit);
            itemTable.getPopupMenu().add(itemOpen);
            itemTable.getPopupMenu().add(itemDelete);
            itemTable.getPopupMenu().add(menuState);
            itemTable.getPopupMenu().addSeparator();
            itemTable.getPopupMenu().add(itemHist);
            
            // Keeps the Edit toolbar action and an open history view in step with the selection.
            itemTable.getSelectionModel().addListSelectionListener(new ActivityHistListener());

        }

        return itemTable;
	}
	
	/**
	 * @brief		Checks if the given activity items have the allowed state for delete operation
	 * */
	private boolean isDeleteAllowed()
	{
		// Starts as true, so an empty selection counts as allowed; for example, if one of two
		// selected items is RELEASED, the loop stops there and the result is false.
		boolean allowed = true;
		
		List<BdeWpActivityCtlgDO> selectedActivities = getSelectedActivities();
		
		if (selectedActivities != null && !selectedActivities.isEmpty())
		{
			for (BdeWpActivityCtlgDO wpaCatalogItem : selectedActivities)
			{
				if (wpaCatalogItem.getState() != STATE.INITIALIZED)
				{
					allowed = false;
					break;
				}
			}
		}
		
		return allowed;
	}
	
	/**
	 * @brief		Returns the selected single catalog item of the wpa catalog table.
	 * */
	public BdeWpActivityCtlgDO getSelectedActivity()
	{
		// A negative row means no selection; the row value is then cast, assuming the model holds
		// only BdeWpActivityCtlgDO objects.
		int selRow = itemTable.getSelectedRowSorted();
		 
		if (selRow > -1)
		{
	        Object object =	itemTable.getSelectedValue();
	
	        if ( object != null )
	            return (BdeWpActivityCtlgDO) object;
		}

        return null;
	}

	/**
	 * @brief		Returns a list of the selected catalog items of the wpa catalog table.
	 * */
	public List<BdeWpActivityCtlgDO> getSelectedActivities()
	{
		// Always returns a new list, which is empty when nothing is selected; null row values are
		// skipped instead of being added.
		List<BdeWpActivityCtlgDO> activityList = new ArrayList<BdeWpActivityCtlgDO>();
		
		int[] selRow = itemTable.getSelectedRowsSorted();

		if (selRow.length > 0)
		{
	        for (int i=0; i<selRow.length; i++)
	        {
	        	// The indices from getSelectedRowsSorted are passed straight to the model's
	        	// getValue.
	        	Object object =	itemTable.getModel().getValue(selRow[i]);
	        	if ( object != null )
	        	{
	        		activityList.add((BdeWpActivityCtlgDO)object);
	        	}
	        }
		}

        return activityList;
		
	}
	
	/**
	 * @brief		Gets the table model of the wpa catalog table
	 * */
	public WpaCatalogTableModel getCatalogTableModel()
	{
        if ( catalogTableModel == null )
        {
        	catalogTableModel = new WpaCatalogTableModel();
        }

        return catalogTableModel;
	}
	
	/**
	 * @brief		Shows the wpa catalog history panel
	 * */
	private void showHist()
	{
		LogHandler.debug("WpaCatalogTablePanel.showHist()");
		
		// The panel is made visible and tab 0 is selected before loading, and the divider is
		// placed last, giving the table 70% of the split.
		mainPanel.getHistPanel().setVisible(true);
		mainPanel.getActivityTableSplitPane().setDividerVisible(true);
		mainPanel.getCatalogHistTabbedPane().setSelectedIndex(0);		

		selectHistEntry();
		
		mainPanel.getActivityTableSplitPane().setDividerLocation(0.7);
	}

	/**
	 * @brief		Hides the wpa catalog history panel
	 * */
	private void hideHist()
	{
		LogHandler.debug("WpaCatalogTablePanel.hideHist()");
		
		// Reverses showHist: the divider goes to the far end (1.0) before the divider and history
		// panel are hidden.
		mainPanel.getActivityTableSplitPane().setDividerLocation(1.0);
		mainPanel.getActivityTableSplitPane().setDividerVisible(false);
		mainPanel.getHistPanel().setVisible(false);
	}
	
	
	/**
	 * @brief		Loads the history of an selected wpa catalog item 
	 * 
	 * */
	private void selectHistEntry()
	{
		LogHandler.debug("WpaCatalogTablePanel.selectHistEntry()");
		try
		{
			// All three history tables are cleared first, so stale rows never remain when nothing
			// is selected or the service returns null.
			mainPanel.getWpaCatalogHistTablePanel().getCatalogHistTableModel().removeAllValues();
			mainPanel.getWpaCatalogItemHistTablePanel().getCatalogItemHistTableModel().removeAllValues();
			mainPanel.getWpaCatalogParameterHistTablePanel().getCatalogParameterHistTableModel().removeAllValues();

			BdeWpActivityCtlgDO selectedActivity = getSelectedActivity();
			
			if (selectedActivity == null)
				return;
			
			// One service call returns the catalog, item and parameter history for the activity
			// id, and each part goes to its own table.
			ActivityCatalogHistory wpaActivityCatalogHistory = WpaCatalogService.getWpaActivityCatalogHistory(selectedActivity.getId()); 
	
			if (wpaActivityCatalogHistory != null)
			{
				mainPanel.getWpaCatalogHistTablePanel().getCatalogHistTableModel().setValues(wpaActivityCatalogHistory.getActivityCatalogHistory());
				mainPanel.getWpaCatalogItemHistTablePanel().getCatalogItemHistTableModel().setValues(wpaActivityCatalogHistory.getActivityItemCatalogHistory());
				mainPanel.getWpaCatalogParameterHistTablePanel().getCatalogParameterHistTableModel().setValues(wpaActivityCatalogHistory.getActivityParamCatalogHistory());
			}
		}
		catch(Exception e)
		{
			// Failures are logged and passed to the client exception handler instead of
			// propagating into the Swing listener or action.
			LogHandler.error("WpaCatalogTablePanel.selectHistEntry() failed!");		
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
		
	}

	/**
	 * @brief		Change the state of the selected catalog items
	 * */
	private void changeState(STATE aState)
	{
        LogHandler.debug("WpaCatalogTablePanel.changeState() " + aState);
        
        // Splits the selection into ids whose transition is allowed and names whose transition is
        // rejected; for example, with three selected items and one rejected, two ids are sent and
        // one name is reported.
        List<BdeWpActivityCtlgDO> selectedActivities = getSelectedActivities();
        
        List<String> activityNameList = new ArrayList<String>();
        List<Long> activityIdList = new ArrayList<Long>();
        
        if (selectedActivities != null && !selectedActivities.isEmpty())
        {
        	for (BdeWpActivityCtlgDO wpaCatalogItem : selectedActivities)
        	{
        		if (wpaActivityCheckerUtility.isStateChangeAllowed(wpaCatalogItem.getState(), aState))
        		{
        			activityIdList.add(wpaCatalogItem.getId());
        		}
        		else
        		{
        			LogHandler.warn("State change not allowed for activity " + wpaCatalogItem.getName());
            		activityNameList.add(wpaCatalogItem.getName());
        		}
        	}
        	
        	if (!activityIdList.isEmpty())
        	{
        		// The ids are wrapped in a HashSet, which drops duplicates; the service is called
        		// only when at least one item may change.
        		WpaCatalogService.changeWpaActivityCatalogState(new HashSet<Long>(activityIdList), aState);
        	}
        	
        	if (!activityNameList.isEmpty())
        	{
        		// Rejected items are shown to the user in a single info message instead of failing
        		// the whole batch.
        		WpaCatalogService.showStateInfo(activityNameList, ResourcePool.getInstance().getString(87764));
        		
        	}
        	
        	// Reloads only when something was selected; an empty selection leaves the view
        	// unchanged.
        	mainPanel.loadData();
		}
	}
	
    /**
     * @brief		Opens the edit catalog item dialog.
     * @param 		viewMode the view mode of the dialog (2 = create, 0 = open, 1 = edit)
     * */
    public void showCreateDialog(int viewMode)
    {
        LogHandler.debug("WpaCatalogTablePanel.showCreateDialog() " + viewMode);

        // NEW ignores the selection, while VIEW and EDIT return early without a dialog when
        // nothing is selected.
        BdeWpActivityCtlgDO selectedActivity = getSelectedActivity();
        
        // all modes except create need a selected activity
        if (viewMode != WpaCatalogCreateDialog.NEW && selectedActivity == null)
        {
            LogHandler.debug("No activity selected!");
            return;
        }
	        
        WpaCatalogCreateDialog dialog = new WpaCatalogCreateDialog(viewMode, MesContext.instance().getFrame());
        
        // The selected activity is handed to the dialog only in VIEW or EDIT mode, so NEW starts
        // empty.
        if (viewMode != WpaCatalogCreateDialog.NEW)
        	dialog.setActivityCatalog(selectedActivity);
        
        dialog.setVisible(true);
        
        // reload data
        mainPanel.loadData();
    }
	
    /**
     * Deletes selected items one by one through the service, skipping any not in state INITIALIZED
     * without a message, then always reloads.
     */
    private void deleteActivity()
    {
    	LogHandler.debug("WpaCatalogTablePanel.deleteActivity()");
    	
		// get the selected activities
		List<BdeWpActivityCtlgDO> selectedActivities = getSelectedActivities();
		
		if(selectedActivities != null && !selectedActivities.isEmpty())
		{
			// delete only catalog items in state initialized
	        for (BdeWpActivityCtlgDO catalogItem : selectedActivities)
	        {
	        	if (catalogItem.getState() == STATE.INITIALIZED)
	        		WpaCatalogService.deleteActivityCatalog(catalogItem.getId());
			}
		}
     
        // reload data
        mainPanel.loadData();
    }
    
	@Override
	public void doAction( GuiAction action )
	{
        // Checks each known action id in turn and runs the first match; unknown actions are
        // ignored.
        if ( action.hasActionId( new GuiActionId[] { actNew.getActionId() } ) )
        {
        	showCreateDialog(WpaCatalogCreateDialog.NEW);
        }
        else if ( action.hasActionId( new GuiActionId[] { actOpen.getActionId() } ) )
        {
        	showCreateDialog(WpaCatalogCreateDialog.VIEW);
        }
        else if ( action.hasActionId( new GuiActionId[] { actEdit.getActionId() } ) )
        {
        	showCreateDialog(WpaCatalogCreateDialog.EDIT);
        }
        else if ( action.hasActionId( new GuiActionId[] { actHist.getActionId() } ) )
        {
        	// By the time the action runs, the checkbox already shows its new state, so checked
        	// means open the history and unchecked means close it.
        	if (itemHist.isSelected())
        		showHist();
        	else
        		hideHist();
        }
        else if ( action.hasActionId( new GuiActionId[] { actStateReleased.getActionId() } ) )
        {
        	changeState(STATE.RELEASED);
        }
        else if ( action.hasActionId( new GuiActionId[] { actStateDisabled.getActionId() } ) )
        {
        	changeState(STATE.DISABLED);
        }
        else if ( action.hasActionId( new GuiActionId[] { actDelete.getActionId() } ) )
        {
        	deleteActivity();
        }
	}	
	
	/**
	 * @brief		Listener to activity history selections  
	 * */
	public class ActivityHistListener implements ListSelectionListener 
	{
		@Override
		public void valueChanged(ListSelectionEvent e)
		{
			// Intermediate events during a drag are skipped, so the toolbar and history update
			// once for the final selection.
			if (e.getValueIsAdjusting())
				return;
			
			// enable the edit menu button too if an activity is selected
			if (getSelectedActivity() != null)
			{
				// The toolbar Edit action follows the single-selection rule that showCreateDialog
				// uses for EDIT.
				MesSuite.instance().getToolBar().setActionsEnabled(true, MesToolBarAction.Edit);
			}
			else
			{
				MesSuite.instance().getToolBar().setActionsEnabled(false, MesToolBarAction.Edit);
			}
			
			// History is reloaded only while the history view is switched on, which avoids service
			// calls while it is hidden.
			if (itemHist.isSelected())
				selectHistEntry();
			
		}
	}
}
