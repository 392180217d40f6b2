/*
 * Builds a form of work-order search fields, turns what the user entered into a SearchParameter
 * and has the owning OrderMaintPanel fetch and show the matching orders. Each widget is built
 * lazily by its getter and cached in a field, so initialize lays out the form through the getters
 * and later code reaches the same instances. The panel is itself the listener for its actions: the
 * load action runs loadOrder, a select action in a text field clicks the load button, and the
 * attribute action opens the attribute dialog. loadOrder runs in a progress-bar thread, asks
 * getSearchValues for the parameters and then reloads the result either as a tree or as a flat
 * table. The process-state combo's listener enables or disables other fields and edits the
 * date-reference choices, and getSearchValues skips disabled charge fields, so that listener
 * shapes what a search sends.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.core.workorder.domain.mig.ChargeAttributeInfo;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * The specific panel providing the functionality for searching orders.
 */
public class OrderMaintSearchPanel extends GuiGridBagPanel{

	private static final long serialVersionUID = -7190756175375089870L;

	/**
	 * Stays null until the attribute button is first pressed; while it is null getSearchValues
	 * adds no attribute criteria, and once built it is reused so earlier selections persist.
	 */
	private OrderAttributeSearchDialog orderAttributeSearchDialog;
	private GuiGridBagPanel loadButtonPanel;
	private GuiGridBagPanel attributeSearchPanel;
	
	private GuiButton attributeSearchButton;
	private GuiAction acAttributeSearch;
	private GuiActionId acIdAttributeSearch;
	
	private MesLoadButton btnLoadData;
	
	private OrderMaintPanel mainDialog;
	
	private MesPartNoField txtPartNo;
	private MesPartDescField txtPartDesc;
	
	private MesDatePicker datePickerFrom;
	private MesDatePicker datePickerTo;
	private MesChargeExtField txtChargeExt;
	private GuiTextField txtChargeBez;
	
	private GuiComboBox bartCombo;
	private GuiComboBox apTypeCombo;
	
	private GuiComboBox dateRefCombo;
	private GuiTextField attribSearchField;
	
	private GuiComboList partGroupCombo;
	private GuiComboList frtgSteuerCombo;
	
	private GuiTextField txtWaExt;
	
	private GuiCheckBox hasOrderNetwork;
	private GuiCheckBox withEnded;
	
	private GuiComboBox beaStateCombo;

	/**
	 * Kept as fields because setDates compares the selected entry against these instances and the
	 * process-state listener removes and re-adds these same objects in the date-reference model.
	 */
	private ResourceString rStringStartDatePlanned = new ResourceString(74738);
	private ResourceString rStringStartDate = new ResourceString(74739);
	private ResourceString rStringDeliveryDate = new ResourceString(74740);
	private ResourceString rStringEndDate = new ResourceString(74741);

	public OrderMaintSearchPanel(OrderMaintPanel mainDialog) {
		super(3);
		LogHandler.debug("Calling OrderMaintSearchPanel", new Object[0]);	
		this.mainDialog = mainDialog;
		initialize();
	}

	private void initialize() {
		LogHandler.debug("OrderMaintSearchPanel.initialize()", new Object[0]);
		
		// A failure while building the form is logged and passed to MesExceptionHandler rather
		// than thrown, so the constructor still returns a panel, possibly missing some rows.
		try {
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			
			// Only the first three rows get weight(1.0, 0.0); the later rows use the panel's
			// default constraints.
			add(new GuiLabelComponent(57501, getTxtChargeExt()), weight(1.0, 0.0));
			add(new GuiLabelComponent(57721, getTxtChargeBez()), weight(1.0, 0.0));
			add(new GuiLabelComponent(57978, getTxtWaExt()), weight(1.0, 0.0));
			add(new GuiLabelComponent(57929, getTxtPartNo()));
			add(new GuiLabelComponent(56858, getTxtPartDesc()));	
			add(new GuiLabelComponent(56792, getPartGroupCombo()));
			add(new GuiLabelComponent(56785, getBeaStateCombo()));
			add(new GuiLabelComponent(83783, getWithEnded()));
			add(new GuiLabelComponent(56303, getMesFrtgSteuerComboBox()));
			add(new GuiLabelComponent(71283, getDateRefCombo()));
			add(new GuiLabelComponent(73612, getDatePickerFrom()));
			add(new GuiLabelComponent(73613, getDatePickerTo()));
			// This row combines the read-only attribute text field and its small button, built by
			// getAttributeSearchPanel.
			add(new GuiLabelComponent(79756, getAttributeSearchPanel()));
			add(new GuiLabelComponent(81436, getBartCombo()));	
			add(new GuiLabelComponent(73765, getApTypeCombo()));	
			add(new GuiLabelComponent(56652, getHasOrderNetwork()));	
			add(new GuiVSpace());
			add(getLoadButtonPanel(), next().noInsets());	

		} catch (Throwable th) {
			LogHandler.error("Initiaize OrderMaintSearchPanel failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// An empty label carrying all the weight absorbs the spare space of this small panel
			// beside the load button.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));		
		}
		return loadButtonPanel;
	}
	
	private GuiGridBagPanel getAttributeSearchPanel() {
		if (attributeSearchPanel == null) {
			attributeSearchPanel = new GuiGridBagPanel();
			attributeSearchPanel.add(getAttribSearchCombo(), attributeSearchPanel.fill(GridBagConstraints.HORIZONTAL).weight(1.0, 0.0).noInsets() );
			attributeSearchPanel.add(getAttributeSearchButton(), attributeSearchPanel.fill(30).noInsets());	
		}
		return attributeSearchPanel;
	}
	
	private GuiButton getAttributeSearchButton() {
		if (attributeSearchButton == null) {
			attributeSearchButton = new GuiButton(75191);
			attributeSearchButton.setMargin(new Insets(0, 0, 0, 0));
			attributeSearchButton.setPreferredSize(new Dimension(20, 22));
			// getAcAttributeSearch calls back into this getter; because the field was assigned
			// above, that nested call returns this same button instead of building a second one.
			attributeSearchButton.addAction(getAcAttributeSearch());
		}
		return attributeSearchButton;
	}
	
	private GuiActionId getIdAttributeSearch() {
		if (acIdAttributeSearch == null) {
			acIdAttributeSearch = new GuiActionId(79756);
		}
		return acIdAttributeSearch;
	}
	
	public GuiAction getAcAttributeSearch() {
		if (acAttributeSearch == null) {
			// Registers this panel as listener; doAction recognises this action by comparing the
			// action object itself, not its id.
			acAttributeSearch = getAttributeSearchButton().createAction(getIdAttributeSearch(), this);
		}
		return acAttributeSearch;
	}
	
	private MesLoadButton getLoadDataButton() {	
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// The load action is routed to doAction, which starts loadOrder.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	public GuiComboBox getBeaStateCombo() {
		if (beaStateCombo == null) {
			beaStateCombo = new GuiComboBox();
			MultiValueModel<Object> stateModel = new MultiValueModel<Object>();
			// The first entry offers no state; the listener below and setBeaStates treat a null
			// selection as no state filter.
			stateModel.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeChargeDO.BEASTATUS stateEnum : BdeChargeDO.BEASTATUS.values()) {
				// UNDEF is never offered as a choice; the same exclusion is applied in the other
				// enum combos.
				if (!stateEnum.equals(BdeChargeDO.BEASTATUS.UNDEF)) {
					stateModel.addValue(stateEnum);
				}
			}
			beaStateCombo.setModel(stateModel);

			beaStateCombo.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				@Override
				public void doAction(GuiAction action) {
					// PLANNED disables and clears withEnded, disables the charge description and
					// drops the start-date and end-date references; the charge number stays usable
					// only when mainDialog reports charge numbers generated as WA numbers. Since
					// getSearchValues skips disabled charge fields, a planned search does not send
					// them.
					if (beaStateCombo.getSelectedValue() != null && beaStateCombo.getSelectedValue() instanceof BdeChargeDO.BEASTATUS && beaStateCombo.getSelectedValue().equals(BdeChargeDO.BEASTATUS.PLANNED)) {
						getWithEnded().setEnabled(false);
						getWithEnded().setSelected(false);
						getTxtChargeBez().setEnabled(false);
						getDateRefCombo().getModel().removeValue(rStringStartDate);
						getDateRefCombo().getModel().removeValue(rStringEndDate);
						if (!mainDialog.isChargeNoGeneratedAsWaNo()) {
							getTxtChargeExt().setEnabled(false);
						}
					}
					else if (beaStateCombo.getSelectedValue() == null) {
						// With no state chosen every field is enabled again and the two date
						// references are restored; the contains checks stop repeated state changes
						// from adding duplicates.
						getWithEnded().setEnabled(true);
						getTxtChargeExt().setEnabled(true);
						getTxtChargeBez().setEnabled(true);
						if (!getDateRefCombo().getModel().contains(rStringStartDate)) {
							// Re-added entries go to the end of the model, so after PLANNED and
							// then no state the order is no selection, planned start, delivery,
							// start, end.
							getDateRefCombo().getModel().addValue(rStringStartDate);
						}
						if (!getDateRefCombo().getModel().contains(rStringEndDate)) {
							getDateRefCombo().getModel().addValue(rStringEndDate);
						}

					}
					else {
						// Any other state disables and clears withEnded like PLANNED does, but
						// keeps both charge fields enabled and restores the date references.
						getWithEnded().setEnabled(false);
						getWithEnded().setSelected(false);
						getTxtChargeBez().setEnabled(true);
						getTxtChargeExt().setEnabled(true);
						if (!getDateRefCombo().getModel().contains(rStringStartDate)) {
							getDateRefCombo().getModel().addValue(rStringStartDate);
						}
						if (!getDateRefCombo().getModel().contains(rStringEndDate)) {
							getDateRefCombo().getModel().addValue(rStringEndDate);
						}
					}
				}
			});
		}
		return beaStateCombo;
	}
	
	
	public GuiComboBox getApTypeCombo() {
		if (apTypeCombo == null) {
			apTypeCombo = new GuiComboBox();
			MultiValueModel<Object> apTypeModel = new MultiValueModel<Object>();
			apTypeModel.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeWdupRefDO.APTYP apType : BdeWdupRefDO.APTYP.values()) {
				if (apType != BdeWdupRefDO.APTYP.UNDEF) {
					apTypeModel.addValue(apType);
				}
			}	
			apTypeCombo.setModel(apTypeModel);
		}
		return apTypeCombo;
	}
	
	public GuiComboBox getBartCombo() {
		if (bartCombo == null) {
			bartCombo = new GuiComboBox();
			MultiValueModel<Object> bartModel = new MultiValueModel<Object>();
			bartModel.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdePpsAuftDO.BART bartEnum : BdePpsAuftDO.BART.values()) {
				if (!bartEnum.equals(BdePpsAuftDO.BART.UNDEF)) {
					bartModel.addValue(bartEnum);
				}
			}	
			bartCombo.setModel(bartModel);
		}
		return bartCombo;
	}
	
	public GuiComboList getMesFrtgSteuerComboBox() {
		if (frtgSteuerCombo == null) {
			frtgSteuerCombo = new GuiComboList();
			// Both refresh methods at the end replace this model with a refreshed one from the
			// same factory key.
			frtgSteuerCombo.setModel(MesModelFactory.getModel(1109, null));
		}	
		return frtgSteuerCombo;
	}
	
	public MesDatePicker getDatePickerFrom() {
		if (datePickerFrom == null) {
			datePickerFrom = new MesDatePicker();
		}
		return datePickerFrom;
	}
	
	public MesDatePicker getDatePickerTo() {
		if (datePickerTo == null) {
			datePickerTo = new MesDatePicker();
		}
		return datePickerTo;
	}
	
	public GuiComboBox getDateRefCombo() {
		if (dateRefCombo == null) {
			dateRefCombo = new GuiComboBox();
			MultiValueModel<Object> dateModel = new  MultiValueModel<Object>(); 
			dateModel.addValue(SingleSelectionModel.NO_SELECTION);
			// setDates maps each of these four entries to its own pair of from and to setters.
			dateModel.addValue(rStringStartDatePlanned);
			dateModel.addValue(rStringStartDate);
			dateModel.addValue(rStringDeliveryDate);
			dateModel.addValue(rStringEndDate);
			dateRefCombo.setModel(dateModel);
		}
		return dateRefCombo;
	}
	
	private GuiTextField getAttribSearchCombo() {
		if (attribSearchField == null) {
			attribSearchField = new GuiTextField();
			// Shows a placeholder text and cannot be typed into; only selectAttributes changes its
			// text.
			attribSearchField.setText(ResourcePool.getInstance().getString(86195));
			attribSearchField.setEditable(false);
		}
		return attribSearchField;
	}
	
	public GuiCheckBox getHasOrderNetwork(){
		if (hasOrderNetwork == null) {
			hasOrderNetwork = new GuiCheckBox(0);
		}
		return hasOrderNetwork;
	}
	
	public GuiCheckBox getWithEnded(){
		if (withEnded == null) {
			withEnded = new GuiCheckBox(0);
		}
		return withEnded;
	}
	
	public GuiComboList getPartGroupCombo() {
		if (partGroupCombo == null) {
			partGroupCombo = new GuiComboList();
			partGroupCombo.setModel(MesModelFactory.getModel(1101, null));
		}	
		return partGroupCombo;
	}
	
	public GuiTextField getTxtChargeBez() {
		if (txtChargeBez == null) {
			txtChargeBez = new GuiTextField();
			// Each text field reports its select action to this panel, which doAction turns into a
			// click on the load button.
			txtChargeBez.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtChargeBez;
	}
	
	public MesChargeExtField getTxtChargeExt() {
		if (txtChargeExt == null) {
			txtChargeExt = new MesChargeExtField();
			txtChargeExt.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtChargeExt;
	}
	
	public MesPartDescField getTxtPartDesc() {
		if (txtPartDesc == null) {
			txtPartDesc = new MesPartDescField();
			txtPartDesc.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartDesc;
	}
	
	public MesPartNoField getTxtPartNo() {
		if (txtPartNo == null) {
			txtPartNo = new MesPartNoField();
			txtPartNo.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartNo;
	}
	
	public GuiTextField getTxtWaExt() {
		if (txtWaExt == null) {
			txtWaExt = new GuiTextField();
			txtWaExt.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtWaExt;
	}
	
	@Override
	public void doAction(GuiAction action) {
		// The three checks are separate ifs, so each is tested for every action.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadOrder();
		} 
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			// Goes through doClick on the load button rather than calling loadOrder directly.
			getLoadDataButton().doClick();
		}
		// Matches by action object, since the attribute action was created once and cached.
		if (action.equals(getAcAttributeSearch())){
			selectAttributes();
		}
	}
	
	private void selectAttributes() {
		LogHandler.debug("OrderMaintSearchPanel.selectAttributes()", new Object[0]);	
		if (orderAttributeSearchDialog == null) {
			orderAttributeSearchDialog = new OrderAttributeSearchDialog();
		}
		// The selection is read right after setVisible returns, and the text is reset first so
		// that a null or empty selection leaves the placeholder.
		orderAttributeSearchDialog.setVisible(true);
		AttributeInfo[] attributeInfos = orderAttributeSearchDialog.getSelectedAttributeInfo();
		getAttribSearchCombo().setText(ResourcePool.getInstance().getString(86195));
		if (attributeInfos != null && attributeInfos.length == 1) {
			// One attribute shows its code and name joined by " - ", for example code A1 and name
			// Length give "A1 - Length"; more than one shows a general resource text.
			getAttribSearchCombo().setText(attributeInfos[0].getAttribCode() + " - " + attributeInfos[0].getAttribBez());
		} else if (attributeInfos != null && attributeInfos.length > 1) {
			getAttribSearchCombo().setText(ResourcePool.getInstance().getString(87067));
		}
	}
	
	public void loadOrder() {	
		LogHandler.debug("OrderMaintSearchPanel.loadOrder()", new Object[0]);	
		// The search runs as the job of a MesProgressBarThread; the wait cursor set below is reset
		// in finally, including on the early return when no parameters are built.
		new MesProgressBarThread(56725, true) {
			protected void runJob() {
				try {
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					SearchParameter sParam = getSearchValues();
					// A null result means getSearchValues already showed a warning or handled an
					// error, so nothing is loaded and the current display stays.
					if (sParam == null) {
						LogHandler.error("Error while getting search values!", new Object[0]);	
						return;
					}
					// Fetches the first page only, starting at 1, with as many rows as the table's
					// limit panel allows.
					int rowLimit = mainDialog.getOrderMaintTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel().getRowLimit();
					PagingList<WorkorderData> woDataList = mainDialog.getOrderSearchData(sParam, 1, rowLimit);
					// The order-network checkbox chooses the view: checked loads the result as an
					// expanded tree with the sorting table turned off, unchecked loads a flat
					// sorting table.
					if (sParam.isWithWorkorderMeshData()) {
						mainDialog.getOrderMaintTablePanel().setSortingTable(false);
						if (woDataList != null) {
							mainDialog.getOrderMaintTablePanel().reloadTree(woDataList.getList());		
						} else {
							// A null result list is replaced by an empty list so the view is
							// cleared rather than keeping old rows.
							mainDialog.getOrderMaintTablePanel().reloadTree(new ArrayList<WorkorderData>());
						}
						mainDialog.getOrderMaintTablePanel().expandAll();					
						// The repaints are queued on the GUI thread because this job runs on the
						// progress-bar thread.
						GuiUtilities.invokeLater(new Runnable() {
							public void run() {
								mainDialog.getOrderMaintTablePanel().repaint();
								mainDialog.getOrderMaintTablePanel().getOrderMaintTreeTable().repaint();
								mainDialog.getOrderMaintTablePanel().getOrderMaintSortingTable().repaint();
								mainDialog.repaint();
							}
						});
					} else {
						mainDialog.getOrderMaintTablePanel().setSortingTable(true);
						if (woDataList != null) {
							mainDialog.getOrderMaintTablePanel().reloadTable(woDataList.getList());	
						} else {
							mainDialog.getOrderMaintTablePanel().reloadTable(new ArrayList<WorkorderData>());	
						}
					}
					// Clears the history table after each completed load, so no history of an
					// earlier result stays shown.
					mainDialog.getOrderHistTablePanel().getOrderMaintHistTableModel().setData(null);
				} catch (Throwable th) {
					LogHandler.error("Error while loading data!", new Object[0]);
					MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				} finally {
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}.start();
	}
	
	private SearchParameter getSearchValues() { 
		LogHandler.debug("OrderMaintSearchPanel.getSearchValues()", new Object[0]);	
		
		SearchParameter sParam = new SearchParameter();
		
		try {
			
			// A false result from setDates, such as a from date after the to date, aborts the
			// whole search.
			if (!setDates(sParam)) return null;	
		
			if (getTxtChargeExt().isEnabled() && getTxtChargeExt().getText() != null) {
				// A lone "*" or "%" after trimming means any value and is sent as an empty string,
				// so " % " becomes ""; other text is sent untrimmed, and a disabled field leaves
				// the value unset.
				if (!getTxtChargeExt().getText().trim().equals("*") && !getTxtChargeExt().getText().trim().equals("%")) {
					sParam.setChargeExt(getTxtChargeExt().getText());
				} else {
					sParam.setChargeExt("");
				}
			}
			if (getTxtChargeBez().isEnabled() && getTxtChargeBez().getText() != null) {
				if (!getTxtChargeBez().getText().trim().equals("*") && !getTxtChargeBez().getText().trim().equals("%") ) {
					sParam.setChargeDesc(getTxtChargeBez().getText());
				} else {
					sParam.setChargeDesc("");
				}
			}
			// Part number, part description and customer order number are sent as typed, without
			// the wildcard handling used for the charge fields.
			sParam.setPartNo(getTxtPartNo().getText());
			sParam.setPartDesc(getTxtPartDesc().getText());
			sParam.setCustomerOrderNo(getTxtWaExt().getText());
			sParam.setWithWorkorderMeshData(getHasOrderNetwork().isSelected());
			sParam.setWithEnded(getWithEnded().isSelected());
			if (orderAttributeSearchDialog != null) {
				AttributeInfo.Workorder[] attributeInfos = orderAttributeSearchDialog.getSelectedAttributeInfo(); 
				if (attributeInfos != null && attributeInfos.length > 0) {
					ChargeAttributeInfo[] chargeAttribInfo = new ChargeAttributeInfo[attributeInfos.length];
					for (int i = 0; i < attributeInfos.length; i++) {
						chargeAttribInfo[i] = new ChargeAttributeInfo();
						chargeAttribInfo[i].attributeCode = attributeInfos[i].getAttribCode();
						try {
							// The attribute number goes through String and Long to int; a value
							// that does not parse shows a warning and aborts the search, and
							// intValue keeps the low 32 bits, so 4294967297 becomes 1.
							chargeAttribInfo[i].attributeNumber = Long.valueOf(String.valueOf(attributeInfos[i].getAttribNr())).intValue();
						} catch (Exception e) {
							LogHandler.error("Error while parsing attribute no. " + attributeInfos[i].getAttribNr(), new Object[0]);
							MesOptionPane.showWarnDialog(null, 
									71239,
									new ResourceString(71248));
							return null;
						}
						chargeAttribInfo[i].attributeType = attributeInfos[i].getAttribType();
						chargeAttribInfo[i].attributeValue = attributeInfos[i].getAttribValue();
						chargeAttribInfo[i].attributeValueDesc = attributeInfos[i].getValueName();
						chargeAttribInfo[i].objectKey = attributeInfos[i].getObjectKey();
					}
					sParam.setAttributeInfo(chargeAttribInfo);
				}
			}
			setPartGrpIDs(sParam);
			setBeaStates(sParam);
			setBart(sParam);
			setApType(sParam);
			setFrtgSteuerer(sParam);	
			return sParam;
		} catch (Throwable th) {
			LogHandler.error("Error while reading search fields!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}		
	}
	
	private boolean setDates(SearchParameter sParam) {
		LogHandler.debug("OrderMaintSearchPanel.setDates()", new Object[0]);	
		try {
			ResourceString date = (ResourceString) getDateRefCombo().getSelectedValue();	
			
			// With no date reference chosen the pickers are ignored and the search goes on without
			// date limits.
			if (date == null) {
				return true;
			}
			Date fromDate = getDatePickerFrom().getDate();
			Date toDate = getDatePickerTo().getDate();
			
			// An empty picker leaves that end of the range open; the order of the dates is checked
			// only when both pickers hold a date.
			if (fromDate != null && toDate != null && fromDate.after(toDate)) {
				LogHandler.debug("'Date from' is after 'date to'!", new Object[0]);	
				MesOptionPane.showWarnDialog(null, 
						71283,
						new ResourceString(74800));
				return false;
			}
			// Only the pair for the chosen reference is filled; for example delivery date with
			// only a from date sets DeliveryDateFrom and leaves DeliveryDateTo null.
			if (date.equals(rStringStartDatePlanned)) {
				sParam.setPlanedStartDateFrom(fromDate);
				sParam.setPlanedStartDateTo(toDate);
				return true;
			} else if (date.equals(rStringStartDate)) {
				sParam.setStartDateFrom(fromDate);
				sParam.setStartDateTo(toDate);
				return true;
			} else if (date.equals(rStringDeliveryDate)) {
				sParam.setDeliveryDateFrom(fromDate);
				sParam.setDeliveryDateTo(toDate);
				return true;
			} else if (date.equals(rStringEndDate)) {
				sParam.setEndDateFrom(fromDate);
				sParam.setEndDateTo(toDate);	
				return true;
			} else {
				return true;
			}
		} catch (Throwable th) {
			LogHandler.error("OrderMaintSearchPanel.setDates() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			// An exception while reading the dates is reported and counts as a failed check,
			// stopping the search.
			return false;
		}
		
	}
	
	private void setPartGrpIDs(SearchParameter sParam) {
		LogHandler.debug("OrderMaintSearchPanel.setPartGrpIDs()", new Object[0]);	
		// Each selected entry is cast to Artgrp and its id collected; an empty selection leaves
		// the part-group ids unset instead of sending an empty list.
		Object[] partGroupArray = getPartGroupCombo().getSelectedValues();
		List<Long> partGrpIds = new ArrayList<Long>(partGroupArray.length);
		if (partGroupArray.length > 0) {
			for (Object o : partGroupArray) {
				Artgrp partGroup = (Artgrp) o;
				partGrpIds.add(Long.valueOf(partGroup.getArtgrpId()));
			}
			sParam.setPartGrpIds(partGrpIds);
		}
	}
	
	private void setBeaStates(SearchParameter sParam) {
		LogHandler.debug("OrderMaintSearchPanel.setBeaStates()", new Object[0]);	
		Object beaState = getBeaStateCombo().getSelectedValue();
		List<BdeChargeDO.BEASTATUS> beaList = new ArrayList<BdeChargeDO.BEASTATUS>();
		// A null selection adds no state filter; PLANNED sets the plan-order flag instead of a
		// process state, and any other state is sent as a one-element list.
		BdeChargeDO.BEASTATUS beaStatus = (BdeChargeDO.BEASTATUS) beaState;
		if (beaStatus == null) {
			return;
		}
		if (beaStatus.equals(BdeChargeDO.BEASTATUS.PLANNED)) {
			sParam.setIsPlanOrder(true);
		} else {
			beaList.add(beaStatus);
			sParam.setProcessStates(beaList);	
		}
	}
	
	private void setBart(SearchParameter sParam) {
		LogHandler.debug("OrderMaintSearchPanel.setBart()", new Object[0]);	
		Object bart = getBartCombo().getSelectedValue();
		// The instanceof check lets the no-selection entry and null fall through, so the order
		// type is set only for a real enum value.
		if (bart instanceof BdePpsAuftDO.BART) {
			BdePpsAuftDO.BART bartValue = (BdePpsAuftDO.BART)bart;
			sParam.setWorkorderType(bartValue);
		}	
	}
	
	private void setApType(SearchParameter sParam) {
		LogHandler.debug("OrderMaintSearchPanel.setApType()", new Object[0]);
		Object apType = getApTypeCombo().getSelectedValue();
		// As in setBart, only a real APTYP value is sent; the no-selection entry adds no filter.
		if (apType instanceof BdeWdupRefDO.APTYP) {
			BdeWdupRefDO.APTYP apTypeValue = (BdeWdupRefDO.APTYP)apType;
			sParam.setApType(apTypeValue);
		}	
	}
	
	private void setFrtgSteuerer(SearchParameter sParam) {
		LogHandler.debug("OrderMaintSearchPanel.setFrtgSteuerer()", new Object[0]);	
		// Each selected entry is cast to BdeFrtgsteuerGrpDO and its id collected; with nothing
		// selected the production controller ids stay unset.
		Object[] fertSteuArray = getMesFrtgSteuerComboBox().getSelectedValues();
		List<Long> productionControllerIds = new ArrayList<Long>(fertSteuArray.length);
		if (fertSteuArray.length > 0) {
			for (Object o : fertSteuArray) {
				BdeFrtgsteuerGrpDO frtgSteuerGrp = (BdeFrtgsteuerGrpDO) o;
				productionControllerIds.add(frtgSteuerGrp.getFrtgsteuerId());
			}
			sParam.setProductionControllerIds(productionControllerIds);
		}
	}
	
	public void mesSiteChanged() {
		// Only the production controller model depends on the site here; the part-group model is
		// left as it is.
		getMesFrtgSteuerComboBox().setModel(MesModelFactory.getRefreshedModel(1109));
	}
	
	public void refreshMesModelComboboxes(){	
		// Reads the fields directly rather than through the getters, so it relies on initialize
		// having already built both combos.
		frtgSteuerCombo.setModel(MesModelFactory.getRefreshedModel(1109));
		partGroupCombo.setModel(MesModelFactory.getRefreshedModel(1101));
	}
}
