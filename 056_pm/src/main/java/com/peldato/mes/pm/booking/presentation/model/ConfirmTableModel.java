/*
 * Serves the rows of a RmBuGutTableEx read-only to a table, one RmBuGutInhaltEx from its
 * rckmldInhalt array per row. The table object is held by reference, so the row count and cells
 * are read from that array each time they are asked for. getValueAt maps 21 fixed column numbers
 * to fields, formatting times, decimals and schedule timestamps as strings. Every cell is
 * read-only.
 */
package com.peldato.mes.pm.booking.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.pm.domain.mig.RmBuGutInhaltEx;
import com.peldato.mes.pm.domain.mig.RmBuGutTableEx;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.TimeField;

import java.text.DecimalFormat;

/**
 * This is the data model for the confirmation table
 */
public class ConfirmTableModel extends EasyWorksDefaultTableModel {

	/**
	 * getRowCount treats a null table as empty.
	 */
	RmBuGutTableEx rmBuGutTable;

  public ConfirmTableModel ( RmBuGutTableEx rmBuGutTable) {
		this.rmBuGutTable = rmBuGutTable;
  }

  @Override
  public int getColumnCount () {
    // Fixed at 21 to match the columns built by ConfirmTableColumnModel.
    return 21;
  }

  @Override
  public Object getRecord( int row ) { 
    // row must lie between 0 and rckmldInhalt.length - 1; the array element itself is returned.
    return rmBuGutTable.rckmldInhalt[ row ];
  }

  @Override
  public int getRowCount () {
  	
  	
    if ( rmBuGutTable == null ) {
      return 0;
    }
    return rmBuGutTable.rckmldInhalt.length;
  }

  @Override
  public Object getValueAt (int row, int col) {

  	RmBuGutInhaltEx [] inhalt = rmBuGutTable.rckmldInhalt;
  	
  	// A new formatter is built on each call; with the pattern "###,##0.00", 1234.5 becomes
  	// "1,234.50" and 0.5 becomes "0.50", with the separators of the default locale.
  	DecimalFormat df = new DecimalFormat("###,##0.00");
  	
  	switch ( col ) {
      case 0: // confirmable
      	// The confirmable column returns asNr, the same value as column 4.
      	return inhalt[row].asNr;
      case 1: //Type
      	return inhalt[row].kapTyp;      	
      case 2: //kapNr
      	return inhalt[row].kapNr;      	
      case 3: //StationName
      	return inhalt[row].kapBez;      	
      case 4: //Workorder Nr
      	return inhalt[row].asNr;      	
      case 5: //AVO
      	return inhalt[row].avo;      	
      case 6: //Kost
      	return inhalt[row].kst;      	
      case 7: //Gutzeit
      	return TimeField.getTimeFormat( inhalt[row].gutZeit );      	
      case 8: //trp
      	// Unlike BuGutTableModel, which returns Doubles for these four columns, this model returns
      	// formatted strings.
      	return df.format(inhalt[row].trP);      	
      case 9: //tep
      	return df.format(inhalt[row].teP);      	
      case 10: //trm
      	return df.format(inhalt[row].trMa);      	
      case 11: //tem
      	return df.format(inhalt[row].teMa);      	
      case 12: //units
      	return inhalt[row].zeitBasis;      	
      case 13: //la
      	return inhalt[row].la;      	
      case 14: //lg
      	return inhalt[row].lg;      	
      case 15: //scheduled
      	return inhalt[row].scheduled;      	
      case 16: //QstartSt
      	// Each schedule time is boxed to a Long before it goes to the shared global date-time
      	// formatter.
      	return DateStringFormatter.globalDateTimeFormat.format ( Long.valueOf( inhalt[row].schedSetupStart ));      	
      case 17: //QstartR
      	return DateStringFormatter.globalDateTimeFormat.format ( Long.valueOf( inhalt[row].schedRunStart   )   );      	
      case 18: //QendR
      	return DateStringFormatter.globalDateTimeFormat.format ( Long.valueOf( inhalt[row].schedRunEnd     )     );      	
      case 19: //SetupState
      	return inhalt[row].setupState ;      	
      case 20: //txt_code
      	return inhalt[row].txt_code  ;   
      // Column numbers outside 0 to 20 give null.
      default:
        return null;
    }
  }

  @Override
  public boolean isCellEditable(int row, int col) {
   // Every cell is read-only, whatever the row or column.
   return false;
  }
}
