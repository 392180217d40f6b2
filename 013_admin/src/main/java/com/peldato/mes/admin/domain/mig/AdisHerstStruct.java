/*
 * Serializable record with public mutable fields. The no-argument constructor leaves numbers at 0,
 * isGesperrt false and references null, while the full constructor sets every field.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

/** AdisHerstStruct
 * <p/>
 * Struct for Hersteller
 *
 */
public final class AdisHerstStruct implements Serializable {

	/**
	 * A fixed version id, so serialized instances of this layout keep matching.
	 */
	private static final long serialVersionUID = 3725219329000108040L;

	public long lObjectId = 0L;
	
	public long  lHerstId = 0L;
	
	public String sArtikel = null;
	
	public String sArtBez = null;
	
	public boolean isGesperrt = false;
	
	public long lGesperrtPersId = 0L;
	
	public long lGesperrtDate = 0L;
	
	public String sBemerkung = null;
	
	public long  lCreated = 0L;
	
	public long  lStamp = 0L;
		
	public long  userId = 0L;
	
	/**
	 * Must itself be serializable whenever an instance is serialized with this field set.
	 */
	public UpdateInfoStruct updateInfo = null;
	
	public long  lOrgHerstIdMerker = 0L;
	
	//-----------------------------------------------------------------------------

	public AdisHerstStruct()
	{
		
	}

	//-----------------------------------------------------------------------------
	
		public AdisHerstStruct(
		long  _lObjectId,
		long  _lHerstId,
		String _sArtikel,
		String _sArtBez,
		boolean _isGesperrt,
		long  _lGesperrtPersId,
		long  _lGesperrtDate,
		String _sBemerkung,
		long  _lCreated,
		long  _lStamp,
		long  _userId,
		UpdateInfoStruct _updateInfo,
		long  _lOrgHerstIdMerker
	)
	{
		// updateInfo comes before lOrgHerstIdMerker in this argument list, the reverse of the
		// order in AdisHerstDistributorStruct, so code that builds both must not mix up the order.
		lObjectId = _lObjectId;
		lHerstId = _lHerstId;
		sArtikel = _sArtikel;
		sArtBez = _sArtBez;
		isGesperrt = _isGesperrt;
		lGesperrtPersId = _lGesperrtPersId;
		lGesperrtDate = _lGesperrtDate;
		sBemerkung = _sBemerkung;
		lCreated = _lCreated;
		lStamp = _lStamp;
		userId = _userId;
		updateInfo = _updateInfo;	
		lOrgHerstIdMerker = _lOrgHerstIdMerker;
	}
	
	
}
