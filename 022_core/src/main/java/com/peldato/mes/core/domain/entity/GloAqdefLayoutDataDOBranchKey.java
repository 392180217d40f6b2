/*
 * Holds the two-part primary key of GLO.AQDEF_LAYOUT_DATA, the head id and the AQDEF key, so JPA
 * can identify GloAqdefLayoutDataDO rows. The constructor and setters check each value with the
 * same testFormat arguments as the entity's setters. equals and hashCode cover the same two fields
 * in the same order as the entity, so a key and an entity with equal ids give the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAqdefLayoutDataDOBranchKey implements Serializable {
    
	@Transient
	private static final long serialVersionUID = -2120400626L;

    /**
     * Leaves both fields null, so hashCode throws until both setters have been called.
     */
    public GloAqdefLayoutDataDOBranchKey() { }
    
    
    /**
     * Each argument is checked before it is assigned, head id first and then key.
     */
    public GloAqdefLayoutDataDOBranchKey(
            final Long aAqdefLayoutHeadId,
            final String aAqdefKey
    ) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
                aAqdefLayoutHeadId,
                false,
                "AQDEF_LAYOUT_DATA", "AQDEF_LAYOUT_HEAD_ID",
                19, 0, false);
        aqdefLayoutHeadId = aAqdefLayoutHeadId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(
                aAqdefKey,
                false,
                "AQDEF_LAYOUT_DATA", "AQDEF_KEY",
                200, 0, false);
        aqdefKey = aAqdefKey;
    }
    
    
    private Long aqdefLayoutHeadId;
    
    public Long getAqdefLayoutHeadId() {
        return aqdefLayoutHeadId;
    }

    public GloAqdefLayoutDataDOBranchKey setAqdefLayoutHeadId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA", "AQDEF_LAYOUT_HEAD_ID", 19, 0, false);

        this.aqdefLayoutHeadId = aValue;
        return this;
    }
    
    private String aqdefKey;
    
    public String getAqdefKey() {
        return aqdefKey;
    }

    public GloAqdefLayoutDataDOBranchKey setAqdefKey(final String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA", "AQDEF_KEY", 200, 0, false);

        this.aqdefKey = aValue;
        return this;
    }
    
    /**
     * With head id 5 and key "A", the hash is 31*36+65 = 1181, the same value the entity computes.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME=31;
        
        if (aqdefLayoutHeadId == null){
            throw new IllegalStateException("Identifier aqdefLayoutHeadId is null!");
        }
        hashCode = PRIME * hashCode + aqdefLayoutHeadId.hashCode();
        
        if (aqdefKey == null){
            throw new IllegalStateException("Identifier aqdefKey is null!");
        }
        hashCode = PRIME * hashCode + aqdefKey.hashCode();
        
        return hashCode;
    }
    
    @Override
    public boolean equals(final Object aObject) {
        // A null field equals only a null field on the other key, so equals never throws, unlike
        // hashCode.
        if (this == aObject)  return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;

    final GloAqdefLayoutDataDOBranchKey other = (GloAqdefLayoutDataDOBranchKey)aObject;

        if (aqdefLayoutHeadId == null) {
            if (other.aqdefLayoutHeadId != null) return false;
        } else if (!aqdefLayoutHeadId.equals(other.aqdefLayoutHeadId)) return false;
        
        if (aqdefKey == null) {
            if (other.aqdefKey != null) return false;
        } else if (!aqdefKey.equals(other.aqdefKey)) return false;
        
        return true;
    }
    
    @Override
    public String toString() {
        // Always traces, since no toString(boolean) overload exists here.
        return DataObjectUtility.toString(this, true);
    }
}
