/*
 * Table model that turns each activity history record into eleven display cells: state, name,
 * description, type, action after error, created, stamp, creating user, change comment, change
 * stamp and changing user. Columns are registered in initMyColumns with indices 0 to 10, and
 * getValueAt must keep the same order. Text columns turn nulls into empty strings. The state and
 * person columns wrap their raw values in cell markers.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogStateCellMarker;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WpActivityHistTableModel extends MesDefaultTableModel<BdeWpActivityHistDO> {

    private static final long serialVersionUID = 2834412583387303328L;

    public WpActivityHistTableModel() {
        super(WpActivityHistTableModel.class.getSimpleName());
        initMyColumns();
    }

    /**
     * Columns
     */
    private void initMyColumns() {

        // Keys are the class simple name plus the index, e.g. WpActivityHistTableModel4 for the
        // fifth column. i++ supplies the index before increasing it, so keys and positions both
        // run 0 to 10.
        super.initColumns();
        int i = 0;

        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(56785)), i++, 100);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 200);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(56542)), i++, 200);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(87706)), i++, 200); //ACTION AFTER ERROR
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 150);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 150);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(84565)), i++, 150);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(75515)), i++, 150);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(74256)), i++, 150);
        addColumn(WpActivityHistTableModel.class.getSimpleName() + i, new ResourceString(ResourcePool.getInstance().getString(57862)), i++, 50);

    }

    /**
     * Values for columns objects
     */
    @Override
    public Object getValueAt(BdeWpActivityHistDO object, int col) {

        switch (col) {

            case 0:
                // The state is wrapped in the catalog state marker rather than returned raw.
                return new WpaCatalogStateCellMarker(object.getState());

            case 1:
                return object.getName();

            case 2:
                // A null description shows as an empty string.
                if (object.getDescription() != null)
                    return object.getDescription();

                return "";

            case 3:
                // Builds "name - description". With a null name and description "Drill" the result
                // is " - Drill"; with neither value it is empty.
                String activityType = "";
                if (object.getActivityTypeName() != null)
                    activityType = object.getActivityTypeName();

                if (object.getActivityTypeDescription() != null)
                    activityType = activityType + " - " + object.getActivityTypeDescription();

                return activityType;

            case 4:
                // Null and UNDEF both show blank, so only a set action appears; the enum value
                // itself is returned, not text.
                if (object.getActionAfterErrType() != null && object.getActionAfterErrType() != BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.UNDEF)
                    return object.getActionAfterErrType();

                return "";

            case 5:
                return object.getCreated();

            case 6:
                return object.getStamp();

            case 7:
                // This marker gets the application frame, unlike the one in column 10, which gets
                // null.
                return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId().longValue());

            case 8:
                return object.getChangeComment();

            case 9:
                return object.getChangeStamp();

            case 10:

                return new PersonCellMarker(null, object.getChangeUserId().longValue());

            // Out-of-range columns show blank instead of the row object returned by the dialog's
            // models.
            default:
                return "";
        }
    }

}
