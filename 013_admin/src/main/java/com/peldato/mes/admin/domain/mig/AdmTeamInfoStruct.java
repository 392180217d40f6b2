/*
 * Holds one record's identifiers and texts as public fields, with getTeamBez returning either
 * TEAM_BEZ or its translation when requested and a translation object exists. Both constructors
 * leave the translation object unset.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeTeamI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/*
 * POJO
 * 
 */
public final class AdmTeamInfoStruct {

	/**
	 * Private and never assigned in this class; while it is null, getTeamBez ignores its flag.
	 */
	@I18nTranslatable
	private transient BdeTeamI18nDO i18nTeam;
	
	public String getTeamBez(boolean i18nTranslated) {
		return i18nTranslated && this.i18nTeam != null ? this.i18nTeam.getTeamBez(TEAM_BEZ) : this.TEAM_BEZ;
	}
	
	@I18nColumn(name = "id")
	public long TEAM_ID = 0;
	public String TEAM_NR = null;
	/**
	 * Defaults to a blank character, not the char default of zero.
	 */
	public char TEAM_KENNZ = ' ';
	public String TEAM_BEZ = null;
	public long PARENT_TEAM_ID = 0;
	public long werkId = 0;
	public long companyId = 0;
	public long clientId = 0;

	// andere Konstruktoren
	public AdmTeamInfoStruct(
		long _TEAM_ID,
		String _TEAM_NR,
		char _TEAM_KENNZ,
		String _TEAM_BEZ,
		long _PARENT_TEAM_ID,
		long _werkId,
		long _companyId,
		long _clientId
	) {
		this.TEAM_ID = _TEAM_ID;
		this.TEAM_NR = _TEAM_NR;
		this.TEAM_KENNZ = _TEAM_KENNZ;
		this.TEAM_BEZ = _TEAM_BEZ;
		this.PARENT_TEAM_ID = _PARENT_TEAM_ID;
		this.werkId = _werkId;
		this.companyId = _companyId;
		this.clientId = _clientId;
	}

	// default Konstruktor
	public AdmTeamInfoStruct() {
	}

}
