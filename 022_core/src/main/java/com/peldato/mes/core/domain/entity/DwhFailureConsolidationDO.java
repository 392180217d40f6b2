/*
 * Maps one row of DWH.FAILURE_CONSOLIDATION: a generated id, a period given by start and end date,
 * a set of dimension ids, and counters such as pass, fail, scrap, repair and total. The dimension
 * ids are station, material, workorder, time event and failure type, plus optional component,
 * mounting place and plant. Setters return this so calls chain, and most pass their column's
 * nullability, length and precision to DataObjectUtility.testFormat before storing. The two slice
 * unit setters instead store the unit's integer flag, and their getters turn it back through
 * SliceTypeUnit.getForFlag. createFailureConsolidationWithDefaults zeroes the counters, and the
 * DwhConsolidationDO interface exposes the period and equalsByIds. Dates are copied in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.qm.domain.SliceTypeDefinition;
import com.peldato.mes.core.qm.domain.SliceTypeUnit;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "FAILURE_CONSOLIDATION", schema="DWH")
public class DwhFailureConsolidationDO implements Serializable, DO, DwhConsolidationDO<DwhFailureConsolidationDO>
{
	@Transient
	private static final long serialVersionUID = 1961089687L;
	
	

	/**
	 * Constructor arguments are resource id, nullable flag, maximum length and Java type. Five
	 * constants are nullable: MOUNTING_PLACE, COMPONENT_ID, PLANT_ID, MAX_NUMBER_OF_FAILURES and
	 * PRODUCED_SERIAL_NUMBERS. The two slice unit constants list SliceTypeUnit as their type,
	 * while the matching fields store the unit's Integer flag.
	 */
	public enum COLUMN implements ColumnInfo 
	{
		ID(0, false, 19, Long.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		START_DATE(0, false, 14, Date.class),
		END_DATE(0, false, 14, Date.class),
		STATION_ID(0, false, 19, Long.class),
		MATERIAL_ID(0, false, 19, Long.class),
		WORKORDER_ID(0, false, 19, Long.class),
		TIME_EVENT_ID(0, false, 19, Long.class),
		FAILURE_TYPE_ID(0, false, 19, Long.class),
		SCRAP(0, false, 9, Integer.class),
		FAIL(0, false, 9, Integer.class),
		MOUNTING_PLACE(0, true, 85, String.class),
		COMPONENT_ID(0, true, 19, Long.class),
		TOTAL(0, false, 9, Integer.class),
		REPAIR(0, false, 9, Integer.class),
		SOLDERING_POINT_FAIL(0, false, 9, Integer.class),
		SLICE_SOURCE_UNIT(0, false, 9, SliceTypeUnit.class),
		SLICE_SOURCE_AMOUNT(0, false, 9, Integer.class),
		SLICE_UNIT(0, false, 9, SliceTypeUnit.class),
		SLICE_AMOUNT(0, false, 9, Integer.class),
		PASS(0, false, 9, Integer.class),
		AFFECTED_SERIAL_NUMBERS(0, false, 9, Integer.class),
		PLANT_ID(0, true, 19, Long.class),
		MAX_NUMBER_OF_FAILURES(0, true, 9, Integer.class),
		PRODUCED_SERIAL_NUMBERS(0, true, 9, Integer.class);
		
              
		private final int maxLen;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final boolean nullable;
		private final int resourceId;
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes")Class aType) 
		{   
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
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
			// Every constant uses resource id 0, so this returns name(), for example "FAIL". A
			// positive id would be resolved through ResourcePool.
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
	 * Assigned by the persistence provider from the SEQ_FAILURE_CONSOLIDATION generator with the
	 * AUTO strategy. Until it is set, hashCode throws.
	 */
	@Column(name="ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	@Id
	@GeneratedValue(generator="SEQ_FAILURE_CONSOLIDATION",strategy=GenerationType.AUTO)
	private Long id;
	
	/**
	 * Set to the construction time, so a new row has CREATED filled without a setter call.
	 */
	@Column(name="CREATED",
			precision=3,
			length=14,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	@Column(name="USER_ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Long userId;
	
	@Column(name="START_DATE",
			precision=3,
			length=14,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date startDate;
	
	@Column(name="END_DATE",
			precision=3,
			length=14,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date endDate;
	
	@Column(name="STATION_ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Long stationId;
	
	@Column(name="MATERIAL_ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Long materialId;
	
	@Column(name="WORKORDER_ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Long workorderId;
	
	@Column(name="TIME_EVENT_ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Long timeEventId;
	
	@Column(name="FAILURE_TYPE_ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Long failureTypeId;
	
	@Column(name="SCRAP",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer scrap;
	
	@Column(name="FAIL",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer fail;
	
	/**
	 * Bounded to 85 characters and allowed to be null. equalsByIds compares it null-safely.
	 */
	@Column(name="MOUNTING_PLACE",
			precision=0,
			length=85,
			table="FAILURE_CONSOLIDATION",
			nullable=true)
	private String mountingPlace;
	
	/**
	 * Nullable. hasConsolidatedIds compares it via Long.valueOf(-1L).equals, so a null value
	 * yields false there instead of throwing.
	 */
	@Column(name="COMPONENT_ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=true)
	private Long componentId;
	
	@Column(name="TOTAL",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer total;
	
	@Column(name="REPAIR",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer repair;
	
	@Column(name="SOLDERING_POINT_FAIL",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer solderingPointFail;
	
	/**
	 * Holds SliceTypeUnit.getFlag() rather than the enum, so the column stores a plain integer.
	 * sliceUnit is stored the same way.
	 */
	@Column(name="SLICE_SOURCE_UNIT",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer sliceSourceUnit;
	
	@Column(name="SLICE_SOURCE_AMOUNT",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer sliceSourceAmount;
	
	@Column(name="SLICE_UNIT",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer sliceUnit;
	
	@Column(name="SLICE_AMOUNT",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer sliceAmount;
	
	@Column(name="PASS",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer pass;
	
	@Column(name="AFFECTED_SERIAL_NUMBERS",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=false)
	private Integer affectedSerialNumbers;
	
	@Column(name="PLANT_ID",
			precision=0,
			length=19,
			table="FAILURE_CONSOLIDATION",
			nullable=true)
	private Long plantId;
	
	@Column(name="MAX_NUMBER_OF_FAILURES",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=true)
	private Integer maxNumberOfFailures;
	
	@Column(name="PRODUCED_SERIAL_NUMBERS",
			precision=0,
			length=9,
			table="FAILURE_CONSOLIDATION",
			nullable=true)
	private Integer producedSerialNumbers;

	public Long getId()
	{
		return id;
	}

	public DwhFailureConsolidationDO setId(Long aValue)
	{
		// testFormat runs before the assignment, so if it throws, the field keeps its previous
		// value. Every testFormat setter below follows the same order.
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"ID",
									19,
									0,
									false);
		id = aValue;
		return this;
	}

	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	public DwhFailureConsolidationDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"CREATED",
									14,
									3,
									false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}

	public DwhFailureConsolidationDO setUserId(Long aValue)
	{
		// All Long id columns in this table use length 19 and precision 0, as passed here.
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"USER_ID",
									19,
									0,
									false);
		userId = aValue;
		return this;
	}
	
	@Override
	public Date getStartDate()
	{
		// Declared by DwhConsolidationDO. Returns a copy, so a caller cannot shift the stored
		// period start by mutating the result.
		return startDate != null ? new Date(startDate.getTime()) : null;
	}

	public DwhFailureConsolidationDO setStartDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"START_DATE",
									14,
									3,
									false);
		startDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public Date getEndDate()
	{
		return endDate != null ? new Date(endDate.getTime()) : null;
	}

	public DwhFailureConsolidationDO setEndDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"END_DATE",
									14,
									3,
									false);
		endDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getStationId()
	{
		return stationId;
	}

	public DwhFailureConsolidationDO setStationId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"STATION_ID",
									19,
									0,
									false);
		stationId = aValue;
		return this;
	}

	public Long getMaterialId()
	{
		return materialId;
	}

	public DwhFailureConsolidationDO setMaterialId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"MATERIAL_ID",
									19,
									0,
									false);
		materialId = aValue;
		return this;
	}

	public Long getWorkorderId()
	{
		return workorderId;
	}

	public DwhFailureConsolidationDO setWorkorderId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"WORKORDER_ID",
									19,
									0,
									false);
		workorderId = aValue;
		return this;
	}
	
	
	public Long getTimeEventId()
	{
		return timeEventId;
	}

	public DwhFailureConsolidationDO setTimeEventId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"TIME_EVENT_ID",
									19,
									0,
									false);
		timeEventId = aValue;
		return this;
	}

	public Long getFailureTypeId()
	{
		return failureTypeId;
	}

	public DwhFailureConsolidationDO setFailureTypeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"FAILURE_TYPE_ID",
									19,
									0,
									false);
		failureTypeId = aValue;
		return this;
	}

	public Integer getScrap()
	{
		return scrap;
	}

	public DwhFailureConsolidationDO setScrap(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"SCRAP",
									9,
									0,
									false);
		scrap = aValue;
		return this;
	}

	public Integer getFail()
	{
		return fail;
	}

	public DwhFailureConsolidationDO setFail(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"FAIL",
									9,
									0,
									false);
		fail = aValue;
		return this;
	}

	public String getMountingPlace()
	{
		return mountingPlace;
	}

	public DwhFailureConsolidationDO setMountingPlace(String aValue)
	{
		// The second argument is true here, matching the nullable MOUNTING_PLACE column, and 85 is
		// its maximum length. The setters for componentId, plantId, maxNumberOfFailures and
		// producedSerialNumbers pass true as well.
		DataObjectUtility.testFormat(aValue,
									true,
									"FAILURE_CONSOLIDATION",
									"MOUNTING_PLACE",
									85,
									0,
									false);
		mountingPlace = aValue;
		return this;
	}

	public Long getComponentId()
	{
		return componentId;
	}

	public DwhFailureConsolidationDO setComponentId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,
									true,
									"FAILURE_CONSOLIDATION",
									"COMPONENT_ID",
									19,
									0,
									false);
		componentId = aValue;
		return this;
	}

	public Integer getTotal()
	{
		return total;
	}

	public DwhFailureConsolidationDO setTotal(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"TOTAL",
									9,
									0,
									false);
		total = aValue;
		return this;
	}

	public Integer getRepair()
	{
		return repair;
	}

	public DwhFailureConsolidationDO setRepair(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"REPAIR",
									9,
									0,
									false);
		repair = aValue;
		return this;
	}

	public Integer getSolderingPointFail()
	{
		return solderingPointFail;
	}

	public DwhFailureConsolidationDO setSolderingPointFail(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"SOLDERING_POINT_FAIL",
									9,
									0,
									false);
		solderingPointFail = aValue;
		return this;
	}

	public SliceTypeUnit getSliceSourceUnit()
	{
		// The stored flag is mapped back to an enum constant by SliceTypeUnit.getForFlag. A null
		// field is handed straight to it.
		return SliceTypeUnit.getForFlag(sliceSourceUnit);
	}

	public DwhFailureConsolidationDO setSliceSourceUnit(SliceTypeUnit aValue)
	{
		// Unlike most setters, this skips testFormat. A null unit stores null in the field.
		if (aValue != null)
		{
		sliceSourceUnit = aValue.getFlag();
		}
		else
		{
			sliceSourceUnit = null;
		}
		return this;
	}

	public Integer getSliceSourceAmount()
	{
		return sliceSourceAmount;
	}

	public DwhFailureConsolidationDO setSliceSourceAmount(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"SLICE_SOURCE_AMOUNT",
									9,
									0,
									false);
		sliceSourceAmount = aValue;
		return this;
	}

	public SliceTypeUnit getSliceUnit()
	{
		return SliceTypeUnit.getForFlag(sliceUnit);
	}

	public DwhFailureConsolidationDO setSliceUnit(SliceTypeUnit aValue)
	{
		if (aValue != null)
		{
		sliceUnit = aValue.getFlag();
		}
		else
		{
			sliceUnit = null;
		}
		return this;
	}

	public Integer getSliceAmount()
	{
		return sliceAmount;
	}

	public DwhFailureConsolidationDO setSliceAmount(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"SLICE_AMOUNT",
									9,
									0,
									false);
		sliceAmount = aValue;
		return this;
	}

	public Integer getPass()
	{
		return pass;
	}

	public DwhFailureConsolidationDO setPass(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"PASS",
									9,
									0,
									false);
		pass = aValue;
		return this;
	}

	public Integer getAffectedSerialNumbers()
	{
		return affectedSerialNumbers;
	}

	public DwhFailureConsolidationDO setAffectedSerialNumbers(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									false,
									"FAILURE_CONSOLIDATION",
									"AFFECTED_SERIAL_NUMBERS",
									9,
									0,
									false);
		affectedSerialNumbers = aValue;
		return this;
	}
	
	public Long getPlantId()
	{
		return plantId;
	}

	public DwhFailureConsolidationDO setPlantId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,
									true,
									"FAILURE_CONSOLIDATION",
									"PLANT_ID",
									19,
									0,
									false);
		plantId = aValue;
		return this;
	}

	public Integer getMaxNumberOfFailures()
	{
		return maxNumberOfFailures;
	}

	public DwhFailureConsolidationDO setMaxNumberOfFailures(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									true,
									"FAILURE_CONSOLIDATION",
									"MAX_NUMBER_OF_FAILURES",
									9,
									0,
									false);
		maxNumberOfFailures = aValue;
		return this;
	}

	public Integer getProducedSerialNumbers()
	{
		return producedSerialNumbers;
	}

	public DwhFailureConsolidationDO setProducedSerialNumbers(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,
									true,
									"FAILURE_CONSOLIDATION",
									"PRODUCED_SERIAL_NUMBERS",
									9,
									0,
									false);
		producedSerialNumbers = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		// The getClass comparison, rather than instanceof, means a subclass instance never equals
		// this class even with the same id.
		if (getClass() != aObject.getClass())
		{
			return false;
		}

		DwhFailureConsolidationDO other = (DwhFailureConsolidationDO)aObject;

		// Two instances that both have a null id compare equal here, while hashCode on them
		// throws.
		if (id == null)
		{
			if (other.id != null)
			{ return false; }
		}
		else
		if (!id.equals(other.id))
		{ return false; }
		return true;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;

		final int PRIME = 31;
		// For example, id 5 gives 31 * 1 + Long.hashCode(5) = 31 + 5 = 36. Without an id this
		// throws IllegalStateException, so an entity that has no id yet cannot be placed in a
		// hash-based collection.
		if (id == null)
		{
			throw new IllegalStateException( "Identifier id is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + id.hashCode();
		}

return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}
	
	/**
	 * Delegates formatting to DataObjectUtility.toString with the given trace flag. The
	 * no-argument toString always passes true.
	 */
	public String toString(boolean trace)
	{
		return com.peldato.util.persistence.DataObjectUtility.toString(this,trace);
	}
	
	/**
	 * Zeroes seven counters: pass, fail, scrap, repair, soldering point fail, total and affected
	 * serial numbers. It then sets the slice source from
	 * SliceTypeDefinition.RAW_SLICE_TYPE_DEFINITION. The dimension ids, start and end dates,
	 * userId, and slice unit and amount stay null even though their columns are declared
	 * non-nullable, so they are left for the caller to set.
	 */
	public static DwhFailureConsolidationDO createFailureConsolidationWithDefaults()
	{
		return new DwhFailureConsolidationDO()
			.setPass(0)
			.setFail(0)
			.setScrap(0)
			.setRepair(0)
			.setSolderingPointFail(0)
			.setTotal(0)
			.setAffectedSerialNumbers(0)
			.setSliceSource(SliceTypeDefinition.RAW_SLICE_TYPE_DEFINITION);
	}

	/**
	 * Copies the definition's unit and amount into the slice fields. A null definition throws
	 * NullPointerException at getUnit.
	 */
	public DwhFailureConsolidationDO setSlice(SliceTypeDefinition sliceTypeDefinition) {
		// setSliceUnit does no format check, while setSliceAmount goes through testFormat with the
		// SLICE_AMOUNT limits.
		setSliceUnit(sliceTypeDefinition.getUnit());
		setSliceAmount(sliceTypeDefinition.getAmount());
		return this;
	}

	/**
	 * The int amount is boxed for setSliceAmount. A null unit stores a null flag.
	 */
	public DwhFailureConsolidationDO setSlice(SliceTypeUnit unit, int amount) {
		setSliceUnit(unit);
		setSliceAmount(amount);
		return this;
	}
	
	/**
	 * Same as setSlice but for the source slice fields, which the default factory fills from the
	 * raw definition.
	 */
	public DwhFailureConsolidationDO setSliceSource(SliceTypeDefinition sliceTypeDefinition) {
		setSliceSourceUnit(sliceTypeDefinition.getUnit());
		setSliceSourceAmount(sliceTypeDefinition.getAmount());
		return this;
	}

	public DwhFailureConsolidationDO setSliceSource(SliceTypeUnit unit, int amount) {
		setSliceSourceUnit(unit);
		setSliceSourceAmount(amount);
		return this;
	}

	/**
	 * Ignores the generated id, the period and all counters. Two rows for the same station,
	 * material, workorder, time event and failure type, with equal component and mounting place,
	 * match even if neither has been saved.
	 */
	@Override
	public boolean equalsByIds(DwhFailureConsolidationDO other) {
		// Calls equals on this object's fields without a null check, so a null stationId,
		// materialId, workorderId, timeEventId or failureTypeId here throws NullPointerException.
		// COMPONENT_ID and MOUNTING_PLACE are nullable columns and are compared null-safely.
		// Fields not listed, such as plantId and the slice settings, do not affect the result.
		return  stationId.equals(other.stationId) && 
					materialId.equals(other.materialId) && 
					workorderId.equals(other.workorderId) &&
					timeEventId.equals(other.timeEventId) &&
					failureTypeId.equals(other.failureTypeId) &&
					Objects.equals(componentId, other.componentId) &&
					Objects.equals(mountingPlace, other.mountingPlace);
	}

	/**
	 * Example: stationId 7 and materialId -1 make the second comparison true. Because || stops
	 * there, the later getters are not evaluated, so a null workorderId at that point would not
	 * throw.
	 */
	public boolean hasConsolidatedIds() {
		// Compares each unboxed id with -1, so a null id throws NullPointerException. componentId
		// is nullable, so it is compared without unboxing. A true result means at least
		// one dimension holds the value -1.
		return getStationId() == -1L || getMaterialId() == -1L || getWorkorderId() == -1L || 
			getTimeEventId() == -1L || getFailureTypeId() == -1L || Long.valueOf(-1L).equals(getComponentId());
	}

}
