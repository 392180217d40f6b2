/*
 * Holds the two-part key (seqNo, id) of ADIS_REF and is named as the @IdClass of GloAdisRefDO,
 * whose @Id fields have the same names and types. The two-argument constructor and both setters
 * pass each value to testFormat as non-nullable before storing it. equals and hashCode follow the
 * entity's rules: equals tolerates nulls, while hashCode throws if either part is missing, so a
 * key and an entity with the same values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Generated database bean for "ADIS_REF".
 */
@Embeddable
public class GloAdisRefDOBranchKey implements Serializable
{

    @javax.persistence.Transient
    private static final long serialVersionUID    = -53012779L;
    
    private Integer           seqNo;
    
    private Long              id;
    
    /**
     * Leaves both parts null, for the no-argument construction that JPA requires of id classes;
     * hashCode throws until both are set.
     */
    public GloAdisRefDOBranchKey()
    {
        super();
    }
    
    public GloAdisRefDOBranchKey(final Integer aSeqNo, final Long aId)
    {
        super();
        // Each part is validated with nullability false, using the same length and precision as
        // the matching @Id column.
        DataObjectUtility.testFormat(aSeqNo, false, "ADIS_REF", "SEQ_NO", 9, 0, false);
        this.seqNo = aSeqNo;
        DataObjectUtility.testFormat(aId, false, "ADIS_REF", "ID", 19, 0, false);
        this.id = aId;
    }
    
    /**
     * Provide value for column SEQ_NO.
     * 
     * @NotNullable
     */
    public Integer getSeqNo()
    {
        return this.seqNo;
    }
    
    public GloAdisRefDOBranchKey setSeqNo(final Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_REF", "SEQ_NO", 9, 0, false);
        this.seqNo = aValue;
        return this;
    }
    
    /**
     * Provide value for column ID.
     * 
     * @NotNullable
     */
    public Long getId()
    {
        return this.id;
    }
    
    public GloAdisRefDOBranchKey setId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_REF", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }
    
    /**
     * @see Object#hashCode()
     * 
     *      Computes the hash code from the identifiers seqNo and id.
     *      Throws an IllegalStateException if one of them is null.
     * 
     * @return int
     */
    @Override
    public int hashCode()
    {
        // Uses the same formula as GloAdisRefDO.hashCode, so seqNo 1 and id 5 again give 31 * 32 +
        // 5 = 997.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.seqNo == null) throw new IllegalStateException("Identifier seqNo is null!");
        hashCode = PRIME * hashCode + this.seqNo.hashCode();
        if (this.id == null) throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + this.id.hashCode();
        return (hashCode);
    }
    
    /**
     * Compares two keys of the same class by seqNo and id.
     * 
     * @return boolean
     */
    public boolean equals(final Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        // The exact class comparison means a subclass key never equals this class.
        if (getClass() != aObject.getClass()) return false;
        final GloAdisRefDOBranchKey other = (GloAdisRefDOBranchKey)aObject; // safe cast from
                                                                            // above
        if (this.seqNo == null)
        {
            if (other.seqNo != null) return false;
        }
        else if (!this.seqNo.equals(other.seqNo)) return false;
        if (this.id == null)
        {
            if (other.id != null) return false;
        }
        else if (!this.id.equals(other.id)) return false;
        return true;
    }
    
    @Override
    public String toString()
    {
        // Always uses trace mode, with no flag to turn it off as the entity has.
        return (DataObjectUtility.toString(this, true));
    }
}
