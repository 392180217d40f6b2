package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The entity class representing table TRAN_TRANSLATE and store
 * for transfer between the different layers. It provides the enum
 */
@Entity
@Table(name = "TRAN_TRANSLATE", schema = "TRAN")
@UniqueKeys( TranTranTranslateUniqueUniqueKey.class)
public class TranTranTranslateDO implements Serializable, DO 
{
  @Transient
  private static final long serialVersionUID = 1456171827;
  
   // Definition of all members (literal) of the enum class..
   public enum COLUMN implements ColumnInfo 
   {
     STAMP(0, false, 14, Date.class),
     CREATED(0, false, 14, Date.class),
     TRANSLATE_ID(0, false, 19, Long.class),
     /**
      * A_COLUMN and A_TEXT are the table column names, while the fields and accessors are named
      * column and text.
      */
     A_COLUMN(0, false, 40, String.class),
     LOCALE(0, false, 10, String.class),
     A_TEXT(0, true, 1000, String.class),
     SOURCE(0, false, 3, Integer.class),
     STATUS(0, false, 4, Integer.class),
     IDOC_ID(0, false, 19, Long.class),
     TRAN_ID(0, false, 19, Long.class),
     ;
     
     private final int    maxLen;
     private final boolean nullable;
     private final Class  type;
     private final int    resourceId;
     
     private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
     {
       maxLen     = aMaxLen;
       nullable   = isNullable;
       type       = aType;
       resourceId = aResourceId;
     }

     @Override
     public Class getType() 
     {
       return type;
     }

     @Override
     public int getMaxLength() 
     {
       return maxLen;
     }

     @Override
     public String toString()
     {
       if( resourceId > 0)
       {
         return ResourcePool.getInstance().getString( resourceId);
       }
       return name();
     }     
     
     @Override
     public boolean isNullable() 
     {
       return nullable;
     }

     @Override
     public int getResourceId() 
     {
       return resourceId;
     }
   } // COLUMN
   
   
  @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_TRANSLATE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new java.util.Date();
  @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_TRANSLATE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new java.util.Date();
  /**
   * This value is filled by the DAO-level generator, not by the persistence provider's id
   * generation.
   */
  @Column(name = "TRANSLATE_ID", precision = 0, length = 19, table = "TRAN_TRANSLATE", nullable = false)
  @DaoGeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_TRAN_TRANSLATE")
  private Long translateId;
  @Column(name = "A_COLUMN", precision = 0, length = 40, table = "TRAN_TRANSLATE", nullable = false)
  private String column;
  @Column(name = "LOCALE", precision = 0, length = 10, table = "TRAN_TRANSLATE", nullable = false)
  private String locale;
  @Column(name = "A_TEXT", precision = 0, length = 1000, table = "TRAN_TRANSLATE", nullable = true)
  private String text;
  @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_TRANSLATE", nullable = false)
  private Integer source;
  @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_TRANSLATE", nullable = false)
  private Integer status;
  @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_TRANSLATE", nullable = false)
  private Long idocId;
  /**
   * The primary key is TRAN_ID, not TRANSLATE_ID. TRANSLATE_ID comes from a separate sequence and,
   * together with A_COLUMN and LOCALE, forms the unique key declared on this class.
   */
  @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_TRANSLATE", nullable = false)
  @Id
  @GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_TRAN_TRANSLATE_TRAN_ID")
  private Long tranId;
  
  /**
   * Return the value of the item attribute stamp of type date.
   *
   * @return Value of item attribute stamp. Can be -null-
   */
  public Date getStamp()
  {
    // A copy is returned so the internal timestamp cannot be changed through the returned Date.
    return stamp != null ? new Date( stamp.getTime()) : null;
  }
  
  /**
   * Set the item attribute stamp. Not null
   *
   * @param aValue The value of the item attribute stamp to be set.
   */
  public TranTranTranslateDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "STAMP", 14, 3, false);
    // The incoming Date is copied so that later changes made by the caller do not affect this
    // object.
    stamp = aValue != null ? new Date( aValue.getTime()) : null;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute created of type date.
   *
   * @return Value of item attribute created. Can be -null-
   */
  public Date getCreated()
  {
    return created != null ? new Date( created.getTime()) : null;
  }
  
  /**
   * Set the item attribute created. Not null
   *
   * @param aValue The value of the item attribute created to be set.
   */
  public TranTranTranslateDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "CREATED", 14, 3, false);
    created = aValue != null ? new Date( aValue.getTime()) : null;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute translateId of type number.
   *
   * @return Value of item attribute translateId. Can be -null-
   */
  public Long getTranslateId()
  {
    return translateId;
  }
  
  /**
   * Set the item attribute translateId. Not null
   *
   * @param aValue The value of the item attribute translateId to be set.
   */
  public TranTranTranslateDO setTranslateId(Long aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "TRANSLATE_ID", 19, 0, false);
    translateId = aValue;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute column of type string.
   *
   * @return Value of item attribute column. Can be -null-
   */
  public String getColumn()
  {
    return column;
  }
  
  /**
   * Set the item attribute column. Not null
   *
   * @param aValue The value of the item attribute column to be set.
   */
  public TranTranTranslateDO setColumn(String aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "A_COLUMN", 40, 0, false);
    column = aValue;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute locale of type string.
   *
   * @return Value of item attribute locale. Can be -null-
   */
  public String getLocale()
  {
    return locale;
  }
  
  /**
   * Set the item attribute locale. Not null
   *
   * @param aValue The value of the item attribute locale to be set.
   */
  public TranTranTranslateDO setLocale(String aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "LOCALE", 10, 0, false);
    locale = aValue;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute text of type string.
   *
   * @return Value of item attribute text. Can be -null-
   */
  public String getText()
  {
    return text;
  }
  
  /**
   * Set the item attribute text. Can be null
   *
   * @param aValue The value of the item attribute text to be set.
   */
  public TranTranTranslateDO setText(String aValue)
  {
    // A_TEXT is the only nullable column in this table, with a limit of 1000 characters.
    DataObjectUtility.testFormat( aValue, true, "TRAN_TRANSLATE", "A_TEXT", 1000, 0, false);
    text = aValue;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute source of type number.
   *
   * @return Value of item attribute source. Can be -null-
   */
  public Integer getSource()
  {
    return source;
  }
  
  /**
   * Set the item attribute source. Not null
   *
   * @param aValue The value of the item attribute source to be set.
   */
  public TranTranTranslateDO setSource(Integer aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "SOURCE", 3, 0, false);
    source = aValue;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute status of type number.
   *
   * @return Value of item attribute status. Can be -null-
   */
  public Integer getStatus()
  {
    return status;
  }
  
  /**
   * Set the item attribute status. Not null
   *
   * @param aValue The value of the item attribute status to be set.
   */
  public TranTranTranslateDO setStatus(Integer aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "STATUS", 4, 0, false);
    status = aValue;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute idocId of type number.
   *
   * @return Value of item attribute idocId. Can be -null-
   */
  public Long getIdocId()
  {
    return idocId;
  }
  
  /**
   * Set the item attribute idocId. Not null
   *
   * @param aValue The value of the item attribute idocId to be set.
   */
  public TranTranTranslateDO setIdocId(Long aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "IDOC_ID", 19, 0, false);
    idocId = aValue;
    return this;
  }
  
  
  /**
   * Return the value of the item attribute tranId of type number.
   *
   * @return Value of item attribute tranId. Can be -null-
   */
  public Long getTranId()
  {
    return tranId;
  }
  
  /**
   * Set the item attribute tranId. Not null
   *
   * @param aValue The value of the item attribute tranId to be set.
   */
  public TranTranTranslateDO setTranId(Long aValue)
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_TRANSLATE", "TRAN_ID", 19, 0, false);
    tranId = aValue;
    return this;
  }
  
  
  /**
   * Test this to another object for equality comparison. This has implemented
   * based on the primary key.
   *
   * @param aObject The object to compare with this.
   * @return True on equality otherwise false.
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
    
    if( getClass() != aObject.getClass())
    {
      return false;
    }
    
    TranTranTranslateDO other = (TranTranTranslateDO)aObject;
    // Equality depends only on tranId; two rows with the same translateId, column and locale but
    // different tranIds are not equal.
    if( tranId == null) 
    {
      if( other.tranId != null)
      {
        return false;
      }
    }
    else if( !tranId.equals( other.tranId))
    {
      return false;
    }
       
    return true;
  } // equals
  
  
  /**
   * Return the hashcode of this object. This implementation based on the 
   * primariy key.
   *
   * @return Hash code of this object.
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;
    
    // Throws until tranId has been assigned, so an unsaved translation cannot be hashed.
    if( tranId == null)
    {
      throw new IllegalStateException( "Identifier tranId is null!");
    }
    
    hashCode = PRIME * hashCode + this.tranId.hashCode();
    return hashCode;
  } // hashCode
  
  
  /**
   * Return a string representation(display of all attributes) of this object.
   *
   * @return The string representation of this object.
   */
  @Override
  public String toString()
  {
    return toString( true);
  } // toString
  
  
  /**
   * Return a string represenation(display of all attributes) of this object.
   *
   * @param     trace Passed on to DataObjectUtility.toString.
   * @return The string representation of this object.
   */
  public String  toString( boolean trace)
  {
    return DataObjectUtility.toString( this, trace);
  }

} // TranTranTranslateDO
