/*
 * Links an attribute code to an attribute condition for a validity period from validFrom to
 * validTo, with audit stamps; setters return the implementing type C so they can be chained.
 */
package com.peldato.util.persistence;

import java.util.Date;

/**
 * Base interface for {@link AttributeConditionGroup} realization.
 * 
 */
public interface AttributeConditionGroup<C extends AttributeConditionGroup> extends DO {
    
  public Date getStamp();
  
  public C setStamp(Date stamp);
  
  public Date getCreated();
  
  public C setCreated(Date date);
  
  public Long getUserId();
  
  public C setUserId(Long userId);
  
  public Long getAttributeCodeId();
  
  public C setAttributeCodeId(Long attributeCodeId);
  
  public Long getAttributeConditionId();
  
  public C setAttributeConditionId(Long attributeConditionId);
  
  public Date getValidFrom();
  
  public C setValidFrom(Date validFrom);
  
  public Date getValidTo();
  
  public C setValidTo(Date validTo);

}
