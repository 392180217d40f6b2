/*
 * Place-type letters given twice, once as Strings and once as chars with the same letters;
 * AKTIV_KAP holds B and L, which match the two PK place types.
 */
package com.peldato.mes.util.constants.bde;

public interface Kast {
    String[] AKTIV_KAP = {"B", "L"};


    String TYP_REP_PLATZ = "R";
    String TYP_PR_PLATZ = "D";
    String TYP_PK_PLATZ_B = "B";
    String TYP_PK_PLATZ_L = "L";

    char FLAG_REP_PLATZ = 'R';
    char FLAG_PR_PLATZ = 'D';
    char FLAG_PK_PLATZ_B = 'B';
    char FLAG_PK_PLATZ_L = 'L';

}
