/*
 * Tree table of storage place attributes built on the shared usage-list base. The base class
 * supplies the attribute columns and their values. This class adds six storage place columns,
 * keyed by resource ID, after the base columns. Every value for those columns is read from the
 * entity carried by each row's wrapper.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.MlLagerortAttribDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.storage.StorageStateCellMarker;
import com.peldato.mes.gui.storage.StorageTypeCellMarker;

public class StoragePlaceAttributeTreeTableModel
            extends
            UsageListBaseTreeTableModel<AttributeEntityWrapper<MlLagerortAttribDO, MlLagerortDO>, AttributeEntityWrapper<MlLagerortAttribDO, MlLagerortDO>> {
    private static final long serialVersionUID = -2631575026626852114L;

    @Override
    public MesAttributeType getAttributeType() {
        // The base class uses this type's resource ID as the heading of its first column.
        return MesAttributeType.STORAGE_PLACE;
    }

    @Override
    public void initColumns() {
        // The base columns are added first, so these storage place columns appear after them.
        super.initColumns();
        addColumn(97679);
        addColumn(68162);
        addColumn(97684);
        addColumn(58647);
        addColumn(97740);
        addColumn(58469);
    }

    @Override
    protected Object getValueForResourceId(AttributeEntityWrapper<MlLagerortAttribDO, MlLagerortDO> value,
                int resourceId) {
        // Unlike the history model, each row's own wrapper supplies the storage place, so these
        // cells vary from row to row.
        MlLagerortDO storage = value.getEntity();
        switch (resourceId) {
            case 58469:
                return new StorageStateCellMarker(storage.getStorageState());
            case 58647:
                return storage.isAktiv();
            case 68162:
                return new I18nText(storage::getLagerBez);
            case 97679:
                return storage.getLagerNr();
            case 97684:
                return storage.getBarcode();
            case 97740:
                return new StorageTypeCellMarker(storage.getStorageType());
            default:
                // Resource IDs not handled here, including the attribute columns, fall back to the
                // base mapping.
                return super.getValueForResourceId(value, resourceId);
        }
    }
}
