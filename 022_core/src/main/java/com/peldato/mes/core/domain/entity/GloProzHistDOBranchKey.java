package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Embeddable composite key over eight columns of PROZ_HIST. hashCode throws while any field is
 * null, so an instance from the no-argument constructor must have every setter called before it
 * goes into a hash-based collection.
 */
@SuppressWarnings("serial")
@Embeddable
public class GloProzHistDOBranchKey implements Serializable {

    /** Default serial version UID */
    private static final @Transient long serialVersionUID = -2011053081L;

    // Fields

    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;
    /**
     * The three Date fields are stored and handed out only as copies, so a caller mutating its own
     * Date cannot change this key or its hash code after it has been put in a set or map.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf;
    private Long kompArt;
    private String kompName;
    private Long maGrpId;
    private Long objectId;
    private Long verCode;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default constructor of embeddable id class.
     */
    public GloProzHistDOBranchKey() {
    }

    /**
     * Complete constructor.
     * @param aAnlauf The value to set to <code>anlauf</code> in this instance
     * @param aAuslauf The value to set to <code>auslauf</code> in this instance
     * @param aKompArt The value to set to <code>kompArt</code> in this instance
     * @param aKompName The value to set to <code>kompName</code> in this instance
     * @param aMaGrpId The value to set to <code>maGrpId</code> in this instance
     * @param aObjectId The value to set to <code>objectId</code> in this instance
     * @param aVerCode The value to set to <code>verCode</code> in this instance
     * @param aChangeStamp The value to set to <code>changeStamp</code> in this instance
     */
    public GloProzHistDOBranchKey(final Date aAnlauf, final Date aAuslauf, final Long aKompArt, final String aKompName, final Long aMaGrpId, final Long aObjectId, final Long aVerCode,
            final Date aChangeStamp) {
        // Each value is checked against its column format before it is assigned, so a rejected
        // argument leaves the field unchanged. The date columns are checked as 11 digits with 3
        // decimals, the numeric ones as 10 digits with 0 decimals.
        DataObjectUtility.testFormat(aAnlauf, false, "PROZ_HIST", "ANLAUF", 11, 3, false);
        // getTime() dereferences the argument, so a null date ends in a NullPointerException here
        // unless testFormat has already thrown.
        anlauf = new Date(aAnlauf.getTime());
        DataObjectUtility.testFormat(aAuslauf, false, "PROZ_HIST", "AUSLAUF", 11, 3, false);
        auslauf = new Date(aAuslauf.getTime());
        DataObjectUtility.testFormat(aKompArt, false, "PROZ_HIST", "KOMP_ART", 10, 0, false);
        kompArt = aKompArt;
        // Name column is checked against a length of 50.
        DataObjectUtility.testFormat(aKompName, false, "PROZ_HIST", "KOMP_NAME", 50, 0, false);
        kompName = aKompName;
        DataObjectUtility.testFormat(aMaGrpId, false, "PROZ_HIST", "MA_GRP_ID", 10, 0, false);
        maGrpId = aMaGrpId;
        DataObjectUtility.testFormat(aObjectId, false, "PROZ_HIST", "OBJECT_ID", 10, 0, false);
        objectId = aObjectId;
        DataObjectUtility.testFormat(aVerCode, false, "PROZ_HIST", "VER_CODE", 10, 0, false);
        verCode = aVerCode;
        DataObjectUtility.testFormat(aChangeStamp, false, "PROZ_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Return the value of anlauf
     * @return the value of anlauf
     */
    public Date getAnlauf() {
        // A defensive copy of the date, or null while anlauf is still
        // unset after the no-argument constructor.
        return anlauf == null ? null : new Date(anlauf.getTime());
    }

    /**
     * Set the value of anlauf
     * @param aValue The value which shall be set to <code>anlauf</code> in this instance
     * @return The updated instance
     */
    public GloProzHistDOBranchKey setAnlauf(final Date aValue) {
        // Same check as in the constructor. A setter that is changed must keep the same column
        // limits as the constructor.
        DataObjectUtility.testFormat(aValue, false, "PROZ_HIST", "ANLAUF", 11, 3, false);
        anlauf = new Date(aValue.getTime());
        return this;
    }

    /**
     * Return the value of auslauf
     * @return the value of auslauf
     */
    public Date getAuslauf() {
        return auslauf == null ? null : new Date(auslauf.getTime());
    }

    /**
     * Set the value of auslauf
     * @param aValue The value which shall be set to <code>auslauf</code> in this instance
     * @return The updated instance
     */
    public GloProzHistDOBranchKey setAuslauf(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_HIST", "AUSLAUF", 11, 3, false);
        auslauf = new Date(aValue.getTime());
        return this;
    }

    /**
     * Return the value of komp_art
     * @return the value of komp_art
     */
    public Long getKompArt() {
        return kompArt;
    }

    /**
     * Set the value of komp_art
     * @param aValue The value which shall be set to <code>kompArt</code> in this instance
     * @return The updated instance
     */
    public GloProzHistDOBranchKey setKompArt(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_HIST", "KOMP_ART", 10, 0, false);
        kompArt = aValue;
        return this;
    }

    /**
     * Return the value of komp_name
     * @return the value of komp_name
     */
    public String getKompName() {
        return kompName;
    }

    /**
     * Set the value of komp_name
     * @param aValue The value which shall be set to <code>kompName</code> in this instance
     * @return The updated instance
     */
    public GloProzHistDOBranchKey setKompName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_HIST", "KOMP_NAME", 50, 0, false);
        kompName = aValue;
        return this;
    }

    /**
     * Return the value of ma_grp_id
     * @return the value of ma_grp_id
     */
    public Long getMaGrpId() {
        return maGrpId;
    }

    /**
     * Set the value of ma_grp_id
     * @param aValue The value which shall be set to <code>maGrpId</code> in this instance
     * @return The updated instance
     */
    public GloProzHistDOBranchKey setMaGrpId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_HIST", "MA_GRP_ID", 10, 0, false);
        maGrpId = aValue;
        return this;
    }

    /**
     * Return the value of object_id
     * @return the value of object_id
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * Set the value of object_id
     * @param aValue The value which shall be set to <code>objectId</code> in this instance
     * @return The updated instance
     */
    public GloProzHistDOBranchKey setObjectId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_HIST", "OBJECT_ID", 10, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Return the value of ver_code
     * @return the value of ver_code
     */
    public Long getVerCode() {
        return verCode;
    }

    /**
     * Set the value of ver_code
     * @param aValue The value which shall be set to <code>verCode</code> in this instance
     * @return The updated instance
     */
    public GloProzHistDOBranchKey setVerCode(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_HIST", "VER_CODE", 10, 0, false);
        verCode = aValue;
        return this;
    }

    /**
     * Return the value of change_stamp
     * @return the value of change_stamp
     */
    public Date getChangeStamp() {
        // Returns null while changeStamp is unset, like the other date getters.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Set the value of change_stamp
     * @param aValue The value which shall be set to <code>changeStamp</code> in this instance
     * @return The updated instance
     */
    public GloProzHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Calculate a hash code for this instance.
     * @return The calculated hash code for this instance
     */
    @Override
    public int hashCode() {
        // The fields are combined in the same order as in equals, each step as h = 31 * h +
        // fieldHash, starting from 1. For example, with two fields whose hashes are 2 and 3, the
        // result is 31 * (31 * 1 + 2) + 3 = 1026.
        int hashCode = 1;
        final int PRIME = 31;

        // Every key part must be set. A partly filled key fails fast here instead of producing a
        // hash that would change once the missing fields are filled in.
        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        }
        hashCode = PRIME * hashCode + anlauf.hashCode();
        if (auslauf == null) {
            throw new IllegalStateException("Identifier auslauf is null!");
        }
        hashCode = PRIME * hashCode + auslauf.hashCode();
        if (kompArt == null) {
            throw new IllegalStateException("Identifier kompArt is null!");
        }
        hashCode = PRIME * hashCode + kompArt.hashCode();
        if (kompName == null) {
            throw new IllegalStateException("Identifier kompName is null!");
        }
        hashCode = PRIME * hashCode + kompName.hashCode();
        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        hashCode = PRIME * hashCode + maGrpId.hashCode();
        if (objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + objectId.hashCode();
        if (verCode == null) {
            throw new IllegalStateException("Identifier verCode is null!");
        }
        hashCode = PRIME * hashCode + verCode.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Check for equality.
     * @param aObject The reference object with which to compare.
     * @return true if this object is the same as the o argument; false otherwise.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison rather than instanceof keeps equals symmetric if subclasses
        // exist.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloProzHistDOBranchKey other = (GloProzHistDOBranchKey) aObject;
        // Unlike hashCode, equals accepts null fields, so two equally incomplete keys compare
        // equal without either one being hashable.
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        if (auslauf == null) {
            if (other.auslauf != null) {
                return false;
            }
        } else if (!auslauf.equals(other.auslauf)) {
            return false;
        }
        if (kompArt == null) {
            if (other.kompArt != null) {
                return false;
            }
        } else if (!kompArt.equals(other.kompArt)) {
            return false;
        }
        if (kompName == null) {
            if (other.kompName != null) {
                return false;
            }
        } else if (!kompName.equals(other.kompName)) {
            return false;
        }
        if (maGrpId == null) {
            if (other.maGrpId != null) {
                return false;
            }
        } else if (!maGrpId.equals(other.maGrpId)) {
            return false;
        }
        if (objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!objectId.equals(other.objectId)) {
            return false;
        }
        if (verCode == null) {
            if (other.verCode != null) {
                return false;
            }
        } else if (!verCode.equals(other.verCode)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Return a string representation of this instance.
     * @return a string representation of this instance.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
