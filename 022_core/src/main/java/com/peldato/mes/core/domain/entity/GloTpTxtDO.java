package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
 * Entity class for table TP_TXT.
 */
@Entity
@Table( name = "TP_TXT", schema = "GLO" )
@IdClass( GloTpTxtDOBranchKey.class )
public class GloTpTxtDO implements Serializable, DO {

  /** For serializable classes */
  @Transient
  private static final long serialVersionUID = -1016999458L;

  /**
   *
   * Columns of table.
   */
  public enum COLUMN implements ColumnInfo {
    /** Column Id. */
    ID( 0, false, 19, Long.class ),
    /** Column LineNo. */
    LINE_NO( 0, false, 19, Long.class ),
    /** Column Text. */
    A_TEXT( 0, true, 200, String.class ),
    /** Column Created. */
    CREATED( 0, false, 14, Date.class ),
    /** Column UserId. */
    USER_ID( 0, false, 19, Long.class ),
    /** Column Stamp. */
    STAMP( 0, false, 14, Date.class ),;

    /**
     * Maximum length passed on by getMaxLength, e.g. 200 for A_TEXT and 19 for the Long id
     * columns.
     */
    private final int maxLen;
    private final boolean nullable;
    /**
     * A value of 0 makes toString fall back to the constant name; every column here uses 0.
     */
    private final int resourceId;
    private final Class type;

    private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ) {

      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {

      return this.type;
    }

    @Override
    public int getMaxLength() {

      return this.maxLen;
    }

    @Override
    public String toString() {

      // Only a positive resource id is looked up in ResourcePool; zero or negative ids never touch
      // the pool.
      if ( this.resourceId > 0 ) {
        return ResourcePool.getInstance().getString( this.resourceId );
      } // end if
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

  @Column( name = "ID", precision = 0, length = 19, table = "TP_TXT", nullable = false )
  @Id
  @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_TP_TXT_TXT" )
  private Long id;

  @Column( name = "LINE_NO", precision = 0, length = 19, table = "TP_TXT", nullable = false )
  @Id
  private Long lineNo;

  @Column( name = "A_TEXT", precision = 0, length = 200, table = "TP_TXT", nullable = true )
  private String text;

  /**
   * Defaults to the construction time, so a new object already satisfies the non-null constraint.
   */
  @Column( name = "CREATED", precision = 3, length = 14, table = "TP_TXT", nullable = false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date created = new Date();

  @Column( name = "USER_ID", precision = 0, length = 19, table = "TP_TXT", nullable = false )
  private Long userId;

  @Column( name = "STAMP", precision = 3, length = 14, table = "TP_TXT", nullable = false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp = new Date();

  /** Constructor. */
  public GloTpTxtDO() {

  }

  /**
   * @return the field id.
   */
  public Long getId() {

    return this.id;
  }

  /**
   * Set the field id.
   * {@link GloTpTxtDO}
   *
   * @param aValue is the value to set.
   * @return this
   */
  public GloTpTxtDO setId( final Long aValue ) {

    // Every setter validates against the column's nullability, length and precision before
    // assigning, so the field keeps its old value if the check throws.
    DataObjectUtility.testFormat( aValue, false, "TP_TXT", "ID", 19, 0, false );
    this.id = aValue;
    return this;
  }

  /**
   * @return the field lineNo.
   */
  public Long getLineNo() {

    return this.lineNo;
  }

  /**
   * Set the field lineNo.
   * {@link GloTpTxtDO}
   *
   * @param aValue is the value to set.
   * @return this
   */
  public GloTpTxtDO setLineNo( final Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "TP_TXT", "LINE_NO", 19, 0, false );
    this.lineNo = aValue;
    return this;
  }

  /**
   * @return the field text.
   */
  public String getText() {

    return this.text;
  }

  /**
   * Set the field text.
   * {@link GloTpTxtDO}
   *
   * @param aValue is the value to set.
   * @return this
   */
  public GloTpTxtDO setText( final String aValue ) {

    DataObjectUtility.testFormat( aValue, true, "TP_TXT", "A_TEXT", 200, 0, false );
    this.text = aValue;
    return this;
  }

  /**
   * @return the field created.
   */
  public Date getCreated() {

    // Returns a copy so callers cannot change the stored timestamp through the returned Date.
    return this.created != null ? new Date( this.created.getTime() ) : null;
  }

  /**
   * Set the field created.
   * {@link GloTpTxtDO}
   *
   * @param aValue is the value to set.
   * @return this
   */
  public GloTpTxtDO setCreated( final Date aValue ) {

    DataObjectUtility.testFormat( aValue, false, "TP_TXT", "CREATED", 14, 3, false );
    // Stores a copy so later changes to the caller's Date do not reach this entity.
    this.created = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  /**
   * @return the field userId.
   */
  public Long getUserId() {

    return this.userId;
  }

  /**
   * Set the field userId.
   * {@link GloTpTxtDO}
   *
   * @param aValue is the value to set.
   * @return this
   */
  public GloTpTxtDO setUserId( final Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "TP_TXT", "USER_ID", 19, 0, false );
    this.userId = aValue;
    return this;
  }

  /**
   * @return the field stamp.
   */
  public Date getStamp() {

    return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
  }

  /**
   * Set the field stamp.
   * {@link GloTpTxtDO}
   *
   * @param aValue is the value to set.
   * @return this
   */
  public GloTpTxtDO setStamp( final Date aValue ) {

    DataObjectUtility.testFormat( aValue, false, "TP_TXT", "STAMP", 14, 3, false );
    this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals( final Object aObject ) {

    if ( this == aObject ) {
      return true;
    } // end if
    if ( aObject == null ) {
      return false;
    } // end if
    if ( getClass() != aObject.getClass() ) {
      return false;
    } // end if

    final GloTpTxtDO other = (GloTpTxtDO) aObject;
    // Equality uses only the two key columns; text, user and timestamps are ignored, so two rows
    // with the same id and line number are equal.
    if ( this.id == null ) {
      if ( other.id != null ) {
        return false;
      } // end if
    } else if ( !this.id.equals( other.id ) ) {
      return false;
    } // end if
    if ( this.lineNo == null ) {
      if ( other.lineNo != null ) {
        return false;
      } // end if
    } else if ( !this.lineNo.equals( other.lineNo ) ) {
      return false;
    } // end if

    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {

    // Worked value: id 5 and lineNo 2 give 31 * (31 * 1 + 5) + 2 = 1118.
    int hashCode = 1;
    final int PRIME = 31;

    // Unlike equals, which accepts null keys, hashing an object without both keys throws, so an
    // unsaved entity must not be put into a hash-based collection.
    if ( this.id != null ) {
      hashCode = PRIME * hashCode + this.id.hashCode();
    } else {
      throw new IllegalStateException( "Identifier id is null!" );
    } // end if
    if ( this.lineNo != null ) {
      hashCode = PRIME * hashCode + this.lineNo.hashCode();
    } else {
      throw new IllegalStateException( "Identifier lineNo is null!" );
    } // end if
    return hashCode;
  }

  @Override
  public String toString() {

    // Delegates with trace set to true.
    return toString( true );
  }

  public String toString( final boolean trace ) {

    return DataObjectUtility.toString( this, trace );
  }

}
