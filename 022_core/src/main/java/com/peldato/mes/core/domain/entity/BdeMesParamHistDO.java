/*
 * Maps one row of BDE.MES_PARAM_HIST, an entry holding name, description, type and state flags,
 * plant id and group id. It adds the HistoryDataObject attributes recording the change time, the
 * changing user, an optional comment and a deletion time. The identity is id together with
 * changeStamp, matching the @IdClass BdeMesParamHistDOBranchKey, so one id can own many rows that
 * differ by change time. Every setter routes its value through DataObjectUtility.testFormat with
 * that column's limits before storing it. Enum-typed columns keep raw integer flags, and Date
 * fields are copied on the way in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The persistent class for the MES_PARAM_HIST database table.
 */
@Entity
@Table(name="MES_PARAM_HIST", schema="BDE")
@IdClass( BdeMesParamHistDOBranchKey.class )
public class BdeMesParamHistDO
        implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 1765294844L;

    /**
     * The four change columns carry positive resource ids, so their toString returns the text that
     * ResourcePool holds for that id. The remaining columns pass 0 and print their constant name.
     */
    public static enum COLUMN implements ColumnInfo {
            ID(0, false, 19, Long.class)
              ,STAMP(0, false, 14, Date.class)
              ,CREATED(0, false, 14, Date.class)
              ,USER_ID(0, false, 19, Long.class)
              ,NAME(0, false, 80, String.class)
              ,DESCRIPTION(0, false, 255, String.class)
              ,MES_PARAM_TYPE(0, false, 9, BdeMesParamDO.MESPARAMTYPE.class)
              ,STATE(0, false, 9, BdeMesParamDO.STATE.class)
              ,PLANT_ID(0, false, 19, Long.class)
              ,MES_PARAM_GROUP_ID(0, true, 19, Long.class)
              ,CHANGE_STAMP(93007, false, 11, Date.class)
              ,CHANGE_USER_ID(81537, false, 20, Long.class)
              ,CHANGE_COMMENT(93008, true, 80, String.class)
              ,DELETED_STAMP(93009, true, 11, Date.class)
              ;

            private final int maxLen;
            private final boolean nullable;
            private final int resourceId;
            private final Class type;

            COLUMN(int aResourceId,
                    boolean isNullable, int aMaxLen, Class aType) {
                this.maxLen = aMaxLen;
                this.nullable = isNullable;
                this.type = aType;
                this.resourceId = aResourceId;
            }
            @Override
            public Class getType() {
                return this.type;
            }

            @Override
            public int getMaxLength() {
                return this.maxLen;
            }

            @Override
            public String toString() {
                // For example, CHANGE_COMMENT resolves through
                // ResourcePool.getInstance().getString, while STATE, with resource id 0, simply
                // returns "STATE".
                if (this.resourceId > 0) {
                    return ResourcePool.getInstance().getString(this.resourceId);
                }
                return name();
            }
            @Override
            public boolean isNullable() {
                return nullable;
            }
            @Override
            public int getResourceId() {
                return this.resourceId;
            }
    }

    // *** Primitive Attributes

    @Column(name="ID", precision=0, length=19, table="MES_PARAM_HIST", nullable = false)
    @Id
    private Long id;

    public Long getId() {
        return this.id;
    }

    public BdeMesParamHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Unlike the group entity, stamp and created get no default value, so both stay null until
     * their setters are called.
     */
    @Column(name="STAMP", precision=3, length=14, table="MES_PARAM_HIST",nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Hands out a fresh Date copied from the stored millis, so the caller cannot change this entry
     * through the returned object.
     */
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public BdeMesParamHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name="CREATED", precision=3, length=14, table="MES_PARAM_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public BdeMesParamHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name="USER_ID", precision=0, length=19, table="MES_PARAM_HIST", nullable = false)
    private Long userId;

    public Long getUserId() {
        return this.userId;
    }

    public BdeMesParamHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    @Column(name="NAME", precision=0, length=80, table="MES_PARAM_HIST", nullable = false)
    private String name;

    public String getName() {
        return this.name;
    }

    public BdeMesParamHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * DESCRIPTION is non-null both in the annotation and in the nullable flag this setter passes
     * to testFormat.
     */
    @Column(name="DESCRIPTION", precision=0, length=255, table="MES_PARAM_HIST", nullable = false)
    private String description;

    public String getDescription() {
        return this.description;
    }

    public BdeMesParamHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Stored as the integer flag. The getter maps it back through MESPARAMTYPE.getForFlag, which
     * receives null when the field was never set.
     */
    @Column(name="MES_PARAM_TYPE", precision=0, length=9, table="MES_PARAM_HIST", nullable = false)
    private Integer mesParamType;

    public BdeMesParamDO.MESPARAMTYPE getMesParamType() {
        return BdeMesParamDO.MESPARAMTYPE.getForFlag(this.mesParamType);
    }

    /**
     * Null clears the flag, UNDEF is skipped so the previous flag survives, and any other constant
     * stores getFlag().
     */
    public BdeMesParamHistDO setMesParamType(BdeMesParamDO.MESPARAMTYPE aValue) {
        if (aValue == null) {
            this.mesParamType = null;
        }
        else if (aValue != BdeMesParamDO.MESPARAMTYPE.UNDEF) {
            this.mesParamType = aValue.getFlag();
        }
        return this;
    }

    /**
     * The state column follows the same flag scheme, but with the BdeMesParamDO.STATE enum.
     */
    @Column(name="STATE", precision=0, length=9, table="MES_PARAM_HIST", nullable = false)
    private Integer state;

    public BdeMesParamDO.STATE getState() {
        return BdeMesParamDO.STATE.getForFlag(this.state);
    }

    /**
     * Same rule as setMesParamType: if an entry's state is already set, passing STATE.UNDEF leaves
     * that earlier flag in place.
     */
    public BdeMesParamHistDO setState(BdeMesParamDO.STATE aValue) {
        if (aValue == null) {
            this.state = null;
        }
        else if (aValue != BdeMesParamDO.STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        return this;
    }

    @Column(name="PLANT_ID", precision=0, length=19, table="MES_PARAM_HIST", nullable = false)
    private Long plantId;

    public Long getPlantId() {
        return this.plantId;
    }

    public BdeMesParamHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * MES_PARAM_GROUP_ID is the only nullable column before the history attributes, and its setter
     * passes true as the nullable flag.
     */
    @Column(name="MES_PARAM_GROUP_ID", precision=0, length=19, table="MES_PARAM_HIST", nullable = true)
    private Long mesParamGroupId;

    public Long getMesParamGroupId() {
        return this.mesParamGroupId;
    }

    public BdeMesParamHistDO setMesParamGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MES_PARAM_HIST", "MES_PARAM_GROUP_ID", 19, 0, false);
        this.mesParamGroupId = aValue;
        return this;
    }

    // *** HISTORY Attributes

    /**
     * HISTORY Attribute: TIMESTAMP
     * Date and time (with milliseconds) this history entry was created.
     */
    @Column(name="CHANGE_STAMP", precision=3, length=11, table="MES_PARAM_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    @Override
    public BdeMesParamHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * HISTORY Attribute: WHO
     * Foreign identifier of user who set the history entry due to a change.
     */
    @Column(name="CHANGE_USER_ID", precision=0, length=20, table="MES_PARAM_HIST", nullable = false)
    private Long changeUserId;

    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    @Override
    public BdeMesParamHistDO setChangeUserId(Long aValue) {
        // The length passed here is 20, one more than the 19 used for the other id columns; the
        // COLUMN enum records the same 20.
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * HISTORY Attribute: REASON
     * Optional comment on the change of this data.
     */
    @Column(name="CHANGE_COMMENT", precision=0, length=80, table="MES_PARAM_HIST", nullable = true)
    private String changeComment;

    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    @Override
    public BdeMesParamHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MES_PARAM_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * DELETED_STAMP is nullable, so a null argument goes to testFormat with nullable true, and the
     * field is set to null instead of being copied.
     */
    @Column(name="DELETED_STAMP", precision=3, length=11, table="MES_PARAM_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Returns a copy of the deletion time, or null when none is set.
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    @Override
    public BdeMesParamHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MES_PARAM_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    // *** Overriden Object methods

    @Override
    public boolean equals(final Object aObject) {
        // Equality follows the composite key: id and changeStamp must both match, each compared
        // with null equal to null. All other fields are ignored.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
           return false;
        }
        final BdeMesParamHistDO other = (BdeMesParamHistDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: id 3L and changeStamp t give (31 * 1 + 3) * 31 + t.hashCode() = 1054 +
        // t.hashCode(). A null in either key part throws IllegalStateException, and id is checked
        // first.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id != null) {
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier id is null!");
        }
        if (this.changeStamp != null) {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Passes true as the trace flag to DataObjectUtility.toString.
        return this.toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
