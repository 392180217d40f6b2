/*
 * Shows GloTpAlternativeDO rows in a five-column table. initColumns registers the headers and
 * widths, and getValueAt maps each column index to one field of the row object. For the user
 * column it builds a PersonCellMarker on the main frame.
 */
package com.peldato.mes.admin.tp.alternative.presentation.model;

import com.peldato.mes.core.domain.entity.GloTpAlternativeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

public class TpAlternativeTableModel extends MesDefaultTableModel<GloTpAlternativeDO> implements Resources {
    
    public TpAlternativeTableModel() {
        super("TpAlternativeTableModel");
        
    }
    
    @Override
    public void initColumns() {
        super.initColumns();
        int i = 0;
        // The key is built from i before i++ runs. The keys therefore come out as "10", "21",
        // "32", "43", "54" with indices 0 to 4, matching the cases in getValueAt.
        addColumn("1"+i, new ResourceString(58672), i++, 100);
        addColumn("2"+i, new ResourceString(68162), i++, 200);
        addColumn("3"+i, new ResourceString(75361), i++, 150);
        addColumn("4"+i, new ResourceString(56225), i++, 150);
        addColumn("5"+i, new ResourceString(80985), i++, 150);
    }
    
    @Override
    public Object getValueAt(GloTpAlternativeDO object, int col) {
        switch (col) {
            case 0:
                return object.getName();
                
            case 1:
                return object.getDescription();
                
            case 2:
                return object.getCreated();
                
            case 3:
                return object.getStamp();
                
            case 4:
                return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
                
        }
        // Any column index outside 0 to 4 returns the row object itself.
        return object;
    }
    
}
