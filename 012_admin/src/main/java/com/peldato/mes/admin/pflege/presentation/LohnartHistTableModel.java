/*
 * Supplies the cells of a 21-column table of wage type validity records, the history of one wage
 * type. setData drops the first record of the given list and hands the rest to the inherited
 * setValues. getValueAt then reads each cell from the record at the requested row, so row indices
 * refer to the shortened list. Column 0 turns the active flag into an icon with a text, and
 * columns 1 and 2 wrap the wage type group in cell markers. The other columns return the record's
 * values as they are.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeLohnartValidityDO;
import com.peldato.mes.gui.basic.controlling.WagetypeGroupCellMarker;
import com.peldato.mes.gui.basic.controlling.WagetypeTypeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

public class LohnartHistTableModel extends EasyWorksDefaultTableModel<BdeLohnartValidityDO> {

  private static final long serialVersionUID = 4892784543335185650L;

  /**
   * Icons and texts come from the shared resource pool instance; each model instance looks up both
   * state icons once, when it is created.
   */
  ResourcePool resPool = ResourcePool.getInstance();
  private ImageIcon STATE_ACTIV = resPool.getImageIcon(67241);
  private ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);

  public LohnartHistTableModel() {
    super("LohnartHistTableModel");
    LogHandler.debug("Calling " + "LohnartHistTableModel");
  }

  public void setData(List<BdeLohnartValidityDO> jol) {
    LogHandler.debug("LohnartHistTableModel.setData()");
    if (jol != null) {
      // The first record of the list is not shown in the history table
      jol.remove(0);
    }

    setValues(jol);
  }

  @Override
  public int getColumnCount() {
    return 21;
  }

  @Override
  public Object getValueAt(int row, int col) {
    BdeLohnartValidityDO lohnartValidityDO = getRecord(row);

    switch (col) {
      case 0:
        if (lohnartValidityDO.isActive()) {
          return new ImageIconData(STATE_ACTIV, resPool.getString(56986), resPool.getString(56986));
        } else {
          return new ImageIconData(STATE_DEACTIV, resPool.getString(74191), resPool.getString(74191));
        }
      case 1:
        // Columns 1, 2 and 5 dereference the wage type group and the overhead cost type, so each
        // record needs both to be non-null.
        return new WagetypeTypeCellMarker(lohnartValidityDO.getLohnartGrp().getLohnartType());
      case 2:
        return new WagetypeGroupCellMarker(lohnartValidityDO.getLohnartGrp());
      case 3:
        return lohnartValidityDO.getLaKaNr();
      case 4:
        return lohnartValidityDO.getLaKaBez();
      case 5:
        return lohnartValidityDO.getOverheadCostType().toString();
      case 6:
        return lohnartValidityDO.getPpsLa();
      case 7:
        return lohnartValidityDO.getPpsKa();
      case 8:
        return lohnartValidityDO.getFremdLa();
      case 9:
        return lohnartValidityDO.getFremdKa();
      case 10:
        return lohnartValidityDO.getRbLaKa();
      case 11:
        return lohnartValidityDO.getSapLaKa();
      case 12:
        return lohnartValidityDO.isGemkoGen();
      case 13:
        return lohnartValidityDO.isStammkstflag();
      case 14:
        return lohnartValidityDO.isPraeRel();
      case 15:
        return lohnartValidityDO.isMasterFlag();
      case 16:
        return lohnartValidityDO.isErpTransfer();
      case 17:
        return lohnartValidityDO.getCreated();
      case 18:
        return lohnartValidityDO.getAnlauf();
      case 19:
        return lohnartValidityDO.getAuslauf();
      case 20:
        return lohnartValidityDO.getStamp();

    }

    // Any column index outside 0 to 20 gives a cell value of null.
    return null;
  }

}
