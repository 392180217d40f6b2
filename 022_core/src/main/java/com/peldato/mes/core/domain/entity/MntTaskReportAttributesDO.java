package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity row for one named attribute of a task report. The class-level unique key says no two rows
 * may share the same TASK_REPORT_ID and ATTRIB_NAME pair.
 */
@UniqueKeys({MntTaskReportAttributesUniqueUniqueKey.class})
@MappedClass(name="TaskReportAttribute", description="Task Report Attribute"
			,since="9.52.00"
)
@Entity
@Table(name="TASK_REPORT_ATTRIBUTES",schema="MNT")
public class MntTaskReportAttributesDO implements Serializable,DO {

    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = 609011L;

    @Column(name="STAMP",table="TASK_REPORT_ATTRIBUTES",nullable=false,precision=3,length=14)
	@Temporal(TemporalType.TIMESTAMP)
    @SuppressWarnings("Convert2Diamond")
    private Date stamp = new Date ();

    @Column(name="CREATED",table="TASK_REPORT_ATTRIBUTES",nullable=false,precision=3,length=14)
	@Temporal(TemporalType.TIMESTAMP)
    @SuppressWarnings("Convert2Diamond")
    private Date created = new Date ();

    @Column(name="USER_ID",table="TASK_REPORT_ATTRIBUTES",nullable=false,precision=0,length=19)
    private Long userId;

    @MappedField(name = "name", description = "Name of the attribute. " , since = "9.52.00")
    @Column(name="ATTRIB_NAME",table="TASK_REPORT_ATTRIBUTES",nullable=false,precision=0,length=100)
    private String attribName;

    @MappedField(name = "value", description = "Value of the attribute.  " , since = "9.52.00")
    @Column(name="ATTRIB_VALUE",table="TASK_REPORT_ATTRIBUTES",nullable=false,precision=0,length=1024)
    private String attribValue;

    @Column(name="TASK_REPORT_ID",table="TASK_REPORT_ATTRIBUTES",nullable=false,precision=0,length=19)
    private Long taskReportId;


    /**
     * Returns the value of the STAMP.
     * @return the STAMP
     */
    public Date getStamp () {
       // Returns a copy because Date is mutable. A caller changing the returned Date cannot alter
       // this entity's STAMP.
       return stamp != null ? new Date( stamp.getTime() ) : null;
    }

    /**
     * Sets the value of the STAMP.
     * @param aValue the STAMP
     * @return <code>THIS</code>
     */
    public MntTaskReportAttributesDO setStamp ( Date aValue ) {

        // Every setter validates the value against the column's table, name, length and precision
        // before assigning. The value is checked before it is stored.
        DataObjectUtility.testFormat( aValue, false, "TASK_REPORT_ATTRIBUTES", "STAMP", 14, 3, false );

        // Stores a copy of the argument, so later changes to the caller's Date do not reach the
        // persisted value.
        this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;

        return this;
     }

    /**
     * Returns the value of the CREATED.
     * @return the CREATED
     */
    public Date getCreated () {
       // Returns a defensive copy, like getStamp.
       return created != null ? new Date( created.getTime() ) : null;
    }

    /**
     * Sets the value of the CREATED.
     * @param aValue the CREATED
     * @return <code>THIS</code>
     */
    public MntTaskReportAttributesDO setCreated ( Date aValue ) {

        DataObjectUtility.testFormat( aValue, false, "TASK_REPORT_ATTRIBUTES", "CREATED", 14, 3, false );

        // Stores a defensive copy, like setStamp.
        this.created = aValue != null ? new Date( aValue.getTime() ) : null;

        return this;
     }

    /**
     * Returns the value of the USER_ID.
     * @return the USER_ID
     */
    public Long getUserId () {
       return userId;
    }

    /**
     * Sets the value of the USER_ID.
     * @param aValue the USER_ID
     * @return <code>THIS</code>
     */
    public MntTaskReportAttributesDO setUserId ( Long aValue ) {

        DataObjectUtility.testFormat( aValue, false, "TASK_REPORT_ATTRIBUTES", "USER_ID", 19, 0, false );

        this.userId = aValue;

        return this;
     }

    /**
     * Returns the value of the ATTRIB_NAME.
     * @return the ATTRIB_NAME
     */
    public String getAttribName () {
       return attribName;
    }

    /**
     * Sets the value of the ATTRIB_NAME.
     * @param aValue the ATTRIB_NAME
     * @return <code>THIS</code>
     */
    public MntTaskReportAttributesDO setAttribName ( String aValue ) {

        DataObjectUtility.testFormat( aValue, false, "TASK_REPORT_ATTRIBUTES", "ATTRIB_NAME", 100, 0, false );

        this.attribName = aValue;

        return this;
     }

    /**
     * Returns the value of the ATTRIB_VALUE.
     * @return the ATTRIB_VALUE
     */
    public String getAttribValue () {
       return attribValue;
    }

    /**
     * Sets the value of the ATTRIB_VALUE.
     * @param aValue the ATTRIB_VALUE
     * @return <code>THIS</code>
     */
    public MntTaskReportAttributesDO setAttribValue ( String aValue ) {

        // ATTRIB_VALUE allows up to 1024 characters, while ATTRIB_NAME allows only 100.
        DataObjectUtility.testFormat( aValue, false, "TASK_REPORT_ATTRIBUTES", "ATTRIB_VALUE", 1024, 0, false );

        this.attribValue = aValue;

        return this;
     }

    /**
     * Returns the value of the TASK_REPORT_ID.
     * @return the TASK_REPORT_ID
     */
    public Long getTaskReportId () {
       return taskReportId;
    }

    /**
     * Sets the value of the TASK_REPORT_ID.
     * @param aValue the TASK_REPORT_ID
     * @return <code>THIS</code>
     */
    public MntTaskReportAttributesDO setTaskReportId ( Long aValue ) {

        DataObjectUtility.testFormat( aValue, false, "TASK_REPORT_ATTRIBUTES", "TASK_REPORT_ID", 19, 0, false );

        this.taskReportId = aValue;

        return this;
     }

    /**
     * Compares two DO's for equality.
     * 
     * @param aObject {@inheritDoc}
     * @return {@inheritDoc}
     */
    public boolean equals ( Object aObject ) {

        if ( this == aObject ) {
            return true;
        }
        if ( aObject == null ) {
            return false;
        }

        // Exact class match rather than instanceof keeps equals symmetric if a subclass ever
        // exists.
        if ( getClass() != aObject.getClass() ) {
            return false;
        }

        final MntTaskReportAttributesDO other = (MntTaskReportAttributesDO)aObject;

        // Equality compares every column, including both timestamps. Two rows with the same key
        // but different STAMP values are not equal here, unlike the unique-key class.
        if ( stamp == null ) {

            if ( other.stamp != null ) {
                return false;
            }
        }
        else if ( !stamp.equals( other.stamp ) ) {
            return false;
        }

        if ( created == null ) {

            if ( other.created != null ) {
                return false;
            }
        }
        else if ( !created.equals( other.created ) ) {
            return false;
        }

        if ( userId == null ) {

            if ( other.userId != null ) {
                return false;
            }
        }
        else if ( !userId.equals( other.userId ) ) {
            return false;
        }

        if ( attribName == null ) {

            if ( other.attribName != null ) {
                return false;
            }
        }
        else if ( !attribName.equals( other.attribName ) ) {
            return false;
        }

        if ( attribValue == null ) {

            if ( other.attribValue != null ) {
                return false;
            }
        }
        else if ( !attribValue.equals( other.attribValue ) ) {
            return false;
        }

        if ( taskReportId == null ) {

            if ( other.taskReportId != null ) {
                return false;
            }
        }
        else if ( !taskReportId.equals( other.taskReportId ) ) {
            return false;
        }

        return true;
     }

    /**
     * Returns the DO's hash code. Null columns are skipped.
     * 
     * @return {@inheritDoc}
     */
    public int hashCode() {

        // Null columns are skipped rather than contributing 0. This keeps the hash consistent with
        // equals, since equal objects have the same nulls. For example, a null STAMP and a
        // zero-time STAMP hash differently only through the skipped step.
        final int PRIME = 31;

        int result = 1;

        if ( stamp != null ) {
            // Date.hashCode depends on the millisecond value. Mutating a stored Date through a
            // leaked reference would change this hash, which is why the getters and setters copy.
            result = PRIME * result + stamp.hashCode();
        }

        if ( created != null ) {
            result = PRIME * result + created.hashCode();
        }

        if ( userId != null ) {
            result = PRIME * result + userId.hashCode();
        }

        if ( attribName != null ) {
            result = PRIME * result + attribName.hashCode();
        }

        if ( attribValue != null ) {
            result = PRIME * result + attribValue.hashCode();
        }

        if ( taskReportId != null ) {
            result = PRIME * result + taskReportId.hashCode();
        }

        return result;
     }

    /**
     * Returns a <code>String</code> representing the <code>MntTaskReportAttributesDO</code>.
     * The result will contain the mnemonic (table name) and column names/values.
     * @return {@inheritDoc}
     */
    public String toString() {
        return toString( true );
     }

    /**
     * Returns a <code>String</code> representing the <code>MntTaskReportAttributesDO</code>.
     * The result will contain the column names/values.
     * @param aShowMnemonic indicates if the table name mnemonic should be included as part of the result
     * @return {@inheritDoc}
     */
    public String toString( boolean aShowMnemonic) {
        // Output comes from the shared utility. The flag only controls whether the table mnemonic
        // is prefixed.
        return DataObjectUtility.toString( this, aShowMnemonic );
     }

    /**
     * JPA Metamodel columns that maps the attribute names in the <code>MntTaskReportAttributesDO</code> with metadata (column length, data types, ...). 
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * STAMP.
         */
        STAMP (0, false, 14, Date.class),

        /**
         * CREATED.
         */
        CREATED (0, false, 14, Date.class),

        /**
         * USER_ID.
         */
        USER_ID (0, false, 19, Long.class),

        /**
         * ATTRIB_NAME.
         */
        ATTRIB_NAME (0, false, 100, String.class),

        /**
         * ATTRIB_VALUE.
         */
        ATTRIB_VALUE (0, false, 1024, String.class),

        /**
         * TASK_REPORT_ID.
         */
        TASK_REPORT_ID (0, false, 19, Long.class);

        private final int maxLen;

        private final boolean nullable;

        private final Class type;

        private final int resourceId;


        /**
         * All columns here are declared non-nullable and use resource id 0, so toString falls back
         * to the enum name.
         */
        private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Returns the type of the column.
         * 
         * @return {@inheritDoc}
         */
        public Class getType() {
            return this.type;
        }

        /**
         * Returns the maximum length of the column.
         * 
         * @return {@inheritDoc}
         */
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Returns the column label from the resource pool, or the column name if no resource is set.
         * 
         * @return {@inheritDoc}
         */
        public String toString() {
            // Only a positive resource id is looked up in the resource pool. Zero or negative ids
            // use the constant's name.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }

            return name();
        }

        /**
         * Returns <code>TRUE</code> if the column is nullable.
         * 
         * @return {@inheritDoc}
         */
        public boolean isNullable() {
            return this.nullable;
        }

        /**
         * Returns the resource Id of the column.
         * 
         * @return {@inheritDoc}
         */
        public int getResourceId() {
            return this.resourceId;
        }
    }

    // Matches the name given in @MappedClass above.
    static final String TASK_REPORT_ATTRIBUTE = "TaskReportAttribute";
}
