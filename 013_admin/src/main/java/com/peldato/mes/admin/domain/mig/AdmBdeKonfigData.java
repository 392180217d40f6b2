/*
 * Mutable record whose upper-case fields mirror the columns of one configuration row. It has an
 * empty constructor that keeps the defaults and a full one that copies every argument.
 */
package com.peldato.mes.admin.domain.mig;

/** AdmBdeKonfigData
 * <p/>
 * Struct for table ONLINE_BDE_KONFIG
 *
 */
public final class AdmBdeKonfigData {

	public long CODE = 0L;
	public int CODE_LFD_NR = 0;
	public String CODE_BEZ = null;
	public double  CODE_NUM_WERT = 0.0;
	public String CODE_WERT = null;
	
	public boolean CHANGEABLE = false;
	
	/**
	 * The array passed to the constructor is kept by reference, not copied, so the caller and this
	 * record share it.
	 */
	public String[] TXT_ARRAY = null;
	
	public long CREATED = 0L;
	public long USER_ID = 0L;
	public long STAMP = 0L;
	
	/**
	 * An int mode carried along with the row; no code here reads it.
	 */
	public int UPDATE_MODE = 0;

	//--------------------------------------------------------------------------------------------
	
	public AdmBdeKonfigData()
	{
		
	}
	
	//--------------------------------------------------------------------------------------------
	
	public AdmBdeKonfigData(
		long _CODE, 
		int _CODE_LFD_NR, 
		String _CODE_BEZ, 
		double _CODE_NUM_WERT,
		String _CODE_WERT,
		boolean _CHANGEABLE, 
		String[] _TXT_ARRAY,
		long _CREATED,
		long _USER_ID,
		long _STAMP,
		int  _UPDATE_MODE)
	{
		CODE = _CODE;
		CODE_LFD_NR = _CODE_LFD_NR;
		CODE_BEZ = _CODE_BEZ;
		CODE_NUM_WERT = _CODE_NUM_WERT;
		CODE_WERT = _CODE_WERT;
		CHANGEABLE = _CHANGEABLE; 
		TXT_ARRAY = _TXT_ARRAY;
		CREATED = _CREATED;
		USER_ID = _USER_ID;
		STAMP = _STAMP;
		UPDATE_MODE = _UPDATE_MODE;
	}
}
