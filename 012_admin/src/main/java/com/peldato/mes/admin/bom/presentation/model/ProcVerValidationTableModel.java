package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;

import java.awt.geom.Line2D;
import java.util.Vector;

/**
 * A <code>ProcVerValidationTableModel</code> defines the data that is diplayed by a process version validation
 * table.<p>
 * The data will only be captured from a BOM tree which is currently opened in a <i>DataBrowser</i> frame.
 * One of the nodes inside the tree must be selected for which all the attached process versions should be
 * displayed. <p>
 * The user has the possibility to filter the table content by changing the left and right lower bounds of the
 * <i>visible period</i> on the <i>MES Timeline</i>. Only BOM nodes whose validity period intersects the
 * visible period are visible in the table. <p>
 * <br>
 */
public class ProcVerValidationTableModel extends BOMValidationTableModel
{
  /**
   * The idendifier for all visible BOM property names
   */
  protected static final String[] AVISIBLE_BOM_PROPERTIES  = {"Part Number", "Part Name",
                                                              "BOM Version", "Process Version",
                                                              "Process Version valid from", "Process Version valid to"};

  /**
   * The string that is used to build the column headers
   */
  protected final String TXT_COL_BOM_VAL_PROC_VER_VALID_FROM = resPool.getString(60543);
  /**
   * Built per instance from the resource pool inherited from the base class.
   */
  protected final String TXT_COL_BOM_VAL_PROC_VER_VALID_TO   = resPool.getString(60229);

  /**
   * Constructor
   */
  public ProcVerValidationTableModel(BOMNodeObject editRoot, BESelectionModel beSelectionModel)
  {
    super(editRoot, beSelectionModel);

    // The order of these columns fixes which entry of AVISIBLE_BOM_PROPERTIES getValueAt reads for
    // each column.
    dtbColumnInfos = new DTBColumnInfo[]
    {
      new DTBColumnInfo(TXT_COL_BOM_VAL_PART_NUMBER, 80),
      new DTBColumnInfo(TXT_COL_BOM_VAL_PART_NAME, 120),
      new DTBColumnInfo(TXT_COL_BOM_VAL_BOM_VERSION, 75),
      new DTBColumnInfo(TXT_COL_BOM_VAL_PROC_VERSION, 75),
      new DTBColumnInfo(TXT_COL_BOM_VAL_PROC_VER_VALID_FROM, 100),
      new DTBColumnInfo(TXT_COL_BOM_VAL_PROC_VER_VALID_TO, 100)
    };

    depth = 1;
  }

// Methods of AbstractTableModel (public) ------------------------------------------

  /**
   * Returns the value for the cell at <b>col</b>umn and <b>row</b>.
   *
   * @param row    The table row
   * @param col    The table column
   * @return       The value.
   */
  @Override
  public Object getValueAt(int row, int col)
  {
    // The column index selects the property name, so AVISIBLE_BOM_PROPERTIES must stay in the same
    // order and length as dtbColumnInfos; a row whose node lacks that property makes the lookup
    // return null and the call below fail.
    BOMNodeObject BOM_NODE = (BOMNodeObject)visibleRows.elementAt(row);
    String PROPERTY_NAME = AVISIBLE_BOM_PROPERTIES[col];
    DTBNodeObjectProperty BOM_PROPERTY = BOM_NODE.getPropertyTable().get(PROPERTY_NAME);
    return BOM_PROPERTY.getValue();
  }

  /**
   * In contradiction to BOM table model classes a <code>ProcVerValidationTableModel</code> only includes
   * BOM nodes which have the same version as the edit BOM
   */
  @Override
  protected void updateVisibleRows()
  {
    // The row list is rebuilt from scratch, so anything other than a BOMNodeObject array in
    // tableData leaves the table empty.
    visibleRows = new Vector();

    if ( tableData instanceof BOMNodeObject[] )
    {
      BOMNodeObject[] BOM_LIST = (BOMNodeObject[]) tableData;
      int BOM_COUNT = BOM_LIST.length;

      int BOM_VERSION = ((BOMNodeObject) dtbRootObject).getBOMInfo().stk_vers;

      for (int bom=0; bom<BOM_COUNT; bom++)
      {
        StkHeader BOM_INFO = BOM_LIST[bom].getBOMInfo();
        // Only nodes whose stk_vers equals the root object's version are kept, whatever their
        // validity period.
        if ( BOM_INFO.stk_vers == BOM_VERSION )
        {
          // The validity period becomes a horizontal segment on y=0 from fart_anlauf to
          // fart_auslauf, so an intersection with the visible period tests overlap of the two time
          // ranges; for example 100..200 against a visible 150..300 overlaps and the row is kept.
          Line2D VALIDITY_PERIOD = new Line2D.Double( (double) BOM_INFO.fart_anlauf, 0.0 , (double) BOM_INFO.fart_auslauf, 0.0 );
          if ( visibleValidityPeriod.intersectsLine(VALIDITY_PERIOD) )
            visibleRows.addElement( BOM_LIST[bom] );
        }
      }

    }
  }
}
