/*
 * Builds eleven table columns, model indices 0 to 10, as soon as the column model is constructed.
 * The constructor fetches the shared ResourcePool and then calls addAllColumns, which reads each
 * column's text from the pool by a numeric key and appends one EasyWorksDefaultTableColumn per
 * index in ascending order. The first eight columns use the same keys and positions as
 * ArchiveCfgPlantTableColumnModel, and indices 8 to 10 take three further keys.
 * ArchiveCfgPlantHistTableModel reports eleven columns, so when the two are used together every
 * index here has a cell value.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * This class provides a TableColumnModel for the Plant ArchiveCfgPlantHist Management Table
 */

public class ArchiveCfgPlantHistTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources.AdmRes
{
  private static final long serialVersionUID = 5552446866255343740L;

  /**
   * Set once in the constructor and read only by addAllColumns, so it has to be assigned before
   * that call.
   */
  private ResourcePool res;


  /**
   * The default constructor.
   */
  public ArchiveCfgPlantHistTableColumnModel()
  {
    super();

    // This must come before addAllColumns: with res still null every getString call would throw,
    // the catch would log it and the model would be left with no columns.
    res = ResourcePool.getInstance();

    LogHandler.debug("Calling ArchiveCfgPlantHistTableColumnModel()", new Object[0]);

    this.addAllColumns();
  } // end of ArchiveCfgPlantHistTableColumnModel()


  private void addAllColumns()
  {
    LogHandler.debug("ArchiveCfgPlantHistTableColumnModel.addAllColumns()", new Object[0]);

    // One try covers all eleven additions, so a failure at any column stops the rest while the
    // ones already added remain; for example, an exception at index 5 leaves columns 0 to 4.
    try
    {
      // Each column passes the same resource key twice and its index twice; only the trailing
      // number varies independently of the position.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(57821), res.getString(57821), 0, 0, 100)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(57799), res.getString(57799), 1, 1, 200)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75493), res.getString(75493), 2, 2, 100)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75494), res.getString(75494), 3, 3, 150)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75502), res.getString(75502), 4, 4, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75542), res.getString(75542), 5, 5, 150)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75543), res.getString(75543), 6, 6, 150)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75505), res.getString(75505), 7, 7, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75515), res.getString(75515), 8, 8, 150)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75514), res.getString(75514), 9, 9, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchivePolicyTableColumnModel", res.getString(75513), res.getString(75513), 10, 10, 130)));

    }
    catch (Exception e)
    {
      LogHandler.error("ArchiveCfgPlantHistTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", e, new Object[0]);
    } // end try...catch
  } // end of addAllColumns()
}
