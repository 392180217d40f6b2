package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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

/**
 * <code>BdeMdeStationLogDO</code> is the DataObject class for table BDE.MDE_STATION_LOG.
 */
@Entity
@Table(name = "MDE_STATION_LOG", schema = "BDE")
public class BdeMdeStationLogDO implements Serializable, HasHistory
{
	@Transient
	private static final long serialVersionUID = -1153224613L;

	/**
	 * The ID is generated through the SEQ_BDE_MDE_STATION_LOG generator, so it stays null until
	 * the entity is persisted.
	 */
	@Column(name = "ID", length = 19, table = "MDE_STATION_LOG", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_MDE_STATION_LOG")
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "MDE_STATION_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", length = 19, table = "MDE_STATION_LOG", nullable = false)
	private Long userId;

	@Column(name = "KAP_ID", length = 19, table = "MDE_STATION_LOG", nullable = false)
	private Long kapId;

	@Column(name = "TXT", length = 250, table = "MDE_STATION_LOG", nullable = true)
	private String txt;

	@Column(name = "FROM_DATE", precision = 3, length = 14, table = "MDE_STATION_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fromDate;

	@Column(name = "TO_DATE", precision = 3, length = 14, table = "MDE_STATION_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date toDate;

	@Column(name = "SUBJECT", length = 80, table = "MDE_STATION_LOG", nullable = false)
	private String subject;

	@Column(name = "MDE_LINE_NOTIFY_ID", length = 19, table = "MDE_STATION_LOG", nullable = true)
	private Long mdeLineNotifyId;

	@Column(name = "DETECTION_POINT_ID", length = 19, table = "MDE_STATION_LOG", nullable = true)
	private Long detectionPointId;

	@Column(name = "INFO1", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info1;

	@Column(name = "INFO2", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info2;

	@Column(name = "INFO3", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info3;

	@Column(name = "INFO4", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info4;

	@Column(name = "INFO5", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info5;

	@Column(name = "INFO6", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info6;

	@Column(name = "INFO7", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info7;

	@Column(name = "INFO8", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info8;

	@Column(name = "INFO9", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info9;

	@Column(name = "INFO10", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info10;

	@Column(name = "INFO11", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info11;

	@Column(name = "INFO12", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info12;

	@Column(name = "INFO13", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info13;

	@Column(name = "INFO14", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info14;

	@Column(name = "INFO15", length = 120, table = "MDE_STATION_LOG", nullable = true)
	private String info15;

	@Column(name = "COMPONENT_ID", length = 19, table = "MDE_STATION_LOG", nullable = true)
	private Long componentId;

	/**
	 * Enumeration to describe the properties of the columns of BDE.MDE_STATION_LOG.
	 */
	public enum COLUMN implements ColumnInfo
	{
		
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		KAP_ID(0, false, 19, Long.class),
		TXT(0, true, 250, String.class),
		FROM_DATE(0, false, 14, Date.class),
		TO_DATE(0, false, 14, Date.class),
		SUBJECT(0, false, 80, String.class),
		MDE_LINE_NOTIFY_ID(0, true, 19, Long.class),
		DETECTION_POINT_ID(0, true, 19, Long.class),
		INFO1(0, true, 120, String.class),
		INFO2(0, true, 120, String.class),
		INFO3(0, true, 120, String.class),
		INFO4(0, true, 120, String.class),
		INFO5(0, true, 120, String.class),
		INFO6(0, true, 120, String.class),
		INFO7(0, true, 120, String.class),
		INFO8(0, true, 120, String.class),
		INFO9(0, true, 120, String.class),
		INFO10(0, true, 120, String.class),
		INFO11(0, true, 120, String.class),
		INFO12(0, true, 120, String.class),
		INFO13(0, true, 120, String.class),
		INFO14(0, true, 120, String.class),
		INFO15(0, true, 120, String.class),
		COMPONENT_ID(0, true, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The argument order here differs from the order of the fields above, so a new entry has
		 * to follow this parameter order: resource id first, then nullability, then length.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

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
			// Every entry uses resource id 0, so each column currently displays its enum name; a
			// positive id would switch it to the ResourcePool text.
			if (this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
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
	 * Tells the history handling which entity class holds earlier versions of a log row.
	 */
	public Class<BdeMdeStationLogHistDO> getHistoryDataObjectClass()
	{
		return BdeMdeStationLogHistDO.class;
	}

	/**
	 * Retrieves ID
	 *
	 * @return ID
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * Sets ID
	 *
	 * @param aValue the new ID
	 */
	public BdeMdeStationLogDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG", "ID", 19, 0, false);
		this.id = aValue;

		return this;
	}

	/**
	 * Retrieves STAMP
	 *
	 * @return STAMP
	 */
	public Date getStamp()
	{
		// Date fields are copied on the way in and out so callers cannot change the entity's state
		// through a shared Date; null passes through unchanged.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets STAMP
	 *
	 * @param aValue the new STAMP
	 */
	public BdeMdeStationLogDO setStamp(Date aValue)
	{
		// The non-nullable Date setters still guard against null in the copy, so any null that
		// testFormat lets through is stored as null rather than causing an error here.
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Retrieves CREATED
	 *
	 * @return CREATED
	 */
	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets CREATED
	 *
	 * @param aValue the new CREATED
	 */
	public BdeMdeStationLogDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Retrieves USER_ID
	 *
	 * @return USER_ID
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Sets USER_ID
	 *
	 * @param aValue the new USER_ID
	 */
	public BdeMdeStationLogDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG", "USER_ID", 19, 0, false);
		this.userId = aValue;

		return this;
	}

	/**
	 * Retrieves KAP_ID
	 *
	 * @return KAP_ID
	 */
	public Long getKapId()
	{
		return kapId;
	}

	/**
	 * Sets KAP_ID
	 *
	 * @param aValue the new KAP_ID
	 */
	public BdeMdeStationLogDO setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG", "KAP_ID", 19, 0, false);
		this.kapId = aValue;

		return this;
	}

	/**
	 * Retrieves TXT
	 *
	 * @return TXT
	 */
	public String getTxt()
	{
		return txt;
	}

	/**
	 * Sets TXT
	 *
	 * @param aValue the new TXT
	 */
	public BdeMdeStationLogDO setTxt(String aValue)
	{
		// Nullable columns pass true so null is accepted; the text may be at most 250 characters.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "TXT", 250, 0, false);
		this.txt = aValue;

		return this;
	}

	/**
	 * Retrieves FROM_DATE
	 *
	 * @return FROM_DATE
	 */
	public Date getFromDate()
	{
		return fromDate != null ? new Date(fromDate.getTime()) : null;
	}

	/**
	 * Sets FROM_DATE
	 *
	 * @param aValue the new FROM_DATE
	 */
	public BdeMdeStationLogDO setFromDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG", "FROM_DATE", 14, 3, false);
		this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Retrieves TO_DATE
	 *
	 * @return TO_DATE
	 */
	public Date getToDate()
	{
		return toDate != null ? new Date(toDate.getTime()) : null;
	}

	/**
	 * Sets TO_DATE
	 *
	 * @param aValue the new TO_DATE
	 */
	public BdeMdeStationLogDO setToDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG", "TO_DATE", 14, 3, false);
		this.toDate = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Retrieves SUBJECT
	 *
	 * @return SUBJECT
	 */
	public String getSubject()
	{
		return subject;
	}

	/**
	 * Sets SUBJECT
	 *
	 * @param aValue the new SUBJECT
	 */
	public BdeMdeStationLogDO setSubject(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_LOG", "SUBJECT", 80, 0, false);
		this.subject = aValue;

		return this;
	}

	/**
	 * Retrieves MDE_LINE_NOTIFY_ID
	 *
	 * @return MDE_LINE_NOTIFY_ID
	 */
	public Long getMdeLineNotifyId()
	{
		return mdeLineNotifyId;
	}

	/**
	 * Sets MDE_LINE_NOTIFY_ID
	 *
	 * @param aValue the new MDE_LINE_NOTIFY_ID
	 */
	public BdeMdeStationLogDO setMdeLineNotifyId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "MDE_LINE_NOTIFY_ID", 19, 0, false);
		this.mdeLineNotifyId = aValue;

		return this;
	}

	/**
	 * Retrieves DETECTION_POINT_ID
	 *
	 * @return DETECTION_POINT_ID
	 */
	public Long getDetectionPointId()
	{
		return detectionPointId;
	}

	/**
	 * Sets DETECTION_POINT_ID
	 *
	 * @param aValue the new DETECTION_POINT_ID
	 */
	public BdeMdeStationLogDO setDetectionPointId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "DETECTION_POINT_ID", 19, 0, false);
		this.detectionPointId = aValue;

		return this;
	}

	/**
	 * Retrieves INFO1
	 *
	 * @return INFO1
	 */
	public String getInfo1()
	{
		return info1;
	}

	/**
	 * Sets INFO1
	 *
	 * @param aValue the new INFO1
	 */
	public BdeMdeStationLogDO setInfo1(String aValue)
	{
		// All fifteen INFO columns share the same nullable 120-character limit.
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO1", 120, 0, false);
		this.info1 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO2
	 *
	 * @return INFO2
	 */
	public String getInfo2()
	{
		return info2;
	}

	/**
	 * Sets INFO2
	 *
	 * @param aValue the new INFO2
	 */
	public BdeMdeStationLogDO setInfo2(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO2", 120, 0, false);
		this.info2 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO3
	 *
	 * @return INFO3
	 */
	public String getInfo3()
	{
		return info3;
	}

	/**
	 * Sets INFO3
	 *
	 * @param aValue the new INFO3
	 */
	public BdeMdeStationLogDO setInfo3(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO3", 120, 0, false);
		this.info3 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO4
	 *
	 * @return INFO4
	 */
	public String getInfo4()
	{
		return info4;
	}

	/**
	 * Sets INFO4
	 *
	 * @param aValue the new INFO4
	 */
	public BdeMdeStationLogDO setInfo4(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO4", 120, 0, false);
		this.info4 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO5
	 *
	 * @return INFO5
	 */
	public String getInfo5()
	{
		return info5;
	}

	/**
	 * Sets INFO5
	 *
	 * @param aValue the new INFO5
	 */
	public BdeMdeStationLogDO setInfo5(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO5", 120, 0, false);
		this.info5 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO6
	 *
	 * @return INFO6
	 */
	public String getInfo6()
	{
		return info6;
	}

	/**
	 * Sets INFO6
	 *
	 * @param aValue the new INFO6
	 */
	public BdeMdeStationLogDO setInfo6(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO6", 120, 0, false);
		this.info6 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO7
	 *
	 * @return INFO7
	 */
	public String getInfo7()
	{
		return info7;
	}

	/**
	 * Sets INFO7
	 *
	 * @param aValue the new INFO7
	 */
	public BdeMdeStationLogDO setInfo7(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO7", 120, 0, false);
		this.info7 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO8
	 *
	 * @return INFO8
	 */
	public String getInfo8()
	{
		return info8;
	}

	/**
	 * Sets INFO8
	 *
	 * @param aValue the new INFO8
	 */
	public BdeMdeStationLogDO setInfo8(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO8", 120, 0, false);
		this.info8 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO9
	 *
	 * @return INFO9
	 */
	public String getInfo9()
	{
		return info9;
	}

	/**
	 * Sets INFO9
	 *
	 * @param aValue the new INFO9
	 */
	public BdeMdeStationLogDO setInfo9(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO9", 120, 0, false);
		this.info9 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO10
	 *
	 * @return INFO10
	 */
	public String getInfo10()
	{
		return info10;
	}

	/**
	 * Sets INFO10
	 *
	 * @param aValue the new INFO10
	 */
	public BdeMdeStationLogDO setInfo10(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO10", 120, 0, false);
		this.info10 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO11
	 *
	 * @return INFO11
	 */
	public String getInfo11()
	{
		return info11;
	}

	/**
	 * Sets INFO11
	 *
	 * @param aValue the new INFO11
	 */
	public BdeMdeStationLogDO setInfo11(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO11", 120, 0, false);
		this.info11 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO12
	 *
	 * @return INFO12
	 */
	public String getInfo12()
	{
		return info12;
	}

	/**
	 * Sets INFO12
	 *
	 * @param aValue the new INFO12
	 */
	public BdeMdeStationLogDO setInfo12(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO12", 120, 0, false);
		this.info12 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO13
	 *
	 * @return INFO13
	 */
	public String getInfo13()
	{
		return info13;
	}

	/**
	 * Sets INFO13
	 *
	 * @param aValue the new INFO13
	 */
	public BdeMdeStationLogDO setInfo13(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO13", 120, 0, false);
		this.info13 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO14
	 *
	 * @return INFO14
	 */
	public String getInfo14()
	{
		return info14;
	}

	/**
	 * Sets INFO14
	 *
	 * @param aValue the new INFO14
	 */
	public BdeMdeStationLogDO setInfo14(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO14", 120, 0, false);
		this.info14 = aValue;

		return this;
	}

	/**
	 * Retrieves INFO15
	 *
	 * @return INFO15
	 */
	public String getInfo15()
	{
		return info15;
	}

	/**
	 * Sets INFO15
	 *
	 * @param aValue the new INFO15
	 */
	public BdeMdeStationLogDO setInfo15(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "INFO15", 120, 0, false);
		this.info15 = aValue;

		return this;
	}

	/**
	 * Retrieves COMPONENT_ID
	 *
	 * @return COMPONENT_ID
	 */
	public Long getComponentId()
	{
		return componentId;
	}

	/**
	 * Sets COMPONENT_ID
	 *
	 * @param aValue the new COMPONENT_ID
	 */
	public BdeMdeStationLogDO setComponentId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "MDE_STATION_LOG", "COMPONENT_ID", 19, 0, false);
		this.componentId = aValue;

		return this;
	}

	/**
	 * Identity is decided only by ID; two unsaved entities with null IDs count as equal whatever
	 * their other fields hold.
	 */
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
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		BdeMdeStationLogDO other = (BdeMdeStationLogDO)aObject;
		if (id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else
		if (!id.equals(other.id))
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		// hashCode throws for an unsaved entity because its ID is still null, so only persisted
		// entities can go into a HashSet or be used as HashMap keys.
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();

		return hashCode;
	}

	/**
	 * For debugging purposes
	 *
	 * @return a String representation of this <code>BdeMdeStationLogDO</code>
	 */
	@Override
	public String toString()
	{
		// Uses trace output by default; call toString(false) for the other form.
		return this.toString(true);
	}
	
	/**
	 * For debugging purposes
	 *
	 * @return a String representation of this <code>BdeMdeStationLogDO</code>
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

	@Transient
    private String user = "";
    @Transient
    private BdeDetectionPointDO detectionPointDO;
    @Transient
    private BdeComponentDO resource;	

    public String getUser() {
    	return user;
    }
    
    public void setUser(String aUser) {
    	user = aUser;
    }
    
	public BdeDetectionPointDO getDetectionPointDO()
	{
		return detectionPointDO;
	}
	public void setDetectionPointDO(BdeDetectionPointDO detectionPointDO)
	{
		this.detectionPointDO = detectionPointDO;
	}
	
	public BdeComponentDO getResource()
	{
		return resource;
	}
	/**
	 * Unlike the other transient setters, this one returns the entity so it can be chained like
	 * the column setters.
	 */
	public BdeMdeStationLogDO setResource(BdeComponentDO resource)
	{
		this.resource = resource;
		return this;
	}
}
