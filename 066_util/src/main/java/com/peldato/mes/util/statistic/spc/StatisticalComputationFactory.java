/*
 * Picks the StatisticalComputation subclass that matches a DistributionType and passes it the
 * integer taken from the given ConfidenceInterval. A null argument, or a type without a case,
 * raises IllegalArgumentException with a message from ResourcePool.
 */
package com.peldato.mes.util.statistic.spc;

import com.peldato.resource.ResourcePool;

public class StatisticalComputationFactory
{
	/**
	 * Private, so instances are never created; only the static method is used.
	 */
	private StatisticalComputationFactory()
	{		
	}
	public static StatisticalComputation createStatisticalComputation(DistributionType aDistributionType, ConfidenceInterval aConfidenceInterval)
	{
		if	( aDistributionType==null || aConfidenceInterval==null ){
			throw new IllegalArgumentException(ResourcePool.getInstance().getString(20990287));
		}
		final int confidenceInterval = aConfidenceInterval.getConfidenceInterval();
		switch (aDistributionType) {
		  case NO_DISTRIBUTION:
			return new NoDistribution(confidenceInterval);
		  case NORMAL_DISTRIBUTION:
			return new NormalDistribution( confidenceInterval );
		  case LOGNORMAL_DISTRIBUTION:
			return new LognormalDistribution( confidenceInterval );
		  default:        
			  throw new IllegalArgumentException(ResourcePool.getInstance().getString(20990287));    		  
		}
	}
}
