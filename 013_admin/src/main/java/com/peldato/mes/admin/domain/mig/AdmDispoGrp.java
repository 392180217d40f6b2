/*
 * Mutable holder that pairs a group id, code and description with a werkId, filled either field by
 * field or through the four-argument constructor.
 */
package com.peldato.mes.admin.domain.mig;

/** AdmDispoGrp
 * <p/>
 * Stammdaten au ARTIKEL-DISPO-GRP
 *
 */
public final class AdmDispoGrp {

	public long dispogrpId = 0L;
	
	public String dispogrpCode = null;
	
	public String dispogrpBez = null;
	
	/**
	 * Stays 0 after the empty constructor, which assigns no werkId.
	 */
	public long werkId = 0L;
	
//	--------------------------------------------------------------------------------
	
	public AdmDispoGrp()
	{
		
	}
	
//	--------------------------------------------------------------------------------
	
	public AdmDispoGrp(
		long _dispogrpId,
		String _dispogrpCode,
		String _dispogrpBez,
		long _werkId)
	{
		dispogrpId = _dispogrpId;
		dispogrpCode = _dispogrpCode;
		dispogrpBez = _dispogrpBez;
		werkId = _werkId;
	}
}
