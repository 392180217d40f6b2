/*
 * Supplies the cells of a 20-column table of wage type records. setData hands the list to the
 * inherited setValues unchanged, and getValueAt reads each cell from the record at the given row.
 * Most columns return the record's values directly. Column 0 maps the active flag to an icon and
 * text, columns 1, 2 and 17 wrap values in cell markers for their renderers, and column 4 wraps
 * the description getter in an I18nText.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.gui.basic.controlling.WagetypeGroupCellMarker;
import com.peldato.mes.gui.basic.controlling.WagetypeTypeCellMarker;
import com.peldato.mes.gui.basic.person.LohnartTxtCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

public class LohnartTableModel extends EasyWorksDefaultTableModel<BdeLohnartDO> {

  private static final long serialVersionUID = 6550251241611330348L;

  /**
   * resPool is inherited rather than declared here; each model instance reads the two state icons
   * once.
   */
  private ImageIcon STATE_ACTIV = resPool.getImageIcon(67241);
  private ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);

  public LohnartTableModel() {
    super("LohnartTableModel");
    LogHandler.debug("Calling " + "LohnartTableModel");
  }

  public void setData(List<BdeLohnartDO> jol) {
    LogHandler.debug("LohnartTableModel.setData()");
    setValues(jol);
  }

  @Override
  public int getColumnCount() {
    return 20;
  }

  @Override
  public Object getValueAt(int row, int col) {
    BdeLohnartDO lohnartDO = getRecord(row);

    switch (col) {
      case 0:
        if (lohnartDO.isActive()) {
          return new ImageIconData(STATE_ACTIV, resPool.getString(56986), resPool.getString(56986));
        } else {
          return new ImageIconData(STATE_DEACTIV, resPool.getString(74191), resPool.getString(74191));
        }
      case 1:
        // Columns 1, 2 and 5 dereference the wage type group and the overhead cost type, so each
        // record needs both to be non-null.
        return new WagetypeTypeCellMarker(lohnartDO.getLohnartGrp().getLohnartType());
      case 2:
        return new WagetypeGroupCellMarker(lohnartDO.getLohnartGrp());
      case 3:
        return lohnartDO.getLaKaNr();
      case 4:
        // The history model returns the description string here; this model passes the getter
        // itself as a method reference.
        return new I18nText(lohnartDO::getLaKaBez);
      case 5:
        return lohnartDO.getOverheadCostType().toString();
      case 6:
        return lohnartDO.getPpsLa();
      case 7:
        return lohnartDO.getPpsKa();
      case 8:
        return lohnartDO.getFremdLa();
      case 9:
        return lohnartDO.getFremdKa();
      case 10:
        return lohnartDO.getRbLaKa();
      case 11:
        return lohnartDO.getSapLaKa();
      case 12:
        return lohnartDO.isGemkoGen();
      case 13:
        return lohnartDO.isStammkstflag();
      case 14:
        return lohnartDO.isPraeRel();
      case 15:
        return lohnartDO.isMasterFlag();
      case 16:
        return lohnartDO.isErpTransfer();
      case 17:
        // From this column on, the layout differs from the history model. That model has no text
        // code column, so its created value sits at 17, and it shows getAnlauf and getAuslauf
        // before the stamp.
        return new LohnartTxtCellMarker(lohnartDO.getTxtCode());
      case 18:
        return lohnartDO.getCreated();
      case 19:
        return lohnartDO.getStamp();

    }

    // Indices outside 0 to 19 return null.
    return null;
  }

}
