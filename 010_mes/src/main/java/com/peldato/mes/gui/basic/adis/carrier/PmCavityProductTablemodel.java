/*
 * Supplies a Swing-style table with one row per cavity-product reference, showing three columns:
 * part number, part description and the person behind the entry. The constructor fetches the
 * shared resource pool and only then builds the columns, because the header texts are read from
 * it. The index given to each addColumn call is the same column number that getValueAt switches
 * on, so the two methods must be changed together.
 */
package com.peldato.mes.gui.basic.adis.carrier;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloPmCavityProductRefDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class PmCavityProductTablemodel extends MesDefaultTableModel<GloPmCavityProductRefDO> {

    private static final long serialVersionUID = -5924536166257513307L;
    /**
     * Resource pool used for the column header texts; it must be set before initMyColumns runs.
     */
    private ResourcePool res;

    public PmCavityProductTablemodel() {
        super("PmCavityProductTablemodel");
        LogHandler.debug("Calling PmCavityProductTablemodel");
        res = ResourcePool.getInstance();
        initMyColumns();
    }

    private void initMyColumns() {
        // The base class's own column setup runs before the columns below are appended.
        super.initColumns();
        LogHandler.debug("PmCavityProductTablemodel.initMyColumns()");
        // i serves as both the key suffix and the column index. The key is built before i++ takes
        // effect, so the first call gets key "PmCavityProductTablemodel0" and index 0, and the
        // next gets "…1" and 1.
        int i = 0;
        addColumn("PmCavityProductTablemodel" + i, new ResourceString(res.getString(56353)), i++, 100);//Artikel 
        addColumn("PmCavityProductTablemodel" + i, new ResourceString(res.getString(57621)), i++, 100);// Bezeichnung
        addColumn("PmCavityProductTablemodel" + i, new ResourceString(res.getString(57862)), i++, 50);// Person
    }

    @Override
    public Object getValueAt(GloPmCavityProductRefDO object, int col) {
        // Maps the column index to a cell value for the given row object. Column 1 passes
        // getArtbez as a method reference, so I18nText receives the getter rather than a string.
        // Column 2 wraps the user id in a PersonCellMarker. Any index other than 0 to 2 yields an
        // empty string.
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
