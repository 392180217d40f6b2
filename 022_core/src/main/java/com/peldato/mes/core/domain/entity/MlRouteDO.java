/*
 * JPA entity for one row of the ML.ROUTE table. Each setter first passes its value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision, then stores it
 * and returns this, so calls can be chained. Date values are copied on the way in and on the way
 * out. The nested COLUMN enum repeats each column's metadata. Transient fields hold the route's
 * segments and its source and destination stop point objects, and the stop point setters keep the
 * matching id columns in step. Equality and hashing use only the id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(
	MlRouteUkUniqueKey.class
)
@Entity
@Table(
	name = "ROUTE",
	schema = "ML"
)
public class MlRouteDO implements Serializable, HasHistory
{
	@Transient
	private static final long serialVersionUID = -421538067;


	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Every constant passes resource id 0, so toString always falls back to the enum name.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		A_NAME(0, false, 100, String.class),
		A_DESC(0, true, 250, String.class),
		A_COMMENT(0, true, 2000, String.class),
		STATE(0, true, 20, String.class),
		EARLIEST_START_DATE(0, true, 14, Date.class),
		LATEST_START_DATE(0, true, 14, Date.class),
		EARLIEST_DELIVERY_DATE(0, true, 14, Date.class),
		LATEST_DELIVERY_DATE(0, true, 14, Date.class),
		PLANT_ID(0, false, 19, Long.class),
		SRC_STOP_POINT_ID(0, true, 19, Long.class),
		DEST_STOP_POINT_ID(0, true, 19, Long.class);


		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The parameters come in a different order from the fields: resource id, nullable, length,
		 * then type.
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() { return type; }

		public int getMaxLength() { return maxLen; }

		public String toString()
		{
			// A positive resource id is looked up as a string in ResourcePool; otherwise the
			// constant's own name, such as "A_NAME", is returned.
			if(resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			
			return this.name();
		}
	
		public boolean isNullable() { return nullable; }
	
		public int getResourceId() { return resourceId; }
	}
	

	/**
	 * The id comes from the SEQ_ROUTE generator, so it stays null until the entity is persisted
	 * unless setId is called first.
	 */
	@Column(
		name = "ID",
		precision = 0,
		length = 19,
		table = "ROUTE",
		nullable = false
	)
	@Id
	@GeneratedValue(
		strategy = GenerationType.AUTO,
		generator = "SEQ_ROUTE"
	)	
	private Long id;

	/**
	 * stamp and created both default to the time the object is constructed, so a new route already
	 * holds values for these non-null columns.
	 */
	@Column(
		name = "STAMP",
		precision = 3,
		length = 14,
		table = "ROUTE",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(
		name = "CREATED",
		precision = 3,
		length = 14,
		table = "ROUTE",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(
		name = "USER_ID",
		precision = 0,
		length = 19,
		table = "ROUTE",
		nullable = false
	)
	private Long userId;

	@Column(
		name = "A_NAME",
		precision = 0,
		length = 100,
		table = "ROUTE",
		nullable = false
	)
	private String name;

	@Column(
		name = "A_DESC",
		precision = 0,
		length = 250,
		table = "ROUTE",
		nullable = true
	)
	private String desc;

	@Column(
		name = "A_COMMENT",
		precision = 0,
		length = 2000,
		table = "ROUTE",
		nullable = true
	)
	private String comment;

	@Column(
		name = "STATE",
		precision = 0,
		length = 20,
		table = "ROUTE",
		nullable = true
	)
	private String state;

	@Column(
		name = "EARLIEST_START_DATE",
		precision = 3,
		length = 14,
		table = "ROUTE",
		nullable = true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date earliestStartDate;

	@Column(
		name = "LATEST_START_DATE",
		precision = 3,
		length = 14,
		table = "ROUTE",
		nullable = true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date latestStartDate;

	@Column(
		name = "EARLIEST_DELIVERY_DATE",
		precision = 3,
		length = 14,
		table = "ROUTE",
		nullable = true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date earliestDeliveryDate;

	@Column(
		name = "LATEST_DELIVERY_DATE",
		precision = 3,
		length = 14,
		table = "ROUTE",
		nullable = true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date latestDeliveryDate;

	@Column(
		name = "PLANT_ID",
		precision = 0,
		length = 19,
		table = "ROUTE",
		nullable = false
	)
	private Long plantId;

	@Column(
		name = "SRC_STOP_POINT_ID",
		precision = 0,
		length = 19,
		table = "ROUTE",
		nullable = true
	)
	private Long srcStopPointId;

	@Column(
		name = "DEST_STOP_POINT_ID",
		precision = 0,
		length = 19,
		table = "ROUTE",
		nullable = true
	)
	private Long destStopPointId;

	public Class<MlRouteHistDO> getHistoryDataObjectClass()
	{
		// Tells the HasHistory machinery which entity class stores the history rows for this
		// route.
		return MlRouteHistDO.class;
	}

	public Long getId()
	{
		return id;
	}

	public MlRouteDO setId(final Long aValue)
	{
		// The nullable flag false, length 19 and precision 0 mirror the ID annotation. The field
		// is assigned only after testFormat returns.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ROUTE", "ID", 19, 0, false);
		id = aValue;
		
		return this;
	}
	
	public Date getStamp()
	{
		// Returns a new Date so that a caller who mutates the result does not change the entity;
		// null stays null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public MlRouteDO setStamp(final Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ROUTE", "STAMP", 14, 3, false);
		// Stores a copy, so later changes to the caller's Date object do not reach the entity.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}
	
	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	public MlRouteDO setCreated(final Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ROUTE", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}
	
	public Long getUserId()
	{
		return userId;
	}

	public MlRouteDO setUserId(final Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ROUTE", "USER_ID", 19, 0, false);
		userId = aValue;
		
		return this;
	}
	
	public String getName()
	{
		return name;
	}

	public MlRouteDO setName(final String aValue)
	{
		// The name is checked as non-nullable with a length of 100, matching A_NAME.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ROUTE", "A_NAME", 100, 0, false);
		name = aValue;
		
		return this;
	}
	
	public String getDesc()
	{
		return desc;
	}

	public MlRouteDO setDesc(final String aValue)
	{
		// Description, comment and state are passed with the nullable flag true, because those
		// columns accept null.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "A_DESC", 250, 0, false);
		desc = aValue;
		
		return this;
	}
	
	public String getComment()
	{
		return comment;
	}

	public MlRouteDO setComment(final String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "A_COMMENT", 2000, 0, false);
		comment = aValue;
		
		return this;
	}
	
	public String getState()
	{
		return state;
	}

	public MlRouteDO setState(final String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "STATE", 20, 0, false);
		state = aValue;
		
		return this;
	}
	
	public Date getEarliestStartDate()
	{
		return earliestStartDate != null ? new Date(earliestStartDate.getTime()) : null;
	}

	public MlRouteDO setEarliestStartDate(final Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "EARLIEST_START_DATE", 14, 3, false);
		// The four planning dates are nullable, so null is accepted and stored as null instead of
		// being copied.
		earliestStartDate = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}
	
	public Date getLatestStartDate()
	{
		return latestStartDate != null ? new Date(latestStartDate.getTime()) : null;
	}

	public MlRouteDO setLatestStartDate(final Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "LATEST_START_DATE", 14, 3, false);
		latestStartDate = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}
	
	public Date getEarliestDeliveryDate()
	{
		return earliestDeliveryDate != null ? new Date(earliestDeliveryDate.getTime()) : null;
	}

	public MlRouteDO setEarliestDeliveryDate(final Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "EARLIEST_DELIVERY_DATE", 14, 3, false);
		earliestDeliveryDate = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}
	
	public Date getLatestDeliveryDate()
	{
		return latestDeliveryDate != null ? new Date(latestDeliveryDate.getTime()) : null;
	}

	public MlRouteDO setLatestDeliveryDate(final Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "LATEST_DELIVERY_DATE", 14, 3, false);
		latestDeliveryDate = aValue != null ? new Date(aValue.getTime()) : null;
		
		return this;
	}
	
	public Long getPlantId()
	{
		return plantId;
	}

	public MlRouteDO setPlantId(final Long aValue)
	{
		// The plant id is checked as non-nullable, like the id, user id, stamp and created
		// columns.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ROUTE", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		
		return this;
	}
	
	public Long getSrcStopPointId()
	{
		return srcStopPointId;
	}

	public MlRouteDO setSrcStopPointId(final Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "SRC_STOP_POINT_ID", 19, 0, false);
		srcStopPointId = aValue;
		
		return this;
	}
	
	public Long getDestStopPointId()
	{
		return destStopPointId;
	}

	public MlRouteDO setDestStopPointId(final Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ROUTE", "DEST_STOP_POINT_ID", 19, 0, false);
		destStopPointId = aValue;
		
		return this;
	}
	
	/**
	 * Only the class and the id are compared; all other columns are ignored.
	 */
	@Override
	public boolean equals(final Object aObject)
	{
		
		if(this == aObject)
		{
			return true;
		}
		
		if(aObject == null)
		{
			return false;
		}
		
		if(getClass() != aObject.getClass())
		{
			return false;
		}
		
		final MlRouteDO other = (MlRouteDO)aObject;

		// Two routes that both still have a null id count as equal, so two unsaved routes compare
		// equal even when their names differ.
		if(id == null)
		{
			if(other.id != null)
			{
				return false;
			}
		}
		else if(!id.equals(other.id))
		{
			return false;
		}

		
		return true;
	}
	
	
	/**
	 * Uses the id alone, matching equals.
	 */
	@Override
	public int hashCode()
	{

		int hashCode = 1;
		final int PRIME = 31;

		if(id == null)
		{
		    // Hashing a route that has no id throws, so an unsaved route cannot be used as a
		    // HashSet element or a HashMap key.
		    throw new IllegalStateException("Identifier id is null!");
		}

		// With id 5, Long.hashCode gives 5 and the result is 31 * 1 + 5 = 36.
		hashCode = PRIME * hashCode + id.hashCode();
		
		return hashCode;
	}
	
	@Override
	public String toString()
	{
		// The no-argument form always passes trace as true.
		return toString(true);
	}
	
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * Segments and the stop point objects are transient, so they are loaded and
	 * saved outside this entity's mapped columns.
	 */
	@Transient
	List<MlRouteSegmentDO> segments;
	
	/**
	 * Lazily creates an empty list, so this getter never returns null. The list returned is the
	 * field itself, so adding to it changes this route's segments.
	 */
	public List<MlRouteSegmentDO> getSegments() {
		if (segments == null) {
			segments = new ArrayList<MlRouteSegmentDO>();
		}
		
		return segments;
	}

	/**
	 * Stores the given list reference as is. Passing null makes the next getSegments call create a
	 * fresh empty list.
	 */
	public MlRouteDO setSegments(List<MlRouteSegmentDO> segments) {
		this.segments = segments;
		
		return this;
	}

	
	@Transient
	MlStopPointDO srcStopPoint;
	
	public MlStopPointDO getSrcStopPoint() {
		return srcStopPoint;
	}
	
	public MlRouteDO setSrcStopPoint(MlStopPointDO srcStopPoint) {
		this.srcStopPoint = srcStopPoint;
		// Keeps the SRC_STOP_POINT_ID column matched to the object. A null stop point, or a stop
		// point whose id is still null, sets the id column to null. Calling setSrcStopPointId
		// directly leaves srcStopPoint unchanged.
		setSrcStopPointId(srcStopPoint == null ? null : srcStopPoint.getId());
		
		return this;
	}
	
	
	@Transient
	MlStopPointDO destStopPoint;
	
	public MlStopPointDO getDestStopPoint() {
		return destStopPoint;
	}

	public MlRouteDO setDestStopPoint(MlStopPointDO destStopPoint) {
		this.destStopPoint = destStopPoint;
		// Same pairing for the destination. The id is read at call time, so a stop point saved
		// after this call leaves DEST_STOP_POINT_ID null until this setter is called again.
		setDestStopPointId(destStopPoint == null ? null : destStopPoint.getId());
		
		return this;
	}	

}
