/*
 * Mutable holder for one article group, not Serializable. Its public fields are set either one by
 * one after the empty constructor, or all at once through the long constructor.
 */
package com.peldato.mes.admin.domain.mig;

/** AdmArtikelGruppe
 * <p/>
 * Struct for single Article Group
 *
 */
public final class AdmArtikelGruppe {
	
	public long artGrpId = 0L;
	
	public String artGrp = null;
	
	public String bezeichnung = null;
	
	public String artGrpTyp = null;
	
	public int kosten = 0;
	
	public long defaultWdupId = 0L;
	
	/**
	 * updated, inserted and updateFlag are carried along with the data; no code here reads or
	 * changes them.
	 */
	public boolean updated = false;
	
	public boolean inserted = false;
	
	public int updateFlag = 0;

	//------------------------------------------------------
	
	public long defArtikelTyp = 0L;
	public long companyId = 0L;
	public long clientId = 0L;

	//------------------------------------------------------
	
	
	public AdmArtikelGruppe()
	{
		
	}
	
	//------------------------------------------------------
	
	public AdmArtikelGruppe(
		long _artGrpId,
		String _artGrp,
		String _bezeichnung,
		String _snrVergabe,
		String _artGrpTyp,
		int _kosten,
		long _defaultWdupId,
		boolean _updated,
		boolean _inserted,
		int _updateFlag,
		long _defArtikelTyp,
		long _companyId,
		long _clientId
	)
	{
		// Every stored field, companyId and clientId included, is taken straight from the
		// arguments, and nothing is derived.
		artGrpId = _artGrpId;
		artGrp = _artGrp;
		bezeichnung = _bezeichnung;
		artGrpTyp = _artGrpTyp;
		kosten = _kosten;
		defaultWdupId = _defaultWdupId;
		updated = _updated;
		inserted = _inserted;
		updateFlag = _updateFlag;
		defArtikelTyp = _defArtikelTyp;
		companyId = _companyId;
		clientId = _clientId;
	}
}
