/*
 * Wraps a TrWerkKapDef as a site node and converts each of its line definitions into a LinieKap,
 * in source order, passing the same withNr flag down.
 */
package com.peldato.mes.gui.kaptree;

import com.peldato.mes.tr.domain.mig.TrWerkKapDef;

/**
 * Site node holding its lines; equality uses only werkId, hash uses werkId narrowed to int.
 */
public class WerkKap {
    public long werkId;
    public String werkNr;
    public String werkBez;
    public LinieKap[] linienKap;
    /**
     * Length of linienKap, fixed at construction; the tree builder iterates up to it.
     */
    public int anzLinien;
    private boolean withNr;

    public WerkKap(final TrWerkKapDef werkKapDef) {
        this(werkKapDef, true);
    }

    public WerkKap(final TrWerkKapDef werkKapDef, final boolean withNr) {
        this.werkId = werkKapDef.werkId;
        this.werkNr = werkKapDef.werkNr;
        this.werkBez = werkKapDef.werkBez;
        this.anzLinien = werkKapDef.linien.length;
        this.withNr = withNr;
        this.linienKap = new LinieKap[this.anzLinien];
        for (int nrLinie = 0; nrLinie < this.anzLinien; nrLinie++) {
            this.linienKap[nrLinie] = new LinieKap(werkKapDef.linien[nrLinie], withNr);
        }
    }

    /**
     * With withNr the site number precedes the name, for example "0 Werk 0"; otherwise only the
     * name is shown.
     */
    @Override
    public String toString() {
        return this.withNr ? this.werkNr + " " + this.werkBez : this.werkBez;
    }

    @Override
    public int hashCode() {
        return (int) this.werkId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (o instanceof WerkKap && ((WerkKap) o).werkId == this.werkId) {
            return true;
        } else {
            return false;
        }
    }
}
