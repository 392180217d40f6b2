package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Flat history form of MaintenanceTaskReqPart: plain nullable fields, with no Optional and no
 * validation groups.
 */
@XmlRootElement
@ApiModel(description = "")
public class MaintenanceTaskReqPartHistory extends HistoryDTO<MaintenanceTaskReqPartHistory> {
	
	/**
	 * The serialVersionUID is fixed, as in the main class.
	 */
	private static final long serialVersionUID = -1L;
	
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceTaskReqPart. Required on PUT. May not applied to POST. Since 9.20.01.", required = false)
	private Long id;
	@ApiModelProperty(value = "Creation-date of the MaintenanceTaskReqPart. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.", required = false)
	private ClientApiDateTime created;
	@ApiModelProperty(value = "Id of the Part to be used in this task. Required on POST. Since 9.20.01.", required = false)
	private Long partId;
	@ApiModelProperty(value = "Name of the Part to be used in this task. Required on POST. Since 9.20.01.", required = false)
	private String partNumber;
	@ApiModelProperty(value = "Quantity required of the part. Since 9.20.01.", required = false)
	private Double quantity;
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceTaskReqPart's site. May not applied to POST, PUT. Since 9.20.01.", required = false)
	private Long siteId;
	@ApiModelProperty(value = "Last change-stamp of the MaintenanceTaskReqPart. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.", required = false)
	private ClientApiDateTime stamp;
	@ApiModelProperty(value = "Unique ID from DXQe.m. Required on POST. Since 9.20.01.", required = false)
	private Long taskId;
	@ApiModelProperty(value = "Units used for the quantity. Required on POST. Size max 80. Since 9.20.01.", required = false)
	private String unit;
	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceTaskReqPart. May not applied to POST, PUT. Since 9.20.01.", required = false)
	private Long userId;
	
	/**
	 * 
	 * @return Unique internal Id of the MaintenanceTaskReqPart. Required on PUT. May not applied to POST. Since 9.20.01.
	 */
	public Long getId(){
		return id;
	}
	
	/**
	 * 
	 * @return Creation-date of the MaintenanceTaskReqPart. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
	 */
	public Date getCreated(){
		// Unwraps to a Date, returning null if no creation date is set.
		return created != null ? created.getDate() : null;
	}
	
	/**
	 * 
	 * @return Id of the Part to be used in this task. Required on POST. Since 9.20.01.
	 */
	public Long getPartId(){
		return partId;
	}
	
    public MaintenanceTaskReqPartHistory setPartId( Long aPartId ){
        partId = aPartId;
        return this;
    }
	
	/**
	 * 
	 * @return Name of the Part to be used in this task. Required on POST. Since 9.20.01.
	 */
	public String getPartNumber(){
		return partNumber;
	}
	
    public MaintenanceTaskReqPartHistory setPartNumber( String aPartNumber ){
        partNumber = aPartNumber;
        return this;
    }
	
	/**
	 * 
	 * @return Quantity required of the part. Since 9.20.01.
	 */
	public Double getQuantity(){
		return quantity;
	}
	
    public MaintenanceTaskReqPartHistory setQuantity( Double aQuantity ){
        quantity = aQuantity;
        return this;
    }
	
	/**
	 * 
	 * @return Unique internal Id of the MaintenanceTaskReqPart's site. May not applied to POST, PUT. Since 9.20.01.
	 */
	public Long getSiteId(){
		return siteId;
	}
	
	/**
	 * 
	 * @return Last change-stamp of the MaintenanceTaskReqPart. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
	 */
	public Date getStamp(){
		return stamp != null ? stamp.getDate() : null;
	}
	
	/**
	 * 
	 * @return Unique ID from DXQe.m. Required on POST. Since 9.20.01.
	 */
	public Long getTaskId(){
		return taskId;
	}
	
    public MaintenanceTaskReqPartHistory setTaskId( Long aTaskId ){
        taskId = aTaskId;
        return this;
    }
	
	/**
	 * 
	 * @return Units used for the quantity. Required on POST. Size max 80. Since 9.20.01.
	 */
	public String getUnit(){
		return unit;
	}
	
    public MaintenanceTaskReqPartHistory setUnit( String aUnit ){
        unit = aUnit;
        return this;
    }
	
	/**
	 * 
	 * @return Internal Id of the user that created the MaintenanceTaskReqPart. May not applied to POST, PUT. Since 9.20.01.
	 */
	public Long getUserId(){
		return userId;
	}
	
        @Override
        public int hashCode() {
                // Only this class's fields are hashed; state in HistoryDTO is left out.
                int hash = 3;
                hash = 23 * hash + Objects.hashCode( this.id );
                hash = 23 * hash + Objects.hashCode( this.created );
                hash = 23 * hash + Objects.hashCode( this.partId );
                hash = 23 * hash + Objects.hashCode( this.partNumber );
                hash = 23 * hash + Objects.hashCode( this.quantity );
                hash = 23 * hash + Objects.hashCode( this.siteId );
                hash = 23 * hash + Objects.hashCode( this.stamp );
                hash = 23 * hash + Objects.hashCode( this.taskId );
                hash = 23 * hash + Objects.hashCode( this.unit );
                hash = 23 * hash + Objects.hashCode( this.userId );
                return hash;
        }

        @Override
        public boolean equals( Object obj ) {
                if ( this == obj ) {
                        return true;
                }
                if ( obj == null ) {
                        return false;
                }
                if ( getClass() != obj.getClass() ) {
                        return false;
                }
                // The getClass check makes subclasses never equal to this class; fields from
                // HistoryDTO are not compared.
                final MaintenanceTaskReqPartHistory other = ( MaintenanceTaskReqPartHistory ) obj;
                if ( !Objects.equals( this.id, other.id ) ) {
                        return false;
                }
                if ( !Objects.equals( this.created, other.created ) ) {
                        return false;
                }
                if ( !Objects.equals( this.partId, other.partId ) ) {
                        return false;
                }
                if ( !Objects.equals( this.partNumber, other.partNumber ) ) {
                        return false;
                }
                if ( !Objects.equals( this.quantity, other.quantity ) ) {
                        return false;
                }
                if ( !Objects.equals( this.siteId, other.siteId ) ) {
                        return false;
                }
                if ( !Objects.equals( this.stamp, other.stamp ) ) {
                        return false;
                }
                if ( !Objects.equals( this.taskId, other.taskId ) ) {
                        return false;
                }
                if ( !Objects.equals( this.unit, other.unit ) ) {
                        return false;
                }
                if ( !Objects.equals( this.userId, other.userId ) ) {
                        return false;
                }
                return true;
        }

        @Override
        public String toString() {
                // The HistoryDTO part is appended directly after userId with no separator.
                return "MaintenanceTaskReqPartHistory{" + "id=" + id + ", created=" + created + ", partId=" + partId + ", partNumber=" + partNumber + ", quantity=" + quantity + ", siteId=" + siteId + ", stamp=" + stamp + ", taskId=" + taskId + ", unit=" + unit + ", userId=" + userId + super.toString() + '}';
        }

}
