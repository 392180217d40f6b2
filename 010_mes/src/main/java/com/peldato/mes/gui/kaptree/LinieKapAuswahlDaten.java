/*
 * Root user object of the selection tree: wraps each site definition in a WerkKap with the given
 * withNr flag and shows a resource text as its label.
 */
package com.peldato.mes.gui.kaptree;

import com.peldato.mes.tr.domain.mig.TrLineKapazitaetsAuswahlDaten;
import com.peldato.resource.ResourcePool;

public class LinieKapAuswahlDaten {
protected static ResourcePool resPool = ResourcePool.getInstance();
/**
 * Looked up per instance from the pool captured when the class is loaded.
 */
String knotenText = resPool.getString(62970);
public WerkKap[] werke;
int anzWerke;
public LinieKapAuswahlDaten(final TrLineKapazitaetsAuswahlDaten lineKapAuswahlDaten) {
    this(lineKapAuswahlDaten, true);
}

public LinieKapAuswahlDaten(final TrLineKapazitaetsAuswahlDaten lineKapAuswahlDaten,
        final boolean withNr) {
    this.anzWerke = lineKapAuswahlDaten.werke.length;
    this.werke = new WerkKap[this.anzWerke];
    for (int nrWerk = 0; nrWerk < this.anzWerke; nrWerk++) {
        this.werke[nrWerk] = new WerkKap(lineKapAuswahlDaten.werke[nrWerk], withNr);
    }
}

@Override
public String toString() {
    return this.knotenText;
}

}
