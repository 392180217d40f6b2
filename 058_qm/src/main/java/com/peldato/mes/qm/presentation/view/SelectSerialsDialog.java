/*
 * Modal dialog that lists every serial info the QMService returns and lets the user pick some, add
 * new ones through AddSerialDialog, or delete selected ones on the server. init loads the list
 * once into serialInfoList, which stays the dialog's own copy. Every add or remove edits that list
 * and then hands it to the table model again. The table, its model and its column model are built
 * lazily and shared by all methods. Callers read the picked rows through getSelectedSerials after
 * the modal dialog returns.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.control.QmContentController;
import com.peldato.mes.qm.presentation.model.SerialInfoTableModel;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JSeparator;

public class SelectSerialsDialog extends GuiDialog{

	private static final long serialVersionUID = 4586629344452763966L;
	
	private GuiActionId addActionId = new GuiActionId(56520);	//Hinzufügen
	private GuiActionId removeActionId = new GuiActionId(71606);	//Entfernen
	private GuiActionId clearActionId = new GuiActionId(60789);	//Selektion aufheben
	
	private QmContentController _ctrl;
	private MesTable serialTable;
	private SerialInfoTableModel serialModel;
	private GuiDefaultColumnModel serialColumnModel;
	
	private GuiBorderPanel contentPanel;
	private GuiGridBagPanel titlePanel;
	
	/**
	 * Local working copy of the rows shown in the table. Add and remove edit it, and it is passed
	 * to the model again after each change.
	 */
	private List<SerialInfo> serialInfoList;
	
	
	/**
	 * init runs here, so the serials are loaded from the server when the dialog is constructed,
	 * not when it is shown.
	 */
	public SelectSerialsDialog(QmContentController ctrl) {
		super(MesContext.instance().getFrame());
		_ctrl = ctrl;
		
		init();
	}
	
	
	
	/**
	 * Returns null rather than an empty list when no row is selected, so callers must check for
	 * null. Otherwise it copies the table's selected values into a LinkedList, keeping the order
	 * the table gives.
	 */
	public List<SerialInfo> getSelectedSerials(){
		Object[] selectedSerials = getSerialTable().getSelectedValues();
		LinkedList<SerialInfo> result = null;
		if(selectedSerials != null && selectedSerials.length > 0){
			result = new LinkedList<SerialInfo>();
			for (int i = 0; i < selectedSerials.length; i++) {
				result.add((SerialInfo)selectedSerials[i]);
			}
		}
		
		return result;
	}
	
	/**
	 * A null list leaves the current selection as it is.
	 */
	public void setSelectedSerials(List<SerialInfo> serials){
		if(serials != null){
			getSerialTable().setSelectedValues(serials.toArray());
		}
	}
	
	
	private void init(){
		
		setTitleText(80430);
		setTitleTitle(64211);

		contentPanel = new GuiBorderPanel();
		super.add(contentPanel);
		
		titlePanel = new GuiGridBagPanel(2);
		contentPanel.add(titlePanel, BorderLayout.NORTH);
		titlePanel.add(new GuiLabel(64211));
		titlePanel.add(new JSeparator(JSeparator.HORIZONTAL), titlePanel.weight(1.0, 0.0));
		
		serialInfoList = new ArrayList<SerialInfo>();
		try {
			// If loading fails, the error goes to MesExceptionHandler and the dialog is still
			// built with an empty table. A null result also leaves the table empty.
			List<SerialInfo> knownSerialInfos = ServiceLocator.getService(QMService.class).getAllSerialInfos(MesContext.instance().getSessionContext());
	        if(knownSerialInfos != null){
		        for (SerialInfo info : knownSerialInfos) {
					serialInfoList.add(info);
				}
		        
		        getSerialModel().setValues(serialInfoList);
		        
	        }
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		contentPanel.add(getSerialTable(), BorderLayout.CENTER );
		
		super.setSize(600,400);
		// Being modal makes setVisible block until the dialog closes, and SerialPicker relies on
		// this to read the selection right afterwards.
		super.setModal(true);
		
		super.addButton(clearActionId);
		super.addButton(addActionId);
		super.addButton(removeActionId);
		super.addButton(GuiButton.OK_ACTION_ID);
		super.addButton(GuiButton.CANCEL_ACTION_ID);
	}
	
	/**
	 * Action wurde gedrückt.
	 * 
	 * @param action
	 *            ereignet.
	 */
	@Override
	public void doAction(GuiAction action) {
		// Selection is reset before closing because SerialPicker reads getSelectedSerials as soon
		// as the modal dialog returns.
		if (action.equals(GuiButton.CANCEL_ACTION_ID)) {
			// Selektion zurücksetzen
			getSerialTable().setSelectedValue(null);
			super.doAction(action);
			
		} else if (action.equals(GuiButton.OK_ACTION_ID)) {
			super.doAction(action);
			
		}else if(action.equals(addActionId)){
			
			// AddSerialDialog is modal too, so getSerial is read only after it closes. A null
			// result adds nothing.
			AddSerialDialog addSerialDialog = new AddSerialDialog(_ctrl);
			addSerialDialog.setModal(true);
			addSerialDialog.setVisible(true);
			SerialInfo info = addSerialDialog.getSerial();
			if(info != null){
				serialInfoList.add(info);
				getSerialModel().setValues(serialInfoList);
			}
			
			
		}else if(action.equals(clearActionId)){
			getSerialTable().clearSelection();
			
		}else if(action.equals(removeActionId)){
			// getSelectedSerials gives null when nothing is selected, and then nothing is removed.
			List<SerialInfo> serials = getSelectedSerials();
			if(serials != null){
				
				for (SerialInfo info : serials) {
					// Each serial is removed on the server first and from the local list only if
					// that call succeeds. A failure is reported and the loop goes on with the next
					// serial.
					try {
						ServiceLocator.getService(QMService.class).removeSerialInfo(MesContext.instance().getSessionContext(), info.getWrappedDO());
						serialInfoList.remove(info);
						getSerialModel().setValues(serialInfoList);
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}
				
			}
			
		}
	}
	
	/**
	 * Builds the table on first use with the shared model and the five-column model. Later calls
	 * return the same instance.
	 */
	public MesTable getSerialTable() {
		if (serialTable == null) {
			serialTable = new MesTable(getSerialModel());
			serialTable.setColumnModel(getSerialColumnModel());

			
		}
		return serialTable;
	}
	
	private SerialInfoTableModel getSerialModel() {
		if (serialModel == null) {
			serialModel = new SerialInfoTableModel();
		}
		return serialModel;
	}
	
	private GuiDefaultColumnModel getSerialColumnModel() {
		if (serialColumnModel == null) {
			serialColumnModel = new GuiDefaultColumnModel();
			
			// Five columns are registered under the model's table id, numbered 0 to 4.
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Serial no.",new ResourceString(64211), 0, 200);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Part no.",new ResourceString(58561), 1, 100);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Part desc.",new ResourceString(64228), 2, 200);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "Comment",new ResourceString(58483), 3, 60);
			serialColumnModel.addColumn(getSerialModel().getTableId(), "chargeExt",new ResourceString(64233), 4, 100);
			
		}
		return serialColumnModel;
	}
	
	
}
