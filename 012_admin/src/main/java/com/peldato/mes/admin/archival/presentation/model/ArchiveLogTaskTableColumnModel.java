/*
 * Builds the fixed set of columns for the archive log task table. On construction it fetches the
 * shared ResourcePool and appends 58 columns in a set order, each titled by a resource string
 * looked up by numeric key. A running counter gives the columns positions 0 to 57, the same range
 * that ArchiveLogTaskTableModel reports through getColumnCount and maps to record fields in
 * getValueAt. Apart from the columns held by the inherited model, the only state is the resource
 * pool reference. Any exception while adding columns is logged rather than thrown.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * This class describes a column model for the table component within the {@link ArchivePolicyLogView}
 *
 */
public class ArchiveLogTaskTableColumnModel extends EasyWorksDefaultTableColumnModel {

  /**
   * Version identifier for Java serialization; a serialized instance can only be read back by a
   * class that declares the same value.
   */
  private static final long serialVersionUID = 2618286392715065890L;

	/** resource pool */
	private ResourcePool res;

	/**
	 * Constructor
	 */
	public ArchiveLogTaskTableColumnModel() {
		LogHandler.debug("Calling ArchiveLogTaskTableColumnModel()");
		// The pool has to be in place before addAllColumns runs, because every column title is
		// looked up through it. If these two lines were swapped, the first lookup would throw, the
		// catch in addAllColumns would log it, and the model would be left without any columns.
		res = ResourcePool.getInstance();
		// Columns are added during construction, so a new instance is complete before any table
		// uses it; this is the only call of the private addAllColumns in the class.
		addAllColumns();
	}

	/**
   * adds all columns into the model
   */
	private void addAllColumns() {

		LogHandler.debug("ArchiveLogTaskTableColumnModel.addAllColumns()");
		// A single try covers all 58 additions. If any lookup or construction throws, the
		// remaining columns are skipped, the ones already appended stay in the model, and the
		// constructor still returns normally.
		try {
			// Position counter. In each call below, the first argument reads i, and the second,
			// i++, reads the same value before incrementing, since Java evaluates arguments left
			// to right. So the first column gets 0 and 0, the next gets 1 and 1, and after the
			// last column i is 58.
			int i = 0;
			// Every column is built the same way: a TableColumnData carrying this class's name,
			// the same resource string twice, the position twice and a trailing number, wrapped in
			// an EasyWorksDefaultTableColumn and appended. The order of these statements therefore
			// fixes each column's position. This first one, at position 0, lines up with case 0 of
			// ArchiveLogTaskTableModel.getValueAt, and inserting, removing or moving any statement
			// shifts every later position, which must then be matched there.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(56801), res.getString(56801), i, i++, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(80012), res.getString(80012), i, i++, 120)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(75587), res.getString(75587), i, i++, 60)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(56972), res.getString(56972), i, i++, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(70152), res.getString(70152), i, i++, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(56785), res.getString(56785), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(74379), res.getString(74379), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78015), res.getString(78015), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78017), res.getString(78017), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78018), res.getString(78018), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78019), res.getString(78019), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78020), res.getString(78020), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78021), res.getString(78021), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78022), res.getString(78022), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78023), res.getString(78023), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(105416), res.getString(105416), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78024), res.getString(78024), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78025), res.getString(78025), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78026), res.getString(78026), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78027), res.getString(78027), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78028), res.getString(78028), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78029), res.getString(78029), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78030), res.getString(78030), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78031), res.getString(78031), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78032), res.getString(78032), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78033), res.getString(78033), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78034), res.getString(78034), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78035), res.getString(78035), i, i++, 80)));
			// Position 28, the last of a first block of 29 columns. The later blocks continue the
			// same counter, so the blank lines and the comment between statements have no effect
			// on positions.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(78036), res.getString(78036), i, i++, 80)));
			
			// Position 29 starts a block of 13 columns that runs to position 41, read by cases 29
			// to 41 of getValueAt.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79958), res.getString(79958), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79959), res.getString(79959), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79960), res.getString(79960), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79961), res.getString(79961), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79957), res.getString(79957), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79950), res.getString(79950), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(80006), res.getString(80006), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79951), res.getString(79951), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79952), res.getString(79952), i, i++, 80)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79953), res.getString(79953), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79954), res.getString(79954), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79955), res.getString(79955), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(79956), res.getString(79956), i, i++, 80)));
      
			//Cleanup 
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(80001), res.getString(80001), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(80002), res.getString(80002), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(80008), res.getString(80008), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(80003), res.getString(80003), i, i++, 80)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(80743), res.getString(80743), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(80744), res.getString(80744), i, i++, 80)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(81431), res.getString(81431), i, i++, 80)));

			// Positions 49 to 56 follow. The resource keys in this block are not in ascending
			// order (81522 comes before 81521), because each position is set by where its
			// statement sits, not by its key.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(81516), res.getString(81516), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(81517), res.getString(81517), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(81518), res.getString(81518), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(81519), res.getString(81519), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(81520), res.getString(81520), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(80010), res.getString(80010), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(81522), res.getString(81522), i, i++, 80)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
          .getString(81521), res.getString(81521), i, i++, 80)));
      
			// Position 57 is the last column and the only one with a trailing value of 150. After
			// it, i is 58, equal to the count ArchiveLogTaskTableModel.getColumnCount returns, and
			// case 57 there shows a policy marker rather than a plain field.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel", res
					.getString(77926), res.getString(77926), i, i++, 150)));
		}
		catch(Exception e) {
			// The error is logged with its exception and not rethrown. A partial failure therefore
			// leaves a model with fewer than 58 columns while the data model still reports 58.
			LogHandler.error("ArchiveLogTaskTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!",e);
		}
	}

} // # class ArchiveLogTaskTableColumnModel
