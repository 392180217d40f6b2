/*
 * Maps one row of DWH.MES_ID_GENERATOR, a table pairing a name, which is the @Id and up to 40
 * characters long, with a Long value. The nested COLUMN enum describes each column's type,
 * nullability and maximum length for code working through ColumnInfo, while the annotated fields
 * carry the JPA mapping. Identity rests on idName alone: equals compares only the name, and
 * hashCode refuses to run without it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table( name = "MES_ID_GENERATOR", schema = "DWH" )

public class DwhMesIdGeneratorDO implements Serializable, DO
{

	@Transient
	private static final long serialVersionUID = 1741093172L;

	public enum COLUMN implements ColumnInfo
	{
		ID_NAME( 0, false, 40, String.class ),

		ID_VALUE( 0, false, 19, Long.class );

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		/**
		 * constructor
		 *
		 * @param aResourceId
		 * @param isNullable
		 * @param aMaxLen
		 * @param aType
		 */
		private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Gets the type
		 *
		 * @return Returns the type.
		 */
		@Override
		public Class getType()
		{
			return type;
		}

		/**
		 * Gets the maxLen
		 *
		 * @return Returns the maxLen.
		 */
		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// Both constants are declared with resource ID 0, so they print their enum name, for
			// example ID_NAME. A positive ID would be looked up in ResourcePool instead.
			if( resourceId > 0 )
			{
				return ResourcePool.getInstance().getString( resourceId );
			}
			return name();
		}

		/**
		 * Gets the nullable
		 *
		 * @return Returns the nullable.
		 */
		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * Gets the resourceId
		 *
		 * @return Returns the resourceId.
		 */
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	};

	@Column( name = "ID_NAME", precision = 0, length = 40, table = "MES_ID_GENERATOR", nullable = false )
	@Id
	private String idName;

	@Column( name = "ID_VALUE", precision = 0, length = 19, table = "MES_ID_GENERATOR", nullable = false )
	private Long idValue;

	/**
	 * constructor
	 */
	public DwhMesIdGeneratorDO()
	{
		// JPA needs this no-argument constructor to create instances when loading rows; both
		// fields start null.
		super();
	}

	/**
	 * Gets the identifier
	 *
	 * @return Returns the identifier.
	 */
	public String getIdName()
	{
		return idName;
	}

	/**
	 * Sets the identifier
	 *
	 * @param aValue
	 *            The value for identifier.
	 */
	public DwhMesIdGeneratorDO setIdName( String aValue )
	{
		// The name is checked against length 40 with nullable false before it is stored.
		DataObjectUtility.testFormat( aValue, false, "MES_ID_GENERATOR", "ID_NAME", 40, 0, false );
		idName = aValue;
		return this;
	}

	/**
	 * @return Returns the id value.
	 */
	public Long getIdValue()
	{
		return idValue;
	}

	/**
	 * @param aValue
	 *            The value for id value.
	 */
	public DwhMesIdGeneratorDO setIdValue( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "MES_ID_GENERATOR", "ID_VALUE", 19, 0, false );
		idValue = aValue;
		return this;
	}

	@Override
	public boolean equals( Object aObject )
	{
		if( this == aObject )
		{
			return true;
		}

		if( aObject == null )
		{
			return false;
		}

		if( getClass() != aObject.getClass() )
		{
			return false;
		}

		DwhMesIdGeneratorDO other = ( DwhMesIdGeneratorDO )aObject;
		// A null idName equals only another instance whose idName is also null.
		if( idName == null )
		{
			if( other.idName != null )
			{
				return false;
			}
		}
		else
		{
			if( !idName.equals( other.idName ) )
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// A null name raises IllegalStateException instead of being hashed, so idName must be set
		// before the instance goes into a hash-based collection. equals, by contrast, accepts null
		// names.
		if( idName == null )
		{
			throw new IllegalStateException( "Identifier idName is null!" );
		}

		hashCode = PRIME * hashCode + idName.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString( true );
	}

	public String toString( boolean trace )
	{
		return DataObjectUtility.toString( this, trace );
	}

}
