/*
 * A serializable composite unique key for material-order rows, made of an IDOC id plus purchase
 * order type, number and item. The four-argument constructor and each setter pass the value to
 * DataObjectUtility.testFormat, with the TRAN_MATERIALORDER column name and its length limit,
 * before storing it. The no-argument constructor runs no checks and leaves all four fields null.
 * The setters return this, so they can be chained. equals and hashCode both use all four fields
 * with null-aware handling, which keeps them consistent for hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.util.Objects;

public class TranTranMaterialorderUniqueUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable
{
  // -------------------------------------------------------------------------
  // attributes
  // -------------------------------------------------------------------------
  @javax.persistence.Transient
  private static final long serialVersionUID = 231884193;

  /**
   * Together with the three fields below, this forms the key's identity; all four start as null
   * when the no-argument constructor is used.
   */
  private Long idocId;

  private String purordtype;

  private String purordnum;

  private String purorditem;

  // -------------------------------------------------------------------------
  // constructors
  // -------------------------------------------------------------------------
  /**
   * Default constructor
   */
  public TranTranMaterialorderUniqueUniqueKey()
  {
  }

  public TranTranMaterialorderUniqueUniqueKey( Long aIdocId, String aPurordtype, String aPurordnum, String aPurorditem )
  {
    // Each value is checked before it is assigned, with the false flag passed for every field, so
    // a rejected value never reaches the field.
    DataObjectUtility.testFormat( aIdocId, false, "TRAN_MATERIALORDER", "IDOC_ID", 19, 0, false );
    this.idocId = aIdocId;
    DataObjectUtility.testFormat( aPurordtype, false, "TRAN_MATERIALORDER", "PURORDTYPE", 3, 0, false );
    this.purordtype = aPurordtype;
    DataObjectUtility.testFormat( aPurordnum, false, "TRAN_MATERIALORDER", "PURORDNUM", 30, 0, false );
    this.purordnum = aPurordnum;
    DataObjectUtility.testFormat( aPurorditem, false, "TRAN_MATERIALORDER", "PURORDITEM", 10, 0, false );
    this.purorditem = aPurorditem;
  }

  // -------------------------------------------------------------------------
  // getter / setter
  // -------------------------------------------------------------------------
  /**
   *
   * @return IDOC_ID
   */
  public Long getIdocId()
  {
    return this.idocId;
  }

  /**
   *
   * @param aValue
   * @return this object reference to enable setter-chaining
   */
  public TranTranMaterialorderUniqueUniqueKey setIdocId( Long aValue )
  {
    // Repeats the constructor's check for IDOC_ID, so a key built empty and filled through setters
    // gets the same validation as one built with all four arguments.
    DataObjectUtility.testFormat( aValue, false, "TRAN_MATERIALORDER", "IDOC_ID", 19, 0, false );
    this.idocId = aValue;
    return this;
  }

  /**
   *
   * @return PURORDTYPE
   */
  public String getPurordtype()
  {
    return this.purordtype;
  }

  /**
   *
   * @param aValue
   * @return this object reference to enable setter-chaining
   */
  public TranTranMaterialorderUniqueUniqueKey setPurordtype( String aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_MATERIALORDER", "PURORDTYPE", 3, 0, false );
    this.purordtype = aValue;
    return this;
  }

  /**
   *
   * @return PURORDNUM
   */
  public String getPurordnum()
  {
    return this.purordnum;
  }

  /**
   *
   * @param aValue
   * @return this object reference to enable setter-chaining
   */
  public TranTranMaterialorderUniqueUniqueKey setPurordnum( String aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_MATERIALORDER", "PURORDNUM", 30, 0, false );
    this.purordnum = aValue;
    return this;
  }

  /**
   *
   * @return PURORDITEM
   */
  public String getPurorditem()
  {
    return this.purorditem;
  }

  /**
   *
   * @param aValue
   * @return this object reference to enable setter-chaining
   */
  public TranTranMaterialorderUniqueUniqueKey setPurorditem( String aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_MATERIALORDER", "PURORDITEM", 10, 0, false );
    this.purorditem = aValue;
    return this;
  }

  // -------------------------------------------------------------------------
  // action methods
  // -------------------------------------------------------------------------
  @Override
  public int hashCode()
  {
    // Folds the fields in declaration order, with null counting as 0. Example: with all four
    // fields null, the result is 7 * 37^4 = 13119127. Large field hashes make int arithmetic wrap
    // silently, which is acceptable for a hash.
    int hash = 7;
    hash = 37 * hash + ( this.idocId != null ? this.idocId.hashCode() : 0 );
    hash = 37 * hash + ( this.purordtype != null ? this.purordtype.hashCode() : 0 );
    hash = 37 * hash + ( this.purordnum != null ? this.purordnum.hashCode() : 0 );
    hash = 37 * hash + ( this.purorditem != null ? this.purorditem.hashCode() : 0 );
    return hash;
  }

  @Override
  public boolean equals( Object aObject )
  {
    if( this == aObject )
    {
      return true;
    }
    if( aObject == null )
    {
      return false;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance is never
    // equal to this key, which keeps equals symmetric.
    if( this.getClass() != aObject.getClass() )
    {
      return false;
    }
    final TranTranMaterialorderUniqueUniqueKey other = (TranTranMaterialorderUniqueUniqueKey)aObject;
    // Objects.equals treats two nulls as equal, which matches hashCode giving 0 for a null field,
    // so keys that are equal here hash alike.
    if( !Objects.equals( this.idocId, other.idocId ) )
    {
      return false;
    }
    if( !Objects.equals( this.purordtype, other.purordtype ) )
    {
      return false;
    }
    if( !Objects.equals( this.purordnum, other.purordnum ) )
    {
      return false;
    }
    if( !Objects.equals( this.purorditem, other.purorditem ) )
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    return DataObjectUtility.toString( this, true );
  }

}
