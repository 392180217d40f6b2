package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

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
 * Buchungen von Fehlern <br /><pre>Type: Entity Business Object
Mapped as: TRAN_PFDC_BOOKING_FAILURE</pre>
*/
@Entity()
@Table(name = "TRAN_PFDC_BOOKING_FAILURE", schema = "TRAN")
public class TranTranPfdcBookingFailureDO implements Serializable, DO {

    /**
     * Serial Version UID
     */
    @Transient
    private static final long serialVersionUID = -321036888L;

    /**
     * Information about how this entity is mapped
     *
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.TRAN_ID
         */
        TRAN_ID(0, false, 19, Long.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.IDOC_ID
         */
        IDOC_ID(0, false, 19, Long.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.SOURCE
         */
        SOURCE(0, false, 3, Integer.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.STATUS
         */
        STATUS(0, false, 3, Integer.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.CREATED
         */
        CREATED(0, false, 14, Date.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.STAMP
         */
        STAMP(0, false, 14, Date.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.BOOK_CODE_EXTERNAL_SYSTEM
         */
        BOOK_CODE_EXTERNAL_SYSTEM(0, false, 80, String.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.FAILURE_TYPE_CODE
         */
        FAILURE_TYPE_CODE(0, true, 20, String.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.FAILURE_CAUSE_CODE
         */
        FAILURE_CAUSE_CODE(0, true, 20, String.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.FAILURE_IMAGE_CODE
         */
        FAILURE_IMAGE_CODE(0, true, 20, String.class),
        /**
         * Mapped to TRAN_PFDC_BOOKING_FAILURE.QUANTITY_FAILURE
         */
        QUANTITY_FAILURE(0, false, 9, Integer.class);

        /**
         * Maximum length of column
         */
        private final int maxLen;

        /**
         * Whether column can be null
         */
        private final boolean nullable;

        /**
         * Type of Column
         */
        private final Class type;

        /**
         * ResourceID describing column
         */
        private final int resourceId;

        /**
         * CTOR
         *
         * @param aResourceId ID in resource pool describing column
         * @param isNullable whether field can be null
         * @param aMaxLen maximum length of column in characters
         * @param aType type the column can be converted to
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // Same layout as the COLUMN enum of TranTranPersonDO: resource ID, nullable flag,
            // maximum length and Java type, all fixed per constant.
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
            // All constants here pass resource ID 0, so this returns name(), for example
            // "QUANTITY_FAILURE". Only a positive ID reads from the resource pool.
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
            return this.resourceId;
        }
    }

    /**
     * Primary key
     * maps to column 'TRAN_ID' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = false)
    @Id() 
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_PFDC_BOOKING_FAILURE")
    private Long tranId;

    /**
     * Referenz zum identifizierenden Objekt (z.B. IDTN)
     * maps to column 'IDOC_ID' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = false)
    private Long idocId;

    /**
     * Quelle der Daten DATA_SOURCE
     * maps to column 'SOURCE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = false)
    private Integer source;

    /**
     * Status der Datenübernahme STATUS
     * maps to column 'STATUS' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = false)
    private Integer status;

    /**
     * Anlagedatum CREATE_DATE
     * maps to column 'CREATED' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Speicherzeitpunkt STAMP
     * maps to column 'STAMP' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Externe Quelle BOOK_CODE_EXTERNAL_SYSTEM
     * maps to column 'BOOK_CODE_EXTERNAL_SYSTEM' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "BOOK_CODE_EXTERNAL_SYSTEM", precision = 0, length = 80, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = false)
    private String bookCodeExternalSystem;

    /**
     * Fehlerart FAILURE_TYPE_CODE
     * maps to column 'FAILURE_TYPE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "FAILURE_TYPE_CODE", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = true)
    private String failureTypeCode;

    /**
     * Fehlerursache FAILURE_CAUSE_CODE
     * maps to column 'FAILURE_CAUSE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "FAILURE_CAUSE_CODE", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = true)
    private String failureCauseCode;

    /**
     * Fehlerbild FAILURE_IMAGE_CODE
     * maps to column 'FAILURE_IMAGE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "FAILURE_IMAGE_CODE", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = true)
    private String failureImageCode;

    /**
     * Fehlermenge QUANTITY_FAILURE
     * maps to column 'QUANTITY_FAILURE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     */
    @Column(name = "QUANTITY_FAILURE", precision = 0, length = 9, table = "TRAN_PFDC_BOOKING_FAILURE", nullable = false)
    private Integer quantityFailure;



    /**
     * No-argument constructor for JPA. created and stamp start as the construction time; every
     * other field starts null, including the non-nullable ones.
     */
    public TranTranPfdcBookingFailureDO() {
    }

    /**
     * Returns the Primary key
     * mapped to column 'TRAN_ID' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Primary key
     */
    public Long getTranId() {
        return this.tranId;
    }

    /**
     * Sets the Primary key
     * mapped to column 'TRAN_ID' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Primary key to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setTranId(Long aValue) {
        // The arguments mirror the TRAN_ID annotation: not nullable, length 19, precision 0. Keep
        // them in step with the annotation and the COLUMN constant.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING_FAILURE", "TRAN_ID", 19, 0, false);
        this.tranId = aValue;
        return this;
    }

    /**
     * Returns the Referenz zum identifizierenden Objekt (z.B. IDTN)
     * mapped to column 'IDOC_ID' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Referenz zum identifizierenden Objekt (z.B. IDTN)
     */
    public Long getIdocId() {
        return this.idocId;
    }

    /**
     * Sets the Referenz zum identifizierenden Objekt (z.B. IDTN)
     * mapped to column 'IDOC_ID' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Referenz zum identifizierenden Objekt (z.B. IDTN) to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setIdocId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING_FAILURE", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    /**
     * Returns the Quelle der Daten DATA_SOURCE
     * mapped to column 'SOURCE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Quelle der Daten DATA_SOURCE
     */
    public Integer getSource() {
        return this.source;
    }

    /**
     * Sets the Quelle der Daten DATA_SOURCE
     * mapped to column 'SOURCE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Quelle der Daten DATA_SOURCE to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setSource(Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING_FAILURE", "SOURCE", 3, 0, false);
        this.source = aValue;
        return this;
    }

    /**
     * Returns the Status der Datenübernahme STATUS
     * mapped to column 'STATUS' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Status der Datenübernahme STATUS
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * Sets the Status der Datenübernahme STATUS
     * mapped to column 'STATUS' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Status der Datenübernahme STATUS to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setStatus(Integer aValue) {
        // STATUS is length 3 in this table, not 5 as in TRAN_PERSON.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING_FAILURE", "STATUS", 3, 0, false);
        this.status = aValue;
        return this;
    }

    /**
     * Returns the Anlagedatum CREATE_DATE
     * mapped to column 'CREATED' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Anlagedatum CREATE_DATE
     */
    public Date getCreated() {
        // Returns a copy, so callers cannot change the stored date through the result.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets the Anlagedatum CREATE_DATE
     * mapped to column 'CREATED' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Anlagedatum CREATE_DATE to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setCreated(Date aValue) {
        // Precision 3 matches the timestamp column; the value is copied only after the check
        // returns.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING_FAILURE", "CREATED", 14, 3, false);
        // Keeps a private copy of the Date; null is passed on unchanged.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the Speicherzeitpunkt STAMP
     * mapped to column 'STAMP' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Speicherzeitpunkt STAMP
     */
    public Date getStamp() {
        // Returns a copy, as getCreated does.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the Speicherzeitpunkt STAMP
     * mapped to column 'STAMP' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Speicherzeitpunkt STAMP to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING_FAILURE", "STAMP", 14, 3, false);
        // Keeps a private copy; null is passed on unchanged.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the Externe Quelle BOOK_CODE_EXTERNAL_SYSTEM
     * mapped to column 'BOOK_CODE_EXTERNAL_SYSTEM' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Externe Quelle BOOK_CODE_EXTERNAL_SYSTEM
     */
    public String getBookCodeExternalSystem() {
        return this.bookCodeExternalSystem;
    }

    /**
     * Sets the Externe Quelle BOOK_CODE_EXTERNAL_SYSTEM
     * mapped to column 'BOOK_CODE_EXTERNAL_SYSTEM' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Externe Quelle BOOK_CODE_EXTERNAL_SYSTEM to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setBookCodeExternalSystem(String aValue) {
        // Not nullable, length 80; this is the only required text column of this table.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING_FAILURE", "BOOK_CODE_EXTERNAL_SYSTEM", 80, 0, false);
        this.bookCodeExternalSystem = aValue;
        return this;
    }

    /**
     * Returns the Fehlerart FAILURE_TYPE_CODE
     * mapped to column 'FAILURE_TYPE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Fehlerart FAILURE_TYPE_CODE
     */
    public String getFailureTypeCode() {
        return this.failureTypeCode;
    }

    /**
     * Sets the Fehlerart FAILURE_TYPE_CODE
     * mapped to column 'FAILURE_TYPE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Fehlerart FAILURE_TYPE_CODE to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setFailureTypeCode(String aValue) {
        // The three failure code columns all pass nullable true and length 20.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING_FAILURE", "FAILURE_TYPE_CODE", 20, 0, false);
        this.failureTypeCode = aValue;
        return this;
    }

    /**
     * Returns the Fehlerursache FAILURE_CAUSE_CODE
     * mapped to column 'FAILURE_CAUSE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Fehlerursache FAILURE_CAUSE_CODE
     */
    public String getFailureCauseCode() {
        return this.failureCauseCode;
    }

    /**
     * Sets the Fehlerursache FAILURE_CAUSE_CODE
     * mapped to column 'FAILURE_CAUSE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Fehlerursache FAILURE_CAUSE_CODE to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setFailureCauseCode(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING_FAILURE", "FAILURE_CAUSE_CODE", 20, 0, false);
        this.failureCauseCode = aValue;
        return this;
    }

    /**
     * Returns the Fehlerbild FAILURE_IMAGE_CODE
     * mapped to column 'FAILURE_IMAGE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Fehlerbild FAILURE_IMAGE_CODE
     */
    public String getFailureImageCode() {
        return this.failureImageCode;
    }

    /**
     * Sets the Fehlerbild FAILURE_IMAGE_CODE
     * mapped to column 'FAILURE_IMAGE_CODE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Fehlerbild FAILURE_IMAGE_CODE to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setFailureImageCode(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING_FAILURE", "FAILURE_IMAGE_CODE", 20, 0, false);
        this.failureImageCode = aValue;
        return this;
    }

    /**
     * Returns the Fehlermenge QUANTITY_FAILURE
     * mapped to column 'QUANTITY_FAILURE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @return the Fehlermenge QUANTITY_FAILURE
     */
    public Integer getQuantityFailure() {
        return this.quantityFailure;
    }

    /**
     * Sets the Fehlermenge QUANTITY_FAILURE
     * mapped to column 'QUANTITY_FAILURE' in table 'TRAN_PFDC_BOOKING_FAILURE'
     *
     * @param aValue the Fehlermenge QUANTITY_FAILURE to set
     *
     * @return this
     */
    public TranTranPfdcBookingFailureDO setQuantityFailure(Integer aValue) {
        // Not nullable, length 9, and there is no default value, so the field stays null until it
        // is set.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING_FAILURE", "QUANTITY_FAILURE", 9, 0, false);
        this.quantityFailure = aValue;
        return this;
    }






    /**
     * Equality method
     *
     * @param aObject other object to compare this one to
     *
     * @return true if other object equals this one based on all primary keys
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class match: a subclass instance never equals an instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranPfdcBookingFailureDO other = (TranTranPfdcBookingFailureDO) aObject;
        // Two entities with a null tranId compare equal, but hashCode on them throws.
        if (this.tranId == null) {
            if (other.tranId != null) {
                return false;
            }
        } else if (!this.tranId.equals(other.tranId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws before the id is assigned, so unsaved instances cannot go into hash-based
        // collections. With tranId 5L the hash is 31 + 5 = 36.
        if (this.tranId == null) {
            throw new IllegalStateException("Identifier tranId is null!");
        } else {
            hashCode = PRIME * hashCode + this.tranId.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * toString method
     *
     * @param dumpAttrs give true if attributes should be output, too
     *
     * @return String describing entity contents
     */
    public String toString(boolean dumpAttrs) {
        // Formatting is handled by DataObjectUtility; the no-argument toString always passes true.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, dumpAttrs);
    }


}
