package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class representing the history data object of <i>GloAdisAcI18nDO</i>.
 * for history data table : ADIS_AC_I18N_HIST
 */
@Entity
@Table( name = "ADIS_AC_I18N_HIST", schema = "GLO" )
@IdClass( GloAdisAcI18nHistDOBranchKey.class )
public class GloAdisAcI18nHistDO implements Serializable, HistoryDataObject {

    /**
     * Static fields are not persisted. The value only fixes the serialized form.
     */
    @Transient
    private static final long serialVersionUID = -442238311;

    /**
     * Column information for table ADIS_AC_I18N_HIST in data base schema GLO
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Columns copied from the base table keep the same resource IDs, lengths and nullability,
         * so labels and limits match the live row.
         */
        USER_ID( 0x013e81, false, 19, Long.class ),
        STAMP( 0x0137ae, false, 11, Date.class ),
        CREATED( 0x01301b, false, 11, Date.class ),
        I18N_LOCALE( 0x0, false, 10, String.class ),
        ID( 0x0, false, 19, Long.class ),
        DESCRIPTION( 0x010a42, true, 256, String.class ),
        /**
         * The four history columns follow. CHANGE_STAMP is not nullable and is part of the key,
         * while CHANGE_COMMENT and DELETED_STAMP may be null.
         */
        CHANGE_STAMP( 0x016b4f, false, 11, Date.class ),
        CHANGE_USER_ID( 0x013e81, false, 20, Long.class ),
        CHANGE_COMMENT( 0x016b50, true, 80, String.class ),
        DELETED_STAMP( 0x016b51, true, 11, Date.class );

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override public Class getType() {
            return type;
        }

        @Override public int getMaxLength() {
            return maxLen;
        }

        /**
         * Resource IDs above zero give display labels. Zero gives the constant name, as for
         * I18N_LOCALE and ID.
         */
        @Override public String toString() {
            if( resourceId > 0 ) {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }

        @Override public boolean isNullable() {
            return nullable;
        }

        @Override public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.USER_ID<br/>
     * Data Type : NUMBER(19)<br/>
     * <b>NOT NULL</b>
     *
     * Null is not allowed<br/>
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     */
    @Column( name = "USER_ID", precision = 0, length = 19, table = "ADIS_AC_I18N_HIST", nullable = false )
    private Long userId;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.STAMP<br/>
     * Data Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b>
     *
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The Timestamp of the last change or insert.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     */
    @Column( name = "STAMP", precision = 3, length = 11, table = "ADIS_AC_I18N_HIST", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date stamp;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CREATED<br/>
     * Data Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b>
     *
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The time the record was created for the first time.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     */
    @Column( name = "CREATED", precision = 3, length = 11, table = "ADIS_AC_I18N_HIST", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date created;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.I18N_LOCALE<br/>
     * Data Type : VARCHAR2(10)<br/>
     * <b>NOT NULL</b>
     *
     * Null is not allowed<br/>
     * Locale for attribute code translation.<br/>
     * Example Value : en_US
     * </html>
     */
    @Column( name = "I18N_LOCALE", precision = 0, length = 10, table = "ADIS_AC_I18N_HIST", nullable = false )
    @Id
    private String i18nLocale;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.ID<br/>
     * Data Type : NUMBER(19)<br/>
     * <b>NOT NULL</b>
     *
     * Null is not allowed<br/>
     * Unique ID of the table entry. Taken from the database sequence<br/>
     * &quot;SEQ_ADIS_ATTRIB_CODE&quot;.<br/>
     * Example Value : 484949
     * </html>
     */
    @Column( name = "ID", precision = 0, length = 19, table = "ADIS_AC_I18N_HIST", nullable = false )
    @Id
    private Long id;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.DESCRIPTION<br/>
     * Data Type : VARCHAR2(256)<br/>
     * <b>NULL</b>
     *
     * Null is allowed<br/>
     * Description of the attribute code<br/>
     * Example Value : The description of the attribute code.
     * </html>
     */
    @Column( name = "DESCRIPTION", precision = 0, length = 256, table = "ADIS_AC_I18N_HIST", nullable = true )
    private String description;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_STAMP<br/>
     * Data Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b>
     *
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The time when the history record was created.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     */
    @Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADIS_AC_I18N_HIST", nullable = false )
    @Id
    @Temporal( TemporalType.TIMESTAMP )
    private Date changeStamp;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_USER_ID<br/>
     * Data Type : NUMBER(20)<br/>
     * <b>NOT NULL</b>
     *
     * Null is not allowed<br/>
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     */
    @Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADIS_AC_I18N_HIST", nullable = false )
    private Long changeUserId;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_COMMENT<br/>
     * Data Type : VARCHAR2(80)<br/>
     * <b>NULL</b>
     *
     * Null is allowed<br/>
     * Reason of the change / operation.<br/>
     * Example Value : Blocking of component
     * </html>
     */
    @Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADIS_AC_I18N_HIST", nullable = true )
    private String changeComment;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.DELETED_STAMP<br/>
     * Data Type : TIMESTAMP(3)<br/>
     * <b>NULL</b>
     *
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is allowed<br/>
     * The time the record was marked as deleted.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     */
    @Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "ADIS_AC_I18N_HIST", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date deletedStamp;

    /**
     * Get the value for user id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.USER_ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     *
     * @return a value of type Long
     */
    public Long getUserId() {
        // Unlike the live entity, history fields have no initial values, so this is null until it
        // is set or loaded.
        return this.userId;
    }

    /**
     * Set the value for user id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.USER_ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDO setUserId( final Long aValue ) {
        // Non-null, 19 digits. This is the same rule as the base table's USER_ID, so copied values
        // pass unchanged.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "USER_ID", 19, 0, false );
        this.userId = aValue;
        return this;
    }

    /**
     * Get the value for stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The Timestamp of the last change or insert.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @return a value of type Date
     */
    public Date getStamp() {
        // Returns a copy so the stored timestamp cannot be changed through the result.
        return stamp != null ? new Date( this.stamp.getTime() ) : null;
    }

    /**
     * Set the value for stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The Timestamp of the last change or insert.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDO setStamp( final Date aValue ) {
        // Copies the incoming Date after the format check. Null is rejected by the check since
        // nullable is false.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "STAMP", 11, 3, false );
        this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Get the value for created.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CREATED<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The time the record was created for the first time.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @return a value of type Date
     */
    public Date getCreated() {
        return created != null ? new Date( this.created.getTime() ) : null;
    }

    /**
     * Set the value for created.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CREATED<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The time the record was created for the first time.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDO setCreated( final Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "CREATED", 11, 3, false );
        this.created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Get the value for i18n locale.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.I18N_LOCALE<br/>
     * Type : VARCHAR2(10)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * Locale for attribute code translation.<br/>
     * Example Value : en_US
     * </html>
     *
     * @return a value of type String
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Set the value for i18n locale.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.I18N_LOCALE<br/>
     * Type : VARCHAR2(10)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * Locale for attribute code translation.<br/>
     * Example Value : en_US
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDO setI18nLocale( final String aValue ) {
        // Locale is part of the history key, checked against 10 characters.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false );
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Get the value for id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * Unique ID of the table entry. Taken from the database sequence<br/>
     * &quot;SEQ_ADIS_ATTRIB_CODE&quot;.<br/>
     * Example Value : 484949
     * </html>
     *
     * @return a value of type Long
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set the value for id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * Unique ID of the table entry. Taken from the database sequence<br/>
     * &quot;SEQ_ADIS_ATTRIB_CODE&quot;.<br/>
     * Example Value : 484949
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDO setId( final Long aValue ) {
        // History ID is assigned, not generated: there is no @GeneratedValue here, so it must be
        // copied from the live row.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "ID", 19, 0, false );
        this.id = aValue;
        return this;
    }

    /**
     * Get the value for description.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.DESCRIPTION<br/>
     * Type : VARCHAR2(256)<br/>
     * <b>NULL</b><br/>
     * Null is allowed<br/>
     * Description of the attribute code<br/>
     * Example Value : The description of the attribute code.
     * </html>
     *
     * @return a value of type String
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Set the value for description.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.DESCRIPTION<br/>
     * Type : VARCHAR2(256)<br/>
     * <b>NULL</b><br/>
     * Null is allowed<br/>
     * Description of the attribute code<br/>
     * Example Value : The description of the attribute code.
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDO setDescription( final String aValue ) {
        // Nullable, like the base DESCRIPTION. Up to 256 characters are allowed.
        DataObjectUtility.testFormat( aValue, true, "ADIS_AC_I18N_HIST", "DESCRIPTION", 256, 0, false );
        this.description = aValue;
        return this;
    }

    /**
     * Get the value for change stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The time when the history record was created.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @return a value of type Date
     */
    @Override
    public Date getChangeStamp() {
        // Part of the key: the same locale and id may appear many times, once per distinct change
        // stamp.
        return changeStamp != null ? new Date( this.changeStamp.getTime() ) : null;
    }

    /**
     * Set the value for change stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The time when the history record was created.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    @Override
    public GloAdisAcI18nHistDO setChangeStamp( final Date aValue ) {
        // Millisecond precision (scale 3). Two changes to the same row within the same millisecond
        // would produce the same key.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
        this.changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Get the value for change user id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_USER_ID<br/>
     * Type : NUMBER(20)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     *
     * @return a value of type Long
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Set the value for change user id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_USER_ID<br/>
     * Type : NUMBER(20)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    @Override
    public GloAdisAcI18nHistDO setChangeUserId( final Long aValue ) {
        // Checked against length 20, matching the COLUMN entry and the @Column for this field.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false );
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Get the value for change comment.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_COMMENT<br/>
     * Type : VARCHAR2(80)<br/>
     * <b>NULL</b><br/>
     * Null is allowed<br/>
     * Reason of the change / operation.<br/>
     * Example Value : Blocking of component
     * </html>
     *
     * @return a value of type String
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Set the value for change comment.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_COMMENT<br/>
     * Type : VARCHAR2(80)<br/>
     * <b>NULL</b><br/>
     * Null is allowed<br/>
     * Reason of the change / operation.<br/>
     * Example Value : Blocking of component
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    @Override
    public GloAdisAcI18nHistDO setChangeComment( final String aValue ) {
        // Nullable and at most 80 characters, which is shorter than the 256-character description.
        DataObjectUtility.testFormat( aValue, true, "ADIS_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false );
        this.changeComment = aValue;
        return this;
    }

    /**
     * Get the value for deleted stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.DELETED_STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is allowed<br/>
     * The time the record was marked as deleted.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @return a value of type Date
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date( this.deletedStamp.getTime() ) : null;
    }

    /**
     * Set the value for deleted stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.DELETED_STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is allowed<br/>
     * The time the record was marked as deleted.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    @Override
    public GloAdisAcI18nHistDO setDeletedStamp( final Date aValue ) {
        // Nullable. Null means the history entry does not mark the row as deleted.
        DataObjectUtility.testFormat( aValue, true, "ADIS_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false );
        // A null value is stored as null. Any other value is copied defensively.
        this.deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Equality uses the three key fields only. Description, users, comment and deleted stamp are
     * ignored.
     */
    @Override public boolean equals( final Object aObject ) {
        if( this == aObject ) {
            return true;
        }
        if( aObject == null ) {
            return false;
        }
        if( getClass() != aObject.getClass() ) {
            return false;
        }

        final GloAdisAcI18nHistDO other = (GloAdisAcI18nHistDO) aObject;

        if( i18nLocale == null ) {
            // Compare identifiers
            if( other.i18nLocale != null ) {
                return false;
            }
        } else if( !i18nLocale.equals( other.i18nLocale ) ) {
            return false;
        }
        if( id == null ) {
            // Compare identifiers
            if( other.id != null ) {
                return false;
            }
        } else if( !id.equals( other.id ) ) {
            return false;
        }
        // Date.equals compares millisecond values. Two entries one millisecond apart are different
        // entries.
        if( changeStamp == null ) {
            // Compare identifiers
            if( other.changeStamp != null ) {
                return false;
            }
        } else if( !changeStamp.equals( other.changeStamp ) ) {
            return false;
        }

        return true;
    }

    /**
     * Throws IllegalStateException until locale, id and change stamp are all set. It hashes the
     * same three fields that equals compares.
     */
    @Override public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if( i18nLocale == null ) {
            throw new IllegalStateException( "Identifier i18nLocale is null!" );
        }
        hashCode = ( PRIME * hashCode + i18nLocale.hashCode() );
        if( id == null ) {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        hashCode = ( PRIME * hashCode + id.hashCode() );
        if( changeStamp == null ) {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        // Example of the combine: 31 * (31 * (31 + localeHash) + idHash) + stampHash.
        hashCode = ( PRIME * hashCode + changeStamp.hashCode() );

        return hashCode;
    }

    @Override public String toString() {
        return toString( true );
    }

    /**
     * trace is passed to the shared formatter. toString() always passes true.
     */
    public String toString( final boolean trace ) {
        return DataObjectUtility.toString( this, trace );
    }
}
