/*
 * Holds one row of a read-only three-table join: a TP_HEAD row, the version items of that head's
 * active version, and the RC_REVISION row each item points to. The @Join annotation defines the
 * tables, their aliases and the join conditions. Each field's @Column ties a result column to a
 * join alias and a source column. The nested COLUMN enum describes the same columns as ColumnInfo
 * by forwarding to the column constants of the single-table data objects. The class declares no
 * setters, so its values can only be read through the getters, and getTpHeadTpType converts its
 * stored flag to an enum.
 */
package com.peldato.mes.core.tr.testplan.entity;

import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

@Join(
        baseTable   =
        @JoinBaseTable(
                name    = "TP_HEAD",
                schema  = "GLO"
        ),
        joinTables  = {
               @JoinTableInfo(
                       name      = "TP_HEAD_VERSION_ITEM",
                       schema    = "GLO",
                       alias     = "TP_HEAD_VERS_ITEM",
                       condition = "TP_HEAD.ID = TP_HEAD_VERS_ITEM.TP_HEAD_ID AND TP_HEAD.ACTIVE_VERSION = TP_HEAD_VERS_ITEM.TP_HEAD_VERSION"
               ),
               @JoinTableInfo(
                       name      = "RC_REVISION",
                       schema    = "GLO",
                       alias     = "RC_REV",
                       condition = "RC_REV.RC_REV_ID = TP_HEAD_VERS_ITEM.RC_REV_ID"
               )
       }
)
public class PvoRecipeJoin implements Serializable, DO{
    // Enum constant names equal the @Column name values of the fields (join alias prefix plus
    // source column), which pairs each constant with one field by name. Each constant wraps the
    // ColumnInfo of the table it comes from, so type, length, nullability and label match what the
    // single-table objects report.
    public static enum COLUMN implements ColumnInfo {
        /**
         * Constants are grouped by source table: revision columns first, then head columns, then
         * version item columns. TP_HEAD_WDUP_ID is the one exception and comes last, so code that
         * iterates values() or relies on ordinals sees it after the item columns.
         */
        RC_REV_ACTIV                    (GloRcRevisionDO.COLUMN.ACTIV),
        RC_REV_ARCHIV_STAMP             (GloRcRevisionDO.COLUMN.ARCHIV_STAMP),
        RC_REV_CHECKOUT_CHANGES         (GloRcRevisionDO.COLUMN.CHECKOUT_CHANGES),
        RC_REV_CHECKOUT_DATE            (GloRcRevisionDO.COLUMN.CHECKOUT_DATE),
        RC_REV_CHECKOUT_USER_ID         (GloRcRevisionDO.COLUMN.CHECKOUT_USER_ID),
        RC_REV_CLEANUP_MODE             (GloRcRevisionDO.COLUMN.CLEANUP_MODE),
        RC_REV_CREATED                  (GloRcRevisionDO.COLUMN.CREATED),
        RC_REV_DEPARTMENT_CODE          (GloRcRevisionDO.COLUMN.DEPARTMENT_CODE),
        RC_REV_GROUPID                  (GloRcRevisionDO.COLUMN.GROUPID),
        RC_REV_GROUPPATH                (GloRcRevisionDO.COLUMN.GROUPPATH),
        RC_REV_RC_CHANGE_NOTES          (GloRcRevisionDO.COLUMN.RC_CHANGE_NOTES),
        RC_REV_RC_COMMENT               (GloRcRevisionDO.COLUMN.RC_COMMENT),
        RC_REV_RC_DATE                  (GloRcRevisionDO.COLUMN.RC_DATE),
        RC_REV_RC_FIRST_USE_DATE        (GloRcRevisionDO.COLUMN.RC_FIRST_USE_DATE),
        RC_REV_RC_ID                    (GloRcRevisionDO.COLUMN.RC_ID),
        RC_REV_RC_REV                   (GloRcRevisionDO.COLUMN.RC_REV),
        RC_REV_RC_REV_ID                (GloRcRevisionDO.COLUMN.RC_REV_ID),
        RC_REV_RC_STATUS_CODE           (GloRcRevisionDO.COLUMN.RC_STATUS_CODE),
        RC_REV_SAMPLE_DEFINITION_ID     (GloRcRevisionDO.COLUMN.SAMPLE_DEFINITION_ID),
        RC_REV_STAMP                    (GloRcRevisionDO.COLUMN.STAMP),
        RC_REV_TP_HEAD_ID               (GloRcRevisionDO.COLUMN.TP_HEAD_ID),
        RC_REV_USER_ID                  (GloRcRevisionDO.COLUMN.USER_ID),
        RC_REV_VALID_FROM               (GloRcRevisionDO.COLUMN.VALID_FROM),
        RC_REV_VALID_TO                 (GloRcRevisionDO.COLUMN.VALID_TO),
        RC_REV_VERSION                  (GloRcRevisionDO.COLUMN.VERSION),
        RC_REV_WF_PROCESS_ID            (GloRcRevisionDO.COLUMN.WF_PROCESS_ID),
        RC_REV_WF_RELEASED_DATE         (GloRcRevisionDO.COLUMN.WF_RELEASED_DATE),
        RC_REV_WF_STATE                 (GloRcRevisionDO.COLUMN.WF_STATE),
        RC_REV_TP_CRITERION_GROUP_ID    (GloRcRevisionDO.COLUMN.TP_CRITERION_GROUP_ID),
        TP_HEAD_ACTIVE_VERSION          (GloTpHeadDO.COLUMN.ACTIVE_VERSION),
        TP_HEAD_A_NAME                  (GloTpHeadDO.COLUMN.A_NAME),
        TP_HEAD_CHARGE_NR               (GloTpHeadDO.COLUMN.CHARGE_NR),
        TP_HEAD_CREATED                 (GloTpHeadDO.COLUMN.CREATED),
        TP_HEAD_DESCRIPTION             (GloTpHeadDO.COLUMN.DESCRIPTION),
        TP_HEAD_ERP_TP_NUMBER           (GloTpHeadDO.COLUMN.ERP_TP_NUMBER),
        TP_HEAD_ID                      (GloTpHeadDO.COLUMN.ID),
        TP_HEAD_OBJECT_ID               (GloTpHeadDO.COLUMN.OBJECT_ID),
        TP_HEAD_PLANT_ID                (GloTpHeadDO.COLUMN.PLANT_ID),
        TP_HEAD_STAMP                   (GloTpHeadDO.COLUMN.STAMP),
        TP_HEAD_TP_ALTERNATIVE_ID       (GloTpHeadDO.COLUMN.TP_ALTERNATIVE_ID),
        TP_HEAD_TP_TXT_ID               (GloTpHeadDO.COLUMN.TP_TXT_ID),
        TP_HEAD_TP_TYPE                 (GloTpHeadDO.COLUMN.TP_TYPE),
        TP_HEAD_USER_ID                 (GloTpHeadDO.COLUMN.USER_ID),
        TP_HEAD_VERS_ITEM_AS_NR         (GloTpHeadVersionItemDO.COLUMN.AS_NR),
        TP_HEAD_VERS_ITEM_AVO           (GloTpHeadVersionItemDO.COLUMN.AVO),
        TP_HEAD_VERS_ITEM_CREATED       (GloTpHeadVersionItemDO.COLUMN.CREATED),
        /**
         * The constant and field are named ..._HEAD_VERSION, but both refer to the source column
         * TP_HEAD_VERSION. The join condition makes this value equal TP_HEAD_ACTIVE_VERSION in
         * every row.
         */
        TP_HEAD_VERS_ITEM_HEAD_VERSION  (GloTpHeadVersionItemDO.COLUMN.TP_HEAD_VERSION),
        TP_HEAD_VERS_ITEM_KAP_ID        (GloTpHeadVersionItemDO.COLUMN.KAP_ID),
        TP_HEAD_VERS_ITEM_PVO_NAME      (GloTpHeadVersionItemDO.COLUMN.PVO_NAME),
        TP_HEAD_VERS_ITEM_RC_REV_ID     (GloTpHeadVersionItemDO.COLUMN.RC_REV_ID),
        TP_HEAD_VERS_ITEM_STAMP         (GloTpHeadVersionItemDO.COLUMN.STAMP),
        TP_HEAD_VERS_ITEM_TP_HEAD_ID    (GloTpHeadVersionItemDO.COLUMN.TP_HEAD_ID),
        TP_HEAD_VERS_ITEM_USER_ID       (GloTpHeadVersionItemDO.COLUMN.USER_ID),
        TP_HEAD_VERS_ITEM_WDUP_POS_ID   (GloTpHeadVersionItemDO.COLUMN.WDUP_POS_ID),
        /**
         * This head column is declared after the version item columns, so its ordinal does not
         * follow the table grouping of the constants above.
         */
        TP_HEAD_WDUP_ID                 (GloTpHeadDO.COLUMN.WDUP_ID);
        
        
        /**
         * Delegate that every metadata method forwards to. It is set once by the constructor and
         * is never null for the declared constants, because each passes a constant of a data
         * object enum.
         */
        ColumnInfo ci;

        /**
         * Enum constructors run once per constant during class initialisation, so each delegate is
         * fixed for the life of the class.
         */
        COLUMN(ColumnInfo e){
            this.ci = e;
        }

        /**
         * Reports the source column's declared type, not the getter's return type. For
         * TP_HEAD_TP_TYPE this is the metadata of the stored flag column, while the getter returns
         * a TPTYPE enum.
         */
        @Override
        public Class getType(){
            return this.ci.getType();
        }

        /**
         * Maximum length comes from the source table's column metadata. This join does not
         * constrain or recompute it.
         */
        @Override
        public int getMaxLength(){
            return this.ci.getMaxLength();
        }

        /**
         * Builds a display label. A positive resource id is resolved through the shared
         * ResourcePool singleton, so the label follows its loaded strings. A zero or negative id
         * falls back to the constant name, for example "RC_REV_RC_ID". Because the label can
         * change at runtime, code that needs a stable key should use name(), not toString().
         */
        @Override
        public String toString(){
            if (this.getResourceId() > 0){
                return ResourcePool.getInstance().getString(this.getResourceId());
            } else {
                return this.name();
            }
        }

        /**
         * Nullability is that of the source column in its own table. It does not reflect whether
         * the join can produce rows with that column empty.
         */
        @Override
        public boolean isNullable(){
            return this.ci.isNullable();
        }

        /**
         * Drives the branch in toString. A value of zero or below means no localised label exists,
         * and the constant name is shown instead.
         */
        @Override
        public int getResourceId(){
            return this.ci.getResourceId();
        }

    }


    // Changing this value makes instances serialised under the old value unreadable by standard
    // Java deserialisation.
    private static final long serialVersionUID = 969041588L;
    // In every @Column here, name is the column label in the join result and equals the COLUMN
    // constant name. table is the join alias from @Join, and columnDefinition is the column in
    // that aliased table. For example, this field reads ACTIV from the alias RC_REV, which is
    // GLO.RC_REVISION.
    @Column(name = "RC_REV_ACTIV", table = "RC_REV", columnDefinition = "ACTIV")
    private String rcRevActiv;
    @Column(name = "RC_REV_ARCHIV_STAMP", table = "RC_REV", columnDefinition = "ARCHIV_STAMP")
    private Date rcRevArchivStamp;
    @Column(name = "RC_REV_CHECKOUT_CHANGES", table = "RC_REV", columnDefinition = "CHECKOUT_CHANGES")
    private Integer rcRevCheckoutChanges;
    @Column(name = "RC_REV_CHECKOUT_DATE", table = "RC_REV", columnDefinition = "CHECKOUT_DATE")
    private Date rcRevCheckoutDate;
    @Column(name = "RC_REV_CHECKOUT_USER_ID", table = "RC_REV", columnDefinition = "CHECKOUT_USER_ID")
    private String rcRevCheckoutUserId;
    @Column(name = "RC_REV_CLEANUP_MODE", table = "RC_REV", columnDefinition = "CLEANUP_MODE")
    private Integer rcRevCleanupMode;
    @Column(name = "RC_REV_CREATED", table = "RC_REV", columnDefinition = "CREATED")
    private Date rcRevCreated;
    @Column(name = "RC_REV_DEPARTMENT_CODE", table = "RC_REV", columnDefinition = "DEPARTMENT_CODE")
    private Long rcRevDepartmentCode;
    @Column(name = "RC_REV_GROUPID", table = "RC_REV", columnDefinition = "GROUPID")
    private Long rcRevGroupid;
    @Column(name = "RC_REV_GROUPPATH", table = "RC_REV", columnDefinition = "GROUPPATH")
    private String rcRevGrouppath;
    @Column(name = "RC_REV_RC_CHANGE_NOTES", table = "RC_REV", columnDefinition = "RC_CHANGE_NOTES")
    private String rcRevRcChangeNotes;
    @Column(name = "RC_REV_RC_COMMENT", table = "RC_REV", columnDefinition = "RC_COMMENT")
    private String rcRevRcComment;
    @Column(name = "RC_REV_RC_DATE", table = "RC_REV", columnDefinition = "RC_DATE")
    private Date rcRevRcDate;
    @Column(name = "RC_REV_RC_FIRST_USE_DATE", table = "RC_REV", columnDefinition = "RC_FIRST_USE_DATE")
    private Date rcRevRcFirstUseDate;
    @Column(name = "RC_REV_RC_ID", table = "RC_REV", columnDefinition = "RC_ID")
    private Long rcRevRcId;
    // The revision number is held as a Double, unlike the integral id columns around it, so
    // comparisons should allow for floating-point values.
    @Column(name = "RC_REV_RC_REV", table = "RC_REV", columnDefinition = "RC_REV")
    private Double rcRevRcRev;
    // By the second join condition, this value equals tpHeadVersItemRcRevId in every row.
    @Column(name = "RC_REV_RC_REV_ID", table = "RC_REV", columnDefinition = "RC_REV_ID")
    private Long rcRevRcRevId;
    @Column(name = "RC_REV_RC_STATUS_CODE", table = "RC_REV", columnDefinition = "RC_STATUS_CODE")
    private Long rcRevRcStatusCode;
    @Column(name = "RC_REV_SAMPLE_DEFINITION_ID", table = "RC_REV", columnDefinition = "SAMPLE_DEFINITION_ID")
    private Long rcRevSampleDefinitionId;
    @Column(name = "RC_REV_STAMP", table = "RC_REV", columnDefinition = "STAMP")
    private Date rcRevStamp;
    // The revision's own TP_HEAD_ID is not used by either join condition, so nothing here forces
    // it to match tpHeadId.
    @Column(name = "RC_REV_TP_HEAD_ID", table = "RC_REV", columnDefinition = "TP_HEAD_ID")
    private Long rcRevTpHeadId;
    // The user id is a String on the revision, but a Long on the head and on the version item, so
    // the three user columns cannot be compared directly.
    @Column(name = "RC_REV_USER_ID", table = "RC_REV", columnDefinition = "USER_ID")
    private String rcRevUserId;
    @Column(name = "RC_REV_VALID_FROM", table = "RC_REV", columnDefinition = "VALID_FROM")
    private Date rcRevValidFrom;
    @Column(name = "RC_REV_VALID_TO", table = "RC_REV", columnDefinition = "VALID_TO")
    private Date rcRevValidTo;
    @Column(name = "RC_REV_VERSION", table = "RC_REV", columnDefinition = "VERSION")
    private Integer rcRevVersion;
    @Column(name = "RC_REV_WF_PROCESS_ID", table = "RC_REV", columnDefinition = "WF_PROCESS_ID")
    private Long rcRevWfProcessId;
    @Column(name = "RC_REV_WF_RELEASED_DATE", table = "RC_REV", columnDefinition = "WF_RELEASED_DATE")
    private Date rcRevWfReleasedDate;
    @Column(name = "RC_REV_WF_STATE", table = "RC_REV", columnDefinition = "WF_STATE")
    private Integer rcRevWfState;
    @Column(name = "RC_REV_TP_CRITERION_GROUP_ID", table = "RC_REV", columnDefinition = "TP_CRITERION_GROUP_ID")
    private Long rcRevTpCriterionGroupId;
    // By the first join condition, this value equals tpHeadVersItemHeadVersion in every row
    // returned.
    @Column(name = "TP_HEAD_ACTIVE_VERSION", table = "TP_HEAD", columnDefinition = "ACTIVE_VERSION")
    private Integer tpHeadActiveVersion;
    @Column(name = "TP_HEAD_A_NAME", table = "TP_HEAD", columnDefinition = "A_NAME")
    private String tpHeadAName;
    @Column(name = "TP_HEAD_CHARGE_NR", table = "TP_HEAD", columnDefinition = "CHARGE_NR")
    private Long tpHeadChargeNr;
    @Column(name = "TP_HEAD_CREATED", table = "TP_HEAD", columnDefinition = "CREATED")
    private Date tpHeadCreated;
    @Column(name = "TP_HEAD_DESCRIPTION", table = "TP_HEAD", columnDefinition = "DESCRIPTION")
    private String tpHeadDescription;
    @Column(name = "TP_HEAD_ERP_TP_NUMBER", table = "TP_HEAD", columnDefinition = "ERP_TP_NUMBER")
    private String tpHeadErpTpNumber;
    // By the first join condition, this value equals tpHeadVersItemTpHeadId in every row. One head
    // appears in as many rows as its active version has items.
    @Column(name = "TP_HEAD_ID", table = "TP_HEAD", columnDefinition = "ID")
    private Long tpHeadId;
    @Column(name = "TP_HEAD_OBJECT_ID", table = "TP_HEAD", columnDefinition = "OBJECT_ID")
    private Long tpHeadObjectId;
    @Column(name = "TP_HEAD_PLANT_ID", table = "TP_HEAD", columnDefinition = "PLANT_ID")
    private Long tpHeadPlantId;
    @Column(name = "TP_HEAD_STAMP", table = "TP_HEAD", columnDefinition = "STAMP")
    private Date tpHeadStamp;
    @Column(name = "TP_HEAD_TP_ALTERNATIVE_ID", table = "TP_HEAD", columnDefinition = "TP_ALTERNATIVE_ID")
    private Long tpHeadTpAlternativeId;
    @Column(name = "TP_HEAD_TP_TXT_ID", table = "TP_HEAD", columnDefinition = "TP_TXT_ID")
    private Long tpHeadTpTxtId;
    // Stored as the raw flag string, and only exposed after conversion by getTpHeadTpType.
    @Column(name = "TP_HEAD_TP_TYPE", table = "TP_HEAD", columnDefinition = "TP_TYPE")
    private String tpHeadTpType;
    @Column(name = "TP_HEAD_USER_ID", table = "TP_HEAD", columnDefinition = "USER_ID")
    private Long tpHeadUserId;
    // This field and the following fields with the TP_HEAD_VERS_ITEM prefix come from the version
    // item joined for the head's active version. Each row therefore carries exactly one item.
    @Column(name = "TP_HEAD_VERS_ITEM_AS_NR", table = "TP_HEAD_VERS_ITEM", columnDefinition = "AS_NR")
    private Integer tpHeadVersItemAsNr;
    @Column(name = "TP_HEAD_VERS_ITEM_AVO", table = "TP_HEAD_VERS_ITEM", columnDefinition = "AVO")
    private Long tpHeadVersItemAvo;
    @Column(name = "TP_HEAD_VERS_ITEM_CREATED", table = "TP_HEAD_VERS_ITEM", columnDefinition = "CREATED")
    private Date tpHeadVersItemCreated;
    @Column(name = "TP_HEAD_VERS_ITEM_HEAD_VERSION", table = "TP_HEAD_VERS_ITEM", columnDefinition = "TP_HEAD_VERSION")
    private Integer tpHeadVersItemHeadVersion;
    @Column(name = "TP_HEAD_VERS_ITEM_KAP_ID", table = "TP_HEAD_VERS_ITEM", columnDefinition = "KAP_ID")
    private Long tpHeadVersItemKapId;
    @Column(name = "TP_HEAD_VERS_ITEM_PVO_NAME", table = "TP_HEAD_VERS_ITEM", columnDefinition = "PVO_NAME")
    private String tpHeadVersItemPvoName;
    @Column(name = "TP_HEAD_VERS_ITEM_RC_REV_ID", table = "TP_HEAD_VERS_ITEM", columnDefinition = "RC_REV_ID")
    private Long tpHeadVersItemRcRevId;
    @Column(name = "TP_HEAD_VERS_ITEM_STAMP", table = "TP_HEAD_VERS_ITEM", columnDefinition = "STAMP")
    private Date tpHeadVersItemStamp;
    @Column(name = "TP_HEAD_VERS_ITEM_TP_HEAD_ID", table = "TP_HEAD_VERS_ITEM", columnDefinition = "TP_HEAD_ID")
    private Long tpHeadVersItemTpHeadId;
    @Column(name = "TP_HEAD_VERS_ITEM_USER_ID", table = "TP_HEAD_VERS_ITEM", columnDefinition = "USER_ID")
    private Long tpHeadVersItemUserId;
    @Column(name = "TP_HEAD_VERS_ITEM_WDUP_POS_ID", table = "TP_HEAD_VERS_ITEM", columnDefinition = "WDUP_POS_ID")
    private Long tpHeadVersItemWdupPosId;
    // Although it is declared after the item fields, this column is read from the TP_HEAD alias.
    @Column(name = "TP_HEAD_WDUP_ID", table = "TP_HEAD", columnDefinition = "WDUP_ID")
    private Long tpHeadWdupId;

    // Leaves every field null. No values are assigned anywhere in this class, so an instance built
    // with this constructor and not populated elsewhere returns null from every plain getter.
    public PvoRecipeJoin() {
    }

    // Every getter except getTpHeadTpType returns its field as stored, with no conversion or
    // defaulting, so nulls from the join reach the caller unchanged.
    public String getRcRevActiv() {
        return this.rcRevActiv;
    }

    public Date getRcRevArchivStamp() {
        return this.rcRevArchivStamp;
    }

    public Integer getRcRevCheckoutChanges() {
        return this.rcRevCheckoutChanges;
    }

    public Date getRcRevCheckoutDate() {
        return this.rcRevCheckoutDate;
    }

    public String getRcRevCheckoutUserId() {
        return this.rcRevCheckoutUserId;
    }

    public Integer getRcRevCleanupMode() {
        return this.rcRevCleanupMode;
    }

    public Date getRcRevCreated() {
        return this.rcRevCreated;
    }

    public Long getRcRevDepartmentCode() {
        return this.rcRevDepartmentCode;
    }

    public Long getRcRevGroupid() {
        return this.rcRevGroupid;
    }

    public String getRcRevGrouppath() {
        return this.rcRevGrouppath;
    }

    public String getRcRevRcChangeNotes() {
        return this.rcRevRcChangeNotes;
    }

    public String getRcRevRcComment() {
        return this.rcRevRcComment;
    }

    public Date getRcRevRcDate() {
        return this.rcRevRcDate;
    }

    public Date getRcRevRcFirstUseDate() {
        return this.rcRevRcFirstUseDate;
    }

    public Long getRcRevRcId() {
        return this.rcRevRcId;
    }

    // Returns the revision number as the Double held in the field.
    public Double getRcRevRcRev() {
        return this.rcRevRcRev;
    }

    public Long getRcRevRcRevId() {
        return this.rcRevRcRevId;
    }

    public Long getRcRevRcStatusCode() {
        return this.rcRevRcStatusCode;
    }

    public Long getRcRevSampleDefinitionId() {
        return this.rcRevSampleDefinitionId;
    }

    public Date getRcRevStamp() {
        return this.rcRevStamp;
    }

    public Long getRcRevTpHeadId() {
        return this.rcRevTpHeadId;
    }

    public String getRcRevUserId() {
        return this.rcRevUserId;
    }

    public Date getRcRevValidFrom() {
        return this.rcRevValidFrom;
    }

    public Date getRcRevValidTo() {
        return this.rcRevValidTo;
    }

    public Integer getRcRevVersion() {
        return this.rcRevVersion;
    }

    public Long getRcRevWfProcessId() {
        return this.rcRevWfProcessId;
    }

    public Date getRcRevWfReleasedDate() {
        return this.rcRevWfReleasedDate;
    }

    public Integer getRcRevWfState() {
        return this.rcRevWfState;
    }

    public Long getRcRevTpCriterionGroupId() {
        return this.rcRevTpCriterionGroupId;
    }

    public Integer getTpHeadActiveVersion() {
        return this.tpHeadActiveVersion;
    }

    public String getTpHeadAName() {
        return this.tpHeadAName;
    }

    public Long getTpHeadChargeNr() {
        return this.tpHeadChargeNr;
    }

    public Date getTpHeadCreated() {
        return this.tpHeadCreated;
    }

    public String getTpHeadDescription() {
        return this.tpHeadDescription;
    }

    public String getTpHeadErpTpNumber() {
        return this.tpHeadErpTpNumber;
    }

    // Returns the base-table id. Several rows can share it, one per active-version item.
    public Long getTpHeadId() {
        return this.tpHeadId;
    }

    public Long getTpHeadObjectId() {
        return this.tpHeadObjectId;
    }

    public Long getTpHeadPlantId() {
        return this.tpHeadPlantId;
    }

    public Date getTpHeadStamp() {
        return this.tpHeadStamp;
    }

    public Long getTpHeadTpAlternativeId() {
        return this.tpHeadTpAlternativeId;
    }

    public Long getTpHeadTpTxtId() {
        return this.tpHeadTpTxtId;
    }

    // Converts the stored flag on every call through TPTYPE.getForFlag, so the result depends
    // entirely on that lookup. The raw string is not available through this class.
    public GloTpaParamDO.TPTYPE getTpHeadTpType() {
        return GloTpaParamDO.TPTYPE.getForFlag(this.tpHeadTpType);
    }

    public Long getTpHeadUserId() {
        return this.tpHeadUserId;
    }

    public Integer getTpHeadVersItemAsNr() {
        return this.tpHeadVersItemAsNr;
    }

    public Long getTpHeadVersItemAvo() {
        return this.tpHeadVersItemAvo;
    }

    public Date getTpHeadVersItemCreated() {
        return this.tpHeadVersItemCreated;
    }

    // Within one row this matches getTpHeadActiveVersion, because the join selects only
    // active-version items.
    public Integer getTpHeadVersItemHeadVersion() {
        return this.tpHeadVersItemHeadVersion;
    }

    public Long getTpHeadVersItemKapId() {
        return this.tpHeadVersItemKapId;
    }

    public String getTpHeadVersItemPvoName() {
        return this.tpHeadVersItemPvoName;
    }

    // Within one row this matches getRcRevRcRevId, because the second join links the item to its
    // revision on this id.
    public Long getTpHeadVersItemRcRevId() {
        return this.tpHeadVersItemRcRevId;
    }

    public Date getTpHeadVersItemStamp() {
        return this.tpHeadVersItemStamp;
    }

    public Long getTpHeadVersItemTpHeadId() {
        return this.tpHeadVersItemTpHeadId;
    }

    public Long getTpHeadVersItemUserId() {
        return this.tpHeadVersItemUserId;
    }

    public Long getTpHeadVersItemWdupPosId() {
        return this.tpHeadVersItemWdupPosId;
    }

    public Long getTpHeadWdupId() {
        return this.tpHeadWdupId;
    }

    // Formatting is delegated to DataObjectUtility with the flag true. The output format is
    // therefore defined there, not in this class.
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
