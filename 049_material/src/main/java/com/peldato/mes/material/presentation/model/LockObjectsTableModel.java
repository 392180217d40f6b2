/*
 * Feeds a table of lock items in one of two layouts, chosen by setConsolidated: one row per lock
 * item, or one row per distinct lock object listing all the lock groups it belongs to.
 * setLockedItems stores the list and then calls setConsolidated with the current mode, so the
 * grouping is always rebuilt from the latest items before the view is told to refresh. The
 * consolidated layout reads rows from lockObjectsList and finds their groups in groupedItems, both
 * keyed by the lock object's toString. The flat layout returns marker objects that carry a lock
 * state and an object id for the table's renderers.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboListData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContainerLockCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.mes.gui.lock.view.LockGroupDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class LockObjectsTableModel extends EasyWorksDefaultTableModel implements Resources.ML {

    private static final long serialVersionUID = 1L;

    private String [] columns = new String []{"Type", "value", "lock_group", "lockinfo", "lockdate", "lockStation"};
    private int [] widths = new int [] {100, 150, 100, 80, 150, 150};

    private List<LockItem> lockItems;
    private Hashtable<String, List<String>> groupedItems;
    private Hashtable<String, LockObject> lockObjectsTable;
    private List<LockObject> lockObjectsList;

    private boolean consolidated;

    public LockObjectsTableModel() {
        super("LockObjectsTableModel");

        // The placeholder keys are replaced by localized headers; their order must match the cases
        // of the switch blocks in getValueAt, and widths must line up by index.
        this.columns = new String []{
                resPool.getString (81448),
                resPool.getString (81447),
                resPool.getString (81450),
                resPool.getString (81449),
                resPool.getString (81451),
                resPool.getString (81452)
            };

        for (int i = 0; i < this.columns.length; i++) {
            // Each column is registered with its header, its position and the width at the same
            // index in widths.
            this.addColumn (this.columns [i], this.columns [i], i, this.widths [i]);
        }
    }

    @Override
    public int getRowCount () {

        // Until setLockedItems has supplied a list, the table is empty in either mode.
        if ( this.lockItems == null ) {
            return 0;
        }
        // Consolidated rows count distinct lock objects: for example, three items of which two
        // share one lock object give two rows.
        if ( this.consolidated ) {
            return this.groupedItems.size();
        }
        return this.lockItems.size();
    }

    @Override
    public int getColumnCount () {
        return this.columns.length;
    }

    @Override
    public Object getRecord (int row) {
        if ( row < 0 ) {
            return null;
        }
        if ( this.consolidated ) {
            LockObject lockObject = this.lockObjectsList.get (row);
            for (LockItem lockItem : this.lockItems) {
                if ( lockItem.getLockObject().toString().equals (lockObject.toString()) ) {
                    return lockItem;
                }
            }
            return null;
        }
        return this.lockItems.get (row);
    }

    @Override
    public Object getValueAt (int row, int col) {

        // The row indexes lockObjectsList, which keeps the order in which each object was first
        // seen; its groups are looked up by the same toString key that setConsolidated used.
        if ( this.consolidated ) {
            LockObject lockObject = this.lockObjectsList.get (row);
            List<String> lockgroups = this.groupedItems.get (lockObject.toString());
            switch ( col ) {
                case 0:
                    return ResourcePool.getInstance().getString (lockObject.getObjectType().getResourceId());

                case 1:
                    return lockObject.getValue();

                case 2:
                    // With several groups (or none) the cell carries the whole group list as combo
                    // data and is editable through isCellEditable; with exactly one group it shows
                    // the same single marker as the flat layout, e.g. groups [A, B] give a combo,
                    // [A] gives a marker for A.
                    if ( lockgroups == null || lockgroups.size() != 1 ) {
                        return new EasyWorksDefaultComboListData (lockgroups);
                    }
                    else {
                        return new LockGroupDialog.CellMarker (null, lockgroups.get (0));
                    }

            }
        }
        else {
            LockItem lockItem = this.lockItems.get (row);
            switch ( col ) {
                case 0:
                    return ResourcePool.getInstance().getString (lockItem.getLockObject().getObjectType().getResourceId());

                case 1:
                    return lockItem.getLockObject().getValue();

                case 2:
                    return new LockGroupDialog.CellMarker (null, lockItem.getLockGroup());

                case 3:
                    // The lock state is passed to the markers as 1 when unlocked and -1 when
                    // locked.
                    int lockInt = 1;

                    if ( lockItem.isLocked() ) {
                        lockInt = -1;
                    }
                    // Serial numbers get a history marker that also carries the current werk id;
                    // every other object type gets a container marker that carries the type
                    // itself.
                    if ( lockItem.getLockObject().getObjectType().equals (ObjectType.SERIALNUMBER) ) {
                        return new LockHistoryCellMarker (lockInt, lockInt, getObjectId (lockItem), lockItem.getLockObject().getValue().toString(), false, MesContext.instance().getWerkId());
                    }
                    return new ContainerLockCellMarker (lockInt, getObjectId (lockItem), lockItem.getLockObject().getValue().toString(), lockItem.getLockObject().getObjectType());

                case 4:
                    return lockItem.getLockDate();

                case 5:
                    // A station id of 0 means no station is recorded, so the cell stays blank.
                    if ( lockItem.getLockStationId() != 0 ) { 
                        return lockItem.getLockStation();
                    }
                    return "";
                case 6:
                    return lockItem.getLockUser();
            }
        }

        // Any column not handled above shows an empty string.
        return "";
    }

    @Override
    public boolean isCellEditable (int row, int col) {
        // Only the lock group column of the consolidated layout can be edited, and only in rows
        // that show a combo, using the same group-count test as getValueAt.
        if ( col == 2 && this.consolidated ) {
            LockObject lockObject = this.lockObjectsList.get (row);
            List<String> lockgroups = this.groupedItems.get (lockObject.toString());
            return ( lockgroups == null || lockgroups.size() != 1 );
        }
        return false;
    }

    public void setConsolidated (boolean consolidated) {
        this.consolidated = consolidated;

        // All three consolidated structures are rebuilt from scratch on every call, so nothing
        // left over from an earlier item list survives.
        if ( consolidated ) {
            this.groupedItems = new Hashtable<String, List<String>>();
            this.lockObjectsTable = new Hashtable<String, LockObject>();
            this.lockObjectsList = new ArrayList<LockObject>();

            if ( this.lockItems != null ) {
                for (LockItem lockItem : this.lockItems) {
                    // Items are merged when their lock objects print the same toString. A repeated
                    // group for the same object is appended again, not skipped.
                    if ( this.groupedItems.containsKey (lockItem.getLockObject().toString()) ) {
                        List<String> list = this.groupedItems.get (lockItem.getLockObject().toString());
                        list.add (lockItem.getLockGroup());
                    }
                    else {
                        // The first item for an object creates its group list and records the
                        // object in both the table and the list, which fixes that object's row
                        // position.
                        List<String> list = new ArrayList<String>();
                        list.add (lockItem.getLockGroup());
                        this.groupedItems.put (lockItem.getLockObject().toString(), list);
                        this.lockObjectsTable.put (lockItem.getLockObject().toString(), lockItem.getLockObject());
                        this.lockObjectsList.add (lockItem.getLockObject());
                    }
                }
            }
        }

        // This fires in both modes, so switching back to the flat layout or loading new items
        // always refreshes the view.
        this.fireTableDataChanged();
    }

    public void setLockedItems (List<LockItem> list) {
        // The list is kept by reference; calling setConsolidated with the unchanged mode regroups
        // it and fires the refresh.
        this.lockItems = list;

        this.setConsolidated (this.consolidated);
    }

    /**
     * Returns the id held in the additional field matching the lock object's type, or 0 if none is found.
     */
    private long getObjectId (LockItem li) {
        // Only the first additional field whose type matches the object's id type counts, and its
        // value is parsed from its string form. For example, a container whose CONTAINER_ID field
        // holds "42" returns 42. Other object types, a missing list, no matching field or an
        // unparsable value all leave 0, because the exception is caught here.
        long id = 0;
        try {
            if ( li != null ) {
                ObjectType ot = li.getLockObject().getObjectType();
                if ( ot.equals (ObjectType.CONTAINER) ) {
                    List<LockObject> lo = li.getAdditionalFields();
                    if ( lo != null ) {
                        for (LockObject field : lo) {
                            if ( field.getObjectType().equals (ObjectType.CONTAINER_ID) ) {
                                id = Long.valueOf (field.getValue().toString());
                                return id;
                            }
                        }
                    }
                }
                else if ( ot.equals (ObjectType.LOT) ) {
                    List<LockObject> lo = li.getAdditionalFields();
                    if ( lo != null ) {
                        for (LockObject field : lo) {
                            if ( field.getObjectType().equals (ObjectType.LOT_ID) ) {
                                id = Long.valueOf (field.getValue().toString());
                                return id;
                            }
                        }
                    }
                }
                else if ( ot.equals (ObjectType.SERIALNUMBER) ) {
                    List<LockObject> lo = li.getAdditionalFields();
                    if ( lo != null ) {
                        for (LockObject field : lo) {
                            if ( field.getObjectType().equals (ObjectType.SN_ID) ) {
                                id = Long.valueOf (field.getValue().toString());
                                return id;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
        }
        return id;
    }
}
