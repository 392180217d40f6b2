/*
 * Holds the two search keys, materialNr and identNr, as public fields. The two-argument
 * constructor sets both keys; the empty constructor leaves both null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class Lagersuche implements Serializable {

    private static final long serialVersionUID = -8728124497582907177L;

    public Lagersuche()
    {
    }
    public Lagersuche(
            String _materialNr,
            String _identNr
    )
    {
        materialNr=_materialNr;
        identNr=_identNr;
    }

    public String materialNr=null;
    public String identNr=null;

}
