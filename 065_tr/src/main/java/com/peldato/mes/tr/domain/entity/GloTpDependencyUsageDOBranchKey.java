/*
 * Holds the three-part primary key of TP_DEPENDENCY_USAGE (snrId, dependencyId, posNo) as a
 * separate value object. GloTpDependencyUsageDO names this class as its IdClass, so these field
 * names and types must match that entity's @Id fields. The full constructor and the setters run
 * DataObjectUtility.testFormat on each part before storing, while the no-argument constructor
 * leaves all three parts null. equals and hashCode follow the same rules as the entity's.
 */
package com.peldato.mes.tr.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 *  Primary key of table TP_DEPENDENCY_USAGE.
 * 
 */
@Embeddable
public class GloTpDependencyUsageDOBranchKey implements Serializable {

    /**
     * UID
     */
    @Transient
    private static final long serialVersionUID = -486362365L;

    /**
     * SNR_ID - Serial number id.
     */
    private Long snrId;
    /**
     * DEPENDENCY_ID - Dependency id.
     */
    private Long dependencyId;
    /**
     * POS_NO - 
     */
    private Integer posNo;

    /**
     * Default constructor.
     * 
     */
    public GloTpDependencyUsageDOBranchKey()
    {
    }

    /**
     * Branch key constructor.
     * 
     * @param aSnrId
     * @param aDependencyId
     * @param aPosNo
     */
    public GloTpDependencyUsageDOBranchKey(Long aSnrId, Long aDependencyId,
            Integer aPosNo)
    {
        // Checks and assigns the parts in the order snrId, dependencyId, posNo. Each check repeats
        // the entity's column definition: not nullable, lengths 19, 19 and 9, precision 0.
        DataObjectUtility.testFormat(aSnrId, false, "TP_DEPENDENCY_USAGE",
                "SNR_ID", 19, 0, false);
        this.snrId = aSnrId;
        DataObjectUtility.testFormat(aDependencyId, false, "TP_DEPENDENCY_USAGE",
                "DEPENDENCY_ID", 19, 0, false);
        this.dependencyId = aDependencyId;
        DataObjectUtility.testFormat(aPosNo, false, "TP_DEPENDENCY_USAGE",
                "POS_NO", 9, 0, false);
        this.posNo = aPosNo;
    }

    /**
     * @return value for SNR_ID - Serial number id.
     */
    public Long getSnrId()
    {
        return this.snrId;
    }

    /**
     * Setter value for SNR_ID - Serial number id.
     * 
     * @param aValue new value for SNR_ID to be set.
     */
    public GloTpDependencyUsageDOBranchKey setSnrId(Long aValue)
    {
        // Returning this lets a key made with the no-argument constructor be filled with chained
        // setters.
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE",
                "SNR_ID", 19, 0, false);
        this.snrId = aValue;
        return this;
    }

    /**
     * @return value for DEPENDENCY_ID - Dependency id.
     */
    public Long getDependencyId()
    {
        return this.dependencyId;
    }

    /**
     * Setter value for DEPENDENCY_ID - Dependency id.
     * 
     * @param aValue new value for DEPENDENCY_ID to be set.
     */
    public GloTpDependencyUsageDOBranchKey setDependencyId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE",
                "DEPENDENCY_ID", 19, 0, false);
        // Same check arguments as the DEPENDENCY_ID setter of the entity, so a value accepted
        // there is handled the same way here.
        this.dependencyId = aValue;
        return this;
    }

    /**
     * @return value for POS_NO - 
     */
    public Integer getPosNo()
    {
        return this.posNo;
    }

    /**
     * Setter value for POS_NO - 
     * 
     * @param aValue new value for POS_NO to be set.
     */
    public GloTpDependencyUsageDOBranchKey setPosNo(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE",
                "POS_NO", 9, 0, false);
        this.posNo = aValue;
        return this;
    }

    /**
     * @return hash code
     */
    @Override
    public int hashCode()
    {
        // A key left partly unset, for example one from the no-argument constructor, throws
        // IllegalStateException here. For the key 5, 7, 1 the steps are 31+5=36, 31*36+7=1123,
        // 31*1123+1=34814.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.snrId == null)
        {
            throw new IllegalStateException("Identifier snrId is null!");
        }
        hashCode = PRIME * hashCode + this.snrId.hashCode();
        if (this.dependencyId == null)
        {
            throw new IllegalStateException("Identifier dependencyId is null!");
        }
        hashCode = PRIME * hashCode + this.dependencyId.hashCode();
        if (this.posNo == null)
        {
            throw new IllegalStateException("Identifier posNo is null!");
        }
        hashCode = PRIME * hashCode + this.posNo.hashCode();
        return hashCode;
    }

    /**
     * @return true, if equal
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Compares exact classes, so a subclass instance never equals this key.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final GloTpDependencyUsageDOBranchKey other = (GloTpDependencyUsageDOBranchKey) aObject;
        // A null part matches only null, so two empty keys are equal even though hashing either of
        // them throws.
        if (this.snrId == null)
        {
            if (other.snrId != null)
            {
                return false;
            }
        }
        else if (!this.snrId.equals(other.snrId))
        {
            return false;
        }
        if (this.dependencyId == null)
        {
            if (other.dependencyId != null)
            {
                return false;
            }
        }
        else if (!this.dependencyId.equals(other.dependencyId))
        {
            return false;
        }
        if (this.posNo == null)
        {
            if (other.posNo != null)
            {
                return false;
            }
        }
        else if (!this.posNo.equals(other.posNo))
        {
            return false;
        }
        return true;
    }

    /**
     * @return string
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Always passes trace true; unlike the entity, this class has no toString(boolean)
        // overload.
        return DataObjectUtility.toString(this, true);
    }

}
