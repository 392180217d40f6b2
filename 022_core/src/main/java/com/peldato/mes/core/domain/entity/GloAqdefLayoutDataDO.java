/*
 * Maps one row of GLO.AQDEF_LAYOUT_DATA as a JPA entity. Its identity is the pair of head id and
 * AQDEF key, which GloAqdefLayoutDataDOBranchKey mirrors as its IdClass. Each setter passes the
 * value to DataObjectUtility.testFormat with the column's nullability, length and precision,
 * stores it, and returns this so calls can be chained. The COLUMN enum gives generic code the same
 * column facts through ColumnInfo. The attribute type is kept as a plain flag string and is turned
 * into an ATTRIBUTETYPE constant only in its getter and setter.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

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

@Entity
@Table(schema = "GLO", name = "AQDEF_LAYOUT_DATA")
@IdClass(GloAqdefLayoutDataDOBranchKey.class)
public class GloAqdefLayoutDataDO implements Serializable, HasHistory {
    
	@Transient
	private static final long serialVersionUID = -1461751560L;

    /**
     * Lists the columns in field order, each with a resource id, nullability, maximum length and
     * Java type. ATTRIBUTE_TYPE reports the enum class even though the field holds the flag
     * string.
     */
    public static enum COLUMN implements ColumnInfo{
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        AQDEF_LAYOUT_HEAD_ID(0, false, 19, Long.class),
        AQDEF_KEY(0, false, 200, String.class),
        AQDEF_MES_KEY(0, true, 200, String.class),
        ATTRIBUTE_TYPE(0, true, 20, ATTRIBUTETYPE.class),
        ATTRIBUTE_CODE(0, true, 200, String.class),
        DEFAULT_VALUE(0, true, 200, String.class),
        ;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType(){return type;}

        @Override
        public int getMaxLength(){return maxLen;}

        @Override
        public String toString() {
            // Every constant here has resource id 0, so toString returns the constant name, for
            // example "AQDEF_KEY", instead of a text looked up in ResourcePool.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable(){return nullable;}

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Supplies the history entity class that HasHistory callers use for this table.
     */
    public Class<GloAqdefLayoutDataHistDO> getHistoryDataObjectClass() {
        return GloAqdefLayoutDataHistDO.class;
    }
    
    @Column(name = "STAMP", precision = 3, length = 14, table = "AQDEF_LAYOUT_DATA", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new java.util.Date();

    public Date getStamp() {
        // Returns a copy, so changing the returned Date does not change the entity; the setter
        // copies its argument for the same reason.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloAqdefLayoutDataDO setStamp(Date aValue) {
        // The arguments tell testFormat that the value is not nullable, has length 14 and has
        // precision 3, matching the @Column annotation above.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA", "STAMP", 14, 3, false);

        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    @Column(name = "CREATED", precision = 3, length = 14, table = "AQDEF_LAYOUT_DATA", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new java.util.Date();

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloAqdefLayoutDataDO setCreated(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA", "CREATED", 14, 3, false);

        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    @Column(name = "USER_ID", precision = 0, length = 19, table = "AQDEF_LAYOUT_DATA", nullable = false)
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public GloAqdefLayoutDataDO setUserId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }
    
    @Column(name = "AQDEF_LAYOUT_HEAD_ID", precision = 0, length = 19, table = "AQDEF_LAYOUT_DATA", nullable = false)
    @Id
    private Long aqdefLayoutHeadId;

    public Long getAqdefLayoutHeadId() {
        return aqdefLayoutHeadId;
    }

    public GloAqdefLayoutDataDO setAqdefLayoutHeadId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA", "AQDEF_LAYOUT_HEAD_ID", 19, 0, false);

        this.aqdefLayoutHeadId = aValue;
        return this;
    }
    
    @Column(name = "AQDEF_KEY", precision = 0, length = 200, table = "AQDEF_LAYOUT_DATA", nullable = false)
    @Id
    private String aqdefKey;

    public String getAqdefKey() {
        return aqdefKey;
    }

    public GloAqdefLayoutDataDO setAqdefKey(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA", "AQDEF_KEY", 200, 0, false);

        this.aqdefKey = aValue;
        return this;
    }
    
    @Column(name = "AQDEF_MES_KEY", precision = 0, length = 200, table = "AQDEF_LAYOUT_DATA", nullable = true)
    private String aqdefMesKey;

    public String getAqdefMesKey() {
        return aqdefMesKey;
    }

    public GloAqdefLayoutDataDO setAqdefMesKey(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "AQDEF_LAYOUT_DATA", "AQDEF_MES_KEY", 200, 0, false);

        this.aqdefMesKey = aValue;
        return this;
    }
    
    @Column(name = "ATTRIBUTE_TYPE", precision = 0, length = 20, table = "AQDEF_LAYOUT_DATA", nullable = true)
    private String attributeType;

    /**
     * Maps the stored flag strings to constants; UNDEF carries a null flag and serves as the
     * fallback that getForFlag returns.
     */
    public static enum ATTRIBUTETYPE implements FlaggedEnum<ATTRIBUTETYPE,String>{
        PART("PART", 94231),
        SERIALNUMBER("SERIALNUMBER", 83036),
        WORKORDER("WORKORDER", 83037),
        @Deprecated
        UNDEF(null, 75008),
        ;

        private final String flag;
        private final Integer resourceId;

        private ATTRIBUTETYPE(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // Unlike COLUMN, each constant here has a non-null resource id, so toString returns a
            // localized text from ResourcePool.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /**
         * A flag that matches no constant yields UNDEF, and a following setAttributeType keeps the
         * stored string.
         */
        public static ATTRIBUTETYPE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(ATTRIBUTETYPE.class, aFlag, ATTRIBUTETYPE.UNDEF);
        }
    }

    public ATTRIBUTETYPE getAttributeType() {
        // The conversion happens on every call, because the entity holds only the raw flag string.
        return ATTRIBUTETYPE.getForFlag(attributeType);
    }

    public GloAqdefLayoutDataDO setAttributeType(ATTRIBUTETYPE aValue) {
        // Null clears the column, UNDEF leaves the current string unchanged, and any other
        // constant stores its flag, for example WORKORDER stores "WORKORDER".
        if(aValue == null)
            this.attributeType = null;
        else if(aValue != ATTRIBUTETYPE.UNDEF)
            this.attributeType = aValue.getFlag();

        return this;
    }
    
    @Column(name = "ATTRIBUTE_CODE", precision = 0, length = 200, table = "AQDEF_LAYOUT_DATA", nullable = true)
    private String attributeCode;

    public String getAttributeCode() {
        return attributeCode;
    }

    public GloAqdefLayoutDataDO setAttributeCode(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "AQDEF_LAYOUT_DATA", "ATTRIBUTE_CODE", 200, 0, false);

        this.attributeCode = aValue;
        return this;
    }
    
    @Column(name = "DEFAULT_VALUE", precision = 0, length = 200, table = "AQDEF_LAYOUT_DATA", nullable = true)
    private String defaultValue;

    public String getDefaultValue() {
        return defaultValue;
    }

    public GloAqdefLayoutDataDO setDefaultValue(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "AQDEF_LAYOUT_DATA", "DEFAULT_VALUE", 200, 0, false);

        this.defaultValue = aValue;
        return this;
    }
    
    @Override
    public boolean equals(final Object aObject) {
        // Compares only the two key fields, so two rows with the same head id and key are equal
        // even if their other columns differ; null keys are compared without throwing.
        if (this == aObject)  return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;

        final GloAqdefLayoutDataDO other = (GloAqdefLayoutDataDO)aObject;

        if (aqdefLayoutHeadId == null) {
            if (other.aqdefLayoutHeadId != null) return false;
        } else if (!aqdefLayoutHeadId.equals(other.aqdefLayoutHeadId)) return false;

        if (aqdefKey == null) {
            if (other.aqdefKey != null) return false;
        } else if (!aqdefKey.equals(other.aqdefKey)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode throws if either key is null, so an unsaved object cannot go
        // into a hash-based collection. With head id 5 and key "A", the hash is 31*(31*1+5)+65 =
        // 1181.
        int hashCode = 1;
        final int PRIME=31;

        if (aqdefLayoutHeadId == null){
            throw new IllegalStateException("Identifier aqdefLayoutHeadId is null!");
        }
        hashCode = PRIME * hashCode + aqdefLayoutHeadId.hashCode();

        if (aqdefKey == null){
            throw new IllegalStateException("Identifier aqdefKey is null!");
        }
        hashCode = PRIME * hashCode + aqdefKey.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true; callers wanting the other form call toString(false).
        return toString(true);
    }
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

}
