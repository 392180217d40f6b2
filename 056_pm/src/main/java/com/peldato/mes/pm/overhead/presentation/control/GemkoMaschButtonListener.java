/*
 * Processes the buttons of the overhead-cost capture panel in one ActionListener, choosing a
 * branch by the button's action command: booking, changing or deleting overhead records, showing
 * charts, viewing or editing text info, and reloading data for a date range or capacity. Each
 * click must first set the suite progress bar busy, and the outer finally returns it to idle. Data
 * moves from the panel's date pickers and table selections into the shared MesPmModel singleton
 * and into worker threads that do the server work. The booking and change paths poll those threads
 * before they start an init thread that reloads the panel. The text-info dialog opened here is
 * kept in the model and sends its OK and cancel clicks back to this same listener, so those two
 * branches rely on state left by the branch that opened it.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mde.view.MdeStationEditDialog;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNodeObject;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.info.presentation.view.ExternGrafikFrame;
import com.peldato.mes.pm.overhead.presentation.view.BuGkTxtInfo;
import com.peldato.mes.pm.overhead.presentation.view.GkKapContPanel;
import com.peldato.mes.pm.overhead.presentation.view.GkKapErfPanel;
import com.peldato.mes.pm.overhead.presentation.view.GrafikChart;
import com.peldato.mes.pm.overhead.presentation.view.LineKapSelectDialog;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Dieser ButtonListener verarbeitet sämtliche Aktionen in GkKapErfpanel.
 */
@SuppressWarnings({ "unused" })
public class GemkoMaschButtonListener implements ActionListener{

    // Shared resource pool. The icon and text fields below are instance fields, so they are
    // fetched from it by numeric id each time a listener is constructed.
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    // Icon for the blocking dialogs that report a missing selection or missing data.
    protected final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);
    // Icon used only by the dialog that rejects a multi-row change.
    protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(67111);
    protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
    protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
    protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString(58970);
    protected final String TXT_MSG_ERROR_UPDATE_TEXTINFO = resPool.getString(59245);
    protected final String TXT_MSG_ERROR_KEIN_TEXTINFORMATION = resPool.getString(59064);
    protected final String TXT_MSG_ERROR_KEINE_GK_SELEKTIERT = resPool.getString(59509);
    protected final String TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT = resPool.getString(59645);
    protected final String TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT = resPool.getString(59835);
    // Together with TXT_LABEL_BIS_KLEIN, this wraps the two date strings to form the second header
    // line of the chart windows.
    protected final String TXT_LABEL_VON_GROSS = resPool.getString(59648);
    protected final String TXT_LABEL_BIS_KLEIN = resPool.getString(59716);

    // Texts used as dialog titles, chart window titles and console messages by the branches below.
    protected final String TXT_MSG_GEMEINKOSTEN = resPool.getString(59003);
    protected final String TXT_LABEL_VERURSACHER_TEXTINFO = resPool.getString(59580);
    protected final String TXT_LABEL_LOHNART_TEXTINFO = resPool.getString(59002);
    protected final String TXT_LABEL_GEMEINKOSTEN_TEXTINFO = resPool.getString(59359);
    protected final String TXT_LABEL_GK_PRODUKTIVZEIT_LINIE = resPool.getString(59088);
    protected final String TXT_MSG_KEINE_GK_AUSGEWAEHLT = resPool.getString(60022);
    protected final String TXT_MSG_KEINE_VERURSACHER_AUSGEWAEHLT = resPool.getString(60024);
    protected final String TXT_MSG_GEMEINKOSTEN_VERBUCHUNG = resPool.getString(58937);
    protected final String TXT_MSG_STACKING_AREA_EINSTELLEN = resPool.getString(60054);
    protected final String TXT_MSG_AUSWAHL_NICHT_MOEGLICH = resPool.getString(59286);
    protected final String TXT_MSG_ERROR_GUELTIGE_KAPAZITAET = resPool.getString(59587);
    protected final String TXT_MSG_ERROR_WRONG_SERECTION = resPool.getString(59131);
    protected final String TXT_MSG_ERROR_ONLY_ONE_SELECT = resPool.getString(59574);
    protected final String TXT_MSG_ERROR_NOT_CONTIGUOUS = resPool.getString(59054);

    // Container passed at construction. It supplies the capture panel, the selected capacity and
    // the causer capacity, and the worker threads are built with it.
    private GkKapContPanel gkKapContPanel;
    // Hidden owner frame for the line capacity dialog. It is created on the first getKapFromLine
    // click and reused afterwards.
    private JFrame kapSelectOwner;

    // Only stores the container. The capture panel is fetched from it again on each event.
    public GemkoMaschButtonListener(GkKapContPanel gkKapContPanel) {
        this.gkKapContPanel = gkKapContPanel;
    }

    // Branches that return early either set the bar idle themselves or leave that to the outer
    // finally, which also catches any Throwable and reports it as a client error.
    @Override
    public void actionPerformed(ActionEvent e) {

        // get Gemko Panel
        GkKapErfPanel gkKapErfPanel = gkKapContPanel.getGkKapErfPanel();

        // A click that arrives while the bar is already busy returns here, before the outer
        // finally that resets it to idle.
        if (!MesSuite.instance().getProgressBar().setBusy(true)) {
            return;
        }
        try {
            // Sources that are not buttons are ignored, because the branches cast the source to
            // JButton to read its command and screen position.
            if (!(e.getSource() instanceof JButton))
                return;

            // Gemkosätze eintragen
            if ("Gemko \u00fcbernehmen".equals(((JButton)e.getSource()).getActionCommand())){

                // get Gemkosätze anhand des DatePickers
                // get userdate
                Date datumVon = null;
                // datumVon stays null if the first getter throws, which tells the catch block that
                // the start date was the invalid one.
                Date datumBis = null;
                try {
                    // Either getter may throw on an invalid picker entry.
                    datumVon = gkKapErfPanel.getNewBuchDateVon();
                    datumBis = gkKapErfPanel.getNewBuchDateBis();
                }
                catch (Exception ex) {
                    // The title names both dates when the start date failed, otherwise only the
                    // end date.
                    String dateInfoText = (datumVon==null) ? gkKapErfPanel.TXT_MSG_VON_BIS_DATUM :
                                                             gkKapErfPanel.TXT_MSG_BIS_DATUM;
                    JOptionPane.showMessageDialog(gkKapErfPanel, gkKapErfPanel.TXT_MSG_ERROR_UNZUL_DATUMS_WERT, dateInfoText, JOptionPane.ERROR_MESSAGE);
                    // Pickers go back to the last accepted booking range held by the panel.
                    gkKapErfPanel.getNewDatePickerFrom().setDate(gkKapErfPanel.getNewDatumVon());
                    gkKapErfPanel.getNewDatePickerTo().setDate(gkKapErfPanel.getNewDatumBis());
                    // Gebuchte Zeit aus den zurückgesetzten Datumswerten berechnen
                    if (gkKapErfPanel.getNewDatumVon() != null && gkKapErfPanel.getNewDatumBis() != null) {
                        // Booked time is in whole seconds. For example, 08:00 to 16:00 is 28800000
                        // ms, stored as the string 28800.
                        long timeDiff = (gkKapErfPanel.getNewDatumBis().getTime()-gkKapErfPanel.getNewDatumVon().getTime())/1000;
                        gkKapErfPanel.setGebrZeit(Long.toString(timeDiff));
                    }
                    // Focus moves to the picker whose value was rejected.
                    if (datumVon == null) gkKapErfPanel.getNewDatePickerFrom().requestFocus();
                    else gkKapErfPanel.getNewDatePickerTo().requestFocus();
                    return;
                }
                finally {
                    // This finally also runs on success, so the bar is already idle before the
                    // update thread below is started.
                    MesSuite.instance().getProgressBar().setIdle();
                }

                // Datum übernehmen
                long timeDiff = (datumBis.getTime()-datumVon.getTime())/1000;
                // Same seconds calculation as in the catch block, now on the accepted range, which
                // is then stored as the panel's booking range before the thread is created.
                gkKapErfPanel.setGebrZeit(Long.toString(timeDiff));
                gkKapErfPanel.setNewDatumVon(datumVon);
                gkKapErfPanel.setNewDatumBis(datumBis);

                // Gemko Übertragen aus DatabaseServer

                GkMaschUpdateThread gkMaschBuThread = new GkMaschUpdateThread(gkKapContPanel, false);
                // The event thread waits in 100 ms steps until the update thread ends. From the
                // twelfth sleep on (about 1.2 s) it stops waiting as soon as the bar is not busy,
                // so the reload below may start while the update is still running.
                gkMaschBuThread.start();
                int x = 0;
                while (gkMaschBuThread.isAlive()) {
                    try {
                        // Interruption is ignored, and the loop simply checks again.
                        Thread.sleep(100);
                    }
                    catch (Exception e1) {
                    }
                    // x counts completed sleeps. The not-busy check applies only once x exceeds
                    // 10.
                    if (x>10)  {
                        if (MesSuite.instance().getProgressBar().isBusy() == false){
                            break;
                        }
                    }
                    x+=1;
                }
                // Start des Init-Threads
                GkKapErfInitThread gkKapInit = new GkKapErfInitThread(gkKapContPanel);
                // Reloads the panel's overhead data once the booking wait has ended.
                gkKapInit.start();
            }
            else if ("Gemko-Satz l\u00f6schen".equals(((JButton)e.getSource()).getActionCommand())){
                // Deletion runs without waiting. The outer finally sets the bar idle right after
                // the thread is started.
                GkMaschLoeschThread gkMaschLoeThread = new GkMaschLoeschThread(gkKapContPanel);
                gkMaschLoeThread.start();
            }
            else if ("Gemko-Satz \u00e4ndern".equals(((JButton)e.getSource()).getActionCommand())){
                // Clears the text snapshot that the text dialog's OK branch compares against.
                MesPmModel.instance().gkTxtInfo = "";
                // Gemkosätze auslesen
                Object[] gkRowsO = gkKapErfPanel.getGemkoTable().getSelectedValues();
                RmGemkoMaschStruct[] gkRows = new RmGemkoMaschStruct[gkRowsO.length];
                if (gkRowsO.length > 0) {
                    for (int n = 0; n < gkRowsO.length; n++) {
                        gkRows[n] = (RmGemkoMaschStruct)gkRowsO[n];
                    }
                }
                // If there are no GK lines
                if (gkRows.length == 0){
                    // With nothing selected, the change stops here with a stop dialog.
                    System.out.println(TXT_MSG_ERROR_CORBA_EXCEPTION);
                    MesSuite.instance().getProgressBar().setIdle();
                    InfoDialog infoDlg = new InfoDialog(MesContext.instance().getFrame(),
                                                        TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_GK_SELEKTIERT,
                                                        Color.black, STOP_DIALOG_ICON.getImage());
                    return;
                }

                // Check GK RECs are contiguous
                // test conditions for change of GK
                int anz = gkRows.length;
                // restZ stays true only if every row has genStatus R, ignoring case.
                boolean restZ = true; // kennzeichen ob Restzeitsatz mit dabei ist
                int start=0, end=0;
                // oldEnd starts at the first row's start, but the n > 0 test keeps the first row
                // from ever closing a block.
                long oldEnd = gkRows[0].anlauf;
                Vector<RmGemkoMaschStruct> newGkVec = new Vector<RmGemkoMaschStruct>();
                RmGemkoMaschStruct[] newGkRows = null;
                // Several rows are merged into blocks: a row joins the current block if it starts
                // no more than 60 s after the previous row's end. Each block is represented by its
                // last row, whose start is pulled back to the block's first start. The structs
                // from the selection are changed in place.
                if (anz > 1) {
                    for (int n = 0; n < anz; n++){
                        // Example: A 08:00-09:00, B 09:00:30-10:00, C 11:00-12:00. At B the gap is
                        // 30 s, so B joins A's block. C starts more than 60 s after 10:00, so B
                        // gets start 08:00 and is added, and C opens a new block.
                        if ((oldEnd + 1000*60) < gkRows[n].anlauf && n > 0) {
                            // jeder GK satz muss einzeln bearbeitet werden
                            end =  n-1;
                            gkRows[end].anlauf = gkRows[start].anlauf;
                            newGkVec.addElement(gkRows[end]);
                            start = n;
                         }
                        else {
                            end =  n;
                         }
                        oldEnd = gkRows[n].auslauf;
                        if (!gkRows[n].genStatus.equalsIgnoreCase("R"))
                            restZ = false;
                    }
                    // Closes the last block after the loop. In the example C is added unchanged,
                    // giving two rows: B at 08:00-10:00 and C.
                    gkRows[anz-1].anlauf = gkRows[start].anlauf;
                    newGkVec.addElement(gkRows[anz-1]);
                    newGkRows = new RmGemkoMaschStruct[newGkVec.size()];
                    newGkRows = newGkVec.toArray(newGkRows);
                }
                else {
                    // A single row is used as it is, and only its own status decides restZ.
                    newGkRows = gkRows;
                    if (!newGkRows[0].genStatus.equalsIgnoreCase("R"))
                        restZ = false;
                }
                // A multi-row selection is accepted only when all rows are R rows. One non-R row
                // among several rejects the whole change.
                if (restZ == false && anz > 1) {
                    System.out.println("Only one over head cost can changed" );
                    MesSuite.instance().getProgressBar().setIdle();
                    InfoDialog infoDlg = new InfoDialog(MesContext.instance().getFrame(),
                                                    TXT_MSG_ERROR_WRONG_SERECTION, TXT_MSG_ERROR_ONLY_ONE_SELECT,
                                                    Color.black, INFO_DIALOG_ICON.getImage());
                    return;
                }

                // Loop through GK RECs
                if (restZ) {
                    // The causer capacity is read once before the loop and set again before each
                    // block, so every block is updated with the value that was selected when the
                    // change started.
                    long selKapVerurs = gkKapContPanel.getSelKapVerurs();
                    for(int n = 0; n < newGkRows.length; n++){
                        // setting start, end and time in hist GK panel
                        gkKapContPanel.setSelKapVerurs(selKapVerurs);
                        // get date
                        Date startDate = new Date(newGkRows[n].anlauf);
                        // Each block's range is written into the same panel fields and pickers.
                        // The next block overwrites them, so each block's update thread is waited
                        // on below before the loop moves on.
                        Date endDate = new Date(newGkRows[n].auslauf);
                        // get in MesDatePicker Objekt einfügen
                        gkKapErfPanel.setNewDatumVon(startDate);
                        gkKapErfPanel.getNewDatePickerFrom().setDate(startDate);
                        gkKapErfPanel.setNewDatumBis(endDate);
                        gkKapErfPanel.getNewDatePickerTo().setDate(endDate);
                        // Gebuchte Zeit setzen
                        gkKapErfPanel.setGebrZeit(Long.toString((newGkRows[n].auslauf - newGkRows[n].anlauf)/1000));
                        // Debug output
                        LogHandler.debug("Start: " + startDate +  " Ende: " + endDate);


                        // Gemko aus DatabaseServer updaten
                        GkMaschUpdateThread gkMaschBuThread = new GkMaschUpdateThread(gkKapContPanel, false);
                        // Same wait as in the booking branch: 100 ms steps, with an early exit
                        // after more than ten steps once the bar is not busy.
                        gkMaschBuThread.start();
                        int x = 0;
                        while (gkMaschBuThread.isAlive()) {
                            try {
                                Thread.sleep(100);
                            }
                            catch (Exception e1) {
                            }
                            if (x>10)  {
                                if (!MesSuite.instance().getProgressBar().isBusy())
                                    break;
                            }
                            x+=1;
                        }
                    }
                    // One reload follows after all blocks have been processed.
                    GkKapErfInitThread gkKapInit = new GkKapErfInitThread(gkKapContPanel);
                    gkKapInit.start();
                }
                else {
                    // check for Restzeitsatz
                    if (anz == 1 && gkRows[0].genStatus.equalsIgnoreCase("R")) {
                        Date startDate = new Date(gkRows[0].anlauf);
                        Date endDate = new Date(gkRows[0].auslauf);
                        // get in MesDatePicker Objekt einfügen
                        gkKapErfPanel.setNewDatumVon(startDate);
                        gkKapErfPanel.getNewDatePickerFrom().setDate(startDate);
                        gkKapErfPanel.setNewDatumBis(endDate);
                        gkKapErfPanel.getNewDatePickerTo().setDate(endDate);
                        // Gebuchte Zeit setzen
                        gkKapErfPanel.setGebrZeit(Long.toString((gkRows[0].auslauf - gkRows[0].anlauf)/1000));
                    }

                    // Gemkosatz ändern
                    GkMaschUpdateThread gkMaschAendThread = new GkMaschUpdateThread(gkKapContPanel, false);
                    // Here the change thread is started without waiting, and no reload thread
                    // follows.
                    gkMaschAendThread.start();
                }
                // The bar is set idle here and again by the outer finally.
                MesSuite.instance().getProgressBar().setIdle();

            }
            else if ("Grafik anzeigen".equals(e.getActionCommand())) {
                // select Historie und Chart
                Vector<String> text = new Vector<String>();
                // The first 11 characters of the converted booking start and end form the date
                // part of the header.
                String von = DateConvert.convertDateToString(gkKapErfPanel.getBuchDateVon()).substring(0, 11);
                String bis = DateConvert.convertDateToString(gkKapErfPanel.getBuchDateBis()).substring(0, 11);
                // Header lines for the chart window: a fixed title line, then the date range line.
                text.addElement(TXT_LABEL_GK_PRODUKTIVZEIT_LINIE);
                text.addElement(TXT_LABEL_VON_GROSS + von + TXT_LABEL_BIS_KLEIN + bis);

                GrafikChart newChart = new GrafikChart(gkKapErfPanel);

                // Test ob Gemko-Daten und Schichtplan vorhanden sind
                if (MesPmModel.instance().gemkoMaschTab == null | MesPmModel.instance().schichtPlan == null) {
                    // Reached when the model holds no overhead table or no shift plan. The single
                    // | still only compares both references to null.
                    MesSuite.instance().getProgressBar().setIdle();
                    InfoDialog infoDialog = new InfoDialog(MesContext.instance().getFrame(),
                                                        TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_GK_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());
                    return;
                }

                // The chart is built from the model's machine overhead table and shift plan, with
                // the main frame as owner.
                SimpleChart grafik = newChart.getGemkoMachGrafik(MesPmModel.instance().gemkoMaschTab, MesPmModel.instance().schichtPlan, MesContext.instance().getFrame());
                if (grafik == null) {
                    // Nicht mehr busy, da im Grafik Objekt abgefangen wird
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }
                // generate the Frame
                final ExternGrafikFrame grafikWindow = new ExternGrafikFrame(TXT_MSG_GEMEINKOSTEN, grafik, text);
                // The window gets the STACKING_BAR type, and the Gantt branch passes the same
                // type.
                grafikWindow.setGrafikType("STACKING_BAR");
                MesSuite.instance().getProgressBar().setIdle();
                return;

            }
            else if (e.getActionCommand().equals("gantt Grafik anzeigen")) {
                // select Historie und Chart
                Vector<String> text = new Vector<String>();
                // The Gantt branch repeats the bar-chart steps. Only the chart builder call
                // differs.
                String von = DateConvert.convertDateToString(gkKapErfPanel.getBuchDateVon()).substring(0, 11);
                String bis = DateConvert.convertDateToString(gkKapErfPanel.getBuchDateBis()).substring(0, 11);
                text.addElement(TXT_LABEL_GK_PRODUKTIVZEIT_LINIE);
                text.addElement(TXT_LABEL_VON_GROSS + von + TXT_LABEL_BIS_KLEIN + bis);

                GrafikChart newChart = new GrafikChart(gkKapErfPanel);

                if (MesPmModel.instance().gemkoMaschTab == null | MesPmModel.instance().schichtPlan == null) {
                    MesSuite.instance().getProgressBar().setIdle();
                    InfoDialog infoDialog = new InfoDialog(MesContext.instance().getFrame(),
                                                           TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_GK_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());
                    return;
                }

                // Same inputs as the bar chart, passed to the Gantt builder.
                SimpleChart grafik = newChart.getGemkoGanttGrafik(MesPmModel.instance().gemkoMaschTab, MesPmModel.instance().schichtPlan, MesContext.instance().getFrame());
                if (grafik == null) {
                    // Nicht mehr busy, da im Grafik Objekt abgefangen wird
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                final ExternGrafikFrame grafikWindow = new ExternGrafikFrame(TXT_MSG_GEMEINKOSTEN, grafik, text);
                grafikWindow.setGrafikType("STACKING_BAR");
                MesSuite.instance().getProgressBar().setIdle();
                return;
            }
            else if ("Gemko-Textinfo".equals(((JButton)e.getSource()).getActionCommand())){
                // Get Maschinengemeinkosten RECs
                int[] gkKapIdx = gkKapErfPanel.getSelectedGkIndex();

                // An empty index array means no overhead row is selected.
                if (gkKapIdx.length == 0) {
                    System.out.println(TXT_MSG_KEINE_GK_AUSGEWAEHLT);
                    MesSuite.instance().getProgressBar().setIdle();
                    InfoDialog infoDialog = new InfoDialog(MesContext.instance().getFrame(),
                                                           TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_GK_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());
                    return;
                }
                for (int i = 0; i < gkKapIdx.length; i++) {
                    // Each selected index must lie inside the model table and point at a row with
                    // a nonzero laId, otherwise the no-selection dialog is shown. A null table
                    // would throw here and end in the outer catch.
                    if (MesPmModel.instance().gemkoMaschTab.length <= gkKapIdx[i] || MesPmModel.instance().gemkoMaschTab[gkKapIdx[i]].laId == 0) {
                        System.out.println(TXT_MSG_KEINE_GK_AUSGEWAEHLT);
                        MesSuite.instance().getProgressBar().setIdle();
                        InfoDialog infoDialog = new InfoDialog(MesContext.instance().getFrame(),
                                                               TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_GK_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());
                        return;
                    }
                    if (MesPmModel.instance().gemkoMaschTab.length - 1 < gkKapIdx[i]) {
                        MesSuite.instance().getProgressBar().setIdle();
                        return;
                    }
                }
                // Textinfo Dialog instanzieren
                BuGkTxtInfo txtInfoDialog = new BuGkTxtInfo(MesContext.instance().getFrame(), new Point(((JButton)e.getSource()).getLocationOnScreen().x - 300, ((JButton)e.getSource()).getLocationOnScreen().y + 220));
                // The dialog is placed 300 px left of and 220 px below the button. It is stored in
                // the model so the OK and cancel clicks, which come back through this listener via
                // installButtonListener, can find it.
                MesPmModel.instance().txtInfoDialog = txtInfoDialog;
                txtInfoDialog.installButtonListener(this);
                // The editable flag is what makes the OK branch save. Only this branch opens the
                // dialog editable.
                txtInfoDialog.getTxtArea().setEditable(true);

                txtInfoDialog.setFrameText(TXT_LABEL_GEMEINKOSTEN_TEXTINFO);
                // Wenn der TxtInfo Code <> 0 ist die Verbindung zum DatabaseServer öffnen und den kompletten Text holen.
                if (MesPmModel.instance().gemkoMaschTab[gkKapIdx[0]].txtCode != 0 )  {
                    // Existing text is loaded only for the first selected row, with the server's
                    // lines joined by newlines. A txtCode of 0 leaves the area empty. A server
                    // failure here reaches the outer catch as a client error.
                    String txt[] = ServiceLocator.getService(PmService.class).rmGetGkTxtInfo(MesContext.instance().getSessionContext(),
                                                                                                                    MesPmModel.instance().gemkoMaschTab[gkKapIdx[0]].txtCode);
                    for (int i = 0; i < txt.length; i++) {
                        if (i > 0)
                            MesPmModel.instance().txtInfoDialog.getTxtArea().append("\n");
                        MesPmModel.instance().txtInfoDialog.getTxtArea().append(txt[i]);
                    }
                }
                // Snapshot of the text as shown. The OK branch saves only if the text differs from
                // it by then.
                MesPmModel.instance().gkTxtInfo = txtInfoDialog.getTxtArea().getText();
                MesSuite.instance().getProgressBar().setIdle();
                txtInfoDialog.setVisible(true);
            }
            else if ("Verurs.-Info".equals(((JButton)e.getSource()).getActionCommand())){
                // Get Verursacher REC
                int veKapIdx = gkKapErfPanel.getSelectedVerursIndex();
                // A negative index means no causer row is selected.
                if (veKapIdx < 0) {
                    System.out.println(TXT_MSG_KEINE_VERURSACHER_AUSGEWAEHLT);
                    MesSuite.instance().getProgressBar().setIdle();
                    InfoDialog infoDialog = new InfoDialog(MesContext.instance().getFrame(),
                                                           TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_VERURSACHER_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());
                    return;
                }

                // The null test comes first, so the == 0 comparison never unboxes a null code.
                if (MesPmModel.instance().gemkoVerurs.get(veKapIdx).getKstTxtCode() == null || MesPmModel.instance().gemkoVerurs.get(veKapIdx).getKstTxtCode() == 0) {
                    MesSuite.instance().getProgressBar().setIdle();
                    InfoDialog infoDialog = new InfoDialog(MesContext.instance().getFrame(),
                                                           TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEIN_TEXTINFORMATION, Color.black, STOP_DIALOG_ICON.getImage());
                    return;
                }
                // Verursacher Dialog instanzieren
                BuGkTxtInfo txtInfoDialog = new BuGkTxtInfo(MesContext.instance().getFrame(), ((JButton)e.getSource()).getLocationOnScreen());
                // The dialog opens at the button's screen position and is read-only, so its OK
                // click closes it without saving.
                MesPmModel.instance().txtInfoDialog = txtInfoDialog;
                txtInfoDialog.installButtonListener(this);
                txtInfoDialog.getTxtArea().setEditable(false);

                txtInfoDialog.setFrameText(TXT_LABEL_VERURSACHER_TEXTINFO);
                try {
                    // Server failures here are reported as server errors instead of reaching the
                    // outer catch, and the dialog is then not shown.
                    String txt[] = ServiceLocator.getService(PmService.class).rmGetKstTxtInfo(MesContext.instance().getSessionContext(),
                                                                                                                          MesPmModel.instance().gemkoVerurs.get(veKapIdx).getKstTxtCode());
                    for (int i = 0; i < txt.length; i++) {
                        if (i > 0)
                            txtInfoDialog.getTxtArea().append("\n");
                        txtInfoDialog.getTxtArea().append(txt[i]);
                    }
                    txtInfoDialog.setVisible(true);
                }
                catch (Throwable th) {
                    // Server Fehler untersuchen und ausgeben
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                } finally {
                    MesSuite.instance().getProgressBar().setIdle();
                }
            }

            // Lohnart-Info anzeigen
            else if ("Lohnart-Info".equals(((JButton)e.getSource()).getActionCommand())){
                // Get Lohnart REC
                int laKapIdx = gkKapErfPanel.getSelectedLaIndex();

                // A negative index means no wage-type row is selected.
                if (laKapIdx < 0) {
                    MesSuite.instance().getProgressBar().setIdle();
                    InfoDialog infoDialog = new InfoDialog(MesContext.instance().getFrame(),
                                                           TXT_MSG_GEMEINKOSTEN_VERBUCHUNG, TXT_MSG_ERROR_KEINE_LOHNART_SELEKTIERT, Color.black, STOP_DIALOG_ICON.getImage());
                    return;
                }

                // A placeholder group node with empty names and id 0, holding a notification group
                // of type CONDITION, is passed with the model's bmnList entry at the selected
                // index. The VIEW state opens it for display only.
                MdeStationGroupNodeObject o = new MdeStationGroupNodeObject("", "", 0);
                BdeMdeNotificationGrpDO n = new BdeMdeNotificationGrpDO();
                n.setMdeType(BdeMdeNotificationDO.MDETYPE.CONDITION);
                o.setBdeMdeNotificationGrpDO(n);

                MdeStationEditDialog editDialog = new MdeStationEditDialog(MesPmModel.instance().bmnList.get(laKapIdx), o,
                MdeStationEditDialog.STATE.VIEW);
                editDialog.setVisible(true);
                MesSuite.instance().getProgressBar().setIdle();
            }

            else if ("Text-Info Eingabe Abbruch".equals(((JButton)e.getSource()).getActionCommand())){
                // Closes the dialog stored by a text-info branch and clears the snapshot.
                BuGkTxtInfo txtInfoDialog = MesPmModel.instance().txtInfoDialog;
                txtInfoDialog.setVisible(false);
                txtInfoDialog.dispose();
                txtInfoDialog = null;
                MesPmModel.instance().gkTxtInfo = null;
                MesSuite.instance().getProgressBar().setIdle();
            }

            else if ("Text-Info Eingabe OK".equals(((JButton)e.getSource()).getActionCommand())) {
                // Gui schließen
                BuGkTxtInfo txtInfoDialog = MesPmModel.instance().txtInfoDialog;
                // Disposing first does not lose the text, because the text area is still read
                // below.
                txtInfoDialog.dispose();
                // Wenn neuer Text gespeichert werden muss-->
                if (txtInfoDialog.getTxtArea().isEditable() && MesPmModel.instance().gkTxtInfo != null
                    && !MesPmModel.instance().gkTxtInfo.equals(txtInfoDialog.getTxtArea().getText())) {
                    // Saving needs an editable dialog, an existing snapshot and changed text. For
                    // example, snapshot abc with text abcd saves, while unchanged text saves
                    // nothing.
                    MesPmModel.instance().gkTxtInfo = txtInfoDialog.getTxtArea().getText();

                    // The selection is read again at OK time, so the text goes to the rows
                    // selected now, which may differ from the row whose text was loaded.
                    int[] gkKapIdx = gkKapErfPanel.getSelectedGkIndex();
                    for (int i = 0; i < gkKapIdx.length; i++) {

                        // The server receives the text, the row's gkId, its old text code and the
                        // user's person id, and returns the text code to keep for the row.
                        long txtCode = ServiceLocator.getService(PmService.class).rmInsertMdeStationConditionTxtCode(MesContext.instance().getSessionContext(),
                                                                              MesPmModel.instance().txtInfoDialog.getTxtArea().getText(),
                                                                              MesPmModel.instance().gemkoMaschTab[gkKapIdx[i]].gkId,
                                                                              MesPmModel.instance().gemkoMaschTab[gkKapIdx[i]].txtCode,
                                                                              MesContext.instance().getUser().getPersStamm().getPersId()
                                                                              );
                        // The model row takes the new code and text, so the next open of the
                        // dialog loads the new text.
                        MesPmModel.instance().gemkoMaschTab[gkKapIdx[i]].txtCode = txtCode;
                        MesPmModel.instance().gemkoMaschTab[gkKapIdx[i]].infoTxtText = MesPmModel.instance().txtInfoDialog.getTxtArea().getText();
                        // The snapshot is cleared inside the loop. The loop does not test it, so
                        // all selected rows are still saved.
                        MesPmModel.instance().gkTxtInfo = "";
                    }

                }
                // The dialog reference is cleared after OK whether or not text was saved.
                MesPmModel.instance().txtInfoDialog = null;
                MesSuite.instance().getProgressBar().setIdle();
            }

            // Datum Zeitraum wurde geändert
            else if ("Gemko Daten holen".equals(((JButton)e.getSource()).getActionCommand())) {
                // get userdate
                Date datumVon = null;
                Date datumBis = null;
                // Reads the display range pickers, not the booking pickers used by the booking
                // branch.
                try {
                    datumVon = gkKapErfPanel.getDatePickerFrom().getDate();
                    datumBis = gkKapErfPanel.getDatePickerTo().getDate();
                }
                catch (Exception ex) {
                    String dateInfoText = (datumVon==null) ? gkKapErfPanel.TXT_MSG_VON_BIS_DATUM :
                                                             gkKapErfPanel.TXT_MSG_BIS_DATUM;
                    JOptionPane.showMessageDialog(gkKapErfPanel, gkKapErfPanel.TXT_MSG_ERROR_UNZUL_DATUMS_WERT, dateInfoText, JOptionPane.ERROR_MESSAGE);
                    // On an invalid entry the pickers go back to the panel's stored display range.
                    // Unlike the booking branch, no booked time is recomputed.
                    gkKapErfPanel.getDatePickerFrom().setDate(gkKapErfPanel.getDatumVon());
                    gkKapErfPanel.getDatePickerTo().setDate(gkKapErfPanel.getDatumBis());
                    if (datumVon == null) gkKapErfPanel.getDatePickerFrom().requestFocus();
                    else gkKapErfPanel.getDatePickerTo().requestFocus();
                    return;
                }
                finally {
                    // This finally also runs on success, before the thread is started.
                    MesSuite.instance().getProgressBar().setIdle();
                }
                // Start des Init-Threads
                GkKapErfInitThread gkKapInitThread = new GkKapErfInitThread(gkKapContPanel);

                // Setting current date
                gkKapErfPanel.setDatumVon(datumVon);
                // The init thread was constructed above but starts only after the new range is
                // stored and the booking pickers are set to the panel's booking dates.
                gkKapErfPanel.setDatumBis(datumBis);
                gkKapErfPanel.getNewDatePickerFrom().setDate(gkKapErfPanel.getBuchDateVon());
                gkKapErfPanel.getNewDatePickerTo().setDate(gkKapErfPanel.getBuchDateBis());

                // get Gemko information and Values of active CEL Node
                gkKapInitThread.start();
                MesSuite.instance().getProgressBar().setIdle();
            }
            // get Kapazitäten von selected Zelle anhand von selected Date
            else if ("getKapFromLine".equals(((JButton)e.getSource()).getActionCommand())) {
                // check if valid Kapazitäten ar selected
                Object selKap = gkKapContPanel.getSelectedKap();
                // kapId stays 0 when nothing is selected, when the selection is not a Kapazitaet,
                // or when the capacity's id is 0. In all three cases the dialog is skipped.
                long kapId = 0;
                // Test if selected Object is of typ Kap
                if (selKap instanceof Kapazitaet) {
                    Kapazitaet kap = (Kapazitaet)selKap;
                    kapId = kap.kapId;
                }
                if (kapId != 0) {
                    // new Dialog start
                    if (kapSelectOwner == null) {
                        // The owner frame is made once and reused by every later dialog from this
                        // listener.
                        kapSelectOwner = new JFrame();
                    }
                    // The dialog is placed 300 px left of and 30 px above the button's screen
                    // position.
                    LineKapSelectDialog selDialog = new LineKapSelectDialog(gkKapContPanel, kapSelectOwner, new Point(((JButton)e.getSource()).getLocationOnScreen().x - 300, ((JButton)e.getSource()).getLocationOnScreen().y - 30));
                    TrKapDef[] allKap = gkKapContPanel.getAllKapOfLine(kapId);
                    // A null list is only logged to stdout and is still passed to the dialog.
                    if (allKap == null) {
                        System.out.println("Error: Keine Kaps vorhanden!");
                    }
                    // The long id is cast to int, so only its low 32 bits reach the dialog.
                    selDialog.setKapList(allKap, (int) kapId);
                    // get selected Kap
                    long kapIdVerurs = gkKapContPanel.getSelKapVerurs();
                    // Preselects the causer capacity currently set on the container.
                    selDialog.setSelectedKap(kapIdVerurs);
                    // open Dialog
                    selDialog.setVisible(true);
                    // The outer finally resets the bar once setVisible returns.
                    return;
                }
                // With no selection, the range pickers are enabled and no message is shown.
                if (selKap == null) {
                    // enable Data single selection
                    gkKapErfPanel.getDatePickerFrom().setEnabled(true);
                    gkKapErfPanel.getDatePickerTo().setEnabled(true);
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }
                // enable Data single selection
                gkKapErfPanel.getDatePickerFrom().setEnabled(true);
                // A non-null selection without a usable capacity id also enables the pickers, then
                // shows an information message.
                gkKapErfPanel.getDatePickerTo().setEnabled(true);
                MesSuite.instance().getProgressBar().setIdle();
                System.out.println(TXT_MSG_AUSWAHL_NICHT_MOEGLICH);
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(), TXT_MSG_ERROR_GUELTIGE_KAPAZITAET, TXT_MSG_ERROR_SERVER_WARNING, JOptionPane.INFORMATION_MESSAGE);
                return;
            }
        }
        catch (Throwable ex) {
            // Any Throwable from the branches, including server and runtime errors, is printed and
            // then passed to the client exception handler.
            System.out.println("RmServerException " + ex.getMessage());
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        } finally {
            // Resets the bar in every case, including early returns and branches that already set
            // it idle.
            MesSuite.instance().getProgressBar().setIdle();
        }
    }
}
