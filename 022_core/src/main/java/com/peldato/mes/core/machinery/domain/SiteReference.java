package com.peldato.mes.core.machinery.domain;

import java.io.Serializable;

/**
 * Datenobjekt für eine Standortreferenz.
 */
public class SiteReference implements Serializable {
	
	private static final long serialVersionUID = -4037363979414162230L;
	
	/** BDE-Standort-ID. */
	private long werkId = 0;
	
	/** Nummer des Standorts. */
	private String werkNr = "";
	
	/** Bezeichnung des Standorts. */
	private String werkBez = "";
	
	/** BDE-Referenz-Standort-ID. */
	private long refWerkId = 0;
	
	/** Nummer des Referenzstandorts. */
	private String refWerkNr = "";
	
	/** Bezeichnung des Referenzstandorts. */
	private String refWerkBez = "";
	
	/** Aktiv-Flag der Referenz. */
	private boolean isActive = true;
	
	
	/**
	 * All strings start as "" and ids as 0, and the reference starts out active.
	 */
	public SiteReference() {
	}

	/**
	 * Get Bezeichnung des Referenzstandorts
	 * 
	 * @return String
	 */
	public String getRefWerkBez() {
		return refWerkBez;
	}
	/**
	 * Set Bezeichnung des Referenzstandorts
	 * 
	 * @param refWerkBez
	 */
	public void setRefWerkBez(String refWerkBez) {
		this.refWerkBez = refWerkBez;
	}

	/**
	 * Get ID des Referenzstandorts
	 * 
	 * @return long
	 */
	public long getRefWerkId() {
		return refWerkId;
	}
	/**
	 * Set ID des Referenzstandorts
	 * 
	 * @param refWerkId
	 */
	public void setRefWerkId(long refWerkId) {
		this.refWerkId = refWerkId;
	}

	/**
	 * Get Nummer des Referenzstandorts.
	 * 
	 * @return String Nummer des Referenzstandorts.
	 */
	public String getRefWerkNr() {
		return refWerkNr;
	}
	/**
	 * Set Nummer des Referenzstandorts.
	 * 
	 * @param refWerkNr
	 */
	public void setRefWerkNr(String refWerkNr) {
		this.refWerkNr = refWerkNr;
	}

	/**
	 * Get Bezeichnung des Standorts.
	 * 
	 * @return String
	 */
	public String getWerkBez() {
		return werkBez;
	}
	/**
	 * Set Bezeichnung des Standorts
	 * 
	 * @param werkBez
	 */
	public void setWerkBez(String werkBez) {
		this.werkBez = werkBez;
	}

	/**
	 * Get ID des Standorts
	 * 
	 * @return long
	 */
	public long getWerkId() {
		return werkId;
	}
	/**
	 * Set ID des Standorts
	 * 
	 * @param werkId
	 */
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	/**
	 * Get Nummer des Standorts
	 * 
	 * @return String
	 */
	public String getWerkNr() {
		return werkNr;
	}
	/**
	 * Set Nummer des Standorts
	 * 
	 * @param werkNr
	 */
	public void setWerkNr(String werkNr) {
		this.werkNr = werkNr;
	}

    /**
     * Changes the value of the flag isActive.
     */
    public void changeState() {
    	// Toggles the flag, so calling it twice restores the original state.
    	isActive = !isActive;
    }
    
    public void setCodeValue(String value) {
        // Throws a NullPointerException for a null value; every string except "J" or "TRUE",
        // ignoring case, clears the flag, including "N" and "".
        if (value.equalsIgnoreCase("J") || value.equalsIgnoreCase("TRUE")) {
            isActive = true;
        }
        else {
            isActive = false;
        }
    }
    
    /**
     * Get value of the flag isActive.
     * 
     * @return boolean
     */
    public boolean isActive() {
    	return isActive;
    }
}
