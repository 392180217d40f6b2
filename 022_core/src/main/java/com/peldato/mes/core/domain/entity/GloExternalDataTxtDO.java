package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Domain object implementation for the GLO.EXTERNAL_DATA_TXT table.
 *
 */
@Entity
@Table(name = "EXTERNAL_DATA_TXT", schema = "GLO")
@IdClass(GloExternalDataTxtDOBranchKey.class)
public class GloExternalDataTxtDO implements java.io.Serializable, DO {
    @Transient
    private static final long serialVersionUID = 638942331;

    /**
     * Name of the tables columns.
     *
     */
    public static enum COLUMN implements ColumnInfo {
        ID(0, false, 19, java.lang.Long.class),
        LINE_NO(0, false, 19, java.lang.Long.class),
        A_TEXT(0, true, 200, java.lang.String.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        STAMP(0, false, 14, java.util.Date.class);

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
            // A resource id of 0 means no translation exists, so the constant name is used
            // instead.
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

    /** The Long on ID. */
    @Column(name = "ID", precision = 0, length = 19, table = "EXTERNAL_DATA_TXT", nullable =false)
    @Id
    @GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_EXTERNAL_DATA_TXT")
    private java.lang.Long id;

    /** The Long on LINE_NO. */
    @Column(name = "LINE_NO", precision = 0, length = 19, table = "EXTERNAL_DATA_TXT", nullable =false)
    @Id
    private java.lang.Long lineNo;

    /** The String on A_TEXT. */
    @Column(name = "A_TEXT", precision = 0, length = 200, table = "EXTERNAL_DATA_TXT", nullable = true)
    private java.lang.String text;

    /** The Date on CREATED. */
    @Column(name = "CREATED", precision = 3, length = 14, table = "EXTERNAL_DATA_TXT", nullable =false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    /** The Long on USER_ID. */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_TXT", nullable =false)
    private java.lang.Long userId;

    /** The Date on STAMP. */
    @Column(name = "STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_TXT", nullable =false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /** Getter and Setter for the table variables ID. */
    public java.lang.Long getId() {
        return id;
    }

    /**
     * testFormat is called with nullable false, so a null id is expected to be refused here even
     * though a new entity starts with a null id.
     */
    public GloExternalDataTxtDO setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TXT", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    /** Getter and Setter for the table variables LINE_NO. */
    public java.lang.Long getLineNo() {
        return lineNo;
    }

    public GloExternalDataTxtDO setLineNo(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TXT", "LINE_NO", 19, 0, false);
        this.lineNo = aValue;
        return this;
    }


    /** Getter and Setter for the table variables A_TEXT. */
    public java.lang.String getText() {
        return text;
    }

    public GloExternalDataTxtDO setText(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_TXT", "A_TEXT", 200, 0, false);
        this.text = aValue;
        return this;
    }


    /** Getter and Setter for the table variables CREATED. */
    public java.util.Date getCreated() {
        // Returns a copy so the caller cannot change the stored CREATED value.
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public GloExternalDataTxtDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TXT", "CREATED", 14, 3, false);
        // Keeps a private copy of the caller's Date.
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /** Getter and Setter for the table variables USER_ID. */
    public java.lang.Long getUserId() {
        return userId;
    }

    public GloExternalDataTxtDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TXT", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    /** Getter and Setter for the table variables STAMP. */
    public java.util.Date getStamp() {
        // Returns a copy so the caller cannot change the stored STAMP value.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public GloExternalDataTxtDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TXT", "STAMP", 14, 3, false);
        // Keeps a private copy of the caller's Date.
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /*
     * END TABLE VARIABLES
     *
     * Start of the Standard handling methods.
     */

    /** @see java.lang.Object#equals(java.lang.Object) */
    @Override
    public boolean equals(final java.lang.Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) { // NOPMD
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloExternalDataTxtDO other = (GloExternalDataTxtDO) aObject;

        // Only ID and LINE_NO take part in equality; the text, user and timestamps do not.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }

        if (lineNo == null) {
            if (other.lineNo != null) {
                return false;
            }
        }
        else if (!lineNo.equals(other.lineNo)) {
            return false;
        }



        return true;
    } // End of the equals method.

    /** @see java.lang.Object#hashCode() */
    @Override
    public int hashCode() {
        // Worked example: for id 5 and lineNo 2 the hash is (31 + 5) * 31 + 2 = 1118.
        final int PRIME = 31;
        int hashCode = 1;

        // Throws for an entity whose generated id has not yet been assigned, so it must not be put
        // into a hash-based set or used as a map key before then.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        if (lineNo == null) {
            throw new IllegalStateException("Identifier lineNo is null!");
        }
        hashCode = PRIME * hashCode + lineNo.hashCode();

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
} // End of the Class.
