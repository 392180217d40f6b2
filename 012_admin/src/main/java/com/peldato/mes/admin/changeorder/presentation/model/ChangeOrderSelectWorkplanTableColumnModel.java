/*
 * Builds the fixed column set for the work-plan selection table in the change-order screen. The
 * constructor adds 17 columns in a single pass. Each column gets localized texts from ResourcePool
 * under the shared key "ChangeOrderSelectWorkplanTCM", plus positions 0 to 16 that line up with
 * the column cases of ChangeOrderSelectWorkplanTableModel.getValueAt. All additions run inside one
 * try block, so a failure stops the sequence and leaves only the columns added before it.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;

public class ChangeOrderSelectWorkplanTableColumnModel extends EasyWorksDefaultTableColumnModel
{
    private static final long serialVersionUID = 8624056471953188623L;


    /**
     * Columns are created once at construction; there is no method to rebuild them later.
     */
    public ChangeOrderSelectWorkplanTableColumnModel()
    {
        super();
        addAllColumns();
    }


    /**
     * Adds the columns in order. Each column passes the same position twice, so position n in this
     * list must match case n in the table model's getValueAt.
     */
    private void addAllColumns()
    {
		// Counter appended to the first text of every column from position 3 onward. It runs from
		// 0 at position 3 to 13 at position 16, so for example the column at position 7 gets its
		// resource text followed by "4". Position 7 is the count column that holds the pass
		// counts.
		int i = 0;
        try {
        	// Positions 0 to 2 use the resource text unchanged as their first text, with no
        	// counter suffix.
        	addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 74805 ),
                    ResourcePool.getInstance().getString( 74805 ), 0, 0, 100 ) ) );
        	
        	addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 81436 ),
                    ResourcePool.getInstance().getString( 81436 ), 1, 1, 100 ) ) );

        	addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 74802 ),
                    ResourcePool.getInstance().getString( 74802 ), 2, 2, 100 ) ) );

        	// From here on, i++ appends the current counter value and then increments it.
        	// Reordering these calls therefore changes which suffix each column gets.
        	addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 56260 ) + i++,
                    ResourcePool.getInstance().getString( 56260 ), 3, 3, 100 ) ) );
            
            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 57634 ) + i++,
                    ResourcePool.getInstance().getString( 57634 ), 4, 4, 100 ) ) );
            
            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 56823 ) + i++,
                    ResourcePool.getInstance().getString( 56823 ), 5, 5, 50 ) ) );

            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 70003 ) + i++,
                    ResourcePool.getInstance().getString( 70003 ), 6, 6, 130 ) ) );

            // Positions 7 to 12 correspond to the six count columns of the table model: pass,
            // fail, scrap, pool, change order and merge.
            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 58709 ) + i++,        //Pass Qty
                    ResourcePool.getInstance().getString( 58709 ), 7, 7, 80 ) ) );

            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 58421 ) + i++,        //Fail Qty
                    ResourcePool.getInstance().getString( 58421 ), 8, 8, 80 ) ) );
            
            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 58754 ) + i++,        //Scrap Qty
                    ResourcePool.getInstance().getString( 58754 ), 9, 9, 80 ) ) );

            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 81021 ) + i++,        //Pool
                    ResourcePool.getInstance().getString( 81021 ), 10, 10, 80 ) ) );

            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 81022 ) + i++,        //Change Order
                    ResourcePool.getInstance().getString( 81022 ), 11, 11, 80 ) ) );

            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 81023 ) + i++,        //Merge
                    ResourcePool.getInstance().getString( 81023 ), 12, 12, 80 ) ) );

            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 56416 ) + i++,
                    ResourcePool.getInstance().getString( 56416 ), 13, 13, 100 ) ) );

            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 56917 ) + i++,
                    ResourcePool.getInstance().getString( 56917 ), 14, 14, 100 ) ) );

            // Positions 15 and 16 are the last two cases in the table model's getValueAt; a new
            // column would take position 17 and needs a matching case there.
            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 84114 ) + i++,
                    ResourcePool.getInstance().getString( 84114 ), 15, 15, 100 ) ) );
              
            addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ChangeOrderSelectWorkplanTCM",
                    ResourcePool.getInstance().getString( 84115 ) + i++,
                    ResourcePool.getInstance().getString( 84115 ), 16, 16, 100 ) ) );


        }
        catch( Exception e )
        {
            // Errors are only printed. Any columns added before the exception remain, and the
            // constructor still completes.
            e.printStackTrace();
        }
    }
}
