/*
 * Serializable record with public mutable fields. The empty constructor leaves every number at 0
 * and every reference at null, while the full constructor copies each argument into the field of
 * the same name.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

/**
  Datenstruktur für Hersteller, Distributoren, etc
 */
public final class AdisHerstDistributorStruct implements Serializable {

	/**
	 * A fixed version id, so serialized instances keep matching this class as long as its layout
	 * stays the same.
	 */
	private static final long serialVersionUID = 7969549647284378691L;

	public long lDistribId = 0L;
	
	public long  lAnlauf = 0L;
	
	public long  lAuslauf = 0L;
	
	public String sArtikel = null;

	public String sArtBez = null;
	
	public String sBestellNr = null;
	
	public long  lCreated = 0L;  // Erzeugungsdatum
	
	public long  lStamp = 0L;
	
	public long  userId = 0L;

	public long  lOrgDistribIdMerker = 0L;		// Merker des Eingesetzten Wertes, um spaeter Aenderungen erkennen zu koennen
	
	/**
	 * Serializing an instance whose updateInfo is not null requires UpdateInfoStruct to be
	 * serializable too.
	 */
	public UpdateInfoStruct updateInfo = null;

//	---------------------------------------------------------------------------
	
	public AdisHerstDistributorStruct()
	{
		
	}

//	---------------------------------------------------------------------------
	
	public AdisHerstDistributorStruct(
			long  _lDistribId,
			long  _lAnlauf,
			long  _lAuslauf,
			String _sArtikel,
			String _sArtBez,
			String _sBestellNr,
			long  _lCreated,
			long  _lStamp,
			long  _userId,
			long  _lOrgDistribIdMerker,
			UpdateInfoStruct _updateInfo)
	{			
		// These are plain assignments, so a passed updateInfo is shared with the caller, not
		// copied.
		lDistribId = _lDistribId;
		lAnlauf    = _lAnlauf;
		lAuslauf   = _lAuslauf;
		sArtikel   = _sArtikel;
		sArtBez    = _sArtBez;
		sBestellNr = _sBestellNr;
		lCreated   = _lCreated;
		lStamp     = _lStamp;
		userId     = _userId;
		lOrgDistribIdMerker = _lOrgDistribIdMerker;
		updateInfo = _updateInfo;
	}
	
}
