/*
 * Holds one movement-type record as a mutable bean: a numeric code with a type character, display
 * value and short label, three requirement levels, audit data and an ERP transfer setting. The
 * static constants list the intended values for those fields, but every setter stores whatever it
 * receives without checking. clone(Bewegart) copies another instance's fields into this one, and
 * the two isTransfer predicates read only erpTransfer.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class Bewegart implements DataObject, Cloneable {

//  ------------- Data-Object definition for "Bewegart" -------------
    static final String MODUL_NAME  = "Bewegart";
    /**
     * Lies one millisecond before the epoch, so it differs from both a null date and the epoch
     * itself.
     */
    static final Date   defDate     = new Date(-1);
    static final long   serialVersionUID = -7015163734283927751L;
    
// ------------- static Values for kst/auft/info
    public final static int REQUIRED_NICHT = 0;
    /**
     * Levels 0 to 2 are meant for kstRequired, auftRequired and infoRequired; since no constructor
     * sets those fields, a new instance starts at 0, the lowest level.
     */
    public final static int REQUIRED_KANN = 1;
    public final static int REQUIRED_MUSS = 2;

// ------------- static Values for Code
/// Splitten
    public final static long BEWEGART_CONST_SPLIT_IN_GEBINDE  = 610L;
    /**
     * Codes here come in consecutive pairs, e.g. 610 for IN_GEBINDE and 611 for AUS_GEBINDE; the
     * code field is a plain long, so nothing limits it to this list.
     */
    public final static long BEWEGART_CONST_SPLIT_AUS_GEBINDE = 611L;
/// Mengenbewegungen auf SNR-Ebene
    public final static long BEWEGART_CONST_SNR_IN_GEBINDE = 810L;
    public final static long BEWEGART_CONST_SNR_AUS_GEBINDE = 811L;
/// Mengenbewegungen auf LOT-Ebene
    public final static long BEWEGART_CONST_QTY_IN_GEBINDE = 814L;
    public final static long BEWEGART_CONST_QTY_AUS_GEBINDE = 815L;
/// Chargen zusammenlegen
    public final static long BEWEGART_CONST_WO_BATCH_MERGE = 816L;
    public final static long BEWEGART_CONST_WO_BATCH_MERGE_S = 817L;
// Lot erstellt/vollständig/wiedereröffnet/finalisiert/versendet/versand storniert
    public final static long BEWEGART_CONST_LOT_CREATED    = 830L;
    public final static long BEWEGART_CONST_LOT_COMPLETED  = 831L;
    public final static long BEWEGART_CONST_LOT_REOPEN     = 832L;
    public final static long BEWEGART_CONST_LOT_FINISHED   = 833L;
    public final static long BEWEGART_CONST_LOT_SEND       = 834L;
    public final static long BEWEGART_CONST_LOT_SEND_STORNO= 835L;
/// Lotstruktur
    public final static long BEWEGART_CONST_ADD_LOT_IN_PARENTLOT    = 820L;
    public final static long BEWEGART_CONST_REMOVE_LOT_FROM_PARENTLOT = 821L;
    public final static long BEWEGART_CONST_ADD_CHILDLOT_IN_LOT        = 822L;
    public final static long BEWEGART_CONST_REMOVE_CHILDLOT_FROM_LOT    = 823L;
/// Verbräuche bei Produktion
    public final static long BEWEGART_CONST_WO_BASED_CONSUMPTION      = 201L;
    public final static long BEWEGART_CONST_WO_BASED_OVER_CONSUMPTION = 202L;
/// Werkauftrag-reservierungen
    public final static long BEWEGART_CONST_RESV_FOR_WO = 310L;
    public final static long BEWEGART_CONST_RESV_FOR_WO_STORNO = 311L;

/// Bewegart Typ
    public final static char BEWEGART_TYPE_EIN='E';
    public final static char BEWEGART_TYPE_AUS='A';
    public final static char BEWEGART_TYPE_KOR='K';

// ------------- static Values for erp transfer param. ----------------------------------
    public final static int TRANSFER_TYPE_TO_NO   = 0;
    public final static int TRANSFER_TYPE_TO_ERP  = 1;
    public final static int TRANSFER_TYPE_FROM_ERP= 2;

/// Data-Object variables //////////////////////////////////////////////////////////
    private long code;
    private char codeTyp;
    private String codeValue;
    private String kurzbez;
    private int kstRequired;
    private int auftRequired;
    private int infoRequired;
    private Date created;
    private long userId;
    private Date stamp;

    /**
     * No constructor sets this, so a new instance starts at 0, TRANSFER_TYPE_TO_NO; clone copies
     * it, but unlike the other numeric fields it has no boxed getter.
     */
    private int erpTransfer;
//  ------------- getters
    public long getCode() {return code;}
    public char getCodeTyp() {return codeTyp;}
    public String getCodeValue() {return codeValue;}
    public String getKurzbez() {return kurzbez;}
    public int getKstRequired() {return kstRequired;}
    public int getAuftRequired() {return auftRequired;}
    public int getInfoRequired() {return infoRequired;}
    public Date getCreated() {return created;}
    public long getUserId() {return userId;}
    public Date getStamp() {return stamp;}
    /**
     * The Obj getters autobox the primitive, so they never return null; an unset code comes back
     * as 0L.
     */
    public Long getCodeObj() {return code;}
    public Character getCodeTypObj() {return codeTyp;}
    public Integer getKstRequiredObj() {return kstRequired;}
    public Integer getAuftRequiredObj() {return auftRequired;}
    public Integer getInfoRequiredObj() {return infoRequired;}
    public Long getUserIdObj() {return userId;}

    public void setCode(long value) {code=value;}
    public void setCodeTyp(char value) {codeTyp=value;}
    public void setCodeValue(String value) {codeValue=value;}
    public void setKurzbez(String value) {kurzbez=value;}
    public void setKstRequired(int value) {kstRequired=value;}
    public void setAuftRequired(int value) {auftRequired=value;}
    public void setInfoRequired(int value) {infoRequired=value;}
    public void setCreated(Date value) {created=value;}
    public void setUserId(long value) {userId=value;}
    public void setStamp(Date value) {stamp=value;}

    /**
     * Copies every field of the given instance into this one instead of building a new object, and
     * a null argument leaves this instance unchanged. The Date fields are assigned by reference,
     * so afterwards both instances share the same created and stamp objects and a change made
     * through one Date shows in the other.
     */
    public void clone(Bewegart clone) throws CloneNotSupportedException {
        String FUNC_NAME="clone";
        if (clone==null) return;
        super.clone();
        code    = clone.getCode();
        codeTyp = clone.getCodeTyp();
        codeValue = clone.getCodeValue();
        kurzbez = clone.getKurzbez();
        kstRequired = clone.getKstRequired();
        auftRequired = clone.getAuftRequired();
        infoRequired = clone.getInfoRequired();
        created = clone.getCreated();
        userId = clone.getUserId();
        stamp = clone.getStamp();
        erpTransfer = clone.getErpTransfer();
        }


    /**
     * True only when erpTransfer is 1; a value of 2 makes this false and isTransferFromErp true,
     * while 0 or any other number makes both false.
     */
    public boolean isTransferToErp() {
        return erpTransfer == TRANSFER_TYPE_TO_ERP;
        }
    public boolean isTransferFromErp() {
        return erpTransfer == TRANSFER_TYPE_FROM_ERP;
        }

    public void setErpTransfer(int erpTransfer) {
        this.erpTransfer = erpTransfer;
    }
    public int getErpTransfer() {
        return this.erpTransfer;
    }

    @Override
    public String toString() {
        // A null codeValue or kurzbez appears as the text null, e.g. "null  label"; two spaces
        // separate the parts.
        return getCodeValue() + "  " + getKurzbez();
    }

}
