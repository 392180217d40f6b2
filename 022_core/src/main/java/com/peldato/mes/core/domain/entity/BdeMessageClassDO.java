/*
 * Maps one row of BDE.MESSAGE_CLASS to a JPA entity: a name and plant id, an optional description,
 * audit fields for creation, last stamp and user, and a sequence-generated id. Every setter hands
 * its value to DataObjectUtility.testFormat with the table, column, length and precision of the
 * matching @Column before storing it, and returns this so calls can be chained. A translation
 * object can be attached through setI18n and is read only by getDescription(boolean). equals and
 * hashCode rest on id alone, and getHistoryDataObjectClass points at BdeMessageClassHistDO, which
 * repeats these columns with change data.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Transient;

@com.peldato.util.annotation.UniqueKeys(BdeMessageClassUniqueUniqueKey.class)
@javax.persistence.Entity
@javax.persistence.Table(name="MESSAGE_CLASS",schema="BDE")
@com.peldato.util.annotation.I18nTranslatable(with=BdeMessageClassI18nDO.class)
@com.peldato.util.annotation.I18nResource(name="messageClass",description="A MessageClass in the MES",resource=102964)
public class BdeMessageClassDO implements Serializable,com.peldato.util.persistence.HasHistory
{
  @Transient
  private static final long serialVersionUID=582681506L;

  @Column(name="CREATED",precision=3,length=14,table="MESSAGE_CLASS",nullable=false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date created;
  @Column(name="STAMP",precision=3,length=14,table="MESSAGE_CLASS",nullable=false)
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name="USER_ID",precision=0,length=19,table="MESSAGE_CLASS",nullable=false)
  private Long userId;
  @Column(name="NAME",precision=0,length=120,table="MESSAGE_CLASS",nullable=false)
  @com.peldato.util.annotation.I18nColumn(name="name",resource=102965,isKey=true)
  private String name;
  @Column(name="PLANT_ID",precision=0,length=19,table="MESSAGE_CLASS",nullable=false)
  @com.peldato.util.annotation.I18nColumn(name="siteId",resource=101409,isSiteId=true)
  private Long plantId;
  @Column(name="DESCRIPTION",precision=0,length=250,table="MESSAGE_CLASS",nullable=true)
  @com.peldato.util.annotation.I18nColumn(name="description",resource=102966)
  private String description;
  /**
   * The id comes from the SEQ_MESSAGE_CLASS generator with AUTO strategy, so on a new object it
   * stays null until the persistence provider assigns it or setId is called.
   */
  @Column(name="ID",precision=0,length=19,table="MESSAGE_CLASS",nullable=false)
  @javax.persistence.Id
  @javax.persistence.GeneratedValue(strategy=javax.persistence.GenerationType.AUTO,generator="SEQ_MESSAGE_CLASS")
  @com.peldato.util.annotation.I18nColumn(name="id")
  private Long id;

  @Transient
  private transient BdeMessageClassI18nDO i18n=null;

  /**
   * Column attributes provider
   */
  public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo
  {
    /**
     * Arguments are resource id, nullable flag, maximum length and type, in that order; every
     * resource id in this enum is 0.
     */
    CREATED(0,false,14,Date.class), 
    STAMP(0,false,14,Date.class), 
    USER_ID(0,false,19,Long.class), 
    NAME(0,false,120,String.class), 
    PLANT_ID(0,false,19,Long.class), 
    DESCRIPTION(0,true,250,String.class), 
    ID(0,false,19,Long.class), 
    ;
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType)
    {
      this.maxLen=aMaxLen;
      this.nullable=isNullable;
      this.type=aType;
      this.resourceId=aResourceId;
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
      // With resource id 0, as for all seven constants here, toString returns the constant name
      // such as DESCRIPTION rather than a pooled string.
      if (resourceId>0) return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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
  }

  public BdeMessageClassDO()
  {
    // Both timestamps start at construction time; userId, name, plantId and id stay null until
    // set.
    this.created=new Date();
    this.stamp=new Date();
  }

  public Class<BdeMessageClassHistDO> getHistoryDataObjectClass()
  {
    return BdeMessageClassHistDO.class;
  }

  public BdeMessageClassDO setI18n(BdeMessageClassI18nDO i18n)
  {
    this.i18n=i18n;
    return this;
  }
  
  public BdeMessageClassI18nDO getI18n()
  {
    return this.i18n;
  }

  public Date getCreated()
  {
    // Returns a copy, so changing the returned Date does not alter the entity; the setter likewise
    // stores a copy of its argument.
    return created!=null?new Date(created.getTime()):null;
  }
  
  public BdeMessageClassDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS","CREATED",14,3,false);
    this.created=aValue!=null?new Date(aValue.getTime()):null;
    return this;
  }

  public Date getStamp()
  {
    return stamp!=null?new Date(stamp.getTime()):null;
  }
  
  public BdeMessageClassDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS","STAMP",14,3,false);
    this.stamp=aValue!=null?new Date(aValue.getTime()):null;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }
  
  public BdeMessageClassDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS","USER_ID",19,0,false);
    this.userId=aValue;
    return this;
  }

  public String getName()
  {
    return name;
  }
  
  public BdeMessageClassDO setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS","NAME",120,0,false);
    this.name=aValue;
    return this;
  }

  public Long getPlantId()
  {
    return plantId;
  }
  
  public BdeMessageClassDO setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS","PLANT_ID",19,0,false);
    this.plantId=aValue;
    return this;
  }

  public String getDescription()
  {
    return description;
  }

  public String getDescription(boolean i18nTranslated)
  {
    // Example: with i18nTranslated true but no i18n attached, the stored description comes back
    // unchanged; only when both hold is the stored text passed to the translation object's
    // getDescription.
    return i18nTranslated&&this.i18n!=null?this.i18n.getDescription(this.description):this.description;
  }

  public BdeMessageClassDO setDescription(String aValue)
  {
    // The check gets true here, unlike the other setters, matching the nullable DESCRIPTION column
    // of at most 250 characters.
    DataObjectUtility.testFormat(aValue,true,"MESSAGE_CLASS","DESCRIPTION",250,0,false);
    this.description=aValue;
    return this;
  }
  
  public Long getId()
  {
    return id;
  }
  
  public BdeMessageClassDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CLASS","ID",19,0,false);
    this.id=aValue;
    return this;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this==aObject)
    {
      return true;
    }
    if (aObject==null)
    {
      return false;
    }
    if (getClass()!=aObject.getClass())
    {
      return false;
    }
    final BdeMessageClassDO other=(BdeMessageClassDO)aObject;
    // Two objects with null id compare equal; otherwise the ids must match, and no other field is
    // compared.
    if (this.id==null)
    {
      if (other.id!=null)
      {
        return false;
      }
    }
    else if (!this.id.equals(other.id))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME=31;
    int hashCode=1;
    // hashCode needs an id, so an object not yet given one throws here when put into a HashSet or
    // used as a HashMap key. With id 5 the result is 31*1+5 = 36.
    if (this.id==null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode=PRIME*hashCode+(this.id.hashCode());
    return hashCode;
  }
  
  @Override
  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this,trace);
  }
}
