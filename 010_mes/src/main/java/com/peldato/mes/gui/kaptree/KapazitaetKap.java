/*
 * Capacity leaf for the selection tree, copied from a KapStrDef with its id parsed to int;
 * Integer.parseInt throws NumberFormatException on a non-numeric id. Equality and hash use kapId
 * only.
 */
package com.peldato.mes.gui.kaptree;

import com.peldato.mes.tr.domain.mig.KapStrDef;

public class KapazitaetKap {
    public int kapId;
    public String kapNr;
    public String kapBez;
    private boolean withNr;

    public KapazitaetKap(final KapStrDef kapDef) {
        this(kapDef, true);
    }

    public KapazitaetKap(final KapStrDef kapDef, final boolean withNr) {
        this.kapId = Integer.parseInt(kapDef.kapId);
        this.kapNr = kapDef.kapNr;
        this.kapBez = kapDef.kapBez;
        this.withNr = withNr;
    }

    /**
     * With numbers, kapNr "1" and kapBez "Kap 1" give "1 Kap 1"; without numbers, just "Kap 1".
     */
    @Override
    public String toString() {
        return this.withNr ? this.kapNr + " " + this.kapBez : this.kapBez;
    }

    @Override
    public int hashCode() {
        return this.kapId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (o instanceof KapazitaetKap && this.kapId == ((KapazitaetKap) o).kapId) {
            return true;
        } else {
            return false;
        }
    }
}
