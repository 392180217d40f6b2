/*
 * Loads the data for the MK booking tab of an ErfassungTabPanel on a separate thread, reusing the
 * Gut tab's document number when its own field is empty. After validating the number and claiming
 * the progress bar, it checks the document with rmGetBuGutCheck, hands the result to the Gut panel
 * as well and refreshes the shared product info in MesPmModel. It then fetches booked times per
 * operation and fills the capacity table. Next it reads two more lists in sequence: the LA entries
 * for the plant and, for the first LA entry, the Kst entries matching the user. Because rmGetLaKst
 * needs the laId returned by rmGetLaId, these calls must run in this order.
 */
package com.peldato.mes.pm.booking.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.RmBuGutTable;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.booking.presentation.view.BuGutPanel;
import com.peldato.mes.pm.booking.presentation.view.BuMkContPanel;
import com.peldato.mes.pm.booking.presentation.view.BuMkPanel;
import com.peldato.mes.pm.booking.presentation.view.ErfassungTabPanel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmKstInhaltTable;
import com.peldato.mes.pm.domain.mig.RmLaInhaltTable;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;

import javax.swing.ImageIcon;

/**
 * Klasse enthält den Methodenaufruf rmGetBuGutCheck 
 */
public class GetBuMkThread extends Thread {

	protected static final ResourcePool resPool = ResourcePool.getInstance();

	int setBuchFlag;

	// Images
	protected final ImageIcon STOP_DIALOG_ICON    = resPool.getImageIcon( 67110 );
	protected final ImageIcon INFO_DIALOG_ICON    = resPool.getImageIcon( 67111 );
	protected final ImageIcon WARNING_DIALOG_ICON = resPool.getImageIcon( 67112 );

	// Texte
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION           = resPool.getString( 59166 );
	protected final String TXT_MSG_ERROR_SERVER_WARNING            = resPool.getString( 59993 );
	protected final String TXT_MSG_ERROR_SERVER_FEHLER             = resPool.getString( 59128 );
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString( 58970 );
	protected final String TXT_MSG_ERROR_EINGABEFEHLER             = resPool.getString( 59602 );
	protected final String TXT_MSG_BELEG_NR                        = resPool.getString( 59839 );
	protected final String TXT_MSG_ERMITTELN_PRODUKTSTAND          = resPool.getString( 59087 );
	protected final String TXT_MSG_LESEN_LA_IDS                    = resPool.getString( 59552 );
	protected final String TXT_MSG_FEHLER_LESEN_LA                 = resPool.getString( 59462 );
	protected final String TXT_MSG_FUELLEN_LA_IDS                  = resPool.getString( 58957 );
	protected final String TXT_MSG_ERROR_LESEN_LISTBOX             = resPool.getString( 59362 );
	protected final String TXT_MSG_LESEN_KST_IDS                   = resPool.getString( 59164 );
	protected final String TXT_MSG_FEHLER_LESEN_KST                = resPool.getString( 59442 );

	private BuMkContPanel buMkContPanel;
	private BuMkPanel buMkPanel;
	private BuGutPanel buGutPanel;

	/**
	 * The three panels are taken once here, so the thread works on the panels present when it was
	 * created.
	 */
	public GetBuMkThread(ErfassungTabPanel erfTabPanel) {
		super();
		buMkContPanel = erfTabPanel.getBuMkContPanel();
		buMkPanel = erfTabPanel.getBuMkPanel();
		buGutPanel = erfTabPanel.getBuGutPanel();
	}

	public void run() {
		String belegNr = buMkPanel.getBelegNr();

		//Wenn die Belegnummer leer ist, dann den Wert aus dem Tab "Gut" verwenden
		if (belegNr.length() == 0) {
			buMkPanel.setBelegNr(buGutPanel.getBelegNr());
			belegNr = buMkPanel.getBelegNr();
		}

		// Prüfung, ob gültige Belegnummer
		long belegNrLong = 0L;
		if (belegNr.length() > 0) {
			try {
				// On a parse failure the field is not refocused; only its text is selected.
				belegNrLong = Long.parseLong(belegNr);
			}
			catch (NumberFormatException e) {
				String errTxt = TXT_MSG_BELEG_NR;
				MesSuite.instance().getProgressBar().setIdle();
				new InfoDialog(
					MesContext.instance().getFrame(), 
					TXT_MSG_ERROR_EINGABEFEHLER,
					errTxt, 
					Color.black, 
					STOP_DIALOG_ICON.getImage());	
				// Belegnummer markieren
				buMkPanel.getTFieldBelegNr().getWrappedComponent().selectAll();
				return;
			}

			// If setBusy(true) returns false, the thread ends before any server call and leaves
			// the panels and the progress bar as they are.
			if (!MesSuite.instance().getProgressBar().setBusy(true)) {
				return;
			}

			RmBuGutTable rueckmeldungBuGut = null;
			// RPC-Aufruf
			try {
				long werke[] = {MesContext.instance().getWerkId()};
				// The constant 2 is passed unchanged as the last argument of rmGetBuGutCheck.
				rueckmeldungBuGut = ServiceLocator.getService(PmService.class).rmGetBuGutCheck(getSessionContext(),
						werke, belegNrLong, 2);
			}
			catch (Throwable th) {
				MesSuite.instance().getProgressBar().setIdle();
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return;
			}

			if (rueckmeldungBuGut.errorCode > 0) {
				// Es ist ein Fehler beim Server aufgetreten
				String error = ResourcePool.getInstance().getString(rueckmeldungBuGut.errorCode);
				System.out.println(TXT_MSG_ERMITTELN_PRODUKTSTAND);
				System.out.println(error);
				new InfoDialog(
					MesContext.instance().getFrame(),
					TXT_MSG_ERROR_SERVER_FEHLER,
					error,
					Color.black,
					STOP_DIALOG_ICON.getImage());
				buMkPanel.setFocusBelegNr();
				buMkPanel.getTFieldBelegNr().getWrappedComponent().selectAll();
			}
			else {
				// Rückgaben ok
				buMkPanel.getBuKapSelTableModel().removeAllRows();
				buMkPanel.getBuKstSelTableModel().removeAllRows();
				buMkPanel.getBuMkSelTableModel().removeAllRows();

				// The Gut panel receives the same result, so after an MK load both tabs refer to
				// this document.
				buGutPanel.setErgebnisBuGut(rueckmeldungBuGut);

				MesPmModel.instance().prodInfoData.setAuftrag(rueckmeldungBuGut.chargeNr);
				MesPmModel.instance().prodInfoData.setAendNr(rueckmeldungBuGut.aendNr);
				MesPmModel.instance().prodInfoData.setObjectId(rueckmeldungBuGut.objectId);
				MesPmModel.instance().prodInfoData.setArtikel(rueckmeldungBuGut.artikel);
				MesPmModel.instance().prodInfoData.setAuftrArt(rueckmeldungBuGut.fart);			
				MesPmModel.instance().prodInfoData.setArtBez(rueckmeldungBuGut.artBez);
				MesPmModel.instance().prodInfoData.setAuftrMenge(String.valueOf(rueckmeldungBuGut.gesamt));
				
				buMkContPanel.setProdInfoData(MesPmModel.instance().prodInfoData);

				// Because both trackers start at 0, a first row whose asNr and agNr are both 0
				// counts as already seen and keeps the times it came with.
				long last_asNr = 0;
				long last_agNr = 0;

				for (int i = 0; i < rueckmeldungBuGut.rckmldInhalt.length; i++) {
					// Ein neuer ArbGang
					if (last_asNr != rueckmeldungBuGut.rckmldInhalt[i].asNr || last_agNr != rueckmeldungBuGut.rckmldInhalt[i].agNr) {
						long asNr = rueckmeldungBuGut.rckmldInhalt[i].asNr;
						long agNr = rueckmeldungBuGut.rckmldInhalt[i].agNr;
						last_asNr = asNr;
						last_agNr = rueckmeldungBuGut.rckmldInhalt[i].agNr;
						long chargeId = rueckmeldungBuGut.chargeId;

						double fkSumme = 0;
						try {
							// agNr is passed in the position where the Gut thread passes an lfdNr
							// of 0.
							fkSumme = ServiceLocator.getService(PmService.class).rmGetFkBuch(getSessionContext(), asNr,
									chargeId, agNr);
						}
						catch (Throwable th) {
							MesSuite.instance().getProgressBar().setIdle();
							MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
							return;
						}

						double mkSumme;
						try {
							mkSumme = ServiceLocator.getService(PmService.class).rmGetMkBuch(getSessionContext(), asNr,
									chargeId, agNr);
						}
						catch (Throwable th) {
							MesSuite.instance().getProgressBar().setIdle();
							MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
							return;
						}
						// Both sums are written into the returned row, so setKapSelBox displays
						// them.
						rueckmeldungBuGut.rckmldInhalt[i].mkZeit = mkSumme;
						rueckmeldungBuGut.rckmldInhalt[i].gutZeit = fkSumme;
					}
				}

				buMkPanel.setKapSelBox(rueckmeldungBuGut.rckmldInhalt);
				buMkPanel.getBuKapSelTable().setSelectedVisibleRow(0);
				buMkPanel.getBuKapSelTable().repaint();

				// jetzt die Liste mit den LA-Ids lesen
				System.out.println(TXT_MSG_LESEN_LA_IDS);
				RmLaInhaltTable laIds = null;
				try {
					laIds = ServiceLocator.getService(PmService.class).rmGetLaId(
						getSessionContext(),
						MesContext.instance().getWerkId(),
						"M");
				}
				catch (Throwable th) {
					MesSuite.instance().getProgressBar().setIdle();
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					return;
				}

				// A non-empty error string means failure; the MK table is then not filled, but the
				// Kst step below still runs on laInhalt.
				if (laIds.error.length() != 0) {
					System.out.println(TXT_MSG_FEHLER_LESEN_LA);
					System.out.println(laIds.error);
					new InfoDialog(MesContext.instance().getFrame(), TXT_MSG_ERROR_SERVER_FEHLER, laIds.error, Color.black, STOP_DIALOG_ICON
							.getImage());
				}
				else {
					System.out.println(TXT_MSG_FUELLEN_LA_IDS);
					try {
						// A failure while filling the table is only logged, and loading continues.
						buMkPanel.setMkSelBox(laIds.laInhalt);
						buMkPanel.getBuMkSelTable().setSelectedVisibleRow(0);
					}
					catch (Exception ex) {
						System.out.println(TXT_MSG_ERROR_LESEN_LISTBOX + " " + ex.getMessage());
					}
				}

				System.out.println(TXT_MSG_LESEN_KST_IDS);
				// With no LA entries the Kst list is not read and focus is not moved; only the
				// progress bar is reset.
				if (laIds.laInhalt.length > 0) {
					long laId = laIds.laInhalt[0].laId;

					RmKstInhaltTable laKst = null;

					try {
						// Only the first LA entry and the Kst number of the logged-in user select
						// the Kst list.
						laKst = ServiceLocator.getService(PmService.class).rmGetLaKst(getSessionContext(), laId,
								MesContext.instance().getUser().getKst().getKstNr());
					}
					catch (Throwable th) {
						MesSuite.instance().getProgressBar().setIdle();
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}

					if (laKst.error.length() != 0) {
						System.out.println(TXT_MSG_FEHLER_LESEN_KST);
						System.out.println(laKst.error);
						// Kst errors use the warning text and icon rather than the stop dialog
						// used elsewhere, and focus still moves to the GebrZeit field below.
						new InfoDialog(
							MesContext.instance().getFrame(),
							TXT_MSG_ERROR_SERVER_WARNING,
							laKst.error,
							Color.black,
							WARNING_DIALOG_ICON.getImage());
					}
					else {
						buMkPanel.setKstSelBox(laKst.kstInhalt);
						// A single Kst row is selected automatically; with several rows, the user
						// must choose one.
						if (buMkPanel.getBuKstSelTable().getRowCount() == 1) {
							buMkPanel.getBuKstSelTable().setSelectedVisibleRow(0);
						}
					}
					buMkPanel.setFocusGebrZeit();
					buMkPanel.getTFieldBelegNr().getWrappedComponent().selectAll();
				}
			}
		}
		MesSuite.instance().getProgressBar().setIdle();
	}

	/**
	 * Each server call reads the session context through here, so every call uses the context that
	 * is current at the time of the call.
	 */
	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

}
