/*
 * Holds the kapId, position and spliceOrder triple that the entity's @UniqueKeys annotation names
 * as its alternate key. The three-argument constructor and the setters validate each value with
 * the same testFormat arguments as the matching MlCsKapStateDO setters, always as non-null
 * columns. The no-argument constructor leaves every field null. Equality and hash code both cover
 * all three fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

public class MlCsKapStateUk1UniqueKey implements UniqueKey, Serializable {
    @javax.persistence.Transient
    private static final long serialVersionUID = 813243731L;
    
    private Long kapId;

    private String position;

    private Integer spliceOrder;

    /**
     * Leaves all three fields null and skips validation; the checks run only later, when setters
     * are called.
     */
    public MlCsKapStateUk1UniqueKey() {
    }

    /**
     * The fields are checked and assigned in order, so if testFormat rejects a later value, the
     * earlier fields have already been set.
     */
    public MlCsKapStateUk1UniqueKey( Long aKapId, String aPosition, Integer aSpliceOrder) {
        DataObjectUtility.testFormat( aKapId, false, "CS_KAP_STATE", "KAP_ID", 19, 0, false );
        kapId = aKapId;
        DataObjectUtility.testFormat( aPosition, false, "CS_KAP_STATE", "POSITION", 80, 0, false );
        position = aPosition;
        DataObjectUtility.testFormat( aSpliceOrder, false, "CS_KAP_STATE", "SPLICE_ORDER", 9, 0, false );
        spliceOrder = aSpliceOrder;
    }

    public Long getKapId() {
        return kapId;
    }

    public MlCsKapStateUk1UniqueKey setKapId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "KAP_ID", 19, 0, false );
        kapId = aValue;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public MlCsKapStateUk1UniqueKey setPosition( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "POSITION", 80, 0, false );
        position = aValue;
        return this;
    }

    public Integer getSpliceOrder() {
        return spliceOrder;
    }

    public MlCsKapStateUk1UniqueKey setSpliceOrder( Integer aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "SPLICE_ORDER", 9, 0, false );
        spliceOrder = aValue;
        return this;
    }

    /**
     * A null field contributes 0, so a key built with the no-argument constructor hashes to 7 * 37
     * * 37 * 37 = 354571. This agrees with equals, which also treats a null field as a value.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
        hash = 37 * hash + (this.position != null ? this.position.hashCode() : 0);
        hash = 37 * hash + (this.spliceOrder != null ? this.spliceOrder.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals( final Object aObject ) {
        if ( this == aObject ) {
            return true;
        }
        if ( aObject == null ) {
            return false;
        }
        if ( getClass() != aObject.getClass() ) {
            return false;
        }
        final MlCsKapStateUk1UniqueKey other = (MlCsKapStateUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys that both still lack a field match
        // on that field.
        if ( !Objects.equals( this.kapId, other.kapId ) ) {
            return false;
        }
        if ( !Objects.equals( this.position, other.position ) ) {
            return false;
        }
        if ( !Objects.equals( this.spliceOrder, other.spliceOrder ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString( this, true );
    }

}
