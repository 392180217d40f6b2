package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivTriggerEvent;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * Diese Klasse ist ein Model der Tabelle der Archivstrategien
 */

public class ArchivePolicyTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = 5873312933302317548L;

    private List<BdeArchivPolicyDO> archivePolicyList = null;
	
    /**
     * Constructor
     * 
     * @param archivePolicyList die Archivestrategien-Daten
     */
    public ArchivePolicyTableModel(final List<BdeArchivPolicyDO> archivePolicyList) {
        super("ArchivePolicyTableModel"); //$NON-NLS-1$
		LogHandler.debug("Calling ArchivePolicyTableModel"); //$NON-NLS-1$
        
        // The list is kept by reference, so later changes to it by the caller show in the table
        // only after a data changed event.
        this.archivePolicyList = archivePolicyList;
        
	}
	
    /**
     * Es wird ein neues Datensatz gesetzt.
     * 
     * @param archivePolicyList die Archivestrategien-Daten
     */
	public void setData(List<BdeArchivPolicyDO> archivePolicyList) {
		LogHandler.debug("ArchivePolicyTableModel.setData()"); //$NON-NLS-1$
		
	    this.archivePolicyList = archivePolicyList;
	    // Tells listening tables to re-read both row count and values, since the whole list
	    // reference has been replaced.
	    fireTableDataChanged();
	}
	
	/**
	 * Methode liefert die Anzahl der Spalten der Tabelle zurück.
	 *
	 * @return Anzahl Spalten
	 */
	public int getColumnCount() {
		// Must match the number of cases in getValueAt, 0 through 32; a larger value makes the
		// extra columns fall to the default branch and show an empty string.
		return 33;
	}
	
	/**
	 * Methode liefert die Anzahl der Zeilen der Tabelle zurück.
	 *
	 * @return Anzahl Zeilen
	 */
	public int getRowCount() {
        int result = 0;
        
		if (archivePolicyList != null) {
			result =  archivePolicyList.size();
        }        
		return result;
	}
	
	/**
	 * Methode liefert zurück, ob die Tabelle editierbar ist oder nicht.
	 * Es wird 'false' zurückgeliefert, weil alle Felder der Tabelle
	 * nicht editierbar sind.
	 *
	 * @return false
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
	
	/**
	 * Methode liefert ein BdeArchivPolicyDO Objekt zur index Position.
	 *
	 * @param index 
	 * @return BdeArchivPolicyDO
	 */
	public BdeArchivPolicyDO getRecord(int index) {
        // Only -1 is rejected on the low side, the usual "no selection" index from a table; any
        // other negative index goes on to List.get, and a null list fails here.
        if ( (index != -1) && (index < archivePolicyList.size()) ) {
            return archivePolicyList.get(index);
        }
        else {
            return null;
        }
	}

	/**
	 * Es wird ein neues DO Datensatz geliefert.
	 *
	 * @return die Liste von Archivestrategien
	 */
	public List<BdeArchivPolicyDO> getArchivePolicyList() {
		return archivePolicyList;
	}
	
	/**
	 * Get the value for table row and column
	 * 
	 * @param row
	 * @param col
	 */
	public Object getValueAt(int row, int col) {
		// Unlike getRowCount, this does not guard against a null list; the table only calls it for
		// rows below getRowCount, which is 0 when the list is null.
		BdeArchivPolicyDO archivePolicyData = archivePolicyList.get(row);
		
		switch (col)
        {
            case 0:  // "Policy name";
                return archivePolicyData.getPolicyName();
            case 1:  // "Policy description";
                return archivePolicyData.getPolicyDesc();
            case 2:  // "Policy state"
                return archivePolicyData.getPolicyState().toString();
            case 3:  // "Policy state comment"
                return archivePolicyData.getPolicyStateComment();
            case 4:  // "DB time to archive";
            	return getTimeString( (int) archivePolicyData.getArchivAfterDays() );
            case 5:  // "DB time to remove archived";
            	return getTimeString( (int) archivePolicyData.getRemoveAfterDays() );
            case 6:  // "Is used";
                return archivePolicyData.isIsUsed();
            case 7:  // "Archive Item"
                return archivePolicyData.getArchivItem().toString();
            case 8:  // "Trigger event"
                // The code is cast to int before the lookup; an unknown code yields no event and
                // the cell stays empty instead of failing.
                ArchivTriggerEvent te = ArchivTriggerEvent.getTriggerEventForCode( (int) archivePolicyData.getTriggerEventCode() );
                if (te != null) {
                    return new ResourceString(te.getResourceId()).toString();
                } else {
                    return ""; //$NON-NLS-1$
                }    
            case 9:  // "Created";
                return archivePolicyData.getCreated();
            case 10: // "First use date"
                return archivePolicyData.getFirstUseDate();
            case 11: // "Last use date"
                return archivePolicyData.getLastUseDate();
            case 12: // "Archive data for history: ALL"
                return archivePolicyData.isDoArchivAll();
            case 13: // "Archive data for history: FAILURE"
                return archivePolicyData.isDoArchivFailure();
            case 14: // "Archive data for history: FAILURE TXT"
                return archivePolicyData.isDoArchivFailuretxt();
            case 15: // "Archive data for history: MESSDAT"
                return archivePolicyData.isDoArchivMessdat();
            case 16: // "Archive data for history: SETUP"
                return archivePolicyData.isDoArchivSetup();
            case 17: // "Archive data for history: SNR ATTRIB"
                return archivePolicyData.isDoArchivSnrAttrib();
            case 18: // "Archive data for history: PSEUDO FAIL"
                return archivePolicyData.isDoArchivPseudoFail();
            case 19: // "Archive data for history: SNR LOCK"
                return archivePolicyData.isDoArchivSnrLock();
            case 20: // "Archive data for history: EQUIPMENT"
                return archivePolicyData.isDoArchivEquipment();
            case 21: // "Remove archived data from history: ALL"
                return archivePolicyData.isDoRemoveAll();
            case 22: // "Remove archived data from history: FAILURE"
                return archivePolicyData.isDoRemoveFailure();
            case 23: // "Remove archived data from history: FAILURE TXT"
                return archivePolicyData.isDoRemoveFailuretxt();
            case 24: // "Remove archived data from history: MESSDAT"
                return archivePolicyData.isDoRemoveMessdat();
            case 25: // "Remove archived data from history: SETUP"
                return archivePolicyData.isDoRemoveSetup();
            case 26: // "Remove archived data from history: SNR ATTRIB"
                return archivePolicyData.isDoRemoveSnrAttrib();
            case 27: // "Remove archived data from history: PSEUDO FAIL"
                return archivePolicyData.isDoRemovePseudoFail();
            case 28: // "Remove archived data from history: SNR LOCK"
                return archivePolicyData.isDoRemoveSnrLock();
            case 29: // "Remove archived data from history: EQUIPMENT"
                return archivePolicyData.isDoRemoveEquipment();
            case 30: // "Keep SNR"
                return archivePolicyData.isKeepSerialno();
            case 31: // "Remove only archived data allowed"
                return archivePolicyData.isRemoveOnlyArchived();
            case 32: // "DB time to start remove archived"
                return getTimeString( (int) archivePolicyData.getRemoveArchivOffset() );
            default:
                return ""; //$NON-NLS-1$
        }
	}
	
	/**
	 * This method returns the time string in days, months or years for table
	 * 
	 * @param time in days
	 * 
	 * @return time string
	 */
    private String getTimeString(int time) {
        // The default text is the plain day count with the day unit; it stays when the days divide
        // by neither 365 nor 30.
        String timeString = time + " " + new ResourceString(75593); //$NON-NLS-1$
        // Zero or negative days give an empty cell rather than "0" with a unit.
        if (time > 0) {
            // The year check comes first because 365 is not a multiple of 30, so the order only
            // matters for readability; 730 days shows as 2 years, 60 days as 2 months, 45 days as
            // 45 days.
            if ( (time % 365) == 0 ) {
                time = time / 365;
                timeString = time + " " + new ResourceString(75595); //$NON-NLS-1$
            }
            else if ( (time % 30) == 0 ) {
                time = time / 30;
                timeString = time + " " + new ResourceString(75594); //$NON-NLS-1$
            }
        }
        else {
            return ""; //$NON-NLS-1$
        }
        return timeString;
    }

}
