package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * This panel gives an option to search for workorders.The result is then display in a
 * chart object.
 */
public class OrderPlanSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -1290779910519105919L;
	
	// Components
	private GuiGridBagPanel loadButtonPanel;
	private MesLoadButton btnLoadData;
	private OrderPlanPanel mainDialog;
	private MesPartNoField txtPartNo;
	private MesPartDescField txtPartDesc;
	private MesDatePicker datePickerFrom;
	private MesDatePicker datePickerTo;
	private MesChargeExtField txtChargeExt;
	private GuiTextField txtChargeBez;
	private GuiComboBox dateRefCombo;
	private GuiComboList partGroupCombo;
	private GuiComboList frtgSteuerCombo;
	private GuiTextField txtWaExt;
	private GuiCheckBox hasOrderNetwork;
	private GuiComboList beaStateCombo;
	
	// Resource strings
	private ResourceString rStringStartDatePlanned = new ResourceString(74738); 
	private ResourceString rStringStartDate = new ResourceString(74739);
	private ResourceString rStringDeliveryDate = new ResourceString(74740);
	private ResourceString rStringEndDate = new ResourceString(74741);
	
	/**
	 * Constructor
	 * 
	 * @param mainDialog MainDialog reference
	 */
	public OrderPlanSearchPanel(OrderPlanPanel mainDialog) {
		// The base panel is built with 3, so the twelve labelled fields below fill four rows of
		// three.
		super(3);
		LogHandler.debug("Calling OrderPlanSearchPanel");
		this.mainDialog = mainDialog;
		initialize();
	}
	
	/**
	 * Initializes the panel
	 */
	private void initialize() {
		LogHandler.debug("OrderPlanSearchPanel.initialize()");
		try {
			// Set layout and add components
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));		
			
			// Only the first row gets horizontal weight; the order of these add calls sets the
			// on-screen grid, so reordering moves fields between rows and columns.
			add(new GuiLabelComponent(57501, getTxtChargeExt()), weight(1.0, 0.0));
			add(new GuiLabelComponent(57721, getTxtChargeBez()), weight(1.0, 0.0));
			add(new GuiLabelComponent(57978, getTxtWaExt()), weight(1.0, 0.0));

			add(new GuiLabelComponent(57929, getTxtPartNo()));
			add(new GuiLabelComponent(56858, getTxtPartDesc()));
			add(new GuiLabelComponent(56792, getPartGroupCombo()));
			
			add(new GuiLabelComponent(56785, getBeaStateCombo()));
			add(new GuiLabelComponent(56303, getMesFrtgSteuerComboBox()));
			add(new GuiLabelComponent(56652, getHasOrderNetwork()));
			
			add(new GuiLabelComponent(71283, getDateRefCombo()));
			add(new GuiLabelComponent(73612, getDatePickerFrom()));
			add(new GuiLabelComponent(73613, getDatePickerTo()));
			
			// Add vertical space
			add(new GuiVSpace());
			add(new GuiVSpace());
			add(getLoadButtonPanel(), next().noInsets());
			
		} catch (Throwable th) {
			LogHandler.error("Initiaize OrderPlanSearchPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * Gets the panel with 'load' button
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The weighted empty label takes up the spare width and pushes the button to the right
			// edge.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}
	
	/**
	 *  Gets initialized button to load data 
	 */
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// The load button and the text fields below all report to this panel's doAction, so
			// pressing one of them starts a search.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	/**
	 * Gets a combo box showing the different possible process states in bea
	 */
	public GuiComboList getBeaStateCombo() {
		if (beaStateCombo == null) {
			beaStateCombo = new GuiComboList();
			MultiValueModel<Object> stateModel = new MultiValueModel<Object>();
			// NO_SELECTION is the first entry so the combo can be left without a state filter.
			stateModel.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeChargeDO.BEASTATUS stateEnum : BdeChargeDO.BEASTATUS.values()) {
				stateModel.addValue(stateEnum);
			}
			beaStateCombo.setModel(stateModel);
		}
		return beaStateCombo;
	}
	
	/**
	 * Gets a combo box showing the different possible process controller 
	 */
	public GuiComboList getMesFrtgSteuerComboBox() {
		if (frtgSteuerCombo == null) {
			frtgSteuerCombo = new GuiComboList();
			frtgSteuerCombo.setModel(MesModelFactory.getModel(1109, null));
		}
		return frtgSteuerCombo;
	}
	
	/**
	 * Gets a datepicker for the from date
	 */
	public MesDatePicker getDatePickerFrom() {
		if (datePickerFrom == null) {
			datePickerFrom = new MesDatePicker();
		}
		return datePickerFrom;
	}
	
	/**
	 * Gets a datepicker for the to date
	 */
	public MesDatePicker getDatePickerTo() {
		if (datePickerTo == null) {
			datePickerTo = new MesDatePicker();
		}
		return datePickerTo;
	}
	
	/**
	 * Gets a combo box with different workorder datum
	 */
	public GuiComboBox getDateRefCombo() {
		if (dateRefCombo == null) {
			dateRefCombo = new GuiComboBox();
			MultiValueModel<Object> dateModel = new MultiValueModel<Object>();
			// The entries are compared by equals against the same fields in setDates, so any entry
			// added here needs a matching branch there.
			dateModel.addValue(SingleSelectionModel.NO_SELECTION);
			dateModel.addValue(rStringStartDatePlanned);
			dateModel.addValue(rStringStartDate);
			dateModel.addValue(rStringDeliveryDate);
			dateModel.addValue(rStringEndDate);
			dateRefCombo.setModel(dateModel);
		}
		return dateRefCombo;
	}
	
	/**
	 * Gets a check box for workorder mesh data
	 */
	public GuiCheckBox getHasOrderNetwork() {
		if (hasOrderNetwork == null) {
			hasOrderNetwork = new GuiCheckBox(0);
		}
		return hasOrderNetwork;
	}
	
	/**
	 * Gets a combo box showing different possible part groups
	 */
	public GuiComboList getPartGroupCombo() {
		if (partGroupCombo == null) {
			partGroupCombo = new GuiComboList();
			partGroupCombo.setModel(MesModelFactory.getModel(1101, null));
		}
		return partGroupCombo;
	}
	
	/**
	 * Gets text field with bea description
	 */
	public GuiTextField getTxtChargeBez() {
		if (txtChargeBez == null) {
			txtChargeBez = new GuiTextField();
			txtChargeBez.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtChargeBez;
	}
	
	/**
	 * Gets text field for a selected workorder id
	 */
	public MesChargeExtField getTxtChargeExt() {
		if (txtChargeExt == null) {
			txtChargeExt = new MesChargeExtField();
			txtChargeExt.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtChargeExt;
	}
	
	/**
	 * Gets text field for a selected part desc
	 */	
	public MesPartDescField getTxtPartDesc() {
		if (txtPartDesc == null) {
			txtPartDesc = new MesPartDescField();
			txtPartDesc.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartDesc;
	}
	
	/**
	 * Gets text field for a selected part Ext
	 */
	public MesPartNoField getTxtPartNo() {
		if (txtPartNo == null) {
			txtPartNo = new MesPartNoField();
			txtPartNo.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartNo;
	}
	
	/**
	 * Gets text field for a selected wa ext
	 */
	public GuiTextField getTxtWaExt() {
		if (txtWaExt == null) {
			txtWaExt = new GuiTextField();
			txtWaExt.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtWaExt;
	}
	
	/**
	 * Called if action is fired
	 */
	@Override
	public void doAction(GuiAction action) {
		// Load data
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION) || action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			loadOrder();
		}
	}
	
	/**
	 * Load the data from the database and display it in the chart object
	 */
	public void loadOrder() {
		LogHandler.debug("OrderPlanSearchPanel.loadOrder()");
		try {
			// The finally block always resets the cursor, including on the early return when the
			// search values cannot be read.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Get user selection values and set it in a search param object
			SearchParameter sParam = getSearchValues();
			// A null parameter means setDates refused the range or reading a field failed; the
			// user was already told, so nothing is loaded.
			if (sParam == null) {
				LogHandler.error("Error while getting search values!");
				return;
			}
			
			// Get the data from the database and set it in the chart component
			List<WorkorderData> woDataList = mainDialog.getOrderSearchData(sParam);
			// The list may be null when the server call fails or returns nothing, and it is passed
			// on to the chart as is.
			mainDialog.getOrderPlanChartPanel().setChartData(woDataList);
			
		} catch (Throwable th) {
			LogHandler.error("Error while loading data!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Gets the user selection values and set it in a SearchParameter instance
	 * @return this method returns SearchParameter. This object contains the selected search value: the id, name, date etc of
	 * work orders in the period of time
	 */
	private SearchParameter getSearchValues() {
		LogHandler.debug("OrderPlanSearchPanel.getSearchValues()");
		SearchParameter sParam = new SearchParameter();
		// Store user selection in SearchParameter instance
		try {
			// Set a date from and to
			if ( !setDates (sParam) ) {
				return null;
			}
			
			// Set search parameter
			sParam.setPartNo(getTxtPartNo().getText());
			sParam.setPartDesc(getTxtPartDesc().getText());
			sParam.setChargeExt(getTxtChargeExt().getText());
			sParam.setChargeDesc(getTxtChargeBez().getText());
			sParam.setCustomerOrderNo(getTxtWaExt().getText());
			sParam.setWithWorkorderMeshData(getHasOrderNetwork().isSelected());
			
			setPartGrpIDs(sParam);
			setBeaStates(sParam);
			setFrtgSteuerer(sParam);
			
			return sParam;
			
		} catch (Throwable th) {
			LogHandler.error("Error while reading search fields!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return null;
	}
	
	/**
	 * Sets both date objects from the dateRef combo box and the from/to datepicker
	 * @param sParam search parameter
	 * @return false if error occurs
	 */
	private boolean setDates(SearchParameter sParam) {
		LogHandler.debug("OrderPlanSearchPanel.setDates()");
		try {
			ResourceString dateRef = (ResourceString) getDateRefCombo().getSelectedValue();
			// If no item selected, no date filter is set
			if (dateRef == null) {
				return true;
			}
			
			// Check if 'from date' isn't after 'to date'
			Date fromDate = getDatePickerFrom().getDate();
			Date toDate = getDatePickerTo().getDate();
			// An empty picker leaves that end of the range open; the order of the dates is checked
			// only when both pickers hold a date. Equal dates pass, giving a one-day range.
			if ( fromDate != null && toDate != null && fromDate.after(toDate) ) {
				LogHandler.debug("'Date from' is after 'date to'!");
				MesOptionPane.showWarnDialog(null, 71283, new ResourceString(74800));
				return false;
			}
			
			// Set the date values based on user number selection
			if ( dateRef.equals(rStringStartDatePlanned) ) {
				sParam.setPlanedStartDateFrom(fromDate);
				sParam.setPlanedStartDateTo(toDate);
				
			} else if ( dateRef.equals(rStringStartDate) ) {
				sParam.setStartDateFrom(fromDate);
				sParam.setStartDateTo(toDate);
				
			} else if ( dateRef.equals(rStringDeliveryDate) ) {
				sParam.setDeliveryDateFrom(fromDate);
				sParam.setDeliveryDateTo(toDate);
				
			} else if ( dateRef.equals(rStringEndDate) ) {
				sParam.setEndDateFrom(fromDate);
				sParam.setEndDateTo(toDate);
			}
			
		} catch (Throwable th) {
			LogHandler.error("OrderPlanSearchPanel.setDates() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Set selected part groups in an Long list and sets it in the SearchParameter instance
	 * 
	 * @param sParam search parameter
	 */
	private void setPartGrpIDs(SearchParameter sParam) {
		LogHandler.debug("OrderPlanSearchPanel.setPartGrpIDs()");

		Object[] partGroupArray = getPartGroupCombo().getSelectedValues();
		List<Long> partGrpIds = new ArrayList<Long>(partGroupArray.length);
		// With nothing selected the parameter is left unchanged, so an empty list is never passed
		// as a filter.
		if (partGroupArray.length > 0) {
			for (Object o : partGroupArray) {
				// The selected entries must be Artgrp objects, as supplied by the model set up in
				// getPartGroupCombo.
				Artgrp a = (Artgrp) o;
				partGrpIds.add(a.getArtgrpId());
			}
			sParam.setPartGrpIds(partGrpIds);			
		}
	}
	
	/**
	 * Set selected process states in an BEASTATUS list and sets it in the SearchParameter instance
	 * 
	 * @param sParam search parameter
	 */
	private void setBeaStates(SearchParameter sParam) {
		LogHandler.debug("OrderPlanSearchPanel.setBeaStates()");
		Object[] beaStateArray = getBeaStateCombo().getSelectedValues();
		List<BdeChargeDO.BEASTATUS> processStates = new ArrayList<BdeChargeDO.BEASTATUS>(beaStateArray.length);
		// As with part groups, no selection means no process-state filter at all.
		if (beaStateArray.length > 0) {
			for (Object o : beaStateArray) {
				BdeChargeDO.BEASTATUS a = (BdeChargeDO.BEASTATUS) o;
				processStates.add(a);
			}
			sParam.setProcessStates(processStates);			
		}
	}
	
	/**
	 * Set selected process controller and sets it in the SearchParameter instance
	 * 
	 * @param sParam search parameter
	 */
	private void setFrtgSteuerer(SearchParameter sParam) {
		LogHandler.debug("OrderPlanSearchPanel.setFrtgSteuerer()");
		Object[] fertSteuArray = getMesFrtgSteuerComboBox().getSelectedValues();
		List<Long> productionControllerIds =  new ArrayList<Long>(fertSteuArray.length);
		if (fertSteuArray.length > 0) {
			for (Object o : fertSteuArray) {
				// The selected entries must be BdeFrtgsteuerGrpDO objects, as supplied by model
				// 1109.
				BdeFrtgsteuerGrpDO a = (BdeFrtgsteuerGrpDO) o;
				productionControllerIds.add(a.getFrtgsteuerId());
			}
			sParam.setProductionControllerIds(productionControllerIds);			
		}
	}
	
}
