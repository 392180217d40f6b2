package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Assignment of a person to a plant, carrying the plant number and description for display.
 */
public class UserWerk implements DataObject, Cloneable
{
	static final String MODUL_NAME = "UserWerk";

	/**
	 * Declared but not used by any method here.
	 */
	final static Date defDate = new Date(-1);

	/** SerialVersionUID */
	static final long serialVersionUID = -2046600457279367659L;

	private long persId;

	private long werkId;

	private long companyId;

	private long clientId;

	private Date created;

	private long userId;

	private Date stamp;

	private boolean isAdmin;

	private String werkNr;

	private String werkBez;

	/**
	 * Erzeugt ein Objekt, wobei alle optionalen Eigenschaften auf die Default-Werte gesetzt
	 * werden.
	 */
	public UserWerk()
	{	
	}

	/**
	 * Liefert die {@link UserWerk#persId} zurück
	 */
	public long getPersId()
	{
		return persId;
	}

	/**
	 * Liefert die {@link UserWerk#werkId} zurück
	 */
	public long getWerkId()
	{
		return werkId;
	}

	/**
	 * Liefert die {@link UserWerk#companyId} zurück
	 */
	public long getCompanyId()
	{
		return companyId;
	}

	/**
	 * Liefert die {@link UserWerk#clientId} zurück
	 */
	public long getClientId()
	{
		return clientId;
	}

	/**
	 * Liefert die {@link UserWerk#created} zurück
	 */
	public Date getCreated()
	{
		return created;
	}

	/**
	 * Liefert die {@link UserWerk#userId} zurück
	 */
	public long getUserId()
	{
		return userId;
	}

	/**
	 * Liefert die {@link UserWerk#stamp} zurück
	 */
	public Date getStamp()
	{
		return stamp;
	}

	/**
	 * Liefert die {@link UserWerk#isAdmin} zurück
	 */
	public boolean isIsAdmin()
	{
		return isAdmin;
	}
	
	/**
	 * Liefert die Werk-Nummer
	 */
	public String getWerkNr() 
	{	
		return werkNr;
	}
	
	/**
	 * Liefert die Werk-Bezeichnung
	 */
	public String getWerkBez() 
	{	
		return werkBez;
	}

	/**
	 * Liefert die {@link UserWerk#persId} zurück
	 */
	public Long getPersIdObj()
	{
		return Long.valueOf(persId);
	}

	/**
	 * Liefert die {@link UserWerk#werkId} zurück
	 */
	public Long getWerkIdObj()
	{
		return Long.valueOf(werkId);
	}

	/**
	 * Liefert die {@link UserWerk#companyId} zurück
	 */
	public Long getCompanyIdObj()
	{
		return Long.valueOf(companyId);
	}

	/**
	 * Liefert die {@link UserWerk#clientId} zurück
	 */
	public Long getClientIdObj()
	{
		return Long.valueOf(clientId);
	}

	/**
	 * Liefert die {@link UserWerk#userId} zurück
	 */
	public Long getUserIdObj()
	{
		return Long.valueOf(userId);
	}

	/**
	 * Liefert die {@link UserWerk#isAdmin} zurück
	 */
	public Boolean isIsAdminObj()
	{
		return Boolean.valueOf(isAdmin);
	}

	/**
	 * Setzt die {@link UserWerk#persId}
	 */
	public void setPersId(long value)
	{
		persId = value;
	}

	/**
	 * Setzt die {@link UserWerk#werkId}
	 */
	public void setWerkId(long value)
	{
		werkId = value;
	}

	/**
	 * Setzt die {@link UserWerk#companyId}
	 */
	public void setCompanyId(long value)
	{
		companyId = value;
	}

	/**
	 * Setzt die {@link UserWerk#clientId}
	 */
	public void setClientId(long value)
	{
		clientId = value;
	}

	/**
	 * Setzt die {@link UserWerk#created}
	 */
	public void setCreated(Date value)
	{
		created = value;
	}

	/**
	 * Setzt die {@link UserWerk#userId}
	 */
	public void setUserId(long value)
	{
		userId = value;
	}

	/**
	 * Setzt die {@link UserWerk#stamp}
	 */
	public void setStamp(Date value)
	{
		stamp = value;
	}

	/**
	 * Setzt die {@link UserWerk#isAdmin}
	 */
	public void setIsAdmin(boolean value)
	{
		isAdmin = value;
	}
	
	/**
	 * Setzt die Werk-Nr
	 */
	public void setWerkNr( String value) 
	{	
		this.werkNr = value;
	}
	
	/**
	 * Setzt die Werk-Bez
	 */
	public void setWerkBez(String value) 
	{
		this.werkBez = value;
	}

	/**
	 * Führt ein "Flaches" Clonen durch, d.h. die Objetinstanzen werden lediglich kopiert.
	 * @param clone Das Quellobjekt, dessen Daten in  <code>this</code> kopiert werden.
	 */
	public void clone( UserWerk clone ) throws CloneNotSupportedException
	{
		// Local name constant not used in the method.
		final String FUNC_NAME = "clone";
		// A null source leaves this object unchanged.
		if (clone==null) return;
		super.clone();
		
		this.persId = clone.getPersId();
		this.werkId = clone.getWerkId();
		this.companyId = clone.getCompanyId();
		this.clientId = clone.getClientId();
		// Date fields are shared by reference with the source.
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.isAdmin = clone.isIsAdmin();
		this.werkBez = clone.getWerkBez();
		this.werkNr = clone.getWerkNr();
	}

	/**
	 * Gibt Nr und Bezeichnung wieder
	 */
	@Override
	public String toString() { 
		// Null number or description print as "null", e.g. "null - null" for a fresh object.
		return werkNr + " - " + werkBez;

	}

}
