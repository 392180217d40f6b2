/*
 * Defines load-option codes as ints. The OHNE_AUSLOESER variants take 100 to 190, with
 * OHNE_AUSLOESER_ALL at 190. ALL at 900 is the highest code and UNDEFINED at 0 the lowest.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface MRP_RESULT_LOAD_OPTION extends Serializable
{

    static final int UNDEFINED                 =   0;
    static final int OFFENE                    =  10;
    static final int OPEN_OR_MATERIAL_MISSING  =  15;
    static final int AUSLOESER                 =  20;
    static final int OHNE_AUSLOESER_LAGER      = 100;
    static final int OHNE_AUSLOESER_BESTELLUNG = 110;
    static final int OHNE_AUSLOESER_BANF       = 120;
    static final int OHNE_AUSLOESER_ALL        = 190;
    static final int OHNE_DISPO_VERWENDUNG     = 800;
    static final int ALL                       = 900;

}
