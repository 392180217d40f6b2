/*
 * Holds the composite identity of BdeWdupCatalogOptimizationGrpDO, the group type as an Integer
 * flag plus the ID, in fields whose names and types match the entity's @Id fields. It is built
 * with the two-argument constructor or with the chaining setters. equals and hashCode compare
 * exactly these two fields and use the same hash formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupCatalogOptimizationGrpDOBranchKey implements Serializable{
    @Transient
    private static final long serialVersionUID = -1366775759L;

    private Integer optimizationGroupType;
  
    private Long id;
    
    public BdeWdupCatalogOptimizationGrpDOBranchKey() {
    }

    /**
     * A null type stores null. Any other constant stores its flag, UNDEF included, which the
     * setter below would ignore. Only the id goes through testFormat, so an id that fails the
     * check throws after the type has already been set.
     */
    public BdeWdupCatalogOptimizationGrpDOBranchKey(BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE aOptimizationGroupType, Long aId){
        super();
        if (aOptimizationGroupType != null) {
            optimizationGroupType = aOptimizationGroupType.getFlag();
        }
        else {
            optimizationGroupType = null;
        }
        
  
        DataObjectUtility.testFormat(aId, false, "WDUP_CATALOG_OPTIMIZATION_GRP", "ID", 19, 0, false);
        id=aId;
    }
  
    public BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE getOptimizationGroupType(){
        return BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.getForFlag(optimizationGroupType);
    }

    /**
     * As in the entity, null clears the flag, UNDEF leaves the current flag unchanged, and any
     * other constant stores getFlag.
     */
    public BdeWdupCatalogOptimizationGrpDOBranchKey setOptimizationGroupType(BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE aValue){
        if (aValue == null) {
            optimizationGroupType = null;
        }
        else if (aValue != BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.UNDEF) {
            optimizationGroupType = aValue.getFlag();
        }
        
        return this;
    }

  
    public Long getId(){
        return id;
    }

    public BdeWdupCatalogOptimizationGrpDOBranchKey setId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_OPTIMIZATION_GRP", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

  
    /**
     * Throws IllegalStateException if either field is null, so a key must be fully populated
     * before it is used in a hash-based collection. Type flag 2 with id 5 gives 31*(31*1+2)+5 =
     * 1028.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (optimizationGroupType != null) {
            hashCode = PRIME * hashCode + optimizationGroupType.hashCode();
        }
        else
                throw new IllegalStateException("Identifier optimizationGroupType is null!");
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else
                throw new IllegalStateException("Identifier id is null!");            
        return hashCode;
    }

    /**
     * getClass() is compared rather than using instanceof, so an instance of a subclass never
     * equals a plain key. Fields that are null on both sides count as equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
                return true;
        if (aObject == null)
                return false;
        if (getClass() != aObject.getClass())
                return false;
        final BdeWdupCatalogOptimizationGrpDOBranchKey other = (BdeWdupCatalogOptimizationGrpDOBranchKey) aObject;
        if (optimizationGroupType == null) {
                if (other.optimizationGroupType != null)
                        return false;
        } else if (!optimizationGroupType.equals(other.optimizationGroupType))
                return false;
        if (id == null) {
                if (other.id != null)
                        return false;
        } else if (!id.equals(other.id))
                return false;
                
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
