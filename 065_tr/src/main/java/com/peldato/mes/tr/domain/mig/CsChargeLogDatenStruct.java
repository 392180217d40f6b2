/*
 * Serializable log entry for a charge, listed in CsChargeDaten.csChargeLogDaten. It holds a from
 * and to time as longs, the resource id, number and name, the product id, article, name and two
 * versions, and the component name, id and number. The constructor assigns every field directly
 * with no checks.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class CsChargeLogDatenStruct implements Serializable
{
    private static final long serialVersionUID = -4995411376374373278L;

	public long vonDate	= 0L;
	public long bisDate	= 0L;
	public long kapId	= 0L;
	public String kapNr	= null;
	public String kapBez= null;
	public long objectId= 0L;
	public String artikel= null;
	public String artBez= null;
	/**
	 * The versions are ints here, whereas AuftragsAnlageInnerDaten keeps stkvers and fart as
	 * Strings.
	 */
	public int stkVers	= 0;
	public int fartVers	= 0;
	public String kompName = null;
	public long kompId = 0L;
	public String kompNr = null;
	
	public CsChargeLogDatenStruct()
	{
		// default c'tor
	}
	/**
	 * @param _vonDate from
	 * @param _bisDate to
	 * @param _kapId the resource id
	 * @param _kapNr the resource serial
	 * @param _kapBez the ressource name
	 * @param _objectId the product id
	 * @param _artikel the product article
	 * @param _artBez the product name
	 * @param _stkVers the cad-version
	 * @param _fartVers the fart-version
	 * @param _kompName the component name
	 * @param _kompId the component id
	 * @param _kompNr the component serial number
	 */
	public CsChargeLogDatenStruct( long _vonDate, long _bisDate, long _kapId, String _kapNr, String _kapBez, 
								   long _objectId, String _artikel, String _artBez, 
								   int _stkVers, int _fartVers, String _kompName, long _kompId, String _kompNr )
	{
		vonDate 	= _vonDate;
		bisDate 	= _bisDate;
		kapId		= _kapId;
		kapNr		= _kapNr;	
		kapBez		= _kapBez;	
		objectId	= _objectId;
		artikel		= _artikel;
		artBez		= _artBez;	
		stkVers		= _stkVers;	
		fartVers	= _fartVers;
		kompName	= _kompName;
		kompId		= _kompId;
		kompNr		= _kompNr;
	}
}
