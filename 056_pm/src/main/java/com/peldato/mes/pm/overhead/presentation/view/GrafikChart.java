/*
 * Builds two JClass charts for the period held by the GkKapErfPanel, from overhead-time records
 * (RmGemkoMaschStruct) and a shift plan. getGemkoMachGrafik makes one bar group per shift, or per
 * hour when there are fewer than four shifts, with four series that getGemKoForSchicht derives as
 * hours overlapping each slot. getGemkoGanttGrafik groups records by laBez, merges overlaps via
 * datumsUeberschneidung, and lays each group out as alternating gap/active series in seconds from
 * the period start on an inverted chart. Both read the period bounds from the panel on every call.
 * Both show an error dialog and return null when the shift plan gives nothing to plot. Both can
 * modify the ShiftData or record objects passed in.
 */
package com.peldato.mes.pm.overhead.presentation.view;

import com.peldato.gui.util.FontConstants;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.basic.chart.BasisChart;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.info.presentation.model.StatistikGrafikModel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCLabelGenerator;
import com.klg.jclass.chart.JCSymbolStyle;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Nothing here paints the component itself; the public methods each return a newly built
 * SimpleChart.
 */
public class GrafikChart extends Component implements Serializable {

    /**
     * Shared ResourcePool singleton, used for texts, icons and the Gantt axis date format.
     */
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    /**
     * Text-Variable Anzahl Schichten
     */
    private final String TXT_MSG_ANZAHL_SCHICHTEN = resPool.getString(59319);

    /**
     * Text-Variable Anzahl Stunden
     */
    private final String TXT_MSG_ANZAHL_STUNDEN = resPool.getString(59144);

    /**
     * Text-Variable Restzeit
     */
    private final String TXT_MSG_RESTZEIT = resPool.getString(59479);
    /**
     * Text-Variable Produktivzeit
     */
    private final String TXT_MSG_PROD_ZEIT = resPool.getString(58870);

    /**
     * Text-Variable externe GK-Zeit
     */
    private final String TXT_MSG_GK_EXT = resPool.getString(59667);

    /**
     * Legend label for series 1, the internal GK hours.
     */
    private final String TXT_MSG_GK_INT = resPool.getString(59468);

    // Text-Variable FBG-Summe
    private final String TXT_MSG_FBG_SUMME = resPool.getString(59191);

    /**
     * Fill image for the even, gap series of the Gantt chart, so that gaps are drawn with this
     * image instead of a solid colour.
     */
    protected final ImageIcon SPACER_ICON = resPool.getImageIcon(67501);

    /**
     * Source of the period bounds (getDatumVon/getDatumBis) read at the start of both chart
     * methods.
     */
    private GkKapErfPanel gkKapErfPanel;

    /**
     * Symbol styles (shape index, colour, size); symbol3 is also reused by the Gantt chart's
     * active-time style.
     */
    private JCSymbolStyle symbol1 = new JCSymbolStyle(1, Color.red, 6);
    private JCSymbolStyle symbol2 = new JCSymbolStyle(2, Color.blue, 6);
    private JCSymbolStyle symbol3 = new JCSymbolStyle(3, Color.green, 8);
    private JCSymbolStyle symbol4 = new JCSymbolStyle(4, Color.yellow, 8);

    /**
     * Filled in by the constructor; getGemkoMachGrafik maps style3 (green) to series 0, style1
     * (red) to series 1, style2 (blue) to series 2 and style4 (orange) to series 3.
     */
    private JCChartStyle style1 = new JCChartStyle();
    private JCChartStyle style2 = new JCChartStyle();
    private JCChartStyle style3 = new JCChartStyle();
    private JCChartStyle style4 = new JCChartStyle();


    /**
     * Konstruktor
     */
    public GrafikChart(GkKapErfPanel gkKapErfPanel) {
        this.gkKapErfPanel = gkKapErfPanel;
        this.style1.setLineColor(Color.red);
        this.style1.setSymbolStyle(symbol1);
        this.style1.setSymbolColor(Color.red);
        this.style1.setFillColor(Color.red);
        this.style2.setLineColor(Color.blue);
        this.style2.setSymbolStyle(symbol2);
        this.style2.setSymbolColor(Color.blue);
        this.style2.setFillColor(Color.blue);
        this.style3.setLineColor(Color.green);
        this.style3.setSymbolStyle(symbol3);
        this.style3.setSymbolColor(Color.green);
        this.style3.setFillColor(Color.green);
        this.style4.setLineColor(Color.orange);
        this.style4.setSymbolStyle(symbol4);
        this.style4.setSymbolColor(Color.orange);
        this.style4.setFillColor(Color.orange);
    }


    /**
     * Erstellt die Grafik der GK-Zeiten je Schicht.
     */
    public SimpleChart  getGemkoMachGrafik(RmGemkoMaschStruct[] gemkoDaten, List<ShiftData> orgSchichtPlan, JFrame owner) {
        // Period bounds in epoch milliseconds; every slot is clipped to them below.
        long periodeStart = (gkKapErfPanel.getDatumVon().getTime());
        long periodeEnde =  gkKapErfPanel.getDatumBis().getTime();

        int anzSchichten = orgSchichtPlan == null ? 0 : orgSchichtPlan.size();
        System.out.println(TXT_MSG_ANZAHL_SCHICHTEN + " " +anzSchichten);
        List<ShiftData> schichtPlan = null;
        // A null or empty plan shows an error dialog and returns null, so callers must handle a
        // null chart.
        if (orgSchichtPlan == null || orgSchichtPlan.size() == 0) {
            ResourcePool aResPool = ResourcePool.getInstance();

            StandardDialog.showErrorMessage(owner, aResPool.getString(58614), aResPool.getString(61303));

            return null;
        }
        // With fewer than four shifts the period is split into one-hour slots. Example: 08:00 to
        // 10:30 gives 9,000,000 ms; integer division by 3,600,000 gives 2, and since 2 h is less
        // than 2.5 h the count becomes 3, with the last slot later clipped to 10:30.
        if (anzSchichten < 4 && anzSchichten > 0) {
            // wenige Schichten -> Zeitraum stundenweise aufteilen
            long dauer = periodeEnde - periodeStart;
            int anzStunden = (int) (dauer / (1000*60*60));
            if (((long) anzStunden * (1000L*60*60) < dauer))
                anzStunden += 1;

            schichtPlan = new ArrayList<>(anzStunden);
            int count = 0;
            System.out.println(TXT_MSG_ANZAHL_STUNDEN +" " + anzStunden);
            for (int m = 0; m < anzStunden; m++) {
                ShiftData sd = new ShiftData();
                sd.setShiftStart(new Date (orgSchichtPlan.get(0).getShiftStart().getTime() + (m*(1000L*60*60))));
                // Slot m starts m hours after the period start and lasts exactly one hour.
                sd.setShiftStart(new Date (periodeStart + (m*(1000L*60*60))));
                sd.setShiftEnd(new Date(sd.getShiftStart().getTime() + (1000L*60L*60L)));

                // count walks forward through the original shifts, at most one step per slot and
                // never past the last shift; each slot takes the productive flag and event name of
                // that shift. Because the test is strict, a slot starting exactly at a shift's end
                // still belongs to that shift.
                if ( sd.getShiftStart().getTime() >  (orgSchichtPlan.get(count).getShiftEnd().getTime())) {
                   if (count + 1 < orgSchichtPlan.size())
                       count++;
                }

                ShiftData currentShiftData = orgSchichtPlan.get(count);
                sd.setProductive(currentShiftData.isProductive());
                sd.setTimeEventName(currentShiftData.getTimeEventName());

                schichtPlan.add(m,sd);
            }
            // From here on anzSchichten is the number of hourly slots, which sizes the arrays
            // below.
            anzSchichten = anzStunden;
            // Clipping the last slot makes a partial final hour count only its remaining minutes.
            if (anzStunden > 0 && schichtPlan.get(anzStunden-1).getShiftEnd().getTime() > periodeEnde) {
                schichtPlan.get(anzStunden-1).setShiftEnd(new Date(periodeEnde));
            }

        } else {
            if (orgSchichtPlan != null) {

                // Four or more shifts are used as given, but the first shift's start and the last
                // shift's end are clamped to the period, which changes the caller's ShiftData
                // objects.
                schichtPlan = orgSchichtPlan;
                if (schichtPlan.get(0).getShiftStart().getTime() < periodeStart) {
                    schichtPlan.get(0).setShiftStart(new Date(periodeStart));
                }
                if (schichtPlan.get(anzSchichten-1).getShiftEnd().getTime() > periodeEnde) {
                    schichtPlan.get(anzSchichten-1).setShiftEnd(new Date(periodeEnde));
                }
            }
        }

        // Row 0 holds F-record hours (labelled productive time), row 1 internal GK, row 2 external
        // GK and row 3 the remainder; there is one column per slot.
        double[][] timeValues = new double[4][anzSchichten];
        double[]   columns    = new double[anzSchichten];
        String[] pointLabels  = new String[anzSchichten];
        // max is the tallest bar value seen; it sets the Y axis maximum at the end.
        double max = 0;
        try {

            // col always equals i; tag holds the day of month last given a date label, and
            // labelPos counts slots since the last dated or timed label.
            int col = 0;
            long tag = 0;
          int labelPos = 0;
            for(int i = 0; i < anzSchichten; i++) {
                double effZeit = 0.0;
                // Only productive slots get a length in hours; non-productive or zero-length slots
                // keep all four values at zero.
                if (schichtPlan.get(i).isProductive()) {
                   effZeit = (schichtPlan.get(i).getShiftEnd().getTime()-schichtPlan.get(i).getShiftStart().getTime())/3600000.0;
                   if (effZeit > max) max = effZeit;
                }

                if (effZeit == 0.0) {           // Schicht ist nicht produktiv oder hat keine Zeit -> kein GK
                    timeValues[0][col] =  0.0;
                    timeValues[1][col] =  0.0;
                    timeValues[2][col] =  0.0;
                    timeValues[3][col] =  0.0;
                }
                else {
                    // Schicht ist productive -> Restzeit ermitteln
                    double[] zeiten = getGemKoForSchicht(schichtPlan.get(i), gemkoDaten);
                    timeValues[0][col] =  zeiten[0];
                    timeValues[1][col] =  zeiten[1];
                    timeValues[2][col] =  zeiten[2];
                    if (timeValues[1][col] + timeValues[2][col] > max) max = timeValues[1][col] + timeValues[2][col];
                    if (timeValues[0][col] > max) max = timeValues[0][col];
                    // The remainder is the slot length minus the three computed values. It can go
                    // negative, because F-records count their full duration: a 1 h slot with a 2 h
                    // F-record starting inside it gives -1.
                    timeValues[3][col] = effZeit - (zeiten[0] + zeiten[1] + zeiten[2]);
                }

                //label
                GregorianCalendar gc =  new GregorianCalendar();
                // Labels: the first slot of a new day of month shows the first six characters of
                // the date format plus the event name's first letter. Within a day, labelPos runs
                // 1, 2, 3, so every third slot after that shows the first five characters of the
                // time. All other slots show only the letter.
                gc.setTime(new Date(schichtPlan.get(i).getShiftStart().getTime()));
                int dayOfMonth = gc.get(Calendar.DAY_OF_MONTH);
                if (tag != dayOfMonth) {
                     tag = dayOfMonth;
                     labelPos = 0;
                     pointLabels[col] = DateStringFormatter.globalDateFormat.format(schichtPlan.get(i).getShiftStart().getTime()).substring(0,6)+ "(" + schichtPlan.get(i).getTimeEventName().substring(0,1) + ")";
                }
                else {
                    if (labelPos == 3) {
                        labelPos = 0;
                        pointLabels[col] = DateStringFormatter.globalTimeFormat.format(schichtPlan.get(i).getShiftStart().getTime()).substring(0,5) + "(" + schichtPlan.get(i).getTimeEventName().substring(0,1) + ")";
                    } else {
                        pointLabels[col] =  "(" + schichtPlan.get(i).getTimeEventName().substring(0,1) + ")";
                    }
                }

                labelPos++;
                // X positions are 1-based, matching the axis range 1 to anzSchichten+1 set below.
                columns[col]    =  col+1;

                col++;
            }

        } catch (Exception ex) {
            // Any exception, such as an empty event name in substring, ends the loop. Values for
            // the remaining slots stay 0 and their labels stay null.
            ex.printStackTrace();
        }

        String[] seriesLabels = new String[4];
        seriesLabels[0] = TXT_MSG_PROD_ZEIT;
        seriesLabels[1] = TXT_MSG_GK_INT;
        seriesLabels[2] = TXT_MSG_GK_EXT;
        seriesLabels[3] = TXT_MSG_RESTZEIT;
        StatistikGrafikModel tableBar = new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, TXT_MSG_FBG_SUMME);
        SimpleChart newChart = new BasisChart();

        newChart.getDataView(0).setDataSource(tableBar);
        // Series order in the model (productive, internal, external, remainder) fixes which style
        // colours each one.
        newChart.getDataView(0).setChartStyle(0, style3);
        newChart.getDataView(0).setChartStyle(1, style1);
        newChart.getDataView(0).setChartStyle(2, style2);
        newChart.getDataView(0).setChartStyle(3, style4);

        newChart.setPreferredSize(new Dimension(670, 180));

        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");
        newChart.setXAxisAnnotationMethod( 3 );
        newChart.setXAxisMinMax("1.0," + (anzSchichten + 1));
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0,40000");
        newChart.setLegendVisible(true);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        // Overrides the fixed 0..40000 range set above with 20 % headroom over the largest bar,
        // e.g. max 8 h gives 9.6.
        newChart.setYAxisMax(String.valueOf(max * 1.2 ));
        return newChart;
    }


    /**
     * Orders records by anlauf ascending; if either is null they compare as equal.
     */
    private class RmGemkoMaschStructComp1 implements Comparator<RmGemkoMaschStruct> {

        public int compare(RmGemkoMaschStruct o1, RmGemkoMaschStruct o2) {

            if( o1 != null && o2 != null) {

                if(o1.anlauf > o2.anlauf) {
                    return 1;
                } else if(o1.anlauf < o2.anlauf) {
                    return -1;
                }
            }

            return 0;
        }
    }

    /**
     * Returns true when master and secondary do not overlap, so secondary may be added. On overlap
     * it returns false and widens master in place to the union, setting buchMenge and gebrZeit to
     * the union length in seconds. Touching ends count as overlap. Example: master 08:00–09:00
     * with secondary 08:30–10:00 becomes 08:00–10:00 with gebrZeit 7200.
     */
    private boolean datumsUeberschneidung(RmGemkoMaschStruct master, RmGemkoMaschStruct secondary) {

        boolean hinzufuegen = true;

        if ((master.anlauf >= secondary.anlauf && master.anlauf <= secondary.auslauf)||
            (master.auslauf >= secondary.anlauf && master.auslauf <= secondary.auslauf)||
            (master.anlauf <= secondary.anlauf && master.auslauf >= secondary.auslauf)) {
               hinzufuegen = false;
               master.anlauf = (master.anlauf < secondary.anlauf)?master.anlauf:secondary.anlauf;
               master.auslauf = (master.auslauf > secondary.auslauf)?master.auslauf:secondary.auslauf;
               master.buchMenge = (master.auslauf-master.anlauf) / 1000L;
               master.gebrZeit = (master.auslauf-master.anlauf) / 1000L;
            }
       return hinzufuegen;
    }
    /**
     * Builds the Gantt chart: one bar per laBez group, plus one bar for productive time (gkId 0)
     * and one for non-productive shifts. Each bar is built from alternating gap and active
     * segments.
     */
    public SimpleChart  getGemkoGanttGrafik(RmGemkoMaschStruct[] gemkoDaten, List<ShiftData> orgSchichtPlan, JFrame owner) {

        long periodeStart = (gkKapErfPanel.getDatumVon().getTime());
        long periodeEnde =  gkKapErfPanel.getDatumBis().getTime();

        String key = "";
        HashMap<String, ArrayList<RmGemkoMaschStruct>> mapie = new HashMap<String, ArrayList<RmGemkoMaschStruct>>();
        int maxAnz = 0;
        System.out.println("");
        // All gkId 0 records share one fixed key; other records are keyed by laBez. Records whose
        // gebrZeit is 0 are skipped, and a key only enters the map once one of its records passes
        // that test.
        for (int i = 0; i < gemkoDaten.length; i++) {
           key = gemkoDaten[i].laBez + "";
           if (gemkoDaten[i].gkId == 0) {
               key = "scheiss produktivzeit";
           }
             ArrayList<RmGemkoMaschStruct> listi  = mapie.get(key);
           if (listi == null) {
               listi = new ArrayList<RmGemkoMaschStruct>();
           }
           if (gemkoDaten[i].gebrZeit != 0.0) {
               boolean toAdd = true;
               for (int j = 0; j < listi.size(); j++) {
                   RmGemkoMaschStruct aktdata = listi.get(j);
                   // Because && short-circuits, a new record is merged into the first overlapping
                   // entry only; later entries are not compared, and entries widened by a merge
                   // are not combined with each other.
                   toAdd = toAdd &&  datumsUeberschneidung(aktdata, gemkoDaten[i]);
               }
               if (toAdd) {
                   listi.add(gemkoDaten[i]);
               }
               // The longest group decides the number of series, two per entry.
               if (listi.size() > maxAnz) {
                   maxAnz = listi.size();
               }

               mapie.put(key, listi);
           }
        }


        //schicht dinge  ------------------------------------------
        ArrayList<RmGemkoMaschStruct> schichti_listi = new ArrayList<RmGemkoMaschStruct>();
        // Each non-productive shift becomes a pseudo record with gkId 1. The entry at index 0
        // starts at the period start and the last index ends at the period end, whatever its own
        // times; gebrZeit is its length in seconds.
        for (int j = 0; j < orgSchichtPlan.size(); j++) {
             if (!orgSchichtPlan.get(j).isProductive()) {
                  RmGemkoMaschStruct infoholder = new RmGemkoMaschStruct();
                  if (j == 0) {
                      infoholder.anlauf = periodeStart;
                  } else {
                      infoholder.anlauf = orgSchichtPlan.get(j).getShiftStart().getTime();
                  }
                  if (j == orgSchichtPlan.size()-1) {
                      infoholder.auslauf = periodeEnde;
                  } else {
                      infoholder.auslauf = orgSchichtPlan.get(j).getShiftEnd().getTime();
                  }
                  infoholder.laBez = ResourcePool.getInstance().getString(70537);
                  infoholder.gkId = 1;
                  infoholder.gebrZeit = (infoholder.auslauf-infoholder.anlauf)/1000;
                  schichti_listi.add(infoholder);
                  System.out.println("anlauf " + new java.util.Date(infoholder.anlauf) + "  auslauf " + new java.util.Date(infoholder.auslauf));
             }
        }

        mapie.put("scheiss Schichtplan", schichti_listi);
        if (schichti_listi.size() > maxAnz) {
            maxAnz = schichti_listi.size();
        }
        // Without any non-productive shift there is nothing to anchor the chart, so an error is
        // shown and null returned.
        if (schichti_listi.size() == 0) {
            ResourcePool aResPool = ResourcePool.getInstance();
            StandardDialog.showErrorMessage(owner, aResPool.getString(58614), aResPool.getString(61303));
            return null;
        }
        // --------------------------------------------------------------
        double[][] timeValues = new double[maxAnz*2][mapie.size()];
        double[]   columns    = new double[mapie.size()];
        String[] pointLabels  = new String[mapie.size()];
        String[] seriesLabels = new String[maxAnz*2];


        // Ordinary keys take rows 0, 1, … in HashMap iteration order. The productive-time key is
        // forced to row size-2 and the shift-plan key to size-1, after which row is restored so
        // ordinary keys keep counting.
        int row = 0;
        int oldrow = 0;
        Iterator<String> iter = mapie.keySet().iterator();

        while (iter.hasNext()) {
             key = iter.next();
             ArrayList<RmGemkoMaschStruct> listi  = mapie.get(key);
            // Produktivzeit und Schichtplan kommen in die letzten beiden Zeilen
            if (key.equals("scheiss produktivzeit")) {
                oldrow = row;
                row = mapie.size() - 2;
            } else if (key.equals("scheiss Schichtplan")) {
                oldrow = row;
                row =  mapie.size()-1;
            }

            RmGemkoMaschStruct[] dataArray = new RmGemkoMaschStruct[listi.size()];
            dataArray = listi.toArray(dataArray);
            Arrays.sort(dataArray, new RmGemkoMaschStructComp1());
            // Example with the period starting at 06:00 and entries 07:00–08:00 (3600) and
            // 08:30–10:00 (5400): series 0 becomes 3600 at idx1 1, series 1 3600, series 2 first
            // gets 5400 and then the 1800 s gap, and series 3 5400. The stacked bar therefore ends
            // at 10:00. Series beyond the group's entries stay 0.
            for (int idx1 = 0; idx1 < timeValues.length; idx1++) {

                if (idx1 == 0) {
                    timeValues[0][row] = 0;
                } else {
                    if ( (idx1)/2 < dataArray.length) {
                        if (dataArray[idx1/2].gebrZeit > 0) {
                            timeValues[idx1][row] = dataArray[idx1/2].gebrZeit;
                        }
                    }
                    if ( (idx1 > 1) && ((idx1 % 2) != 0) && ((idx1/2) < dataArray.length)) {
                        // For each later entry, the even series holds the gap in seconds since the
                        // previous entry ended. The check compares this entry's start with the
                        // previous entry's end.
                        if ((dataArray[idx1/2].anlauf - dataArray[idx1/2 -1].auslauf) >= 0)
                            timeValues[idx1-1][row] = (dataArray[idx1/2].anlauf-dataArray[idx1/2 -1].auslauf)/1000;
                        else
                            timeValues[idx1-1][row] = 0L;
                    }
                }

                if ((idx1 == 1) && (1 <= dataArray.length)) {
                    timeValues[0][row] = (dataArray[0].anlauf - periodeStart) / 1000;
                }
            }

            //label
            if (dataArray[0].gkId == 0L) {
                // The label comes from the earliest entry; for the productive-time group it is
                // replaced by a resource text.
                dataArray[0].laBez = ResourcePool.getInstance().getString(59106);
            }
            pointLabels[row] = ""+dataArray[0].laBez;

            // X positions here are 0-based row indexes, unlike the 1-based ones in
            // getGemkoMachGrafik.
            columns[row]    =  row;
            //wieder restore:
            if (key.equals("scheiss produktivzeit") || (key.equals("scheiss Schichtplan"))) {
              row = oldrow;
            } else {
               row++;
            }
        }

        // Serienbeschriftung: gerade Serien sind Pausen, ungerade aktive Zeiten
        for (int i = 0; i < seriesLabels.length; i++) {

            if (i % 2 == 0) {
               seriesLabels[i] = "Pause ";
            } else {
               seriesLabels[i] = "Aktiv " + i/2;
            }

        }

        StatistikGrafikModel tableBar = new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, "GANTT TEST");
        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar);

        // Gap series are filled with the spacer image and active series with green, alternating by
        // series index below.
        JCChartStyle abstand = new JCChartStyle();
        abstand.setFillImage(SPACER_ICON.getImage());
        abstand.setFillPattern(12);


        JCChartStyle stylex = new JCChartStyle();
        stylex.setLineColor(Color.green);
        stylex.setSymbolStyle(symbol3);
        stylex.setSymbolColor(Color.green);
        stylex.setFillColor(Color.green);

        JCAxis yaxis = newChart.getDataView(0).getYAxis();
        final SimpleDateFormat simpleDateFormat =  resPool.getDateFormat(54795);
        yaxis.setLabelGenerator(new JCLabelGenerator() {
            public Object makeLabel(double value, int precision) {
                try {

                    // Axis values are seconds after the period start, e.g. 3600 is shown as the
                    // period start plus one hour. Any formatting error returns a fixed fallback
                    // string.
                    return simpleDateFormat.format(new java.util.Date(new Double(periodeStart+value*1000).longValue()));

                } catch (Exception er) {
                    er.printStackTrace();
                    return "lala";
                }
            }
        });

        yaxis.setGridVisible(true);
        newChart.getDataView(0).setYAxis(yaxis);

        for (int i = 0; i < timeValues.length; i++) {
            if (i % 2 == 0) {
                newChart.getDataView(0).setChartStyle(i, abstand);
            } else {
              newChart.getDataView(0).setChartStyle(i, stylex);
            }
        }

        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setXAxisAnnotationMethod( 3 );
        newChart.setLegendVisible(true);

        newChart.getChartArea().getYAxis(0).setAnnotationRotation(3);
        // Inverting puts the time axis along the bars, and the legend entries for this view are
        // hidden.
        newChart.getDataView(0).setInverted(true);
        newChart.getDataView(0).setVisibleInLegend(false);
        return newChart;
    }


    /**
     * berechnet die Zeiten der gemko (F-Nachweis, int und ext) für die Schicht
     * @param schichtPlan
     * @param gemkoDaten
     * @return
     */
    private double[] getGemKoForSchicht(ShiftData schichtPlan, RmGemkoMaschStruct[] gemkoDaten) {
        int anzGemKo = gemkoDaten.length;
        long start = schichtPlan.getShiftStart().getTime();
        long stop = schichtPlan.getShiftEnd().getTime();

        double res[] = {0.0, 0.0, 0.0}; // F-Nachweis-Zeit, gk-Zeit, ext GK

        for (int n = 0; n < anzGemKo; n++) {
            long startGemko = gemkoDaten[n].anlauf;
            long stopGemko  = gemkoDaten[n].auslauf;

            long zeit = 0;

            if (gemkoDaten[n].genStatus.equalsIgnoreCase("F")) {   // Fakenachweis -> nur start relevant!
                if ((startGemko < stop) && (startGemko >= start)) {
                    zeit = (stopGemko - startGemko);
                    res[0] += zeit / (1000.0 * 60.0 * 60.0);
                }
            } else {       // normaler Nachweis
                if ((startGemko < stop) && (stopGemko > start)) {
                    if ((startGemko <= start) && (stopGemko >= stop)) { // Schicht ist komplett überdeckt
                        zeit = stop - start;
                    } else if ((stopGemko <= stop) && (startGemko >= start)) { // GK ist komplett innerhalb der Schicht
                        zeit = (stopGemko - startGemko);
                    } else if ((stopGemko >= start) && ((start) >= startGemko)) {
                        zeit =  (stopGemko - start);
                    } else if ((stopGemko >= stop) && (startGemko >= start)) {
                        zeit = stop - startGemko;
                    }
                } else {
                    zeit = 0;
                }

                if (gemkoDaten[n].laKaArt.indexOf("EXT") > -1) {    // externe Zeit
                    res[2] += zeit / (1000.0 * 60.0 * 60.0);
                } else {
                    res[1] += zeit / (1000.0 * 60.0 * 60.0);
                }
            }
        }
        return res;
    }
}
