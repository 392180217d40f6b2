/*
 * Serializable row describing a menge of an artNr, with its artBez and gebindeNr, tied to an
 * auftragNr, an infoText and an eigner CustHerstData at a datum held as long. It also carries a
 * BEWEGART code, value and description.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;

import java.io.Serializable;

public final class EignerData implements Serializable {

	private static final long serialVersionUID = 6505553860472566855L;

	public long datum; 
	
	public String auftragNr; 
	
	public String infoText; 
	
	public String artNr;
	
	public String artBez;
	
	public String gebindeNr;
	
	public CustHerstData eigner;
	
	public double menge;
	
	public String meh; 

	/**
	 * The three BEWEGART fields are filled from the constructor's _bC, _bV and _bB arguments, in
	 * that order.
	 */
	public long  BEWEGART_CODE;
	
	public String BEWEGART_VALUE;
	
	public String BEWEGART_BEZ;	
	
	//---- constructor
	
	public EignerData() {}

    /**
     * Use this to create a new object.
     */

    public EignerData(
    		final long _datum,
    		final String _auftragNr,
    		final String _infoText,
    		final String _artNr,
    		final String _artBez,
    		final String _gebindeNr,
    		final CustHerstData _eigner,
    		final double _menge,
    		final String _meh,
    		final long _bC,
    		final String _bV,
    		final String _bB    	
    		)
    {
        // Stores every argument as given; menge is a double, paired with its meh string.
        datum = _datum;
        auftragNr = _auftragNr;
        infoText = _infoText;
        artNr = _artNr;
        artBez = _artBez;              
        gebindeNr = _gebindeNr;	        
        eigner = _eigner;
        menge = _menge;
        meh = _meh;
        BEWEGART_CODE = _bC;
        BEWEGART_VALUE = _bV;
        BEWEGART_BEZ = _bB;        	

    }

}
