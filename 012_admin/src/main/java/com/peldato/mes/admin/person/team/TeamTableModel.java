/*
 * Table model for BdeTeamDO rows with a status icon, team number, description and team code
 * column. Each column is identified by a resource id, and getValueForResourceId maps that id to
 * the cell value of a row. Subclasses add their own columns by overriding initColumns and by
 * handling their own ids before delegating here.
 */
package com.peldato.mes.admin.person.team;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;

import java.util.Objects;

import javax.swing.ImageIcon;

public class TeamTableModel extends MesIndexNeedlessTableModel<BdeTeamDO> {

   private static final long serialVersionUID = -6536804438984602142L;
   private final ImageIcon activeState;
   private final ImageIcon deactiveState;


   public TeamTableModel() {
      super("TeamTableModel", 130);
      // Both status icons are loaded once here and shared by every row.
      this.activeState = resPool.getImageIcon(67241);
      this.deactiveState = resPool.getImageIcon(67242);
   }


   @Override
   public void initColumns() {
      super.initColumns();
      addColumn(56986);
      addColumn(74261);
      addColumn(74262);
      addColumn(74263);
   }


   @Override
   protected Object getValueForResourceId(final BdeTeamDO team, final int resourceId) {
      // A null row yields an empty string for every column.
      if (team == null) {
         return "";
      }
      switch (resourceId) {
         case 56986:
            // Active teams show the active icon with text 56986; all others show the inactive icon
            // with text 74191.
            if (team.isActive()) {
               return new ImageIconData(activeState, resPool.getString(56986),
                       resPool.getString(56986));
            } else {
               return new ImageIconData(deactiveState,
                                        resPool.getString(74191),
                                        resPool.getString(74191));
            }

         case 74261:
            return team.getTeamNr();
         case 74262:
            return team.getTeamBez();
         case 74263:
            // A team without a code shows an empty cell instead of "null".
            return Objects.nonNull(team.getTeamKennz()) ? team.getTeamKennz().toString() : "";
         default:
            // Unknown resource ids give an empty cell, which is why FavoriteTeamTableModel answers
            // its own column id first.
            return "";
      }
   }
}
