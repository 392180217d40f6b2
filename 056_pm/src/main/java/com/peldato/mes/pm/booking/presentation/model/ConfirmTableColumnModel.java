/*
 * Builds the fixed set of 21 column descriptions for the confirmation table. Each column is an
 * EasyWorksDefaultTableColumn wrapping a TableColumnData that holds the table name "ConfirmTable",
 * a key, a header text from resPool, two indexes that run together from 0 to 20, and a width. The
 * constructor calls init, so all columns exist as soon as the object is built. The indexes line up
 * with the column numbers that ConfirmTableModel.getValueAt switches on and with its column count
 * of 21, so adding, removing or moving a column here needs the matching change there.
 */
package com.peldato.mes.pm.booking.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

/**
 * This class describes the confirmation table columns
 */
public class ConfirmTableColumnModel extends EasyWorksDefaultTableColumnModel {
 /**
  * toUpperCase turns the literal into "CONFIRMTABLECOLUMNMODEL_" once per instance.
  */
 final String PFIX = "ConfirmTableColumnModel_".toUpperCase();
    	
  /**
   * Creates a new <code>ConfirmTableColumnModel</code> instance.
   */
  public ConfirmTableColumnModel () {
    // init runs during construction, so no caller has to call it before the model is used.
    init();
  }
  	
	public void init () {
    // The first column is only 21 wide; ConfirmTableModel fills it with asNr, the same value as
    // column 4.
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "confirmable" , resPool.getString( 58840 ), 0,  0, 21    )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "type"        , resPool.getString( 60015 ), 1,  1, 32    )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "station no" , resPool.getString( 59689 ), 2,  2, 70    )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "Station name", resPool.getString( 59117 ), 3,  3, 127   )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "wo step"    , resPool.getString( 59244 ), 4,  4, 80    )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "avo"        , resPool.getString( 59185 ), 5,  5, 55    )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "cst center" , resPool.getString( 59115 ), 6,  6, 75    )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "have time" , resPool.getString( 59389 ), 7,  7, 67    )) );
    // Columns 8 to 11 hold the tr-p, te-p, tr-m and te-m values, which ConfirmTableModel formats
    // as two-decimal strings, so 40 is their width.
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "tr-p"       , resPool.getString( 59410 ), 8,  8, 40    )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "te-p"       , resPool.getString( 59513 ), 9,  9, 40    )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "tr-m"       , resPool.getString( 59411 ), 10,  10, 40   )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "te-m"       , resPool.getString( 59515 ), 11,  11, 40  )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "units"      , resPool.getString( 59836 ), 12,  12, 60  )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "la"         , resPool.getString( 58920 ), 13,  13, 30  )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "lg"         , resPool.getString( 58917 ), 14,  14, 30  )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "scheduled"  , resPool.getString( 59443 ), 15,  15, 30  )) );
    // Columns 16 to 18 show the three schedule times as date-time strings from
    // DateStringFormatter, which need wider columns of 70 and 110.
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "sched setup start"  , resPool.getString( 59863 ), 16,  16, 70  )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "sched run start"  , resPool.getString( 59867 ), 17,  17, 110  )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "sched run end", resPool.getString( 59920 ), 18,  18, 110  )) );
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "setup state"  , resPool.getString( 60000 ), 19,  19, 80  )) );
    // Index 20 is the last one, giving 21 columns in all, the count that
    // ConfirmTableModel.getColumnCount returns.
    addColumn( new EasyWorksDefaultTableColumn( new TableColumnData( "ConfirmTable", "txt code"   , resPool.getString( 59669 ), 20,  20, 80  )) );
  }
}
