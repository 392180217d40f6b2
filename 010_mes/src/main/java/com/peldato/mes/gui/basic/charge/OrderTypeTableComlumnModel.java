/*
 * Defines the five columns of the order type table used by OrderTypeAuswahlDialog, which are the
 * first five columns of OrderTypeHistTableColumnModel without the change user column. Each
 * column's two numeric positions match the case numbers in OrderTypeTableModel.getValueAt, and
 * that model's getColumnCount of 5 must stay equal to the number of columns added here.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

public class OrderTypeTableComlumnModel extends EasyWorksDefaultTableColumnModel implements Resources {

    private static final long serialVersionUID = 5779400416489891963L;
 
    public OrderTypeTableComlumnModel() {
                // Columns are added in the constructor, so each instance is complete once it is
                // built.
                init();
            }
        
            public void init()
            {
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "Code", resPool.getString(57859), 0, 0, 100)));
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "Bezeichnung", resPool.getString(56411), 1, 1, 100)));
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "Farbe", resPool.getString(73704), 2, 2, 100)));
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "angelegt am", resPool.getString(57216), 3, 3, 130)));
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "bearbeitet am", resPool.getString(56225), 4, 4, 130)));
            }
}
