package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for one row of BDE.CLIENT_CONFIG_ITEM. Its identity is the pair clientConfigId plus name,
 * mirrored by BdeClientConfigItemDOBranchKey, so a client can hold several items as long as their
 * names differ.
 */
@MappedClass(
	name = "ClientConfigItem",
	description = "Configuration-items of external Clients",
	since = "9.01.00"
)
@I18nResource(
	name = "clientConfigItem",
	description = "Configuration-items of external Clients",
	resource = 103460 )
@Entity
@Table(
	name = "CLIENT_CONFIG_ITEM",
	schema = "BDE")
@IdClass( value = BdeClientConfigItemDOBranchKey.class )
@I18nTranslatable( with = BdeClientConfigItemI18nDO.class )
public class BdeClientConfigItemDO implements Serializable, HasHistory
{
	@Transient
	private static final long serialVersionUID = -36894878L;
	
	/**
	 * Holds the same text as the MappedClass name above, so the two should be changed together.
	 */
	static final String CLIENT_CONFIG_ITEM = "ClientConfigItem";

	@javax.persistence.Column(name = "CLIENT_CONFIG_ID" , precision = 0 , length = 19 , table = "CLIENT_CONFIG_ITEM" , nullable = false )
	@javax.persistence.Id
	@com.peldato.rest.annotations.MappedField(
		name = "clientConfigId",
		description = "Unique internal Id of the ClientConfigItem",
		since = "9.01.00"
	)
	@javax.validation.constraints.NotNull(groups = { javax.ws.rs .POST .class, javax.ws.rs .PUT .class } )
	@com.peldato.util.annotation.I18nColumn( name = "id"  )
	private Long clientConfigId;
	@javax.persistence.Column(name = "NAME" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM" , nullable = false )
	@javax.persistence.Id
	@com.peldato.rest.annotations.MappedField(
		name = "name",
		description = "Name of the ClientConfigItem. Part of the PrimaryKey.",
		since = "9.01.00"
	)
	@javax.validation.constraints.NotNull(groups = { javax.ws.rs .POST .class, javax.ws.rs .PUT .class } )
	@javax.validation.constraints.Size( max = 255 )
	@com.peldato.util.annotation.I18nColumn( name = "name" , isKey = true , resource = 103515 )
	private String name;
	@javax.persistence.Column(name = "DESCRIPTION" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM" , nullable = true )
	@com.peldato.rest.annotations.MappedField(
		name = "Description",
		description = "Description of the ClientConfigItem",
		since = "9.01.00"
	)
	@javax.validation.constraints.Size( max = 255 )
	@com.peldato.util.annotation.I18nColumn( name = "description"  , resource = 103514 )
	private String description;
	@javax.persistence.Column(name = "INFO1" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM" , nullable = true )
	@com.peldato.rest.annotations.MappedField(
		name = "Info1",
		since = "9.01.00"
	)
	@javax.validation.constraints.Size( max = 255 )
	@com.peldato.util.annotation.I18nColumn( name = "info1"  , resource = 103462 )
	private String info1;
	/**
	 * The value column is not exposed under its own MappedField. REST clients see it as the String
	 * property "value" through valueString further down.
	 */
	@javax.persistence.Column(name = "A_VALUE" , precision = 0 , length = 0 , table = "CLIENT_CONFIG_ITEM" , nullable = false )
	private StringBuilder value;

	@javax.persistence.Column(name = "INFO2" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM" , nullable = true )
	@com.peldato.rest.annotations.MappedField(
		name = "Info2",
		since = "9.01.00"
	)
	@javax.validation.constraints.Size( max = 255 )
	@com.peldato.util.annotation.I18nColumn( name = "info2"  , resource = 103463 )
	private String info2;
	@javax.persistence.Column(name = "INFO3" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM" , nullable = true )
	@com.peldato.rest.annotations.MappedField(
		name = "Info3",
		since = "9.01.00"
	)
	@javax.validation.constraints.Size( max = 255 )
	@com.peldato.util.annotation.I18nColumn( name = "info3"  , resource = 103464 )
	private String info3;

	/**
	 * Column metadata in field order. The flags and lengths repeat the Column annotations and the
	 * testFormat calls, so all three must be edited together.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo
	{
		CLIENT_CONFIG_ID(0    , false, 19,  Long.class ),
		NAME(0    , false, 255,  String.class ),
		DESCRIPTION(0    , true, 255,  String.class ),
		INFO1(0    , true, 255,  String.class ),
		/**
		 * A length of 0 matches the A_VALUE column annotation and the testFormat call in setValue,
		 * which also pass 0.
		 */
		A_VALUE(0    , false, 0,  StringBuilder.class ),
		INFO2(0    , true, 255,  String.class ),
		INFO3(0    , true, 255,  String.class );

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		} /* ENDCONSTR */

		@Override
		public Class getType()
		{
			return this.type;
		} /* ENDM */

		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		} /* ENDM */

		@Override
		public String toString()
		{
			// A resource id of 0 or below falls back to the enum constant name. Every column here
			// uses 0, so toString always yields the constant name.
			if (this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			else
			{
				return name();
			} /* ENDIF */
		} /* ENDM */

		@Override
		public boolean isNullable()
		{
			return this.nullable;
		} /* ENDM */

		@Override
		public int getResourceId()
		{
			return this.resourceId;
		} /* ENDM */
	} /* ENDENUM */

	/**
	 * The translation holder is transient and neither persisted nor serialized. After a reload or
	 * deserialization it is null until setI18n is called again.
	 */
	@javax.persistence.Transient
	private transient BdeClientConfigItemI18nDO i18n = null;

	/**
	 * Tells the history mechanism which class receives copies of this row.
	 */
	public Class<BdeClientConfigItemHistDO> getHistoryDataObjectClass()
	{
		return BdeClientConfigItemHistDO.class;
	} /* ENDMETH */

	public BdeClientConfigItemDO setI18n(BdeClientConfigItemI18nDO i18n)
	{
		this.i18n = i18n;
		return this;
	}

	public BdeClientConfigItemI18nDO getI18n()
	{
		return this.i18n;
	}

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public Long getClientConfigId()
	{
		return clientConfigId;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDO setClientConfigId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM", "CLIENT_CONFIG_ID", 19, 0, false);
		this.clientConfigId = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getName()
	{
		return name;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDO setName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM", "NAME", 255, 0, false);
		this.name = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getDescription()
	{
		return description;
	} /* ENDM */
	/**
	 * Getter for an Entity attribute.
	 * @param i18nTranslated flag to fetch i18n translations
	 * @return attribute value translated.
	 */
	public String getDescription(boolean i18nTranslated)
	{
		// Translation applies only when it is requested and an i18n object has been set. Otherwise
		// the stored text comes back unchanged.
		return i18nTranslated && this.i18n != null ? i18n.getDescription(description) : description;
	} /* ENDM */
	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getInfo1()
	{
		return info1;
	} /* ENDM */
	/**
	 * Getter for an Entity attribute.
	 * @param i18nTranslated flag to fetch i18n translations
	 * @return attribute value translated.
	 */
	public String getInfo1(boolean i18nTranslated)
	{
		return i18nTranslated && this.i18n != null ? i18n.getInfo1(info1) : info1;
	} /* ENDM */
	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDO setInfo1(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM", "INFO1", 255, 0, false);
		this.info1 = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public StringBuilder getValue()
	{
		return value;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDO setValue(StringBuilder aValue)
	{
		// A_VALUE is declared non-nullable, so this call is made with the nullable flag set to
		// false.
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM", "A_VALUE", 0, 0, false);
		this.value = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getInfo2()
	{
		return info2;
	} /* ENDM */
	/**
	 * Getter for an Entity attribute.
	 * @param i18nTranslated flag to fetch i18n translations
	 * @return attribute value translated.
	 */
	public String getInfo2(boolean i18nTranslated)
	{
		return i18nTranslated && this.i18n != null ? i18n.getInfo2(info2) : info2;
	} /* ENDM */
	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDO setInfo2(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM", "INFO2", 255, 0, false);
		this.info2 = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getInfo3()
	{
		return info3;
	} /* ENDM */
	/**
	 * Getter for an Entity attribute.
	 * @param i18nTranslated flag to fetch i18n translations
	 * @return attribute value translated.
	 */
	public String getInfo3(boolean i18nTranslated)
	{
		return i18nTranslated && this.i18n != null ? i18n.getInfo3(info3) : info3;
	} /* ENDM */
	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemDO setInfo3(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM", "INFO3", 255, 0, false);
		this.info3 = aValue;
		return this;
	} /* ENDM */

	/**
	 * Compares only the key fields clientConfigId and name. Two items with the same key but
	 * different value or info texts are equal.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		} /* ENDIF */
		if (aObject == null)
		{
			return false;
		} /* ENDIF */
		if ( getClass() != aObject.getClass())
		{
			return false;
		} /* ENDIF */
		BdeClientConfigItemDO other = (BdeClientConfigItemDO) aObject;
		// Here null key fields compare as equal to each other, whereas hashCode throws for them.
		if (this.clientConfigId == null)
		{
			if (other.clientConfigId != null)
			{
				return false;
			} /* ENDIF */
		}
		else if ( this.clientConfigId.equals(other.clientConfigId) == false)
		{
			return false;
		} /* ENDIF */
		if (this.name == null)
		{
			if (other.name != null)
			{
				return false;
			} /* ENDIF */
		}
		else if ( this.name.equals(other.name) == false)
		{
			return false;
		} /* ENDIF */
		return true;
	} /* ENDM */

	/**
	 * Throws IllegalStateException while either key field is null. Both keys must be set before
	 * the object goes into a HashSet or HashMap, or before anything calls hashCode.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		if (this.clientConfigId == null)
		{
			throw new IllegalStateException("Identifier clientConfigId is null!");
		} /* ENDIF */
		hashCode = PRIME * hashCode + clientConfigId.hashCode();
		if (this.name == null)
		{
			throw new IllegalStateException("Identifier name is null!");
		} /* ENDIF */
		hashCode = PRIME * hashCode + name.hashCode();
		return hashCode;
	} /* ENDM */

	@Override
	public String toString()
	{
		// Delegates to the traced variant, so the plain toString output matches toString(true).
		return toString( true );

	} /* ENDM */

	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	} /* ENDM */
	
	/**
	 * This field is never read. The get and set methods below work on value directly, so whatever
	 * the field holds has no effect.
	 */
	@javax.persistence.Transient
	@MappedField( name = "value", description = "Value of the ClientConfigItem", since = "9.01.00" )
	private String valueString;
	
	public String getValueString() {
		// Returns null when value has not been set.
		return value == null ? null : value.toString();
	}

	public void setValueString(String valueString) {
		// Replaces the builder with a new one, so callers keeping the old builder from getValue do
		// not see this change. Unlike setValue, this setter skips the testFormat check, and a null
		// argument makes the StringBuilder constructor throw NullPointerException.
		this.value = new StringBuilder( valueString );
	}	
} /* ENDCLASS */
