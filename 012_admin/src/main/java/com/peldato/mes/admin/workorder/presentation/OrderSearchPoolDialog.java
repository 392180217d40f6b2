package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.domain.SnrPoolService;
import com.peldato.mes.admin.snrpool.domain.SnrPoolSearchObject;
import com.peldato.mes.admin.snrpool.presentation.view.SnrPoolSearchPanel;
import com.peldato.mes.admin.snrpool.presentation.view.SnrPoolTablePanel;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * Window that should be displayed while a pool must be selected
 */
public class OrderSearchPoolDialog extends GuiDialog {
	private static final long serialVersionUID = 6080157875897298148L;

	// SnrPool panel
	private SnrPoolSearchPanel searchPanel;
	private SnrPoolTablePanel snrPoolTablePanel;
	private GuiSplitPane mainSplitPane;
	
	// Buttons
	private GuiButton btnOk;
	private GuiButton btnCancel;
	
	// Current selected pool
	private GloSnrPoolDO currentPoolData;
	
	/**
	 * Constructor
	 * 
	 */
	public OrderSearchPoolDialog() {
		LogHandler.debug("init OrderSearchPoolDialog");
		
		setTitle(ResourcePool.getInstance().getString(80980));
		setTitleText(81087);
		setModal(true);
		setSize(new Dimension(700, 500));
		
		// Add main split pane
		add( getMainSplitPane() );
		
		// Add buttons to the dialog
		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actSave);
		addButton(actCancel);
	}
	
	/**
	 * Gets ok button
	 */
	private GuiButton getOkButton() {
		if (btnOk == null) {
			btnOk = new GuiButton();
		}
		return btnOk;
	}
	
	/**
	 * Gets cancel button
	 */
	private GuiButton getCancelButton() {
		if (btnCancel == null) {
			btnCancel = new GuiButton();
		}
		return btnCancel;
	}
	
	/**
	 * Gets main split pane with search panel and table panel
	 */
	public GuiSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new GuiSplitPane();
			mainSplitPane.setTopBottom(getSnrPoolSearchPanel(), getSnrPoolTablePanel());
			mainSplitPane.setDividerLocation(getSnrPoolSearchPanel().getMinimumSize().height);
		}
		
		return mainSplitPane;
	}
	
	/**
	 * Gets pool search panel
	 */
	private SnrPoolSearchPanel getSnrPoolSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new SnrPoolSearchPanel(this);
			// The state combo is restricted so that only pool states fit for a change order are
			// offered.
			searchPanel.getCmbSnrPoolState().setFilter(SnrPoolSearchPanel.COMBO_FILTER_FOR_CHANGE_ORDER);
		}
		return searchPanel;
	}
	
	/**
	 * Gets table for found pools
	 */
	private SnrPoolTablePanel getSnrPoolTablePanel() {
		if (snrPoolTablePanel == null) {
			snrPoolTablePanel = new SnrPoolTablePanel();
		}
		return snrPoolTablePanel;
	}
	
	/**
	 * Load and display pools based on search parameter
	 */
	private void loadPools() {
		LogHandler.debug("OrderSearchPoolDialog.loadPools()");
		// Define search parameter
		getSnrPoolTablePanel().getSnrPoolTableModel().removeAllValues();
		SnrPoolSearchObject searchObject = getSnrPoolSearchPanel().getSnrPoolSearchObject();
		List<GloSnrPoolDO> poolList  = getPools(searchObject);
		// getPools returns an empty list on error, so a server failure also shows this info dialog
		// after the error report.
		if (poolList == null || poolList.size() == 0) {
			GuiOptionPane.showInfoDialog(this, 57523);
			return;
		}
		
		// Filter found pools based on the implemented logic
		List<GloSnrPoolDO> result = new ArrayList<GloSnrPoolDO>();
		if (poolList != null && poolList.size() > 0) {
			for (GloSnrPoolDO poolDO : poolList) {
				// Filter if process state is not null and equals 'initial' or 'prepared'
				if (poolDO.getSnrPoolState() != null && (poolDO.getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.INITIAL_STATE) 
						|| poolDO.getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.PREPARED))) {
					result.add(poolDO);
				}
			}
		}
		
		// Set list of found pools to table model
		getSnrPoolTablePanel().getSnrPoolTableModel().setValues(result);
	}
	
	/**
	 * Loads Pools based on specified search parameter 
	 * @param searchObject: search parameter for the pool request
	 * @return list of pools. the list could be empty
	 */
	private List<GloSnrPoolDO> getPools(SnrPoolSearchObject searchObject) {
		LogHandler.debug("OrderSearchPoolDialog.getPools()");
		List<GloSnrPoolDO> result = new ArrayList<GloSnrPoolDO>();
		try {
			// If this call throws, the empty list created above is returned in place of a result.
			result = ServiceLocator.getService(SnrPoolService.class).getPool(MesContext.instance().getSessionContext(), searchObject);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}
	
	/**
	 * Get selected pool from table
	 * @return false if the selected pool already has a charge number, otherwise true
	 */
	private boolean setSelectedPool() {
		boolean isValid = true;
		
		// Init data with null
		currentPoolData = null;
		
		GloSnrPoolDO selectedPool;
		// Check which pool is selected
		int selRow = getSnrPoolTablePanel().getSnrPoolTable().getSelectedRowSorted();
		// Check if a pool is selected
		if (selRow > -1) {
			selectedPool = getSnrPoolTablePanel().getSnrPoolTableModel().getValue(selRow);
			// Check if the pool is free (nr < 1)
			if (selectedPool.getChargeNr() < 1) {
				currentPoolData = selectedPool;
			} else {
				isValid = false;
			}
		}
		return isValid;
	}
	
	/**
	 * Sets currentPoolData
	 * @param pool: Selected Pool DO
	 */
	public void setSelectedPool(GloSnrPoolDO pool) {
		currentPoolData = pool;
	}
	
	/**
	 * Gets currentPoolData
	 */
	public GloSnrPoolDO getSelectedPool() {
		return currentPoolData;
	}
	
	/**
	 * Called if an action fired
	 */
	@Override
	public void doAction(GuiAction action) {
		// Load pools based on search values
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadPools();
		}
		
		// Close window if 'cancel' button pushed
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
		
		// Close window if 'Ok' button pushed and pool data exists 
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// The dialog closes only when the selection is valid; otherwise it stays open and
			// shows a warning.
			if (setSelectedPool()) {
				dispose();
			} else {
				GuiOptionPane.showWarnDialog(OrderSearchPoolDialog.this, 80980, new ResourceString(81121));
			}
		}
	}
}
