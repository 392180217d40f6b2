/*
 * Holds the filter values for one kind of MSL event: a dry temperature, marked required, and an
 * optional usage date, on top of the storage and booking fields inherited from
 * MslEventObjectFilter. Equality, hashing and the string form cover only these two local fields.
 */
package com.peldato.mes.ml.domain.msl;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Date;

public class MslBeginDryObjectFilter extends MslEventObjectFilter {

    @KeyParameter(key = ImsApiKey.DRY_TEMPERATURE, required = true)
    private Integer dryTemp;
    /**
     * The date is kept as a long millisecond value. getUsageDate builds a new Date from it on each
     * call, so changing the returned Date never changes the stored value, and a null value stays
     * null.
     */
    @KeyParameter(key = ImsApiKey.MSL_USE_DATE)
    private Long usageDate;
    
    public int getDryTemp() {
        if (dryTemp == null) {
            throw new IllegalStateException("dryTemp is not set");
        }
        return dryTemp;
    }

    public void setDryTemp(int dryTemp) {
        this.dryTemp = dryTemp;
    }

    public Date getUsageDate() {
        return usageDate != null ? new Date(usageDate) : null;
    }

    /**
     * Compares only dryTemp and usageDate and ignores the inherited fields. The getClass test
     * requires the exact same class, so a subclass never matches.
     */
    public boolean equals(final Object aOther) {

        if(aOther == null) {
            return false;
        }

        if( getClass() != aOther.getClass() ) {
            return false;
        }

        final MslBeginDryObjectFilter other = (MslBeginDryObjectFilter)aOther;

        if (dryTemp == null ? other.dryTemp != null : !dryTemp.equals(other.dryTemp)) {
            return false;
        }

        // The reference test lets two nulls pass. Otherwise Long.equals compares by value, because
        // two boxed Longs with the same value can be different objects.
        if(usageDate != other.usageDate &&
                (usageDate == null || !usageDate.equals(other.usageDate))) {
            return false;
        }

        return true;
    }

    /**
     * Starts at 5 and multiplies by 37 before adding each field. A null usage date adds 0, which
     * matches the fields equals compares.
     */
    public int hashCode() {
        int hash = 5;
        hash = 37 * hash + (this.dryTemp != null ? dryTemp.hashCode() : 0);
        hash = 37 * hash + (this.usageDate != null ? usageDate.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "MslBeginDryObjectFilter{" + "dryTemp=" + dryTemp + ", usageDate=" + usageDate + '}';
    }
}
