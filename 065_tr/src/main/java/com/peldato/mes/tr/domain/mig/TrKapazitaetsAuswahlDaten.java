/*
 * Wraps an array of TrWerkDef entries for serialization; the array is null until set and kept by
 * reference.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.TrWerkDef;

import java.io.Serializable;

public final class TrKapazitaetsAuswahlDaten implements Serializable
{
    private static final long serialVersionUID = -3337464880191346091L;

    public TrWerkDef[] werke = null;

    public TrKapazitaetsAuswahlDaten()
    {
    }

    public TrKapazitaetsAuswahlDaten(TrWerkDef[] _werke)
    {
        werke = _werke;
    }
}
