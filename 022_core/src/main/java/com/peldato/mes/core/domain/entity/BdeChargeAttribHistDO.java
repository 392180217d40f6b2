/*
 * Maps one row of the BDE.CHARGE_ATTRIB_HIST table to a JPA entity, where each row is a
 * timestamped copy of a charge attribute. The entity's identity is the pair of id and changeStamp,
 * declared through BdeChargeAttribHistDOBranchKey. Each setter except setValidationFailure passes
 * its value to DataObjectUtility.testFormat with the nullability, length and precision of the
 * column's mapping before storing it, and returns this so calls can be chained. Date values are
 * copied on the way in and on the way out, so callers never share the Date the entity holds. The
 * nested COLUMN enum repeats the column metadata for generic code, and the named native query
 * reads a charge's whole history.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * History DataObject CHARGE_ATTRIB_HIST.
 */
@NamedNativeQueries({
    // Native SQL that returns every history row of one charge, oldest stamp first. Its single
    // positional parameter is the charge number. Several rows with the same id and different
    // change stamps can all come back.
    @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.BdeChargeAttribHistDO.FETCH_ATTRIBUTES_FOR_CHARGE_NR",
                      query = "select * from bde.charge_attrib_hist where charge_nr = ? order by stamp"),
})
@Entity
@Table(name = "CHARGE_ATTRIB_HIST",schema="BDE")
@IdClass(BdeChargeAttribHistDOBranchKey.class)
public class BdeChargeAttribHistDO implements Serializable, HistoryDataObject {

    // Holds the same text as the query name above so callers can look the query up without
    // retyping it. The two strings must stay identical, or createNamedQuery finds no query under
    // this name.
    @Transient
    public static final String FETCH_ATTRIBUTES_FOR_CHARGE_NR = "com.peldato.mes.core.domain.entity.BdeChargeAttribHistDO.FETCH_ATTRIBUTES_FOR_CHARGE_NR";

    @Column(table = "CHARGE_ATTRIB_HIST", name = "ATTRIB_NR", nullable=false, precision=0, length=19)
    private Long attribNr;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "ATTRIB_TYP_ID", nullable=true, precision=0, length=19)
    private Long attribTypId;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "CHARGE_NR", nullable=false, precision=0, length=19)
    private Long chargeNr;
    // Mapped as a full timestamp with precision 3, the same precision that setCreated passes to
    // testFormat.
    @Column(table = "CHARGE_ATTRIB_HIST", name = "CREATED"  , nullable=false, precision=3, length=11)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "DATA", nullable=true, precision=0, length=1024)
    private String data;
    // First half of the composite key. Because changeStamp is the second half, the same id can
    // occur in several rows, once per recorded change time.
    @Column(table = "CHARGE_ATTRIB_HIST", name = "ID", nullable=false, precision=0, length=19)
    @Id
    private Long id;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "OBJECT_ID", nullable=true, precision=0, length=19)
    private Long objectId;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "OBJECT_KEY", nullable=true, precision=0, length=40)
    private String objectKey;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "STAMP"  , nullable=false, precision=3, length=11)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "USER_ID", nullable=false, precision=0, length=19)
    private Long userId;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "VALUE_DESC", nullable=true, precision=0, length=80)
    private String valueDesc;
    // Kept as the raw integer flag of the column. The getter and setter translate it to and from
    // AttributeDataObject.ValidationFailure, so the rest of the code sees only the enum.
    @Column(table = "CHARGE_ATTRIB_HIST", name = "VALIDATION_FAILURE", nullable=true, precision=0, length=9)
    private Integer validationFailure;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "ATTRIBUTE_CLASS_ID", nullable=true, precision=0, length=19)
    private Long attributeClassId;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "ATTRIBUTE_CLASS_NAME", nullable=false, precision=0, length=80)
    private String attributeClassName;
    // Second half of the key. It is @Id here and also a field of the IdClass, and JPA requires
    // both classes to keep the same field name and type for the mapping to work.
    @Column(table = "CHARGE_ATTRIB_HIST", name = "CHANGE_STAMP", nullable=false, precision=3, length=11)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    // Declared with length 20, one more than the other Long columns, and setChangeUserId passes
    // the same 20 to testFormat.
    @Column(table = "CHARGE_ATTRIB_HIST", name = "CHANGE_USER_ID", nullable=false, precision=0, length=20)
    private Long changeUserId;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "CHANGE_COMMENT", nullable=true, precision=0, length=80)
    private String changeComment;
    @Column(table = "CHARGE_ATTRIB_HIST", name = "DELETED_STAMP", nullable=true, precision=3, length=11)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;
    @Transient
    private static final long serialVersionUID = -2050819021L;

    public BdeChargeAttribHistDO() {
    }

    public Long getAttribNr() {
        return attribNr;
    }

    public BdeChargeAttribHistDO setAttribNr(Long aValue) {
        // The second argument is the column's nullable flag, false here as in the @Column mapping.
        // It is followed by the table, column, length and precision, and the other setters use the
        // same pattern with their own column values.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "ATTRIB_NR", 19, 0, false);
        this.attribNr = aValue;
        return this;
    }

    public Long getAttribTypId() {
        return attribTypId;
    }

    public BdeChargeAttribHistDO setAttribTypId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_HIST", "ATTRIB_TYP_ID", 19, 0, false);
        this.attribTypId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public BdeChargeAttribHistDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a copy, so changing the returned Date leaves the entity unchanged. A null field
        // gives null rather than an exception.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeChargeAttribHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "CREATED", 11, 3, false);
        // The copy is taken only after testFormat has seen the value. A null that gets past
        // testFormat is stored as null instead of failing on getTime.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getData() {
        return data;
    }

    public BdeChargeAttribHistDO setData(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_HIST", "DATA", 1024, 0, false);
        this.data = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeChargeAttribHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public BdeChargeAttribHistDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public BdeChargeAttribHistDO setObjectKey(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_HIST", "OBJECT_KEY", 40, 0, false);
        this.objectKey = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeChargeAttribHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeChargeAttribHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public BdeChargeAttribHistDO setValueDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_HIST", "VALUE_DESC", 80, 0, false);
        this.valueDesc = aValue;
        return this;
    }

    public AttributeDataObject.ValidationFailure getValidationFailure() {
        // Converts the stored integer back through getForFlag. ValidationFailure decides what
        // comes back for a null or unknown flag, not this class.
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }

    public BdeChargeAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue) {
        // Null clears the column; otherwise the enum's own flag is stored. Unlike the other
        // setters, this value is not passed to testFormat.
        if (aValue != null) {
            this.validationFailure = aValue.getFlag();
        } else {
            this.validationFailure = null;
        }
        return this;
    }

    public Long getAttributeClassId() {
        return attributeClassId;
    }

    public BdeChargeAttribHistDO setAttributeClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId = aValue;
        return this;
    }

    public String getAttributeClassName() {
        return attributeClassName;
    }

    public BdeChargeAttribHistDO setAttributeClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aValue;
        return this;
    }

    // Part of HistoryDataObject, as the override shows. The returned key value is a copy, so
    // altering it cannot change the entity's identity or its hashCode.
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeChargeAttribHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeChargeAttribHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeChargeAttribHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeChargeAttribHistDO setDeletedStamp(Date aValue) {
        // Passes true as the nullable flag, so the mapping allows the deletion stamp to be cleared
        // with null, unlike changeStamp.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals a
        // BdeChargeAttribHistDO, even with the same key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeChargeAttribHistDO other = (BdeChargeAttribHistDO) aObject;
        // Only the two key fields are compared. Two rows with the same id and changeStamp are
        // equal even if data, valueDesc or any other column differs, and a null key field matches
        // only another null.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws instead of hashing a partial key, so both id and changeStamp must be set before
        // the entity is put into a HashSet or HashMap. equals, by contrast, accepts null key
        // fields.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Example: for id 5 the running value is 31 * 1 + 5 = 36. The result is then 31 * 36 +
        // changeStamp.hashCode(), which is 1116 plus the Date hash.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    // trace is passed straight to DataObjectUtility.toString, and toString() always passes true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // Column metadata for generic code through ColumnInfo. Each constant gives a resource id,
    // nullability, maximum length and Java type matching the @Column mappings above.
    // VALIDATION_FAILURE reports the enum type rather than the Integer actually stored.
    public enum COLUMN implements ColumnInfo {
        ATTRIB_NR(0,false,19,Long.class),
        ATTRIB_TYP_ID(0,true,19,Long.class),
        CHARGE_NR(0,false,19,Long.class),
        CREATED(0,false,11,Date.class),
        DATA(0,true,1024,String.class),
        ID(0,false,19,Long.class),
        OBJECT_ID(0,true,19,Long.class),
        OBJECT_KEY(0,true,40,String.class),
        STAMP(0,false,11,Date.class),
        USER_ID(0,false,19,Long.class),
        VALUE_DESC(0,true,80,String.class),
        VALIDATION_FAILURE(0,true,9,AttributeDataObject.ValidationFailure.class),
        ATTRIBUTE_CLASS_ID(0,true,19,Long.class),
        ATTRIBUTE_CLASS_NAME(0,false,80,String.class),
        /**
         * Only the four change-tracking columns carry a non-zero resource id, so only they get a
         * display name from ResourcePool. The others print their enum name.
         */
        CHANGE_STAMP(93007,false,11,Date.class),
        CHANGE_USER_ID(81537,false,20,Long.class),
        CHANGE_COMMENT(93008,true,80,String.class),
        DELETED_STAMP(93009,true,11,Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // For example, CHANGE_STAMP looks up resource 93007 in ResourcePool, while ATTRIB_NR,
            // with id 0, returns the text ATTRIB_NR.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

}
