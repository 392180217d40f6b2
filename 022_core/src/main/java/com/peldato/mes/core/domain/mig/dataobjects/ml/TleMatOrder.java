package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.date.Datum;

import java.util.Date;

//Mat-Order mit Dispo-Delay-Berechnung
class TleMatOrder { 

	//StartDatum des DispoDelay-Fensters (Orginal-MatOrderDatum - DispoDelayTage)
	Datum startDatum;
	//Org-Mat-OrderDatum
	Datum endDatum;
	//Org-Mat-Menge aus Bestellung
	double qtyMatOrder;
	//Restmenge, anfangs die Bestellmenge
	double qtyRest;
	
	
	TleMatOrder(TimeLineEntryDispoDelay aTle){
		startDatum = new Datum(aTle.getDate().getTime());
		endDatum = new Datum(aTle.getOrgDate().getTime());
		qtyMatOrder = aTle.getQty();
		qtyRest = aTle.getQty();  
	}
	
	//prüft, ob das angegebene Datum innerhalb des Zeitfensters des DispoDelay-MatOrders ist. 
	boolean isInDispoDelayWindow(Date aDatum){
		
		// Half-open window: the start date lies inside it, the original order date does not.
		if ( startDatum.getTime() <= aDatum.getTime() &&
			 endDatum.getTime() > aDatum.getTime() 
		   )
			return true;
		
		return false;
	}
}
