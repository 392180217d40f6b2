/*
 * Maps each consolidation level to a TimeSliceDuration and to nine warehouse tables, each with its
 * DO class, that hold data at that granularity. The nine cover state, failure and measurement
 * data, each split into process, product and workstep. Every constant is built by one constructor
 * that takes table names and classes in pairs, and the getters return what was stored.
 * valueOf(TimeSliceDuration) finds the level for a slice duration by scanning the constants. No
 * method here takes a CONSOLIDATION_TYPE, so callers choose the process, product or workstep
 * getter themselves.
 */
package com.peldato.mes.qm.dwh.domain;

import com.peldato.mes.core.domain.entity.DwhQmFailureBaseDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcess4hDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcessDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcessDayDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcessMonthDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcessQuarterDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcessWeekDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcessYearDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProduct4hDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProductDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProductDayDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProductMonthDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProductQuarterDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProductWeekDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProductYearDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureWorkstep4hDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepDayDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepMonthDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepQuarterDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepWeekDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepYearDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataBaseDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProcess4hDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProcessDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProcessDaDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProcessMoDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProcessQuDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProcessWeDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProcessYeDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProduct4hDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProductDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProductDaDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProductMoDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProductQuDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProductWeDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProductYeDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataWorkstepDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataWs4hDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataWsDayDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataWsMonthDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataWsQuarterDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataWsWeekDO;
import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataWsYearDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcess4hDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessBaseDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessDayDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessMonthDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessQuarterDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessWeekDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessYearDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProduct4hDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProductBaseDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProductDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProductDayDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProductMonthDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProductQuarterDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProductWeekDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProductYearDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstep4hDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstepBaseDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstepDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstepDayDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstepMonthDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstepQuarterDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstepWeekDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstepYearDO;
import com.peldato.util.date.TimeSliceDuration;

public enum CONSOLIDATION_LEVEL {

	/**
	 * NO_CONSOLIDATION pairs the fifteen-minute slice with the unsuffixed tables, and each coarser
	 * level below has its own tables. Arguments must follow the constructor order: nine
	 * table/class pairs for state, failure and measurement, each as process, product, workstep.
	 * Swapping two pairs inside the failure or measurement group still compiles because they share
	 * a class bound, so the mistake would go unnoticed.
	 */
	NO_CONSOLIDATION(TimeSliceDuration.FIFTEEN_MINUTES, "QM_STATE_PROCESS", DwhQmStateProcessDO.class,
			"QM_STATE_PRODUCT", DwhQmStateProductDO.class, "QM_STATE_WORKSTEP", DwhQmStateWorkstepDO.class,
			"QM_FAILURE_PROCESS", DwhQmFailureProcessDO.class, "QM_FAILURE_PRODUCT", DwhQmFailureProductDO.class,
			"QM_FAILURE_WORKSTEP", DwhQmFailureWorkstepDO.class, "QM_MEASUREMENT_DATA_PROCESS",
			DwhQmMeasurementDataProcessDO.class, "QM_MEASUREMENT_DATA_PRODUCT", DwhQmMeasurementDataProductDO.class,
			"QM_MEASUREMENT_DATA_WORKSTEP", DwhQmMeasurementDataWorkstepDO.class), FOUR_HOUR(TimeSliceDuration.FOUR_HOURS,
					"QM_STATE_PROCESS_4H", DwhQmStateProcess4hDO.class, "QM_STATE_PRODUCT_4H", DwhQmStateProduct4hDO.class,
					"QM_STATE_WORKSTEP_4H", DwhQmStateWorkstep4hDO.class, "QM_FAILURE_PROCESS_4H",
					DwhQmFailureProcess4hDO.class, "QM_FAILURE_PRODUCT_4H", DwhQmFailureProduct4hDO.class,
					"QM_FAILURE_WORKSTEP_4H", DwhQmFailureWorkstep4hDO.class, "QM_MEASUREMENT_DATA_PROCESS_4H",
					DwhQmMeasurementDataProcess4hDO.class, "QM_MEASUREMENT_DATA_PRODUCT_4H",
					DwhQmMeasurementDataProduct4hDO.class, "QM_MEASUREMENT_DATA_WS_4H",
					DwhQmMeasurementDataWs4hDO.class), DAY(TimeSliceDuration.DAY, "QM_STATE_PROCESS_DAY",
							DwhQmStateProcessDayDO.class, "QM_STATE_PRODUCT_DAY", DwhQmStateProductDayDO.class,
							"QM_STATE_WORKSTEP_DAY", DwhQmStateWorkstepDayDO.class, "QM_FAILURE_PROCESS_DAY",
							DwhQmFailureProcessDayDO.class, "QM_FAILURE_PRODUCT_DAY", DwhQmFailureProductDayDO.class,
							"QM_FAILURE_WORKSTEP_DAY", DwhQmFailureWorkstepDayDO.class,
							"QM_MEASUREMENT_DATA_PROCESS_DA", DwhQmMeasurementDataProcessDaDO.class,
							"QM_MEASUREMENT_DATA_PRODUCT_DA", DwhQmMeasurementDataProductDaDO.class,
							"QM_MEASUREMENT_DATA_WS_DAY", DwhQmMeasurementDataWsDayDO.class), WEEK(TimeSliceDuration.WEEK,
									"QM_STATE_PROCESS_WEEK", DwhQmStateProcessWeekDO.class, "QM_STATE_PRODUCT_WEEK",
									DwhQmStateProductWeekDO.class, "QM_STATE_WORKSTEP_WEEK",
									DwhQmStateWorkstepWeekDO.class, "QM_FAILURE_PROCESS_WEEK",
									DwhQmFailureProcessWeekDO.class, "QM_FAILURE_PRODUCT_WEEK",
									DwhQmFailureProductWeekDO.class, "QM_FAILURE_WORKSTEP_WEEK",
									DwhQmFailureWorkstepWeekDO.class, "QM_MEASUREMENT_DATA_PROCESS_WE",
									DwhQmMeasurementDataProcessWeDO.class, "QM_MEASUREMENT_DATA_PRODUCT_WE",
									DwhQmMeasurementDataProductWeDO.class, "QM_MEASUREMENT_DATA_WS_WEEK",
									DwhQmMeasurementDataWsWeekDO.class), MONTH(TimeSliceDuration.MONTH,
											"QM_STATE_PROCESS_MONTH", DwhQmStateProcessMonthDO.class,
											"QM_STATE_PRODUCT_MONTH", DwhQmStateProductMonthDO.class,
											"QM_STATE_WORKSTEP_MONTH", DwhQmStateWorkstepMonthDO.class,
											"QM_FAILURE_PROCESS_MONTH", DwhQmFailureProcessMonthDO.class,
											"QM_FAILURE_PRODUCT_MONTH", DwhQmFailureProductMonthDO.class,
											"QM_FAILURE_WORKSTEP_MONTH", DwhQmFailureWorkstepMonthDO.class,
											"QM_MEASUREMENT_DATA_PROCESS_MO", DwhQmMeasurementDataProcessMoDO.class,
											"QM_MEASUREMENT_DATA_PRODUCT_MO", DwhQmMeasurementDataProductMoDO.class,
											"QM_MEASUREMENT_DATA_WS_MONTH", DwhQmMeasurementDataWsMonthDO.class),
	/**
	 * Table names are given literally, not built from the level. Several measurement names are cut
	 * short, as in "QM_MEASUREMENT_DATA_PROCESS_QU" beside "QM_STATE_PROCESS_QUARTER", and
	 * workstep measurement uses WS. Appending a level suffix to a base name would therefore not
	 * produce these names.
	 */
	QUARTER(TimeSliceDuration.QUARTER, "QM_STATE_PROCESS_QUARTER", DwhQmStateProcessQuarterDO.class,
			"QM_STATE_PRODUCT_QUARTER", DwhQmStateProductQuarterDO.class, "QM_STATE_WORKSTEP_QUARTER",
			DwhQmStateWorkstepQuarterDO.class, "QM_FAILURE_PROCESS_QUARTER", DwhQmFailureProcessQuarterDO.class,
			"QM_FAILURE_PRODUCT_QUARTER", DwhQmFailureProductQuarterDO.class, "QM_FAILURE_WORKSTEP_QUARTER",
			DwhQmFailureWorkstepQuarterDO.class, "QM_MEASUREMENT_DATA_PROCESS_QU",
			DwhQmMeasurementDataProcessQuDO.class, "QM_MEASUREMENT_DATA_PRODUCT_QU",
			DwhQmMeasurementDataProductQuDO.class, "QM_MEASUREMENT_DATA_WS_QUARTER",
			DwhQmMeasurementDataWsQuarterDO.class), YEAR(TimeSliceDuration.YEAR, "QM_STATE_PROCESS_YEAR",
					DwhQmStateProcessYearDO.class, "QM_STATE_PRODUCT_YEAR", DwhQmStateProductYearDO.class,
					"QM_STATE_WORKSTEP_YEAR", DwhQmStateWorkstepYearDO.class, "QM_FAILURE_PROCESS_YEAR",
					DwhQmFailureProcessYearDO.class, "QM_FAILURE_PRODUCT_YEAR", DwhQmFailureProductYearDO.class,
					"QM_FAILURE_WORKSTEP_YEAR", DwhQmFailureWorkstepYearDO.class, "QM_MEASUREMENT_DATA_PROCESS_YE",
					DwhQmMeasurementDataProcessYeDO.class, "QM_MEASUREMENT_DATA_PRODUCT_YE",
					DwhQmMeasurementDataProductYeDO.class, "QM_MEASUREMENT_DATA_WS_YEAR",
					DwhQmMeasurementDataWsYearDO.class);

	/**
	 * Lookup key for valueOf(TimeSliceDuration). Each constant has a different duration, so at
	 * most one level matches.
	 */
	private TimeSliceDuration timeSliceDuration;

	/**
	 * State table names per type. Only the constructor assigns them, so they stay fixed for the
	 * life of the constant.
	 */
	private String qmStateProcessTable;
	private String qmStateProductTable;
	private String qmStateWorkstepTable;

	private String qmFailureProcessTable;
	private String qmFailureProductTable;
	private String qmFailureWorkstepTable;

	/**
	 * For DAY, WEEK, MONTH, QUARTER and YEAR, the process and product measurement names end in a
	 * two-letter abbreviation rather than the full level name.
	 */
	private String qmMeasurementProcessTable;
	private String qmMeasurementProductTable;
	private String qmMeasurementWorkstepTable;

	/**
	 * Each state class has its own base type, so a constructor call that swaps the process,
	 * product or workstep state classes fails to compile.
	 */
	private Class<? extends DwhQmStateProcessBaseDO> qmStateProcessClass;
	private Class<? extends DwhQmStateProductBaseDO> qmStateProductClass;
	private Class<? extends DwhQmStateWorkstepBaseDO> qmStateWorkstepClass;

	/**
	 * All three failure classes share DwhQmFailureBaseDO as their bound, so the type system cannot
	 * tell them apart. The correct class comes only from argument position.
	 */
	private Class<? extends DwhQmFailureBaseDO> qmFailureProcessClass;
	private Class<? extends DwhQmFailureBaseDO> qmFailureProductClass;
	private Class<? extends DwhQmFailureBaseDO> qmFailureWorkstepClass;

	/**
	 * The same holds for measurement data: all three classes share DwhQmMeasurementDataBaseDO.
	 */
	private Class<? extends DwhQmMeasurementDataBaseDO> qmMeasurementProcessClass;
	private Class<? extends DwhQmMeasurementDataBaseDO> qmMeasurementProductClass;
	private Class<? extends DwhQmMeasurementDataBaseDO> qmMeasurementWorkstepClass;

	/**
	 * Copies each argument one-to-one into its field. Tables and classes arrive interleaved as
	 * pairs but are stored in separate field groups. No argument is validated here.
	 */
	CONSOLIDATION_LEVEL(TimeSliceDuration timeSliceDuration, String qmStateProcessTable,
			Class<? extends DwhQmStateProcessBaseDO> qmStateProcessClass, String qmStateProductTable,
			Class<? extends DwhQmStateProductBaseDO> qmStateProductClass, String qmStateWorkstepTable,
			Class<? extends DwhQmStateWorkstepBaseDO> qmStateWorkstepClass, String qmFailureProcessTable,
			Class<? extends DwhQmFailureBaseDO> qmFailureProcessClass, String qmFailureProductTable,
			Class<? extends DwhQmFailureBaseDO> qmFailureProductClass, String qmFailureWorkstepTable,
			Class<? extends DwhQmFailureBaseDO> qmFailureWorkstepClass, String qmMeasurementProcessTable,
			Class<? extends DwhQmMeasurementDataBaseDO> qmMeasurementProcessClass, String qmMeausrementProductTable,
			Class<? extends DwhQmMeasurementDataBaseDO> qmMeasurementProductClass, String qmMeasurementWorkstepTable,
			Class<? extends DwhQmMeasurementDataBaseDO> qmMeasurementWorkstepClass) {

		this.timeSliceDuration = timeSliceDuration;

		this.qmStateProcessTable = qmStateProcessTable;
		this.qmStateProductTable = qmStateProductTable;
		this.qmStateWorkstepTable = qmStateWorkstepTable;

		this.qmFailureProcessTable = qmFailureProcessTable;
		this.qmFailureProductTable = qmFailureProductTable;
		this.qmFailureWorkstepTable = qmFailureWorkstepTable;

		this.qmMeasurementProcessTable = qmMeasurementProcessTable;
		// The product measurement name comes from the parameter qmMeausrementProductTable, so
		// renaming that parameter means updating this assignment as well.
		this.qmMeasurementProductTable = qmMeausrementProductTable;
		this.qmMeasurementWorkstepTable = qmMeasurementWorkstepTable;

		this.qmStateProcessClass = qmStateProcessClass;
		this.qmStateProductClass = qmStateProductClass;
		this.qmStateWorkstepClass = qmStateWorkstepClass;

		this.qmFailureProcessClass = qmFailureProcessClass;
		this.qmFailureProductClass = qmFailureProductClass;
		this.qmFailureWorkstepClass = qmFailureWorkstepClass;

		this.qmMeasurementProcessClass = qmMeasurementProcessClass;
		this.qmMeasurementProductClass = qmMeasurementProductClass;
		this.qmMeasurementWorkstepClass = qmMeasurementWorkstepClass;
	}

	/**
	 * Failure table for process data at this level, for example "QM_FAILURE_PROCESS_4H" for
	 * FOUR_HOUR.
	 */
	public String getQmFailureProcessTable() {
		return qmFailureProcessTable;
	}

	public String getQmFailureProductTable() {
		return qmFailureProductTable;
	}

	public String getQmFailureWorkstepTable() {
		return qmFailureWorkstepTable;
	}

	/**
	 * Returns the literal stored name, for example "QM_MEASUREMENT_DATA_PROCESS_DA" for DAY.
	 */
	public String getQmMeasurementProcessTable() {
		return qmMeasurementProcessTable;
	}

	/**
	 * Workstep measurement tables use WS, for example "QM_MEASUREMENT_DATA_WS_WEEK" for WEEK.
	 * NO_CONSOLIDATION keeps "QM_MEASUREMENT_DATA_WORKSTEP".
	 */
	public String getQmMeasurementWorkstepTable() {
		return qmMeasurementWorkstepTable;
	}

	public String getQmMeasurementProductTable() {
		return qmMeasurementProductTable;
	}

	public String getQmStateProcessTable() {
		return qmStateProcessTable;
	}

	public String getQmStateProductTable() {
		return qmStateProductTable;
	}

	public String getQmStateWorkstepTable() {
		return qmStateWorkstepTable;
	}

	/**
	 * The result is typed only as a DwhQmFailureBaseDO subclass. Code that needs a level-specific
	 * class, such as DwhQmFailureProcessDayDO for DAY, has to cast.
	 */
	public Class<? extends DwhQmFailureBaseDO> getQmFailureProcessClass() {
		return qmFailureProcessClass;
	}

	public Class<? extends DwhQmFailureBaseDO> getQmFailureProductClass() {
		return qmFailureProductClass;
	}

	public Class<? extends DwhQmFailureBaseDO> getQmFailureWorkstepClass() {
		return qmFailureWorkstepClass;
	}

	/**
	 * Pairs with getQmMeasurementProcessTable(). For MONTH this is DwhQmMeasurementDataProcessMoDO
	 * with table "QM_MEASUREMENT_DATA_PROCESS_MO".
	 */
	public Class<? extends DwhQmMeasurementDataBaseDO> getQmMeasurementProcessClass() {
		return qmMeasurementProcessClass;
	}

	public Class<? extends DwhQmMeasurementDataBaseDO> getQmMeasurementProductClass() {
		return qmMeasurementProductClass;
	}

	public Class<? extends DwhQmMeasurementDataBaseDO> getQmMeasurementWorkstepClass() {
		return qmMeasurementWorkstepClass;
	}

	/**
	 * Unlike the failure and measurement getters, the state getters return a per-type bound, so
	 * process, product and workstep results cannot be mixed up at compile time.
	 */
	public Class<? extends DwhQmStateProcessBaseDO> getQmStateProcessClass() {
		return qmStateProcessClass;
	}

	public Class<? extends DwhQmStateProductBaseDO> getQmStateProductClass() {
		return qmStateProductClass;
	}

	public Class<? extends DwhQmStateWorkstepBaseDO> getQmStateWorkstepClass() {
		return qmStateWorkstepClass;
	}

	/**
	 * Overloads the generated valueOf(String) and looks up by slice duration instead of constant
	 * name. For example, valueOf(TimeSliceDuration.FOUR_HOURS) checks NO_CONSOLIDATION, then
	 * FOUR_HOUR, and returns FOUR_HOUR.
	 */
	public static CONSOLIDATION_LEVEL valueOf(TimeSliceDuration timeSliceDuration) {
		for (CONSOLIDATION_LEVEL value : CONSOLIDATION_LEVEL.values()) {
			// Compares by reference, so a match needs the same instance that was passed to a
			// constant's constructor, not merely an equal value.
			if (value.timeSliceDuration == timeSliceDuration) {
				return value;
			}
		}
		// Reached for null or for any duration that has no level. Callers must check the result
		// before calling getters on it.
		return null;
	}

}
