/*
 * Composite key for QS_TXT rows, pairing TXT_CODE with TXT_LFD; GloQsTxtDO names it in @IdClass.
 * Both the two-argument constructor and the chained setters run each value through
 * DataObjectUtility.testFormat before storing it. Equality treats nulls leniently, but hashCode
 * throws unless both parts are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch key DO class for QS_TXT table.
 **/
@Embeddable
public class GloQsTxtDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = -847747136L;

    private Long txtCode;
    private Long txtLfd;

    /**
     * Leaves both parts null, so hashCode throws until both setters have been called.
     */
    public GloQsTxtDOBranchKey()
    {
    }
    public GloQsTxtDOBranchKey(Long aTxtCode,Long aTxtLfd)
    {
        // Each value is checked with the same table, column, nullability flag and length that
        // GloQsTxtDO's setters pass.
        DataObjectUtility.testFormat(aTxtCode, false, "QS_TXT", "TXT_CODE", 10, 0, false);
        txtCode = aTxtCode;
        DataObjectUtility.testFormat(aTxtLfd, false, "QS_TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aTxtLfd;
    }

    /**
     * Field: TXT_CODE<br>
     * Persistence: Column: {table="QS_TXT", name="TXT_CODE", nullable=false, length=10, precision=0}
     * @return Field value of TXT_CODE.
     **/
    public Long getTxtCode()
    {
        return txtCode;
    }
    /**
     * Set the value of Field: TXT_CODE.
     * @param aValue to set.
     **/
    public GloQsTxtDOBranchKey setTxtCode(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TXT", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    /**
     * Field: TXT_LFD<br>
     * Persistence: Column: {table="QS_TXT", name="TXT_LFD", nullable=false, length=10, precision=0}
     * @return Field value of TXT_LFD.
     **/
    public Long getTxtLfd()
    {
        return txtLfd;
    }
    /**
     * Set the value of Field: TXT_LFD.
     * @param aValue to set.
     **/
    public GloQsTxtDOBranchKey setTxtLfd(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aValue;
        return this;
    }

    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // TXT_CODE
        if(this.txtCode == null)
        {
            throw new IllegalStateException("Identifier txtCode is null!");
        }
        // Example: txtCode 5 and txtLfd 2 give 31*1+5 = 36, then 31*36+2 = 1118, because a small
        // Long hashes to its own value.
        hashCode = PRIME * hashCode + (this.txtCode.hashCode());
        // TXT_LFD
        if(this.txtLfd == null)
        {
            throw new IllegalStateException("Identifier txtLfd is null!");
        }
        hashCode = PRIME * hashCode + (this.txtLfd.hashCode());

        return hashCode;
    }

    /*
     * OVERRIDDEN METHODS from Object 
     */
    public boolean equals(final Object aObject)
    {
        if(this == aObject)
        {
            return true;
        }
        if(aObject == null) 
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final GloQsTxtDOBranchKey other = (GloQsTxtDOBranchKey) aObject;
        // TXT_CODE
        if(this.txtCode == null) 
        {
            if(other.txtCode  != null) 
            {
                return false;
            }
        }
        else if(!this.txtCode.equals(other.txtCode))
        {
            return false;
        }
        // TXT_LFD
        if(this.txtLfd == null) 
        {
            if(other.txtLfd  != null) 
            {
                return false;
            }
        }
        else if(!this.txtLfd.equals(other.txtLfd))
        {
            return false;
        }

        return true;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // The true flag is the one GloQsTxtDO.toString() passes.
        return DataObjectUtility.toString(this, true);
    }

}
