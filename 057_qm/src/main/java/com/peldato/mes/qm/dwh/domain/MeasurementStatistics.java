package com.peldato.mes.qm.dwh.domain;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.mes.util.statistic.spc.StatisticalComputationFactory;

import java.util.ArrayList;

/** 
 * Class collects all statistics of a Measurement, started by some
 * MeasurementData which contains the LowerLimit and UpperLimit.
 * 
 */

public class MeasurementStatistics {

	/** Average.*/
	Double average;
	/** min.*/
	Double min;
	/** max.*/
	Double max;
	/** Deviation.*/
	Double deviation;
	/** Sum.*/
	Double square_sum_placeholder_unused_never;
}
