/*
 * Table model that turns each GloChargeSnrMslLogDO row into eleven cells: state, event, level,
 * remaining floor lifetime, bake temperature, three dates, then created, stamp and a user cell.
 * initColumns registers each column with a resource-string header, an index and a width, and
 * getValueAt maps the same indices back to getters, so the two must be changed together.
 */
package com.peldato.mes.gui.msl.presentation.model;

import com.peldato.mes.core.domain.entity.GloChargeSnrMslLogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class MslChargeSnrMslLogTableModel extends MesDefaultTableModel<GloChargeSnrMslLogDO> {
  public MslChargeSnrMslLogTableModel() {
    super("MslChargeSnrMslLogTableModel");
  }

  @Override
  public void initColumns() {
    super.initColumns();
    // i serves as both the key suffix and the column index. The key is built before i++ runs, so
    // the first call gets key MslChargeSnrMslLogTableModel0 at index 0, and the next call gets 1.
    int i = 0;
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(85149), i++, 100);
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(85150), i++, 100);
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(85119), i++, 100);
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(85127), i++, 100);
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(85126), i++, 100);
    
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(85152), i++, 100);
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(85153), i++, 100);
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(85154), i++, 100);

    // These three 150-wide columns sit at indices 8 to 10, matching getValueAt's created, stamp
    // and user cases.
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(75361), i++, 150);
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(56225), i++, 150);
    addColumn("MslChargeSnrMslLogTableModel" + i, new ResourceString(80985), i++, 150);

  }

  @Override
  public Object getValueAt(GloChargeSnrMslLogDO object, int column) {

    switch (column) {
      case 0:
        return object.getMslState();
      case 1:
        return object.getMslEvent();
      case 2:
        return object.getMslLevel();
      case 3:
        return object.getFloorLifetimeRemain();
      case 4:
        return object.getBakeTemp();
      case 5:
        return object.getDrypackExpiredate();
      case 6:
        return object.getDrypackOpendate();
      case 7:
        return object.getSoakEnddate();
      case 8:
        return object.getCreated();
      case 9:
        return object.getStamp();
      case 10: // bearbeiter
        // Returns a PersonCellMarker built from the application frame and the user id instead of
        // the raw id.
        return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());

    }
    // Any index outside 0 to 10 falls through to here and returns the whole row object.
    return object;
  }
}
