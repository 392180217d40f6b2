/*
 * Table model for MlSnrMatMslLogDO log rows, laid out like the charge log table but with an extra
 * max expire date column at index 8. That extra column shifts created, stamp and user to indices 9
 * to 11. initColumns registers twelve headers and widths, and getValueAt returns the matching
 * getter result for each index, so the two lists must be edited together.
 */
package com.peldato.mes.gui.msl.presentation.model;

import com.peldato.mes.core.domain.entity.MlSnrMatMslLogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class MslSnrMatLogTableModel extends MesDefaultTableModel<MlSnrMatMslLogDO> {
  public MslSnrMatLogTableModel() {
    super("MslSnrMatLogTableModel");
  }

  @Override
  public void initColumns() {
    // Base columns are set up first; this model's indices then start from 0.
    super.initColumns();

    int i = 0;

    // i is read for the key before i++ advances it, so each column's key suffix equals its index,
    // for example MslSnrMatLogTableModel0 at index 0.
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85149), i++, 100);
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85150), i++, 100);
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85119), i++, 100);
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85127), i++, 100);
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85126), i++, 100);
    
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85152), i++, 100);
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85153), i++, 100);
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85154), i++, 100);
    // Index 8 holds the max expire date, which puts the 150-wide columns below at 9 to 11.
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(85157), i++, 100);

    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(75361), i++, 150);
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(56225), i++, 150);
    addColumn("MslSnrMatLogTableModel" + i, new ResourceString(80985), i++, 150);

  }

  @Override
  public Object getValueAt(MlSnrMatMslLogDO mlSnrMatMslLogDO, int columnIndex) {

    switch (columnIndex) {
        case 0:
            return mlSnrMatMslLogDO.getMslState();
        case 1:
            return mlSnrMatMslLogDO.getMslEvent();
        case 2:
            return mlSnrMatMslLogDO.getMslLevel();
        case 3:
            return mlSnrMatMslLogDO.getFloorLifetimeRemain();
        case 4:
            return mlSnrMatMslLogDO.getBakeTemp();
        case 5:
            return mlSnrMatMslLogDO.getDrypackExpiredate();
        case 6:
            return mlSnrMatMslLogDO.getDrypackOpendate();
        case 7:
            return mlSnrMatMslLogDO.getSoakEnddate();
        case 8:
            // This case must stay at 8 to match the column added for it in initColumns.
            return mlSnrMatMslLogDO.getMaxExpireDate();
        case 9:
            return mlSnrMatMslLogDO.getCreated();
        case 10:
            return mlSnrMatMslLogDO.getStamp();
        case 11: // bearbeiter
            // Returns a PersonCellMarker built from the application frame and the user id, not the
            // id itself.
            return new PersonCellMarker(MesContext.instance().getFrame(), mlSnrMatMslLogDO.getUserId());

    }

    // Reached for any index outside 0 to 11, returning the whole row object.
    return mlSnrMatMslLogDO;

  }

}
