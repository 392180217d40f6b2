/*
 * Data transfer object for a material type, with plain nullable fields. The getters for created
 * and stamp unwrap the ClientApiDateTime into a Date, or return null when unset. Only description,
 * id and value have fluent setters; created, stamp and userId cannot be changed through this
 * class. The size limits and the POST/PUT rules appear only in the property text; no validation
 * annotation enforces them. equals, hashCode and toString cover all six fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Material type.
 *
 */
@XmlRootElement @ApiModel( description =
"<p><b>Primary Key:</b> id</p>"
)
public class MaterialType 
  implements Serializable
{
  /**
   * Fixed at -1; changing it breaks deserialization of instances stored with the old value.
   */
  private static final long serialVersionUID = -1L;
                                            
  /**
   * Nullable; getCreated returns null in that case instead of calling getDate.
   */
  @ApiModelProperty( "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00." )
  private ClientApiDateTime created;
                                            
  /**
   * The 80-character limit is not checked by setDescription, so longer strings are kept as given.
   */
  @ApiModelProperty( "Size max 80. Since 9.10.00." )
  private String description;
                                            
  /**
   * Starts as null, not 0, because this class does not apply the standard value.
   */
  @ApiModelProperty( "Standard: 0. Since 9.10.00." )
  private Long id;
                                            
  /**
   * Has no setter here, so it keeps whatever value the instance was created with.
   */
  @ApiModelProperty( "Last change-stamp of the MaterialType. Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.10.00." )
  private ClientApiDateTime stamp;
                                            
  @ApiModelProperty( "Internal Id of the user that created the MaterialType. May not applied to POST, PUT. Standard: 0. Since 9.10.00." )
  private Long userId;
                                            
  /**
   * Limited to 10 characters only in the property text; setValue accepts strings of any length.
   */
  @ApiModelProperty( "Size max 10. Since 9.10.00." )
  private String value;
  
  
  /**
   * May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.
   *
   * @return May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.
   */
  public Date getCreated()
  { return created != null? created.getDate(): null; }


  /**
   * Size max 80. Since 9.10.00.
   *
   * @return Size max 80. Since 9.10.00.
   */
  public String getDescription()
  { return description; }

  /**
   * Size max 80. Since 9.10.00.
   *
   * @param aDescription Size max 80. Since 9.10.00.
   * @return MaterialType.
   */
  public MaterialType setDescription( String aDescription )
  { 
    // Stores the argument as is, null included, and returns this for chaining.
    description = aDescription;
    return this;
  }


  /**
   * Standard: 0. Since 9.10.00.
   *
   * @return Standard: 0. Since 9.10.00.
   */
  public Long getId()
  { return id; }

  /**
   * Standard: 0. Since 9.10.00.
   *
   * @param aId Standard: 0. Since 9.10.00.
   * @return MaterialType.
   */
  public MaterialType setId( Long aId )
  { 
    // No check for null or for duplicates.
    id = aId;
    return this;
  }


  /**
   * Last change-stamp of the MaterialType. Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.10.00.
   *
   * @return Last change-stamp of the MaterialType. Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.10.00.
   */
  public Date getStamp()
  { return stamp != null? stamp.getDate(): null; }


  /**
   * Internal Id of the user that created the MaterialType. May not applied to POST, PUT. Standard: 0. Since 9.10.00.
   *
   * @return Internal Id of the user that created the MaterialType. May not applied to POST, PUT. Standard: 0. Since 9.10.00.
   */
  public Long getUserId()
  { return userId; }


  /**
   * Size max 10. Since 9.10.00.
   *
   * @return Size max 10. Since 9.10.00.
   */
  public String getValue()
  { return value; }

  /**
   * Size max 10. Since 9.10.00.
   *
   * @param aValue Size max 10. Since 9.10.00.
   * @return MaterialType.
   */
  public MaterialType setValue( String aValue )
  { 
    // Stores the argument without trimming or checking its length.
    value = aValue;
    return this;
  }


  /**
   * Start 3, factor 23 over six fields; with every field null the result is 3·23⁶ = 444107667.
   * Real values overflow and wrap as int arithmetic does.
   */
  @Override
  public int hashCode()
  { int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.userId);
    hash = 23 * hash + Objects.hashCode(this.value);
    return hash;
  }

  /**
   * Every field is compared with Objects.equals, so two null fields are equal, and the dates are
   * compared through ClientApiDateTime.equals.
   */
  @Override
  public boolean equals( Object obj )
  { if (this == obj) return true;
    if (obj == null) return false;
    // Exact class match, so a subclass never equals a MaterialType.
    if (getClass() != obj.getClass()) return false;
    final MaterialType other = (MaterialType) obj;
    if (!Objects.equals(this.created, other.created)) return false;                     
    if (!Objects.equals(this.description, other.description)) return false;             
    if (!Objects.equals(this.id, other.id)) return false;                                
    if (!Objects.equals(this.stamp, other.stamp)) return false;                         
    if (!Objects.equals(this.userId, other.userId)) return false;                        
    if (!Objects.equals(this.value, other.value)) return false;                         
    return true;
  }
  
  /**
   * Prints the ClientApiDateTime objects through their own toString and not as the Date that the
   * getters return.
   */
  @Override
  public String toString()
  { return "MaterialType{" + "created=" + created + ", description=" + description + ", id=" + id + ", stamp=" + stamp + ", userId=" + userId + ", value=" + value + '}'; }
}
