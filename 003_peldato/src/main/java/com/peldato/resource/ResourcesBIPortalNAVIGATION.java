/*
 * Names int keys whose names point to navigation entries: a home entry, dashboards, a PM node and
 * its leaves, a QM node and its leaves, two report lists and two designers. It extends
 * ResourcesBIPortal, and like every interface field each key is implicitly public static final and
 * a compile-time constant.
 */
package com.peldato.resource;

public interface ResourcesBIPortalNAVIGATION extends ResourcesBIPortal
{

	final int	HOME									= 92351;
	final int	DASHBOARDS_LEAF_TEXT					= 92185;
	final int	PM_NODE_TEXT							= 92301;
	final int	PM_OEE_LEAF_TEXT						= 92302;
	final int	PM_PRODUCTIVITY_LEAF_TEXT				= 92304;
	final int	PM_UTILIZATION_LEAF_TEXT				= 92305;
	final int	PM_MTTR_MTBF_LEAF_TEXT					= 92300;
	final int	PM_FPY_LEAF_TEXT						= 92299;
	/**
	 * PM_STATIONINTERLOCKING_LEAF_TEXT (94368) and QM_STATIONS_OVERVIEW_LEAF_TEXT (94370) lie
	 * outside the 92185 to 92351 span that holds every other key here.
	 */
	final int	PM_STATIONINTERLOCKING_LEAF_TEXT		= 94368;
	final int	PM_DOWNTIMES_LEAF_TEXT					= 92298;
	final int	QM_NODE_TEXT							= 92311;
	final int	QM_COMPONENTS_LEAF_TEXT					= 92307;
	final int	QM_COMPONENT_ANALYSIS_LEAF_TEXT			= 92308;
	final int	QM_MEASUREMENT_ANALYSIS_LEAF_TEXT		= 92310;
	final int	QM_PRODUCT_QUALITY_LEAF_TEXT			= 92314;
	final int	QM_FAILURE_TYPES_LEAF_TEXT				= 92309;
	final int	QM_PRODUCT_QUALITY_DETAILS_LEAF_TEXT	= 92313;
	final int	QM_QUALITY_OVERVIEW_LEAF_TEXT			= 92316;
	final int	QM_STATIONS_OVERVIEW_LEAF_TEXT			= 94370;
	final int	MY_REPORTS_LEAF_TEXT					= 92284;
	final int	SHARED_REPORTS_LEAF_TEXT				= 92324;
	final int	REPORT_DESIGNER_LEAF_TEXT				= 92319;
	final int	DASHBOARD_DESIGNER_LEAF_TEXT			= 92188;

}
