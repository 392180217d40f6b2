package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of table TRAN_TRANSLATE built from TRANSLATE_ID, A_COLUMN
 * and LOCALE.
 */
public class TranTranTranslateUniqueUniqueKey implements UniqueKey, Serializable
{  
  @Transient
  private static final long serialVersionUID = 1154219874;
     
   // Definition of all attributes.
   private Long   translateId;   
   private String column;   
   private String locale;

  /**
   * Default constructor
   */
  public TranTranTranslateUniqueUniqueKey()
  {
  }

  /**
   * Constructor with the mandetory attributes.
   *
   * @param aTranslateId The key attribute TranslateId.
   * @param aColumn The key attribute Column.
   * @param aLocale The key attribute Locale.
   */
  public TranTranTranslateUniqueUniqueKey( Long aTranslateId, String aColumn, String aLocale)
  {
    // The constructor applies the same checks as the setters, so every key part must be non-null
    // and within its column length.
    DataObjectUtility.testFormat( aTranslateId, false, "TRAN_TRANSLATE", "TRANSLATE_ID", 19, 0, false);
    this.translateId = aTranslateId;  
   
    DataObjectUtility.testFormat( aColumn, false, "TRAN_TRANSLATE", "A_COLUMN", 40, 0, false);
    this.column = aColumn;  
   
    DataObjectUtility.testFormat( aLocale, false, "TRAN_TRANSLATE", "LOCALE", 10, 0, false);
    this.locale = aLocale; 
  }

  
  public Long getTranslateId()
  {
      return translateId;
  }
  
  public TranTranTranslateUniqueUniqueKey setTranslateId( Long aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "TRANSLATE_ID", 19, 0, false);
    translateId = aValue;
    return this;
  }
  
  
  public String getColumn()
  {
      return column;
  }
  
  public TranTranTranslateUniqueUniqueKey setColumn( String aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "A_COLUMN", 40, 0, false);
    column = aValue;
    return this;
  }
  
  
  public String getLocale()
  {
      return locale;
  }
  
  public TranTranTranslateUniqueUniqueKey setLocale( String aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "LOCALE", 10, 0, false);
    locale = aValue;
    return this;
  }


  /**
   * Return the hashcode of this key, built from all key attributes.
   *
   * @return Hash code of this key.
   */
  @Override
  public int hashCode()
  {
    // Each part is folded in with factor 37, and a null part counts as 0. For example, with every
    // part null the result is 37*(37*(37*7)) = 354571.
    int hash = 7;
      hash = 37 * hash + ( null == translateId ? 0 : translateId.hashCode());
      hash = 37 * hash + ( null == column    ? 0 : column.hashCode());
      hash = 37 * hash + ( null == locale    ? 0 : locale.hashCode());
      return hash;
  } // hashCode
  
  
  /**
   * Returns true if the argument is not null and is a UniqueUniqueKey
   * object that contains equivalent info and points to the same unique key.
   *
   * @param aObject The object to compare this UniqueUniqueKey against
   * @return True if the EntityUniqueUniqueKeys are equal, false otherwise.
   */
  @Override
  public boolean equals( Object aObject)
  {
    if( this == aObject)
    {
      return true;
    }
    if( aObject == null)
    {
      return false;
    }
    // The exact class is compared, so a key of another UniqueKey type never matches even when its
    // values are the same.
    if( getClass( ) != aObject.getClass( ))
    {
     return false;
    }
    
    TranTranTranslateUniqueUniqueKey other = ( TranTranTranslateUniqueUniqueKey)aObject;
      
    // Objects.equals treats two null parts as equal, which matches how hashCode maps null to 0.
    if( false == Objects.equals( this.translateId, other.translateId))
    {
      return false;
    }
   
    if( false == Objects.equals( this.column, other.column))
    {
      return false;
    }
   
    if( false == Objects.equals( this.locale, other.locale))
    {
      return false;
    }
    
     
    return true;
  } // equals

  
  /**
   * Return a String representation of this class.
   *
   * @return String representation.
   */
  @Override
  public String toString()
  {      
    return  DataObjectUtility.toString( this, true);
  } // toString
  
} // TranTranTranslateUniqueUniqueKey
