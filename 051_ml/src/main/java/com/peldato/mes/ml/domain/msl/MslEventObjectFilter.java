/*
 * Holds the storage number, storage barcode and booking time used to filter MSL events, each tied
 * to an ImsApiKey through @KeyParameter. Subclasses such as MslBeginDryObjectFilter add their own
 * fields and their own equals and hashCode. Here equals and hashCode use all three fields with
 * null-safe comparisons. Instances therefore behave as value objects in hashed collections,
 * provided they are not changed while stored.
 */
package com.peldato.mes.ml.domain.msl;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MslEventObjectFilter implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
    private String binLocation;
    @KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
    private String binLocationBarCode;
    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    private Long bookDate;
    /**
     * @return the binLocation
     */
    public String getBinLocation() {
        return binLocation;
    }

    /**
     * @param binLocation the binLocation to set
     */
    public void setBinLocation(String binLocation) {
        this.binLocation = binLocation;
    }

    /**
     * @return the binLocationBarCode
     */
    public String getBinLocationBarCode() {
        return binLocationBarCode;
    }

    /**
     * @param binLocationBarCode the binLocationBarCode to set
     */
    public void setBinLocationBarCode(String binLocationBarCode) {
        this.binLocationBarCode = binLocationBarCode;
    }

    public Long getBookDate() {
        return bookDate;
    }

    public void setBookDate(Long bookDate) {
        this.bookDate = bookDate;
    }

    public boolean equals(final Object aOther) {

        if(aOther == null) {
            return false;
        }

        // Requires an exact class match rather than instanceof. A subclass instance therefore
        // never equals a plain MslEventObjectFilter, even when all shared fields agree.
        if( getClass() != aOther.getClass() ) {
            return false;
        }

        final MslEventObjectFilter other = (MslEventObjectFilter)aOther;

        if(binLocation == null ? other.binLocation != null : !binLocation.equals(other.binLocation)) {
            return false;
        }

        if(binLocationBarCode == null ? other.binLocationBarCode != null : !binLocationBarCode.equals(other.binLocationBarCode)) {
            return false;
        }

        if(bookDate == null ? other.bookDate != null : !bookDate.equals(other.bookDate)) {
            return false;
        }

        return true;
    }

    /**
     * Starts at 7 and multiplies by 71 before adding each field's hash. A null field adds 0, so
     * two instances with all fields null hash alike, as equals requires.
     */
    public int hashCode() {
        int hash = 7;

        hash = 71 * hash + (this.binLocation != null ? this.binLocation.hashCode() : 0);
        hash = 71 * hash + (this.binLocationBarCode != null ? this.binLocationBarCode.hashCode() : 0);
        // Folds the 64-bit bookDate into 32 bits by XOR-ing its high and low halves, the same
        // result Long.hashCode gives. For example, 0x100000001 XOR 0x1 is 0x100000000, which casts
        // to 0.
        hash = 71 * hash + (this.bookDate != null ? (int) (this.bookDate ^ (this.bookDate >>> 32)) : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "MslEventObjectFilter{" + "binLocation=" + binLocation + ", binLocationBarCode=" + binLocationBarCode + ", bookDate=" + bookDate + '}';
    }
}
