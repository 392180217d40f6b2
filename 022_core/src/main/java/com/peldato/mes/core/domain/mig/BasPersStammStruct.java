/*
 * Holds one person record as a flat, serializable set of public fields. Fill it field by field
 * after the no-arg constructor, or all at once with the full constructor, which assigns each
 * parameter to the field of the same name. Nothing is validated or derived: strings and the id
 * array stay null and numbers stay zero until set.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasPersStammStruct implements Serializable
{
	/**
	 * Fixed so that serialized copies stay readable after compatible class changes; an
	 * incompatible change to a field's type still breaks reading of older serialized data.
	 */
	private static final long serialVersionUID = -9146082902755334155L;
	
	public long persId = 0l;
	public long anlauf = 0l;
	public long auslauf = 0l;
	public String name = null;
	public String vorname = null;
	public long team_id = 0l;
	public long kst_id = 0l;
	public long la_id_gemko_verbuch = 0l;
	public long lohn_id = 0l;
	public String persNr = null;
	public String fremdPers = null;
	public String stammTeamBez = null;
	public String stammTeamNr = null;
	public String stammTeamKst = null;
	public long eintritt = 0l;
	public long austritt = 0l;
	/**
	 * Char fields here default to a space rather than the null char, so unset values read as
	 * blank.
	 */
	public char geschlecht = ' ';
	public String logon_userid = null;
	public String logon_password = null;
	/**
	 * Stored by reference in the constructor, so later changes to the caller's array show through
	 * this object.
	 */
	public long[] berechtigungen = null;
	public String zeitmodell = null;
    public String pers_kennz = null;
    public char arb_ang = ' ';
    public char direkt = ' ';
	public long created = 0l;
	public long user_id = 0l;
	public int locked = 0;
	public long werkId = 0l;
    public long companyId = 0l;
    public long clientId = 0l;
    public String clientName = null;
    public String prueferNr = null;
    public int msgFlag = 0;
    public long pwdChangeDate = 0l;
    public long pwdExpirationDate = 0l;
    public long pwdExpirationInfo = 0l;    

	public BasPersStammStruct()
	{
	}

	/**
	 * Arguments are positional and many neighbours share a type, so swapping two long or String
	 * values compiles without error and silently fills the wrong fields. Every value is stored
	 * unchanged, with no range or null checks.
	 */
	public BasPersStammStruct(long _persId, long _anlauf, long _auslauf,
			String _name, String _vorname, long _team_id, long _kst_id,
			long _la_id_gemko_verbuch, long _lohn_id, String _persNr,
			String _fremdPers, String _stammTeamBez, String _stammTeamNr,
			String _stammTeamKst, long _eintritt, long _austritt,
			char _geschlecht, String _logon_userid, String _logon_password,
			long[] _berechtigungen, String _zeitmodell, String _pers_kennz,
			char _arb_ang, char _direkt, long _created, long _user_id,
			int _locked, long _werkId, long _companyId, long _clientId,
			String _clientName, String _prueferNr, int _msgFlag,
			long _pwdChangeDate, long _pwdExpirationDate,
			long _pwdExpirationInfo)
	{
		this.persId = _persId;
		this.anlauf = _anlauf;
		this.auslauf = _auslauf;
		this.name = _name;
		this.vorname = _vorname;
		this.team_id = _team_id;
		this.kst_id = _kst_id;
		this.la_id_gemko_verbuch = _la_id_gemko_verbuch;
		this.lohn_id = _lohn_id;
		this.persNr = _persNr;
		this.fremdPers = _fremdPers;
		this.stammTeamBez = _stammTeamBez;
		this.stammTeamNr = _stammTeamNr;
		this.stammTeamKst = _stammTeamKst;
		this.eintritt = _eintritt;
		this.austritt = _austritt;
		this.geschlecht = _geschlecht;
		this.logon_userid = _logon_userid;
		this.logon_password = _logon_password;
		this.berechtigungen = _berechtigungen;
		this.zeitmodell = _zeitmodell;
		this.pers_kennz = _pers_kennz;
		this.arb_ang = _arb_ang;
		this.direkt = _direkt;
		this.created = _created;
		this.user_id = _user_id;
		this.locked = _locked;
		this.werkId = _werkId;
		this.companyId = _companyId;
		this.clientId = _clientId;
		this.clientName = _clientName;
		this.prueferNr = _prueferNr;
		this.msgFlag = _msgFlag;
		this.pwdChangeDate = _pwdChangeDate;
		this.pwdExpirationDate = _pwdExpirationDate;
		this.pwdExpirationInfo = _pwdExpirationInfo;
	}
	
	
}
