/*
 * Holds one record as public fields, filled in one go by the nine-argument constructor or field by
 * field after the empty one; unset fields stay 0 or null.
 */
package com.peldato.mes.admin.domain.mig;

/*
* POJO
*
*/
public final class ErpAuftragsarten {

    public String UKN = null;
    public String UKN_BEZ = null;
    public int CODE = 0;
    public long CHG_MODEL_ID = 0;

    public long CREATED = 0; // Zeitstempel
    public long USER_ID = 0;
    public long STAMP = 0; // Zeitstempel
    public int ARCHIV_WAIT_TIME = 0;
    public int updateFlag = 0;
    
    // andere Konstruktoren
    public ErpAuftragsarten(
        String _UKN,
        String _UKN_BEZ,
        int _CODE,
        long _CHG_MODEL_ID,
        long _CREATED,
        long _USER_ID,
        long _STAMP,
        int _ARCHIV_WAIT_TIME,
        int _updateFlag
    ) {
        // Arguments are positional: CODE, ARCHIV_WAIT_TIME and updateFlag are all int and
        // CHG_MODEL_ID, CREATED, USER_ID and STAMP all long, so a swapped pair compiles unnoticed.
        this.UKN = _UKN;
        this.UKN_BEZ = _UKN_BEZ;
        this.CODE = _CODE;
        this.CHG_MODEL_ID = _CHG_MODEL_ID;
        this.CREATED = _CREATED;
        this.USER_ID = _USER_ID;
        this.STAMP = _STAMP;
        this.ARCHIV_WAIT_TIME = _ARCHIV_WAIT_TIME;
        this.updateFlag = _updateFlag;
    }

    // default Konstruktor
    public ErpAuftragsarten() {
    }
}
