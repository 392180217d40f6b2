/*
 * Maps ML.ROUTE_SEGMENT_HIST to a JPA entity that holds a copy of a route segment's columns
 * together with the change time, the changing user, an optional change comment and an optional
 * deletion time. The key is composite: id and changeStamp are both marked @Id and grouped by the
 * MlRouteSegmentHistDOBranchKey id class, so one segment id can have many history rows that differ
 * by change time. Column setters check values through DataObjectUtility.testFormat before
 * assigning and return this, and the change accessors implement HistoryDataObject. No field here
 * is pre-filled or generated, so id, changeStamp and the other non-nullable values have to be set
 * by the caller before a row is persisted.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

/**
 * ROUTE_SEGMENT_HIST
*/

@javax.persistence.Entity
@javax.persistence.Table(name="ROUTE_SEGMENT_HIST", schema="ML")
@javax.persistence.IdClass(MlRouteSegmentHistDOBranchKey.class)
public class MlRouteSegmentHistDO implements Serializable,HistoryDataObject
{

  // constants
  @javax.persistence.Transient
  private static final long serialVersionUID = -869381193L;

  /**
   * Column identifiers from table ROUTE_SEGMENT_HIST.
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

    /**
     * These constants mirror the live table's columns one for one, with the same nullability,
     * length and type.
     */
    ROUTE_ID( 0, false, 19, java.lang.Long.class ),

    A_NAME( 0, false, 80, java.lang.String.class ),

    SEQ_NO( 0, false, 9, java.lang.Integer.class ),

    PM_ID( 0, true, 19, java.lang.Long.class ),

    A_STATE( 0, true, 20, java.lang.String.class ),

    A_COMMENT( 0, true, 2000, java.lang.String.class ),

    SRC_STOP_POINT_ID( 0, true, 19, java.lang.Long.class ),

    DEST_STOP_POINT_ID( 0, true, 19, java.lang.Long.class ),

    /**
     * The change columns carry non-zero resource ids, so their toString returns text from
     * ResourcePool instead of the constant name. The columns above them use 0 and print their
     * names.
     */
    CHANGE_STAMP( 93007,
            false, 11, java.util.Date.class ),

    CHANGE_USER_ID( 81537,
            false, 20, java.lang.Long.class ),

    CHANGE_COMMENT( 93008,
            true, 80, java.lang.String.class ),

    DELETED_STAMP( 93009,
            true, 11, java.util.Date.class );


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
      // Only the four change columns pass this check, because they are the only constants with a
      // positive resource id.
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
      // Arguments are stored in the order resource id, nullable, max length, type. For example,
      // CHANGE_COMMENT ends up nullable, with 80 characters and type String.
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
  /** Business identifier */
  @javax.persistence.Column( name="ID", precision=0, length=19,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  @javax.persistence.Id
  private Long id;

  /** Date/Time from last change. */
  @javax.persistence.Column( name="STAMP", precision=3, length=14,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp;

  /** Creation timestamp */
  @javax.persistence.Column( name="CREATED", precision=3, length=14,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date created;

  /** Id of user who last changed data. */
  @javax.persistence.Column( name="USER_ID", precision=0, length=19,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  private java.lang.Long userId;

  /**
   * The columns from ROUTE_ID to DEST_STOP_POINT_ID have the same names, lengths and nullability
   * as in ROUTE_SEGMENT, so a history row can hold every live column value.
   */
  @javax.persistence.Column( name="ROUTE_ID", precision=0, length=19,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  private java.lang.Long routeId;

  @javax.persistence.Column( name="A_NAME", precision=0, length=80,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  private String name;

  @javax.persistence.Column( name="SEQ_NO", precision=0, length=9,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  private java.lang.Integer seqNo;

	@javax.persistence.Column(name = "PM_ID", precision = 0, length = 19,
									nullable = true, table = "ROUTE_SEGMENT_HIST")
	private java.lang.Long pmId;

	@javax.persistence.Column(name = "A_STATE", precision = 0, length = 20,
									nullable = true, table = "ROUTE_SEGMENT_HIST")
	private java.lang.String state;

	@javax.persistence.Column(name = "A_COMMENT", precision = 0, length = 2000,
								nullable = true, table = "ROUTE_SEGMENT_HIST")
	private java.lang.String comment;

	@javax.persistence.Column(name = "SRC_STOP_POINT_ID", precision = 0, length = 19,
								nullable = true, table = "ROUTE_SEGMENT_HIST")
	private java.lang.Long srcStopPointId;

	@javax.persistence.Column(name = "DEST_STOP_POINT_ID", precision = 0, length = 19,
								nullable = true, table = "ROUTE_SEGMENT_HIST")
	private java.lang.Long destStopPointId;

  /**
   * The second part of the composite key. Together with id it identifies one history row, so two
   * changes to the same segment need different changeStamp values to be stored as separate rows.
   */
  @javax.persistence.Column( name="CHANGE_STAMP", precision=3, length=11,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  @javax.persistence.Id
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Required, and checked with length 20 rather than the 19 used for userId.
   */
  @javax.persistence.Column( name="CHANGE_USER_ID", precision=0, length=20,
	      nullable=false, table="ROUTE_SEGMENT_HIST" )
  private java.lang.Long changeUserId;

  @javax.persistence.Column( name="CHANGE_COMMENT", precision=0, length=80,
	      nullable=true, table="ROUTE_SEGMENT_HIST" )
  private String changeComment;

  /**
   * Null while the row records an ordinary change. When set, it is stored as a timestamp with the
   * same precision and length as changeStamp.
   */
  @javax.persistence.Column( name="DELETED_STAMP", precision=3, length=11,
	      nullable=true, table="ROUTE_SEGMENT_HIST" )
  @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getId()
  {
      return id;
    }

  /**
   * Changing id changes the key used by equals and hashCode, so it should not happen while the
   * object is held in a hash-based collection.
   */
  public MlRouteSegmentHistDO setId( Long aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "ID", 19, 0, false );
	  id = aValue;
	  return this;
    }

  public Date getStamp()
  {
      // Returns a copy, so the stored timestamp cannot be changed through the returned Date.
      return stamp != null ? new Date( stamp.getTime() ) : null;
    }

  public MlRouteSegmentHistDO setStamp( Date aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "STAMP", 14, 3, false );
	  // The copy is taken after the check, so the entity never keeps a reference to the caller's
	  // Date.
	  stamp = aValue != null ? new Date( aValue.getTime() ) : null;
	  return this;
    }

  public Date getCreated()
  {
      return created != null ? new Date( created.getTime() ) : null;
    }

  public MlRouteSegmentHistDO setCreated( Date aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "CREATED", 14, 3, false );
	  created = aValue != null ? new Date( aValue.getTime() ) : null;
	  return this;
    }

  public Long getUserId()
  {
      return userId;
    }

  public MlRouteSegmentHistDO setUserId( Long aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "USER_ID", 19, 0, false );
	  userId = aValue;
	  return this;
    }

  public Long getRouteId()
  {
      return routeId;
    }

  public MlRouteSegmentHistDO setRouteId( Long aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "ROUTE_ID", 19, 0, false );
	  routeId = aValue;
	  return this;
    }

  public String getName()
  {
      return name;
    }

  public MlRouteSegmentHistDO setName( String aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "A_NAME", 80, 0, false );
	  name = aValue;
	  return this;
    }

  public Integer getSeqNo()
  {
      return seqNo;
    }

  public MlRouteSegmentHistDO setSeqNo( Integer aValue )
  {
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "SEQ_NO", 9, 0, false );
	  seqNo = aValue;
	  return this;
    }

	public Long getPmId() {
		return pmId;
	}

	/**
	 * Unlike the live entity, this class has no equipment or stop point references, so these ids
	 * are the only link to those records.
	 */
	public MlRouteSegmentHistDO setPmId(Long pmId) {
		com.peldato.util.persistence.DataObjectUtility.testFormat( pmId, true, "ROUTE_SEGMENT_HIST", "PM_ID", 19, 0, false );
		this.pmId = pmId;
		return this;
	}

	public String getState() {
		return state;
	}

	public MlRouteSegmentHistDO setState(String state) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(state, true, "ROUTE_SEGMENT_HIST", "A_STATE", 20, 0, false);
		this.state = state;
		return this;
	}

	public String getComment() {
		return comment;
	}

	public MlRouteSegmentHistDO setComment(String comment) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(comment, true, "ROUTE_SEGMENT_HIST", "A_COMMENT", 2000, 0, false);
		this.comment = comment;
		return this;
	}

	public Long getSrcStopPointId() {
		return srcStopPointId;
	}

	public MlRouteSegmentHistDO setSrcStopPointId(Long srcStopPointId) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(srcStopPointId, true, "ROUTE_SEGMENT_HIST", "SRC_STOP_POINT_ID", 19, 0, false);
		this.srcStopPointId = srcStopPointId;
		return this;
	}

	public Long getDestStopPointId() {
		return destStopPointId;
	}

	public MlRouteSegmentHistDO setDestStopPointId(Long destStopPointId) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(destStopPointId, true, "ROUTE_SEGMENT_HIST", "DEST_STOP_POINT_ID", 19, 0, false);
		this.destStopPointId = destStopPointId;
		return this;
	}

	@Override
  public Date getChangeStamp()
  {
      // Returns a defensive copy of the key timestamp, so changing it cannot alter the identity of
      // a stored row.
      return changeStamp != null ? new Date( changeStamp.getTime() ) : null;
    }

  @Override
  public MlRouteSegmentHistDO setChangeStamp( Date aValue )
  {
	  // Checked as non-nullable with length 11 and precision 3, matching the CHANGE_STAMP column.
	  // A copy is stored so the key cannot be changed from outside.
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "CHANGE_STAMP", 11, 3, false );
	  changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
	  return this;
    }

  @Override
  public Long getChangeUserId()
  {
      return changeUserId;
    }

  @Override
  public MlRouteSegmentHistDO setChangeUserId( Long aValue )
  {
	  // Required: it is checked with nullable false and a length of 20.
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "ROUTE_SEGMENT_HIST", "CHANGE_USER_ID", 20, 0, false );
	  changeUserId = aValue;
	  return this;
    }

  @Override
  public String getChangeComment()
  {
      return changeComment;
    }

  @Override
  public MlRouteSegmentHistDO setChangeComment( String aValue )
  {
	  // The only change column checked with nullable true besides DELETED_STAMP, with a length
	  // limit of 80.
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "ROUTE_SEGMENT_HIST", "CHANGE_COMMENT", 80, 0, false );
	  changeComment = aValue;
	  return this;
    }

  public Date getDeletedStamp()
  {
      return deletedStamp != null ? new Date( deletedStamp.getTime() ) : null;
    }

  @Override
  public MlRouteSegmentHistDO setDeletedStamp( Date aValue )
  {
	  // Null is accepted here, because the column is nullable. A non-null value is copied before
	  // it is stored.
	  com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "ROUTE_SEGMENT_HIST", "DELETED_STAMP", 11, 3, false );
	  deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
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

		// Both key parts must match. A null id or changeStamp on one side equals only a null on
		// the other side.
		MlRouteSegmentHistDO other = (MlRouteSegmentHistDO) aObject;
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

		// Compares changeStamp with Date.equals, which compares millisecond values, so two
		// separate Date objects for the same instant match.
		if( changeStamp == null )
		{
			if( other.changeStamp != null )
			{
				return false;
			}
		}
		else if( !changeStamp.equals( other.changeStamp ) )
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

		// Both key parts must be non-null before hashing, otherwise an IllegalStateException is
		// thrown.
		if( id == null )
		{
			throw new IllegalStateException( "Identifier id is null!" );
		}
		hashCode = PRIME * hashCode + id.hashCode();

		if( changeStamp == null )
		{
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		}
		// For id 5 the running value is 31 * 1 + 5 = 36, and the result is 31 * 36 +
		// changeStamp.hashCode(), which is 1116 plus the hash of the Date.
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // Uses the trace form by default, as the live entity does.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    // The output is built entirely by DataObjectUtility from this object and the trace flag.
    return DataObjectUtility.toString( this, trace );
  }

}
