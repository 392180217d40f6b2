/*
 * Shows serial-number merge records as a read-only table, one row per TrMergePartsData that pairs
 * a master serial with a slave serial, with order, part, plant and station data for each side. The
 * constructor swaps the placeholder column names for resource-pool texts and then builds the
 * column model from the parallel columns and widths arrays. getValueAt maps each column index to a
 * cell marker, trimmed string, Date or I18nText for the renderers to display. The nested MDA
 * marker builds its lookup key from the slave serial, falling back to the master serial, and after
 * a double-click writes the element count back into the row and refreshes the table.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.SnrSctStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;

import java.awt.event.MouseEvent;
import java.util.Date;

public class BgMergeTableModel extends EasyWorksDefaultTableModel<TrMergePartsData> {

    private static final long serialVersionUID = -6414275631838798951L;

    /**
     * Placeholder names that the constructor overwrites; their order must match widths and the
     * cases in getValueAt.
     */
    private String[] columns = { "Snr", "SnrPos", "SlaveSnr", "Auftrag", "Sachnr", "SachnrBez", "WerkBez", "info",
                    "mergeDate", "AuftragSlave", "SachnrSlave", "SachnrBezSlave", "StationsNr", "StationBez",
                    "WerkBezSlave", "MdaElemente", "SCT_State" };

    /**
     * One width per column, read in parallel with columns (17 entries each); createColumnModel2
     * reads widths[i] for every column, so a shorter array would throw.
     */
    private int[] widths = { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 80, 50 };

    public BgMergeTableModel() {
        super("BgMergeTableModel");
        columns = new String[] { resPool.getString(65440), // "Snr"
                        resPool.getString(65930), // "SnrPos"
                        resPool.getString(65821), // "SlaveSnr"
                        resPool.getString(65568), // "Auftrag"
                        resPool.getString(65374), // "Sachnr"
                        resPool.getString(65832), // "SachnrBez"
                        resPool.getString(73156), // "WerkBez"
                        resPool.getString(65066), // "info"
                        resPool.getString(65961), // "mergeDate"
                        resPool.getString(65232), // "AuftragSlave"
                        resPool.getString(65960), // "SachnrSlave"
                        resPool.getString(65715), // "SachnrBezSlave"
                        resPool.getString(65949), // "StationsNr"
                        resPool.getString(65587), // "StationBez"
                        resPool.getString(73157), // "WerkBezSlave"
                        resPool.getString(70423), // "MdaElemente"
                        resPool.getString(85974) // "SCT_State"
        };
        // Must run after columns is replaced so that the column model carries the translated
        // headers.
        createColumnModel2();
    }

    public void createColumnModel2() {
        for (int i = 0; i < columns.length; i++) {
            // Passing model index i ties each column to the matching case in getValueAt.
            addColumn(columns[i], columns[i], i, widths[i]);
        }
    }

    /**
     * A null array becomes an empty one, so setValues always receives an array and the table is
     * simply cleared.
     */
    public void setData(TrMergePartsData[] artikelStammDaten) {
        if (artikelStammDaten == null) {
            artikelStammDaten = new TrMergePartsData[0];
        }
        setValues(artikelStammDaten);
    }

    /**
     * Changes only the names and the count reported by getColumnCount; the column model built in
     * the constructor is not rebuilt here.
     */
    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    public TrMergePartsData[] getArtikelStamm() {
        return getValues().toArray(new TrMergePartsData[0]);
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columns[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        TrMergePartsData mergedPartsData = getRecord(rowIndex);

        switch (columnIndex) {
        case 0:

            // The master serial cell combines its trimmed type, its AP type resolved from the
            // stored flag, and the trimmed number.
            return new SnrTypeCellMarker( //
                            trimValue(mergedPartsData.serialType), //
                            BdeWdupRefDO.APTYP.getForFlag(mergedPartsData.serialApTyp), //
                            trimValue(mergedPartsData.serialNumber));
        case 1:
            return trimValue(mergedPartsData.serialNumberPos);
        case 2:
            return new SnrTypeCellMarker( //
                            trimValue(mergedPartsData.slaveSerialType), //
                            BdeWdupRefDO.APTYP.getForFlag(mergedPartsData.slaveSerialApTyp), //
                            trimValue(mergedPartsData.slaveSerialNumber));
        case 3:
            // The master order cell carries only the order and the current plant; the slave order
            // in case 9 also passes the slave charge number.
            return new ChargeCellMarker( //
                            trimValue(mergedPartsData.workOrder), //
                            MesContext.instance().getWerkId());
        case 4:
            return new ArtikelCellMarker(trimValue(mergedPartsData.partNr), MesContext.instance().getWerkId());
        case 5:
            // translate runs first so that the I18nText supplier reads the translated description
            // when it is called; cases 11 and 13 follow the same pattern.
            I18nTranslationCache.translate(mergedPartsData);
            return new I18nText(mergedPartsData::getPartDesc);
        case 6:
            return trimValue(mergedPartsData.werkBez);
        case 7:
            return trimValue(mergedPartsData.info);
        case 8:
            // mergedDate is read as epoch milliseconds by java.util.Date.
            return new Date(mergedPartsData.mergedDate);
        case 9:
            return new ChargeCellMarker( //
                            trimValue(mergedPartsData.workOrderSlave), //
                            mergedPartsData.chargeNrSlave, //
                            MesContext.instance().getWerkId());
        case 10:
            return new ArtikelCellMarker(trimValue(mergedPartsData.partNrSlave), MesContext.instance().getWerkId());
        case 11:
            I18nTranslationCache.translate(mergedPartsData);
            return new I18nText(mergedPartsData::getPartDescSlave);
        case 12:
            return trimValue(mergedPartsData.stationNr);
        case 13:
            I18nTranslationCache.translate(mergedPartsData);
            return new I18nText(mergedPartsData::getStationDesc);
        case 14:
            return trimValue(mergedPartsData.werkBezSlave);
        case 15:
            return new SnrMDACellMarker(mergedPartsData);
        case 16:
            return new SnrSctStateCellMarker(mergedPartsData.getSctState());
        }

        // Indexes outside 0 to 16 yield an empty Object rather than null.
        return new Object();
    }

    /**
     * Declared as an inner class so it can fire change events on the enclosing model.
     */
    class SnrMDACellMarker extends MDACellMarker {

        TrMergePartsData data;

        SnrMDACellMarker(TrMergePartsData data) {
            super(MDAElementChooser.MODE_VIEW, data.mdaElementCnt);
            this.data = data;
        }

        public long getWerkId() {
            return MesContext.instance().getWerkId();
        }

        public MDARootKeyInfo getRootKeyInfo() {
            MDARootKey mrkKey = new MDARootKey();
            mrkKey.setSnrId(data.slaveSnrId);
            // A slaveSnrId of zero or below means the row has no slave serial, so the master id is
            // used instead; for example, slaveSnrId 0 and snrId 42 give a key for 42. The plant id
            // is always taken from the slave side.
            if (data.slaveSnrId <= 0) {
                mrkKey.setSnrId(data.snrId);
            }

            mrkKey.setWerkId(data.werkIdSlave);

            MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
            mriKeyInfo.setParent(mrkKey);
            mriKeyInfo.setSnrExt(data.slaveSerialNumber);
            // The same fallback applies to the external serial text, so the key id and the text
            // come from the same serial.
            if (data.slaveSnrId <= 0) {
                mriKeyInfo.setSnrExt(data.serialNumber);
            }
            mriKeyInfo.setChargeExt(data.workOrderSlave);

            // Forces view mode each time key info is requested.
            mode = MDAElementChooser.MODE_VIEW;

            return mriKeyInfo;
        }

        @Override
        public void onDoubleClick(MouseEvent mouseEvent) {
            super.onDoubleClick(mouseEvent);
            // Copies the count left by the chooser into the row, because getValueAt builds a new
            // marker from mdaElementCnt on every call; firing the change event then repaints all
            // rows with the updated count.
            data.mdaElementCnt = count;
            BgMergeTableModel.this.fireTableDataChanged();
        }
    }

}
