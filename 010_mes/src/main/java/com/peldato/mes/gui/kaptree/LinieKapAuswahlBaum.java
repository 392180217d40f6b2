/*
 * Builds a Swing tree model of sites, their lines and each line's capacities from a
 * TrLineKapazitaetsAuswahlDaten. The constructor wraps the input in LinieKapAuswahlDaten, uses it
 * as the root's user object, and inserts one node per site, line and capacity in array order while
 * counting them. When numbers are hidden, each level is first sorted by name with the inner
 * comparators. A static factory supplies a small fixed data set.
 */
package com.peldato.mes.gui.kaptree;

import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.TrLineKapazitaetsAuswahlDaten;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrWerkKapDef;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class LinieKapAuswahlBaum extends DefaultTreeModel {
private LinieKapAuswahlDaten kapAuswahlDaten;
private DefaultMutableTreeNode kapAuswahlWurzel;
/**
 * Total node count including the root, hence the start value of 1; for one site with two lines of
 * 2 and 3 capacities it ends at 1 + 1 + 2 + 5 = 9.
 */
private int anzahlKnoten = 1;
public LinieKapAuswahlBaum(final TrLineKapazitaetsAuswahlDaten linieKapAuswahlDatenBasis) {
    this(linieKapAuswahlDatenBasis, true);
}

public LinieKapAuswahlBaum(final TrLineKapazitaetsAuswahlDaten linieKapAuswahlDatenBasis,
        final boolean withNr) {
    // DefaultTreeModel needs a root at construction; this placeholder is replaced by setRoot once
    // the data is wrapped.
    super(new DefaultMutableTreeNode());
    final Comparator lineComparator = new LineComparator();
    final Comparator machineComparator = new MachineComparator();
    final Comparator siteComparator = new SiteComparator();

    this.kapAuswahlDaten = new LinieKapAuswahlDaten(linieKapAuswahlDatenBasis, withNr);
    this.kapAuswahlWurzel = new DefaultMutableTreeNode(this.kapAuswahlDaten);
    this.setRoot(this.kapAuswahlWurzel);

    final WerkKap[] werke = this.kapAuswahlDaten.werke;
    final int anzWerke = this.kapAuswahlDaten.anzWerke;
    // Sorting is in place on the arrays held by kapAuswahlDaten, so getLinieKapAuswahlDaten
    // afterwards returns them in sorted order; with numbers shown, source order is kept.
    if (!withNr) {
        Arrays.sort(werke, siteComparator);
    }

    this.anzahlKnoten += anzWerke;
    for (int nrWerk = 0; nrWerk < anzWerke; nrWerk++) {
        final WerkKap naechstesWerk = werke[nrWerk];
        final DefaultMutableTreeNode werkKnoten = new DefaultMutableTreeNode(naechstesWerk);

        final LinieKap[] linien = naechstesWerk.linienKap;
        final int anzLinien = naechstesWerk.anzLinien;
        if (!withNr) {
            Arrays.sort(linien, lineComparator);
        }

        // Child index nrWerk matches the number of siblings already inserted, because the loop
        // runs in array order; the same holds for lines and capacities below.
        this.insertNodeInto(werkKnoten, this.kapAuswahlWurzel, nrWerk);
        this.anzahlKnoten += anzLinien;
        for (int nrLinie = 0; nrLinie < anzLinien; nrLinie++) {
            final LinieKap naechsteLinie = linien[nrLinie];
            final DefaultMutableTreeNode linieKnoten = new DefaultMutableTreeNode(naechsteLinie);

            final KapazitaetKap[] kaps = naechsteLinie.kaps;
            final int anzKaps = naechsteLinie.anzKaps;
            if (!withNr) {
                Arrays.sort(kaps, machineComparator);
            }

            this.insertNodeInto(linieKnoten, werkKnoten, nrLinie);
            this.anzahlKnoten += anzKaps;

            for (int nrKap = 0; nrKap < anzKaps; nrKap++) {
                final KapazitaetKap naechsteKap = kaps[nrKap];
                final DefaultMutableTreeNode kapBlatt = new DefaultMutableTreeNode(naechsteKap);

                this.insertNodeInto(kapBlatt, linieKnoten, nrKap);
            }
        }
    }
}

/**
 * Fixed sample input: one site with two lines, each given two capacity definitions.
 */
public static TrLineKapazitaetsAuswahlDaten getLinieKapAuswahlDatenBasis() {
    final KapStrDef[] kaps_1 = {
            new KapStrDef("0", "0", "Kap 0", "", new long[] {}, 0, 0, 0, 0, 0, 0, 0, 0),
            new KapStrDef("1", "1", "Kap 1", "", new long[] {}, 0, 0, 0, 0, 0, 0, 0, 0)
    };
    final KapStrDef[] kaps_2 = {
            new KapStrDef("2", "2", "Kap 2", "", new long[] {}, 0, 0, 0, 0, 0, 0, 0, 0),
            new KapStrDef("3", "3", "Kap 3", "", new long[] {}, 0, 0, 0, 0, 0, 0, 0, 0)
    };
    final TrLinieKapDef[] linien = { new TrLinieKapDef(0, "0", "Linie 0", 'L', 0, kaps_1),
            new TrLinieKapDef(1, "1", "Linie 1", 'L', 0, kaps_2) };
    final TrWerkKapDef[] werke = { new TrWerkKapDef(0, 0, 0, "0", "Werk 0", linien) };
    return new TrLineKapazitaetsAuswahlDaten(werke);
}

public int getAnzahlKnoten() {
    return this.anzahlKnoten;
}

public LinieKapAuswahlDaten getLinieKapAuswahlDaten() {
    return this.kapAuswahlDaten;
}

/**
 * Raw comparator ordering lines by linieBez with String.compareTo, so it is case-sensitive. Mixed
 * types compare as equal, and a null name throws.
 */
private class LineComparator implements Comparator {
    public LineComparator() {
    }

    @Override
    public int compare(final Object obj1, final Object obj2) {
        if (obj1 instanceof LinieKap && obj2 instanceof LinieKap) {
            final String line1 = ((LinieKap) obj1).linieBez;
            final String line2 = ((LinieKap) obj2).linieBez;
            return line1.compareTo(line2);
        }
        return 0;
    }
}

/**
 * Same rule for capacities, by kapBez.
 */
private class MachineComparator implements Comparator {
    public MachineComparator() {
    }

    @Override
    public int compare(final Object obj1, final Object obj2) {
        if (obj1 instanceof KapazitaetKap && obj2 instanceof KapazitaetKap) {
            final String machine1 = ((KapazitaetKap) obj1).kapBez;
            final String machine2 = ((KapazitaetKap) obj2).kapBez;
            return machine1.compareTo(machine2);
        }
        return 0;
    }
}

/**
 * Same rule for sites, by werkBez.
 */
private class SiteComparator implements Comparator {
    public SiteComparator() {
    }

    @Override
    public int compare(final Object obj1, final Object obj2) {
        if (obj1 instanceof WerkKap && obj2 instanceof WerkKap) {
            final String site1 = ((WerkKap) obj1).werkBez;
            final String site2 = ((WerkKap) obj2).werkBez;
            return site1.compareTo(site2);
        }
        return 0;
    }
}
}
