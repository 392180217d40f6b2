/*
 * Checks that the average of a normal-distribution, six-sigma computation skips a NaN entry.
 */
package com.peldato.mes.util.statistic.spc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatisticalComputationTest {

	@Test
	public void averageOfAGroupLeavesOutAMissingValueAndCountsTheRest() {
		StatisticalComputation computation = StatisticalComputationFactory.createStatisticalComputation(
				DistributionType.NORMAL_DISTRIBUTION, ConfidenceInterval.SIGMA_6);
		// Skipping NaN leaves 1, 3 and 5, so 9 / 3 = 3; dividing by all four entries would give
		// 2.25.
		assertEquals(3.0, computation.getAverage(new double[] { 1.0, Double.NaN, 3.0, 5.0 }), 0.0);
	}
}
