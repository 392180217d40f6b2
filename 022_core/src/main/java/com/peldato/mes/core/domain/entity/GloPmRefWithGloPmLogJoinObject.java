/*
 * Holds one row of a join that attaches GLO.PM_LOG to the base table GLO.PM_REF where both PM_ID
 * columns match; the join itself is declared only through the @Join annotation. The nested COLUMN
 * enum gives each joined column a key that passes type, length, nullability and label lookups on
 * to the matching column description of GloPmLogDO or GloPmRefDO. Each field carries an @Column
 * alias that equals a COLUMN constant name, so keys and fields line up one to one. Callers read
 * values through getters: Date getters hand out copies, two PM_REF getters convert raw integers,
 * and the rest return the stored value as is.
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
 * Supports fetching from the database via join of {@link GloPmRefDO} with {@link GloPmLogDO}.
 */
@Join(baseTable = @JoinBaseTable(name = "PM_REF", schema = "GLO"), 
        joinTables = {@JoinTableInfo(name = "PM_LOG", schema = "GLO", condition = "PM_REF.PM_ID = PM_LOG.PM_ID")})
public class GloPmRefWithGloPmLogJoinObject implements Serializable, DO {

    // Fixed serial id so that instances written by Java serialization can still be read back as
    // long as the fields stay compatible; changing it makes earlier serialized instances
    // unreadable.
    private static final long serialVersionUID = 2788233L;

    // Each constant is the source table name plus the source column name, and it wraps that source
    // column's ColumnInfo. For example, PM_LOG_ANLAUF wraps GloPmLogDO.COLUMN.ANLAUF, so both
    // report the same type and length. Each constant name equals the name attribute of one @Column
    // field below, so a column added to the join needs both a constant and a field.
    public enum COLUMN implements ColumnInfo {
        PM_LOG_ANLAUF(GloPmLogDO.COLUMN.ANLAUF),
        PM_LOG_AUSLAUF(GloPmLogDO.COLUMN.AUSLAUF),
        PM_LOG_CNT_START_FAIL_SUM(GloPmLogDO.COLUMN.CNT_START_FAIL_SUM),
        PM_LOG_CNT_START_TOTAL_SUM(GloPmLogDO.COLUMN.CNT_START_TOTAL_SUM),
        PM_LOG_CNT_USAGE_FAIL(GloPmLogDO.COLUMN.CNT_USAGE_FAIL),
        PM_LOG_CNT_USAGE_TOTAL(GloPmLogDO.COLUMN.CNT_USAGE_TOTAL),
        PM_LOG_CREATED(GloPmLogDO.COLUMN.CREATED),
        PM_LOG_KAP_ID(GloPmLogDO.COLUMN.KAP_ID),
        /**
         * PM_ID exists in both tables; keeping both keys lets callers address either side of the
         * join condition.
         */
        PM_LOG_PM_ID(GloPmLogDO.COLUMN.PM_ID),
        PM_LOG_STAMP(GloPmLogDO.COLUMN.STAMP),
        PM_LOG_USED_STAMP(GloPmLogDO.COLUMN.USED_STAMP),
        PM_LOG_USER_ID(GloPmLogDO.COLUMN.USER_ID),
        PM_LOG_SETUP_POSITION(GloPmLogDO.COLUMN.SETUP_POSITION),
        PM_REF_ANLAUF(GloPmRefDO.COLUMN.ANLAUF),
        PM_REF_ARTGRP_ID(GloPmRefDO.COLUMN.ARTGRP_ID),
        PM_REF_AUSLAUF(GloPmRefDO.COLUMN.AUSLAUF),
        PM_REF_A_SOURCE(GloPmRefDO.COLUMN.A_SOURCE),
        PM_REF_CAL_COMMENT(GloPmRefDO.COLUMN.CAL_COMMENT),
        PM_REF_CAL_DATE(GloPmRefDO.COLUMN.CAL_DATE),
        PM_REF_CAL_INTERVAL(GloPmRefDO.COLUMN.CAL_INTERVAL),
        PM_REF_CAVITY_ASSIGNED(GloPmRefDO.COLUMN.CAVITY_ASSIGNED),
        PM_REF_CNT_USAGE_FAIL(GloPmRefDO.COLUMN.CNT_USAGE_FAIL),
        PM_REF_CNT_USAGE_FAIL_SUM(GloPmRefDO.COLUMN.CNT_USAGE_FAIL_SUM),
        PM_REF_CNT_USAGE_TOTAL(GloPmRefDO.COLUMN.CNT_USAGE_TOTAL),
        PM_REF_CNT_USAGE_TOTAL_SUM(GloPmRefDO.COLUMN.CNT_USAGE_TOTAL_SUM),
        PM_REF_CREATED(GloPmRefDO.COLUMN.CREATED),
        PM_REF_EXPIRATION_DATE(GloPmRefDO.COLUMN.EXPIRATION_DATE),
        PM_REF_EXPIRATION_DATE_FINAL(GloPmRefDO.COLUMN.EXPIRATION_DATE_FINAL),
        PM_REF_EXPIRE_AFTER_CNT_FAIL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_FAIL),
        PM_REF_EXPIRE_AFTER_CNT_TOTAL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_TOTAL),
        PM_REF_FIRST_USAGE_DATE(GloPmRefDO.COLUMN.FIRST_USAGE_DATE),
        PM_REF_IN_MAINT_SINCE(GloPmRefDO.COLUMN.IN_MAINT_SINCE),
        PM_REF_LAST_USAGE_DATE(GloPmRefDO.COLUMN.LAST_USAGE_DATE),
        PM_REF_OBJECT_ID(GloPmRefDO.COLUMN.OBJECT_ID),
        PM_REF_PM_DESC(GloPmRefDO.COLUMN.PM_DESC),
        PM_REF_PM_ID(GloPmRefDO.COLUMN.PM_ID),
        PM_REF_PM_ID_PREV(GloPmRefDO.COLUMN.PM_ID_PREV),
        PM_REF_PM_INDEX(GloPmRefDO.COLUMN.PM_INDEX),
        PM_REF_PM_NR(GloPmRefDO.COLUMN.PM_NR),
        PM_REF_PM_NR_EXT(GloPmRefDO.COLUMN.PM_NR_EXT),
        PM_REF_PM_STATUS(GloPmRefDO.COLUMN.PM_STATUS),
        PM_REF_PM_TYPE(GloPmRefDO.COLUMN.PM_TYPE),
        PM_REF_STAMP(GloPmRefDO.COLUMN.STAMP),
        PM_REF_USER_ID(GloPmRefDO.COLUMN.USER_ID),
        PM_REF_WERK_ID(GloPmRefDO.COLUMN.WERK_ID),
        /**
         * From here the constant names use shortened words (XPR, THRSHLD, PRCNT, AFTR, FNL), but
         * each still wraps the fully named source column. For example,
         * PM_REF_XPR_CNT_THRSHLD_PRCNT wraps EXPIRE_CNT_THRESHOLD_PERCENT, so search by the
         * wrapped constant when tracing a column back to its table.
         */
        PM_REF_XPR_CNT_THRSHLD_PRCNT(GloPmRefDO.COLUMN.EXPIRE_CNT_THRESHOLD_PERCENT),
        PM_REF_XPR_AFTER_CNT_FAIL_FNL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_FAIL_FINAL),
        PM_REF_XPR_AFTR_CNT_TTL_FINAL(GloPmRefDO.COLUMN.EXPIRE_AFTER_CNT_TOTAL_FINAL),
        PM_REF_XPR_TIME_THRSHLD_HOUR(GloPmRefDO.COLUMN.EXPIRE_TIME_THRESHOLD_HOUR),
        PM_REF_XPR_AFTR_TIME_USA(GloPmRefDO.COLUMN.EXPIRE_AFTER_TIME_USA),
        PM_REF_XPR_AFTR_TIME_FNL(GloPmRefDO.COLUMN.EXPIRE_AFTER_TIME_FIN),
        PM_REF_TIME_USAGE_SEC(GloPmRefDO.COLUMN.TIME_USAGE_SEC),
        PM_REF_TIME_USAGE_SEC_SUM(GloPmRefDO.COLUMN.TIME_USAGE_SEC_SUM),
        PM_REF_HERST_ID(GloPmRefDO.COLUMN.HERST_ID),
        /**
         * Semicolon ends the constant list; constants are declared in the order PM_LOG first, then
         * PM_REF, so ordinal() and values() follow that order.
         */
        PM_REF_TXT_ID(GloPmRefDO.COLUMN.TXT_ID);
        
        /**
         * Source column description shared by every lookup below; it is set once in the
         * constructor and each accessor reads from it.
         */
        ColumnInfo ci;

        /**
         * Enum constructors run once per constant at class initialisation, so each constant keeps
         * the same wrapped column for the life of the JVM.
         */
        private COLUMN(ColumnInfo e) {
            ci = e;
        }

        /**
         * Returns the raw Class of the source column, so a joined key never declares a different
         * Java type than the table column it mirrors.
         */
        public Class getType() {
            return ci.getType();
        }

        /**
         * Max length comes straight from the source column, so length checks on joined keys match
         * the checks on the base entities.
         */
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        @Override
        public String toString() {
            // A positive resource id selects a label from ResourcePool. An id of zero or below
            // falls back to the constant name, so for example an id of 0 on PM_REF_PM_NR yields
            // the text PM_REF_PM_NR.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
        }

        /**
         * Nullability is reported exactly as the source table defines it.
         */
        public boolean isNullable() {
            return ci.isNullable();
        }

        /**
         * Same id that toString tests, so changing a source column's resource id changes this
         * key's display text.
         */
        public int getResourceId() {
            return ci.getResourceId();
        }
    }
    

    // <editor-fold defaultstate="collapsed" desc="class members">

    @Column(name = "PM_LOG_ANLAUF", table = "PM_LOG", columnDefinition = "ANLAUF")
    private Date pmLogAnlauf;
    // For each PM_LOG field, name is the prefixed alias, table is the joined table, and
    // columnDefinition holds the bare source column name, not a DDL fragment as in standard JPA
    // usage.
    @Column(name = "PM_LOG_AUSLAUF", table = "PM_LOG", columnDefinition = "AUSLAUF")
    private Date pmLogAuslauf;
    @Column(name = "PM_LOG_CNT_START_FAIL_SUM", table = "PM_LOG", columnDefinition = "CNT_START_FAIL_SUM")
    private Long pmLogCntStartFailSum;
    @Column(name = "PM_LOG_CNT_START_TOTAL_SUM", table = "PM_LOG", columnDefinition = "CNT_START_TOTAL_SUM")
    private Long pmLogCntStartTotalSum;
    @Column(name = "PM_LOG_CNT_USAGE_FAIL", table = "PM_LOG", columnDefinition = "CNT_USAGE_FAIL")
    private Long pmLogCntUsageFail;
    @Column(name = "PM_LOG_CNT_USAGE_TOTAL", table = "PM_LOG", columnDefinition = "CNT_USAGE_TOTAL")
    private Long pmLogCntUsageTotal;
    @Column(name = "PM_LOG_CREATED", table = "PM_LOG", columnDefinition = "CREATED")
    private Date pmLogCreated;
    @Column(name = "PM_LOG_KAP_ID", table = "PM_LOG", columnDefinition = "KAP_ID")
    private Long pmLogKapId;
    // Under the join condition this equals pmRefPmId for any row where a log entry matched.
    @Column(name = "PM_LOG_PM_ID", table = "PM_LOG", columnDefinition = "PM_ID")
    private Long pmLogPmId;
    @Column(name = "PM_LOG_STAMP", table = "PM_LOG", columnDefinition = "STAMP")
    private Date pmLogStamp;
    @Column(name = "PM_LOG_USED_STAMP", table = "PM_LOG", columnDefinition = "USED_STAMP")
    private Date pmLogUsedStamp;
    @Column(name = "PM_LOG_USER_ID", table = "PM_LOG", columnDefinition = "USER_ID")
    private Long pmLogUserId;
    @Column(name = "PM_LOG_SETUP_POSITION", table = "PM_LOG", columnDefinition = "SETUP_POSITION")
    private String pmLogSetupPosition;
    
    // PM_REF fields follow the same pattern with table PM_REF, the base table named in @Join;
    // their aliases carry the PM_REF_ prefix so they do not clash with same-named PM_LOG columns
    // such as ANLAUF, CREATED or STAMP.
    @Column(name = "PM_REF_ANLAUF", table = "PM_REF", columnDefinition = "ANLAUF")
    private Date pmRefAnlauf;
    @Column(name = "PM_REF_ARTGRP_ID", table = "PM_REF", columnDefinition = "ARTGRP_ID")
    private Long pmRefArtgrpId;
    @Column(name = "PM_REF_AUSLAUF", table = "PM_REF", columnDefinition = "AUSLAUF")
    private Date pmRefAuslauf;
    // Kept as the raw Integer flag from the column; getPmRefASource turns it into a
    // GloPmRefDO.SOURCE value.
    @Column(name = "PM_REF_A_SOURCE", table = "PM_REF", columnDefinition = "A_SOURCE")
    private Integer pmRefASource;
    @Column(name = "PM_REF_CAL_COMMENT", table = "PM_REF", columnDefinition = "CAL_COMMENT")
    private String pmRefCalComment;
    @Column(name = "PM_REF_CAL_DATE", table = "PM_REF", columnDefinition = "CAL_DATE")
    private Date pmRefCalDate;
    @Column(name = "PM_REF_CAL_INTERVAL", table = "PM_REF", columnDefinition = "CAL_INTERVAL")
    private Integer pmRefCalInterval;
    // Kept as a raw Integer; isPmRefCavityAssigned exposes it as a Boolean.
    @Column(name = "PM_REF_CAVITY_ASSIGNED", table = "PM_REF", columnDefinition = "CAVITY_ASSIGNED")
    private Integer pmRefCavityAssigned;
    @Column(name = "PM_REF_CNT_USAGE_FAIL", table = "PM_REF", columnDefinition = "CNT_USAGE_FAIL")
    private Long pmRefCntUsageFail;
    @Column(name = "PM_REF_CNT_USAGE_FAIL_SUM", table = "PM_REF", columnDefinition = "CNT_USAGE_FAIL_SUM")
    private Long pmRefCntUsageFailSum;
    @Column(name = "PM_REF_CNT_USAGE_TOTAL", table = "PM_REF", columnDefinition = "CNT_USAGE_TOTAL")
    private Long pmRefCntUsageTotal;
    @Column(name = "PM_REF_CNT_USAGE_TOTAL_SUM", table = "PM_REF", columnDefinition = "CNT_USAGE_TOTAL_SUM")
    private Long pmRefCntUsageTotalSum;
    @Column(name = "PM_REF_CREATED", table = "PM_REF", columnDefinition = "CREATED")
    private Date pmRefCreated;
    @Column(name = "PM_REF_EXPIRATION_DATE", table = "PM_REF", columnDefinition = "EXPIRATION_DATE")
    private Date pmRefExpirationDate;
    @Column(name = "PM_REF_EXPIRATION_DATE_FINAL", table = "PM_REF", columnDefinition = "EXPIRATION_DATE_FINAL")
    private Date pmRefExpirationDateFinal;
    @Column(name = "PM_REF_EXPIRE_AFTER_CNT_FAIL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_FAIL")
    private Long pmRefExpireAfterCntFail;
    @Column(name = "PM_REF_EXPIRE_AFTER_CNT_TOTAL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_TOTAL")
    private Long pmRefExpireAfterCntTotal;
    @Column(name = "PM_REF_FIRST_USAGE_DATE", table = "PM_REF", columnDefinition = "FIRST_USAGE_DATE")
    private Date pmRefFirstUsageDate;
    @Column(name = "PM_REF_IN_MAINT_SINCE", table = "PM_REF", columnDefinition = "IN_MAINT_SINCE")
    private Date pmRefInMaintSince;
    @Column(name = "PM_REF_LAST_USAGE_DATE", table = "PM_REF", columnDefinition = "LAST_USAGE_DATE")
    private Date pmRefLastUsageDate;
    @Column(name = "PM_REF_OBJECT_ID", table = "PM_REF", columnDefinition = "OBJECT_ID")
    private Long pmRefObjectId;
    @Column(name = "PM_REF_PM_DESC", table = "PM_REF", columnDefinition = "PM_DESC")
    private String pmRefPmDesc;
    // Source of the PM_REF side of the join condition PM_REF.PM_ID = PM_LOG.PM_ID.
    @Column(name = "PM_REF_PM_ID", table = "PM_REF", columnDefinition = "PM_ID")
    private Long pmRefPmId;
    @Column(name = "PM_REF_PM_ID_PREV", table = "PM_REF", columnDefinition = "PM_ID_PREV")
    private Long pmRefPmIdPrev;
    @Column(name = "PM_REF_PM_INDEX", table = "PM_REF", columnDefinition = "PM_INDEX")
    private String pmRefPmIndex;
    @Column(name = "PM_REF_PM_NR", table = "PM_REF", columnDefinition = "PM_NR")
    private String pmRefPmNr;
    @Column(name = "PM_REF_PM_NR_EXT", table = "PM_REF", columnDefinition = "PM_NR_EXT")
    private String pmRefPmNrExt;
    @Column(name = "PM_REF_PM_STATUS", table = "PM_REF", columnDefinition = "PM_STATUS")
    private Integer pmRefPmStatus;
    @Column(name = "PM_REF_STAMP", table = "PM_REF", columnDefinition = "STAMP")
    private Date pmRefStamp;
    @Column(name = "PM_REF_PM_TYPE", table = "PM_REF", columnDefinition = "PM_TYPE")
    private String pmRefPmType;
    @Column(name = "PM_REF_USER_ID", table = "PM_REF", columnDefinition = "USER_ID")
    private Long pmRefUserId;
    @Column(name = "PM_REF_WERK_ID", table = "PM_REF", columnDefinition = "WERK_ID")
    private Long pmRefWerkId;
    // Only Double field in the class, mapped to the percent threshold column; the getter returns
    // it unconverted.
    @Column(name = "PM_REF_XPR_CNT_THRSHLD_PRCNT", table = "PM_REF", columnDefinition = "EXPIRE_CNT_THRESHOLD_PERCENT")
    private Double pmRefXprCntThrshldPrcnt;
    @Column(name = "PM_REF_XPR_AFTER_CNT_FAIL_FNL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_FAIL_FINAL")
    private Long pmRefXprAfterCntFailFnl;
    @Column(name = "PM_REF_XPR_AFTR_CNT_TTL_FINAL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_CNT_TOTAL_FINAL")
    private Long pmRefXprAftrCntTtlFinal;
    @Column(name = "PM_REF_XPR_TIME_THRSHLD_HOUR", table = "PM_REF", columnDefinition = "EXPIRE_TIME_THRESHOLD_HOUR")
    private Long pmRefXprTimeThrshldHour;
    @Column(name = "PM_REF_XPR_AFTR_TIME_USA", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_TIME_USA")
    private Long pmRefXprAftrTimeUsa;
    // Field and alias are shortened to FNL while the source column is EXPIRE_AFTER_TIME_FIN, so
    // the alias and columnDefinition differ in wording here as well.
    @Column(name = "PM_REF_XPR_AFTR_TIME_FNL", table = "PM_REF", columnDefinition = "EXPIRE_AFTER_TIME_FIN")
    private Long pmRefXprAftrTimeFnl;
    @Column(name = "PM_REF_TIME_USAGE_SEC", table = "PM_REF", columnDefinition = "TIME_USAGE_SEC")
    private Long pmRefTimeUsageSec;
    @Column(name = "PM_REF_TIME_USAGE_SEC_SUM", table = "PM_REF", columnDefinition = "TIME_USAGE_SEC_SUM")
    private Long pmRefTimeUsageSecSum;
    @Column(name = "PM_REF_HERST_ID", table = "PM_REF", columnDefinition = "HERST_ID")
    private Long pmRefHerstId;
    // Last field; it matches the last COLUMN constant, PM_REF_TXT_ID.
    @Column(name = "PM_REF_TXT_ID", table = "PM_REF", columnDefinition = "TXT_ID")
    private Long pmRefTxtId;


    // </editor-fold>
    
    
    public Date getPmLogAnlauf() { 
        // Returns a new Date built from the stored milliseconds, so a caller that changes the
        // returned Date cannot change this object; a null field stays null. Every Date getter
        // below follows the same pattern.
        return pmLogAnlauf != null ? new Date(pmLogAnlauf.getTime()) : null; 
    }
    
    public Date getPmLogAuslauf() { 
        return pmLogAuslauf != null ? new Date(pmLogAuslauf.getTime()) : null; 
    }
    
    // Long, Integer and String values are immutable, so getters of those types return the stored
    // reference without copying.
    public Long getPmLogCntStartFailSum() { return pmLogCntStartFailSum; }
    
    public Long getPmLogCntStartTotalSum() { return pmLogCntStartTotalSum; }
    
    public Long getPmLogCntUsageFail() { return pmLogCntUsageFail; }
    
    public Long getPmLogCntUsageTotal() { return pmLogCntUsageTotal; }
    
    public Date getPmLogCreated() { return pmLogCreated != null ? new Date(pmLogCreated.getTime()) : null; }
    
    public Long getPmLogKapId() { return pmLogKapId; }
    
    // Returned as stored; compare with getPmRefPmId for the other side of the join.
    public Long getPmLogPmId() { return pmLogPmId; }
    
    public Date getPmLogStamp() { 
        return pmLogStamp != null ? new Date(pmLogStamp.getTime()) : null; 
    }
    
    public Date getPmLogUsedStamp() { 
        return pmLogUsedStamp != null ? new Date(pmLogUsedStamp.getTime()) : null; 
    }
    
    public Long getPmLogUserId() { return pmLogUserId; }
    
    public String getPmLogSetupPosition() { return pmLogSetupPosition; }
    
    public Date getPmRefAnlauf() { 
        return pmRefAnlauf != null ? new Date(pmRefAnlauf.getTime()) : null; 
    }
    
    public Long getPmRefArtgrpId() { return pmRefArtgrpId; }
    
    public Date getPmRefAuslauf() { 
        return pmRefAuslauf != null ? new Date(pmRefAuslauf.getTime()) : null; 
    }
    
    public GloPmRefDO.SOURCE getPmRefASource() { 
        // Passes the raw flag, which may be null, to GloPmRefDO.SOURCE.getForFlag, so that method
        // alone decides what an unknown or missing flag maps to.
        return GloPmRefDO.SOURCE.getForFlag(pmRefASource); 
    }
    
    public String getPmRefCalComment() { return pmRefCalComment; }
    
    public Date getPmRefCalDate() { 
        return pmRefCalDate != null ? new Date(pmRefCalDate.getTime()) : null; 
    }
    
    public Integer getPmRefCalInterval() { return pmRefCalInterval; }
    
    // The getter is named isPmRefCavityAssigned rather than getPmRefCavityAssigned, which matters
    // to callers that locate properties by getter name.
    public Boolean isPmRefCavityAssigned() {
        // The Integer is first turned into text, so 1 becomes "1" and a null field becomes the
        // four-letter text "null" rather than null. ValueParser.format then decides how each of
        // these texts maps to a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(pmRefCavityAssigned));
    }
    
    public Long getPmRefCntUsageFail() { return pmRefCntUsageFail; }
    
    public Long getPmRefCntUsageFailSum() { return pmRefCntUsageFailSum; }
    
    public Long getPmRefCntUsageTotal() { return pmRefCntUsageTotal; }
    
    public Long getPmRefCntUsageTotalSum() { return pmRefCntUsageTotalSum; }
    
    public Date getPmRefCreated() { 
        return pmRefCreated != null ? new Date(pmRefCreated.getTime()) : null; 
    }
    
    public Date getPmRefExpirationDate() { 
        return pmRefExpirationDate != null ? new Date(pmRefExpirationDate.getTime()) : null; 
    }
    
    public Date getPmRefExpirationDateFinal() { 
        return pmRefExpirationDateFinal != null ? new Date(pmRefExpirationDateFinal.getTime()) : null; 
    }
    
    public Long getPmRefExpireAfterCntFail() { return pmRefExpireAfterCntFail; }
    
    public Long getPmRefExpireAfterCntTotal() { return pmRefExpireAfterCntTotal; }
    
    public Date getPmRefFirstUsageDate() { 
        return pmRefFirstUsageDate != null ? new Date(pmRefFirstUsageDate.getTime()) : null; 
    }
    
    public Date getPmRefInMaintSince() { 
        return pmRefInMaintSince != null ? new Date(pmRefInMaintSince.getTime()) : null; 
    }
    
    public Date getPmRefLastUsageDate() { 
        return pmRefLastUsageDate != null ? new Date(pmRefLastUsageDate.getTime()) : null; 
    }
    
    public Long getPmRefObjectId() { return pmRefObjectId; }
    
    public String getPmRefPmDesc() { return pmRefPmDesc; }
    
    public Long getPmRefPmId() { return pmRefPmId; }
    
    public Long getPmRefPmIdPrev() { return pmRefPmIdPrev; }
    
    public String getPmRefPmIndex() { return pmRefPmIndex; }
    
    public String getPmRefPmNr() { return pmRefPmNr; }
    
    public String getPmRefPmNrExt() { return pmRefPmNrExt; }
    
    // Unlike the source flag, the status stays a plain Integer and is not mapped to an enum here.
    public Integer getPmRefPmStatus() { return pmRefPmStatus; }
    
    public Date getPmRefStamp() {
        return pmRefStamp != null ? new Date(pmRefStamp.getTime()) : null;     
    }
    
    public String getPmRefPmType() { return pmRefPmType; }
    
    public Long getPmRefUserId() { return pmRefUserId; }
    
    public Long getPmRefWerkId() { return pmRefWerkId; }
    
    // The percent threshold is returned as stored, with no scaling, e.g. a stored 80.0 is returned
    // as 80.0.
    public Double getPmRefXprCntThrshldPrcnt() { return pmRefXprCntThrshldPrcnt; }
    
    // This and the following expiry getters return the abbreviated fields unconverted, with the
    // same values the fully named PM_REF columns hold.
    public Long getPmRefXprAfterCntFailFnl() { return pmRefXprAfterCntFailFnl; }
    
    public Long getPmRefXprAftrCntTtlFinal() { return pmRefXprAftrCntTtlFinal; }
    
    public Long getPmRefXprTimeThrshldHour() { return pmRefXprTimeThrshldHour; }
    
    public Long getPmRefXprAftrTimeUsa() { return pmRefXprAftrTimeUsa; }
    
    public Long getPmRefXprAftrTimeFnl() { return pmRefXprAftrTimeFnl; }
    
    // Usage time values are returned as read, without any unit conversion in this class.
    public Long getPmRefTimeUsageSec() { return pmRefTimeUsageSec; }
    
    public Long getPmRefTimeUsageSecSum() { return pmRefTimeUsageSecSum; }
    
    public Long getPmRefHerstId() { return pmRefHerstId; }
    
    // Last getter; like the other Long getters it returns null when the joined row held no value.
    public Long getPmRefTxtId() { return pmRefTxtId; }
}
