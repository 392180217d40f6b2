/*
 * Drives the work plan tab of order maintenance: it wires two table models and a popup handler
 * onto the panel, loads the work plan and the max booked work step for a chosen work order, fills
 * the panel fields, and sets button states from the edit lock and the user's permission. One
 * OrderWorkPlanDataModelHandler holds the current order, plan, work steps and max booked step.
 * Both table models are built over it, and the presenter reads the plan through it. init must run
 * before setWorkPlanData, because init creates that handler. Locking, unlocking and saving go to
 * services fetched from ServiceLocator, using the session context and person id from MesContext.
 */
package com.peldato.mes.admin.workorder.presentation.presenter;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.export.ExportTag;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.domain.mig.LockInfo;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.workorder.presentation.OrderMaintPanel;
import com.peldato.mes.admin.workorder.presentation.view.OrderWorkPlanPanel;
import com.peldato.mes.admin.workplan.presentation.WPInvalidException;
import com.peldato.mes.admin.workplan.presentation.WorkPlanValidator;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.core.workplan.domain.WorkorderRelatedWorkplanValidator;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Controller for the UI of the work plan tab of the OrderMaint.
 */
public class OrderWorkPlanPanelPresenter {    
	/**
	 * Owning order maintenance panel, stored here only so getOrderMaintPanel can return it.
	 */
	private OrderMaintPanel orderMaintPanel;

    /**
     * Built in init over the shared data handler; setWorkStepsTableModel can replace it.
     */
    private OrderWorkPlanWorkStepsTableModel workStepsTableModel;
    private OrderWorkPlanWorkStepHistroyTableModel workStepHistoryTableModel;

    /**
     * Order last accepted by setWorkPlanData; it stays null until a call finds a work plan, and
     * initWorkPlanPanel and isWorkPlanEditable read its charge.
     */
    private WorkorderData workOrderData;
    private Long workOrderNumber;
    private OrderWorkPlanPanel workPlanPanel;
    private OrderWorkPlanPanelPopupHandler popupMenuHandler;

    // handler for the state of the data models
    private OrderWorkPlanDataModelHandler workPlanDataHandler;

    /**
     * Cleared on every initWorkPlanPanel refresh; only setEditModeOn turns it on.
     */
    private boolean editModeOn;

    private static final int ICON_LOCK_ID = 67044;
    private static final int ICON_UNLOCK_ID = 67045;

    /**
     * Only stores the two panels; init must be called before any other method, since it creates
     * the handler and the table models.
     */
    public OrderWorkPlanPanelPresenter(OrderMaintPanel aOrderMaintPanel, OrderWorkPlanPanel aOrderWorkPlanPanel) {
        this.orderMaintPanel = aOrderMaintPanel;
        this.workPlanPanel = aOrderWorkPlanPanel;
    }

    public void init() {
        // Registers this presenter with the view so the panel's actions can call back into it.
        workPlanPanel.setOrderWorkPlanPresenter(this);

        workPlanDataHandler = new OrderWorkPlanDataModelHandler();
        workPlanDataHandler.initialize();

        // Both table models get the same handler, so they show data for the same plan.
        workStepsTableModel = new OrderWorkPlanWorkStepsTableModel(workPlanDataHandler);
        workStepHistoryTableModel = new OrderWorkPlanWorkStepHistroyTableModel(workPlanDataHandler);

        popupMenuHandler = new OrderWorkPlanPanelPopupHandler(workStepsTableModel, this);

        // setting the popup-menu-handler-configuration for the work-plan-table
        MesTable workPlanTable = workPlanPanel.getWorkStepsTable();
        // The table takes its rows from the steps model, and right-clicks go to the popup handler,
        // which works on the same model.
        workPlanTable.setModel(workStepsTableModel);
        workPlanTable.setPopupMenuHandler(popupMenuHandler);
    }

    public OrderWorkPlanWorkStepHistroyTableModel getWorkStepHistoryTableModel() {
        return workStepHistoryTableModel;
    }

    public void setWorkPlanData(WorkorderData aWorkOrderData){
    	LogHandler.debug(getClassName() + ".setWorkPlanData(): Started setting work plan data for the view OrderWorkPlanPanel.");
       
        // The order number is read from the order's charge (WaNr).
        Long newWorkOrderNumber = aWorkOrderData.getCharge().getWaNr();

        // When the number is null, the earlier order stays in place for the presenter, handler
        // and panel.
        if(newWorkOrderNumber == null){
        	LogHandler.debug(getClassName() + ".setWorkPlanData(): Work order number is null. Data for view OrderWorkPlanPanel can not be set.");
        	return;
        }

        BdeWdupRefDO workPlan = workPlanDataHandler.getWorkPlanDataForWorkOrderNumber(newWorkOrderNumber);
        
        // With no work plan for this order, the presenter and handler keep their earlier order,
        // plan and max booked step, and the panel is not refreshed.
        if(workPlan == null) {
        	return;
        }

        // State is replaced only after a plan was found, so a lookup miss leaves the previous
        // order fully in place.
        workOrderData = aWorkOrderData;
        workOrderNumber = newWorkOrderNumber;

        // A failed service lookup yields 0 here (see getMaxBookedWorkstepForWorkorderNumber).
        int maxBookedWorkStep = getMaxBookedWorkstepForWorkorderNumber(workOrderNumber);
        LogHandler.debug("Retrieved {0} as maximum booked work step for work order {1}", Integer.toString(maxBookedWorkStep), Long.toString(workOrderNumber));

        // The handler must hold the new order, plan and max step before the refresh, because
        // initWorkPlanPanel and the table model read them from the handler.
        workPlanDataHandler.setWorkOrder(workOrderData.getCharge());
        workPlanDataHandler.setWorkPlan(workPlan);
        workPlanDataHandler.setMaxBookedWorkStep(maxBookedWorkStep);

        initWorkPlanPanel();
    }

    /**
     * Text fields whose source value may be null are cleared first and filled only when a value
     * exists, so text from an earlier order never stays behind; the method ends by refreshing the
     * table, recomputing buttons and leaving edit mode.
     */
    public void initWorkPlanPanel() {
        workPlanPanel.getTxtEditUser().setText("");
        if (getWorkPlan().hasEditUser()) {
            try {
                workPlanPanel.getTxtEditUser().setText(getNameForPersonId(getWorkPlan().getEditUserId()));
            } catch (LookupException | ItacMesException e) {
            	// The failure is only logged, and the edit user field stays empty from the clear
            	// above.
            	LogHandler.warn(getClassName() + ".initWorkPlanPanel(): BdePersStamm for user id {0} could not be retrieved.", getWorkPlan().getUserId(), e);
            }
        }

        // A single space is shown when the order has no charge.
        String chargeText = " ";
        if (Objects.nonNull(workOrderData.getCharge())) {
            chargeText = workOrderData.getCharge().getChargeExt();
        }

        workPlanPanel.getTxtWorkOrderNumber().setText(chargeText);

        // initialize text fields regarding actual work plan data
        workPlanPanel.getTxtWorkOrderNumberInternal().setText("");

        if (getWorkPlan().getWaNr() != null) {
            workPlanPanel.getTxtWorkOrderNumberInternal().setText(Long.toString(getWorkPlan().getWaNr()));
        }

        workPlanPanel.getTxtPartNumber().setText(getWorkPlan().getArtikel());

        workPlanPanel.getTxtWorkPlanType().setText("");
        if (getWorkPlan().getApTyp() != null) {
            workPlanPanel.getTxtWorkPlanType().setText(getWorkPlan().getApTyp().toString());
        }

        workPlanPanel.getTxtWorkPlanDescription().setText(getWorkPlan().getArtBez());
        workPlanPanel.getTxtErpChangeNumber().setText(getWorkPlan().getErpChangeNo());

        workPlanPanel.getTxtItacChangeNumber().setText("");
        if(getWorkPlan().getEwChangeNo() != null) {
            workPlanPanel.getTxtItacChangeNumber().setText(Long.toString(getWorkPlan().getEwChangeNo()));
        }

        workPlanPanel.getTxtInfoText().setText(getWorkPlan().getInfo());

        workPlanPanel.getTxtTestPlan().setText("");
        if (getWorkPlan().getTpFlag() != null) {
            workPlanPanel.getTxtTestPlan().setText(getWorkPlan().getTpFlag().toString());
        }

        // Redraws the work steps from the handler's current data.
        workStepsTableModel.refreshTable();

        initButtons();

        // Any refresh, including one from setEditUserAndDate, drops out of edit mode.
        editModeOn = false;
    }
    
    public void initWorkStepHistoryPanel() {
    }

    /**
     * Button rules: if the plan is locked by the current person, Edit is on; if it is locked by
     * someone else, Unlock is on; if it is not locked, Edit follows isWorkPlanEditable. Cancel and
     * Save always start disabled, and Attributes enabled.
     */
    public void initButtons(){
    	// The label always shows the lock icon after a refresh; setUnlockIconforLockUnlockLabel is
    	// the only way to switch it.
    	setLockIconforLockUnlockLabel();
    	workPlanPanel.getButtonEdit().setEnabled(false);
    	workPlanPanel.getButtonUnlock().setEnabled(false);

    	if(getWorkPlan().hasEditUser()) {
    		if(getWorkPlan().getEditUserId().equals(MesContext.instance().getPersId())) {
    			// if the work plan is locked by the own user, then the user can edit the work plan
    			workPlanPanel.getButtonEdit().setEnabled(true);
    		}else {
    			workPlanPanel.getButtonUnlock().setEnabled(true);
    		}
    	}else {
            // if there is no edit user set, button Edit is enabled when the work plan is editable
    		workPlanPanel.getButtonEdit().setEnabled(
    				isWorkPlanEditable(workPlanDataHandler.getMaxBookedWorkStep(), workPlanDataHandler.getMaxBookedWorkStep()));
    	}
    	
    	workPlanPanel.getButtonCancel().setEnabled(false);
    	workPlanPanel.getButtonSave().setEnabled(false);
    	workPlanPanel.getButtonAtrributes().setEnabled(true);    	
   }

    public void setLockIconforLockUnlockLabel(){
        workPlanPanel.getLblLockIcon().setIcon(ResourcePool.getInstance().getImageIcon(ICON_LOCK_ID));
    }

    public void setUnlockIconforLockUnlockLabel(){
    	workPlanPanel.getLblLockIcon().setIcon(ResourcePool.getInstance().getImageIcon(ICON_UNLOCK_ID));
    }

    /**
     * Printing is an export with an empty application name.
     */
    public void print() {
        exportToApplication("");
    }

    /**
     * Exports the worksteps table to the given external application for further processing.
     */
   public void exportToApplication(String externalApplication) {
        LogHandler.debug("exportToApplication()");

        final ExportTag exportTag = ExportTag.getByExternalApp(externalApplication, null);

        // The work steps table is exported only when the lookup returns ExportTag.NONE.
        final boolean exportTagExists = !exportTag.equals(ExportTag.NONE);

        if (!exportTagExists) {
            final String title = ResourcePool.getInstance().getString(57430);

            // Three heading lines, each built as "label: field text" from the panel, for example
            // the part number label followed by the part number.
            final Vector<String> text = new Vector<>();
            text.addElement(workPlanPanel.getLblWorkOrderNumber().getText() + ": " + workPlanPanel.getTxtWorkOrderNumber().getText());
            text.addElement(workPlanPanel.getLblPartNumber().getText() + ": " + workPlanPanel.getTxtPartNumber().getText());
            text.addElement(workPlanPanel.getLblWorkPlanDescription().getText() + ": " + workPlanPanel.getTxtWorkPlanDescription().getText());

            workPlanPanel.getWorkStepsTable().exportToApplication(externalApplication, title, text);
        }
    }

    /**
     * Returns false at once without the edit permission; otherwise the validator decides from the
     * plan, the handler's work steps, the order's charge and the two max booked step values.
     */
    public boolean isWorkPlanEditable( int aMaxBookedWorkStepOnEditStart, int aMaxBookedWorkStepOnEditEnd){
    	
    	if(!hasUserEditPermission()) {    		
    		return false;
    	}

        WorkorderRelatedWorkplanValidator validator = new WorkorderRelatedWorkplanValidator();
        return validator.isWorkplanValidForUpdate(
                getWorkPlan(),
                workPlanDataHandler.getWorkSteps(),
                workOrderData.getCharge() ,
                aMaxBookedWorkStepOnEditStart,
                aMaxBookedWorkStepOnEditEnd);
    }

    public boolean hasUserEditPermission() {
        return MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_EDIT);
    }

    /**
     * Returns 0 when the service cannot be looked up, so a lookup failure looks the same as an
     * order with no booked step.
     */
    protected int getMaxBookedWorkstepForWorkorderNumber(Long workOrderNumber) {
        try {
            return getWorkOrderService().getMaxBookedWorkstep(getSessionContext(), workOrderNumber);
        } catch (final LookupException lookupException){
            LogHandler.warn(getClassName() + ".getMaxBookedWorkstep(): The maximum of booked work steps could not be retrieved for work order id {0}", Long.toString(workOrderNumber), lookupException);
        }
        return 0;
    }

    /**
     *
     * @param showValidMessage if true, a message window will be displayed on valid workplan
     *                         if false, only a message window is displayed in case of an error
     * @return true if workplan is valid, otherwise the error will be displayed.
     */
    public boolean checkWorkPlan(boolean showValidMessage){
        // Validates only the plan; the error and success dialogs are shown over the work plan
        // panel.
        WorkPlanValidator validator = new WorkPlanValidator(getWorkPlan());
        try {
            validator.checkWorkPlan();
        } catch(WPInvalidException exception) {
            // On an invalid plan, the error is shown, the offending rows are selected and the
            // caller gets false.
            validator.displayErrorMessage(workPlanPanel, exception);
            selectInvalidRows(exception);
            return false;
        }

        if(showValidMessage) {
            validator.displayValidMessage(workPlanPanel);
        }

        return true;
    }

    /**
     * Maps each invalid position to every work step with the same AS_NR and AG_NR and uses that
     * step's list index directly as a table row. For example, if the step with AS_NR 20 and AG_NR
     * 2 is third in the list, row 2 is selected. indexOf returns the first equal step, and one
     * position can select several rows.
     */
    private void selectInvalidRows(final WPInvalidException exception) {
        final List<Integer> setSelected = new ArrayList<>();

        for(WpWdupPosData posData : exception.getInvalidPositions()) {
            workPlanDataHandler.getWorkSteps()
                .stream()
                .filter(workStep -> posData.AS_NR == workStep.getAsNr())
                .filter(workStep -> posData.AG_NR == workStep.getAgNr())
                .forEach(workStep -> setSelected.add(workPlanDataHandler.getWorkSteps().indexOf(workStep)));
        }

        // The current selection is left alone when no step matched.
        if(!setSelected.isEmpty()) {
            workStepsTableModel.getTable().setSelectedRows(setSelected.stream().mapToInt(i -> i).toArray());
            workStepsTableModel.getTable().requestFocus();
        }
    }

    /**
     * Only switches the suite progress bar to busy; unlockController sets it back to idle.
     */
    public void lockController(){
        MesSuite.instance().getProgressBar().setBusy(true);
    }

    public void unlockController(){
        MesSuite.instance().getProgressBar().setIdle();
    }

    /**
     * Requests the edit lock for the current person and returns the service's LockInfo; a lookup
     * failure is logged and rethrown to the caller.
     */
    public LockInfo lockWorkPlan() throws LookupException {
        Long workPlanId = getWorkPlan().getWdupId();
        try {
            return getAdminService().wpLockWdupEditLock(getSessionContext(), workPlanId, MesContext.instance().getPersId());
        } catch(LookupException exception) {
            LogHandler.warn(getClassName() + ".lockWorkPlan(): Error on locking work plan {0} for edit.", Long.toString(workPlanId), exception);
            throw exception;
        }
    }

    /**
     * @return whether the work steps were saved; a failure is reported here
     */
    public boolean saveWorkPlan(String changeComment){
    	// Sends the handler's work steps, its max booked step, the current person and the change
    	// comment in one service call.
    	LogHandler.debug(getClassName() + ".saveWorkPlan(): Persisting work steps for work plan {0}", getWorkPlan().getWdupId().toString());

    	try {
			getWorkOrderService().updateWorkplanPositions(getSessionContext(), getWorkPlan(), workPlanDataHandler.getWorkSteps(), workPlanDataHandler.getMaxBookedWorkStep(), MesContext.instance().getPersId(), changeComment);
		} catch (ItacMesException | LookupException e) {
			LogHandler.error("Error on persisting work steps for work plan {0}", getWorkPlan().getWdupId().toString(), e);
			// The exception's localized message becomes the dialog text, so the user sees the
			// service's own error.
			String text = e.getLocalizedMessage();
			String title = ResourcePool.getInstance().getString(81078);

			JOptionPane.showMessageDialog(
                    workPlanPanel,
                    text,
                    title,
                    JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
    }
    
    /**
     * Releases the lock held by the plan's recorded edit user, who may be someone other than the
     * current person.
     */
    public void unlockWorkPlan() throws LookupException {
        Long workPlanId = getWorkPlan().getWdupId();
        try {
			getAdminService().wpReleaseWdupEditLock(getSessionContext(), workPlanId, getWorkPlan().getEditUserId());

	        // The local lock fields are cleared only after the service call returned; on failure
	        // they stay set, and the exception is logged and rethrown.
	        getWorkPlan().setEditUserId(0L);
	        getWorkPlan().setEditDate(null);
	        
	    	workPlanPanel.getButtonUnlock().setEnabled(false);
		} catch (LookupException exception) {
			 LogHandler.warn(getClassName() + ".unlockWorkPlan(): Error on unlocking work plan {0}.", Long.toString(workPlanId), exception);
	         throw exception;
		}
    }

    /**
     * Services are looked up again on each call; a LookupException reaches the caller.
     */
    private WorkorderService getWorkOrderService() throws LookupException {
        return ServiceLocator.getService(WorkorderService.class);
    }    
    
    private PersonService getPersonService() throws LookupException {
        return ServiceLocator.getService(PersonService.class);
    }
    
	/**
	 * A null date keeps the plan's previous edit date; the full panel refresh then recomputes the
	 * buttons for the new lock owner.
	 */
	public void setEditUserAndDate(final Long persId, final Date date) {
	    getWorkPlan().setEditUserId(persId);
	    if(Objects.nonNull(date)){
	            getWorkPlan().setEditDate(date);
	    }
	    
	    initWorkPlanPanel();
	}

	/**
	 * Returns an empty string when the service finds no person record for the id.
	 */
	public String getNameForPersonId(Long personId) throws ItacMesException, LookupException {
        BdePersStammDO persStamm = getPersonService().getBdePersStammForId(getSessionContext(), personId);

		if (persStamm != null) {
			return persStamm.getName();
		} else {
			return "";
		}
	}

    private AdminService getAdminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

    /**
     * The simple class name is used as the prefix in this class's log messages.
     */
    private String getClassName() {
        return getClass().getSimpleName();
    }

    public OrderWorkPlanPanel getWorkPlanPanel() {
    	return workPlanPanel;
    }

    public boolean isEditModeOn() {
        return editModeOn;
    }

    public void setEditModeOn(boolean editModeOn) {
        this.editModeOn = editModeOn;
    }

    public OrderWorkPlanDataModelHandler getWorkPlanDataHandler() {
        return workPlanDataHandler;
    }

    /**
     * The plan is always read through the current handler, so setWorkPlanDataHandler also changes
     * which plan this class sees.
     */
    private BdeWdupRefDO getWorkPlan() {
        return getWorkPlanDataHandler().getWorkPlan();
    }

    public void setWorkPlanDataHandler(OrderWorkPlanDataModelHandler workPlanDataHandler) {
        this.workPlanDataHandler = workPlanDataHandler;
    }

    public OrderWorkPlanWorkStepsTableModel getWorkStepsTableModel() {
        return workStepsTableModel;
    }

    public void setWorkStepsTableModel(OrderWorkPlanWorkStepsTableModel workStepsTableModel) {
        this.workStepsTableModel = workStepsTableModel;
    }

    /**
     * Delegates to the handler; it is 0 when the last lookup failed.
     */
    public int getMaxBookedWorkStep() {
        return workPlanDataHandler.getMaxBookedWorkStep();
    }

    /**
     * Null until setWorkPlanData accepts an order with a work plan.
     */
    public Long getWorkOrderNumber() {
        return workOrderNumber;
    }

	public OrderMaintPanel getOrderMaintPanel() {
		return orderMaintPanel;
	}
}
