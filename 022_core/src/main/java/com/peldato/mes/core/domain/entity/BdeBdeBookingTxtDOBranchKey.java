/*
 * Holds the composite primary key of BdeBdeBookingTxtDO. Its fields id and lineNo have the same
 * names and types as the entity's @Id fields, which JPA requires for an @IdClass. The two-argument
 * constructor and the setters pass each value to DataObjectUtility.testFormat with nullable false,
 * length 19 and precision 0, the same settings the entity's setters use.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeBdeBookingTxtDOBranchKey implements Serializable {



    @Transient
    private static final long serialVersionUID = -1941574224;



    private Long id;



    private Long lineNo;


    /**
     * No-argument constructor for JPA and serialization. It leaves both parts null, so hashCode
     * throws until both are set.
     */
    public BdeBdeBookingTxtDOBranchKey() {}



    public BdeBdeBookingTxtDOBranchKey( final Long aId, final Long aLineNo ) {

        DataObjectUtility.testFormat(aId, false, "BDE_BOOKING_TXT", "ID" , 19, 0, false); id = aId;
        DataObjectUtility.testFormat(aLineNo, false, "BDE_BOOKING_TXT", "LINE_NO" , 19, 0, false); lineNo = aLineNo;
    }



    public Long getId() {
        return id;
    }



    public BdeBdeBookingTxtDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_TXT", "ID" , 19, 0, false);
        this.id = aValue;
        return this;
    }



    public Long getLineNo() {
        return lineNo;
    }



    public BdeBdeBookingTxtDOBranchKey setLineNo(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_TXT", "LINE_NO" , 19, 0, false);
        this.lineNo = aValue;
        return this;
    }



    @Override
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        // Uses the same formula as the entity's hashCode, so a key and an entity with equal id and
        // lineNo get the same hash; a null part throws IllegalStateException.
        if ( id == null ) throw new IllegalStateException("Identifier id is null!");        hashCode = PRIME * hashCode + id.hashCode();
        if ( lineNo == null ) throw new IllegalStateException("Identifier lineNo is null!");        hashCode = PRIME * hashCode + lineNo.hashCode();

        return hashCode;

    }



    @Override
    public boolean equals( final Object aObject ) {

        if ( this == aObject ) return true;
        if ( aObject == null ) return false;
        if ( getClass() != aObject.getClass() ) return false;

        final BdeBdeBookingTxtDOBranchKey other = (BdeBdeBookingTxtDOBranchKey) aObject;

        if ( id == null ) {
            if ( other.id != null ) return false;
        } else if ( !id.equals(other.id) ) return false;

        if ( lineNo == null ) {
            if ( other.lineNo != null ) return false;
        } else if ( !lineNo.equals(other.lineNo) ) return false;

        return true;

    }



    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }


}
