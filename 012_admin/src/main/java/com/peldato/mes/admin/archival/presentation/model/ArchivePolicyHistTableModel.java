/*
 * Serves BdeArchivPolicyHistDO records as rows of a read-only table. The list given to the
 * constructor or to setData is kept by reference. getRowCount and getRecord read that list, and
 * getValueAt picks one field of one record by column number. It formats day counts with
 * getTimeString, maps the trigger event code to a translated name and wraps the change user id in
 * a PersonCellMarker. The case numbers must match the positions set in
 * ArchivePolicyHistTableColumnModel. setData is the way to swap rows while a view is attached,
 * because it also fires the data-changed event.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivTriggerEvent;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * Provides the data model for the ArchivePolicyHistTable.
 */
public class ArchivePolicyHistTableModel extends EasyWorksDefaultTableModel {
    private static final long serialVersionUID = 5873312933302317548L;

    /**
     * Stays null until a list is passed; getRowCount treats null as zero rows, while getRecord and
     * getValueAt call the list directly and need it set.
     */
    private List<BdeArchivPolicyHistDO> archivePolicyList = null;

    /**
     * Constructor for the ArchivePolicyHistTableModel.
     * 
     * @param archivePolicyList
     */
    public ArchivePolicyHistTableModel(List<BdeArchivPolicyHistDO> archivePolicyList) {
        super("ArchivePolicyTableModel");
        LogHandler.debug("Calling ArchivePolicyTableModel");
        // The list is stored as given, not copied, so the caller and this model share it; no
        // change event is fired here.
        this.archivePolicyList = archivePolicyList;
    }

    /**
     * setData sets the ArchivePolicyList.
     * 
     * @param archivePolicyList
     *            <List<BdeArchivPolicyHistDO>>
     */
    public void setData(List<BdeArchivPolicyHistDO> archivePolicyList) {
        LogHandler.debug("ArchivePolicyTableModel.setData()");
        // Assign first, then fire, so listeners that re-read the model during the event already
        // see the new list.
        this.archivePolicyList = archivePolicyList;
        // informs all listeners that the data changed
        fireTableDataChanged();
    }

    /** Returns the number of columns. */
    @Override
    public int getColumnCount() {
        // The count is a constant and does not depend on how many records are loaded.
        return (34);
    }

    /** Returns the number of rows. */
    @Override
    public int getRowCount() {
        int result = 0;
        if (archivePolicyList != null) {
            result = archivePolicyList.size();
        }
        return result;
    }

    /**
     * Returns if the cell is editable.
     * 
     * @param rowIndex
     *            <int>
     * @param columnIndex
     *            <int>
     * @return isCellEditable <boolean>
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell accepts edits, whatever the row or column.
        return (false);
    }

    /**
     * getRecord returns one record of the ArchivePolicy
     * 
     * @param row
     *            <int>
     * @return BdeArchivPolicyHistDO
     */
    @Override
    public BdeArchivPolicyHistDO getRecord(int row) {
        // Only -1 is taken as no row, and indices at or past the end give null; with 3 records,
        // rows -1 and 3 both return null while 2 returns the last record.
        if ((row == -1) || (row >= archivePolicyList.size())) {
            return (null);
        }

        return (archivePolicyList.get(row));
    }

    /**
     * getArchivePolicyList returns the archivePolicyList.
     * 
     * @return List<BdeArchivPolicyHistDO>
     */
    public List<BdeArchivPolicyHistDO> getArchivePolicyList() {
        // Returns the held list itself, so changes made through it alter the rows this model
        // shows.
        return archivePolicyList;
    }

    /** Returns the value of the requested cell. */
    @Override
    public Object getValueAt(int row, int col) {
        // The row is not range-checked here; it must lie between 0 and getRowCount() minus 1.
        BdeArchivPolicyHistDO archivePolicyData = archivePolicyList.get(row);

        switch (col) {
        case 0:
            return (archivePolicyData.getPolicyName());
        case 1:
            return (archivePolicyData.getPolicyDesc());
        case 2:
            // Policy state and archive item are turned into text with toString, so both must be
            // non-null in every record.
            return (archivePolicyData.getPolicyState().toString());
        case 3:
            return (archivePolicyData.getPolicyStateComment());
        case 4:
            return (getTimeString(archivePolicyData.getArchivAfterDays()));
        case 5:
            return (getTimeString(archivePolicyData.getRemoveAfterDays()));
        case 6:
            return (archivePolicyData.isIsUsed());
        case 7:
            return (archivePolicyData.getArchivItem().toString());
        case 8: {
            // translated name of the trigger event
            ArchivTriggerEvent te = ArchivTriggerEvent.getTriggerEventForCode(archivePolicyData.getTriggerEventCode());
            // A code that getTriggerEventForCode cannot map yields null, which is shown as empty
            // text rather than a raw code.
            if (te != null) {
                return (new ResourceString(te.getResourceId()).toString());
            } else {
                return ("");
            }
        }
        case 9:
            return (archivePolicyData.getCreated());
        case 10:
            return (archivePolicyData.getFirstUseDate());
        case 11:
            return (archivePolicyData.getLastUseDate());
        case 12:
            return (archivePolicyData.isDoArchivAll());
        case 13:
            return (archivePolicyData.isDoArchivFailure());
        case 14:
            return (archivePolicyData.isDoArchivFailuretxt());
        case 15:
            return (archivePolicyData.isDoArchivMessdat());
        case 16:
            return (archivePolicyData.isDoArchivSetup());
        case 17:
            return (archivePolicyData.isDoArchivSnrAttrib());
        case 18:
            return (archivePolicyData.isDoArchivPseudoFail());
        case 19:
            return (archivePolicyData.isDoArchivSnrLock());
        case 20:
            return (archivePolicyData.isDoArchivEquipment());
        case 21:
            return (archivePolicyData.isDoRemoveAll());
        case 22:
            return (archivePolicyData.isDoRemoveFailure());
        case 23:
            return (archivePolicyData.isDoRemoveFailuretxt());
        case 24:
            return (archivePolicyData.isDoRemoveMessdat());
        case 25:
            return (archivePolicyData.isDoRemoveSetup());
        case 26:
            return (archivePolicyData.isDoRemoveSnrAttrib());
        case 27:
            return (archivePolicyData.isDoRemovePseudoFail());
        case 28:
            return (archivePolicyData.isDoRemoveSnrLock());
        case 29:
            return (archivePolicyData.isDoRemoveEquipment());
        case 30:
            return (archivePolicyData.isKeepSerialno());
        case 31:
            return (archivePolicyData.isRemoveOnlyArchived());
        case 32:
            return (getTimeString(archivePolicyData.getRemoveArchivOffset()));
        case 33:
            return (archivePolicyData.getChangeComment());
        case 34:
            return (archivePolicyData.getChangeStamp());
        case 35:
            // A new PersonCellMarker is built on each call, tied to the application frame from
            // MesContext and to the user id of the change.
            return new PersonCellMarker(MesContext.instance().getFrame(), archivePolicyData.getChangeUserId());
        default:
            // Any column number without a case yields empty text.
            return ("");
        }
    }

    /**
     * getTimeString builds the string for the days and converts it to string.
     * 
     * @param time
     * @return timeString <String>
     */
    private String getTimeString(int time) {
        // the timeString has the original value in days
        String timeString = time + " " + new ResourceString(75593);

        if (time > 0) {
            // A count that divides by 365 is shown with resource 75595, and one that divides by 30
            // with 75594; 365 is tested first, so 730 gives 2 with 75595, 360 gives 12 with 75594,
            // and 45 keeps 45 with 75593.
            if ((time % 365) == 0) {
                time /= 365;
                timeString = time + " " + new ResourceString(75595);
            }
            // for the month we use only a useful version with just "month
            // sum of days" and it should be enough
            else if ((time % 30) == 0) {
                time /= 30;
                timeString = time + " " + new ResourceString(75594);
            }
        } else {
            // Zero or negative counts give empty text instead of a number with a unit.
            return ("");
        }
        return timeString;
    }
}
