/*
 * Holds the composite identity of BdeWpApsActivityDO, the ACTIVITY_TYPE flag string and the ID, as
 * a separate serializable object that serves as that entity's id class. Its fields mirror the
 * entity's two @Id fields by name and type. Its equals and hashCode use the same rules and formula
 * as the entity's, so a key and an entity with the same flag and id compare and hash the same way,
 * for example 3446 for "P" and 5.
 */
package com.peldato.mes.core.domain.entity;

@SuppressWarnings("PMD.ClassNamingConventions")
@javax.persistence.Embeddable
public class BdeWpApsActivityDOBranchKey implements java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = -62273086L;

    private String activityType;

    private Long id;

    public BdeWpApsActivityDOBranchKey() {
    }

    /**
     * Only the enum's flag is kept, and the enum is not sent through testFormat, while aId is.
     * Passing UNDEF stores null here, because UNDEF's flag is null, whereas setActivityType(UNDEF)
     * leaves the field unchanged.
     */
    public BdeWpApsActivityDOBranchKey(final BdeWpApsActivityDO.ACTIVITYTYPE aActivityType, final Long aId) {
        if (aActivityType != null) {
            this.activityType = aActivityType.getFlag();
        } else {
            this.activityType = null;
        }
        com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "WP_APS_ACTIVITY", "ID", 19, 0, false);
        this.id = aId;
    }

    public BdeWpApsActivityDO.ACTIVITYTYPE getActivityType() {
        // Returns UNDEF for flags that match no constant.
        return BdeWpApsActivityDO.ACTIVITYTYPE.getForFlag(this.activityType);
    }

    /**
     * UNDEF is ignored and keeps whatever flag is already set, so a key made from UNDEF in the
     * constructor still has a null flag afterwards.
     */
    public BdeWpApsActivityDOBranchKey setActivityType(final BdeWpApsActivityDO.ACTIVITYTYPE aValue) {
        if (aValue == null) {
            this.activityType = null;
        } else if (aValue != BdeWpApsActivityDO.ACTIVITYTYPE.UNDEF) {
            this.activityType = aValue.getFlag();
        }
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeWpApsActivityDOBranchKey setId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_APS_ACTIVITY", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException when either part is null, for example on a key made with
        // the no-arg constructor or from UNDEF, so such keys cannot go into hash-based
        // collections.
        if (activityType == null) {
            throw new java.lang.IllegalStateException("Identifier " + "activityType" + " is null!");
        }
        hashCode = ((PRIME * hashCode) + activityType.hashCode());
        if (id == null) {
            throw new java.lang.IllegalStateException("Identifier " + "id" + " is null!");
        }
        hashCode = ((PRIME * hashCode) + id.hashCode());
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWpApsActivityDOBranchKey other = (BdeWpApsActivityDOBranchKey) aObject;

        // A null part compares equal only to null, so two empty keys are equal even though neither
        // can be hashed.
        if (activityType == null) {
            if (other.activityType != null) {
                return false;
            }
        } else if (!activityType.equals(other.activityType)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Delegates to DataObjectUtility with true as the second argument, the same value the
        // entity's toString() passes.
        return com.peldato.util.persistence.DataObjectUtility.toString(BdeWpApsActivityDOBranchKey.this, true);
    }
}
