/*
 * Bundles a session id, a full PrKapazitaet, arrays of PrFehlerUrsache and PrHersteller, and a
 * client id String into one serializable object.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrKapIdentDaten implements Serializable
{
    /** Membervariable für die serialVersionUID im PrKapIdentDaten */
    private static final long serialVersionUID = -1326455525473460512L;
    public long sessionId = 0;
    /**
     * Serializing this object writes the whole PrKapazitaet graph with it, including
     * fehlerSchablone, fehlerarten and konfigDaten.
     */
    public PrKapazitaet kapData = null;
    public PrFehlerUrsache[] fehlerUrsacheArray = null;
    public PrHersteller[] herstellerArray = null;
    /**
     * This is a String, while PrKapazitaet.clientId is a long, and PrClientId is a separate type.
     * This class converts between none of them.
     */
    public String clientId = null;

    public PrKapIdentDaten()
    {
    }

    public PrKapIdentDaten(final long _sessionId, final PrKapazitaet _kapData,
                           final PrFehlerUrsache[] _fehlerUrsacheArray, final PrHersteller[] _herstellerArray,
                           final String _clientId)
    {
        sessionId = _sessionId;
        kapData = _kapData;
        fehlerUrsacheArray = _fehlerUrsacheArray;
        herstellerArray = _herstellerArray;
        clientId = _clientId;
    }
}
