/*
 * Holds one row of part data as mutable public fields. An instance is filled either field by field
 * after the no-argument constructor or all at once by the full constructor, which stores each
 * argument in the field of the same name.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class SkslFartPartInfo implements Serializable {
	
	private static final long serialVersionUID = -5475052327573579705L;
	
	public long				object_id		  = 0;
	public String			part_nr           = null;
	public String				part_bez          = null;
	public String			produkt_ausgabe   = null;
	public int				stk_vers          = 0;
	public int			fart       		  	=0;
	public long				sksl_stg	= 0;
    public long				fart_stg	= 0;
    public String			sksl_frt = null;
    public String			host_vers = null;
	
	public SkslFartPartInfo() {
		super();
	}
	
	/**
	 * Arguments map one-to-one onto the fields in declaration order; strings are stored as passed,
	 * so a null argument leaves its field null.
	 */
	public SkslFartPartInfo(long _object_id, String _part_nr, String _part_bez, String _produkt_ausgabe, int _stk_vers, int _fart, long _sksl_stg, long _fart_stg, String _sksl_frt, String _host_vers) {
		
		super();
		this.object_id		= _object_id;
		this.part_nr   		= _part_nr;
		this.part_bez		= _part_bez; 
		this.produkt_ausgabe= _produkt_ausgabe;
		this.stk_vers		= _stk_vers;
		this.fart          	= _fart;
		this.sksl_stg    	= _sksl_stg;
		this.fart_stg		= _fart_stg;
		this.sksl_frt       = _sksl_frt;
		this.host_vers		= _host_vers;
	}
}
