package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Skill entry identified by skillId; toString shows the level first.
 */
public class Skill implements DataObject, Cloneable
{
	static final String MODUL_NAME = "Skill";

	/**
	 * Declared but not used by any method here.
	 */
	final static Date defDate = new Date(-1);

	/** SerialVersionUID */
	static final long serialVersionUID = 173764036647387220L;

	private long skillId;

	private long skillLevel;

	private String skillBez;

	private Date created;

	private long userId;

	private Date stamp;

	private long clientId;

	private long companyId;

	private long werkId;
	
	/**
	 * Erzeugt ein Objekt, wobei alle optionalen Eigenschaften auf die Default-Werte gesetzt
	 * werden.
	 */
	public Skill()
	{	
	}

	/**
	 * Liefert die {@link Skill#skillId} zurück
	 */
	public long getSkillId()
	{
		return skillId;
	}

	/**
	 * Liefert die {@link Skill#skillLevel} zurück
	 */
	public long getSkillLevel()
	{
		return skillLevel;
	}

	/**
	 * Liefert die {@link Skill#skillBez} zurück
	 */
	public String getSkillBez()
	{
		return skillBez;
	}

	/**
	 * Liefert die {@link Skill#created} zurück
	 */
	public Date getCreated()
	{
		return created;
	}

	/**
	 * Liefert die {@link Skill#userId} zurück
	 */
	public long getUserId()
	{
		return userId;
	}

	/**
	 * Liefert die {@link Skill#stamp} zurück
	 */
	public Date getStamp()
	{
		return stamp;
	}

	/**
	 * Liefert die {@link Skill#clientId} zurück
	 */
	public long getClientId()
	{
		return clientId;
	}

	/**
	 * Liefert die {@link Skill#companyId} zurück
	 */
	public long getCompanyId()
	{
		return companyId;
	}

	/**
	 * Liefert die {@link Skill#werkId} zurück
	 */
	public long getWerkId()
	{
		return werkId;
	}

	/**
	 * Liefert die {@link Skill#skillId} zurück
	 */
	public Long getSkillIdObj()
	{
		return Long.valueOf(skillId);
	}

	/**
	 * Liefert die {@link Skill#skillLevel} zurück
	 */
	public Long getSkillLevelObj()
	{
		return Long.valueOf(skillLevel);
	}

	/**
	 * Liefert die {@link Skill#clientId} zurück
	 */
	public Long getClientIdObj()
	{
		return Long.valueOf(clientId);
	}

	/**
	 * Liefert die {@link Skill#companyId} zurück
	 */
	public Long getCompanyIdObj()
	{
		return Long.valueOf(companyId);
	}

	/**
	 * Liefert die {@link Skill#werkId} zurück
	 */
	public Long getWerkIdObj()
	{
		return Long.valueOf(werkId);
	}

	/**
	 * Setzt die {@link Skill#skillId}
	 */
	public void setSkillId(long value)
	{
		skillId = value;
	}

	/**
	 * Setzt die {@link Skill#skillLevel}
	 */
	public void setSkillLevel(long value)
	{
		skillLevel = value;
	}

	/**
	 * Setzt die {@link Skill#skillBez}
	 */
	public void setSkillBez(String value)
	{
		skillBez = value;
	}

	/**
	 * Setzt die {@link Skill#created}
	 */
	public void setCreated(Date value)
	{
		created = value;
	}

	/**
	 * Setzt die {@link Skill#userId}
	 */
	public void setUserId(long value)
	{
		userId = value;
	}

	/**
	 * Setzt die {@link Skill#stamp}
	 */
	public void setStamp(Date value)
	{
		stamp = value;
	}

	/**
	 * Setzt die {@link Skill#clientId}
	 */
	public void setClientId(long value)
	{
		clientId = value;
	}

	/**
	 * Setzt die {@link Skill#companyId}
	 */
	public void setCompanyId(long value)
	{
		companyId = value;
	}

	/**
	 * Setzt die {@link Skill#werkId}
	 */
	public void setWerkId(long value)
	{
		werkId = value;
	}

	/**
	 * Führt ein "Flaches" Clonen durch, d.h. die Objetinstanzen werden lediglich kopiert.
	 * @param clone Das Quellobjekt, dessen Daten in  <code>this</code> kopiert werden.
	 */
	public void clone( Skill clone ) throws CloneNotSupportedException
	{
		// A null source leaves this object unchanged.
		if (clone==null) return;

		// The returned copy is discarded; only the exception contract matters.
		super.clone();
		this.skillId = clone.getSkillId();
		this.skillLevel = clone.getSkillLevel();
		this.skillBez = clone.getSkillBez();
		// created and stamp Date instances are shared with the source afterwards.
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.clientId = clone.getClientId();
		this.companyId = clone.getCompanyId();
		this.werkId = clone.getWerkId();
	}

	@Override
	public String toString() { 
		StringBuffer res = new StringBuffer();
		
		res.append(getSkillLevel());
		
		// The separator is added only for a non-empty description, so level 3 without text gives
		// "3" and with "Löten" gives "3 - Löten".
		if((getSkillBez() != null) && (!getSkillBez().equals("")))
		{
			res.append(" - ");
			res.append(getSkillBez());			
		}
		
		return res.toString();
	}

}
