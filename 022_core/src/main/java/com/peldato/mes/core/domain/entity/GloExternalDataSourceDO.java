package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Domain object implementation for the GLO.EXTERNAL_DATA_SOURCE table.
 */
@Entity
@Table(name = "EXTERNAL_DATA_SOURCE", schema = "GLO")
@IdClass(GloExternalDataSourceDOBranchKey.class)
public class GloExternalDataSourceDO implements java.io.Serializable, DO {
    @Transient
    private static final long serialVersionUID = 1397119341;

    /** Name of the tables columns. */
    public static enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        EXTERNAL_DATA_LIST_ID(0, false, 19, java.lang.Long.class),
        EXT_DATA_SEQ_FROM(0, false, 9, java.lang.Integer.class),
        EXT_DATA_SEQ_TO(0, false, 9, java.lang.Integer.class),
        /**
         * SOURCE_TYPE is mapped as the enum class, while the field itself holds the String flag,
         * so the maximum length of 5 applies to the flag text.
         */
        SOURCE_TYPE(0, false, 5, com.peldato.mes.core.domain.entity.GloExternalDataSourceDO.SOURCETYPE.class),
        SOURCE_ID(0, true, 19, java.lang.Long.class),
        FIRST_VALUE(0, true, 800, java.lang.String.class),
        LAST_VALUE(0, true, 800, java.lang.String.class);

        /** Maximum length of the column. */
        private final int maxLen;

        /** Is the column nullable. */
        private final boolean nullable;

        /** The Resource Id of the description. */
        private final int resourceId;

        /** The type of the column. */
        private final Class type;

        /**
         * Private Constructor of the column.
         *
         * @param aResourceId The Id of the Resource to translate this column descripton.
         * @param isNullable  Can this column be null?
         * @param aMaxLen     The maximum length of the values inside this column.
         * @param aType       The type of the column.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final java.lang.Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        } // End of the constructor.

        /** @see com.peldato.util.persistence.ColumnInfo#getType() */
        @Override
        public Class getType() {
            return type;
        } // End of the method getType().

        /** @see com.peldato.util.persistence.ColumnInfo#getMaxLength() */
        @Override
        public int getMaxLength() {
            return maxLen;
        } // End of the method getMaxLength.

        /**
         * The to String method for this COLUMN enumeration.
         *
         * @return Returns the value for this COLUMN value.
         */
        @Override
        public String toString() {
            // A resource id of 0, as every column here has, means no translation exists, so the
            // description falls back to the enum constant name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        } // End of the method toString().

        /** @see com.peldato.util.persistence.ColumnInfo#isNullable() */
        @Override
        public boolean isNullable() {
            return nullable;
        } // End of the method isNullable.

        /** @see com.peldato.util.persistence.ColumnInfo#getResourceId() */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    } // End of the COLUMN enumeration.


    /*
     * Start of the Table variables.
     *
     * START TABLE VARIABLES.
     */

    /** The Date on STAMP. */
    @Column(name = "STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_SOURCE", nullable =false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /** The Date on CREATED. */
    @Column(name = "CREATED", precision = 3, length = 14, table = "EXTERNAL_DATA_SOURCE", nullable =false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    /** The Long on USER_ID. */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_SOURCE", nullable =false)
    private java.lang.Long userId;

    /** The Long on EXTERNAL_DATA_LIST_ID. */
    @Column(name = "EXTERNAL_DATA_LIST_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_SOURCE", nullable =false)
    @Id
    private java.lang.Long externalDataListId;

    /** The Integer on EXT_DATA_SEQ_FROM. */
    @Column(name = "EXT_DATA_SEQ_FROM", precision = 0, length = 9, table = "EXTERNAL_DATA_SOURCE", nullable =false)
    @Id
    private java.lang.Integer extDataSeqFrom;

    /** The Integer on EXT_DATA_SEQ_TO. */
    @Column(name = "EXT_DATA_SEQ_TO", precision = 0, length = 9, table = "EXTERNAL_DATA_SOURCE", nullable =false)
    @Id
    private java.lang.Integer extDataSeqTo;

    /** The String on SOURCE_TYPE. */
    @Column(name = "SOURCE_TYPE", precision = 0, length = 5, table = "EXTERNAL_DATA_SOURCE", nullable = false)
    private java.lang.String sourceType;

    /** The Long on SOURCE_ID. */
    @Column(name = "SOURCE_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_SOURCE", nullable = true)
    private java.lang.Long sourceId;

    /** The String on FIRST_VALUE. */
    @Column(name = "FIRST_VALUE", precision = 0, length = 800, table = "EXTERNAL_DATA_SOURCE", nullable = true)
    private java.lang.String firstValue;

    /** The String on LAST_VALUE. */
    @Column(name = "LAST_VALUE", precision = 0, length = 800, table = "EXTERNAL_DATA_SOURCE", nullable = true)
    private java.lang.String lastValue;

    /** Getter and Setter for the table variables STAMP. */
    public java.util.Date getStamp() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public GloExternalDataSourceDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "STAMP", 14, 3, false);
        // Stores a copy of the argument, so later changes to the caller's Date do not change this
        // entity.
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /** Getter and Setter for the table variables CREATED. */
    public java.util.Date getCreated() {
        // Returns a copy for the same reason as getStamp: Date is mutable.
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public GloExternalDataSourceDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "CREATED", 14, 3, false);
        // Stores a copy so this entity does not share the caller's Date.
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /** Getter and Setter for the table variables USER_ID. */
    public java.lang.Long getUserId() {
        return userId;
    }

    public GloExternalDataSourceDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    /** Getter and Setter for the table variables EXTERNAL_DATA_LIST_ID. */
    public java.lang.Long getExternalDataListId() {
        return externalDataListId;
    }

    public GloExternalDataSourceDO setExternalDataListId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
        this.externalDataListId = aValue;
        return this;
    }


    /** Getter and Setter for the table variables EXT_DATA_SEQ_FROM. */
    public java.lang.Integer getExtDataSeqFrom() {
        return extDataSeqFrom;
    }

    public GloExternalDataSourceDO setExtDataSeqFrom(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "EXT_DATA_SEQ_FROM", 9, 0, false);
        this.extDataSeqFrom = aValue;
        return this;
    }


    /** Getter and Setter for the table variables EXT_DATA_SEQ_TO. */
    public java.lang.Integer getExtDataSeqTo() {
        return extDataSeqTo;
    }

    public GloExternalDataSourceDO setExtDataSeqTo(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "EXT_DATA_SEQ_TO", 9, 0, false);
        this.extDataSeqTo = aValue;
        return this;
    }


    /**
     * The enumeration SOURCETYPE of the domain object GloExternalDataSource.
     */
    public static enum SOURCETYPE implements FlaggedEnum<SOURCETYPE, String> {
        /** value: (API) - Receiving data by API. */
        API("API", null),

        /** value: (FILE) - Data is imported from a file. */
        FILE_IMPORT("FILE", null),

        /** value: (IDGEN) - Data is generated by the identifier generator. */
        ID_GENERATOR("IDGEN", null),

        /** SOURCE TYPE NOT KNOWN! This is a marker value and should not be used in the source code. */
        @Deprecated
        UNDEF(null, 75008);

        /** The String representation of the current enum value. */
        private final String flag;

        /**
         * The Id of the Resource. If null, the name is used as description.
         */
        private final Integer resourceId;

        /**
         * Constructor for the SOURCETYPE enumeration of TABLE.COLUMN.
         *
         * @param aFlag       The flag that is mapped in the Database.
         * @param aResourceId The id of the translated resource.
         */
        private SOURCETYPE(final java.lang.String aFlag, final Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        } // End of the constructor.

        /**
         * The result of the enumeration as flag.
         *
         * @return Returns the flag of the SOURCETYPE transformed to the String.
         */
        @Override
        public java.lang.String getFlag() {
            return flag;
        } // End of the method getFlag.

        /**
         * The Description of the SOURCETYPE enumeration TABLE.COLUMN.
         *
         * @return Returns the description of the current enumeration.
         */
        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        } // End of the method toString.

        /**
         * Returns the Enumeration value for the given flag.
         *
         * @param aFlag The flag for which the Enumeration object will be searched.
         *
         * @return Returns the Enumeration object for the flag.
         */
        public static SOURCETYPE getForFlag(final java.lang.String aFlag) {
            // Any flag that matches none of the constants, including null, resolves to UNDEF.
            return FlaggedEnumUtility.getForFlag(SOURCETYPE.class, aFlag, UNDEF);
        } // End of the method getForFlag.
    } // End of the SOURCETYPE enum.


    /** Getter and Setter for the table variables SOURCE_TYPE. */
    public GloExternalDataSourceDO.SOURCETYPE getSourceType() {
        // The stored String flag is turned back into the enum on every call, so an unrecognised
        // database value comes back as UNDEF and not as null.
        return GloExternalDataSourceDO.SOURCETYPE.getForFlag(sourceType);
    }

    /**
     * This setter skips testFormat, so a null value is accepted here even though the column is
     * declared not nullable.
     */
    public GloExternalDataSourceDO setSourceType(GloExternalDataSourceDO.SOURCETYPE aValue) {
        if (aValue == null) {
            this.sourceType = null; // NOPMD
        } else if (aValue != GloExternalDataSourceDO.SOURCETYPE.UNDEF) {
            this.sourceType = aValue.getFlag();
        }
        return this;
    }

    /** Getter and Setter for the table variables SOURCE_ID. */
    public java.lang.Long getSourceId() {
        return sourceId;
    }

    public GloExternalDataSourceDO setSourceId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_SOURCE", "SOURCE_ID", 19, 0, false);
        this.sourceId = aValue;
        return this;
    }


    /** Getter and Setter for the table variables FIRST_VALUE. */
    public java.lang.String getFirstValue() {
        return firstValue;
    }

    public GloExternalDataSourceDO setFirstValue(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_SOURCE", "FIRST_VALUE", 800, 0, false);
        this.firstValue = aValue;
        return this;
    }


    /** Getter and Setter for the table variables LAST_VALUE. */
    public java.lang.String getLastValue() {
        return lastValue;
    }

    public GloExternalDataSourceDO setLastValue(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_SOURCE", "LAST_VALUE", 800, 0, false);
        this.lastValue = aValue;
        return this;
    }

    public GloExternalDataSourceDO() {
        //
    } // End of the standard constructor.

    /*
     * END TABLE VARIABLES
     *
     * Start of the Standard handling methods and constructors.
     */

    /** @see java.lang.Object#equals(java.lang.Object) */
    @Override
    public boolean equals(final java.lang.Object aObject) {
        // Equality uses only the three key columns, so two rows with the same key but different
        // values or stamps compare equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) { // NOPMD
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloExternalDataSourceDO other = (GloExternalDataSourceDO) aObject;

        // Two instances whose key fields are both null compare equal, although hashCode throws for
        // such instances.
        if (externalDataListId == null) {
            if (other.externalDataListId != null) {
                return false;
            }
        }
        else if (!externalDataListId.equals(other.externalDataListId)) {
            return false;
        }

        if (extDataSeqFrom == null) {
            if (other.extDataSeqFrom != null) {
                return false;
            }
        }
        else if (!extDataSeqFrom.equals(other.extDataSeqFrom)) {
            return false;
        }

        if (extDataSeqTo == null) {
            if (other.extDataSeqTo != null) {
                return false;
            }
        }
        else if (!extDataSeqTo.equals(other.extDataSeqTo)) {
            return false;
        }



        return true;
    } // End of the equals method.

    /** @see java.lang.Object#hashCode() */
    @Override
    public int hashCode() {
        // Worked example: for keys (1, 2, 3) the hash is ((31 + 1) * 31 + 2) * 31 + 3 = 30817.
        // Integer overflow simply wraps around.
        final int PRIME = 31;
        int hashCode = 1;

        // Failing fast keeps an entity without an assigned key out of hash-based collections,
        // because its hash would change once the key is set.
        if (externalDataListId == null) {
            throw new IllegalStateException("Identifier externalDataListId is null!");
        }
        hashCode = PRIME * hashCode + externalDataListId.hashCode();

        if (extDataSeqFrom == null) {
            throw new IllegalStateException("Identifier extDataSeqFrom is null!");
        }
        hashCode = PRIME * hashCode + extDataSeqFrom.hashCode();

        if (extDataSeqTo == null) {
            throw new IllegalStateException("Identifier extDataSeqTo is null!");
        }
        hashCode = PRIME * hashCode + extDataSeqTo.hashCode();

        return hashCode;
    } // End of the hashCode method.

    /** @see java.lang.Object#toString() */
    @Override
    public String toString() {
        return toString(true);
    } // End of the toString method()

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    } // end of the toString

    /**
     * The long and int parameters are autoboxed, so the three key fields and userId are never null
     * after this constructor.
     */
    public GloExternalDataSourceDO(
           long aExternalDataListId
          ,int aExtDataSeqFrom
          ,int aExtDataSeqTo
          ,GloExternalDataSourceDO.SOURCETYPE aSourceType
          ,Long aSourceId
          ,String aFirstValue
          ,String aLastValue
          ,long aUserId
    ) {
        // Calling this() keeps the field initialisers, so STAMP and CREATED start as the
        // construction time.
        this();
        userId = aUserId;
        externalDataListId = aExternalDataListId;
        extDataSeqFrom = aExtDataSeqFrom;
        extDataSeqTo = aExtDataSeqTo;
        // A null source type throws NullPointerException here; the setter instead accepts null.
        sourceType = aSourceType.getFlag();
        sourceId = aSourceId;
        firstValue = aFirstValue;
        // These direct assignments skip the testFormat length and nullability checks used by the
        // setters.
        lastValue = aLastValue;
    } // End of the Constructor
} // End of the Class.
