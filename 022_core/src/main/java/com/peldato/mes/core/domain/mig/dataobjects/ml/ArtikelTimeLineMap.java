/*
 * Groups planning data into one TimeLine per article and plant, kept in a raw HashMap under the
 * string key objectId~werkId. Each put method for orders, MRP results and stock builds that key,
 * fetches the existing TimeLine or creates and stores a new one, then adds its record to it.
 * get(long,long) rebuilds the same key to read the TimeLine back. putMrpResult reads the
 * safety-stock switch at the time of each call, so the switch must be set before results are
 * added.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Iterator;

public class ArtikelTimeLineMap extends HashMap {
	private static final String MODUL_NAME = "ArtikelTimeLineMap";
	
	private boolean useSicherheitsbestand = false;
	
	/**
	 * Replaces any TimeLine already held for that article and plant; for example, objectId 4711
	 * and werkId 2 give the key 4711~2.
	 */
	public void put(long objectId, long werkId, TimeLine tl) {
		StringBuffer sb = new StringBuffer();
		sb.append(objectId).append("~").append(werkId);
		super.put(sb.toString(), tl);
	}
	
	public void putMatOrder(MlMatOrder order) {
	    if (order == null) return;
	    
	    StringBuffer sb = new StringBuffer();
        sb.append(order.getObjectId()).append("~").append(order.getWerkId());
		TimeLine tl = null;
		if (containsKey(sb.toString())) {
			tl = (TimeLine) get(sb.toString());
		}
		else {
			tl = new TimeLine();
			super.put(sb.toString(), tl);
		}
        tl.add(order);
	}
	
	public void putMrpResult(MlMrpResult res) {
	    if (res == null) return;
	    
	    StringBuffer sb = new StringBuffer();
        sb.append(res.getKomponenteId()).append("~").append(res.getWerkId());
		TimeLine tl = null;
		if (containsKey(sb.toString())) {
			tl = (TimeLine) get(sb.toString());
		}
		else {
			tl = new TimeLine();
			super.put(sb.toString(), tl);
		}
        tl.add(res);
        // Each result overwrites the TimeLine's safety stock, so the last result added for a key
        // wins; with the switch off, the safety stock is forced to 0.0.
        if (useSicherheitsbestand) {
        	tl.setSichBestand(res.getSichbestand());
        }
        else {
        	tl.setSichBestand(0.0);  // Sicherheitsbestand is not used
        }
	}
	
	public void putMatBestand(MlMatBestand bestand) {
	    if (bestand == null) return;
	    
	    StringBuffer sb = new StringBuffer();
        sb.append(bestand.getObjectId()).append("~").append(bestand.getWerkId());
		TimeLine tl = null;
		if (containsKey(sb.toString())) {
			tl = (TimeLine) get(sb.toString());
		}
		else {
			// Only a TimeLine created here gets identifying fields, copied from the first stock
			// record for the key; putMatBestandUseMeLastMrpRun creates TimeLines without them.
			tl = new TimeLine();
            tl.setObjectId(bestand.getObjectId());
            tl.setStkVers(bestand.getStkVers());
            tl.setWerkId(bestand.getWerkId());
            tl.setCompanyId(bestand.getCompanyId());
            tl.setClientId(bestand.getClientId());
            tl.setKonsiZeit(bestand.getKonsiZeitraum());
            
			super.put(sb.toString(), tl);
		}

        double meAdd = bestand.getMe();
        // Stock for the same key is summed: a stored 5.0 plus an incoming 3.0 stores 8.0 and logs
        // a warning. If the stored stock is 0, the incoming quantity simply replaces it.
        if (tl.getMatBestand() != 0) {
        	//multiple entry of material ==> add Qty but generate a comment in log....
        	meAdd = meAdd + tl.getMatBestand();          	
        	LogHandler.log(LogHandler.WARN, "**** Warning **** :Add multiple Bestand in TimeLine " + sb.toString() + " old Qty:" + tl.getMatBestand() + " new:" + meAdd + " total:" + bestand.getMe(), new Object[]{this}); 	
        }
        tl.setMatBestand(meAdd);
	}
	
	public void putMatBestandUseMeLastMrpRun(MlMatBestand bestand) {
	    if (bestand == null) return;
	    
	    StringBuffer sb = new StringBuffer();
        sb.append(bestand.getObjectId()).append("~").append(bestand.getWerkId());
		TimeLine tl = null;
		if (containsKey(sb.toString())) {
			tl = (TimeLine) get(sb.toString());
		}
		else {
			tl = new TimeLine();
			super.put(sb.toString(), tl);
		}

        // Uses the quantity from the last MRP run instead of the current quantity, with the same
        // summing rule as putMatBestand.
        double meAdd = bestand.getMeLastMrpRun();
        if (tl.getMatBestand() != 0) {
        	//multiple entry of material ==> add Qty but generate a comment in log....
        	meAdd = meAdd + tl.getMatBestand();
        	LogHandler.log(LogHandler.WARN, "**** Warning **** :Add multiple Bestand in TimeLine " + sb.toString() + " old Qty:" + tl.getMatBestand() + " new:" + meAdd + " total:" + bestand.getMeLastMrpRun(), new Object[]{this}); 	
        }
		tl.setMatBestand(meAdd);
	}
	
	public TimeLine get(long objectId, long werkId) {
		StringBuffer sb = new StringBuffer();
		sb.append(objectId).append("~").append(werkId);
		return (TimeLine) super.get(sb.toString());
	}
	
	@Override
	public String toString() {
		Iterator iter   = null;
		String   key    = "";
		int      cnt    = 1;
		StringBuffer sb = new StringBuffer();
		Object o = null;
		
		sb.append("ArtikelTimeLineMap: Size:" + size()).append("\n\r");
		
        iter = keySet().iterator();
        while ( iter.hasNext() ) {
			key=(String) iter.next () ;
			sb.append(cnt++).append(" - Key:").append(key).append("\n\r");
			o = get(key); 
			if (o instanceof TimeLine) {
				sb.append(((TimeLine)o).toString()).append("\n\r");				
			}
			else {
				sb.append(o.getClass().toString()).append("\n\r");
			}
			// cnt is incremented after each entry, so it reaches 101 after the hundredth entry and
			// the listing stops there.
			if (cnt > 100) { 
				sb.append(cnt).append(" break after 100 Entries").append("\n\r"); 
				break; 
			}
		}
        return sb.toString();
	}

	public void setUseSicherheitsbestand(boolean doUseSicherheitsbestand) {
		this.useSicherheitsbestand = doUseSicherheitsbestand;
	}
}
