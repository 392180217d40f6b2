/*
 * JPA entity for one row of GLO.IDENT_GEN_LAYOUT: a single part of a pattern used to generate
 * identifiers, tied to a generator through identGenId and ordered by seqNo. Most setters run
 * DataObjectUtility.testFormat with the table name and the column name, length and precision from
 * their @Column before storing, and all setters return this so calls can be chained. Two columns
 * are kept in a different form than the accessors expose: typ holds the TYP flag string and
 * allowSpecialChars holds an Integer, and the getters and setters translate in both directions.
 * The getters and setters for stamp and created work on copies of the Date. The COLUMN enum
 * reports each column's nullability, maximum length and Java type through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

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
 * Format Pattern Parts to generate new id's.
 */
@SuppressWarnings("all")
@Entity
@Table(schema = "GLO", name = "IDENT_GEN_LAYOUT")
public class GloIdentGenLayoutDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = 196286357L;

    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        IDENT_GEN_ID(0, false, 19, Long.class),
        SEQ_NO(0, false, 9, Integer.class),
        TYP(0, false, 2, TYP.class),
        VALUE(0, true, 80, String.class),
        FILL_CHAR(0, true, 1, String.class),
        MIN_LENGTH(0, false, 9, Integer.class),
        ALLOW_SPECIAL_CHARS(0, false, 1, Boolean.class),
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
            // Every constant here has resource id 0, so this falls through to name(); for example
            // SEQ_NO prints as "SEQ_NO". A positive id would switch the label to the ResourcePool
            // string.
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

    /**
     * Single-column primary key filled by the SEQ_IDENT_GEN_LAYOUT generator on persist. equals
     * and hashCode depend on this field alone.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_IDENT_GEN_LAYOUT")
    /**
     * Internal primary key, may change if you move this
     * DataObject between different databases.
     */
    @Column(name="ID", table="IDENT_GEN_LAYOUT", precision=0, length=19, nullable=false)
    private Long id;

    /**
     * Timestamp will be updated on inserts and updates
     */
    @Column(name="STAMP", table="IDENT_GEN_LAYOUT", precision=3, length=14, nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Creation time of this DataObject will be set on the first insert
     * and not be updated.
     */
    @Column(name="CREATED", table="IDENT_GEN_LAYOUT", precision=3, length=14, nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name="USER_ID", table="IDENT_GEN_LAYOUT", precision=0, length=19, nullable=false)
    private Long userId;

    @Column(name="IDENT_GEN_ID", table="IDENT_GEN_LAYOUT", precision=0, length=19, nullable=false)
    private Long identGenId;

    /**
     * Sequence Number (Order) Used to order layout items correctly.
     */
    @Column(name="SEQ_NO", table="IDENT_GEN_LAYOUT", precision=0, length=9, nullable=false)
    private Integer seqNo;

    /**
     * Holds the flag of a TYP constant, such as "AG" or "P1", not the enum name; getTyp and setTyp
     * convert between the two.
     */
    @Column(name="TYP", table="IDENT_GEN_LAYOUT", precision=0, length=2, nullable=false)
    private String typ;

    /**
     * A value depending on typ, may be parameter id or static value.
     */
    @Column(name="VALUE", table="IDENT_GEN_LAYOUT", precision=0, length=80, nullable=true)
    private String value;

    /**
     * A char used to fill the value until new length is reached. May be not empty.
     */
    @Column(name="FILL_CHAR", table="IDENT_GEN_LAYOUT", precision=0, length=1, nullable=true)
    private String fillChar = "0";

    /**
     * The length needed, for example for static number layout parts.
     */
    @Column(name="MIN_LENGTH", table="IDENT_GEN_LAYOUT", precision=0, length=9, nullable=false)
    private Integer minLength = 0;

    /**
     * If special chars in the value are allowed.
     */
    @Column(name="ALLOW_SPECIAL_CHARS", table="IDENT_GEN_LAYOUT", precision=0, length=1, nullable=false)
    private Integer allowSpecialChars = 1;

    /**
     * Type of a layout part, persisted by its flag.
     */
    public static enum TYP implements FlaggedEnum<TYP, String> {
        /**
         * AG  -> 00084311
         */
        ARTGRP("AG", 84311),
        /**
         * A  -> 00084333
         */
        ARTGRP_ID("A", 84333),
        /**
         * D  -> 00084331
         */
        DATE_IDENT("D", 84331),
        /**
         * F  -> 00084328
         */
        FIX("F", 84328),
        /**
         * N  -> 00084330
         */
        NUM_IDENT("N", 84330),
        /**
         * O  -> 00084332
         */
        OBJECT_ID("O", 84332),
        /**
         * P1  -> 00084544
         */
        PART_ATTRRIB_1("P1", 84544),
        /**
         * P2  -> 00084545
         */
        PART_ATTRRIB_2("P2", 84545),
        /**
         * P3  -> 00084546
         */
        PART_ATTRRIB_3("P3", 84546),
        /**
         * P  -> 00084310
         */
        PART_NO("P", 84310),
        /**
         * SC  -> 00085666
         */
        SHIFT_CODE("SC", 85666),
        /**
         * S  -> 00084329
         */
        STATION_FIX("S", 84329),
        /**
         * W1  -> 00084547
         */
        WORKORDER_ATTRIB_1("W1", 84547),
        /**
         * W2  -> 00084548
         */
        WORKORDER_ATTRIB_2("W2", 84548),
        /**
         * W3  -> 00084549
         */
        WORKORDER_ATTRIB_3("W3", 84549),
        /**
         * W4  -> 00084550
         */
        WORKORDER_ATTRIB_4("W4", 84550),
        /**
         * W5  -> 00084551
         */
        WORKORDER_ATTRIB_5("W5", 84551),
        /**
         * W6  -> 00084552
         */
        WORKORDER_ATTRIB_6("W6", 84552),
        /** a Default Value.   */
        @Deprecated UNDEF(null, 75008);

        /**
         * flag is the persisted string and is null for UNDEF; resourceId picks the display label
         * in toString.
         */
        private final String flag;
        final private Integer resourceId;

        private TYP(final String aFlag, final Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // Every constant has a non-null resourceId, so each label comes from ResourcePool;
            // name() is reached only by a constant that is added without an id.
            if(resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static TYP getForFlag(String aFlag) {
            // Looks up the constant whose flag equals aFlag, with UNDEF supplied as the fallback
            // constant.
            TYP tmp = FlaggedEnumUtility.getForFlag(TYP.class, aFlag, UNDEF);
            /* setTyp ignores UNDEF, so unknown flags are written back unchanged */
            return tmp;
        }
    }

    public Long getId() {
        return this.id;
    }

    public GloIdentGenLayoutDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_LAYOUT", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public GloIdentGenLayoutDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_LAYOUT", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public GloIdentGenLayoutDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_LAYOUT", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public GloIdentGenLayoutDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_LAYOUT", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getIdentGenId() {
        return this.identGenId;
    }

    public GloIdentGenLayoutDO setIdentGenId(Long aValue) {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "IDENT_GEN_LAYOUT",
            "IDENT_GEN_ID",
            19,
            0,
            false);
        this.identGenId = aValue;
        return this;
    }

    public Integer getSeqNo() {
        return this.seqNo;
    }

    public GloIdentGenLayoutDO setSeqNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_LAYOUT", "SEQ_NO", 9, 0, false);
        this.seqNo = aValue;
        return this;
    }

    public TYP getTyp() {
        // The stored flag is converted on every call, so a flag loaded from the database stays in
        // typ unchanged even when it resolves to the fallback.
        return TYP.getForFlag(this.typ);
    }

    public GloIdentGenLayoutDO setTyp(TYP aValue) {
        // null clears the column, and any other constant stores its flag; for example ARTGRP
        // writes "AG". No testFormat check is run for this column.
        if(aValue == null) {
            this.typ = null;
        }
        else if(aValue != TYP.UNDEF) {
            this.typ = aValue.getFlag();
        }
        return this;
    }

    public String getValue() {
        return this.value;
    }

    public GloIdentGenLayoutDO setValue(String aValue) {
        // VALUE is the nullable column here, so true is passed as the second argument, unlike the
        // non-nullable columns.
        DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_LAYOUT", "VALUE", 80, 0, false);
        this.value = aValue;
        return this;
    }

    public String getFillChar() {
        return this.fillChar;
    }

    public GloIdentGenLayoutDO setFillChar(String aValue) {
        // The fill column holds at most one character and may be null; the field starts as "0".
        DataObjectUtility.testFormat(
            aValue,
            true,
            "IDENT_GEN_LAYOUT",
            "FILL_CHAR",
            1,
            0,
            false);
        this.fillChar = aValue;
        return this;
    }

    public Integer getMinLength() {
        return this.minLength;
    }

    public GloIdentGenLayoutDO setMinLength(Integer aValue) {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "IDENT_GEN_LAYOUT",
            "MIN_LENGTH",
            9,
            0,
            false);
        this.minLength = aValue;
        return this;
    }

    public Boolean isAllowSpecialChars() {
        // Turns the stored Integer into text, "1" or "0" after setAllowSpecialChars, and lets
        // ValueParser read that text as a Boolean. A null field becomes the text "null" through
        // String.valueOf.
        return ValueParser.format(Boolean.class, String.valueOf(this.allowSpecialChars));
    }

    public GloIdentGenLayoutDO setAllowSpecialChars(Boolean aValue) {
        // true maps to 1, false to 0 and null to null. Only a non-null value is format-tested,
        // against length 1.
        Integer temp = null;
        if(aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(
                temp,
                false,
                "IDENT_GEN_LAYOUT",
                "ALLOW_SPECIAL_CHARS",
                1,
                0,
                false);
        }
        this.allowSpecialChars = temp;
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

        // Identity is the id alone: two layouts with the same id are equal whatever their other
        // columns hold, and two with null ids are also equal.
        if(getClass() != aObject.getClass()) {
            return false;
        }

        GloIdentGenLayoutDO other = (GloIdentGenLayoutDO)aObject;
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
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 + id.hashCode(); for example id 12 gives 43. An instance without an id
        // throws IllegalStateException, so persist it or set an id before using it as a hash key.
        final int PRIME = 31;
        int result = 1;
        if(this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }

        result = PRIME * result + this.id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * trace is handed on to DataObjectUtility.toString; the no-argument toString passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
