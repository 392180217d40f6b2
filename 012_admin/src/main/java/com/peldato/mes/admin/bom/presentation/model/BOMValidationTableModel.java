/*
 * Table model that lists BOM nodes and shows only those whose validity period overlaps a chosen
 * period. setVisibleValidityPeriod stores the period as a horizontal line segment, rebuilds
 * visibleRows from tableData by segment intersection, and fires a data change so the table reads
 * the rows again through getValueAt. Column headers come from the resource strings in
 * dtbColumnInfos, while each column index picks a property-table key from VISIBLE_BOM_PROPERTIES,
 * so both arrays must keep the same order.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.presentation.view.BEDateCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;

import java.awt.geom.Line2D;
import java.util.Vector;

import javax.swing.table.TableColumn;

public class BOMValidationTableModel extends BETableModel {
  protected final String TXT_COL_BOM_VAL_PART_NUMBER =
      resPool.getString(60400);
  protected final String TXT_COL_BOM_VAL_PART_NAME =
      resPool.getString(60380);
  protected final String TXT_COL_BOM_VAL_BOM_VERSION =
      resPool.getString(60386);
  protected final String TXT_COL_BOM_VAL_PROC_VERSION =
      resPool.getString(60247);
  protected final String TXT_COL_BOM_VAL_BOM_VALID_FROM =
      resPool.getString(60454);
  protected final String TXT_COL_BOM_VAL_BOM_VALID_TO =
      resPool.getString(60121);

  protected static final String[] VISIBLE_BOM_PROPERTIES =
      new String[]{"Part Number",
          "Part Name",
          "BOM Version",
          "Process Version",
          "valid from",
          "valid to"};

  protected BEDateCellRenderer validDateCellRenderer =
      new BEDateCellRenderer();
  /**
   * Until setVisibleValidityPeriod is called, the period spans 0 to Long.MAX_VALUE (held as a
   * double), so any BOM whose period touches that span passes the filter.
   */
  protected Line2D visibleValidityPeriod =
      new Line2D.Double(0L, 0L, Long.MAX_VALUE, 0);

  /**
   * Creates a new instance of BOMValidationTableModel
   */
  public BOMValidationTableModel(BOMNodeObject editRoot,
                                 BESelectionModel beSelectionModel) {
    super(editRoot, beSelectionModel);

    dtbColumnInfos = new DTBColumnInfo[]{new DTBColumnInfo(TXT_COL_BOM_VAL_PART_NUMBER,
        80),
        new DTBColumnInfo(TXT_COL_BOM_VAL_PART_NAME,
            120),
        new DTBColumnInfo(TXT_COL_BOM_VAL_BOM_VERSION,
            75),
        new DTBColumnInfo(TXT_COL_BOM_VAL_PROC_VERSION,
            75),
        new DTBColumnInfo(TXT_COL_BOM_VAL_BOM_VALID_FROM,
            100),
        new DTBColumnInfo(TXT_COL_BOM_VAL_BOM_VALID_TO,
            100)};
    depth = 1;
  }

  /**
   * Both bounds become x values on y = 0. The filter must run before fireTableDataChanged, or
   * listeners would read the old row list.
   */
  public void setVisibleValidityPeriod(long validFrom, long validTo) {
    visibleValidityPeriod = new Line2D.Double(validFrom,
        0,
        validTo,
        0);
    updateVisibleRows();
    fireTableDataChanged();
  }

  /**
   * Shows only the BOMs whose validity period overlaps the visible period.
   */
  protected void updateVisibleRows() {
    // A fresh Vector is built on each call, and it stays empty if tableData is not a BOMNodeObject
    // array. Collinear segments that share only an end point still intersect: with a visible
    // period of 100..200, a BOM valid 200..300 is kept and one valid 201..300 is dropped.
    visibleRows = new Vector();
    if (tableData instanceof BOMNodeObject[]) {
      BOMNodeObject[] BOM_LIST = (BOMNodeObject[]) tableData;
      int BOM_COUNT = BOM_LIST.length;
      for (int bom = 0; bom < BOM_COUNT; bom++) {
        StkHeader BOM_INFO = BOM_LIST[bom].getBOMInfo();
        Line2D VALIDITY_PERIOD = new Line2D.Double(BOM_INFO.anlauf,
            0,
            BOM_INFO.auslauf,
            0);
        if (visibleValidityPeriod.intersectsLine(VALIDITY_PERIOD)) {
          visibleRows.addElement(BOM_LIST[bom]);
        }
      }
    }
  }

  public boolean isCellEditable(int row, int col) {
    return false;
  }

  public Object getValueAt(int row, int col) {
    // row indexes visibleRows, not tableData. Every visible node needs an entry under each of the
    // six keys, since the looked-up property is dereferenced directly.
    BOMNodeObject BOM_NODE = (BOMNodeObject) visibleRows.elementAt(row);

    String PROPERTY_NAME = VISIBLE_BOM_PROPERTIES[col];
    DTBNodeObjectProperty BOM_PROPERTY =
        BOM_NODE.getPropertyTable().get(PROPERTY_NAME);

    return BOM_PROPERTY.getValue();
  }

  public TableColumn[] createTableColumns() {
    TableColumn[] TC = super.createTableColumns();
    // Indexes 4 and 5 are the valid-from and valid-to columns, the fifth and sixth entries of
    // dtbColumnInfos, and one renderer instance serves both.
    TC[4].setCellRenderer(validDateCellRenderer);
    TC[5].setCellRenderer(validDateCellRenderer);

    return TC;
  }

}
