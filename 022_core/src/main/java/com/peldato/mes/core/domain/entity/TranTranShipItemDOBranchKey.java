/*
 * Holds the three-part primary key of a TRAN_SHIP_ITEM row, which TranTranShipItemDO uses through
 * @IdClass. The constructor and each setter check a value with DataObjectUtility.testFormat, using
 * the entity's column names and lengths and a not-nullable flag, before storing it. equals and
 * hashCode use the same fields, order and formula as the entity, so a key and an entity with the
 * same three values produce the same hash code.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary-Key class for "TRAN_SHIP_ITEM"
 */
@Embeddable
public class TranTranShipItemDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 1340006772L;
    private Long shipId;
    private String identType;
    private String identNo;

    /**
     * JPA needs a no-argument constructor for id classes. It leaves all three fields null, so
     * hashCode throws until each field is set.
     */
    public TranTranShipItemDOBranchKey() {
        super();
    }

    /**
     * Each argument is checked and then stored in turn; an exception from a later check ends
     * construction, so the caller never receives a partly filled key.
     */
    public TranTranShipItemDOBranchKey(final Long aShipId, final String aIdentType, final String aIdentNo) {
       DataObjectUtility.testFormat(
             aShipId, false, "TRAN_SHIP_ITEM", "SHIP_ID", 20, 0, false);
       this.shipId = aShipId;
       DataObjectUtility.testFormat(
             aIdentType, false, "TRAN_SHIP_ITEM", "IDENT_TYPE", 1, 0, false);
       this.identType = aIdentType;
       DataObjectUtility.testFormat(
             aIdentNo, false, "TRAN_SHIP_ITEM", "IDENT_NO", 200, 0, false);
       this.identNo = aIdentNo;
    }

    public Long getShipId() {
       return shipId;
    }

    public TranTranShipItemDOBranchKey setShipId(Long aValue) {
       DataObjectUtility.testFormat(
             aValue, false, "TRAN_SHIP_ITEM", "SHIP_ID", 20, 0, false);
       this.shipId = aValue;
       return this;
    }

    public String getIdentType() {
       return identType;
    }

    public TranTranShipItemDOBranchKey setIdentType(String aValue) {
       DataObjectUtility.testFormat(
             aValue, false, "TRAN_SHIP_ITEM", "IDENT_TYPE", 1, 0, false);
       this.identType = aValue;
       return this;
    }

    public String getIdentNo() {
       return identNo;
    }

    public TranTranShipItemDOBranchKey setIdentNo(String aValue) {
       DataObjectUtility.testFormat(
             aValue, false, "TRAN_SHIP_ITEM", "IDENT_NO", 200, 0, false);
       this.identNo = aValue;
       return this;
    }

    @Override
    public int hashCode(){
        final int PRIME = 31;
        int hashCode = 1;
       // Same formula as TranTranShipItemDO.hashCode: shipId 5, identType "A" and identNo "B" give
       // 36677, and any null field throws IllegalStateException.
       if (shipId == null) {
          throw new IllegalStateException("Identifier shipId is null!");
       } else {
             hashCode = PRIME * hashCode + shipId.hashCode();
        }
       if (identType == null) {
          throw new IllegalStateException("Identifier identType is null!");
       } else {
             hashCode = PRIME * hashCode + identType.hashCode();
        }
       if (identNo == null) {
          throw new IllegalStateException("Identifier identNo is null!");
       } else {
             hashCode = PRIME * hashCode + identNo.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject){
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // An exact class match is required, so an instance of a subclass never equals this key.
        if (getClass() != aObject.getClass())
            return false;
        final TranTranShipItemDOBranchKey other = (TranTranShipItemDOBranchKey) aObject;
        if (shipId == null) {
            if (other.shipId != null)
                return false;
        } else if (!shipId.equals(other.shipId))
            return false;
        if (identType == null) {
            if (other.identType != null)
                return false;
        } else if (!identType.equals(other.identType))
            return false;
        if (identNo == null) {
            if (other.identNo != null)
                return false;
        } else if (!identNo.equals(other.identNo))
            return false;
        return true;
    }

    @Override
    public String toString(){
        // Always passes trace true; this class has no overload that takes the flag.
        return DataObjectUtility.toString(this, true);
    }
}
