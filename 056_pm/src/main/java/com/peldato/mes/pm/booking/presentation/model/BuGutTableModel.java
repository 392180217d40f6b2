package com.peldato.mes.pm.booking.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.mig.RmBuGutInhalt;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.TimeField;

import java.util.Hashtable;

/**
 * This is the model for the booking good time table
 * <BR><BR>
 */
public class BuGutTableModel extends MesDefaultTableModel<RmBuGutInhalt> {

	protected final ImageIconData KREUZ_ICON = new ImageIconData( resPool.getImageIcon( 67128 ), "" );
	
	protected final ImageIconData HAKEN_ICON = new ImageIconData( resPool.getImageIcon( 67129 ), "" );
	
	/**
	 * Maps the key "0" to the cross icon and "1" to the check icon; column 0 of getValueAt reads
	 * only these two keys.
	 */
	Hashtable<String, ImageIconData> hashBuGut = new Hashtable<String, ImageIconData>();
	
	/**
	 * Creates a new <code>BuGutTableModel</code>.
	 */
	public BuGutTableModel() {
		super("BuGutTableModel");
		hashBuGut.put("0",KREUZ_ICON);
		hashBuGut.put("1",HAKEN_ICON);
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		
		int i = 0;

		// Column ids are the running index as text, so the order of these calls fixes the column
		// numbers that getValueAt switches on.
		addColumn("" + i, new ResourceString( 59118 ), i++, 25   );	
		addColumn("" + i, new ResourceString( 58877 ), i++, 30   );	
		addColumn("" + i, new ResourceString( 59252 ), i++, 80   );	
		addColumn("" + i, new ResourceString( 59203 ), i++, 160  );
		addColumn("" + i, new ResourceString( 59751 ), i++, 40   );
		addColumn("" + i, new ResourceString( 58854 ), i++, 35   );
		addColumn("" + i, new ResourceString( 60021 ), i++, 50   );
		addColumn("" + i, new ResourceString( 59058 ), i++, 80   );
		addColumn("" + i, new ResourceString( 59564 ), i++, 40   );
		addColumn("" + i, new ResourceString( 59644 ), i++, 40   );
		addColumn("" + i, new ResourceString( 59566 ), i++, 40   );
		addColumn("" + i, new ResourceString( 59646 ), i++, 40   );
		addColumn("" + i, new ResourceString( 59268 ), i++, 40   );
		addColumn("" + i, new ResourceString( 59142 ), i++, 40   );
		addColumn("" + i, new ResourceString( 59141 ), i++, 40   );
    
	}

	/**
	 * Returns the displayed data.
	 *@return the rows of the table<br>
	 */
	public RmBuGutInhalt[] getData() {
		// getSize() is read on each pass of the loop, so the array and the loop agree only while
		// no row is added or removed during the copy.
		RmBuGutInhalt[] data = new RmBuGutInhalt[getSize()];
		for (int i = 0; i<getSize(); i++){
			data[i] = getValue(i);
		}
		return data;
	}//getData.
	
  @Override
  public Object getValueAt(RmBuGutInhalt BGINHALT, int col) {
  	
  	Double dVal;
  	
  	switch (col) {
  		case 0: 	// Haken wenn asnr gleich erster asnr, sonst Kreuz
  							// Compares every row with row 0, so the first row always shows the
  							// check icon. asNr is compared with ==, which compares values for
  							// primitives and references for boxed or object types.
  							if ( BGINHALT.asNr == this.getValue(0).asNr)
  								return hashBuGut.get("1");
  							else
  								return hashBuGut.get("0");
      case 1 :	return BGINHALT.kapTyp;			//Kapazitätstyp
      case 2 :	return BGINHALT.kapNr; 			//Kapazitätsnummer
      case 3: 	return BGINHALT.kapBez;			//Kapazität Bezeichnung
      case 4 :	return BGINHALT.asNr;				//Asnummer  	
      case 5 : 	return BGINHALT.avo;				//AVO
      case 6 :	return BGINHALT.kst; 				//kst	
      case 7 :	return TimeField.getTimeFormat( BGINHALT.gutZeit );		//Gutzeit
      case 8 :													//tr-p
              	// The rate columns 8 to 11 are returned as Double objects, not as formatted text.
              	dVal = new Double( BGINHALT.trP );
            		return dVal;
      case 9 : 													//te-p
            		dVal = new Double( BGINHALT.teP );
      		      return dVal;
      case 10 : 												//tr-m
	              dVal = new Double( BGINHALT.trMa );
        	      return dVal;
  	  case 11 : 												//te-m
          	    dVal = new Double( BGINHALT.teMa );
          	    return dVal; 	    
  	  // The shown value is anzPruef multiplied by zeitBasis; with 3 and 20 the cell shows 60.
  	  case 12 :	return BGINHALT.anzPruef * BGINHALT.zeitBasis; 			//Pr.fläche
  	  case 13 : return BGINHALT.la;   //la
  	  case 14 : return BGINHALT.lg;   //lg
  	  	default:
  	  		// Any column beyond 14 gets the whole row object rather than a field.
  	  		return BGINHALT;
  		}
  }//getValueAt.

	
  /**
   * Eine bestimmte Reihe auf einen bestimmten Wert setzen
   * @param inhalt neuer Inhalt der Reihe
   * @param i Index der Reihe
   */  
  public void replaceRow(RmBuGutInhalt inhalt, int i){
  	// Unlike the other models in this package, no fireTableDataChanged call follows here.
  	this.setValue(i, inhalt);
  }
  
  /**
   * Entfernt alle Reihen
   */
	public void removeAllRows(){
		
		this.setValues( new RmBuGutInhalt[0] );
	}
	
}//class BuGutTableModel.
