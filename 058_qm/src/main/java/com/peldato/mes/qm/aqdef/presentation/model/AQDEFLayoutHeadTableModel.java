/*
 * Feeds the AQDEF layout head table. initColumns registers six columns with indexes 0 to 5, and
 * getValueAt returns the matching GloAqdefLayoutHeadDO field for each one. The creator column
 * becomes a PersonCellMarker, and any other index returns the entity.
 */
package com.peldato.mes.qm.aqdef.presentation.model;

import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class AQDEFLayoutHeadTableModel extends MesDefaultTableModel<GloAqdefLayoutHeadDO>
{
   private static final long serialVersionUID = -4448070775589975979L;

   public AQDEFLayoutHeadTableModel()

   {
      super("AQDEFLayoutHeadTableModel");
   }

   @Override
   public void initColumns()
   {
      super.initColumns();
      // The counter supplies both the key suffix and the column index, so "Source0" is served by
      // case 0 and "Created by5" by case 5.
      int i = 0;
      addColumn("Source" + i, new ResourceString(74379), i++, 100);
      addColumn("Name" + i, new ResourceString(58525), i++, 100);
      addColumn("Description" + i, new ResourceString(56898), i++, 100);

      addColumn("Created" + i, new ResourceString(75361), i++, 150);
      addColumn("Stamp" + i, new ResourceString(56225), i++, 150);
      addColumn("Created by" + i, new ResourceString(80985), i++, 150);
   }

   @Override
   public Object getValueAt(GloAqdefLayoutHeadDO object, int col)
   {
      switch (col)
      {
         case 0:
            return object.getSource();

         case 1:
            return object.getName();

         case 2:
            return object.getDescription();

         case 3:
            return object.getCreated();

         case 4:
            return object.getStamp();

         case 5:
            // Builds a new marker from the application frame and the creator's user id on every
            // read.
            return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());

         default:
            return object;
      }
   }

}
