/*
 * Builds chart objects for shift statistics of a production line: cumulative hours, Nutzgrad
 * values, first-pass yield, extra scrap costs, downtime per Lohnart, MTTR and MTBF, time split,
 * OEE, and downtime per capacity. Each public get...Grafik method turns its input records into a
 * double[series][column] array, x positions, point labels and series labels. It wraps these in a
 * StatistikGrafikModel and sets axes, size, font and series styles on a new BasisChart. The
 * methods share only the resource texts, the five chart styles built in the constructor, and the
 * nutzgradChart and fpyChart fields, which keep the newest chart of their kind. The
 * downtime-per-capacity methods rely on private helpers that find the selected capacity in the
 * plant tree, group capacities by line or machine group, pool rarely seen Lohnarten, drop all-zero
 * series and sort series by their first value.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.gui.util.FontConstants;
import com.peldato.mes.core.domain.mig.dataobjects.TrLinieDef;
import com.peldato.mes.core.domain.mig.dataobjects.TrMaGrpDef;
import com.peldato.mes.core.domain.mig.dataobjects.TrWerkDef;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.gui.basic.chart.BasisChart;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.pm.info.presentation.model.BtAbwurfMehrKosten;
import com.peldato.mes.pm.info.presentation.model.StatistikGrafikModel;
import com.peldato.mes.tr.domain.mig.AbwurfMehrkosten;
import com.peldato.mes.tr.domain.mig.BauteilAbwurfData;
import com.peldato.mes.tr.domain.mig.RmAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmLinienAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmLinienMehrkosten;
import com.peldato.mes.tr.domain.mig.RmPeriodAfZeitDaten;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;
import com.peldato.mes.tr.domain.mig.TrSetzleistungKWDaten;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCSymbolStyle;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Apart from the shared styles, labels and two chart fields, each chart method works only on its
 * arguments, so one instance can build several charts in any order.
 */
public class GrafikChart extends Component implements Serializable {
    private static final long serialVersionUID = -4308603862758508421L;

    /**
     * One shared resource pool serves every instance; the text fields below read from it by
     * numeric key when an instance is created.
     */
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    /**
     * Each instance looks up these texts once at construction. They become series labels, legend
     * titles and y-axis titles in the chart methods.
     */
    protected final String TXT_LABEL_SOLL = resPool.getString(59914);
    protected final String TXT_LABEL_IST = resPool.getString(59375);
    protected final String TXT_LABEL_MAX = resPool.getString(59283);
    protected final String TXT_LABEL_STOERZEIT = resPool.getString(59230);
    protected final String TXT_LABEL_FAIL = resPool.getString(59279);
    protected final String TXT_LABEL_AUSSCHUSS = resPool.getString(59112);
    protected final String TXT_LABEL_GESAMT = resPool.getString(59063);
    protected final String TXT_LABEL_FPY_SOLL = resPool.getString(60061);
    protected final String TXT_LABEL_FPY_GESAMT = resPool.getString(59831);
    protected final String TXT_LABEL_EURO = resPool.getString(59718);
    protected final String TXT_LABEL_GESAMTZEIT = resPool.getString(59898);
    protected final String TXT_LABEL_H = resPool.getString(58931);
    protected final String TXT_LABEL_PROD_ZEIT = resPool.getString(59139);
    protected final String TXT_LABEL_RESTZEIT = resPool.getString(58900);
    protected final String TXT_LABEL_AUSFZEIT_EXT = resPool.getString(59905);
    protected final String TXT_LABEL_AUSFZEIT_INT = resPool.getString(59692);
    protected final String TXT_LABEL_IST_AUSFALLZ = resPool.getString(59844);
    protected final String TXT_LABEL_AUSLASTUNG = resPool.getString(59530);
    protected final String TXT_LABEL_NUTZGRAD = resPool.getString(59328);
    protected final String TXT_LABEL_BE_ABWURFKOSTEN = resPool.getString(58907);
    protected final String TXT_LABEL_AUSFALLZEIT = resPool.getString(59702);
    protected final String TXT_LABEL_OEE = resPool.getString(77841);
    protected final String TXT_ACHSE_BGPROH = resPool.getString(59782);

    /**
     * Texts for the downtime-per-capacity charts. The two fixed series labels, total downtime and
     * the pooled other errors, must keep their places as series 0 and 1 there.
     */
    protected final String TXT_LABEL_AUSFALLARTEN = resPool.getString(70718);
    protected final String TXT_LABEL_GESAMTFEHLERZEIT = resPool.getString(70719);
    protected final String TXT_LABEL_ANDERE_FEHLER = resPool.getString(70720);
    protected final String TXT_LABEL_KEINE_AUSFALLZEITEN = resPool.getString(70748);
    protected final String TXT_LABEL_MASCHINE = resPool.getString(70745);
    protected final String TXT_LABEL_MASCHINENGRUPPE = resPool.getString(70744);
    protected final String TXT_LABEL_LINIE = resPool.getString(70746);
    protected final String TXT_LABEL_MASCH_MELDUNGEN = resPool.getString(71126);
    protected final String TXT_LABEL_AUSFALL_SCHICHT = resPool.getString(70741);

    /**
     * Symbol styles whose colours match the line styles below. The first constructor argument
     * picks a library symbol shape and the last one sets the symbol size.
     */
    JCSymbolStyle symbol1 = new JCSymbolStyle(1, Color.red, 6);
    JCSymbolStyle symbol2 = new JCSymbolStyle(2, Color.blue, 6);
    JCSymbolStyle symbol3 = new JCSymbolStyle(3, Color.green, 8);
    JCSymbolStyle symbol4 = new JCSymbolStyle(4, Color.yellow, 8);
    JCSymbolStyle symbol5 = new JCSymbolStyle(5, Color.magenta, 8);

    /**
     * Five series styles, one colour each. They are set up once in the constructor and handed to
     * every chart this instance builds. Each method picks them per series index with
     * setChartStyle.
     */
    JCChartStyle style1 = new JCChartStyle();
    JCChartStyle style2 = new JCChartStyle();
    JCChartStyle style3 = new JCChartStyle();
    JCChartStyle style4 = new JCChartStyle();
    JCChartStyle style5 = new JCChartStyle();
    /**
     * getNutzgradGrafik, getNutzgrad1Grafik and getNutzgrad3Grafik all write to nutzgradChart, so
     * it holds whichever of the three ran last. fpyChart holds the latest result of getFPYGrafik.
     */
    SimpleChart nutzgradChart, fbgSummeChart, fpyChart;

    /**
     * Gives each style a single colour for line, symbol and fill, so bars, lines and symbols of a
     * series look the same. The constructor attaches the matching symbol style first; style4 then
     * uses orange throughout.
     */
    public GrafikChart() {
        style1.setLineColor(Color.red);
        style1.setSymbolStyle(symbol1);
        style1.setSymbolColor(Color.red);
        style1.setFillColor(Color.red);
        style2.setLineColor(Color.blue);
        style2.setSymbolStyle(symbol2);
        style2.setSymbolColor(Color.blue);
        style2.setFillColor(Color.blue);
        style3.setLineColor(Color.green);
        style3.setSymbolStyle(symbol3);
        style3.setSymbolColor(Color.green);
        style3.setFillColor(Color.green);
        style4.setLineColor(Color.orange);
        style4.setSymbolStyle(symbol4);
        style4.setSymbolColor(Color.orange);
        style4.setFillColor(Color.orange);
        style5.setLineColor(Color.magenta);
        style5.setSymbolStyle(symbol5);
        style5.setSymbolColor(Color.magenta);
        style5.setFillColor(Color.magenta);
    }

    /**
     * Draws running totals over the shifts: production time, downtime, target time, available
     * hours, and production time plus downtime. Each column adds its shift's values to the
     * previous column, so the last column holds the totals for the whole period.
     */
    public SimpleChart getFbgSummeGrafik(TrSetzleistungKWDaten[] origBgSetzDaten) {
        // Only the array is copied. The records are still the caller's objects, and this method
        // only reads them.
        TrSetzleistungKWDaten[] bgSetzDaten = new TrSetzleistungKWDaten[origBgSetzDaten.length];
        for (int i = 0; i < origBgSetzDaten.length; i++) {
            bgSetzDaten[i] = origBgSetzDaten[i];
        }
        // für jede Schicht 5 aufsummierte Werte: Ist, Störzeit, Soll, Max, Ist + Störzeit
        int anzSchichten = bgSetzDaten.length;
        // Five rows, one per series, and one column per shift. Row 0 is production time, row 1
        // downtime, row 2 target, row 3 available hours, and row 4 production plus downtime.
        double[][] timeValues = new double[5][anzSchichten];
        double[] columns = new double[anzSchichten];
        String[] pointLabels = new String[anzSchichten];

        double max = 0;

        try {
            double vorgIst = 0;
            double vorgSoll = 0;
            double maxZeit = 0;
            double stoerZeit = 0;
            int col = 0;
            long tag = 0;
            int labelPos = 0;

            // Worked example with two shifts: stunden 8 and 8, nomErzProz 90, downtime (ext + int)
            // 0.5 and 1, prodZeit 7 and 6. After shift 1 the column holds max 8, Soll 7.2,
            // downtime 0.5, Ist 7, Ist plus downtime 7.5. After shift 2 it holds 16, 14.4, 1.5, 13
            // and 14.5.
            for (int i = 0; i < anzSchichten; i++) {
                maxZeit += bgSetzDaten[i].setzleistung.stunden;
                // The target share is a percentage of the shift hours: 8 h at 90 gives 7.2 h.
                vorgSoll += bgSetzDaten[i].setzleistung.stunden * bgSetzDaten[i].setzleistung.nomErzProz / 100;
                stoerZeit += bgSetzDaten[i].setzleistung.ausfallZeitExt + bgSetzDaten[i].setzleistung.ausfallZeitInt;
                vorgIst += bgSetzDaten[i].setzleistung.prodZeit;

                if (vorgSoll > stoerZeit + vorgIst) {
                    timeValues[3][col] = maxZeit; // Max
                } else {
                    timeValues[3][col] = maxZeit;
                }

                timeValues[2][col] = vorgSoll; // Soll
                timeValues[1][col] = stoerZeit; // IstAusfall
                timeValues[0][col] = vorgIst; // Produktionszeit
                timeValues[4][col] = vorgIst + stoerZeit; // ProdZeit + Ausfallzeiten

                // Labels the x axis. The first shift of a new day of the month shows the date's
                // first six characters plus the shift initial. Within a day, every third shift
                // after that one shows the first five characters of the time. All other shifts
                // show only "(initial)".
                Date beginDate = new Date(bgSetzDaten[i].tag);

                // tag starts at 0 and getDate returns 1 to 31 in local time, so the first shift
                // always gets a date label. Trace for one day with seven shifts: labelPos goes 1,
                // 2, 3, then resets, so labels are date, initial, initial, time, initial, initial,
                // time.
                if (tag != beginDate.getDate()) {
                    tag = beginDate.getDate();
                    labelPos = 0;
                    // An empty schichtBez makes substring(0, 1) throw. The catch below then ends
                    // the loop, and the remaining labels stay null and the remaining values stay
                    // 0.
                    pointLabels[col] = DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                        "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")"; // Zeit für Labels
                } else if (labelPos == 3) {
                    labelPos = 0;
                    pointLabels[col] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                        "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
                } else {
                    pointLabels[col] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
                }

                labelPos++;
                // X positions are 1-based, 1 to n. This matches the x-axis range from 1.0 to n + 1
                // set below.
                columns[col] = col + 1;
                col++;
            }

            // Every column is a running sum, so as long as the per-shift values are not negative,
            // the last column holds the largest values. In the example, max becomes 16, since 16
            // is larger than Ist plus downtime, 14.5.
            max = maxZeit;

            // neuen Maximalwert setzen
            if (vorgIst + stoerZeit > max) {
                max = vorgIst + stoerZeit;
            }

        } catch (Exception ex) {
            // Exceptions are only printed. The chart is still built from whatever columns were
            // filled before the failure.
            ex.printStackTrace();
        }

        // The label order must match the rows of timeValues. The setChartStyle calls below colour
        // series 0 green, 1 red, 2 orange, 3 blue and 4 magenta.
        String[] seriesLabels = new String[5];
        seriesLabels[4] = TXT_LABEL_IST_AUSFALLZ;
        seriesLabels[3] = TXT_LABEL_MAX;
        seriesLabels[2] = TXT_LABEL_SOLL;
        seriesLabels[1] = TXT_LABEL_STOERZEIT;
        seriesLabels[0] = TXT_LABEL_IST;

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, TXT_LABEL_PROD_ZEIT);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.getDataView(0).setChartStyle(0, style3);
        newChart.getDataView(0).setChartStyle(1, style1);
        newChart.getDataView(0).setChartStyle(2, style4);
        newChart.getDataView(0).setChartStyle(3, style2);
        newChart.getDataView(0).setChartStyle(4, style5);
        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");
        newChart.setXAxisAnnotationMethod(3);
        // The x range runs from the first position, 1, to one past the last one, which leaves room
        // for the last column.
        newChart.setXAxisMinMax("1.0," + (anzSchichten + 1));
        newChart.setYAxisGridVisible(true);
        // The fixed range set here is only a starting point. The upper bound is replaced a few
        // calls later by max * 1.2, so 16 h gives an axis top of 19.2.
        newChart.setYAxisMinMax("0,40000");
        newChart.setLegendVisible(true);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
        newChart.setYAxisTitleText(TXT_LABEL_H);
        newChart.setYAxisMax(String.valueOf(max * 1.2));

        return newChart;
    }

    /**
     * Per shift, draws the target Nutzgrad, the overall erzNutzgradInt, and one series per
     * product. Products are matched to shifts by schichtBez and tag, and a product with no record
     * in a shift shows 0 there. Point labels follow the same scheme as in getFbgSummeGrafik.
     */
    public SimpleChart getNutzgradGrafik(TrSetzKWDaten[] kwSetzDaten, TrSetzleistungKWDaten[] bgSetzDaten) {
        int anzX = bgSetzDaten.length;
        double[] columns = new double[anzX];
        String[] pointLabels = new String[anzX];

        int col = 0;
        long tag = 0;
        int labelPos = 0;

        // Label loop as in getFbgSummeGrafik, except that it is not inside a try block, so an
        // empty schichtBez here throws to the caller.
        for (int i = 0; i < anzX; i++) {
            Date beginDate = new Date(bgSetzDaten[i].tag);

            if (tag != beginDate.getDate()) {
                tag = beginDate.getDate();
                labelPos = 0;
                pointLabels[col] = DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")"; // Zeit für Labels
            } else if (labelPos == 3) {
                labelPos = 0;
                pointLabels[col] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            } else {
                pointLabels[col] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            }

            labelPos++;
            columns[col] = col + 1;
            col++;
        }

        // Collects the distinct non-empty article numbers in the order they first appear. Their
        // order fixes the order of the product series, which start at row 2.
        Vector produkte = new Vector();

        // Liste aller Produkte ermitteln
        for (int i = 0; i < kwSetzDaten.length; i++) {
            if (
                !produkte.contains(kwSetzDaten[i].setzdaten.artikel)
                    && kwSetzDaten[i].setzdaten.artikel.length() > 0
            ) {
                produkte.addElement(kwSetzDaten[i].setzdaten.artikel);
            }
        }

        // je Produkt eine Series, dazu Soll und Gesamt
        double[][] timeValues = new double[produkte.size() + 2][pointLabels.length];
        String[] seriesLabels = new String[produkte.size() + 2];

        seriesLabels[0] = TXT_LABEL_SOLL;
        seriesLabels[1] = TXT_LABEL_GESAMT;

        double maxNutzgrad = 0;

        // Row 0 is the target percentage per shift. maxNutzgrad starts from the largest target,
        // and later rows can only raise it.
        for (int i = 0; i < pointLabels.length; i++) { // Soll-Nutzgrad ermitteln und in TimeValues schreiben
            timeValues[0][i] = bgSetzDaten[i].setzleistung.nomErzProz;

            if (bgSetzDaten[i].setzleistung.nomErzProz > maxNutzgrad) {
                maxNutzgrad = timeValues[0][i];
            }
        }

        // newDaten[p][col] is the record shown for product p in shift col, or null if there is
        // none. Null becomes 0 when the rows are filled.
        TrSetzKWDaten[][] newDaten = new TrSetzKWDaten[produkte.size()][bgSetzDaten.length];

        for (int p = 0; p < produkte.size(); p++) {
            String sammelkarte = "";
            col = 0;

            // in den Setzdaten nach Produkt und Schicht suchen und abspeichern
            for (col = 0; col < bgSetzDaten.length; col++) { // die Schichten durchlaufen (columns)
                // The inner scan covers every record for every shift and product, so the work
                // grows with products × shifts × records. A record matches a shift only if both
                // schichtBez and tag are equal.
                for (int i = 0; i < kwSetzDaten.length; i++) { // die einzelnen KWSetzdaten durchlaufen
                    if (bgSetzDaten[col].schichtBez.equals(kwSetzDaten[i].schichtBez)
                        && bgSetzDaten[col].tag == kwSetzDaten[i].tag
                    ) {
                        // The product's own record always takes the slot. A record with an empty
                        // article fills the slot only while it is still empty, and a product
                        // record found later replaces it.
                        if (kwSetzDaten[i].setzdaten.artikel.equals(produkte.elementAt(p))) {
                            newDaten[p][col] = kwSetzDaten[i];
                            // The series label is taken from the last matching record of the
                            // product, with the sagArtikel number preferred. If no record of the
                            // product lines up with any shift in bgSetzDaten, the label stays "".
                            sammelkarte = kwSetzDaten[i].setzdaten.sagArtikel;

                            /*
                             ** In der Beschriftungsleiste der Grafik immer die SAG-Nr. bevorzugt anzeigen
                             */
                            if (
                                sammelkarte == null
                                    || sammelkarte.equalsIgnoreCase("null")
                                    || sammelkarte.length() == 0
                            ) { // Keine SAG-Nr. vorhanden, nimm Artikel-Nr.
                                sammelkarte = kwSetzDaten[i].setzdaten.artikel;
                            }

                            // The y-axis limit also takes the product values into account, so that
                            // no product bar is cut off.
                            if (kwSetzDaten[i].setzdaten.erzNutzgradInt > maxNutzgrad) {
                                maxNutzgrad = kwSetzDaten[i].setzdaten.erzNutzgradInt;
                            }
                        } else if (kwSetzDaten[i].setzdaten.artikel.length() == 0 && newDaten[p][col] == null) {
                            newDaten[p][col] = kwSetzDaten[i];
                        }
                    }
                }
            }

            seriesLabels[p + 2] = sammelkarte;
        }

        try {
            for (int p = 0; p < produkte.size(); p++) { // die Anzahl an Produkten durchgehen
                int col2 = 0;
                // col2 always equals i here, so each product row is copied column for column. An
                // empty slot is set to 0 explicitly.
                for (int i = 0; i < newDaten[p].length; i++) { // die Schichten durchlaufen
                    if (newDaten[p][i] != null) {
                        timeValues[p + 2][col2] = newDaten[p][i].setzdaten.erzNutzgradInt;
                    } else
                        timeValues[p + 2][col2] = 0;

                    col2++;
                }
            }

            // Row 1 shows the overall value per shift from bgSetzDaten and is not computed from
            // the product rows. It can also raise maxNutzgrad.
            for (int i = 0; i < timeValues[0].length; i++) { // Gesamt
                timeValues[1][i] = bgSetzDaten[i].setzleistung.erzNutzgradInt;
                if (timeValues[1][i] > maxNutzgrad) {
                    maxNutzgrad = timeValues[1][i];
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StatistikGrafikModel tableBar2 =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, TXT_LABEL_NUTZGRAD);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar2);
        // The fixed 0 to 100 range is followed at once by a new upper bound of maxNutzgrad + 10.
        // For a maximum of 87, the axis ends at 97.
        newChart.setYAxisMinMax("0,100");
        newChart.setYAxisMax(String.valueOf(maxNutzgrad + 10));

        // Only the first three series get styles from this class: Soll red, Gesamt blue, first
        // product green. Any further products keep the chart's default styles.
        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.getDataView(0).setChartStyle(1, style2);
        newChart.getDataView(0).setChartStyle(2, style3);

        newChart.setMinimumSize(new Dimension(536, 126));

        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setView3D("12,40,45");

        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("1.0," + (anzX + 1));
        newChart.setYAxisGridVisible(true);
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText("%");
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        // The newly built chart also replaces the one kept in nutzgradChart.
        nutzgradChart = newChart;

        return newChart;
    }

    /**
     * Same flow as getNutzgradGrafik, but both the product rows and the Gesamt row use erzNutzgrad
     * instead of erzNutzgradInt. Target, labels, matching and axis setup are the same.
     */
    public SimpleChart getNutzgrad1Grafik(TrSetzKWDaten[] kwSetzDaten, TrSetzleistungKWDaten[] bgSetzDaten) {
        int anzX = bgSetzDaten.length;
        double[] columns = new double[anzX];
        String[] pointLabels = new String[anzX];

        int col = 0;
        long tag = 0;
        int labelPos = 0;

        for (int i = 0; i < anzX; i++) {
            Date beginDate = new Date(bgSetzDaten[i].tag);

            if (tag != beginDate.getDate()) {
                tag = beginDate.getDate();
                labelPos = 0;
                pointLabels[col] = DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")"; // Zeit für Labels
            } else if (labelPos == 3) {
                labelPos = 0;
                pointLabels[col] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            } else {
                pointLabels[col] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            }

            labelPos++;
            columns[col] = col + 1;
            col++;
        }

        Vector produkte = new Vector();

        // Liste aller Produkte ermitteln
        for (int i = 0; i < kwSetzDaten.length; i++) {
            if (
                !produkte.contains(kwSetzDaten[i].setzdaten.artikel)
                    && kwSetzDaten[i].setzdaten.artikel.length() > 0
            ) {
                produkte.addElement(kwSetzDaten[i].setzdaten.artikel);
            }
        }

        // je Produkt eine Series, dazu Soll und Gesamt
        double[][] timeValues = new double[produkte.size() + 2][pointLabels.length];
        String[] seriesLabels = new String[produkte.size() + 2];

        seriesLabels[0] = TXT_LABEL_SOLL;
        seriesLabels[1] = TXT_LABEL_GESAMT;

        double maxNutzgrad = 0;

        for (int i = 0; i < pointLabels.length; i++) { // Soll-Nutzgrad ermitteln und in TimeValues schreiben
            timeValues[0][i] = bgSetzDaten[i].setzleistung.nomErzProz;

            if (bgSetzDaten[i].setzleistung.nomErzProz > maxNutzgrad) {
                maxNutzgrad = timeValues[0][i];
            }
        }

        TrSetzKWDaten[][] newDaten = new TrSetzKWDaten[produkte.size()][bgSetzDaten.length];

        for (int p = 0; p < produkte.size(); p++) {
            String sammelkarte = "";
            col = 0;

            // in den Setzdaten nach Produkt und Schicht suchen und abspeichern
            for (col = 0; col < bgSetzDaten.length; col++) { // die Schichten durchlaufen (columns)
                for (int i = 0; i < kwSetzDaten.length; i++) { // die einzelnen KWSetzdaten durchlaufen
                    if (bgSetzDaten[col].schichtBez.equals(kwSetzDaten[i].schichtBez)
                        && bgSetzDaten[col].tag == kwSetzDaten[i].tag
                    ) {
                        if (kwSetzDaten[i].setzdaten.artikel.equals(produkte.elementAt(p))) {
                            newDaten[p][col] = kwSetzDaten[i];
                            sammelkarte = kwSetzDaten[i].setzdaten.sagArtikel;

                            /*
                             ** In der Beschriftungsleiste der Grafik immer die SAG-Nr. bevorzugt anzeigen
                             */
                            if (
                                sammelkarte == null
                                    || "null".equalsIgnoreCase(sammelkarte)
                                    || sammelkarte.length() == 0
                            ) { // Keine SAG-Nr. vorhanden, nimm Artikel-Nr.
                                sammelkarte = kwSetzDaten[i].setzdaten.artikel;
                            }

                            // The axis maximum follows erzNutzgrad, the same field that is plotted
                            // for the products.
                            if (kwSetzDaten[i].setzdaten.erzNutzgrad > maxNutzgrad) {
                                maxNutzgrad = kwSetzDaten[i].setzdaten.erzNutzgrad;
                            }
                        } else if (kwSetzDaten[i].setzdaten.artikel.length() == 0 && newDaten[p][col] == null) {
                            newDaten[p][col] = kwSetzDaten[i];
                        }
                    }
                }
            }

            seriesLabels[p + 2] = sammelkarte;
        }

        try {
            for (int p = 0; p < produkte.size(); p++) { // die Anzahl an Produkten durchgehen
                int col2 = 0;
                for (int i = 0; i < newDaten[p].length; i++) { // die Schichten durchlaufen
                    if (newDaten[p][i] != null) {
                        timeValues[p + 2][col2] = newDaten[p][i].setzdaten.erzNutzgrad;
                    } else
                        timeValues[p + 2][col2] = 0;

                    col2++;
                }
            }

            for (int i = 0; i < timeValues[0].length; i++) { // Gesamt
                // The overall row reads erzNutzgrad from the shift totals.
                timeValues[1][i] = bgSetzDaten[i].setzleistung.erzNutzgrad;
                if (timeValues[1][i] > maxNutzgrad) {
                    maxNutzgrad = timeValues[1][i];
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StatistikGrafikModel tableBar2 =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, TXT_LABEL_NUTZGRAD);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar2);
        newChart.setYAxisMinMax("0,100");
        newChart.setYAxisMax(String.valueOf(maxNutzgrad + 10));

        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.getDataView(0).setChartStyle(1, style2);
        newChart.getDataView(0).setChartStyle(2, style3);

        newChart.setMinimumSize(new Dimension(536, 126));

        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setView3D("12,40,45");

        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("1.0," + (anzX + 1));
        newChart.setYAxisGridVisible(true);
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText("%");
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        nutzgradChart = newChart;

        return newChart;
    }

    /**
     * Same flow as getNutzgradGrafik, but it plots setting output: the target row uses nomErzStd,
     * and the product and Gesamt rows use fbgSetzlstg. The y axis is titled Erz/h instead of %.
     */
    public SimpleChart getNutzgrad3Grafik(TrSetzKWDaten[] kwSetzDaten, TrSetzleistungKWDaten[] bgSetzDaten) {
        int anzX = bgSetzDaten.length;
        double[] columns = new double[anzX];
        String[] pointLabels = new String[anzX];

        int col = 0;
        long tag = 0;
        int labelPos = 0;

        for (int i = 0; i < anzX; i++) {
            Date beginDate = new Date(bgSetzDaten[i].tag);

            if (tag != beginDate.getDate()) {
                tag = beginDate.getDate();
                labelPos = 0;
                pointLabels[col] = DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")"; // Zeit für Labels
            } else if (labelPos == 3) {
                labelPos = 0;
                pointLabels[col] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            } else {
                pointLabels[col] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            }

            labelPos++;
            columns[col] = col + 1;
            col++;
        }

        Vector produkte = new Vector();

        // Liste aller Produkte ermitteln
        for (int i = 0; i < kwSetzDaten.length; i++) {
            if (
                !produkte.contains(kwSetzDaten[i].setzdaten.artikel)
                    && kwSetzDaten[i].setzdaten.artikel.length() > 0
            ) {
                produkte.addElement(kwSetzDaten[i].setzdaten.artikel);
            }
        }

        // je Produkt eine Series, dazu Soll und Gesamt
        double[][] timeValues = new double[produkte.size() + 2][pointLabels.length];
        String[] seriesLabels = new String[produkte.size() + 2];

        seriesLabels[0] = TXT_LABEL_SOLL;
        seriesLabels[1] = TXT_LABEL_GESAMT;

        double maxNutzgrad = 0;

        // The target comes from nomErzStd, so maxNutzgrad here is measured in output per hour, not
        // in percent.
        for (int i = 0; i < pointLabels.length; i++) { // Soll ermitteln und in TimeValues schreiben
            timeValues[0][i] = bgSetzDaten[i].setzleistung.nomErzStd;

            if (bgSetzDaten[i].setzleistung.nomErzStd > maxNutzgrad) {
                maxNutzgrad = timeValues[0][i];
            }
        }

        TrSetzKWDaten[][] newDaten = new TrSetzKWDaten[produkte.size()][bgSetzDaten.length];

        for (int p = 0; p < produkte.size(); p++) {
            String sammelkarte = "";
            col = 0;

            // in den Setzdaten nach Produkt und Schicht suchen und abspeichern
            for (col = 0; col < bgSetzDaten.length; col++) { // die Schichten durchlaufen (columns)
                for (int i = 0; i < kwSetzDaten.length; i++) { // die einzelnen KWSetzdaten durchlaufen
                    if (bgSetzDaten[col].schichtBez.equals(kwSetzDaten[i].schichtBez)
                        && bgSetzDaten[col].tag == kwSetzDaten[i].tag
                    ) {
                        if (kwSetzDaten[i].setzdaten.artikel.equals(produkte.elementAt(p))) {
                            newDaten[p][col] = kwSetzDaten[i];
                            sammelkarte = kwSetzDaten[i].setzdaten.sagArtikel;

                            /*
                             ** In der Beschriftungsleiste der Grafik immer die SAG-Nr. bevorzugt anzeigen
                             */
                            if (
                                sammelkarte == null
                                    || "null".equalsIgnoreCase(sammelkarte)
                                    || sammelkarte.length() == 0
                            ) { // Keine SAG-Nr. vorhanden, nimm Artikel-Nr.
                                sammelkarte = kwSetzDaten[i].setzdaten.artikel;
                            }

                            // The y-axis maximum follows the fbgSetzlstg value of each product.
                            if (kwSetzDaten[i].setzdaten.fbgSetzlstg > maxNutzgrad) {
                                maxNutzgrad = kwSetzDaten[i].setzdaten.fbgSetzlstg;
                            }
                        } else if (kwSetzDaten[i].setzdaten.artikel.length() == 0 && newDaten[p][col] == null) {
                            newDaten[p][col] = kwSetzDaten[i];
                        }
                    }
                }
            }

            seriesLabels[p + 2] = sammelkarte;
        }

        try {
            for (int p = 0; p < produkte.size(); p++) { // die Anzahl an Produkten durchgehen
                int col2 = 0;
                for (int i = 0; i < newDaten[p].length; i++) { // die Schichten durchlaufen
                    if (newDaten[p][i] != null) {
                        timeValues[p + 2][col2] = newDaten[p][i].setzdaten.fbgSetzlstg;
                    } else
                        timeValues[p + 2][col2] = 0;

                    col2++;
                }
            }

            for (int i = 0; i < timeValues[0].length; i++) { // Gesamt
                // The overall row uses fbgSetzlstg from the shift totals in bgSetzDaten.
                timeValues[1][i] = bgSetzDaten[i].setzleistung.fbgSetzlstg;
                if (timeValues[1][i] > maxNutzgrad) {
                    maxNutzgrad = timeValues[1][i];
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StatistikGrafikModel tableBar2 =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, TXT_LABEL_NUTZGRAD);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar2);
        // The upper bound of 100 is replaced at once by maxNutzgrad + 10, because output per hour
        // can be above 100.
        newChart.setYAxisMinMax("0,100");
        newChart.setYAxisMax(String.valueOf(maxNutzgrad + 10));

        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.getDataView(0).setChartStyle(1, style2);
        newChart.getDataView(0).setChartStyle(2, style3);

        newChart.setMinimumSize(new Dimension(536, 126));

        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setView3D("12,40,45");

        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("1.0," + (anzX + 1));
        newChart.setYAxisGridVisible(true);
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText("Erz/h");
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        nutzgradChart = newChart;

        return newChart;
    }

    /**
     * Per shift, draws target FPY, overall FPY and one FPY series per product. The overall value
     * is computed here from summed good and total counts, not read from the input. The product
     * matching is the same as in getNutzgradGrafik.
     */
    public SimpleChart getFPYGrafik(TrSetzKWDaten[] kwSetzDaten, TrSetzleistungKWDaten[] bgSetzDaten) {
        // sollFPY keeps the largest target only. It is compared with maxFPY when the axis top is
        // chosen.
        double sollFPY = 0;
        int anzX = bgSetzDaten.length;
        double[] columns = new double[anzX];
        String[] pointLabels = new String[anzX];

        int col = 0;
        long tag = 0;
        int labelPos = 0;

        for (int i = 0; i < anzX; i++) {
            Date beginDate = new Date(bgSetzDaten[i].tag);

            if (tag != beginDate.getDate()) {
                tag = beginDate.getDate();
                labelPos = 0;
                pointLabels[col] = DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")"; // Zeit für Labels
            } else if (labelPos == 3) {
                labelPos = 0;
                pointLabels[col] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            } else {
                pointLabels[col] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            }

            labelPos++;
            columns[col] = col + 1;
            col++;
        }

        Vector produkte = new Vector();

        // Liste aller Produkte ermitteln
        for (int i = 0; i < kwSetzDaten.length; i++) {
            if (
                !produkte.contains(kwSetzDaten[i].setzdaten.artikel)
                    && kwSetzDaten[i].setzdaten.artikel.length() > 0
            ) {
                produkte.addElement(kwSetzDaten[i].setzdaten.artikel);
            }
        }

        // je Produkt eine Series, dazu Soll und Gesamt
        double[][] timeValues = new double[produkte.size() + 2][pointLabels.length];
        String[] seriesLabels = new String[produkte.size() + 2];

        seriesLabels[0] = TXT_LABEL_FPY_SOLL;
        seriesLabels[1] = TXT_LABEL_FPY_GESAMT;

        double maxFPY = 0;

        // Row 0 is the target FPY per shift. Unlike in the Nutzgrad charts, the target does not go
        // into maxFPY.
        for (int i = 0; i < pointLabels.length; i++) { // Soll-FPY ermitteln und in TimeValues schreiben
            timeValues[0][i] = bgSetzDaten[i].setzleistung.sollFPY;

            if (bgSetzDaten[i].setzleistung.sollFPY > sollFPY) {
                sollFPY = bgSetzDaten[i].setzleistung.sollFPY;
            }
        }

        TrSetzKWDaten[][] newDaten = new TrSetzKWDaten[produkte.size()][bgSetzDaten.length];

        for (int p = 0; p < produkte.size(); p++) {
            String sammelkarte = "";
            col = 0;

            // in den Setzdaten nach Produkt und Schicht suchen und abspeichern
            for (col = 0; col < bgSetzDaten.length; col++) { // die Schichten durchlaufen (columns)
                for (int i = 0; i < kwSetzDaten.length; i++) { // die einzelnen KWSetzdaten durchlaufen
                    if (bgSetzDaten[col].schichtBez.equals(kwSetzDaten[i].schichtBez)
                        && bgSetzDaten[col].tag == kwSetzDaten[i].tag
                    ) {
                        if (kwSetzDaten[i].setzdaten.artikel.equals(produkte.elementAt(p))) {
                            newDaten[p][col] = kwSetzDaten[i];
                            sammelkarte = kwSetzDaten[i].setzdaten.sagArtikel;

                            /*
                             ** In der Beschriftungsleiste der Grafik immer die SAG-Nr. bevorzugt anzeigen
                             */
                            if (
                                sammelkarte == null
                                    || "null".equalsIgnoreCase(sammelkarte)
                                    || sammelkarte.length() == 0
                            ) { // Keine SAG-Nr. vorhanden, nimm Artikel-Nr.
                                sammelkarte = kwSetzDaten[i].setzdaten.artikel;
                            }

                            // maxFPY is raised by the per-product fpy of matching records.
                            if (kwSetzDaten[i].setzdaten.fpy > maxFPY) {
                                maxFPY = kwSetzDaten[i].setzdaten.fpy;
                            }
                        } else if (kwSetzDaten[i].setzdaten.artikel.length() == 0 && newDaten[p][col] == null) {
                            newDaten[p][col] = kwSetzDaten[i];
                        }
                    }
                }
            }

            seriesLabels[p + 2] = sammelkarte;
        }

        // Summen je Schicht
        int[] allFbgSumme = new int[bgSetzDaten.length];
        int[] allFbgGutSumme = new int[bgSetzDaten.length];
        boolean[] leerGezaehlt = new boolean[bgSetzDaten.length];

        try {
            for (int p = 0; p < produkte.size(); p++) { // die Anzahl an Produkten durchgehen
                int col2 = 0;
                for (int i = 0; i < newDaten[p].length; i++) { // die Schichten durchlaufen
                    if (newDaten[p][i] != null) {
                        timeValues[p + 2][col2] = newDaten[p][i].setzdaten.fpy;
                        // Good and total counts are summed over all products per shift to form the
                        // overall FPY, an entry with empty article only once.
                        boolean leer = newDaten[p][i].setzdaten.artikel.length() == 0;
                        // The same empty-article record can fill a slot in several product rows,
                        // so it counts only once per shift. Example: in a shift with products A
                        // and B missing and one empty-article record of 50 parts, that record sits
                        // in both rows but adds 50, not 100, to the shift total.
                        if (!leer || !leerGezaehlt[i]) {
                            leerGezaehlt[i] = leerGezaehlt[i] || leer;
                            allFbgSumme[i] += newDaten[p][i].setzdaten.fbgSumme;
                            allFbgGutSumme[i] += newDaten[p][i].setzdaten.setzFbgGutSumme;
                        }
                    } else
                        timeValues[p + 2][col2] = 0;

                    col2++;
                }
            }

            for (int i = 0; i < timeValues[0].length; i++) { // Gesamt

                // Integer arithmetic truncates: 97 good out of 120 gives 9700 / 120 = 80, not
                // 80.83. A shift with no counted parts gets 0 rather than a division by zero.
                if (allFbgSumme[i] != 0)
                    timeValues[1][i] = allFbgGutSumme[i] * 100 / allFbgSumme[i];
                else
                    timeValues[1][i] = 0;

                if (timeValues[1][i] > maxFPY) {
                    maxFPY = timeValues[1][i];
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StatistikGrafikModel tableBar2 =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, "First Pass Yiels");

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar2);
        newChart.setYAxisMinMax("0,100");

        // The axis top is the larger of the highest target and the highest actual FPY, plus 10. A
        // target of 95 and an actual maximum of 88 give 105.
        if (sollFPY > maxFPY)
            newChart.setYAxisMax(String.valueOf(sollFPY + 10));
        else
            newChart.setYAxisMax(String.valueOf(maxFPY + 10));

        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.getDataView(0).setChartStyle(1, style2);
        newChart.getDataView(0).setChartStyle(2, style3);

        newChart.setMinimumSize(new Dimension(536, 126));

        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setView3D("12,40,45");

        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("1.0," + (anzX + 1));
        newChart.setYAxisGridVisible(true);
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText("%");
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        // The new chart replaces the one kept in fpyChart.
        fpyChart = newChart;

        return newChart;
    }

    /**
     * Draws extra scrap costs per shift: the line total as series 0, plus at most 20 component
     * series. Each component's legend label is padded so that its cost appears right-aligned after
     * the name.
     */
    public SimpleChart getMehrKostenGrafik(BtAbwurfMehrKosten origMKostenDaten) {
        RmLinienMehrkosten linienMKosten = origMKostenDaten.getLinienMKosten(0);
        AbwurfMehrkosten abwurfMKosten[] = linienMKosten.MehrKostenArray;

        Vector alleBauteile = origMKostenDaten.getAlleBauteile(0);
        int anzBauteile = alleBauteile.size();

        int anzSchichten = abwurfMKosten.length;

        // höchstens 20 Bauteile anzeigen
        if (anzBauteile > 20) {
            anzBauteile = 20;
        }

        double[][] timeValues = new double[anzBauteile + 1][anzSchichten];
        double[] columns = new double[anzSchichten];
        String[] pointLabels = new String[anzSchichten];

        String[] seriesLabels = new String[anzBauteile + 1];
        // (int)(cost * 100) / 100.0f cuts the cost to two decimals without rounding: 123.456
        // becomes 123.45.
        seriesLabels[0] = TXT_LABEL_GESAMT + "   " + (int)(linienMKosten.linieMehrKosten * 100) / 100.0f;

        float maxKosten = 0;

        try {
            for (int n = 0; n < anzBauteile; n++) {
                String art = (String)alleBauteile.elementAt(n);
                String mk = " " + (int)(origMKostenDaten.getBtMehrkosten(n) * 100) / 100.0f;
                StringBuffer sLabel = new StringBuffer(art);
                // Pads the label to 23 characters. A 5-character name and the 5-character cost
                // text " 12.5" give 13 spaces. Labels that are already 23 characters or longer get
                // no padding.
                int space = 23 - art.length() - mk.length();

                // Kosten rechtsbündig auffüllen
                if (space > 0) {
                    for (int m = 0; m < space; m++) {
                        sLabel.append(" ");
                    }
                }

                sLabel.append(mk);
                seriesLabels[n + 1] = sLabel.toString();
            }

            int tag = 0;
            int labelPos = 0;

            for (int n = 0; n < anzSchichten; n++) {
                Date beginDate = new Date(abwurfMKosten[n].schichtAnfang);
                float mehrKosten = abwurfMKosten[n].schichtMehrKosten;
                // Row 0 holds the total extra cost of the shift. Only this value sets maxKosten,
                // so component values do not affect the axis top.
                timeValues[0][n] = mehrKosten;

                if (mehrKosten > maxKosten) {
                    maxKosten = mehrKosten;
                }

                // Same date, time or initial labelling as in getFbgSummeGrafik, using
                // schichtAnfang and schichtName.
                if (tag != beginDate.getDate()) {
                    tag = beginDate.getDate();
                    labelPos = 0;
                    pointLabels[n] = DateStringFormatter.globalDateFormat.format(Long.valueOf(abwurfMKosten[n].schichtAnfang)).substring(0, 6) +
                        "(" + abwurfMKosten[n].schichtName.substring(0, 1) + ")"; // Zeit für Labels
                } else if (labelPos == 3) {
                    labelPos = 0;
                    pointLabels[n] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(abwurfMKosten[n].schichtAnfang)).substring(0, 5) +
                        "(" + abwurfMKosten[n].schichtName.substring(0, 1) + ")";
                } else {
                    pointLabels[n] = "(" + abwurfMKosten[n].schichtName.substring(0, 1) + ")";
                }

                labelPos++;
                columns[n] = n + 1;

                BauteilAbwurfData[] btAbwurfData = abwurfMKosten[n].BauteilAbwurfArray;

                // Clears the component rows of this column before the shift's components are
                // written into them.
                for (int m = 1; m < anzBauteile + 1; m++) {
                    timeValues[m][n] = 0;
                }

                // A component's row is its position in alleBauteile plus 1, so row 0 stays the
                // total. Components at position 20 or beyond fall outside the 21 rows and are
                // skipped.
                for (int m = 0; m < btAbwurfData.length; m++) {
                    int pos = alleBauteile.indexOf(btAbwurfData[m].artikel);

                    if (pos < 20) {
                        timeValues[pos + 1][n] = btAbwurfData[m].mehrKosten;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, TXT_LABEL_BE_ABWURFKOSTEN);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.getDataView(0).setChartStyle(0, style1);

        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");

        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("1.0," + (anzSchichten + 1));
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0,100");
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText(TXT_LABEL_EURO);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
        // If every shift costs nothing, the axis keeps its 0 to 100 range. Otherwise the top is
        // 10% above the highest shift total: 250 becomes 275.
        if (maxKosten > 0) {
            newChart.setYAxisMax(String.valueOf(maxKosten * 1.1));
        }

        return newChart;
    }

    /**
     * Draws downtime hours per shift, split by Lohnart, with the shift total as series 0. In each
     * shift, consecutive records of the same Lohnart are first merged into one entry. Their
     * intervals are joined where they overlap, and their times are added where they are disjoint.
     */
    public SimpleChart getAusfallZeitGrafik(RmLinienAusfallZeitDaten[] ausfallZeiten) {
        // Only the first line's period data is read. Each shift must have at least one downtime
        // record, because the first record is read outside any try block.
        RmPeriodAfZeitDaten[] periodAfZeitDaten = ausfallZeiten[0].gemeinKostenDaten;

        int anzSchichten = periodAfZeitDaten.length;
        RmPeriodAfZeitDaten newPeriodAfzDaten[] = new RmPeriodAfZeitDaten[anzSchichten];

        //-----------------------1. Ausfallzeiten für die einzelnen Schichten gruppieren

        Vector allLA = new Vector();
        double maxZeit = 0;
        // The total label goes into allLA first, so the total is always series 0. Lohnarten follow
        // in the order they first appear.
        allLA.addElement(TXT_LABEL_GESAMTZEIT);

        for (int n = 0; n < anzSchichten; n++) { // wird für jede Schicht gemacht
            // Times are in milliseconds: 5,400,000 ms / 3,600,000 = 1.5 h. maxZeit follows the
            // largest shift total, which then sets the y-axis top.
            double asz = periodAfZeitDaten[n].gesAusfallZeit / 3600000.0; // Umrechnung von ms in Stunden

            if (maxZeit < asz) {
                maxZeit = asz;
            }

            Vector afzVector = new Vector();
            RmAusfallZeitDaten[] afzDaten = periodAfZeitDaten[n].ausfallZeitDaten;
            int anzAusfallZeiten = afzDaten.length;
            // The first record is copied into a new object, so merging it does not change the
            // input. Later records become lastAfzDaten by reference, though, so a merge that
            // follows them writes into the caller's records.
            RmAusfallZeitDaten lastAfzDaten = new RmAusfallZeitDaten(afzDaten[0].lohnArtBez, "", "",
                afzDaten[0].ausfallZeit, afzDaten[0].beginTime, afzDaten[0].endTime, "", "", "", "", "",
                afzDaten[0].lohnArtBez, afzDaten[0].kapId);

            if (
                !(afzDaten[0].lohnArtBez.equals(""))
                    && !(allLA.contains(afzDaten[0].lohnArtBez))
            ) {
                allLA.addElement(afzDaten[0].lohnArtBez);
            }

            // A synthetic record carries the shift's total downtime and is labelled with the same
            // total text as allLA entry 0. When the rows are filled, it therefore adds to series
            // 0.
            RmAusfallZeitDaten gesAfzDaten = new RmAusfallZeitDaten(TXT_LABEL_GESAMTZEIT, "", "",
                periodAfZeitDaten[n].gesAusfallZeit, 0L, 0L, "", "", "", "", "", TXT_LABEL_GESAMTZEIT,
                afzDaten[0].kapId);

            afzVector.addElement(gesAfzDaten); // Gesamt Ausfallzeit
            afzVector.addElement(lastAfzDaten);

            // Each record is compared only with the current merged entry, so merging happens only
            // between runs of the same Lohnart. The comparison ignores case.
            for (int m = 1; m < anzAusfallZeiten; m++) { // wird für jede Ausfallzeit gemacht
                if (lastAfzDaten.lohnArtBez.equalsIgnoreCase(afzDaten[m].lohnArtBez)) {
                    // If the merged entry's begin lies inside the new record, the begin moves back
                    // to the record's begin. Example: merged [8:30, 9:00] and record [8:00, 10:00]
                    // give begin 8:00 and time 1 h. The next check then moves the end to 10:00,
                    // giving 2 h.
                    if (lastAfzDaten.beginTime <= afzDaten[m].endTime
                        && lastAfzDaten.beginTime >= afzDaten[m].beginTime
                    ) {
                        lastAfzDaten.beginTime = afzDaten[m].beginTime;
                        lastAfzDaten.ausfallZeit =
                            lastAfzDaten.endTime - lastAfzDaten.beginTime;
                    }

                    // If the merged entry's end lies inside the new record, the end moves forward.
                    // Merged [8:00, 9:00] and record [8:30, 9:30] give [8:00, 9:30], which is 1.5
                    // h.
                    if (lastAfzDaten.endTime >= afzDaten[m].beginTime
                        && lastAfzDaten.endTime <= afzDaten[m].endTime
                    ) {
                        lastAfzDaten.endTime = afzDaten[m].endTime;
                        lastAfzDaten.ausfallZeit =
                            lastAfzDaten.endTime - lastAfzDaten.beginTime;
                    }

                    // Disjoint records add their own time and do not widen the span. Merged [8:00,
                    // 9:00] and record [10:00, 11:00] keep the span at [8:00, 9:00] but reach 2 h.
                    // A record lying wholly inside the span changes nothing.
                    if (lastAfzDaten.endTime <= afzDaten[m].beginTime
                        || lastAfzDaten.beginTime >= afzDaten[m].endTime
                    ) {
                        lastAfzDaten.ausfallZeit += afzDaten[m].ausfallZeit;
                    }

                    // Removes the entry that was last added, which is the merged one. The
                    // addElement below puts it back, so the vector keeps one entry per run.
                    afzVector.removeElement(afzVector.lastElement()); // das vorherige Element entfernen
                } else {
                    // wenn neue Lohnart, dann in Vector packen
                    if (
                        !(afzDaten[m].lohnArtBez.equals(""))
                            && !(allLA.contains(afzDaten[m].lohnArtBez))
                    ) {
                        allLA.addElement(afzDaten[m].lohnArtBez);
                    }

                    // A new Lohnart starts a new run. The record object itself becomes the merged
                    // entry.
                    lastAfzDaten = afzDaten[m];
                }

                afzVector.addElement(lastAfzDaten); // immer das letzte mit gleicher Lohnart addieren
            }

            // newPeriodAfzDaten keeps the shift's name, tag and total, and swaps in the merged
            // records: the total first, then one entry per run.
            RmAusfallZeitDaten[] newDaten = new RmAusfallZeitDaten[afzVector.size()];
            afzVector.copyInto(newDaten);

            newPeriodAfzDaten[n] =
                new RmPeriodAfZeitDaten(
                    newDaten,
                    periodAfZeitDaten[n].schichtBez,
                    periodAfZeitDaten[n].tag,
                    periodAfZeitDaten[n].gesAusfallZeit);
        }

        //-----------------------2. Daten in das timeValue-Format bringen für die Anzeige

        /* je Lohnart gibt es eine Series (LohnART1, LohnART2, LohnART3 ...) */

        int anzLA = allLA.size();

        // One row per entry of allLA and one column per shift. Every cell is cleared and then
        // filled from the merged records.
        double[][] timeValues = new double[anzLA][anzSchichten];
        double[] columns = new double[anzSchichten];
        String[] pointLabels = new String[anzSchichten];
        String[] seriesLabels = new String[anzLA];

        try {
            for (int n = 0; n < anzLA; n++) {
                seriesLabels[n] = (String)allLA.elementAt(n);
            }

            int tag = 0;
            int labelPos = 0;

            for (int n = 0; n < anzSchichten; n++) {
                RmAusfallZeitDaten[] afzDaten = newPeriodAfzDaten[n].ausfallZeitDaten;

                Date beginDate = new Date(newPeriodAfzDaten[n].tag);

                if (tag != beginDate.getDate()) {
                    tag = beginDate.getDate();
                    labelPos = 0;
                    pointLabels[n] = DateStringFormatter.globalDateFormat.format(Long.valueOf(newPeriodAfzDaten[n].tag)).substring(0, 6) +
                        "(" + newPeriodAfzDaten[n].schichtBez.substring(0, 1) + ")"; // Zeit für Labels
                } else if (labelPos == 3) {
                    labelPos = 0;
                    pointLabels[n] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(newPeriodAfzDaten[n].tag)).substring(0, 5) +
                        "(" + newPeriodAfzDaten[n].schichtBez.substring(0, 1) + ")";
                } else {
                    pointLabels[n] = "(" + newPeriodAfzDaten[n].schichtBez.substring(0, 1) + ")";
                }

                labelPos++;
                columns[n] = n + 1;

                for (int i = 0; i < anzLA; i++) { // für alle Lohnarten dieser Schicht die Zeit 0 setzen
                    timeValues[i][n] = 0;
                }

                int anzAusfaelle = afzDaten.length;

                // Records with an empty Lohnart are skipped; their time counts only in the shift
                // total. The hours come from the same millisecond-to-hour division as above.
                for (int i = 0; i < anzAusfaelle; i++) {
                    if (!(afzDaten[i].lohnArtBez.equals(""))) {
                        // A Lohnart that appears twice in a shift, in runs that are not next to
                        // each other, adds to its earlier value.
                        int pos = allLA.indexOf(afzDaten[i].lohnArtBez);

                        timeValues[pos][n] += afzDaten[i].ausfallZeit / 3600000.0;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, TXT_LABEL_AUSFALLZEIT);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");

        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("1.0," + (anzSchichten + 1));
        newChart.setYAxisGridVisible(true);
        // The fixed 0 to 4 hour range stays only if no shift has any downtime. Otherwise the top
        // becomes maxZeit * 1.1, so 3 h gives 3.3.
        newChart.setYAxisMinMax("0,4");
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText(TXT_LABEL_H);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        if (maxZeit > 0) {
            newChart.setYAxisMax(String.valueOf(maxZeit * 1.1));
        }

        return newChart;
    }

    /**
     * Draws one series: technical downtime divided by the number of technical failures, times 60
     * and rounded to two decimals. A shift with no failures shows 0.
     */
    public SimpleChart getMTTRGrafik(TrSetzleistungKWDaten[] bgSetzDaten) {
        double maxZeit = 0;
        double[][] timeValues = new double[1][bgSetzDaten.length];
        int labelPos = 0;
        int tag = 0;
        double[] columns = new double[bgSetzDaten.length];
        String[] pointLabels = new String[bgSetzDaten.length];
        String[] seriesLabels = { "MTTR" };

        for (int i = 0; i < bgSetzDaten.length; i++) {
            // Here the x positions start at 0, not 1. The x-axis range of -0.5 to n below fits
            // this.
            columns[i] = i;
            Calendar datum = Calendar.getInstance();
            datum.setTime(new Date(bgSetzDaten[i].tag));

            // Same labelling as in the other charts, but the day of the month comes from Calendar
            // instead of Date.getDate.
            if (tag != datum.get(Calendar.DATE)) {
                tag = datum.get(Calendar.DATE);
                labelPos = 0;
                pointLabels[i] = DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")"; // Zeit für Labels
            } else if (labelPos == 3) {
                labelPos = 0;
                pointLabels[i] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            } else {
                pointLabels[i] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            }

            labelPos++;

            // Example: ausfallZeitTech 1.5 and ausfallZeitTechAnz 4 give 0.375 × 60 = 22.5. The
            // count-0 case is overwritten with 0 right after.
            timeValues[0][i] =
                round2(
                    (bgSetzDaten[i].setzleistung.ausfallZeitTech
                        / bgSetzDaten[i].setzleistung.ausfallZeitTechAnz)
                        * 60);

            // Keine Ausfallzeit, dann sind es 0 Minuten
            if (bgSetzDaten[i].setzleistung.ausfallZeitTechAnz == 0) {
                timeValues[0][i] = 0;
            }

            if (maxZeit < timeValues[0][i]) {
                maxZeit = timeValues[0][i];
            }
        }

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, "mean time to repair");

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar);
        // Unlike the Nutzgrad and cost charts, this one sets an explicit chart type before its
        // style and axes.
        newChart.setChartType(9);
        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");

        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("-0.5," + columns.length);
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0,4");
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText(TXT_LABEL_AUSFALLZEIT);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        // Axis top as in getAusfallZeitGrafik: 10% above the largest value, or 0 to 4 if every
        // value is 0.
        if (maxZeit > 0) {
            newChart.setYAxisMax(String.valueOf(maxZeit * 1.1));
        }

        return newChart;
    }

    /**
     * Draws one series: shift hours divided by the number of technical failures, times 60 and
     * rounded to two decimals. A shift with no failures counts its whole shift time.
     */
    public SimpleChart getMTBFGrafik(TrSetzleistungKWDaten[] bgSetzDaten) {
        double maxZeit = 0;
        double[][] timeValues = new double[1][bgSetzDaten.length];
        int labelPos = 0;
        int tag = 0;
        double[] columns = new double[bgSetzDaten.length];
        String[] pointLabels = new String[bgSetzDaten.length];
        String[] seriesLabels = { "MTBF" };

        for (int i = 0; i < bgSetzDaten.length; i++) {
            columns[i] = i;
            Calendar datum = Calendar.getInstance();
            datum.setTime(new Date(bgSetzDaten[i].tag));

            if (tag != datum.get(Calendar.DATE)) {
                tag = datum.get(Calendar.DATE);
                labelPos = 0;
                pointLabels[i] = DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")"; // Zeit für Labels
            } else if (labelPos == 3) {
                labelPos = 0;
                pointLabels[i] = DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                    "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            } else {
                pointLabels[i] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
            }

            labelPos++;

            // Example: 8 hours and 2 failures give 4 × 60 = 240. With 0 failures the shift's value
            // becomes 8 × 60 = 480.
            timeValues[0][i] =
                round2(
                    (bgSetzDaten[i].setzleistung.stunden
                        / bgSetzDaten[i].setzleistung.ausfallZeitTechAnz)
                        * 60);

            // Keine Ausfallzeit, dann zählt die ganze Schichtzeit
            if (bgSetzDaten[i].setzleistung.ausfallZeitTechAnz == 0) {
                timeValues[0][i] = timeValues[0][i] = round2(bgSetzDaten[i].setzleistung.stunden * 60);
            }

            if (maxZeit < timeValues[0][i]) {
                maxZeit = timeValues[0][i];
            }
        }

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, "mean time between failure");

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.setChartType(9);
        // Drawn green with style3, where the MTTR chart uses red.
        newChart.getDataView(0).setChartStyle(0, style3);
        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");

        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("-0.5," + columns.length);
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0,4");
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText(TXT_LABEL_AUSFALLZEIT);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        if (maxZeit > 0) {
            newChart.setYAxisMax(String.valueOf(maxZeit * 1.1));
        }

        return newChart;
    }

    /**
     * Splits each shift's hours into internal downtime, external downtime, production time and the
     * rest. Each column shows one shift; nothing is added up across shifts.
     */
    public SimpleChart getProdZeitGrafik(TrSetzleistungKWDaten[] origBgSetzDaten) {
        TrSetzleistungKWDaten[] bgSetzDaten = new TrSetzleistungKWDaten[origBgSetzDaten.length];
        for (int i = 0; i < origBgSetzDaten.length; i++) {
            bgSetzDaten[i] = origBgSetzDaten[i];
        }

        int anzSchichten = bgSetzDaten.length;
        double[][] timeValues = new double[4][anzSchichten];
        double[] columns = new double[anzSchichten];
        String[] pointLabels = new String[anzSchichten];

        double max = 0;

        try {
            int col = 0;
            long tag = 0;
            int labelPos = 0;

            for (int i = 0; i < anzSchichten; i++) {
                // Rest time = shift hours minus both downtimes minus production time. 8 h with 0.5
                // h internal, 1 h external and 6 h production leave 0.5 h. If the booked times
                // exceed the shift hours, the rest is negative.
                timeValues[3][col] =
                    bgSetzDaten[i].setzleistung.stunden
                        - bgSetzDaten[i].setzleistung.ausfallZeitExt
                        - bgSetzDaten[i].setzleistung.ausfallZeitInt
                        - bgSetzDaten[i].setzleistung.prodZeit; // Restzeit

                // max is the larger of a shift's hours and its booked time (production plus both
                // downtimes), taken over all shifts. It sets the axis top at max * 1.1.
                if (bgSetzDaten[i].setzleistung.stunden > max)
                    max = bgSetzDaten[i].setzleistung.stunden; // Max
                timeValues[2][col] = bgSetzDaten[i].setzleistung.prodZeit; // ProdZeit
                timeValues[1][col] = bgSetzDaten[i].setzleistung.ausfallZeitExt; // Ausfall extern
                timeValues[0][col] = bgSetzDaten[i].setzleistung.ausfallZeitInt; // Ausfall intern

                if (
                    bgSetzDaten[i].setzleistung.prodZeit
                        + bgSetzDaten[i].setzleistung.ausfallZeitExt
                        + bgSetzDaten[i].setzleistung.ausfallZeitInt
                        > max
                )
                    max =
                        bgSetzDaten[i].setzleistung.prodZeit
                            + bgSetzDaten[i].setzleistung.ausfallZeitExt
                            + bgSetzDaten[i].setzleistung.ausfallZeitInt;

                Date beginDate = new Date(bgSetzDaten[i].tag);

                if (tag != beginDate.getDate()) {
                    tag = beginDate.getDate();
                    labelPos = 0;
                    pointLabels[col] =
                        DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                            "("
                            + bgSetzDaten[i].schichtBez.substring(0, 1)
                            + ")"; // Zeit für Labels
                } else if (labelPos == 3) {
                    labelPos = 0;
                    pointLabels[col] =
                        DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                            "("
                            + bgSetzDaten[i].schichtBez.substring(0, 1)
                            + ")";
                } else {
                    pointLabels[col] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
                }
                // Same date, time or initial labelling as in getFbgSummeGrafik.
                labelPos++;
                columns[col] = col + 1;
                col++;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String[] seriesLabels = new String[4];
        seriesLabels[3] = TXT_LABEL_RESTZEIT;
        seriesLabels[2] = TXT_LABEL_PROD_ZEIT;
        seriesLabels[1] = TXT_LABEL_AUSFZEIT_EXT;
        seriesLabels[0] = TXT_LABEL_AUSFZEIT_INT;

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, TXT_LABEL_AUSLASTUNG);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.getDataView(0).setChartStyle(1, style2);
        newChart.getDataView(0).setChartStyle(2, style3);
        newChart.getDataView(0).setChartStyle(3, style4);

        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");

        newChart.setXAxisAnnotationMethod(3);
        // This x range starts at 0.5, not 1.0, which leaves a half-column margin before the first
        // shift.
        newChart.setXAxisMinMax("0.5," + (anzSchichten + 1));
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0,40000");
        newChart.setLegendVisible(true);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        newChart.setYAxisTitleText(TXT_LABEL_H);
        newChart.setYAxisMax(String.valueOf(max * 1.1));

        return newChart;
    }

    /**
     * Per shift, plots OEE as the product erzNutzgrad × fpy next to the target nomErzProz. Both
     * series feed the same maximum, and the axis top is max * 1.2.
     */
    public SimpleChart getOEEGrafik(TrSetzleistungKWDaten[] bgSetzDaten) {
        int anzSchichten = bgSetzDaten.length;
        double[][] timeValues = new double[2][anzSchichten];
        double[] columns = new double[anzSchichten];
        String[] pointLabels = new String[anzSchichten];

        double max = 0;

        try {
            int col = 0;
            long tag = 0;
            int labelPos = 0;

            for (int i = 0; i < anzSchichten; i++) {

                // Row 1 holds the target. It is written by i while the other rows use col, but col
                // always equals i in this loop.
                timeValues[1][i] = bgSetzDaten[i].setzleistung.nomErzProz;

                if (bgSetzDaten[i].setzleistung.nomErzProz > max) {
                    max = timeValues[1][i];
                }

                // The plain product of the two values, with no scaling: 0.85 and 0.95 give 0.8075.
                timeValues[0][col] =
                    bgSetzDaten[i].setzleistung.erzNutzgrad
                        * bgSetzDaten[i].setzleistung.fpy;

                if (timeValues[0][col] > max) {
                    max = timeValues[0][col];
                }

                Date beginDate = new Date(bgSetzDaten[i].tag);

                if (tag != beginDate.getDate()) {
                    tag = beginDate.getDate();
                    labelPos = 0;
                    pointLabels[col] =
                        DateStringFormatter.globalDateFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 6) +
                            "("
                            + bgSetzDaten[i].schichtBez.substring(0, 1)
                            + ")"; // Zeit für Labels
                } else if (labelPos == 3) {
                    labelPos = 0;
                    pointLabels[col] =
                        DateStringFormatter.globalTimeFormat.format(Long.valueOf(bgSetzDaten[i].tag)).substring(0, 5) +
                            "("
                            + bgSetzDaten[i].schichtBez.substring(0, 1)
                            + ")";
                } else {
                    pointLabels[col] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
                }

                labelPos++;
                columns[col] = col + 1;
                col++;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String[] seriesLabels = new String[2];
        seriesLabels[1] = TXT_LABEL_SOLL;
        seriesLabels[0] = TXT_LABEL_OEE;

        // The model gets an empty title, so the legend shows no title for this chart.
        StatistikGrafikModel tableBar = new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, "");

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.getDataView(0).setChartStyle(0, style3);
        newChart.getDataView(0).setChartStyle(1, style1);
        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");
        newChart.setXAxisAnnotationMethod(3);
        newChart.setXAxisMinMax("1.0," + (anzSchichten + 1));
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0,40000");
        newChart.setLegendVisible(true);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3); // damit die Beschriftung gedreht wird

        newChart.setYAxisTitleText("%");
        newChart.setYAxisMax(String.valueOf(max * 1.2));

        return newChart;
    }

    /**
     * Draws downtime hours per capacity, with one series per Lohnart plus a total series and an
     * "other errors" series. If the selected capacity is a plant or a line in the tree, the
     * capacity columns are merged into its lines or machine groups. Rare Lohnarten are pooled,
     * all-zero series are dropped, and series are sorted by their first value, largest first.
     */
    public SimpleChart getMaschAusfallGrafik(RmLinienAusfallZeitDaten[] ausfallZeiten, TrKapazitaetsAuswahlDaten kapDaten) {
        RmPeriodAfZeitDaten[] periodAfZeitDaten = ausfallZeiten[0].gemeinKostenDaten;

        // Only the first entry of ausfallZeiten is read. Its kapId is the selection that is looked
        // up in the plant tree.
        long iKapId = ausfallZeiten[0].kapId;
        TrWerkDef[] trWerkDef = kapDaten.werke;
        TrWerkDef trWerkDefNew = null;
        TrLinieDef trLinieDefNew = null;

        int iAnzSchichten = periodAfZeitDaten.length;
        Vector vAllLa = new Vector();
        Vector vAllKapIds = new Vector();
        Vector vAllKaps = new Vector();
        // Series 0 is the total and series 1 is the pooled other errors. The code below writes to
        // these two rows by index, so they must stay first.
        vAllLa.addElement(TXT_LABEL_GESAMTFEHLERZEIT);
        vAllLa.addElement(TXT_LABEL_ANDERE_FEHLER);

        // Kap in Baum suchen und TrWerkDef oder TrLinieDef holen zum Zusammenfassen
        Object oTreeObject = getKapInTree(trWerkDef, iKapId);

        if (oTreeObject instanceof TrWerkDef) {
            trWerkDefNew = (TrWerkDef)oTreeObject;
        }
        if (oTreeObject instanceof TrLinieDef) {
            trLinieDefNew = (TrLinieDef)oTreeObject;
        }

        // Alle Lohnarten und Namen der Kapazitaeten ermitteln.
        for (int a = 0; a < iAnzSchichten; a++) {
            RmAusfallZeitDaten[] afzDaten = periodAfZeitDaten[a].ausfallZeitDaten;
            int iAnzAusfallZeiten = afzDaten.length;

            for (int b = 0; b < iAnzAusfallZeiten; b++) {
                if (!(afzDaten[b].lohnArtBez.equals("")) && !(vAllLa.contains(afzDaten[b].lohnArtBez))) {
                    vAllLa.addElement(afzDaten[b].lohnArtBez);
                }
                // A capacity appears only if at least one of its records has a non-empty lineNr.
                // Its label is the lineNr of the first such record. Boxed ids compare by value, so
                // each kapId is listed once.
                if (!(afzDaten[b].lineNr.equals("")) && !(vAllKapIds.contains(afzDaten[b].kapId))) {
                    vAllKaps.addElement(afzDaten[b].lineNr);
                    vAllKapIds.addElement(afzDaten[b].kapId);
                }
            }
        }

        int iAnzLa = vAllLa.size();
        int iAnzKaps = vAllKaps.size();

        double[][] timeValues = new double[iAnzLa][iAnzKaps];
        double[][] timeValuesNew = null;
        double[] columns = new double[iAnzKaps];
        String[] pointLabels = new String[iAnzKaps];
        String[] seriesLabels = new String[iAnzLa];
        Vector vLaCount = new Vector();

        if (iAnzKaps > 0) {
            try {
                // Collects one entry per record that belongs to a listed capacity and has a
                // Lohnart. getCumulativeBars counts these entries to rank the Lohnarten by how
                // often they occur.
                for (int c = 0; c < iAnzKaps; c++) { // Liste für jede Kap
                    for (int d = 0; d < iAnzSchichten; d++) { // Liste für alle Schichten erstellen
                        // clone copies only the array, so the records read are the caller's
                        // objects either way.
                        RmPeriodAfZeitDaten[] newPeriodAfzDaten = periodAfZeitDaten.clone(); // Kopie
                        RmAusfallZeitDaten[] afzDaten = newPeriodAfzDaten[d].ausfallZeitDaten;
                        int iAnzAusfaelle = afzDaten.length;

                        for (int e = 0; e < iAnzAusfaelle; e++) { // alle Ausfallzeiten pro Schicht
                            if (!(afzDaten[e].lohnArtBez.equals(""))
                                && afzDaten[e].kapId
                                    == ((Long)vAllKapIds.elementAt(c)).longValue()) {
                                vLaCount.addElement(afzDaten[e].lohnArtBez);
                            }
                        }
                    }
                }

                Vector vKumLa = new Vector();
                // Lohnarten returned here are pooled into series 1. With 15 as the limit, at most
                // 15 Lohnarten keep series of their own.
                vKumLa = getCumulativeBars(vLaCount, vAllLa, 15);

                for (int j = 0; j < iAnzLa; j++) {
                    seriesLabels[j] = (String)vAllLa.elementAt(j);
                }

                for (int k = 0; k < iAnzKaps; k++) { // Werte für die X-Achse
                    pointLabels[k] = (String)vAllKaps.elementAt(k);

                    for (int l = 0; l < iAnzLa; l++) { // pro Kap jede Zeit auf Null setzen
                        timeValues[l][k] = 0;
                    }

                    // Maschinenstörmeldungen auslesen und Zeiten pro Kap aufaddieren
                    for (int m = 0; m < iAnzSchichten; m++) { // für jede Schicht
                        RmPeriodAfZeitDaten[] newPeriodAfzDaten = periodAfZeitDaten.clone(); // Kopie
                        RmAusfallZeitDaten[] afzDaten = newPeriodAfzDaten[m].ausfallZeitDaten;
                        int iAnzAusfaelle = afzDaten.length;

                        for (int n = 0; n < iAnzAusfaelle; n++) { // alle Ausfallzeiten pro Schicht
                            if (!(afzDaten[n].lohnArtBez.equals(""))
                                && afzDaten[n].kapId
                                    == ((Long)vAllKapIds.elementAt(k)).longValue()) {
                                // A pooled Lohnart adds to series 1 and keeps its own row empty.
                                // getTimeValueSizeWithoutZeros later drops that row as all zero.
                                if (!vKumLa.contains(afzDaten[n].lohnArtBez)) {
                                    int iPos = vAllLa.indexOf(afzDaten[n].lohnArtBez);
                                    if (iPos > -1) {
                                        // Both branches give the same sum, because adding to 0
                                        // equals assigning.
                                        if (timeValues[iPos][k] != 0) {
                                            timeValues[iPos][k] = timeValues[iPos][k] + afzDaten[n].ausfallZeit / 3600000.0;
                                        } else {
                                            timeValues[iPos][k] = afzDaten[n].ausfallZeit / 3600000.0;
                                        }
                                    }
                                } else {
                                    // zusammengefasste Lohnarten unter "andere Fehler"
                                    timeValues[1][k] = timeValues[1][k] + afzDaten[n].ausfallZeit / 3600000.0;
                                }
                                // Every counted record also adds to row 0, so row 0 holds each
                                // capacity's total. This is at least the value of any other row in
                                // that column.
                                timeValues[0][k] = timeValues[0][k] + afzDaten[n].ausfallZeit / 3600000.0;
                            }
                        }
                    }
                    columns[k] = k + 1;
                }

                // Jetzt Ausfalldaten zusammenfassen, wenn Werkbaum oder Linienbaum gefüllt
                if (trLinieDefNew != null || trWerkDefNew != null) {
                    Vector vMaGrps = new Vector();

                    if (trLinieDefNew != null) {
                        // The new array has one column per machine group of the line, or one per
                        // line of the plant. A capacity that is not found in the tree maps to ""
                        // and is counted as a group of its own.
                        timeValuesNew = new double[iAnzLa][trLinieDefNew.maGroups.length];
                    }

                    if (trWerkDefNew != null) {
                        timeValuesNew = new double[iAnzLa][trWerkDefNew.linien.length];
                    }

                    for (int s = 0; s < iAnzKaps; s++) {
                        String str1 = "";

                        if (trLinieDefNew != null) {
                            str1 = getMaGrpForKapId(trLinieDefNew, ((Long)vAllKapIds.elementAt(s)).longValue());
                        }
                        if (trWerkDefNew != null) {
                            str1 = getLinieForKapId(trWerkDefNew, ((Long)vAllKapIds.elementAt(s)).longValue());
                        }

                        // The first capacity of a group copies its column, and later capacities of
                        // the same group add to it.
                        if (!vMaGrps.contains(str1)) { // wenn Liste nicht vorhanden
                            vMaGrps.add(str1);
                            int iIndex1 = vMaGrps.indexOf(str1);
                            for (int p = 0; p < timeValues.length; p++) {
                                timeValuesNew[p][iIndex1] = timeValues[p][s];
                            }
                        } else { // wenn Liste schon existiert
                            int iIndex2 = vMaGrps.indexOf(str1);
                            for (int q = 0; q < timeValues.length; q++) {
                                timeValuesNew[q][iIndex2] = timeValuesNew[q][iIndex2] + timeValues[q][s];
                            }
                        }
                    }

                    // From here on, columns, point labels and iAnzKaps all describe groups instead
                    // of capacities.
                    timeValues = timeValuesNew;

                    columns = new double[vMaGrps.size()];
                    pointLabels = new String[vMaGrps.size()];
                    iAnzKaps = vMaGrps.size();

                    for (int r = 0; r < vMaGrps.size(); r++) {
                        columns[r] = r + 1;
                        pointLabels[r] = (String)vMaGrps.elementAt(r);
                    }
                }
                // Zusammenfassen Ende

                // Nulllisten rausfiltern
                double[][] timeValuesFinal = getTimeValueSizeWithoutZeros(timeValues, iAnzKaps);
                String[] sNewLabels = new String[timeValuesFinal.length];
                int iLc = 0;

                for (int y = 0; y < timeValues.length; y++) {
                    if (timeValues[y] != null) {
                        sNewLabels[iLc] = seriesLabels[y];
                        timeValuesFinal[iLc] = timeValues[y];
                        iLc++;
                    }
                }

                timeValues = timeValuesFinal;
                seriesLabels = sNewLabels;

            } catch (Exception ex) {
                ex.printStackTrace();
                LogHandler.log(
                    LogHandler.ERROR,
                    TXT_LABEL_MASCH_MELDUNGEN + ": " + ex.toString(), new Object[0]);
                // On error the message is logged and also shown in a dialog. Drawing then
                // continues with whatever arrays were built before the failure.
                StandardDialog.showErrorMessage(ex);
            }
        }

        // Keine Ausfalldaten
        if (iAnzKaps == 0) {
            timeValues = new double[2][1];
            timeValues[0][0] = 0;
            timeValues[1][0] = 0;
            columns = new double[2];
            columns[0] = 1;
            columns[1] = 2;
            pointLabels = new String[1];
            pointLabels[0] = ausfallZeiten[0].kapBez;
            seriesLabels = new String[2];
            seriesLabels[0] = TXT_LABEL_GESAMTFEHLERZEIT;
            seriesLabels[1] = TXT_LABEL_ANDERE_FEHLER;
        }

        // Y-Skala
        double dYMax = 1.0;
        if (iAnzKaps > 0) {
            for (int z = 0; z < iAnzKaps; z++) {
                if (timeValues[0][z] > dYMax) {
                    dYMax = timeValues[0][z];
                }
            }
        }

        // Sortierung der Series nach dem ersten Wert, absteigend
        String[] sSeriesLabelsSorted = new String[seriesLabels.length];
        double timeValuesSorted[][] = new double[timeValues.length][iAnzKaps];

        ArrayList sMap = new ArrayList();
        for (int i = 0; i < timeValues.length; i++) {
            ArrayList sList = new ArrayList();
            for (int j = 0; j < iAnzKaps; j++) { // für jeden Wert der X-Achse
                sList.add(new Double(timeValues[i][j]));
            }
            if (sList.size() > 0) {
                TimeValueHolder tvh = new TimeValueHolder();
                tvh.setTimeList(sList);
                tvh.setLa(seriesLabels[i]);
                sMap.add(tvh);
            }
        }
        Collections.sort(sMap);
        double timeDouble[][] = new double[timeValues.length][iAnzKaps];

        // Position timeValues.length - k - 1 counts down from the end of sMap. It matches index k
        // because sMap holds one holder per row whenever there is at least one column.
        for (int k = sMap.size() - 1; k > -1; k--) {
            for (int l = 0; l < iAnzKaps; l++) {
                timeDouble[timeValues.length - k - 1][l] =
                    ((Double)((TimeValueHolder)sMap.get(k)).aList.get(l)).doubleValue();
            }
            sSeriesLabelsSorted[timeValues.length - k - 1] =
                ((TimeValueHolder)sMap.get(k)).la;
        }
        timeValuesSorted = timeDouble;

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValuesSorted, columns, pointLabels, sSeriesLabelsSorted, TXT_LABEL_AUSFALLARTEN);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setChartType(9);
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");
        newChart.setXAxisAnnotationMethod(3);
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0.0," + dYMax);
        // An empty x range is passed here instead of a fixed range as in the other charts.
        newChart.setXAxisMinMax("");
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText(TXT_LABEL_H);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        return newChart;
    }

    // Ausfallzeiten je Schicht, aufgeteilt nach Kapazitaet
    public SimpleChart getAusfallSchichtGrafik(RmLinienAusfallZeitDaten[] ausfallZeiten, TrKapazitaetsAuswahlDaten kapDaten) {
        // Draws downtime hours per shift, with one series per capacity, or per line or machine
        // group when the selection is a plant or a line. Only records whose lohnArt is Ext or Int
        // keep their time. Series are sorted by the first shift's value, largest first. The
        // Ext/Int filter writes zeros into the caller's records before anything else runs.
        ausfallZeiten = getExtIntAfZeitDaten(ausfallZeiten);
        RmPeriodAfZeitDaten[] periodAfZeitDaten = ausfallZeiten[0].gemeinKostenDaten;
        long iKapId = ausfallZeiten[0].kapId;
        int iAnzSchichten = periodAfZeitDaten.length;
        TrWerkDef[] trWerkDef = kapDaten.werke;
        TrWerkDef trWerkDefNew = null;
        TrLinieDef trLinieDefNew = null;
        // The legend title names what the series stand for: lines when a plant is selected,
        // machine groups when a line is selected, capacities otherwise.
        String sLegendName = TXT_LABEL_MASCHINE;

        Vector vAllKapIds = new Vector();
        Vector vAllKaps = new Vector();

        // Kap in Baum suchen und TrWerkDef oder TrLinieDef holen zum Zusammenfassen
        Object oTreeObject = getKapInTree(trWerkDef, iKapId);

        if (oTreeObject instanceof TrWerkDef) {
            sLegendName = TXT_LABEL_LINIE;
            trWerkDefNew = (TrWerkDef)oTreeObject;
        }
        if (oTreeObject instanceof TrLinieDef) {
            sLegendName = TXT_LABEL_MASCHINENGRUPPE;
            trLinieDefNew = (TrLinieDef)oTreeObject;
        }

        // Liste aller Kaps, die in den Schichten ausgefallen sind
        for (int a = 0; a < iAnzSchichten; a++) {
            RmAusfallZeitDaten[] afzDaten = periodAfZeitDaten[a].ausfallZeitDaten;
            int iAnzAusfallZeiten = afzDaten.length;

            // Capacities are listed as in getMaschAusfallGrafik: each once, by kapId, and only if
            // at least one record carries a non-empty lineNr.
            for (int b = 0; b < iAnzAusfallZeiten; b++) {
                if (!(afzDaten[b].lineNr.equals("")) && !(vAllKapIds.contains(afzDaten[b].kapId))) {
                    vAllKaps.addElement(afzDaten[b].lineNr);
                    vAllKapIds.addElement(afzDaten[b].kapId);
                }
            }
        }

        int iAnzKaps = vAllKaps.size();

        // Rows here are capacities and columns are shifts, the reverse of getMaschAusfallGrafik.
        double[][] timeValues = new double[iAnzKaps][iAnzSchichten];
        double[][] timeValuesNew = null;
        double[] columns = new double[iAnzSchichten];
        String[] pointLabels = new String[iAnzSchichten];
        String[] seriesLabels = new String[iAnzKaps];

        if (iAnzKaps > 0) {
            try {
                // für jede Schicht
                for (int k = 0; k < iAnzSchichten; k++) {
                    for (int l = 0; l < iAnzKaps; l++) { // die Zeiten auf 0 setzen
                        timeValues[l][k] = 0;
                    }

                    RmAusfallZeitDaten[] afzDaten = periodAfZeitDaten[k].ausfallZeitDaten;

                    for (int m = 0; m < iAnzKaps; m++) { // alle Kapazitaeten
                        seriesLabels[m] = (String)vAllKaps.elementAt(m);
                        int iAnzAusfaelle = afzDaten.length;

                        for (int n = 0; n < iAnzAusfaelle; n++) { // alle Ausfallzeiten pro Schicht durchgehen
                            // Records zeroed by the Ext/Int filter still pass this check but add 0
                            // h. Only the Lohnart label decides whether a record counts.
                            if (!(afzDaten[n].lohnArtBez.equals("")) && afzDaten[n].kapId == ((Long)vAllKapIds.elementAt(m)).longValue()) {
                                timeValues[m][k] = timeValues[m][k] + afzDaten[n].ausfallZeit / 3600000.0;
                            }
                        }
                    }
                    columns[k] = k + 1;
                }

                int tag = 0;
                Vector vStr = new Vector();

                // The first shift of each day shows the date's first six characters, a space, the
                // first five characters of the time and the shift initial. Later shifts of the
                // same day are labelled from the time format only.
                for (int m = 0; m < iAnzSchichten; m++) {
                    RmPeriodAfZeitDaten[] newPeriodAfzDaten = periodAfZeitDaten.clone();
                    Date beginDate = new Date(newPeriodAfzDaten[m].tag);

                    if (tag != beginDate.getDate()) {
                        tag = beginDate.getDate();
                        vStr.add(DateStringFormatter.globalDateFormat.format(Long.valueOf(newPeriodAfzDaten[m].tag)).substring(0, 6)
                            + " "
                            + DateStringFormatter.globalTimeFormat.format(Long.valueOf(newPeriodAfzDaten[m].tag)).substring(0, 5)
                            + "("
                            + newPeriodAfzDaten[m].schichtBez.substring(0, 1)
                            + ")");
                    } else {
                        vStr.add(DateStringFormatter.globalTimeFormat.format(Long.valueOf(newPeriodAfzDaten[m].tag)).substring(0, 6)
                            + " "
                            + DateStringFormatter.globalTimeFormat.format(Long.valueOf(newPeriodAfzDaten[m].tag)).substring(0, 5)
                            + "("
                            + newPeriodAfzDaten[m].schichtBez.substring(0, 1)
                            + ")");
                    }
                }

                vStr.trimToSize();

                for (int j = 0; j < iAnzSchichten; j++) {
                    pointLabels[j] = (String)vStr.elementAt(j);
                }

                // Jetzt Ausfalldaten zusammenfassen, wenn Werkbaum oder Linienbaum gefüllt
                if (trLinieDefNew != null || trWerkDefNew != null) {
                    Vector vMaGrps = new Vector();

                    if (trLinieDefNew != null) {
                        timeValuesNew = new double[trLinieDefNew.maGroups.length][iAnzSchichten];
                    }

                    if (trWerkDefNew != null) {
                        timeValuesNew = new double[trWerkDefNew.linien.length][iAnzSchichten];
                    }

                    for (int s = 0; s < iAnzKaps; s++) {
                        String str1 = "";

                        if (trLinieDefNew != null) {
                            str1 = getMaGrpForKapId(trLinieDefNew, ((Long)vAllKapIds.elementAt(s)).longValue());
                        }

                        if (trWerkDefNew != null) {
                            str1 = getLinieForKapId(trWerkDefNew, ((Long)vAllKapIds.elementAt(s)).longValue());
                        }

                        if (!vMaGrps.contains(str1)) { // wenn Liste nicht vorhanden
                            vMaGrps.add(str1);
                            int iIndex1 = vMaGrps.indexOf(str1);

                            for (int p = 0; p < timeValues[iIndex1].length; p++) {
                                timeValuesNew[iIndex1][p] = timeValues[s][p];
                            }
                        } else { // wenn Liste schon existiert
                            int iIndex2 = vMaGrps.indexOf(str1);

                            for (int q = 0; q < timeValues[iIndex2].length; q++) {
                                timeValuesNew[iIndex2][q] = timeValuesNew[iIndex2][q] + timeValues[s][q];
                            }
                        }
                    }

                    timeValues = timeValuesNew;

                    // seriesLabels keeps its old length; only its first entries are replaced by
                    // the group names. The zero filter below works row by row on the grouped
                    // array.
                    iAnzKaps = vMaGrps.size();

                    for (int r = 0; r < vMaGrps.size(); r++) {
                        seriesLabels[r] = (String)vMaGrps.elementAt(r);
                    }
                }
                // Zusammenfassen Ende

                // Nulllisten rausfiltern
                double[][] timeValuesFinal = getTimeValueSizeWithoutZeros(timeValues, iAnzKaps);
                String[] sNewLabels = new String[timeValuesFinal.length];
                int iLc = 0;

                for (int y = 0; y < timeValues.length; y++) {
                    if (timeValues[y] != null) {
                        sNewLabels[iLc] = seriesLabels[y];
                        timeValuesFinal[iLc] = timeValues[y];
                        iLc++;
                    }
                }

                timeValues = timeValuesFinal;
                seriesLabels = sNewLabels;

            } catch (Exception ex) {
                ex.printStackTrace();
                LogHandler.log(
                    LogHandler.ERROR,
                    TXT_LABEL_AUSFALL_SCHICHT + ": " + ex.toString(), new Object[0]);
                StandardDialog.showErrorMessage(ex);
            }
        }

        // Keine Ausfalldaten
        if (iAnzKaps == 0) {
            timeValues = new double[1][1];
            timeValues[0][0] = 0;
            columns = new double[1];
            columns[0] = 1;
            pointLabels = new String[1];
            pointLabels[0] = TXT_LABEL_KEINE_AUSFALLZEITEN;
            seriesLabels = new String[1];
            seriesLabels[0] = ausfallZeiten[0].kapBez;
            sLegendName = TXT_LABEL_MASCHINE;
        }

        // Y-Skala
        double dYMax = 1.0;
        if (iAnzKaps > 0) {
            for (int z = 0; z < timeValues.length; z++) {
                for (int y = 0; y < iAnzSchichten; y++) {
                    if (timeValues[z][y] > dYMax) {
                        dYMax = timeValues[z][y];
                    }
                }
            }
        }

        // Sortierung der Series nach dem ersten Wert, absteigend
        String[] sSeriesLabelsSorted = new String[seriesLabels.length];
        double timeValuesSorted[][] = new double[timeValues.length][iAnzSchichten];
        // Sorting is done only when there is data. Otherwise the sorted arrays stay empty and the
        // chart shows the placeholder values as they are.
        if (iAnzKaps > 0) {
            ArrayList sMap = new ArrayList();
            for (int i = 0; i < timeValues.length; i++) {
                ArrayList sList = new ArrayList();
                for (int j = 0; j < iAnzSchichten; j++) { // für jede Schicht
                    sList.add(new Double(timeValues[i][j]));
                }
                if (sList.size() > 0) {
                    TimeValueHolder tvh = new TimeValueHolder();
                    tvh.setTimeList(sList);
                    tvh.setLa(seriesLabels[i]);
                    sMap.add(tvh);
                }
            }
            Collections.sort(sMap);
            double timeDouble[][] = new double[timeValues.length][iAnzSchichten];

            for (int k = sMap.size() - 1; k > -1; k--) {
                for (int l = 0; l < iAnzSchichten; l++) {
                    timeDouble[timeValues.length - k - 1][l] = ((Double)((TimeValueHolder)sMap.get(k)).aList.get(l)).doubleValue();
                }
                sSeriesLabelsSorted[timeValues.length - k - 1] = ((TimeValueHolder)sMap.get(k)).la;
            }
            timeValuesSorted = timeDouble;
        }

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValuesSorted, columns, pointLabels, sSeriesLabelsSorted, sLegendName);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setChartType(9);
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");
        newChart.setXAxisAnnotationMethod(3);
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0.0," + dYMax);
        newChart.setXAxisMinMax("");
        newChart.setLegendVisible(true);
        // Autoscrolling is turned on for the legend, since there can be one legend entry per
        // capacity.
        newChart.getLegend().setAutoscrolls(true);
        newChart.setYAxisTitleText(TXT_LABEL_H);

        // The x labels are rotated only when there is data, so the single placeholder label stays
        // unrotated.
        if (iAnzKaps != 0) { // nur drehen, wenn Daten vorhanden
            newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
        }

        return newChart;
    }

    /**
     * Same steps as getMaschAusfallGrafik, except that non-Ext/Int records are zeroed first
     * through getExtIntAfZeitDaten. If every series drops out as zero, the placeholder is shown.
     * Note that it writes the zeroed times into the caller's data.
     */
    public SimpleChart getMaschAusfallGrafikExtInt(RmLinienAusfallZeitDaten[] ausfallZeiten, TrKapazitaetsAuswahlDaten kapDaten) {
        ausfallZeiten = getExtIntAfZeitDaten(ausfallZeiten);
        RmPeriodAfZeitDaten[] periodAfZeitDaten = ausfallZeiten[0].gemeinKostenDaten;

        long iKapId = ausfallZeiten[0].kapId;
        TrWerkDef[] trWerkDef = kapDaten.werke;
        TrWerkDef trWerkDefNew = null;
        TrLinieDef trLinieDefNew = null;

        int iAnzSchichten = periodAfZeitDaten.length;
        Vector vAllLa = new Vector();
        Vector vAllKapIds = new Vector();
        Vector vAllKaps = new Vector();
        vAllLa.addElement(TXT_LABEL_GESAMTFEHLERZEIT);
        vAllLa.addElement(TXT_LABEL_ANDERE_FEHLER);

        // Kap in Baum suchen und TrWerkDef oder TrLinieDef holen zum Zusammenfassen
        Object oTreeObject = getKapInTree(trWerkDef, iKapId);

        if (oTreeObject instanceof TrWerkDef) {
            trWerkDefNew = (TrWerkDef)oTreeObject;
        }
        if (oTreeObject instanceof TrLinieDef) {
            trLinieDefNew = (TrLinieDef)oTreeObject;
        }

        // Alle Lohnarten und Namen der Kapazitaeten ermitteln.
        for (int a = 0; a < iAnzSchichten; a++) {
            RmAusfallZeitDaten[] afzDaten = periodAfZeitDaten[a].ausfallZeitDaten;
            int iAnzAusfallZeiten = afzDaten.length;

            for (int b = 0; b < iAnzAusfallZeiten; b++) {
                if (!(afzDaten[b].lohnArtBez.equals("")) && !(vAllLa.contains(afzDaten[b].lohnArtBez))) {
                    vAllLa.addElement(afzDaten[b].lohnArtBez);
                }
                if (!(afzDaten[b].lineNr.equals("")) && !(vAllKapIds.contains(afzDaten[b].kapId))) {
                    vAllKaps.addElement(afzDaten[b].lineNr);
                    vAllKapIds.addElement(afzDaten[b].kapId);
                }
            }
        }

        int iAnzLa = vAllLa.size();
        int iAnzKaps = vAllKaps.size();

        double[][] timeValues = new double[iAnzLa][iAnzKaps];
        double[][] timeValuesNew = null;
        double[] columns = new double[iAnzKaps];
        String[] pointLabels = new String[iAnzKaps];
        String[] seriesLabels = new String[iAnzLa];
        Vector vLaCount = new Vector();

        if (iAnzKaps > 0) {
            try {
                for (int c = 0; c < iAnzKaps; c++) { // Liste für jede Kap
                    for (int d = 0; d < iAnzSchichten; d++) { // Liste für alle Schichten erstellen
                        // Reads the period array directly, without the array clone used in
                        // getMaschAusfallGrafik. The records read are the same either way.
                        RmAusfallZeitDaten[] afzDaten = periodAfZeitDaten[d].ausfallZeitDaten;
                        int iAnzAusfaelle = afzDaten.length;

                        for (int e = 0; e < iAnzAusfaelle; e++) { // alle Ausfallzeiten pro Schicht
                            if (!(afzDaten[e].lohnArtBez.equals(""))
                                && afzDaten[e].kapId
                                    == ((Long)vAllKapIds.elementAt(c)).longValue()) {
                                vLaCount.addElement(afzDaten[e].lohnArtBez);
                            }
                        }
                    }
                }

                Vector vKumLa = new Vector();
                vKumLa = getCumulativeBars(vLaCount, vAllLa, 15);

                for (int j = 0; j < iAnzLa; j++) {
                    seriesLabels[j] = (String)vAllLa.elementAt(j);
                }

                for (int k = 0; k < iAnzKaps; k++) { // Werte für die X-Achse
                    pointLabels[k] = (String)vAllKaps.elementAt(k);

                    for (int l = 0; l < iAnzLa; l++) { // pro Kap jede Zeit auf Null setzen
                        timeValues[l][k] = 0;
                    }

                    // Maschinenstörmeldungen auslesen und Zeiten pro Kap aufaddieren
                    for (int m = 0; m < iAnzSchichten; m++) { // für jede Schicht
                        RmAusfallZeitDaten[] afzDaten = periodAfZeitDaten[m].ausfallZeitDaten;
                        int iAnzAusfaelle = afzDaten.length;

                        for (int n = 0; n < iAnzAusfaelle; n++) { // alle Ausfallzeiten pro Schicht
                            if (!(afzDaten[n].lohnArtBez.equals(""))
                                && afzDaten[n].kapId
                                    == ((Long)vAllKapIds.elementAt(k)).longValue()) {
                                if (!vKumLa.contains(afzDaten[n].lohnArtBez)) {
                                    // indexOf always finds the Lohnart, because every non-empty
                                    // Lohnart of the records was added to vAllLa above.
                                    int iPos = vAllLa.indexOf(afzDaten[n].lohnArtBez);

                                    if (timeValues[iPos][k] != 0) {
                                        timeValues[iPos][k] = timeValues[iPos][k] + afzDaten[n].ausfallZeit / 3600000.0;
                                    } else {
                                        timeValues[iPos][k] = afzDaten[n].ausfallZeit / 3600000.0;
                                    }
                                } else {
                                    // zusammengefasste Lohnarten unter "andere Fehler"
                                    timeValues[1][k] = timeValues[1][k] + afzDaten[n].ausfallZeit / 3600000.0;
                                }
                                timeValues[0][k] = timeValues[0][k] + afzDaten[n].ausfallZeit / 3600000.0;
                            }
                        }
                    }
                    columns[k] = k + 1;
                }

                // Jetzt Ausfalldaten zusammenfassen, wenn Werkbaum oder Linienbaum gefüllt
                if (trLinieDefNew != null || trWerkDefNew != null) {
                    Vector vMaGrps = new Vector();

                    if (trLinieDefNew != null) {
                        timeValuesNew = new double[iAnzLa][trLinieDefNew.maGroups.length];
                    }

                    if (trWerkDefNew != null) {
                        timeValuesNew = new double[iAnzLa][trWerkDefNew.linien.length];
                    }

                    for (int s = 0; s < iAnzKaps; s++) {
                        String str1 = "";

                        if (trLinieDefNew != null) {
                            str1 = getMaGrpForKapId(trLinieDefNew, ((Long)vAllKapIds.elementAt(s)).longValue());
                        }

                        if (trWerkDefNew != null) {
                            str1 = getLinieForKapId(trWerkDefNew, ((Long)vAllKapIds.elementAt(s)).longValue());
                        }

                        if (!vMaGrps.contains(str1)) { // wenn Liste nicht vorhanden
                            vMaGrps.add(str1);
                            int iIndex1 = vMaGrps.indexOf(str1);

                            for (int p = 0; p < timeValues.length; p++) {
                                timeValuesNew[p][iIndex1] = timeValues[p][s];
                            }
                        } else { // wenn Liste schon existiert
                            int iIndex2 = vMaGrps.indexOf(str1);

                            for (int q = 0; q < timeValues.length; q++) {
                                timeValuesNew[q][iIndex2] = timeValuesNew[q][iIndex2] + timeValues[q][s];
                            }
                        }
                    }

                    timeValues = timeValuesNew;

                    columns = new double[vMaGrps.size()];
                    pointLabels = new String[vMaGrps.size()];

                    iAnzKaps = vMaGrps.size();
                    for (int r = 0; r < vMaGrps.size(); r++) {
                        columns[r] = r + 1;
                        pointLabels[r] = (String)vMaGrps.elementAt(r);
                    }
                }
                // Zusammenfassen Ende

                // Nulllisten rausfiltern
                double[][] timeValuesFinal = getTimeValueSizeWithoutZeros(timeValues, iAnzKaps);
                String[] sNewLabels = new String[timeValuesFinal.length];
                int iLc = 0;

                for (int y = 0; y < timeValues.length; y++) {
                    if (timeValues[y] != null) {
                        sNewLabels[iLc] = seriesLabels[y];
                        timeValuesFinal[iLc] = timeValues[y];
                        iLc++;
                    }
                }

                timeValues = timeValuesFinal;
                seriesLabels = sNewLabels;

                // If every row was all zero, iAnzKaps is set to 0 so that the placeholder below
                // replaces the empty result.
                if (timeValues.length == 0) {
                    iAnzKaps = 0;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                LogHandler.log(
                    LogHandler.ERROR,
                    TXT_LABEL_MASCH_MELDUNGEN + ": " + ex.toString(), new Object[0]);
                StandardDialog.showErrorMessage(ex);
            }
        }

        // Keine Ausfalldaten
        if (iAnzKaps == 0) {
            timeValues = new double[2][1];
            timeValues[0][0] = 0;
            timeValues[1][0] = 0;
            columns = new double[2];
            columns[0] = 1;
            columns[1] = 2;
            pointLabels = new String[1];
            pointLabels[0] = ausfallZeiten[0].kapBez;
            seriesLabels = new String[2];
            seriesLabels[0] = TXT_LABEL_GESAMTFEHLERZEIT;
            seriesLabels[1] = TXT_LABEL_ANDERE_FEHLER;
        }

        // Y-Skala
        double dYMax = 1.0;
        if (iAnzKaps > 0) {
            for (int z = 0; z < iAnzKaps; z++) {
                if (timeValues[0][z] > dYMax) {
                    dYMax = timeValues[0][z];
                }
            }
        }

        // Sortierung der Series nach dem ersten Wert, absteigend
        String[] sSeriesLabelsSorted = new String[seriesLabels.length];
        double timeValuesSorted[][] = new double[timeValues.length][iAnzKaps];

        ArrayList sMap = new ArrayList();
        for (int i = 0; i < timeValues.length; i++) {
            ArrayList sList = new ArrayList();
            for (int j = 0; j < iAnzKaps; j++) { // für jeden Wert der X-Achse
                sList.add(new Double(timeValues[i][j]));
            }
            if (sList.size() > 0) {
                TimeValueHolder tvh = new TimeValueHolder();
                tvh.setTimeList(sList);
                tvh.setLa(seriesLabels[i]);
                sMap.add(tvh);
            }
        }
        Collections.sort(sMap);
        double timeDouble[][] = new double[timeValues.length][iAnzKaps];

        for (int k = sMap.size() - 1; k > -1; k--) {
            for (int l = 0; l < iAnzKaps; l++) {
                timeDouble[timeValues.length - k - 1][l] = ((Double)((TimeValueHolder)sMap.get(k)).aList.get(l)).doubleValue();
            }
            sSeriesLabelsSorted[timeValues.length - k - 1] = ((TimeValueHolder)sMap.get(k)).la;
        }
        timeValuesSorted = timeDouble;

        StatistikGrafikModel tableBar =
            new StatistikGrafikModel(timeValuesSorted, columns, pointLabels, sSeriesLabelsSorted, TXT_LABEL_AUSFALLARTEN);

        SimpleChart newChart = new BasisChart();
        newChart.getDataView(0).setChartType(9);
        newChart.getDataView(0).setDataSource(tableBar);
        newChart.getDataView(0).setChartStyle(0, style1);
        newChart.setPreferredSize(new Dimension(670, 180));
        newChart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 9));
        newChart.setView3D("12,40,45");
        newChart.setXAxisAnnotationMethod(3);
        newChart.setYAxisGridVisible(true);
        newChart.setYAxisMinMax("0.0," + dYMax);
        newChart.setXAxisMinMax("");
        newChart.setLegendVisible(true);
        newChart.setYAxisTitleText(TXT_LABEL_H);
        newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        return newChart;
    }

    // Ausfallzeiten, deren Lohnart weder "Ext" noch "Int" ist, auf 0 setzen
    private RmLinienAusfallZeitDaten[] getExtIntAfZeitDaten(RmLinienAusfallZeitDaten[] ausfallZeiten) {
        // Sets the time of every record whose lohnArt is neither Ext nor Int to 0, ignoring case.
        // Only the first line is handled. The records are changed in place, so the returned array
        // is the same one that was passed in.
        RmPeriodAfZeitDaten[] gemeinKostenDaten = ausfallZeiten[0].gemeinKostenDaten;

        int iAnzSchichten = gemeinKostenDaten.length;

        for (int i = 0; i < iAnzSchichten; i++) { // jede Schicht
            RmAusfallZeitDaten afzDatenOld[] = gemeinKostenDaten[i].ausfallZeitDaten;

            for (int j = 0; j < afzDatenOld.length; j++) {
                // lohnArt is checked here, while the chart methods use lohnArtBez as the series
                // label. A zeroed record keeps its label and still shows up in the Lohnart lists.
                if (!afzDatenOld[j].lohnArt.equalsIgnoreCase("Ext") && !afzDatenOld[j].lohnArt.equalsIgnoreCase("Int"))
                    afzDatenOld[j].ausfallZeit = 0;
            }
            gemeinKostenDaten[i].ausfallZeitDaten = afzDatenOld;
        }
        ausfallZeiten[0].gemeinKostenDaten = gemeinKostenDaten;

        return ausfallZeiten;
    }

    // Lohnarten ermitteln, die unter "andere Fehler" zusammengefasst werden
    private Vector getCumulativeBars(
        Vector vLaCount,
        Vector vAllLa,
        int iCombNumber) {
        // Returns the Lohnarten to pool into "other errors". If vAllLa has at most iCombNumber
        // entries, nothing is pooled and the list is empty.
        Vector vKumLa = new Vector();
        if (vAllLa.size() > iCombNumber) {

            ArrayList laList = new ArrayList();
            int[] iCountLa = new int[vAllLa.size()];
            String[] sCountLa = new String[vAllLa.size()];

            for (int f = 0; f < vAllLa.size(); f++) {
                int iLa = 0; // Anzahl der gleichen LAs
                // Counts how often each entry of vAllLa occurs in vLaCount. If vLaCount is empty,
                // every count stays 0.
                for (int g = 0; g < vLaCount.size(); g++) {
                    if (vAllLa.elementAt(f).equals(vLaCount.elementAt(g))) {
                        iLa++;
                    }
                    iCountLa[f] = iLa;
                    sCountLa[f] = (String)vAllLa.elementAt(f);
                }
            }

            for (int h = 0; h < iCountLa.length; h++) {
                LAValueHolder laVal = new LAValueHolder();
                laVal.setLa(sCountLa[h]);
                laVal.setValue(iCountLa[h]);
                laList.add(laVal);
            }

            // Sorts in ascending order of count. The sort is stable, so the two fixed labels,
            // which count 0 and come first in vAllLa, stay at positions 0 and 1.
            Collections.sort(laList);

            // Starting at 2 skips the two fixed labels. Pooled are the least frequent Lohnarten,
            // up to size - iCombNumber. With 2 fixed labels and 18 Lohnarten, positions 2 to 4 are
            // pooled and 15 Lohnarten keep their own series.
            for (int i = 2; i < iCountLa.length - iCombNumber; i++) {
                LAValueHolder laValue = (LAValueHolder)laList.get(i);
                vKumLa.addElement(laValue.la);
            }
        }
        return vKumLa;
    }

    /**
     * Pairs a series label with its values for sorting. Ordering uses only the first value, so
     * series compare by their first column or first shift.
     */
    private class TimeValueHolder implements Comparable {
        String la;
        List aList;
        Double value;
        public TimeValueHolder() {
            super();
        }
        /**
         * Needs a list with at least one element, because the first element becomes the sort key.
         * The callers add a holder only when its list is not empty.
         */
        public void setTimeList(List list) {
            aList = list;
            value = (Double)list.get(0);
        }
        public void setLa(String string) {
            la = string;
        }
        /**
         * Any object that is not a TimeValueHolder compares as equal.
         */
        public int compareTo(Object o) {
            if (o instanceof TimeValueHolder)
                return (value.compareTo(((TimeValueHolder)o).value));
            return 0;
        }
    }

    /**
     * Pairs a Lohnart with its count so that getCumulativeBars can sort Lohnarten by how often
     * they occur.
     */
    private class LAValueHolder implements Comparable {
        String la;
        Integer value;
        public LAValueHolder() {
            super();
        }
        public void setLa(String string) {
            la = string;
        }
        public void setValue(Integer integer) {
            value = integer;
        }

        /**
         * Orders by count, in ascending order.
         */
        public int compareTo(Object o) {
            if (o instanceof LAValueHolder)
                return (value.compareTo(((LAValueHolder)o).value));
            return 0;
        }

    }

    // Zeilen, die nur Nullen enthalten, werden auf null gesetzt; liefert ein Array für die übrigen Zeilen
    private double[][] getTimeValueSizeWithoutZeros(double[][] timeValues, int iAnzKaps) {
        // Rows are checked from the last one to the first. A row in which every value equals 0 is
        // set to null in the caller's array, and iOut counts these rows.
        int iOut = 0;

        for (int w = timeValues.length - 1; w >= 0; w--) {
            Vector vNull = new Vector();
            for (int x = 0; x < timeValues[w].length; x++) {
                if (timeValues[w][x] == 0) {
                    vNull.add(new Double(timeValues[w][x]));
                }
            }
            // A row of length 0 also counts as all zero and is nulled.
            if (timeValues[w].length == vNull.size()) {
                timeValues[w] = null;
                iOut++;
            }
        }
        // Returns a new array with one row per surviving row, each iAnzKaps wide. The callers then
        // replace these rows with the surviving originals, so the sizes here only set the row
        // count. Five rows with two all zero give three.
        double[][] timeValuesFinal = new double[timeValues.length - iOut][iAnzKaps];
        return timeValuesFinal;
    }

    /**
     * Walks the tree depth-first: plant, its lines, their machine groups, their capacities. The
     * first id at any level that equals iKapId wins, and a plant is checked before its lines.
     */
    private Object getKapInTree(TrWerkDef[] trWerkDef, long iKapId) {
        TrLinieDef[] trLinieDef = null;
        TrMaGrpDef[] trMaGrpDef = null;
        TrKapDef[] trKapDef = null;
        Object oTreeObject = null;

        for (int a = 0; a < trWerkDef.length; a++) {

            long iWerkId = trWerkDef[a].werkId;

            // A match returns the tree object itself, so the callers can tell plant from line with
            // instanceof.
            if (iWerkId == iKapId) { // wenn gewählte Kap dem Werk im Baum entspricht
                oTreeObject = trWerkDef[a];
                return oTreeObject;
            }

            trLinieDef = trWerkDef[a].linien;

            for (int b = 0; b < trLinieDef.length; b++) {

                long iLinieId = trLinieDef[b].linieId;

                if (iLinieId == iKapId) { // wenn gewählte Kap der Linie im Baum entspricht
                    oTreeObject = trLinieDef[b];
                    return oTreeObject;
                }

                trMaGrpDef = trLinieDef[b].maGroups;
                for (int c = 0; c < trMaGrpDef.length; c++) {
                    long iMaGrpId = trMaGrpDef[c].maGrpId;

                    if (iMaGrpId == iKapId) { // wenn gewählte Kap der Maschinengruppe im Baum entspricht
                        oTreeObject = trMaGrpDef[c];
                        return oTreeObject;
                    }

                    trKapDef = trMaGrpDef[c].kaps;
                    for (int d = 0; d < trKapDef.length; d++) {
                        long iKapDefId = trKapDef[d].kapId;
                        if (iKapDefId == iKapId) { // wenn gewählte Kap einer Kap im Baum entspricht
                            // For a single capacity the id is returned as a boxed Long, not the
                            // tree object. The callers therefore do no grouping.
                            oTreeObject = iKapDefId;
                            return oTreeObject;
                        }
                    }
                }
            }
        }
        // null if nothing matched. Neither instanceof check in the callers passes then.
        return oTreeObject;
    }

    /**
     * Looks through the line's machine groups and returns the name of the first group that
     * contains the capacity. Returns "" if no group does.
     */
    private String getMaGrpForKapId(TrLinieDef trLinieDef, long iKapId) {

        String sMaGrpBez = "";
        TrMaGrpDef[] trMaGrpDef = null;
        TrKapDef[] trKapDef = null;

        trMaGrpDef = trLinieDef.maGroups;

        for (int a = 0; a < trMaGrpDef.length; a++) {
            trKapDef = trMaGrpDef[a].kaps;

            for (int b = 0; b < trKapDef.length; b++) {

                long iKapDefId = trKapDef[b].kapId;

                if (iKapDefId == iKapId) {
                    sMaGrpBez = trMaGrpDef[a].getMaGrpBez(true);
                    return sMaGrpBez;
                }
            }
        }

        return sMaGrpBez;
    }

    /**
     * Looks through every machine group of every line of the plant. Returns the name of the line
     * holding the capacity, or "" if none does.
     */
    private String getLinieForKapId(TrWerkDef trWerkDef, long iKapId) {

        String sLinieBez = "";
        TrLinieDef[] trLinieDef = null;
        TrMaGrpDef[] trMaGrpDef = null;
        TrKapDef[] trKapDef = null;

        trLinieDef = trWerkDef.linien;
        for (int a = 0; a < trLinieDef.length; a++) {
            trMaGrpDef = trLinieDef[a].maGroups;
            for (int b = 0; b < trMaGrpDef.length; b++) {
                trKapDef = trMaGrpDef[b].kaps;
                for (int c = 0; c < trKapDef.length; c++) {
                    long iKapDefId = trKapDef[c].kapId;
                    if (iKapDefId == iKapId) {
                        sLinieBez = trLinieDef[a].getLinieBez(true);
                        return sLinieBez;
                    }
                }
            }
        }
        return sLinieBez;
    }

    /**
     * Rounds half up to two decimals: 22.456 × 100 = 2245.6, which rounds to 2246 and gives 22.46.
     */
    private double round2(double wert) {
        long wert1 = Math.round(wert * 100);
        double wert2 = wert1 / 100.;
        return wert2;
    }
}
