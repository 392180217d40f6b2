/*
 * Builds a fixed list of 82 table columns, each labelled with text looked up by a numeric resource
 * id. The constructor runs two steps in order. First, setResourceStrings fills one label field per
 * column from resPool. Then addAllColumns turns each label into a column through buildTableColumn
 * and appends it with a running position index and a hard-coded width. The label fields are the
 * only state the two steps share. Any exception while appending is logged and stops further
 * columns without failing the constructor.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class PosChargeTableColumnModel extends EasyWorksDefaultTableColumnModel implements
		Resources.Basic, Resources.AdmRes, Resources.APS {

	/**
	 * Version id for Java serialization of this column model; changing it makes instances
	 * serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2398412137758632647L;

	/**
	 * Each TXT_ field below holds the text of one column and is read by one addColumn call in
	 * addAllColumns. They start as null and are set in setResourceStrings, except
	 * TXT_COL_ERP_AS_BUILDCONFIRM, which also has a declaration initializer. Adding a column
	 * therefore takes three edits: a field, its lookup and its addColumn call.
	 */
	private String TXT_COL_AS_NR;

	private String TXT_COL_AVO;

	private String TXT_COL_WORKSTEP_STATE;

	private String TXT_COL_ACTIVATION_DATE;

	private String TXT_COL_AG_BESCHR;

	private String TXT_COL_STRANG_NR;

	private String TXT_COL_RCKM_FLAG;

	private String TXT_COL_SEQ_FLAG;

	private String TXT_COL_BDE_KAP_TYP;

	private String TXT_COL_ZEITBASIS;

	private String TXT_COL_TE_M;

	private String TXT_COL_TE_P;

	private String TXT_COL_TR_M;

	private String TXT_COL_TR_P;

	private String TXT_COL_L_ART;

	private String TXT_COL_KST;

	private String TXT_COL_L_GRP;

	private String TXT_COL_NUTZEN;

	private String TXT_COL_MNF;

	private String TXT_COL_LAGE;

	private String TXT_COL_ERP_GRP;

	private String TXT_COL_KAP;

	private String TXT_COL_FILE_LINKS;

	private String TXT_COL_ANLAUF;

	private String TXT_COL_AUSLAUF;

	private String TXT_COL_AG_NR;

	private String TXT_COL_CREATED_DATE;

	private String TXT_COL_RUESTFLAG;

	private String TXT_COL_SETUP_STATE;

	private String TXT_COL_SKILL_LEVEL;

	private String TXT_COL_TRANSP_ZEIT;

	private String TXT_COL_RUHE_ZEIT;

	private String TXT_COL_KALK_PFLICHT;

	private String TXT_COL_MAX_LOOP_COUNT;

	private String TXT_COL_ANZ_VOR_NEXT_AS_START;

	private String TXT_COL_PAA_INTERVAL;

	private String TXT_COL_PAA_MODEL;

	private String TXT_COL_ERP_TRENN_FLAG;

	private String TXT_COL_ERP_RM;

	private String TXT_COL_ERP_RM_SNR;

	private String TXT_COL_EQUIPMENT;

	private String TXT_COL_IS_DYNAMIC;

	private String TXT_COL_IS_LINKED;

	private String TXT_COL_MSL_RELEVANT;

	private String TXT_COL_MSL_OFFSET;

	private String TXT_COL_ACTIVITIES;

	private String TXT_COL_SCRAP_MACHINE;

	private String TXT_COL_SCRAP_MATERIAL;

	private String TXT_COL_SCRAP_PERSON;

	private String TXT_COL_SCT_TRANSFER;

	private String TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP;

	private String TXT_COL_WORKER_UTILIZATION_SETUP;

	private String TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION;

	private String TXT_COL_WORKER_UTILIZATION_PRODUCTION;

	private String TXT_COL_APS_OVERLAP_TYPE;

	private String TXT_COL_APS_OVERLAP_VALUE;

	private String TXT_COL_APS_TIME_BUFFER_MIN;

	private String TXT_COL_APS_TIME_BUFFER_MAX;

	private String TXT_COL_OPTIMIZATION_GROUP_CODE;

	private String TXT_COL_ADD_TIMEO;

	private String TXT_COL_ADD_TIMEP;

	private String TXT_COL_ADD_TIMEO_R;

	private String TXT_COL_ADD_TIMEP_R;
	
	/**
	 * A field initializer runs before the constructor body, so resPool must already answer lookups
	 * while instance fields are initialized. setResourceStrings later assigns this field again
	 * from the same id. It is the only label fetched with a second argument, a literal English
	 * text.
	 */
	private String TXT_COL_ERP_AS_BUILDCONFIRM = resPool
	.getString(93570, "RM ERP Merge");

	private String TXT_APS_JOB_ID_PARALLEL;

	private String TXT_APS_JOB_ID_SEQUENTIAL;

	private String TXT_SPLIT_MIN;

	private String TXT_SPLIT_MAX;
	private String TXT_COL_AG_STATE;

	private String TXT_COL_EARLIEST_START_LAY;

	private String TXT_COL_LATEST_START_LAY;

	private String TXT_COL_EARLIEST_START_PRODUCTION;

	private String TXT_COL_LATEST_START_PRODUCTION;

	private String TXT_COL_EARLIEST_START_SETUP;

	private String TXT_COL_LATEST_START_SETUP;

	private String TXT_COL_EARLIEST_START_STRIPDOWN;

	private String TXT_COL_LATEST_START_STRIPDOWN;

	private String TXT_COL_EARLIEST_START_TRANSPORT;

	private String TXT_COL_LATEST_START_TRANSPORT;

	private String TXT_COL_EARLIEST_START_WAIT;

	private String TXT_COL_LATEST_START_WAIT;

	private String TXT_COL_APS_ACTIVITY;

	/**
	 * Passed as the first argument of every TableColumnData built in buildTableColumn, so all 82
	 * columns carry the same model name.
	 */
	private static final String MODEL_NAME = "PosChargeTableColumnModel";

	/**
	 * Creates the model with its full column set already appended; the column model has no later
	 * step that adds or rebuilds columns.
	 */
	public PosChargeTableColumnModel() {
		LogHandler.debug("Calling PosChargeTableColumnModel()");
		// These two calls must stay in this order. addAllColumns reads the label fields, and
		// before setResourceStrings runs they hold null, apart from TXT_COL_ERP_AS_BUILDCONFIRM.
		// Swapping the calls would hand null to buildTableColumn for 81 of the 82 columns.
		this.setResourceStrings();
		this.addAllColumns();
	}

	/**
	 * Fetches each label by its numeric id from resPool and stores it in the matching field.
	 * Nothing here fixes a column's position or width; both come only from addAllColumns, so these
	 * assignments can be reordered without changing the table. A label whose lookup yields null
	 * reaches buildTableColumn as null.
	 */
	private void setResourceStrings() {

		this.TXT_COL_AS_NR = resPool.getString(56595);
		this.TXT_COL_AVO = resPool.getString(57033);
		this.TXT_COL_AG_BESCHR = resPool.getString(56301);
		this.TXT_COL_WORKSTEP_STATE = resPool.getString(94999);
		this.TXT_COL_ACTIVATION_DATE = resPool
				.getString(95000);
		this.TXT_COL_STRANG_NR = resPool.getString(56765);
		this.TXT_COL_RCKM_FLAG = resPool.getString(56483);
		this.TXT_COL_SEQ_FLAG = resPool.getString(56241);
		this.TXT_COL_BDE_KAP_TYP = resPool
				.getString(57884);
		this.TXT_COL_ZEITBASIS = resPool.getString(56942);
		this.TXT_COL_TE_M = resPool.getString(56352);
		this.TXT_COL_TE_P = resPool.getString(56348);
		this.TXT_COL_TR_M = resPool.getString(56224);
		this.TXT_COL_TR_P = resPool.getString(56222);
		this.TXT_COL_L_ART = resPool.getString(56564);
		this.TXT_COL_KST = resPool.getString(56859);
		this.TXT_COL_L_GRP = resPool.getString(56783);
		this.TXT_COL_NUTZEN = resPool.getString(56870);
		this.TXT_COL_MNF = resPool.getString(57608);
		this.TXT_COL_LAGE = resPool.getString(56556);
		this.TXT_COL_ERP_GRP = resPool.getString(56848);
		this.TXT_COL_KAP = resPool.getString(56952);
		this.TXT_COL_FILE_LINKS = resPool.getString(57240);
		this.TXT_COL_ANLAUF = resPool.getString(56470);
		this.TXT_COL_AUSLAUF = resPool.getString(57161);
		this.TXT_COL_AG_NR = resPool.getString(57299);
		this.TXT_COL_CREATED_DATE = resPool.getString(57717);
		this.TXT_COL_RUESTFLAG = resPool.getString(57423);
		this.TXT_COL_SETUP_STATE = resPool.getString(56868);
		this.TXT_COL_SKILL_LEVEL = resPool.getString(57771);
		this.TXT_COL_TRANSP_ZEIT = resPool.getString(57396);
		this.TXT_COL_RUHE_ZEIT = resPool.getString(57920);
		this.TXT_COL_KALK_PFLICHT = resPool.getString(56847);
		this.TXT_COL_MAX_LOOP_COUNT = resPool
				.getString(57549);
		this.TXT_COL_ANZ_VOR_NEXT_AS_START = resPool
				.getString(56320);
		this.TXT_COL_PAA_INTERVAL = resPool
				.getString(68175);
		
		
		this.TXT_COL_PAA_MODEL = resPool.getString(72144);
		this.TXT_COL_ERP_TRENN_FLAG = resPool.getString(57289);
		this.TXT_COL_ERP_RM = resPool.getString(70081);
		this.TXT_COL_ERP_RM_SNR = resPool.getString(81445);
		this.TXT_COL_EQUIPMENT = resPool.getString(73007);
		this.TXT_COL_IS_DYNAMIC = resPool.getString(73577);
		this.TXT_COL_IS_LINKED = resPool.getString(73852);
		
		this.TXT_COL_MSL_RELEVANT = resPool
				.getString(85121);
		this.TXT_COL_MSL_OFFSET = resPool
				.getString(85122);
		this.TXT_COL_ACTIVITIES = resPool.getString(87722);
		this.TXT_COL_SCRAP_MACHINE = resPool.getString(85950);
		this.TXT_COL_SCRAP_MATERIAL = resPool.getString(85948);
		this.TXT_COL_SCRAP_PERSON = resPool.getString(85949);
		this.TXT_COL_SCT_TRANSFER = resPool.getString(85969);

		this.TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP = resPool.getString(92634);
		this.TXT_COL_WORKER_UTILIZATION_SETUP = resPool.getString(97761);
		this.TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION = resPool.getString(92635);
		this.TXT_COL_WORKER_UTILIZATION_PRODUCTION = resPool.getString(97762);
		this.TXT_COL_APS_OVERLAP_TYPE = resPool.getString(92636);
		this.TXT_COL_APS_OVERLAP_VALUE = resPool.getString(92637);
		this.TXT_COL_APS_TIME_BUFFER_MIN = resPool.getString(92638);
		this.TXT_COL_APS_TIME_BUFFER_MAX = resPool.getString(92640);
		this.TXT_COL_OPTIMIZATION_GROUP_CODE = resPool.getString(92688);
		
		this.TXT_COL_ADD_TIMEO = resPool.getString(93825);
		this.TXT_COL_ADD_TIMEP = resPool.getString(93826);
		this.TXT_COL_ADD_TIMEO_R = resPool.getString(93871);
		this.TXT_COL_ADD_TIMEP_R = resPool.getString(93872);
		this.TXT_COL_ADD_TIMEP_R = resPool.getString(93872);
		this.TXT_COL_ERP_AS_BUILDCONFIRM = resPool
		.getString(93570, "RM ERP Merge");

		this.TXT_APS_JOB_ID_PARALLEL = resPool.getString(95434);
		this.TXT_APS_JOB_ID_SEQUENTIAL = resPool.getString(95435);

		this.TXT_SPLIT_MIN = resPool.getString(99276);
		this.TXT_SPLIT_MAX = resPool.getString(99277);
		
		this.TXT_COL_AG_STATE = resPool.getString(99656);

		// These twelve labels are assigned in column order, not id order: the lay pair uses 100286
		// and 100287, then production takes 100290 and 100291 before setup takes 100288 and
		// 100289. To match a field to its id, read each line rather than counting.
		this.TXT_COL_EARLIEST_START_LAY = resPool.getString(100286);
		this.TXT_COL_LATEST_START_LAY = resPool.getString(100287);
		this.TXT_COL_EARLIEST_START_PRODUCTION = resPool.getString(100290);
		this.TXT_COL_LATEST_START_PRODUCTION = resPool.getString(100291);
		this.TXT_COL_EARLIEST_START_SETUP = resPool.getString(100288);
		this.TXT_COL_LATEST_START_SETUP = resPool.getString(100289);
		this.TXT_COL_EARLIEST_START_STRIPDOWN = resPool.getString(100296);
		this.TXT_COL_LATEST_START_STRIPDOWN = resPool.getString(100297);
		this.TXT_COL_EARLIEST_START_TRANSPORT = resPool.getString(100294);
		this.TXT_COL_LATEST_START_TRANSPORT = resPool.getString(100295);
		this.TXT_COL_EARLIEST_START_WAIT = resPool.getString(100292);
		this.TXT_COL_LATEST_START_WAIT = resPool.getString(100293);
		this.TXT_COL_APS_ACTIVITY = resPool.getString(104141);
	}

	/**
	 * Appends the columns left to right. index starts at 0 and is post-incremented once per
	 * column, so each column receives its own position. For example, TXT_COL_AS_NR gets index 0,
	 * TXT_COL_AG_BESCHR gets index 2, and the last one, TXT_COL_APS_ACTIVITY, gets index 81. The
	 * third argument of every buildTableColumn call is that column's fixed width.
	 */
	private void addAllColumns() {

		LogHandler.debug("PosChargeTableColumnModel.addAllColumns()");
		// The whole sequence sits in one try block. If any call throws, the columns already
		// appended remain and the rest are skipped. The error is only logged, so the constructor
		// still returns, with a shorter column list.
		try {
			// Inserting or removing a call anywhere in this list shifts the index of every column
			// after it by one. Changing the order moves the column on screen and changes the index
			// it carries.
			int index = 0;
			this.addColumn(buildTableColumn(this.TXT_COL_AS_NR, index++, 40));
			this.addColumn(buildTableColumn(this.TXT_COL_AVO, index++, 40));
			// Width 200 is the widest in this list; only this column and TXT_COL_ERP_GRP use it.
			this
					.addColumn(buildTableColumn(this.TXT_COL_AG_BESCHR,
							index++, 200));
			
			this
			.addColumn(buildTableColumn(this.TXT_COL_WORKSTEP_STATE,
					index++, 120));
			this
			.addColumn(buildTableColumn(this.TXT_COL_ACTIVATION_DATE,
					index++, 120));
			this.addColumn(
					buildTableColumn(this.TXT_COL_STRANG_NR, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_RCKM_FLAG, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_SEQ_FLAG, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_BDE_KAP_TYP, index++, 120));
			this.addColumn(
					buildTableColumn(this.TXT_COL_ZEITBASIS, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_TE_M, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_TE_P, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_TR_M, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_TR_P, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_L_ART, index++, 100));
			this.addColumn(buildTableColumn(this.TXT_COL_KST, index++, 100));
			this.addColumn(buildTableColumn(this.TXT_COL_L_GRP, index++, 100));
			this.addColumn(
					buildTableColumn(this.TXT_COL_NUTZEN, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_MNF, index++, 40));
			this.addColumn(buildTableColumn(this.TXT_COL_LAGE, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_ERP_GRP, index++, 200));
			this.addColumn(buildTableColumn(this.TXT_COL_KAP, index++, 100));
			this.addColumn(
					buildTableColumn(this.TXT_COL_FILE_LINKS, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_ANLAUF, index++, 120));
			this.addColumn(
					buildTableColumn(this.TXT_COL_AUSLAUF, index++, 120));
			// The only column with width 130; the other widths are 40, 50, 75, 80, 100, 120 or
			// 200.
			this
					.addColumn(buildTableColumn(this.TXT_COL_AG_NR, index++,
							130));

			this
					.addColumn(buildTableColumn(this.TXT_COL_CREATED_DATE,
							index++, 120));
			
			this.addColumn(buildTableColumn(this.TXT_COL_RUESTFLAG, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_SETUP_STATE, index++, 75));
			this.addColumn(
					buildTableColumn(this.TXT_COL_SKILL_LEVEL, index++, 75));
			this.addColumn(
					buildTableColumn(this.TXT_COL_TRANSP_ZEIT, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_RUHE_ZEIT, index++, 75));
			this.addColumn(
					buildTableColumn(this.TXT_COL_KALK_PFLICHT, index++, 50));
			this.addColumn(
					buildTableColumn(this.TXT_COL_MAX_LOOP_COUNT, index++, 50));
			this
					.addColumn(buildTableColumn(this.TXT_COL_ANZ_VOR_NEXT_AS_START,
							index++, 50));
			this
					.addColumn(buildTableColumn(this.TXT_COL_PAA_INTERVAL,
							index++, 50));
			this
					.addColumn(buildTableColumn(this.TXT_COL_PAA_MODEL,
							index++, 50));

			this.addColumn(
					buildTableColumn(this.TXT_COL_ERP_TRENN_FLAG, index++, 50));
			this.addColumn(
					buildTableColumn(this.TXT_COL_ERP_RM, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_ERP_RM_SNR, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_EQUIPMENT, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_IS_DYNAMIC, index++, 40));
			this.addColumn(
					buildTableColumn(this.TXT_COL_IS_LINKED, index++, 40));

			// These two columns take indices 43 and 44, with widths 50 and 100.
			this.addColumn(
					buildTableColumn(this.TXT_COL_MSL_RELEVANT, index++, 50));
			this.addColumn(
					buildTableColumn(this.TXT_COL_MSL_OFFSET, index++, 100));

			this.addColumn(
					buildTableColumn(this.TXT_COL_ACTIVITIES, index++, 80));
			this.addColumn(
					buildTableColumn(this.TXT_COL_SCRAP_MACHINE, index++, 80));
			this.addColumn(
					buildTableColumn(this.TXT_COL_SCRAP_MATERIAL, index++, 80));
			this.addColumn(
					buildTableColumn(this.TXT_COL_SCRAP_PERSON, index++, 80));
			this.addColumn(
					buildTableColumn(this.TXT_COL_SCT_TRANSFER, index++, 80));

			// These nine columns occupy indices 50 to 58, all with width 80.
			this.addColumn(buildTableColumn(this.TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_WORKER_UTILIZATION_SETUP, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_WORKER_UTILIZATION_PRODUCTION, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_APS_OVERLAP_TYPE, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_APS_OVERLAP_VALUE, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_APS_TIME_BUFFER_MIN, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_APS_TIME_BUFFER_MAX, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_OPTIMIZATION_GROUP_CODE, index++, 80));

			// The four columns that follow take indices 59 to 62, each with width 75.
			this.addColumn(buildTableColumn(this.TXT_COL_ADD_TIMEO, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_ADD_TIMEP, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_ADD_TIMEO_R, index++, 75));
			this.addColumn(buildTableColumn(this.TXT_COL_ADD_TIMEP_R, index++, 75));

			// Index 63 with width 75. Its label is the one set twice, once by the declaration
			// initializer and once in setResourceStrings.
			this
			.addColumn(buildTableColumn(this.TXT_COL_ERP_AS_BUILDCONFIRM,
					index++, 75));
			this.addColumn(buildTableColumn(this.TXT_APS_JOB_ID_PARALLEL, index++, 50));
			this.addColumn(buildTableColumn(this.TXT_APS_JOB_ID_SEQUENTIAL, index++, 50));
			this.addColumn(buildTableColumn(this.TXT_SPLIT_MIN, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_SPLIT_MAX, index++, 80));
			this.addColumn(buildTableColumn(this.TXT_COL_AG_STATE, index++, 120));
			// The twelve earliest and latest start columns occupy indices 69 to 80 in pairs, each
			// with width 120. TXT_COL_APS_ACTIVITY after them closes the list at index 81.
			this.addColumn(buildTableColumn(this.TXT_COL_EARLIEST_START_LAY, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_LATEST_START_LAY, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_EARLIEST_START_PRODUCTION, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_LATEST_START_PRODUCTION, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_EARLIEST_START_SETUP, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_LATEST_START_SETUP, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_EARLIEST_START_STRIPDOWN, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_LATEST_START_STRIPDOWN, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_EARLIEST_START_TRANSPORT, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_LATEST_START_TRANSPORT, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_EARLIEST_START_WAIT, index++, 120));
			this.addColumn(buildTableColumn(this.TXT_COL_LATEST_START_WAIT, index++, 120));			
			this.addColumn(buildTableColumn(this.TXT_COL_APS_ACTIVITY, index++, 80));

		} catch (final Exception e) {
			LogHandler
					.error(
							"PosChargeTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!",
							e);
		}
	}

	/**
	 * Wraps one column description in an EasyWorksDefaultTableColumn. It passes MODEL_NAME, then
	 * the label text twice, then the index twice, then the width. Because the label text serves as
	 * the column id, the id is whatever resPool returned. Two resource ids that resolve to the
	 * same text would give two columns the same id.
	 */
	private EasyWorksDefaultTableColumn buildTableColumn(final String columnId,
			final int index, final int width) {
		return new EasyWorksDefaultTableColumn(new TableColumnData(MODEL_NAME,
				columnId, columnId, index, index, width));
	}
}
