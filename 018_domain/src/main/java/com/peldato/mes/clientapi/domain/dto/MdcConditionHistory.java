/*
 * Carries the attributes of one MdcCondition record as a mutable bean, where every setter stores
 * its argument and returns this so calls can be chained. The two timestamps live in
 * ClientApiDateTime wrappers and are converted to and from java.util.Date at the accessors, so
 * callers only handle Date. created, dynamic, siteId and userId have getters but no setter in this
 * class. equals, hashCode and toString all walk the same eighteen fields in the same order, and
 * only toString also appends super.toString().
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
 * No constructor or initializer sets a value, so every field starts as null, including those
 * documented with a standard of false. Each getter returns null until the matching setter has run.
 */
@XmlRootElement
@ApiModel( description = "")
public class MdcConditionHistory extends HistoryDTO<MdcConditionHistory>
{
	private static final long serialVersionUID = -1;

	@ApiModelProperty(value = "Unique internal Id of the MdcCondition's MdcConditionClass. Required on POST. Since 9.01.00.")
	private Long mdcConditionClassId;

	@ApiModelProperty(value = "Unique internal Id of the MdcCondition's MdcConditionGroup. Required on POST. Since 9.01.00.")
	private Long mdcConditionGroupId;

	@ApiModelProperty(value = "Standard: false. Since 9.01.00.")
	private Boolean mdcConditionOnChangesOnly;

	@ApiModelProperty(value = "Required on POST. Since 9.01.00.")
	private MdcState mdcConditionState;

	@ApiModelProperty(value = "Unique internal Id of the MdcCondition's  wageType. Since 9.01.00.")
	private Long wageTypeId;

	@ApiModelProperty(value = "Code has to be unique for each site. Required on POST. Size max 40. Since 9.01.00.")
	private String code;

	@ApiModelProperty(value = "Standard: false. Since 9.01.00.")
	private Boolean consecutiveFault;

	@ApiModelProperty(value = "Creation-date of the MdcCondition. May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
	private ClientApiDateTime created;

	@ApiModelProperty(value = "Description of the MdcCondition. Size max 150. Since 9.01.00.")
	private String description;

	@ApiModelProperty(value = "May contain placeholder to be replaced dynamicaly on upload (see 'dynamic'). Size max 256. Since 9.01.00.")
	private String descriptionLong;

	@ApiModelProperty(value = "If true, DescriptionLong may contain placeholder to be replaced dynamicaly on upload. Will be set automatically on update/create. May not applied to PUT, POST. Standard: false. Since 9.01.00.")
	private Boolean dynamic;

	@ApiModelProperty(value = "Unique internal Id of the MdcCondition. Since 9.01.00.")
	private Long id;

	@ApiModelProperty(value = "Name of the MdcCondition. Required on POST. Size max 30. Since 9.01.00.")
	private String name;

	@ApiModelProperty(value = "will be inherited from parent-group. Since 9.01.00.")
	private MdcConditionOriginator originator;

	@ApiModelProperty(value = "Unique internal Id of the MdcCondition's site. May not applied to POST, PUT. Since 9.01.00.")
	private Long siteId;

	@ApiModelProperty(value = "Last change-stamp of the MdcCondition. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Since 9.01.00.")
	private ClientApiDateTime stamp;

	@ApiModelProperty(value = "Required on POST. Since 9.01.00.")
	private MdcConditionType type;

	@ApiModelProperty(value = "Internal Id of the user that created the MdcCondition. May not applied to POST, PUT. Since 9.01.00.")
	private Long userId;

	public Long getMdcConditionClassId()
	{
		return mdcConditionClassId;
	}

	/**
	 * Setters store the value unchecked: the POST requirements and size limits named in the
	 * annotations are not enforced by this class.
	 */
	public MdcConditionHistory setMdcConditionClassId( Long value )
	{
		mdcConditionClassId = value;
		return this;
	}

	public Long getMdcConditionGroupId()
	{
		return mdcConditionGroupId;
	}

	public MdcConditionHistory setMdcConditionGroupId( Long value )
	{
		mdcConditionGroupId = value;
		return this;
	}

	/**
	 * isX and getX return the same Boolean field so that either accessor naming style finds the
	 * property. Both can return null, and a caller that unboxes the result to boolean then gets a
	 * NullPointerException.
	 */
	public Boolean isMdcConditionOnChangesOnly()
	{
		return mdcConditionOnChangesOnly;
	}
	public Boolean getMdcConditionOnChangesOnly()
	{
		return mdcConditionOnChangesOnly;
	}

	public MdcConditionHistory setMdcConditionOnChangesOnly( Boolean value )
	{
		mdcConditionOnChangesOnly = value;
		return this;
	}

	public MdcState getMdcConditionState()
	{
		return mdcConditionState;
	}

	public MdcConditionHistory setMdcConditionState( MdcState value )
	{
		mdcConditionState = value;
		return this;
	}

	public Long getWageTypeId()
	{
		return wageTypeId;
	}

	public MdcConditionHistory setWageTypeId( Long value )
	{
		wageTypeId = value;
		return this;
	}

	public String getCode()
	{
		return code;
	}

	public MdcConditionHistory setCode( String value )
	{
		code = value;
		return this;
	}

	/**
	 * Same two-accessor pattern as mdcConditionOnChangesOnly, with the same null result when
	 * consecutiveFault was never set.
	 */
	public Boolean isConsecutiveFault()
	{
		return consecutiveFault;
	}
	public Boolean getConsecutiveFault()
	{
		return consecutiveFault;
	}

	public MdcConditionHistory setConsecutiveFault( Boolean value )
	{
		consecutiveFault = value;
		return this;
	}

	/**
	 * Unwraps the stored ClientApiDateTime; a missing wrapper gives null instead of throwing. No
	 * setter for created exists here.
	 */
	public Date getCreated()
	{
		return created != null ? created.getDate() : null;
	}

	public String getDescription()
	{
		return description;
	}

	public MdcConditionHistory setDescription( String value )
	{
		description = value;
		return this;
	}

	public String getDescriptionLong()
	{
		return descriptionLong;
	}

	public MdcConditionHistory setDescriptionLong( String value )
	{
		descriptionLong = value;
		return this;
	}

	/**
	 * dynamic has only the two read accessors and no setter in this class, so it stays null for
	 * objects built only through this class's methods.
	 */
	public Boolean isDynamic()
	{
		return dynamic;
	}
	public Boolean getDynamic()
	{
		return dynamic;
	}

	public Long getId()
	{
		return id;
	}

	public MdcConditionHistory setId( Long value )
	{
		id = value;
		return this;
	}

	public String getName()
	{
		return name;
	}

	public MdcConditionHistory setName( String value )
	{
		name = value;
		return this;
	}

	public MdcConditionOriginator getOriginator()
	{
		return originator;
	}

	public MdcConditionHistory setOriginator( MdcConditionOriginator value )
	{
		originator = value;
		return this;
	}

	/**
	 * Read-only here: siteId, like userId, has no setter in this class.
	 */
	public Long getSiteId()
	{
		return siteId;
	}

	/**
	 * Converts the wrapper back to a Date, or returns null when no stamp is held.
	 */
	public Date getStamp()
	{
		return stamp != null ? stamp.getDate() : null;
	}

	/**
	 * A null argument clears the stamp instead of wrapping null. Any other Date is wrapped in a
	 * new ClientApiDateTime, and that wrapper is what equals and hashCode then compare.
	 */
	public MdcConditionHistory setStamp( Date value )
	{
		stamp = value != null ? new ClientApiDateTime( value ) : null;
		return this;
	}

	public MdcConditionType getType()
	{
		return type;
	}

	public MdcConditionHistory setType( MdcConditionType value )
	{
		type = value;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Folds each field into the running value as hash = 23 * hash + fieldHash, starting at 3, with
	 * null contributing 0. Worked example: with all fields null the value is 3 * 23^n after n
	 * fields, which is 444107667 after six. The seventh multiplication exceeds the int range and
	 * wraps silently, which is allowed for hash codes. created and stamp contribute the hashes of
	 * their ClientApiDateTime wrappers, not of Date.
	 */
	@Override
	public int hashCode()
	{
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.mdcConditionClassId );
		hash = 23 * hash + Objects.hashCode( this.mdcConditionGroupId );
		hash = 23 * hash + Objects.hashCode( this.mdcConditionOnChangesOnly );
		hash = 23 * hash + Objects.hashCode( this.mdcConditionState );
		hash = 23 * hash + Objects.hashCode( this.wageTypeId );
		hash = 23 * hash + Objects.hashCode( this.code );
		hash = 23 * hash + Objects.hashCode( this.consecutiveFault );
		hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.description );
		hash = 23 * hash + Objects.hashCode( this.descriptionLong );
		hash = 23 * hash + Objects.hashCode( this.dynamic );
		hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.name );
		hash = 23 * hash + Objects.hashCode( this.originator );
		hash = 23 * hash + Objects.hashCode( this.siteId );
		hash = 23 * hash + Objects.hashCode( this.stamp );
		hash = 23 * hash + Objects.hashCode( this.type );
		hash = 23 * hash + Objects.hashCode( this.userId );
		return hash;
	}

	/**
	 * Compares the same eighteen fields as hashCode, using Objects.equals so that two nulls count
	 * as equal. Nothing from HistoryDTO is compared, which matches hashCode.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if ( this == obj )
		{
			return true;
		}
		if ( obj == null )
		{
			return false;
		}
		// Requires an exact class match, so an instance of a subclass never equals an
		// MdcConditionHistory even with identical fields; this keeps equals symmetric.
		if ( getClass() != obj.getClass() )
		{
			return false;
		}
		final MdcConditionHistory other = ( MdcConditionHistory ) obj;
		if ( !Objects.equals( this.mdcConditionClassId, other.mdcConditionClassId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.mdcConditionGroupId, other.mdcConditionGroupId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.mdcConditionOnChangesOnly, other.mdcConditionOnChangesOnly ) )
		{
			return false;
		}
		if ( !Objects.equals( this.mdcConditionState, other.mdcConditionState ) )
		{
			return false;
		}
		if ( !Objects.equals( this.wageTypeId, other.wageTypeId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.code, other.code ) )
		{
			return false;
		}
		if ( !Objects.equals( this.consecutiveFault, other.consecutiveFault ) )
		{
			return false;
		}
		// created and stamp are compared as ClientApiDateTime objects, so their equality comes
		// from that class's equals.
		if ( !Objects.equals( this.created, other.created ) )
		{
			return false;
		}
		if ( !Objects.equals( this.description, other.description ) )
		{
			return false;
		}
		if ( !Objects.equals( this.descriptionLong, other.descriptionLong ) )
		{
			return false;
		}
		if ( !Objects.equals( this.dynamic, other.dynamic ) )
		{
			return false;
		}
		if ( !Objects.equals( this.id, other.id ) )
		{
			return false;
		}
		if ( !Objects.equals( this.name, other.name ) )
		{
			return false;
		}
		if ( !Objects.equals( this.originator, other.originator ) )
		{
			return false;
		}
		if ( !Objects.equals( this.siteId, other.siteId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.stamp, other.stamp ) )
		{
			return false;
		}
		if ( !Objects.equals( this.type, other.type ) )
		{
			return false;
		}
		if ( !Objects.equals( this.userId, other.userId ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Prints created and stamp through ClientApiDateTime's own toString rather than as Date, and
	 * appends super.toString() just before the closing brace.
	 */
	@Override
	public String toString()
	{
		return "MdcConditionHistory{" + "mdcConditionClassId=" + mdcConditionClassId + ", mdcConditionGroupId=" + mdcConditionGroupId + ", mdcConditionOnChangesOnly=" + mdcConditionOnChangesOnly + ", mdcConditionState=" + mdcConditionState + ", wageTypeId=" + wageTypeId + ", code=" + code + ", consecutiveFault=" + consecutiveFault + ", created=" + created + ", description=" + description + ", descriptionLong=" + descriptionLong + ", dynamic=" + dynamic + ", id=" + id + ", name=" + name + ", originator=" + originator + ", siteId=" + siteId + ", stamp=" + stamp + ", type=" + type + ", userId=" + userId + super.toString() + '}';
	}

}
