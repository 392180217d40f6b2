/*
 * Search form for material orders, with filters for part, purchase order number and type, delivery
 * state, supplier, manufacturer and a from/to date range, plus a load button. The widgets are
 * created lazily by their getters, all during initialize. The load button, or a select action in
 * any text field, leads to loadOrder, which calls the owning MesMlOrderMainPanel's loadWorkorders
 * on a progress-bar thread. getSearchValues turns the current widget state into an
 * MlOrderSearchParameters. mesNotify fills the form from outside and starts a load.
 */
package com.peldato.mes.material.order.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.ml.domain.MlOrderSearchParameters;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

public class MesMlOrderSearchPanel extends GuiGridBagPanel {
	
	private static final long serialVersionUID = 6409754975218860479L;

	/**
	 * Owner that performs the actual load; loadOrder calls its loadWorkorders from the background
	 * job.
	 */
	private MesMlOrderMainPanel mainDialog;
	private GuiGridBagPanel loadButtonPanel;
	
	// Suchfelder
	private GuiTextField txtArtikelNr;
	
	private GuiTextField txtPurOrdNr;
	private GuiTextField txtPurOrderTyp;
	private GuiComboBox deliveryStateCombo;
	private GuiComboBox supplierCombo;
	private GuiComboBox manufacturerCombo;
	
	private MesDatePicker datePickerFrom;
	private MesDatePicker datePickerTo;
	private MesLoadButton btnLoadData;



	/**
	 * @param mainDialog
	 */
	public MesMlOrderSearchPanel(MesMlOrderMainPanel mainDialog) {
		super(3);
		LogHandler.debug("Calling MesMlOrderSearchPanel");
		this.mainDialog = mainDialog;
		// Builds every widget through the lazy getters, so after construction the fields that
		// mesNotify writes to directly are set.
		initialize();
	}

	/**
	 * Initialisiert das Suchpanel
	 * 
	 */
	private void initialize() {
		
		LogHandler.debug("OrderMaintSearchPanel.initialize()");
		try {
			
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			
			add(new GuiLabelComponent(93314, getTxtArtikelNr()), weight(1, 0));
			
			add(new GuiLabelComponent(93316, getTxtPurchaseOrderNr()), weight(1, 0));
			add(new GuiLabelComponent(93317, getTxtPurchaseOrdertyp()), weight(1, 0));
			
			add(new GuiLabelComponent(93319, getDeliveryStateCombo()));
			add(new GuiLabelComponent(93379, getSupplierCombo()));
			add(new GuiLabelComponent(93378, getManufacturerCombo()));
			
			add(new GuiLabelComponent(62401, getDatePickerFrom()));
			add(new GuiLabelComponent(93326, getDatePickerTo()));
			
			add(getLoadButtonPanel(), next().noInsets());
			
					
		} catch (Throwable th) {
			// Any failure while building the layout is logged and reported through
			// MesExceptionHandler instead of propagating, so the panel is still created, possibly
			// without the widgets after the failing step.
			LogHandler.error("Initiaize OrderMaintSearchPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The empty label with weight(1, 1) takes the spare room in front of the button.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;

	}
	
	
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel as the handler for LOAD_ACTION, so a click ends in doAction and
			// then loadOrder.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);			
		}
		return btnLoadData;
	}
	
	
	/**
	 * @return the datePickerFrom
	 */
	public MesDatePicker getDatePickerFrom() {
		if (datePickerFrom == null) {
			datePickerFrom = new MesDatePicker();			
		}
		return datePickerFrom;
	}


	/**
	 * @return the datePickerTo
	 */
	public MesDatePicker getDatePickerTo() {
		if (datePickerTo == null) {
			datePickerTo = new MesDatePicker();		
		}
		return datePickerTo;
	}


	
	public GuiComboBox getDeliveryStateCombo() {
		if (deliveryStateCombo == null) {
			deliveryStateCombo = new GuiComboBox();			
			// One entry per DELIVERYSTATE constant, in declaration order and shown by its
			// toString; unlike the supplier and manufacturer combos there is no leading empty
			// entry.
			MultiValueModel<Value2StringPair<MlOrderSearchParameters.DELIVERYSTATE>> dateModel = new MultiValueModel<Value2StringPair<MlOrderSearchParameters.DELIVERYSTATE>>();
			
			for (MlOrderSearchParameters.DELIVERYSTATE delivery : MlOrderSearchParameters.DELIVERYSTATE.values()) {
				dateModel.addValue(new Value2StringPair<MlOrderSearchParameters.DELIVERYSTATE>(delivery, delivery.toString()));
			}			
			deliveryStateCombo.setModel(dateModel);			
		}
		return deliveryStateCombo;
	}

	
	/**
	 * @return the txtPurOrdNr
	 */
	public GuiTextField getTxtPurchaseOrderNr() {
		if (txtPurOrdNr == null) {
			txtPurOrdNr = new GuiTextField();
			// SELECT_ACTION from this field is routed to doAction, which clicks the load button,
			// so the field can start a search on its own.
			txtPurOrdNr.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPurOrdNr;
	}


	/**
	 * @return the txtArtikelNr
	 */
	public GuiTextField getTxtArtikelNr() {
		if (txtArtikelNr == null) {
			txtArtikelNr = new GuiTextField();
			txtArtikelNr.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtArtikelNr;
	}


	/**
	 * @return the txtPurOrderTyp
	 */
	public GuiTextField getTxtPurchaseOrdertyp() {
		if (txtPurOrderTyp == null) {
			txtPurOrderTyp = new GuiTextField();
			txtPurOrderTyp.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPurOrderTyp;
	}

	

	private GuiComboBox getSupplierCombo() {
		
		if (supplierCombo == null) {
			supplierCombo = new GuiComboBox();
			
			try {
				// The list is fetched only on first use; later calls return the cached combo, so
				// changes on the server appear only in a new panel.
				AdminService service = ServiceLocator.getService(AdminService.class);
				// Same query as in getManufacturerCombo except for the last three flags: true,
				// false, false here versus false, false, true there.
				List<MlCustHerstDO> supplierList = service.getCustHerstForValues(MesContext.instance().getSessionContext(), MlCustHerstDO.STATE.ALL_STATES, null, null, null, null, true, false, false);
					
				
				MultiValueModel<Object> model = new MultiValueModel<Object>();
				// The leading NO_SELECTION entry lets the user leave this filter open; setSupplier
				// maps it to null because it is not an MlCustHerstDO.
				model.addValue(SingleSelectionModel.NO_SELECTION);
				for (MlCustHerstDO supplier : supplierList) {
					model.addValue(new Value2StringPair<MlCustHerstDO>(supplier, supplier.getName()));
				}				
				// If the service lookup fails, the LookupException is logged and reported and the
				// combo is left without this model.
				supplierCombo.setModel(model);
				
			}catch (LookupException le) {
				LogHandler.error("Loading suppliers failed!");
				MesExceptionHandler.processThrowable(le, ExceptionSource.CLIENT);
			}

		}
		return supplierCombo;				
	}
	
	
	private GuiComboBox getManufacturerCombo() {
		
		if (manufacturerCombo == null) {
			manufacturerCombo = new GuiComboBox();
			
			try {
				AdminService service = ServiceLocator.getService(AdminService.class);
				List<MlCustHerstDO> manufacturerList = service.getCustHerstForValues(MesContext.instance().getSessionContext(), MlCustHerstDO.STATE.ALL_STATES, null, null, null, null, false, false, true);
					
				
				MultiValueModel<Object> model = new MultiValueModel<Object>();
				model.addValue(SingleSelectionModel.NO_SELECTION);
				for (MlCustHerstDO manufacturer : manufacturerList) {
					model.addValue(new Value2StringPair<MlCustHerstDO>(manufacturer, manufacturer.getName()));
				}				
				manufacturerCombo.setModel(model);
				
			}catch (LookupException le) {
				LogHandler.error("Loading manufacturers failed!");
				MesExceptionHandler.processThrowable(le, ExceptionSource.CLIENT);
			}

		}
		return manufacturerCombo;				
	}
	

	/*
	 * (non-Javadoc)
	 * @see com.peldato.gui.GuiComponent#doAction(GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		// The two checks are independent: a SELECT_ACTION clicks the load button, whose
		// LOAD_ACTION then comes back here and calls loadOrder.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadOrder();
		}
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			getLoadDataButton().doClick();
		}
	}


	/**
	 * Laedt die Bestellungen vom Server
	 * 
	 */
	public void loadOrder() {
		LogHandler.debug("OrderMaintSearchPanel.loadOrder()");
		// The load runs in a MesProgressBarThread with resource id 93302, so this method returns
		// at once. The wait cursor is set at the start of runJob and reset in finally, even when
		// loading throws.
		new MesProgressBarThread(93302, true) {
			@Override
			protected void runJob() {

				try {					
					MesMlOrderSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					mainDialog.loadWorkorders();
					
				} catch (Throwable th) {
					LogHandler.error("Error while loading data!");
					MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				} finally {
					MesMlOrderSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}				
			}
		}.start();
	}


	/**
	 * @return
	 */
	public MlOrderSearchParameters getSearchValues() {
				
		LogHandler.debug("OrderMaintSearchPanel.getSearchValues()");
		// On any exception the error is reported and null is returned instead of a partly filled
		// object, so callers must handle null.
		MlOrderSearchParameters sParam = new MlOrderSearchParameters();
		
		try {
			
			sParam.setArtikel(getTxtArtikelNr().getText());
			sParam.setPurOrderTyp(getTxtPurchaseOrdertyp().getText());
			sParam.setPurOrderNum(getTxtPurchaseOrderNr().getText());
			
			
			setSupplier(sParam);
			setManufacturer(sParam);
			setDeliveryState(sParam);
			setDates(sParam);
			

			return sParam;
						
		} catch (Throwable th) {
			LogHandler.error("Error while reading search fields!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			
			return null;
		}				
	}
	

	private void setDates(MlOrderSearchParameters sParam) {
		
		Date fromDate = getDatePickerFrom().getDate();
		Date toDate = getDatePickerTo().getDate();
		// Bis-Datum einschliessen: auf Mitternacht des Folgetages setzen
		toDate.setHours(24);
		sParam.setFrom(fromDate);
		sParam.setTo(toDate);
	}


	private void setDeliveryState(MlOrderSearchParameters sParam) {
		
		LogHandler.debug("MesMlOrderSearchPanel.setDeliveryState()");
		Object deliveryState = getDeliveryStateCombo().getSelectedValue();
		
		// Only a selected DELIVERYSTATE is copied; any other selected value leaves the delivery
		// state on sParam unset.
		if (deliveryState instanceof MlOrderSearchParameters.DELIVERYSTATE) {
			sParam.setDeliveryState((MlOrderSearchParameters.DELIVERYSTATE)deliveryState);					
		}		
	}

	private void setSupplier(MlOrderSearchParameters sParam) {
		
		LogHandler.debug("MesMlOrderSearchPanel.setSupplier()");
		Object ob = getSupplierCombo().getSelectedValue();
		// Null or the NO_SELECTION entry fall to the else branch and clear the filter; a selected
		// MlCustHerstDO passes on only its id.
		if (ob != null && ob instanceof MlCustHerstDO) {
			sParam.setSupplier(((MlCustHerstDO)ob).getCustHerstId());
		} else {
			sParam.setSupplier(null);
		}
	}

	
	private void setManufacturer(MlOrderSearchParameters sParam) {
		
		LogHandler.debug("MesMlOrderSearchPanel.setManufacturer()");
		Object ob = getManufacturerCombo().getSelectedValue();
		if (ob != null && ob instanceof MlCustHerstDO) {
			sParam.setManufacturer(((MlCustHerstDO)ob).getCustHerstId());
		} else {
			sParam.setManufacturer(null);
		}
	}

	
	/**
	 * 
	 * @param partNumber
	 * @param orderNumber
	 * @param orderType
	 */
	public void mesNotify(String partNumber, String orderNumber, String orderType) {
		
		// Writes to the fields directly rather than through the lazy getters, relying on
		// initialize having created them. Every filter is replaced: the three given texts,
		// delivery state ALL, no supplier or manufacturer, and the widest date range from Datum. A
		// load is then started.
		txtArtikelNr.setText(partNumber);
		txtPurOrdNr.setText(orderNumber);
		txtPurOrderTyp.setText(orderType);
		deliveryStateCombo.setSelectedValue(MlOrderSearchParameters.DELIVERYSTATE.ALL);
		supplierCombo.setSelectedValue(null);
		manufacturerCombo.setSelectedValue(null);
		
		datePickerFrom.setDate(Datum.getFirstDate());
		// setDates later still applies setHours(24) to this value when the search parameters are
		// read.
		datePickerTo.setDate(Datum.getLastDateTime());
		
		loadOrder();
	}

}
