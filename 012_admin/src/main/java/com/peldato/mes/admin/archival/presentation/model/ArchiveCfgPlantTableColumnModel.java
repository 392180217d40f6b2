/*
 * Builds nine table columns, model indices 0 to 8, when the column model is constructed. The
 * constructor obtains the shared ResourcePool first and then runs addAllColumns, which reads each
 * column's text from the pool by a numeric key and appends the columns in index order.
 * ArchiveCfgPlantTableModel reports nine columns, so the two agree column for column when used
 * together.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * This class provides a TableColumnModel for the Plant Archive Policy Management Table
 */

public class ArchiveCfgPlantTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources.AdmRes
{
  private static final long serialVersionUID = 257219506966752817L;

  private ResourcePool res;


  /**
   * The default constructor.
   */
  public ArchiveCfgPlantTableColumnModel()
  {
    super();

    // Assigned before addAllColumns runs, because every column text there is read through res.
    res = ResourcePool.getInstance();

    LogHandler.debug("Calling ArchiveCfgPlantTableColumnModel()", new Object[0]);

    this.addAllColumns();
  } // end of ArchiveCfgPlantTableColumnModel()


  private void addAllColumns()
  {
    LogHandler.debug("ArchiveCfgPlantTableColumnModel.addAllColumns()", new Object[0]);

    // Any exception while building a column is caught and logged, so construction still succeeds
    // but keeps only the columns added before the failure.
    try
    {
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(57821), res.getString(57821), 0, 0, 100)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(57799), res.getString(57799), 1, 1, 200)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(75493), res.getString(75493), 2, 2, 100)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(75494), res.getString(75494), 3, 3, 150)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(75502), res.getString(75502), 4, 4, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(75542), res.getString(75542), 5, 5, 150)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(75543), res.getString(75543), 6, 6, 150)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(75505), res.getString(75505), 7, 7, 130)));
      // The last column, index 8, uses a key shared with the final column of
      // ArchiveLogCleanupTableColumnModel; in ArchiveCfgPlantTableModel this index holds an
      // ArchivePolicyCellMarker rather than a plain value.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveCfgPlantTableColumnModel", res.getString(77926), res.getString(77926), 8, 8, 80)));
    }
    catch (Exception e)
    {
      LogHandler.error("ArchiveCfgPlantTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", e, new Object[0]);
    } // end try...catch
  } // end of addAllColumns()
}
