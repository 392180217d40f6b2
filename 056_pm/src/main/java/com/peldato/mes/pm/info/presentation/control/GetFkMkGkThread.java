/*
 * Collects bookings and time totals for a person or a team over the date range set in an
 * InfoPersonPanel and displays them on a separate thread. personFlag 0 selects person mode using
 * persId, any other value team mode using teamId. run claims the progress bar, fetches the FK/MK
 * bookings, then the RmGemkoTable budget entries, then several time totals from PmService, and
 * finally writes the totals and both lists to the panel. The budget entries are also stored in
 * MesPmModel.gemkoTab.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmFkMkInfoTable;
import com.peldato.mes.pm.domain.mig.RmGemkoTable;
import com.peldato.mes.pm.info.presentation.view.InfoPersonPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.util.Date;

import javax.swing.ImageIcon;

/**
 * INFO-Personal: Hole GK-MK-FK-Buchungen aus Mes-Tabellen
 *
 */
public class GetFkMkGkThread extends Thread {
    // Ressource-Bundle
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    private int personFlag;
    private long persId;
    private long teamId;
    // Alarm-Icon, u.a. f. Dialog-Anzeige
    private final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);
    // Text-Puffer f.II8N
    private final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(59128);
    private final String TXT_MSG_ERROR_SERVER_FEHLER_THREAD = resPool.getString(59480);
    private InfoPersonPanel infoPersonPanel;

    /**
     * Konstruktor.
     *
     */
    public GetFkMkGkThread(final InfoPersonPanel _infoPersonPanel, final int personFlag) {
        this.infoPersonPanel = _infoPersonPanel;
        this.personFlag = personFlag;

        // Person and team ids are captured at construction, so a user change between construction
        // and start is not seen by run.
        persId = MesContext.instance().getPersId();
        teamId = MesContext.instance().getUser().getTeam().getTeamId();
    }

    // Thread Loop
    @Override
    public void run() {
        //
        // Alle MK-Buchungen für AktuellePerson und Zeitraum aus RM-DB anfordern
        //
        if ( !MesSuite.instance().getProgressBar().setBusy(true))
            return;

        // Fields are reset only after the progress bar is claimed, so a refused setBusy leaves the
        // panel untouched.
        infoPersonPanel.initFields();

        // Daten ermitteln
        final Date stDateVon = infoPersonPanel.getBuchDateVon();
        final Date stDateBis = infoPersonPanel.getBuchDateBis();

        //
        // MK Buchungen anfordern
        //

        RmFkMkInfoTable fkInfoTable = null;

        // Running totals; those a mode does not fetch stay 0 but still enter the sum shown as rest
        // time.
        int tGenGk = 0;
        int tUngGk = 0;
        int tGenMk = 0;
        int tUngMk = 0;
        int tFk = 0;
        int tFStd = 0;
        int tVlIn = 0;

        // Both modes call rmGetFkMkBuch with -1 in the unused slot: person mode passes persId and
        // team -1, team mode passes person -1 and teamId.
        try {
            // Modus PERSON - alle Daten anzeigen
            if (personFlag == 0)
                fkInfoTable = ServiceLocator.getService(PmService.class).rmGetFkMkBuch(MesContext.instance().getSessionContext(), stDateVon.getTime(), stDateBis.getTime(), persId, -1L);
            // Modus TEAM - nur FK-Daten anzeigen
            else
                fkInfoTable = ServiceLocator.getService(PmService.class).rmGetFkMkBuch(MesContext.instance().getSessionContext(), stDateVon.getTime(), stDateBis.getTime(), -1L, teamId);
        }
        catch (final Throwable th) {
            // On an exception the progress bar is released before returning, because the final
            // setIdle is never reached from here.
            MesSuite.instance().getProgressBar().setIdle();
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return;
        }

        //
        // Serverantwort ok ?
        //
        if (fkInfoTable.error.length() > 0) {
            // Serverfehler
            System.out.println(TXT_MSG_ERROR_SERVER_FEHLER_THREAD);
            System.out.println(fkInfoTable.error);
            new InfoDialog( // Fehlermeldung
                            MesContext.instance().getFrame(),
                            TXT_MSG_ERROR_SERVER_FEHLER, fkInfoTable.error, Color.black, STOP_DIALOG_ICON.getImage());
            // A server error in the booking request ends the run after the dialog, with nothing
            // displayed.
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        //
        // GeneralKostenbudget aus RM lesen
        //
        RmGemkoTable resGk = null;

        // Person mode reads budgets for persId; team mode passes MesPmModel.teamPersIds together
        // with the team id read freshly from MesContext.
        try {
            // Modus PERSON - alle Daten anzeigen
            if (personFlag == 0)
                resGk = ServiceLocator.getService(PmService.class).rmGetGemko(MesContext.instance().getSessionContext(), persId, stDateVon.getTime(), stDateBis.getTime(), true);

            // Modus TEAM - nur FK-Daten anzeigen
            else
                resGk = ServiceLocator.getService(PmService.class).rmGetGemkoTeam(MesContext.instance().getSessionContext(), MesPmModel.instance().teamPersIds, MesContext
                .instance().getUser().getTeam().getTeamId(), stDateVon.getTime(), stDateBis.getTime(), true);
        }
        catch (final Throwable th) {
            MesSuite.instance().getProgressBar().setIdle();
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return;
        }

        //
        // Serverantwort ok ?
        //
        if (resGk.error.length() > 0) {
            // Serverfehler
            System.out.println(TXT_MSG_ERROR_SERVER_FEHLER_THREAD);
            // A budget error is shown but the run goes on, so the time totals are still fetched
            // and displayed.
            System.out.println(resGk.error);
            new InfoDialog( // Fehlermeldung
                            MesContext.instance().getFrame(),
                            TXT_MSG_ERROR_SERVER_FEHLER, resGk.error, Color.black, STOP_DIALOG_ICON.getImage());

        } else {
            // Modell speichern
            MesPmModel.instance().gemkoTab = resGk.gemko;

            //
            // generelle Kostenbudgets zaehlen
            //
            for (int ix = 0; ix < MesPmModel.instance().gemkoTab.length; ix++) {
                // Only entries with gkArt TREL are counted: genStatus J adds to tGenGk, any other
                // status to tUngGk, each gebrZeit truncated to int. For example, J entries of 1.9
                // and 2.5 give tGenGk 1 + 2 = 3.
                final String gkArt = MesPmModel.instance().gemkoTab[ix].gkArt;
                if (MesPmModel.instance().gemkoTab[ix].genStatus.equals("J")) {
                    if (gkArt.equals("TREL"))
                        tGenGk += new Double(MesPmModel.instance().gemkoTab[ix].gebrZeit).intValue();
                } else if (gkArt.equals("TREL"))
                    tUngGk += new Double(MesPmModel.instance().gemkoTab[ix].gebrZeit).intValue();
            }
        }

        // Anwesenheit wird nicht ermittelt
        final double time = 0.0;
        // Each service call overwrites dResult, which is then truncated to int, e.g. 7.8 becomes
        // 7.
        double dResult = 0;

        //
        // Gen. + Ung. MK-Zeiten, FK- und FStd.- Zeiten
        //
        try {
            // Modus PERSON - alle Daten anzeigen
            if (personFlag == 0) {
                // Person mode fills tGenMk, tUngMk and tFStd and leaves tFk 0; team mode fills
                // tFStd and tFk and leaves both MK totals 0.
                dResult = ServiceLocator.getService(PmService.class).rmGetGenMkZeit(MesContext.instance().getSessionContext(), persId, stDateVon.getTime(), stDateBis.getTime());
                tGenMk = new Double(dResult).intValue();
                dResult = ServiceLocator.getService(PmService.class).rmGetUngMkZeit(MesContext.instance().getSessionContext(), persId, stDateVon.getTime(), stDateBis.getTime());
                tUngMk = new Double(dResult).intValue();
                dResult = ServiceLocator.getService(PmService.class).rmGetFkZeit(MesContext.instance().getSessionContext(), persId, stDateVon.getTime(), stDateBis.getTime());
                tFStd = new Double(dResult).intValue();
            }
            // Modus TEAM - nur FK-Daten anzeigen
            else {
                dResult = ServiceLocator.getService(PmService.class).rmGetFkZeitTeam(MesContext.instance().getSessionContext(), teamId, stDateVon.getTime(), stDateBis.getTime());
                tFStd = new Double(dResult).intValue();
                dResult = ServiceLocator.getService(PmService.class).rmGetFkFertZeitTeam(MesContext.instance().getSessionContext(), teamId, stDateVon.getTime(), stDateBis.getTime());
                tFk = new Double(dResult).intValue();
            }

        }
        catch (final Throwable th) {
            // A failure here is reported, but the display still updates with the totals set before
            // the failing call, and the progress bar is released at the end.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        //
        // Anzeigen aktualisieren
        //
        infoPersonPanel.setAnwesenheit(String.valueOf(time));

        // ungueltige Werte kuerzen
        if (tGenMk < 0) tGenMk = 0;
        // Negative MK, FK and FStd totals are raised to 0, then all six totals are summed as rest
        // time; e.g. tGenGk 3, tFStd -2 and tFk 5 give 3 + 0 + 5 = "8". The two GK totals are not
        // clamped.
        if (tUngMk < 0) tUngMk = 0;
        if (tFk < 0) tFk = 0;
        if (tFStd < 0) tFStd = 0;

        // Anzeigen aktualisieren
        infoPersonPanel.setRestZeit(Integer.toString(tGenGk + tUngGk + tFk + tFStd + tGenMk + tUngMk));
        infoPersonPanel.setGenGkZeit(Integer.toString(tGenGk));
        infoPersonPanel.setUngGkZeit(Integer.toString(tUngGk));
        infoPersonPanel.setGenMkZeit(Integer.toString(tGenMk));
        infoPersonPanel.setUngMkZeit(Integer.toString(tUngMk));
        infoPersonPanel.setFertStd(Integer.toString(tFStd));
        infoPersonPanel.setFkZeit(Integer.toString(tFk));

        // beide ListBoxen aktualisieren
        infoPersonPanel.setFKListBox(fkInfoTable.fkInfoInhalt);
        // The GK list takes resGk.gemko directly, also after a budget error, when gemkoTab in the
        // model was not updated.
        infoPersonPanel.setGKListBox(resGk.gemko);

        // Every path that gets this far releases the progress bar here.
        MesSuite.instance().getProgressBar().setIdle();

    } // end of run
}
