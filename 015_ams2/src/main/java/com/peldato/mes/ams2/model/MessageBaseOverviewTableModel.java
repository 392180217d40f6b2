/*
 * Supplies a table of AmsMessageBaseDO rows with five columns: description, active flag, stamp,
 * creation value and the user as a PersonCellMarker. The constructor registers the columns once,
 * and getValueAt maps each column index to a row value, so the order of the addColumn calls and
 * the switch cases must stay aligned.
 */
package com.peldato.mes.ams2.model;

import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

public class MessageBaseOverviewTableModel extends MesDefaultTableModel<AmsMessageBaseDO> implements Resources.Message, Resources.Images {

    private static final long serialVersionUID = -757307850339326287L;

    public MessageBaseOverviewTableModel() {
        super(MessageBaseOverviewTableModel.class.getSimpleName());
        initMyColumns();
    }

    private void initMyColumns() {
        super.initColumns();

        // Each key is built before i++ runs, so its suffix equals the column index: the first call
        // gets key suffix 0 and index 0, and i then becomes 1.
        int i = 0;
        // set columns
        addColumn("MessageBaseOverviewTableModel" + i, new ResourceString(68162), i++, 150);
        addColumn("MessageBaseOverviewTableModel" + i, new ResourceString(58647), i++, 150);
        addColumn("MessageBaseOverviewTableModel" + i, new ResourceString(56225), i++, 100);
        addColumn("MessageBaseOverviewTableModel" + i, new ResourceString(75361), i++, 150);
        addColumn("MessageBaseOverviewTableModel" + i, new ResourceString(57862), i++, 150);
    }

    @Override
    public Object getValueAt(AmsMessageBaseDO object, int col) {
        switch (col) {
            case 0:
                return object.getDescription();
            case 1:
                return object.isActive();
            case 2:
                return object.getStamp();
            case 3:
                return object.getCreated();
            case 4:
                // Needs a non-null user id, because longValue is called on it directly.
                return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId().longValue());
            default:
                return object;
        }
    }
}
