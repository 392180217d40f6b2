/*
 * Maps one history row of table IDENT_GEN_HEAD_HIST in schema GLO, keyed by the pair id and
 * changeStamp through GloIdentGenHeadHistDOBranchKey. The nested COLUMN enum describes each
 * column's Java type, nullability and maximum length, and supplies a display label. Every setter
 * except the two enum-typed ones passes its value to DataObjectUtility.testFormat before storing
 * it, and every setter returns this so calls can be chained. Date fields are copied on the way in
 * and on the way out, and the object-type and state columns are stored as flag strings that are
 * converted through the enums of GloIdentGenHeadDO. equals and hashCode look only at the two key
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.HistoryDataObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings({ "serial", "unused" })
@Entity()
@Table(name = "IDENT_GEN_HEAD_HIST", schema="GLO")
@IdClass(GloIdentGenHeadHistDOBranchKey.class)
public class GloIdentGenHeadHistDO implements java.io.Serializable, HistoryDataObject {

    @Transient
    private final static long serialVersionUID      = -85396277L;

    // Holds one constant per mapped column, in field order. The constructor takes resourceId,
    // nullable, maxLen and type in that order, which differs from the order the fields are
    // declared. OBJECT_TYPE and STATE report enum classes as their type even though the entity
    // stores them as one-character strings.
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        ID(0, false, 19, java.lang.Long.class),
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        NAME(0, false, 80, java.lang.String.class),
        DESCRIPTION(0, true, 200, java.lang.String.class),
        OBJECT_TYPE(0, false, 1, com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.OBJECTTYPE.class),
        DEFAULT_IDENT_GEN_ALT(0, false, 19, java.lang.Long.class),
        PLANT_ID(0, false, 19, java.lang.Long.class),
        STATE(0, false, 1, com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.STATE.class),
        /**
         * Only the four history columns from here down carry a non-zero resource id, so only their
         * toString comes from ResourcePool; the earlier constants print their own names.
         */
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class),;

        private final java.lang.Class type;
        private final boolean         nullable;
        private final int             maxLen;
        private final int             resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public java.lang.Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * A resourceId of zero or less returns the constant name, so NAME prints "NAME". Any
         * positive id is looked up through the ResourcePool singleton.
         */
        public String toString() {
            if (resourceId > 0)
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            else
                return this.name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    };

    // The first half of the composite key. With @IdClass, this field and changeStamp must keep the
    // same names and types as the fields of GloIdentGenHeadHistDOBranchKey.
    @Id
    @Column(name = "ID", precision = 0, length = 19, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    private Long                                     id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date                           stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date                           created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    private Long                                     userId;

    @Column(name = "NAME", precision = 0, length = 80, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    private String                                   name;

    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "IDENT_GEN_HEAD_HIST", nullable = true)
    private String                                   description;

    // Holds the raw flag, not the enum. Only getObjectType and setObjectType convert it, and they
    // never call testFormat.
    @Column(name = "OBJECT_TYPE", precision = 0, length = 1, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    private String                                   objectType;

    @Column(name = "DEFAULT_IDENT_GEN_ALT", precision = 0, length = 19, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    private Long                                     defaultIdentGenAlt;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    private Long                                     plantId;

    @Column(name = "STATE", precision = 0, length = 1, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    private String                                   state;

    // The second key column, so a head id can have many history rows, one per change timestamp.
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date                           changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "IDENT_GEN_HEAD_HIST", nullable = false)
    private Long                                     changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "IDENT_GEN_HEAD_HIST", nullable = true)
    private String                                   changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "IDENT_GEN_HEAD_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date                           deletedStamp;

    public java.lang.Long getId() {
        return id;
    }

    public GloIdentGenHeadHistDO setId(java.lang.Long aValue) {
        // The check runs before the assignment, so the field is written only after testFormat
        // returns. The arguments are the nullability (false here), table, column, length 19 and
        // precision 0.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public java.util.Date getStamp() {
        // Returns a fresh Date so a caller mutating the result cannot alter the stored stamp; null
        // stays null.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public GloIdentGenHeadHistDO setStamp(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "STAMP", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not leak into this object.
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public GloIdentGenHeadHistDO setCreated(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public GloIdentGenHeadHistDO setUserId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public GloIdentGenHeadHistDO setName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public GloIdentGenHeadHistDO setDescription(String aValue) {
        // DESCRIPTION is checked with the nullable flag set to true, matching its column mapping.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HEAD_HIST", "DESCRIPTION", 200, 0, false);
        description = aValue;
        return this;
    }

    public com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.OBJECTTYPE getObjectType() {
        // The stored flag is turned back into an enum by GloIdentGenHeadDO.OBJECTTYPE.getForFlag
        // on every call.
        return com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.OBJECTTYPE.getForFlag(objectType);
    }

    public GloIdentGenHeadHistDO setObjectType(com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.OBJECTTYPE aValue) {
        // A null argument clears the flag. UNDEF is skipped and leaves the previous flag in place,
        // so setting UNDEF on a new object keeps objectType null. Any other constant stores its
        // getFlag value.
        if (aValue == null)
            this.objectType = null;
        else if (aValue != com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.OBJECTTYPE.UNDEF)
            this.objectType = aValue.getFlag();
        return this;
    }

    public java.lang.Long getDefaultIdentGenAlt() {
        return defaultIdentGenAlt;
    }

    public GloIdentGenHeadHistDO setDefaultIdentGenAlt(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "DEFAULT_IDENT_GEN_ALT", 19, 0, false);
        defaultIdentGenAlt = aValue;
        return this;
    }

    public java.lang.Long getPlantId() {
        return plantId;
    }

    public GloIdentGenHeadHistDO setPlantId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    public com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.STATE getState() {
        // The enum is rebuilt from the stored flag on each call, the same way as getObjectType.
        return com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.STATE.getForFlag(state);
    }

    public GloIdentGenHeadHistDO setState(com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.STATE aValue) {
        // Behaves like setObjectType: null clears the flag, UNDEF leaves it unchanged, and any
        // other value stores its flag.
        if (aValue == null)
            this.state = null;
        else if (aValue != com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.STATE.UNDEF)
            this.state = aValue.getFlag();
        return this;
    }

    public java.util.Date getChangeStamp() {
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
    }

    public GloIdentGenHeadHistDO setChangeStamp(java.util.Date aValue) {
        // Validated with length 11 and precision 3. The setter is the only write path here for the
        // key's second half.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getChangeUserId() {
        return changeUserId;
    }

    public GloIdentGenHeadHistDO setChangeUserId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    public String getChangeComment() {
        return changeComment;
    }

    public GloIdentGenHeadHistDO setChangeComment(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HEAD_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public java.util.Date getDeletedStamp() {
        return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    public GloIdentGenHeadHistDO setDeletedStamp(java.util.Date aValue) {
        // Nullable, so passing null stores null.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HEAD_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * This method is the equals implementation of the data object.
     */

    public boolean equals(Object aObject) {
        // The exact class test means a subclass instance or a GloIdentGenHeadHistDOBranchKey never
        // equals this entity. After that, only id and changeStamp are compared, null-safely. Two
        // snapshots with the same key but a different name or state are therefore equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloIdentGenHeadHistDO other = (GloIdentGenHeadHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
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
    * This method is the hashCode implementation of the data object.
    */
    
    public int hashCode() {
        // Computes 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(). For id 5L, 31 + 5 = 36
        // and 36 * 31 = 1116, to which the stamp's hash is added. This gives the same value as the
        // key class for the same pair.
        final int PRIME = 31;
        int hashCode = 1;

        // Unlike equals, which accepts null keys, this throws, so an instance with an unset id or
        // changeStamp cannot be put into a hash-based collection.
        if (id == null)
            throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + id.hashCode();

        if (changeStamp == null)
            throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    /**
     * This method is the toString implementation of the data object.
     */
    public String toString() {
        // The no-argument form always passes trace = true to the overload below.
        return toString(true);
    }

    /**
     * This method is the toString implementation of the data object,
     * delegating to DataObjectUtility with the given trace flag.
     */
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
