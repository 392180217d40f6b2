/*
 * Serializable record of public numeric settings and results with no behaviour of its own. It
 * holds a name and unit, limit and nominal values, tolerance and average figures, three enum-typed
 * settings and a catalog id, all read and written directly by callers.
 */
package com.peldato.mes.core.tr.domain.mig;

import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;

import java.io.Serializable;

public final class PaaInfo implements Serializable {
	private static final long serialVersionUID = 8157179026367919778L;

	public String name =null;
	public String unit =null;
	public double min =0;
	public double max =0;
	public double nom =0;
	public double tolerance =0;
	
	public double localAverage =0;
	public double deviation =0;
	
	public double ueg =0;
	public double oeg =0;
	public double uag =0;
	public double oag =0;
	/**
	 * Defaults to a space character rather than '\0', so an unset value is a printable blank.
	 */
	public char messType =' ';
	public double rauschfaktor =0;
	public double cp_gruen =0;
	public double cp_rot =0;
	public double cpk_gruen =0;
	public double cpk_rot =0;
	
	/**
	 * These three enum fields start from fixed constants instead of null, so a newly built
	 * instance never holds null in them.
	 */
	public Weighting weighting = Weighting.WEIGHT_0;
	public ConfidenceInterval confidence_interval = ConfidenceInterval.SIGMA_3;
	public DistributionType distribution_type = DistributionType.NORMAL_DISTRIBUTION;
	public double rki =0;
	public double rka =0;
	public double ki =0;
	public double cp =0;
	/**
	 * cp and cpk are doubles here but ints in PaaMeasureValue and PaaSnrInfo.
	 */
	public double cpk =0;
	
	public int anomalie =0;
	
	/**
	 * Has no initializer, so it starts at 0L like any long field.
	 */
	public long rcCatalogId;
}
