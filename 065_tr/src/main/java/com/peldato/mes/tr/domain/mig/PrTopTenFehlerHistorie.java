/*
 * Serializable holder of five descriptive strings and two counts, anz and anzGut, filled through
 * public fields or the constructor.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrTopTenFehlerHistorie implements Serializable
{
    private static final long serialVersionUID = -269823913936920754L;

    public String kompName = null;
    public String kompArtBez = null;
    public String fehlArtBez = null;
    public String sachnr = null;
    public String maGrpBez = null;
    /**
     * Both counts start at zero and are stored as given; nothing here relates anz to anzGut.
     */
    public int anz = 0;
    public int anzGut = 0;

    public PrTopTenFehlerHistorie()
    {
    }

    /**
     * Assigns the arguments in order without checks.
     */
    public PrTopTenFehlerHistorie(String _kompName, String _kompArtBez,
                                  String _fehlArtBez, String _sachnr,
                                  String _maGrpBez, int _anz, int _anzGut)
    {
        kompName = _kompName;
        kompArtBez = _kompArtBez;
        fehlArtBez = _fehlArtBez;
        sachnr = _sachnr;
        maGrpBez = _maGrpBez;
        anz = _anz;
        anzGut = _anzGut;
    }
}
