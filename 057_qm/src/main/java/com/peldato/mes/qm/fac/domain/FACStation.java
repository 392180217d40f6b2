/*
 * Groups the parts found on one capacity of one line, along with a booking count. Equality is by
 * line id and capacity id, and sorting is by capacity number. Parts are collected through
 * addFACPart into a hash set, so FACPart's own equals decides what counts as a duplicate.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.Kapazitaet;

import java.util.HashSet;
import java.util.Set;

public class FACStation implements Comparable<FACStation> {
    /**
     * Returned directly by getFacPartSet, so a caller that changes that set changes this station's
     * parts.
     */
    private Set<FACPart> facPartSet = new HashSet<FACPart>();
    private int nmbOfBookings;
    private long lineId;
    private Kapazitaet kap;

    public FACStation(int nmbOfBookings, long lineId, Kapazitaet kap) {
        this.nmbOfBookings = nmbOfBookings;
        this.lineId = lineId;
        this.kap = kap;
    }

    public Set<FACPart> getFacPartSet() {
        return facPartSet;
    }

    public Kapazitaet getKapazitaet() {
        return kap;
    }

    public long getKapId() {
        return kap.getKapId();
    }

    public String getKapNr() {
        return kap.getKapNr();
    }

    public String getKapDesc() {
        return kap.getKapBez();
    }

    public long getLineId() {
        return lineId;
    }

    public int getNmbOfBookings() {
        return nmbOfBookings;
    }

    public void addFACPart(FACPart aFACPart) {
        facPartSet.add(aFACPart);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FACStation other = (FACStation) obj;
        if (this.lineId != other.lineId) {
            return false;
        }

        // kap must be non-null, because equals, hashCode, toString and compareTo all dereference
        // it. The parts and the booking count play no role in equality.
        if (this.kap.getKapId() != other.kap.getKapId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Folds each 64-bit id into an int by xoring its two halves. For example, lineId 5 and
        // kapId 3 give 13*7+5=96, then 13*96+3=1251.
        hash = 13 * hash + (int) (this.lineId ^ (this.lineId >>> 32));
        hash = 13 * hash + (int) (this.kap.getKapId() ^ (this.kap.getKapId() >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        return kap.getKapNr() + " - " + kap.getKapBez();
    }

    @Override
    public int compareTo(FACStation o) {
        // Returns 0 for equal KapNr values even when lineId differs and equals is false.
        return kap.getKapNr().compareTo(o.kap.getKapNr());
    }
}
