/*
 * Runs a modal dialog in which the user moves time accounts between an available table and the
 * table of accounts assigned to one group, then sends the net changes to the admin service. The
 * assigned table starts from the group's own account list. loadData searches active accounts of
 * the session's WerkId, filtered by the name field, and lists only those not already assigned. The
 * shift and remove buttons move rows between the two table models and record pending additions and
 * removals, and valueChanged enables the buttons from selection and row counts. OK saves through
 * saveAssignments and closes only on success, while view mode shows just a close button, disables
 * the controls and runs no search.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.timeaccount.domain.TimeAccountSearchObject;
import com.peldato.mes.core.domain.entity.BdeTimeAccountDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountGroupDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to the selection models of both tables so that every selection change re-evaluates which
 * move buttons are enabled.
 */
public class TimeAccountGroupAssignDialog extends GuiDialog implements ListSelectionListener {

	private static final long						serialVersionUID	= -4571070177959149341L;

	private GuiButton										closeButton;
	private GuiButton										okButton;
	private GuiButton										cancelButton;

	private GuiAction										closeAction;
	private GuiAction										cancelAction;
	private GuiAction										okAction;

	private GuiGridBagPanel								assignPanel;
	private GuiGridBagPanel								availablePanel;
	private GuiGridBagPanel								assignedPanel;
	private GuiGridBagPanel								shiftPanel;
	private GuiGridBagPanel								removePanel;
	private GuiGridBagPanel								searchPanel;

	private MesTable										availableTable;
	private MesTable										assignedTable;

	private TimeAccountGroupAssignmentTableModel	availableTableModel;
	private TimeAccountGroupAssignmentTableModel	assignedTableModel;

	private MesLoadButton								btnLoadData;

	private GuiTextField									gtfName;

	private GuiButton										removeButton;
	private GuiButton										toRightButton;
	private GuiButton										toRightAllButton;

	/**
	 * Pending changes since the dialog opened. An account never sits in both lists: each move
	 * either cancels a pending change in the other list or adds it to its own list.
	 */
	private final List<BdeTimeAccountDO>						assignmentsToAdd	= new ArrayList<BdeTimeAccountDO>();
	/**
	 * Sent to the service together with assignmentsToAdd; neither list is cleared, so after a
	 * failed save a second OK resends the same pending changes.
	 */
	private final List<BdeTimeAccountDO>						assignmentsToRemove	= new ArrayList<BdeTimeAccountDO>();

	/**
	 * Supplies the initial assigned accounts and is passed to the service on save; the dialog
	 * never writes to its account list itself.
	 */
	private final BdeTimeAccountGroupDO							timeAccountGroup;

	/**
	 * Decides which buttons the dialog gets, which controls are enabled and whether loadData
	 * searches at all.
	 */
	private ViewMode									viewMode;

	public static enum ViewMode {
		MODE_VIEW, MODE_EDIT
	}

	/**
	 * Builds the whole dialog at once, so the group must not be null because initialize reads its
	 * account list.
	 */
	public TimeAccountGroupAssignDialog(final BdeTimeAccountGroupDO timeAccountGroup, final ViewMode viewMode){

		this.timeAccountGroup = timeAccountGroup;

		this.viewMode = viewMode;

		initialize();
	}

	/**
	 * Order matters: the assign panel creates the move buttons that valueChanged needs, and the
	 * assigned table is filled before loadData because loadData leaves out accounts that are
	 * already assigned.
	 */
	private void initialize(){

		this.add(getAssignPanel());

		if(viewMode == ViewMode.MODE_EDIT){
			this.addButton(getOkAction());
			this.addButton(getCancelAction());
		}else{
			this.addButton(getCloseAction());
		}

		this.setTitle(resPool.getString(96722));
		this.setTitleText(resPool.getString(96718));
		this.setModal(true);

		this.setSize(new Dimension(1007, 658));
		pack();

		// A null account list leaves the assigned table empty.
		if(timeAccountGroup.getTimeAccountList() != null){
			getAssignedTableModel().setValues(timeAccountGroup.getTimeAccountList());
		}

		// In view mode loadData returns at once, so the available table stays empty.
		loadData();

		// Sets the initial enabled state of the move buttons; the null event is never read.
		valueChanged(null);
	}

	private GuiGridBagPanel getAssignPanel(){
		if(assignPanel == null){
			assignPanel = new GuiGridBagPanel(2);
			assignPanel.add(getSearchPanel());
			assignPanel.add(new GuiLabel(0));
			// Both tables get weight 1 in both directions so they share any extra space.
			assignPanel.add(getAvailablePanel(), assignPanel.weight(1, 1));
			assignPanel.add(getAssignedPanel(), assignPanel.weight(1, 1));
		}
		return assignPanel;
	}

	private GuiButton getOkButton() {
		if(okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}

	private GuiButton getCancelButton() {
		if(cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	private GuiButton getCloseButton() {
		if(closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}

	/**
	 * The actions are bound to this dialog, so pressing OK, cancel or close arrives in doAction.
	 */
	private GuiAction getOkAction(){
		if(okAction == null){
			okAction = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return okAction;
	}

	private GuiAction getCancelAction(){
		if(cancelAction == null){
			cancelAction  = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return cancelAction;
	}

	private GuiAction getCloseAction(){
		if(closeAction == null){
			closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}

	/**
	 * Cancel and close end the dialog without saving, OK ends it only when saveAssignments reports
	 * success so a failure keeps the pending changes, and the load action reruns the search.
	 */
	public void doAction(GuiAction action){

		if(action.getActionId().equals(GuiButton.CANCEL_ACTION_ID) || action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)){

			super.doAction(action);
		}else if(action.getActionId() == GuiButton.OK_ACTION_ID){

			if (saveAssignments()) {
				super.doAction(action);
			}
		}else if(action.getActionId()  == MesLoadButton.LOAD_ACTION){
			loadData();
		}
	}

	/**
	 * Sends the group, both pending lists and the current PersId in one service call; any
	 * throwable is reported as a server error and false keeps the dialog open.
	 */
	private boolean saveAssignments(){
		try {
			ServiceLocator.getService(AdminService.class).addOrRemoveTimeAccounts(MesContext.instance().getSessionContext(),
    		        this.timeAccountGroup,
    		        this.assignmentsToAdd,
    		        this.assignmentsToRemove,
    		        MesContext.instance().getPersId());
			return true;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

		return false;
	}

	private Component getSearchPanel(){
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(2);
			searchPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(73652)));

			// The name field takes all spare width, leaving the load button at its natural size.
			searchPanel.add(new GuiLabelComponent(56801, getGtfName()), searchPanel.weight(1, 1));

			searchPanel.add(new GuiLabelComponent(0, getLoadDataButton()));
		}
		return searchPanel;
	}

	private GuiTextField getGtfName(){
		if (gtfName == null) {
			gtfName = new GuiTextField();
			// Limits input to the length of the account name column.
			gtfName.setMaxLength(BdeTimeAccountDO.COLUMN.NAME.getMaxLength());
			gtfName.setEnabled(this.viewMode == ViewMode.MODE_EDIT);
		}
		return gtfName;
	}

	private GuiGridBagPanel getAvailablePanel(){
		if(availablePanel ==null){
			availablePanel = new GuiGridBagPanel(1);
			availablePanel.add(getAvailableTable(), availablePanel.weight(1, 1));
			availablePanel.add(getShiftPanel(), availablePanel.weight(1, 0));
		}
		return availablePanel;
	}

	private GuiGridBagPanel getAssignedPanel(){
		if(assignedPanel==null){
			assignedPanel = new GuiGridBagPanel(1);
			assignedPanel.add(getAssignedTable(), assignedPanel.weight(1, 1));
			assignedPanel.add(getRemovePanel(), assignedPanel.weight(1,0));
		}
		return assignedPanel;
	}

	/**
	 * The weighted empty label takes the spare width and pushes both buttons to the right; their
	 * enabled state set here is refined later by valueChanged.
	 */
	private GuiGridBagPanel getShiftPanel(){
		if(shiftPanel==null){
			shiftPanel = new GuiGridBagPanel(3);
			shiftPanel.add(new GuiLabel(0), shiftPanel.weight(1, 0));

			toRightButton = new GuiButton(new GuiAction(new GuiActionId(0, 76891),
					(action) -> {
						shiftRightSelected();
					}));
			toRightButton.setEnabled(viewMode == ViewMode.MODE_EDIT);
			shiftPanel.add(toRightButton);

			toRightAllButton = new GuiButton(
					new GuiAction(new GuiActionId(0, 76890),
							(action) -> {
								shiftRightAll();
							}));
			toRightAllButton.setEnabled(viewMode == ViewMode.MODE_EDIT);
			shiftPanel.add(toRightAllButton);
		}
		return shiftPanel;
	}

	/**
	 * Same layout as the shift panel, with the remove button pushed right by a weighted empty
	 * label.
	 */
	private GuiGridBagPanel getRemovePanel(){
		if(removePanel==null){
			removePanel = new GuiGridBagPanel(2);

			removeButton = new GuiButton(new GuiAction(new GuiActionId(0, 76006),
					(action) -> {
						removeSelected();
					}));
			removeButton.setEnabled(viewMode == ViewMode.MODE_EDIT);
			removePanel.add(new GuiLabel(0), removePanel.weight(1, 0));
			removePanel.add(removeButton);
		}
		return removePanel;
	}

	/**
	 * The dialog listens to selection changes so that the shift button follows the selection of
	 * this table.
	 */
	private MesTable getAvailableTable(){
		if(availableTable==null){
			availableTable = new MesTable(getAvailableTableModel());
			availableTable.getSelectionModel().addListSelectionListener(this);
		}
		return availableTable;
	}

	/**
	 * Selection here drives the remove button through valueChanged.
	 */
	private MesTable getAssignedTable(){
		if(assignedTable==null){
			assignedTable = new MesTable(getAssignedTableModel());
			assignedTable.getSelectionModel().addListSelectionListener(this);
		}
		return assignedTable;
	}

	private TimeAccountGroupAssignmentTableModel getAvailableTableModel(){
		if(availableTableModel==null){
			availableTableModel = new TimeAccountGroupAssignmentTableModel();
		}
		return availableTableModel;
	}

	private TimeAccountGroupAssignmentTableModel getAssignedTableModel(){
		if(assignedTableModel==null){
			assignedTableModel = new TimeAccountGroupAssignmentTableModel();
		}
		return assignedTableModel;
	}

	private MesLoadButton getLoadDataButton() {
		LogHandler.debug("EquipGroupDataPanel.getLoadDataButton()");
			if(btnLoadData == null){
				btnLoadData = new MesLoadButton();
				btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
				btnLoadData.setEnabled(this.viewMode == ViewMode.MODE_EDIT);
			}
		return btnLoadData;
	}

	/**
	 * Example: the search returns A, B and C and B is already assigned, so the available table
	 * shows A and C; membership uses the equals method of the account objects. A null or empty
	 * result clears the table, and on an error the table keeps its old rows.
	 */
	private void loadData(){

		List<BdeTimeAccountDO> availableTimeAccounts;

		if(viewMode == ViewMode.MODE_VIEW)
			return;

		try {
			TimeAccountSearchObject taSearchObject = new TimeAccountSearchObject(MesContext.instance().getWerkId());
			taSearchObject.setName(getGtfName().getValue());
			taSearchObject.setState(BdeTimeAccountProcSetDO.STATE.ACTIVE);
			List<BdeTimeAccountDO> allTimeAccounts =  ServiceLocator.getService(AdminService.class).getTimeAccounts(MesContext.instance().getSessionContext(), taSearchObject);
			if (allTimeAccounts != null && allTimeAccounts.isEmpty() == false) {

					List<BdeTimeAccountDO> assignedTimeAccounts = getAssignedTableModel().getValueList();
					availableTimeAccounts = new ArrayList<BdeTimeAccountDO>();

					for(BdeTimeAccountDO timeAccount : allTimeAccounts){
						if(assignedTimeAccounts.contains(timeAccount) == false){
							availableTimeAccounts.add(timeAccount);
						}
					}

					getAvailableTableModel().setValues(availableTimeAccounts);
			} else {
				getAvailableTableModel().setValues(new ArrayList<BdeTimeAccountDO>());
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * For each selected row the account moves to the assigned model; if it was pending removal
	 * that removal is cancelled, otherwise it becomes a pending addition. Example: an originally
	 * assigned account that is removed and moved back leaves both lists unchanged, so nothing is
	 * saved for it.
	 */
	private void shiftRightSelected(){
		Object[] toAssign = getAvailableTable().getSelectedValues();

		for(Object currentElementToAssign : toAssign){

			getAssignedTableModel().addValue(currentElementToAssign);
			getAvailableTableModel().removeValue(currentElementToAssign);

			if(this.assignmentsToRemove.remove((BdeTimeAccountDO)currentElementToAssign) == false)
				this.assignmentsToAdd.add((BdeTimeAccountDO)currentElementToAssign);
		}

		// Both tables are refreshed only when at least one row moved.
		if(toAssign.length > 0){
			getAssignedTableModel().fireValuesChanged();
			getAvailableTableModel().fireValuesChanged();
		}
	}

	/**
	 * Moves every available row, not just the selection, and applies the same pending-list rule as
	 * shiftRightSelected to each one.
	 */
	private void shiftRightAll(){

		Object[] toAssign = getAvailableTableModel().getValues();

		getAssignedTableModel().addAll(toAssign);
		getAssignedTableModel().fireValuesChanged();
		getAvailableTableModel().removeAllValues();
		getAvailableTableModel().fireValuesChanged();

		for(Object currentElementToAssign : toAssign){
			if(this.assignmentsToRemove.remove((BdeTimeAccountDO)currentElementToAssign) == false)
				this.assignmentsToAdd.add((BdeTimeAccountDO)currentElementToAssign);
		}

		// Called explicitly because emptying the available table must disable both shift buttons.
		valueChanged(null);
	}

	/**
	 * Moves selected assigned accounts out of the group, reversing a pending addition where there
	 * is one and otherwise recording a removal.
	 */
	private void removeSelected(){

		Object[] toRemove = getAssignedTable().getSelectedValues();

		for(Object currentElementToRemove : toRemove){

			// Only active accounts return to the available table, matching the active-only search;
			// an inactive account disappears from both tables but its removal is still recorded.
			if(((BdeTimeAccountDO)currentElementToRemove).getState() == BdeTimeAccountProcSetDO.STATE.ACTIVE)
				getAvailableTableModel().addValue(currentElementToRemove);

			getAssignedTableModel().removeValue(currentElementToRemove);

			if(this.assignmentsToAdd.remove((BdeTimeAccountDO)currentElementToRemove) == false)
				this.assignmentsToRemove.add((BdeTimeAccountDO)currentElementToRemove);
		}

		if(toRemove.length > 0){
			getAvailableTableModel().fireValuesChanged();
			getAssignedTableModel().fireValuesChanged();
		}
	}

	/**
	 * Also called directly with a null event; in view mode all three buttons stay disabled
	 * whatever is selected.
	 */
	public void valueChanged(ListSelectionEvent event) {
		toRightButton.setEnabled(viewMode == ViewMode.MODE_EDIT && getAvailableTable().getSelectedRows().length > 0);
		toRightAllButton.setEnabled(viewMode == ViewMode.MODE_EDIT && getAvailableTableModel().getRowCount() > 0);
		removeButton.setEnabled(viewMode == ViewMode.MODE_EDIT && getAssignedTable().getSelectedRows().length > 0);
	}

	/**
	 * Shared by both tables, showing three columns for each time account.
	 */
	private class TimeAccountGroupAssignmentTableModel extends MesDefaultTableModel<BdeTimeAccountDO> {

		private static final long	serialVersionUID	= 3464470342244771685L;

		public TimeAccountGroupAssignmentTableModel() {
			super("TimeAccountGroupAssignmentTableModel");
		}

		/**
		 * Column ids run from TimeAccountTableModel_0 to TimeAccountTableModel_2, each 130 wide
		 * and indexed to match getValueAt.
		 */
		public void initColumns() {
			super.initColumns();

			int columnCounter = 0;
			String columnID = "TimeAccountTableModel_%d";

			addColumn(String.format(columnID, columnCounter), new ResourceString(56785), columnCounter, 130);
			columnCounter += 1;

			addColumn(String.format(columnID, columnCounter), new ResourceString(56801), columnCounter, 130);
			columnCounter += 1;

			addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 130);
			columnCounter += 1;

		}

		/**
		 * Column 0 shows a state marker, column 1 an account marker and column 2 the description;
		 * any other index yields an empty string.
		 */
		public Object getValueAt(BdeTimeAccountDO dataObject, int columnIndex) {
			switch(columnIndex){

			case 0:
				return new TimeAccountStateCellMarker(dataObject.getState());
			case 1:
				return new TimeAccountCellMarker(dataObject);
			case 2:
				return dataObject.getDescription();
			default:
				return "";
			}

		}
	}
}
