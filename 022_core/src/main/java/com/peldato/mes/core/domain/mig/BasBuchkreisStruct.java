/*
 * Serializable holder that ties one companyId to an array of werkIds. The array is stored by
 * reference, not copied, and defaults to null, so callers must handle both null and empty.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasBuchkreisStruct implements Serializable
{
    private static final long serialVersionUID = 7113828062209554360L;

    public long companyId       = 0L;
    public long[] werkIds       = null;

    public BasBuchkreisStruct()
    {
        super();
    }

    public BasBuchkreisStruct( long _companyId, long[] _werkIds )
    {
        super();

        this.companyId = _companyId;
        this.werkIds   = _werkIds;
    }
}
