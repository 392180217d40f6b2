/*
 * Shows the consecutive-fault join objects for one kap id in a table and lets the user create,
 * view, edit or copy them from popup actions. loadConsecutiveTableData should run first: it stores
 * the id in actKapId, which every dialog opened by the actions receives. It fetches rows from
 * AdminService on a progress-bar thread and passes them to the table model on the GUI thread.
 * createPopupMenu creates the four action objects that updatePopupMenu later enables. New and
 * saved rows are written back into the ConsecutiveTableModel directly rather than by reloading the
 * table.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.machinery.consecutivefault.domain.BdeConsecutiveFaultKastTKastMJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.List;

public class PnConsecutiveTable extends GuiBorderPanel implements PopupMenuEnabled, GuiActionListener {

	private static final long serialVersionUID = 279572864496477796L;

	/**
	 * Created lazily by getConsecutiveTable; all code reads it through that getter, so it is never
	 * used as null.
	 */
	private MesTable consecutiveTable;

	/**
	 * Each id names one popup action; the GuiAction objects built from them exist only after
	 * createPopupMenu has run.
	 */
	private GuiActionId action_id_new = new GuiActionId(79871, 76701);
	private GuiActionId action_id_edit = new GuiActionId(58484, 76719);
	private GuiActionId action_id_copy = new GuiActionId(79873, 76711);
	private GuiActionId action_id_view = new GuiActionId(78460, 76699);
	
	private GuiAction action_new;
	private GuiAction action_edit;
	private GuiAction action_copy;
	private GuiAction action_view;
	
	/**
	 * Stays -1 until loadConsecutiveTableData is called, so a dialog opened before any load
	 * receives -1 as its kap id.
	 */
	private long actKapId = -1;

	public PnConsecutiveTable() {
		init();
	}
	
	private void init() {
		add(getConsecutiveTable(), BorderLayout.CENTER);
	}

	/**
	 * Lazily builds the table with a ConsecutiveTableModel and registers this panel as its popup
	 * menu handler, which is what connects the PopupMenuEnabled methods below to it.
	 */
	private MesTable getConsecutiveTable() {
		if (consecutiveTable == null) {
			consecutiveTable = new MesTable();
		    consecutiveTable.setModel(new ConsecutiveTableModel());
		    consecutiveTable.setPopupMenuHandler(this);
		}
		return consecutiveTable;
	}
	
	@Override
	public GuiPopupMenu getPopupMenu() {
		return getConsecutiveTable().getPopupMenu();
	}

	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		// The table's own entries are added first, then new, view, edit and copy in that order;
		// the action fields are assigned only here.
		getConsecutiveTable().createPopupMenu(popupMenu);
		
		action_new = new GuiAction(action_id_new, action -> doNew());
	    popupMenu.add(action_new);
	    
	    action_view = new GuiAction(action_id_view, action -> doView());
	    popupMenu.add(action_view);
	    
	    action_edit = new GuiAction(action_id_edit, action -> doEdit());
	    popupMenu.add(action_edit);
	    
	    action_copy = new GuiAction(action_id_copy, action -> doCopy());
	    popupMenu.add(action_copy);
	}
	
	@Override
	public void updatePopupMenu(GuiPopupMenu popupMenu) {
		getConsecutiveTable().updatePopupMenu(popupMenu);
		int[] rows = getConsecutiveTable().getSelectedRows();
		
		// View, edit and copy read getSelectedValue, so they need exactly one selected row; with
		// two rows selected only new stays enabled.
		action_new.setEnabled(true);
		action_view.setEnabled(rows.length == 1);
		action_edit.setEnabled(rows.length == 1);
		action_copy.setEnabled(rows.length == 1);
	}
	
	@Override
	public void doAction(GuiAction action) {
		super.doAction(action);
		getConsecutiveTable().doAction(action);
	}

	/**
	 * Copies the selected row's KapIdT under the current person id on the server; the table is not
	 * reloaded afterwards and any failure goes to the exception handler.
	 */
	private void doCopy() {
        Object value = getConsecutiveTable().getSelectedValue();
        
        try {
			getAdminService().copyConsecutiveFaultToMaGrp(
					getSessionContext(), ((BdeConsecutiveFaultKastTKastMJoinObject) value).getKapIdT(), MesContext.instance().getPersId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	private void doEdit() {
		BdeConsecutiveFaultKastTKastMJoinObject value = (BdeConsecutiveFaultKastTKastMJoinObject) 
        		getConsecutiveTable().getSelectedValue();
    	// Opened with the row id and 111; doView passes 222 in that position with the same other
    	// arguments.
    	EditViewConsecutiveFaultDialog dialog = new EditViewConsecutiveFaultDialog(value.getId(), 111, actKapId);
    	dialog.reInitMdeNotifikationTreePicker();
    	dialog.setVisible(true);
    	// After a save the row is fetched again by id; otherwise the unchanged original object is
    	// put back. A null result from the fetch leaves the table as it is.
    	if (dialog.hasExitValue(EditViewConsecutiveFaultDialog.SAVE_ACTION_ID)) {
    		value = dialog.getBdeConsecutiveFaultKastTKastMJoinObjectForId(value.getId());
    	}
    	if (value != null) {
    		((ConsecutiveTableModel) getConsecutiveTable().getModel()).replaceJoinObject(value);
    	}
	}

	private void doView() {
		BdeConsecutiveFaultKastTKastMJoinObject value = (BdeConsecutiveFaultKastTKastMJoinObject) 
        		getConsecutiveTable().getSelectedValue();
    	EditViewConsecutiveFaultDialog dialog = new EditViewConsecutiveFaultDialog(value.getId(), 222, actKapId);
    	dialog.setVisible(true);
	}

	@MesToolBarListener(MesToolBarAction.New)
    public void doNew() {
    	// The create dialog gets only actKapId; a row is added only when it exits with the create
    	// action, reports an id, and that id resolves to an object.
    	EditViewConsecutiveFaultDialog dialog = new EditViewConsecutiveFaultDialog(actKapId);
    	dialog.reInitMdeNotifikationTreePicker();
    	dialog.setVisible(true);
    	if (dialog.hasExitValue(EditViewConsecutiveFaultDialog.CREATE_ACTION_ID) && dialog.getId() != null) {
    		BdeConsecutiveFaultKastTKastMJoinObject value = dialog.getBdeConsecutiveFaultKastTKastMJoinObjectForId(dialog.getId());
    		if (value != null) {
    			((ConsecutiveTableModel) getConsecutiveTable().getModel()).addValue(value);
    		}
    	}
	}
	
	protected void loadConsecutiveTableData(final long kap_id) {
		// The id is stored before the thread starts, so actions used during the load already work
		// with the new id.
		actKapId = kap_id;
		new MesProgressBarThread(79866, true) {
			@Override
			protected void runJob() {
				try {
					// The wait cursor is reset both in the invokeLater block and in finally, so it
					// is restored after a server failure as well.
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					final List<BdeConsecutiveFaultKastTKastMJoinObject> data = getAdminService().getConsecutiveFaultJoinObject(
							getSessionContext(), kap_id, true, getWerkId());
					GuiUtilities.invokeLater(() -> {
						getConsecutiveTable().getModel().setValues(data);
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					});
				} catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				} finally {
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}.start();
	}

	/**
	 * Looked up on every call; a LookupException reaches the callers' Throwable handlers like any
	 * server error.
	 */
	private AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	private long getWerkId() {
		return MesContext.instance().getWerkId();
	}
}
