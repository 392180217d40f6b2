/*
 * Background job that saves product settings for the rows selected in the PnPpm4Setting table.
 * runJob maps each selected row through t1Sorter to its m_data row and builds one AdmKapPpm4Data
 * per row. Each entry takes KAP_ID and OBJECT_ID from that row and the remaining values from the
 * panel's shared edit fields and combos. The whole array goes with the use-for-all flag to
 * AdminService.admSetKapPpm4Data. After a successful save the table is reloaded through
 * InitKapPpm4 with the kapId given at construction, and the finally block sets the suite progress
 * bar idle on every exit path.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKapPpm4Data;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.util.tool.ValueParser;

public class WorkerSavePpm4Setting extends MesProgressBarThread {

	private PnPpm4Setting adaptee = null;
	/**
	 * Station id passed back to InitKapPpm4 to reload the table after saving; it is -1 only until
	 * the constructor runs.
	 */
	private long kapId = -1;

	public WorkerSavePpm4Setting(PnPpm4Setting adaptee, long KapId) {
		this.adaptee = adaptee;
		this.kapId = KapId;
	}

	protected void runJob() {

		String sRet = "";
		int numLines = 0;
		boolean useForAllKap = false;
		double lkey2;
		double linterval;

		try {
			// Row indices as the table reports them; they go through t1Sorter before any value is
			// read from m_data.
			int rows[] = adaptee.tbKapPpm4.getSelectedRows();

			numLines = rows.length;
			// With no selection nothing is saved; the outer finally still sets the progress bar
			// idle.
			if (numLines <= 0) {
				adaptee.pnStIn.setInfo("Es sind keine Produkte ausgewählt");
				return;
			}

			// One entry per selected row; all of them are sent in a single service call.
			AdmKapPpm4Data data[] = new AdmKapPpm4Data[numLines];

			// Update for all Kap's ?
			if (adaptee.ckUseForAllKap.isSelected())
				useForAllKap = true;

			for (int iRow = 0; iRow < numLines; iRow++) {
				data[iRow] = new AdmKapPpm4Data();

				// Translates the selected table row into the row index used for m_data, so sorting
				// does not mix up which row's ids are read.
				int pos = adaptee.t1Sorter.getSortedRowIndex(rows[iRow]);

				//
				// read the values from the table
				//
				data[iRow].KAP_ID = ValueParser.format(Long.class,
						adaptee.m_data.getValueAt(pos,
								PnPpm4Setting.NUM_TXT_KAP_ID).toString());

				data[iRow].OBJECT_ID = ValueParser.format(Long.class,
						adaptee.m_data.getValueAt(pos,
								PnPpm4Setting.NUM_TXT_OBJECT_ID).toString());

				// FBG_KENN and every value read from the edit fields are the same for all rows;
				// only the ids and the table fallbacks below differ from row to row.
				data[iRow].FBG_KENN = ValueParser.format(
						Integer.class, (String) adaptee.cbFbgKenn
								.getSelectedItem());

				//
				// now read data from the edit fields
				// if no data are read , step back and read the old values from
				// the table

				data[iRow].PPM_WERT = ValueParser.format(Double.class,
						adaptee.edPpm.getText());

				// =====================================================
				// Calculate E von I
				// =====================================================
				linterval = ValueParser.format(Double.class,
						adaptee.edEvonI.getText());
				// When the entered PPM value parses to 0, the row's stored PPM_WERT feeds the
				// calculation instead. For example, edPpm 0 with a stored value of 50 gives
				// berechneEvonI(interval, 50).
				if (data[iRow].PPM_WERT == 0) {
					lkey2 = ValueParser.format(Double.class,
							adaptee.m_data.getValueAt(pos,
									PnPpm4Setting.NUM_TXT_PPM_WERT).toString());
				} else {
					lkey2 = ValueParser.format(Double.class,
							adaptee.edPpm.getText());
				}

				data[iRow].E_VON_I = PnKapMain.berechneEvonI(linterval, lkey2);

				data[iRow].QZIEL = ValueParser.format(Double.class,
						adaptee.edQZiel.getText());

				data[iRow].QZIEL_GAB = ValueParser.format(
						Double.class, adaptee.edQzielGab.getText());

				data[iRow].QZIEL_FRY = ValueParser.format(
						Double.class, adaptee.edQzielFry.getText());

				linterval = ValueParser.format(Double.class,
						adaptee.edQZielEvonI.getText());
				// Same fallback for QZIEL: an entered 0 means the row's stored QZIEL feeds
				// berechneQzielEvonI.
				if (data[iRow].QZIEL == 0) {
					lkey2 = ValueParser.format(
							Double.class,
							adaptee.m_data.getValueAt(pos,
									PnPpm4Setting.NUM_TXT_QZIEL).toString());
				} else {
					lkey2 = ValueParser.format(Double.class,
							adaptee.edQZiel.getText());
				}
				data[iRow].QZIEL_E_VON_I = PnKapMain.berechneQzielEvonI(
						linterval, lkey2);

				// ===================================================================
				// Ende Calculate E von I
				// ===================================================================

				// Werden nicht im Setting uebernommen
				data[iRow].ARTBEZ = "";
				data[iRow].ARTIKEL = "";

				String s = (String) adaptee.cbErzLeistVisible.getSelectedItem();

				// Only these two resource strings change the flag; any other selected text leaves
				// the field as the new object had it.
				if (s.equals(resPool.getString(56885)))
					data[iRow].ERZ_LEIST_VISIBLE = true;
				if (s.equals(resPool.getString(56246)))
					data[iRow].ERZ_LEIST_VISIBLE = false;

				s = (String) adaptee.cbBtLeistVisible.getSelectedItem();

				if (s.equals(resPool.getString(56885)))
					data[iRow].BT_LEIST_VISIBLE = true;
				if (s.equals(resPool.getString(56246)))
					data[iRow].BT_LEIST_VISIBLE = false;

				data[iRow].ERZ_MIN_PROZ = ValueParser.format(
						Double.class, adaptee.edErzMinProz.getText());

				data[iRow].ERZ_NOM_H = ValueParser.format(Double.class,
						adaptee.edErzNomH.getText());

				data[iRow].BT_MIN_PROZ = ValueParser.format(
						Double.class, adaptee.edBtMinProz.getText());

				data[iRow].BT_NOM_H = ValueParser.format(Double.class,
						adaptee.edBtNomH.getText());

				// if nothing to change
				if (data[iRow].PPM_WERT == 0 && data[iRow].E_VON_I == 0
						&& data[iRow].QZIEL == 0 && data[iRow].FBG_KENN == 0
						&& data[iRow].QZIEL_GAB == 0
						&& data[iRow].QZIEL_FRY == 0
						&& data[iRow].QZIEL_E_VON_I == 0
						&& data[iRow].ERZ_MIN_PROZ == 0
						&& data[iRow].ERZ_NOM_H == 0
						&& data[iRow].BT_MIN_PROZ == 0
						&& data[iRow].BT_NOM_H == 0) {
					// The first row whose numeric fields are all zero aborts the whole save, so no
					// row is sent. The two visibility flags are not part of this test.
					adaptee.pnStIn
							.setInfo("Es sind keine Daten zum Aktualisieren vorhanden");
					MesSuite.instance().getProgressBar().setIdle();
					return;
				}

			}

			// This inner try reports service failures as SERVER errors. The outer catch reports
			// failures while reading and parsing as CLIENT errors.
			try {
				AdminService service = ServiceLocator
						.getService(AdminService.class);

				// save the values for the selected products
				service.admSetKapPpm4Data(MesContext.instance()
						.getSessionContext(), data, useForAllKap);

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				// Returning here skips the status text and the reload; both finally blocks still
				// run.
				return;
			} finally {

				MesSuite.instance().getProgressBar().setIdle();
			}

			adaptee.pnStIn.setInfo(sRet);

			// call init to reload the table
			adaptee.InitKapPpm4(kapId);

		} catch (Throwable th) {
			// Reached by any failure while reading widgets or parsing, for example a null table
			// cell or a null combo selection.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			adaptee.pnStIn
					.setError("Fehler beim Gebnerieren der Produktvorgabe Daten zum Abspeichern");
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}

	}

}
