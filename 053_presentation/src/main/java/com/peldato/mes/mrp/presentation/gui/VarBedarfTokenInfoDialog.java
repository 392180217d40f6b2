/*
 * Modal dialog that lists an array of VarBedarfToken in a table, one token per row, with the given
 * title appended to a fixed title text. The constructor fills a ChargeTableModel with the array
 * and passes the model to createSumTable. The table then reads rows through getRowCount, getRecord
 * and getValueAt. Only a cancel button and a print button are added at the bottom.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.mes.core.domain.mig.dataobjects.erp.VarBedarfToken;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * Dialog zur Anzeige der Tokens eines variablen Bedarfs
 */
public class VarBedarfTokenInfoDialog extends StandardDialog {

	/**
	 * Konstruktor
	 *
	 * @param owner
	 *            das eigentümer Frame
	 * @param data
	 *            die Tokendaten
	 * @param title
	 *            der Titel
	 */
	public VarBedarfTokenInfoDialog(JFrame owner, VarBedarfToken[] data, String title) {
		super(owner);
		setTitle(DSPResource.VarBedarfTokenInfoDialog_TXT_TITLE + "[" + title + "]");
		final ChargeTableModel m_ItemsTableModel = new ChargeTableModel();
		// The array is stored as given, not copied. A null array would make getRowCount throw.
		m_ItemsTableModel.setData(data);

		createSumTable(m_ItemsTableModel);

		addBottom(btn_cancel, 2, 0);
		addBottom(btn_druck, 1, 0);

		setSize(new Dimension(600, 400));
		// Center dialog on screen.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		setModal(true);

	}

	/**
	 * TableModel der Tokenanzeige
	 */
	private class ChargeTableModel extends EasyWorksDefaultTableModel {
		/**
		 * Starts as an empty array, so the model reports zero rows until setData is called.
		 */
		private VarBedarfToken[] data = new VarBedarfToken[0];
		public ChargeTableModel() {
			super("VarBedarfTokenInfoDialog.TokenTableModel");
			// Running column index: each addColumn call takes the next value from 0 to 5, matching
			// the cases in getValueAt.
			int i = 0;
			//
			// Es werden zunächst die Spalten definiert
			//
			addColumn("VarBedarfTokenInfoDialog_TXT_COL_INDEX",
					DSPResource.VarBedarfTokenInfoDialog_TXT_COL_INDEX, i++, 50);
			addColumn("VarBedarfTokenInfoDialog_TXT_COL_NAME",
					DSPResource.VarBedarfTokenInfoDialog_TXT_COL_NAME, i++, 100);
			addColumn("VarBedarfTokenInfoDialog_TXT_COL_DESC",
					DSPResource.VarBedarfTokenInfoDialog_TXT_COL_DESC, i++, 150);
			addColumn("VarBedarfTokenInfoDialog_TXT_COL_VALUE",
					DSPResource.VarBedarfTokenInfoDialog_TXT_COL_VALUE, i++, 50);
			addColumn("VarBedarfTokenInfoDialog_TXT_COL_TEXT",
					DSPResource.VarBedarfTokenInfoDialog_TXT_COL_TEXT, i++, 150);
			addColumn("VarBedarfTokenInfoDialog_TXT_COL_DSCPRICE",
					DSPResource.VarBedarfTokenInfoDialog_TXT_COL_DSCPRICE, i++, 50);

		}


		public void setData(VarBedarfToken[] value) {
			this.data = value;

		}

		public int getRowCount() {
			return data.length;
		}

		public int getColumnCount() {
			return 6;
		}

		public Object getRecord(int row) {
			// A negative row such as -1 gives null. A row past the end is not checked and throws
			// ArrayIndexOutOfBoundsException.
			if (row < 0) {
				return null;
			}
			return data[row];
		}

		// Zentrale Methode, die die Werte der Tokens für die Anzeige ermittelt
		public Object getValueAt(int row, int col) {

			// -----------------------------------------------------------------------------------------------------------
			// Wert der Tokens auslesen
			// -----------------------------------------------------------------------------------------------------------

			switch (col) {
			case 0:
				return data[row].getIndx();
			case 1:
				return data[row].getTokenName();
			case 2:
				return data[row].getTokenDesc();
			case 3:
				return data[row].getTokenValue();
			case 4:
				return data[row].getTokenText();
			case 5:
				// The discount price is wrapped in a Double so the table gets an object.
				return new Double(data[row].getDscPrice());
			default:
				// An unknown column yields a fresh placeholder Object rather than null.
				return new Object();
			}
		}
	}

}
