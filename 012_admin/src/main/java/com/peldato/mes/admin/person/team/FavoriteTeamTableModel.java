/*
 * Extends the team table with a boolean column that marks the team used for bookings. Setting the
 * mark on one row clears it on every other row, so edits through this model leave at most one
 * marked team. The row value is written straight into the BdeTeamDO objects held in the value
 * list.
 */
package com.peldato.mes.admin.person.team;

import com.peldato.mes.core.domain.entity.BdeTeamDO;

import java.util.Objects;

public class FavoriteTeamTableModel extends TeamTableModel {

   private static final long serialVersionUID = 7190946764782686008L;


   @Override
   public void initColumns() {
      // Added before the inherited columns; isCellEditable treats column 0 as this checkbox
      // column, and every other column is read-only.
      addColumn(114471);
      super.initColumns();
   }


   @Override
   public boolean isCellEditable(final BdeTeamDO row, final int columnIndex) {
      return columnIndex == 0;
   }


   @Override
   public void setValueAt(final Object value, final BdeTeamDO row, final int columnIndex) {
      if (value == null) {
         return;
      }
      if (row == null) {
         return;
      }
      // The cell value is cast to Boolean, so a value of any other type throws ClassCastException;
      // null values and null rows are ignored above.
      boolean shouldBeUsedForBookings = (Boolean) value;
      row.setUseForBookings(shouldBeUsedForBookings);

      if (shouldBeUsedForBookings) {
         for (Object otherValue : getValueList()) {
            if (!Objects.equals(otherValue, row)) {
               ((BdeTeamDO) otherValue).setUseForBookings(false);
            }
         }
      }
      // Fires a full data change so that the checkboxes cleared on other rows are repainted too,
      // not only the edited cell.
      fireTableDataChanged();
   }


   @Override
   protected Object getValueForResourceId(final BdeTeamDO team, final int resourceId) {
      switch (resourceId) {
         case 114471:
            return team.isUseForBookings();
         default:
            break;
      }
      return super.getValueForResourceId(team, resourceId);
   }

}
