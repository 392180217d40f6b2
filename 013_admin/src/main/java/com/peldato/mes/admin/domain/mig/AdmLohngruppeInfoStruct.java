/*
 * Plain holder for one lohn record. The full constructor copies each argument into its field, or
 * the fields are set one by one after the empty constructor; no field is checked or derived.
 */
package com.peldato.mes.admin.domain.mig;

public final class AdmLohngruppeInfoStruct
{
	public long    lohnId = 0;
	public String  lohnNr = null;
	public String  lohnBez = null;
	public float   minutenfaktor = 0;
	public long 		 werkId 	  = 0L;
	public long 		 companyId	  = 0L;
	public long 		 clientId	= 0L;

	public AdmLohngruppeInfoStruct ()
	{}

	public AdmLohngruppeInfoStruct (long    _lohnId ,
									String  _lohnNr ,
									String  _lohnBez ,
									float	_minutenfaktor,
									long 	_werkId,
									long	_companyId,
									long    _clientId)
	{
		lohnId 		   = _lohnId;
		lohnNr 		   = _lohnNr;
		lohnBez 	   = _lohnBez;
		minutenfaktor  = _minutenfaktor;
		werkId 		   = _werkId;
		companyId	   = _companyId;
		clientId	   = _clientId;
	}
}
