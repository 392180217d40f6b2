/*
 * Holds the NAME and PLANT_ID values of a BDE.MESSAGE_CAUSE row as one key object with chained
 * setters. The two-argument constructor and each setter pass the value to
 * DataObjectUtility.testFormat before storing it, while the no-argument constructor leaves both
 * fields null. equals and hashCode are built from the same two fields, so two keys with equal
 * values match in hash-based lookups.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * A unique-key for the BDE.MESSAGE_CAUSE table
 */
public class BdeMessageCauseUniqueUniqueKey implements UniqueKey,Serializable
{
  @Transient
  private static final long serialVersionUID=-2045563914L;

  private String name;
  private Long plantId;

  public BdeMessageCauseUniqueUniqueKey()
  {
    this.name=null;
    this.plantId=null;
  }
  
  public BdeMessageCauseUniqueUniqueKey(String aName
    ,Long aPlantId)
  {
    // The arguments name the MESSAGE_CAUSE column NAME with a length of 120, the same values the
    // check in setName uses.
    DataObjectUtility.testFormat(aName,false,"MESSAGE_CAUSE","NAME",120,0,false);
    this.name=aName;
    DataObjectUtility.testFormat(aPlantId,false,"MESSAGE_CAUSE","PLANT_ID",19,0,false);
    this.plantId=aPlantId;
  }
  
  public String getName()
  {
    return name;
  }
  
  public BdeMessageCauseUniqueUniqueKey setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE","NAME",120,0,false);
    this.name=aValue;
    return this;
  }
  
  public Long getPlantId()
  {
    return plantId;
  }
  
  public BdeMessageCauseUniqueUniqueKey setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"MESSAGE_CAUSE","PLANT_ID",19,0,false);
    this.plantId=aValue;
    return this;
  }

  @Override
  public int hashCode()
  {
    // Null fields add 0. Example: name "A" (hash 65) and plantId 1 give 37*7+65 = 324, then
    // 37*324+1 = 11989.
    int hash=7;
    hash=37*hash+(this.name!=null?this.name.hashCode():0);
    hash=37*hash+(this.plantId!=null?this.plantId.hashCode():0);
    return hash;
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
    final com.peldato.mes.core.domain.entity.BdeMessageCauseUniqueUniqueKey other=(com.peldato.mes.core.domain.entity.BdeMessageCauseUniqueUniqueKey)aObject;
    // Objects.equals treats two nulls as equal, so two keys made by the no-argument constructor
    // compare equal.
    if (!Objects.equals(this.name,other.name))
    {
      return false;
    }
    if (!Objects.equals(this.plantId,other.plantId))
    {
      return false;
    }

    return true;
  }

  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this,true);
  }
}
