/*
 * Orders RuestData objects by the text DEF_LAGER_CELL - DEF_LAGER_GRP - DEF_LAGER_NR, compared
 * ignoring case and reduced to -1, 0 or 1. If either argument is not a RuestData, the pair counts
 * as equal.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.admin.domain.mig.RuestData;

import java.util.Comparator;

/**
 * LagerPlatzComparator<BR>
 */
class LagerPlatzComparator
                implements Comparator {

    /**
     * constructor<BR>
     */
    public LagerPlatzComparator() {

    }

    /**
     * Vergleichsmethode<BR>
     *
     * @param o1 Object
     * @param o2 Object
     * @return int
     */
    @Override
    public int compare( Object o1, Object o2 ) {

        int ergebnis = 0;

        if ( o1 instanceof RuestData && o2 instanceof RuestData ) {
            String a = ( (RuestData)o1 ).DEF_LAGER_CELL + " - " + ( (RuestData)o1 ).DEF_LAGER_GRP + " - " + ( (RuestData)o1 ).DEF_LAGER_NR;
            String b = ( (RuestData)o2 ).DEF_LAGER_CELL + " - " + ( (RuestData)o2 ).DEF_LAGER_GRP + " - " + ( (RuestData)o2 ).DEF_LAGER_NR;

            // Case is ignored, so "a - 1 - 2" and "A - 1 - 2" return 0.
            if ( a.compareToIgnoreCase( b ) > 0 ) {
                ergebnis = 1;
            }
            else if ( a.compareToIgnoreCase( b ) < 0 ) {
                ergebnis = -1;
            }
        }

        return ergebnis;
    }

}
