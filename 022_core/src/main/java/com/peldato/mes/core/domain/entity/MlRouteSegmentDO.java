/*
 * Maps one row of ML.ROUTE_SEGMENT to a JPA entity: a named, sequence-numbered segment of a route,
 * with optional PM id, state, comment and source and destination stop point ids. Every column
 * setter first passes the value, the column's nullability, length and precision to
 * DataObjectUtility.testFormat, then assigns it and returns this so calls can be chained. The
 * nested COLUMN enum repeats each column's nullability, length and Java type for code that works
 * through ColumnInfo. Transient object references for equipment and stop points sit beside the id
 * columns, and their setters copy the referenced id into the matching column field. Equality and
 * hashing use only the generated ID, and getHistoryDataObjectClass links the entity to
 * MlRouteSegmentHistDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;


/**
 * ROUTE_SEGMENT
*/

@javax.persistence.Entity
@javax.persistence.Table(name="ROUTE_SEGMENT", schema="ML")
@UniqueKeys(MlRouteSegmentUkNameUniqueKey.class)
public class MlRouteSegmentDO implements Serializable,HasHistory
{

  // constants
  @javax.persistence.Transient
  private static final long serialVersionUID = 222514839L;

  /**
   * Column identifiers from table ROUTE_SEGMENT.
   *
   */
  public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo
  {
    /** Business identifier */
    ID( 0, false, 19, java.lang.Long.class ),

    /** Date/Time from last change. */
    STAMP( 0, false, 14, java.util.Date.class ),

    /** Creation timestamp */
    CREATED( 0, false, 14, java.util.Date.class ),

    /** Id of user who last changed data. */
    USER_ID( 0, false, 19, java.lang.Long.class ),

    ROUTE_ID( 0, false, 19, java.lang.Long.class ),

    A_NAME( 0, false, 80, java.lang.String.class ),

    SEQ_NO( 0, false, 9, java.lang.Integer.class ),

    PM_ID( 0, true, 19, java.lang.Long.class ),

    A_STATE( 0, true, 20, java.lang.String.class ),

    A_COMMENT( 0, true, 2000, java.lang.String.class ),

    SRC_STOP_POINT_ID( 0, true, 19, java.lang.Long.class ),

    DEST_STOP_POINT_ID( 0, true, 19, java.lang.Long.class );


    //#########################################################################
    // Implementation of interface ColumnInfo

    /**
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    public int getMaxLength()
    {
      return maxLen;
    }

    /**
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    public int getResourceId()
    {
      return resourceId;
    }

    /**
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    @SuppressWarnings("unchecked")
    public Class getType()
    {
      return type;
    }

    /**
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    public boolean isNullable()
    {
      return nullable;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
      // Every constant in this enum passes resource id 0, so this branch is not taken here and
      // toString returns the constant's own name, such as "SEQ_NO".
      if( resourceId > 0 )
      {
        return ResourcePool.getInstance().getString( resourceId );
      }
      else
      {
        return name();
      }
    }

    //#########################################################################
    // Implementation details

    /**
     * Construktor.
     *
     * @param aResourceId ID in the resource pool.
     * @param isNullable nullable database column?
     * @param aMaxLen max. length for Strings.
     * @param aType Class.
     */
    @SuppressWarnings("unchecked")
    private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
    {
      // Each constant stores its arguments in final fields, so a column's metadata cannot change
      // after the enum is loaded.
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    // data
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    @SuppressWarnings("unchecked")
    private final Class type;
  }

  // fields

  /** Date/Time from last change. */
  @javax.persistence.Column( name="STAMP", precision=3, length=14,
	      nullable=false, table="ROUTE_SEGMENT" )
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /** Creation timestamp */
  @javax.persistence.Column( name="CREATED", precision=3, length=14,
	      nullable=false, table="ROUTE_SEGMENT" )
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date created = new Date();

  /** Id of user who last changed data. */
  @javax.persistence.Column( name="USER_ID", precision=0, length=19,
	      nullable=false, table="ROUTE_SEGMENT" )
  private java.lang.Long userId;

  /**
   * The route this segment belongs to is required, as the column is declared non-nullable.
   */
  @javax.persistence.Column( name="ROUTE_ID", precision=0, length=19,
	      nullable=false, table="ROUTE_SEGMENT" )
  private java.lang.Long routeId;

  @javax.persistence.Column( name="A_NAME", precision=0, length=80,
	      nullable=false, table="ROUTE_SEGMENT" )
  private String name;

  /**
   * A required integer of up to 9 digits, for example the segment's position within its route.
   */
  @javax.persistence.Column( name="SEQ_NO", precision=0, length=9,
	      nullable=false, table="ROUTE_SEGMENT" )
  private java.lang.Integer seqNo;

	/**
	 * The nullable id columns start as null. Their setters pass true as the nullable flag to
	 * testFormat, unlike the required columns.
	 */
	@javax.persistence.Column(name = "PM_ID", precision = 0, length = 19,
			nullable = true, table = "ROUTE_SEGMENT")
	private java.lang.Long pmId;

	@javax.persistence.Column(name = "A_STATE", precision = 0, length = 20,
			nullable = true, table = "ROUTE_SEGMENT")
	private java.lang.String state;

	@javax.persistence.Column(name = "A_COMMENT", precision = 0, length = 2000,
			nullable = true, table = "ROUTE_SEGMENT")
	private java.lang.String comment;

	@javax.persistence.Column(name = "SRC_STOP_POINT_ID", precision = 0, length = 19,
			nullable = true, table = "ROUTE_SEGMENT")
	private java.lang.Long srcStopPointId;

	@javax.persistence.Column(name = "DEST_STOP_POINT_ID", precision = 0, length = 19,
			nullable = true, table = "ROUTE_SEGMENT")
	private java.lang.Long destStopPointId;


	/** Business identifier */
  @javax.persistence.Column( name="ID", precision=0, length=19,
	      nullable=false, table="ROUTE_SEGMENT" )
  @javax.persistence.Id
  @javax.persistence.GeneratedValue( strategy=javax.persistence.GenerationType.AUTO, generator="SEQ_ROUTE_SEGMENT")
  private Long id;

  /* (non-Javadoc)
   * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
   */
  public Class<MlRouteSegmentHistDO> getHistoryDataObjectClass()
  {
	    // Pairs the live entity with its history entity type, so code working through HasHistory
	    // can find the class for its history rows.
	    return MlRouteSegmentHistDO.class;
	  }

  public Long getId()
  {
      return id;
    }

  /**
   * The id is normally assigned by JPA from the SEQ_ROUTE_SEGMENT generator on persist. Setting it
   * by hand changes the value used by equals and hashCode.
   */
  public MlRouteSegmentDO setId( Long aValue )
  {
	  // The check runs before the assignment, so a check that throws leaves the field unchanged.
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT", "ID", 19, 0, false );
	  id = aValue;
	  return this;
    }

  public Date getStamp()
  {
      // Returns a copy, so a caller who changes the returned Date does not change the entity's
      // timestamp.
      return stamp != null ? new Date( stamp.getTime() ) : null;
    }

  public MlRouteSegmentDO setStamp( Date aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT", "STAMP", 14, 3, false );
	  // Stores a copy of the argument, so later changes to the caller's Date object do not reach
	  // this field. Null is passed on to the check with nullable false.
	  stamp = aValue != null ? new Date( aValue.getTime() ) : null;
	  return this;
    }

  public Date getCreated()
  {
      return created != null ? new Date( created.getTime() ) : null;
    }

  public MlRouteSegmentDO setCreated( Date aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT", "CREATED", 14, 3, false );
	  created = aValue != null ? new Date( aValue.getTime() ) : null;
	  return this;
    }

  public Long getUserId()
  {
      return userId;
    }

  public MlRouteSegmentDO setUserId( Long aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT", "USER_ID", 19, 0, false );
	  userId = aValue;
	  return this;
    }

  public Long getRouteId()
  {
      return routeId;
    }

  public MlRouteSegmentDO setRouteId( Long aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT", "ROUTE_ID", 19, 0, false );
	  routeId = aValue;
	  return this;
    }

  public String getName()
  {
      return name;
    }

  public MlRouteSegmentDO setName( String aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT", "A_NAME", 80, 0, false );
	  name = aValue;
	  return this;
    }

  public Integer getSeqNo()
  {
      return seqNo;
    }

  public MlRouteSegmentDO setSeqNo( Integer aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT", "SEQ_NO", 9, 0, false );
	  seqNo = aValue;
	  return this;
    }

	public Long getPmId() {
		return pmId;
	}

	/**
	 * Sets only the id column. The transient equipment reference is left as it is, so the two can
	 * disagree after this call.
	 */
	public MlRouteSegmentDO setPmId(Long pmId) {
		com.peldato.util.persistence.DataObjectUtility.testFormat( pmId, true, "ROUTE_SEGMENT", "PM_ID", 19, 0, false );
		this.pmId = pmId;
		return this;
	}

	public String getState() {
		return state;
	}

	public MlRouteSegmentDO setState(String state) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(state, true, "ROUTE_SEGMENT", "A_STATE", 20, 0, false);
		this.state = state;
		return this;
	}

	public String getComment() {
		return comment;
	}

	public MlRouteSegmentDO setComment(String comment) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(comment, true, "ROUTE_SEGMENT", "A_COMMENT", 2000, 0, false);
		this.comment = comment;
		return this;
	}

	public Long getSrcStopPointId() {
		return srcStopPointId;
	}

	public MlRouteSegmentDO setSrcStopPointId(Long srcStopPointId) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(srcStopPointId, true, "ROUTE_SEGMENT", "SRC_STOP_POINT_ID", 19, 0, false);
		this.srcStopPointId = srcStopPointId;
		return this;
	}

	public Long getDestStopPointId() {
		return destStopPointId;
	}

	public MlRouteSegmentDO setDestStopPointId(Long destStopPointId) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(destStopPointId, true, "ROUTE_SEGMENT", "DEST_STOP_POINT_ID", 19, 0, false);
		this.destStopPointId = destStopPointId;
		return this;
	}

  /**
   * Overridden to decide equality by business key only.
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
	@Override
	public boolean equals( Object aObject )
	{
		// Returns true at once when both references point to the same object.
		if( this == aObject )
		{
			return true;
		}
		if( aObject == null )
		{
			return false;
		}
		// Compares exact runtime classes rather than using instanceof, so a subclass instance
		// never equals an instance of this class.
		if( getClass() != aObject.getClass() )
		{
			return false;
		}

		MlRouteSegmentDO other = (MlRouteSegmentDO) aObject;
		// Two instances whose id is null count as equal here, while a null id never equals a
		// non-null one.
		if( id == null )
		{
			if( other.id != null )
			{
				return false;
			}
		}
		else if( !id.equals( other.id ) )
		{
			return false;
		}

		return true;
	}

  /**
   * Overridden to calculate hash code for business key only.
   *
   * @see java.lang.Object#hashCode()
   */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		// Throws if id is null, so an entity that has not yet been given an id cannot be put into
		// a hash-based set or map.
		if( id == null )
		{
			throw new IllegalStateException( "Identifier id is null!" );
		}
		// With id 5 the result is 31 * 1 + 5 = 36, because Long.hashCode of a small positive value
		// is the value itself.
		hashCode = PRIME * hashCode + id.hashCode();

		return hashCode;
	}

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // The default form passes trace as true to the utility formatter.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    // The result is produced by DataObjectUtility from this object and the trace flag.
    return DataObjectUtility.toString( this, trace );
  }

  /**
   * Transient, so JPA does not persist this reference; only pmId is written to the table.
   */
  @javax.persistence.Transient
  GloPmRefDO equipment;

  public MlRouteSegmentDO setEquipment( GloPmRefDO aPeripheral )
  {
	  equipment = aPeripheral;
	  // Copies the peripheral's PM id into the column field without the testFormat check that
	  // setPmId performs. Passing null clears both the reference and pmId.
	  pmId = ( aPeripheral == null ) ? null : aPeripheral.getPmId();
	  return this;
  }
  public GloPmRefDO getEquipment()
  {
	  return equipment;
  }



	/**
	 * A transient list that is not loaded or saved by JPA, so it stays empty until code fills it.
	 */
	@javax.persistence.Transient
	List<MlTransportOrderDO> transportOrders;

	public List<MlTransportOrderDO> getTransportOrders() {
		// Creates the list on first access, so this getter never returns null. The caller gets the
		// live list, and adding to it changes the entity.
		if( transportOrders == null )
			transportOrders = new ArrayList<MlTransportOrderDO>();
		return transportOrders;
	}

	/**
	 * Stores the given reference as it is. Passing null makes the next getTransportOrders call
	 * start again with a new empty list.
	 */
	public MlRouteSegmentDO setTransportOrders(List<MlTransportOrderDO> transportOrders) {
		this.transportOrders = transportOrders;
		return this;
	}


	/**
	 * The stop point objects are transient, and only their ids in srcStopPointId and
	 * destStopPointId are persisted.
	 */
	@javax.persistence.Transient
	MlStopPointDO srcStopPoint;

	@javax.persistence.Transient
	MlStopPointDO destStopPoint;

	public MlStopPointDO getSrcStopPoint() {
		return srcStopPoint;
	}

	public MlRouteSegmentDO setSrcStopPoint(MlStopPointDO srcStopPointId) {
		this.srcStopPoint = srcStopPointId;
		// Goes through setSrcStopPointId, so the copied id gets the nullable column check. A null
		// stop point clears the id.
		setSrcStopPointId( srcStopPointId == null ? null : srcStopPointId.getId() );
		return this;
	}



	public MlStopPointDO getDestStopPoint() {
		return destStopPoint;
	}

	public MlRouteSegmentDO setDestStopPoint(MlStopPointDO destStopPointId) {
		this.destStopPoint = destStopPointId;
		// Same as the source side: a null argument clears destStopPointId, otherwise the stop
		// point's id is checked and copied.
		setDestStopPointId( destStopPointId == null ? null : destStopPointId.getId() );
		return this;
	}

}
