/*
 * Loads the booking state of a document number from the server into a BuGutPanel on a separate
 * thread. run first clears the panel's table, its sub-panel and the shared product info in the
 * MesPmModel singleton. It then validates the number and fetches the booking table with
 * rmGetBuGut; on success it copies the order data back into that shared product info. Each
 * returned operation row then gets its booked time from a further server call before the rows are
 * shown, after which the previous row selection is restored and focus is placed according to
 * setBuchFlag. Each exit path resets the suite's progress bar to idle.
 */
package com.peldato.mes.pm.booking.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.mig.RmBuGutTable;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.booking.presentation.view.BuGutPanel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmLager;
import com.peldato.mes.pm.domain.mig.RmMaGrpListe;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;

import javax.swing.ImageIcon;

public class GetBuGutThread extends Thread {
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * A value of 1 sends focus back to the document number after loading; any other value,
	 * including the 0 left by the one-argument constructor, hands focus to setFocusBuchGut.
	 */
	int setBuchFlag;
	RmLager[] lager = new RmLager[0];
	RmMaGrpListe maGrp = new RmMaGrpListe();

	// Images
	protected final ImageIcon STOP_DIALOG_ICON    = resPool.getImageIcon( 67110 );
	protected final ImageIcon INFO_DIALOG_ICON    = resPool.getImageIcon( 67111 );

	// Texte
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION           = resPool.getString( 59166 );
	protected final String TXT_MSG_ERROR_SERVER_WARNING            = resPool.getString( 59993 );
	protected final String TXT_MSG_ERROR_SERVER_FEHLER             = resPool.getString( 59128 );
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString( 58970 );
	protected final String TXT_MSG_ERROR_EINGABEFEHLER             = resPool.getString( 59602 );
	protected final String TXT_MSG_BELEG_NR                        = resPool.getString( 59728 );
	protected final String TXT_MSG_EXCEPTION_LISTBOX               = resPool.getString( 60066 );
	protected final String TXT_MSG_ERROR_BELEGNUMMER_INKORREKT     = resPool.getString( 59194 );
	protected final String TXT_MSG_ERMITTELN_PRODUKTSTAND          = resPool.getString( 58974 );

	BuGutPanel buGutPanel;

	public GetBuGutThread(BuGutPanel buGutPanel) {
		super();
		this.buGutPanel = buGutPanel;
	}

	public GetBuGutThread(BuGutPanel buGutPanel, int setBuchFlag) {
		super();
		this.buGutPanel = buGutPanel;
		this.setBuchFlag = setBuchFlag;
	}

	public void run() {
		// Both values are read before the table is cleared, so the selection can be restored after
		// the reload.
		String belegNr = buGutPanel.getBelegNr();
		int selectedRow = buGutPanel.getBuGutTable().getSelectedRowSorted();

		try {
			// A failure while clearing is only logged, and loading goes on with whatever rows
			// remain.
			buGutPanel.getBuGutTableModel().removeAllRows();
		}
		catch (Exception ex) {
			System.out.println(TXT_MSG_EXCEPTION_LISTBOX + " " + ex.getMessage());
		}

		// Remove erfasstesten Meßhilfsmittel 
		buGutPanel.removePanel();
		
		// Resetting the shared product info first means a rejected or failed lookup leaves the
		// panel showing empty order data rather than the previous document's.
		MesPmModel.instance().prodInfoData.setAuftrag("");
		MesPmModel.instance().prodInfoData.setAendNr("");
		MesPmModel.instance().prodInfoData.setObjectId(0L);
		MesPmModel.instance().prodInfoData.setArtikel("");
		MesPmModel.instance().prodInfoData.setAuftrArt("");			
		MesPmModel.instance().prodInfoData.setArtBez("");
		MesPmModel.instance().prodInfoData.setAuftrMenge("");			
		
		buGutPanel.getBuGutContPanel().setProdInfoData(MesPmModel.instance().prodInfoData);

		// Prüfung, ob gültige Belegnummer
		Long belegNrLong = 0L;
		try {
			// An empty or non-numeric entry throws NumberFormatException here; for example "12a"
			// shows the input-error dialog and selects the field text for re-entry.
			belegNrLong = Long.valueOf(belegNr);
		}
		catch (NumberFormatException e) {
			// leere oder ungültige Belegnummer
			String errTxt = TXT_MSG_ERROR_BELEGNUMMER_INKORREKT;
			new InfoDialog(
				MesContext.instance().getFrame(), 
				TXT_MSG_ERROR_EINGABEFEHLER,
				errTxt, 
				Color.black, 
				STOP_DIALOG_ICON.getImage());	
			MesSuite.instance().getProgressBar().setIdle();
			// Focus in Belegnummer
			buGutPanel.getTFieldBelegNr().requestFocus();
			buGutPanel.getTFieldBelegNr().getWrappedComponent().selectAll();
			return;
		}

		buGutPanel.setBelegNr(belegNr);

		RmBuGutTable rueckgabe = null;
		// RPC-Aufruf
		try {
			// The request is limited to the single plant of the current context.
			long werke[] = {MesContext.instance().getWerkId()};
			rueckgabe = ServiceLocator.getService(PmService.class).rmGetBuGut(MesContext.instance().getSessionContext(),
				werke, belegNrLong);
		}
		catch (Throwable th) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		}

		// A positive errorCode is itself a resource key, so the dialog shows the localized text
		// stored under that code.
		if (rueckgabe.errorCode > 0) {		
			// Es ist ein Fehler beim Server aufgetreten
			String error = ResourcePool.getInstance().getString(rueckgabe.errorCode);		
			System.out.println(TXT_MSG_ERMITTELN_PRODUKTSTAND);
			System.out.println(error);
			new InfoDialog(MesContext.instance().getFrame(), TXT_MSG_ERROR_SERVER_FEHLER, error, Color.black, STOP_DIALOG_ICON.getImage());
			buGutPanel.getTFieldBelegNr().requestFocus();
			buGutPanel.getTFieldBelegNr().getWrappedComponent().selectAll();
		}
		else {
			
			MesPmModel.instance().prodInfoData.setAuftrag(rueckgabe.chargeNr);
			MesPmModel.instance().prodInfoData.setAendNr(rueckgabe.aendNr);
			MesPmModel.instance().prodInfoData.setObjectId(rueckgabe.objectId);
			MesPmModel.instance().prodInfoData.setArtikel(rueckgabe.artikel);
			MesPmModel.instance().prodInfoData.setAuftrArt(rueckgabe.fart);
			MesPmModel.instance().prodInfoData.setArtBez(rueckgabe.artBez);
			MesPmModel.instance().prodInfoData.setAuftrMenge(String.valueOf(rueckgabe.gesamt));
			
			buGutPanel.getBuGutContPanel().setProdInfoData(MesPmModel.instance().prodInfoData);

			buGutPanel.setVorgabeWerte(rueckgabe.gut, rueckgabe.na, rueckgabe.aus, rueckgabe.offen, rueckgabe.gesamt, rueckgabe.meAus, rueckgabe.lagerMengeGut, rueckgabe.lagerMengeNa);

			buGutPanel.setErgebnisBuGut(rueckgabe);

			// An empty rckmldInhalt leaves the table empty and sends the focus back to the
			// document number.
			if (rueckgabe.rckmldInhalt.length == 0) {
				MesSuite.instance().getProgressBar().setIdle();
				buGutPanel.getTFieldBelegNr().requestFocus();
				buGutPanel.getTFieldBelegNr().getWrappedComponent().selectAll();
				return;
			}
			// last_asNr is set once and never changes inside the loop, so each row is compared
			// with the first row only. For example, asNr values 10, 10, 20, 10 send rows 0, 1 and
			// 3 to rmGetFkBuchKap with their own kapId, and only row 2 to rmGetFkBuch.
			long last_asNr = rueckgabe.rckmldInhalt[0].asNr;

			for (int i = 0; i < rueckgabe.rckmldInhalt.length; i++) {
				// gleicher ArbGang wie der erste: Buchungssumme je Kapazität
				if (last_asNr == rueckgabe.rckmldInhalt[i].asNr) {
					long kapId = rueckgabe.rckmldInhalt[i].kapId;
					long asNr = rueckgabe.rckmldInhalt[i].asNr;
					long chargeId = rueckgabe.chargeId;

					double fkSumme = 0;
					try {
						fkSumme = ServiceLocator.getService(PmService.class).rmGetFkBuchKap(
							MesContext.instance().getSessionContext(),
							kapId,	
							asNr,
							chargeId);
					}
					catch (Throwable th) {
						// A failing call for any row aborts the whole load; the table stays empty,
						// while the product data and default values are already set.
						MesSuite.instance().getProgressBar().setIdle();
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}
					// The server sum replaces gutZeit in the returned row, so setListe below
					// displays the computed value.
					rueckgabe.rckmldInhalt[i].gutZeit = fkSumme;			
				}
				else {
					long asNr = rueckgabe.rckmldInhalt[i].asNr;
					long chargeId = rueckgabe.chargeId;
					// lfdNr 0 is passed for every row whose operation differs from the first
					// row's.
					long lfdNr = 0;

					double fkSumme = 0;
					try {
						fkSumme = ServiceLocator.getService(PmService.class).rmGetFkBuch(
							MesContext.instance().getSessionContext(),
							asNr,	
							chargeId,
							lfdNr);
					}
					catch (Throwable th) {
						MesSuite.instance().getProgressBar().setIdle();
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}
					rueckgabe.rckmldInhalt[i].gutZeit = fkSumme;
				}
			}

			buGutPanel.setListe(rueckgabe.rckmldInhalt);

			// ArbGang selektieren
			if (selectedRow > 0 && selectedRow < buGutPanel.getBuGutTable().getRowCount()) {
				buGutPanel.getBuGutTable().setSelectedVisibleRow(selectedRow);
			}
			else {
				buGutPanel.getBuGutTable().setSelectedVisibleRow(0);
			}

			buGutPanel.getBuGutTable().repaint();
			
			// Gebrauchszeit nur bei nicht prämienrelevantem ArbGang editierbar
			if (rueckgabe.rckmldInhalt[0].praemRel.equals("N")) {
				buGutPanel.getTFGebrZeit().setEditable(true);
				buGutPanel.getTFGebrZeit().setEnabled(true);
			}
			else {
				buGutPanel.getTFGebrZeit().setEnabled(false);		
			}
			
			if (setBuchFlag == 1) {
				// Focus bei BuGutPanel in die Belegnummer
				buGutPanel.getTFieldBelegNr().requestFocus();
				buGutPanel.getTFieldBelegNr().getWrappedComponent().selectAll();				
			}			
			else {
				buGutPanel.setFocusBuchGut();
			}
		}
		MesSuite.instance().getProgressBar().setIdle();
	}
}
