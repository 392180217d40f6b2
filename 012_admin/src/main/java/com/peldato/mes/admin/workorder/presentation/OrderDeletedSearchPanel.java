package com.peldato.mes.admin.workorder.presentation;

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
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderHistData;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Panel with the search input fields for deleted workorders
 *
 *
 */
public class OrderDeletedSearchPanel extends GuiGridBagPanel {
	
	private static final long serialVersionUID = -699800965540919602L;
	
	private GuiGridBagPanel loadButtonPanel;
	private MesLoadButton btnLoadData;
	
	private OrderMaintPanel mainDialog;
	private MesPartNoField txtPartNo;
	private MesPartDescField txtPartDesc;
	private MesDatePicker datePickerFrom;
	private MesDatePicker datePickerTo;
	private MesChargeExtField txtChargeExt;
	private GuiTextField txtChargeBez;
	private GuiComboBox dateRefCombo;
	private GuiComboList partGroupCombo;
	private GuiTextField txtWaExt;
	
	// Resource strings
	private ResourceString rStringStartDatePlanned = new ResourceString(74738);
	private ResourceString rStringStartDate = new ResourceString(74739);
	private ResourceString rStringDeliveryDate = new ResourceString(74740);
	private ResourceString rStringEndDate = new ResourceString(74741);
	
	
	
	/** Constructor
	 * @param mainDialog
	 */
	public OrderDeletedSearchPanel(OrderMaintPanel mainDialog) {
		// Three grid columns, so the label/field pairs below wrap into rows of three in the order
		// they are added.
		super(3);
		LogHandler.debug("Calling OrderDeletedSearchPanel");//$NON-NLS-1$		
		this.mainDialog = mainDialog;
		initialize();
	}
	
	
	/** Initialize the GUI
	 * 
	 */
	private void initialize () {
	    LogHandler.debug("OrderDeletedSearchPanel.initialize()");//$NON-NLS-1$

	    try {
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			
			// Only the first row's components carry horizontal weight, which spreads spare width
			// across the three columns.
			this.add(new GuiLabelComponent(57501, getTxtChargeExt()), weight(1,0) );
			this.add(new GuiLabelComponent(57721, getTxtChargeBez()), weight(1,0) );
			this.add(new GuiLabelComponent(57978, getTxtWaExt()), weight(1,0) );
			this.add(new GuiLabelComponent(57929, getTxtPartNo()));
			this.add(new GuiLabelComponent(56858, getTxtPartDesc()));		
			this.add(new GuiLabelComponent(56792, getPartGroupCombo()));
			this.add(new GuiLabelComponent(71283, getDateRefCombo()));
			
			this.add(new GuiLabelComponent(73612, getDatePickerFrom()));		
			this.add(new GuiLabelComponent(73613, getDatePickerTo()));		
			
			// The two vertical spacers fill the remaining cells of the last row, so the load
			// button panel starts on a new row.
			this.add(new GuiVSpace());
			
			this.add(new GuiVSpace());
			
			this.add(getLoadButtonPanel(), next().noInsets());
		} catch (Throwable t)  {
	    	LogHandler.error("Initiaize OrderDeletedSearchPanel failed!");//$NON-NLS-1$
	    	
	    	MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
		}
	}
	
	/** Get load button panel
	 * 
	 * @return load button panel
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			
			// An empty label with full weight takes up the spare space and pushes the load button
			// to the right edge.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1,1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
			
		}
		return loadButtonPanel;
	}
	
	
	/** Get load data button
	 * 
	 * @return load data button
	 */
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			
			// The panel registers itself as the action target, so a click arrives in doAction as
			// LOAD_ACTION.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
			
		}
		
		return btnLoadData;
	}

	/** Get GuiDatePicker from
	 * 
	 * @return GuiDatePicker from
	 */
	public MesDatePicker getDatePickerFrom() {
		if (datePickerFrom == null) {
			datePickerFrom = new MesDatePicker();
		}
		return datePickerFrom;
	}
	

	/** Get GuiDatePicker to
	 * 
	 * @return GuiDatePicker to
	 */
	public MesDatePicker getDatePickerTo() {
		if (datePickerTo == null) {
			datePickerTo = new MesDatePicker();
		}
		return datePickerTo;
	}

	
	/** Get date-reference combobox
	 * 
	 * @return date-reference combo
	 */
	public GuiComboBox getDateRefCombo() {
		if (dateRefCombo == null) {
			dateRefCombo = new GuiComboBox();
			MultiValueModel<Object> dateModel = new MultiValueModel<Object>();
			// The first entry is NO_SELECTION; when it is chosen, setDates adds no date criteria
			// at all.
			dateModel.addValue(SingleSelectionModel.NO_SELECTION);
			// setDates compares the selected value with these same ResourceString fields, so any
			// entry added here also needs a branch there.
			dateModel.addValue(rStringStartDatePlanned);
			dateModel.addValue(rStringStartDate);
			dateModel.addValue(rStringDeliveryDate);
			dateModel.addValue(rStringEndDate);		
			dateRefCombo.setModel(dateModel);
		}
		
		return dateRefCombo;
	}

	/** Get part group combo
	 * 
	 * @return part group combo
	 */
	public GuiComboList getPartGroupCombo() {
		if (partGroupCombo == null) {
			partGroupCombo = new GuiComboList();
			
			partGroupCombo.setModel(MesModelFactory.getModel(1101, null));		        			
		}
		return partGroupCombo;
	}

	/** Get charge description text field
	 * 
	 * @return charge description text field
	 */
	public GuiTextField getTxtChargeBez() {
		if (txtChargeBez == null) {
			txtChargeBez = new GuiTextField();
			// Pressing enter in any of the text fields raises SELECT_ACTION, which starts a search
			// just like the load button.
			txtChargeBez.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtChargeBez;
	}

	/** Get charge external ID text field
	 * 
	 * @return charge ext text field
	 */
	public MesChargeExtField getTxtChargeExt() {
		if (txtChargeExt == null) {
			txtChargeExt = new MesChargeExtField();
			txtChargeExt.createAddAction(GuiComponent.SELECT_ACTION, this);
		}		
		return txtChargeExt;
	}

	/** Get part description text field
	 * 
	 * @return part description text field
	 */
	public MesPartDescField getTxtPartDesc() {
		if (txtPartDesc == null) {
			txtPartDesc = new MesPartDescField();
			txtPartDesc.createAddAction(GuiComponent.SELECT_ACTION, this);			
		}
		return txtPartDesc;
	}

	/** Get part number text field
	 * 
	 * @return part number text field
	 */
	public MesPartNoField getTxtPartNo() {
		if (txtPartNo == null) {
			txtPartNo = new MesPartNoField();
			txtPartNo.createAddAction(GuiComponent.SELECT_ACTION, this);
		}		
		return txtPartNo;
	}

	/** Get WA external ID text field
	 * 
	 * @return WA ext text field
	 */
	public GuiTextField getTxtWaExt() {
		if (txtWaExt == null) {
			txtWaExt = new GuiTextField();
			txtWaExt.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtWaExt;
	}


	/**
	 * This method handles the actions that were performed by the user.
	 * @param theAction the <code>GuiAction</code> that was initiated by the user.
	 */
	@Override
	public void doAction(GuiAction theAction) {
		
		//handle load button and select actions
		if (theAction.getActionId().equals(MesLoadButton.LOAD_ACTION)
				|| theAction.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			
			// clear selection from WO list
			mainDialog.getOrderMaintTablePanel().getOrderMaintSortingTable().clearSelection();
			// Both the sorting table and the tree table are cleared, so no stale work order stays
			// selected after the reload.
			mainDialog.getOrderMaintTablePanel().getOrderMaintTreeTable().clearSelection();
			
			loadOrder();
		}
	}
	
	/** Load orders depending on values in the search criteria fields
	 * 
	 */
	public void loadOrder() {
		LogHandler.debug("OrderDeletedSearchPanel.loadOrder()");//$NON-NLS-1$
		
		// The search runs in a progress bar thread, so the cursor changes and the model updates
		// below happen off the calling thread.
		new MesProgressBarThread(56725, true) {

			@Override
			protected void runJob() {

				try {
					// Set cursor busy
					OrderDeletedSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
										
					// get search parameters
					SearchParameter sParam = getSearchValues();
					
					// A null value means a warning or error has already been shown, so the search
					// is dropped and the table keeps its old rows.
					if (sParam == null) {
						LogHandler.error("Error while getting search values!");//$NON-NLS-1$
						return;
					}

					
					// Get the row limit of the table
					int rowLimit = mainDialog.getOrderDeletedTablePanel().getScrollPaneOrderMaintTable()
													.getEwTableLimitPanel().getRowLimit();
					
					// get WOs
					PagingList<WorkorderHistData> woDataList = mainDialog.getOrderHistSearchData(sParam, 1, rowLimit);
					
					// Set data to the table model
					if (woDataList != null) {
											
						mainDialog.getOrderDeletedTablePanel().getOrderDeletedTableModel().setData(woDataList.getList());
						
						
					} else {
						// When no result comes back, the table is emptied instead of keeping the
						// rows of the previous search.
						mainDialog.getOrderDeletedTablePanel().getOrderDeletedTableModel().setData(new ArrayList<WorkorderHistData>());
					}					
					
					
				} catch (Throwable t) {
					LogHandler.error("Error while loading data!");//$NON-NLS-1$
					
					MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
				} finally {
					// Reset cursor 
					OrderDeletedSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
				
			}
			
		}.start();
	
	}

	
	/** Read all values from input fields and save them in backend object
	 * 
	 * @return SearchParameter
	 */
	private SearchParameter getSearchValues() {
		LogHandler.debug("OrderDeletedSearchPanel.getSearchValues()");//$NON-NLS-1$
		
		SearchParameter sParam = new SearchParameter();
		
		try {
			// set period
			if (!setDates(sParam)) return null;
			
			// part no
			sParam.setPartNo(getTxtPartNo().getText());
			
			// part desc
			sParam.setPartDesc(getTxtPartDesc().getText());
			
			//charge ext
			sParam.setChargeExt(getTxtChargeExt().getText());
			
			//charge desc
			sParam.setChargeDesc(getTxtChargeBez().getText());
			
			//WA no
			sParam.setCustomerOrderNo(getTxtWaExt().getText());
			
			// set part group IDs
			this.setPartGrpIDs(sParam);
			
		} catch (Throwable t) {
			LogHandler.error("Error while reading search fields!");//$NON-NLS-1$
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
			return null;
			
		}
		
		return sParam;
	}
	
	

	/** Set dates
	 * 
	 * @param sParam search parameter object
	 * @return boolean flag (success of method)
	 */
	private boolean setDates (SearchParameter sParam) {
		LogHandler.debug("OrderDeletedSearchPanel.setDates()");//$NON-NLS-1$

		try {
			// The cast is only valid because every selectable value apart from NO_SELECTION is a
			// ResourceString.
			ResourceString dateRef = (ResourceString) getDateRefCombo().getSelectedValue();  
				
			// return if no date reference selected
			if (dateRef == null) {
				return true;
			}
			
			// Both pickers are read only when a date reference is chosen; an empty picker leaves
			// that end of the range open.
			Date fromDate = getDatePickerFrom().getDate();
			Date toDate = getDatePickerTo().getDate();
			
			// Equal dates pass the check; only a start date strictly after the end date is
			// refused, and only when both pickers hold a date.
			if (fromDate != null && toDate != null && fromDate.after(toDate)) {
				LogHandler.debug("'Date from' is after 'date to'!");//$NON-NLS-1$
				
				//show warning to user
				MesOptionPane.showWarnDialog(null, 71283, new ResourceString(74800));			
				
				return false;
			}
					
			// The chosen reference decides which pair of date fields in the search parameters gets
			// the range; the other pairs stay unset.
			if (dateRef.equals(rStringStartDatePlanned)) {
				sParam.setPlanedStartDateFrom(fromDate);
				sParam.setPlanedStartDateTo(toDate);
				
			} else if (dateRef.equals(rStringStartDate)) {
				sParam.setStartDateFrom(fromDate);
				sParam.setStartDateTo(toDate);
				
			} else if (dateRef.equals(rStringDeliveryDate)) {
				sParam.setDeliveryDateFrom(fromDate);
				sParam.setDeliveryDateTo(toDate);
				
					
			} else if (dateRef.equals(rStringEndDate)) {
				sParam.setEndDateFrom(fromDate);
				sParam.setEndDateTo(toDate);
									
			} 
			
		} catch (Throwable t) {
			LogHandler.error("OrderDeletedSearchPanel.setDates() failed!");//$NON-NLS-1$
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);	
			return false;
		}
		
		return true;
	}
	

	/** Set part group IDs
	 * 
	 * @param sParam
	 */
	private void setPartGrpIDs(SearchParameter sParam) {
		LogHandler.debug("OrderDeletedSearchPanel.setPartGrpIDs()");//$NON-NLS-1$
		
		// create an array of Object to store the selected part groups
		Object[] partGroupArray = this.getPartGroupCombo().getSelectedValues();
		
		// create the list to store the part group IDs
		List<Long> partGrpIds = new ArrayList<Long>(partGroupArray.length);
		
		// if part groups are selected...
		if (partGroupArray.length > 0) {
			
			// get each selected value and add the ID to the list
			for (Object item : partGroupArray) {				
				// Cast it to the Artgrp object ...
				Artgrp artgrp = (Artgrp)item;
				// add the ID to the list...
				partGrpIds.add(artgrp.getArtgrpId());
			}
			
			// set part group IDs
			sParam.setPartGrpIds(partGrpIds);
		
		}
	}
		
	
	/** Refresh all model controlled comboboxes
	 * 
	 */
	public void refreshMesModelComboboxes() {
		
		//refresh part group combobox
		partGroupCombo.setModel(MesModelFactory.getModel(1101, null));
	}

}
