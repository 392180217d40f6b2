/*
 * Maps one row of the BDE.TAB_COL_USER_SETTINGS_HIST table as a JPA entity: a caption and tooltip
 * for a table column per person and locale, plus change metadata. Its identity is the five-part
 * key also modelled by BdeTabColUserSettingsHistDOBranchKey, the entity's @IdClass. The nested
 * COLUMN enum records each table column's Java type, maximum length, nullability and optional
 * resource id for a localized label. Every setter first hands the value, nullable flag, table and
 * column name, length and precision to DataObjectUtility.testFormat, then stores the value and
 * returns this so calls can be chained. Date values are copied on the way in and on the way out,
 * so the entity never shares a mutable Date with callers. equals and hashCode look only at the
 * five @Id fields, and hashCode requires all five to be set.
 */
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
 * Data object.
 */
@Entity
@Table( name = "TAB_COL_USER_SETTINGS_HIST", schema = "BDE" )
@IdClass( BdeTabColUserSettingsHistDOBranchKey.class )
public class BdeTabColUserSettingsHistDO implements Serializable, HistoryDataObject {

    /** Serial version UID. */
    @Transient
    private static final long serialVersionUID = 2035539972L;

    /** Information about the columns of the according data base table. */
    public enum COLUMN implements ColumnInfo {
        /** The time value when the row was selected for modification or deletion. */
        STAMP                                 (0     , false , 14   , Date.class      ) ,
        /** Creation time of the current settings. */
        CREATED                               (0     , false , 14   , Date.class      ) ,
        /** User id for whom these settings must be applied. */
        USER_ID                               (0     , false , 19   , Long.class      ) ,
        /** Personnel number. */
        PERS_ID                               (0     , false , 19   , Long.class      ) ,
        /** A key defining the table resource. The value is a table name or the field belonging to the table key. */
        TABLE_KEY                             (0     , false , 128  , String.class    ) ,
        /** A key defining the column resource. The value is a column name or the field belonging to the
column key. */
        COLUMN_KEY                            (0     , false , 128  , String.class    ) ,
        /** A locale specifier. */
        LOCALE                                (0     , false , 5    , String.class    ) ,
        /** Save the caption of the column depending on the determined table (TableKey) for a specific user in the
current locale. */
        CAPTION                               (0     , true  , 80   , String.class    ) ,
        /** Save the tooltip of the column depending on the determined table (TableKey) for a specific user in the
current locale. */
        TOOLTIP                               (0     , true  , 4000 , String.class    ) ,
        /** The stamp of the last change. */
        CHANGE_STAMP                          (93007 , false , 11   , Date.class      ) ,
        /** User id of the last change. */
        CHANGE_USER_ID                        (81537 , false , 20   , Long.class      ) ,
        /** User comment of the last change. */
        CHANGE_COMMENT                        (93008 , true  , 80   , String.class    ) ,
        /** The stamp of the row deletion. */
        DELETED_STAMP                         (93009 , true  , 11   , Date.class      ) ;

        /**
         * Per-constant metadata is set once by the constructor, whose parameter order makes each
         * enum row read as (resourceId, nullable, maxLen, type).
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }
        @Override public Class getType() { return type; }
        @Override public int getMaxLength() {
            return maxLen;
        }
        /** The localized column name if a resource id is set, otherwise the constant's name. */
        @Override public String toString() { return resourceId > 0 ? ResourcePool.getInstance().getString( resourceId ) : name(); }
        @Override public boolean isNullable() { return nullable; }
        /**
         * Zero means the column has no localized label, so toString returns name(): STAMP prints
         * as "STAMP", while CHANGE_STAMP, with 93007, prints whatever ResourcePool returns for id
         * 93007.
         */
        @Override public int getResourceId() { return resourceId; }
    };
    
    @Column( name = "STAMP", precision = 3, length = 14, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date   stamp                                     ;
    
    @Column( name = "CREATED", precision = 3, length = 14, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date   created                                   ;
    
    /**
     * userId is a mandatory column but not part of the key, so it has no effect on equals or
     * hashCode.
     */
    @Column( name = "USER_ID", precision = 0, length = 19, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    private Long   userId                                    ;
    
    @Column( name = "PERS_ID", precision = 0, length = 19, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    @Id
    private Long   persId                                    ;
    
    @Column( name = "TABLE_KEY", precision = 0, length = 128, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    @Id
    private String tableKey                                  ;
    
    @Column( name = "COLUMN_KEY", precision = 0, length = 128, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    @Id
    private String columnKey                                 ;
    
    @Column( name = "LOCALE", precision = 0, length = 5, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    @Id
    private String locale                                    ;
    
    @Column( name = "CAPTION", precision = 0, length = 80, table = "TAB_COL_USER_SETTINGS_HIST", nullable = true  )
    private String caption                                   ;
    
    @Column( name = "TOOLTIP", precision = 0, length = 4000, table = "TAB_COL_USER_SETTINGS_HIST", nullable = true  )
    private String tooltip                                   ;
    
    /**
     * Part of the key. Rows with the same person, table key, column key and locale differ only by
     * changeStamp, so each change to one setting can be stored as its own row.
     */
    @Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    @Id
    @Temporal( TemporalType.TIMESTAMP )
    private Date   changeStamp                               ;
    
    @Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TAB_COL_USER_SETTINGS_HIST", nullable = false )
    private Long   changeUserId                              ;
    
    @Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TAB_COL_USER_SETTINGS_HIST", nullable = true  )
    private String changeComment                             ;
    
    /**
     * The only nullable timestamp, which is why setDeletedStamp passes true as the nullable
     * argument to testFormat, unlike the other date setters.
     */
    @Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "TAB_COL_USER_SETTINGS_HIST", nullable = true  )
    @Temporal( TemporalType.TIMESTAMP )
    private Date   deletedStamp                              ;

    /**
     * Returns a copy, so a caller mutating the returned Date cannot change the entity; null stays
     * null.
     */
    public Date getStamp() { return stamp != null ? new Date( stamp.getTime() ) : null; }
    public BdeTabColUserSettingsHistDO setStamp( Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "STAMP", 14, 3, false );
        // Stores a copy of the argument for the same reason; testFormat runs first, on the
        // caller's own object.
        stamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }
    
    public Date getCreated() { return created != null ? new Date( created.getTime() ) : null; }
    public BdeTabColUserSettingsHistDO setCreated( Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "CREATED", 14, 3, false );
        created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }
    
    public Long getUserId() { return userId; }
    public BdeTabColUserSettingsHistDO setUserId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "USER_ID", 19, 0, false );
        userId = aValue;
        return this;
    }
    
    public Long getPersId() { return persId; }
    public BdeTabColUserSettingsHistDO setPersId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "PERS_ID", 19, 0, false );
        persId = aValue;
        return this;
    }
    
    public String getTableKey() { return tableKey; }
    public BdeTabColUserSettingsHistDO setTableKey( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "TABLE_KEY", 128, 0, false );
        tableKey = aValue;
        return this;
    }
    
    public String getColumnKey() { return columnKey; }
    public BdeTabColUserSettingsHistDO setColumnKey( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "COLUMN_KEY", 128, 0, false );
        columnKey = aValue;
        return this;
    }
    
    public String getLocale() { return locale; }
    public BdeTabColUserSettingsHistDO setLocale( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "LOCALE", 5, 0, false );
        locale = aValue;
        return this;
    }
    
    public String getCaption() { return caption; }
    public BdeTabColUserSettingsHistDO setCaption( String aValue ) {
        // CAPTION, TOOLTIP and CHANGE_COMMENT are the nullable string columns, so only their
        // setters pass true as the second testFormat argument.
        DataObjectUtility.testFormat( aValue, true, "TAB_COL_USER_SETTINGS_HIST", "CAPTION", 80, 0, false );
        caption = aValue;
        return this;
    }
    
    public String getTooltip() { return tooltip; }
    public BdeTabColUserSettingsHistDO setTooltip( String aValue ) {
        DataObjectUtility.testFormat( aValue, true, "TAB_COL_USER_SETTINGS_HIST", "TOOLTIP", 4000, 0, false );
        tooltip = aValue;
        return this;
    }
    
    /**
     * The change accessors and setDeletedStamp override methods of HistoryDataObject, so they can
     * also be called through that interface.
     */
    @Override
    public Date getChangeStamp() { return changeStamp != null ? new Date( changeStamp.getTime() ) : null; }
    @Override
	public BdeTabColUserSettingsHistDO setChangeStamp( Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "CHANGE_STAMP", 11, 3, false );
        changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }
    
    @Override
    public Long getChangeUserId() { return changeUserId; }
    @Override
	public BdeTabColUserSettingsHistDO setChangeUserId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "CHANGE_USER_ID", 20, 0, false );
        changeUserId = aValue;
        return this;
    }
    
    @Override
    public String getChangeComment() { return changeComment; }
    @Override
	public BdeTabColUserSettingsHistDO setChangeComment( String aValue ) {
        DataObjectUtility.testFormat( aValue, true, "TAB_COL_USER_SETTINGS_HIST", "CHANGE_COMMENT", 80, 0, false );
        changeComment = aValue;
        return this;
    }
    
    public Date getDeletedStamp() { return deletedStamp != null ? new Date( deletedStamp.getTime() ) : null; }
    @Override
	public BdeTabColUserSettingsHistDO setDeletedStamp( Date aValue ) {
        DataObjectUtility.testFormat( aValue, true, "TAB_COL_USER_SETTINGS_HIST", "DELETED_STAMP", 11, 3, false );
        deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Equality uses only the five key fields. Two rows with the same key but a different caption,
     * tooltip, userId or stamp are equal, and a null in the same key field on both sides counts as
     * a match.
     */
    @Override
    public boolean equals( Object aObject ) {
        if ( this == aObject )
            return true;
        if ( aObject == null )
            return false;
        // Requires an exact class match rather than instanceof, so a subclass instance is never
        // equal to a plain instance.
        if ( getClass() != aObject.getClass() )
            return false;
        BdeTabColUserSettingsHistDO other = (BdeTabColUserSettingsHistDO) aObject;
        if ( persId == null ) {
            if ( other.persId != null )
                return false;
        } else if ( ! persId.equals( other.persId ) )
            return false;
        if ( tableKey == null ) {
            if ( other.tableKey != null )
                return false;
        } else if ( ! tableKey.equals( other.tableKey ) )
            return false;
        if ( columnKey == null ) {
            if ( other.columnKey != null )
                return false;
        } else if ( ! columnKey.equals( other.columnKey ) )
            return false;
        if ( locale == null ) {
            if ( other.locale != null )
                return false;
        } else if ( ! locale.equals( other.locale ) )
            return false;
        // Date.equals compares millisecond values, so two separate copies of the same instant are
        // equal.
        if ( changeStamp == null ) {
            if ( other.changeStamp != null )
                return false;
        } else if ( ! changeStamp.equals( other.changeStamp ) )
            return false;
        return true;
    }
    /**
     * Combines the five key hashes as a base-31 polynomial in key order. With persId 5 the first
     * step gives 31*1+5 = 36; a tableKey "A" (hash 65) then gives 36*31+65 = 1181.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, which accepts nulls, this throws IllegalStateException when any key field
        // is null. The full key must therefore be set before the entity goes into a HashSet or is
        // used as a HashMap key.
        if ( persId == null )
            throw new IllegalStateException( "Identifier persId is null!" );
        hashCode = PRIME * hashCode + persId.hashCode();
        if ( tableKey == null )
            throw new IllegalStateException( "Identifier tableKey is null!" );
        hashCode = PRIME * hashCode + tableKey.hashCode();
        if ( columnKey == null )
            throw new IllegalStateException( "Identifier columnKey is null!" );
        hashCode = PRIME * hashCode + columnKey.hashCode();
        if ( locale == null )
            throw new IllegalStateException( "Identifier locale is null!" );
        hashCode = PRIME * hashCode + locale.hashCode();
        if ( changeStamp == null )
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }
    
    @Override
    public String toString() { return toString( true ); }
    
    /**
     * Both overloads format through DataObjectUtility.toString; the no-argument form always passes
     * trace = true.
     */
    public String toString( boolean trace ) { return DataObjectUtility.toString( this, trace ); }
}
