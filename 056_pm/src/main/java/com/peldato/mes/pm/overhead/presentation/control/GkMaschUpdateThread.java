/*
 * Background job that sends an updated overhead booking on a station to
 * MdeService.updateStationCondition. run first checks the entered time and the notification
 * selection, showing stop dialogs without touching the progress bar. It then marks the suite busy,
 * disables the date pickers and reads the booking period. The capacity id comes from the tree
 * selection, while the notification, cost center and causing capacity come from the selected table
 * row or, depending on onlyInfoTxt, from the list boxes filled by GkMaschGetLaThread. Every path
 * after the busy check sets the progress bar idle.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.pm.mdc.domain.BOOKING_TARGET;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.overhead.presentation.view.GkKapContPanel;
import com.peldato.mes.pm.overhead.presentation.view.GkKapErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Frame;
import java.util.Date;

import javax.swing.ImageIcon;

public class GkMaschUpdateThread extends Thread {

	protected static final ResourcePool resPool = ResourcePool.getInstance();

	protected final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);
	protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(67111);

	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool
			.getString(59166);
	protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool
			.getString(58970);
	protected final String TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT = resPool
			.getString(59645);
	protected final String TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT = resPool
			.getString(59835);
	protected final String TXT_MSG_ERROR_UNGUELTIGE_ZEIT = resPool
			.getString(59497);
	protected final String TXT_MSG_ERROR_NICHT_GENUG_ZEIT = resPool
			.getString(59631);
	protected final String TXT_MSG_KEINE_VERURSACHER_AUSGEWAEHLT = resPool
			.getString(60024);
	protected final String TXT_MSG_KEINE_LOHNART_AUSGEWAEHLT = resPool
			.getString(59623);
	protected final String TXT_MSG_GEMEINKOSTEN_VERBUCHUNG = resPool
			.getString(58937);
	protected final String TXT_MSG_UNGUELTIGE_ZEIT = resPool.getString(58871);

	// Referenzen
	private GkKapContPanel gkKapContPanel;
	private GkKapErfPanel gkKapErfPanel;

	/*
	 * onlyInfoTxt == true => Daten der in der Tabelle selektierten Verbuchung verwenden
	 */
	public GkMaschUpdateThread(GkKapContPanel pPanel, boolean pOnlyInfoTxt) {
		gkKapContPanel = pPanel;
		gkKapErfPanel = gkKapContPanel.getGkKapErfPanel();
		onlyInfoTxt = pOnlyInfoTxt;
	}

	private boolean onlyInfoTxt; // True => Info Text

	public void run() {
		double gebrZeit = 0;

		// Verbuchungszeit auslesen und validieren
		try {
			// The entered time is parsed only as a gate and is not passed to the update call.
			// Example: "1.5" passes, "abc" throws NumberFormatException and "0" fails here, each
			// with the same stop dialog.
			gebrZeit = Double.parseDouble(gkKapErfPanel.getGebrZeit());

			if (gebrZeit == 0) {
				System.out.println(TXT_MSG_UNGUELTIGE_ZEIT);
				new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_UNGUELTIGE_ZEIT,
						Color.black, STOP_DIALOG_ICON.getImage());
				return;
			}

		} catch (NumberFormatException ex) {
			System.out.println(TXT_MSG_UNGUELTIGE_ZEIT);

			new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_UNGUELTIGE_ZEIT, Color.black,
					STOP_DIALOG_ICON.getImage());
			return;
		}
		// Catches negative values such as "-2", which pass the zero check above.
		if (gebrZeit <= 0) {
			System.out.println(TXT_MSG_UNGUELTIGE_ZEIT);
			new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_UNGUELTIGE_ZEIT, Color.black,
					STOP_DIALOG_ICON.getImage());
			return;
		}

		// A notification must be selected in both modes, even though table-row mode takes laId
		// from the row.
		int laIndex = gkKapErfPanel.getSelectedLaIndex();
		if (laIndex < 0) { // keine zugehoerige Lohnart selektiert
			System.out.println(TXT_MSG_KEINE_LOHNART_AUSGEWAEHLT);
			new InfoDialog(new Frame(), TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT,
					Color.black, STOP_DIALOG_ICON.getImage());
			return;
		}

		// Checked after validation, so a failed check never leaves the suite busy; on refusal the
		// pickers are untouched because they aren't disabled yet.
		if (!MesSuite.instance().getProgressBar().setBusy(true)) {
			System.out.println("Transaction still aktive");
			return;
		}

		// DatePicker disablen
		try {
			// invokeLater doesn't wait; the later re-enabling is queued on the same event thread
			// after this, so the pickers end up enabled.
			GuiUtilities.invokeLater(new Runnable() {
				public void run() {
					gkKapErfPanel.getDatePickerFrom().setEnabled(false);
					gkKapErfPanel.getDatePickerTo().setEnabled(false);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Zeitraum und Tree-Daten
		Date stDate = gkKapErfPanel.getNewBuchDateVon();
		Date endDate = gkKapErfPanel.getNewBuchDateBis();

		LogHandler.debug("UPL Start: " + stDate + " Ende: " + endDate);

		Object selKap = gkKapContPanel.getSelectedKap();
		Long kapId = 0L;

		// Each matching instanceof check overwrites kapId, so a later match wins; a selection of
		// none of these types leaves kapId at 0 and still goes to the server.
		if (selKap instanceof Werk) {
			Werk werkKap = (Werk) selKap;
			kapId = werkKap.werkId;
		}

		if (selKap instanceof Linie) {
			Linie linieKap = (Linie) selKap;
			kapId = linieKap.linieId;
		}

		if (selKap instanceof MaschGruppe) {
			MaschGruppe maGrpKap = (MaschGruppe) selKap;
			kapId = maGrpKap.maGrpId;
		}

		if (selKap instanceof Kapazitaet) {
			Kapazitaet kap = (Kapazitaet) selKap;
			kapId = kap.kapId;
		}

		// Daten vorbereiten fuer Allgemeine Verbuchung auf Maschine
		int veKapIdx;
		long laId = 0;
		long kapIdVerurs = 0;
		long kstIdOrigin = 0;
		long persId;
		int[] gkIdx;
		RmGemkoMaschStruct gkRow;

		persId = MesContext.instance().getPersId();

		// Table-row mode: the causing capacity, causing cost center and notification id come from
		// the first selected booking row in MesPmModel.gemkoMaschTab.
		if (onlyInfoTxt) { // Zeilendaten aus Tabelle holen
			gkIdx = gkKapErfPanel.getSelectedGkIndex();

			// Bei Mehrfachauswahl nur den ersten Eintrag selektieren
			if (gkIdx.length > 0) {
				gkKapErfPanel.setSelectedGkIndex(gkIdx[0]);
			}

			// Without a selected row nothing is sent.
			if (gkIdx.length > 0) {
				gkRow = MesPmModel.instance().gemkoMaschTab[gkIdx[0]];

				kapIdVerurs = gkRow.kapIdVerurs;
				kstIdOrigin = gkRow.kstIdVerurs;
				laId = gkRow.laId;
				long txtCode = gkRow.txtCode;
			} else {
				enableDatePicker();
				MesSuite.instance().getProgressBar().setIdle();
				return;
			}
		} else { // geforderte Werte aus UI
			kapIdVerurs = gkKapContPanel.getSelKapVerurs();
			// Falls back to the booking capacity; for example, getSelKapVerurs() returning 0 with
			// kapId 42 sends 42 as the causing capacity.
			if (kapIdVerurs <= 0) { // keine Verursacher-Kapazitaet gewaehlt
				kapIdVerurs = kapId;
			}

			veKapIdx = gkKapErfPanel.getSelectedVerursIndex();

			// -1 means no causing cost center is selected, and kstIdOrigin then stays 0. The index
			// refers to MesPmModel.gemkoVerurs as stored by GkMaschGetLaThread.
			if (veKapIdx != -1) {
				kstIdOrigin = MesPmModel.instance().gemkoVerurs.get(veKapIdx).getKstKstId();
			}

			// Lohnart Id bestimmen
			laId = MesPmModel.instance().bmnList.get(laIndex).getId();
		}

		// Buchungstext auslesen
		String infoTxt = MesPmModel.instance().gkTxtInfo;

		// A missing booking text is sent as an empty string.
		if (infoTxt == null) {
			infoTxt = "";
		}

		// Verbuchung updaten
		try {
			// Passes null for the third id, the STATION booking-target flag, the person id and a
			// fixed source label; kstIdOrigin and kapIdVerurs stay 0 when not determined.
			ServiceLocator.getService(MdeService.class).updateStationCondition(
					MesContext.instance().getSessionContext(),
					kapId, laId, null,
					stDate.getTime(),	endDate.getTime(), 
					infoTxt, BOOKING_TARGET.STATION.getFlag(), persId, "Gemko Maschinen Dialog", kstIdOrigin, kapIdVerurs);

		} catch (Throwable th) {
			// On failure the pickers are re-enabled and the error is reported; finally sets idle
			// on every exit of this block.
			enableDatePicker();
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}

		enableDatePicker();
		MesSuite.instance().getProgressBar().setIdle();
	}

	/**
	 * Queues re-enabling of both pickers on the event thread without waiting.
	 */
	private void enableDatePicker() {
		GuiUtilities.invokeLater(new Runnable() {
			public void run() {
				gkKapErfPanel.getDatePickerFrom().setEnabled(true);
				gkKapErfPanel.getDatePickerTo().setEnabled(true);
			}
		});
	}
}
