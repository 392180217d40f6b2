/*
 * Supplies activity rows to a table, one row per activity, with twelve columns fixed in
 * initMyColumns. getValueAt maps each column index to a value or to a cell marker; the state,
 * item, parameter and user columns return markers that choose their own icon and text. The dialog
 * stores one of two kinds of work-plan items here through the package-private setters.
 * fetchActionForAvo searches them to turn a step number in the after-error column into "number -
 * description" text.
 */
package com.peldato.mes.gui.activity;

import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosWithBdeErpGrpRefJoinObject;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WpActivityTableModel extends MesDefaultTableModel<BdeWpActivityDO>
{
   private static final long serialVersionUID = 4829563157709353029L;
   /**
    * Set by the dialog that uses dynamic items; when non-null it takes precedence over
    * workplanItems in fetchActionForAvo.
    */
   private DynamicWorkplanItem[] dynamicWorkplanItems;
   /**
    * Fallback source for the step lookup, searched only when dynamicWorkplanItems is null.
    */
   private WpWdupPosData[] workplanItems;

   /**
    * Constructor.
    */
   public WpActivityTableModel()
   {
      super("WpActivityTableModel");
      this.initMyColumns();
   }

   void setWorkplanItems(DynamicWorkplanItem[] dynamicWorkplanItems)
   {
      this.dynamicWorkplanItems = dynamicWorkplanItems;
   }

   void setWorkplanItems(WpWdupPosData[] workplanItems)
   {
      this.workplanItems = workplanItems;
   }

   /**
    * The column indices added here must stay in step with the switch in getValueAt; adding,
    * removing or reordering a column means changing both.
    */
   private void initMyColumns()
   {
      super.initColumns();
      // Each call's arguments are evaluated left to right, so the id suffix and the column index
      // take the same value before i++ advances. The first call gets id "WpActivityTableModel0",
      // index 0 and width 80; the next gets "WpActivityTableModel1" and index 1.
      int i = 0;
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(78163)), i++, 80);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56785)), i++, 100);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56801)), i++, 200);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(74419)), i++, 200);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56542)), i++, 200);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87706)), i++, 200);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(69644)), i++, 200);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87707)), i++, 200);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(87708)), i++, 200);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(57216)), i++, 150);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(56225)), i++, 150);
      this.addColumn("WpActivityTableModel" + (i), new ResourceString(ResourcePool.getInstance().getString(70076)), i++, 150);
   }

   /**
    * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object,
    *      int)
    */
   public Object getValueAt(BdeWpActivityDO object, int col)
   {
      switch (col)
      {
         case 0:
            return object.getOrderNo();
         case 1:
            // A new marker is built on each call; it picks its icon from the activity state.
            return new WpaCatalogStateCellMarker(object.getState());
         case 2:
            return object.getName();
         case 3:
            // A null description shows as an empty cell rather than null.
            if (object.getDescription() != null) return object.getDescription();
            else return "";
         case 4:
            // Shows the type name and its description joined by " - ".
            if (object.getActivityType() != null)
               return object.getActivityType().getName() + " - " + object.getActivityType().getDescription();
            else return "";
         case 5:
            // UNDEF is treated like no value and shown blank.
            if (object.getActionAfterErrType() != null && object.getActionAfterErrType() != BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.UNDEF)
               return object.getActionAfterErrType();
            else return "";
         case 6: {
            String action = object.getActionAfterError();
            if (action != null)
            {
               // Only for the GOTO_WORKSTEP type is the stored text a step number to resolve; for
               // other types the text is shown as stored.
               if (object.getActionAfterErrType() != null && object.getActionAfterErrType() == BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.GOTO_WORKSTEP)
                  return fetchActionForAvo(action);
               else
                  return action;
            }
            else
               return "";
         }
         case 7:
            // The marker shows the item count and opens the item dialog on double click.
            return new WpActivityItemCellMarker(object.getWpActivityItems());
         case 8:
            return new WpActivityParamCellMarker(object.getWpActivityParams());
         case 9:
            return object.getCreated();
         case 10:
            return object.getStamp();
         case 11:
            // The person marker receives the user id as a long.
            return new PersonCellMarker(null, object.getUserId().longValue());
      }
      // Column indices outside 0 to 11 fall through and return the row object itself.
      return object;
   }

   /**
    * Returns the first matching item's "step - description", or an empty string when no item
    * matches or neither array was set. Steps are compared as text: avo "20" matches an item whose
    * step value is 20 and yields "20 - " followed by its description.
    */
   private String fetchActionForAvo(String avo)
   {
      String action = "";
      if (this.dynamicWorkplanItems != null)
      {
         for (DynamicWorkplanItem wpItem : dynamicWorkplanItems)
         {
            BdeWdupPosWithBdeErpGrpRefJoinObject wdupErpData = wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject();
            BdeWdupPosDO wdupPosData = wdupErpData.getBdeWdupPosDO();

            // A null avo never matches, so the loop ends and "" is returned.
            if (avo != null && avo.equals(wdupPosData.getAvo() + ""))
            {
               action = wdupPosData.getAvo() + " - " + wdupPosData.getAgBeschr();
               return action;
            }
         }
      }
      else if (this.workplanItems != null)
      {
         for (WpWdupPosData wpItem : workplanItems)
         {
            if (avo != null && avo.equals(wpItem.AVO + ""))
            {
               action = wpItem.AVO + " - " + wpItem.AG_BESCHR;
               return action;
            }
         }
      }
      return action;
   }
}
