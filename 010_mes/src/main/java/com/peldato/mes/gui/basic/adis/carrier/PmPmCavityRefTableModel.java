/*
 * Supplies a table with one row per PM-to-cavity reference, showing part number, part description
 * and the person behind the entry. The resource pool is fetched in the constructor before the
 * columns are built from its header texts. The indices given in initMyColumns are the case numbers
 * of getValueAt, so the two lists must keep the same order.
 */
package com.peldato.mes.gui.basic.adis.carrier;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloPmPmCavityRefDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class PmPmCavityRefTableModel extends MesDefaultTableModel<GloPmPmCavityRefDO> {

    private static final long serialVersionUID = -5924536166257513307L;
    /**
     * Resource pool holding the header texts; it must be set before the columns are created.
     */
    private ResourcePool res;

    public PmPmCavityRefTableModel() {
        super("PmPmCavityRefTableModel");
        LogHandler.debug("Calling PmPmCavityRefTableModel");
        res = ResourcePool.getInstance();
        initMyColumns();
    }

    private void initMyColumns() {
        // The base class column setup is called first, and then the three columns are appended.
        super.initColumns();
        LogHandler.debug("PmPmCavityRefTableModel.initMyColumns()");
        // The key suffix is read before i++ increments, so each column's key and index match:
        // "PmPmCavityRefTableModel0" goes with index 0, and so on up to 2.
        int i = 0;
        addColumn("PmPmCavityRefTableModel" + i, new ResourceString(res.getString(56353)), i++, 100);//Artikel
        addColumn("PmPmCavityRefTableModel" + i, new ResourceString(res.getString(57621)), i++, 100);// Bezeichnung
        addColumn("PmPmCavityRefTableModel" + i, new ResourceString(res.getString(57862)), i++, 50);// Person
    }

    @Override
    public Object getValueAt(GloPmPmCavityRefDO object, int col) {
        // Column 0 returns the part number. Column 1 hands I18nText the part's getArtbez getter
        // instead of its text. Column 2 wraps the user id in a PersonCellMarker. Indices outside 0
        // to 2 return an empty string.
        switch (col) {
            case 0:
                return object.getPart().getArtikel();
            case 1:
                return new I18nText(object.getPart()::getArtbez);
            case 2:
                return new PersonCellMarker(object.getUserId());
            default:
                return "";
        }
    }
}
