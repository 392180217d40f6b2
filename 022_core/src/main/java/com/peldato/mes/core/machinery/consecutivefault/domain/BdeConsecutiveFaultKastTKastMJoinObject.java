/*
 * Describes one row of a join of the BDE CONSECUTIVE_FAULT table with KAST joined twice, as KAST_M
 * on KAP_ID_M and KAST_T on KAP_ID_T, and with MDE_NOTIFICATION as NOTI. The @Join annotation
 * gives the tables and join conditions, each field's @Column names its table or alias, and the
 * nested COLUMN enum exposes column metadata, mostly by delegating to the column constants of the
 * source entity classes. Getters convert stored flag values into enums or Booleans on each read
 * while the fields keep the raw database values. Only cKapIdM and fileIdKon have setters.
 */
package com.peldato.mes.core.machinery.consecutivefault.domain;

import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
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
 * Join object for consecutive fault
 *
 */
@Join(baseTable = @JoinBaseTable(name = "CONSECUTIVE_FAULT",
        schema = "BDE"),
        joinTables = {
            @JoinTableInfo(name = "KAST",
                    schema = "BDE",
                    alias = "KAST_M",
                    condition = "CONSECUTIVE_FAULT.KAP_ID_M = KAST_M.KAP_ID"),
            @JoinTableInfo(name = "KAST",
                    schema = "BDE",
                    alias = "KAST_T",
                    condition = "CONSECUTIVE_FAULT.KAP_ID_T = KAST_T.KAP_ID"),
            @JoinTableInfo(name = "MDE_NOTIFICATION",
                    schema = "BDE",
                    alias = "NOTI",
                    condition = "CONSECUTIVE_FAULT.MDE_NOTIFICATION_ID = NOTI.ID")
        })
public class BdeConsecutiveFaultKastTKastMJoinObject implements Serializable, DO {

    private static final long serialVersionUID = 29789935L;

    // Each constant wraps one ColumnInfo; constants given a resource id get a ColumnInfoX copy
    // carrying that id, so the two KAST aliases can show different labels while sharing the same
    // BdeKastDO columns.
    public enum COLUMN implements ColumnInfo {

        ACTIVE(BdeConsecutiveFaultDO.COLUMN.ACTIVE),
        CREATED(BdeConsecutiveFaultDO.COLUMN.CREATED),
        C_KAP_ID_M(BdeConsecutiveFaultDO.COLUMN.KAP_ID_M),
        C_KAP_ID_T(BdeConsecutiveFaultDO.COLUMN.KAP_ID_T),
        FAILCODES(BdeConsecutiveFaultDO.COLUMN.FAILCODES),
        FAULT_TYP(BdeConsecutiveFaultDO.COLUMN.FAULT_TYP),
        FOR_SHIFT(BdeConsecutiveFaultDO.COLUMN.FOR_SHIFT),
        ID(BdeConsecutiveFaultDO.COLUMN.ID),
        MAX_FAULT_CNT(BdeConsecutiveFaultDO.COLUMN.MAX_FAULT_CNT),
        MDE_NOTIFICATION_ID(BdeConsecutiveFaultDO.COLUMN.MDE_NOTIFICATION_ID),
        MONITOR_TIME(BdeConsecutiveFaultDO.COLUMN.MONITOR_TIME),
        MONITOR_TYP(BdeConsecutiveFaultDO.COLUMN.MONITOR_TYP),
        PRODUCT_RELEVANT(BdeConsecutiveFaultDO.COLUMN.PRODUCT_RELEVANT),
        STAMP(BdeConsecutiveFaultDO.COLUMN.STAMP),
        USER_ID(BdeConsecutiveFaultDO.COLUMN.USER_ID),
        /**
         * KAP_BEZ and KAP_NR appear once per alias with their own resource ids, whereas the other
         * KAST columns reuse the entity's ColumnInfo unchanged.
         */
        KAP_BEZ_M(79870,
                BdeKastDO.COLUMN.KAP_BEZ),
        KAP_ID_M(BdeKastDO.COLUMN.KAP_ID),
        KAP_NR_M(79867,
                BdeKastDO.COLUMN.KAP_NR),
        KAP_TYP_M(BdeKastDO.COLUMN.KAP_TYP),
        MA_GRP_ID_M(BdeKastDO.COLUMN.MA_GRP_ID),
        KAP_BEZ_T(79869,
                BdeKastDO.COLUMN.KAP_BEZ),
        KAP_ID_T(BdeKastDO.COLUMN.KAP_ID),
        KAP_NR_T(79868,
                BdeKastDO.COLUMN.KAP_NR),
        KAP_TYP_T(BdeKastDO.COLUMN.KAP_TYP),
        /**
         * These two have no _M or _T suffix; their fields read them from the KAST_T alias only.
         */
        FILE_ID_KON(BdeKastDO.COLUMN.FILE_ID_KON),
        FAULT_LOCKED(BdeKastDO.COLUMN.FAULT_LOCKED),
        MA_GRP_ID_T(BdeKastDO.COLUMN.MA_GRP_ID),
        MDE_NOTIFICATION(77180,
                BdeMdeNotificationDO.COLUMN.NOTIFICATION_NAME);

        /**
         * Set by each constructor and read by every ColumnInfo method below, including toString
         * through getResourceId.
         */
        ColumnInfo ci;

        COLUMN(ColumnInfo info) {
            ci = info;
        }

        COLUMN(int resourceId, ColumnInfo info) {
            // Copies nullability, length and type from the wrapped info and keeps its toString as
            // the fallback name, taken once when the enum constant is created.
            ci = new ColumnInfoX(resourceId, info.isNullable(), info.getMaxLength(), info.getType(), info.toString());
        }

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
            // A positive resource id selects that string from ResourcePool, otherwise the
            // constant's name is used; KAP_NR_M reports 79867 through its ColumnInfoX and so
            // prints resource 79867, while a delegating constant whose wrapped info reports zero
            // prints its own name.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }

        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }

        /**
         * Fixed metadata holder created only by the two-argument enum constructor; its constructor
         * is private to the enum.
         */
        class ColumnInfoX implements ColumnInfo {

            private int maxLen;
            private boolean nullable;
            private int resourceId;
            private Class type;
            private String name = "";

            private ColumnInfoX(int aResourceId, boolean isNullable, int aMaxLen, Class aType, String name) {
                this.maxLen = aMaxLen;
                this.nullable = isNullable;
                this.type = aType;
                this.resourceId = aResourceId;
                this.name = name;
            }

            @Override
            public Class getType() {
                return type;
            }

            @Override
            public int getMaxLength() {
                return maxLen;
            }

            @Override
            public String toString() {
                // Same rule as the enum's toString: the resource string when the id is positive,
                // otherwise the name copied at construction.
                if (resourceId > 0) {
                    return ResourcePool.getInstance().getString(resourceId);
                } else {
                    return name;
                }
            }

            @Override
            public boolean isNullable() {
                return nullable;
            }

            @Override
            public int getResourceId() {
                return resourceId;
            }
        }
    }

    @Column(name = "ACTIVE", table = "CONSECUTIVE_FAULT")
    private Integer active;
    @Column(name = "CREATED", table = "CONSECUTIVE_FAULT")
    private Date created;
    // As in the KAST fields below, name holds a distinct result name and columnDefinition the
    // column as it is in its table; the C_ prefix keeps it apart from KAP_ID_M read from KAST_M.
    @Column(name = "C_KAP_ID_M", columnDefinition = "KAP_ID_M", table = "CONSECUTIVE_FAULT")
    private Long cKapIdM;
    @Column(name = "C_KAP_ID_T", columnDefinition = "KAP_ID_T", table = "CONSECUTIVE_FAULT")
    private Long cKapIdT;
    @Column(name = "FAILCODES", table = "CONSECUTIVE_FAULT")
    private String failcodes;
    @Column(name = "FAULT_TYP", table = "CONSECUTIVE_FAULT")
    private String faultTyp;
    @Column(name = "FOR_SHIFT", table = "CONSECUTIVE_FAULT")
    private Integer forShift;
    @Column(name = "ID", table = "CONSECUTIVE_FAULT")
    private Long id;
    @Column(name = "MAX_FAULT_CNT", table = "CONSECUTIVE_FAULT")
    private Integer maxFaultCnt;
    @Column(name = "MDE_NOTIFICATION_ID", table = "CONSECUTIVE_FAULT")
    private Long mdeNotificationId;
    @Column(name = "MONITOR_TIME", table = "CONSECUTIVE_FAULT")
    private Long monitorTime;
    @Column(name = "MONITOR_TYP", table = "CONSECUTIVE_FAULT")
    private String monitorTyp;
    @Column(name = "PRODUCT_RELEVANT", table = "CONSECUTIVE_FAULT")
    private Integer productRelevant;
    @Column(name = "STAMP", table = "CONSECUTIVE_FAULT")
    private Date stamp;
    @Column(name = "USER_ID", table = "CONSECUTIVE_FAULT")
    private Long userId;
    // The _M fields read from the KAST_M alias, joined on the fault's KAP_ID_M; the _T fields
    // below read from KAST_T, joined on KAP_ID_T.
    @Column(name = "KAP_BEZ_M", columnDefinition = "KAP_BEZ", table = "KAST_M")
    private String kapBezM;
    @Column(name = "KAP_ID_M", columnDefinition = "KAP_ID", table = "KAST_M")
    private Long kapIdM;
    @Column(name = "KAP_NR_M", columnDefinition = "KAP_NR", table = "KAST_M")
    private String kapNrM;
    @Column(name = "KAP_TYP_M", columnDefinition = "KAP_TYP", table = "KAST_M")
    private String kapTypM;
    @Column(name = "MA_GRP_ID_M", columnDefinition = "MA_GRP_ID", table = "KAST_M")
    private Long maGrpIdM;
    @Column(name = "KAP_BEZ_T", columnDefinition = "KAP_BEZ", table = "KAST_T")
    private String kapBezT;
    @Column(name = "KAP_ID_T", columnDefinition = "KAP_ID", table = "KAST_T")
    private Long kapIdT;
    @Column(name = "KAP_NR_T", columnDefinition = "KAP_NR", table = "KAST_T")
    private String kapNrT;
    @Column(name = "KAP_TYP_T", columnDefinition = "KAP_TYP", table = "KAST_T")
    private String kapTypT;
    @Column(name = "MA_GRP_ID_T", columnDefinition = "MA_GRP_ID", table = "KAST_T")
    private Long maGrpIdT;
    // Notification name from the NOTI alias, joined on MDE_NOTIFICATION_ID.
    @Column(name = "MDE_NOTIFICATION", columnDefinition = "NOTIFICATION_NAME", table = "NOTI")
    private String mdeNotifikation;
    @Column(name = "FILE_ID_KON", columnDefinition = "FILE_ID_KON", table = "KAST_T")
    private Long fileIdKon;
    @Column(name = "FAULT_LOCKED", columnDefinition = "FAULT_LOCKED", table = "KAST_T")
    private Long faultLocked;

    // ----------------------------------------------------------------------
    // M E T H O D S
    // ----------------------------------------------------------------------
    public BdeConsecutiveFaultDO.ACTIVE getActive() {
        // The integer flag is converted on each call; how null or an unknown value maps is up to
        // getForFlag.
        return BdeConsecutiveFaultDO.ACTIVE.getForFlag(active);
    }

    public Date getCreated() {
        return created;
    }

    public Long getCKapIdM() {
        return cKapIdM;
    }

    // Changes only this field; kapIdM and the other KAST_M values stay as loaded.
    public void setCKapIdM(Long aCKapIdM) {
        this.cKapIdM = aCKapIdM;
    }

    public Long getCKapIdT() {
        return cKapIdT;
    }

    public String getFailcodes() {
        return failcodes;
    }

    public BdeConsecutiveFaultDO.FAULTTYP getFaultTyp() {
        // Kept as the raw flag string and converted through getForFlag on each call.
        return BdeConsecutiveFaultDO.FAULTTYP.getForFlag(faultTyp);
    }

    // Turns the integer into its decimal string and lets ValueParser.format produce a Boolean; a
    // null column hands null to the parser.
    public Boolean isForShift() {
        String temp = null;
        if (forShift != null) {
            temp = forShift.toString();
        }
        return ValueParser.format(Boolean.class, temp);
    }

    public Long getId() {
        return id;
    }

    public Integer getMaxFaultCnt() {
        return maxFaultCnt;
    }

    public Long getMdeNotificationId() {
        return mdeNotificationId;
    }

    public Long getMonitorTime() {
        return monitorTime;
    }

    public BdeConsecutiveFaultDO.MONITORTYP getMonitorTyp() {
        return BdeConsecutiveFaultDO.MONITORTYP.getForFlag(monitorTyp);
    }

    // Same conversion as isForShift, applied to PRODUCT_RELEVANT.
    public Boolean isProductRelevant() {
        String temp = null;
        if (productRelevant != null) {
            temp = productRelevant.toString();
        }
        return ValueParser.format(Boolean.class, temp);
    }

    public Date getStamp() {
        return stamp;
    }

    public Long getUserId() {
        return userId;
    }

    public String getKapBezM() {
        return kapBezM;
    }

    public Long getKapIdM() {
        return kapIdM;
    }

    public String getKapNrM() {
        return kapNrM;
    }

    // Both aliases share the BdeKastDO.KAPTYP mapping, so the _M and _T types convert alike.
    public BdeKastDO.KAPTYP getKapTypM() {
        return BdeKastDO.KAPTYP.getForFlag(kapTypM);
    }

    public Long getMaGrpIdM() {
        return maGrpIdM;
    }

    public String getKapBezT() {
        return kapBezT;
    }

    public Long getKapIdT() {
        return kapIdT;
    }

    public String getKapNrT() {
        return kapNrT;
    }

    public BdeKastDO.KAPTYP getKapTypT() {
        return BdeKastDO.KAPTYP.getForFlag(kapTypT);
    }

    public Long getMaGrpIdT() {
        return maGrpIdT;
    }

    public String getMdeNotifikation() {
        return mdeNotifikation;
    }

    public Long getFileIdKon() {
        return fileIdKon;
    }

    /**
     * Sets the fileIdKon value.
     *
     * @param aFileIdKon the new fileIdKon value.
     */
    public void setFileIdKon(Long aFileIdKon) {
        // Changes only the in-memory value read from KAST_T; no other field is touched.
        this.fileIdKon = aFileIdKon;
    }

    // Returned as a raw Long, unlike the fault's flag columns, which are converted to enums or
    // Booleans.
    public Long getFaultLocked() {
        return faultLocked;
    }

}
