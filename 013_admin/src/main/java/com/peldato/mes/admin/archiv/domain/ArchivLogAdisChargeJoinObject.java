/*
 * Maps one row of a join that starts at an archiving log task in BDE.ARCHIV_LOG_TASK and adds four
 * more rows to it: the task's charge, its archiving policy, the article record linked to that
 * charge, and that article's group. Each private field is bound by @Column to a result column and
 * its source table. The nested COLUMN enum gives every exposed column a descriptor that passes
 * type, length, nullability and resource id through to the matching column of the underlying
 * entity class. Getters return the stored values unchanged, except three that turn stored integer
 * flags into enums of BdeArchivLogTaskDO.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivLogTaskDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * The joins are listed so that each condition names only tables already introduced. CHARGE and
 * ARCHIV_POLICY hang off the base task row, ADIS hangs off CHARGE through OBJECT_ID, and ARTGRP
 * hangs off ADIS through ARTGRP_ID. For example, a task with ARCHIV_CHARGE_NR 5 reaches its
 * article group only through CHARGE row 5, then that charge's OBJECT_ID in ADIS, then that
 * article's ARTGRP_ID. Moving ADIS ahead of CHARGE, or ARTGRP ahead of ADIS, would make a
 * condition refer to a table not yet joined.
 */
@Join(baseTable = @JoinBaseTable(name = "ARCHIV_LOG_TASK", schema = "BDE")
        , joinTables = {
        @JoinTableInfo(name = "CHARGE", schema = "BDE"
                , condition = "ARCHIV_LOG_TASK.ARCHIV_CHARGE_NR = CHARGE.CHARGE_NR")
        , @JoinTableInfo(name = "ARCHIV_POLICY", schema = "BDE"
                , condition = "ARCHIV_LOG_TASK.ARCHIV_POLICY_ID = ARCHIV_POLICY.ID")
        , @JoinTableInfo(name = "ADIS", schema = "GLO"
                , condition = "CHARGE.OBJECT_ID = ADIS.OBJECT_ID")
        , @JoinTableInfo(name = "ARTGRP", schema = "GLO"
                , condition = "ADIS.ARTGRP_ID = ARTGRP.ARTGRP_ID")
})
public class ArchivLogAdisChargeJoinObject implements Serializable, DO {

    // Join key into CHARGE, matched against CHARGE.CHARGE_NR by the @Join condition, so the
    // charge, article and article group fields all depend on it. Its result name equals the plain
    // column name, so it needs no columnDefinition.
    @Column(name = "ARCHIV_CHARGE_NR", table = "ARCHIV_LOG_TASK")
    private Long archivChargeNr;
    // Base-table fields whose result names carry the ARCHIV_LOG_TASK_ prefix keep the bare table
    // column in columnDefinition; here ARCHIV_LOG_TASK_ARCHIV_LOG_ID pairs with ARCHIV_LOG_ID.
    // When renaming, keep both attributes in step with the matching COLUMN constant.
    @Column(name = "ARCHIV_LOG_TASK_ARCHIV_LOG_ID", table = "ARCHIV_LOG_TASK", columnDefinition = "ARCHIV_LOG_ID")
    private Long archivLogTaskArchivLogId;
    // Holds the raw Integer flag. getArchivLogTaskArchivSource converts it to
    // BdeArchivLogTaskDO.ARCHIVSOURCE on every call, so this field and its getter have different
    // types.
    @Column(name = "ARCHIV_LOG_TASK_ARCHIV_SOURCE", table = "ARCHIV_LOG_TASK", columnDefinition = "ARCHIV_SOURCE")
    private Integer archivLogTaskArchivSource;
    @Column(name = "ARCHIV_LOG_TASK_ARCHIV_WERK_ID", table = "ARCHIV_LOG_TASK", columnDefinition = "ARCHIV_WERK_ID")
    private Long archivLogTaskArchivWerkId;
    // The CNT_ fields hold per-task counters as boxed Integer. A field never filled stays null, so
    // callers must check for null before unboxing, adding or comparing them.
    @Column(name = "ARCHIV_LOG_TASK_CNT_BOM_HEAD", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_BOM_HEAD")
    private Integer archivLogTaskCntBomHead;
    @Column(name = "ARCHIV_LOG_TASK_CNT_BOM_POS", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_BOM_POS")
    private Integer archivLogTaskCntBomPos;
    @Column(name = "ARCHIV_LOG_TASK_CNT_CONTAINER", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_CONTAINER")
    private Integer archivLogTaskCntContainer;
    @Column(name = "ARCHIV_LOG_TASK_CNT_DEL_SETUP", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_DEL_SETUP")
    private Integer archivLogTaskCntDelSetup;
    @Column(name = "ARCHIV_LOG_TASK_CNT_DEL_UPLOAD", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_DEL_UPLOAD")
    private Integer archivLogTaskCntDelUpload;
    @Column(name = "ARCHIV_LOG_TASK_CNT_FAILURE", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_FAILURE")
    private Integer archivLogTaskCntFailure;
    @Column(name = "ARCHIV_LOG_TASK_CNT_ICT_TXT", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_ICT_TXT")
    private Integer archivLogTaskCntIctTxt;
    @Column(name = "ARCHIV_LOG_TASK_CNT_MESSDAT", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_MESSDAT")
    private Integer archivLogTaskCntMessdat;
    @Column(name = "ARCHIV_LOG_TASK_CNT_MESSDATREF", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_MESSDATREF")
    private Integer archivLogTaskCntMessdatref;
    @Column(name = "ARCHIV_LOG_TASK_CNT_PART", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_PART")
    private Integer archivLogTaskCntPart;
    @Column(name = "ARCHIV_LOG_TASK_CNT_RECIPE", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_RECIPE")
    private Integer archivLogTaskCntRecipe;
    @Column(name = "ARCHIV_LOG_TASK_CNT_SERIALUNIT", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_SERIALUNIT")
    private Integer archivLogTaskCntSerialunit;
    @Column(name = "ARCHIV_LOG_TASK_CNT_SETUP", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_SETUP")
    private Integer archivLogTaskCntSetup;
    @Column(name = "ARCHIV_LOG_TASK_CNT_SHIPLOT", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_SHIPLOT")
    private Integer archivLogTaskCntShiplot;
    @Column(name = "ARCHIV_LOG_TASK_CNT_UPLOAD", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_UPLOAD")
    private Integer archivLogTaskCntUpload;
    @Column(name = "ARCHIV_LOG_TASK_CNT_WORKORDER", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_WORKORDER")
    private Integer archivLogTaskCntWorkorder;
    @Column(name = "ARCHIV_LOG_TASK_CNT_WP_HEAD", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_WP_HEAD")
    private Integer archivLogTaskCntWpHead;
    @Column(name = "ARCHIV_LOG_TASK_CNT_WP_POS", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_WP_POS")
    private Integer archivLogTaskCntWpPos;
    // Held as Double rather than Integer like the counters, so a fractional value such as 1.5
    // survives intact.
    @Column(name = "ARCHIV_LOG_TASK_ELAPSED_SEC", table = "ARCHIV_LOG_TASK", columnDefinition = "ELAPSED_SEC")
    private Double archivLogTaskElapsedSec;
    // The task row's own ID column, read under the alias ARCHIV_LOG_TASK_ID. It is separate from
    // archivLogTaskArchivLogId and from the join keys archivChargeNr and archivPolicyId.
    @Column(name = "ARCHIV_LOG_TASK_ID", table = "ARCHIV_LOG_TASK", columnDefinition = "ID")
    private Long archivLogTaskId;
    @Column(name = "ARCHIV_LOG_TASK_SEQ_NO", table = "ARCHIV_LOG_TASK", columnDefinition = "SEQ_NO")
    private Integer archivLogTaskSeqNo;
    @Column(name = "ARCHIV_LOG_TASK_STAMP", table = "ARCHIV_LOG_TASK", columnDefinition = "STAMP")
    private Date archivLogTaskStamp;
    // Raw flag behind getArchivLogTaskTaskAborted, which maps it through TASKABORTED.getForFlag.
    @Column(name = "ARCHIV_LOG_TASK_TASK_ABORTED", table = "ARCHIV_LOG_TASK", columnDefinition = "TASK_ABORTED")
    private Integer archivLogTaskTaskAborted;
    @Column(name = "ARCHIV_LOG_TASK_TASK_END", table = "ARCHIV_LOG_TASK", columnDefinition = "TASK_END")
    private Date archivLogTaskTaskEnd;
    // Raw flag behind getArchivLogTaskTaskMode, which maps it through TASKMODE.getForFlag.
    @Column(name = "ARCHIV_LOG_TASK_TASK_MODE", table = "ARCHIV_LOG_TASK", columnDefinition = "TASK_MODE")
    private Integer archivLogTaskTaskMode;
    // The Java name carries the archivLogTask prefix, but the result name and columnDefinition are
    // both the bare CNT_ICTTXT_LINES. When tracing this value, search by the column name, not by
    // the field name.
    @Column(name = "CNT_ICTTXT_LINES", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_ICTTXT_LINES")
    private Integer archivLogTaskCntIctTxtLines;
    @Column(name = "ARCHIV_LOG_TASK_TASK_NAME", table = "ARCHIV_LOG_TASK", columnDefinition = "TASK_NAME")
    private String archivLogTaskTaskName;
    // The Java name spells minArchiveDatRemove, while the column is MIN_ARCHIV_DAT_REMOVE. The
    // COLUMN constant MIN_ARCHIVE_DAT_REMOVE wraps
    // BdeArchivLogTaskDO.COLUMN.MIN_ARCHIV_DAT_REMOVE.
    @Column(name = "MIN_ARCHIV_DAT_REMOVE", table = "ARCHIV_LOG_TASK")
    private Date minArchiveDatRemove;
    @Column(name = "CNT_EQUIPMENT_LOG", table = "ARCHIV_LOG_TASK")
    private Integer cntEquipmentLog;
    @Column(name = "CNT_EQUIPMENT_REF", table = "ARCHIV_LOG_TASK")
    private Integer cntEquipmentRef;
    @Column(name = "ARCHIV_LOG_TASK_TASK_START", table = "ARCHIV_LOG_TASK", columnDefinition = "TASK_START")
    private Date archivLogTaskTaskStart;
    // Join key into ARCHIV_POLICY, matched against ARCHIV_POLICY.ID; policyName is read from the
    // policy row it selects.
    @Column(name = "ARCHIV_POLICY_ID", table = "ARCHIV_LOG_TASK")
    private Long archivPolicyId;
    @Column(name = "CNT_CONTAINER_ATTRIB", table = "ARCHIV_LOG_TASK")
    private Integer cntContainerAttrib;
    @Column(name = "CNT_DELMARK_SNR", table = "ARCHIV_LOG_TASK")
    private Integer cntDelmarkSnr;
    @Column(name = "CNT_DEL_FAILURE", table = "ARCHIV_LOG_TASK")
    private Integer cntDelFailure;
    @Column(name = "CNT_DEL_ICTTXT_LINES", table = "ARCHIV_LOG_TASK")
    private Integer cntDelIcttxtLines;
    @Column(name = "CNT_DEL_ICT_TXT", table = "ARCHIV_LOG_TASK")
    private Integer cntDelIctTxt;
    @Column(name = "CNT_DEL_MERGE_SNR", table = "ARCHIV_LOG_TASK")
    private Integer cntDelMergeSnr;
    @Column(name = "CNT_DEL_MESSDAT", table = "ARCHIV_LOG_TASK")
    private Integer cntDelMessdat;
    @Column(name = "CNT_DEL_MESSDATREF", table = "ARCHIV_LOG_TASK")
    private Integer cntDelMessdatref;
    // The result name here is the prefixed ARCHIV_LOG_TASK_CNT_BOM_WO_POS, while the matching
    // COLUMN constant is the bare CNT_BOM_WO_POS.
    @Column(name = "ARCHIV_LOG_TASK_CNT_BOM_WO_POS", table = "ARCHIV_LOG_TASK", columnDefinition = "CNT_BOM_WO_POS")
    private Integer archivLogTaskCntBomWoPos;
    @Column(name = "CNT_DEL_MESSDAT_BCK", table = "ARCHIV_LOG_TASK")
    private Integer cntDelMessdatBck;
    @Column(name = "CNT_DEL_EQUIPMENT_LOG", table = "ARCHIV_LOG_TASK")
    private Integer cntDelEquipmentLog;
    @Column(name = "CNT_DEL_PSEUDO_FAIL", table = "ARCHIV_LOG_TASK")
    private Integer cntDelPseudoFail;
    @Column(name = "CNT_DEL_SERIALUNIT", table = "ARCHIV_LOG_TASK")
    private Integer cntDelSerialunit;
    @Column(name = "CNT_DEL_SNR_ATTRIB", table = "ARCHIV_LOG_TASK")
    private Integer cntDelSnrAttrib;
    @Column(name = "CNT_DEL_SNR_LOCK", table = "ARCHIV_LOG_TASK")
    private Integer cntDelSnrLock;
    @Column(name = "CNT_DEL_SNR_LOG", table = "ARCHIV_LOG_TASK")
    private Integer cntDelSnrLog;
    @Column(name = "CNT_DUPLICATED_MESSDAT", table = "ARCHIV_LOG_TASK")
    private Integer cntDuplicatedMessdat;
    @Column(name = "CNT_ERROR_ARCHIV_SNR", table = "ARCHIV_LOG_TASK")
    private Integer cntErrorArchivSnr;
    @Column(name = "CNT_IGNORE_MESSDAT", table = "ARCHIV_LOG_TASK")
    private Integer cntIgnoreMessdat;
    @Column(name = "CNT_MERGE_SERIALUNIT", table = "ARCHIV_LOG_TASK")
    private Integer cntMergeSerialunit;
    @Column(name = "CNT_MERGE_WORKORDER", table = "ARCHIV_LOG_TASK")
    private Integer cntMergeWorkorder;
    @Column(name = "CNT_MESSDAT_BCK", table = "ARCHIV_LOG_TASK")
    private Integer cntMessdatBck;
    @Column(name = "CNT_PSEUDO_FAILURE", table = "ARCHIV_LOG_TASK")
    private Integer cntPseudoFailure;
    @Column(name = "CNT_RECIPE_DATA", table = "ARCHIV_LOG_TASK")
    private Integer cntRecipeData;
    @Column(name = "CNT_SERIALUNIT_ATTRIB", table = "ARCHIV_LOG_TASK")
    private Integer cntSerialunitAttrib;
    @Column(name = "CNT_SERIALUNIT_LOCK", table = "ARCHIV_LOG_TASK")
    private Integer cntSerialunitLock;
    @Column(name = "CNT_SERIALUNIT_LOG", table = "ARCHIV_LOG_TASK")
    private Integer cntSerialunitLog;
    @Column(name = "CNT_SETUP_CHANGE", table = "ARCHIV_LOG_TASK")
    private Integer cntSetupChange;
    @Column(name = "CNT_SNR_NOT_USED", table = "ARCHIV_LOG_TASK")
    private Integer cntSnrNotUsed;
    @Column(name = "CNT_WORKORDER_ATTRIB", table = "ARCHIV_LOG_TASK")
    private Integer cntWorkorderAttrib;
    // Free-text result of the task. Apart from the task name, it is the only String field read
    // from the base table.
    @Column(name = "TASK_RESULT_MSG", table = "ARCHIV_LOG_TASK")
    private String taskResultMsg;
    // The fields from here on come from joined tables, not ARCHIV_LOG_TASK. Each table attribute
    // must name a table listed in @Join.
    @Column(name = "POLICY_NAME", table = "ARCHIV_POLICY")
    private String policyName;
    // Charge description and extension, read from the CHARGE row that archivChargeNr selects.
    @Column(name = "CHARGE_BEZ", table = "CHARGE")
    private String chargeBez;
    @Column(name = "CHARGE_EXT", table = "CHARGE")
    private String chargeExt;
    // Article fields from ADIS. ADIS is reached only through CHARGE.OBJECT_ID, so these values
    // depend on the charge row as well as on the task.
    @Column(name = "ARTBEZ", table = "ADIS")
    private String artbez;
    @Column(name = "ARTIKEL", table = "ADIS")
    private String artikel;
    // Article group code and description from ARTGRP, the last link of the chain from task to
    // CHARGE to ADIS to ARTGRP.
    @Column(name = "ARTGRP", table = "ARTGRP")
    private String artgrp;
    @Column(name = "BEZEICHNUNG", table = "ARTGRP")
    private String bezeichnung;

    // Lists the columns this join exposes, each bound to the ColumnInfo of the entity the column
    // comes from, so type, length, nullability and label are defined in one place. The constants
    // follow their own order, not the field order: CNT_ICTTXT_LINES sits among the CNT_ constants
    // here, while its field comes after the task-mode field. Code that relies on ordinal() or on
    // the order of values() sees this enum's order.
    public enum COLUMN implements ColumnInfo {

        /**
         * Base-table constants wrap a BdeArchivLogTaskDO.COLUMN, and joined ones wrap a descriptor
         * from BdeArchivPolicyDO, BdeChargeDO, GloAdisDO or GloArtgrpDO. A new field needs its own
         * constant here carrying the source descriptor, or this enum offers no metadata for it.
         */
        ARCHIV_CHARGE_NR(BdeArchivLogTaskDO.COLUMN.ARCHIV_CHARGE_NR)
        , ARCHIV_LOG_TASK_ARCHIV_LOG_ID(BdeArchivLogTaskDO.COLUMN.ARCHIV_LOG_ID)
        , ARCHIV_LOG_TASK_ARCHIV_SOURCE(BdeArchivLogTaskDO.COLUMN.ARCHIV_SOURCE)
        , ARCHIV_LOG_TASK_ARCHIV_WERK_ID(BdeArchivLogTaskDO.COLUMN.ARCHIV_WERK_ID)
        , ARCHIV_LOG_TASK_CNT_BOM_HEAD(BdeArchivLogTaskDO.COLUMN.CNT_BOM_HEAD)
        , ARCHIV_LOG_TASK_CNT_BOM_POS(BdeArchivLogTaskDO.COLUMN.CNT_BOM_POS)
        , ARCHIV_LOG_TASK_CNT_CONTAINER(BdeArchivLogTaskDO.COLUMN.CNT_CONTAINER)
        , ARCHIV_LOG_TASK_CNT_DEL_SETUP(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SETUP)
        , ARCHIV_LOG_TASK_CNT_DEL_UPLOAD(BdeArchivLogTaskDO.COLUMN.CNT_DEL_UPLOAD)
        , ARCHIV_LOG_TASK_CNT_FAILURE(BdeArchivLogTaskDO.COLUMN.CNT_FAILURE)
        , ARCHIV_LOG_TASK_CNT_ICT_TXT(BdeArchivLogTaskDO.COLUMN.CNT_ICT_TXT)
        , ARCHIV_LOG_TASK_CNT_MESSDAT(BdeArchivLogTaskDO.COLUMN.CNT_MESSDAT)
        , ARCHIV_LOG_TASK_CNT_MESSDATREF(BdeArchivLogTaskDO.COLUMN.CNT_MESSDATREF)
        , ARCHIV_LOG_TASK_CNT_PART(BdeArchivLogTaskDO.COLUMN.CNT_PART)
        , ARCHIV_LOG_TASK_CNT_RECIPE(BdeArchivLogTaskDO.COLUMN.CNT_RECIPE)
        , ARCHIV_LOG_TASK_CNT_SERIALUNIT(BdeArchivLogTaskDO.COLUMN.CNT_SERIALUNIT)
        , ARCHIV_LOG_TASK_CNT_SETUP(BdeArchivLogTaskDO.COLUMN.CNT_SETUP)
        , ARCHIV_LOG_TASK_CNT_SHIPLOT(BdeArchivLogTaskDO.COLUMN.CNT_SHIPLOT)
        , ARCHIV_LOG_TASK_CNT_UPLOAD(BdeArchivLogTaskDO.COLUMN.CNT_UPLOAD)
        , ARCHIV_LOG_TASK_CNT_WORKORDER(BdeArchivLogTaskDO.COLUMN.CNT_WORKORDER)
        , ARCHIV_LOG_TASK_CNT_WP_HEAD(BdeArchivLogTaskDO.COLUMN.CNT_WP_HEAD)
        , ARCHIV_LOG_TASK_CNT_WP_POS(BdeArchivLogTaskDO.COLUMN.CNT_WP_POS)
        , ARCHIV_LOG_TASK_ELAPSED_SEC(BdeArchivLogTaskDO.COLUMN.ELAPSED_SEC)
        , ARCHIV_LOG_TASK_ID(BdeArchivLogTaskDO.COLUMN.ID)
        , ARCHIV_LOG_TASK_SEQ_NO(BdeArchivLogTaskDO.COLUMN.SEQ_NO)
        , ARCHIV_LOG_TASK_STAMP(BdeArchivLogTaskDO.COLUMN.STAMP)
        , ARCHIV_LOG_TASK_TASK_ABORTED(BdeArchivLogTaskDO.COLUMN.TASK_ABORTED)
        , ARCHIV_LOG_TASK_TASK_END(BdeArchivLogTaskDO.COLUMN.TASK_END)
        , ARCHIV_LOG_TASK_TASK_MODE(BdeArchivLogTaskDO.COLUMN.TASK_MODE)
        , ARCHIV_LOG_TASK_TASK_NAME(BdeArchivLogTaskDO.COLUMN.TASK_NAME)
        , ARCHIV_LOG_TASK_TASK_START(BdeArchivLogTaskDO.COLUMN.TASK_START)
        , ARCHIV_POLICY_ID(BdeArchivLogTaskDO.COLUMN.ARCHIV_POLICY_ID)
        , CNT_CONTAINER_ATTRIB(BdeArchivLogTaskDO.COLUMN.CNT_CONTAINER_ATTRIB)
        , CNT_DELMARK_SNR(BdeArchivLogTaskDO.COLUMN.CNT_DELMARK_SNR)
        , CNT_DEL_FAILURE(BdeArchivLogTaskDO.COLUMN.CNT_DEL_FAILURE)
        , CNT_DEL_ICTTXT_LINES(BdeArchivLogTaskDO.COLUMN.CNT_DEL_ICTTXT_LINES)
        , CNT_DEL_ICT_TXT(BdeArchivLogTaskDO.COLUMN.CNT_DEL_ICT_TXT)
        , CNT_DEL_MERGE_SNR(BdeArchivLogTaskDO.COLUMN.CNT_DEL_MERGE_SNR)
        , CNT_DEL_MESSDAT(BdeArchivLogTaskDO.COLUMN.CNT_DEL_MESSDAT)
        , CNT_DEL_MESSDATREF(BdeArchivLogTaskDO.COLUMN.CNT_DEL_MESSDATREF)
        , CNT_DEL_MESSDAT_BCK(BdeArchivLogTaskDO.COLUMN.CNT_DEL_MESSDAT_BCK)
        , CNT_DEL_PSEUDO_FAIL(BdeArchivLogTaskDO.COLUMN.CNT_DEL_PSEUDO_FAIL)
        , CNT_DEL_SERIALUNIT(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SERIALUNIT)
        , CNT_DEL_SNR_ATTRIB(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SNR_ATTRIB)
        , CNT_DEL_SNR_LOCK(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SNR_LOCK)
        , CNT_DEL_SNR_LOG(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SNR_LOG)
        , CNT_DUPLICATED_MESSDAT(BdeArchivLogTaskDO.COLUMN.CNT_DUPLICATED_MESSDAT)
        , CNT_ERROR_ARCHIV_SNR(BdeArchivLogTaskDO.COLUMN.CNT_ERROR_ARCHIV_SNR)
        , CNT_ICTTXT_LINES(BdeArchivLogTaskDO.COLUMN.CNT_ICTTXT_LINES)
        , CNT_IGNORE_MESSDAT(BdeArchivLogTaskDO.COLUMN.CNT_IGNORE_MESSDAT)
        , CNT_MERGE_SERIALUNIT(BdeArchivLogTaskDO.COLUMN.CNT_MERGE_SERIALUNIT)
        , CNT_MERGE_WORKORDER(BdeArchivLogTaskDO.COLUMN.CNT_MERGE_WORKORDER)
        , CNT_MESSDAT_BCK(BdeArchivLogTaskDO.COLUMN.CNT_MESSDAT_BCK)
        , CNT_PSEUDO_FAILURE(BdeArchivLogTaskDO.COLUMN.CNT_PSEUDO_FAILURE)
        , CNT_RECIPE_DATA(BdeArchivLogTaskDO.COLUMN.CNT_RECIPE_DATA)
        , CNT_SERIALUNIT_ATTRIB(BdeArchivLogTaskDO.COLUMN.CNT_SERIALUNIT_ATTRIB)
        , CNT_SERIALUNIT_LOCK(BdeArchivLogTaskDO.COLUMN.CNT_SERIALUNIT_LOCK)
        , CNT_SERIALUNIT_LOG(BdeArchivLogTaskDO.COLUMN.CNT_SERIALUNIT_LOG)
        , CNT_SETUP_CHANGE(BdeArchivLogTaskDO.COLUMN.CNT_SETUP_CHANGE)
        , CNT_SNR_NOT_USED(BdeArchivLogTaskDO.COLUMN.CNT_SNR_NOT_USED)
        , CNT_WORKORDER_ATTRIB(BdeArchivLogTaskDO.COLUMN.CNT_WORKORDER_ATTRIB)
        , MIN_ARCHIVE_DAT_REMOVE(BdeArchivLogTaskDO.COLUMN.MIN_ARCHIV_DAT_REMOVE)
        , CNT_BOM_WO_POS(BdeArchivLogTaskDO.COLUMN.CNT_BOM_WO_POS)
        , CNT_DEL_EQUIPMENT_LOG(BdeArchivLogTaskDO.COLUMN.CNT_DEL_EQUIPMENT_LOG)
        , CNT_EQUIPMENT_LOG(BdeArchivLogTaskDO.COLUMN.CNT_EQUIPMENT_LOG)
        , CNT_EQUIPMENT_REF(BdeArchivLogTaskDO.COLUMN.CNT_EQUIPMENT_REF)
        , TASK_RESULT_MSG(BdeArchivLogTaskDO.COLUMN.TASK_RESULT_MSG)
        , POLICY_NAME(BdeArchivPolicyDO.COLUMN.POLICY_NAME)
        , CHARGE_BEZ(BdeChargeDO.COLUMN.CHARGE_BEZ)
        , CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT)
        , ARTBEZ(GloAdisDO.COLUMN.ARTBEZ)
        , ARTIKEL(GloAdisDO.COLUMN.ARTIKEL)
        , ARTGRP(GloArtgrpDO.COLUMN.ARTGRP)
        , BEZEICHNUNG(GloArtgrpDO.COLUMN.BEZEICHNUNG)
        ;
        /**
         * Descriptor of the source column, set once by the constructor. Every metadata method
         * below reads through it, and none of them keeps its own copy of a value.
         */
        ColumnInfo ci;

        /**
         * Runs once per constant when the enum is initialised, with the descriptor taken from the
         * underlying entity. A null argument would make every delegating method below throw
         * NullPointerException.
         */
        COLUMN(ColumnInfo e) {
            ci = e;
        }

        /**
         * Returns the Java type the source entity reports for the column, not the type of the
         * field or getter here. For ARCHIV_LOG_TASK_ARCHIV_SOURCE, that is whatever
         * BdeArchivLogTaskDO reports, even though the getter here returns an enum.
         */
        public Class getType() {
            return ci.getType();
        }

        /**
         * Passes on the source column's length limit, so a length change made in the entity shows
         * up here without edits.
         */
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * Returns a localised label when the source column has a positive resource id, and falls
         * back to the constant name otherwise.
         */
        public String toString() {
            // A resource id of 0 or below makes ARTBEZ print as ARTBEZ. A positive id prints
            // whatever ResourcePool holds for that id. The lookup runs on every call, so the label
            // follows the currently loaded resources.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return ci.isNullable();
        }

        /**
         * This id drives the choice made in toString, so a source column without a positive id
         * shows its raw constant name.
         */
        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    // Fixed serialization id. Changing it makes instances serialized earlier unreadable, because
    // Java rejects a stream whose id does not match the class.
    private static final long serialVersionUID = 29324651L;

    /**
     * @return the archivChargeNr. archiv_charge_nr
     */
    public Long getArchivChargeNr() {
        // Returns the stored boxed value as is. It is null until the field is filled, so unboxing
        // it to long needs a check first.
        return archivChargeNr;
    }

    /**
     * @return the archivLogTaskArchivLogId. archiv_log_id
     */
    public Long getArchivLogTaskArchivLogId() {
        return archivLogTaskArchivLogId;
    }

    /**
     * @return the archivLogTaskArchivSource. archiv_source
     */
    public BdeArchivLogTaskDO.ARCHIVSOURCE getArchivLogTaskArchivSource() {
        // Converts the stored integer flag to an ARCHIVSOURCE constant on each call through
        // getForFlag. What comes back for a null field or an unknown flag is decided by
        // getForFlag.
        return BdeArchivLogTaskDO.ARCHIVSOURCE.getForFlag(archivLogTaskArchivSource);

    }

    /**
     * @return the archivLogTaskArchivWerkId. archiv_werk_id
     */
    public Long getArchivLogTaskArchivWerkId() {
        return archivLogTaskArchivWerkId;
    }

    /**
     * @return the archivLogTaskCntBomHead. cnt_bom_head
     */
    public Integer getArchivLogTaskCntBomHead() {
        // Like the other counter getters, this returns the boxed Integer directly with no default,
        // so a missing count arrives as null rather than 0.
        return archivLogTaskCntBomHead;
    }

    /**
     * @return the archivLogTaskCntBomPos. cnt_bom_pos
     */
    public Integer getArchivLogTaskCntBomPos() {
        return archivLogTaskCntBomPos;
    }

    /**
     * @return the archivLogTaskCntContainer. cnt_container
     */
    public Integer getArchivLogTaskCntContainer() {
        return archivLogTaskCntContainer;
    }

    /**
     * @return the archivLogTaskCntDelSetup. cnt_del_setup
     */
    public Integer getArchivLogTaskCntDelSetup() {
        return archivLogTaskCntDelSetup;
    }

    /**
     * @return the archivLogTaskCntDelUpload. cnt_del_upload
     */
    public Integer getArchivLogTaskCntDelUpload() {
        return archivLogTaskCntDelUpload;
    }

    /**
     * @return the archivLogTaskCntFailure. cnt_failure
     */
    public Integer getArchivLogTaskCntFailure() {
        // Returns the boxed count without conversion; summing it with other counters needs a null
        // check per value.
        return archivLogTaskCntFailure;
    }

    /**
     * @return the archivLogTaskCntIctTxt. cnt_ict_txt
     */
    public Integer getArchivLogTaskCntIctTxt() {
        return archivLogTaskCntIctTxt;
    }

    /**
     * @return the archivLogTaskCntMessdat. cnt_messdat
     */
    public Integer getArchivLogTaskCntMessdat() {
        return archivLogTaskCntMessdat;
    }

    /**
     * @return the archivLogTaskCntMessdatref. cnt_messdatref
     */
    public Integer getArchivLogTaskCntMessdatref() {
        return archivLogTaskCntMessdatref;
    }

    /**
     * @return the archivLogTaskCntPart. cnt_part
     */
    public Integer getArchivLogTaskCntPart() {
        return archivLogTaskCntPart;
    }

    /**
     * @return the archivLogTaskCntRecipe. cnt_recipe
     */
    public Integer getArchivLogTaskCntRecipe() {
        return archivLogTaskCntRecipe;
    }

    /**
     * @return the archivLogTaskCntSerialunit. cnt_serialunit
     */
    public Integer getArchivLogTaskCntSerialunit() {
        return archivLogTaskCntSerialunit;
    }

    /**
     * @return the archivLogTaskCntSetup. cnt_setup
     */
    public Integer getArchivLogTaskCntSetup() {
        return archivLogTaskCntSetup;
    }

    /**
     * @return the archivLogTaskCntShiplot. cnt_shiplot
     */
    public Integer getArchivLogTaskCntShiplot() {
        return archivLogTaskCntShiplot;
    }

    /**
     * @return the archivLogTaskCntUpload. cnt_upload
     */
    public Integer getArchivLogTaskCntUpload() {
        return archivLogTaskCntUpload;
    }

    /**
     * @return the archivLogTaskCntWorkorder. cnt_workorder
     */
    public Integer getArchivLogTaskCntWorkorder() {
        return archivLogTaskCntWorkorder;
    }

    /**
     * @return the archivLogTaskCntWpHead. cnt_wp_head
     */
    public Integer getArchivLogTaskCntWpHead() {
        return archivLogTaskCntWpHead;
    }

    /**
     * @return the archivLogTaskCntWpPos. cnt_wp_pos
     */
    public Integer getArchivLogTaskCntWpPos() {
        return archivLogTaskCntWpPos;
    }

    /**
     * @return the archivLogTaskElapsedSec. elapsed_sec
     */
    public Double getArchivLogTaskElapsedSec() {
        // Returns the Double as stored, with no rounding or unit conversion.
        return archivLogTaskElapsedSec;
    }

    /**
     * @return the archivLogTaskId. id
     */
    public Long getArchivLogTaskId() {
        return archivLogTaskId;
    }

    /**
     * @return the archivLogTaskSeqNo. seq_no
     */
    public Integer getArchivLogTaskSeqNo() {
        return archivLogTaskSeqNo;
    }

    /**
     * @return the archivLogTaskStamp. stamp
     */
    public Date getArchivLogTaskStamp() {
        // Returns the stored Date object itself, not a copy, so changing it through the result
        // changes this row's value too.
        return archivLogTaskStamp;
    }

    /**
     * @return the archivLogTaskTaskAborted. task_aborted
     */
    public BdeArchivLogTaskDO.TASKABORTED getArchivLogTaskTaskAborted() {
        // Maps the stored flag through TASKABORTED.getForFlag on each call; the raw Integer is not
        // exposed by any getter.
        return BdeArchivLogTaskDO.TASKABORTED.getForFlag(archivLogTaskTaskAborted);
    }

    /**
     * @return the archivLogTaskTaskEnd. task_end
     */
    public Date getArchivLogTaskTaskEnd() {
        // Returns the stored Date instance itself; callers that need to change it should copy it
        // first.
        return archivLogTaskTaskEnd;
    }

    /**
     * @return the archivLogTaskTaskMode. task_mode
     */
    public BdeArchivLogTaskDO.TASKMODE getArchivLogTaskTaskMode() {
        // Maps the stored flag through TASKMODE.getForFlag on each call, so what the caller sees
        // is an enum, not the column's integer.
        return BdeArchivLogTaskDO.TASKMODE.getForFlag(archivLogTaskTaskMode);
    }

    /**
     * @return the archivLogTaskCntIctTxtLines. cnt_icttxt_lines
     */
    public Integer getArchivLogTaskCntIctTxtLines() {
        // Reads the column CNT_ICTTXT_LINES, despite the archivLogTask prefix in the method name.
        return archivLogTaskCntIctTxtLines;
    }

    /**
     * @return the archivLogTaskTaskName. task_name
     */
    public String getArchivLogTaskTaskName() {
        return archivLogTaskTaskName;
    }

    /**
     * @return the minArchiveDatRemove. min_archiv_dat_remove
     */
    public Date getMinArchiveDatRemove() {
        // Reads the column MIN_ARCHIV_DAT_REMOVE and returns the stored Date instance, not a copy.
        return minArchiveDatRemove;
    }

    /**
     * @return the cntEquipmentLog. cnt_equipment_log
     */
    public Integer getCntEquipmentLog() {
        return cntEquipmentLog;
    }

    /**
     * @return the cntEquipmentRef. cnt_equipment_ref
     */
    public Integer getCntEquipmentRef() {
        return cntEquipmentRef;
    }

    /**
     * @return the archivLogTaskTaskStart. task_start
     */
    public Date getArchivLogTaskTaskStart() {
        // Returns the same Date object held by the row; mutating it changes this instance.
        return archivLogTaskTaskStart;
    }

    /**
     * @return the archivPolicyId. archiv_policy_id
     */
    public Long getArchivPolicyId() {
        // The same key the join uses to reach ARCHIV_POLICY; policyName belongs to the policy with
        // this id.
        return archivPolicyId;
    }

    /**
     * @return the cntContainerAttrib. cnt_container_attrib
     */
    public Integer getCntContainerAttrib() {
        return cntContainerAttrib;
    }

    /**
     * @return the cntDelmarkSnr. cnt_delmark_snr
     */
    public Integer getCntDelmarkSnr() {
        return cntDelmarkSnr;
    }

    /**
     * @return the cntDelFailure. cnt_del_failure
     */
    public Integer getCntDelFailure() {
        return cntDelFailure;
    }

    /**
     * @return the cntDelIcttxtLines. cnt_del_icttxt_lines
     */
    public Integer getCntDelIcttxtLines() {
        return cntDelIcttxtLines;
    }

    /**
     * @return the cntDelIctTxt. cnt_del_ict_txt
     */
    public Integer getCntDelIctTxt() {
        return cntDelIctTxt;
    }

    /**
     * @return the cntDelMergeSnr. cnt_del_merge_snr
     */
    public Integer getCntDelMergeSnr() {
        return cntDelMergeSnr;
    }

    /**
     * @return the cntDelMessdat. cnt_del_messdat
     */
    public Integer getCntDelMessdat() {
        return cntDelMessdat;
    }

    /**
     * @return the cntDelMessdatref. cnt_del_messdatref
     */
    public Integer getCntDelMessdatref() {
        return cntDelMessdatref;
    }

    /**
     * @return the archivLogTaskCntBomWoPos. cnt_bom_wo_pos
     */
    public Integer getArchivLogTaskCntBomWoPos() {
        // Reads the column stored under the prefixed result name ARCHIV_LOG_TASK_CNT_BOM_WO_POS.
        return archivLogTaskCntBomWoPos;
    }

    /**
     * @return the cntDelMessdatBck. cnt_del_messdat_bck
     */
    public Integer getCntDelMessdatBck() {
        return cntDelMessdatBck;
    }

    /**
     * @return the cntDelEquipmentLog. cnt_del_equipment_log
     */
    public Integer getCntDelEquipmentLog() {
        return cntDelEquipmentLog;
    }

    /**
     * @return the cntDelPseudoFail. cnt_del_pseudo_fail
     */
    public Integer getCntDelPseudoFail() {
        return cntDelPseudoFail;
    }

    /**
     * @return the cntDelSerialunit. cnt_del_serialunit
     */
    public Integer getCntDelSerialunit() {
        return cntDelSerialunit;
    }

    /**
     * @return the cntDelSnrAttrib. cnt_del_snr_attrib
     */
    public Integer getCntDelSnrAttrib() {
        return cntDelSnrAttrib;
    }

    /**
     * @return the cntDelSnrLock. cnt_del_snr_lock
     */
    public Integer getCntDelSnrLock() {
        return cntDelSnrLock;
    }

    /**
     * @return the cntDelSnrLog. cnt_del_snr_log
     */
    public Integer getCntDelSnrLog() {
        return cntDelSnrLog;
    }

    /**
     * @return the cntDuplicatedMessdat. cnt_duplicated_messdat
     */
    public Integer getCntDuplicatedMessdat() {
        return cntDuplicatedMessdat;
    }

    /**
     * @return the cntErrorArchivSnr. cnt_error_archiv_snr
     */
    public Integer getCntErrorArchivSnr() {
        return cntErrorArchivSnr;
    }

    /**
     * @return the cntIgnoreMessdat. cnt_ignore_messdat
     */
    public Integer getCntIgnoreMessdat() {
        return cntIgnoreMessdat;
    }

    /**
     * @return the cntMergeSerialunit. cnt_merge_serialunit
     */
    public Integer getCntMergeSerialunit() {
        return cntMergeSerialunit;
    }

    /**
     * @return the cntMergeWorkorder. cnt_merge_workorder
     */
    public Integer getCntMergeWorkorder() {
        return cntMergeWorkorder;
    }

    /**
     * @return the cntMessdatBck. cnt_messdat_bck
     */
    public Integer getCntMessdatBck() {
        return cntMessdatBck;
    }

    /**
     * @return the cntPseudoFailure. cnt_pseudo_failure
     */
    public Integer getCntPseudoFailure() {
        return cntPseudoFailure;
    }

    /**
     * @return the cntRecipeData. cnt_recipe_data
     */
    public Integer getCntRecipeData() {
        return cntRecipeData;
    }

    /**
     * @return the cntSerialunitAttrib. cnt_serialunit_attrib
     */
    public Integer getCntSerialunitAttrib() {
        return cntSerialunitAttrib;
    }

    /**
     * @return the cntSerialunitLock. cnt_serialunit_lock
     */
    public Integer getCntSerialunitLock() {
        return cntSerialunitLock;
    }

    /**
     * @return the cntSerialunitLog. cnt_serialunit_log
     */
    public Integer getCntSerialunitLog() {
        return cntSerialunitLog;
    }

    /**
     * @return the cntSetupChange. cnt_setup_change
     */
    public Integer getCntSetupChange() {
        return cntSetupChange;
    }

    /**
     * @return the cntSnrNotUsed. cnt_snr_not_used
     */
    public Integer getCntSnrNotUsed() {
        return cntSnrNotUsed;
    }

    /**
     * @return the cntWorkorderAttrib. cnt_workorder_attrib
     */
    public Integer getCntWorkorderAttrib() {
        return cntWorkorderAttrib;
    }

    /**
     * @return the taskResultMsg. task_result_msg
     */
    public String getTaskResultMsg() {
        // Returns the stored message text unchanged, with no trimming or localisation.
        return taskResultMsg;
    }

    /**
     * @return the policyName. policy_name
     */
    public String getPolicyName() {
        // Comes from the joined ARCHIV_POLICY row, so its value depends on archivPolicyId.
        return policyName;
    }

    /**
     * @return the chargeBez. charge_bez
     */
    public String getChargeBez() {
        // Comes from the CHARGE row matched by archivChargeNr.
        return chargeBez;
    }

    /**
     * @return the chargeExt. charge_ext
     */
    public String getChargeExt() {
        return chargeExt;
    }

    /**
     * @return the artbez. artbez
     */
    public String getArtbez() {
        // Comes from ADIS, reached through the charge's OBJECT_ID, so it depends on both the task
        // and the charge row.
        return artbez;
    }

    /**
     * @return the artikel. artikel
     */
    public String getArtikel() {
        return artikel;
    }

    /**
     * @return the artgrp. artgrp
     */
    public String getArtgrp() {
        // Comes from ARTGRP at the end of the join chain, so each earlier link has to have
        // supplied its row.
        return artgrp;
    }

    /**
     * @return the bezeichnung. bezeichnung
     */
    public String getBezeichnung() {
        // Article group description from ARTGRP, returned unchanged.
        return bezeichnung;
    }
}
