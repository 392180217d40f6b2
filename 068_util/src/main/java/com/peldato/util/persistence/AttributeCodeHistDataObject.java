/*
 * Read-only history record of an attribute code. It repeats the getters of AttributeCodeDataObject
 * but has no setters, and it omits the attribute conditions, the class-member flag and the type
 * flag.
 */
package com.peldato.util.persistence;

import java.util.Date;

public interface AttributeCodeHistDataObject extends HistoryDataObject {
    
  public Long getId();
  
  public Long getPlantId();
  
  public String getCode();
  
  /**
   * Returns the description.
   */
  public String getDescription();

  /**
   * Returns the creation date.
   */
  public Date getCreated();
  
  /**
   * Returns the last modification date.
   */
  public Date getStamp();

  /**
   * Returns the type of the attribute value.
   */
   public AttributeData.Typ getTyp();
   
  public Long getUserId();
  
  public Boolean isApsTransfer();
  
  public Boolean isErpTransfer();
  
  public Boolean isSctTransfer();
  
  public Boolean isPubSubMessageSender();

  public Boolean isUnique();

  public Boolean isConditionGroupMember();

  public Date getArchivStamp();

  public Long getAttributeCodeCatalogId();

  public AttributeEditableBy getEditableBy();
}
