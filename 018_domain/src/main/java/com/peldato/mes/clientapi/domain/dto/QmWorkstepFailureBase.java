/*
 * Holds one workstep-failure record for the client API as a mutable bean, with JAXB and Swagger
 * annotations for XML binding and API documentation. Callers build it with the no-argument
 * constructor and then chained setters, each of which returns the same instance. The two
 * timestamps are stored as ClientApiDateTime wrappers, while the getters and setters exchange
 * java.util.Date and convert on every call. equals, hashCode and toString each walk the same
 * seventeen instance fields in the same order, so a new field has to be added to all three to keep
 * them consistent.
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
 * XmlRootElement lets JAXB marshal an instance as a top-level XML element. The unique-key list in
 * ApiModel is documentation only: nothing in this class enforces it, and equals compares every
 * field rather than just those keys.
 */
@XmlRootElement
@ApiModel( description = "Base-aggregation of workstep-failures in qm<p><b>Primary Key:</b> id</p>"
		+ "<p><b>Unique Keys:</b>"
		+ "<ul>"
		+ "<li>qmWorkstepStateBaseId, failureTypeId, componentPartId, componentName</li>"
		+ "</ul></p>")
public class QmWorkstepFailureBase implements Serializable
{
	/**
	 * Java serialization checks this fixed value when reading a stream. Changing it makes streams
	 * written with the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1L;
	
	@ApiModelProperty(value = "location of the component-part (DE: 'Einbauort'). Since 9.50.00.")
	private String componentName;
	@ApiModelProperty(value = "Description of the component-part. Since 9.50.00.")
	private String componentPartDescription;
	@ApiModelProperty(value = "Id of the component-part in MES. Since 9.50.00.")
	private Long componentPartId;
	@ApiModelProperty(value = "Number of the component-part. Since 9.50.00.")
	private String componentPartNumber;
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime created;
	@ApiModelProperty(value = "Since 9.50.00.")
	private String failureTypeDescription;
	@ApiModelProperty(value = "Since 9.50.00.")
	private String failureTypeGroupDescription;
	@ApiModelProperty(value = "Id of the failureTypeGroup in MES. Since 9.50.00.")
	private Long failureTypeGroupId;
	@ApiModelProperty(value = "Since 9.50.00.")
	private String failureTypeGroupNumber;
	@ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
	private Long failureTypeId;
	@ApiModelProperty(value = "Since 9.50.00.")
	private String failureTypeNumber;

	@ApiModelProperty(value = "Since 9.50.00.")
	private Long id;
	/**
	 * A wrapper Boolean, so it has three states: true, false and null (never set).
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Boolean pseudoFailure;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Long qmWorkstepStateBaseId;
	/**
	 * The documented default of 0 is not assigned here; a new instance holds null.
	 */
	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer quantitySolderingPointFailure;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityTotal;
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;

	/**
	 * Leaves every field null. JAXB and bean-style tools need this constructor to create an
	 * instance before filling it through setters.
	 */
	public QmWorkstepFailureBase()
	{
	}

	public String getComponentName()
	{
		return componentName;
	}

	/**
	 * Returns this so calls can be chained, for example new
	 * QmWorkstepFailureBase().setId(1L).setQuantityTotal(5), which yields one object with both
	 * fields set.
	 */
	public QmWorkstepFailureBase setComponentName( final String aComponentName )
	{
		this.componentName = aComponentName;
		return this;
	}

	public String getComponentPartDescription()
	{
		return componentPartDescription;
	}

	public QmWorkstepFailureBase setComponentPartDescription( final String aComponentPartDescription )
	{
		this.componentPartDescription = aComponentPartDescription;
		return this;
	}

	public Long getComponentPartId()
	{
		return componentPartId;
	}

	public QmWorkstepFailureBase setComponentPartId( final Long aComponentPartId )
	{
		this.componentPartId = aComponentPartId;
		return this;
	}

	public String getComponentPartNumber()
	{
		return componentPartNumber;
	}

	public QmWorkstepFailureBase setComponentPartNumber( final String aComponentPartNumber )
	{
		this.componentPartNumber = aComponentPartNumber;
		return this;
	}

	/**
	 * Unwraps the stored ClientApiDateTime through getDate; a null field gives null instead of
	 * throwing.
	 */
	public Date getCreated()
	{
		return created != null ? created.getDate() : null;
	}

	public QmWorkstepFailureBase setCreated( final Date aCreated )
	{
		// Wraps the Date in a new ClientApiDateTime. Passing null clears the field rather than
		// wrapping null.
		this.created = aCreated != null ? new ClientApiDateTime( aCreated ) : null;
		return this;
	}

	public String getFailureTypeDescription()
	{
		return failureTypeDescription;
	}

	public QmWorkstepFailureBase setFailureTypeDescription( final String aFailureTypeDescription )
	{
		this.failureTypeDescription = aFailureTypeDescription;
		return this;
	}

	public String getFailureTypeGroupDescription()
	{
		return failureTypeGroupDescription;
	}

	public QmWorkstepFailureBase setFailureTypeGroupDescription( final String aFailureTypeGroupDescription )
	{
		this.failureTypeGroupDescription = aFailureTypeGroupDescription;
		return this;
	}

	public Long getFailureTypeGroupId()
	{
		return failureTypeGroupId;
	}

	public QmWorkstepFailureBase setFailureTypeGroupId( final Long aFailureTypeGroupId )
	{
		this.failureTypeGroupId = aFailureTypeGroupId;
		return this;
	}

	public String getFailureTypeGroupNumber()
	{
		return failureTypeGroupNumber;
	}

	public QmWorkstepFailureBase setFailureTypeGroupNumber( final String aFailureTypeGroupNumber )
	{
		this.failureTypeGroupNumber = aFailureTypeGroupNumber;
		return this;
	}

	public Long getFailureTypeId()
	{
		return failureTypeId;
	}

	public QmWorkstepFailureBase setFailureTypeId( final Long aFailureTypeId )
	{
		this.failureTypeId = aFailureTypeId;
		return this;
	}

	public String getFailureTypeNumber()
	{
		return failureTypeNumber;
	}

	public QmWorkstepFailureBase setFailureTypeNumber( final String aFailureTypeNumber )
	{
		this.failureTypeNumber = aFailureTypeNumber;
		return this;
	}

	public Long getId()
	{
		return id;
	}

	public QmWorkstepFailureBase setId( final Long aId )
	{
		this.id = aId;
		return this;
	}

	/**
	 * Returns the same field as getPseudoFailure. Because the type is Boolean, the result can be
	 * null, and unboxing it into a primitive boolean then throws NullPointerException.
	 */
	public Boolean isPseudoFailure()
	{
		return pseudoFailure;
	}

	public Boolean getPseudoFailure()
	{
		return pseudoFailure;
	}

	public QmWorkstepFailureBase setPseudoFailure( final Boolean aPseudoFailure )
	{
		this.pseudoFailure = aPseudoFailure;
		return this;
	}

	public Long getQmWorkstepStateBaseId()
	{
		return qmWorkstepStateBaseId;
	}

	public QmWorkstepFailureBase setQmWorkstepStateBaseId( final Long aQmWorkstepStateBaseId )
	{
		this.qmWorkstepStateBaseId = aQmWorkstepStateBaseId;
		return this;
	}

	public Integer getQuantitySolderingPointFailure()
	{
		return quantitySolderingPointFailure;
	}

	public QmWorkstepFailureBase setQuantitySolderingPointFailure( final Integer aQuantitySolderingPointFailure )
	{
		this.quantitySolderingPointFailure = aQuantitySolderingPointFailure;
		return this;
	}

	public Integer getQuantityTotal()
	{
		return quantityTotal;
	}

	public QmWorkstepFailureBase setQuantityTotal( final Integer aQuantityTotal )
	{
		this.quantityTotal = aQuantityTotal;
		return this;
	}

	public Date getStamp()
	{
		// Same unwrapping as getCreated: null in gives null out.
		return stamp != null ? stamp.getDate() : null;
	}

	public QmWorkstepFailureBase setStamp( final Date aStamp )
	{
		// Same wrapping rule as setCreated: a non-null Date gets a fresh ClientApiDateTime, and
		// null clears the field.
		this.stamp = aStamp != null ? new ClientApiDateTime( aStamp ) : null;
		return this;
	}

	@Override
	public int hashCode()
	{
		// Starts at 3 and folds in each field as 23 * hash + fieldHash; Objects.hashCode gives 0
		// for null. With componentName null, the first step gives 23 * 3 + 0 = 69. Later steps can
		// overflow int and wrap silently, which is harmless for hashing. The fields match those in
		// equals, so equal objects get equal hashes. Changing any field while the object sits in a
		// hash-based collection changes its hash.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.componentName );
		hash = 23 * hash + Objects.hashCode( this.componentPartDescription );
		hash = 23 * hash + Objects.hashCode( this.componentPartId );
		hash = 23 * hash + Objects.hashCode( this.componentPartNumber );
		// The hash comes from ClientApiDateTime's own hashCode, not from the Date that getCreated
		// returns.
		hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.failureTypeDescription );
		hash = 23 * hash + Objects.hashCode( this.failureTypeGroupDescription );
		hash = 23 * hash + Objects.hashCode( this.failureTypeGroupId );
		hash = 23 * hash + Objects.hashCode( this.failureTypeGroupNumber );
		hash = 23 * hash + Objects.hashCode( this.failureTypeId );
		hash = 23 * hash + Objects.hashCode( this.failureTypeNumber );
		hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.pseudoFailure );
		hash = 23 * hash + Objects.hashCode( this.qmWorkstepStateBaseId );
		hash = 23 * hash + Objects.hashCode( this.quantitySolderingPointFailure );
		hash = 23 * hash + Objects.hashCode( this.quantityTotal );
		hash = 23 * hash + Objects.hashCode( this.stamp );
		return hash;
	}

	@Override
	public boolean equals( final Object obj )
	{
		if ( this == obj )
		{
			return true;
		}
		if ( obj == null )
		{
			return false;
		}
		// Uses an exact class match rather than instanceof. A subclass instance therefore never
		// equals a QmWorkstepFailureBase, even with identical fields, which keeps equals
		// symmetric.
		if ( getClass() != obj.getClass() )
		{
			return false;
		}
		final QmWorkstepFailureBase other = (QmWorkstepFailureBase) obj;
		// Objects.equals counts two nulls as equal and a null against a value as unequal; every
		// field check below follows the same rule.
		if ( !Objects.equals( this.componentName, other.componentName ) )
		{
			return false;
		}
		if ( !Objects.equals( this.componentPartDescription, other.componentPartDescription ) )
		{
			return false;
		}
		if ( !Objects.equals( this.componentPartId, other.componentPartId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.componentPartNumber, other.componentPartNumber ) )
		{
			return false;
		}
		if ( !Objects.equals( this.created, other.created ) )
		{
			return false;
		}
		if ( !Objects.equals( this.failureTypeDescription, other.failureTypeDescription ) )
		{
			return false;
		}
		if ( !Objects.equals( this.failureTypeGroupDescription, other.failureTypeGroupDescription ) )
		{
			return false;
		}
		if ( !Objects.equals( this.failureTypeGroupId, other.failureTypeGroupId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.failureTypeGroupNumber, other.failureTypeGroupNumber ) )
		{
			return false;
		}
		if ( !Objects.equals( this.failureTypeId, other.failureTypeId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.failureTypeNumber, other.failureTypeNumber ) )
		{
			return false;
		}
		// id is only one field among many. Two objects with the same id but, for example, a
		// different stamp are not equal.
		if ( !Objects.equals( this.id, other.id ) )
		{
			return false;
		}
		if ( !Objects.equals( this.pseudoFailure, other.pseudoFailure ) )
		{
			return false;
		}
		if ( !Objects.equals( this.qmWorkstepStateBaseId, other.qmWorkstepStateBaseId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.quantitySolderingPointFailure, other.quantitySolderingPointFailure ) )
		{
			return false;
		}
		if ( !Objects.equals( this.quantityTotal, other.quantityTotal ) )
		{
			return false;
		}
		// The timestamps are compared through ClientApiDateTime.equals, so equality depends on
		// that class rather than on Date.
		if ( !Objects.equals( this.stamp, other.stamp ) )
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		// Null fields print as the text null. created and stamp print through ClientApiDateTime's
		// toString, not as the Date their getters return.
		return "QmWorkstepFailureBase{"
			+ "componentName=" + componentName
			+ ", componentPartDescription=" + componentPartDescription
			+ ", componentPartId=" + componentPartId
			+ ", componentPartNumber=" + componentPartNumber
			+ ", created=" + created
			+ ", failureTypeDescription=" + failureTypeDescription
			+ ", failureTypeGroupDescription=" + failureTypeGroupDescription
			+ ", failureTypeGroupId=" + failureTypeGroupId
			+ ", failureTypeGroupNumber=" + failureTypeGroupNumber
			+ ", failureTypeId=" + failureTypeId
			+ ", failureTypeNumber=" + failureTypeNumber
			+ ", id=" + id
			+ ", pseudoFailure=" + pseudoFailure
			+ ", qmWorkstepStateBaseId=" + qmWorkstepStateBaseId
			+ ", quantitySolderingPointFailure=" + quantitySolderingPointFailure
			+ ", quantityTotal=" + quantityTotal
			+ ", stamp=" + stamp + '}';
	}
}
