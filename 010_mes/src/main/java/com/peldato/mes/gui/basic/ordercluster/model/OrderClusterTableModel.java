/*
 * Table model with nine columns for order clusters, one row per BdeOrderClusterDO. initColumns
 * adds the columns in a fixed order, and the index each one gets is the case number getValueAt
 * answers. Most cells return the raw field, and the work order state, description and comment are
 * wrapped for their renderers.
 */
package com.peldato.mes.gui.basic.ordercluster.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class OrderClusterTableModel extends MesDefaultTableModel<BdeOrderClusterDO> {

    private static final long serialVersionUID = -4784437491259363597L;

    public OrderClusterTableModel() {
        super("OrderClusterTableModel");
    }

    @Override
    public void initColumns() {
        int columnCounter = -1;
        String columnID = "OrderClusterTableModel_%d";
        // Counter and ids work as in the other ordercluster models: indices and id suffixes run
        // from 0 to 8 in the order listed.
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(74803), columnCounter, 50);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(95678), columnCounter, 110); // Name
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(95679), columnCounter, 100); // Description
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(95683), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(95684), columnCounter, 110);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(95680), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(95682), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(95681), columnCounter, 80);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(95689), columnCounter, 100); // Created
    }

    @Override
    public Object getValueAt(BdeOrderClusterDO value, int columnIndex) {
        switch (columnIndex) {
            case 0:
                // The state marker also gets a flag that is true only when the work order state
                // equals PLANNED; getWorkorderState() must not be null, since equals is called on
                // it.
                return new OrderStateCellMarker(value.getWorkorderState(), value.getWorkorderState().equals(BdeChargeDO.BEASTATUS.PLANNED));
            case 1:
                return value.getName();
            case 2:
                // The getter is passed as a method reference, so I18nText receives the accessor
                // itself and not a text value taken at this point.
                return new I18nText(value::getDescription);
            case 3:
                return value.getClusterState();
            case 4:
                return value.getType();
            case 5:
                return value.getItemCount();
            case 6:
                return value.getQuantity();
            case 7:
                // The comment is wrapped in an InfoTextCellMarker instead of being returned as
                // plain text.
                return new InfoTextCellMarker(value.getComment());
            case 8:
                return value.getCreated();
        }
        // Any index outside 0 to 8 yields an empty string.
        return "";
    }
}
