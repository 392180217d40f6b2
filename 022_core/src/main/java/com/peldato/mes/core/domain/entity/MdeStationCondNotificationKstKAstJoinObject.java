/*
 * Holds one row of a query that starts at MDE_STATION_CONDITION in schema BDE and joins KAST
 * twice, KST, MDE_NOTIFICATION and info_txt, as the @Join annotation declares. Each @Column field
 * receives one selected column. The nested COLUMN enum describes those same columns by forwarding
 * to the column metadata of the single-table DO classes. The getters are the only way the class
 * exposes the row. Most return fields as they are, the date getters return copies, and the flag
 * getters turn stored codes into enum values.
 */
package com.peldato.mes.core.domain.entity;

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
 * KAST appears twice. The KAST_ORIGIN alias follows KAP_ID_ORIGIN and the unaliased one follows
 * KAP_ID, so the row carries KAST fields for both ids. info_txt is the only join marked
 * LEFT_OUTER_JOIN, and its condition also requires txt_lfd 0, so a missing text does not by itself
 * drop the condition row.
 */
@Join(baseTable = @JoinBaseTable(name = "MDE_STATION_CONDITION", schema = "BDE"), joinTables = {
		@JoinTableInfo(name = "KAST", schema = "BDE", alias = "KAST_ORIGIN", condition = "KAST_ORIGIN.KAP_ID = MDE_STATION_CONDITION.KAP_ID_ORIGIN"),
		@JoinTableInfo(name = "KAST", schema = "BDE", condition = "KAST.KAP_ID = MDE_STATION_CONDITION.KAP_ID"),
		@JoinTableInfo(name = "KST", schema = "BDE", condition = "KST.KST_ID = MDE_STATION_CONDITION.KST_ID_ORIGIN"),
		@JoinTableInfo(name = "MDE_NOTIFICATION", schema = "BDE", condition = "MDE_NOTIFICATION.ID = MDE_STATION_CONDITION.MDE_NOTIFICATION_ID"),
		@JoinTableInfo(joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN,
				name = "info_txt",
				schema = "BDE",
				condition = "info_txt.txt_code = MDE_STATION_CONDITION.TXT_CODE and info_txt.txt_lfd = 0") })
public class MdeStationCondNotificationKstKAstJoinObject implements Serializable, DO {

	private static final long serialVersionUID = 2059288L;

	// Each constant wraps a column description from the matching single-table DO and forwards
	// type, length, nullability and resource id to it. This keeps the metadata in step with that
	// DO. For example, KAP_BEZ_ORIGIN wraps the same BdeKastDO column as KAP_BEZ, so both report
	// identical metadata.
	public enum COLUMN implements ColumnInfo {
		KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
		KAP_NR(BdeKastDO.COLUMN.KAP_NR),
		KAP_BEZ_ORIGIN(BdeKastDO.COLUMN.KAP_BEZ),
		KAP_NR_ORIGIN(BdeKastDO.COLUMN.KAP_NR),
		KST_BEZ(BdeKstDO.COLUMN.KST_BEZ),
		KST_NR(BdeKstDO.COLUMN.KST_NR),
		ENABLED_STATE(BdeMdeNotificationDO.COLUMN.ENABLED_STATE),
		LEVEL_4(BdeMdeNotificationDO.COLUMN.LEVEL_4),
		NOTIFICATION_CLASS_ID(BdeMdeNotificationDO.COLUMN.NOTIFICATION_CLASS_ID),
		NOTIFICATION_CODE(BdeMdeNotificationDO.COLUMN.NOTIFICATION_CODE),
		NOTIFICATION_DESC(BdeMdeNotificationDO.COLUMN.NOTIFICATION_DESC),
		NOTIFICATION_GRP_ID(BdeMdeNotificationDO.COLUMN.NOTIFICATION_GRP_ID),
		NOTIFICATION_NAME(BdeMdeNotificationDO.COLUMN.NOTIFICATION_NAME),
		NOTIFICATION_TYPE(BdeMdeNotificationDO.COLUMN.NOTIFICATION_TYPE),
		NOTIFY_CHANGES_ONLY(BdeMdeNotificationDO.COLUMN.NOTIFY_CHANGES_ONLY),
		ORIGINATOR(BdeMdeNotificationDO.COLUMN.ORIGINATOR),
		MDE_STATION_CONDITION_CREATED(BdeMdeStationConditionDO.COLUMN.CREATED),
		MDE_STATION_CONDITION_ID(BdeMdeStationConditionDO.COLUMN.ID),
		MDE_STATION_CONDITION_KAP_ID(BdeMdeStationConditionDO.COLUMN.KAP_ID),
		MDE_STATION_CONDITION_STAMP(BdeMdeStationConditionDO.COLUMN.STAMP),
		MDE_STATION_CONDITION_TO_DATE(BdeMdeStationConditionDO.COLUMN.TO_DATE),
		MDE_STATION_CONDITION_TXT(BdeMdeStationConditionDO.COLUMN.TXT),
		MDE_STATION_CONDITION_USER_ID(BdeMdeStationConditionDO.COLUMN.USER_ID),
		MSC_FROM_DATE(BdeMdeStationConditionDO.COLUMN.FROM_DATE),
		MSC_KAP_ID_ORIGIN(BdeMdeStationConditionDO.COLUMN.KAP_ID_ORIGIN),
		MSC_KST_ID_ORIGIN(BdeMdeStationConditionDO.COLUMN.KST_ID_ORIGIN),
		MSC_MDE_LINE_NOTIFY_ID(BdeMdeStationConditionDO.COLUMN.MDE_LINE_NOTIFY_ID),
		MSC_MDE_NOTIFICATION_ID(BdeMdeStationConditionDO.COLUMN.MDE_NOTIFICATION_ID),
		MDE_STATION_CONDITION_TXT_CODE(BdeMdeStationConditionDO.COLUMN.TXT_CODE),
		INFO_TXT_TEXT(BdeInfoTxtDO.COLUMN.TXT_TEXT);

		// ////////////////////////////////////////////////////////////////////////////
		// private members
		// ////////////////////////////////////////////////////////////////////////////
		ColumnInfo ci;

		// ////////////////////////////////////////////////////////////////////////////
		// constructing
		// ////////////////////////////////////////////////////////////////////////////
		private COLUMN(ColumnInfo column) {
			// ci is the delegate for every accessor below; nothing in this enum reassigns it after
			// construction.
			ci = column;
		}

		// ////////////////////////////////////////////////////////////////////////////
		// public methods
		// ////////////////////////////////////////////////////////////////////////////
		@Override
		public Class getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		@Override
		public String toString() {
			// Uses the localized text from ResourcePool when the wrapped column has a positive
			// resource id. With 0 or a negative id it falls back to the constant name, e.g.
			// MSC_FROM_DATE. Because the id comes from the wrapped column, KAP_NR and
			// KAP_NR_ORIGIN print the same label whenever an id is set.
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	@Column(name = "KAP_BEZ", table = "KAST")
	private String kapBez;

	@Column(name = "KAP_NR", table = "KAST")
	private String kapNr;

	// The name differs from the underlying KAP_BEZ given in columnDefinition, which keeps this
	// value apart from kapBez, read from the other KAST join.
	@Column(name = "KAP_BEZ_ORIGIN", table = "KAST_ORIGIN", columnDefinition = "KAP_BEZ")
	private String kapBezOrigin;

	@Column(name = "KAP_NR_ORIGIN", table = "KAST_ORIGIN", columnDefinition = "KAP_NR")
	private String kapNrOrigin;

	@Column(name = "KST_BEZ", table = "KST")
	private String kstBez;

	@Column(name = "KST_NR", table = "KST")
	private String kstNr;

	@Column(name = "ENABLED_STATE", table = "MDE_NOTIFICATION")
	private Integer enabledState;

	@Column(name = "LEVEL_4", table = "MDE_NOTIFICATION")
	private String level4;

	@Column(name = "NOTIFICATION_CLASS_ID", table = "MDE_NOTIFICATION")
	private Long notificationClassId;

	@Column(name = "NOTIFICATION_CODE", table = "MDE_NOTIFICATION")
	private String notificationCode;

	@Column(name = "NOTIFICATION_DESC", table = "MDE_NOTIFICATION")
	private String notificationDesc;

	@Column(name = "NOTIFICATION_GRP_ID", table = "MDE_NOTIFICATION")
	private Long notificationGrpId;

	@Column(name = "NOTIFICATION_NAME", table = "MDE_NOTIFICATION")
	private String notificationName;

	@Column(name = "NOTIFICATION_TYPE", table = "MDE_NOTIFICATION")
	private String notificationType;

	@Column(name = "NOTIFY_CHANGES_ONLY", table = "MDE_NOTIFICATION")
	private Integer notifyChangesOnly;

	@Column(name = "ORIGINATOR", table = "MDE_NOTIFICATION")
	private String originator;

	// From here on the MDE_STATION_CONDITION fields carry a table or MSC prefix in name and the
	// plain column in columnDefinition.
	@Column(name = "MDE_STATION_CONDITION_CREATED", table = "MDE_STATION_CONDITION", columnDefinition = "CREATED")
	private Date mdeStationConditionCreated;

	@Column(name = "MDE_STATION_CONDITION_ID", table = "MDE_STATION_CONDITION", columnDefinition = "ID")
	private Long mdeStationConditionId;

	@Column(name = "MDE_STATION_CONDITION_KAP_ID", table = "MDE_STATION_CONDITION", columnDefinition = "KAP_ID")
	private Long mdeStationConditionKapId;

	@Column(name = "MDE_STATION_CONDITION_STAMP", table = "MDE_STATION_CONDITION", columnDefinition = "STAMP")
	private Date mdeStationConditionStamp;

	@Column(name = "MDE_STATION_CONDITION_TO_DATE", table = "MDE_STATION_CONDITION", columnDefinition = "TO_DATE")
	private Date mdeStationConditionToDate;

	@Column(name = "MDE_STATION_CONDITION_TXT", table = "MDE_STATION_CONDITION", columnDefinition = "TXT")
	private String mdeStationConditionTxt;

	@Column(name = "MDE_STATION_CONDITION_USER_ID", table = "MDE_STATION_CONDITION", columnDefinition = "USER_ID")
	private Long mdeStationConditionUserId;

	@Column(name = "MSC_FROM_DATE", table = "MDE_STATION_CONDITION", columnDefinition = "FROM_DATE")
	private Date mscFromDate;

	@Column(name = "MSC_KAP_ID_ORIGIN", table = "MDE_STATION_CONDITION", columnDefinition = "KAP_ID_ORIGIN")
	private Long mscKapIdOrigin;

	@Column(name = "MSC_KST_ID_ORIGIN", table = "MDE_STATION_CONDITION", columnDefinition = "KST_ID_ORIGIN")
	private Long mscKstIdOrigin;

	@Column(name = "MSC_MDE_LINE_NOTIFY_ID", table = "MDE_STATION_CONDITION", columnDefinition = "MDE_LINE_NOTIFY_ID")
	private Long mscMdeLineNotifyId;

	@Column(name = "MSC_MDE_NOTIFICATION_ID", table = "MDE_STATION_CONDITION", columnDefinition = "MDE_NOTIFICATION_ID")
	private Long mscMdeNotificationId;

	@Column(name = "MDE_STATION_CONDITION_TXT_CODE", table = "MDE_STATION_CONDITION", columnDefinition = "TXT_CODE")
	private Long mdeStationConditionTxtCode;

	// Filled through the left outer join on info_txt, so it is null whenever no text row with
	// txt_lfd 0 matched the condition's TXT_CODE.
	@Column(name = "INFO_TXT_TEXT", table = "INFO_TXT", columnDefinition = "TXT_TEXT")
	private String infoTxtTxtText;

	// The class declares no setters; the plain getters such as this one return the held field
	// unchanged.
	public String getKapBez() {
		return kapBez;
	}

	public String getKapNr() {
		return kapNr;
	}

	public String getKapBezOrigin() {
		return kapBezOrigin;
	}

	public String getKapNrOrigin() {
		return kapNrOrigin;
	}

	public String getKstBez() {
		return kstBez;
	}

	public String getKstNr() {
		return kstNr;
	}

	// Converts the raw Integer flag through ENABLEDSTATE.getForFlag on every call; no getter
	// exposes the stored Integer itself.
	public BdeMdeNotificationDO.ENABLEDSTATE getEnabledState() {
		return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(enabledState);
	}

	public String getLevel4() {
		return level4;
	}

	public Long getNotificationClassId() {
		return notificationClassId;
	}

	public String getNotificationCode() {
		return notificationCode;
	}

	public String getNotificationDesc() {
		return notificationDesc;
	}

	public Long getNotificationGrpId() {
		return notificationGrpId;
	}

	public String getNotificationName() {
		return notificationName;
	}

	// The stored String code is mapped through NOTIFICATIONTYPE.getForFlag on each call; how null
	// or an unknown code maps is decided there.
	public BdeMdeNotificationDO.NOTIFICATIONTYPE getNotificationType() {
		return BdeMdeNotificationDO.NOTIFICATIONTYPE.getForFlag(notificationType);
	}

	// The Integer is turned into its decimal string first, e.g. 1 becomes "1", and null stays
	// null. ValueParser.format then decides the Boolean in both cases.
	public Boolean isNotifyChangesOnly() {
		String temp = null;
		if (notifyChangesOnly != null) {
			temp = notifyChangesOnly.toString();
		}
		return ValueParser.format(Boolean.class, temp);
	}

	// Maps the stored text through BdeMdeNotificationClassDO.ORIGINATOR.getForFlag on each call.
	public BdeMdeNotificationClassDO.ORIGINATOR getOriginator() {
		return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(originator);
	}

	public Date getMdeStationConditionCreated() {
		// Returns a new Date with the same millisecond value, so callers cannot change the stored
		// field through the result; null passes through as null. The stamp, to-date and from-date
		// getters follow the same pattern.
		return mdeStationConditionCreated != null ? new Date(mdeStationConditionCreated.getTime()) : null;
	}

	public Long getMdeStationConditionId() {
		return mdeStationConditionId;
	}

	public Long getMdeStationConditionKapId() {
		return mdeStationConditionKapId;
	}

	public Date getMdeStationConditionStamp() {
		return mdeStationConditionStamp != null ? new Date(mdeStationConditionStamp.getTime()) : null;
	}

	public Date getMdeStationConditionToDate() {
		return mdeStationConditionToDate != null ? new Date(mdeStationConditionToDate.getTime()) : null;
	}

	public String getMdeStationConditionTxt() {
		return mdeStationConditionTxt;
	}

	public Long getMdeStationConditionUserId() {
		return mdeStationConditionUserId;
	}

	public Date getMscFromDate() {
		return mscFromDate != null ? new Date(mscFromDate.getTime()) : null;
	}

	public Long getMscKapIdOrigin() {
		return mscKapIdOrigin;
	}

	public Long getMscKstIdOrigin() {
		return mscKstIdOrigin;
	}

	public Long getMscMdeLineNotifyId() {
		return mscMdeLineNotifyId;
	}

	public Long getMscMdeNotificationId() {
		return mscMdeNotificationId;
	}

	public Long getMdeStationConditionTxtCode() {
		return mdeStationConditionTxtCode;
	}

	public String getInfoTxtTxtText() {
		return infoTxtTxtText;
	}
}
