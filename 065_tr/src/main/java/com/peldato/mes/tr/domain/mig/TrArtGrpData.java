/*
 * Holds one group's clientId, companyId and artGrpId with its bez and typ strings, set by public
 * field or constructor.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrArtGrpData implements Serializable
{
    private static final long serialVersionUID = -2062691465083323739L;

    public long clientId = 0L;
    public long companyId = 0L;
    public long artGrpId = 0L;
    public String artGrpBez = null;
    public String artGrpTyp = null;

    public TrArtGrpData()
    {
    }

    /**
     * Stores the arguments unchecked, including null strings.
     */
    public TrArtGrpData(long _clientId, long _companyId, long _artGrpId,
                        String _artGrpBez, String _artGrpTyp)
    {
        clientId = _clientId;
        companyId = _companyId;
        artGrpId = _artGrpId;
        artGrpBez = _artGrpBez;
        artGrpTyp = _artGrpTyp;
    }
}
