/*
 * Table model that turns each activity catalog entity into one row of eleven columns. initColumns
 * registers headers and widths in the same order as the column indices that getValueAt switches
 * on, so the two must be changed together. Null or undefined fields become empty strings. The
 * state, item list, parameter list and user columns are wrapped in cell markers that handle their
 * own display.
 */
package com.peldato.mes.admin.activity.catalog.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class WpaCatalogTableModel extends MesDefaultTableModel<BdeWpActivityCtlgDO> {

   private static final long serialVersionUID = 4893237808459634331L;

   public WpaCatalogTableModel() {
      super("WpaCatalogTableModel");
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void initColumns() {
      super.initColumns();
     // i gives both the column key suffix and the index. Arguments are evaluated left to right, so
     // the first call registers key WpaCatalogTableModel0 at index 0 and leaves i at 1.
     int i = 0;

     addColumn("WpaCatalogTableModel" + (i), new ResourceString(56785), i++, 100);
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(56801), i++, 200);
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(74419), i++, 200);
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(110062), i++, 75);     
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(56542), i++, 200);
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(87706), i++, 200);
     
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(87707), i++, 200);
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(87708), i++, 200);
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(57216), i++, 150);
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(56225), i++, 150);
     addColumn("WpaCatalogTableModel" + (i), new ResourceString(84565), i++, 150);     
    }
   
   @Override
   public Object getValueAt(BdeWpActivityCtlgDO object, int col) {
      switch (col) {
      case 0:
         // The marker, not a raw enum, goes into the cell, so the state column can show an icon
         // and a fallback text for null.
         return new WpaCatalogStateCellMarker(object.getState());
      case 1:
         return object.getName();
      case 2:
         if (object.getDescription() != null) {
            return object.getDescription();
         }else{
            return "";
         }
      case 3:
         return object.isRm();
      case 4:
         if (object.getActivityType() != null) {
            // The type is shown as its name and description joined by " - "; a missing type gives
            // a blank cell instead of a NullPointerException.
            return object.getActivityType().getName() + " - " + object.getActivityType().getDescription();   
         }else{
            return "";
         }         
      case 5:
         // UNDEF is treated like a missing value, so the cell stays blank instead of showing a
         // placeholder.
         if (object.getActionAfterErrType() != null && object.getActionAfterErrType() != BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.UNDEF ) {
            return object.getActionAfterErrType();   
         }else{
            return "";
         }         
      case 6:
         return new WpaCatalogItemCellMarker(object.getWpActivityItemCatalogs());
      case 7:
         return new WpaCatalogParamCellMarker(object.getWpActivityParamCatalogs());
      case 8:
         return object.getCreated();
      case 9:
         return object.getStamp();
      case 10:
    	  return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId()); 
      }
      // Any column index outside 0 to 10 yields an empty string instead of failing.
      return "";
   }
}
