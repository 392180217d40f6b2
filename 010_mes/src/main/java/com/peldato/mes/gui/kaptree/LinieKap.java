/*
 * Line node of the selection tree, built from a TrLinieKapDef by flattening its capacity
 * definitions into KapazitaetKap entries that get the same withNr flag. Equality uses linieId, and
 * the hash narrows it to int.
 */
package com.peldato.mes.gui.kaptree;

import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class LinieKap {
public long linieId;
public String linieNr;
public String linieBez;
public KapazitaetKap[] kaps;
public int anzKaps;
/**
 * Collects entries during construction; kaps is an array copy of it and anzKaps its size.
 */
private final List<KapazitaetKap> kapsList = new ArrayList<>();
private boolean withNr;

public LinieKap(final TrLinieKapDef linieKapDef) {
    this(linieKapDef, true);
}

public LinieKap(final TrLinieKapDef linieKapDef, final boolean withLineNr) {
    this.linieId = linieKapDef.linieId;
    this.linieNr = linieKapDef.linieNr;
    this.linieBez = linieKapDef.linieBez;
    this.withNr = withLineNr;
    for (final KapStrDef kap : linieKapDef.kaps) {
        // Type "K" adds one entry as is. Type "M" adds one entry per element of kapIds, taking
        // number, name and id from the matching position of the comma lists. Other types add
        // nothing.
        if (kap.kapTyp.equals("K")) {
            this.kapsList.add(new KapazitaetKap(kap, this.withNr));
        } else if (kap.kapTyp.equals("M")) {
            for (int k = 0; k < kap.kapIds.length; k++) {
                final KapStrDef kapStr = new KapStrDef();
                kapStr.kapId = Long.toString(kap.kapIds[k]);
                kapStr.kapBez = this.getStringAt(kap.kapBez, k);
                kapStr.kapNr = this.getStringAt(kap.kapNr, k);
                // A missing position yields "", which Integer.parseInt in KapazitaetKap rejects.
                kapStr.kapId = this.getStringAt(kap.kapId, k);
                kapStr.erzVorgabe = 0.0;
                kapStr.beVorgabe = 0.0;
                kapStr.nomBeStd = 0.0;
                kapStr.nomErzStd = 0.0;
                kapStr.nomBeProz = 100.0;
                kapStr.nomErzProz = 100.0;
                kapStr.sollFPY = 95.0;
                kapStr.sollFRY = 98.0;
                this.kapsList.add(new KapazitaetKap(kapStr, this.withNr));
            }
        }
    }

    this.anzKaps = this.kapsList.size();
    this.kaps = this.kapsList.toArray(new KapazitaetKap[this.kapsList.size()]);
}

@Override
public String toString() {
    return this.withNr ? this.linieNr + " " + this.linieBez : this.linieBez;
}

@Override
public int hashCode() {
    return (int) this.linieId;
}

@Override
public boolean equals(final Object o) {
    if (o == null) {
        return false;
    } else if (this == o) {
        return true;
    } else if (o instanceof LinieKap && this.linieId == ((LinieKap) o).linieId) {
        return true;
    } else {
        return false;
    }
}

/**
 * Returns the x-th comma-separated token counting from 0, or "" when there are fewer; "A,B,C" with
 * x = 1 gives "B". StringTokenizer skips empty tokens, so "A,,C" with x = 1 gives "C".
 */
private String getStringAt(final String source, final int x) {
    final StringTokenizer st = new StringTokenizer(source, ",");
    int count = 0;
    while (st.hasMoreTokens()) {
        if (count == x) {
            return st.nextToken();
        }
        ++count;
        st.nextElement();
    }

    return "";
}

}
