/*
 * Holds one serializable record of public fields that pairs a ProductRevStruct with the data of
 * one child entry: validity values, level, alternative and position numbers, part counts, a key
 * string and the plant, company and client ids. Instances are filled either field by field after
 * the no-argument constructor or all at once through the full constructor, which copies each
 * argument into the field of the same name.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bom;

import java.io.Serializable;

/**
 *  Data-struct based on  prodrev
 */

public final class ProdVerStruct implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization read instances written before compatible
     * field changes; changing this value makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -6166456018103089915L;

    /**
     * Null until set; the constructor stores the caller's ProductRevStruct reference, so later
     * changes to that object are seen here too.
     */
    public ProductRevStruct prodRev = null;
    public long CREATED = 0;
    public String USER_ID = null;
    public long STAMP = 0;
    public long ANLAUF = 0;
    public long AUSLAUF = 0;
    public int ART_STK_LEVEL = 0;
    public int ART_ALTERNATIV = 0;
    public int ART_POSITION = 0;
    public long sksl_valid_from = 0;
    public long sksl_valid_to = 0;
    public long fart_valid_from = 0;
    public long fart_valid_to = 0;
    public long sksl_lp_id = 0;
    public int sksl_stk_host = 0;
    public String sksl_stk_ausg = null;
    public String sksl_stk_info = null;
    public String sksl_change_note = null;
    public long CHILD_ID = 0;
    public int CHILD_STK_VERS = 0;
    public int CHILD_FART = 0;
    public long SKSL_CHILD_STG = 0;
    public long FART_CHILD_STG = 0;
    public int CHILD_ALTERNATIV = 0;
    public int CHILD_POSITION = 0;
    public int COUNT_OF_THIS_PARTS = 0;
    public int COUNT_OF_CHILD_PARTS = 0;
    public String keyString = null;

    /**
     * These ids are separate from the werkId, companyId and clientId inside prodRev, and nothing
     * here keeps the two sets equal.
     */
    public long werkId = 0;
    public long companyId = 0;
    public long clientId = 0;
    public int subOrderGen = 0;
    public boolean dispoRel = false;

    public ProdVerStruct() {

    }

    /**
     * Many neighbouring parameters share the type long or int, so passing two of them in swapped
     * order still compiles and silently fills the wrong fields; keep the argument order in step
     * with this list.
     */
    public ProdVerStruct(ProductRevStruct _prodRev, long _CREATED, String _USER_ID, long _STAMP, long _ANLAUF,
            long _AUSLAUF, int _ART_STK_LEVEL, int _ART_ALTERNATIV, int _ART_POSITION, long _sksl_valid_from,
            long _sksl_valid_to, long _fart_valid_from, long _fart_valid_to, long _sksl_lp_id, int _sksl_stk_host,
            String _sksl_stk_ausg, String _sksl_stk_info, String _sksl_change_note, long _CHILD_ID, int _CHILD_STK_VERS,
            int _CHILD_FART, long _SKSL_CHILD_STG, long _FART_CHILD_STG, int _CHILD_ALTERNATIV, int _CHILD_POSITION,
            int _COUNT_OF_THIS_PARTS, int _COUNT_OF_CHILD_PARTS, String _keyString, long _werkId, long _companyId,
            long _clientId, int _subOrderGen, boolean _dispoRel) {

        prodRev = _prodRev;
        CREATED = _CREATED;
        USER_ID = _USER_ID;
        STAMP = _STAMP;
        ANLAUF = _ANLAUF;
        AUSLAUF = _AUSLAUF;
        ART_STK_LEVEL = _ART_STK_LEVEL;
        ART_ALTERNATIV = _ART_ALTERNATIV;
        ART_POSITION = _ART_POSITION;
        sksl_valid_from = _sksl_valid_from;
        sksl_valid_to = _sksl_valid_to;
        fart_valid_from = _fart_valid_from;
        fart_valid_to = _fart_valid_to;
        sksl_lp_id = _sksl_lp_id;
        sksl_stk_host = _sksl_stk_host;
        sksl_stk_ausg = _sksl_stk_ausg;
        sksl_stk_info = _sksl_stk_info;
        sksl_change_note = _sksl_change_note;
        CHILD_ID = _CHILD_ID;
        CHILD_STK_VERS = _CHILD_STK_VERS;
        CHILD_FART = _CHILD_FART;
        SKSL_CHILD_STG = _SKSL_CHILD_STG;
        FART_CHILD_STG = _FART_CHILD_STG;
        CHILD_ALTERNATIV = _CHILD_ALTERNATIV;
        CHILD_POSITION = _CHILD_POSITION;
        COUNT_OF_THIS_PARTS = _COUNT_OF_THIS_PARTS;
        COUNT_OF_CHILD_PARTS = _COUNT_OF_CHILD_PARTS;
        keyString = _keyString;

        werkId = _werkId;
        companyId = _companyId;
        clientId = _clientId;
        subOrderGen = _subOrderGen;
        dispoRel = _dispoRel;
    }
}
