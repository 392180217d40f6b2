/*
 * Same wrapper shape as TrKapazitaetsAuswahlDaten, but it holds TrWerkKapDef entries instead of
 * TrWerkDef.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrLineKapazitaetsAuswahlDaten implements Serializable
{
    private static final long serialVersionUID = -4257321791659504865L;

    public TrWerkKapDef[] werke = null;

    public TrLineKapazitaetsAuswahlDaten()
    {
    }

    public TrLineKapazitaetsAuswahlDaten(TrWerkKapDef[] _werke)
    {
        werke = _werke;
    }
}
