/*
 * Holds a five-part embeddable key of Long ids. Unlike keys that validate their parts, this
 * constructor and its void setters store values without any check. hashCode needs all five parts
 * to be non-null and throws IllegalStateException at the first null part, in field order. equals
 * accepts nulls, so a partly filled key can be compared but cannot go into a hash-based
 * collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class ImarcWorkorderAttributeDOBranchKey
    implements Serializable
{
    @Transient
    private final static long serialVersionUID = 573195681L;
    /**
     * The five fields below make up the key, and hashCode and equals both walk them in this
     * declared order.
     */
    private java.lang.Long id;
    private java.lang.Long plantId;
    private java.lang.Long mesChargeId;
    private java.lang.Long mesAttribId;
    private java.lang.Long mesObjectId;
 
    public ImarcWorkorderAttributeDOBranchKey() {
    }
    
    /**
     * Arguments are taken in field order: id, plantId, mesChargeId, mesAttribId, mesObjectId.
     * Passing them in the wrong order gives a different key with no error.
     */
    public ImarcWorkorderAttributeDOBranchKey(java.lang.Long aId, java.lang.Long aPlantId, java.lang.Long aMesChargeId, java.lang.Long aMesAttribId, java.lang.Long aMesObjectId){
		id = aId;
		plantId = aPlantId;
		mesChargeId = aMesChargeId;
		mesAttribId = aMesAttribId;
		mesObjectId = aMesObjectId;
    }

    public java.lang.Long getId() {
        return id;
    }

    public void setId(java.lang.Long aValue) {
        id = aValue;
    }

    public java.lang.Long getPlantId() {
        return plantId;
    }

    public void setPlantId(java.lang.Long aValue) {
        plantId = aValue;
    }

    public java.lang.Long getMesChargeId() {
        return mesChargeId;
    }

    public void setMesChargeId(java.lang.Long aValue) {
        mesChargeId = aValue;
    }

    public java.lang.Long getMesAttribId() {
        return mesAttribId;
    }

    public void setMesAttribId(java.lang.Long aValue) {
        mesAttribId = aValue;
    }

    public java.lang.Long getMesObjectId() {
        return mesObjectId;
    }

    public void setMesObjectId(java.lang.Long aValue) {
        mesObjectId = aValue;
    }

    /**
     * Folds each part in as hash = 31*hash + part. With all five parts set to 1L, the steps run 1,
     * 32, 993, 30784, 954305, 29583456. Larger ids overflow int and wrap around silently, which is
     * allowed for a hash.
     */
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
    
        // Checking each part just before it is used means the exception message names the first
        // null part in field order.
        if (id == null)
            throw new IllegalStateException("Identifier id is null!");
    
        hashCode = PRIME * hashCode + id.hashCode();
        if (plantId == null)
            throw new IllegalStateException("Identifier plantId is null!");
    
        hashCode = PRIME * hashCode + plantId.hashCode();
        if (mesChargeId == null)
            throw new IllegalStateException("Identifier mesChargeId is null!");
    
        hashCode = PRIME * hashCode + mesChargeId.hashCode();
        if (mesAttribId == null)
            throw new IllegalStateException("Identifier mesAttribId is null!");
    
        hashCode = PRIME * hashCode + mesAttribId.hashCode();
        if (mesObjectId == null)
            throw new IllegalStateException("Identifier mesObjectId is null!");
    
        hashCode = PRIME * hashCode + mesObjectId.hashCode();
        return hashCode;
    }

    /**
     * Uses exact class equality and compares the parts in the same order as hashCode. The first
     * part that differs returns false, and parts that are null on both sides count as equal.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {return true;}
        if (aObject == null) {return false;}
        if (getClass() != aObject.getClass()) {return false;}
        ImarcWorkorderAttributeDOBranchKey other = (ImarcWorkorderAttributeDOBranchKey)aObject;

        if (id == null) {
            if (other.id != null) {return false;}
        } else if (!id.equals(other.id)) {return false;}
      
        if (plantId == null) {
            if (other.plantId != null) {return false;}
        } else if (!plantId.equals(other.plantId)) {return false;}
      
        if (mesChargeId == null) {
            if (other.mesChargeId != null) {return false;}
        } else if (!mesChargeId.equals(other.mesChargeId)) {return false;}
      
        if (mesAttribId == null) {
            if (other.mesAttribId != null) {return false;}
        } else if (!mesAttribId.equals(other.mesAttribId)) {return false;}
      
        if (mesObjectId == null) {
            if (other.mesObjectId != null) {return false;}
        } else if (!mesObjectId.equals(other.mesObjectId)) {return false;}
      
        return true;
    }

    public String toString() { return DataObjectUtility.toString(this, true); }
}
