/*
 * Read-only row object for a three-table join. Each MDE_NOTIFICATION row is joined to its schedule
 * items, and each item to its members, giving one instance per result row. The @Join annotation
 * names the base table and the join conditions. Each field's @Column annotation ties it to a
 * result column by alias and table alias, with columnDefinition naming the column in the source
 * table. The nested COLUMN enum describes the same result columns as ColumnInfo constants, and
 * most getters return stored values as they are while a few turn stored flags into enums or a
 * Boolean.
 */
package com.peldato.mes.pm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleItemDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleItemMemberDO;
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
 * NOTIFICATION is the base table: ITEM attaches by MDE_NOTIFICATION_ID and ITEM_MEMBER attaches by
 * MDE_SCHEDULE_ITEM_ID. A notification with two items that each have three members therefore
 * appears in six rows, and its own fields repeat in every one of them.
 */
@Join(
  baseTable = @JoinBaseTable(name =  "MDE_NOTIFICATION", schema =  "BDE", alias =  "NOTIFICATION"), 
  joinTables = {
    @JoinTableInfo(name =  "MDE_SCHEDULE_ITEM", schema =  "BDE", alias =  "ITEM", condition =  "NOTIFICATION.ID = ITEM.MDE_NOTIFICATION_ID"),
    @JoinTableInfo(name =  "MDE_SCHEDULE_ITEM_MEMBER", schema =  "BDE", alias =  "ITEM_MEMBER", condition =  "ITEM.ID = ITEM_MEMBER.MDE_SCHEDULE_ITEM_ID")
})
public class MdeScheduleItemJoinObject implements Serializable, DO {
    // Fixed version id required by Serializable; changing it stops earlier serialized instances
    // from being read back.
    private static final long serialVersionUID = 20240385L;
    
    // Column metadata for the joined view, each constant wrapping the matching constant of the
    // single-table DO. Constants carry a table prefix because the three tables share column names.
    // For example, CREATED exists in all three and becomes NOTIFICATION_CREATED, ITEM_CREATED and
    // ITEM_MEMBER_CREATED.
    public static enum COLUMN implements ColumnInfo {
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
        ITEM_MDE_NOTIFICATION_ID(BdeMdeScheduleItemDO.COLUMN.MDE_NOTIFICATION_ID),
        ITEM_STAMP(BdeMdeScheduleItemDO.COLUMN.STAMP),
        ITEM_START_DATE(BdeMdeScheduleItemDO.COLUMN.START_DATE),
        ITEM_USER_ID(BdeMdeScheduleItemDO.COLUMN.USER_ID),

        ITEM_MEMBER_CREATED(BdeMdeScheduleItemMemberDO.COLUMN.CREATED),
        ITEM_MEMBER_KAP_ID(BdeMdeScheduleItemMemberDO.COLUMN.KAP_ID),
        ITEM_MEMBER_SCHEDULE_ITEM_ID(BdeMdeScheduleItemMemberDO.COLUMN.MDE_SCHEDULE_ITEM_ID),
        ITEM_MEMBER_STAMP(BdeMdeScheduleItemMemberDO.COLUMN.STAMP),
        ITEM_MEMBER_USER_ID(BdeMdeScheduleItemMemberDO.COLUMN.USER_ID),
        ITEM_MEMBER_IS_LINE_SCHEDULE_ITEM(BdeMdeScheduleItemMemberDO.COLUMN.IS_LINE_SCHEDULE_ITEM);

        /**
         * Source-table column set once by the constructor; type, maximum length, nullability and
         * resource id are all read from it, so this enum adds no metadata of its own.
         */
        ColumnInfo ci;

        private COLUMN(ColumnInfo ci) {
            this.ci = ci;
        }
        
        @Override
        public Class<?> getType() {
            return ci.getType();
        }

        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * A positive resource id selects a localized label from ResourcePool; zero or a negative
         * id falls back to the constant name, such as "ITEM_END_DATE".
         */
        @Override
        public String toString() {
            if(getResourceId() > 0) {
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
    
    
    // These three notification fields, unlike the others, carry no columnDefinition, so their
    // annotation names only the result alias.
    @Column(name =  "NOTIFICATION_CLASS_ID", table = "NOTIFICATION")
    private Long notificationClassId;
    
    @Column(name =  "NOTIFICATION_COLOR", table = "NOTIFICATION", columnDefinition = "COLOR")
    private Integer notificationColor;
    
    @Column(name =  "NOTIFICATION_CREATED", table = "NOTIFICATION", columnDefinition = "CREATED")
    private Date notificationCreated;
    
    // Held as the raw Integer flag; getNotificationEnabledState decodes it into an enum on each
    // call.
    @Column(name =  "NOTIFICATION_ENABLED_STATE", table = "NOTIFICATION", columnDefinition = "ENABLED_STATE")
    private Integer notificationEnabledState;
    
    @Column(name =  "NOTIFICATION_GRP_ID", table = "NOTIFICATION")
    private Long notificationGrpId;
    
    @Column(name =  "NOTIFICATION_ID", table = "NOTIFICATION", columnDefinition = "ID")
    private Long notificationId;
    
    @Column(name =  "NOTIFICATION_LEVEL_4", table = "NOTIFICATION", columnDefinition = "LEVEL_4")
    private String notificationLevel4;
    
    @Column(name =  "NOTIFICATION_NOTIFICATION_CODE", table = "NOTIFICATION", columnDefinition = "NOTIFICATION_CODE")
    private String notificationNotificationCode;
    
    @Column(name =  "NOTIFICATION_NOTIFICATION_DESC", table = "NOTIFICATION", columnDefinition = "NOTIFICATION_DESC")
    private String notificationNotificationDesc;
    
    @Column(name =  "NOTIFICATION_NOTIFICATION_NAME", table = "NOTIFICATION", columnDefinition = "NOTIFICATION_NAME")
    private String notificationNotificationName;
    
    @Column(name =  "NOTIFICATION_NOTIFICATION_TYPE", table = "NOTIFICATION", columnDefinition = "NOTIFICATION_TYPE")
    private String notificationNotificationType;
    
    @Column(name =  "NOTIFICATION_ORIGINATOR", table = "NOTIFICATION", columnDefinition = "ORIGINATOR")
    private String notificationOriginator;
    
    @Column(name =  "NOTIFICATION_STAMP", table = "NOTIFICATION", columnDefinition = "STAMP")
    private Date notificationStamp;
    
    @Column(name =  "NOTIFICATION_USER_ID", table = "NOTIFICATION", columnDefinition = "USER_ID")
    private Long notificationUserId;
    
    // Held as an Integer and exposed only through isNotifyChangesOnly, which converts it to a
    // Boolean.
    @Column(name =  "NOTIFY_CHANGES_ONLY", table = "NOTIFICATION")
    private Integer notifyChangesOnly;
    
    @Column(name =  "NOTIFICATION_MDE_TYPE", table = "NOTIFICATION", columnDefinition = "MDE_TYPE")
    private Integer notificationMdeType;

    
    
    
    // Item fields come from the ITEM alias and repeat across every member row of the same item.
    @Column(name =  "ITEM_CREATED", table = "ITEM", columnDefinition = "CREATED")
    private Date itemCreated;
    
    @Column(name =  "ITEM_ENABLE_STATE", table = "ITEM", columnDefinition = "ENABLE_STATE")
    private Integer itemEnableState;
    
    @Column(name =  "ITEM_END_DATE", table = "ITEM", columnDefinition = "END_DATE")
    private Date itemEndDate;
    
    @Column(name =  "ITEM_ID", table = "ITEM", columnDefinition = "ID")
    private Long itemId;
    
    @Column(name =  "ITEM_ITEM_DESC", table = "ITEM", columnDefinition = "ITEM_DESC")
    private String itemItemDesc;
    
    @Column(name =  "ITEM_ITEM_NAME", table = "ITEM", columnDefinition = "ITEM_NAME")
    private String itemItemName;
    
    // By the join condition this always equals notificationId in the same row.
    @Column(name =  "ITEM_MDE_NOTIFICATION_ID", table = "ITEM", columnDefinition = "MDE_NOTIFICATION_ID")
    private Long itemMdeNotificationId;
    
    @Column(name =  "ITEM_STAMP", table = "ITEM", columnDefinition = "STAMP")
    private Date itemStamp;
    
    @Column(name =  "ITEM_START_DATE", table = "ITEM", columnDefinition = "START_DATE")
    private Date itemStartDate;
    
    @Column(name =  "ITEM_USER_ID", table = "ITEM", columnDefinition = "USER_ID")
    private Long itemUserId;

    
    
    
    @Column(name =  "ITEM_MEMBER_CREATED", table = "ITEM_MEMBER", columnDefinition = "CREATED")
    private Date itemMemberCreated;
    
    @Column(name =  "ITEM_MEMBER_KAP_ID", table = "ITEM_MEMBER", columnDefinition = "KAP_ID")
    private Long itemMemberKapId;
    
    // By the join condition this always equals itemId in the same row.
    @Column(name =  "ITEM_MEMBER_SCHEDULE_ITEM_ID", table = "ITEM_MEMBER", columnDefinition = "MDE_SCHEDULE_ITEM_ID")
    private Long itemMemberScheduleItemId;
    
    @Column(name =  "ITEM_MEMBER_STAMP", table = "ITEM_MEMBER", columnDefinition = "STAMP")
    private Date itemMemberStamp;
    
    @Column(name =  "ITEM_MEMBER_USER_ID", table = "ITEM_MEMBER", columnDefinition = "USER_ID")
    private Long itemMemberUserId;
    
    // Kept as a raw Long; its getter applies no flag conversion, unlike the Integer flags above.
    @Column(name =  "IM_IS_LINE_SCHEDULE_ITEM", table = "ITEM_MEMBER", columnDefinition = "IS_LINE_SCHEDULE_ITEM")
    private Long imIsLineScheduleItem;
    
    
    public Long getNotificationClassId() {
        return notificationClassId;
    }

    public Integer getNotificationColor() {
        return notificationColor;
    }

    public Date getNotificationCreated() {
        return notificationCreated;
    }

    // The stored Integer is decoded by ENABLEDSTATE.getForFlag on every call. What a null or
    // unlisted flag yields is decided by getForFlag.
    public BdeMdeNotificationDO.ENABLEDSTATE getNotificationEnabledState() {
        return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(notificationEnabledState);
    }

    public Long getNotificationGrpId() {
        return notificationGrpId;
    }

    public Long getNotificationId() {
        return notificationId;
    }

    public String getNotificationLevel4() {
        return notificationLevel4;
    }

    public String getNotificationNotificationCode() {
        return notificationNotificationCode;
    }

    public String getNotificationNotificationDesc() {
        return notificationNotificationDesc;
    }

    public String getNotificationNotificationName() {
        return notificationNotificationName;
    }

    // The notification type is stored as a String flag and decoded by NOTIFICATIONTYPE.getForFlag.
    public BdeMdeNotificationDO.NOTIFICATIONTYPE getNotificationNotificationType() {
        return BdeMdeNotificationDO.NOTIFICATIONTYPE.getForFlag(notificationNotificationType);
    }

    // The originator is decoded with the ORIGINATOR enum of BdeMdeNotificationClassDO, not an enum
    // of BdeMdeNotificationDO.
    public BdeMdeNotificationClassDO.ORIGINATOR getNotificationOriginator() {
        return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(notificationOriginator);
    }

    public Date getNotificationStamp() {
        return notificationStamp;
    }

    public Long getNotificationUserId() {
        return notificationUserId;
    }

    // The Integer is first turned into text, so a stored 1 reaches ValueParser as "1". A null
    // field passes a null string instead, and ValueParser alone decides the Boolean for both
    // cases.
    public Boolean isNotifyChangesOnly() {
        String temp = null;
        if(notifyChangesOnly != null) {
            temp = notifyChangesOnly.toString();
        }
        return ValueParser.format(Boolean.class, temp);
    }

    // MDE type is stored as an Integer flag and decoded by MDETYPE.getForFlag on each call.
    public BdeMdeNotificationDO.MDETYPE getNotificationMdeType() {
        return BdeMdeNotificationDO.MDETYPE.getForFlag(notificationMdeType);
    }

    public Date getItemCreated() {
        return itemCreated;
    }

    // The item's enable state is decoded with the same ENABLEDSTATE enum used for the
    // notification's own enabled state.
    public BdeMdeNotificationDO.ENABLEDSTATE getItemEnableState() {
        return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(itemEnableState);
    }

    public Date getItemEndDate() {
        return itemEndDate;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemItemDesc() {
        return itemItemDesc;
    }

    public String getItemItemName() {
        return itemItemName;
    }

    public Long getItemMdeNotificationId() {
        return itemMdeNotificationId;
    }

    public Date getItemStamp() {
        return itemStamp;
    }

    public Date getItemStartDate() {
        return itemStartDate;
    }

    public Long getItemUserId() {
        return itemUserId;
    }

    public Date getItemMemberCreated() {
        return itemMemberCreated;
    }

    public Long getItemMemberKapId() {
        return itemMemberKapId;
    }

    public Long getItemMemberScheduleItemId() {
        return itemMemberScheduleItemId;
    }

    public Date getItemMemberStamp() {
        return itemMemberStamp;
    }

    public Long getItemMemberUserId() {
        return itemMemberUserId;
    }

    // Returns the stored Long unchanged, including null when the column is null.
    public Long getImIsLineScheduleItem() {
        return imIsLineScheduleItem;
    }
}
