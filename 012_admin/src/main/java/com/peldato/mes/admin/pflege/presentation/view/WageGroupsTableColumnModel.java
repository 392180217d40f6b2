/*
 * Defines the six columns of the wage group table in a fixed order, each labelled by a resource
 * string and tagged with the model's name. The columns are added once from the constructor. If
 * building any column throws, the error is logged and the remaining columns are not added.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class WageGroupsTableColumnModel extends EasyWorksDefaultTableColumnModel
{

   private static final long serialVersionUID = 8057524617673603864L;
   private ResourcePool res = null;


   /**
    * Constructor
    */
   public WageGroupsTableColumnModel()
   {
      LogHandler.debug("Calling WageGroupsTableColumnModel()");
      
      // Fetched before addAllColumns, which reads every column label from it.
      res = ResourcePool.getInstance();

      addAllColumns();

   }

   /**
    * Adds all column at once.
    */
   private void addAllColumns()
   {
      LogHandler.debug("WageGroupsTableColumnModel.addAllColumns()");
      
      try
      {
         // The repeated index pairs 0 to 5 line up with the six values
         // WageGroupsTableModel.getValueAt returns, from the state icon to the text marker.
         // Reordering the columns here without changing that model would put headers over the
         // wrong values.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupsTableColumnModel",res.getString(56986),res.getString(56986),0, 0, 50)));
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupsTableColumnModel",res.getString(56385),res.getString(56385), 1, 1, 130)));
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupsTableColumnModel",res.getString(57103),res.getString(57103), 2, 2, 130)));
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupsTableColumnModel",res.getString(74260),res.getString(74260), 3, 3, 130)));
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupsTableColumnModel",res.getString(57193),res.getString(57193), 4, 4, 130)));
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupsTableColumnModel",res.getString(56932),res.getString(56932), 5, 5, 80)));
         
      }
      catch (Exception e)
      {
         e.printStackTrace();
         LogHandler.error("WageGroupsTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
      }
   } 

}
