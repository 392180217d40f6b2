/*
 * Modal dialog that searches batches (Charge) by the text in its field and the given plant id,
 * lists them in a read-only three-column table and hands back the selected one. The constructor
 * builds the layout with jbInit and then clicks the load button, so a first search runs at once
 * with the prefilled text. Each load calls BasicService on a background thread between lockDialog
 * and unlockDialog, then passes the result array to the inner model on the event thread. Callers
 * read the choice with getSelectedCharge after the modal dialog closes.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class ChargeChooser extends StandardDialog implements ActionListener,
		Resources.Basic {

	private static final long serialVersionUID = -3635187623980537582L;
	JButton btn_load = new JButton();
	JLabel lbl_adis_name = new JLabel();
	JTextField txt_adis_Name = new JTextField();
	long werkId;
	InnerTableModel model;

	/**
	 * Konstruktor des ChargeChooser.
	 * 
	 * @param werkId
	 * @param ArtNr
	 */
	public ChargeChooser(long werkId, String ArtNr) {
		super(MesContext.instance().getFrame());
		this.werkId = werkId;
		// A null article number becomes an empty string, so the field and the later search never
		// see null.
		if (ArtNr == null) {
			ArtNr = "";
		}
		txt_adis_Name.setText(ArtNr);
		try {
			jbInit();
			// doClick fires actionPerformed with the "load" command, so the search starts during
			// construction; failures here or in jbInit go to the handler as client errors.
			btn_load.doClick();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}

	public Charge getSelectedCharge() {
		// -1 means no row is selected and yields null; any other index goes through getRecord,
		// which also yields null when out of range.
		int row = table.getSelectedRowSorted();
		if (row == -1) {
			return null;
		} else {
			return (Charge) model.getRecord(row);
		}
	}

	private void jbInit() {
		this.setTitle(resPool.getString(70207));
		txt_adis_Name.setMinimumSize(new Dimension(120, 21));
		txt_adis_Name.setPreferredSize(new Dimension(120, 21));
		lbl_adis_name.setText(resPool.getString(58460));
		// Pressing Enter in the field runs the same load as the button.
		txt_adis_Name.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_load.doClick();
			}
		});
		btn_load.setMinimumSize(new Dimension(120, 21));
		btn_load.setPreferredSize(new Dimension(120, 21));
		btn_load.setText(resPool.getString(69491));
		// actionPerformed recognises a load request only by this command string.
		btn_load.setActionCommand("load");
		btn_load.addActionListener(this);

		addTop(lbl_adis_name, 0, 1);
		addTop(txt_adis_Name, 1, 1);
		addTop(btn_load, 2, 1);

		// The model starts empty (its constructor turns null into an empty array) and must exist
		// before createTable.
		model = new InnerTableModel(null);
		createTable(model);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		addBottom(btn_ok, 4, 1);
		addBottom(btn_cancel, 5, 1);

		setSize(new Dimension(600, 300));
		this.setLocationRelativeTo(owner);
		setModal(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if ("load".equals(e.getActionCommand())) {
			// If the lock fails, the method returns before super.actionPerformed, so this event is
			// not passed on.
			if (!lockDialog()) {
				return;
			}
			// The fetch runs off the event thread; setData is then handed back to the event thread.
			new Thread() {
				@Override
				public void run() {
					try {
						List<Charge> listi = basicService().fetchChargeByChargeExtAndAssoc(MesContext.instance().getSessionContext(), txt_adis_Name.getText(), werkId);
						Charge[] data = new Charge[listi.size()];
						// toArray fills the presized array and returns it.
						data = listi.toArray(data);
						final Charge[] result = data;
						// Handed to the event thread, so the table model changes there.
						SwingUtilities.invokeLater(() -> model.setData(result));
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th,
								ExceptionSource.SERVER);
					}
					// Reached after success or after a handled failure, since every Throwable is
					// caught; on failure the table keeps its previous rows.
					unlockDialog();
				}
			}.start();
		}
		// Every other command, such as those of the OK and cancel buttons, goes to the
		// StandardDialog handler.
		super.actionPerformed(e);
	}

	private class InnerTableModel extends EasyWorksDefaultTableModel {

		private static final long serialVersionUID = -8909854760277983483L;

		/**
		 * Never null: the constructor and setData both replace null with an empty array.
		 */
		Charge[] data = new Charge[0];

		String COLUMN_1 = resPool.getString(58460);
		String COLUMN_2 = resPool.getString(70208);
		String COLUMN_3 = resPool.getString(58393);

		private String[] columns = { COLUMN_1, COLUMN_2, COLUMN_3 };

		/**
		 * Widths pair with columns by index.
		 */
		private int[] widths = { 120, 220, 220 };

		/**
		 * Konstruktor des InnerTableModel.
		 * 
		 * @param newdata
		 */
		public InnerTableModel(Charge[] newdata) {
			super("ChargeChooserTabelModel");
			if (newdata == null) {
				newdata = new Charge[0];
			}
			data = newdata;
			createColumnModel2();
		}

		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++) {
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		public Charge[] getData() {
			return data;
		}

		/**
		 * Setze Daten welche angezeigt werden.
		 * 
		 * @param grpStammDaten
		 *            the grpStammDaten to set
		 */
		public void setData(Charge[] grpStammDaten) {
			if (grpStammDaten == null) {
				grpStammDaten = new Charge[0];
			}
			data = grpStammDaten;
			// Tells the table to reread all rows and row count.
			this.fireTableDataChanged();
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see javax.swing.table.TableModel#getColumnCount()
		 */
		@Override
		public int getColumnCount() {
			return columns.length;
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see javax.swing.table.TableModel#getRowCount()
		 */
		@Override
		public int getRowCount() {
			return data.length;
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see javax.swing.table.TableModel#isCellEditable(int, int)
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		@Override
		public Object getRecord(int row) {
			// For example, with 3 rows, row 3 or -1 returns null instead of throwing.
			if (row == -1 || row >= data.length)
				return null;
			return data[row];
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see javax.swing.table.TableModel#getValueAt(int, int)
		 */
		@Override
		public Object getValueAt(int row, int col) {
			Charge info = data[row];
			switch (col) {
			case 0:
				// Wrapping the external batch name in ChargeCellMarker with the dialog's plant id
				// lets the cell show the icon and open the info dialog on double-click.
				return new ChargeCellMarker(info.getChargeExt(), werkId);
			case 1:
				return info.getChargeBez();
			case 2:
				return info.getArtikel();
			}
			// Any column outside 0 to 2 yields a plain new Object.
			return new Object();
		}

	}

}
