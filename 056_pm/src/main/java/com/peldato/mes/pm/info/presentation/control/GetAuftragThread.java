/*
 * Loads an order by the charge number typed into the InfoAuftrPanel and shows it, running as a
 * progress-bar job. runJob first checks the input, then clears the order table and the shared
 * prodInfoData in MesPmModel and pushes the empty data to the panel. It then fetches an
 * RmAuftragInfoTable from PmService for the current plant and either shows the server's error text
 * or copies the header fields into prodInfoData and fills the history list. At the end focus
 * returns to the charge field with its text selected.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoTable;
import com.peldato.mes.pm.info.presentation.view.InfoAuftrContPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;

import java.awt.Color;

import javax.swing.ImageIcon;

/**
 * INFO-Betrieb: Hole Auftragsdaten
 */
public class GetAuftragThread extends MesProgressBarThread {

    protected final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);
    protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(67111);
    protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
    protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
    protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(59128);
    protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString(58970);
    protected final String TXT_MSG_ERROR_EINGABEFEHLER = resPool.getString(59602);
    protected final String TXT_MSG_ERROR_AUTRAGSNUMMER_EINGEBEN = resPool.getString(59202);
    protected final String TXT_MSG_ERROR_SERVER_FEHLER_THREAD = resPool.getString(59390);
    private InfoAuftrContPanel infoAuftrContPanel;

    /**
     * constructor
     */
    public GetAuftragThread(final InfoAuftrContPanel _infoAuftrContPanel) {
        super(59338);
        this.infoAuftrContPanel = _infoAuftrContPanel;
    }

    /**
     * run
     */
    @Override
    protected void runJob() {
        // Nachricht im Fehlerfall
        String infoTxt;
        boolean status;
        final String chargeNr = infoAuftrContPanel.getInfoAuftrPanel().getChargeNr();

        // An empty charge number shows an input error dialog and returns before anything is
        // cleared or the progress bar is claimed.
        if (chargeNr.length() == 0) {
            infoTxt = TXT_MSG_ERROR_AUTRAGSNUMMER_EINGEBEN;
            new InfoDialog( // Fehlermeldung
                            MesContext.instance().getFrame(),
                            TXT_MSG_ERROR_EINGABEFEHLER, infoTxt, Color.black, STOP_DIALOG_ICON.getImage());
            return;
        }

        //
        // gegebenenfalls vorhandene Werte löschen
        //
        infoAuftrContPanel.getInfoAuftrPanel().getFKAUFTRAGTableModel().removeAllRows();
        // The previous order is wiped from the shared model before the request, so a failed
        // request leaves the panel empty instead of showing the old order.
        MesPmModel.instance().prodInfoData.setAuftrag("");
        MesPmModel.instance().prodInfoData.setAendNr("");
        MesPmModel.instance().prodInfoData.setArtikel("");
        MesPmModel.instance().prodInfoData.setObjectId(0L);
        MesPmModel.instance().prodInfoData.setAuftrArt("");
        MesPmModel.instance().prodInfoData.setArtBez("");
        MesPmModel.instance().prodInfoData.setAuftrMenge("");
        infoAuftrContPanel.setProdInfoData(MesPmModel.instance().prodInfoData);

        //
        // Auftragsdaten anfordern
        //
        status = MesSuite.instance().getProgressBar().setBusy(true);
        // When setBusy(true) returns false the job stops here, leaving the cleared fields empty
        // and without calling setIdle.
        if (status == false)
            return;

        RmAuftragInfoTable infoTable = null;

        try {
            final long[] werke = { MesContext.instance().getWerkId() };
            infoTable = ServiceLocator.getService(PmService.class).rmGetAuftrag(MesContext.instance().getSessionContext(), werke, chargeNr);

        } catch (final Throwable th) {
            // The progress bar is set idle before the exception is handled, since this path
            // returns before the final setIdle.
            MesSuite.instance().getProgressBar().setIdle();
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return;
        }

        //
        // Serverantwort ok ?
        //
        if (infoTable.error.length() > 0) {

            // Serverfehler
            System.out.println(TXT_MSG_ERROR_SERVER_FEHLER_THREAD);
            // A non-empty error string from the server is logged to stdout and shown in a dialog,
            // while the model keeps the cleared values.
            System.out.println(infoTable.error);
            new InfoDialog( // Fehlermeldung
                            MesContext.instance().getFrame(),
                            TXT_MSG_ERROR_SERVER_FEHLER, infoTable.error, Color.black, STOP_DIALOG_ICON.getImage());

        } else {
            // Auftragsdaten im Model speichern
            MesPmModel.instance().prodInfoData.setAuftrag(infoTable.chargeExt);
            MesPmModel.instance().prodInfoData.setAendNr(infoTable.aendNr);
            MesPmModel.instance().prodInfoData.setObjectId(infoTable.objectId);
            MesPmModel.instance().prodInfoData.setArtikel(infoTable.artikel);
            MesPmModel.instance().prodInfoData.setAuftrArt(infoTable.auftArt);
            MesPmModel.instance().prodInfoData.setArtBez(infoTable.artBez);
            MesPmModel.instance().prodInfoData.setAuftrMenge(String.valueOf(infoTable.gesamt));

            // The filled model is pushed to the panel before the history table is rebuilt.
            infoAuftrContPanel.setProdInfoData(MesPmModel.instance().prodInfoData);

            //
            // Auftrags-Historie aktualisieren
            //
            infoAuftrContPanel.getInfoAuftrPanel().getFKAUFTRAGTableModel().removeAllRows();
            // The table is emptied again right before setListBox, so the history holds only rows
            // of this order.
            infoAuftrContPanel.getInfoAuftrPanel().setListBox(infoTable.auftragInfoInhalt);

        }

        //
        // Chargen-Feld anspringen (zum Schluss, wenn Anzeigen aktualisiert wurden)
        //
        infoAuftrContPanel.getInfoAuftrPanel().getTFieldCharge().requestFocus();
        // Focus and selection come after all updates, so the user can type the next charge number
        // straight over the old one.
        infoAuftrContPanel.getInfoAuftrPanel().getTFieldCharge().selectAll();

        // Only the success and server-error paths reach this setIdle; the exception path released
        // the bar itself.
        MesSuite.instance().getProgressBar().setIdle();

    } // end of runJob
}
