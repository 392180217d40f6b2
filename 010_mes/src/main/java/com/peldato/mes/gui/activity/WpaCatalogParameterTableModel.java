/*
 * Supplies activity parameter rows to the parameter dialog's table, with seven columns set up in
 * initMyColumns and filled by getValueAt using the same index numbers. Null text fields and an
 * UNDEF data type show as empty cells. The last column returns a person marker for the user id.
 */
package com.peldato.mes.gui.activity;

import com.peldato.mes.core.domain.entity.BdeWpActivityParamBaseDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WpaCatalogParameterTableModel extends MesDefaultTableModel<BdeWpActivityParamBaseDO>
{
   private static final long serialVersionUID = -27164197848467040L;

   /**
    * Constructor
    */
   public WpaCatalogParameterTableModel()
   {
      super("WpaCatalogParameterTableModel");
      this.initMyColumns();
   }

   private void initMyColumns()
   {
      super.initColumns();
      // Left-to-right argument evaluation makes each id suffix equal its column index, from
      // "WpaCatalogParameterTableModel0" with index 0 up to index 6.
      int i = 0;
      this.addColumn("WpaCatalogParameterTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 150);
      this.addColumn("WpaCatalogParameterTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
      this.addColumn("WpaCatalogParameterTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(57405)), i++, 200);
      this.addColumn("WpaCatalogParameterTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56542)), i++, 150);
      this.addColumn("WpaCatalogParameterTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 200);
      this.addColumn("WpaCatalogParameterTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 200);
      this.addColumn("WpaCatalogParameterTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(70076)), i++, 50);
   }

   /**
    * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object,
    *      int)
    */
   public Object getValueAt(BdeWpActivityParamBaseDO object, int col)
   {
      switch (col)
      {
         case 0:
            return object.getName();
         case 1:
            if (object.getDescription() != null) return object.getDescription();
            else return "";
         case 2:
            if (object.getValue() != null) return object.getValue();
            else return "";
         case 3:
            // The data type is returned as its toString text, whereas the item model returns its
            // enum directly.
            if (object.getParamDataType() != null && object.getParamDataType() != BdeWpActivityParamBaseDO.PARAMDATATYPE.UNDEF)
               return object.getParamDataType().toString();
            else return "";
         case 4:
            return object.getCreated();
         case 5:
            return object.getStamp();
         case 6:
            // Uses the one-argument PersonCellMarker constructor, unlike the other activity
            // models.
            return new PersonCellMarker(object.getUserId().longValue());

      }
      // Column indices beyond 6 yield an empty cell.
      return "";
   }
}
