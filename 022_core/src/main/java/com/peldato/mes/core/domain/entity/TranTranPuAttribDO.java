package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
 * A class linking lifetime attributes to the product unit (table TRAN.TRAN_PU_ATTRIB).<br>
 * This class is mapped by the TRAN.TRAN_PU_ATTRIB table.<br>
 * The TRAN_PU_ATTRIB table is used to hold lifetime attributes for specific product 
 * units.<br>
 * <p>Additional table description:<br>
 * Database Table TRAN.TRAN_PU_ATTRIB holds lifetime attributes for product units.<br/>
 * The primary key of this entity consists of the attributes attribId, attribName, 
 * created, source, stamp and attribClassName.<br>
 * The entity is mapped to the table TRAN_PU_ATTRIB.<br>
 * </p>
 */
@Entity
@Table( name = "TRAN_PU_ATTRIB", schema = "TRAN" )
@IdClass( TranTranPuAttribDOBranchKey.class )
public class TranTranPuAttribDO
  implements Serializable, DO
{
    /**
     * Attribute specifying the Java serial version UID.
     */
    @Transient private static final long serialVersionUID = 1419207347L;

    /**
     * An enumeration containing all possible columns of the table TRAN_PU_ATTRIB.
     */
    public enum COLUMN implements ColumnInfo{
        ATTRIB_ID(0,false, 19, Long.class),
        ATTRIB_NAME(0,false, 40, String.class),
        ATTRIB_VALUE(0,true, 512, String.class),
        CREATED(0,false, 14, Date.class),
        SOURCE(0,true, 1, Integer.class),
        STAMP(0,false, 14, Date.class),
        STATUS(0,true, 3, Integer.class),
        /**
         * ERP_TRANSFER keeps length 1 while APS_TRANSFER allows 9 digits. The setters pass these
         * same lengths to testFormat, so any value too long for its column is rejected when it is
         * set.
         */
        ERP_TRANSFER(0,true, 1, Integer.class),
        APS_TRANSFER(0,true, 9, Integer.class),
        SCT_TRANSFER(0,true, 1, Integer.class),
        ATTRIB_CLASS_NAME(0,false, 80, String.class),
        ATTRIB_DATA_TYPE(0,true, 10, String.class),
        EDITABLE_BY(0,true, 10, String.class),
        PUB_SUB_MESSAGE_SENDER(0,true, 1, Integer.class),
        ATTRIB_DESC(0,true, 256, String.class),
        /**
         * DELETE_FLAG is reported as Boolean, but the field below stores it as an Integer 1 or 0.
         * Code that reads the column type from this enum sees Boolean and not the stored form.
         */
        DELETE_FLAG(0,true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The resource id decides how toString() resolves the column name. Only a value greater
         * than zero causes a lookup in the resource pool.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Getter function for colum type
         */
        public Class getType() {
            return this.type;
        }

        /**
         * Getter function for maximum length of column data.
         */
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
        * Getter function for column name as string, resolved from the resource pool if a resource id is set.
        */
        public String toString() {
            // A zero or negative id skips the pool lookup, which keeps names such as "ATTRIB_NAME"
            // independent of any loaded resources.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return this.name();
        }

        /**
         * Getter function to distringuish if null is a valid value in the column.
         * @return True if the column may have null values, false else.
         *
         */
        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Attribute specifying a unique technical id for identification of the lifetime attribute entry.
     */
    @Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_PU_ATTRIB", nullable = false )
    @Id
    @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_TRAN_PU_ATTRIB" )
    private Long attribId;
    /**
     * Attribute specifying the name of the attribute.
     */
    @Column(name = "ATTRIB_NAME", precision = 0, length = 40, table = "TRAN_PU_ATTRIB", nullable = false )
    @Id
    private String attribName;
    /**
     * Value of the attribute with this certain name and at the given time stamp.
     */
    @Column(name = "ATTRIB_VALUE", precision = 0, length = 512, table = "TRAN_PU_ATTRIB", nullable = true)
    private String attribValue;
    /**
     * Key element <C>CREATED</C>.<br>
     * For more details refer to {@link TranTranPuAttribDOBranchKey#getCreated() 
     * TranTranPuAttribDOBranchKey.getCreated()} .
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_PU_ATTRIB", nullable = false )
    @Id
    @Temporal( value = TemporalType.TIMESTAMP )
    private Date created = new Date();
    /**
     * Key element <C>SOURCE</C>.<br>
     * For more details refer to {@link TranTranPuAttribDOBranchKey#getSource() TranTranPuAttribDOBranchKey.getSource()}
     * .
     */
    @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_PU_ATTRIB", nullable = true)
    @Id
    private Integer source = 0;
    /**
     * Key element <C>STAMP</C>.<br>
     * For more details refer to {@link TranTranPuAttribDOBranchKey#getStamp() TranTranPuAttribDOBranchKey.getStamp()}
     * .
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_PU_ATTRIB", nullable = false )
    @Id
    @Temporal( value = TemporalType.TIMESTAMP )
    private Date stamp = new Date();
    /**
     * Attribute specifying the status flag of the data record.
     */
    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_PU_ATTRIB", nullable = true)
    private Integer status = 0;
    /**
     * Attribute specifying whether an entry has been transferred to ERP.
     */
    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "TRAN_PU_ATTRIB", nullable = true)
    private Integer erpTransfer = 0;
    /**
     * Attribute specifying whether an entry has been transferred to APS.
     */
    @Column(name = "APS_TRANSFER", precision = 0, length = 9, table = "TRAN_PU_ATTRIB", nullable = true)
    private Integer apsTransfer;
    /**
     * Attribute specifying whether an entry has been transferred to SCT.
     */
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "TRAN_PU_ATTRIB", nullable = true)
    private Integer sctTransfer;
    /**
     * Key element <C>ATTRIB_CLASS_NAME</C>.<br>
     * For more details refer to {@link TranTranPuAttribDOBranchKey#getAttribClassName() TranTranPuAttribDOBranchKey.getAttribClassName()}
     * .
     */
    @Column(name = "ATTRIB_CLASS_NAME", precision = 0, length = 80, table = "TRAN_PU_ATTRIB", nullable = false )
    @Id
    private String attribClassName = "-";
    /**
     * Attribute specifying the data type of ATTRIB_VALUE.
     */
    @Column(name = "ATTRIB_DATA_TYPE", precision = 0, length = 10, table = "TRAN_PU_ATTRIB", nullable = true)
    private String attribDataType;
    /**
     * Attribute specifying who is allowed to edit the attribute.
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "TRAN_PU_ATTRIB", nullable = true)
    private String editableBy;
    /**
     * Attribute specifying if the record should be sent via PubSub.
     */
    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "TRAN_PU_ATTRIB", nullable = true)
    private Integer pubSubMessageSender;
    /**
     * Attribute used to set a description for the table entry.
     */
    @Column(name = "ATTRIB_DESC", precision = 0, length = 256, table = "TRAN_PU_ATTRIB", nullable = true)
    private String attribDesc;
    /**
     * Delete flag to indicate that the LTA must be removed, stored as 1 or 0.
     */
    @Column(name = "DELETE_FLAG", precision = 0, length = 1, table = "TRAN_PU_ATTRIB", nullable = true)
    private Integer deleteFlag = 0;

    /**
     * Getter function for attribute <C>attribId</C>.
     */
    public Long getAttribId() {
        // This key is generated from the sequence SEQ_TRAN_PU_ATTRIB, so it is null until the
        // entity has been assigned an id. Until then, hashCode() throws.
        return attribId;
    }

    /**
     * Setter function for attribute <C>attribId</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setAttribId(final Long aValue) {
        // The second argument is false here, so a null id is passed to the format check as a
        // disallowed value, matching the non-null key column.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_ID",
                                     19,
                                     0,
                                     false);
        this.attribId = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>attribName</C>.
     */
    public String getAttribName() {
        return attribName;
    }

    /**
     * Setter function for attribute <C>attribName</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setAttribName(final String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_NAME",
                                     40,
                                     0,
                                     false);
        this.attribName = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>attribValue</C>.
     */
    public String getAttribValue() {
        return attribValue;
    }

    /**
     * Setter function for attribute <C>attribValue</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setAttribValue(final String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_VALUE",
                                     512,
                                     0,
                                     false);
        this.attribValue = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>created</C>.
     */
    public Date getCreated() {
        // A copy is returned so that callers cannot change a key part of this entity in place
        // through the Date they receive. A null field gives null, not an exception.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter function for attribute <C>created</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "CREATED",
                                     14,
                                     3,
                                     false);
        // The caller's Date is copied, so changing it afterwards does not change this key. Null is
        // copied as null, but the testFormat call above has already been told the column does not
        // accept null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Getter function for attribute <C>source</C>.
     */
    public Integer getSource() {
        return source;
    }

    /**
     * Setter function for attribute <C>source</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setSource(final Integer aValue) {
        // SOURCE is a key column but is declared nullable here, in the enum and in @Column.
        // Because the field starts at 0, a new entity has a source value unless null is set
        // explicitly, and a null source makes hashCode() throw.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "SOURCE",
                                     1,
                                     0,
                                     false);
        this.source = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>stamp</C>.
     */
    public Date getStamp() {
        // The same copy-on-read rule as for created applies, because stamp is also part of the
        // key.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter function for attribute <C>stamp</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "STAMP",
                                     14,
                                     3,
                                     false);
        // Both created and stamp default to the time of construction. Entities built within the
        // same millisecond can share these two key parts, so they are then told apart by the other
        // key columns.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Getter function for attribute <C>status</C>.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Setter function for attribute <C>status</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setStatus(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "STATUS",
                                     3,
                                     0,
                                     false);
        this.status = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>erpTransfer</C>.
     */
    public Integer getErpTransfer() {
        return erpTransfer;
    }

    /**
     * Setter function for attribute <C>erpTransfer</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setErpTransfer(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "ERP_TRANSFER",
                                     1,
                                     0,
                                     false);
        this.erpTransfer = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>apsTransfer</C>.
     */
    public Integer getApsTransfer() {
        return apsTransfer;
    }

    /**
     * Setter function for attribute <C>apsTransfer</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setApsTransfer(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "APS_TRANSFER",
                                     9,
                                     0,
                                     false);
        this.apsTransfer = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>sctTransfer</C>.
     */
    public Integer getSctTransfer() {
        return sctTransfer;
    }

    /**
     * Setter function for attribute <C>sctTransfer</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setSctTransfer(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "SCT_TRANSFER",
                                     1,
                                     0,
                                     false);
        this.sctTransfer = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>attribClassName</C>.
     */
    public String getAttribClassName() {
        return attribClassName;
    }

    /**
     * Setter function for attribute <C>attribClassName</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setAttribClassName(final String aValue) {
        // attribClassName starts as "-" rather than null. This keeps the non-null key column
        // filled, and hashCode() working, when a caller never sets it.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_CLASS_NAME",
                                     80,
                                     0,
                                     false);
        this.attribClassName = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>attribDataType</C>.
     */
    public String getAttribDataType() {
        return attribDataType;
    }

    /**
     * Setter function for attribute <C>attribDataType</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setAttribDataType(final String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_DATA_TYPE",
                                     10,
                                     0,
                                     false);
        this.attribDataType = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>editableBy</C>.
     */
    public String getEditableBy() {
        return editableBy;
    }

    /**
     * Setter function for attribute <C>editableBy</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setEditableBy(final String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "EDITABLE_BY",
                                     10,
                                     0,
                                     false);
        this.editableBy = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>pubSubMessageSender</C>.
     */
    public Integer getPubSubMessageSender() {
        return pubSubMessageSender;
    }

    /**
     * Setter function for attribute <C>pubSubMessageSender</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setPubSubMessageSender(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "PUB_SUB_MESSAGE_SENDER",
                                     1,
                                     0,
                                     false);
        this.pubSubMessageSender = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>attribDesc</C>.
     */
    public String getAttribDesc() {
        return attribDesc;
    }

    /**
     * Setter function for attribute <C>attribDesc</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setAttribDesc(final String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "TRAN_PU_ATTRIB",
                                     "ATTRIB_DESC",
                                     256,
                                     0,
                                     false);
        this.attribDesc = aValue;

        return this;
    }

    /**
     * Getter function for attribute <C>deleteFlag</C>.
     */
    public Boolean isDeleteFlag() {
        // The stored Integer is turned into text and then parsed as Boolean. For a null flag the
        // parser receives the text "null", not a null reference. What 1 and 0 become depends on
        // ValueParser.format.
        return ( ValueParser.format(Boolean.class,
                                               String.valueOf(deleteFlag)));
    }

    /**
     * Setter function for attribute <C>deleteFlag</C>.
     * @param aValue New value to be stored in the attribute.
     */
    public TranTranPuAttribDO setDeleteFlag(final Boolean aValue) {
        // A null argument leaves temp null, which clears the flag and skips the format check
        // entirely.
        Integer temp = null;

        if ( null != aValue ) {
            // The Boolean is stored in database form: true becomes 1 and false becomes 0, which
            // fits the one-digit column.
            temp = ( aValue ) ? ( 1 ) : ( 0 );
            
            DataObjectUtility.testFormat(temp,
                                         true,
                                         "TRAN_PU_ATTRIB",
                                         "DELETE_FLAG",
                                         1,
                                         0,
                                         false);
        }

        this.deleteFlag = temp;

        return this;
    }

    /**
     * Equality uses only the six primary-key fields, the same fields as the key class and
     * hashCode(). Two rows with different values but the same key are therefore equal.
     */
    public boolean equals(final Object aObject) {
        if ( this == aObject ) {
            return true;
        }

        if ( aObject == null ) {
            return false;
        }

        // The check compares exact classes, so a subclass instance never equals a
        // TranTranPuAttribDO, even when all key fields match.
        if ( getClass() != aObject.getClass() ) {
            return false;
        }

        final TranTranPuAttribDO other = ( TranTranPuAttribDO )aObject;

        if ( attribId == null ) {
            if ( other.attribId != null ) {
                return false;
            }
        } else if ( !attribId.equals(other.attribId) ) {
            return false;
        }

        if ( attribName == null ) {
            if ( other.attribName != null ) {
                return false;
            }
        } else if ( !attribName.equals(other.attribName) ) {
            return false;
        }

        if ( created == null ) {
            if ( other.created != null ) {
                return false;
            }
        } else if ( !created.equals(other.created) ) {
            return false;
        }

        if ( source == null ) {
            if ( other.source != null ) {
                return false;
            }
        } else if ( !source.equals(other.source) ) {
            return false;
        }

        if ( stamp == null ) {
            if ( other.stamp != null ) {
                return false;
            }
        } else if ( !stamp.equals(other.stamp) ) {
            return false;
        }

        if ( attribClassName == null ) {
            if ( other.attribClassName != null ) {
                return false;
            }
        } else if ( !attribClassName.equals(other.attribClassName) ) {
            return false;
        }

        return true;
    }

    /**
     * @return A hash code for this DO.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Unlike equals(), which treats null fields as comparable, hashCode() refuses to run on an
        // incomplete key. An entity with no id yet, or with a source set to null, cannot be put
        // into a hash-based collection.
        if ( attribId == null ) {
            throw new IllegalStateException("Identifier attribId is null!");
        }
        
        // The running total is multiplied by 31 before each field's hash is added. Field order
        // therefore matters and must stay the same as in the key class.
        hashCode = PRIME * hashCode + attribId.hashCode();

        if ( attribName == null ) {
            throw new IllegalStateException("Identifier attribName is null!");
        }
        
        hashCode = PRIME * hashCode + attribName.hashCode();

        if ( created == null ) {
            throw new IllegalStateException("Identifier created is null!");
        }
        
        hashCode = PRIME * hashCode + created.hashCode();

        if ( source == null ) {
            throw new IllegalStateException("Identifier source is null!");
        }
        
        hashCode = PRIME * hashCode + source.hashCode();

        if ( stamp == null ) {
            throw new IllegalStateException("Identifier stamp is null!");
        }
        
        hashCode = PRIME * hashCode + stamp.hashCode();

        if ( attribClassName == null ) {
            throw new IllegalStateException("Identifier attribClassName is null!");
        }
        
        hashCode = PRIME * hashCode + attribClassName.hashCode();

        return hashCode;
    }

    /**
     * Provide textual representation of object.
     * @return String representation of this object.
     */
    public String toString() {
        return toString(true);
    }

    /**
     * Provide textual representation of object.
     * @param trace Flag passed on to the data object utility.
     * @return String representation of this object.
     */
    public String toString(final boolean trace) {
        // The flag is passed on to DataObjectUtility unchanged, and the no-argument toString()
        // always passes true.
        return DataObjectUtility.toString(this,
                                          trace);
    }

    /**
     * Method used to check if all LTAs need to be deleted.
     * @return True if all LTAs need to be deleted, False else.
     */
    public boolean isDeleteAllAttribs() {
        boolean result = false;
        
        // "*" and "-1" are treated as wildcard names that mean every attribute. A null name throws
        // NullPointerException here. A null delete flag also fails, when isDeleteFlag() returns
        // null and the result is unboxed. The name is checked before the flag, so a non-wildcard
        // name never reaches isDeleteFlag().
        if (  ( getAttribName().equals("*") || getAttribName().equals("-1") ) && isDeleteFlag() ) {
            result = true;
        }
        
        return result;
    }
}
