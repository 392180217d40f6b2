/*
 * Builds a three-row totals table (total, open and a shifts row) for the capacity-utilization
 * detail table, with one column per ERP group and per cost center. The constructors only build the
 * column structure; totals come later from updateData, which reads the linked detail model's
 * records and row count, fills data and refreshes the visible rows. Its 13 fixed columns copy the
 * detail table's fixed widths with empty headers, so the group totals line up under the matching
 * detail columns. Column 12 holds the row labels.
 */
package com.peldato.mes.pm.fis.presentation.model;

import com.peldato.gui.apptoolkit.data.SLTableColumnInfo;
import com.peldato.gui.apptoolkit.data.SLTableModel;
import com.peldato.mes.pm.domain.mig.RmAuslastungData;
import com.peldato.mes.pm.fis.presentation.view.FisDecimalAligmentCellRenderer;
import com.peldato.mes.pm.fis.presentation.view.FisRightAlignmentTextCellRenderer;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.math.Statistics;

import java.util.Vector;

import javax.swing.table.TableColumn;

public class FisKapAuslastungSummeTableModel extends SLTableModel {
    protected final String TXT_COL_SUMME_SCHICHTEN = resPool.getString(59262);
    protected final String TXT_ROW_SUMME_GESAMT = resPool.getString(59954);
    protected final String TXT_ROW_SUMME_OFFEN = resPool.getString(58798);
    protected final String TXT_ROW_SCHICHTEN = resPool.getString(58853);
    protected final String TXT_COL_KST = resPool.getString(59729);
    protected final String TXT_COL_ERP = resPool.getString(59613);

    private DateStringFormatter ewDateFormatter;
    /**
     * Either empty, or 3 rows × (1 + ERP groups + cost centers); index 0 of each row is always
     * 0.0, and group totals start at index 1.
     */
    protected Double[][] data = new Double[0][0];
    protected String[] erpGrpNames = new String[0];
    protected String[] kstNames = new String[0];
    /**
     * Source detail model; updateData reads its data array and getRowCount, so it must be filled
     * before totals are computed.
     */
    protected FisKapAuslastungTableModel tm;
    /**
     * Divisor of 3600, the number of seconds in an hour, applied to the raw group sums.
     */
    protected final double HOUR = 3600.0;

    /**
     * Leaves both name arrays empty, so only the 13 fixed columns exist and updateData fills just
     * index 0 of each row; tableColumnInfos must exist before updateTableModelStructure extends
     * it.
     */
    public FisKapAuslastungSummeTableModel(DateStringFormatter ewDateFormatter, FisKapAuslastungTableModel tm) {
        this.ewDateFormatter = ewDateFormatter;
        tableColumnInfos = createTableColumnInfos();
        this.tm = tm;
        updateTableModelStructure();
    }

    /**
     * Only the group names are taken from data here; the totals themselves are computed from tm in
     * updateData.
     */
    public FisKapAuslastungSummeTableModel(DateStringFormatter ewDateFormatter, RmAuslastungData data,
            FisKapAuslastungTableModel tm) {
        this.erpGrpNames = data.erpGrpNames;
        this.kstNames = data.kstGrpNames;
        this.ewDateFormatter = ewDateFormatter;
        tableColumnInfos = createTableColumnInfos();
        this.tm = tm;
        updateTableModelStructure();
    }

    /**
     * Each Double[] row of data becomes one visible row, so after updateData there are either zero
     * or three.
     */
    protected void updateVisibleRows() {
        visibleRows = new Vector();
        if (data == null)
            return;
        final int DATA_COUNT = data.length;
        for (int idx = 0; idx < DATA_COUNT; idx++) {
            visibleRows.addElement(data[idx]);
        }
    }

    /**
     * Columns above 12 map to data[row][col - 12], so column 13 reads index 1, the first ERP
     * group; with 2 ERP groups, column 15 reads index 3, the first cost center.
     */
    public Object getValueAt(int row, int col) {
        if (col > 12) {
            return data[row][col - 12];
        }
        else if (col == 12) {
            switch (row) {
            case 0:
                return TXT_ROW_SUMME_GESAMT;
            case 1:
                return TXT_ROW_SUMME_OFFEN;
            case 2:
                return TXT_ROW_SCHICHTEN;
            default:
                return "";
            }
        }
        else {
            return "";
        }
    }

    /**
     * For each group column, every detail row adds summeGesamt/3600 to row 0, summeOffen/3600 to
     * row 1 and summeOffen/7 to row 2, each added value rounded with Statistics.roundValue at
     * precision 1. Example: summeOffen values of 36000 and 18000 give 10 + 5 = 15 in row 1 and
     * 36000/7 + 18000/7 ≈ 7714.3 in row 2, which is later divided by 3600 to about 2.14 before the
     * final rounding.
     */
    public void updateData() {
        // No detail records means no summary rows at all, not three zero rows.
        if (tm.data.length == 0) {
            data = new Double[0][0];
        }
        else {
            data = new Double[3][erpGrpNames.length + kstNames.length + 1];
            data[0][0] = new Double(0.0);
            data[1][0] = new Double(0.0);
            data[2][0] = new Double(0.0);
            for (int erpIndex = 0; erpIndex < erpGrpNames.length; erpIndex++) {
                // Requires every detail record to carry at least erpGrpNames.length entries in
                // erpGruppen, indexed in the same order as the names.
                for (int row = 0; row < tm.getRowCount(); row++) {
                    // The first pass over a column sets all three rows to zero, so the additions
                    // below never start from null.
                    if (data[0][1 + erpIndex] == null) {
                        data[0][1 + erpIndex] = new Double(0.0);
                        data[1][1 + erpIndex] = new Double(0.0);
                        data[2][1 + erpIndex] = new Double(0.0);
                    }
                    data[0][1 + erpIndex] = new Double(data[0][1 + erpIndex].doubleValue()
                            + Statistics.roundValue(tm.data[row].erpGruppen[erpIndex].summeGesamt / HOUR, 1));
                    data[1][1 + erpIndex] = new Double(data[1][1 + erpIndex].doubleValue()
                            + Statistics.roundValue(tm.data[row].erpGruppen[erpIndex].summeOffen / HOUR, 1));
                    data[2][1 + erpIndex] = new Double(data[2][1 + erpIndex].doubleValue()
                            + Statistics.roundValue(tm.data[row].erpGruppen[erpIndex].summeOffen / 7.0, 1));
                }
                // The sum of per-row rounded values is rounded again, so the cell shows a single
                // value at the same precision.
                data[0][1 + erpIndex] = new Double(Statistics.roundValue(data[0][1 + erpIndex].doubleValue(), 1));
                data[1][1 + erpIndex] = new Double(Statistics.roundValue(data[1][1 + erpIndex].doubleValue(), 1));
                // Row 2 is divided by 3600 only after summing, unlike rows 0 and 1, which are
                // scaled per detail row.
                data[2][1 + erpIndex] = new Double(Statistics.roundValue(data[2][1 + erpIndex].doubleValue() / HOUR, 1));
            }
            // Cost-center totals sit after the ERP totals, at offset 1 + erpGrpNames.length, in
            // kstGruppen order.
            for (int kstIndex = 0; kstIndex < kstNames.length; kstIndex++) {
                for (int row = 0; row < tm.getRowCount(); row++) {
                    if (data[0][1 + erpGrpNames.length + kstIndex] == null) {
                        data[0][1 + erpGrpNames.length + kstIndex] = new Double(0.0);
                        data[1][1 + erpGrpNames.length + kstIndex] = new Double(0.0);
                        data[2][1 + erpGrpNames.length + kstIndex] = new Double(0.0);
                    }
                    data[0][1 + erpGrpNames.length + kstIndex] = new Double(
                            data[0][1 + erpGrpNames.length + kstIndex].doubleValue()
                                    + Statistics.roundValue(tm.data[row].kstGruppen[kstIndex].summeGesamt / HOUR, 1));
                    data[1][1 + erpGrpNames.length + kstIndex] = new Double(
                            data[1][1 + erpGrpNames.length + kstIndex].doubleValue()
                                    + Statistics.roundValue(tm.data[row].kstGruppen[kstIndex].summeOffen / HOUR, 1));
                    data[2][1 + erpGrpNames.length + kstIndex] = new Double(
                            data[2][1 + erpGrpNames.length + kstIndex].doubleValue()
                                    + Statistics.roundValue(tm.data[row].kstGruppen[kstIndex].summeOffen / 7.0, 1));
                }
                data[0][1 + erpGrpNames.length + kstIndex] = new Double(
                        Statistics.roundValue(data[0][1 + erpGrpNames.length + kstIndex].doubleValue(), 1));
                data[1][1 + erpGrpNames.length + kstIndex] = new Double(
                        Statistics.roundValue(data[1][1 + erpGrpNames.length + kstIndex].doubleValue(), 1));
                data[2][1 + erpGrpNames.length + kstIndex] = new Double(
                        Statistics.roundValue(data[2][1 + erpGrpNames.length + kstIndex].doubleValue() / HOUR, 1));
            }

        }
        // visibleRows must be rebuilt from the new data before listeners are notified; otherwise
        // the table would still show the old row count.
        updateVisibleRows();
        fireTableDataChanged();
    }

    /**
     * These 13 widths equal the detail table's fixed columns (130, 130, 130, 40, 150, 40, 100,
     * 100, 180, 100, 40, 50, 180).
     */
    protected SLTableColumnInfo[] createTableColumnInfos() {
        return new SLTableColumnInfo[] { new SLTableColumnInfo("", 130), new SLTableColumnInfo("", 130),
                new SLTableColumnInfo("", 130), new SLTableColumnInfo("", 40), new SLTableColumnInfo("", 150),
                new SLTableColumnInfo("", 40), new SLTableColumnInfo("", 100), new SLTableColumnInfo("", 100),
                new SLTableColumnInfo("", 180), new SLTableColumnInfo("", 100), new SLTableColumnInfo("", 40),
                new SLTableColumnInfo("", 50), new SLTableColumnInfo("", 180) };
    }

    @Override
    public TableColumn[] createTableColumns() {
        TableColumn[] TABLE_COLUMNS = super.createTableColumns();
        // Right-aligns the label column so each label sits next to the first total column.
        TABLE_COLUMNS[12].setCellRenderer(new FisRightAlignmentTextCellRenderer());
        return TABLE_COLUMNS;
    }

    /**
     * Erweitert die Tabellenstruktur um je eine Spalte pro gelieferter
     * ERP-Gruppe und Kostenstelle.
     */
    private void updateTableModelStructure() {
        // The renderer index tableColumnInfos.length + i is computed before tableColumnInfos is
        // replaced, so with 13 fixed columns the ERP renderers go on columns 13 onward.
        if (erpGrpNames.length > 0) {
            SLTableColumnInfo[] newColumnInfos = new SLTableColumnInfo[tableColumnInfos.length + erpGrpNames.length];
            System.arraycopy(tableColumnInfos, 0, newColumnInfos, 0, tableColumnInfos.length);

            for (int i = 0; i < erpGrpNames.length; i++) {
                newColumnInfos[tableColumnInfos.length + i] = new SLTableColumnInfo(TXT_COL_ERP + erpGrpNames[i]);
                super.setCellRendererForColumn(new FisDecimalAligmentCellRenderer(), tableColumnInfos.length + i);
            }
            tableColumnInfos = newColumnInfos;
        }

        // Runs after the ERP step, so tableColumnInfos.length already includes the ERP columns;
        // with 2 ERP groups, the first cost center lands on column 15.
        if (kstNames.length > 0) {
            SLTableColumnInfo[] newColumnInfos = new SLTableColumnInfo[tableColumnInfos.length + kstNames.length];
            System.arraycopy(tableColumnInfos, 0, newColumnInfos, 0, tableColumnInfos.length);

            for (int i = 0; i < kstNames.length; i++) {
                newColumnInfos[tableColumnInfos.length + i] = new SLTableColumnInfo(TXT_COL_KST + kstNames[i]);
                super.setCellRendererForColumn(new FisDecimalAligmentCellRenderer(), tableColumnInfos.length + i);
            }
            tableColumnInfos = newColumnInfos;
        }

    }

}
