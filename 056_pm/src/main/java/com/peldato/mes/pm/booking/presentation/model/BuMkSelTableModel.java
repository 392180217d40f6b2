package com.peldato.mes.pm.booking.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.domain.mig.RmLaInhaltStruct;
import com.peldato.resource.ResourceString;

/**
 * This is the model for the booking station-select
 * <BR><BR>
 */
public class BuMkSelTableModel extends MesDefaultTableModel<RmLaInhaltStruct> {
	
	protected final String TXT_COLUMN_MK                  =  resPool.getString( 59998 );
  protected final String TXT_COLUMN_LA                  =  resPool.getString( 60013 );
  protected final String TXT_COLUMN_KA                  =  resPool.getString( 60025 );
  protected final String TXT_COLUMN_MK_BEZEICHNUNG      =  resPool.getString( 59640 );
	
  /**
   * Creates a new <code>BuMkSelTableModel</code>.
   */
  public BuMkSelTableModel() {
  	super("BuMkSelTableModel");
  }
  
  @Override
  public void initColumns() {
  	super.initColumns();
  	
  	int i = 0;

  	// Column ids are the running index as text and must match the case numbers in getValueAt.
  	addColumn("" + i,  new ResourceString(59998 ), i++, 40  );
  	addColumn("" + i,  new ResourceString(60013), i++,  30  );
  	addColumn("" + i,  new ResourceString(60025), i++,  23  );
  	addColumn("" + i,  new ResourceString(59640), i++, 198 );
  	
  }

  @Override
  public Object getValueAt(RmLaInhaltStruct LAINHALT, int col) {
  	
  	
  	switch (col) {
  		// Column 0 shows rbLa while column 1 shows ppsLa.
  		case 0 : return LAINHALT.rbLa;								//LA
      case 1 :	return LAINHALT.ppsLa;							//PPS las
      case 2 :	return LAINHALT.ppsKa;							//ka
      case 3 :	return LAINHALT.laKaBez;           //LA Bezeichnung
    
      default:
  			// Any column beyond 3 gets the whole row object.
  			return LAINHALT;
  		}
  }
  
  /**
   * Eine bestimmte Reihe auf einen bestimmten Wert setzen
   * @param inhalt neuer Inhalt der Reihe
   * @param i Index der Reihe
   */
  public void replaceRow(RmLaInhaltStruct inhalt, int i){
  	this.setValue(i, inhalt);
  	// Fires a full refresh after a single row changes.
  	this.fireTableDataChanged();
  }
  
  /**
   * Entfernt alle Reihen
   */
	public void removeAllRows(){
		this.setValues( new RmLaInhaltStruct[0] );
	}
}
