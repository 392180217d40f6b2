package com.peldato.mes.pm.booking.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.resource.ResourceString;

/**
 * This is the model for the booking cost center select
 * <BR><BR>
 */
public class BuKstSelTableModel extends MesDefaultTableModel<RmKstInhaltStruct> {

  
  protected final String TXT_COLUMN_KST                 =  resPool.getString( 59695 );
	protected final String TXT_COLUMN_KST_BEZ             =  resPool.getString( 59561 );
	
  /**
   * Creates a new <code>BuKstSelTableModel</code>.
   */
  public BuKstSelTableModel() {
  	super("BuKstSelTableModel");
  }
  
  @Override
  public void initColumns() {
  	super.initColumns();
  	int i = 0;

  	// Only two columns are added, so case 2 in getValueAt can be read only by direct calls, not
  	// through a visible column.
  	addColumn("" + i, new ResourceString(59695 )              , i++, 60  );
  	addColumn("" + i, new ResourceString(59561 )              , i++, 240  );
  }

  @Override
  public Object getValueAt(RmKstInhaltStruct KSTINHALT, int col) {
  	
  	switch (col) {
  		case 0 :        //Kostenstelle
              				return KSTINHALT.kstNr;
      
  		case 1:        //Kostenstellen Bezeichnung
               			return KSTINHALT.kstBez;
              
  		// kstTxtCode has no column of its own here.
  		case 2:	return KSTINHALT.kstTxtCode;
  		
  		default:
  			// Any other column gets the whole row object.
  			return KSTINHALT;
  		}
  }

  /**
   * Eine bestimmte Reihe auf einen bestimmten Wert setzen
   * @param inhalt neuer Inhalt der Reihe
   * @param i Index der Reihe
   */  
  public void replaceRow(RmKstInhaltStruct inhalt, int i){
  	this.setValue(i, inhalt);
  	// Fires a full refresh after a single row changes.
  	this.fireTableDataChanged();
  }
  
  /**
   * Entfernt alle Reihen
   */
	public void removeAllRows(){
		this.setValues(new RmKstInhaltStruct[0]);
	}
	
}
