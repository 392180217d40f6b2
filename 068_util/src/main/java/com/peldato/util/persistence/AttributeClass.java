/*
 * Read-only view of an attribute class: its id, plant, audit stamps and user, name, active flag,
 * version number, description and ERP version.
 */
package com.peldato.util.persistence;

import java.util.Date;

/**
 * Base interface of attribute class.
 * 
 */
public interface AttributeClass {
    
  public Long getId();
  
  public Date getStamp();
  
  public Long getPlantId();
  
  public Date getCreated();
  
  public Long getUserId();
  
  public String getName();
 
  public Boolean isActive();
  
  public Integer getVersionNo();

  public String getDescription();
  
  /**
   * Returns the ERP version of the attribute class.
   * @return the ERP version
   */
  public String getVersionErp();
}
