/*
 * Read-only table model with one BdeLohngruppeValidityDO per row. The owner passes a list to
 * setData, and getValueAt maps each of the nine columns to one value of the row's record.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeLohngruppeValidityDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

public class WageGroupValidityTableModel extends EasyWorksDefaultTableModel<BdeLohngruppeValidityDO> {

    private static final long    serialVersionUID = -1794217098396690441L;
    /**
     * Both status icons are loaded once, when the class loads, from the inherited resPool and are
     * shared by all rows.
     */
    private static final ImageIcon STATE_ACTIV     = resPool.getImageIcon(67241);
    private static final ImageIcon STATE_DEACTIV   = resPool.getImageIcon(67242);

    public WageGroupValidityTableModel() {
        super("WageGroupValidityTableModel"); //$NON-NLS-1
        LogHandler.debug("Calling WageGroupValidityTableModel");
    }

    /**
     * Passes the list unchanged to the inherited setValues.
     */
    public void setData(final List<BdeLohngruppeValidityDO> validityList) {
        LogHandler.debug("WageGroupValidityTableModel.setData()");
        this.setValues(validityList);
    }

    /**
     * Column count is 9, so cases 0 to 8 handled by getValueAt all fall inside the model.
     */
    @Override
    public int getColumnCount() {
        return 9;
    }

    @Override
    public boolean isCellEditable(final int rowIndex, final int columnIndex) {
        return false;
    }

    /**
     * Column 0 returns an ImageIconData with the active or inactive icon and one resource string
     * passed twice. For example, an inactive record gets STATE_DEACTIV with string 74191. Columns
     * 1 to 8 return the record's values as stored, and any other index returns null.
     */
    @Override
    public Object getValueAt(final int row, final int col) {
        final BdeLohngruppeValidityDO wageGroup = this.getRecord(row);
        switch (col) {
            case 0:
                if (wageGroup.isActive()) {
                    return new ImageIconData(WageGroupValidityTableModel.STATE_ACTIV, WageGroupValidityTableModel.resPool
                                    .getString(56986), WageGroupValidityTableModel.resPool
                                                    .getString(56986));
                }
                return new ImageIconData(WageGroupValidityTableModel.STATE_DEACTIV, WageGroupValidityTableModel.resPool
                                .getString(74191), WageGroupValidityTableModel.resPool
                                                .getString(74191));
            case 1:
                return wageGroup.getLohnNr();
            case 2:
                return wageGroup.getLohnBez();
            case 3:
                return wageGroup.getMinutenfaktor();
            case 4:
                return wageGroup.getCreated();
            case 5:
                return wageGroup.getAnlauf();
            case 6:
                return wageGroup.getAuslauf();
            case 7:
                return wageGroup.getChangeStamp();
            case 8:
                return wageGroup.getChangeComment();
            default:
                return null;
        }
    }
}
