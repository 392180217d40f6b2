/*
 * Wraps the BOOK_CODE_EXTERNAL_SYSTEM value of table BDE_BOOKING as a UniqueKey, so bookings can
 * be compared by that single column. Values pass through DataObjectUtility.testFormat with
 * nullable true and length 80 before they are stored.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeBdeBookingUniqueBookcodeextUniqueKey implements UniqueKey, Serializable {



    @Transient
    private static final long serialVersionUID = -1013711305;



    private String bookCodeExternalSystem;


    public BdeBdeBookingUniqueBookcodeextUniqueKey() {}



    public BdeBdeBookingUniqueBookcodeextUniqueKey( final String aBookCodeExternalSystem ) {

        DataObjectUtility.testFormat(aBookCodeExternalSystem, true, "BDE_BOOKING", "BOOK_CODE_EXTERNAL_SYSTEM" , 80, 0, false); bookCodeExternalSystem = aBookCodeExternalSystem;
    }



    public String getBookCodeExternalSystem() {
        return bookCodeExternalSystem;
    }



    public BdeBdeBookingUniqueBookcodeextUniqueKey setBookCodeExternalSystem(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING", "BOOK_CODE_EXTERNAL_SYSTEM" , 80, 0, false);
        this.bookCodeExternalSystem = aValue;
        return this;
    }



    @Override
    public int hashCode() {

        int hash = 7;
        // Unlike the composite key classes, this key accepts a null code: it hashes to 37*7 = 259
        // instead of throwing.
        hash = 37 * hash + (bookCodeExternalSystem != null ? bookCodeExternalSystem.hashCode() : 0);

        return hash;
    }



    @Override
    public boolean equals( final Object aObject ) {


        if ( this == aObject ) return true;
        if ( aObject == null ) return false;
        if ( getClass() != aObject.getClass() ) return false;
        final BdeBdeBookingUniqueBookcodeextUniqueKey other = (BdeBdeBookingUniqueBookcodeextUniqueKey) aObject;


        // Objects.equals treats two null codes as equal, which agrees with the hashCode above.
        if ( !Objects.equals(bookCodeExternalSystem, other.bookCodeExternalSystem) ) return false;


        return true;
    }



    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }


}
