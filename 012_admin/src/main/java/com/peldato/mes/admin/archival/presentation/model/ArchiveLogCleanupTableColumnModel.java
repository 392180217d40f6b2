/*
 * Builds the thirty columns, model indices 0 to 29, for the archive log cleanup table in a single
 * pass when the column model is constructed. Unlike the two plant column models, it does not
 * implement Resources.AdmRes and only reads column texts from the shared ResourcePool by numeric
 * key. The constructor logs, fetches the pool and then calls addAllColumns, which appends one
 * EasyWorksDefaultTableColumn per index in strict ascending order, so each column's position in
 * the model and the index passed to TableColumnData coincide. Any table model used with it has to
 * supply values for indices 0 to 29 for every column to be filled.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * This class provides the TableColumnModel for the archive log cleanup table
 */

public class ArchiveLogCleanupTableColumnModel
  extends EasyWorksDefaultTableColumnModel
{
  private static final long serialVersionUID = -7805692155397694107L;

  /**
   * Holds the pool used for every column text; it is assigned in the constructor just before
   * addAllColumns reads from it.
   */
  private ResourcePool res;


  /**
   * The default constructor.
   */
  public ArchiveLogCleanupTableColumnModel()
  {
    super();

    LogHandler.debug("Calling ArchiveLogCleanupTableColumnModel()", new Object[0]);

    // The debug line above runs before this lookup, but the lookup has to precede addAllColumns;
    // otherwise each getString would fail on a null pool and the catch would leave the model with
    // no columns.
    res = ResourcePool.getInstance();

    this.addAllColumns();
  } // end of ArchiveLogCleanupTableColumnModel()


  private void addAllColumns()
  {
    LogHandler.debug("ArchiveLogCleanupTableColumnModel.addAllColumns()", new Object[0]);

    // A single try spans all thirty additions, so the first failing key or constructor ends the
    // sequence and earlier columns stay in the model. The exception is only logged, so callers
    // never see it; for example, a failure at index 12 leaves columns 0 to 11.
    try
    {
      // Index 0 and indices 2 and 3 get the larger trailing value 130 and index 1 the smallest at
      // 60, while 80 covers every index from 4 to 28.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(56801), res.getString(56801), 0, 0, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(75587), res.getString(75587), 1, 1, 60)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(56972), res.getString(56972), 2, 2, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(70152), res.getString(70152), 3, 3, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(78015), res.getString(78015), 4, 4, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(78037), res.getString(78037), 5, 5, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(75582), res.getString(75582), 6, 6, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(74379), res.getString(74379), 7, 7, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(77993), res.getString(77993), 8, 8, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(79950), res.getString(79950), 9, 9, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(80005), res.getString(80005), 10, 10, 80)));
      // The key here lies far outside the range of its neighbours but follows the same pattern;
      // the index, not the key, fixes where the column lands.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(105417), res.getString(105417), 11, 11, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(78024), res.getString(78024), 12, 12, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(79951), res.getString(79951), 13, 13, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(80006), res.getString(80006), 14, 14, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(79955), res.getString(79955), 15, 15, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(79954), res.getString(79954), 16, 16, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(79953), res.getString(79953), 17, 17, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(79956), res.getString(79956), 18, 18, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(80001), res.getString(80001), 19, 19, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(79952), res.getString(79952), 20, 20, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(80002), res.getString(80002), 21, 21, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(80003), res.getString(80003), 22, 22, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(80744), res.getString(80744), 23, 23, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(81431), res.getString(81431), 24, 24, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(81517), res.getString(81517), 25, 25, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(81522), res.getString(81522), 26, 26, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(81521), res.getString(81521), 27, 27, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(78034), res.getString(78034), 28, 28, 80)));
      // The final column, index 29, reuses the key that ArchiveCfgPlantTableColumnModel uses for
      // its index 8, and it is the only column here with the trailing value 150.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogCleanupTableColumnModel", res.getString(77926), res.getString(77926), 29, 29, 150)));
    }
    catch (Exception e)
    {
      LogHandler.error("ArchiveLogCleanupTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", e, new Object[0]);
    } // end try...catch
  } // end of addAllColumns()
}
