/*
 * Defines the six columns of the order type history table, each built from a TableColumnData with
 * the shared key "OrderTypeTable", a column key and a header text from the resource pool. The two
 * numbers after the header equal the column's position and match the case numbers in
 * OrderTypeHistTableModel.getValueAt, so adding or reordering columns means changing both files
 * together.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

public class OrderTypeHistTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources {
         
    private static final long serialVersionUID = -662579710069322538L;

    public OrderTypeHistTableColumnModel() {
                init();
            }
        
            public void init() {
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "Code", resPool.getString(57859), 0, 0, 100)));
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "Bezeichnung", resPool.getString(56411), 1, 1, 100)));
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "Farbe", resPool.getString(73704), 2, 2, 100)));
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "angelegt am", resPool.getString(57216), 3, 3, 130)));
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "bearbeitet am", resPool.getString(56225), 4, 4, 130)));
                // Sixth column, absent from OrderTypeTableComlumnModel, holding the user name that
                // OrderTypeHistTableModel resolves in case 5.
                addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderTypeTable", "change_user", resPool.getString(57862), 5, 5, 130)));

            }

}
