/*
 * Defines stock-movement codes as interface constants. Three char kinds mark the direction of a
 * movement, and many int codes name the specific kind of movement. Every int code is distinct, so
 * they can serve as case labels in a single switch.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface ML_BEWEGART extends Serializable
{
    /**
     * These three char constants are a different type from the int codes below and cannot be mixed
     * with them in one switch.
     */
    static final char     BEWEGART_EINBUCHEN                               = 'E';   //Eingang ins Lagersystem (zB Wareneingang)
    static final char     BEWEGART_AUSBUCHEN                               = 'A';   //Ausgang aus Lagersystem (zB bei Ausgabe)
    static final char     BEWEGART_KORREKTUR                               = 'K';   //Diff senkt oder erhhht einen Bestand im Lagersystem

    /**
     * Only these two codes are negative, at -100 and -99. Every other code is positive.
     */
    static final int      BEWEGART_CODE_EINBUCHEN_ERZEUGNIS                = -100;
    static final int      BEWEGART_CODE_AUSBUCHEN_ERZEUGNIS                =  131;
    static final int      BEWEGART_CODE_EINBUCHEN_GEBINDE_AUS_ERP          =  -99;
    static final int      BEWEGART_CODE_WA_AUFTRAG                         =   89;
    static final int      BEWEGART_CODE_WE_GEPLANT                         =   99;
    static final int      BEWEGART_CODE_WE_GEPLANT_LABELN                  =  100;
    static final int      BEWEGART_CODE_WE_UNGEPLANT_LABELN                =  101;
    static final int      BEWEGART_CODE_AUSGABE_AUFTRAG_RETROGRAD_EIGNER   =  103;
    static final int      BEWEGART_CODE_AUSGABE_AUFTRAG_RETROGRAD          =  104;
    /**
     * This code is 404, while the movement it is named after, AUSGABE_AUFTRAG_RETROGRAD, is 104.
     */
    static final int      BEWEGART_CODE_AUSGABE_AUFTRAG_RETROGRAD_STORNO   =  404;
    static final int      BEWEGART_CODE_AUSGABE_AUFTRAG_RETROGRAD_MEHRV    =  142;
    static final int      BEWEGART_CODE_AUSGABE_AUFTRAG                    =  105;
    static final int      BEWEGART_CODE_AUSGABE_AUFTRAG_MEHRV              =  106;
    static final int      BEWEGART_CODE_AUSGABE_MATERIAL                   =  110;
    static final int      BEWEGART_CODE_WE_EIGNERMAT                       =  112;
    static final int      BEWEGART_CODE_VERSCHROTTEN                       =  113;
    static final int      BEWEGART_CODE_AUF_SPERRLAGER                     =  114;
    static final int      BEWEGART_CODE_AUS_SPERRLAGER                     =  115;
    static final int      BEWEGART_CODE_AUSGABE_AUFTRAG_EIGNER             =  116;
    static final int      BEWEGART_CODE_AUSGABE_EIGNER                     =  117;
    static final int      BEWEGART_CODE_AUSGABE_REPARATUR                  =  118;
    static final int      BEWEGART_CODE_AUSGABE_NACHARBEIT                 =  119;
    static final int      BEWEGART_CODE_UMLAGERN                           =  122;  //Umlagern oder ReIdents
    static final int      BEWEGART_CODE_UMWANDLUNG_AUS_EIGNER              =  123;
    static final int      BEWEGART_CODE_UMWANDLUNG_IN_EIGNER               =  124;
    static final int      BEWEGART_CODE_WE_GEPLANT_STORNO                  =  134;
    static final int      BEWEGART_CODE_WE_RUECK                           =  143;
    static final int      BEWEGART_CODE_UMWANDLUNG_AUS_BEISTELLER          =  145;
    static final int      BEWEGART_CODE_UMWANDLUNG_IN_BEISTELLER           =  146;
    /**
     * The positive and negative correction and inventory codes differ by 5: 160 and 165, 150 and
     * 155, 151 and 156, 152 and 157. The same gap holds for 170 and 175 and for 180 and 185.
     */
    static final int      BEWEGART_CODE_KORREKTUR_LAGERDIFF_POS            =  160;
    static final int      BEWEGART_CODE_KORREKTUR_LAGERDIFF_NEG            =  165;
    static final int      BEWEGART_CODE_INVENTUR_POS                       =  150;
    static final int      BEWEGART_CODE_INVENTUR_NEG                       =  155;
    static final int      BEWEGART_CODE_INVENTUR_EIGNER_POS                =  151;
    static final int      BEWEGART_CODE_INVENTUR_EIGNER_NEG                =  156;
    static final int      BEWEGART_CODE_INVENTUR_BEISTELLER_POS            =  152;
    static final int      BEWEGART_CODE_INVENTUR_BEISTELLER_NEG            =  157;
    /**
     * Unlike AUF_SPERRLAGER 114 and AUS_SPERRLAGER 115, which are one apart, this pair is five
     * apart: 170 and 175.
     */
    static final int      BEWEGART_CODE_AUF_DISPO_SPERRLAGER               =  170;
    static final int      BEWEGART_CODE_AUS_DISPO_SPERRLAGER               =  175;
    static final int      BEWEGART_CODE_SYCHRONICE_WITH_ERP                =  178;
    /**
     * The QS lock and its STORNO are consecutive codes, 301 and 302, as are MV and MMV at 201 and
     * 202 below.
     */
    static final int      BEWEGART_CODE_QS_LOCKED                          =  301;
    static final int      BEWEGART_CODE_QS_LOCKED_STORNO                   =  302;
    static final int      BEWEGART_CODE_CHARGE_SCRAPS_FOR_WE_STORNO        =  180;
    static final int      BEWEGART_CODE_CHARGE_POS_FOR_WE_STORNO           =  185;

    static final int      BEWEGART_CODE_MV                                 =  201;
    static final int      BEWEGART_CODE_MMV                                =  202;
}
