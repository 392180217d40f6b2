/*
 * Table of the change history for one storage place attribute, built on the shared history base
 * model. The selected wrapper, set through the inherited setCurrentlySelectedEntry, supplies the
 * storage place. Cells are looked up by column resource ID rather than by index. Six storage place
 * columns are placed in front of the base class's attribute history columns.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.MlLagerortAttribDO;
import com.peldato.mes.core.domain.entity.MlLagerortAttribHistDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.storage.StorageStateCellMarker;
import com.peldato.mes.gui.storage.StorageTypeCellMarker;

public class StoragePlaceAttributeHistoryTableModel
            extends
            UsageListBaseHistoryTableModel<MlLagerortAttribHistDO, AttributeEntityWrapper<MlLagerortAttribDO, MlLagerortDO>> {
    private static final long serialVersionUID = 3549448494040610550L;

    @Override
    public void initColumns() {
        // These columns are added before super.initColumns, so the storage place columns come
        // ahead of the inherited attribute-code, data and history columns.
        addColumn(97679);
        addColumn(68162);
        addColumn(97684);
        addColumn(58647);
        addColumn(97740);
        addColumn(58469);
        super.initColumns();
    }

    @Override
    protected Object getValueForResourceId(MlLagerortAttribHistDO value, int resourceId) {
        // currentlySelectedEntry must already be set; every storage column repeats the same
        // storage place on each history row.
        MlLagerortDO storage = currentlySelectedEntry.getEntity();
        switch (resourceId) {
            case 57405:
                // The data column is answered here from the history record because the base switch
                // has no case for 57405 and would return an empty string.
                return value.getData();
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
                return super.getValueForResourceId(value, resourceId);
        }
    }
}
