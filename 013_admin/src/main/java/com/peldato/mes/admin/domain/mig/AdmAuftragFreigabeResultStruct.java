/*
 * Mutable result holder filled by the full constructor or field by field. After the empty
 * constructor every number, retVal included, is 0 and logInfo and error are null, so callers must
 * handle null text.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Result der Freigabe.
 */
public final class AdmAuftragFreigabeResultStruct {

	public long waNr = 0L;

	public long orgLTag = 0L;

	public long earliestLTAG = 0L;
	
	public int retVal = 0;
	
	public String logInfo = null;
	
	public String error = null;
	
	//----------------------------------------------------------------------------------------------------------

	public AdmAuftragFreigabeResultStruct()
	{
	}

	//----------------------------------------------------------------------------------------------------------
	
	public AdmAuftragFreigabeResultStruct(
		long _waNr, 
		long _orgLTag,
		long _earliestLTAG,
		int _retVal,
		String _logInfo,
		String _error)
	{
		waNr = _waNr;
		orgLTag = _orgLTag;

		earliestLTAG = _earliestLTAG;
		retVal = _retVal;
		logInfo = _logInfo;
		error = _error;
	}
	
}
