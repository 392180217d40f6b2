/*
 * Runs a modal dialog that creates, edits or shows an AQDEF layout head together with its data
 * rows. The constructor chooses the title and buttons from the view mode and builds the head
 * fields and a scrollable column of row panels. It then locks fields for that mode and, if a head
 * was passed, fills the fields and rows from it. Saving goes through doAction: it collects and
 * checks the rows with getAqdefLayoutDataDOs and hands the head to the controller's
 * saveAQDEFLayoutHead. When that returns a head, the dialog closes and asks the controller to
 * reload.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutDataDO;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO.SOURCE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.qm.aqdef.domain.AQDEF_MES_KEYS;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;

public class CreateEditAQDEFLayoutHeadDialog extends GuiDialog{
	private static final long serialVersionUID = -851563889454971534L;

	/**
	 * Used as both minimum and preferred size, so the dialog never opens smaller than this.
	 */
	private final Dimension DIM = new Dimension(950,720);
	
	/*
	 * Buttons 
	 */
	private GuiButton closeButton;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	
	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	
	private GuiButton addDataButton;
	private GuiAction addDataAction;
	/**
	 * Created together with addDataAction, so it stays null in VIEW mode, where that action is
	 * never built.
	 */
	private GuiActionId addDataActionId;
	
	/**
	 * Fixed for the dialog's lifetime; it decides the title, buttons, field editability and save
	 * path, and is passed on to every row panel.
	 */
	private final VIEW_MODE viewMode;
	private final MesQmAQDEFPanel controller;

	private GuiGridBagPanel headPanel;
	private GuiTextField txtName;
	private GuiTextField txtDescription;
	private GuiComboBox cmbSource;
	
	private GuiGridBagPanel mainPanel;
	private GuiBorderPanel borderPanel;
	private GuiGridBagPanel dataPanel;
	
	
	/**
	 * Fetched once from the controller in the constructor and handed to each row panel created by
	 * addDataRow.
	 */
	private final List<AttributeCodeDataObject> snrAttribList;
	private final List<AttributeCodeDataObject> partAttribList;
	private final List<AttributeCodeDataObject> workorderAttribList;

	/**
	 * Head being edited or shown, or in NEW mode a template whose id, name and description were
	 * cleared; getAqdefLayoutHeadDO creates it if it is still null.
	 */
	private GloAqdefLayoutHeadDO editAqdefLayoutHeadDO;
	
	public static enum VIEW_MODE{
		NEW,
		EDIT,
		VIEW;
	}

	public CreateEditAQDEFLayoutHeadDialog(MesQmAQDEFPanel aController, VIEW_MODE aViewMode, GloAqdefLayoutHeadDO aAqdefLayoutHeadDO){
		super(MesContext.instance().getFrame());
		this.setModal(true);
		this.viewMode = aViewMode;
		this.controller = aController;
		this.editAqdefLayoutHeadDO = aAqdefLayoutHeadDO;
		
		if(viewMode.equals(VIEW_MODE.EDIT)){
			this.setTitleText(94241);	
		}else if(viewMode.equals(VIEW_MODE.VIEW)){
			this.setTitleText(94243);
		}else if(viewMode.equals(VIEW_MODE.NEW)){
			this.setTitleText(94242);
			
			// A given layout serves only as template: clear id, name and description
			// and detach its data rows from the original head
			if(editAqdefLayoutHeadDO != null){
				editAqdefLayoutHeadDO.setId(null);
				editAqdefLayoutHeadDO.setName(null);
				editAqdefLayoutHeadDO.setDescription(null);
				for(GloAqdefLayoutDataDO layoutDataDO : editAqdefLayoutHeadDO.getAqdefLayoutDataList()){
					layoutDataDO.setAqdefLayoutHeadId(null);
				}
			}
		}
		// Must be loaded before fillLayoutData runs, because addDataRow passes these lists to each
		// new row panel.
		snrAttribList = this.controller.getSnrAttribCodeList();
		partAttribList = this.controller.getAdisAttribCodeList();
		workorderAttribList = this.controller.getBdeChargeAttribCodeList();
		
		this.setTitleTitle(94244);
		this.setModal(true);
		this.setMinimumSize(DIM);
		this.setPreferredSize(DIM); 
		// VIEW mode only gets a close button; the other modes get save, add-row and cancel, in
		// that order.
		if(!viewMode.equals(VIEW_MODE.VIEW)){
			addButton(getSaveAction());
			addButton(getAddDataAction());
			addButton(getCancelAction());
		}else{
			addButton(getCloseAction());	
		}

		// initGUI must run before setEnabled and fillLayoutData, which both use the fields it
		// creates.
		initGUI();

		setEnabled(viewMode);
		
		if(editAqdefLayoutHeadDO != null){
			this.fillLayoutData();
		}
	}
	
	/**
	 * The head panel lays out three labelled fields per row; the data panel is a single column
	 * whose first child is the header row.
	 */
	private void initGUI() {
		//Head Panel
		this.headPanel = new GuiGridBagPanel(3);
		this.txtName = new GuiTextField();
		this.txtName.setMandatory(true);
		this.txtDescription = new GuiTextField();
		this.cmbSource = new GuiComboBox(getSourceCmbModel());
		
		headPanel.add(new GuiLabelComponent(resPool.getString(58672), txtName), headPanel.weight(1.0, 1.0));
		headPanel.add(new GuiLabelComponent(resPool.getString(68162), txtDescription), headPanel.weight(1.0, 1.0));
		headPanel.add(new GuiLabelComponent(resPool.getString(74379), this.cmbSource), headPanel.weight(1.0, 1.0));
		
		mainPanel = new GuiGridBagPanel(1);
		mainPanel.add(headPanel);
		
		borderPanel = new GuiBorderPanel();

		dataPanel = new GuiGridBagPanel(1);
		// Placed at NORTH so rows stack from the top at their natural height instead of stretching
		// over the scroll area.
		borderPanel.add(dataPanel, BorderLayout.NORTH);
		
		// The header row is not an AQDEFLayoutDataRowPanel, so getAqdefLayoutDataDOs skips it when
		// collecting rows.
		this.dataPanel.add(new AQDEFLayoutDataHeadRowPanel(), dataPanel.next().weight(1.0, 0.0).noInsets());
		
		JScrollPane scroll = new JScrollPane();
		scroll.setViewportView(borderPanel);
		mainPanel.add(scroll, mainPanel.weight(1.0, 1.0));
		
		this.add(mainPanel);
	}
	
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			this.dispose();
		}
		
		if(action.getActionId().equals(GuiButton.OK_ACTION_ID)){
			if(viewMode.equals(VIEW_MODE.NEW)){
				// A new head is built from the fields; rows taken from a template reach it only
				// through their row panels.
				GloAqdefLayoutHeadDO aqdeflayout = new GloAqdefLayoutHeadDO();
				aqdeflayout.setName(txtName.getText());
				aqdeflayout.setDescription(txtDescription.getText());
				aqdeflayout.setUserId(MesContext.instance().getPersId());
				// The cast holds because the combo model is filled only with SOURCE values.
				aqdeflayout.setSource((SOURCE) this.cmbSource.getSelectedValue());
				List<GloAqdefLayoutDataDO> dataList = getAqdefLayoutDataDOs();
				if(dataList != null){
					aqdeflayout.setAqdefLayoutDataList(dataList);
					GloAqdefLayoutHeadDO savedHead = controller.saveAQDEFLayoutHead(aqdeflayout);
					if(savedHead != null){
						this.dispose();
						// The dialog is disposed before the controller reloads its data.
						controller.reloadData();
					}
				}
			}
			
			if(viewMode.equals(VIEW_MODE.EDIT)){
				// Only the description is copied, since name and source are not editable in EDIT
				// mode.
				editAqdefLayoutHeadDO.setDescription(txtDescription.getText());
				// Cleared so that the head ends up with exactly the rows currently shown in the
				// dialog.
				editAqdefLayoutHeadDO.getAqdefLayoutDataList().clear();

				List<GloAqdefLayoutDataDO> dataList = getAqdefLayoutDataDOs();
				if(dataList != null){
					editAqdefLayoutHeadDO.setAqdefLayoutDataList(dataList);
					GloAqdefLayoutHeadDO savedHead = controller.saveAQDEFLayoutHead(editAqdefLayoutHeadDO);
					if(savedHead != null){
						this.dispose();
						controller.reloadData();
					}
				}
			}
		}
		
		if(action.hasActionId(addDataActionId)){
			this.addDataRow(null);
		}
	}

	/**
	 * Collects the data rows of the dialog; returns null after showing a warning
	 * if an AQDEF key is used twice or a MES key does not fit the selected source.
	 */
	private List<GloAqdefLayoutDataDO> getAqdefLayoutDataDOs() {
		// Example: rows with keys A, B, A pass for A and B, then the third row hits the warning
		// and nothing is saved.
		Set<String> uniqueAQDEFKeySet = new HashSet<String>();
		List<GloAqdefLayoutDataDO> dataList = new ArrayList<GloAqdefLayoutDataDO>();
		
		for(Component component : dataPanel.getComponents()){
			if(component instanceof AQDEFLayoutDataRowPanel){
				AQDEFLayoutDataRowPanel layoutRow = (AQDEFLayoutDataRowPanel)component;
				GloAqdefLayoutDataDO layoutData	= layoutRow.getGloAQDEFLayoutDataDO();
				
				// Checked before the key is added at the end of the loop, so only a repeat fails;
				// two rows with a null key also count as a repeat.
				if(uniqueAQDEFKeySet.contains(layoutData.getAqdefKey())){
					GuiOptionPane.showWarnDialog(this, new ResourceString(94244), 
							new ResourceString(94297));
					return null;
				}
				
				// The MES key check applies only to the PROCESS source. A MES key name that
				// getForName does not resolve (null) is accepted.
				if(this.cmbSource.getSelectedValue().equals(SOURCE.PROCESS)){
					AQDEF_MES_KEYS mesKey = AQDEF_MES_KEYS.getForName(layoutData.getAqdefMesKey());
					if(mesKey != null && !mesKey.containsSource((SOURCE) this.cmbSource.getSelectedValue())){
						GuiOptionPane.showWarnDialog(this, new ResourceString(94244), 
								new ResourceString(99676));
						return null;
					}
				}
				
				uniqueAQDEFKeySet.add(layoutData.getAqdefKey());
				// Only rows not yet tied to a head get the current user, which covers new rows and
				// template rows whose head id was cleared.
				if(layoutData.getAqdefLayoutHeadId() == null){
					layoutData.setUserId(MesContext.instance().getPersId());
				}
				dataList.add(layoutData);
			}
		}
		return dataList;
	}
	
	/**
	 * A null argument gives an empty row. Each row receives the source that is selected when the
	 * row is created.
	 */
	private void addDataRow(GloAqdefLayoutDataDO aAqdefLayoutDataDO){
		AQDEFLayoutDataRowPanel row = new AQDEFLayoutDataRowPanel(snrAttribList, partAttribList, workorderAttribList, viewMode, (SOURCE) this.cmbSource.getSelectedValue());

		if(aAqdefLayoutDataDO != null){
			row.setGloAQDEFLayoutDataDO(aAqdefLayoutDataDO);
		}
		this.dataPanel.add(row, this.dataPanel.next().weight(1.0, 0.0).noInsets());
		// Needed because rows are added while the dialog may already be showing.
		this.revalidate();
		this.repaint();
	}
	
	/**
	 * Each action is created on first use; createAddAction links the button to the id with this
	 * dialog as handler, so doAction receives it.
	 */
	private GuiAction getCloseAction(){
		if(closeAction == null){
			closeAction = this.getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}
	
	private GuiAction getCancelAction(){
		if(cancelAction == null){
			cancelAction =	this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return cancelAction;
	}
	
	private GuiAction getSaveAction(){
		if(saveAction == null){
			saveAction =	this.getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return saveAction;
	}

	private GuiButton getCloseButton() {
		if(closeButton == null){
			closeButton = new GuiButton();
		}
		return closeButton;
	}
	
	private GuiButton getCancelButton() {
		if(cancelButton == null){
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}
	
	private GuiButton getSaveButton() {
		if(saveButton == null){
			saveButton = new GuiButton();
		}
		return saveButton;
	}
	
	/**
	 * The id and action are built together, so addDataActionId is set only once this getter has
	 * run.
	 */
	private GuiAction getAddDataAction() {
		if(addDataAction == null){
			addDataActionId = new GuiActionId(94246);
			addDataAction = this.getAddDataButton().createAddAction(addDataActionId, this);
		}
		return addDataAction;
	}
	
	private GuiButton getAddDataButton() {
		if(addDataButton == null){
			addDataButton = new GuiButton();
		}
		return addDataButton;
	}

	/**
	 * Overload taking a mode, separate from the Swing enabled flag. Name and source are editable
	 * only in NEW; description is editable in NEW and EDIT.
	 */
	private void setEnabled(VIEW_MODE viewMode){
		if(viewMode.equals(VIEW_MODE.VIEW)){
			txtName.setEditable(false);
			txtDescription.setEditable(false);
			cmbSource.setEditable(false);
		}
		if(viewMode.equals(VIEW_MODE.EDIT)){
			txtName.setEditable(false);
			txtDescription.setEditable(true);
			cmbSource.setEditable(false);
		}
		if(viewMode.equals(VIEW_MODE.NEW)){
			txtName.setEditable(true);
			txtDescription.setEditable(true);
			cmbSource.setEditable(true);
		}
	}

	/**
	 * Adds one row panel per stored data object, in list order.
	 */
	private void fillLayoutData() {
		this.txtName.setText(editAqdefLayoutHeadDO.getName());
		this.txtDescription.setText(editAqdefLayoutHeadDO.getDescription());
		this.cmbSource.setSelectedValue(editAqdefLayoutHeadDO.getSource());
		
		for(GloAqdefLayoutDataDO layoutDataDO : editAqdefLayoutHeadDO.getAqdefLayoutDataList()){
			this.addDataRow(layoutDataDO);
		}
	}

	/**
	 * Copies the current field values into the head. The data list becomes null if validation
	 * shows a warning. A head built here is stored, so later calls take the first branch and
	 * update only the description and rows.
	 */
	public GloAqdefLayoutHeadDO getAqdefLayoutHeadDO() {
		if(editAqdefLayoutHeadDO != null){
			editAqdefLayoutHeadDO.setDescription(txtDescription.getText());
			editAqdefLayoutHeadDO.setAqdefLayoutDataList(getAqdefLayoutDataDOs());
		}else{
			editAqdefLayoutHeadDO = new GloAqdefLayoutHeadDO();
			editAqdefLayoutHeadDO.setName(txtName.getText());
			editAqdefLayoutHeadDO.setDescription(txtDescription.getText());
			editAqdefLayoutHeadDO.setSource((SOURCE) this.cmbSource.getSelectedValue());
			editAqdefLayoutHeadDO.setAqdefLayoutDataList(getAqdefLayoutDataDOs());
		}
		return editAqdefLayoutHeadDO;
	}

	/**
	 * UNDEF is left out, so the user cannot pick it as a source.
	 */
	private MultiValueModel getSourceCmbModel() {
		MultiValueModel<SOURCE> model = new MultiValueModel<GloAqdefLayoutHeadDO.SOURCE>();
		for(SOURCE source : SOURCE.values()){
			if(!source.equals(GloAqdefLayoutHeadDO.SOURCE.UNDEF)){
				model.addValue(source);
			}
		}
		return model;
	}
	
	/**
	 * Opens a NEW dialog without a template.
	 */
	public static void main(String[] args) {
		CreateEditAQDEFLayoutHeadDialog dialog = new CreateEditAQDEFLayoutHeadDialog(new MesQmAQDEFPanel(), VIEW_MODE.NEW, null);
		dialog.setVisible(true);
		dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
	}
}
