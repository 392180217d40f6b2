/*
 * Feeds the AQDEF layout data table. initColumns registers eight columns whose indexes 0 to 7 come
 * from a running counter. getValueAt returns the matching field of a GloAqdefLayoutDataDO for each
 * index. The creator column shows a PersonCellMarker, and any other index returns the whole
 * entity.
 */
package com.peldato.mes.qm.aqdef.presentation.model;

import com.peldato.mes.core.domain.entity.GloAqdefLayoutDataDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class AQDEFLayoutDataTableModel extends MesDefaultTableModel<GloAqdefLayoutDataDO>
{
   private static final long serialVersionUID = 8816299135470042132L;

   public AQDEFLayoutDataTableModel()

   {
      super("AQDEFLayoutDataTableModel");
   }

   @Override
   public void initColumns()
   {
      super.initColumns();
      int i = 0;
      // Each key is suffixed with the index it receives, so "AQDEF Key0" is column 0 and is served
      // by case 0 in getValueAt.
      addColumn("AQDEF Key" + i, new ResourceString(94236), i++, 100);
      addColumn("AQDEF Mes Key" + i, new ResourceString(94237), i++, 100);
      addColumn("Attributetype" + i, new ResourceString(73945), i++, 100);
      addColumn("Attribute" + i, new ResourceString(94238), i++, 100);
      addColumn("Default" + i, new ResourceString(58723), i++, 100);

      addColumn("Created" + i, new ResourceString(75361), i++, 150);
      addColumn("Stamp" + i, new ResourceString(56225), i++, 150);
      addColumn("Created by" + i, new ResourceString(80985), i++, 150);
   }

   @Override
   public Object getValueAt(GloAqdefLayoutDataDO object, int col)
   {
      switch (col)
      {
         case 0:
            return object.getAqdefKey();

         case 1:
            return object.getAqdefMesKey();

         case 2:
            // The attribute type is shown as its toString text. A missing type yields null, so the
            // cell stays empty.
            if (null != object.getAttributeType())
            {
               return object.getAttributeType().toString();
            }
            return null;

         case 3:
            return object.getAttributeCode();

         case 4:
            return object.getDefaultValue();

         case 5:
            return object.getCreated();

         case 6:
            return object.getStamp();

         case 7:
            // Builds a new marker from the application frame and the creator's user id on every
            // read of this cell.
            return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());

         // Indexes beyond 7 return the row entity itself.
         default:
            return object;
      }
   }

}
