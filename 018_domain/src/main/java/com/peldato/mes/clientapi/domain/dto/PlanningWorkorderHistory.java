/*
 * Holds one history snapshot of a planning workorder as a serializable data object for the client
 * API, with 31 fields read through getters and, for some of them, changed through setters that
 * return the same instance so calls can be chained. The four timestamps are stored internally as
 * ClientApiDateTime wrappers and converted to and from java.util.Date in the accessors, with null
 * passing through unchanged in both directions. Equality and hashing use exactly the fields
 * declared here, in the same order, so two snapshots match only when every one of those fields
 * matches. toString prints all of them and then appends the superclass's own text.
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
 * JAXB can marshal an instance of this class as a top-level XML element, and the Swagger
 * annotations feed the generated API description; the model description itself is empty.
 */
@XmlRootElement
@ApiModel( description = "" )
public class PlanningWorkorderHistory extends HistoryDTO<PlanningWorkorderHistory> {

	/**
	 * Java serialization compares this fixed value when reading a stream, so changing it makes
	 * previously written instances fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * Only a getter is declared for this field, so no method of this class changes it; it still
	 * takes part in equals, hashCode and toString like every other field.
	 */
	@ApiModelProperty( value = "Index of the BOM of the workorder. Required on POST. May not applied to PUT. Size max 30. Standard: 0. Since 9.10.00." )
	private String bomIndex;

	/**
	 * The id is compared like any other field, so two snapshots with the same id but, for example,
	 * different stamps are not equal.
	 */
	@ApiModelProperty( value = "Unique internal ID of the planningWorkorder. Since 9.10.00." )
	private Long id;

	/**
	 * The index fields are free text; setIndex1 to setIndex5 store the argument exactly as given,
	 * and the annotated size limit is not checked anywhere in this class.
	 */
	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String index1;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String index2;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String index3;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String index4;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String index5;

	/**
	 * The six info strings behave like the index fields: plain storage with chainable setters and
	 * no length or null checks.
	 */
	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String info1;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String info2;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String info3;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String info4;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String info5;

	@ApiModelProperty( value = "Size max 512. Since 9.10.00." )
	private String info6;

	@ApiModelProperty( value = "Name of the planningWorkorder. Required on POST. Size max 80. Since 9.10.00." )
	private String number;

	/**
	 * partDescription, partId and partNumber have getters only, so instances expose them but this
	 * class offers no way to change them.
	 */
	@ApiModelProperty( value = "Description of the part of the planningWorkorder. May not applied to POST, PUT. Since 9.10.00." )
	private String partDescription;

	@ApiModelProperty( value = "id of the part of the workorder. Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00." )
	private Long partId;

	@ApiModelProperty( value = "Name of the part of the planningWorkorder. May not applied to POST, PUT. Since 9.10.00." )
	private String partNumber;

	@ApiModelProperty( value = "Version of the BOM of the workorder. Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00." )
	private Long bomVersion;

	/**
	 * The creation date is kept as a ClientApiDateTime and is only exposed as a Date through
	 * getCreated; no setter for it is declared here.
	 */
	@ApiModelProperty( value = "Creation-date of the PlanningWorkorder. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00." )
	private ClientApiDateTime created;

	/**
	 * The numeric infos are boxed Doubles, so null means unset; equality goes through
	 * Double.equals, which treats NaN as equal to NaN and 0.0 as different from -0.0.
	 */
	@ApiModelProperty( value = "Since 9.10.00." )
	private Double numericInfo1;

	@ApiModelProperty( value = "Since 9.10.00." )
	private Double numericInfo2;

	@ApiModelProperty( value = "Since 9.10.00." )
	private Double numericInfo3;

	@ApiModelProperty( value = "Since 9.10.00." )
	private Double numericInfo4;

	/**
	 * Only this date and plannedStartDate among the four date fields can be set through this
	 * class.
	 */
	@ApiModelProperty( value = "Planned delivery date (default NOW, not nullable). See ClientApiDateTime. Standard: NOW. Since 9.10.00." )
	private ClientApiDateTime plannedDeliveryDate;

	@ApiModelProperty( value = "Planned start date. See ClientApiDateTime. Since 9.10.00." )
	private ClientApiDateTime plannedStartDate;

	@ApiModelProperty( value = "Standard: 0. Since 9.10.00." )
	private Long processVersion;

	/**
	 * siteId, stamp, type, userId and workplanId, like the other getter-only fields, can be read
	 * but not changed through the methods of this class.
	 */
	@ApiModelProperty( value = "Unique internal Id of the workorder's site. Required on POST. May not applied to PUT. Standard: 3000000. Since 9.10.00." )
	private Long siteId;

	@ApiModelProperty( value = "Last change-stamp of the PlanningWorkorder. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00." )
	private ClientApiDateTime stamp;

	@ApiModelProperty( value = "type of workorder. May not applied to POST, PUT. Standard: PRODUCTION. Since 9.10.00." )
	private WorkorderType type;

	@ApiModelProperty( value = "Internal Id of the user that created the Workorder. May not applied to POST, PUT. Standard: 0. Since 9.10.00." )
	private Long userId;

	@ApiModelProperty( value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00." )
	private Long workplanId;

	public String getBomIndex() {
		return bomIndex;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Setters return this, so new PlanningWorkorderHistory().setId(5L).setNumber("A") builds a
	 * snapshot in one expression.
	 */
	public PlanningWorkorderHistory setId( Long aId ) {
		id = aId;
		return this;
	}

	public String getIndex1() {
		return index1;
	}

	public PlanningWorkorderHistory setIndex1( String aIndex1 ) {
		index1 = aIndex1;
		return this;
	}

	public String getIndex2() {
		return index2;
	}

	public PlanningWorkorderHistory setIndex2( String aIndex2 ) {
		index2 = aIndex2;
		return this;
	}

	public String getIndex3() {
		return index3;
	}

	public PlanningWorkorderHistory setIndex3( String aIndex3 ) {
		index3 = aIndex3;
		return this;
	}

	public String getIndex4() {
		return index4;
	}

	public PlanningWorkorderHistory setIndex4( String aIndex4 ) {
		index4 = aIndex4;
		return this;
	}

	public String getIndex5() {
		return index5;
	}

	public PlanningWorkorderHistory setIndex5( String aIndex5 ) {
		index5 = aIndex5;
		return this;
	}

	public String getInfo1() {
		return info1;
	}

	public PlanningWorkorderHistory setInfo1( String aInfo1 ) {
		info1 = aInfo1;
		return this;
	}

	public String getInfo2() {
		return info2;
	}

	public PlanningWorkorderHistory setInfo2( String aInfo2 ) {
		info2 = aInfo2;
		return this;
	}

	public String getInfo3() {
		return info3;
	}

	public PlanningWorkorderHistory setInfo3( String aInfo3 ) {
		info3 = aInfo3;
		return this;
	}

	public String getInfo4() {
		return info4;
	}

	public PlanningWorkorderHistory setInfo4( String aInfo4 ) {
		info4 = aInfo4;
		return this;
	}

	public String getInfo5() {
		return info5;
	}

	public PlanningWorkorderHistory setInfo5( String aInfo5 ) {
		info5 = aInfo5;
		return this;
	}

	public String getInfo6() {
		return info6;
	}

	public PlanningWorkorderHistory setInfo6( String aInfo6 ) {
		info6 = aInfo6;
		return this;
	}

	public String getNumber() {
		return number;
	}

	public PlanningWorkorderHistory setNumber( String aNumber ) {
		number = aNumber;
		return this;
	}

	public String getPartDescription() {
		return partDescription;
	}

	public Long getPartId() {
		return partId;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public Long getBomVersion() {
		return bomVersion;
	}

	/**
	 * A null wrapper yields null instead of calling getDate, so reading an unset creation date
	 * never throws here.
	 */
	public Date getCreated() {
		return( created != null ) ? created.getDate() : null;
	}

	public Double getNumericInfo1() {
		return numericInfo1;
	}

	public PlanningWorkorderHistory setNumericInfo1( Double aNumericInfo1 ) {
		numericInfo1 = aNumericInfo1;
		return this;
	}

	public Double getNumericInfo2() {
		return numericInfo2;
	}

	public PlanningWorkorderHistory setNumericInfo2( Double aNumericInfo2 ) {
		numericInfo2 = aNumericInfo2;
		return this;
	}

	public Double getNumericInfo3() {
		return numericInfo3;
	}

	public PlanningWorkorderHistory setNumericInfo3( Double aNumericInfo3 ) {
		numericInfo3 = aNumericInfo3;
		return this;
	}

	public Double getNumericInfo4() {
		return numericInfo4;
	}

	public PlanningWorkorderHistory setNumericInfo4( Double aNumericInfo4 ) {
		numericInfo4 = aNumericInfo4;
		return this;
	}

	public Date getPlannedDeliveryDate() {
		return( plannedDeliveryDate != null ) ? plannedDeliveryDate.getDate() : null;
	}

	/**
	 * Each call wraps the given Date in a fresh ClientApiDateTime; passing null clears the field
	 * instead of wrapping, so getPlannedDeliveryDate then returns null.
	 */
	public PlanningWorkorderHistory setPlannedDeliveryDate( Date aPlannedDeliveryDate ) {
		plannedDeliveryDate = (aPlannedDeliveryDate != null ) ? new ClientApiDateTime( aPlannedDeliveryDate ) : null;
		return this;
	}

	public Date getPlannedStartDate() {
		return ( plannedStartDate != null ) ? plannedStartDate.getDate() : null;
	}

	/**
	 * Works like setPlannedDeliveryDate: a non-null Date is wrapped, and null clears the stored
	 * value.
	 */
	public PlanningWorkorderHistory setPlannedStartDate( Date aPlannedStartDate ) {
		plannedStartDate = ( aPlannedStartDate != null ) ? new ClientApiDateTime( aPlannedStartDate ) : null;
		return this;
	}

	public Long getProcessVersion() {
		return processVersion;
	}

	public PlanningWorkorderHistory setProcessVersion( Long aProcessVersion ) {
		processVersion = aProcessVersion;
		return this;
	}

	public Long getSiteId() {
		return siteId;
	}

	/**
	 * Unwraps the stored change-stamp the same way getCreated does, returning null when it was
	 * never set.
	 */
	public Date getStamp() {
		return ( stamp != null ) ? stamp.getDate() : null;
	}

	public WorkorderType getType() {
		return type;
	}

	public Long getUserId() {
		return userId;
	}

	public Long getWorkplanId() {
		return workplanId;
	}

	@Override
	public int hashCode() {
		// Starts from 3 and folds each field in as hash = 23 * hash + fieldHash; with bomIndex and
		// id both null the value goes 3, then 69, then 1587, since Objects.hashCode gives 0 for
		// null. The int arithmetic wraps silently on overflow. The field list must stay the same
		// as in equals, so two equal snapshots always hash alike.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.bomIndex );
		hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.index1 );
		hash = 23 * hash + Objects.hashCode( this.index2 );
		hash = 23 * hash + Objects.hashCode( this.index3 );
		hash = 23 * hash + Objects.hashCode( this.index4 );
		hash = 23 * hash + Objects.hashCode( this.index5 );
		hash = 23 * hash + Objects.hashCode( this.info1 );
		hash = 23 * hash + Objects.hashCode( this.info2 );
		hash = 23 * hash + Objects.hashCode( this.info3 );
		hash = 23 * hash + Objects.hashCode( this.info4 );
		hash = 23 * hash + Objects.hashCode( this.info5 );
		hash = 23 * hash + Objects.hashCode( this.info6 );
		hash = 23 * hash + Objects.hashCode( this.number );
		hash = 23 * hash + Objects.hashCode( this.partDescription );
		hash = 23 * hash + Objects.hashCode( this.partId );
		hash = 23 * hash + Objects.hashCode( this.partNumber );
		hash = 23 * hash + Objects.hashCode( this.bomVersion );
		hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.numericInfo1 );
		hash = 23 * hash + Objects.hashCode( this.numericInfo2 );
		hash = 23 * hash + Objects.hashCode( this.numericInfo3 );
		hash = 23 * hash + Objects.hashCode( this.numericInfo4 );
		hash = 23 * hash + Objects.hashCode( this.plannedDeliveryDate );
		hash = 23 * hash + Objects.hashCode( this.plannedStartDate );
		hash = 23 * hash + Objects.hashCode( this.processVersion );
		hash = 23 * hash + Objects.hashCode( this.siteId );
		hash = 23 * hash + Objects.hashCode( this.stamp );
		hash = 23 * hash + Objects.hashCode( this.type );
		hash = 23 * hash + Objects.hashCode( this.userId );
		hash = 23 * hash + Objects.hashCode( this.workplanId );
		return hash;
	}

	@Override
	public boolean equals( Object obj ) {
		// Same reference means equal without comparing any field.
		if ( this == obj ) {
			return true;
		}
		if ( obj == null ) {
			return false;
		}
		// Exact class comparison means an instance of a subclass is never equal to one of this
		// class, even with identical fields, which keeps the relation symmetric.
		if ( getClass() != obj.getClass() ) {
			return false;
		}
		// The cast cannot fail once the class check above has passed.
		final PlanningWorkorderHistory other = (PlanningWorkorderHistory) obj;
		// Each field is compared with Objects.equals, which treats two nulls as equal, and the
		// method returns false at the first mismatch; the order mirrors hashCode.
		if ( !Objects.equals( this.bomIndex, other.bomIndex ) ) {
			return false;
		}
		if ( !Objects.equals( this.id, other.id ) ) {
			return false;
		}
		if ( !Objects.equals( this.index1, other.index1 ) ) {
			return false;
		}
		if ( !Objects.equals( this.index2, other.index2 ) ) {
			return false;
		}
		if ( !Objects.equals( this.index3, other.index3 ) ) {
			return false;
		}
		if ( !Objects.equals( this.index4, other.index4 ) ) {
			return false;
		}
		if ( !Objects.equals( this.index5, other.index5 ) ) {
			return false;
		}
		if ( !Objects.equals( this.info1, other.info1 ) ) {
			return false;
		}
		if ( !Objects.equals( this.info2, other.info2 ) ) {
			return false;
		}
		if ( !Objects.equals( this.info3, other.info3 ) ) {
			return false;
		}
		if ( !Objects.equals( this.info4, other.info4 ) ) {
			return false;
		}
		if ( !Objects.equals( this.info5, other.info5 ) ) {
			return false;
		}
		if ( !Objects.equals( this.info6, other.info6 ) ) {
			return false;
		}
		if ( !Objects.equals( this.number, other.number ) ) {
			return false;
		}
		if ( !Objects.equals( this.partDescription, other.partDescription ) ) {
			return false;
		}
		if ( !Objects.equals( this.partId, other.partId ) ) {
			return false;
		}
		if ( !Objects.equals( this.partNumber, other.partNumber ) ) {
			return false;
		}
		if ( !Objects.equals( this.bomVersion, other.bomVersion ) ) {
			return false;
		}
		// Date fields are compared as ClientApiDateTime objects through that class's own equals,
		// not as the Date values the getters return.
		if ( !Objects.equals( this.created, other.created ) ) {
			return false;
		}
		if ( !Objects.equals( this.numericInfo1, other.numericInfo1 ) ) {
			return false;
		}
		if ( !Objects.equals( this.numericInfo2, other.numericInfo2 ) ) {
			return false;
		}
		if ( !Objects.equals( this.numericInfo3, other.numericInfo3 ) ) {
			return false;
		}
		if ( !Objects.equals( this.numericInfo4, other.numericInfo4 ) ) {
			return false;
		}
		if ( !Objects.equals( this.plannedDeliveryDate, other.plannedDeliveryDate ) ) {
			return false;
		}
		if ( !Objects.equals( this.plannedStartDate, other.plannedStartDate ) ) {
			return false;
		}
		if ( !Objects.equals( this.processVersion, other.processVersion ) ) {
			return false;
		}
		if ( !Objects.equals( this.siteId, other.siteId ) ) {
			return false;
		}
		if ( !Objects.equals( this.stamp, other.stamp ) ) {
			return false;
		}
		if ( !Objects.equals( this.type, other.type ) ) {
			return false;
		}
		if ( !Objects.equals( this.userId, other.userId ) ) {
			return false;
		}
		if ( !Objects.equals( this.workplanId, other.workplanId ) ) {
			return false;
		}
		// Reached only when all 31 fields match; state held by HistoryDTO is not compared here.
		return true;
	}

	@Override
	public String toString() {
		// Date fields are printed through ClientApiDateTime's own toString rather than as Date,
		// and super.toString() is appended directly after the workplanId value with no separator
		// before the closing brace.
		return "PlanningWorkorderHistory{" + "bomIndex=" + bomIndex + ", id=" + id + ", index1=" + index1 + ", index2=" + index2 + ", index3=" + index3 + ", index4=" + index4 + ", index5=" + index5 + ", info1=" + info1 + ", info2=" + info2 + ", info3=" + info3 + ", info4=" + info4 + ", info5=" + info5 + ", info6=" + info6 + ", number=" + number + ", partDescription=" + partDescription + ", partId=" + partId + ", partNumber=" + partNumber + ", bomVersion=" + bomVersion + ", created=" + created + ", numericInfo1=" + numericInfo1 + ", numericInfo2=" + numericInfo2 + ", numericInfo3=" + numericInfo3 + ", numericInfo4=" + numericInfo4 + ", plannedDeliveryDate=" + plannedDeliveryDate + ", plannedStartDate=" + plannedStartDate + ", processVersion=" + processVersion + ", siteId=" + siteId + ", stamp=" + stamp + ", type=" + type + ", userId=" + userId + ", workplanId=" + workplanId + super.toString() + '}';
	}
}
