/*
 * Table model that turns each activity type object into seven display columns: state icon, name,
 * description, text marker, user, created and stamp. initColumns registers the columns in order
 * and getValueAt maps the same indices to values, so the two must change together.
 */
package com.peldato.mes.admin.activity.type.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

import javax.swing.ImageIcon;

public class WpaTypesTableModel extends MesDefaultTableModel<BdeWpActivityTypeDO>
{

   private static final long serialVersionUID = -463609409427727271L;
   private ImageIcon STATE_INITIAL = resPool.getImageIcon(
         69886); 
   private ImageIcon STATE_STARTED = resPool.getImageIcon(
         67241);
   private ImageIcon STATE_DELETED = resPool.getImageIcon(
         67242);
   
   private Component component;

   public WpaTypesTableModel(final Component aComponent)
   {
      super("WpaTypesTableModel");
      this.component = aComponent;
   }

   /** 
    * {@inheritDoc}
    */
   @Override
   public void initColumns()
   {
      super.initColumns();
      // i runs from 0 to 6 and is read before the post-increment in each call, so the first column
      // gets key "10" and index 0, the second key "21" and index 1, and so on.
      int i = 0;
      addColumn("1" + i, new ResourceString(56785),
            i++, 50);
      addColumn("2" + i, new ResourceString(58672),
            i++, 50);
      addColumn("3" + i, new ResourceString(68162),
            i++, 200);
      addColumn("4" + i, new ResourceString(56932),
            i++, 100);
      addColumn("5" + i, new ResourceString(80985),
            i++, 150);
      addColumn("6" + i, new ResourceString(57216),
            i++, 150);
      addColumn("7" + i, new ResourceString(56225),
            i++, 150);
   }
   
   @Override
   public Object getValueAt(final BdeWpActivityTypeDO object, final int col)
   {

      switch (col)
      {
         case 0:
            // Each of the three known states maps to its icon, with the state's string as both
            // text arguments; any other state object is returned unchanged.
            if (object.getState().equals(BdeMesParamDO.STATE.INITIALIZED))
               return new ImageIconData(this.STATE_INITIAL, BdeMesParamDO.STATE.INITIALIZED.toString(),
                     BdeMesParamDO.STATE.INITIALIZED.toString());
            else if (object.getState().equals(BdeMesParamDO.STATE.RELEASED))
               return new ImageIconData(this.STATE_STARTED, BdeMesParamDO.STATE.RELEASED.toString(),
                     BdeMesParamDO.STATE.RELEASED.toString());
            else if (object.getState().equals(BdeMesParamDO.STATE.DISABLED))
               return new ImageIconData(this.STATE_DELETED, BdeMesParamDO.STATE.DISABLED.toString(),
                     BdeMesParamDO.STATE.DISABLED.toString());
            else
               return object.getState();
         case 1:
            return object.getName();
         case 2:
            return object.getDescription();
         case 3:
            // Null text is passed on as an empty string, so the marker always gets non-null text
            // and shows the off icon.
            if (object.getAtext() != null && !object.getAtext().isEmpty())
               return new WpaTypeTxtCellMarker(component, object.getAtext());
            else
               return new WpaTypeTxtCellMarker(component, "");
         case 4:
            // Needs a non-null user id, since longValue is called on it.
            return new PersonCellMarker(this.component, object.getUserId().longValue());
         case 5:
            return object.getCreated();
         case 6:
            return object.getStamp();
         // Any index above 6 returns the whole object.
         default:
            return object;
      }
   }
}
