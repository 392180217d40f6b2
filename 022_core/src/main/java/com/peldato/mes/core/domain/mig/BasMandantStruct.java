/*
 * Serializable holder that ties one mandantId to an array of BasBuchkreisStruct entries. Both the
 * outer array and its elements are stored by reference, and the array defaults to null.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasMandantStruct implements Serializable
{
    private static final long serialVersionUID = 3229957836182650249L;

    public long                  mandantId  = 0L;
    public BasBuchkreisStruct[]  companys   = null;

    public BasMandantStruct()
    {
        super();
    }

    public BasMandantStruct( long _mandantId, BasBuchkreisStruct[] _companys )
    {
        super();

        this.mandantId  = _mandantId;
        this.companys   = _companys;
    }
}
