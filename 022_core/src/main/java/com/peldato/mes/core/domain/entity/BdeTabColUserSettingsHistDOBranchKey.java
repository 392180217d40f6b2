/*
 * Holds the five-part composite key of a TAB_COL_USER_SETTINGS_HIST row (persId, tableKey,
 * columnKey, locale, changeStamp) and serves as the @IdClass of BdeTabColUserSettingsHistDO. The
 * full constructor and each setter pass the value to DataObjectUtility.testFormat with the same
 * column name, length and precision as the entity's setters, then store it; the setters return
 * this for chaining. equals and hashCode use the same field order and formula as the entity, so a
 * key and an entity holding the same key values produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeTabColUserSettingsHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1540188804L;

    private Long   persId   ;
    private String tableKey ;
    private String columnKey;
    private String locale   ;
    /**
     * The only date key field. The constructor and setter store a private copy, so a caller cannot
     * alter the key after it has been hashed.
     */
    @Temporal( TemporalType.TIMESTAMP )
    private Date   changeStamp;

    /**
     * No-arg constructor needed by the persistence provider; it leaves all fields null, so
     * hashCode throws until the key is filled.
     */
    public BdeTabColUserSettingsHistDOBranchKey() { }
    
    /**
     * Checks and assigns each key part in column order. changeStamp is copied, while the Long and
     * String parts are immutable and are stored as given.
     */
    public BdeTabColUserSettingsHistDOBranchKey( Long aPersId, String aTableKey, String aColumnKey, String aLocale, Date aChangeStamp ) {
        DataObjectUtility.testFormat( aPersId, false, "TAB_COL_USER_SETTINGS_HIST", "PERS_ID", 19, 0, false );
        persId = aPersId;
        DataObjectUtility.testFormat( aTableKey, false, "TAB_COL_USER_SETTINGS_HIST", "TABLE_KEY", 128, 0, false );
        tableKey = aTableKey;
        DataObjectUtility.testFormat( aColumnKey, false, "TAB_COL_USER_SETTINGS_HIST", "COLUMN_KEY", 128, 0, false );
        columnKey = aColumnKey;
        DataObjectUtility.testFormat( aLocale, false, "TAB_COL_USER_SETTINGS_HIST", "LOCALE", 5, 0, false );
        locale = aLocale;
        DataObjectUtility.testFormat( aChangeStamp, false, "TAB_COL_USER_SETTINGS_HIST", "CHANGE_STAMP", 11, 3, false );
        changeStamp = new Date( aChangeStamp.getTime() );
    }

    public Long getPersId() { return persId; }
    public BdeTabColUserSettingsHistDOBranchKey setPersId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "PERS_ID", 19, 0, false );
        persId = aValue;
        return this;
    }
    
    public String getTableKey() { return tableKey; }
    public BdeTabColUserSettingsHistDOBranchKey setTableKey( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "TABLE_KEY", 128, 0, false );
        tableKey = aValue;
        return this;
    }
    
    public String getColumnKey() { return columnKey; }
    public BdeTabColUserSettingsHistDOBranchKey setColumnKey( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "COLUMN_KEY", 128, 0, false );
        columnKey = aValue;
        return this;
    }

    public String getLocale() { return locale; }
    public BdeTabColUserSettingsHistDOBranchKey setLocale( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "LOCALE", 5, 0, false );
        locale = aValue;
        return this;
    }

    /**
     * Calling this on a key whose changeStamp was never set returns
     * null.
     */
    public Date getChangeStamp() { return changeStamp == null ? null : new Date( changeStamp.getTime() ); }
    /**
     * Copies the argument, like the constructor; the getter above also hands out a copy.
     */
    public BdeTabColUserSettingsHistDOBranchKey setChangeStamp( Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "TAB_COL_USER_SETTINGS_HIST", "CHANGE_STAMP", 11, 3, false );
        changeStamp = new Date( aValue.getTime() );
        return this;
    }
    
    /**
     * Same base-31 combination as the entity: for persId 5 the first step is 31*1+5 = 36. Any null
     * key part raises IllegalStateException before a hash is returned.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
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
    
    /**
     * Compares field by field, where a null field matches only a null field. changeStamp is
     * compared by millisecond value through Date.equals.
     */
    @Override
    public boolean equals( Object aObject ) {
        if ( this == aObject )
            return true;
        if ( aObject == null )
            return false;
        if ( getClass() != aObject.getClass() )
            return false;
        BdeTabColUserSettingsHistDOBranchKey other = (BdeTabColUserSettingsHistDOBranchKey) aObject;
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
        if ( changeStamp == null ) {
            if ( other.changeStamp != null )
                return false;
        } else if ( ! changeStamp.equals( other.changeStamp ) )
            return false;
        return true;
    }
        
    /**
     * Always formats with trace = true; unlike the entity, this class has no toString(boolean)
     * overload.
     */
    @Override
    public String toString() { return DataObjectUtility.toString( this, true ); }
}
