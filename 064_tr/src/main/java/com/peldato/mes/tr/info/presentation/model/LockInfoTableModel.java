/*
 * Table model for the lock state of serial numbers, with one row per SerialUnitLockJoinObject and
 * five fixed columns. setSnrLockHistory swaps in the row list, rewrites an empty active-lock entry
 * to a default text and notifies listeners. getValueAt then turns each row into cell values, using
 * marker objects for the lock state and lock group columns. Only the lock group cell of a row with
 * several active locks is editable.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.core.serialunit.domain.entity.SerialUnitLockJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboListData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.mes.gui.lock.view.LockGroupDialog;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Modelliert die Tabelle, in der die Sperrinformation
 * von Seriennummern dargestellt wird.
 *
 * @see LockHistoryCellMarker
 * @see LockGroupDialog.CellMarker
 *
 *
 */
public class LockInfoTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient{

    private static final long serialVersionUID = 8015947505274888957L;
    private List<SerialUnitLockJoinObject> data = null;
    /**
     * Fallback headers, used only if a resource lookup in the constructor throws; widths needs at
     * least as many entries as columns.
     */
    private String columns[] =     {"serialNumber", "lockState", "lockGroups", "charge", "stamp" };
    private int[] widths =         { 160,            100,          100,          100,      160,  };

    public LockInfoTableModel(java.lang.String tableId) {
        super( tableId );
        // Any exception from a lookup is swallowed, leaving the fallback names as headers instead
        // of failing construction.
        try {
            this.columns = new String[] {
                    resPool.getString(65310),	// "Serien-Nr"
                    resPool.getString(69476),	// "Sperrstatus"
                    resPool.getString(78002),	// "Sperrgruppen"
                    resPool.getString(65907),	// "Chargennummer ext"
                    resPool.getString(65637)	// "Stempel"
            };
         } catch (Exception ex) {;}

         this.tableId = tableId;
         for( int i=0; i < columns.length; ++i ) {
          this.addColumn( columns[ i ], columns[ i ], i, widths[ i ] );
         }
         // Starts with an empty list so that getRowCount and the other row accessors never see a
         // null list before real data arrives.
         this.setSnrLockHistory(new ArrayList<SerialUnitLockJoinObject>());
    }




    @Override
    public int getRowCount() {
        return data.size();
    }
    @Override
    public Object getRecord(int rowIndex) {
        return data.get(rowIndex);
    }



    /**
     * The given list is kept, not copied, and its items' active-lock lists are changed in place.
     */
    public void setSnrLockHistory(List<SerialUnitLockJoinObject> lockHistoryData) {
        this.data = lockHistoryData;
        for(SerialUnitLockJoinObject serialUnitLockJoinObject : lockHistoryData){

            if(serialUnitLockJoinObject.getActiveLocks().size() > 0){
                // Only the first null or empty entry of each item is replaced: it is removed and
                // the default text is inserted at index 0, so [A, "", B] becomes [default, A, B].
                // The break also ends the index loop, which would otherwise keep running over a
                // list that has just shifted.
                for(int i = 0; i < serialUnitLockJoinObject.getActiveLocks().size(); i++){
                    // Einen leeren Eintrag durch den Standardtext am Listenanfang ersetzen
                    if(serialUnitLockJoinObject.getActiveLocks().get(i) == null ||  serialUnitLockJoinObject.getActiveLocks().get(i).length() == 0){
                        serialUnitLockJoinObject.getActiveLocks().remove(i);
                        serialUnitLockJoinObject.getActiveLocks().add(0, resPool.getString(80019));
                        break;
                    }
                }
            }
        }
        super.fireTableDataChanged();
    }

    public List<SerialUnitLockJoinObject> getSnrLockHistory(){
        return this.data;
    }
    @Override
    public boolean isCellEditable(int row, int col){
        SerialUnitLockJoinObject item = data.get(row);
        // Matches getValueAt, which returns the editable combo list only in the lock group column
        // and only when there is more than one active lock.
        if(col == 2 && item.getActiveLocks().size() > 1){
            return true;
        }
        return false;
    }
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        SerialUnitLockJoinObject item = data.get(rowIndex);

        switch (columnIndex) {
            case 0:
                return item.getSnrExt();
            case 1:
                // A negative last lock state changes what the marker gets: the lock count is
                // passed negated, so a count of 3 reaches it as -3. Otherwise the lock state
                // itself is passed as both count and state.
                if(item.getGesperrt() < 0){
                    return new LockHistoryCellMarker(item.getLockCount() * -1, //Negated to identify a total lock count
                                                     item.getGesperrt(), //Last lock state
                                                     item.getSnrId(),
                                                     item.getSnrExt(),
                                                     true,
                                                     MesContext.instance().getWerkId());
                } else {
                    return new LockHistoryCellMarker(item.getGesperrt(), //Lock-count
                                                     item.getGesperrt(), //Last lock state
                                                     item.getSnrId(),
                                                     item.getSnrExt(),
                                                     true,
                                                     MesContext.instance().getWerkId());
                }
            case 2:
                // No lock gives an empty string, one lock gives a group marker, and several locks
                // give a combo list of all of them.
                if(item.getActiveLocks().size() == 0){
                    return "";
                } else if(item.getActiveLocks().size() == 1){
                    return new LockGroupDialog.CellMarker(null,item.getActiveLocks().get(0));
                } else {
                    return new EasyWorksDefaultComboListData(item.getActiveLocks());
                }
            case 3:
                return item.getChargeExt();
            case 4:
                return item.getStampLock();
        }
        return "";
    }

}
