package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Plain data holder; clone(Purdept) copies fields into an existing instance instead of returning a
 * new one.
 */
public class Purdept implements DataObject, Cloneable
{
	static final String MODUL_NAME = "Purdept";

	/**
	 * One millisecond before the epoch; declared but not used by any method here.
	 */
	final static Date defDate = new Date(-1);

	/** SerialVersionUID */
	static final long serialVersionUID = 5426497847177775862L;

	private long purdeptId;

	private String purdeptCode;

	private String purdeptBez;

	private long clientId;

	private long companyId;

	private long werkId;

	private Date created;

	private long userId;

	private Date stamp;

	/**
	 * Erzeugt ein Objekt, wobei alle optionalen Eigenschaften auf die Default-Werte gesetzt
	 * werden.
	 */
	public Purdept()
	{	
	}

	/**
	 * Liefert die {@link Purdept#purdeptId} zurück
	 */
	public long getPurdeptId()
	{
		return purdeptId;
	}

	/**
	 * Liefert die {@link Purdept#purdeptCode} zurück
	 */
	public String getPurdeptCode()
	{
		return purdeptCode;
	}

	/**
	 * Liefert die {@link Purdept#purdeptBez} zurück
	 */
	public String getPurdeptBez()
	{
		return purdeptBez;
	}

	/**
	 * Liefert die {@link Purdept#clientId} zurück
	 */
	public long getClientId()
	{
		return clientId;
	}

	/**
	 * Liefert die {@link Purdept#companyId} zurück
	 */
	public long getCompanyId()
	{
		return companyId;
	}

	/**
	 * Liefert die {@link Purdept#werkId} zurück
	 */
	public long getWerkId()
	{
		return werkId;
	}

	/**
	 * Liefert die {@link Purdept#created} zurück
	 */
	public Date getCreated()
	{
		return created;
	}

	/**
	 * Liefert die {@link Purdept#userId} zurück
	 */
	public long getUserId()
	{
		return userId;
	}

	/**
	 * Liefert die {@link Purdept#stamp} zurück
	 */
	public Date getStamp()
	{
		return stamp;
	}

	/**
	 * Liefert die {@link Purdept#purdeptId} zurück
	 */
	public Long getPurdeptIdObj()
	{
		return Long.valueOf(purdeptId);
	}

	/**
	 * Liefert die {@link Purdept#clientId} zurück
	 */
	public Long getClientIdObj()
	{
		return Long.valueOf(clientId);
	}

	/**
	 * Liefert die {@link Purdept#companyId} zurück
	 */
	public Long getCompanyIdObj()
	{
		return Long.valueOf(companyId);
	}

	/**
	 * Liefert die {@link Purdept#werkId} zurück
	 */
	public Long getWerkIdObj()
	{
		return Long.valueOf(werkId);
	}

	/**
	 * Liefert die {@link Purdept#userId} zurück
	 */
	public Long getUserIdObj()
	{
		return Long.valueOf(userId);
	}

	/**
	 * Setzt die {@link Purdept#purdeptId}
	 */
	public void setPurdeptId(long value)
	{
		purdeptId = value;
	}

	/**
	 * Setzt die {@link Purdept#purdeptCode}
	 */
	public void setPurdeptCode(String value)
	{
		purdeptCode = value;
	}

	/**
	 * Setzt die {@link Purdept#purdeptBez}
	 */
	public void setPurdeptBez(String value)
	{
		purdeptBez = value;
	}

	/**
	 * Setzt die {@link Purdept#clientId}
	 */
	public void setClientId(long value)
	{
		clientId = value;
	}

	/**
	 * Setzt die {@link Purdept#companyId}
	 */
	public void setCompanyId(long value)
	{
		companyId = value;
	}

	/**
	 * Setzt die {@link Purdept#werkId}
	 */
	public void setWerkId(long value)
	{
		werkId = value;
	}

	/**
	 * Setzt die {@link Purdept#created}
	 */
	public void setCreated(Date value)
	{
		created = value;
	}

	/**
	 * Setzt die {@link Purdept#userId}
	 */
	public void setUserId(long value)
	{
		userId = value;
	}

	/**
	 * Setzt die {@link Purdept#stamp}
	 */
	public void setStamp(Date value)
	{
		stamp = value;
	}

	/**
	 * Führt ein "Flaches" Clonen durch, d.h. die Objetinstanzen werden lediglich kopiert.
	 * @param clone Das Quellobjekt, dessen Daten in  <code>this</code> kopiert werden.
	 */
	public void clone( Purdept clone ) throws CloneNotSupportedException
	{
		// A null source leaves this object unchanged and throws nothing.
		if (clone==null) return;

		// The copy returned by Object.clone is discarded; the call only makes
		// CloneNotSupportedException possible, which cannot occur because the class implements
		// Cloneable.
		super.clone();
		this.purdeptId = clone.getPurdeptId();
		this.purdeptCode = clone.getPurdeptCode();
		this.purdeptBez = clone.getPurdeptBez();
		this.clientId = clone.getClientId();
		this.companyId = clone.getCompanyId();
		this.werkId = clone.getWerkId();
		// Date fields are shared with the source, so mutating one object's created or stamp also
		// changes the other.
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
	}

	/**
	 * Gibt Code und Bezeichnung wieder
	 */
	@Override
	public String toString() { 
		// Null code or description appear as the text "null", e.g. "null - Einkauf".
		return 
		getPurdeptCode() + " - " + 
		getPurdeptBez(); 
	}

}
