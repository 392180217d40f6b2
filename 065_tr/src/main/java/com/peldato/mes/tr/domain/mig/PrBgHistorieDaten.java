/*
 * Groups an array of PrArbeitsPlatzDaten with an array of PrBgFehlerDaten. Both arrays are stored
 * by reference and default to null, and nothing links their lengths or order.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/** Struktur PrBgHistorieDaten **/
public final class PrBgHistorieDaten implements Serializable {
    private static final long serialVersionUID = -8667474687375879867L;

    public PrArbeitsPlatzDaten[] arbeitsPlatzDatenArray = null;

    public PrBgFehlerDaten[] bgFehlerDatenArray = null;

    /**
     * Vollstaendiger Initialisierungskonstruktor.<br/>
     */
    public PrBgHistorieDaten(PrArbeitsPlatzDaten[] _arbeitsPlatzDatenArray,
                             PrBgFehlerDaten[] _bgFehlerDatenArray) {
        this.arbeitsPlatzDatenArray = _arbeitsPlatzDatenArray;
        this.bgFehlerDatenArray = _bgFehlerDatenArray;
    }

    /**
     * Default-Konstruktor.<br/>
     */
    public PrBgHistorieDaten() {
    }

}
