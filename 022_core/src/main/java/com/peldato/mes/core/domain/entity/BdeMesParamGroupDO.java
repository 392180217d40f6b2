/*
 * Maps one row of BDE.MES_PARAM_GROUP as a JPA entity. Its chained setters hand each value to
 * DataObjectUtility.testFormat, together with that column's nullable flag, length and precision,
 * before storing it. The COLUMN enum repeats the same column metadata for code that works through
 * ColumnInfo. The class-level @UniqueKeys entry points to BdeMesParamGroupUk1UniqueKey, which
 * holds the name, parameter type and plant id. Identity in equals and hashCode rests on id alone,
 * and the transient wpaParams set carries BdeMesParamDO objects alongside the row without being
 * persisted.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The persistent class for the MES_PARAM_GROUP database table.
 */
@UniqueKeys
        ({
                BdeMesParamGroupUk1UniqueKey.class 
        })
@Entity
@Table(name="MES_PARAM_GROUP", schema="BDE")
public class BdeMesParamGroupDO
        implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = -745633973L;

    // Each constant lists resource id, nullable flag, maximum length and Java type, in that order.
    // MES_PARAM_TYPE reports the BdeMesParamDO.MESPARAMTYPE enum as its type, although the field
    // itself stores an Integer flag.
    public static enum COLUMN implements ColumnInfo {
            ID(0, false, 19, Long.class)
              ,STAMP(0, false, 14, Date.class)
              ,CREATED(0, false, 14, Date.class)
              ,USER_ID(0, false, 19, Long.class)
              ,NAME(0, false, 80, String.class)
              ,DESCRIPTION(0, true, 255, String.class)
              ,PLANT_ID(0, false, 19, Long.class)
              ,MES_PARAM_TYPE(0, false, 9, BdeMesParamDO.MESPARAMTYPE.class)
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
                // Every constant here passes 0 as resource id, so toString falls through to
                // name(); for example, NAME prints as "NAME". A positive id would instead be
                // looked up in the ResourcePool singleton.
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

    @Column(name="ID", precision=0, length=19, table="MES_PARAM_GROUP", nullable=false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_MES_PARAM_GROUP")
    private Long id;

    public Long getId() {
        return this.id;
    }

    // Validation runs before the assignment, so if testFormat throws, the previous id stays in
    // place. The setter returns this so that calls can be chained.
    public BdeMesParamGroupDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_GROUP", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    // Both stamp and created start as the construction time, so a new instance already holds
    // values for both non-null timestamp columns until a setter replaces them.
    @Column(name="STAMP", precision=3, length=14, table="MES_PARAM_GROUP", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    // Returns a new Date built from the stored millis, so a caller who changes the returned object
    // cannot alter this entity. A null field yields null.
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    // The incoming Date is copied the same way, so later changes to the caller's object do not
    // reach the entity.
    public BdeMesParamGroupDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_GROUP", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name="CREATED", precision=3, length=14, table="MES_PARAM_GROUP", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public BdeMesParamGroupDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_GROUP", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name="USER_ID", precision=0, length=19, table="MES_PARAM_GROUP", nullable=false)
    private Long userId;

    public Long getUserId() {
        return this.userId;
    }

    public BdeMesParamGroupDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_GROUP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    @Column(name="NAME", precision=0, length=80, table="MES_PARAM_GROUP", nullable=false)
    private String name;

    public String getName() {
        return this.name;
    }

    public BdeMesParamGroupDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_GROUP", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    // DESCRIPTION is the only column here declared nullable, and its setter is the only one that
    // passes true as the nullable flag to testFormat.
    @Column(name="DESCRIPTION", precision=0, length=255, table="MES_PARAM_GROUP", nullable=true)
    private String description;

    public String getDescription() {
        return this.description;
    }

    public BdeMesParamGroupDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MES_PARAM_GROUP", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    @Column(name="PLANT_ID", precision=0, length=19, table="MES_PARAM_GROUP", nullable=false)
    private Long plantId;

    public Long getPlantId() {
        return this.plantId;
    }

    public BdeMesParamGroupDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_GROUP", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    // The column keeps the raw integer flag, which starts at 0. The getter turns whatever flag is
    // stored back into an enum through MESPARAMTYPE.getForFlag.
    @Column(name="MES_PARAM_TYPE", precision=0, length=9, table="MES_PARAM_GROUP", nullable=false)
    private Integer mesParamType = 0;

    public BdeMesParamDO.MESPARAMTYPE getMesParamType() {
        return BdeMesParamDO.MESPARAMTYPE.getForFlag(this.mesParamType);
    }

    // Null clears the flag, and any constant other than UNDEF stores its getFlag() value. UNDEF
    // leaves the current flag unchanged, so passing UNDEF to a fresh instance keeps the initial 0.
    public BdeMesParamGroupDO setMesParamType(BdeMesParamDO.MESPARAMTYPE aValue) {
        if (aValue == null) {
            this.mesParamType = null;
        }
        else if (aValue != BdeMesParamDO.MESPARAMTYPE.UNDEF) {
            this.mesParamType = aValue.getFlag();
        }
        return this;
    }

    // *** Transient Attributes

    @Transient
    private Set<BdeMesParamDO> wpaParams;
        
    // Returns the live set itself, or null until addWpaParams has been called at least once.
    public Set<BdeMesParamDO> getWpaParams() {
        return this.wpaParams;
    }

    // Creates the HashSet on first use, then adds every element of the collection. Duplicates are
    // dropped according to the equals and hashCode of BdeMesParamDO.
    public void addWpaParams(Collection<BdeMesParamDO> aWpaParamCollection) {
        if (this.wpaParams == null) {
             this.wpaParams = new HashSet<BdeMesParamDO>();
        }
        this.wpaParams.addAll(aWpaParamCollection);
    }
    

    // *** Overriden Object methods

    @Override
    public boolean equals(final Object aObject) {
        // Two instances are equal when they share the same non-null id or when both ids are null.
        // No other field is compared, so rows that differ only in name or stamp count as equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
           return false;
        }
        final BdeMesParamGroupDO other = (BdeMesParamGroupDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: id 5L gives 31 * 1 + Long.hashCode(5) = 36. An instance without an id
        // throws IllegalStateException instead, so it needs an id before it goes into a hash-based
        // collection.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id != null) {
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier id is null!");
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
