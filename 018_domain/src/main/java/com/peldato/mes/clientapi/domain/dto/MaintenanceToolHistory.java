/*
 * History entry for a maintenance tool, built on HistoryDTO with itself as the type argument.
 * Unlike MaintenanceTool, it uses plain nullable fields without Optional wrappers or validation
 * groups. The two date fields are kept as ClientApiDateTime, and their getters unwrap them to
 * Date. Only equipmentId can be set here. equals and hashCode cover only the four fields declared
 * in this class, while toString also appends the superclass text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * History information of entity: MaintenanceTool.
 *
 */
@XmlRootElement @ApiModel( description =
""
)
public class MaintenanceToolHistory  
  extends HistoryDTO<MaintenanceToolHistory>
{
  /**
   * Fixed at -1; changing it breaks deserialization of instances stored with the old value.
   */
  private static final long serialVersionUID = -1L;
                                            
  /**
   * May be null; getCreated then returns null instead of calling getDate.
   */
  @ApiModelProperty( "Creation-date of the MaintenanceTool. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
  private ClientApiDateTime created;
                                            
  /**
   * The POST/PUT rule in the property text is not enforced here, because this class has no
   * validation annotations.
   */
  @ApiModelProperty( "Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01." )
  private Long equipmentId;
                                            
  /**
   * Nullable wrapper; getStamp returns null while it is unset.
   */
  @ApiModelProperty( "Last change-stamp of the MaintenanceTool. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
  private ClientApiDateTime stamp;
                                            
  /**
   * Has no setter here, so this class never changes it.
   */
  @ApiModelProperty( "Internal Id of the user that created the MaintenanceTool. May not applied to POST, PUT. Since 9.20.01." )
  private Long userId;
                                            
  
  
  /**
   * Creation-date of the MaintenanceTool. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
   *
   * @return Creation-date of the MaintenanceTool. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
   */
  public Date getCreated()
  { return created != null? created.getDate(): null; }


  /**
   * Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01.
   *
   * @return Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01.
   */
  public Long getEquipmentId()
  { return equipmentId; }

  /**
   * Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01.
   *
   * @param aEquipmentId Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01.
   * @return MaintenanceToolHistory.
   */
  public MaintenanceToolHistory setEquipmentId( Long aEquipmentId )
  { 
    // Stores the value as is, null included; the return type is MaintenanceToolHistory so that
    // calls can be chained.
    equipmentId = aEquipmentId;
    return this;
  }


  /**
   * Last change-stamp of the MaintenanceTool. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
   *
   * @return Last change-stamp of the MaintenanceTool. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
   */
  public Date getStamp()
  { return stamp != null? stamp.getDate(): null; }


  /**
   * Internal Id of the user that created the MaintenanceTool. May not applied to POST, PUT. Since 9.20.01.
   *
   * @return Internal Id of the user that created the MaintenanceTool. May not applied to POST, PUT. Since 9.20.01.
   */
  public Long getUserId()
  { return userId; }


  /**
   * Same scheme as MaintenanceTool with start 3 and factor 23; with every field null the result is
   * 3·23⁴ = 839523. Inherited fields do not take part.
   */
  @Override
  public int hashCode()
  { int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.equipmentId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * super.equals is never called, so two histories that differ only in state inherited from
   * HistoryDTO compare equal.
   */
  @Override
  public boolean equals( Object obj )
  { if (this == obj) return true;
    if (obj == null) return false;
    // Exact class match, so subclasses never equal this type.
    if (getClass() != obj.getClass()) return false;
    final MaintenanceToolHistory other = (MaintenanceToolHistory) obj;
    if (!Objects.equals(this.created, other.created)) return false;                     
    if (!Objects.equals(this.equipmentId, other.equipmentId)) return false;              
    if (!Objects.equals(this.stamp, other.stamp)) return false;                         
    if (!Objects.equals(this.userId, other.userId)) return false;                        
    return true;
  }
  
  /**
   * super.toString() is joined directly after the userId value with no separator, e.g. "userId=7"
   * followed at once by the superclass text, before the closing brace.
   */
  @Override
  public String toString()
  { return "MaintenanceToolHistory{" + "created=" + created + ", equipmentId=" + equipmentId + ", stamp=" + stamp + ", userId=" + userId + super.toString() + '}'; }
}
