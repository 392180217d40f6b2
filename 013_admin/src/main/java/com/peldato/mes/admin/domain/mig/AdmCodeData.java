/*
 * Mutable record for one code row, with upper-case fields matching the columns. Here TYP is a
 * String and USER_ID a long; AdmCodeStruct holds the same table with a char TYP, a String USER_ID
 * and an extra CODE_VALUE.
 */
package com.peldato.mes.admin.domain.mig;

/** AdmCodeData
 * <p/>
 * Struct for table ONLINE_CODE
 *
 */
public final class AdmCodeData {

	public long  CODE = 0L;

	public String TYP = null;
	
	public String KURZBEZ = null;
	
	public long  TXT_CODE = 0L;
	
	public long  CREATED = 0L;
	
	public long  USER_ID = 0L;
	
	public long  STAMP = 0L;
	
//	---------------------------------------------------------------------------------------
	
	public AdmCodeData()
	{
	
	}
	
//	---------------------------------------------------------------------------------------
	
	public AdmCodeData(
		long _CODE, 
		String _TYP,
		String _KURZBEZ, 
		long  _TXT_CODE, 
		long  _CREATED,
		long  _USER_ID,
		long  _STAMP)
	{
		CODE = _CODE;
		TYP = _TYP;
		KURZBEZ = _KURZBEZ;
		TXT_CODE = _TXT_CODE;
		CREATED = _CREATED;
		USER_ID = _USER_ID;
		STAMP = _STAMP;
	}
	
}
