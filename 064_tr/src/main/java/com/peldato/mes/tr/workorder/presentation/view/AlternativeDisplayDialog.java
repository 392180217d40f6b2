/*
 * Shows a modal, read-only table of AlternativeSkslPos entries, one row each, with the columns
 * alternative position, article and article description. The constructor stores the array and
 * calls initView. initView builds the inner table model, wraps it in a sum table panel and loads
 * the array into the model. It then adds a close button and makes the dialog visible.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.tr.domain.mig.AlternativeSkslPos;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;

/**
 * Anzeige der Alternativen für eine Stückliste
 */
public class AlternativeDisplayDialog extends GuiDialog {

	/** Serial */
	private static final long serialVersionUID = 3995512749839013390L;

	private AlternativeSkslPos[] alternatives = null;
	private AlternativesTableModel alternativesTableModel = null;
	private EasyWorksSumTablePanel alternativesTablePanel = null;

	/**
	 * Dialog zur Anzeige der Alternativen für eine Stückliste
	 *
	 * @param alternatives
	 */
	public AlternativeDisplayDialog(AlternativeSkslPos[] alternatives) {
		// The dialog's parent is the application frame held by MesContext.
		super(MesContext.instance().getFrame());

		this.alternatives = alternatives;

		// initView ends with setVisible(true) on a modal dialog, so in Swing this constructor does
		// not return until the user closes the dialog.
		initView();
	}

	/**
	 * Initialisiert die View-Komponenten.
	 */
	private void initView() {
		this.setTitle(ResourcePool.getInstance().getMessage(74964, new Object[0]));
		this.setModal(true);
		this.setSize(new Dimension(550, 350));

		alternativesTableModel = new AlternativesTableModel();
		alternativesTablePanel = new EasyWorksSumTablePanel(alternativesTableModel);
		// setAlternatives fires a data-changed event, so the already created panel picks up the
		// rows.
		alternativesTableModel.setAlternatives(alternatives);
		this.add(alternativesTablePanel);

		this.addButton(GuiButton.CLOSE_ACTION_ID);
		// This must stay the last step, because a modal setVisible blocks until the dialog is
		// closed.
		this.setVisible(true);
	}

	/**
	 * Table-Model für die Ergebnistabelle.
	 */
	private class AlternativesTableModel extends EasyWorksDefaultTableModel {

		/** Serial */
		private static final long serialVersionUID = 7165291037819039539L;

		/** Überschriften der einzelnen Spalten */
		protected String TXT_COL_LFD_NO = "Alternativ-Lfd. Nummer";
		protected String TXT_COL_PART_NO = "Artikel";
		protected String TXT_COL_PART_BEZ = "Artikel-Bez.";

		private AlternativeSkslPos[] alternatives = new AlternativeSkslPos[0];

		public AlternativesTableModel() {
			super("AlternativesTableModel");
			// initTexte must run before generateColumnModel, because addColumn receives the header
			// string values current at that moment.
			initTexte();
			generateColumnModel();
		}

		private void initTexte() {
			TXT_COL_PART_NO = ResourcePool.getInstance().getMessage(72991, new Object[0]);
			TXT_COL_PART_BEZ = ResourcePool.getInstance().getMessage(72992, new Object[0]);
			TXT_COL_LFD_NO = ResourcePool.getInstance().getMessage(57070, new Object[0]);
		}

		private void generateColumnModel() {
			int i = 0;
			// The index i++ yields 0, 1 and 2, matching the cases in getValueAt; the widths are
			// 100, 120 and 200.
			this.addColumn("TXT_COL_LFD_NO", TXT_COL_LFD_NO, i++, 100);
			this.addColumn("TXT_COL_PART_NO", TXT_COL_PART_NO, i++, 120);
			this.addColumn("TXT_COL_PART_BEZ", TXT_COL_PART_BEZ, i++, 200);
		}

		@Override
		public int getColumnCount() {
			if (alternatives != null) {
				return 3;
			} else {
				return 0;
			}
		}

		@Override
		public int getRowCount() {
			if (alternatives != null) {
				return alternatives.length;
			} else {
				return 0;
			}
		}

		@Override
		public Object getRecord(int row) {
			// This returns the raw AlternativeSkslPos for the row; an index outside the array
			// throws ArrayIndexOutOfBoundsException.
			return alternatives[row];
		}

		/**
		 * Setzt die Alternativen der Tabelle.
		 * 
		 * @param data Die Alternativen der Komponente.
		 */
		public void setAlternatives(AlternativeSkslPos[] data) {
			if (data == null) {
				// Null is replaced by an empty array, so getRowCount returns 0 instead of failing.
				data = new AlternativeSkslPos[0];
			}

			this.alternatives = data;
			this.fireTableDataChanged();
		}

		@Override
		public Object getValueAt(int row, int col) {
			AlternativeSkslPos obj = alternatives[row];

			switch (col) {
				case 0:
					return obj.alternativePos;
				case 1:
					return obj.artikel;
				case 2:
					return obj.artBez;
			}
			// A column outside 0–2 yields a fresh placeholder Object rather than null.
			return new Object();
		}

		@Override
		public boolean isCellEditable(int row, int col) {
			// Every cell is read-only.
			return false;
		}

	}
}
