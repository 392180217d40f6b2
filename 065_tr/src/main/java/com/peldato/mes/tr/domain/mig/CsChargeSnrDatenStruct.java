/*
 * Serializable serial-number entry for a charge: product id and serial, charge number and text,
 * and a creation time as a long. The constructor assigns fields directly.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class CsChargeSnrDatenStruct implements Serializable
{
    private static final long serialVersionUID = -6742482776974326542L;

	public long snrId				= 0L;
	public String snrExt			= null;
	/**
	 * An int here, while CsChargeDaten keeps csChargeNr as a String.
	 */
	public int chargeNr				= 0;
	public String chargeExt			= null;
	public long createdDate			= 0L;
	
	public CsChargeSnrDatenStruct()
	{
		// default c'tor
	}
	/**
	 * @param _snrId the product id
	 * @param _snrExt the product serial number
	 * @param _chargeNr the c-cs-serial number
	 * @param _chargeExt the c-cs-text
	 * @param _createdDate the action date
	 */
	public CsChargeSnrDatenStruct( long _snrId, String _snrExt,
								   int _chargeNr, String _chargeExt,
								   long _createdDate )
	{
		snrId  		= _snrId;
		snrExt 		= _snrExt;
		chargeNr	= _chargeNr;
		chargeExt	= _chargeExt;
		createdDate	= _createdDate;
	}
}
