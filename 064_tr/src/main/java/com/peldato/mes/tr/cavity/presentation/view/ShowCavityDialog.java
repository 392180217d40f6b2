package com.peldato.mes.tr.cavity.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.equipment.domain.CarrierTableData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.carrier.presentation.model.CarrierTableModel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * The {@code ShowCavityDialog} displays the carriers for the given
 * top part, serial number and reference date.
 */
public class ShowCavityDialog extends GuiDialog {
	private static final long serialVersionUID = 4055750000662830435L;

	private MesTable carrierTable;

	private CarrierTableModel tableModel;

	private GuiButton okButton;

	private GuiAction okAction;

	/**
	 * Stays -1 when no top part id is given, so the service lookup may then rely on the serial
	 * number.
	 */
	private long pmIdTop = -1; 


	private long snrId;
	private long refDate;


	public ShowCavityDialog(Long aPmIdTop, long aSnrId, long aRefDate) {

				
		if(aPmIdTop != null) pmIdTop = aPmIdTop;
		
		snrId = aSnrId;
		refDate = aRefDate;
		initializeComponents();
		// Components must exist before loading, since the carriers are written into the table
		// model.
		loadCarriers();
	}

	/**
	 * Initialize the dialog
	 */
	private void initializeComponents() {
		LogHandler.debug(this.getClass().getSimpleName() + ".initialize()");

		this.setTitleTitle(100208);
		this.setTitleText(100236, new Object[] {});
		// Modal, so setVisible(true) in the cell marker blocks until the dialog is closed.
		this.setModal(true);
		this.setMinimumSize(new Dimension(650, 200));

		this.add(getCarrierTable());

		this.okButton = new GuiButton();
		this.okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
		this.addButton(okAction);
	}

	/**
	 * If needed create an instance of a {@code MesTable}
	 * 
	 * @return The instance of a {@code MesTable}
	 */
	private MesTable getCarrierTable() {
		if (this.carrierTable == null) {
			carrierTable = new MesTable(getTableModel());
		}
		return this.carrierTable;
	}

	/**
	 * If needed create an instance of a {@code CarrierTableModel}
	 * 
	 * @return The instance of a {@code CarrierTableModel}
	 */
	private CarrierTableModel getTableModel() {
		if (this.tableModel == null) {
			tableModel = new CarrierTableModel();
		}

		return this.tableModel;
	}
	
	/**
	 * Get the data to show.
	 */
	private void loadCarriers() {
		
		try {
			List<CarrierTableData> carriers;
			
			carriers = ServiceLocator.getService(TrService.class)
					.getProductCarrierByPmIdTopOrSnrIdAndRefDate(MesContext.instance().getSessionContext(),
																	pmIdTop,
																	snrId,
																	refDate);
		
			
			getCarrierTable().getModel().setValues(carriers);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		

	}

}
