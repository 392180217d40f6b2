/*
 * Runs as a progress-bar job that reads the tab, view and date choices from the StatistikPanel and
 * turns them into a from/to date range. For each werkDef entry it then asks TrService for three
 * kinds of data over that range and collects every result into one list per kind. The lists become
 * arrays that are handed to five table models of the panel, and the progress bar is set idle last.
 * The shared Calendar is reset to the current time at the start of each run and then moved around
 * step by step while each tab's range is worked out, so the order of its set calls matters. A
 * server failure, or a tab without a date range, ends the run early and leaves the table models
 * untouched.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.TrWerkDef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.info.presentation.model.AusfallZeitTableModel;
import com.peldato.mes.pm.info.presentation.model.BtAbwurfMehrKosten;
import com.peldato.mes.pm.info.presentation.model.MaschAusfallTableModel;
import com.peldato.mes.pm.info.presentation.model.MehrkostenTableModel;
import com.peldato.mes.pm.info.presentation.model.SetzleistungTableModel;
import com.peldato.mes.pm.info.presentation.model.StatistikTableModel;
import com.peldato.mes.pm.info.presentation.view.StatistikPanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.RmLinienAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmLinienMehrkosten;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;
import com.peldato.mes.tr.domain.mig.TrSetzleistungKWDaten;
import com.peldato.mes.tr.domain.mig.TrSetzleistungWeek;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/** Loads the statistics for the selected period from the server and fills the table models of the StatistikPanel

 */
public class KWStatistikThread extends MesProgressBarThread {

    /** The TrWerkDef objects */
    private TrWerkDef[] werkDef;
    /** The parameter that specifies statistics for current or last period */
    private int auswahl;
    /** The calendar instance*/
    private Calendar calendar;

    /**
     * These texts and the icon are looked up from resPool by numeric key when the instance is
     * built, before the constructor body runs.
     */
    protected final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);
    protected final String TXT_MSG_AUFRUF_SERVER_BGSTATISTIK = resPool.getString(59727);
    protected final String TXT_MSG_DAY_OF_WEEK = resPool.getString(59935);
    protected final String TXT_MSG_AUSGEWAEHLTE_KW = resPool.getString(59377);
    protected final String TXT_MSG_AKTUELLE_KW = resPool.getString(59510);
    protected final String TXT_MSG_DATUM = resPool.getString(60018);
    protected final String TXT_MSG_VON_KW = resPool.getString(59975);
    protected final String TXT_MSG_BIS_KW = resPool.getString(58991);
    protected final String TXT_MSG_BIS = resPool.getString(59274);
    protected final String TXT_MSG_ERROR_SERVER_EXCEPTION = resPool.getString(59698);
    protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
    protected final String TXT_LABEL_KW = resPool.getString(58908);
    protected final String TXT_MSG_ERROR_WORK_ORDER = resPool.getString(70882);
    protected final String TXT_MSG_ERROR_WORK_ORDER_TITLE = resPool.getString(58893);
    /** The StatistikPanel object */
    private StatistikPanel statistikPanel;

    /**
     * Constructor
     * @param panel The instance of StatistikPanel
     * @param auswahl The parameter that specifies statistics for current or last period
     * @param werkDef The Array of TrWerkDef objects
     */
    public KWStatistikThread(StatistikPanel panel, int auswahl, TrWerkDef[] werkDef) {
        // The panel is kept so runJob can read the user's selections and write the results back
        // into its table models.
        super(59206, true);
        this.statistikPanel = panel;
        this.auswahl = auswahl;
        this.werkDef = werkDef;
        this.calendar = Calendar.getInstance();
    }

    /**
     * Loads the statistics for the selected tab and period
     * and passes them to the table models of the panel
     */
    protected void runJob() {

        // Each list collects the rows for all werkDef entries, so the tables show the combined
        // data of every entry in werkDef order.
        ArrayList<TrSetzKWDaten> setzDatenArray = new ArrayList<TrSetzKWDaten>();
        ArrayList<TrSetzleistungKWDaten> setzLeistungDatenArray = new ArrayList<TrSetzleistungKWDaten>();
        ArrayList<RmLinienMehrkosten> mehrKostenArray = new ArrayList<RmLinienMehrkosten>();
        ArrayList<RmLinienAusfallZeitDaten> ausfallZeitenArray = new ArrayList<RmLinienAusfallZeitDaten>();

        Date dateTag;
        dateTag = new Date();
        // dateTag starts as the current time; case 3 uses it as "today", while cases 2, 3 and 4
        // may replace it with the start of the range.
        calendar.setTime(dateTag);

        int ansicht;
        Date fromDate, toDate;

        // Empty placeholders; every path that reaches the table update at the end replaces them
        // with the collected arrays.
        RmLinienMehrkosten mehrKosten[] = new RmLinienMehrkosten[0];
        RmLinienAusfallZeitDaten ausfallZeiten[];

        TrSetzleistungWeek setzDaten = new TrSetzleistungWeek();
        setzDaten.setzDaten = new TrSetzKWDaten[0];
        setzDaten.setzLeistungDaten = new TrSetzleistungKWDaten[0];

        // The transaction code chosen in the panel is passed only to the additional-cost query.
        int transactionType = (int)statistikPanel.getSelectedBewegartCode();

        // The selected tab index decides how the date range is built: 0 uses an explicit period, 2
        // a single day, 3 a calendar week and 4 a range of weeks or months. Index 1 and any other
        // value end with an error dialog.
        switch(statistikPanel.getSelectedAuswahlTab()) {
            //Bei Auswahlpanel "Zeitraum" wird der gewählte Zeitraum im Setzleistungs- und Bewegungsstatistikserver angezeigt
            case 0: {
                fromDate = statistikPanel.getDateFrom();
                // Both bounds come straight from the panel, and the view passed to the server is
                // the panel's period view selection.
                toDate = statistikPanel.getCheckedToDate();

                calendar.setTime(toDate);
                ansicht = statistikPanel.getSelectedAnsichtZeitraum();
                int anzTage = calendar.get(Calendar.DAY_OF_YEAR);
                calendar.setTime(fromDate);
                anzTage = anzTage - calendar.get(Calendar.DAY_OF_YEAR);

                try {
                    System.out.println(TXT_MSG_AUFRUF_SERVER_BGSTATISTIK + dateTag);

                    TrSetzleistungWeek value;
                    // The three service calls share the session context, the range as epoch
                    // milliseconds and the current werkDef entry. If any call throws, the catch
                    // below abandons the whole load, so rows already collected are dropped. An
                    // empty werkDef gives empty tables.
                    for (int i = 0; i < werkDef.length; i++) {
                        System.out.println("Start Step:rmGetSetzleistungLinePeriod ["+i+"]");
                        value = ServiceLocator.getService(TrService.class).rmGetSetzleistungLinePeriod(MesContext.instance().getSessionContext(), fromDate.getTime(), toDate.getTime(), werkDef[i], ansicht);
                        setzDatenArray.addAll(Arrays.asList(value.setzDaten));
                        setzLeistungDatenArray.addAll(Arrays.asList(value.setzLeistungDaten));

                        System.out.println("Start Step:rmGetAbwurfMehrkostenLinie ["+i+"]");
                        mehrKostenArray.addAll(Arrays.asList(ServiceLocator.getService(TrService.class).rmGetAbwurfMehrkostenLinie(MesContext.instance().getSessionContext(), fromDate.getTime(), toDate.getTime(), werkDef[i], ansicht, transactionType)));

                        System.out.println("Start Step:rmGetAusfallZeitenLinePeriod ["+i+"]");
                        RmLinienAusfallZeitDaten[] ausfallZeitDaten;
                        ausfallZeitenArray.addAll(Arrays.asList(ausfallZeitDaten = ServiceLocator.getService(TrService.class).rmGetAusfallZeitenLinePeriod(MesContext.instance().getSessionContext(), fromDate.getTime(), toDate.getTime(), werkDef[i], ansicht)));
                    }

                    // toArray fills the pre-sized array and returns it typed.
                    setzDaten.setzDaten = new TrSetzKWDaten[setzDatenArray.size()];
                    setzDaten.setzDaten = setzDatenArray.toArray(setzDaten.setzDaten);

                    setzDaten.setzLeistungDaten = new TrSetzleistungKWDaten[setzLeistungDatenArray.size()];
                    setzDaten.setzLeistungDaten = setzLeistungDatenArray.toArray(setzDaten.setzLeistungDaten);

                    mehrKosten = new RmLinienMehrkosten[mehrKostenArray.size()];
                    mehrKosten = mehrKostenArray.toArray(mehrKosten);

                    ausfallZeiten = new RmLinienAusfallZeitDaten[ausfallZeitenArray.size()];
                    ausfallZeiten = ausfallZeitenArray.toArray(ausfallZeiten);

                    System.out.println("Finished :" + TXT_MSG_AUFRUF_SERVER_BGSTATISTIK);
                }
                catch (Throwable th) {
                    // Here the progress bar is set idle before the error is reported; the other
                    // tabs report first and then set it idle.
                    MesSuite.instance().getProgressBar().setIdle();
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    return;
                }
            }
            break;
            case 1: {
                // Statistics for a work order are not supported; report the error and stop.
                LogHandler.error("Work order tab selected! Select a time panel!", new Object[0]);
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                              TXT_MSG_ERROR_WORK_ORDER,
                                              TXT_MSG_ERROR_WORK_ORDER_TITLE,
                                              JOptionPane.ERROR_MESSAGE);
                MesSuite.instance().getProgressBar().setIdle();
                return;
            }
            //Bei Auswahlpanel "KWTag" wird für den Tag der Bewegungsstatistikserver angezeigt
            case 2: {
                // The day comes from the panel; toDate is the same time of day one day later, so
                // the range covers one day.
                dateTag = statistikPanel.getDateTag();
                calendar.setTime(dateTag);

                // Calendar is lenient by default, so day 31 plus one becomes the 1st of the next
                // month; for example 31 January gives 1 February.
                calendar.set(Calendar.DAY_OF_MONTH, dateTag.getDate() + 1);
                toDate = calendar.getTime();

                // The day view chosen in the panel is passed to all three server calls.
                ansicht = statistikPanel.getSelectedAnsichtTag();

                try {
                    System.out.println(TXT_MSG_AUFRUF_SERVER_BGSTATISTIK + dateTag);

                    TrSetzleistungWeek value;
                    for (int i = 0; i < werkDef.length; i++) {
                        System.out.println("Start Step:rmGetSetzleistungLinePeriod ["+i+"]");
                        value = ServiceLocator.getService(TrService.class).rmGetSetzleistungLinePeriod(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], ansicht);
                        setzDatenArray.addAll(Arrays.asList(value.setzDaten));
                        setzLeistungDatenArray.addAll(Arrays.asList(value.setzLeistungDaten));

                        System.out.println("Start Step:rmGetAbwurfMehrkostenLinie ["+i+"]");
                        mehrKostenArray.addAll(Arrays.asList(ServiceLocator.getService(TrService.class).rmGetAbwurfMehrkostenLinie(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], ansicht, transactionType)));

                        System.out.println("Start Step:rmGetAusfallZeitenLinePeriod ["+i+"]");
                        ausfallZeitenArray.addAll(Arrays.asList(ServiceLocator.getService(TrService.class).rmGetAusfallZeitenLinePeriod(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], ansicht)));
                    }

                    setzDaten.setzDaten = new TrSetzKWDaten[setzDatenArray.size()];
                    setzDaten.setzDaten = setzDatenArray.toArray(setzDaten.setzDaten);

                    setzDaten.setzLeistungDaten = new TrSetzleistungKWDaten[setzLeistungDatenArray.size()];
                    setzDaten.setzLeistungDaten = setzLeistungDatenArray.toArray(setzDaten.setzLeistungDaten);

                    mehrKosten = new RmLinienMehrkosten[mehrKostenArray.size()];
                    mehrKosten = mehrKostenArray.toArray(mehrKosten);

                    ausfallZeiten = new RmLinienAusfallZeitDaten[ausfallZeitenArray.size()];
                    ausfallZeiten = ausfallZeitenArray.toArray(ausfallZeiten);

                    System.out.println("Finished:" + TXT_MSG_AUFRUF_SERVER_BGSTATISTIK);
                }
                catch (Throwable th) {
                    // Returning here keeps the table models at their previous contents.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    MesSuite.instance().getProgressBar().setIdle();
                    System.out.println("Finished with Error:" + TXT_MSG_AUFRUF_SERVER_BGSTATISTIK);
                    return;
                }
            }
            break;
            //Bei Auswahlpanel "KWAllg" wird eine Woche, der Letzten bzw. der Aktuellen
            //im Setzleistungs- und Bewegungsstatistikserver angezeigt
            case 3: {
                // auswahl chooses among three weekly ranges: 1 is the seven days up to today's
                // midnight, 0 is from this week's Monday midnight until now, and any other value
                // is a calendar week and year picked in the panel.
                int anzTage = 1;
                if (auswahl == 1) { // 1 = Last Week of KW
                    anzTage = 7;

                    // Subtracting seven from the day of the month can go below 1; the lenient
                    // calendar then moves into the previous month. For example 3 March becomes 24
                    // February in a non-leap year.
                    calendar.set(Calendar.DAY_OF_MONTH, dateTag.getDate() - anzTage);
                    calendar.set(Calendar.AM_PM, Calendar.AM);
                    calendar.set(Calendar.HOUR, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // The start is midnight seven days ago; AM together with HOUR 0 gives 00:00.
                    dateTag = calendar.getTime();

                    // dateTag now holds the start day, so adding seven returns to today's day at
                    // midnight; from 24 February, day 31 is rolled over to 3 March.
                    calendar.set(Calendar.DAY_OF_MONTH, dateTag.getDate() + anzTage);
                    toDate = calendar.getTime();
                }
                else if( auswahl == 0) {//Now of KW

                    // toDate is taken before the calendar is moved back, so the range ends at the
                    // current moment.
                    toDate = calendar.getTime();
                    // Calendar numbers Sunday as 1 and Monday as 2, so this maps Monday to 0 and
                    // gives the days since Monday: Wednesday (4) gives 9 % 7 = 2 and Sunday (1)
                    // gives 6.
                    anzTage = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7; //Calendar.Monday = 2 and System.Monday = 0

                    System.out.println(TXT_MSG_DAY_OF_WEEK+anzTage);
                    // Moving back by that count reaches this week's Monday; the lenient calendar
                    // crosses month borders when the day number drops below 1.
                    calendar.set(Calendar.DAY_OF_MONTH, dateTag.getDate() - anzTage);
                    calendar.set(Calendar.AM_PM, Calendar.AM);
                    calendar.set(Calendar.HOUR, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    dateTag = calendar.getTime();
                }
                else {
                    // The week entry in the panel starts with the week label text, so the
                    // characters after the label's length are taken as the week number; for a
                    // two-character label, a five-character entry keeps its last three characters.
                    int kwLaenge = TXT_LABEL_KW.length();
                    String kWStr = statistikPanel.getSelectedKW().substring(kwLaenge);
                    String jahrStr = statistikPanel.getSelectedJahr();
                    // Week 1 of 2001 is the fallback. If the week text cannot be parsed, the year
                    // is not parsed either and keeps its default, because valueOf throws before it
                    // is reached.
                    int kw = 1;
                    int jahr = 2001;
                    try {
                        kw = (Integer.valueOf(kWStr)).intValue();
                        jahr = (Integer.valueOf(jahrStr)).intValue();
                    }
                    catch (NumberFormatException ex) {
                        System.out.println(ex.getMessage());
                    }
                    int aktKw = calendar.get(Calendar.WEEK_OF_YEAR);
                    System.out.println(TXT_MSG_AUSGEWAEHLTE_KW+kw+TXT_MSG_AKTUELLE_KW+aktKw);

                    // clear removes the current date, so only week and year decide the date; with
                    // no day of week set, the calendar resolves to the first day of that week.
                    calendar.clear();
                    calendar.set(Calendar.WEEK_OF_YEAR, kw);
                    calendar.set(Calendar.YEAR, jahr);

                    // The user's first-day-of-week setting, defaulting to Monday, is applied
                    // before getTime computes the date, so it decides which day starts the
                    // selected week.
                    UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
                    userConfig.loadValues();
                    int aFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, Calendar.MONDAY).intValue();
                    calendar.setFirstDayOfWeek(aFirstDayOfWeek);
                    dateTag = calendar.getTime();

                    System.out.println(TXT_MSG_DATUM+DateStringFormatter.globalDateFormat.format(dateTag));
                    // The range covers seven days, from the first day of the chosen week to the
                    // same day of the following week.
                    anzTage = 7;
                    calendar.setTime(dateTag);

                    // Adding seven to the day of the month relies on the lenient calendar to roll
                    // into the next month, so 28 March becomes 4 April.
                    calendar.set(Calendar.DAY_OF_MONTH, dateTag.getDate() + anzTage);
                    toDate = calendar.getTime();
                    System.out.println(TXT_MSG_DATUM+DateStringFormatter.globalDateFormat.format(toDate));
                }
                try {
                    System.out.println(TXT_MSG_AUFRUF_SERVER_BGSTATISTIK + dateTag);

                    TrSetzleistungWeek value;
                    for (int i = 0; i < werkDef.length; i++) {
                        System.out.println("Start Step:rmGetSetzleistungLinePeriod ["+i+"]");
                        // In this tab the view argument for all three server calls is the literal
                        // 6, not a panel selection.
                        value = ServiceLocator.getService(TrService.class).rmGetSetzleistungLinePeriod(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], 6);
                        setzDatenArray.addAll(Arrays.asList(value.setzDaten));
                        setzLeistungDatenArray.addAll(Arrays.asList(value.setzLeistungDaten));

                        System.out.println("Start Step:rmGetAbwurfMehrkostenLinie ["+i+"]");
                        mehrKostenArray.addAll(Arrays.asList(ServiceLocator.getService(TrService.class).rmGetAbwurfMehrkostenLinie(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], 6, transactionType)));

                        System.out.println("Start Step:rmGetAusfallZeitenLinePeriod ["+i+"]");
                        ausfallZeitenArray.addAll(Arrays.asList(ServiceLocator.getService(TrService.class).rmGetAusfallZeitenLinePeriod(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], 6)));
                    }

                    setzDaten.setzDaten = new TrSetzKWDaten[setzDatenArray.size()];
                    setzDaten.setzDaten = setzDatenArray.toArray(setzDaten.setzDaten);

                    setzDaten.setzLeistungDaten = new TrSetzleistungKWDaten[setzLeistungDatenArray.size()];
                    setzDaten.setzLeistungDaten = setzLeistungDatenArray.toArray(setzDaten.setzLeistungDaten);

                    mehrKosten = new RmLinienMehrkosten[mehrKostenArray.size()];
                    mehrKosten = mehrKostenArray.toArray(mehrKosten);

                    ausfallZeiten = new RmLinienAusfallZeitDaten[ausfallZeitenArray.size()];
                    ausfallZeiten = ausfallZeitenArray.toArray(ausfallZeiten);

                    System.out.println("Finished:" + TXT_MSG_AUFRUF_SERVER_BGSTATISTIK);
                }
                catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    MesSuite.instance().getProgressBar().setIdle();
                    System.out.println("Finished with Error:" + TXT_MSG_AUFRUF_SERVER_BGSTATISTIK);
                    return;
                }
            }
            break;
            //Bei Auswahlpanel "KWJahr" wird für einen Bereich vonWochen des Jahres der
            //Bewegungsstatistikserver angezeigt
            case 4: {
                // As in tab 3, the week label text is cut from the start and stop entries before
                // they are parsed as numbers.
                int kwLaenge = TXT_LABEL_KW.length();
                String startKWStr = statistikPanel.getSelectedKWJStart().substring(kwLaenge);
                String stopKWStr = statistikPanel.getSelectedKWJStop().substring(kwLaenge);
                String jahrStr = statistikPanel.getSelectedJJahr();

                ansicht = statistikPanel.getSelectedAnsichtJahresbericht();

                // The current week number is the fallback stop week; week 1 and year 2001 are the
                // other fallbacks when parsing fails partway.
                int aktKw = calendar.get(Calendar.WEEK_OF_YEAR);
                int startKW = 1;
                int stopKW = aktKw;
                int jahr = 2001;
                try {
                    startKW = (Integer.valueOf(startKWStr)).intValue();
                    stopKW = (Integer.valueOf(stopKWStr)).intValue();
                    jahr = (Integer.valueOf(jahrStr)).intValue();
                }
                catch (NumberFormatException ex) {
                    System.out.println(ex.getMessage());
                }
                System.out.println(TXT_MSG_VON_KW+startKW+TXT_MSG_BIS_KW+stopKW+TXT_MSG_AKTUELLE_KW+aktKw);

                // clear drops the current date so only the fields set below count.
                calendar.clear();
                // The range starts on the Monday of the start week.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                calendar.set(Calendar.WEEK_OF_YEAR, startKW);
                calendar.set(Calendar.YEAR, jahr);
                dateTag = calendar.getTime();
                calendar.set(Calendar.YEAR, jahr);

                 System.out.println(TXT_MSG_DATUM+DateStringFormatter.globalDateFormat.format(dateTag));
                // The day-of-week field is still Monday, so toDate is the Monday after the stop
                // week; weeks 10 to 12 give Monday of week 10 up to Monday of week 13.
                calendar.set(Calendar.WEEK_OF_YEAR, stopKW + 1);
                toDate = calendar.getTime();

                // Monthly view: extend the range to whole months
                if (ansicht == 5) {
                    // Only view 5 changes the bounds; other views keep the Monday-to-Monday range
                    // from above.
                    calendar.clear();
                    calendar.set(Calendar.YEAR, jahr);
                    calendar.set(Calendar.WEEK_OF_YEAR, startKW);
                    int month = calendar.get(Calendar.MONTH);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    // The start moves back to the 1st of the month that holds the first day of the
                    // start week, at midnight.
                    dateTag = calendar.getTime();

                    calendar.clear();
                    calendar.set(Calendar.YEAR, jahr);
                    calendar.set(Calendar.WEEK_OF_YEAR, stopKW);
                    // The month of the Friday of the stop week decides which month end is used.
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    // The Friday of the stop week decides the month, and the time is already
                    // 23:59:59 from the lines above.
                    month = calendar.get(Calendar.MONTH);
                    calendar.set(Calendar.MONTH, month);
                    // Going to the 1st of the next month and then back one day of the year gives
                    // the last day of the Friday's month. A Friday on 28 March gives 1 April, then
                    // 31 March 23:59:59. For December, the lenient calendar turns month 12 into
                    // January of the next year, and day 0 of that year becomes 31 December.
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 1);
                    toDate = calendar.getTime();
                }

                try {
                    System.out.println(TXT_MSG_AUFRUF_SERVER_BGSTATISTIK + dateTag + TXT_MSG_BIS + toDate);

                    TrSetzleistungWeek value;
                    for (int i = 0; i < werkDef.length; i++) {
                        System.out.println("Start Step:rmGetSetzleistungLinePeriod ["+i+"]");
                        value = ServiceLocator.getService(TrService.class).rmGetSetzleistungLinePeriod(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], ansicht);
                        setzDatenArray.addAll(Arrays.asList(value.setzDaten));
                        setzLeistungDatenArray.addAll(Arrays.asList(value.setzLeistungDaten));

                        System.out.println("Start Step:rmGetAbwurfMehrkostenLinie ["+i+"]");
                        mehrKostenArray.addAll(Arrays.asList(ServiceLocator.getService(TrService.class).rmGetAbwurfMehrkostenLinie(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], ansicht, transactionType)));

                        System.out.println("Start Step:ausfallZeitenArray ["+i+"]");
                        ausfallZeitenArray.addAll(Arrays.asList(ServiceLocator.getService(TrService.class).rmGetAusfallZeitenLinePeriod(MesContext.instance().getSessionContext(), dateTag.getTime(), toDate.getTime(), werkDef[i], ansicht)));
                    }

                    setzDaten.setzDaten = new TrSetzKWDaten[setzDatenArray.size()];
                    setzDaten.setzDaten = setzDatenArray.toArray(setzDaten.setzDaten);

                    setzDaten.setzLeistungDaten = new TrSetzleistungKWDaten[setzLeistungDatenArray.size()];
                    setzDaten.setzLeistungDaten = setzLeistungDatenArray.toArray(setzDaten.setzLeistungDaten);

                    mehrKosten = new RmLinienMehrkosten[mehrKostenArray.size()];
                    mehrKosten = mehrKostenArray.toArray(mehrKosten);

                    ausfallZeiten = new RmLinienAusfallZeitDaten[ausfallZeitenArray.size()];
                    ausfallZeiten = ausfallZeitenArray.toArray(ausfallZeiten);

                    System.out.println("Finished:" + TXT_MSG_AUFRUF_SERVER_BGSTATISTIK);
                }
                catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    MesSuite.instance().getProgressBar().setIdle();
                    System.out.println("Finished with Error:" + TXT_MSG_AUFRUF_SERVER_BGSTATISTIK);
                    return;
                }
            }
            break;
            // Any other tab index shows the same error dialog as tab 1 and returns without
            // touching the tables.
            default: {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(), TXT_MSG_ERROR_WORK_ORDER,
                                              TXT_MSG_ERROR_WORK_ORDER_TITLE,
                                              JOptionPane.ERROR_MESSAGE);
                MesSuite.instance().getProgressBar().setIdle();
                return;
            }
        }
        // Only successful loads reach this point, since every failure and error case returns
        // inside the switch. The additional-cost data goes both to a BtAbwurfMehrKosten object and
        // to its own table model.
        BtAbwurfMehrKosten btMehrKosten = new BtAbwurfMehrKosten(mehrKosten);
        statistikPanel.setBtAbwurfMehrKosten(btMehrKosten);

        ((StatistikTableModel)statistikPanel.getBgStatistikTableModel()).setData(setzDaten.setzDaten);
        ((SetzleistungTableModel)statistikPanel.getBgSetzlstgTableModel()).setData(setzDaten.setzLeistungDaten);
        ((MehrkostenTableModel)statistikPanel.getMehrkostenTableModel()).setData(mehrKosten);
        ((AusfallZeitTableModel)statistikPanel.getAusfallZeitTableModel()).setData(ausfallZeiten);
        ((MaschAusfallTableModel)statistikPanel.getMaschAusfallTableModel()).setData(ausfallZeiten);

        // The same outage array fills two table models, the outage-time table and the
        // machine-outage table. The progress bar is set idle only after all models have their
        // data.
        MesSuite.instance().getProgressBar().setIdle();
    }
}
