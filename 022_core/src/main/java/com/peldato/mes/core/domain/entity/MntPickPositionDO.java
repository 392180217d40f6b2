/*
 * Maps one row of the MNT.PICK_POSITION table, a single line of a maintenance pick list, to a JPA
 * entity that is also exposed over REST through the MappedClass and MappedField annotations. Each
 * setter of a stored column passes the value to DataObjectUtility.testFormat before storing it,
 * along with the table, column, length and precision from its @Column annotation, and returns this
 * so calls can be chained. Bean validation groups named after the HTTP methods POST, PUT and
 * DELETE decide which fields a request must send or must leave empty. Transient fields carry extra
 * values that travel with the object but are not stored in the table. The COLUMN enum describes
 * each stored column's length, nullability and Java type, and equality and hashing rest on id
 * alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The REST name comes from MAINTENANCE_PICK_POS, and MntPicklistPosUniqueKey is registered as the
 * unique-key definition for this table.
 */
@MappedClass(name=MntPickPositionDO.MAINTENANCE_PICK_POS, since="9.20.01")
@Entity
@Table(name="PICK_POSITION", schema="MNT")
@UniqueKeys(MntPicklistPosUniqueKey.class)
public class MntPickPositionDO implements Serializable, HasHistory, OptimisticLockable
{
	/**
	 * Enumeration to describe columns and their length.
	 *
	 */
	public enum COLUMN implements ColumnInfo
	{
		/**  Unique identifier of the MaTerial Pick Position */
	    ID(0, false, 19, Long.class),
		/**  Timestamp, last change of the MaTerial Pick Position */
	    STAMP(0, false, 14, java.util.Date.class),
		/**  Created, creation date of the MaTerial Pick Position */
	    CREATED(0, false, 14, java.util.Date.class),
		/**  User Id, the User who created the MaTerial Pick Position */
	    USER_ID(0, false, 19, Long.class),
		/**  Position, the position of the MaTerial Pick Position in the Pick Position list */
	    POSITION(0, false, 9, Integer.class),
		/**  Part Id, the part this MaTerial Pick Position refers to */
	    PART_ID(0, false, 19, Long.class),
		/**  Storage Location Name, the name of the storage location */
	    STORAGE_LOCATION(0, false, 50, String.class),
		/**  Carrier Name, the carrier to pick from */
	    CARRIER(0, true, 50, String.class),
		/**  Quantity, the amount of Parts this MaTerial Pick Position displays */
	    QUANTITY(0, false, 19, Double.class),
		/**  Order Id, the Order this MaTerial Pick Position points to */
	    ORDER_ID(0, false, 19, Long.class),
		/**  Max Allowed, the maximum allowed quantity for pick*/
	    MAX_ALLOWED(0, false, 19, Double.class),
	     /**  Material Bin, the material bin to pick from*/
	    MATERIAL_BIN(0, true, 50, String.class),
	    /** State picked, picked state if it is picked*/
	    PICKED(0, false, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		/**
		 * Every constant passes 0 here, so toString returns the constant name for all of them.
		 */
		private final int resourceId;

		/**
		 * Private constructor to describe an enumeration, containing column parameters.
		 *
		 * @param aResourceId resource id from a resource bundle, 0 if the column name is used instead.
		 * @param isNullable true if the column is nullable in the database. Note: true does not mean "can be
		 *            null", it means, that the database can hold NULL-values in this column.
		 * @param aMaxLen maximum length of the column. This value will be used to validate the input to the POJO.
		 * @param aType type of the column.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * This is the raw Class of the column's Java value, for example Double for QUANTITY and
		 * Boolean for PICKED, although the picked field itself holds an Integer.
		 */
		@Override
		public Class getType()
		{

			return type;
		}

		@Override
		public int getMaxLength()
		{

			return maxLen;
		}

		@Override
		public String toString()
		{
			// Only a positive id is looked up in the ResourcePool; 0 yields name(), for example
			// "MATERIAL_BIN".
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else
			{
				return name();
			}
		}

		@Override
		public boolean isNullable()
		{

			return nullable;
		}

		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}

	/**
	 * The field is static, so JPA would not map it anyway; the value only pins the serialized
	 * form's version.
	 */
	@Transient
	private static final long serialVersionUID = 395786885;

	/**
	 * The persistence provider assigns this from the SEQ_PICKLIST generator, so it must be absent
	 * on POST and present on PUT.
	 */
	@Column(name="ID", precision=0, length=19, table="PICK_POSITION", nullable=false)
    @MappedField(name="Id", description="Unique internal Id of the MaintenancePickPosition", since="9.20.01")
    @NotNull(groups = PUT.class)
    @Null(groups = POST.class)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PICKLIST")
	private Long id;

	@Column(name="STAMP", precision=3, length=14, table="PICK_POSITION", nullable=false)
    @MappedField(name="stamp", description="Last change-stamp of the MaintenancePickPosition", since="9.20.01")
	@Null(groups = POST.class)
    @NotNull(groups = {PUT.class, DELETE.class})
	@Temporal(TemporalType.TIMESTAMP)
	@Version
	private Date stamp = new Date();

	/**
	 * Defaults to the moment the object is constructed; POST and PUT bodies may not set it.
	 */
	@Column(name="CREATED", precision=3, length=14, table="PICK_POSITION", nullable=false)
    @MappedField(name="created", description="Creation-date of the MaintenancePickPosition", since="9.20.01")
    @Null(groups = {POST.class, PUT.class})
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Rejected in POST and PUT bodies; no validation group requires it.
	 */
	@Column(name="USER_ID", precision=0, length=19, table="PICK_POSITION", nullable=false)
    @MappedField(name="userId", description="Internal Id of the user that created the MaintenancePickPosition", since="9.20.01")
    @Null(groups = {POST.class, PUT.class})
	private Long userId;

	/**
	 * Required on PUT and DELETE; POST places no constraint on it.
	 */
	@Column(name="POSITION", precision=0, length=9, table="PICK_POSITION", nullable=false)
    @MappedField(name="position", description="Unique internal Id of the MaintenancePickPosition's Position", since="9.20.01")
    @NotNull(groups = {PUT.class, DELETE.class})
	private Integer position;

	/**
	 * Must be sent when creating and must be absent on PUT, so the part of an existing position
	 * cannot be changed through an update request.
	 */
	@Column(name="PART_ID", precision=0, length=19, table="PICK_POSITION", nullable=false)
    @MappedField(name="partId", description="Unique internal Id of the MaintenancePickPosition's Part", since="9.20.01")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long partId;

	@Column(name="STORAGE_LOCATION", precision=0, length=50, table="PICK_POSITION", nullable=false)
    @MappedField(name="storageLocation", description="Name of the MaintenancePickPosition's Storage Location", since="9.20.01")
	@Size(max=50)
	private String storageLocation;

	@Column(name="CARRIER", precision=0, length=50, table="PICK_POSITION", nullable=true)
    @MappedField(name="carrier", description="Name of the MaintenancePickPosition's Carrier", since="9.20.01")
	@Size(max=50)
	private String carrier;

	/**
	 * Likewise absent on PUT; setQuantity passes the column precision of 5 on to testFormat.
	 */
	@Column(name="QUANTITY", precision=5, length=19, table="PICK_POSITION", nullable=false)
    @MappedField(name="quantity", description="Unique internal Id of the MaintenancePickPosition's Part Quantity", since="9.20.01")
    @Null(groups = PUT.class)
	private Double quantity;

	/**
	 * Required both when creating and when updating.
	 */
	@Column(name="ORDER_ID", precision=0, length=19, table="PICK_POSITION", nullable=false)
    @MappedField(name="orderId", description="Unique internal Id of the Order", since="9.20.01")
    @NotNull(groups = {POST.class, PUT.class})
	private Long orderId;

	/**
	 * No validation group constrains it; setMaxAllowed checks it as 19 digits with precision 5,
	 * like setQuantity.
	 */
	@Column(name="MAX_ALLOWED", precision=5, length=19, table="PICK_POSITION", nullable=false)
    @MappedField(name="maxAllowed", description="Unique internal Id of the MaintenancePickPosition's max allowed pick quantity", since="9.20.01")
	private Double maxAllowed;
	
	/**
	 * Nullable like CARRIER, so its setter passes true as the nullable flag.
	 */
	@Column(name="MATERIAL_BIN", precision=0, length=50, table="PICK_POSITION", nullable=true)
	@MappedField(name="materialBin", description="The Carrier for the Name of the MaintenancePickPosition", since="9.20.01")
	@Size(max=50)
	private String materialBin;
	
//	1 bedeutet true 
//	0 bedeutet false
	@Column(name="PICKED", precision=0, length=1, table="PICK_POSITION", nullable=false)
	@MappedField(name="pickedState", type=Boolean.class, description="Is MaintenancePickPosition picked?", since="9.20.01")
	private Integer picked = 0;

    static final String MAINTENANCE_PICK_POS = "MaintenancePickPosition";
    /**
     * These three fields are transient; clients may not send them on POST or PUT.
     */
    @Transient
    @Null(groups = {POST.class, PUT.class})
    @MappedField(name = "available", type = Boolean.class, description = "Is MaintenancePickPosition available at creation time?", since = "9.20.01")
    private Boolean available;

    /**
     * Not persisted, and rejected in POST and PUT bodies, like available.
     */
    @Transient
    @Null(groups = {POST.class, PUT.class})
    @MappedField(name = "materialBinId", description = "The Id of the materialBin selected for picking ", since = "9.20.01")
    private Long materialBinId;
    
    @Transient
    @Null(groups = {POST.class, PUT.class})
    @MappedField(name="actualQuantityPicked", description="Unique internal Id of the MaintenancePickPosition's  actual quantity picked", since="9.20.01")
    private Double actualQuantityPicked;
    
    /**
     * This and the transient fields below have no validation group, so request bodies may carry
     * them, but nothing in this class writes them to PICK_POSITION.
     */
    @Transient
   	@MappedField(name="partNumber", description="Part number of the picklist", since="9.51.00")
    private String partNumber;
    
    @Transient
	@MappedField(name="partDescription", description="Description of the part from the picklist", since="9.51.00")
    private String partDescription;
    
    @Transient
	@MappedField(name="orderNumber", description="Number of the order from the picklist", since="9.51.00")
    private String orderNumber;
    
    @Transient
	@MappedField(name="orderDescription", description="Description of the order from the picklist", since="9.51.00")
    private String orderDescription;
    
    @Transient
	@MappedField(name="userName", description="Internal Name of the user from the picklist", since="9.51.00")
    private String userName;
    
    @Transient
   	@MappedField(name="externalUserNumber", description="external number of the user", since="9.51.00")
    private String externalUserNumber;
    
    /**
     * Supplies the history entity class that the HasHistory contract asks for.
     */
    public Class<MntPickPositionHistDO> getHistoryDataObjectClass()
    {
        return MntPickPositionHistDO.class;
    }

    /**
     * Constructor for java beans.
     */
	public MntPickPositionDO()
    {
    }

	public Long getId()
	{
		return id;
	}

	/**
	 * testFormat receives nullable=false, length 19 and precision 0, mirroring the ID column, and
	 * the value is assigned only after the check returns.
	 */
	public MntPickPositionDO setId(final Long aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "ID", 19, 0, false);
		this.id = aValue;

		return this;

	}

	/**
	 * Date is mutable, so a copy is returned and changing it cannot alter the version stamp JPA
	 * compares on update; a null stamp stays null.
	 */
	public Date getStamp()
	{
		return stamp != null
            ?
            new Date(stamp.getTime())
            :
            null;

	}

	/**
	 * Stores a copy, so later changes to the caller's Date object do not reach the entity's
	 * version value.
	 */
	public MntPickPositionDO setStamp(final Date aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "STAMP", 14, 3, false);
        this.stamp = aValue != null
                     ?
                     new Date(aValue.getTime())
                     :
                     null;

		return this;

	}

	public Date getCreated()
	{
		return created != null
            ?
            new Date(created.getTime())
            :
            null;

	}

	/**
	 * Copies on the way in as well, so the argument and the stored creation date stay independent.
	 */
	public MntPickPositionDO setCreated(final Date aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "CREATED", 14, 3, false);
        this.created = aValue != null
                       ?
                       new Date(aValue.getTime())
                       :
                       null;

		return this;

	}

	public Long getUserId()
	{
		return userId;
	}

	public MntPickPositionDO setUserId(final Long aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "USER_ID", 19, 0, false);
		this.userId = aValue;

		return this;

	}

	public Integer getPosition()
	{
		return position;
	}

	/**
	 * Checked as at most 9 digits with no fraction, matching the POSITION column.
	 */
	public MntPickPositionDO setPosition(final Integer aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "POSITION", 9, 0, false);
		this.position = aValue;

		return this;

	}

	public Long getPartId()
	{
		return partId;
	}

	public MntPickPositionDO setPartId(final Long aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "PART_ID", 19, 0, false);
		this.partId = aValue;

		return this;

	}

	public String getStorageLocation()
	{
		return storageLocation;
	}

	public MntPickPositionDO setStorageLocation(final String aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "STORAGE_LOCATION", 50, 0, false);
		this.storageLocation = aValue;

		return this;

	}

	public String getCarrier()
	{
		return carrier;
	}

	public MntPickPositionDO setCarrier(final String aValue)
	{

		// The second argument is the nullable flag; it is true here, matching COLUMN.CARRIER,
		// while the non-nullable columns pass false.
		DataObjectUtility.testFormat(aValue, true, "PICK_POSITION", "CARRIER", 50, 0, false);
		this.carrier = aValue;

		return this;

	}

	public Double getQuantity()
	{
		return quantity;
	}

	public MntPickPositionDO setQuantity(final Double aValue)
	{

		// Precision 5 is forwarded for the fractional part, matching the @Column precision.
		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "QUANTITY", 19, 5, false);
		this.quantity = aValue;

		return this;

	}

	public Long getOrderId()
	{

		return orderId;

	}

	public MntPickPositionDO setOrderId(final Long aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "ORDER_ID", 19, 0, false);
		this.orderId = aValue;

		return this;

	}

	public Double getMaxAllowed()
	{
		return maxAllowed;
	}

	public MntPickPositionDO setMaxAllowed(final Double aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "MAX_ALLOWED", 19, 5, false);
		this.maxAllowed = aValue;

		return this;

	}

	public String getMaterialBin()
	{
		return materialBin;
	}

	public MntPickPositionDO setMaterialBin(final String aValue)
	{

		DataObjectUtility.testFormat(aValue, true, "PICK_POSITION", "MATERIAL_BIN", 50, 0, false);
		this.materialBin = aValue;

		return this;

	}


	/**
	 * The stored Integer is turned into text, so 1 becomes "1" and a null field becomes "null",
	 * and ValueParser.format converts that text to a Boolean.
	 */
	public Boolean isPicked()
	{
		Boolean pickedState = null;
		pickedState = ValueParser.format(
				Boolean.class, String.valueOf(picked));
		return pickedState;
	}

	/**
	 * Maps true to 1 and false to 0; a null argument skips testFormat and sets picked to null.
	 */
	public MntPickPositionDO setPicked(final Boolean aValue)
	{
		Integer temp = null;
		
		if (aValue != null)
		{
			//true schreibe eine 1
			//false schreibe eine 0
			temp = aValue ? 1 : 0;
			
			// Checked only when a value was derived, as one digit with no fraction.
			DataObjectUtility.testFormat(temp, false, "PICK_POSITION", "PICKED", 1, 0, false);
		}
		
		this.picked = temp;
		
		return this;
	}

	/**
  	 * Check for equality of id.
  	 *
  	 * @param aObject data-object to compare with.
  	 * @return true, if identifier of objects are equal.
  	 *
  	 */
  	@Override
  	public boolean equals(final Object aObject)
  	{
  		if (this == aObject) {
  			return true;
  		}
  		if (aObject == null) {
  			return false;
  		}

  		// Requires an exact class match, so a subclass instance never equals this one.
  		if (getClass() != aObject.getClass()) {
  			return false;
		}

  		final MntPickPositionDO other = (MntPickPositionDO) aObject;

  		// Only id is compared, so two objects with the same id but different quantities are equal,
  		// and two unsaved objects whose ids are both null also compare equal.
  		if (id == null) {
  			if (other.id != null) {
  				return false;
  			}
  		} else if (!id.equals(other.id)) {
  			return false;
  		}

  		return true;
  	}

  	/**
  	 * Return hashcode of identifier.
  	 *
  	 * @return hashcode of identifier.
  	 */
  	@Override
  	public int hashCode()
  	{
  		int hashCode = 1;
  		final int PRIME = 31;

  		// Throws while id is null, so a new object cannot be hashed, for example added to a
  		// HashSet, until an id has been assigned. For id 5 the result is 31 * 1 + 5 = 36.
  		if(id == null) {
  			throw new IllegalStateException("Identifier id is null!");
  		}
  		hashCode = PRIME * hashCode + id.hashCode();

  		return hashCode;
  	}

  	@Override
  	public String toString()
  	{
  		// Delegates with trace set to true.
  		return toString(true);
  	}

  	/**
  	 * Returns a string representation of this data object built by DataObjectUtility.
  	 *
  	 * @param trace flag passed on to DataObjectUtility.
  	 * @return a string representation of all properties.
  	 */
  	public String toString(boolean trace)
  	{
  		return DataObjectUtility.toString(this, trace);
  	}	
  	
  	/**
  	 * The accessors for transient fields that follow skip testFormat, since their values never
  	 * reach a table column.
  	 */
  	public Boolean isAvailable()
    {
        return available;
    }

    public MntPickPositionDO setAvailable(Boolean available)
    {
        this.available = available;
        return this;
    }
  	
  	public Long getMaterialBinId()
    {
        return materialBinId;
    }

    /**
     * Returns this, so it chains with setAvailable and the stored-column setters.
     */
    public MntPickPositionDO setMaterialBinId(Long materialBinId)
    {
        this.materialBinId = materialBinId;
        return this;
    }

	public Double getActualQuantityPicked() {
		return actualQuantityPicked;
	}

	/**
	 * Returns void, unlike the setters above, so it cannot be chained.
	 */
	public void setActualQuantityPicked(Double actualQuantityPicked) {
		this.actualQuantityPicked = actualQuantityPicked;
	}

	public String getPartNumber()
	{
		return partNumber;
	}

	/**
	 * No length check here, unlike the stored String setters with their limit of 50.
	 */
	public void setPartNumber(String partNumber)
	{
		this.partNumber = partNumber;
	}

	public String getPartDescription()
	{
		return partDescription;
	}

	public void setPartDescription(String partDescription)
	{
		this.partDescription = partDescription;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public String getOrderDescription()
	{
		return orderDescription;
	}

	public void setOrderDescription(String orderDescription)
	{
		this.orderDescription = orderDescription;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getExternalUserNumber() {
		return externalUserNumber;
	}

	public void setExternalUserNumber(String externalUserNumber) {
		this.externalUserNumber = externalUserNumber;
	}
	
	
}
