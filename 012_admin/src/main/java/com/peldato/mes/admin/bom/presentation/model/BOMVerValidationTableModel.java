/*
 * Variant of the BOM validation table that filters and shows BOMs by their BOM version validity
 * period instead of the BOM's own period. It keeps the parent's period handling and date
 * renderers. Because setVisibleValidityPeriod calls updateVisibleRows through dynamic dispatch,
 * this class's filter runs in place of the parent's. Only the two date headers, the two date
 * property keys and the filter fields differ.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;

import java.awt.geom.Line2D;
import java.util.Vector;

public class BOMVerValidationTableModel extends BOMValidationTableModel {
  protected final String TXT_COL_BOM_VAL_BOM_VER_VALID_FROM =
      resPool.getString(60093);
  protected final String TXT_COL_BOM_VAL_BOM_VER_VALID_TO =
      resPool.getString(60164);

  /**
   * Same order as the headers built in the constructor. The last two keys point at the version
   * dates, which the inherited date renderers on columns 4 and 5 display.
   */
  protected static final String[] AVISIBLE_BOM_PROPERTIES =
      new String[]{"Part Number",
          "Part Name",
          "BOM Version",
          "Process Version",
          "BOM Version valid from",
          "BOM Version valid to"};

  /**
   * Creates a new instance of BOMVerValidationTableModel
   */
  public BOMVerValidationTableModel(BOMNodeObject editRoot,
                                    BESelectionModel beSelectionModel) {
    super(editRoot, beSelectionModel);

    // Replaces the array the parent constructor has just built. The inherited TXT_ fields are
    // already set at this point because super returns first.
    dtbColumnInfos = new DTBColumnInfo[]{new DTBColumnInfo(TXT_COL_BOM_VAL_PART_NUMBER,
        80),
        new DTBColumnInfo(TXT_COL_BOM_VAL_PART_NAME,
            120),
        new DTBColumnInfo(TXT_COL_BOM_VAL_BOM_VERSION,
            75),
        new DTBColumnInfo(TXT_COL_BOM_VAL_PROC_VERSION,
            75),
        new DTBColumnInfo(TXT_COL_BOM_VAL_BOM_VER_VALID_FROM,
            100),
        new DTBColumnInfo(TXT_COL_BOM_VAL_BOM_VER_VALID_TO,
            100)};
    depth = 1;
  }

  public Object getValueAt(int row, int col) {
    BOMNodeObject BOM_NODE = (BOMNodeObject) visibleRows.elementAt(row);

    String PROPERTY_NAME = AVISIBLE_BOM_PROPERTIES[col];
    DTBNodeObjectProperty BOM_PROPERTY =
        BOM_NODE.getPropertyTable().get(PROPERTY_NAME);

    return BOM_PROPERTY.getValue();
  }

  /**
   * Shows only the BOMs whose BOM version validity period overlaps the
   * visible period.
   */
  protected void updateVisibleRows() {
    visibleRows = new Vector();
    if (tableData instanceof BOMNodeObject[]) {
      BOMNodeObject[] BOM_LIST = (BOMNodeObject[]) tableData;
      int BOM_COUNT = BOM_LIST.length;
      for (int bom = 0; bom < BOM_COUNT; bom++) {
        StkHeader BOM_INFO = BOM_LIST[bom].getBOMInfo();
        // stk_anlauf and stk_auslauf replace the parent's anlauf and auslauf, and the overlap test
        // is otherwise the same: a version valid 150..250 stays visible for a period of 100..200.
        Line2D VALIDITY_PERIOD = new Line2D.Double(BOM_INFO.stk_anlauf,
            0,
            BOM_INFO.stk_auslauf,
            0);
        if (visibleValidityPeriod.intersectsLine(VALIDITY_PERIOD)) {
          visibleRows.addElement(BOM_LIST[bom]);
        }
      }
    }
  }

}
