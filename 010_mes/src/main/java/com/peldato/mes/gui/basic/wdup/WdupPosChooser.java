/*
 * Modal selection dialog that lists the positions belonging to one WdupRef and lets the user pick
 * one row. The constructor builds the UI with an empty table model and then calls loadData.
 * loadData locks the dialog, fetches the positions on a background thread and posts them to the
 * model on the Swing event thread. getSelectedWdupPos maps the selected table row back to its
 * record. Exceptions during construction are shown as an error message, and server errors are
 * passed to the MES exception handler.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Diese Klasse behandelt die Tabelle zur Anzeige der WdupPosDaten
 * einer Ressourcenverwendung mit Auswahlmöglichkeit.
 */
public class WdupPosChooser extends StandardDialog implements Resources.Basic {

	/**
	 * Created once in jbInit; its rows are replaced in place by setData when loading finishes.
	 */
	InnerTableModel model;
	WdupRef parentData;

	/**
	 * Konstruktor
	 */
	public WdupPosChooser(WdupRef parentData) {
		super(MesContext.instance().getFrame());
		this.parentData = parentData;
		try {
			jbInit();
			loadData();
		} catch (Exception ex) {
			showErrorMessage(ex);
		}
	}

	/**
	 * @return die ausgewählte WdupPos oder null, wenn keine Zeile ausgewählt ist
	 */
	public WdupPos getSelectedWdupPos() {
		int row = table.getSelectedRowSorted();

		// A selected row of -1 means nothing is selected, and the method returns null.
		if (row == -1) {
		    return null;
		}

		return (WdupPos)model.getRecord(row);
	}

	/**
	 * UI erzeugen.
	 */
	private void jbInit() {

		// The title is a resource message filled with the reference's article, alternative and
		// version, in that order.
		setTitle(resPool.getMessage(70195,
				new Object[] { parentData.getArtikel(),
				parentData.getApAlternative(),
				parentData.getWdupVers() }));
		// The empty array gives the table zero rows until loadData delivers the real ones.
		model = new InnerTableModel(new WdupPos[0]);
		createTable(model);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		addBottom(btn_ok, 4, 1);
		addBottom(btn_cancel, 5, 1);

		setSize(new Dimension(500, 300));
		setLocationRelativeTo(owner);
		setModal(true);
	}

	BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}

	/**
	 * WdupPosDaten Daten laden.
	 */
	public void loadData() {
		// When lockDialog returns false, nothing is loaded and the table keeps its current rows.
		if (!lockDialog()) {
		    return;
		}

		// The server call runs on a background thread so the dialog stays responsive. setData is
		// then handed back to the event dispatch thread.
		new Thread() {
			public void run() {
				try {
					// The service returns a raw List, which is copied into a typed WdupPos array
					// of the same size.
					List listi = basicService().getWDUPPOSbyWdupId(MesContext.instance().getSessionContext(), parentData.getWdupId());
					WdupPos[] data = new WdupPos[listi.size()];
					data = (WdupPos[])listi.toArray(data);
					// Copied to a final local so that the lambda can capture it.
					final WdupPos[] result = data;
					SwingUtilities.invokeLater(() -> model.setData(result));
				} catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
				// Reached after both success and failure, so the dialog is unlocked even when the
				// call throws; the posted setData may still be pending on the event thread at that
				// moment.
				unlockDialog();
			}
		}.start();
	}

	private class InnerTableModel extends EasyWorksDefaultTableModel {
		WdupPos[] data = new WdupPos[0];
		private String COLUMN_1 = resPool.getString(70196);
		private String COLUMN_2 = resPool.getString(70197);
		private String COLUMN_3 = resPool.getString(70198);
		private String COLUMN_4 = resPool.getString(70199);
		private String COLUMN_5 = resPool.getString(70200);
		private String COLUMN_6 = resPool.getString(70201);

		private String[] columns = {COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4, COLUMN_5, COLUMN_6 };
		/**
		 * createColumnModel2 reads widths by column index, so entries 0 to 5 apply to the six
		 * columns.
		 */
		private final int[] widths = {100, 120, 50, 120, 120, 120, 120, 120};

		public InnerTableModel(WdupPos[] newdata) {
			super("WdupPosChooserTabelModel");  //$NON-NLS-1$
			// A null array is replaced by an empty one, so getRowCount can read data.length
			// without a null check.
			if (newdata == null) {
			    newdata = new WdupPos[0];
			}
			data = newdata;
			createColumnModel2();
		}

		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++) {
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		public WdupPos[] getData() {
			return data;
		}

		public void setData(WdupPos[] grpStammDaten) {
			if (grpStammDaten == null) {
			    grpStammDaten = new WdupPos[0];
			}
			data = grpStammDaten;
			this.fireTableDataChanged();
		}

		@Override
        public int getColumnCount() {
			return columns.length;
		}

		@Override
        public int getRowCount() {
			return data.length;
		}

		@Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		@Override
        public Object getRecord(int row) {
			// Returns null for -1 or for a row past the end, for example row 3 when data has 3
			// entries.
			if (row == -1 || row >= data.length) {
			    return null;
			}
			return data[row];
		}

		@Override
        public Object getValueAt(int row, int col) {
			WdupPos info = data[row];

			// Columns 0 to 5 follow the header order; any other index returns a new, empty Object.
			switch (col) {
				case 0: return info.getAsNrObj();
				case 1: return info.getAgBeschr();
				case 2: return info.getAgNrObj();
				case 3: return info.getStrangNrObj();
				case 4: return info.getAvo();
				case 5: return info.getLageZnCharObj();
			}
			return new Object();
		}
	}

}
