/*
 * Maps one row of the ML.SNR_MAT_ATTRIB_HIST table as a JPA entity whose identity is four columns:
 * snr-mat id, attribute number, attribute class name and change stamp.
 * MlSnrMatAttribHistDOBranchKey mirrors these four columns through @IdClass. Each setter hands its
 * value to DataObjectUtility.testFormat with the column name, length, scale and nullable flag of
 * its @Column mapping, then stores it and returns this for chaining. Date fields are copied on the
 * way in and out, and the validation failure is held as an integer flag. The COLUMN enum repeats
 * the column metadata for ColumnInfo users, and equals and hashCode look only at the four key
 * fields.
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
 * The two named native queries are looked up through the FETCH_BY constants and take positional
 * parameters. The first takes a snr-mat id and returns rows ordered by STAMP. The second takes an
 * attribute number and a LIKE pattern matched against DATA.
 */
@NamedNativeQueries(value = { @NamedNativeQuery(name =
        MlSnrMatAttribHistDO.FETCH_BY_SNR_MAT_ID, query =
        "SELECT * FROM ML.SNR_MAT_ATTRIB WHERE SNR_MAT_ID = ? ORDER BY STAMP"), @NamedNativeQuery(name =
        MlSnrMatAttribHistDO.FETCH_BY_ATTRIB_NR_AND_LIKE_VALUE, query =
        "SELECT * FROM ML.SNR_MAT_ATTRIB WHERE ATTRIB_NR = ? AND DATA LIKE ?") })
@Entity
@Table(
    schema = "ML",
    name = "SNR_MAT_ATTRIB_HIST")
@IdClass(MlSnrMatAttribHistDOBranchKey.class)
public class MlSnrMatAttribHistDO implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 2129750905L;

    // These strings are both the name attributes of the queries above and the keys callers use to
    // look them up, so one constant serves both sides.
    @Transient
    static public final String FETCH_BY_SNR_MAT_ID =
            "com.peldato.mes.core.domain.entity.MlSnrMatAttribHistDO.fetchBySnrMatId";
    @Transient
    static public final String FETCH_BY_ATTRIB_NR_AND_LIKE_VALUE =
            "com.peldato.mes.core.domain.entity.MlSnrMatAttribHistDO.fetchByAttribNrAndLikeValue";

    // Column metadata exposed through ColumnInfo, where each constant gives a resource id,
    // nullability, maximum length and Java type. The nine data columns carry resource id 0, while
    // the four change columns carry a nonzero id used for their display text. VALIDATION_FAILURE
    // declares the ValidationFailure enum as its type although the entity field holds an Integer
    // flag.
    public enum COLUMN implements ColumnInfo
    {
        SNR_MAT_ID(0, false, 19,
            Long.class),

        ATTRIB_NR(0, false, 19,
            Long.class),

        DATA(0, true, 1024,
            String.class),

        CREATED(0, false, 14,
            Date.class),

        USER_ID(0, false, 19,
            Long.class),

        STAMP(0, false, 14,
            Date.class),

        VALIDATION_FAILURE(0, true, 9,
            AttributeDataObject.ValidationFailure.class),

        ATTRIBUTE_CLASS_ID(0, true, 19,
            Long.class),

        ATTRIBUTE_CLASS_NAME(0, false, 80,
            String.class),

        CHANGE_STAMP(93007, false, 11,
            Date.class),

        CHANGE_USER_ID(81537, false, 20,
            Long.class),

        CHANGE_COMMENT(93008, true, 80,
            String.class),

        DELETED_STAMP(93009, true, 11,
            Date.class),
        
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return type;
        }

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * A positive resource id makes toString return the string ResourcePool holds for that id,
         * so CHANGE_STAMP prints that text while SNR_MAT_ID, with id 0, prints its constant name.
         */
        @Override
        public String toString()
        {
            if(resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    // The four @Id fields must keep the names and types of the fields in
    // MlSnrMatAttribHistDOBranchKey, because @IdClass pairs them by name.
    @Column(
        name = "SNR_MAT_ID",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = false,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 19)
    @Id
    private Long snrMatId;

    @Column(
        name = "ATTRIB_NR",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = false,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 19)
    @Id
    private Long attribNr;

    @Column(
        name = "DATA",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = true,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 1024)
    private String data;

    @Column(
        name = "CREATED",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = false,
        insertable = true,
        updatable = true,
        precision = 3,
        length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(
        name = "USER_ID",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = false,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 19)
    private Long userId;

    @Column(
        name = "STAMP",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = false,
        insertable = true,
        updatable = true,
        precision = 3,
        length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    // Holds the integer flag of a ValidationFailure; only the accessors below convert between the
    // flag and the enum.
    @Column(
        name = "VALIDATION_FAILURE",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = true,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 9)
    private Integer validationFailure;

    @Column(
        name = "ATTRIBUTE_CLASS_ID",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = true,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 19)
    private Long attributeClassId;

    @Column(
        name = "ATTRIBUTE_CLASS_NAME",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = false,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 80)
    @Id
    private String attributeClassName;

    // Being part of the key, the change stamp lets rows with the same snr-mat id, attribute number
    // and class name coexist, one per stamp.
    @Column(
        name = "CHANGE_STAMP",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = false,
        insertable = true,
        updatable = true,
        precision = 3,
        length = 11)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(
        name = "CHANGE_USER_ID",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = false,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 20)
    private Long changeUserId;

    @Column(
        name = "CHANGE_COMMENT",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = true,
        insertable = true,
        updatable = true,
        precision = 0,
        length = 80)
    private String changeComment;

    @Column(
        name = "DELETED_STAMP",
        table = "SNR_MAT_ATTRIB_HIST",
        nullable = true,
        insertable = true,
        updatable = true,
        precision = 3,
        length = 11)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Long getSnrMatId()
    {
        return snrMatId;
    }

    // The id setters pass nullable false, length 19 and scale 0 to testFormat, matching their
    // @Column mappings. Among the numeric setters, only setAttributeClassId passes true, and
    // setChangeUserId uses length 20.
    public MlSnrMatAttribHistDO setSnrMatId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;

        return this;
    }

    public Long getAttribNr()
    {
        return attribNr;
    }

    public MlSnrMatAttribHistDO setAttribNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "ATTRIB_NR", 19, 0, false);
        attribNr = aValue;

        return this;
    }

    public String getData()
    {
        return data;
    }

    // DATA is one of the nullable columns, so true is passed together with the 1024 limit.
    public MlSnrMatAttribHistDO setData(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_HIST",
                "DATA", 1024, 0, false);
        data = aValue;

        return this;
    }

    // Returns a fresh copy, so changing the returned Date leaves the entity untouched; null stays
    // null.
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    // The Date is checked with length 14 and scale 3 and then copied. A null value is passed to
    // the check unchanged and, if that call returns, is stored as null.
    public MlSnrMatAttribHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    public Long getUserId()
    {
        return userId;
    }

    public MlSnrMatAttribHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "USER_ID", 19, 0, false);
        userId = aValue;

        return this;
    }

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlSnrMatAttribHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    // Converts the stored integer back through ValidationFailure.getForFlag; what a null flag
    // yields is decided by that method.
    public AttributeDataObject.ValidationFailure getValidationFailure()
    {
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }

    // No testFormat call is made here. The enum's getFlag supplies the integer, and null clears
    // the column.
    public MlSnrMatAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
    {
        if(aValue != null)
        {
            validationFailure = aValue.getFlag();
        }
        else
        {
            validationFailure = null;
        }
        return this;
    }

    public Long getAttributeClassId()
    {
        return attributeClassId;
    }

    public MlSnrMatAttribHistDO setAttributeClassId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_HIST",
                "ATTRIBUTE_CLASS_ID", 19, 0, false);
        attributeClassId = aValue;

        return this;
    }

    public String getAttributeClassName()
    {
        return attributeClassName;
    }

    public MlSnrMatAttribHistDO setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aValue;

        return this;
    }

    // The change-tracking accessors implement HistoryDataObject. Change stamp and deleted stamp
    // use length 11 with scale 3, against length 14 for CREATED and STAMP.
    @Override
    public Date getChangeStamp()
    {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public MlSnrMatAttribHistDO setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    @Override
    public MlSnrMatAttribHistDO setChangeUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;

        return this;
    }

    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    @Override
    public MlSnrMatAttribHistDO setChangeComment(String aValue)
    {
        // CHANGE_COMMENT may be null and holds at most 80 characters.
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_HIST",
                "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;

        return this;
    }

    public Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    // The nullable flag is true here, so a null deleted stamp is accepted and stored as null.
    @Override
    public MlSnrMatAttribHistDO setDeletedStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB_HIST",
                "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    // Equality uses only the four key fields, so two instances with the same key but different
    // DATA or USER_ID compare equal. Null on both sides counts as a match.
    @Override
    public boolean equals(Object aObject)
    {
        if(this == aObject)
        {
            return true;
        }
        if(null == aObject)
        {
            return false;
        }
        if(getClass() != aObject.getClass())
        {
            return false;
        }
        MlSnrMatAttribHistDO other = (MlSnrMatAttribHistDO)aObject;

        if(null == snrMatId)
        {
            if(null != other.snrMatId)
            {
                return false;
            }
        }
        else if(!snrMatId.equals(other.snrMatId))
        {
            return false;
        }

        if(null == attribNr)
        {
            if(null != other.attribNr)
            {
                return false;
            }
        }
        else if(!attribNr.equals(other.attribNr))
        {
            return false;
        }

        if(null == attributeClassName)
        {
            if(null != other.attributeClassName)
            {
                return false;
            }
        }
        else if(!attributeClassName.equals(other.attributeClassName))
        {
            return false;
        }

        if(null == changeStamp)
        {
            if(null != other.changeStamp)
            {
                return false;
            }
        }
        else if(!changeStamp.equals(other.changeStamp))
        {
            return false;
        }

        return true;
    }

    // Computes (((31+h(snrMatId))*31+h(attribNr))*31+h(attributeClassName))*31+h(changeStamp). Any
    // null key field throws IllegalStateException, so a new entity needs all four key fields set
    // before it goes into a hash-based collection.
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        if(null == snrMatId)
        {
            throw new IllegalStateException("Identifier snrMatId is null!");
        }
        result = PRIME * result + snrMatId.hashCode();
        if(null == attribNr)
        {
            throw new IllegalStateException("Identifier attribNr is null!");
        }
        result = PRIME * result + attribNr.hashCode();
        if(null == attributeClassName)
        {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        result = PRIME * result + attributeClassName.hashCode();
        if(null == changeStamp)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = PRIME * result + changeStamp.hashCode();

        return result;
    }

    // toString() passes true, while toString(boolean) lets callers choose the flag given to
    // DataObjectUtility.toString.
    @Override
    public String toString()
    {
        return toString(true);
    }

    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
