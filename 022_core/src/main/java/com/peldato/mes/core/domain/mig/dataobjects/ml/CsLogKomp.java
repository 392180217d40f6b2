/*
 * Mutable bean of nine instance values (an index, a running number, name and kind strings, a
 * position, a counter, two dates and a user id string), read and written through plain accessors.
 * Values come in through setters or through clone(CsLogKomp), which overwrites this object from a
 * source; nothing is checked or derived.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class CsLogKomp implements DataObject, Cloneable {

    /*Setzt sich zusammen aus: kap_id, lang(10), lfd_nr, lang(10)*/
    private long kompIndex;
    private long lfdNr;
    private String kompName;
	private String kompArt;
	private int nutzenPos;
	private Date created;
	private String userId;
	private Date stamp;
	private int counter;

    static final String MODUL_NAME = "CsLogKomp";
    static final Date defDate = new Date(-1);


    //
    // Serial
    //
    static final long serialVersionUID = 2516919692439672466L;

    /*
	* GET Methoden
	*/
	public long getKompIndex(){
		return kompIndex;
	}
	public long getLfdNr(){
		return lfdNr;
	}
	public String getKompName(){
		return kompName;
	}
	public String getKompArt(){
		return kompArt;
	}
	public Date getCreated(){
		return created;
	}
	public String getUserId(){
		return userId;
	}
	public Date getStamp(){
		return stamp;
	}
	/**
	 * Autoboxes the primitive, so the result is never null; an unset index reads as 0.
	 */
	public Long getKompIndexObj(){
		return  kompIndex;
	}
	public Long getLfdNrObj(){
		return  lfdNr;
	}

	/*
	* SET Methoden
	*/
	public void setKompIndex(long kompIndex){
		this.kompIndex = kompIndex;
	}
	public void setLfdNr(long lfdNr){
		this.lfdNr = lfdNr;
	}
	public void setKompName(String kompName){
		this.kompName = kompName;
	}
	public void setKompArt(String kompArt){
		this.kompArt = kompArt;
	}
	public void setCreated(Date created){
		this.created = created;
	}
	public void setUserId(String userId){
		this.userId = userId;
	}
	public void setStamp(Date stamp){
		this.stamp = stamp;
	}


    /**
    * clone
    * Kopiere alle Attribute in "clone" auf dieses Objekt
    * @param clone
    */
	public void clone(CsLogKomp clone) throws CloneNotSupportedException {
		/*Liegt kein Objekt vor, mache nichts*/
		if(clone == null){
			// A null source leaves all nine fields untouched instead of throwing.
			return; 
		}

		/*DO-Objekt clonen; in dieser Implementation nicht benötigt.*/
		super.clone();

		/*Inhaltsdaten retour*/
		kompIndex = clone.getKompIndex();
		lfdNr = clone.getLfdNr();
		kompName = clone.getKompName();
		kompArt = clone.getKompArt();
		// Dates are copied by reference, so both objects then share the same Date instances and a
		// change through one shows in the other.
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		// nutzenPos and counter are copied too, so afterwards this object matches the source in
		// every instance field.
		nutzenPos = clone.getNutzenPos();
		counter = clone.getCounter();
	}
	
	public int getNutzenPos(){
		return this.nutzenPos;
	}

	public void setNutzenPos(int nutzenPos){
		this.nutzenPos = nutzenPos;
	}

	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}
}
