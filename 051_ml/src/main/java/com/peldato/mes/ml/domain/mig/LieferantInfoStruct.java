/*
 * Bundles a lieferant's id, code, name and the ort, land, strasse and plz fields into a
 * serializable value object whose public fields callers read and write directly.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class LieferantInfoStruct implements Serializable
{
	private static final long serialVersionUID = 8504253847338379177L;

	public long id;
    public String code;
    public String name;
    public String ort;
    public String land;
    public String strasse;
    public String plz;

    public LieferantInfoStruct()
    {
    	
    }

	/**
	 * Only assigns; any of the strings may be null.
	 */
	public LieferantInfoStruct(long _id, String _code, String _name,
			String _ort, String _land, String _strasse, String _plz)
	{
		id = _id;
		code = _code;
		name = _name;
		ort = _ort;
		land = _land;
		strasse = _strasse;
		plz = _plz;
	}
    
    
}
