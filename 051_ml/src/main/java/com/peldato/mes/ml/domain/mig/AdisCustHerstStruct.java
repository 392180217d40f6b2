/*
 * Serializable value holder for one object_id with a cust_id, a herst_id and three artikel/artbez
 * string pairs: the plain pair, the _cust pair and the _herst pair. All fields are public and
 * mutable, and the class has no behaviour beyond its two constructors.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class AdisCustHerstStruct implements Serializable {

	/**
	 * The UID is fixed, so changing the field set without changing it still lets old streams load,
	 * with missing fields read as 0 or null.
	 */
	private static final long serialVersionUID = -6539593652852073709L;

	public long   object_id             ;  
    public long   cust_id               ;
    public long   herst_id              ;
    public String artikel               ; 
    public String artbez             ;
    public String artikel_cust             ;
    public String artbez_cust          ;
    public String artikel_herst        ;
    public String artbez_herst         ;

    /**
     * Leaves the ids at 0 and every string null, so callers can fill the fields directly.
     */
    public AdisCustHerstStruct() {}

    /**
     * Copies each argument into the field of the same name, one to one, with no checks; null
     * strings are stored as given.
     */
    public AdisCustHerstStruct(
        final long   _object_id             ,
        final long   _cust_id               ,
        final long   _herst_id              ,
        final String _artikel               ,
        final String _artbez             ,
        final String _artikel_cust             ,
        final String _artbez_cust          ,
        final String _artikel_herst        ,
        final String _artbez_herst         )
    {
        object_id    = _object_id             ;
        cust_id      = _cust_id               ;
        herst_id     = _herst_id              ;
        artikel      = _artikel               ;
        artbez    = _artbez             ;
        artikel_cust    = _artikel_cust             ;
        artbez_cust = _artbez_cust          ;
        artikel_herst   = _artikel_herst        ;
        artbez_herst = _artbez_herst        ;
    }
}
