/*
 * Holds the two-part identity of BdeWdupCatalogSkillDO, a row id and a skill id, as Long fields
 * whose names match the entity's @Id fields. Values go through DataObjectUtility.testFormat with
 * the WDUP_CATALOG_SKILL column rules both in the constructor and in the chaining setters. equals
 * and hashCode compare exactly these two fields with the same formula as the entity, so a key and
 * an entity with equal values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupCatalogSkillDOBranchKey implements Serializable{
    @Transient
    private static final long serialVersionUID = -764305595L;
  
    private Long id;
  
    private Long skillId;
    
    public BdeWdupCatalogSkillDOBranchKey() {
    }

    /**
     * id is checked and assigned before skillId, so if skillId is rejected the instance still
     * exists in the constructor with id already set, but the exception means the caller never
     * receives it.
     */
    public BdeWdupCatalogSkillDOBranchKey(Long aId, Long aSkillId){
        super();
        DataObjectUtility.testFormat(aId, false, "WDUP_CATALOG_SKILL", "ID", 19, 0, false);
        id=aId;
        DataObjectUtility.testFormat(aSkillId, false, "WDUP_CATALOG_SKILL", "SKILL_ID", 19, 0, false);
        skillId=aSkillId;
    }
  
    public Long getId(){
        return id;
    }

    public BdeWdupCatalogSkillDOBranchKey setId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_SKILL", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

  
    public Long getSkillId(){
        return skillId;
    }

    public BdeWdupCatalogSkillDOBranchKey setSkillId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_SKILL", "SKILL_ID", 19, 0, false);
        skillId = aValue;
        return this;
    }

  
    /**
     * Both fields must be non-null or this throws IllegalStateException. id 10 and skillId 3 give
     * 31*41+3 = 1274, the same as the entity.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else
                throw new IllegalStateException("Identifier id is null!");            
        if (skillId != null) {
            hashCode = PRIME * hashCode + skillId.hashCode();
        }
        else
                throw new IllegalStateException("Identifier skillId is null!");            
        return hashCode;
    }

    /**
     * Uses an exact class match, and null fields equal only null fields.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
                return true;
        if (aObject == null)
                return false;
        if (getClass() != aObject.getClass())
                return false;
        final BdeWdupCatalogSkillDOBranchKey other = (BdeWdupCatalogSkillDOBranchKey) aObject;
        if (id == null) {
                if (other.id != null)
                        return false;
        } else if (!id.equals(other.id))
                return false;
        if (skillId == null) {
                if (other.skillId != null)
                        return false;
        } else if (!skillId.equals(other.skillId))
                return false;
                
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
