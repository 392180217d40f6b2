/*
 * Holds the pair OBJECT_ID and OBJECT_ID_CAVITY of the PM_CAVITY_PRODUCT_REF table as a
 * serializable unique-key value, and GloPmCavityProductRefDO names this class in its @UniqueKeys
 * annotation. The two-argument constructor and both setters pass each value to
 * DataObjectUtility.testFormat before storing it. Setters return this, so calls can be chained.
 * equals and hashCode both use the two fields and accept nulls, which the empty constructor leaves
 * in place.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloPmCavityPartRefUk1UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 837160547L;
    private Long objectId;
    private Long objectIdCavity;
    /**
     * 
     * Creates an empty key.
     */
    public GloPmCavityPartRefUk1UniqueKey(){
    }
    /**
     * Public constructor for Unique Key GloPmCavityPartRefUk1UniqueKey.
     * 
     * @param aObjectId 
     * @param aObjectIdCavity 
     */
    public GloPmCavityPartRefUk1UniqueKey(Long aObjectId, Long aObjectIdCavity){
        // Each argument is checked with the same table, column, length 19 and precision 0 that the
        // matching setter uses, so both ways of building a key apply one format rule.
        DataObjectUtility.testFormat(aObjectId,false, "PM_CAVITY_PRODUCT_REF", "OBJECT_ID", 19, 0,false);
        objectId = aObjectId;
        DataObjectUtility.testFormat(aObjectIdCavity,false, "PM_CAVITY_PRODUCT_REF", "OBJECT_ID_CAVITY", 19, 0,false);
        objectIdCavity = aObjectIdCavity;
    }
    /**
     * 
     * @return Long OBJECT_ID 
     */
    public Long getObjectId(){
        return objectId;
    }
    /**
     * 
     * @param aValue new Long OBJECT_ID
     * @return GloPmCavityPartRefUk1UniqueKey
     */
    public GloPmCavityPartRefUk1UniqueKey setObjectId(Long aValue){
        // The key is mutable, so changing a field of a key already stored in a HashMap or HashSet
        // changes its hash and it can no longer be found there.
        DataObjectUtility.testFormat(aValue,  false,"PM_CAVITY_PRODUCT_REF", "OBJECT_ID", 19, 0,false);
        objectId = aValue;
        return this;
    }
    /**
     * 
     * @return Long OBJECT_ID_CAVITY 
     */
    public Long getObjectIdCavity(){
        return objectIdCavity;
    }
    /**
     * 
     * @param aValue new Long OBJECT_ID_CAVITY
     * @return GloPmCavityPartRefUk1UniqueKey
     */
    public GloPmCavityPartRefUk1UniqueKey setObjectIdCavity(Long aValue){
        DataObjectUtility.testFormat(aValue,  false,"PM_CAVITY_PRODUCT_REF", "OBJECT_ID_CAVITY", 19, 0,false);
        objectIdCavity = aValue;
        return this;
    }
    /**
     * 
     * @return Computed hash using objectId, objectIdCavity
     */
    @Override   
    public int hashCode() {
        int hash = 7;
        // Null fields add 0. For example, objectId 2 and objectIdCavity 3 give 37*7+2 = 261, then
        // 37*261+3 = 9660; with both null the result is 37*37*7 = 9583.
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.objectIdCavity != null ? this.objectIdCavity.hashCode() : 0);
        return hash;
    }
    /**
     * 
     * @param aObject GloPmCavityPartRefUk1UniqueKey
     * @return Boolean Computed equal using objectId, objectIdCavity
     */
    @SuppressWarnings("PMD.CyclomaticComplexity")
    @Override   
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The class is compared exactly rather than with instanceof, so an instance of a subclass
        // never equals a key of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloPmCavityPartRefUk1UniqueKey other = (GloPmCavityPartRefUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two empty keys are equal, which matches
        // hashCode giving them the same value.
        if (!Objects.equals(this.objectId, other.objectId)) {
            return false;
        }
        if (!Objects.equals(this.objectIdCavity, other.objectIdCavity)) {
            return false;
        }
      return true;
    }
    /**
     * Implementation of ToString() with trace set to true.
     * 
     * @return String
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
