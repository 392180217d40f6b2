/*
 * JPA entity for one line of free text in GLO.IDENT_GEN_TXT, keyed by the pair id and lineNo,
 * which it names through @IdClass GloIdentGenTxtDOBranchKey. Setters run
 * DataObjectUtility.testFormat with the table name and the column name, length and precision
 * before storing, and return this so calls can be chained. The created and stamp values are copied
 * on get and set, and both start at the time the object is constructed. equals and hashCode use
 * only the two key fields and ignore the text, user and timestamps.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Free Text of the IdentGen Value
 */
@SuppressWarnings("all")
@Entity
@Table(schema = "GLO", name = "IDENT_GEN_TXT")
@IdClass(GloIdentGenTxtDOBranchKey.class)
public class GloIdentGenTxtDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -725084114L;

    /**
     * Same layout as in other ColumnInfo enums: resource id, nullability, maximum length and Java
     * type. Every resource id here is 0, so toString gives the constant name, for example A_TEXT.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        LINE_NO(0, false, 19, Long.class),
        A_TEXT(0, true, 200, String.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }

    }

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_IDENT_GEN_TXT")
    /**
     * The Value ID (Ident-Gen-Value)
     */
    @Column(name="ID", table="IDENT_GEN_TXT", precision=0, length=19, nullable=false)
    private Long id;

    /**
     * Second key part. It has no generator and its column is not nullable, so it must be set
     * before persisting. Its name must also match the lineNo field of the key class.
     */
    @Id
    /**
     * Line number of the text, second part of the primary key.
     */
    @Column(name="LINE_NO", table="IDENT_GEN_TXT", precision=0, length=19, nullable=false)
    private Long lineNo;

    /**
     * The Java field is named text, but the column is A_TEXT; COLUMN and testFormat use the column
     * name.
     */
    @Column(name="A_TEXT", table="IDENT_GEN_TXT", precision=0, length=200, nullable=true)
    private String text;

    /**
     * Creation time of this DataObject will be set on the first insert
     * and not be updated.
     */
    @Column(name="CREATED", table="IDENT_GEN_TXT", precision=3, length=14, nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name="USER_ID", table="IDENT_GEN_TXT", precision=0, length=19, nullable=false)
    private Long userId;

    /**
     * Timestamp will be updated on inserts and updates
     */
    @Column(name="STAMP", table="IDENT_GEN_TXT", precision=3, length=14, nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    public Long getId() {
        return this.id;
    }

    public GloIdentGenTxtDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_TXT", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getLineNo() {
        return this.lineNo;
    }

    public GloIdentGenTxtDO setLineNo(Long aValue) {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "IDENT_GEN_TXT",
            "LINE_NO",
            19,
            0,
            false);
        this.lineNo = aValue;
        return this;
    }

    public String getText() {
        return this.text;
    }

    public GloIdentGenTxtDO setText(String aValue) {
        // The column is nullable and up to 200 characters long, so true is passed as the nullable
        // argument.
        DataObjectUtility.testFormat(
            aValue,
            true,
            "IDENT_GEN_TXT",
            "A_TEXT",
            200,
            0,
            false);
        this.text = aValue;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public GloIdentGenTxtDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "IDENT_GEN_TXT",
            "CREATED",
            14,
            3,
            false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public GloIdentGenTxtDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_TXT", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public GloIdentGenTxtDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_TXT", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }

        if(aObject == null) {
            return false;
        }

        if(getClass() != aObject.getClass()) {
            return false;
        }

        GloIdentGenTxtDO other = (GloIdentGenTxtDO)aObject;
        // Both key parts must match, and a null part equals only a null part.
        if(this.id == null) {
            if(other.id != null) {
                return false;
            }
        }
        else {
            if(!this.id.equals(other.id)) {
                return false;
            }
        }

        if(this.lineNo == null) {
            if(other.lineNo != null) {
                return false;
            }
        }
        else {
            if(!this.lineNo.equals(other.lineNo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two key parts as 31*(31 + id.hashCode()) + lineNo.hashCode(); for id 5 and
        // lineNo 2 that is 31*36 + 2 = 1118. Either part being null throws IllegalStateException.
        final int PRIME = 31;
        int result = 1;
        if(this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }

        result = PRIME * result + this.id.hashCode();
        if(this.lineNo == null) {
            throw new IllegalStateException("Identifier lineNo is null!");
        }

        result = PRIME * result + this.lineNo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
