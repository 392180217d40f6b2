/*
 * Holds one row of a read that joins a notification to its schedule items, each item to its
 * schedule series and each series to its members, as the @Join annotation declares. The nested
 * COLUMN enum names every selectable column of that join and forwards type, length, nullability
 * and resource lookups to the matching column of the source table's own entity. Each field's
 * @Column annotation pairs a result alias with a table alias from the join and, through
 * columnDefinition, the source column name. Getters hand back stored values as they are, except
 * flag columns, which are decoded into enums or a Boolean on every read. Only the item start and
 * end dates can be changed after loading, and clone builds a copy whose dates are separate
 * objects.
 */
package com.peldato.mes.pm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleItemDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleSeriesDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleSeriesMemberDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * <p>
 * Join object of the BDE tables MDE_NOTIFICATION, MDE_SCHEDULE_ITEM, MDE_SCHEDULE_SERIES and
 * MDE_SCHEDULE_SERIES_MEMBER.
 * </p>
 * 
 */

@Join(baseTable = @JoinBaseTable(name = "MDE_NOTIFICATION", schema = "BDE", alias = "NOTIFICATION"),
        joinTables = {
                @JoinTableInfo(name = "MDE_SCHEDULE_ITEM", schema = "BDE", alias = "ITEM",
                        condition = "NOTIFICATION.ID = ITEM.MDE_NOTIFICATION_ID"),
                @JoinTableInfo(name = "MDE_SCHEDULE_SERIES", schema = "BDE",
                        alias = "SERIES", condition = "ITEM.ID = SERIES.MDE_SCHEDULE_ITEM_ID"),
                @JoinTableInfo(name = "MDE_SCHEDULE_SERIES_MEMBER", schema = "BDE",
                        alias = "SERIES_MEMBER", condition = "SERIES.ID = SERIES_MEMBER.SCHEDULE_SERIES_ID") })
public class MdeScheduleSeriesJoinObject implements Serializable, DO, Cloneable {

	/** Serial Version uid */
	private static final long serialVersionUID = 1095671L;

	/**
	 * Columns of the join, each delegating to the column of its source table.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Most constants are the table alias followed by the source column name; for example,
		 * ITEM_END_DATE wraps END_DATE of BdeMdeScheduleItemDO. NOTIFICATION_CLASS_ID,
		 * NOTIFICATION_GRP_ID and NOTIFY_CHANGES_ONLY keep the source name unchanged instead.
		 */
		NOTIFICATION_CLASS_ID(BdeMdeNotificationDO.COLUMN.NOTIFICATION_CLASS_ID), 
		NOTIFICATION_COLOR(BdeMdeNotificationDO.COLUMN.COLOR), 
		NOTIFICATION_CREATED(BdeMdeNotificationDO.COLUMN.CREATED), 
		NOTIFICATION_ENABLED_STATE(BdeMdeNotificationDO.COLUMN.ENABLED_STATE), 
		NOTIFICATION_GRP_ID(BdeMdeNotificationDO.COLUMN.NOTIFICATION_GRP_ID), 
		NOTIFICATION_ID(BdeMdeNotificationDO.COLUMN.ID), 
		NOTIFICATION_LEVEL_4(BdeMdeNotificationDO.COLUMN.LEVEL_4), 
		NOTIFICATION_NOTIFICATION_CODE(BdeMdeNotificationDO.COLUMN.NOTIFICATION_CODE), 
		NOTIFICATION_NOTIFICATION_DESC(BdeMdeNotificationDO.COLUMN.NOTIFICATION_DESC), 
		NOTIFICATION_NOTIFICATION_NAME(BdeMdeNotificationDO.COLUMN.NOTIFICATION_NAME), 
		NOTIFICATION_NOTIFICATION_TYPE(BdeMdeNotificationDO.COLUMN.NOTIFICATION_TYPE), 
		NOTIFICATION_ORIGINATOR(BdeMdeNotificationDO.COLUMN.ORIGINATOR), 
		NOTIFICATION_STAMP(BdeMdeNotificationDO.COLUMN.STAMP), 
		NOTIFICATION_USER_ID(BdeMdeNotificationDO.COLUMN.USER_ID), 
		NOTIFY_CHANGES_ONLY(BdeMdeNotificationDO.COLUMN.NOTIFY_CHANGES_ONLY), 
		NOTIFICATION_MDE_TYPE(BdeMdeNotificationDO.COLUMN.MDE_TYPE), 
		ITEM_CREATED(BdeMdeScheduleItemDO.COLUMN.CREATED), 
		ITEM_ENABLE_STATE(BdeMdeScheduleItemDO.COLUMN.ENABLE_STATE), 
		ITEM_END_DATE(BdeMdeScheduleItemDO.COLUMN.END_DATE), 
		ITEM_ID(BdeMdeScheduleItemDO.COLUMN.ID), 
		ITEM_ITEM_DESC(BdeMdeScheduleItemDO.COLUMN.ITEM_DESC), 
		ITEM_ITEM_NAME(BdeMdeScheduleItemDO.COLUMN.ITEM_NAME), 
		/**
		 * This is the item's link back to the notification, matched by the join condition
		 * NOTIFICATION.ID = ITEM.MDE_NOTIFICATION_ID.
		 */
		ITEM_MDE_NOTIFICATION_ID(BdeMdeScheduleItemDO.COLUMN.MDE_NOTIFICATION_ID), 
		ITEM_STAMP(BdeMdeScheduleItemDO.COLUMN.STAMP), 
		ITEM_START_DATE(BdeMdeScheduleItemDO.COLUMN.START_DATE), 
		ITEM_USER_ID(BdeMdeScheduleItemDO.COLUMN.USER_ID), 
		SERIES_CREATED(BdeMdeScheduleSeriesDO.COLUMN.CREATED), 
		SERIES_DAYS_IN_WEEK(BdeMdeScheduleSeriesDO.COLUMN.DAYS_IN_WEEK), 
		SERIES_DAY_OF_INTERVAL(BdeMdeScheduleSeriesDO.COLUMN.DAY_OF_INTERVAL),
		SERIES_DURATION_IN_SEC(BdeMdeScheduleSeriesDO.COLUMN.DURATION_IN_SEC), 
		SERIES_ENABLE_STATE(BdeMdeScheduleSeriesDO.COLUMN.ENABLE_STATE), 
		SERIES_FROM_DATE(BdeMdeScheduleSeriesDO.COLUMN.FROM_DATE), 
		SERIES_ID(BdeMdeScheduleSeriesDO.COLUMN.ID), 
		SERIES_MDE_SCHEDULE_ITEM_ID(BdeMdeScheduleSeriesDO.COLUMN.MDE_SCHEDULE_ITEM_ID), 
		SERIES_SERIES_INTERVAL(BdeMdeScheduleSeriesDO.COLUMN.SERIES_INTERVAL), 
		SERIES_STAMP(BdeMdeScheduleSeriesDO.COLUMN.STAMP), 
		SERIES_START_TIME(BdeMdeScheduleSeriesDO.COLUMN.START_TIME), 
		SERIES_TO_DATE(BdeMdeScheduleSeriesDO.COLUMN.TO_DATE), 
		SERIES_USER_ID(BdeMdeScheduleSeriesDO.COLUMN.USER_ID),
		SERIES_MEMBER_CREATED(BdeMdeScheduleSeriesMemberDO.COLUMN.CREATED), 
		SERIES_MEMBER_KAP_ID(BdeMdeScheduleSeriesMemberDO.COLUMN.KAP_ID), 
		/**
		 * This wraps SCHEDULE_SERIES_ID, the member's link to SERIES.ID in the join condition,
		 * even though the constant itself is named SERIES_ID.
		 */
		SERIES_MEMBER_SERIES_ID(BdeMdeScheduleSeriesMemberDO.COLUMN.SCHEDULE_SERIES_ID),
		SERIES_MEMBER_STAMP(BdeMdeScheduleSeriesMemberDO.COLUMN.STAMP), 
		SERIES_MEMBER_USER_ID(BdeMdeScheduleSeriesMemberDO.COLUMN.USER_ID), 
		/**
		 * The field for this constant uses the alias SM_IS_LINE_SCHED_SERIES rather than this
		 * constant's name.
		 */
		SERIES_MEMBER_IS_LINE_SCHED_SERIES(BdeMdeScheduleSeriesMemberDO.COLUMN.IS_LINE_SCHED_SERIES);

		/**
		 * This is the source-table column that every accessor forwards to. It is assigned once by
		 * the constructor and never reassigned, so a constant's metadata always follows its source
		 * column.
		 */
		ColumnInfo ci;

		/**
		 * Constructor.
		 * 
		 * @param columnInfo
		 *            columnInfo
		 */
		COLUMN(ColumnInfo columnInfo) {
			ci = columnInfo;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Class<?> getType() {
			// The type is taken from the source column, so a change to the source entity's column
			// type reaches this join without edits here.
			return ci.getType();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getMaxLength() {
			// The maximum length is forwarded unchanged, so validation against a join column uses
			// the same limit as the source table.
			return ci.getMaxLength();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// A positive resource id selects a label from ResourcePool. Zero or a negative id
			// falls back to the constant name, so ITEM_END_DATE would then print as
			// "ITEM_END_DATE".
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return name();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean isNullable() {
			// Nullability is forwarded from the source column, even though in a joined row a
			// column may also be empty because of how the rows combine.
			return ci.isNullable();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getResourceId() {
			// This is the id that toString checks before it looks up a label.
			return ci.getResourceId();
		}

	}

	// The name is the result alias and the table is the join alias from @Join. This field,
	// NOTIFICATION_GRP_ID and NOTIFY_CHANGES_ONLY give no columnDefinition, and their alias equals
	// the source column name used in the COLUMN enum.
	@Column(name = "NOTIFICATION_CLASS_ID", table="NOTIFICATION")
	private Long notificationClassId;
	
	// For the remaining fields, columnDefinition holds the source column name (here COLOR of
	// MDE_NOTIFICATION), while name carries the table-prefixed alias.
	@Column(name = "NOTIFICATION_COLOR", table="NOTIFICATION", columnDefinition="COLOR")
	private Integer notificationColor;
	
	@Column(name = "NOTIFICATION_CREATED", table="NOTIFICATION", columnDefinition="CREATED")
	private Date notificationCreated;
	
	// The raw Integer flag is stored here, and getNotificationEnabledState converts it on each
	// read.
	@Column(name = "NOTIFICATION_ENABLED_STATE", table="NOTIFICATION", columnDefinition="ENABLED_STATE")
	private Integer notificationEnabledState;
	
	@Column(name = "NOTIFICATION_GRP_ID", table="NOTIFICATION")
	private Long notificationGrpId;
	
	@Column(name = "NOTIFICATION_ID", table="NOTIFICATION", columnDefinition="ID")
	private Long notificationId;
	
	@Column(name = "NOTIFICATION_LEVEL_4", table="NOTIFICATION", columnDefinition="LEVEL_4")
	private String notificationLevel4;
	
	@Column(name = "NOTIFICATION_NOTIFICATION_CODE", table="NOTIFICATION", columnDefinition="NOTIFICATION_CODE")
	private String notificationNotificationCode;
	
	@Column(name = "NOTIFICATION_NOTIFICATION_DESC", table="NOTIFICATION", columnDefinition="NOTIFICATION_DESC")
	private String notificationNotificationDesc;
	
	@Column(name = "NOTIFICATION_NOTIFICATION_NAME", table="NOTIFICATION", columnDefinition="NOTIFICATION_NAME")
	private String notificationNotificationName;
	
	// The raw String flag is stored here and is decoded by getNotificationNotificationType.
	@Column(name = "NOTIFICATION_NOTIFICATION_TYPE", table="NOTIFICATION", columnDefinition="NOTIFICATION_TYPE")
	private String notificationNotificationType;
	
	// The raw String flag is stored here and is decoded by getNotificationOriginator.
	@Column(name = "NOTIFICATION_ORIGINATOR", table="NOTIFICATION", columnDefinition="ORIGINATOR")
	private String notificationOriginator;
	
	@Column(name = "NOTIFICATION_STAMP", table="NOTIFICATION", columnDefinition="STAMP")
	private Date notificationStamp;
	
	@Column(name = "NOTIFICATION_USER_ID", table="NOTIFICATION", columnDefinition="USER_ID")
	private Long notificationUserId;
	
	// The raw Integer is stored here and is exposed only through isNotifyChangesOnly as a Boolean.
	@Column(name = "NOTIFY_CHANGES_ONLY", table="NOTIFICATION")
	private Integer notifyChangesOnly;
	
	// The raw Integer flag is stored here and is decoded by getNotificationMdeType.
	@Column(name = "NOTIFICATION_MDE_TYPE", table="NOTIFICATION", columnDefinition="MDE_TYPE")
	private Integer notificationMdeType;
	
	@Column(name = "ITEM_CREATED", table="ITEM", columnDefinition="CREATED")
	private Date itemCreated;
	
	// The raw Integer flag is stored here and is decoded with the notification's ENABLEDSTATE
	// enum.
	@Column(name = "ITEM_ENABLE_STATE", table="ITEM", columnDefinition="ENABLE_STATE")
	private Integer itemEnableState;
	
	@Column(name = "ITEM_END_DATE", table="ITEM", columnDefinition="END_DATE")
	private Date itemEndDate;
	
	@Column(name = "ITEM_ID", table="ITEM", columnDefinition="ID")
	private Long itemId;
	
	@Column(name = "ITEM_ITEM_DESC", table="ITEM", columnDefinition="ITEM_DESC")
	private String itemItemDesc;
	
	@Column(name = "ITEM_ITEM_NAME", table="ITEM", columnDefinition="ITEM_NAME")
	private String itemItemName;
	
	// Whenever a row has an item, this holds the same value as notificationId, because of the join
	// condition.
	@Column(name = "ITEM_MDE_NOTIFICATION_ID", table="ITEM", columnDefinition="MDE_NOTIFICATION_ID")
	private Long itemMdeNotificationId;
	
	@Column(name = "ITEM_STAMP", table="ITEM", columnDefinition="STAMP")
	private Date itemStamp;
	
	// Together with itemEndDate, this is one of only two fields with a setter.
	@Column(name = "ITEM_START_DATE", table="ITEM", columnDefinition="START_DATE")
	private Date itemStartDate;
	
	@Column(name = "ITEM_USER_ID", table="ITEM", columnDefinition="USER_ID")
	private Long itemUserId;
	
	@Column(name = "SERIES_CREATED", table="SERIES", columnDefinition="CREATED")
	private Date seriesCreated;
	
	@Column(name = "SERIES_DAYS_IN_WEEK", table="SERIES", columnDefinition="DAYS_IN_WEEK")
	private String seriesDaysInWeek;
	
	@Column(name = "SERIES_DAY_OF_INTERVAL", table="SERIES", columnDefinition="DAY_OF_INTERVAL")
	private Integer seriesDayOfInterval;
	
	@Column(name = "SERIES_DURATION_IN_SEC", table="SERIES", columnDefinition="DURATION_IN_SEC")
	private Long seriesDurationInSec;
	
	@Column(name = "SERIES_ENABLE_STATE", table="SERIES", columnDefinition="ENABLE_STATE")
	private Integer seriesEnableState;
	
	@Column(name = "SERIES_FROM_DATE", table="SERIES", columnDefinition="FROM_DATE")
	private Date seriesFromDate;
	
	@Column(name = "SERIES_ID", table="SERIES", columnDefinition="ID")
	private Long seriesId;
	
	// Whenever a row has a series, this equals itemId, because of the join condition ITEM.ID =
	// SERIES.MDE_SCHEDULE_ITEM_ID.
	@Column(name = "SERIES_MDE_SCHEDULE_ITEM_ID", table="SERIES", columnDefinition="MDE_SCHEDULE_ITEM_ID")
	private Long seriesMdeScheduleItemId;
	
	// The raw String flag is stored here and is decoded by getSeriesSeriesInterval.
	@Column(name = "SERIES_SERIES_INTERVAL", table="SERIES", columnDefinition="SERIES_INTERVAL")
	private String seriesSeriesInterval;
	
	@Column(name = "SERIES_STAMP", table="SERIES", columnDefinition="STAMP")
	private Date seriesStamp;
	
	@Column(name = "SERIES_START_TIME", table="SERIES", columnDefinition="START_TIME")
	private Date seriesStartTime;
	
	@Column(name = "SERIES_TO_DATE", table="SERIES", columnDefinition="TO_DATE")
	private Date seriesToDate;
	
	@Column(name = "SERIES_USER_ID", table="SERIES", columnDefinition="USER_ID")
	private Long seriesUserId;
	
	@Column(name = "SERIES_MEMBER_CREATED", table="SERIES_MEMBER", columnDefinition="CREATED")
	private Date seriesMemberCreated;
	
	@Column(name = "SERIES_MEMBER_KAP_ID", table="SERIES_MEMBER", columnDefinition="KAP_ID")
	private Long seriesMemberKapId;
	
	// Whenever a row has a member, this equals seriesId, because of the join condition SERIES.ID =
	// SERIES_MEMBER.SCHEDULE_SERIES_ID.
	@Column(name = "SERIES_MEMBER_SERIES_ID", table="SERIES_MEMBER", columnDefinition="SCHEDULE_SERIES_ID")
	private Long seriesMemberSeriesId;
	
	@Column(name = "SERIES_MEMBER_STAMP", table="SERIES_MEMBER", columnDefinition="STAMP")
	private Date seriesMemberStamp;
	
	@Column(name = "SERIES_MEMBER_USER_ID", table="SERIES_MEMBER", columnDefinition="USER_ID")
	private Long seriesMemberUserId;
	
	// Unlike the other member fields, the alias uses the SM_ prefix instead of SERIES_MEMBER_,
	// while the getter still reads getSeriesMemberIsLineSchedSeries.
	@Column(name = "SM_IS_LINE_SCHED_SERIES", table="SERIES_MEMBER", columnDefinition="IS_LINE_SCHED_SERIES")
	private Long smIsLineSchedSeries;

	/**
	 * Get notificationClassId.
	 * 
	 * @return the notificationClassId
	 */
	public Long getNotificationClassId() {
		return notificationClassId;
	}

	/**
	 * Get notificationColor.
	 * 
	 * @return the notificationColor
	 */
	public Integer getNotificationColor() {
		return notificationColor;
	}

	/**
	 * Get notificationCreated.
	 * 
	 * @return the notificationCreated
	 */
	public Date getNotificationCreated() {
		return notificationCreated;
	}

	/**
	 * Get notificationEnabledState.
	 * 
	 * @return the notificationEnabledState
	 */
	public BdeMdeNotificationDO.ENABLEDSTATE getNotificationEnabledState() {
		// The stored flag is converted through ENABLEDSTATE.getForFlag on every call; the enum
		// value is not cached, and a null column is handed to getForFlag as null.
		return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(notificationEnabledState);
	}

	/**
	 * Get notificationGrpId.
	 * 
	 * @return the notificationGrpId
	 */
	public Long getNotificationGrpId() {
		return notificationGrpId;
	}

	/**
	 * Get notificationId.
	 * 
	 * @return the notificationId
	 */
	public Long getNotificationId() {
		return notificationId;
	}

	/**
	 * Get notificationLevel4.
	 * 
	 * @return the notificationLevel4
	 */
	public String getNotificationLevel4() {
		return notificationLevel4;
	}

	/**
	 * Get notificationNotificationCode.
	 * 
	 * @return the notificationNotificationCode
	 */
	public String getNotificationNotificationCode() {
		return notificationNotificationCode;
	}

	/**
	 * Get notificationNotificationDesc.
	 * 
	 * @return the notificationNotificationDesc
	 */
	public String getNotificationNotificationDesc() {
		return notificationNotificationDesc;
	}

	/**
	 * Get notificationNotificationName.
	 * 
	 * @return the notificationNotificationName
	 */
	public String getNotificationNotificationName() {
		return notificationNotificationName;
	}

	/**
	 * Get notificationNotificationType.
	 * 
	 * @return the notificationNotificationType
	 */
	public BdeMdeNotificationDO.NOTIFICATIONTYPE getNotificationNotificationType() {
		// The String flag is decoded on each read, so the field keeps the database text unchanged.
		return BdeMdeNotificationDO.NOTIFICATIONTYPE.getForFlag(notificationNotificationType);
	}

	/**
	 * Get notificationOriginator.
	 * 
	 * @return the notificationOriginator
	 */
	public BdeMdeNotificationClassDO.ORIGINATOR getNotificationOriginator() {
		// This uses the ORIGINATOR enum of BdeMdeNotificationClassDO, not BdeMdeNotificationDO,
		// although the column comes from the notification table.
		return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(notificationOriginator);
	}

	/**
	 * Get notificationStamp.
	 * 
	 * @return the notificationStamp
	 */
	public Date getNotificationStamp() {
		return notificationStamp;
	}

	/**
	 * Get notificationUserId.
	 * 
	 * @return the notificationUserId
	 */
	public Long getNotificationUserId() {
		return notificationUserId;
	}

	/**
	 * Get notifyChangesOnly parsed as a Boolean.
	 * 
	 * @return the notifyChangesOnly flag
	 */
	public Boolean isNotifyChangesOnly() {
		// The value starts as null, so a null column reaches the parser as null rather than as
		// text.
		String temp = null;
		
		if (notifyChangesOnly != null) {
			// The Integer is turned into its decimal text because ValueParser.format takes a
			// String; for example, 1 becomes "1" and 0 becomes "0". How that text becomes true or
			// false is left to ValueParser.
			temp = notifyChangesOnly.toString();
		}
		// Relies on ValueParser.format returning a Boolean when it is asked for Boolean.class.
		return ValueParser.format(Boolean.class, temp);
	}

	/**
	 * Get notificationMdeType.
	 * 
	 * @return the notificationMdeType
	 */
	public BdeMdeNotificationDO.MDETYPE getNotificationMdeType() {
		// The Integer flag is decoded through MDETYPE.getForFlag on each read.
		return BdeMdeNotificationDO.MDETYPE.getForFlag(notificationMdeType);
	}

	/**
	 * Get itemCreated.
	 * 
	 * @return the itemCreated
	 */
	public Date getItemCreated() {
		return itemCreated;
	}

	/**
	 * Get itemEnableState.
	 * 
	 * @return the itemEnableState
	 */
	public BdeMdeNotificationDO.ENABLEDSTATE getItemEnableState() {
		// The item state is decoded with the notification's ENABLEDSTATE enum, so notification,
		// item and series states all share one set of flag values.
		return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(itemEnableState);
	}

	/**
	 * Get itemEndDate.
	 * 
	 * @return the itemEndDate
	 */
	public Date getItemEndDate() {
		// This returns the stored Date itself, so a caller that changes it changes this object as
		// well.
		return itemEndDate;
	}
	
	/**
	 * Set itemEndDate.
	 * 
	 * @param itemEndDate
	 *            the itemEndDate to set
	 */
	public void setItemEndDate(Date itemEndDate) {
		// The reference is stored as given, null included, and is not checked against
		// itemStartDate.
		this.itemEndDate = itemEndDate;
	}

	/**
	 * Get itemId.
	 * 
	 * @return the itemId
	 */
	public Long getItemId() {
		return itemId;
	}

	/**
	 * Get itemItemDesc.
	 * 
	 * @return the itemItemDesc
	 */
	public String getItemItemDesc() {
		return itemItemDesc;
	}

	/**
	 * Get itemItemName.
	 * 
	 * @return the itemItemName
	 */
	public String getItemItemName() {
		return itemItemName;
	}

	/**
	 * Get itemMdeNotificationId.
	 * 
	 * @return the itemMdeNotificationId
	 */
	public Long getItemMdeNotificationId() {
		return itemMdeNotificationId;
	}

	/**
	 * Get itemStamp.
	 * 
	 * @return the itemStamp
	 */
	public Date getItemStamp() {
		return itemStamp;
	}

	/**
	 * Get itemStartDate.
	 * 
	 * @return the itemStartDate
	 */
	public Date getItemStartDate() {
		return itemStartDate;
	}
	
	/**
	 * Set itemStartDate.
	 * 
	 * @param itemStartDate
	 *            the itemStartDate to set
	 */
	public void setItemStartDate(Date itemStartDate) {
		// The reference is stored as given, null included, and is not compared with itemEndDate.
		this.itemStartDate = itemStartDate;
	}

	/**
	 * Get itemUserId.
	 * 
	 * @return the itemUserId
	 */
	public Long getItemUserId() {
		return itemUserId;
	}

	/**
	 * Get seriesCreated.
	 * 
	 * @return the seriesCreated
	 */
	public Date getSeriesCreated() {
		return seriesCreated;
	}

	/**
	 * Get seriesDaysInWeek.
	 * 
	 * @return the seriesDaysInWeek
	 */
	public String getSeriesDaysInWeek() {
		return seriesDaysInWeek;
	}

	/**
	 * Get seriesDayOfInterval.
	 * 
	 * @return the seriesDayOfInterval
	 */
	public Integer getSeriesDayOfInterval() {
		return seriesDayOfInterval;
	}

	/**
	 * Get seriesDurationInSec.
	 * 
	 * @return the seriesDurationInSec
	 */
	public Long getSeriesDurationInSec() {
		return seriesDurationInSec;
	}

	/**
	 * Get seriesEnableState.
	 * 
	 * @return the seriesEnableState
	 */
	public BdeMdeNotificationDO.ENABLEDSTATE getSeriesEnableState() {
		// The series state is also decoded with BdeMdeNotificationDO.ENABLEDSTATE rather than an
		// enum of the series entity.
		return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(seriesEnableState);
	}

	/**
	 * Get seriesFromDate.
	 * 
	 * @return the seriesFromDate
	 */
	public Date getSeriesFromDate() {
		return seriesFromDate;
	}

	/**
	 * Get seriesId.
	 * 
	 * @return the seriesId
	 */
	public Long getSeriesId() {
		return seriesId;
	}

	/**
	 * Get seriesMdeScheduleItemId.
	 * 
	 * @return the seriesMdeScheduleItemId
	 */
	public Long getSeriesMdeScheduleItemId() {
		return seriesMdeScheduleItemId;
	}

	/**
	 * Get seriesSeriesInterval.
	 * 
	 * @return the seriesSeriesInterval
	 */
	public BdeMdeScheduleSeriesDO.SERIESINTERVAL getSeriesSeriesInterval() {
		// The String flag is decoded with the SERIESINTERVAL enum of BdeMdeScheduleSeriesDO on
		// each read.
		return BdeMdeScheduleSeriesDO.SERIESINTERVAL.getForFlag(seriesSeriesInterval);
	}

	/**
	 * Get seriesStamp.
	 * 
	 * @return the seriesStamp
	 */
	public Date getSeriesStamp() {
		return seriesStamp;
	}

	/**
	 * Get seriesStartTime.
	 * 
	 * @return the seriesStartTime
	 */
	public Date getSeriesStartTime() {
		return seriesStartTime;
	}

	/**
	 * Get seriesToDate.
	 * 
	 * @return the seriesToDate
	 */
	public Date getSeriesToDate() {
		return seriesToDate;
	}

	/**
	 * Get seriesUserId.
	 * 
	 * @return the seriesUserId
	 */
	public Long getSeriesUserId() {
		return seriesUserId;
	}

	/**
	 * Get seriesMemberCreated.
	 * @return the seriesMemberCreated
	 */
	public Date getSeriesMemberCreated() {
		return seriesMemberCreated;
	}

	/**
	 * Get seriesMemberKapId.
	 * @return the seriesMemberKapId
	 */
	public Long getSeriesMemberKapId() {
		return seriesMemberKapId;
	}

	/**
	 * Get seriesMemberSeriesId.
	 * @return the seriesMemberSeriesId
	 */
	public Long getSeriesMemberSeriesId() {
		return seriesMemberSeriesId;
	}

	/**
	 * Get seriesMemberStamp.
	 * @return the seriesMemberStamp
	 */
	public Date getSeriesMemberStamp() {
		return seriesMemberStamp;
	}

	/**
	 * Get seriesMemberUserId.
	 * @return the seriesMemberUserId
	 */
	public Long getSeriesMemberUserId() {
		return seriesMemberUserId;
	}

	/**
	 * Get smIsLineSchedSeries.
	 * @return the smIsLineSchedSeries
	 */
	public Long getSeriesMemberIsLineSchedSeries() {
		// This returns the value mapped from the SM_IS_LINE_SCHED_SERIES alias as a raw Long;
		// unlike the other flag columns, it is not decoded.
		return smIsLineSchedSeries;
	}

	/**
	 * Clone
	 * {@inheritDoc}
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {

		// The copy is built through the no-argument constructor instead of super.clone(), so every
		// field starts null and is filled below. Nothing in this method throws the declared
		// CloneNotSupportedException.
		MdeScheduleSeriesJoinObject clone = new MdeScheduleSeriesJoinObject();

		// The null checks leave absent values null. longValue() unboxes, and autoboxing re-wraps
		// the result through Long.valueOf, which gives an equal Long; for example, 42 stays 42.
		if (notificationClassId != null) {
			clone.notificationClassId = notificationClassId.longValue();
		}

		if (notificationColor != null) {
			clone.notificationColor = notificationColor.intValue();
		}

		if (notificationCreated != null) {
			// Date is mutable, so it is copied here; without the copy, changing the clone's date
			// through its getter would also change this object.
			clone.notificationCreated = (Date)notificationCreated.clone();
		}

		if (notificationEnabledState != null) {
			// This is assigned directly; because Integer is immutable, sharing the instance has
			// the same effect as the intValue() copies used for the other Integer fields.
			clone.notificationEnabledState = notificationEnabledState;
		}

		if (notificationGrpId != null) {
			clone.notificationGrpId = notificationGrpId.longValue();
		}

		if (notificationId != null) {
			clone.notificationId = notificationId.longValue();
		}

		if (notificationLevel4 != null) {
			// Strings are immutable, so they are shared rather than copied.
			clone.notificationLevel4 = notificationLevel4;
		}

		if (notificationNotificationCode != null) {
			clone.notificationNotificationCode = notificationNotificationCode;
		}

		if (notificationNotificationDesc != null) {
			clone.notificationNotificationDesc = notificationNotificationDesc;
		}

		if (notificationNotificationName != null) {
			clone.notificationNotificationName = notificationNotificationName;
		}

		if (notificationNotificationType != null) {
			// The raw flag text is shared, so the clone decodes to the same NOTIFICATIONTYPE as
			// the original.
			clone.notificationNotificationType = notificationNotificationType;
		}

		if (notificationOriginator != null) {
			clone.notificationOriginator = notificationOriginator;
		}

		if (notificationStamp != null) {
			clone.notificationStamp = (Date)notificationStamp.clone();
		}

		if (notificationUserId != null) {
			clone.notificationUserId = notificationUserId.longValue();
		}

		// The Integer is re-boxed from intValue(), so isNotifyChangesOnly gives the clone the same
		// parser input, for example "1".
		if (notifyChangesOnly != null) {
			clone.notifyChangesOnly = notifyChangesOnly.intValue();
		}

		if (notificationMdeType != null) {
			clone.notificationMdeType = notificationMdeType.intValue();
		}

		if (itemCreated != null) {
			clone.itemCreated = (Date)itemCreated.clone();
		}

		if (itemEnableState != null) {
			clone.itemEnableState = itemEnableState.intValue();
		}

		if (itemEndDate != null) {
			// Because the dates are copied, the clone's item dates can later be replaced or
			// changed without affecting this object.
			clone.itemEndDate = (Date)itemEndDate.clone();
		}

		if (itemId != null) {
			clone.itemId = itemId.longValue();
		}

		if (itemItemDesc != null) {
			clone.itemItemDesc = itemItemDesc;
		}

		if (itemItemName != null) {
			clone.itemItemName = itemItemName;
		}

		if (itemMdeNotificationId != null) {
			clone.itemMdeNotificationId = itemMdeNotificationId.longValue();
		}

		if (itemStamp != null) {
			clone.itemStamp = (Date)itemStamp.clone();
		}

		if (itemStartDate != null) {
			clone.itemStartDate = (Date)itemStartDate.clone();
		}

		if (itemUserId != null) {
			clone.itemUserId = itemUserId.longValue();
		}

		if (seriesCreated != null) {
			clone.seriesCreated = (Date)seriesCreated.clone();
		}

		if (seriesDaysInWeek != null) {
			clone.seriesDaysInWeek = seriesDaysInWeek;
		}

		if (seriesDayOfInterval != null) {
			clone.seriesDayOfInterval = seriesDayOfInterval.intValue();
		}

		if (seriesDurationInSec != null) {
			clone.seriesDurationInSec = seriesDurationInSec.longValue();
		}

		if (seriesEnableState != null) {
			clone.seriesEnableState = seriesEnableState.intValue();
		}

		if (seriesFromDate != null) {
			clone.seriesFromDate = (Date)seriesFromDate.clone();
		}

		if (seriesId != null) {
			clone.seriesId = seriesId.longValue();
		}

		if (seriesMdeScheduleItemId != null) {
			clone.seriesMdeScheduleItemId = seriesMdeScheduleItemId.longValue();
		}

		if (seriesSeriesInterval != null) {
			// The interval flag text is shared as it is, so getSeriesSeriesInterval decodes it the
			// same way on both objects.
			clone.seriesSeriesInterval = seriesSeriesInterval;
		}

		if (seriesStamp != null) {
			clone.seriesStamp = (Date)seriesStamp.clone();
		}

		if (seriesStartTime != null) {
			clone.seriesStartTime = (Date)seriesStartTime.clone();
		}

		if (seriesToDate != null) {
			clone.seriesToDate = (Date)seriesToDate.clone();
		}

		if (seriesUserId != null) {
			clone.seriesUserId = seriesUserId.longValue();
		}

		if (seriesMemberCreated != null) {
			clone.seriesMemberCreated = (Date) seriesMemberCreated.clone();
		}

		if (seriesMemberKapId != null) {
			clone.seriesMemberKapId = seriesMemberKapId.longValue();
		}

		if (seriesMemberSeriesId != null) {
			clone.seriesMemberSeriesId = seriesMemberSeriesId.longValue();
		}

		if (seriesMemberStamp != null) {
			clone.seriesMemberStamp = (Date) seriesMemberStamp.clone();
		}

		if (seriesMemberUserId != null) {
			clone.seriesMemberUserId = seriesMemberUserId.longValue();
		}

		if (smIsLineSchedSeries != null) {
			// The last field is copied under its SM_ name, like every other Long field, by
			// unboxing and re-boxing.
			clone.smIsLineSchedSeries = smIsLineSchedSeries.longValue();
		}

		// Every field has been visited by this point; any field added to the class must also be
		// added here, or the clone will leave it null.
		return clone;
	}

}
