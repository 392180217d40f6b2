/*
 * Serializable holder for one c-cs charge. It holds the id, number and text, the manufacturer id
 * and name, and start and end as long values. It also carries two arrays: log entries
 * (CsChargeLogDatenStruct) and serial-number entries (CsChargeSnrDatenStruct). The constructor
 * assigns every field as given and keeps both arrays by reference.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class CsChargeDaten implements Serializable
{
    private static final long serialVersionUID = 4701395731858121254L;

	public long csChargeId					= 0L;
	public String csChargeNr				= null;
	public String csChargeBez				= null;
	public long herstellerId				= 0L;
	public String herstellerBez				= null;
	/**
	 * Held as a plain long with 0 as the default, and no conversion is done here.
	 */
	public long startDate					= 0L;			// start of run
	public long endDate						= 0L;			// end of run
	/**
	 * Null by default; a consumer must handle null as well as empty arrays.
	 */
	public CsChargeLogDatenStruct[] csChargeLogDaten	= null;
	public CsChargeSnrDatenStruct[] csChargeSnrDaten	= null;
	
	public CsChargeDaten()
	{
		// default c'tor
	}
	/**
	 * @param _csChargeId the c-cs-id
	 * @param _csChargeNr the c-cs-serialnumber
	 * @param _csChargeBez the c-cs-text
	 * @param _herstellerId the manufacture id
	 * @param _herstellerBez the manufacture name
	 * @param _startDate the c-cs start
	 * @param _endDate the c-cs end
	 * @param _csChargeLogDaten the log list
	 * @param _csChargeSnrDaten the serial number list
	 */
	public CsChargeDaten( long _csChargeId, String _csChargeNr, String _csChargeBez,
						  long _herstellerId,String _herstellerBez, long _startDate, long _endDate,
						  CsChargeLogDatenStruct[] _csChargeLogDaten,
						  CsChargeSnrDatenStruct[] _csChargeSnrDaten)
	{
		csChargeId 		= _csChargeId;
		csChargeNr 		= _csChargeNr;
		csChargeBez		= _csChargeBez;
		herstellerId	= _herstellerId;
		herstellerBez	= _herstellerBez;
		startDate		= _startDate;
		endDate			= _endDate;
		csChargeLogDaten= _csChargeLogDaten;
		csChargeSnrDaten= _csChargeSnrDaten;
	}
}
