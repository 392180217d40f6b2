/*
 * Maps one row of a join between the ARCHIV_LOG_TASK and ARCHIV_POLICY tables of schema BDE to a
 * read-only value object. Each object holds the task's identity, its timing, many per-table
 * counters, and the name, description and state of the policy the task belongs to. The class-level
 * join annotation gives the tables and the join condition. Each field's Column annotation says
 * which table and column feeds it. The nested COLUMN enum lists the same columns as ColumnInfo by
 * borrowing the metadata of the single-table entity classes, and callers read values only through
 * getters, four of which turn stored integer flags into the entity classes' enum types.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivLogTaskDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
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
 * Rows come from ARCHIV_LOG_TASK with ARCHIV_POLICY attached on the condition below, so each
 * object is one log task together with the policy its ARCHIV_POLICY_ID points at. Changing the
 * condition or the table names changes which policy columns the fields further down can draw from.
 */
@Join(	baseTable = @JoinBaseTable(name = "ARCHIV_LOG_TASK", schema="BDE"),
		joinTables = @JoinTableInfo(name = "ARCHIV_POLICY", schema = "BDE", 
				condition = "ARCHIV_LOG_TASK.ARCHIV_POLICY_ID = ARCHIV_POLICY.ID"
				)
)
public class ArchivLogTaskPolicyJoinObject implements Serializable, DO {
	
	/**
	 * Fixed version tag for Java serialization: objects serialized under one value cannot be read
	 * back by a class declaring another, so change it only when the serialized form is meant to
	 * change.
	 */
	private static final long serialVersionUID = 14213340L;
	
	/**
	 * Fields without a columnDefinition take their column straight from name. Every field from
	 * here through minArchiveDatRemove reads ARCHIV_LOG_TASK, and the last three read
	 * ARCHIV_POLICY. All fields are boxed types, so a value can be null and callers that unbox one
	 * must check first.
	 */
	@Column(name="ARCHIV_CHARGE_NR",table="ARCHIV_LOG_TASK")
	private Long archivChargeNr;
	
	/**
	 * Here name is the table-prefixed label ARCHIV_LOG_TASK_ARCHIV_LOG_ID, while columnDefinition
	 * holds the bare column ARCHIV_LOG_ID. The fields through archivLogTaskTaskStart follow the
	 * same pairing, for example name ARCHIV_LOG_TASK_ID with columnDefinition ID.
	 */
	@Column(name="ARCHIV_LOG_TASK_ARCHIV_LOG_ID", table="ARCHIV_LOG_TASK", columnDefinition="ARCHIV_LOG_ID")
	private Long archivLogTaskArchivLogId;
	
	/**
	 * Kept as the raw Integer flag; its getter hands out only the BdeArchivLogTaskDO.ARCHIVSOURCE
	 * form, so nothing outside this class sees the number.
	 */
	@Column(name="ARCHIV_LOG_TASK_ARCHIV_SOURCE", table="ARCHIV_LOG_TASK", columnDefinition="ARCHIV_SOURCE")
	private Integer archivLogTaskArchivSource;
	
	@Column(name="ARCHIV_LOG_TASK_ARCHIV_WERK_ID", table="ARCHIV_LOG_TASK", columnDefinition="ARCHIV_WERK_ID")
	private Long archivLogTaskArchivWerkId;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_BOM_HEAD", table="ARCHIV_LOG_TASK", columnDefinition="CNT_BOM_HEAD")
	private Integer archivLogTaskCntBomHead;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_BOM_POS", table="ARCHIV_LOG_TASK", columnDefinition="CNT_BOM_POS")
	private Integer archivLogTaskCntBomPos;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_BOM_WO_POS", table="ARCHIV_LOG_TASK", columnDefinition="CNT_BOM_WO_POS")
	private Integer archivLogTaskCntBomWoPos;

	@Column(name="ARCHIV_LOG_TASK_CNT_CONTAINER", table="ARCHIV_LOG_TASK", columnDefinition="CNT_CONTAINER")
	private Integer archivLogTaskCntContainer;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_DEL_SETUP", table="ARCHIV_LOG_TASK", columnDefinition="CNT_DEL_SETUP")
	private Integer archivLogTaskCntDelSetup;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_DEL_UPLOAD", table="ARCHIV_LOG_TASK", columnDefinition="CNT_DEL_UPLOAD")
	private Integer archivLogTaskCntDelUpload;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_FAILURE", table="ARCHIV_LOG_TASK", columnDefinition="CNT_FAILURE")
	private Integer archivLogTaskCntFailure;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_ICT_TXT", table="ARCHIV_LOG_TASK", columnDefinition="CNT_ICT_TXT")
	private Integer archivLogTaskCntIctTxt;

	/**
	 * Unlike its neighbours, name here is the bare column CNT_ICTTXT_LINES without the
	 * ARCHIV_LOG_TASK_ prefix. That is the same column and table that cntIcttxtLines declares
	 * further down, and the COLUMN enum lists this column once, as CNT_ICTTXT_LINES.
	 */
	@Column(name="CNT_ICTTXT_LINES", table="ARCHIV_LOG_TASK", columnDefinition="CNT_ICTTXT_LINES")
	private Integer archivLogTaskCntIctTxtLines;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_MESSDAT", table="ARCHIV_LOG_TASK", columnDefinition="CNT_MESSDAT")
	private Integer archivLogTaskCntMessdat;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_MESSDATREF", table="ARCHIV_LOG_TASK", columnDefinition="CNT_MESSDATREF")
	private Integer archivLogTaskCntMessdatref;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_PART", table="ARCHIV_LOG_TASK", columnDefinition="CNT_PART")
	private Integer archivLogTaskCntPart;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_RECIPE", table="ARCHIV_LOG_TASK", columnDefinition="CNT_RECIPE")
	private Integer archivLogTaskCntRecipe;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_SERIALUNIT", table="ARCHIV_LOG_TASK", columnDefinition="CNT_SERIALUNIT")
	private Integer archivLogTaskCntSerialunit;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_SETUP", table="ARCHIV_LOG_TASK", columnDefinition="CNT_SETUP")
	private Integer archivLogTaskCntSetup;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_SHIPLOT", table="ARCHIV_LOG_TASK", columnDefinition="CNT_SHIPLOT")
	private Integer archivLogTaskCntShiplot;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_UPLOAD", table="ARCHIV_LOG_TASK", columnDefinition="CNT_UPLOAD")
	private Integer archivLogTaskCntUpload;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_WORKORDER", table="ARCHIV_LOG_TASK", columnDefinition="CNT_WORKORDER")
	private Integer archivLogTaskCntWorkorder;

	@Column(name="ARCHIV_LOG_TASK_CNT_WP_HEAD", table="ARCHIV_LOG_TASK", columnDefinition="CNT_WP_HEAD")
	private Integer archivLogTaskCntWpHead;
	
	@Column(name="ARCHIV_LOG_TASK_CNT_WP_POS", table="ARCHIV_LOG_TASK", columnDefinition="CNT_WP_POS")
	private Integer archivLogTaskCntWpPos;
	
	/**
	 * A Double rather than an integer like the counters, so an elapsed time such as 12.5 seconds
	 * keeps its fraction.
	 */
	@Column(name="ARCHIV_LOG_TASK_ELAPSED_SEC", table="ARCHIV_LOG_TASK", columnDefinition="ELAPSED_SEC")
	private Double archivLogTaskElapsedSec;
	
	/**
	 * Key of the task row itself, distinct from archivLogTaskArchivLogId and archivPolicyId, which
	 * point at other rows.
	 */
	@Column(name="ARCHIV_LOG_TASK_ID", table="ARCHIV_LOG_TASK", columnDefinition="ID")
	private Long archivLogTaskId;
	
	@Column(name="ARCHIV_LOG_TASK_SEQ_NO", table="ARCHIV_LOG_TASK", columnDefinition="SEQ_NO")
	private Integer archivLogTaskSeqNo;
	
	@Column(name="ARCHIV_LOG_TASK_STAMP", table="ARCHIV_LOG_TASK", columnDefinition="STAMP")
	private Date archivLogTaskStamp;
	
	/**
	 * Raw flag, exposed only as BdeArchivLogTaskDO.TASKABORTED by its getter.
	 */
	@Column(name="ARCHIV_LOG_TASK_TASK_ABORTED", table="ARCHIV_LOG_TASK", columnDefinition="TASK_ABORTED")
	private Integer archivLogTaskTaskAborted;
	
	@Column(name="ARCHIV_LOG_TASK_TASK_END", table="ARCHIV_LOG_TASK", columnDefinition="TASK_END")
	private Date archivLogTaskTaskEnd;
	
	/**
	 * Raw flag, exposed only as BdeArchivLogTaskDO.TASKMODE by its getter.
	 */
	@Column(name="ARCHIV_LOG_TASK_TASK_MODE", table="ARCHIV_LOG_TASK", columnDefinition="TASK_MODE")
	private Integer archivLogTaskTaskMode;
	
	@Column(name="ARCHIV_LOG_TASK_TASK_NAME", table="ARCHIV_LOG_TASK", columnDefinition="TASK_NAME")
	private String archivLogTaskTaskName;

	@Column(name="ARCHIV_LOG_TASK_TASK_START", table="ARCHIV_LOG_TASK", columnDefinition="TASK_START")
	private Date archivLogTaskTaskStart;
	
	/**
	 * Holds the same value as ARCHIV_POLICY.ID for the joined policy, because the join condition
	 * matches on exactly this column; the policy's own ID has no field of its own here.
	 */
	@Column(name="ARCHIV_POLICY_ID",table="ARCHIV_LOG_TASK")
	private Long archivPolicyId;
	
	/**
	 * The counters from here to cntWorkorderAttrib map one column each, with name as the plain
	 * column name and no columnDefinition.
	 */
	@Column(name="CNT_CONTAINER_ATTRIB", table="ARCHIV_LOG_TASK")
	private Integer cntContainerAttrib;
	
	@Column(name="CNT_DELMARK_SNR", table="ARCHIV_LOG_TASK")
	private Integer cntDelmarkSnr;
	
	@Column(name="CNT_DEL_FAILURE", table="ARCHIV_LOG_TASK")
	private Integer cntDelFailure;
	
	@Column(name="CNT_DEL_EQUIPMENT_LOG", table="ARCHIV_LOG_TASK")
	private Integer cntDelEquipmentLog;
	
	@Column(name="CNT_EQUIPMENT_LOG", table="ARCHIV_LOG_TASK")
	private Integer cntEquipmentLog;	
	
	@Column(name="CNT_EQUIPMENT_REF", table="ARCHIV_LOG_TASK")
	private Integer cntEquipmentRef;	
	
	@Column(name="CNT_DEL_ICTTXT_LINES",table="ARCHIV_LOG_TASK")
	private Integer cntDelIcttxtLines;
	
	@Column(name="CNT_DEL_ICT_TXT",table="ARCHIV_LOG_TASK")
	private Integer cntDelIctTxt;
	
	@Column(name="CNT_DEL_MERGE_SNR", table="ARCHIV_LOG_TASK")
	private Integer cntDelMergeSnr;
	
	@Column(name="CNT_DEL_REPAIR_SNR", table="ARCHIV_LOG_TASK")
	private Integer cntDelRepairSnr;
	
	@Column(name="CNT_DEL_MESSDAT",table="ARCHIV_LOG_TASK")
	private Integer cntDelMessdat;
	
	@Column(name="CNT_DEL_MESSDATREF",table="ARCHIV_LOG_TASK")
	private Integer cntDelMessdatref;
	
	@Column(name="CNT_DEL_MESSDAT_BCK", table="ARCHIV_LOG_TASK")
	private Integer cntDelMessdatBck;
	
	@Column(name="CNT_DEL_PSEUDO_FAIL", table="ARCHIV_LOG_TASK")
	private Integer cntDelPseudoFail;
	
	@Column(name="CNT_DEL_SERIALUNIT", table="ARCHIV_LOG_TASK")
	private Integer cntDelSerialunit;
	
	@Column(name="CNT_DEL_SNR_ATTRIB", table="ARCHIV_LOG_TASK")
	private Integer cntDelSnrAttrib;
	
	@Column(name="CNT_DEL_SNR_LOCK", table="ARCHIV_LOG_TASK")
	private Integer cntDelSnrLock;
	
	@Column(name="CNT_DEL_SNR_LOG", table="ARCHIV_LOG_TASK")
	private Integer cntDelSnrLog;
	
	@Column(name="CNT_DUPLICATED_MESSDAT", table="ARCHIV_LOG_TASK")
	private Integer cntDuplicatedMessdat;
	
	@Column(name="CNT_ERROR_ARCHIV_SNR", table="ARCHIV_LOG_TASK")
	private Integer cntErrorArchivSnr;
	
	@Column(name="CNT_ICTTXT_LINES", table="ARCHIV_LOG_TASK")
	private Integer cntIcttxtLines;
	
	@Column(name="CNT_IGNORE_MESSDAT", table="ARCHIV_LOG_TASK")
	private Integer cntIgnoreMessdat;
	
	@Column(name="CNT_MERGE_SERIALUNIT", table="ARCHIV_LOG_TASK")
	private Integer cntMergeSerialunit;
	
	@Column(name="CNT_REPAIR_SERIALUNIT", table="ARCHIV_LOG_TASK")
	private Integer cntRepairSerialunit;
	
	@Column(name="CNT_MERGE_WORKORDER", table="ARCHIV_LOG_TASK")
	private Integer cntMergeWorkorder;
	
	@Column(name="CNT_MESSDAT_BCK", table="ARCHIV_LOG_TASK")
	private Integer cntMessdatBck;
	
	@Column(name="CNT_PSEUDO_FAILURE", table="ARCHIV_LOG_TASK")
	private Integer cntPseudoFailure;
	
	@Column(name="CNT_RECIPE_DATA", table="ARCHIV_LOG_TASK")
	private Integer cntRecipeData;
	
	@Column(name="CNT_SERIALUNIT_ATTRIB", table="ARCHIV_LOG_TASK")
	private Integer cntSerialunitAttrib;
	
	@Column(name="CNT_SERIALUNIT_LOCK", table="ARCHIV_LOG_TASK")
	private Integer cntSerialunitLock;
	
	@Column(name="CNT_SERIALUNIT_LOG", table="ARCHIV_LOG_TASK")
	private Integer cntSerialunitLog;
	
	@Column(name="CNT_SETUP_CHANGE", table="ARCHIV_LOG_TASK")
	private Integer cntSetupChange;
	
	@Column(name="CNT_SNR_NOT_USED", table="ARCHIV_LOG_TASK")
	private Integer cntSnrNotUsed;
	
	@Column(name="CNT_WORKORDER_ATTRIB", table="ARCHIV_LOG_TASK")
	private Integer cntWorkorderAttrib;
	
	@Column(name="TASK_RESULT_MSG", table="ARCHIV_LOG_TASK")
	private String taskResultMsg;
	
	/**
	 * The field name spells Archive while the column is MIN_ARCHIV_DAT_REMOVE, and the matching
	 * enum constant is MIN_ARCHIVE_DAT_REMOVE; search by column name rather than field name when
	 * tracing this value.
	 */
	@Column(name="MIN_ARCHIV_DAT_REMOVE", table="ARCHIV_LOG_TASK")
	private Date minArchiveDatRemove;
	
	/**
	 * Policy columns come from the joined ARCHIV_POLICY row, so every task row of one policy
	 * carries copies of the same three values.
	 */
	@Column(name="POLICY_DESC", table="ARCHIV_POLICY")
	private String policyDesc;
	
	@Column(name="POLICY_NAME", table="ARCHIV_POLICY")
	private String policyName;
	
	/**
	 * Raw flag, read as BdeArchivPolicyDO.POLICYSTATE by getPolicyState.
	 */
	@Column(name="POLICY_STATE", table="ARCHIV_POLICY")
	private Integer policyState;
	
	/**
	 * Each constant wraps the ColumnInfo of the matching column on BdeArchivLogTaskDO or
	 * BdeArchivPolicyDO and delegates type, maximum length, nullability and resource id to it, so
	 * these stay in step with the single-table entities. Constant order is not field order:
	 * CNT_BOM_WO_POS and the equipment counters come last before the policy columns, which matters
	 * to anything using values() or ordinal(). Constant names also need not match field names.
	 */
	public static enum COLUMN implements ColumnInfo {
		ARCHIV_CHARGE_NR(BdeArchivLogTaskDO.COLUMN.ARCHIV_CHARGE_NR)
		,ARCHIV_LOG_TASK_ARCHIV_LOG_ID(BdeArchivLogTaskDO.COLUMN.ARCHIV_LOG_ID)
		,ARCHIV_LOG_TASK_ARCHIV_SOURCE(BdeArchivLogTaskDO.COLUMN.ARCHIV_SOURCE)
		,ARCHIV_LOG_TASK_ARCHIV_WERK_ID(BdeArchivLogTaskDO.COLUMN.ARCHIV_WERK_ID)
		,ARCHIV_LOG_TASK_CNT_BOM_HEAD(BdeArchivLogTaskDO.COLUMN.CNT_BOM_HEAD)
		,ARCHIV_LOG_TASK_CNT_BOM_POS(BdeArchivLogTaskDO.COLUMN.CNT_BOM_POS)
		,ARCHIV_LOG_TASK_CNT_CONTAINER(BdeArchivLogTaskDO.COLUMN.CNT_CONTAINER)
		,ARCHIV_LOG_TASK_CNT_DEL_SETUP(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SETUP)
		,ARCHIV_LOG_TASK_CNT_DEL_UPLOAD(BdeArchivLogTaskDO.COLUMN.CNT_DEL_UPLOAD)
		,ARCHIV_LOG_TASK_CNT_FAILURE(BdeArchivLogTaskDO.COLUMN.CNT_FAILURE)
		,ARCHIV_LOG_TASK_CNT_ICT_TXT(BdeArchivLogTaskDO.COLUMN.CNT_ICT_TXT)
		,ARCHIV_LOG_TASK_CNT_MESSDAT(BdeArchivLogTaskDO.COLUMN.CNT_MESSDAT)
		,ARCHIV_LOG_TASK_CNT_MESSDATREF(BdeArchivLogTaskDO.COLUMN.CNT_MESSDATREF)
		,ARCHIV_LOG_TASK_CNT_PART(BdeArchivLogTaskDO.COLUMN.CNT_PART)
		,ARCHIV_LOG_TASK_CNT_RECIPE(BdeArchivLogTaskDO.COLUMN.CNT_RECIPE)
		,ARCHIV_LOG_TASK_CNT_SERIALUNIT(BdeArchivLogTaskDO.COLUMN.CNT_SERIALUNIT)
		,ARCHIV_LOG_TASK_CNT_SETUP(BdeArchivLogTaskDO.COLUMN.CNT_SETUP)
		,ARCHIV_LOG_TASK_CNT_SHIPLOT(BdeArchivLogTaskDO.COLUMN.CNT_SHIPLOT)
		,ARCHIV_LOG_TASK_CNT_UPLOAD(BdeArchivLogTaskDO.COLUMN.CNT_UPLOAD)
		,ARCHIV_LOG_TASK_CNT_WORKORDER(BdeArchivLogTaskDO.COLUMN.CNT_WORKORDER)
		,ARCHIV_LOG_TASK_CNT_WP_HEAD(BdeArchivLogTaskDO.COLUMN.CNT_WP_HEAD)
		,ARCHIV_LOG_TASK_CNT_WP_POS(BdeArchivLogTaskDO.COLUMN.CNT_WP_POS)
		,ARCHIV_LOG_TASK_ELAPSED_SEC(BdeArchivLogTaskDO.COLUMN.ELAPSED_SEC)
		,ARCHIV_LOG_TASK_ID(BdeArchivLogTaskDO.COLUMN.ID)
		,ARCHIV_LOG_TASK_SEQ_NO(BdeArchivLogTaskDO.COLUMN.SEQ_NO)
		,ARCHIV_LOG_TASK_STAMP(BdeArchivLogTaskDO.COLUMN.STAMP)
		,ARCHIV_LOG_TASK_TASK_ABORTED(BdeArchivLogTaskDO.COLUMN.TASK_ABORTED)
		,ARCHIV_LOG_TASK_TASK_END(BdeArchivLogTaskDO.COLUMN.TASK_END)
		,ARCHIV_LOG_TASK_TASK_MODE(BdeArchivLogTaskDO.COLUMN.TASK_MODE)
		,ARCHIV_LOG_TASK_TASK_NAME(BdeArchivLogTaskDO.COLUMN.TASK_NAME)
		,ARCHIV_LOG_TASK_TASK_START(BdeArchivLogTaskDO.COLUMN.TASK_START)
		,ARCHIV_POLICY_ID(BdeArchivLogTaskDO.COLUMN.ARCHIV_POLICY_ID)
		,CNT_CONTAINER_ATTRIB(BdeArchivLogTaskDO.COLUMN.CNT_CONTAINER_ATTRIB)
		,CNT_DELMARK_SNR(BdeArchivLogTaskDO.COLUMN.CNT_DELMARK_SNR)
		,CNT_DEL_FAILURE(BdeArchivLogTaskDO.COLUMN.CNT_DEL_FAILURE)
		,CNT_DEL_ICTTXT_LINES(BdeArchivLogTaskDO.COLUMN.CNT_DEL_ICTTXT_LINES)
		,CNT_DEL_ICT_TXT(BdeArchivLogTaskDO.COLUMN.CNT_DEL_ICT_TXT)
		,CNT_DEL_MERGE_SNR(BdeArchivLogTaskDO.COLUMN.CNT_DEL_MERGE_SNR)
		,CNT_DEL_REPAIR_SNR(BdeArchivLogTaskDO.COLUMN.CNT_DEL_REPAIR_SNR)
		,CNT_DEL_MESSDAT(BdeArchivLogTaskDO.COLUMN.CNT_DEL_MESSDAT)
		,CNT_DEL_MESSDATREF(BdeArchivLogTaskDO.COLUMN.CNT_DEL_MESSDATREF)
		,CNT_DEL_MESSDAT_BCK(BdeArchivLogTaskDO.COLUMN.CNT_DEL_MESSDAT_BCK)
		,CNT_DEL_PSEUDO_FAIL(BdeArchivLogTaskDO.COLUMN.CNT_DEL_PSEUDO_FAIL)
		,CNT_DEL_SERIALUNIT(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SERIALUNIT)
		,CNT_DEL_SNR_ATTRIB(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SNR_ATTRIB)
		,CNT_DEL_SNR_LOCK(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SNR_LOCK)
		,CNT_DEL_SNR_LOG(BdeArchivLogTaskDO.COLUMN.CNT_DEL_SNR_LOG)
		,CNT_DUPLICATED_MESSDAT(BdeArchivLogTaskDO.COLUMN.CNT_DUPLICATED_MESSDAT)
		,CNT_ERROR_ARCHIV_SNR(BdeArchivLogTaskDO.COLUMN.CNT_ERROR_ARCHIV_SNR)
		,CNT_ICTTXT_LINES(BdeArchivLogTaskDO.COLUMN.CNT_ICTTXT_LINES)
		,CNT_IGNORE_MESSDAT(BdeArchivLogTaskDO.COLUMN.CNT_IGNORE_MESSDAT)
		,CNT_MERGE_SERIALUNIT(BdeArchivLogTaskDO.COLUMN.CNT_MERGE_SERIALUNIT)
		,CNT_REPAIR_SERIALUNIT(BdeArchivLogTaskDO.COLUMN.CNT_REPAIR_SERIALUNIT)
		,CNT_MERGE_WORKORDER(BdeArchivLogTaskDO.COLUMN.CNT_MERGE_WORKORDER)
		,CNT_MESSDAT_BCK(BdeArchivLogTaskDO.COLUMN.CNT_MESSDAT_BCK)
		,CNT_PSEUDO_FAILURE(BdeArchivLogTaskDO.COLUMN.CNT_PSEUDO_FAILURE)
		,CNT_RECIPE_DATA(BdeArchivLogTaskDO.COLUMN.CNT_RECIPE_DATA)
		,CNT_SERIALUNIT_ATTRIB(BdeArchivLogTaskDO.COLUMN.CNT_SERIALUNIT_ATTRIB)
		,CNT_SERIALUNIT_LOCK(BdeArchivLogTaskDO.COLUMN.CNT_SERIALUNIT_LOCK)
		,CNT_SERIALUNIT_LOG(BdeArchivLogTaskDO.COLUMN.CNT_SERIALUNIT_LOG)
		,CNT_SETUP_CHANGE(BdeArchivLogTaskDO.COLUMN.CNT_SETUP_CHANGE)
		,CNT_SNR_NOT_USED(BdeArchivLogTaskDO.COLUMN.CNT_SNR_NOT_USED)
		,CNT_WORKORDER_ATTRIB(BdeArchivLogTaskDO.COLUMN.CNT_WORKORDER_ATTRIB)
		,TASK_RESULT_MSG(BdeArchivLogTaskDO.COLUMN.TASK_RESULT_MSG)
		,MIN_ARCHIVE_DAT_REMOVE(BdeArchivLogTaskDO.COLUMN.MIN_ARCHIV_DAT_REMOVE)
		,CNT_BOM_WO_POS(BdeArchivLogTaskDO.COLUMN.CNT_BOM_WO_POS)
		,CNT_DEL_EQUIPMENT_LOG(BdeArchivLogTaskDO.COLUMN.CNT_DEL_EQUIPMENT_LOG)
		,CNT_EQUIPMENT_LOG(BdeArchivLogTaskDO.COLUMN.CNT_EQUIPMENT_LOG)
		,CNT_EQUIPMENT_REF(BdeArchivLogTaskDO.COLUMN.CNT_EQUIPMENT_REF)
		,POLICY_DESC(BdeArchivPolicyDO.COLUMN.POLICY_DESC) 
		,POLICY_NAME(BdeArchivPolicyDO.COLUMN.POLICY_NAME)
		,POLICY_STATE(BdeArchivPolicyDO.COLUMN.POLICY_STATE)
		;
		
		/**
		 * Package-private and not final, but assigned only in the constructor. Every method below
		 * reads it, so the enum computes none of the metadata itself.
		 */
		ColumnInfo ci;
		
		private COLUMN(ColumnInfo column) {
			this.ci = column;
		}

		/**
		 * Java type of the wrapped entity column, unchanged.
		 */
		@Override
		public Class getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}
		
		/**
		 * Builds a display label. A positive resource id is looked up in the ResourcePool
		 * singleton on every call, with nothing cached here; any other id falls back to the
		 * constant's own name. For example, if POLICY_NAME's wrapped column reported resource id
		 * 0, this would return the text POLICY_NAME.
		 */
		@Override
		public String toString() {
			// Zero and negative ids both count as having no resource, so only positive ids ever
			// reach the pool.
			if(getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return this.name();
		}

		/**
		 * Nullability comes from the entity column, even though every field in this class is a
		 * boxed type that can hold null either way.
		 */
		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		/**
		 * Decides which branch toString takes above; the value comes straight from the wrapped
		 * entity column.
		 */
		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	/**
	 * The plain getters return the field exactly as held, with no copying or defaulting, so a null
	 * column value comes back as null.
	 */
	public Long getArchivChargeNr() {
		return archivChargeNr;
	}

	public Long getArchivLogTaskArchivLogId() {
		return archivLogTaskArchivLogId;
	}

	/**
	 * Converts the stored flag on each call through ARCHIVSOURCE.getForFlag, so the result depends
	 * on that lookup's mapping, including how it treats a null or unknown flag.
	 */
	public BdeArchivLogTaskDO.ARCHIVSOURCE getArchivLogTaskArchivSource() {
		return BdeArchivLogTaskDO.ARCHIVSOURCE.getForFlag(archivLogTaskArchivSource);
	}

	public Long getArchivLogTaskArchivWerkId() {
		return archivLogTaskArchivWerkId;
	}

	public Integer getArchivLogTaskCntBomHead() {
		return archivLogTaskCntBomHead;
	}

	public Integer getArchivLogTaskCntBomPos() {
		return archivLogTaskCntBomPos;
	}

	/**
	 * Reads CNT_BOM_WO_POS, whose enum constant goes by the bare name CNT_BOM_WO_POS rather than
	 * carrying the ARCHIV_LOG_TASK_ prefix its neighbours use.
	 */
	public Integer getArchivLogTaskCntBomWoPos() {
		return archivLogTaskCntBomWoPos;
	}

	public Integer getArchivLogTaskCntContainer() {
		return archivLogTaskCntContainer;
	}

	public Integer getArchivLogTaskCntDelSetup() {
		return archivLogTaskCntDelSetup;
	}

	public Integer getArchivLogTaskCntDelUpload() {
		return archivLogTaskCntDelUpload;
	}

	public Integer getArchivLogTaskCntFailure() {
		return archivLogTaskCntFailure;
	}

	public Integer getArchivLogTaskCntIctTxt() {
		return archivLogTaskCntIctTxt;
	}

	/**
	 * Returns the field mapped to CNT_ICTTXT_LINES; getCntIcttxtLines returns the other field
	 * declared on that same column.
	 */
	public Integer getArchivLogTaskCntIctTxtLines() {
		return archivLogTaskCntIctTxtLines;
	}

	public Integer getArchivLogTaskCntMessdat() {
		return archivLogTaskCntMessdat;
	}

	public Integer getArchivLogTaskCntMessdatref() {
		return archivLogTaskCntMessdatref;
	}

	public Integer getArchivLogTaskCntPart() {
		return archivLogTaskCntPart;
	}

	public Integer getArchivLogTaskCntRecipe() {
		return archivLogTaskCntRecipe;
	}

	public Integer getArchivLogTaskCntSerialunit() {
		return archivLogTaskCntSerialunit;
	}

	public Integer getArchivLogTaskCntSetup() {
		return archivLogTaskCntSetup;
	}

	public Integer getArchivLogTaskCntShiplot() {
		return archivLogTaskCntShiplot;
	}

	public Integer getArchivLogTaskCntUpload() {
		return archivLogTaskCntUpload;
	}

	public Integer getArchivLogTaskCntWorkorder() {
		return archivLogTaskCntWorkorder;
	}

	public Integer getArchivLogTaskCntWpHead() {
		return archivLogTaskCntWpHead;
	}

	public Integer getArchivLogTaskCntWpPos() {
		return archivLogTaskCntWpPos;
	}

	/**
	 * Seconds as a Double, so fractional values come back intact.
	 */
	public Double getArchivLogTaskElapsedSec() {
		return archivLogTaskElapsedSec;
	}

	/**
	 * The task row's own id; the log id and policy id getters return references to other rows.
	 */
	public Long getArchivLogTaskId() {
		return archivLogTaskId;
	}

	public Integer getArchivLogTaskSeqNo() {
		return archivLogTaskSeqNo;
	}

	public Date getArchivLogTaskStamp() {
		return archivLogTaskStamp;
	}

	/**
	 * Same flag-to-enum pattern as the archive source getter, here through TASKABORTED.getForFlag.
	 */
	public BdeArchivLogTaskDO.TASKABORTED getArchivLogTaskTaskAborted() {
		return BdeArchivLogTaskDO.TASKABORTED.getForFlag(archivLogTaskTaskAborted);
	}

	public Date getArchivLogTaskTaskEnd() {
		return archivLogTaskTaskEnd;
	}

	/**
	 * Goes through TASKMODE.getForFlag; the Integer field itself is never returned.
	 */
	public BdeArchivLogTaskDO.TASKMODE getArchivLogTaskTaskMode() {
		return BdeArchivLogTaskDO.TASKMODE.getForFlag(archivLogTaskTaskMode);
	}

	public String getArchivLogTaskTaskName() {
		return archivLogTaskTaskName;
	}

	public Date getArchivLogTaskTaskStart() {
		return archivLogTaskTaskStart;
	}

	/**
	 * Equals the joined policy's ID by the join condition, so it identifies the policy whose name,
	 * description and state this object carries.
	 */
	public Long getArchivPolicyId() {
		return archivPolicyId;
	}

	public Integer getCntContainerAttrib() {
		return cntContainerAttrib;
	}

	public Integer getCntDelmarkSnr() {
		return cntDelmarkSnr;
	}

	public Integer getCntDelFailure() {
		return cntDelFailure;
	}

	/**
	 * The equipment counters sit here in getter order but near the end of the COLUMN enum.
	 */
	public Integer getCntDelEquipmentLog() {
		return cntDelEquipmentLog;
	}
	
	public Integer getCntEquipmentLog() {
		return cntEquipmentLog;
	}

	public Integer getCntEquipmentRef() {
		return cntEquipmentRef;
	}

	public Integer getCntDelIcttxtLines() {
		return cntDelIcttxtLines;
	}

	public Integer getCntDelIctTxt() {
		return cntDelIctTxt;
	}

	public Integer getCntDelMergeSnr() {
		return cntDelMergeSnr;
	}

	public Integer getCntDelRepairSnr() {
		return cntDelRepairSnr;
	}

	public Integer getCntDelMessdat() {
		return cntDelMessdat;
	}

	public Integer getCntDelMessdatref() {
		return cntDelMessdatref;
	}

	public Integer getCntDelMessdatBck() {
		return cntDelMessdatBck;
	}

	public Integer getCntDelPseudoFail() {
		return cntDelPseudoFail;
	}

	public Integer getCntDelSerialunit() {
		return cntDelSerialunit;
	}

	public Integer getCntDelSnrAttrib() {
		return cntDelSnrAttrib;
	}

	public Integer getCntDelSnrLock() {
		return cntDelSnrLock;
	}

	public Integer getCntDelSnrLog() {
		return cntDelSnrLog;
	}

	public Integer getCntDuplicatedMessdat() {
		return cntDuplicatedMessdat;
	}

	public Integer getCntErrorArchivSnr() {
		return cntErrorArchivSnr;
	}

	/**
	 * Reads the same column as getArchivLogTaskCntIctTxtLines, through a separately declared
	 * field.
	 */
	public Integer getCntIcttxtLines() {
		return cntIcttxtLines;
	}

	public Integer getCntIgnoreMessdat() {
		return cntIgnoreMessdat;
	}

	public Integer getCntMergeSerialunit() {
		return cntMergeSerialunit;
	}

	public Integer getCntRepairSerialunit() {
		return cntRepairSerialunit;
	}

	public Integer getCntMergeWorkorder() {
		return cntMergeWorkorder;
	}

	public Integer getCntMessdatBck() {
		return cntMessdatBck;
	}

	public Integer getCntPseudoFailure() {
		return cntPseudoFailure;
	}

	public Integer getCntRecipeData() {
		return cntRecipeData;
	}

	public Integer getCntSerialunitAttrib() {
		return cntSerialunitAttrib;
	}

	public Integer getCntSerialunitLock() {
		return cntSerialunitLock;
	}

	public Integer getCntSerialunitLog() {
		return cntSerialunitLog;
	}

	public Integer getCntSetupChange() {
		return cntSetupChange;
	}

	public Integer getCntSnrNotUsed() {
		return cntSnrNotUsed;
	}

	public Integer getCntWorkorderAttrib() {
		return cntWorkorderAttrib;
	}

	public String getTaskResultMsg() {
		return taskResultMsg;
	}

	/**
	 * Backed by column MIN_ARCHIV_DAT_REMOVE despite the Archive spelling of the getter.
	 */
	public Date getMinArchiveDatRemove() {
		return minArchiveDatRemove;
	}

	/**
	 * The last three getters return values from the joined ARCHIV_POLICY row rather than from the
	 * task row.
	 */
	public String getPolicyDesc() {
		return policyDesc;
	}

	public String getPolicyName() {
		return policyName;
	}

	/**
	 * Converts the policy state flag through POLICYSTATE.getForFlag on each call; this is the
	 * fourth and last of the flag-to-enum getters.
	 */
	public BdeArchivPolicyDO.POLICYSTATE getPolicyState() {
		return BdeArchivPolicyDO.POLICYSTATE.getForFlag(policyState);
	}
}
