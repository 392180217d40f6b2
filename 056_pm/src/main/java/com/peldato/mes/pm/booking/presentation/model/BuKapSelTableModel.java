/*
 * Shows one RmBuGutInhalt per row in ten columns, with headers and widths set up in initColumns
 * and cell values picked out by column index in getValueAt, so the two must keep the same order.
 * The two time columns are shown through TimeField.getTimeFormatMin; the other cells are returned
 * as the raw fields, or the whole row object for an unknown column. replaceRow swaps one row in
 * place and notifies listeners, and removeAllRows empties the model by giving it an empty array.
 */
package com.peldato.mes.pm.booking.presentation.model;

import com.peldato.mes.core.domain.mig.RmBuGutInhalt;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.TimeField;

/**
 * The model for kapaz aufloesung
 * <BR><BR>
 */
public class BuKapSelTableModel extends MesDefaultTableModel<RmBuGutInhalt> {

  /**
   * These strings are looked up at construction with the same resource ids that initColumns passes
   * as ResourceString headers.
   */
  protected final String TXT_COLUMN_TYP                 = resPool.getString( 59182 );
  protected final String TXT_COLUMN_KAP_NR              = resPool.getString( 59557 );       
  protected final String TXT_COLUMN_KAP_BEZ             = resPool.getString( 58998 );
  protected final String TXT_COLUMN_ASNR                = resPool.getString( 59519 );
  protected final String TXT_COLUMN_AVO                 = resPool.getString( 59152 ); 
  protected final String TXT_COLUMN_KST                 = resPool.getString( 59028 );         
  protected final String TXT_COLUMN_GUT_ZEIT            = resPool.getString( 59383 );
  protected final String TXT_COLUMN_MK_ZEIT             = resPool.getString( 59962 );
  protected final String TXT_COLUMN_LA                  = resPool.getString( 59506 );
  protected final String TXT_COLUMN_LG                  = resPool.getString( 59502 );
	
  /**
   * Creates a new <code>BuKapSelTableModel</code>.
   */
  public BuKapSelTableModel() {
  	super("BuKapSelTableModel");
  }
  
  @Override
  public void initColumns() {
  	super.initColumns();
  	// i serves as both the column id and the column index; Java evaluates "" + i before i++, so
  	// the first call gets id "0" and index 0, then i becomes 1, and so on up to id "9" and index
  	// 9.
  	int i = 0;

  	// The last number is the column width; the order of these calls fixes the column numbers that
  	// getValueAt switches on.
  	addColumn("" + i, new ResourceString(59182), i++, 30  );
  	addColumn("" + i, new ResourceString(59557), i++, 60  );
  	addColumn("" + i, new ResourceString(58998), i++, 130 );
  	addColumn("" + i, new ResourceString(59519), i++, 40  );
  	addColumn("" + i, new ResourceString(59152), i++, 35  );
  	addColumn("" + i, new ResourceString(59028), i++, 50  );
  	addColumn("" + i, new ResourceString(59383), i++, 80  );
  	addColumn("" + i, new ResourceString(59962), i++, 80  );
  	addColumn("" + i, new ResourceString(59506), i++, 35  );
  	addColumn("" + i, new ResourceString(59502), i++, 40  );

  }

  @Override
  public Object getValueAt(RmBuGutInhalt BGINHALT, int col) {
  	
  	// col must follow the order of initColumns; any index outside 0 to 9, such as 10, falls to the
  	// default branch and returns the whole row object.
  	switch (col) {
  		case 0 :  //Kapazitäts Typ
  							// This column reads bdeKapTyp, not the kapTyp field that
  							// BuGutTableModel shows.
  							return BGINHALT.bdeKapTyp;
      case 1 :  //Kapazitäts Nr
      				return BGINHALT.kapNr;
      case 2 :  //Kapazitäts Bezeichnung
      	      return BGINHALT.kapBez;
      case 3 :  //as nr
        	    return BGINHALT.asNr;
      case 4:  //AVO
      				return BGINHALT.avo;
      case 5:  //Kostenstelle
            	return BGINHALT.kst;
      case 6 :  //Gutzeit
              // Gutzeit and MKzeit both go through TimeField.getTimeFormatMin, whereas
              // BuGutTableModel and ConfirmTableModel format gutZeit with getTimeFormat.
              return TimeField.getTimeFormatMin(BGINHALT.gutZeit);
      case 7 :  //MKzeit
            	return TimeField.getTimeFormatMin(BGINHALT.mkZeit);
      case 8 :  //la
      	      return BGINHALT.la;
      case 9 :  //lg
      	      return BGINHALT.lg;
      	      
  		default:
  			return BGINHALT;
  		}
  }
  
  /**
   * Eine bestimmte Reihe auf einen bestimmten Wert setzen
   * @param inhalt neuer Inhalt der Reihe
   * @param i Index der Reihe
   */  
  public void replaceRow(RmBuGutInhalt inhalt, int i){
  	// i must be an existing row index; the row object is replaced, not merged.
  	this.setValue(i, inhalt);
  	
  	// A whole-table change is fired, so listeners refresh every row, not just row i.
  	fireTableDataChanged();
  }
  
  /**
   * Entfernt alle Reihen
   */
	public void removeAllRows(){
		
		// A zero-length array leaves the model with no rows.
		this.setValues( new RmBuGutInhalt[0] );
	}
}
