package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Provides support for the embedded key in a BdeLohnartValidityDO.
 *
 */
@Embeddable
public class BdeLohnartValidityDOBranchKey implements Serializable {
    
    @Transient
    private static final long serialVersionUID = -242344165L;

    private Long              laId;
    @Temporal( TemporalType.TIMESTAMP )
    private Date              anlauf;

    /**
     * Creates key for public constructor of a {@link BdeLohnartValidityDO}.
     */
    public BdeLohnartValidityDOBranchKey() {
    }

    /**
     * Constructs key for a new {@link BdeLohnartValidityDO}.
     * 
     * @param aLaId The annotated class 'LohnartValidity.laId' copy from  'Lohnart.id' to define a generated key and key sequence.
     * @param aAnlauf The annotated class 'LohnartValidity.anlauf' Anlaufdatum der Gültigkeit der Lohnart.
     */
    public BdeLohnartValidityDOBranchKey( Long aLaId
                                        , Date aAnlauf
                                        ) {
        // testFormat runs before the field is assigned, so a value it rejects never reaches the
        // key; nullable is passed as false for this column.
        DataObjectUtility.testFormat( aLaId, false, "LOHNART_VALIDITY", "LA_ID", 19, 0, false );
        laId = aLaId;
        DataObjectUtility.testFormat( aAnlauf, false, "LOHNART_VALIDITY", "ANLAUF", 11, 3, false );
        // The date is copied, so a caller who mutates its Date later cannot change this key's
        // identity or its hash code.
        anlauf = new Date( aAnlauf.getTime() );
    }

    /**
     * The (annotated) class 'LohnartValidity.laId' copy from  'Lohnart.id' to define a generated key and key sequence.
     *
     * @return the function result, should never be null.
     */
    public Long getLaId() {
        return laId;
    }

    /**
     * The (annotated) class 'LohnartValidity.laId' copy from  'Lohnart.id' to define a generated key and key sequence.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityDOBranchKey setLaId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY", "LA_ID", 19, 0, false );
        laId = aValue;
        return this;
    }

    /**
     * The (annotated) class 'LohnartValidity.anlauf' Anlaufdatum der Gültigkeit der Lohnart.
     *
     * @return the function result, should never be null.
     */
    public Date getAnlauf() {
        // A copy is returned to keep the key's date unchanged by callers; this returns
        // null on a key built with the no-arg constructor and never given an
        // anlauf.
        return anlauf == null ? null : new Date( anlauf.getTime() );
    }

    /**
     * The (annotated) class 'LohnartValidity.anlauf' Anlaufdatum der Gültigkeit der Lohnart.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityDOBranchKey setAnlauf( Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY", "ANLAUF", 11, 3, false );
        // The date is copied for the same reason as in the constructor: a key's fields must not
        // change while it sits in a hash-based collection.
        anlauf = new Date( aValue.getTime() );
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode().
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // hashCode throws instead of hashing null, so an incomplete key fails fast when put into a
        // map or set, while equals still accepts nulls.
        if (laId == null) { throw new IllegalStateException("Identifier laId is null!"); }
        hashCode = PRIME * hashCode + laId.hashCode();
        if (anlauf == null) { throw new IllegalStateException("Identifier anlauf is null!"); }
        hashCode = PRIME * hashCode + anlauf.hashCode();
        return hashCode;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( Object aObject ) {
        // Equality uses exactly the fields hashCode uses, laId then anlauf, so equal keys give
        // equal hash codes.
        if (this == aObject) { return true; }
        if (aObject == null) { return false; }
        // The exact class is compared rather than instanceof, so a subclass instance never equals
        // a plain key.
        if (getClass() != aObject.getClass()) { return false; }

        final BdeLohnartValidityDOBranchKey other = (BdeLohnartValidityDOBranchKey)aObject;

        // Vergleiche auf natürliche Ids aus lokalem Schlüssel.
        // NULL-Werte erlaubt und ist nur passend wenn alle gemeinsam NULL sind.
        if (laId == null) {
            if (other.laId != null) {
                return false;
            }
        } else {
            if (!laId.equals(other.laId)) {
                return false;
            }
        }
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else {
            // Date.equals compares milliseconds, so two anlauf values differing by even 1 ms are
            // different keys.
            if (!anlauf.equals(other.anlauf)) {
                return false;
            }
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString().
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
