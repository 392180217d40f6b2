package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Column model for the archive log task search table; the constructor builds all 62 columns, and
 * their order must match the case numbers in ArchiveLogTaskSearchTableModel.getValueAt, which
 * reads data by column index.
 */
public class ArchiveLogTaskSearchTableColumnModel extends EasyWorksDefaultTableColumnModel {
   
   private static final long serialVersionUID = -5747788423635195039L;
   
   // resource pool mapped to an own variable for shorter access to text fragments
   private ResourcePool res;
   
   
   /**
    * Builds the complete column set at construction; res is assigned before addAllColumns runs,
    * since every column title is read through it.
    */
   public ArchiveLogTaskSearchTableColumnModel() {
      super();
      LogHandler.debug("Calling ArchiveLogTaskSearchTableColumnModel()");
      
      // access instance of the resource pool
      res = ResourcePool.getInstance();
      
      // add all content columns
      addAllColumns();
   }
   
   
   /**
    * Creates all data columns of the table column model - columns are filled with content of table model. 
    */
   private void addAllColumns() {
      // Adds the columns in a fixed order, so each column's position equals its data-model index,
      // from 0 for the task name up to 61 for the policy.
      LogHandler.debug("ArchiveLogTaskSearchTableColumnModel.addAllColumns()");

      // One try block covers every column, so an exception from any res.getString or addColumn
      // call stops the remaining columns from being added and is only logged. The table then shows
      // fewer columns than the 62 that the data model reports.
      try {
         // column-model index and data-model index are the same value; the second argument advances the counter
         int colIndex = 0;

         // add table column model data
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(56801),    // column-identifier-title
                             res.getString(56801),    // column-title
                             colIndex, colIndex++, 130)));  // index in column-model, index in data model, width of column -> Task-Name

         // Because colIndex++ is a post-increment, both index arguments get the same value and the
         // counter then advances. This second column gets index 1 for both, and after the call
         // colIndex is 2.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80012),    // column-identifier-title
                             res.getString(80012),    // column-title
                             colIndex, colIndex++, 120)));  // index in column-model, index in data model, width of column -> Task-Mode

         // Inserting or removing a column anywhere in this list shifts the index of every later
         // column, so the matching cases in getValueAt and the column count in the data model must
         // be changed along with it.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(75587),    // column-identifier-title
                             res.getString(75587),    // column-title
                             colIndex, colIndex++, 60)));  // index in column-model, index in data model, width of column -> Task-Sequence-Number
         
         // Start and end timestamps get a width of 130, the same as the task name, so the longer
         // text fits.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(56972),    // column-identifier-title
                             res.getString(56972),    // column-title
                             colIndex, colIndex++, 130)));  // index in column-model, index in data model, width of column -> Task-Start
         
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(70152),    // column-identifier-title
                             res.getString(70152),    // column-title
                             colIndex, colIndex++, 130)));  // index in column-model, index in data model, width of column -> Task-End
         
         // Index 5 shows the aborted state. The data model uses this state to colour the whole row
         // red when it is ERROR.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(56785),    // column-identifier-title
                             res.getString(56785),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Task-Aborted
         
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(74379),    // column-identifier-title
                             res.getString(74379),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Archiv-Source

         // From index 7 on, most columns are narrow count columns with a width of 80, and each one
         // lines up with a getter of the same index in getValueAt.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78015),    // column-identifier-title
                             res.getString(78015),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Task-Result-Msg

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78017),    // column-identifier-title
                             res.getString(78017),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Bom-Head

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78018),    // column-identifier-title
                             res.getString(78018),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Bom-Pos

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78019),    // column-identifier-title
                             res.getString(78019),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Container

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78020),    // column-identifier-title
                             res.getString(78020),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Container-Attrib

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78021),    // column-identifier-title
                             res.getString(78021),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Duplicated-Messdat

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78022),    // column-identifier-title
                             res.getString(78022),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Failure

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78023),    // column-identifier-title
                             res.getString(78023),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Merge-Serialunit

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78024),    // column-identifier-title
                             res.getString(78024),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Merge-Workorder

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78025),    // column-identifier-title
                             res.getString(78025),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Messdat

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78026),    // column-identifier-title
                             res.getString(78026),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Part

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78027),    // column-identifier-title
                             res.getString(78027),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Recipe

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78028),    // column-identifier-title
                             res.getString(78028),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Recipe-Data

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78029),    // column-identifier-title
                             res.getString(78029),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Serialunit

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78030),    // column-identifier-title
                             res.getString(78030),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Serialunit-Attrib

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78031),    // column-identifier-title
                             res.getString(78031),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Setup

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78032),    // column-identifier-title
                             res.getString(78032),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Shiplot

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78033),    // column-identifier-title
                             res.getString(78033),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Upload

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78034),    // column-identifier-title
                             res.getString(78034),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Workorder

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78035),    // column-identifier-title
                             res.getString(78035),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Wp-Head

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(78036),    // column-identifier-title
                             res.getString(78036),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Wp-Pos

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79958),    // column-identifier-title
                             res.getString(79958),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Pseudo-Failure

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79959),    // column-identifier-title
                             res.getString(79959),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Setup-Change

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79960),    // column-identifier-title
                             res.getString(79960),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Snr-Not-Used

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79961),    // column-identifier-title
                             res.getString(79961),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Workorder-Attrib

         // At index 32 the resource keys stop running in order (79957, then 79950 and 80006), so
         // the column order here is set by the getValueAt cases, not by the key numbers.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79957),    // column-identifier-title
                             res.getString(79957),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Error-Archiv-Snr

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79950),    // column-identifier-title
                             res.getString(79950),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Failure

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80006),    // column-identifier-title
                             res.getString(80006),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Messdatref

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79951),    // column-identifier-title
                             res.getString(79951),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Messdat

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79952),    // column-identifier-title
                             res.getString(79952),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Pseudo-Fail

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79953),    // column-identifier-title
                             res.getString(79953),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Serialunit

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79954),    // column-identifier-title
                             res.getString(79954),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Setup

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79955),    // column-identifier-title
                             res.getString(79955),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Snr-Attrib

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(79956),    // column-identifier-title
                             res.getString(79956),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Upload

         // Its position gives it index 41, the same as the getCntDelmarkSnr case.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80001),    // column-identifier-title
                             res.getString(80001),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Delmark-Snr

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80002),    // column-identifier-title
                             res.getString(80002),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Snr-Log

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80008),    // column-identifier-title
                             res.getString(80008),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Serialunit-Lock

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80003),    // column-identifier-title
                             res.getString(80003),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Snr-Lock

         // The keys 80743 and 80744 fall at indices 45 and 46; the data model reads the messdat
         // backup counts at those same indices.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80743),    // column-identifier-title
                             res.getString(80743),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Messdat-Bck

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80744),    // column-identifier-title
                             res.getString(80744),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Messdat-Bck

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(81519),    // column-identifier-title
                             res.getString(81519),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Equipment-Ref

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(81518),    // column-identifier-title
                             res.getString(81518),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Equipment-Log

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(81517),    // column-identifier-title
                             res.getString(81517),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Equipment-Log

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(81520),    // column-identifier-title
                             res.getString(81520),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Ict-Txt

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(81522),    // column-identifier-title
                             res.getString(81522),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Ict-Txt

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(80010),    // column-identifier-title
                             res.getString(80010),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Ict-Txt-Lines

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(81521),    // column-identifier-title
                             res.getString(81521),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Del-Ict-Txt-Lines

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(81516),    // column-identifier-title
                             res.getString(81516),    // column-title
                             colIndex, colIndex++, 80)));  // index in column-model, index in data model, width of column -> Cnt-Bom-Wo-Pos

         // Indices 55 to 60 hold the charge and article text fields from the join object and are
         // wider, at 150.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(57355),    // column-identifier-title
                             res.getString(57355),    // column-title
                             colIndex, colIndex++, 150)));  // index in column-model, index in data model, width of column -> Charge-Ext

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(57721),    // column-identifier-title
                             res.getString(57721),    // column-title
                             colIndex, colIndex++, 150)));  // index in column-model, index in data model, width of column -> Charge-Bez

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(56400),    // column-identifier-title
                             res.getString(56400),    // column-title
                             colIndex, colIndex++, 150)));  // index in column-model, index in data model, width of column -> Artikel

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(56423),    // column-identifier-title
                             res.getString(56423),    // column-title
                             colIndex, colIndex++, 150)));  // index in column-model, index in data model, width of column -> Artbez

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(57236),    // column-identifier-title
                             res.getString(57236),    // column-title
                             colIndex, colIndex++, 150)));  // index in column-model, index in data model, width of column -> Artgrp

         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(75541),    // column-identifier-title
                             res.getString(75541),    // column-title
                             colIndex, colIndex++, 150)));  // index in column-model, index in data model, width of column -> Bezeichnung

         // The last column, index 61, makes colIndex 62 after the call, which equals
         // getColumnCount in the data model. Any column added after this one also needs a new case
         // there.
         addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveLogTaskTableColumnModel",
                             res.getString(77926),    // column-identifier-title
                             res.getString(77926),    // column-title
                             colIndex, colIndex++, 150)));  // index in column-model, index in data model, width of column -> Policy

      }
      catch(Exception e) {
         // The message names getAllColumns, but the method is addAllColumns. Any failure is only
         // logged and never rethrown, so the constructor always completes.
         LogHandler.error("ArchiveLogTaskSearchTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", e);
      }
      
   }

}
