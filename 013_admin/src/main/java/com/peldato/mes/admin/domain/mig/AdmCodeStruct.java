/*
 * Mutable record for one code row. Compared with AdmCodeData it adds CODE_VALUE and stores TYP as
 * a char and USER_ID as a String, so moving data between the two needs explicit conversion.
 */
package com.peldato.mes.admin.domain.mig;

/** AdmCodeStruct
 * <p/>
 * Struct for table ONLINE_CODE
 *
 */
public final class AdmCodeStruct {

	public long  CODE = 0L;

	/**
	 * Starts as a blank character rather than null, because a char cannot hold null.
	 */
	public char TYP = ' ';
	public String CODE_VALUE = null;
	
	public String KURZBEZ = null;
	
	public long  TXT_CODE = 0L;
	
	public long  CREATED = 0L;
	
	public String  USER_ID = null;
	
	public long  STAMP = 0L;
	
//	---------------------------------------------------------------------------------------
	
	public AdmCodeStruct()
	{
	
	}
	
//	---------------------------------------------------------------------------------------
	
	public AdmCodeStruct(
		long _CODE, 
		char _TYP,
		String _CODE_VALUE,
		String _KURZBEZ, 
		long  _TXT_CODE, 
		long  _CREATED,
		String  _USER_ID,
		long  _STAMP)
	{
		CODE = _CODE;
		TYP = _TYP;
		CODE_VALUE = _CODE_VALUE;
		KURZBEZ = _KURZBEZ;
		TXT_CODE = _TXT_CODE;
		CREATED = _CREATED;
		USER_ID = _USER_ID;
		STAMP = _STAMP;
	}
	
}
