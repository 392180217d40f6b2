/*
 * Flat serializable record that ties an artikel and its artBez to one lager entry (lagerId,
 * lagerNr, lagerBez) with a running lfdNr. It also holds the werkId, companyId and clientId the
 * entry belongs to, and created, userId and stamp values. Every field is public and is set either
 * directly or through the full constructor.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class AdisLager implements Serializable {

	private static final long serialVersionUID = -3955823720772945687L;

	public long  objectId    ;
	public String artikel           ;
	public String artBez      ;
	public long  lagerId     ;
	public String lagerNr           ;
	public String lagerBez         ;
	public int   lfdNr       ;
	public long  werkId      ;
    public long  companyId   ;
    public long  clientId    ;
	public long  created     ;
	public long  userId      ;
	public long  stamp       ;

    /**
     * No-arg form for field-by-field filling; numbers start at 0 and strings at null.
     */
    public AdisLager() {}

    /**
     * Assigns the thirteen arguments to their fields in declaration order without validation;
     * lfdNr is the only int, so a caller holding a long must narrow it.
     */
    public AdisLager(
    		final long   _objectId    ,
	        final String _artikel           ,
	        final String _artBez      ,
	        final long   _lagerId     ,
	        final String _lagerNr           ,
	        final String _lagerBez        ,
	        final int    _lfdNr       ,
	        final long   _werkId      ,
	        final long   _companyId   ,
	        final long   _clientId    ,
	        final long   _created     ,
	        final long   _userId      ,
	        final long  _stamp      )

    {
    	objectId    = _objectId    ;
    	artikel     = _artikel     ;
    	artBez      = _artBez      ;
        lagerId     = _lagerId     ;
        lagerNr     = _lagerNr     ;
        lagerBez    = _lagerBez    ;
        lfdNr       = _lfdNr       ;
        werkId      = _werkId      ;
        companyId   = _companyId   ;
        clientId    = _clientId    ;
        created     = _created     ;
        userId      = _userId      ;
        stamp       = _stamp       ;
    }
}
