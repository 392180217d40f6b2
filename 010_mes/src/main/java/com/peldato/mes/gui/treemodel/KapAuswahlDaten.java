/*
 * Wraps capacity-selection transfer data as the tree root's user object: it converts each transfer
 * plant into a Werk and uses a resource text as its label.
 */
package com.peldato.mes.gui.treemodel;

import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

public class KapAuswahlDaten implements Resources.Basic {
    ResourcePool resPool = ResourcePool.getInstance();
    /**
     * Read from the ResourcePool when the object is created; toString returns it, so the tree
     * shows it as the root label.
     */
    public String knotenText = resPool.getString(58771);
    Werk[] werke;
    int anzWerke;

    public KapAuswahlDaten(TrKapazitaetsAuswahlDaten kapazitaetsAuswahlDaten) {
	// Equals the array length, so loops bounded by anzWerke cover every plant.
	anzWerke = kapazitaetsAuswahlDaten.werke.length;

	werke = new Werk[anzWerke];

	for (int nrWerk = 0; nrWerk < anzWerke; nrWerk++) {
	    werke[nrWerk] = new Werk(kapazitaetsAuswahlDaten.werke[nrWerk]);
	}
    }

    public String toString() {
	return knotenText;
    }
}
