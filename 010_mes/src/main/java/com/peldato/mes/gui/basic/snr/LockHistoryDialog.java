/*
 * Modal dialog that lists the lock history of the serial number carried by a
 * LockHistoryCellMarker. The constructor first lays out the serial number field, the table and the
 * cancel button in jbInit. initData then fetches the history from TrService through ServiceLocator
 * and loads it into a LockedSnrTableModel shown in an EasyWorksSumTablePanel. Exceptions from
 * either step are passed to MesExceptionHandler.
 */
package com.peldato.mes.gui.basic.snr;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.serialunit.domain.entity.SerialUnitLockJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.resource.ResourcePool;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Modal dialog showing the lock history of a serial number in a table.
 */
public class LockHistoryDialog extends StandardDialog {

	protected LockHistoryCellMarker cellMarker;
	protected EasyWorksSumTablePanel lockedSnrTable;
	protected LockedSnrTableModel model;
	protected ResourcePool resourcePool;

	public LockHistoryDialog(JFrame frame, LockHistoryCellMarker marker) {
		super(frame);
		// The model is created before jbInit because the table panel is built around it.
		model = new LockedSnrTableModel("LockSnrTableDlg");
		resourcePool = ResourcePool.getInstance();
		cellMarker = marker;
		try {
			// Layout runs before loading; if jbInit throws, initData is skipped and the table
			// stays empty.
			jbInit();
			initData();
		}
		catch ( Exception e ) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}

	void jbInit() {
		setTitle(resourcePool.getString(67500));
		JLabel lblSerialNumber = new JLabel(resourcePool.getString(65431));
		JTextField tfSerialNumber = new JTextField(cellMarker.getSerialNumber());
		tfSerialNumber.setColumns(20);
		tfSerialNumber.setEditable(false);

		addTop(lblSerialNumber, 0, 0);
		addTop(tfSerialNumber, 1, 0);
		
		lockedSnrTable = new EasyWorksSumTablePanel(model);
		addMiddle(lockedSnrTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

		btn_cancel.setText(resourcePool.getString(65614));
		addBottom(btn_cancel, 0, 0);

		// The fixed size must be set before centering, because centering reads getSize.
		setSize(new Dimension(800, 400));
		setResizable(false);

		// center the dialog on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		// Example: on a 1920x1080 screen, the 800x400 dialog is placed at (560, 340).
		setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		setModal(true);
	}

	TrService trService() throws LookupException {
		return ServiceLocator.getService(TrService.class);
	}

	/**
	 * Loads the lock history of the serial number into the table model.
	 */
	private boolean initData() {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// An empty serial number skips the query, leaving the empty list that the model
			// constructor set.
			if (!cellMarker.getSerialNumber().equals("")) {

				// The zeros, empty strings and false are passed unchanged; only the session, the
				// serial number and the plant id from the marker vary.
				List<SerialUnitLockJoinObject> lockHistoryData = trService().getLockHistoryList(
						MesContext.instance().getSessionContext(), cellMarker.getSerialNumber(), 0, 0, "", "", false,
						cellMarker.getWerkId());

				model.setSnrLockInfo(lockHistoryData);
			}

			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		catch (Throwable th) {
			// Failures are reported as server-side. The finally block still resets the cursor, and
			// initData returns true on every path.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return true;
		}

		finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		return true;
	}

}
