/*
 * The layout puts a station/serial label on top and a table on the shared model below. The
 * constructor fills that model in one synchronous service call before sizing the dialog, so
 * foundExternalData already holds once construction returns. The station is used only in the
 * label; the query itself is keyed by serial number and plant. A server failure goes to the
 * exception handler and does not abort construction.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloExternalDataValueDO;
import com.peldato.mes.edata.domain.ExternalDataService;
import com.peldato.mes.edata.domain.api.EdaDissolvingLevel;
import com.peldato.mes.edata.domain.api.ObjectForExternalDataResult;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.info.presentation.model.ExtDataTableModel;
import com.peldato.mes.tr.info.presentation.model.ExternalData;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Dialog with the external data assigned to a serial number, as seen from the given station.
 * The data is loaded when the dialog is created.
 */
public class ExtDataInfoPanel extends JDialog {
	private static final long serialVersionUID = 1L;

	private ExtDataTableModel model = new ExtDataTableModel(new ArrayList<ExternalData>());

	public ExtDataInfoPanel(Frame owner, String station, String snr) {
		super(owner);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JLabel(station + " / " + snr), BorderLayout.NORTH);
		getContentPane().add(new MesTable(model), BorderLayout.CENTER);
		model.setData(loadExternalData(snr));
		setSize(750, 350);
		setLocationRelativeTo(owner);
	}

	/**
	 * External data of the serial number in the current plant; empty when the server fails.
	 */
	private List<ExternalData> loadExternalData(String snr) {
		List<ExternalData> data = new ArrayList<ExternalData>();
		try {
			ExternalDataService service = ServiceLocator.getService(ExternalDataService.class);
			// Asks for data assigned under the serial-number assign type flag, in the plant of the
			// current MesContext, with level NO_DISSOLVE_MERGE.
			List<ObjectForExternalDataResult> results = service.getAssignedExternalData(MesContext.instance().getSessionContext(),
					GloExternalDataValueDO.ASSIGNTYPE.SERIAL_NUMBER.getFlag(), snr, MesContext.instance().getWerkId(),
					EdaDissolvingLevel.NO_DISSOLVE_MERGE);
			// A null result list is treated like an empty one. A null object type or object level
			// becomes 0 in the row.
			for (int i = 0; results != null && i < results.size(); i++) {
				ObjectForExternalDataResult r = results.get(i);
				data.add(new ExternalData(r.getFirstEdaValue(), r.getLastEdaValue(), r.getEdaListDescription(),
						r.getEdaListName(), r.getObjectType() == null ? 0 : r.getObjectType().intValue(),
						r.getEdaTypeName(), r.getEdaValue(), r.getObjectLevel() == null ? 0 : r.getObjectLevel().intValue(),
						r.getObjectDetail(), r.getObjectNumber()));
			}
		}
		catch (Throwable e) {
			// Catching Throwable reports even errors as server faults. Rows added before the
			// failure stay in the returned list.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return data;
	}

	/**
	 * Reads the row count of the model filled in the constructor, so it is false after a failure
	 * that occurred before any row was added.
	 */
	public boolean foundExternalData() {
		return model.getRowCount() > 0;
	}
}
