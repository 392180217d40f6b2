/*
 * Table model showing one row per station of a line, with the first work order on that station,
 * its layer, setup state, AS number and AVO. Rows come from setData, and alongside them a parallel
 * KapData array holds, for each row, the KapAsNrInfo entries whose station matches and whose avo
 * is above zero. Those entries can arrive later through setKapAsNrInfo, which rebuilds every row's
 * list. Any row with at least one entry is drawn blue on light gray instead of black on white.
 * Cells are read-only and, for known columns, come wrapped in a ColorValue.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrActiveLineData;
import com.peldato.mes.tr.domain.mig.TrWorkOrderData;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;

public class ActivLineTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = 1L;
    /**
     * Index-aligned with artikelStamm: kapData[i] wraps artikelStamm[i], and both are rebuilt
     * together whenever setData runs.
     */
    private KapData[] kapData = null;
    private TrActiveLineData artikelStamm[] = null;
    /**
     * Starts as an empty array so setData can match rows before any info is set; it is kept across
     * later setData calls.
     */
    private KapAsNrInfo[] kapAsNrInfo = new KapAsNrInfo[0];

    private String[] columns = null;
    /**
     * The four status icons are used by the setup-status column, column 14.
     */
    private ImageIcon NO_LIGHT = ResourcePool.getInstance().getImageIcon("StatusNone.gif");
    private ImageIcon YELLOW_LIGHT = ResourcePool.getInstance().getImageIcon("StatusYellow.gif");
    private ImageIcon RED_LIGHT = ResourcePool.getInstance().getImageIcon("StatusRed.gif");
    private ImageIcon GREEN_LIGHT = ResourcePool.getInstance().getImageIcon("StatusGreen.gif");
    /**
     * Holds one width per column, in the same order as columns; createColumnModel2 indexes it by
     * column position, so it needs at least as many entries as columns, which is 17 each here.
     */
    private int[] widths = new int[]{70, 120, 120, 60, 110, 110, 120, 120, 40, 110, 70, 100, 100, 100, 70, 60, 60};

    public ActivLineTableModel(String tableId, TrActiveLineData[] artikelStamm) {
        super(tableId);
        columns = new String[]{
                resPool.getString(65295), resPool.getString(65878), resPool.getString(65940),
                resPool.getString(98820), resPool.getString(65441), resPool.getString(65054),
                resPool.getString(65725), resPool.getString(65946), resPool.getString(65483),
                resPool.getString(65705), resPool.getString(66019), resPool.getString(65275), resPool.getString(65234),
                resPool.getString(65496), resPool.getString(65266), resPool.getString(65558), resPool.getString(58854)};
        // Must run after columns is filled, since it loops over that array.
        createColumnModel2();

        setData(artikelStamm);
    }


    public void createColumnModel2() {

        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], columns[i], i, widths[i]);
        }
    }

    /**
     * A null argument becomes an empty array so row counts stay valid; non-null data goes through
     * the translation cache first. artikelStamm must be assigned before setKapData, which reads
     * it.
     */
    public void setData(TrActiveLineData[] artikelStammDaten) {
        if (artikelStammDaten == null)
            artikelStammDaten = new TrActiveLineData[0];
        else
            I18nTranslationCache.translate(artikelStammDaten);
        artikelStamm = artikelStammDaten;
        setKapData();
        fireTableDataChanged();
    }

    /**
     * Creates a fresh KapData for each row, which drops earlier lists, then attaches matching
     * entries from the current kapAsNrInfo.
     */
    private void setKapData() {
        kapData = new KapData[artikelStamm.length];
        for (int i = 0; i < artikelStamm.length; i++) {
            kapData[i] = new KapData(artikelStamm[i]);
        }
        addToKapData();
    }

    /**
     * info must be non-null because addToKapData reads its length. Every row's list is rebuilt
     * from scratch, so a second call replaces the earlier entries rather than adding to them.
     */
    public void setKapAsNrInfo(KapAsNrInfo[] info) {
        kapAsNrInfo = info;
        addToKapData();
        fireTableDataChanged();
    }

    /**
     * Matches by station id, and entries with avo of zero or below never attach. Example: a row
     * with kapId 7 and entries (kap 7, avo 10), (kap 7, avo 0) and (kap 8, avo 20) ends with only
     * the first entry.
     */
    private void addToKapData() {
        for (int i = 0; i < kapData.length; i++) {
            KapData data = kapData[i];
            data.kapAsNrInfoList = new ArrayList<>();
            for (int j = 0; j < kapAsNrInfo.length; j++) {
                KapAsNrInfo asNrInfo = kapAsNrInfo[j];
                if (data.trActiveLineData.kapId == asNrInfo.kapId && asNrInfo.avo > 0) {
                    data.setKapAsNrInfo(asNrInfo);
                }
            }
        }
    }

    @Override
    public Object getRecord(int row) {
        // Returns the raw line data for the row, not a cell value.
        return artikelStamm[row];
    }

    public TrActiveLineData[] getArtikelStamm() {
        return artikelStamm;
    }

    public KapData[] getKapData() {
        return kapData;
    }

    /**
     * Only the names are replaced; the column model built in the constructor is left as it was.
     */
    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    public int getColumnCount() {
        return columns.length;
    }

    public int getRowCount() {
        return artikelStamm.length;
    }

    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // hole arrays
        TrWorkOrderData[] WorkOrderArray = artikelStamm[rowIndex].WorkOrderArray;
        // Same index as the row, because kapData is built parallel to artikelStamm.
        List<KapAsNrInfo> asNrInfo = kapData[rowIndex].kapAsNrInfoList;

        // This flag drives the coloring of every cell in the row.
        boolean isLayerAvo = asNrInfo.size() > 0;

        // if no charge array available
        if (WorkOrderArray.length == 0) {

            // switch on columns and set values
            switch (columnIndex) {

                // Without work orders only the station number and name carry values; the other
                // columns show empty text but keep the row coloring.
                case 0 /*Kapnr*/:
                    return getColorValue(trimValue(artikelStamm[rowIndex].kapNr), isLayerAvo);
                case 1 /*Kapbez*/:
                    return getColorValue(trimValue(artikelStamm[rowIndex].kapBez), isLayerAvo);
                case 2 /*Chargennummer*/:
                    return getColorValue("", isLayerAvo);
                case 3 /*Chargenident*/:
                    return getColorValue("", isLayerAvo);
                case 4 /*Artikelnummer*/:
                    return getColorValue("", isLayerAvo);
                case 5 /*Artikelbezeichnung*/:
                    return getColorValue("", isLayerAvo);
                case 6 /*Starttermin*/:
                    return getColorValue("", isLayerAvo);
                case 7 /*Endtermin*/:
                    return getColorValue("", isLayerAvo);
                case 8 /*Besch-id*/:
                    return getColorValue("", isLayerAvo);
                case 9 /*Lage*/:
                    return getColorValue("", isLayerAvo);
                case 10 /*me*/:
                    return getColorValue("", isLayerAvo);
                case 11 /*revision*/:
                    return getColorValue("", isLayerAvo);
                case 12 /*changenote*/:
                    return getColorValue("", isLayerAvo);
                case 13 /*ruestvorgang*/:
                    return getColorValue("", isLayerAvo);
                case 14 /*rueststatus*/:
                    return getColorValue("", isLayerAvo);
                case 15 /*ASNr*/:
                    if (isLayerAvo) {
                        // Lists the avo of each attached entry, comma-separated, so avo 10 and 20
                        // give "10,20". This branch shows avo values where the branch with work
                        // orders shows asNr.
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < asNrInfo.size(); i++) {
                            if (i > 0) buffer.append(",");
                            buffer.append(asNrInfo.get(i).avo);
                        }
                        return getColorValue(buffer.toString(), isLayerAvo);
                    } else
                        return getColorValue("", isLayerAvo);
                case 16 /*AVO*/:
                    return getColorValue("", isLayerAvo);

                default:
                    // An out-of-range column returns a plain empty string, not a ColorValue.
                    return "";
            }
        } else {

            switch (columnIndex) {

                case 0 /*Kapnr*/:
                    return getColorValue(trimValue(artikelStamm[rowIndex].kapNr), isLayerAvo);
                case 1 /*Kapbez*/:
                    return getColorValue(trimValue(artikelStamm[rowIndex].kapBez), isLayerAvo);
                case 2 /*Chargennummer*/:
                    // Only the first work order in the array is shown, even when there are
                    // several.
                    return getColorValue(new ChargeCellMarker(trimValue(artikelStamm[rowIndex].WorkOrderArray[0].chargeExt),
                            MesContext.instance().getWerkId()), isLayerAvo);
                case 3 /*Chargenindent*/:
                    return getColorValue(artikelStamm[rowIndex].WorkOrderArray[0].workorderSequence, isLayerAvo);
                case 4 /*Artikelnummer*/:
                    return getColorValue(new ArtikelCellMarker(trimValue(artikelStamm[rowIndex].WorkOrderArray[0].produktData.artikel),
                            MesContext.instance().getWerkId()), isLayerAvo);
                case 5 /*Artikelbezeichnung*/:
                    return getColorValue(new I18nText(artikelStamm[rowIndex].WorkOrderArray[0].produktData::getArtBez), isLayerAvo);
                case 6 /*Starttermin*/:
                    // 86400000 ms is one day, so a start time earlier than one day after the
                    // epoch, including 0, is shown empty.
                    if (artikelStamm[rowIndex].WorkOrderArray[0].startDate < 86400000L) {
                        return getColorValue("", isLayerAvo);
                    } else {
                        return getColorValue(new Date(artikelStamm[rowIndex].WorkOrderArray[0].startDate), isLayerAvo);
                    }
                case 7 /*Endtermin*/:
                    // The end date uses the same one-day threshold as the start date.
                    if (artikelStamm[rowIndex].WorkOrderArray[0].endDate < 86400000L) {
                        return getColorValue("", isLayerAvo);
                    } else {
                        return getColorValue(new Date(artikelStamm[rowIndex].WorkOrderArray[0].endDate), isLayerAvo);
                    }
                case 8 /*Besch-id*/:
                    return getColorValue(trimValue(artikelStamm[rowIndex].WorkOrderArray[0].beaStatus), isLayerAvo);
                case 9 /*Lage*/:
                    // Uses the same code-to-text mapping as the layer choice; codes 0 to 3 get a
                    // text, and any other code is shown empty.
                    switch (artikelStamm[rowIndex].lage) {
                        case 0:
                            return getColorValue(Constants.TEXT_BESTUECKSEITE, isLayerAvo);
                        case 1:
                            return getColorValue(Constants.TEXT_LOETSEITE, isLayerAvo);
                        case 2:
                            return getColorValue(Constants.TEXT_BESTUECK_UND_LOETSEITE, isLayerAvo);
                        case 3:
                            return getColorValue(Constants.TEXT_WENDENUTZEN, isLayerAvo);

                        default:
                            return getColorValue("", isLayerAvo);
                    }
                case 10 /*me*/:
                    return getColorValue(artikelStamm[rowIndex].WorkOrderArray[0].me, isLayerAvo);
                case 11 /*revision*/:
                    return getColorValue(trimValue(artikelStamm[rowIndex].WorkOrderArray[0].produktData.recipeRevision.rcRevision), isLayerAvo);
                case 12 /*changenote*/:
                    return getColorValue(trimValue(artikelStamm[rowIndex].WorkOrderArray[0].produktData.recipeRevision.rcChangeNote), isLayerAvo);
                case 13 /*ruestvorgang*/:
                    return getColorValue(artikelStamm[rowIndex].ruestName, isLayerAvo);
                case 14 /*rueststatus*/:
                    // For the table id "ViewOrderForLine" the status column always shows the
                    // no-light icon and ignores ruestFlag.
                    if (getTableId().equalsIgnoreCase("ViewOrderForLine")) {
                        return getColorValue(NO_LIGHT, isLayerAvo);
                    } else {
                        switch (artikelStamm[rowIndex].ruestFlag) {
                            case -1:
                                // A flag of -1 wraps null, so the cell shows no icon at all.
                                return getColorValue(null, isLayerAvo);
                            case 0:
                                return getColorValue(GREEN_LIGHT, isLayerAvo);
                            case 1:
                                return getColorValue(YELLOW_LIGHT, isLayerAvo);
                            case 2:
                                return getColorValue(RED_LIGHT, isLayerAvo);
                            default:
                                return getColorValue(NO_LIGHT, isLayerAvo);
                        }
                    }
                case 15 /*ASNr*/:
                    return getColorValue(artikelStamm[rowIndex].asNr, isLayerAvo);
                case 16 /*AVO*/:
                    return getColorValue(artikelStamm[rowIndex].avo, isLayerAvo);


                default:
                    // An out-of-range column in this branch returns a bare Object rather than an
                    // empty string.
                    return new Object();
            }
        }
    }

    private ColorValue getColorValue(Object value, boolean isLayerAvo) {
        // colorValue is not declared in this class. Once it is created, the same instance is
        // updated and returned by each later call here, so a returned value changes on the next
        // call.
        if (colorValue == null) {
            colorValue = new ColorValue(value);
        }
        colorValue.setValue(value);
        if (isLayerAvo) {
            colorValue.setForeground(Color.blue);
            colorValue.setColor(Color.lightGray);
            colorValue.setSelectionColor(Color.darkGray);
        } else {
            colorValue.setForeground(Color.black);
            colorValue.setColor(Color.white);
            colorValue.setSelectionColor(null);
        }
        return colorValue;
    }

    /**
     * Pairs one row's line data with the KapAsNrInfo entries that addToKapData attaches to it; as
     * an inner class, each instance belongs to one model.
     */
    public class KapData {

        TrActiveLineData trActiveLineData;

        public List<KapAsNrInfo> getKapAsNrInfoList() {
            return kapAsNrInfoList;
        }

        public void setKapAsNrInfoList(List<KapAsNrInfo> kapAsNrInfoList) {
            this.kapAsNrInfoList = kapAsNrInfoList;
        }

        public TrActiveLineData getTrActiveLineData() {
            return trActiveLineData;
        }

        public void setTrActiveLineData(TrActiveLineData trActiveLineData) {
            this.trActiveLineData = trActiveLineData;
        }

        List<KapAsNrInfo> kapAsNrInfoList = new ArrayList<KapAsNrInfo>();

        KapData(TrActiveLineData trActiveLineData) {
            this.trActiveLineData = trActiveLineData;
        }

        /**
         * Appends rather than replaces, and addToKapData starts each row with a new list before
         * calling this.
         */
        protected void setKapAsNrInfo(KapAsNrInfo kapAsNrInfo) {
            kapAsNrInfoList.add(kapAsNrInfo);
        }

        /**
         * row indexes this row's entry list, not the table.
         */
        public KapAsNrInfo getKapAsNrInfo(int row) {
            return kapAsNrInfoList.get(row);
        }

        public int getKapAsNrInfoSize() {
            return kapAsNrInfoList.size();
        }
    }


}
