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
 * Persons<br /><pre>Type: Entity Business Object
Mapped as: TRAN_PERSON</pre>
*/
@Entity()
@Table(name = "TRAN_PERSON", schema = "TRAN")
public class TranTranPersonDO implements Serializable, DO {

    /**
     * Serial Version UID
     */
    @Transient
    private static final long serialVersionUID = 64694983L;

    /**
     * Information about how this entity is mapped
     *
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Mapped to TRAN_PERSON.TRAN_ID
         */
        TRAN_ID(0, false, 19, Long.class),
        /**
         * Mapped to TRAN_PERSON.IDOC_ID
         */
        IDOC_ID(0, false, 19, Long.class),
        /**
         * Mapped to TRAN_PERSON.SOURCE
         */
        SOURCE(0, false, 3, Integer.class),
        /**
         * Mapped to TRAN_PERSON.STATUS
         */
        STATUS(0, false, 5, Integer.class),
        /**
         * Mapped to TRAN_PERSON.CREATED
         */
        CREATED(0, false, 14, Date.class),
        /**
         * Mapped to TRAN_PERSON.STAMP
         */
        STAMP(0, false, 14, Date.class),
        /**
         * Mapped to TRAN_PERSON.CLIENT_NO
         */
        CLIENT_NO(0, false, 20, String.class),
        /**
         * Mapped to TRAN_PERSON.COMPANY_NO
         */
        COMPANY_NO(0, false, 20, String.class),
        /**
         * Mapped to TRAN_PERSON.PLANT_NO
         */
        PLANT_NO(0, false, 20, String.class),
        /**
         * Mapped to TRAN_PERSON.PERS_NO
         */
        PERS_NO(0, true, 10, String.class),
        /**
         * Mapped to TRAN_PERSON.FIRST_NAME
         */
        FIRST_NAME(0, false, 30, String.class),
        /**
         * Mapped to TRAN_PERSON.NAME
         */
        NAME(0, false, 20, String.class),
        /**
         * Mapped to TRAN_PERSON.USER_ID
         */
        USER_ID(0, false, 50, String.class),
        /**
         * Mapped to TRAN_PERSON.EXTERNAL_ID
         */
        EXTERNAL_ID(0, true, 250, String.class),
        /**
         * Mapped to TRAN_PERSON.PASSWORD
         */
        PASSWORD(0, true, 40, String.class),
        /**
         * Mapped to TRAN_PERSON.APS_TRANSFER
         */
        APS_TRANSFER(0, true, 1, Integer.class);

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
            // All four values are fixed per constant, so each COLUMN carries the same length,
            // nullability and type as the matching @Column annotation on the field below; changing
            // one without the other lets them disagree.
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

        /**
         * Every constant here is built with resource ID 0, so this always falls through to name()
         * and prints the constant's identifier, for example "PERS_NO". A positive ID would switch
         * the text to the resource pool lookup.
         */
        @Override
        public String toString() {
            // Only IDs above zero are looked up; zero and negative IDs never reach the resource
            // pool.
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
     * maps to column 'TRAN_ID' in table 'TRAN_PERSON'
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_PERSON", nullable = false)
    @Id() 
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_PERSON")
    private Long tranId;

    /**
     * Reference to identifying object ID
     * maps to column 'IDOC_ID' in table 'TRAN_PERSON'
     */
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_PERSON", nullable = false)
    private Long idocId;

    /**
     * Source of data
     * maps to column 'SOURCE' in table 'TRAN_PERSON'
     */
    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_PERSON", nullable = false)
    private Integer source;

    /**
     * Status of data transfer
     * maps to column 'STATUS' in table 'TRAN_PERSON'
     */
    @Column(name = "STATUS", precision = 0, length = 5, table = "TRAN_PERSON", nullable = false)
    private Integer status;

    /**
     * Creation date
     * maps to column 'CREATED' in table 'TRAN_PERSON'
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_PERSON", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Timestamp of last transfer to the database
     * maps to column 'STAMP' in table 'TRAN_PERSON'
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_PERSON", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Client number
     * maps to column 'CLIENT_NO' in table 'TRAN_PERSON'
     */
    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_PERSON", nullable = false)
    private String clientNo;

    /**
     * Company number
     * maps to column 'COMPANY_NO' in table 'TRAN_PERSON'
     */
    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_PERSON", nullable = false)
    private String companyNo;

    /**
     * Plant number
     * maps to column 'PLANT_NO' in table 'TRAN_PERSON'
     */
    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_PERSON", nullable = false)
    private String plantNo;

    /**
     * Person number
     * maps to column 'PERS_NO' in table 'TRAN_PERSON'
     */
    @Column(name = "PERS_NO", precision = 0, length = 10, table = "TRAN_PERSON", nullable = true)
    private String persNo;

    /**
     * Firstname of person
     * maps to column 'FIRST_NAME' in table 'TRAN_PERSON'
     */
    @Column(name = "FIRST_NAME", precision = 0, length = 30, table = "TRAN_PERSON", nullable = false)
    private String firstName;

    /**
     * Lastname of person
     * maps to column 'NAME' in table 'TRAN_PERSON'
     */
    @Column(name = "NAME", precision = 0, length = 20, table = "TRAN_PERSON", nullable = false)
    private String name;

    /**
     * User id for the MES system
     * maps to column 'USER_ID' in table 'TRAN_PERSON'
     */
    @Column(name = "USER_ID", precision = 0, length = 50, table = "TRAN_PERSON", nullable = false)
    private String userId;

    /**
     * External id for the MES system
     * maps to column 'EXTERNAL_ID' in table 'TRAN_PERSON'
     */
    @Column(name = "EXTERNAL_ID", precision = 0, length = 250, table = "TRAN_PERSON", nullable = true)
    private String externalId;

    /**
     * Password of the person
     * maps to column 'PASSWORD' in table 'TRAN_PERSON'
     */
    @Column(name = "PASSWORD", precision = 0, length = 40, table = "TRAN_PERSON", nullable = true)
    private String password;

    /**
     * Transfer for APS only
     * maps to column 'APS_TRANSFER' in table 'TRAN_PERSON'
     */
    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "TRAN_PERSON", nullable = true)
    private Integer apsTransfer = 1;



    /**
     * No-argument constructor as required by JPA. A new instance already has created and stamp set
     * to the moment of construction and apsTransfer set to 1; every other mapped field starts
     * null.
     */
    public TranTranPersonDO() {
    }

    /**
     * Returns the Primary key
     * mapped to column 'TRAN_ID' in table 'TRAN_PERSON'
     *
     * @return the Primary key
     */
    public Long getTranId() {
        return this.tranId;
    }

    /**
     * Sets the Primary key
     * mapped to column 'TRAN_ID' in table 'TRAN_PERSON'
     *
     * @param aValue the Primary key to set
     *
     * @return this
     */
    public TranTranPersonDO setTranId(Long aValue) {
        // The arguments repeat the column metadata: nullable flag, table, column, length 19 and
        // precision 0. They must stay in step with the @Column annotation and the COLUMN constant.
        // The field is assigned only after this call returns.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "TRAN_ID", 19, 0, false);
        this.tranId = aValue;
        return this;
    }

    /**
     * Returns the Reference to identifying object ID
     * mapped to column 'IDOC_ID' in table 'TRAN_PERSON'
     *
     * @return the Reference to identifying object ID
     */
    public Long getIdocId() {
        return this.idocId;
    }

    /**
     * Sets the Reference to identifying object ID
     * mapped to column 'IDOC_ID' in table 'TRAN_PERSON'
     *
     * @param aValue the Reference to identifying object ID to set
     *
     * @return this
     */
    public TranTranPersonDO setIdocId(Long aValue) {
        // Nullable flag false, length 19 and precision 0 match the IDOC_ID annotation.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    /**
     * Returns the Source of data
     * mapped to column 'SOURCE' in table 'TRAN_PERSON'
     *
     * @return the Source of data
     */
    public Integer getSource() {
        return this.source;
    }

    /**
     * Sets the Source of data
     * mapped to column 'SOURCE' in table 'TRAN_PERSON'
     *
     * @param aValue the Source of data to set
     *
     * @return this
     */
    public TranTranPersonDO setSource(Integer aValue) {
        // Nullable flag false and length 3 match the SOURCE annotation.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "SOURCE", 3, 0, false);
        this.source = aValue;
        return this;
    }

    /**
     * Returns the Status of data transfer
     * mapped to column 'STATUS' in table 'TRAN_PERSON'
     *
     * @return the Status of data transfer
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * Sets the Status of data transfer
     * mapped to column 'STATUS' in table 'TRAN_PERSON'
     *
     * @param aValue the Status of data transfer to set
     *
     * @return this
     */
    public TranTranPersonDO setStatus(Integer aValue) {
        // STATUS is declared with length 5 in this table, unlike the length 3 STATUS of
        // TRAN_PFDC_BOOKING_FAILURE.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "STATUS", 5, 0, false);
        this.status = aValue;
        return this;
    }

    /**
     * Returns the Creation date
     * mapped to column 'CREATED' in table 'TRAN_PERSON'
     *
     * @return the Creation date
     */
    public Date getCreated() {
        // Returns a copy so a caller that mutates the returned Date cannot change the stored
        // value.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets the Creation date
     * mapped to column 'CREATED' in table 'TRAN_PERSON'
     *
     * @param aValue the Creation date to set
     *
     * @return this
     */
    public TranTranPersonDO setCreated(Date aValue) {
        // Precision 3 is passed here, matching the precision of the timestamp column, while the
        // numeric and text columns pass 0.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "CREATED", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach this entity. Null is
        // passed on unchanged once the format check has returned.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the Timestamp of last transfer to the database
     * mapped to column 'STAMP' in table 'TRAN_PERSON'
     *
     * @return the Timestamp of last transfer to the database
     */
    public Date getStamp() {
        // Returns a copy for the same reason as getCreated.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the Timestamp of last transfer to the database
     * mapped to column 'STAMP' in table 'TRAN_PERSON'
     *
     * @param aValue the Timestamp of last transfer to the database to set
     *
     * @return this
     */
    public TranTranPersonDO setStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "STAMP", 14, 3, false);
        // Stores a copy; null is kept as null.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the Client number
     * mapped to column 'CLIENT_NO' in table 'TRAN_PERSON'
     *
     * @return the Client number
     */
    public String getClientNo() {
        return this.clientNo;
    }

    /**
     * Sets the Client number
     * mapped to column 'CLIENT_NO' in table 'TRAN_PERSON'
     *
     * @param aValue the Client number to set
     *
     * @return this
     */
    public TranTranPersonDO setClientNo(String aValue) {
        // The length limit is 20 for CLIENT_NO, COMPANY_NO and PLANT_NO alike.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "CLIENT_NO", 20, 0, false);
        this.clientNo = aValue;
        return this;
    }

    /**
     * Returns the Company number
     * mapped to column 'COMPANY_NO' in table 'TRAN_PERSON'
     *
     * @return the Company number
     */
    public String getCompanyNo() {
        return this.companyNo;
    }

    /**
     * Sets the Company number
     * mapped to column 'COMPANY_NO' in table 'TRAN_PERSON'
     *
     * @param aValue the Company number to set
     *
     * @return this
     */
    public TranTranPersonDO setCompanyNo(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "COMPANY_NO", 20, 0, false);
        this.companyNo = aValue;
        return this;
    }

    /**
     * Returns the Plant number
     * mapped to column 'PLANT_NO' in table 'TRAN_PERSON'
     *
     * @return the Plant number
     */
    public String getPlantNo() {
        return this.plantNo;
    }

    /**
     * Sets the Plant number
     * mapped to column 'PLANT_NO' in table 'TRAN_PERSON'
     *
     * @param aValue the Plant number to set
     *
     * @return this
     */
    public TranTranPersonDO setPlantNo(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "PLANT_NO", 20, 0, false);
        this.plantNo = aValue;
        return this;
    }

    /**
     * Returns the Person number
     * mapped to column 'PERS_NO' in table 'TRAN_PERSON'
     *
     * @return the Person number
     */
    public String getPersNo() {
        return this.persNo;
    }

    /**
     * Sets the Person number
     * mapped to column 'PERS_NO' in table 'TRAN_PERSON'
     *
     * @param aValue the Person number to set
     *
     * @return this
     */
    public TranTranPersonDO setPersNo(String aValue) {
        // PERS_NO is one of the few columns passed nullable true, in line with its annotation and
        // COLUMN constant.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_PERSON", "PERS_NO", 10, 0, false);
        this.persNo = aValue;
        return this;
    }

    /**
     * Returns the Firstname of person
     * mapped to column 'FIRST_NAME' in table 'TRAN_PERSON'
     *
     * @return the Firstname of person
     */
    public String getFirstName() {
        return this.firstName;
    }

    /**
     * Sets the Firstname of person
     * mapped to column 'FIRST_NAME' in table 'TRAN_PERSON'
     *
     * @param aValue the Firstname of person to set
     *
     * @return this
     */
    public TranTranPersonDO setFirstName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "FIRST_NAME", 30, 0, false);
        this.firstName = aValue;
        return this;
    }

    /**
     * Returns the Lastname of person
     * mapped to column 'NAME' in table 'TRAN_PERSON'
     *
     * @return the Lastname of person
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the Lastname of person
     * mapped to column 'NAME' in table 'TRAN_PERSON'
     *
     * @param aValue the Lastname of person to set
     *
     * @return this
     */
    public TranTranPersonDO setName(String aValue) {
        // NAME allows only 20 characters while FIRST_NAME allows 30.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "NAME", 20, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Returns the User id for the MES system
     * mapped to column 'USER_ID' in table 'TRAN_PERSON'
     *
     * @return the User id for the MES system
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Sets the User id for the MES system
     * mapped to column 'USER_ID' in table 'TRAN_PERSON'
     *
     * @param aValue the User id for the MES system to set
     *
     * @return this
     */
    public TranTranPersonDO setUserId(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_PERSON", "USER_ID", 50, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns the External id for the MES system
     * mapped to column 'EXTERNAL_ID' in table 'TRAN_PERSON'
     *
     * @return the External id for the MES system
     */
    public String getExternalId() {
        return this.externalId;
    }

    /**
     * Sets the External id for the MES system
     * mapped to column 'EXTERNAL_ID' in table 'TRAN_PERSON'
     *
     * @param aValue the External id for the MES system to set
     *
     * @return this
     */
    public TranTranPersonDO setExternalId(String aValue) {
        // Nullable flag true and length 250, the longest text column of this table.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_PERSON", "EXTERNAL_ID", 250, 0, false);
        this.externalId = aValue;
        return this;
    }

    /**
     * Returns the Password of the person
     * mapped to column 'PASSWORD' in table 'TRAN_PERSON'
     *
     * @return the Password of the person
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * Sets the Password of the person
     * mapped to column 'PASSWORD' in table 'TRAN_PERSON'
     *
     * @param aValue the Password of the person to set
     *
     * @return this
     */
    public TranTranPersonDO setPassword(String aValue) {
        // Nullable flag true and length 40; the value is stored exactly as passed, with no change
        // made here.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_PERSON", "PASSWORD", 40, 0, false);
        this.password = aValue;
        return this;
    }

    /**
     * Returns the Transfer for APS only
     * mapped to column 'APS_TRANSFER' in table 'TRAN_PERSON'
     *
     * @return the Transfer for APS only
     */
    public Integer getApsTransfer() {
        return this.apsTransfer;
    }

    /**
     * Sets the Transfer for APS only
     * mapped to column 'APS_TRANSFER' in table 'TRAN_PERSON'
     *
     * @param aValue the Transfer for APS only to set
     *
     * @return this
     */
    public TranTranPersonDO setApsTransfer(Integer aValue) {
        // Nullable true and length 1. The field itself starts at 1 rather than null, so a caller
        // has to set it explicitly to store null.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_PERSON", "APS_TRANSFER", 1, 0, false);
        this.apsTransfer = aValue;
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
        // Identity check first, so an entity always equals itself, even when tranId is null.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison: a subclass instance never equals an instance of this class, even
        // with the same tranId.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranPersonDO other = (TranTranPersonDO) aObject;
        // Two instances that both have a null tranId count as equal, so unsaved entities compare
        // equal to each other. hashCode on such instances throws, though.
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
        // The hash depends only on tranId, which keeps it consistent with equals. Example: for
        // tranId 5L the result is 31 * 1 + 5 = 36.
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException instead of returning a value. Putting an entity into a
        // HashSet or using it as a HashMap key before tranId is set fails.
        if (this.tranId == null) {
            throw new IllegalStateException("Identifier tranId is null!");
        } else {
            hashCode = PRIME * hashCode + this.tranId.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // The plain toString always includes the attributes.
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
        // Formatting is left to DataObjectUtility; dumpAttrs false asks it for the short form.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, dumpAttrs);
    }

    /**********************************************************
     * additional properties without a column mapping
     **********************************************************/
    @Transient
    private long werkId;
 
    @Transient
    private long clientId;
    @Transient
    private long companyId;
 
    /**
     * Plain int, so it reads 0 until setErrorCode is called.
     */
    @Transient
    private int errorCode;

    /**
     * Primitive long: an unset value reads as 0, not null.
     */
    public long getWerkId() {
        return this.werkId;
    }
    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }
  

    public long getClientId() {
        return this.clientId;
    }
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }
 
    public long getCompanyId() {
        return this.companyId;
    }
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
 
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

}
