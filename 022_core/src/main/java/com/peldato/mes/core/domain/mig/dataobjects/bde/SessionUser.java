package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * The module name differs from the class name; fields cover session, person, plant, team and cost
 * centre.
 */
public class SessionUser implements DataObject, Cloneable
{
	static final String MODUL_NAME = "VActiveSession";

	/**
	 * Declared but not used by any method here.
	 */
	final static Date defDate = new Date(-1);

	/** SerialVersionUID */
	static final long serialVersionUID = -3061691750325325885L;

	/**
	 * Primitive ids default to 0 when never set, so 0 cannot be told apart from an unset id.
	 */
	private long sessionId;

	private long persId;

	private String ipHost;

	private String descr;

	private String logonName;

	private Date heartbeat;

	private String name;

	private String vorname;

	private long werkId;

	private String werkNr;

	private String werkBez;

	private long teamId;

	private String teamNr;

	private String teamBez;

	private long kstId;

	private String kstNr;

	private String kstBez;

	/**
	 * Erzeugt ein Objekt, wobei alle optionalen Eigenschaften auf die Default-Werte gesetzt
	 * werden.
	 */
	public SessionUser()
	{	
	}

	/**
	 * Liefert die {@link SessionUser#sessionId} zurück
	 */
	public long getSessionId()
	{
		return sessionId;
	}

	/**
	 * Liefert die {@link SessionUser#persId} zurück
	 */
	public long getPersId()
	{
		return persId;
	}

	/**
	 * Liefert die {@link SessionUser#ipHost} zurück
	 */
	public String getIpHost()
	{
		return ipHost;
	}

	/**
	 * Liefert die {@link SessionUser#descr} zurück
	 */
	public String getDescr()
	{
		return descr;
	}

	/**
	 * Liefert die {@link SessionUser#logonName} zurück
	 */
	public String getLogonName()
	{
		return logonName;
	}

	/**
	 * Liefert die {@link SessionUser#heartbeat} zurück
	 */
	public Date getHeartbeat()
	{
		return heartbeat;
	}

	/**
	 * Liefert die {@link SessionUser#name} zurück
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Liefert die {@link SessionUser#vorname} zurück
	 */
	public String getVorname()
	{
		return vorname;
	}

	/**
	 * Liefert die {@link SessionUser#werkId} zurück
	 */
	public long getWerkId()
	{
		return werkId;
	}

	/**
	 * Liefert die {@link SessionUser#werkNr} zurück
	 */
	public String getWerkNr()
	{
		return werkNr;
	}

	/**
	 * Liefert die {@link SessionUser#werkBez} zurück
	 */
	public String getWerkBez()
	{
		return werkBez;
	}

	/**
	 * Liefert die {@link SessionUser#teamId} zurück
	 */
	public long getTeamId()
	{
		return teamId;
	}

	/**
	 * Liefert die {@link SessionUser#teamNr} zurück
	 */
	public String getTeamNr()
	{
		return teamNr;
	}

	/**
	 * Liefert die {@link SessionUser#teamBez} zurück
	 */
	public String getTeamBez()
	{
		return teamBez;
	}

	/**
	 * Liefert die {@link SessionUser#kstId} zurück
	 */
	public long getKstId()
	{
		return kstId;
	}

	/**
	 * Liefert die {@link SessionUser#kstNr} zurück
	 */
	public String getKstNr()
	{
		return kstNr;
	}

	/**
	 * Liefert die {@link SessionUser#kstBez} zurück
	 */
	public String getKstBez()
	{
		return kstBez;
	}

	/**
	 * Liefert die {@link SessionUser#sessionId} zurück
	 */
	public Long getSessionIdObj()
	{
		return Long.valueOf(sessionId);
	}

	/**
	 * Liefert die {@link SessionUser#persId} zurück
	 */
	public Long getPersIdObj()
	{
		return Long.valueOf(persId);
	}

	/**
	 * Liefert die {@link SessionUser#werkId} zurück
	 */
	public Long getWerkIdObj()
	{
		return Long.valueOf(werkId);
	}

	/**
	 * Setzt die {@link SessionUser#sessionId}
	 */
	public void setSessionId(long value)
	{
		sessionId = value;
	}

	/**
	 * Setzt die {@link SessionUser#persId}
	 */
	public void setPersId(long value)
	{
		persId = value;
	}

	/**
	 * Setzt die {@link SessionUser#ipHost}
	 */
	public void setIpHost(String value)
	{
		ipHost = value;
	}

	/**
	 * Setzt die {@link SessionUser#descr}
	 */
	public void setDescr(String value)
	{
		descr = value;
	}

	/**
	 * Setzt die {@link SessionUser#logonName}
	 */
	public void setLogonName(String value)
	{
		logonName = value;
	}

	/**
	 * Setzt die {@link SessionUser#heartbeat}
	 */
	public void setHeartbeat(Date value)
	{
		heartbeat = value;
	}

	/**
	 * Setzt die {@link SessionUser#name}
	 */
	public void setName(String value)
	{
		name = value;
	}

	/**
	 * Setzt die {@link SessionUser#vorname}
	 */
	public void setVorname(String value)
	{
		vorname = value;
	}

	/**
	 * Setzt die {@link SessionUser#werkId}
	 */
	public void setWerkId(long value)
	{
		werkId = value;
	}

	/**
	 * Setzt die {@link SessionUser#werkNr}
	 */
	public void setWerkNr(String value)
	{
		werkNr = value;
	}

	/**
	 * Setzt die {@link SessionUser#werkBez}
	 */
	public void setWerkBez(String value)
	{
		werkBez = value;
	}

	/**
	 * Setzt die {@link SessionUser#teamId}
	 */
	public void setTeamId(long value)
	{
		teamId = value;
	}

	/**
	 * Setzt die {@link SessionUser#teamNr}
	 */
	public void setTeamNr(String value)
	{
		teamNr = value;
	}

	/**
	 * Setzt die {@link SessionUser#teamBez}
	 */
	public void setTeamBez(String value)
	{
		teamBez = value;
	}

	/**
	 * Setzt die {@link SessionUser#kstId}
	 */
	public void setKstId(long value)
	{
		kstId = value;
	}

	/**
	 * Setzt die {@link SessionUser#kstNr}
	 */
	public void setKstNr(String value)
	{
		kstNr = value;
	}

	/**
	 * Setzt die {@link SessionUser#kstBez}
	 */
	public void setKstBez(String value)
	{
		kstBez = value;
	}

	/**
	 * Führt ein "Flaches" Clonen durch, d.h. die Objetinstanzen werden lediglich kopiert.
	 * @param clone Das Quellobjekt, dessen Daten in  <code>this</code> kopiert werden.
	 */
	public void clone( SessionUser clone ) throws CloneNotSupportedException
	{
		// A null source leaves every field unchanged.
		if (clone==null) return;

		// Result is discarded; the call only keeps the CloneNotSupportedException contract of
		// Object.clone.
		super.clone();
		this.sessionId = clone.getSessionId();
		this.persId = clone.getPersId();
		this.ipHost = clone.getIpHost();
		this.descr = clone.getDescr();
		this.logonName = clone.getLogonName();
		// heartbeat is shared by reference with the source.
		this.heartbeat = clone.getHeartbeat();
		this.name = clone.getName();
		this.vorname = clone.getVorname();
		this.werkId = clone.getWerkId();
		this.werkNr = clone.getWerkNr();
		this.werkBez = clone.getWerkBez();
		this.teamId = clone.getTeamId();
		this.teamNr = clone.getTeamNr();
		this.teamBez = clone.getTeamBez();
		this.kstId = clone.getKstId();
		this.kstNr = clone.getKstNr();
		this.kstBez = clone.getKstBez();
	}

	/**
	 * Gibt Name, Vorname sowie den Host des Benutzers wieder
	 */
	@Override
	public String toString() { 
		// Null parts print as "null"; name "Meier", vorname "Ute", ipHost "pc7" gives "Meier, Ute
		// [pc7]".
		final StringBuffer sb = new StringBuffer();
		sb.append(name).append(", ").append(vorname).append(" [").append(ipHost).append("]");

		return sb.toString();
	}

}
