/*
 * Holds one person of a person group as a value object with an id, a running number, surname,
 * first name, a BDE user and a lock flag. The setters return the instance so calls can be chained.
 * Equality and hashing depend on persId alone. toString builds the display text and marks locked
 * persons.
 */
package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 Eine Person eines Personkreises.
 */

public class WfPersonInfo implements DataObject, Cloneable {

	static final long serialVersionUID = -510600644889302245L;

	private long persId;
	private int persLfdNr; 
	private String persName;
	private String persVorname;

	private String bdeUser; // Der BDE-User
	private boolean locked;

	/**
	 Konstruktor.
	 */
	public WfPersonInfo () {
	}
	
	/**
	 * Sets only the id, which is enough for lookups, because equals and hashCode compare persId
	 * and nothing else.
	 */
	public WfPersonInfo(long persid){
		this.persId = persid;
	}

	/////////////////////////////////////////////////////////////
	// getter und setter
	public long getPersId () {
		return persId;
	}

	public WfPersonInfo setPersId (long persId) {
		this.persId = persId;
		return this;
	}

	public int getPersLfdNr () {
		return persLfdNr;
	}

	public WfPersonInfo setPersLfdNr (int persLfdNr) {
		this.persLfdNr = persLfdNr;
		return this;
	}

	public String getPersName () {
		return persName;
	}

	public WfPersonInfo setPersName (String persName) {
		this.persName = persName;
		return this;
	}

	public String getPersVorname () {
		return persVorname;
	}

	public WfPersonInfo setPersVorname (String persVorname) {
		this.persVorname = persVorname;
		return this;
	}

	public String getBdeUser () {
		return bdeUser;
	}

	public WfPersonInfo setBdeUser (String bdeUser) {
		this.bdeUser = bdeUser;
		return this;
	}

	public boolean isLocked () {
		return locked;
	}

	public WfPersonInfo setLocked (boolean locked) {
		this.locked = locked;
		return this;
	}

	/////////////////////////////////////////////////////////////
	// getter*Obj
	public Integer getPersLfdNrObj() {
		// Autoboxes the primitive, so the result is never null; a number that was never set comes
		// back as 0.
		return this.persLfdNr;
	}

	public Long getPersIdObj() {
		return this.persId;
	}

	/////////////////////////////////////////////////////////////
	// allgemeine Methoden
	/**
	 Clone das uebergebene Objekt.
	 */
	public void clone (final WfPersonInfo clone)
			throws CloneNotSupportedException {
		// A null source leaves every field of this instance unchanged.
		if (clone == null) {
			return;
		}
		super.clone ();

		this.persLfdNr = clone.getPersLfdNr ();
		this.persId = clone.getPersId ();
		this.persName = clone.getPersName ();
		this.persVorname = clone.getPersVorname ();
		this.bdeUser = clone.bdeUser;
		this.locked = clone.locked;
	}

	/**
	 @see java.lang.Object#toString()
	 */
	public String toString () {
		// Null names appear as the text "null"; for surname A and first name B the result is "A,
		// B".
		String ret = persName + ", " + persVorname;

		if (isLocked()) {
			// For locked persons the same text is wrapped in HTML markup that strikes it through
			// in red.
			return "<html> <s><font color=\"#FF0000\">" + ret + " </font></s></html>";
		} else {
			return ret;
		}
	}
	public boolean equals(Object obj) {
		
		// Null and objects of any other type are unequal; names, lock state and bdeUser are
		// ignored.
		if (!(obj instanceof WfPersonInfo)) return false;
		
		return this.persId == ((WfPersonInfo)obj).getPersId();		
	}
	public int hashCode() {
		// Keeps only the low 32 bits of the id, so ids 1 and 4294967297 both hash to 1; equal ids
		// still always give equal hashes.
		return Long.valueOf(persId).intValue();
	}

}
