/*
 * Builds the column set of the equipment history table once, in the constructor. Every column
 * takes its header text from resPool and passes that text twice to TableColumnData, along with the
 * class's simple name first. It also passes two index arguments equal to the column's position and
 * the fixed value 130. Only the headers at positions 3 and 4 depend on pmMode, which the history
 * tab takes from the admin dialog's PM class mode. An exception while adding columns is printed
 * and logged, and any columns added before it stay in the model.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class EquipAdminTabHistColumnModel extends EasyWorksDefaultTableColumnModel implements Resources
{
   private static final long serialVersionUID = 5490927552329104531L;

   /**
    * Holds -1 until the constructor stores the mode; only 1 and 2 change any labels, and every
    * other value keeps the default pair.
    */
   private int pmMode = -1;

   public EquipAdminTabHistColumnModel(int pmMode)
   {
      LogHandler.debug("Calling EquipAdminTabHistColumnModel: \"pmMode\"" + pmMode, new Object[0]);
      this.pmMode = pmMode;
      // Must run after pmMode is assigned, since addAllColumns reads it to choose the labels.
      addAllColumns();
   }

   private void addAllColumns()
   {
      LogHandler.debug("EquipAdminTabHistColumnModel.getAllColumns()", new Object[0]);

      // number and description labels depend on the equipment class mode
      String columnEquNr = resPool.getString(73033);
      // This default pair serves every pmMode other than 1 and 2, including the initial -1.
      String columnEquDesc = resPool.getString(73218);

      // Example: pmMode 1 replaces both labels with the texts for keys 100211 and 100213; the two
      // checks are separate ifs, but one mode value can match only one of them.
      if (pmMode == 1)
      {
    	  columnEquNr = resPool.getString(100211);
    	  columnEquDesc = resPool.getString(100213);
      }

      // Example: pmMode 2 uses the texts for keys 103741 and 103809 instead.
      if (pmMode == 2)
      {
     	  columnEquNr = resPool.getString(103741);
     	  columnEquDesc = resPool.getString(103809);
      }

      // Columns are added one at a time in position order, so a failure part way through leaves
      // only the earlier positions in the model.
      try
      {
    	  // Pattern for every column: the class's simple name first, the same resource text for
    	  // both label arguments, the position for both index arguments (0 and 0 here), then 130.
    	  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73870), resPool.getString(73870), 0, 0, 130)));

    	  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73868), resPool.getString(73868), 1, 1, 130)));

    	  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73869), resPool.getString(73869), 2, 2, 130)));

          // Positions 3 and 4 take the labels chosen above from pmMode, not a fixed resource key.
          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  columnEquNr, columnEquNr, 3, 3, 130)));

          // Position 4 matches the description that EquipAdminTabHistModel translates and wraps in
          // an I18nText.
          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  columnEquDesc, columnEquDesc, 4, 4, 130)));

          // Position 5 matches the state value, which the table model shows as its
          // EquipmentStateEnum text.
          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73217), resPool.getString(73217), 5, 5, 130)));

          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73219), resPool.getString(73219), 6, 6, 130)));

	      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(69606), resPool.getString(69606), 7, 7, 130)));

		  // From here through position 17 each column keeps the same pattern; when one is inserted
		  // or removed, the positions of all later columns have to be renumbered by hand, and the
		  // cases in EquipAdminTabHistModel.getValueAt follow the same numbering.
		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73220), resPool.getString(73220), 8, 8, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73221), resPool.getString(73221), 9, 9, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73223), resPool.getString(73223), 10, 10, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73224), resPool.getString(73224), 11, 11, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73225), resPool.getString(73225), 12, 12, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73226), resPool.getString(73226), 13, 13, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73227), resPool.getString(73227), 14, 14, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73228), resPool.getString(73228), 15, 15, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73229), resPool.getString(73229), 16, 16, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73286), resPool.getString(73286), 17, 17, 130)));

          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73030), resPool.getString(73030), 18, 18, 130)));

          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73232), resPool.getString(73232), 19, 19, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73196), resPool.getString(73196), 20, 20, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73197), resPool.getString(73197), 21, 21, 130)));

          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73287), resPool.getString(73287), 22, 22, 130)));

          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73288), resPool.getString(73288), 23, 23, 130)));

          // Positions 24 to 27 line up with the durations that the table model converts, 24 and 25
          // into whole hours and 26 and 27 into hh:mm:ss text.
          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(82136), resPool.getString(82136), 24, 24, 130)));

          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(82137), resPool.getString(82137), 25, 25, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(82140), resPool.getString(82140), 26, 26, 130)));

	      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(82139), resPool.getString(82139), 27, 27, 130)));

		  // Position 28 lines up with the text that the table model builds from herstId, which is
		  // empty when herstId is null.
		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(57055), resPool.getString(57055), 28, 28, 130)));

		  // Position 29 lines up with the user name that the table model looks up through the
		  // admin dialog for the change user id.
		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73230), resPool.getString(73230), 29, 29, 130)));

          this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
    			  resPool.getString(73231), resPool.getString(73231), 30, 30, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(73198), resPool.getString(73198), 31, 31, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(70389), resPool.getString(70389), 32, 32, 130)));

		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(79792), resPool.getString(79792), 33, 33, 130)));

		  // Position 34 is the last column added here; getValueAt in the table model also has
		  // cases numbered up to 34.
		  this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(EquipAdminTabHistColumnModel.class.getSimpleName(),
				  resPool.getString(80141), resPool.getString(80141), 34, 34, 130)));
      }
      catch (Exception e)
      {
    	  // The stack trace goes to standard error and a separate line goes to the log; the
    	  // exception is not rethrown, so the constructor still returns with whatever columns were
    	  // added.
    	  e.printStackTrace();
          LogHandler.error("EquipAdminTabHistColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", new Object[0]);
      }
   }
}
