/*
 * Holds one workstep-failure row aggregated per day for the client API, as a serializable bean
 * annotated for JAXB binding and Swagger documentation. It carries the same fields as
 * QmWorkstepFailureBase, except that the parent link is qmWorkstepStateDayId, and its ApiModel
 * declares only a primary key. An instance starts empty and is filled through fluent setters that
 * return this. Both timestamps are kept as ClientApiDateTime and converted to and from Date on
 * each call. equals, hashCode and toString share one list of seventeen fields, so all three must
 * change together.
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
 * The root-element annotation is what allows JAXB to write this object as a standalone XML
 * document. The ApiModel text declares a primary key only, with no unique keys listed.
 */
@XmlRootElement
@ApiModel( description = "Day-aggregation of workstep-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmWorkstepFailureDay implements Serializable
{
	/**
	 * A constant version marker that Java serialization compares when reading. Altering it breaks
	 * deserialization of bytes written earlier.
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
	 * Boolean rather than boolean, so an unset value reads as null.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Boolean pseudoFailure;
	/**
	 * The link field that sets this class apart from QmWorkstepFailureBase. It takes part in
	 * equals, hashCode and toString like every other field.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Long qmWorkstepStateDayId;
	/**
	 * Although 0 is documented as the default, the field starts as null.
	 */
	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer quantitySolderingPointFailure;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityTotal;
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;

	/**
	 * Creates an object with all fields null, which JAXB needs in order to instantiate the class
	 * before populating it.
	 */
	public QmWorkstepFailureDay()
	{
	}

	public String getComponentName()
	{
		return componentName;
	}

	/**
	 * Hands back the same instance so several setters can be chained in one expression.
	 */
	public QmWorkstepFailureDay setComponentName( final String aComponentName )
	{
		this.componentName = aComponentName;
		return this;
	}

	public String getComponentPartDescription()
	{
		return componentPartDescription;
	}

	public QmWorkstepFailureDay setComponentPartDescription( final String aComponentPartDescription )
	{
		this.componentPartDescription = aComponentPartDescription;
		return this;
	}

	public Long getComponentPartId()
	{
		return componentPartId;
	}

	public QmWorkstepFailureDay setComponentPartId( final Long aComponentPartId )
	{
		this.componentPartId = aComponentPartId;
		return this;
	}

	public String getComponentPartNumber()
	{
		return componentPartNumber;
	}

	public QmWorkstepFailureDay setComponentPartNumber( final String aComponentPartNumber )
	{
		this.componentPartNumber = aComponentPartNumber;
		return this;
	}

	public Date getCreated()
	{
		// Returns null when nothing was set; otherwise the Date obtained from the wrapper's
		// getDate.
		return created != null ? created.getDate() : null;
	}

	public QmWorkstepFailureDay setCreated( final Date aCreated )
	{
		// A null argument stores null; any other Date is placed in a new ClientApiDateTime.
		this.created = aCreated != null ? new ClientApiDateTime( aCreated ) : null;
		return this;
	}

	public String getFailureTypeDescription()
	{
		return failureTypeDescription;
	}

	public QmWorkstepFailureDay setFailureTypeDescription( final String aFailureTypeDescription )
	{
		this.failureTypeDescription = aFailureTypeDescription;
		return this;
	}

	public String getFailureTypeGroupDescription()
	{
		return failureTypeGroupDescription;
	}

	public QmWorkstepFailureDay setFailureTypeGroupDescription( final String aFailureTypeGroupDescription )
	{
		this.failureTypeGroupDescription = aFailureTypeGroupDescription;
		return this;
	}

	public Long getFailureTypeGroupId()
	{
		return failureTypeGroupId;
	}

	public QmWorkstepFailureDay setFailureTypeGroupId( final Long aFailureTypeGroupId )
	{
		this.failureTypeGroupId = aFailureTypeGroupId;
		return this;
	}

	public String getFailureTypeGroupNumber()
	{
		return failureTypeGroupNumber;
	}

	public QmWorkstepFailureDay setFailureTypeGroupNumber( final String aFailureTypeGroupNumber )
	{
		this.failureTypeGroupNumber = aFailureTypeGroupNumber;
		return this;
	}

	public Long getFailureTypeId()
	{
		return failureTypeId;
	}

	public QmWorkstepFailureDay setFailureTypeId( final Long aFailureTypeId )
	{
		this.failureTypeId = aFailureTypeId;
		return this;
	}

	public String getFailureTypeNumber()
	{
		return failureTypeNumber;
	}

	public QmWorkstepFailureDay setFailureTypeNumber( final String aFailureTypeNumber )
	{
		this.failureTypeNumber = aFailureTypeNumber;
		return this;
	}

	public Long getId()
	{
		return id;
	}

	public QmWorkstepFailureDay setId( final Long aId )
	{
		this.id = aId;
		return this;
	}

	/**
	 * Same field as getPseudoFailure. Assigning the result to a primitive boolean throws
	 * NullPointerException when the field is null.
	 */
	public Boolean isPseudoFailure()
	{
		return pseudoFailure;
	}

	public Boolean getPseudoFailure()
	{
		return pseudoFailure;
	}

	public QmWorkstepFailureDay setPseudoFailure( final Boolean aPseudoFailure )
	{
		this.pseudoFailure = aPseudoFailure;
		return this;
	}

	public Long getQmWorkstepStateDayId()
	{
		return qmWorkstepStateDayId;
	}

	public QmWorkstepFailureDay setQmWorkstepStateDayId( final Long aQmWorkstepStateDayId )
	{
		this.qmWorkstepStateDayId = aQmWorkstepStateDayId;
		return this;
	}

	public Integer getQuantitySolderingPointFailure()
	{
		return quantitySolderingPointFailure;
	}

	public QmWorkstepFailureDay setQuantitySolderingPointFailure( final Integer aQuantitySolderingPointFailure )
	{
		this.quantitySolderingPointFailure = aQuantitySolderingPointFailure;
		return this;
	}

	public Integer getQuantityTotal()
	{
		return quantityTotal;
	}

	public QmWorkstepFailureDay setQuantityTotal( final Integer aQuantityTotal )
	{
		this.quantityTotal = aQuantityTotal;
		return this;
	}

	public Date getStamp()
	{
		// Unwraps like getCreated, so a missing stamp gives null.
		return stamp != null ? stamp.getDate() : null;
	}

	public QmWorkstepFailureDay setStamp( final Date aStamp )
	{
		// Wraps a non-null Date in a new ClientApiDateTime and stores null for null, as setCreated
		// does.
		this.stamp = aStamp != null ? new ClientApiDateTime( aStamp ) : null;
		return this;
	}

	@Override
	public int hashCode()
	{
		// Each step computes 23 * hash + Objects.hashCode(field), starting from 3, with null
		// fields adding 0. For example, a null componentName gives 69 after the first step. int
		// overflow on later steps just wraps. Using exactly the fields compared in equals keeps
		// the equals/hashCode contract.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.componentName );
		hash = 23 * hash + Objects.hashCode( this.componentPartDescription );
		hash = 23 * hash + Objects.hashCode( this.componentPartId );
		hash = 23 * hash + Objects.hashCode( this.componentPartNumber );
		hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.failureTypeDescription );
		hash = 23 * hash + Objects.hashCode( this.failureTypeGroupDescription );
		hash = 23 * hash + Objects.hashCode( this.failureTypeGroupId );
		hash = 23 * hash + Objects.hashCode( this.failureTypeGroupNumber );
		hash = 23 * hash + Objects.hashCode( this.failureTypeId );
		hash = 23 * hash + Objects.hashCode( this.failureTypeNumber );
		hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.pseudoFailure );
		// Hashes the day link where the base class hashes its own link; the rest of the sequence
		// is identical.
		hash = 23 * hash + Objects.hashCode( this.qmWorkstepStateDayId );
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
		// The getClass comparison makes equality require exactly this class, so a subclass with
		// the same data is never equal.
		if ( getClass() != obj.getClass() )
		{
			return false;
		}
		final QmWorkstepFailureDay other = (QmWorkstepFailureDay) obj;
		// Both null counts as equal here, while exactly one null counts as different; the same
		// holds for each field check that follows.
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
		if ( !Objects.equals( this.id, other.id ) )
		{
			return false;
		}
		if ( !Objects.equals( this.pseudoFailure, other.pseudoFailure ) )
		{
			return false;
		}
		// A different qmWorkstepStateDayId alone makes two otherwise identical rows unequal.
		if ( !Objects.equals( this.qmWorkstepStateDayId, other.qmWorkstepStateDayId ) )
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
		// Compares the wrapped timestamps through ClientApiDateTime.equals rather than through
		// Date.
		if ( !Objects.equals( this.stamp, other.stamp ) )
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		// Prints null for unset fields and shows the timestamps using ClientApiDateTime's string
		// form.
		return "QmWorkstepFailureDay{"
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
			+ ", qmWorkstepStateDayId=" + qmWorkstepStateDayId
			+ ", quantitySolderingPointFailure=" + quantitySolderingPointFailure
			+ ", quantityTotal=" + quantityTotal
			+ ", stamp=" + stamp + '}';
	}
}
