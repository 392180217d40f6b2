/*
 * Declares int constants, each named after a master-data entity or one of its fields (sites,
 * stations, lines, machine groups, parts, equipment, notifications, messages, cost centers, wage
 * types, shift models, week plans and teams), on top of whatever ResourcesI18n declares. Fields of
 * an interface are implicitly public, static and final, so the modifiers written here change
 * nothing, and each field is a compile-time constant. There is no state, no method and no call
 * order: a class implementing or naming this interface reads the numbers directly.
 */
package com.peldato.resource;

/**
 * This interface extends the ResourcesI18n interface.
 */
public interface ResourcesI18nMapped extends ResourcesI18n 
{
	/**
	 * The constants are sorted by name, not by value, so adjacent lines need not hold adjacent
	 * numbers. ATTRIB_CODE_CODE is 101452 while ATTRIB_CODE_DESCRIPTION on the next line is
	 * 101451. Checked one by one, no two constants declared in this interface share a value. A new
	 * entry that reuses a number makes the two names indistinguishable wherever only the int
	 * travels.
	 */
	static final int ATTRIB_CODE_CODE                 = 101452;
	static final int ATTRIB_CODE_DESCRIPTION          = 101451;
	static final int ATTRIB_CODE_ID                   = 102838;
	/**
	 * Related ids cannot be computed from one another by an offset. COSTCENTER is 102988,
	 * COSTCENTER_NAME is 102983 and COSTCENTER_DESCRIPTION is 102982. COSTCENTER_VALIDITY, 102992,
	 * is also not five above its name entry, 102984. Code has to name each constant it needs.
	 */
	static final int COSTCENTER                       = 102988;
	static final int COSTCENTER_DESCRIPTION           = 102982;
	static final int COSTCENTER_NAME                  = 102983;
	static final int COSTCENTER_VALIDITY              = 102992;
	static final int COSTCENTER_VALIDITY_DESCRIPTION  = 102981;
	static final int COSTCENTER_VALIDITY_NAME         = 102984;
	static final int DETECTION_POINT_COMMENT          = 102939;
	static final int DETECTION_POINT_DESCRIPTION      = 102936;
	static final int DETECTION_POINT_NAME             = 102940;
	static final int EQUIPMENT                        = 102928;
	static final int EQUIPMENT_ATTRIB_CODE            = 102931;
	static final int EQUIPMENT_DESCRIPTION            = 102922;
	static final int EQUIPMENT_GROUP                  = 102930;
	static final int EQUIPMENT_GROUP_DESCRIPTION      = 102924;
	static final int EQUIPMENT_GROUP_NAME             = 102925;
	static final int EQUIPMENT_NAME                   = 102933;
	static final int EQUIPMENT_TYPE                   = 102929;
	static final int EQUIPMENT_TYPE_CODE              = 102932;
	static final int EQUIPMENT_TYPE_DESCRIPTION       = 102923;
	static final int EQUIPMENT_TYPE_NAME              = 102926;
	static final int ERP_GROUP                        = 102901;
	static final int ERP_GROUP_ATTRIB_CODE            = 102902;
	static final int ERP_GROUP_DESCRIPTION            = 102904;
	static final int ERP_GROUP_NAME                   = 102903;
	static final int FAILURE                          = 102973;
	static final int FAILURE_DESCRIPTION              = 102972;
	static final int FAILURE_NAME                     = 102971;
	static final int LINE                             = 102888;
	/**
	 * An entity's entries do not always sit in one number range. LINE is 102888 and
	 * LINE_DESCRIPTION is 102889, but LINE_ATTRIB_CODE is 101462, inside the 1014xx block used by
	 * the site, station and part entries.
	 */
	static final int LINE_ATTRIB_CODE                 = 101462;
	static final int LINE_DESCRIPTION                 = 102889;
	static final int LINE_NUMBER                      = 102894;
	static final int MACHINE_GROUP                    = 102891;
	static final int MACHINE_GROUP_ATTRIB_CODE        = 102892;
	static final int MACHINE_GROUP_DESCRIPTION        = 102890;
	static final int MACHINE_GROUP_NUMBER             = 102895;
	static final int MDC_NOTIFICATION                 = 102910;
	static final int MDC_NOTIFICATION_CLASS           = 102920;
	static final int MDC_NOTIFICATION_CLASS_DESCRIPTION = 102919;
	static final int MDC_NOTIFICATION_CLASS_NAME      = 102918;
	static final int MDC_NOTIFICATION_CODE            = 102913;
	static final int MDC_NOTIFICATION_DESCRIPTION     = 102912;
	static final int MDC_NOTIFICATION_GROUP           = 102916;
	static final int MDC_NOTIFICATION_GROUP_DESCRIPTION = 102921;
	static final int MDC_NOTIFICATION_GROUP_NAME      = 102917;
	static final int MDC_NOTIFICATION_NAME            = 102911;
	static final int MEASUREMENT_DETECTION_POINT      = 102934;
	static final int MESSAGE_CAUSE                    = 102995;
	static final int MESSAGE_CAUSE_DESCRIPTION        = 102967;
	static final int MESSAGE_CAUSE_NAME               = 102970;
	static final int MESSAGE_CLASS                    = 102964;
	static final int MESSAGE_CLASS_DESCRIPTION        = 102966;
	static final int MESSAGE_CLASS_NAME               = 102965;
	static final int MESSAGE_DETECTION_POINT          = 102935;
	static final int MESSAGE_EFFECT                   = 102996;
	static final int MESSAGE_EFFECT_DESCRIPTION       = 102968;
	static final int MESSAGE_EFFECT_NAME              = 102969;
	/**
	 * Because each value is a compile-time constant, the compiler copies the literal, for example
	 * 101404 for PART, into every class that reads it. Changing a number here reaches those
	 * classes only after they are recompiled.
	 */
	static final int PART                             = 101404;
	static final int PART_ATTRIBUTE_1                 = 101416;
	static final int PART_ATTRIBUTE_2                 = 101446;
	static final int PART_ATTRIBUTE_3                 = 101447;
	static final int PART_ATTRIB_CODE                 = 101448;
	static final int PART_DESCRIPTION                 = 101407;
	static final int PART_GROUP                       = 102906;
	static final int PART_GROUP_ATTRIB_CODE           = 102908;
	static final int PART_GROUP_DESCRIPTION           = 102905;
	static final int PART_GROUP_NAME                  = 102907;
	static final int PART_INFO                        = 101417;
	static final int PART_NAME                        = 101406;
	static final int RESOURCE                         = 102898;
	static final int RESOURCE_ATTRIB_CODE             = 102899;
	static final int RESOURCE_DESCRIPTION             = 102897;
	static final int RESOURCE_NAME                    = 102900;
	static final int SHIFTMODEL                       = 102989;
	static final int SHIFTMODEL_DESCRIPTION           = 102994;
	static final int SHIFTMODEL_NAME                  = 102974;
	static final int SITE                             = 101400;
	static final int SITE_ATTRIB_CODE                 = 101449;
	static final int SITE_DESCRIPTION                 = 101401;
	static final int SITE_ID                          = 101409;
	static final int SITE_NUMBER                      = 101402;
	static final int STATION                          = 101403;
	static final int STATION_ATTRIB_CODE             = 101450;
	static final int STATION_DESCRIPTION             = 101410;
	static final int STATION_NUMBER                  = 102893;
	static final int STATION_SITE_ID                 = 101408;
	/**
	 * TEAM, TEAM_DESCRIPTION and TEAM_NAME count downward, 103327, 103326 and 103325, and are the
	 * only entries in the 1033xx range.
	 */
	static final int TEAM                            = 103327;
	static final int TEAM_DESCRIPTION                = 103326;
	static final int TEAM_NAME                       = 103325;
	static final int TIMEEVENT                       = 102990;
	static final int TIMEEVENT_DESCRIPTION           = 102978;
	static final int TIMEEVENT_NAME                  = 102975;
	static final int WAGETYPE                        = 102987;
	static final int WAGETYPE_DESCRIPTION            = 102979;
	static final int WAGETYPE_NAME                   = 102986;
	static final int WAGETYPE_VALIDITY               = 102993;
	static final int WAGETYPE_VALIDITY_DESCRIPTION   = 102980;
	static final int WAGETYPE_VALIDITY_NAME          = 102985;
	/**
	 * WEEKPLAN is 102991, above its name and description entries, 102976 and 102977. This matches
	 * TIMEEVENT, which is 102990 against 102975 and 102978.
	 */
	static final int WEEKPLAN                        = 102991;
	static final int WEEKPLAN_DESCRIPTION            = 102977;
	static final int WEEKPLAN_NAME                   = 102976;

}
