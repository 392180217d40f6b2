/*
 * Modal dialog that shows the result of a virtual check of bills of material: one table row per
 * Sksl entry, plus a status line saying whether any differences were found. The constructor passes
 * the list to I18nTranslationCache, stores it, and then jbInit builds an InnerTableModelCust over
 * it inside an EasyWorksSumTablePanel. Because the status text depends only on list size, any
 * non-empty list is reported as having differences. Each cell is read from the Sksl and its
 * delta-check entry.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * Dialog, der das Ergebnis der virtuellen Prüfung der Stücklisten anzeigt
 *
 *
 */
public class VirtualDeltaSkslDialog extends StandardDialog {
	static final long serialVersionUID = -1209841550731728798L;

	private EasyWorksSumTablePanel tbl_artDisplay = null;

	private List skslList = new ArrayList();
	private JLabel lbStatus = new JLabel(); // Anzeige ob es Daten gibt.
	/**
	 * Konstruktor
	 *
	 * @param sksllist
	 */
	public VirtualDeltaSkslDialog(List sksllist) {
		super(MesContext.instance().getFrame());
		// Runs before the list is stored and before the table model is built from it.
		I18nTranslationCache.translate(sksllist);
		setTitle("Ergebnis der Virtuellen Pruefung");
		// Must be set before jbInit, which builds the table model from this field.
		skslList = sksllist;
		jbInit();
		//
		if(sksllist != null && sksllist.size() > 0) {
			lbStatus.setText("Es wurden Differenzen festgestellten");
		} else {
			lbStatus.setText("Es wurden keine Differenzen festgestellt");
		}
	}

	private void jbInit() {
		tbl_artDisplay = new EasyWorksSumTablePanel(new InnerTableModelCust(skslList));
		btn_cancel.setText("Schliessen");
		addMiddle(tbl_artDisplay, new GridBagConstraints(3, 1, 1, 4, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(lbStatus, 0, 0);
		addBottom(btn_cancel, 3, 0);
		setSize(650, 300);
		setLocationRelativeTo(owner);
		setModal(true);
	}

	// -----------------------------------------------------------------------------------------------------------
	// Innere Klasse für Tabellendarstellung
	// -----------------------------------------------------------------------------------------------------------
	private class InnerTableModelCust extends EasyWorksDefaultTableModel {

		/**
		 * Never null: both the constructor and setDataList replace null with an empty list.
		 */
		List dataList = new ArrayList();
		private String[] columns = { // Spaltentitel
		"Status", "Artikel", "Beschreibung", "Version", "uenderung-Artikel",
				"uenderung-Beschreibung", "uenderung-Version", "Grund", "Adr."};

		/**
		 * One width per entry in columns, matched by position. Both arrays must keep the same
		 * length, or createColumnModel2 runs past the end of widths.
		 */
		private int[] widths = { 40, 90, 150, 60, 90, 150, 60, 160, 50 };

		public InnerTableModelCust(List sksllist) {
			super("VirtualDeltaSkalDialog");
			if(sksllist == null) {
				sksllist = new ArrayList();
			}
			dataList = sksllist;
			createColumnModel2();
		}

		/**
		 * Erzeugt Das Spaltenmodell neu
		 */
		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++) {
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		/**
		 * Gibt das Datenmodell zurück
		 *
		 * @return Datenmodell
		 */
		public List getDataList() {
			return dataList;
		}

		/**
		 * Setzt das Datenmodell
		 *
		 * @param sksllist
		 *            Datenmodell
		 */
		public void setDataList(List sksllist) {
			if(sksllist == null) {
				sksllist = new ArrayList();
			}
			dataList = sksllist;
			// Tells the attached table to reload all rows from the new list.
			fireTableDataChanged();
		}

		public int getColumnCount() {

			return columns.length;
		}

		public int getRowCount() {

			return dataList.size();
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		public Object getRecord(int row) {
			// Returns null for -1 or for a row at or past the end, and getValueAt turns that into
			// an empty cell.
			if (row != -1 && row < dataList.size()) {
				return dataList.get(row);
			}
			return null;
		}

		public Object getValueAt(int row, int col) {
			Object obj = getRecord(row);
			if (obj == null) {
				return null;
			}
			// An entry that is not a Sksl renders as empty cells in every column.
			if (!(obj instanceof Sksl)) {
				return null;
			}
			Sksl sksl = (Sksl) obj;
			switch (col) {
			case 0:
				// The status icon depends only on whether a delta-check entry exists.
				if (sksl.getDeltaCheck() != null) {
					return DSPResource.ICON_STK_ORG;
				} else {
					return DSPResource.ICON_STK_VARIANTE_CHANGED;
				}
			case 1:
				return sksl.getAdis().getArtikel();
			case 2:
				return new I18nText(sksl.getAdis()::getArtBez);
			case 3:
				return sksl.getKompStkHost();
			case 4:
				if (sksl.getDeltaCheck() == null) {
					return "";
				}
				return sksl.getDeltaCheck().getAdis().getArtikel();
			case 5:
				if (sksl.getDeltaCheck() == null) {
					return "";
				}
				return new I18nText(sksl.getDeltaCheck().getAdis()::getArtBez);
			case 6:
				// Without a delta-check entry, the changed-version column stays blank.
				if (sksl.getDeltaCheck() == null) {
					return "";
				}
				return sksl.getDeltaCheck().getKompStkHost();
			case 7:
				if (sksl.getDeltaCheck() != null) {
					// The checks run in order, so a version difference wins. If both the version
					// and the component id differ, the reason reads Versions-uenderung. A delta
					// entry with neither difference gives the generic text.
					if (sksl.getDeltaCheck().getKompStkVers() != sksl.getKompStkVers()) {
						return "Versions-uenderung";
					} else if (sksl.getDeltaCheck().getKomponenteId() != sksl.getKomponenteId()) {
						return "Teilenummer-uenderung";
					} else
						return "uenderung";
				} else

					return "";
			case 8:
				return sksl.getProzHinw();
			default:
				return new Object();
			}
		}
	}

}
