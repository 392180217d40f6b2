package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.admin.activity.domain.ActivityHistory;
import com.peldato.mes.admin.activity.domain.WpaActivityCheckerUtility;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel to display and edit the activities
 * of a workplan step.
 */
public class WpActivityMainPanel extends GuiGridBagPanel {
	private static final long serialVersionUID = 1751084845761208813L;

	/** Panels and components */
	private GuiGridBagPanel headerPanel;
	private GuiGridBagPanel activityTablePanel;
	private GuiGridBagPanel activityHistPanel;
	private GuiTabbedPane activityHistTabbedPane;
	private GuiSplitPane activityTableSplitPane;
	private WpActivityHistTablePanel activityHistTablePanel;
	private WpActivityItemHistTablePanel activityItemHistTablePanel;
	private WpActivityParameterHistTablePanel activityParameterHistTablePanel;

	private GuiTextField tfPartNo;
	private GuiTextField tfWpDesc;
	private GuiTextField tfWsNo;
	private GuiTextField tfWsDesc;

	/** Table to display activities of workplan step */
	private MesTable itemTable;
	/** Model of activity table */
	private WpActivityTableModel activityTableModel;

	private GuiMenuItem itemAdd;
	private GuiMenuItem itemOpen;
	private GuiMenuItem itemEdit;
	private GuiMenuItem itemDelete;
	private GuiMenuItem itemSortingOrder;
	private GuiMenu     menuState;
	private GuiMenuItem itemStateReleased;
	private GuiMenuItem itemStateDisabled;
	private GuiCheckBoxMenuItem itemHist;

	private WpaActivityCheckerUtility wpaActivityCheckerUtility = new WpaActivityCheckerUtility();

	/** Actions */
	private GuiAction actAdd            = new GuiAction(new GuiActionId(56520), this);
	private GuiAction actOpen           = new GuiAction(new GuiActionId(78460), this);
	private GuiAction actEdit           = new GuiAction(new GuiActionId(58484), this);
	private GuiAction actDelete         = new GuiAction(new GuiActionId(58735), this);
	private GuiAction actStateReleased  = new GuiAction(new GuiActionId(71328), this);
	private GuiAction actStateDisabled  = new GuiAction(new GuiActionId(84562), this);
	private GuiAction actSortingOrder   = new GuiAction(new GuiActionId(84704), this);
	private GuiAction actHist           = new GuiAction(new GuiActionId(72757), this);

	/** Selection dialog */
	private WpActivitySelectionDialog wpActivitySelectionDialog;

	/** NEW/CHG */
    private int editMode = -1;

	/** Function mode during workplan edit */
	public static int MODE_WORKSTEP 	     = 0;
	public static int MODE_CATALOG_WORKSTEP  = 1;

	/** Function mode depending on tab panel (work step catalog or workplan step) */
	private int functionMode = -1;
	/** Work Plan Step catalog id for catalog panel */
	private long wdupCatalogId = -1;

	/** Current workplan */
	private BdeWdupRefDO workPlan;
	/** Current workplan step */
	private BdeWdupPosDO workStep;

	/**
	 * Constructor
	 * @param aFunctionMode mode of panel
	 */
	public WpActivityMainPanel(int aFunctionMode) {
		super(1);
		functionMode = aFunctionMode;
		initialize();
	}

	public void setWdupCatalogId(long aWdupCatalogId) {
		wdupCatalogId = aWdupCatalogId;
	}

	/**
	 * Initialization of the main panel
	 */
	private void initialize() {
		// The header with part and work step data is shown only in work step mode; catalog mode
		// has no work plan to display.
		if(functionMode == MODE_WORKSTEP) {
			add(getHeaderPanel(), weight(1, 0));
		}
		add(getActivityTableSplitPane(), weight(1, 1));
		getActivityTableSplitPane().setDividerVisible(false);
		getActivityHistPanel().setVisible(false);
	}

	/**
	 * Get panel to display workplan step data
	 * @return panel
	 */
	private GuiGridBagPanel getHeaderPanel() {
		if (headerPanel == null) {
			headerPanel = new GuiGridBagPanel(2);
			headerPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(82205)));
			headerPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(57929), getTfPartNo()), headerPanel.weight(1, 0));
			headerPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(56267), getTfWpDesc()), headerPanel.weight(1, 0));
			headerPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(56823), getTfWsNo()), headerPanel.weight(1, 0));
			headerPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(70441), getTfWsDesc()), headerPanel.weight(1, 0));
		}
		return headerPanel;
	}

	/**
	 * Get split panel to display activities and activity history
	 * @return split pane
	 */
	public GuiSplitPane getActivityTableSplitPane() {
		if (activityTableSplitPane == null) {
			activityTableSplitPane = new GuiSplitPane();
			activityTableSplitPane.setTopBottom(getActivityTablePanel(), getActivityHistPanel());
			// A location of 1.0 puts the divider at the bottom, so the history panel starts out
			// with no space.
			activityTableSplitPane.setDividerLocation(1.0);
		}
		return activityTableSplitPane;
	}

	/**
	 * Get panel to display activities of workplan step
	 * @return panel
	 */
	private GuiGridBagPanel getActivityTablePanel() {
		if (activityTablePanel == null) {
			activityTablePanel = new GuiGridBagPanel(1);
			activityTablePanel.add(getActivityTable(),activityTablePanel.weight(1, 1));
		}
		return activityTablePanel;
	}

	/**
	 * Get panel to display activity history data
	 * @return panel
	 */
	private GuiGridBagPanel getActivityHistPanel() {
		if (activityHistPanel == null) {
			activityHistPanel = new GuiGridBagPanel(1);
			activityHistPanel.add(new GuiLabel(73015));
			activityHistPanel.add(getActivityHistTabbedPane(), activityHistPanel.weight(1, 1));
		}
		return activityHistPanel;
	}

	/**
	 * Get GUI tabbed pane for activity history data
	 * @return tabbed pane
	 */
	public GuiTabbedPane getActivityHistTabbedPane() {
		if (activityHistTabbedPane == null) {
			activityHistTabbedPane = new GuiTabbedPane();
			activityHistTabbedPane.addTab(new ResourceString(ResourcePool.getInstance().getString(87709)), getWpActivityHistTablePanel());
			activityHistTabbedPane.addTab(new ResourceString(ResourcePool.getInstance().getString(87715)), getWpActivityItemHistTablePanel());
			activityHistTabbedPane.addTab(new ResourceString(ResourcePool.getInstance().getString(87708)), getWpActivityParameterHistTablePanel());
		}
		return activityHistTabbedPane;
	}

	/**
	 * Get panel for activity history
	 * @return panel
	 */
	public WpActivityHistTablePanel getWpActivityHistTablePanel() {
		if (activityHistTablePanel == null) {
			activityHistTablePanel = new WpActivityHistTablePanel();
		}
		return activityHistTablePanel;
	}

	/**
	 * Get panel for activity item history
	 * @return panel
	 */
	public WpActivityItemHistTablePanel getWpActivityItemHistTablePanel() {
		if (activityItemHistTablePanel == null) {
			activityItemHistTablePanel = new WpActivityItemHistTablePanel();
		}
		return activityItemHistTablePanel;
	}

	/**
	 * Get panel for activity parameter history
	 * @return panel
	 */
	public WpActivityParameterHistTablePanel getWpActivityParameterHistTablePanel() {
		if (activityParameterHistTablePanel == null) {
			activityParameterHistTablePanel = new WpActivityParameterHistTablePanel();
		}
		return activityParameterHistTablePanel;
	}

	/**
	 * Get GUI text field for PartNo
	 * @return text field
	 */
	public GuiTextField getTfPartNo() {
		if (tfPartNo == null) {
			tfPartNo = new GuiTextField();
			tfPartNo.setEnabled(false);
		}
		return tfPartNo;
	}

	/**
	 * Get GUI text field for PartNo description
	 * @return text field
	 */
	public GuiTextField getTfWpDesc() {
		if(tfWpDesc == null) {
			tfWpDesc = new GuiTextField();
			tfWpDesc.setEnabled(false);
		}
		return tfWpDesc;
	}

	/**
	 * Get GUI text field for workplan step number
	 * @return text field
	 */
	public GuiTextField getTfWsNo() {
		if(tfWsNo == null) {
			tfWsNo = new GuiTextField();
			tfWsNo.setEnabled(false);
		}
		return tfWsNo;
	}

	/**
	 * Get GUI text field for workplan step description
	 * @return text field
	 */
	public GuiTextField getTfWsDesc() {
		if(tfWsDesc == null) {
			tfWsDesc = new GuiTextField();
			tfWsDesc.setEnabled(false);
		}
		return tfWsDesc;
	}

	/**
	 * Get table to display activities of workplan step
	 * @return table
	 */
	public MesTable getActivityTable() {
		if (itemTable == null) {
			itemAdd          = new GuiMenuItem(actAdd);
			itemEdit         = new GuiMenuItem(actEdit);
			itemOpen         = new GuiMenuItem(actOpen);
			itemDelete       = new GuiMenuItem(actDelete);
			itemSortingOrder = new GuiMenuItem(actSortingOrder);
			itemHist         = new GuiCheckBoxMenuItem(actHist);

			menuState = new GuiMenu(ResourcePool.getInstance().getString(56785));
			itemStateReleased = new GuiMenuItem(actStateReleased);
			itemStateDisabled = new GuiMenuItem(actStateDisabled);
			menuState.add(itemStateReleased);
			menuState.add(itemStateDisabled);

			itemTable = new MesTable(getActivityTableModel()) {
				private static final long serialVersionUID = 5271356389225186893L;

				/**
				 * Intercepts open event of the popup menu and customises the menu accordingly
				 */
				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					super.updatePopupMenu(popupMenu);

					// Every item is disabled first and then re-enabled only where the current
					// mode, the context id and the selection allow it, so the menu never keeps a
					// state left over from the previous time it was opened.
					itemAdd.setEnabled(false);
					itemEdit.setEnabled(false);
					itemOpen.setEnabled(false);
					menuState.setEnabled(false);
					itemDelete.setEnabled(false);
					itemHist.setEnabled(false);
					itemSortingOrder.setEnabled(false);
					// Staying 0 when the mode is not MODE_WORKSTEP or no work step is set, which
					// makes every "wdupPosId > 0" test below false.
					long wdupPosId = 0;

					if (functionMode == MODE_WORKSTEP && workStep != null) {
						wdupPosId = workStep.getId();
					}
					// Adding needs a stored parent: a work step with a positive id in work step
					// mode, or a positive catalog id in catalog mode.
					if ((functionMode == MODE_WORKSTEP && wdupPosId > 0) ||
						(functionMode == MODE_CATALOG_WORKSTEP && wdupCatalogId > 0)) {
						itemAdd.setEnabled(true);
					}

					// Sorting is offered only when the table holds at least one row and the same
					// parent condition as for adding holds.
					if (getActivityTableModel().getValues() != null && getActivityTableModel().getValues().length > 0 &&
						(functionMode == MODE_WORKSTEP && wdupPosId > 0 ||
						 functionMode == MODE_CATALOG_WORKSTEP && wdupCatalogId > 0)) {
						itemSortingOrder.setEnabled(true);
					}

					BdeWpActivityDO activity = getSelectedActivity();
					if (activity != null) {
						itemOpen.setEnabled(true);
						if (functionMode == MODE_WORKSTEP && wdupPosId > 0 ||
							functionMode == MODE_CATALOG_WORKSTEP && wdupCatalogId > 0) {

							itemEdit.setEnabled(true);
							menuState.setEnabled(true);
							itemHist.setEnabled(true);
							// Delete stays disabled as soon as any selected row is not
							// INITIALIZED, even though the single selected activity above may be
							// INITIALIZED.
							if(isDeleteAllowed()) {
								itemDelete.setEnabled(true);
							}
						}
					}
                    // if we are in edit mode - nothing else is allowed
					if (editMode == 0) {
						itemAdd.setEnabled(false);
						itemEdit.setEnabled(false);
						menuState.setEnabled(false);
						itemSortingOrder.setEnabled(false);
						itemDelete.setEnabled(false);
					}
				}
			};

			itemTable.getPopupMenu().addSeparator();
			itemTable.getPopupMenu().add(itemAdd);
			itemTable.getPopupMenu().add(itemEdit);
			itemTable.getPopupMenu().add(itemOpen);
			itemTable.getPopupMenu().add(itemDelete);
			itemTable.getPopupMenu().add(menuState);
			itemTable.getPopupMenu().addSeparator();
			itemTable.getPopupMenu().add(itemSortingOrder);
			itemTable.getPopupMenu().addSeparator();
			itemTable.getPopupMenu().add(itemHist);

			itemTable.getSelectionModel().addListSelectionListener(new ActivityHistListener());
		}
		return itemTable;
	}

    /**
     * Check if one of the activities is in another state than INITIALIZED.
     * In this case the deletion is not allowed.
     *
     * @return true if all selected activities are INITIALIZED
     */
    private boolean isDeleteAllowed() {
		// With no selection the loop is skipped and true is returned; the caller only asks when an
		// activity is selected.
		if (hasSelectedActivities()) {
			for( BdeWpActivityDO wpaCatalogItem : getSelectedActivities() ) {
				if( wpaCatalogItem.getState() != BdeMesParamDO.STATE.INITIALIZED ) {
					// as soon as we find the first one we can return
					return false;
				}
			}
		}
		return true;
    }

	/**
	 * Get currently selected activity in table
	 * @return activity
	 */
	public BdeWpActivityDO getSelectedActivity() {
		// The row index is used only to check that something is selected; the value itself comes
		// from getSelectedValue.
		int selRow = itemTable.getSelectedRowSorted();

		if (selRow > -1) {
			Object object = itemTable.getSelectedValue();

			if (object != null) {
				return (BdeWpActivityDO)object;
			}
		}
		return null;
	}
	
	/**
	 * Get currently selected activities in table
	 * @return list of activities
	 */
	public List<BdeWpActivityDO> getSelectedActivities() {
		List<BdeWpActivityDO> activityList=new ArrayList<BdeWpActivityDO>();
		int[] selRow = itemTable.getSelectedRowsSorted();

		if (selRow.length > 0) {
			for (int i = 0; i < selRow.length; i++) {
				Object object = itemTable.getModel().getValue(selRow[i]);

				if (object != null) {
					activityList.add((BdeWpActivityDO)object);
				}
			}
		}
		return activityList;
	}


	/**
	 * Get table model of activity table
	 * @return table model
	 */
	public WpActivityTableModel getActivityTableModel() {
		if(activityTableModel == null) {
			activityTableModel = new WpActivityTableModel();
		}
		return activityTableModel;
	}

    /**
     * Sets the *MODE_NEW* or the *MODE_CHANGE*.
     *
     * @param mode  the *MODE_NEW* or the *MODE_CHANGE*
     */
    public void setMode(int mode) {
        LogHandler.debug("WpActivityMainPanel.setMode()" + mode);
        editMode = mode;
    }

    /**
     * Set new state of selected activities.
     *
     * @param aState state of the activities
     */
	private void changeState(BdeMesParamDO.STATE aState) {
		LogHandler.debug("WpActivityMainPanel.changeState() " + aState);
		List<String> activityStateNameList=new ArrayList<String>();
		List<String> activityGotoNameList=new ArrayList<String>();
		List<Long> activityIdList=new ArrayList<Long>();
		if (hasSelectedActivities()) {
			for (BdeWpActivityDO activity : getSelectedActivities()) {
				// Each activity is checked on its own; activities that fail a check are collected
				// by name and reported together, while the others are still changed.
				if (wpaActivityCheckerUtility.isStateChangeAllowed(activity.getState(), aState) == true) {
					// The action-after-error check is applied only when the target state is
					// RELEASED.
					if (aState != BdeMesParamDO.STATE.RELEASED || checkGotoWhenRelease(activity) == true) {
						activityIdList.add(activity.getId());
					} else {
						LogHandler.warn("No action after error defined for activity " + activity.getName());
						activityGotoNameList.add(activity.getName());
					}
				} else {
					LogHandler.warn("State change not allowed for activity " + activity.getName());
					activityStateNameList.add(activity.getName());
				}
			}
			if(activityIdList.isEmpty() == false) {
				// The ids are passed as a set, so an activity that appears twice in the list is
				// changed only once.
				WpaCatalogService.changeActivityState(new HashSet<Long>(activityIdList), aState);
			}
			if(activityStateNameList.isEmpty() == false) {
				WpaCatalogService.showStateInfo(activityStateNameList, ResourcePool.getInstance().getString(87764));
			}
			if(activityGotoNameList.isEmpty() == false) {
				WpaCatalogService.showStateInfo(activityGotoNameList, ResourcePool.getInstance().getString(87765));
			}
			// Reloading replaces the table values, so the states shown match what was stored even
			// when some changes were refused.
			loadData();
		}
	}
	
	
	/**
	 * Check for state RELEASED if activity has an action after error
	 * defined.
	 *
	 * @param activity activity to check
	 * @return true if movement allowed
	 */
	private boolean checkGotoWhenRelease(BdeWpActivityDO activity) {
		LogHandler.debug("WpActivityMainPanel.checkGotoWhenRelease()");

		boolean isAllowed = true;
		// A null activity counts as allowed.
		if(activity != null) {
			String actionAfterError = activity.getActionAfterError();
			BdeWpActivityBaseDO.ACTIONAFTERERRTYPE actionType = activity.getActionAfterErrType();

			// A GOTO action type needs a target; a null or blank target, including one made only
			// of spaces, blocks the change. Other action types pass without a target.
			if ((actionType == BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.GOTO_WORKSTEP ||
				 actionType == BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.GOTO_ACTIVITY) &&
				(actionAfterError == null || actionAfterError.trim().length() == 0 )) {

			    LogHandler.warn("Activity " + activity.getName() + " has no action after error defined!");
				isAllowed = false;
			}
		}
		return isAllowed;
	}

    /**
     * Show dialog for open and edit an activity.
     *
     * @param viewMode  0 to open, 1 to edit
     */
	public void showCreateDialog(int viewMode) {
		LogHandler.debug("WpActivityMainPanel.showCreateDialog() " + viewMode);

		BdeWpActivityDO selectedActivity = getSelectedActivity();
		if (selectedActivity == null) {
			LogHandler.debug("No activity selected!");
			return;
		}

		// The dialog's setVisible call is expected to block until the dialog closes, so loadData
		// below picks up what was saved in it.
		WpActivityCreateDialog d = new WpActivityCreateDialog(viewMode, MesContext.instance().getFrame());
		// Only RELEASED activities are handed to the dialog as the list of other activities.
		d.setActivities(getActivities());
		d.setActivity(selectedActivity);
		d.setVisible(true);

		loadData();
	}

	/**
	 * Get released working plan activities from table
	 * @return list of released activities
	 */
	private List<BdeWpActivityDO> getActivities() {
		LogHandler.debug("WpActivityMainPanel.getActivityNames()");
		List<BdeWpActivityDO> activities = new ArrayList<BdeWpActivityDO>();

		@SuppressWarnings("unchecked")
		List<BdeWpActivityDO> valueList = getActivityTableModel().getValueList();

		if (valueList != null && !valueList.isEmpty()) {
			for (Object object : valueList) {
				BdeWpActivityDO activity = (BdeWpActivityDO) object;
				// Rows in other states, for example INITIALIZED or DISABLED, are left out.
				if (activity.getState() == BdeMesParamDO.STATE.RELEASED) {
					activities.add(activity);
				}
			}
		}
		return activities;
	}

	/**
	 * Open dialog to define activity sorting order.
	 */
	private void changeSortingOrder() {
		LogHandler.debug("WpActivityMainPanel.changeSortingOrder()");

		WpActivitySortingDialog sortingDialog = new WpActivitySortingDialog(this);
		@SuppressWarnings("unchecked")
		List<BdeWpActivityDO> valueList = getActivityTableModel().getValueList();
		// The sorting dialog gets the same list instance that the table model holds.
		sortingDialog.getActivityTableModel().addValues(valueList);
		sortingDialog.setVisible(true);
		loadData();
	}

	/**
	 * Show selection dialog for activities.
	 */
	private void showActivitySelectionDialog() {
		LogHandler.debug("WpActivityMainPanel.showActivitySelectionDialog()");

		if (wpActivitySelectionDialog == null) {
			wpActivitySelectionDialog = new WpActivitySelectionDialog();
		}
		// The dialog is reused between calls, so the results of the last search and the type list
		// are cleared before it is shown again.
		wpActivitySelectionDialog.getWpActivitySearchTablePanel().getCatalogTableModel().removeAllValues();
		wpActivitySelectionDialog.getWpActivitySearchPanel().getCbType().getModel().removeAllValues();

		List<BdeWpActivityTypeDO> wpaActivityTypes = WpaCatalogService.getWpaActivityTypes();

		// The first entry is the "no selection" choice, and setSelectedIndex(0) below selects it,
		// so no type filter is preset.
		wpActivitySelectionDialog.getWpActivitySearchPanel().getCbType().getModel().addValue(SingleSelectionModel.NO_SELECTION);
		if (wpaActivityTypes != null) {
			for (BdeWpActivityTypeDO type : wpaActivityTypes) {
				wpActivitySelectionDialog.getWpActivitySearchPanel().getCbType().getModel().addValue(new Value2StringPair(type, type.getName()));
			}
		}
		wpActivitySelectionDialog.getWpActivitySearchPanel().getTfName().setText("");
		wpActivitySelectionDialog.getWpActivitySearchPanel().getTfDesc().setText("");
		wpActivitySelectionDialog.getWpActivitySearchPanel().getCbType().setSelectedIndex(0);

		wpActivitySelectionDialog.setVisible(true);

		// A null or empty result, for example when the dialog is cancelled, adds nothing.
		if (wpActivitySelectionDialog.getActivities() != null && !wpActivitySelectionDialog.getActivities().isEmpty()) {
			addActivitiesToWorkstep(wpActivitySelectionDialog.getActivities());
		}
	}

	/**
	 * Set and display workplan step data in header panel.
	 * @param aWorkPlan working plan see {@link BdeWdupRefDO}
	 * @param aWorkStep working plan step see {@link BdeWdupPosDO}
	 */
	public void setWorkstepData(BdeWdupRefDO aWorkPlan, BdeWdupPosDO aWorkStep) {
		LogHandler.debug("WpActivityMainPanel.setWorkstepData(BdeWdupRefDO workPlan, BdeWdupPosDO workStep)");

		workPlan = aWorkPlan;
		workStep = aWorkStep;

		// The header is filled only when both objects are given; with a null value the fields keep
		// their previous text.
		if(workStep != null && workPlan != null) {
			getTfPartNo().setText(workPlan.getArtikel());
			getTfWpDesc().setText(workPlan.getArtBez());
			getTfWsNo().setText("" + workStep.getAsNr());
			getTfWsDesc().setText(workStep.getAgBeschr());
		}
	}

	/**
	 * Save selected activities in database.
	 * During editing of a work plan function is connected
	 * to a work plan step, when editing a catalog plan only
	 * to the plan.
	 *
	 * @param activities  list of activities to add to selected work step
	 */
	private void addActivitiesToWorkstep(List<BdeWpActivityCtlgDO> activities) {
		LogHandler.debug("WpActivityMainPanel.addActivitiesToWorkstep()");

		Object[]    existingValues = itemTable.getValues();
		// Order numbers are 1-based and continue after the rows already shown: with 3 existing
		// rows, two added activities get 4 and 5. This assumes the existing rows are numbered 1..n
		// without gaps.
		int lastOrderNo = 1;

		if (existingValues != null && existingValues.length > 0) {
			lastOrderNo = existingValues.length + 1;
		}

		if (functionMode == MODE_WORKSTEP) {
			// workStep must be set in work step mode; a null work step throws here.
			long wdupId = workStep.getWdupId();
			long wdupPosId = workStep.getId();

			// A work step with id 0 has not been stored yet, so nothing is appended and the table
			// is left unchanged.
			if (wdupPosId > 0) {
				for (BdeWpActivityCtlgDO catalogActivity : activities) {
					WpaCatalogService.appendActivityToWorkstep(catalogActivity.getId(), wdupId, wdupPosId, lastOrderNo++);
				}
				// The table is reloaded from the service instead of being extended locally, so it
				// shows the stored order numbers and ids.
				List<BdeWpActivityDO> activitiesForWorkstep = WpaCatalogService.getActivitiesForWorkstep(wdupId, wdupPosId);
				getActivityTableModel().setValues(activitiesForWorkstep);
			}
		} else if (functionMode == MODE_CATALOG_WORKSTEP) {
			for (BdeWpActivityCtlgDO catalogActivity : activities) {
				WpaCatalogService.appendActivityToCatalogWorkstep(catalogActivity.getId(), wdupCatalogId, lastOrderNo++);
			}
			List<BdeWpActivityDO> activitiesForWorkstep = WpaCatalogService.getActivitiesForCatalogWorkstep(wdupCatalogId);
			getActivityTableModel().setValues(activitiesForWorkstep);
		}
	}

	/**
	 * Delete activity from database.
	 */
	private void deleteActivity() {
		LogHandler.debug("WpActivityMainPanel.deleteActivity()");

		if (hasSelectedActivities()) {
			for (BdeWpActivityDO bdeWpActivityDO : getSelectedActivities()) {
				// Rows that are not INITIALIZED are skipped without a message, matching the rule
				// used in isDeleteAllowed.
				if (bdeWpActivityDO.getState() == BdeMesParamDO.STATE.INITIALIZED) {
					WpaCatalogService.deleteActivity(bdeWpActivityDO.getId());
				}
			}
			loadData();
		}
	}

	/**
	 * Display data of selected activity in tabbed panel.
	 */
	private void showHist() {
		LogHandler.debug("WpActivityMainPanel.showHist()");

		// The panel is made visible before the divider is moved, because a split pane cannot give
		// space to a hidden component.
		getActivityHistPanel().setVisible(true);
		getActivityTableSplitPane().setDividerVisible(true);
		getActivityHistTabbedPane().setSelectedIndex(0);
		selectHistEntry();
		// Divider is set to a fixed ratio
		getActivityTableSplitPane().setDividerLocation(0.7);
	}

	/**
	 * Hide activity history tabbed panel
	 */
	private void hideHist() {
		LogHandler.debug("WpActivityMainPanel.hideHist()");

		// The divider is moved to the bottom edge before the history panel is hidden, which is the
		// same layout that initialize sets up.
		getActivityTableSplitPane().setDividerLocation(1.0);
		getActivityTableSplitPane().setDividerVisible(false);
		getActivityHistPanel().setVisible(false);
	}

    /**
     * Collect history data of selected activity and set them in the tables.
     */
	private void selectHistEntry() {
		LogHandler.debug("WpActivityMainPanel.selectHistEntry()");

		try {
			// Clear all tables
			getWpActivityHistTablePanel().getActivityHistTableModel().removeAllValues();
			getWpActivityItemHistTablePanel().getActivityItemHistTableModel().removeAllValues();
			getWpActivityParameterHistTablePanel().getActivityParameterHistTableModel().removeAllValues();

			BdeWpActivityDO selectedActivity = getSelectedActivity();
			if (selectedActivity == null) {
				return;
			}
			ActivityHistory wpaActivityHistory = WpaCatalogService.getWpaActivityHistory(selectedActivity.getId());
			if(wpaActivityHistory != null) {
				// Set values to tables
				getWpActivityHistTablePanel().getActivityHistTableModel().setValues(wpaActivityHistory.getActivityHistory());
				getWpActivityItemHistTablePanel().getActivityItemHistTableModel().setValues(wpaActivityHistory.getActivityItemHistory());
				getWpActivityParameterHistTablePanel().getActivityParameterHistTableModel().setValues(wpaActivityHistory.getActivityParamHistory());
			}
		} catch (Exception e) {
			LogHandler.error("WpActivityMainPanel.selectHistEntry() failed!");
			// Errors are passed to the exception handler instead of being rethrown, so a failing
			// history load does not interrupt selection handling.
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Load data depending on selected tab panel.
	 */
	public void loadData() {
		LogHandler.debug("WpActivityMainPanel.loadData()");

		if (functionMode == MODE_WORKSTEP) {
			// workStep must be set before loading in work step mode; a null work step throws here.
			long wdupId = workStep.getWdupId();
			long wdupPosId = workStep.getId();
			long selectedWdupCatalogId = workStep.getWdupCatalogId();

			// A work step that has not been stored yet (id 0) but was taken from a catalog shows
			// the catalog step's activities instead of its own.
			if (wdupPosId == 0 && selectedWdupCatalogId > 0) {
				List<BdeWpActivityDO> activitiesForWorkstep = WpaCatalogService.getActivitiesForCatalogWorkstep(selectedWdupCatalogId);
				getActivityTableModel().setValues(activitiesForWorkstep);
			} else {
				List<BdeWpActivityDO> activitiesForWorkstep = WpaCatalogService.getActivitiesForWorkstep(wdupId, wdupPosId);
				getActivityTableModel().setValues(activitiesForWorkstep);
			}
		} else if (functionMode == MODE_CATALOG_WORKSTEP) {
			List<BdeWpActivityDO> activitiesForWorkstep = WpaCatalogService.getActivitiesForCatalogWorkstep(wdupCatalogId);
			getActivityTableModel().setValues(activitiesForWorkstep);
		}
	}

	/**
	 * The action executer of this panel.
	 * Depending on action ID corresponding method is called.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(actAdd.getActionId())) {
			showActivitySelectionDialog();

		} else if (action.hasActionId(actOpen.getActionId())) {
			showCreateDialog(WpActivityCreateDialog.VIEW);

		} else if (action.hasActionId(actEdit.getActionId())) {
			showCreateDialog(WpActivityCreateDialog.EDIT);

		} else if (action.hasActionId(actStateReleased.getActionId())) {
			changeState(BdeMesParamDO.STATE.RELEASED);

		} else if (action.hasActionId(actStateDisabled.getActionId())) {
			changeState(BdeMesParamDO.STATE.DISABLED);

		} else if (action.hasActionId(actSortingOrder.getActionId())) {
			changeSortingOrder();

		} else if (action.hasActionId(actDelete.getActionId())) {
			deleteActivity();

		} else if (action.hasActionId(actHist.getActionId())) {
			if (itemHist.isSelected()) {
				showHist();
			} else {
				hideHist();
			}
		}
	}

	/**
	 * Listener to react to table selection.
	 */
	public class ActivityHistListener implements ListSelectionListener {

		/**
		 * Send event to reload activity history
		 */
		@Override
		public void valueChanged(ListSelectionEvent e) {
			// Only the final selection event is handled, so history is loaded once per selection
			// change rather than for each intermediate event.
			if (e.getValueIsAdjusting()) {
				return;
			}

			// History is loaded only while the history view is turned on.
			if (itemHist.isSelected()) {
				selectHistEntry();
			}
		}
	}
	
	/**
	 * True only when at least one selected row holds a value.
	 */
	private boolean hasSelectedActivities() {
		List<BdeWpActivityDO> selectedActivities = getSelectedActivities();
		return selectedActivities != null && !selectedActivities.isEmpty();
	}

}
