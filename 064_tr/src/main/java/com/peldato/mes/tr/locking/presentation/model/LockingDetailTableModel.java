/*
 * Presents one row per monitored station setting and colours the whole row red once the current
 * fault count reaches the configured maximum. getValueAt first works out that count and the two
 * row colours, then picks the cell value for the requested column. Each cell goes through the
 * inherited getColorValue together with the colours and a display text. formatDuration turns the
 * monitor time, given in seconds, into an HH:mm:ss string. The data list is replaced through
 * setData, which also tells the view to reload.
 */
package com.peldato.mes.tr.locking.presentation.model;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultDataInRow;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultStationData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.swing.UIManager;

public class LockingDetailTableModel
        extends EasyWorksDefaultTableModel
{

    private static final long serialVersionUID = 6811641629236129806L;
 
    /**
     * A null list gives zero rows. Otherwise each entry is one table row.
     */
    private List<ConsecutiveFaultStationData> stationData = null;
    /**
     * There is one formatter per model, and its pattern is fixed in the constructor before any
     * cell is formatted.
     */
    private SimpleDateFormat durationFormatter = (SimpleDateFormat)DateFormat.getTimeInstance();
    
    /**
     * @param stationData the station data to display
     */
    public LockingDetailTableModel(List<ConsecutiveFaultStationData> stationData)
    {
        super("LockingDetailTableModel");
        LogHandler.debug("Calling LockingDetailTableModel");
        // Replaces the locale's default time pattern, so durations always show as HH:mm:ss
        // whatever the locale.
        durationFormatter.applyPattern("HH:mm:ss");

        // The list is stored by reference and is not copied.
        this.stationData = stationData;
    }
    
    /**
     * Replaces the displayed station data and refreshes the table.
     * 
     * @param stationData the station data to display
     */
    public void setData(List<ConsecutiveFaultStationData> stationData) {
        LogHandler.debug("LockingDetailTableModel.setData()");
        this.stationData = stationData;
        
        // Tells the view to re-read the row count and every cell from the new list.
        fireTableDataChanged();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getColumnCount()
     */
    
    @Override
    public int getColumnCount()
    {
        // Must equal the number of columns in LockingDetailTableColumnModel and the highest case
        // in getValueAt plus one.
        return 12;
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getRowCount()
     */
    
    @Override
    public int getRowCount()
    {
        int iResult = 0;
        if (this.stationData != null) {
            iResult = this.stationData.size();
        }
        return iResult;
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    
    @Override
    public boolean isCellEditable(int iRow, int iCol)
    {
        // The table is read-only.
        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
     */
    
    @Override
    public ConsecutiveFaultStationData getRecord(int iRow)
    {
        // Returns null for -1, which means no selection, and for any row index past the end of the
        // list.
        if (iRow != -1 && iRow < this.stationData.size()) {
            return this.stationData.get(iRow);
        } else {
            return null;
        }
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    
    @Override
    public Object getValueAt(int iRow, int iCol)
    {
        ConsecutiveFaultStationData cacheData = this.stationData.get(iRow); 
        // This count is both shown in column 4 and used to decide the row colour.
        int cnt = 0;
        
        // When the monitor type is null, the count stays 0.
        if (cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMonitorTyp() != null) {
            // For monitor types other than CONSECUTIVE_FAULT, the count is just the number of
            // collected fault entries.
            cnt = cacheData.getConsecutiveFaultDataList().size();
            if (cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMonitorTyp().equals(BdeConsecutiveFaultDO.MONITORTYP.CONSECUTIVE_FAULT)) {
                if (cnt > 0) {
                    // For CONSECUTIVE_FAULT, the first entry is taken to be a
                    // ConsecutiveFaultDataInRow, and its counter replaces the list size.
                    ConsecutiveFaultDataInRow dataInRow = (ConsecutiveFaultDataInRow) cacheData.getConsecutiveFaultDataList().get(0);
                    cnt = dataInRow.getCounter();
                    // A counter of -1 means none is available, and it is shown as 0 here.
                    if (cnt == -1) {
                        cnt = 0;
                    }
                }
            }
        }

        // Default colours are a white row and the look-and-feel's selection background.
        Color rowColor = Color.WHITE;
        Color selColor = UIManager.getColor("Table.selectionBackground");
        
        // Example: with CONSECUTIVE_FAULT, three entries, a first-entry counter of 2 and a maximum
        // of 2, the test 2 >= 2 holds and the row turns red. With a counter of 1 the row stays
        // white. A maximum of 0 or less colours every row red, even rows with no entries.
        if(cnt >= cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMaxFaultCnt()) {
            rowColor = EWSwingComponentConstants.RED;
            selColor = EWSwingComponentConstants.PALLID_RED;
        }
        
        switch (iCol) {
            case 0:
                // Column 0 passes a boolean whose display text is empty: true only when the active
                // state is ACTIVE.
                BdeConsecutiveFaultDO.ACTIVE activeEnum = cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getActive();
                if (activeEnum.equals(BdeConsecutiveFaultDO.ACTIVE.ACTIVE)) {
                    return getColorValue(true, rowColor, selColor, "");
                } else {
                    return getColorValue(false, rowColor, selColor, ""); 
                }
            case 1:
                // Like the count above, a null monitor type is allowed; it is shown as an empty cell.
                Object monitorTyp = cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMonitorTyp();
                String monitorTypText = monitorTyp == null ? "" : monitorTyp.toString();
                return getColorValue(monitorTypText, 
                        rowColor, 
                        selColor,
                        monitorTypText);
            case 2:
                // Column 2 uses the fault type's toString() for both the value and the text.
                return getColorValue(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getFaultTyp().toString(), 
                        rowColor, 
                        selColor,
                        cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getFaultTyp().toString());
            case 3:
                // The value passed is the maximum count itself, and "" + turns it into the display
                // text.
                return getColorValue(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMaxFaultCnt(), 
                        rowColor, 
                        selColor, 
                        "" + cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMaxFaultCnt());
            case 4:
                // The count shown here is the same one used for the colour test above.
                return getColorValue(cnt, 
                        rowColor, 
                        selColor,
                        "" + cnt);
            case 5:
                // The boolean flags in columns 5 and 6 pass an empty display text.
                return getColorValue(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().isProductRelevant(), 
                        rowColor, 
                        selColor,
                        "");
            case 6:
                return getColorValue(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().isForShift(), 
                        rowColor, 
                        selColor,
                        "");
            case 7:
                // The duration is formatted twice, once as the value and once as the text, and
                // both results are equal.
                return getColorValue(formatDuration(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMonitorTime()), 
                        rowColor, 
                        selColor,
                        formatDuration(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMonitorTime()));
            case 8:
                return getColorValue(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getFailcodes(), 
                        rowColor, 
                        selColor,
                        cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getFailcodes());
            case 9:
                return getColorValue(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMdeNotifikation(), 
                        rowColor, 
                        selColor,
                        cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMdeNotifikation());
            case 10:
                // The creation time and stamp in columns 10 and 11 are passed as raw objects with
                // an empty display text.
                return getColorValue(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getCreated(), 
                        rowColor, 
                        selColor,
                        "");
            case 11:
                return getColorValue(cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getStamp(), 
                        rowColor, 
                        selColor,
                        "");
            default:
                // Any column index outside 0 to 11 still gets a coloured empty cell.
                return getColorValue("", 
                        rowColor, 
                        selColor,
                        "");
        }
    }
    
     /**
     * Formats a duration given in seconds as HH:mm:ss.
     * 
     * @param interval duration in seconds, may be null
     * @return the formatted duration, or an empty string if interval is null
     */
    public String formatDuration(Long interval) {
        String result = "";
        // A missing monitor time shows as an empty cell.
        if(interval == null) {
            return result;
        }

        // Converts seconds into the milliseconds that Date expects.
        interval = interval * 1000;
        // Subtracting the default zone's offset at the epoch cancels the shift the formatter
        // applies in that zone, so the clock reading equals the duration. Example: 3725 s becomes
        // 3,725,000 ms, which prints as "01:02:05". Because HH is the hour of the day, 90000 s (25
        // h) prints as "01:00:00".
        result = durationFormatter.format(new Date(interval - TimeZone.getDefault().getOffset(0)));
       
        return result;
    }
}
