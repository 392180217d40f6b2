/*
 * Shows one row per capacity-utilization record: 13 fixed columns, then one hour column per ERP
 * group and one per cost center. New data comes through the constructor or setKapAuslastungData,
 * which translate the records, store them, copy them into visibleRows and then rebuild the whole
 * column model from scratch. The summary model reads this model's data field and getRowCount
 * directly.
 */
package com.peldato.mes.pm.fis.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.pm.domain.mig.RmAuslastungData;
import com.peldato.mes.pm.domain.mig.RmKapazitaetsAuslastung;
import com.peldato.mes.pm.fis.presentation.view.FisDecimalHourCellRenderer;
import com.peldato.resource.DateStringFormatter;

import java.util.Vector;

public class FisKapAuslastungTableModel extends EasyWorksDefaultTableModel {

    protected final String TXT_COL_BEDARF_EXT = resPool.getString(60042);
    protected final String TXT_COL_CHARGE_EXT = resPool.getString(59050);
    protected final String TXT_COL_SACHNUMMER = resPool.getString(59455);
    protected final String TXT_COL_STK_VERSION = resPool.getString(59120);
    protected final String TXT_COL_ARTIKEL_BEZ = resPool.getString(59316);
    protected final String TXT_COL_MENGE = resPool.getString(59603);
    protected final String TXT_COL_STARTTERMIN = resPool.getString(59820);
    protected final String TXT_COL_LIEFERTERMIN = resPool.getString(58916);
    protected final String TXT_COL_KUNDE = resPool.getString(59947);
    protected final String TXT_COL_KOMPLETT = resPool.getString(59403);
    protected final String TXT_COL_REST = resPool.getString(59796);
    protected final String TXT_COL_STATUS = resPool.getString(59828);
    protected final String TXT_COL_BEMERKUNG = resPool.getString(59195);
    protected final String TXT_COL_KST = resPool.getString(59023);
    protected final String TXT_COL_ERP = resPool.getString(58874);

    /**
     * Records from the most recent RmAuslastungData; the summary model indexes its erpGruppen and
     * kstGruppen arrays by position.
     */
    protected RmKapazitaetsAuslastung[] data = new RmKapazitaetsAuslastung[0];
    protected String[] erpGrpNames = new String[0];
    protected String[] kstNames = new String[0];
    /**
     * All row access goes through this list, which mirrors data entry for entry.
     */
    protected Vector visibleRows = new Vector();

    /**
     * Without data there are zero rows and only the fixed columns.
     */
    public FisKapAuslastungTableModel() {
        super();
        updateTableModelStructure();
    }

    /**
     * Records are translated before storing; the rows are built before the columns so that both
     * match the same data.
     */
    public FisKapAuslastungTableModel(RmAuslastungData data) {
        super();
        I18nTranslationCache.translate(data.kapazitaetsAuslastungDataList);
        this.data = data.kapazitaetsAuslastungDataList;
        this.erpGrpNames = data.erpGrpNames;
        this.kstNames = data.kstGrpNames;
        updateVisibleRows();
        updateTableModelStructure();
    }
    
    public RmKapazitaetsAuslastung[] getData() {
        return data;
    }

    /**
     * Order matters: rows and columns are rebuilt from the new data before fireTableDataChanged,
     * so listeners never see rows and columns from different data sets.
     */
    public void setKapAuslastungData(RmAuslastungData aData) {
        I18nTranslationCache.translate(aData.kapazitaetsAuslastungDataList);
        this.data = aData.kapazitaetsAuslastungDataList;
        this.erpGrpNames = aData.erpGrpNames;
        this.kstNames = aData.kstGrpNames;
        updateVisibleRows();
        updateTableModelStructure();
        this.fireTableDataChanged();
    }

    protected void updateVisibleRows() {
        visibleRows = new Vector();
        // Null data leaves an empty row list instead of failing.
        if (data == null)
            return;
        final int DATA_COUNT = data.length;
        for (int idx = 0; idx < DATA_COUNT; idx++) {
            visibleRows.addElement(data[idx]);
        }
    }

    public int getRowCount() {
        return visibleRows.size();
    }
    
    @Override
    public Object getRecord(int row) {
        return visibleRows.elementAt(row);
    }

    /**
     * Returns zero until a column model exists.
     */
    public int getColumnCount() {
        if (columnModel != null)
            return columnModel.getColumnCount();
        else
            return 0;

    }

    public Object getValueAt(int row, int col) {
        RmKapazitaetsAuslastung kapAus = (RmKapazitaetsAuslastung)visibleRows.elementAt(row);
        
        switch (col) {
        case 0:
            return kapAus.bedarfExt;
        case 1: 
            // The charge and article columns return cell markers that carry the current plant id
            // from MesContext, not plain strings.
            return new ChargeCellMarker(kapAus.chargeExt, MesContext.instance().getWerkId());
        case 2:
            return new ArtikelCellMarker(kapAus.artikel, MesContext.instance().getWerkId());
        case 3:
            return kapAus.stkVer;
        case 4:
            I18nTranslationCache.translate(kapAus);
            // The description is returned as an I18nText that reads getArtBez through a method
            // reference, after translating the record again.
            return new I18nText(kapAus::getArtBez);
        case 5:
            return kapAus.me;            
        case 6:
            return kapAus.startDatum;
        case 7:
            return kapAus.lieferDatum;
        case 8:
            return kapAus.customerName;
        case 9:
            return 0L;
        case 10:
            return kapAus.meRest;
        case 11:
            return kapAus.status;
        case 12:
            return kapAus.bemerkung;
        default:
            // Columns 13 to 12 + ERP count map to erpGruppen[col - 13]; a record with fewer groups
            // than names shows an empty string instead of failing.
            if (col <= 12 + erpGrpNames.length) {
                if (col <= 12 + kapAus.erpGruppen.length) {
                    return new Double(kapAus.erpGruppen[col - 12 - 1].summeGesamt);
                }
                return "";
            }
            else if (col > 12 + erpGrpNames.length) {
                if (col <= 12 + erpGrpNames.length + kapAus.kstGruppen.length) {
                    return new Double(kapAus.kstGruppen[col - 12 - erpGrpNames.length - 1].summeGesamt);
                }
                return "";
            }
            else {
                return "";
            }
        }
    }

    /**
     * Adds the 13 fixed columns at indices 0 to 12, keyed by the constant names; the start,
     * delivery and complete columns get date renderers.
     */
    protected void createColumnModel2() {
        int i = 0;
        setTableId("FisKapAuslastungTableModel");
        
        addColumn("TXT_COL_BEDARF_EXT", TXT_COL_BEDARF_EXT, i++, 130);
        addColumn("TXT_COL_CHARGE_EXT", TXT_COL_CHARGE_EXT, i++, 130);
        addColumn("TXT_COL_SACHNUMMER", TXT_COL_SACHNUMMER, i++, 130);
        addColumn("TXT_COL_STK_VERSION", TXT_COL_STK_VERSION, i++, 40);
        addColumn("TXT_COL_ARTIKEL_BEZ", TXT_COL_ARTIKEL_BEZ, i++, 150);
        addColumn("TXT_COL_MENGE", TXT_COL_MENGE, i++, 40);
        addColumn("TXT_COL_STARTTERMIN", TXT_COL_STARTTERMIN, i++, 100, new DateTimeCellRenderer(DateStringFormatter.globalDateFormat));
        addColumn("TXT_COL_LIEFERTERMIN", TXT_COL_LIEFERTERMIN, i++, 100, new DateTimeCellRenderer(DateStringFormatter.globalDateFormat));
        addColumn("TXT_COL_KUNDE", TXT_COL_KUNDE, i++, 180);
        addColumn("TXT_COL_KOMPLETT", TXT_COL_KOMPLETT, i++, 100, new DateTimeCellRenderer(DateStringFormatter.globalDateFormat));
        addColumn("TXT_COL_REST", TXT_COL_REST, i++, 40);
        addColumn("TXT_COL_STATUS", TXT_COL_STATUS, i++, 50);
        addColumn("TXT_COL_BEMERKUNG", TXT_COL_BEMERKUNG, i++, 180);
        
    }

    /**
     * Removes index 0 once per original column, because each removal shifts the remaining columns
     * down.
     */
    private void removeAllColumns() {
        int column = columnModel.getColumnCount();
        for (int i = 0; i < column; i++) {
            columnModel.removeColumn(columnModel.getColumn(0));
        }
        if(table != null)
            table.setColumnModel(columnModel);
    }

    /**
     * Passt die Tabellenstruktur an die gelieferten Daten an. D.h. erweitert
     * bzw. verringert die Anzahl an Spalten.
     */
    private void updateTableModelStructure() {
        // The columns are rebuilt from scratch, so a new data set with fewer groups also drops the
        // columns that are no longer needed.
        removeAllColumns();
        createColumnModel2();
        // Group columns start right after the fixed ones, at index 13.
        int j = columnModel.getColumnCount();
        if (erpGrpNames.length > 0) {
            for (int i = 0; i < erpGrpNames.length; i++) {
                // Each group column uses its group name as the identifier, which is then used to
                // find the column again and give it the hour renderer.
                addColumn(erpGrpNames[i], TXT_COL_ERP + " " + erpGrpNames[i], j++, 90);
                ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(erpGrpNames[i]))).
                setCellRenderer(new FisDecimalHourCellRenderer());
            }
        }
        if (kstNames.length > 0) {
            for (int i = 0; i < kstNames.length; i++) {
                addColumn(kstNames[i], TXT_COL_KST + " " + kstNames[i], j++, 75);
                ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(kstNames[i]))).
                setCellRenderer(new FisDecimalHourCellRenderer());
            }
        }
        // Reapplies the user-specific column model only if a table is already attached.
        if (table != null) 
            ((EasyWorksDefaultTable)table).setUserSpecificColumnModel(columnModel);
    }
}
