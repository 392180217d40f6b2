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

/** Data object mapping for database table SNR_MAT_AC_I18N_HIST.
  */
@Entity
@Table ( name = "SNR_MAT_AC_I18N_HIST", schema = "ML" )
@IdClass ( MlSnrMatAcI18nHistDOBranchKey.class )
public class MlSnrMatAcI18nHistDO implements Serializable, HistoryDataObject 
{
  // Marked transient so the persistence layer does not map it; only Java serialization uses it.
  @Transient
  private static final long serialVersionUID = 1944807235;

  /** Meta information for the columns of the table SNR_MAT_AC_I18N_HIST. */
  public static enum COLUMN implements ColumnInfo
  {
    /** Maps to column USER_ID of table SNR_MAT_AC_I18N_HIST */
    USER_ID( 81537 , false , 19 , Long.class ) ,
    /** Maps to column STAMP of table SNR_MAT_AC_I18N_HIST */
    STAMP( 79790 , false , 11 , Date.class ) ,
    /** Maps to column CREATED of table SNR_MAT_AC_I18N_HIST */
    CREATED( 77851 , false , 11 , Date.class ) ,
    /** Maps to column I18N_LOCALE of table SNR_MAT_AC_I18N_HIST */
    I18N_LOCALE( 0 , false , 10 , String.class ) ,
    /** Maps to column ID of table SNR_MAT_AC_I18N_HIST */
    ID( 0 , false , 19 , Long.class ) ,
    /** Maps to column DESCRIPTION of table SNR_MAT_AC_I18N_HIST */
    DESCRIPTION( 0 , true , 256 , String.class ) ,
    /** Maps to column CHANGE_STAMP of table SNR_MAT_AC_I18N_HIST */
    CHANGE_STAMP( 93007 , false , 11 , Date.class ) ,
    /** Maps to column CHANGE_USER_ID of table SNR_MAT_AC_I18N_HIST */
    CHANGE_USER_ID( 81537 , false , 20 , Long.class ) ,
    /** Maps to column CHANGE_COMMENT of table SNR_MAT_AC_I18N_HIST */
    CHANGE_COMMENT( 93008 , true , 80 , String.class ) ,
    /** Maps to column DELETED_STAMP of table SNR_MAT_AC_I18N_HIST */
    DELETED_STAMP( 93009 , true , 11 , Date.class ) ,
    /**
     * The semicolon closes the constant list; every constant passes resource id, nullability,
     * maximum length and Java type in that order, and a resource id of 0 means no localized label.
     */
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class< ? > type;

    COLUMN( int aResourceId , boolean isNullable , int aMaxLen, Class< ? > aType )
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class< ? > getType()
    {
      return this.type;
    }

    @Override
    public int getMaxLength()
    {
      return this.maxLen;
    }

    /** @return the localized column label if a resource id is set, otherwise the constant name */
    @Override
    public String toString()
    {
      // A resource id of 0 (as for I18N_LOCALE, ID and DESCRIPTION) falls back to the enum
      // constant name, so those columns never touch the ResourcePool.
      if ( resourceId > 0 )
        return ResourcePool.getInstance().getString( resourceId );
      else
        return name();
    }

    @Override
    public boolean isNullable()
    {
      return this.nullable;
    }

    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }
  };

  // Mapping attributes mirror the COLUMN meta data; when a length or nullability changes, the
  // enum, this annotation and the testFormat call in the setter must change together.
  @Column( name = "USER_ID", precision = 0, length = 19, table = "SNR_MAT_AC_I18N_HIST", nullable = false )
  private Long userId;

  @Column( name = "STAMP", precision = 3, length = 11, table = "SNR_MAT_AC_I18N_HIST", nullable = false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp;

  @Column( name = "CREATED", precision = 3, length = 11, table = "SNR_MAT_AC_I18N_HIST", nullable = false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date created;

  // I18N_LOCALE, ID and CHANGE_STAMP together form the identity, matching the fields of
  // MlSnrMatAcI18nHistDOBranchKey named in @IdClass; names and types must stay identical there.
  @Column( name = "I18N_LOCALE", precision = 0, length = 10, table = "SNR_MAT_AC_I18N_HIST", nullable = false )
  @Id
  private String i18nLocale;

  @Column( name = "ID", precision = 0, length = 19, table = "SNR_MAT_AC_I18N_HIST", nullable = false )
  @Id
  private Long id;

  @Column( name = "DESCRIPTION", precision = 0, length = 256, table = "SNR_MAT_AC_I18N_HIST", nullable = true )
  private String description;

  /** @see HistoryDataObject */
  @Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "SNR_MAT_AC_I18N_HIST", nullable = false )
  @Id
  @Temporal( TemporalType.TIMESTAMP )
  private Date changeStamp;

  /** @see HistoryDataObject */
  @Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SNR_MAT_AC_I18N_HIST", nullable = false )
  private Long changeUserId;

  /** @see HistoryDataObject */
  @Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SNR_MAT_AC_I18N_HIST", nullable = true )
  private String changeComment;

  /** @see HistoryDataObject */
  @Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "SNR_MAT_AC_I18N_HIST", nullable = true )
  @Temporal( TemporalType.TIMESTAMP )
  private Date deletedStamp;

  public Long getUserId()
  {
    return this.userId;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, not null
    * @return this (required for fluent API)
    ** @see Long
    */
  public MlSnrMatAcI18nHistDO setUserId( Long aValue )
  {
    // Validates before assigning, so a rejected value leaves the previous one in place; the second
    // argument false means null is not accepted for this column.
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "USER_ID", 19 , 0 , false );
    this.userId = aValue;
    return this;
  }

  /** @return a copy of the stamp, or null */
  public Date getStamp()
  {
    // Returns a new Date each time so callers cannot change the stored timestamp through the
    // returned object.
    return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, not null
    * @return this (required for fluent API)
    ** @see Date
    */
  public MlSnrMatAcI18nHistDO setStamp( Date aValue )
  {
    // Precision 3 is passed for timestamp columns, matching the column annotation, while plain
    // numbers and texts pass 0.
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "STAMP", 11 , 3 , false );
    // copy:
    this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  /** @return a copy of the creation date, or null */
  public Date getCreated()
  {
    return this.created != null ? new Date( this.created.getTime() ) : null;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, not null
    * @return this (required for fluent API)
    ** @see Date
    */
  public MlSnrMatAcI18nHistDO setCreated( Date aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "CREATED", 11 , 3 , false );
    // copy:
    this.created = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  public String getI18nLocale()
  {
    return this.i18nLocale;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, not null
    * @return this (required for fluent API)
    ** @see String
    */
  public MlSnrMatAcI18nHistDO setI18nLocale( String aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "I18N_LOCALE", 10 , 0 , false );
    this.i18nLocale = aValue;
    return this;
  }

  public Long getId()
  {
    return this.id;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, not null
    * @return this (required for fluent API)
    ** @see Long
    */
  public MlSnrMatAcI18nHistDO setId( Long aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "ID", 19 , 0 , false );
    this.id = aValue;
    return this;
  }

  public String getDescription()
  {
    return this.description;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, may be null
    * @return this (required for fluent API)
    ** @see String
    */
  public MlSnrMatAcI18nHistDO setDescription( String aValue )
  {
    // true as second argument permits null, matching the nullable DESCRIPTION column; the length
    // limit is 256.
    DataObjectUtility.testFormat( aValue, true, "SNR_MAT_AC_I18N_HIST", "DESCRIPTION", 256 , 0 , false );
    this.description = aValue;
    return this;
  }

  /** @see HistoryDataObject */
  @Override
  public Date getChangeStamp()
  {
    return this.changeStamp != null ? new Date( this.changeStamp.getTime() ) : null;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, not null
    * @return this (required for fluent API)
    ** @see Date
    */
  @Override
  public MlSnrMatAcI18nHistDO setChangeStamp( Date aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "CHANGE_STAMP", 11 , 3 , false );
    // copy:
    this.changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  /** @see HistoryDataObject */
  @Override
  public Long getChangeUserId()
  {
    return this.changeUserId;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, not null
    * @return this (required for fluent API)
    ** @see Long
    */
  @Override
  public MlSnrMatAcI18nHistDO setChangeUserId( Long aValue )
  {
    // CHANGE_USER_ID is checked against length 20, whereas USER_ID uses 19.
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "CHANGE_USER_ID", 20 , 0 , false );
    this.changeUserId = aValue;
    return this;
  }

  /** @see HistoryDataObject */
  @Override
  public String getChangeComment()
  {
    return this.changeComment;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, may be null
    * @return this (required for fluent API)
    ** @see String
    */
  @Override
  public MlSnrMatAcI18nHistDO setChangeComment( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "SNR_MAT_AC_I18N_HIST", "CHANGE_COMMENT", 80 , 0 , false );
    this.changeComment = aValue;
    return this;
  }

  /** @see HistoryDataObject */
  public Date getDeletedStamp()
  {
    return this.deletedStamp != null ? new Date( this.deletedStamp.getTime() ) : null;
  }

  /** Setter with fluent API.
    * @param aValue the value to set, may be null
    * @return this (required for fluent API)
    ** @see Date
    */
  @Override
  public MlSnrMatAcI18nHistDO setDeletedStamp( Date aValue )
  {
    // A null deleted stamp is accepted.
    DataObjectUtility.testFormat( aValue, true, "SNR_MAT_AC_I18N_HIST", "DELETED_STAMP", 11 , 3 , false );
    // copy:
    this.deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  // Equality covers only the three key columns, so two history rows with the same key but
  // different descriptions or users count as equal.
  @Override
  public boolean equals( Object aObject )
  {
    if ( this == aObject )
      return true;
    if ( aObject == null )
      return false;
    if ( getClass() != aObject.getClass() )
      return false;
    final MlSnrMatAcI18nHistDO other = ( MlSnrMatAcI18nHistDO ) aObject;
    // Null key fields are compared as equal to each other here, unlike hashCode, which throws on
    // them.
    if ( i18nLocale == null )
    {
      if ( other.i18nLocale != null )
        return false;
    }
    else if ( !i18nLocale.equals( other.i18nLocale ) )
      return false;
    if ( id == null )
    {
      if ( other.id != null )
        return false;
    }
    else if ( !id.equals( other.id ) )
      return false;
    if ( changeStamp == null )
    {
      if ( other.changeStamp != null )
        return false;
    }
    else if ( !changeStamp.equals( other.changeStamp ) )
      return false;

    return true;
  }

  // Throws IllegalStateException while any key field is null, so an instance must have locale, id
  // and change stamp set before it is put into a hash based collection.
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if ( this.i18nLocale == null )
      throw new IllegalStateException( "Identifier i18nLocale is null!" );
    // Standard 31 based combination in the fixed order locale, id, change stamp; for example with
    // all three hashes 0 the result is 31 * 31 * 31 = 29791.
    hashCode = PRIME * hashCode + i18nLocale.hashCode();
    if ( this.id == null )
      throw new IllegalStateException( "Identifier id is null!" );
    hashCode = PRIME * hashCode + id.hashCode();
    if ( this.changeStamp == null )
      throw new IllegalStateException( "Identifier changeStamp is null!" );
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  /** @return Detailed information about the whole instance. */
  @Override
  public String toString()
  {
    return toString( true );
  }

  // trace is passed through unchanged to DataObjectUtility; the no argument toString always uses
  // true.
  public String toString( boolean trace )
  {
    return DataObjectUtility.toString( this, trace );
  }
}
