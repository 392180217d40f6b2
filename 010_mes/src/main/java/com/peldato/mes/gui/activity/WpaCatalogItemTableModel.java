/*
 * Supplies activity item rows to the item dialog's table, with twelve columns defined in
 * initMyColumns and filled by getValueAt. Most columns replace a null field with an empty string
 * so the cell shows blank. An UNDEF logic operation is blanked the same way, and the last column
 * returns a person marker for the user id. The column indices in both methods must be kept in
 * step.
 */
package com.peldato.mes.gui.activity;

import com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WpaCatalogItemTableModel extends MesDefaultTableModel<BdeWpActivityItemBaseDO>
{
   private static final long serialVersionUID = 74878487584312237L;

   /**
    * Constructor
    */
   public WpaCatalogItemTableModel()
   {
      super("WpaCatalogItemTableModel");
      this.initMyColumns();
   }

   private void initMyColumns()
   {
      super.initColumns();
      // Arguments are evaluated left to right, so the id "WpaCatalogItemTableModel0" and index 0
      // are taken before i++ advances; the last of the twelve calls uses 11 for both.
      int i = 0;
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 150);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87704)), i++, 100);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87705)), i++, 200);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87699)), i++, 150);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87700)), i++, 100);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87701)), i++, 100);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87702)), i++, 100);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87703)), i++, 100);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 150);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 150);
      this.addColumn("WpaCatalogItemTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(70076)), i++, 50);
   }

   /**
    * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object,
    *      int)
    */
   public Object getValueAt(BdeWpActivityItemBaseDO object, int col)
   {
      switch (col)
      {
         case 0:
            return object.getName();
         case 1:
            if (object.getDescription() != null) return object.getDescription();
            else return "";
         case 2:
            // Equipment fields are returned exactly as the item holds them; only null is blanked.
            if (object.getEquipmentInit() != null) return object.getEquipmentInit();
            else return "";
         case 3:
            if (object.getEquipmentAddress() != null) return object.getEquipmentAddress();
            else return "";
         case 4:
            if (object.getSignalType() != null) return object.getSignalType();
            else return "";
         case 5:
            // The duration is returned as the object itself, so its formatting is left to the
            // table.
            if (object.getSignalDurationMs() != null) return object.getSignalDurationMs();
            else return "";
         case 6:
            // UNDEF counts as no operation and is shown blank.
            if (object.getLogicOperation() != null && object.getLogicOperation() != BdeWpActivityItemBaseDO.LOGICOPERATION.UNDEF)
               return object.getLogicOperation();
            else return "";
         case 7:
            if (object.getLogicLevel() != null) return object.getLogicLevel();
            else return "";
         case 8:
            if (object.getLogicRank() != null) return object.getLogicRank();
            else return "";
         case 9:
            return object.getCreated();
         case 10:
            return object.getStamp();
         case 11:
            // The person marker is built from the user id as a long, with null as its first
            // argument.
            return new PersonCellMarker(null, object.getUserId().longValue());

      }
      // Any column index beyond 11 yields an empty cell.
      return "";
   }
}
