/*
 * Table model for PartChooser with three fixed columns over GloAdisDO rows: the part as an
 * ArtikelCellMarker for the current plant, its description as localized text, and its part group.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class PartChooserTableModel extends MesDefaultTableModel<GloAdisDO>
{
    private static final long serialVersionUID = -2801321499640910931L;
    private ResourcePool res;

    public PartChooserTableModel()
    {
        super( "PartChooserTableModel" );
        LogHandler.debug( "Calling PartChooserTableModel" );
        res = ResourcePool.getInstance();
        initMyColumns();
    }

    
    private void initMyColumns()
    {
        // The base columns are set up first, and the three part columns are then added after them.
        super.initColumns();
        LogHandler.debug( "PartChooserTableModel.initMyColumns()" );

        int i = 0;
        // i++ passes the current index as the model column and then increments it, giving ids
        // PartChooserTableModel0 to PartChooserTableModel2, each 130 wide.
        this.addColumn( "PartChooserTableModel" + i,  new ResourceString(res.getString( 56353 )), i++, 130 );
        this.addColumn( "PartChooserTableModel" + i,  new ResourceString(res.getString( 56858 )), i++, 130 );
        this.addColumn( "PartChooserTableModel" + i,  new ResourceString(res.getString( 56792 )), i++, 130 );
    }

    @Override
    public Object getValueAt (GloAdisDO object, int col) {
        switch (col) {
            case 0:
                // The marker is built for the current plant with its flag set to false each time
                // the cell is read.
                return new ArtikelCellMarker(object.getArtikel(), MesContext.instance().getWerkId(), false);
            case 1:
                // The description getter is passed as a method reference rather than as its
                // current value.
                return new I18nText(object::getArtbez);
            case 2:
                return object.getPartGroup().getArtgrp();
            default:
                // Any column index beyond 2 yields an empty string instead of failing.
                return "";
        }
    }
}
