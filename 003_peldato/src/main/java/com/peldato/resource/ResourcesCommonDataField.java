/*
 * Declares the integer keys used to look up entries in the DataField resource bundle, named by
 * prefix such as WORKORDER_, CHARGE_, SERIALUNIT_ or RECIPE_DATA_. No code runs here. A class
 * either implements the interface or qualifies a name, then hands the int to whatever reads the
 * bundle. Because the interface extends ResourcesCommonData, an implementing class sees that
 * parent's members by their simple names as well. Each field is a compile-time constant, so its
 * value is copied into every class that uses it when that class is compiled, and a changed number
 * only takes effect after those classes are rebuilt.
 */
package com.peldato.resource;

/**
 * Class for storing the resource identifications for the ressource bundle
 * DataField.
 */
public interface ResourcesCommonDataField extends ResourcesCommonData {
	/**
	 * Interface fields are public, static and final whether or not the modifiers are written, so
	 * the modifiers on every line here change nothing. The order of lines has no effect either.
	 * Keys that are close in number can sit far apart: ADIS_ARTBEZ is 79789 and its numeric
	 * neighbour 79790 is STAMP, a dozen lines further down.
	 */
	public static final int ADIS_SAG_ARTIKEL = 80201;
	public static final int ADIS_ARTIKEL_TYP = 80202;
	public static final int ADIS_ARTBEZ = 79789;
	/**
	 * Every key is a plain int, so the compiler accepts any of them where another was meant.
	 * ATTRIBUTES (97732) and ATTRIBUTE (97733) differ by one letter and one number, and passing
	 * the wrong one silently selects a different bundle entry.
	 */
	public static final int ATTRIBUTES = 97732;
	public static final int ATTRIBUTE = 97733;
	/**
	 * ARCHIV_STAMP and CREATED (77850, 77851) are numbered just below the ATTRIBUTE_DEFINITION_
	 * keys, but ATTRIBUTE_DEFINITION_UNIQUENES jumps to 78187. Numbers cannot be inferred from the
	 * names: ATTRIB_NO is 77852 and ATTRIB_DESC is 77853, although DESC is written first.
	 */
	public static final int ARCHIV_STAMP = 77850;
	public static final int ATTRIBUTE_DEFINITION_ATTRIB_DESC = 77853;
	public static final int ATTRIBUTE_DEFINITION_ATTRIB_NO = 77852;
	public static final int ATTRIBUTE_DEFINITION_ATTRIB_TYPE = 77854;
	public static final int ATTRIBUTE_DEFINITION_UNIQUENES = 78187;
	public static final int AVAILABLE_LANGUAGES = 80789;
	public static final int CREATED = 77851;
	/**
	 * DESCRIPTION, CREATED, STAMP and INVALID are short general names. If ResourcesCommonData
	 * declared a field with the same simple name, the one here would hide it for code that reaches
	 * it through this interface, and the two values could differ.
	 */
	public static final int DESCRIPTION = 99290;
	public static final int INPUT_ALREADY_EXISTING = 80688;
	public static final int INVALID = 82368;
	public static final int NO_APS_LINE = 97058;
	public static final int OPMMD_COLUMNS = 80784;
	public static final int STAMP = 79790;
	/**
	 * THIRD, FOURTH, FIFTH and LAST are the consecutive numbers 81330 to 81333, in the same order
	 * as written. PAGING_BACK (81041) lies outside that run.
	 */
	public static final int THIRD = 81330;
	public static final int FOURTH = 81331;
	public static final int FIFTH = 81332;
	public static final int LAST = 81333;
	public static final int PAGING_BACK = 81041;
	/**
	 * AVO_NO is 82514 and PROCESS_STEP_NO is 82513, so the line written first carries the higher
	 * number.
	 */
	public static final int AVO_NO = 82514;
	public static final int PROCESS_STEP_NO = 82513;
	/**
	 * Most WORKORDER_ keys lie in 77960 to 77974, with later additions at 78175, 78210, 80141 and
	 * the 8155x to 8157x range. WORKORDER_NUMBER (97420) and WORKORDER_WORKORDER_NO (77971) are
	 * separate keys despite their similar names, so pick by the exact name.
	 */
	public static final int WORKORDER_PART_NO = 77966;
	public static final int WORKORDER_PART_GRP_ID = 78210;
	public static final int WORKORDER_PART_DESC = 77965;
	public static final int WORKORDER_QUANTITY = 77967;
	public static final int WORKORDER_START_DATE = 77968;
	public static final int WORKORDER_END_DATE = 77961;
	public static final int WORKORDER_HAS_ATTRIB = 80141;
	public static final int WORKORDER_MES_CUST_ID = 77964;
	public static final int WORKORDER_WORKORDER_NO = 77971;
	public static final int WORKORDER_HAS_SETUP = 77963;
	public static final int WORKORDER_WORKORDER_DESC = 77970;
	public static final int WORKORDER_ERP_CHANGE_NO = 77962;
	public static final int WORKORDER_CNT_SERIALUNIT = 77960;
	public static final int WORKORDER_NUMBER = 97420;
	public static final int WORKORDER_WP_ALTERNATIVE = 77972;
	public static final int WORKORDER_WP_TYPE = 77973;
	public static final int WORKORDER_CUST_ORDER_NO = 81558;
	/**
	 * WORKORDER_INDEX1 to WORKORDER_INDEX5 run 81559 to 81563 in step with their suffix, so a
	 * suffix n maps to 81558 + n. For example, INDEX4 gives 81558 + 4 = 81562.
	 */
	public static final int WORKORDER_INDEX1 = 81559;
	public static final int WORKORDER_INDEX2 = 81560;
	public static final int WORKORDER_INDEX3 = 81561;
	public static final int WORKORDER_INDEX4 = 81562;
	public static final int WORKORDER_INDEX5 = 81563;
	/**
	 * Unlike the INDEX keys, the NATTRIB numbers do not follow their suffixes. NATTRIB1 is 81564,
	 * NATTRIB11 is 81566, NATTRIB2 is 81567, NATTRIB3 is 81568 and NATTRIB4 is 81575, so a key
	 * cannot be computed from the digit.
	 */
	public static final int WORKORDER_NATTRIB1 = 81564;
	public static final int WORKORDER_NATTRIB2 = 81567;
	public static final int WORKORDER_NATTRIB3 = 81568;
	public static final int WORKORDER_NATTRIB11 = 81566;
	public static final int WORKORDER_NATTRIB4 = 81575;
	public static final int WORKORDER_MES_STK_VERS = 81576;
	public static final int WORKORDER_MES_FART_VERS = 81577;
	public static final int WORKORDER_MES_CHARGE_ID = 78175;
	/**
	 * WORKORDER_SATTRIB1 to SATTRIB6 do run 81569 to 81574 in suffix order. SATTRIB1 + 5 = 81574
	 * is SATTRIB6, and the next number, 81575, is NATTRIB4 above.
	 */
	public static final int WORKORDER_SATTRIB1 = 81569;
	public static final int WORKORDER_SATTRIB2 = 81570;
	public static final int WORKORDER_SATTRIB3 = 81571;
	public static final int WORKORDER_SATTRIB4 = 81572;
	public static final int WORKORDER_SATTRIB5 = 81573;
	public static final int WORKORDER_SATTRIB6 = 81574;
	public static final int WORKORDER_HAS_SERVICE_MESSAGE = 77974;

	/**
	 * From this line down to QUANTITY_UNIT_UNIT_DESC, names are sorted in plain character order.
	 * '_' sorts after letters and digits, so CHARGE_ME_AS precedes CHARGE_ME_GUT and
	 * CHTH_TEST_TEST_COL0 precedes CHTH_TEST_TEST_COL_NUMBER. A new key in this block keeps the
	 * sort by going to its name's position.
	 */
	public static final int CHARGE_AP_TYP = 74801;
	public static final int CHARGE_ARTIKEL = 74802;
	public static final int CHARGE_BEA_STATUS = 74803;
	public static final int CHARGE_CHARGE_BEZ = 74804;
	public static final int CHARGE_CHARGE_EXT = 74805;
	public static final int CHARGE_CREATED = 74817;
	public static final int CHARGE_DYNAMIC_WO_QTY = 74814;
	public static final int CHARGE_END_DATE = 74820;
	/**
	 * CHARGE_ keys mostly occupy 74801 to 74823, but the sort by name mixes in outliers.
	 * CHARGE_SNR_MAT_MDA_ELEMENT_COUNT is 79761, CHARGE_SNR_AKTIV is 83660, CHARGE_ME_NA is 97419
	 * and the CHARGE_HIST_ keys sit at 74889 to 74891.
	 */
	public static final int CHARGE_HAS_SERVICE_MESSAGE = 74822;
	public static final int CHARGE_HIST_CHANGE_COMMENT = 74889;
	public static final int CHARGE_HIST_CHANGE_STAMP = 74890;
	public static final int CHARGE_HIST_CHANGE_USER_ID = 74891;
	public static final int CHARGE_MAGDRUCK_DATE = 74821;
	public static final int CHARGE_ME = 74808;
	public static final int CHARGE_ME_AS = 74810;
	public static final int CHARGE_ME_GUT = 74811;
	public static final int CHARGE_ME_NA = 97419;
	public static final int CHARGE_ME_TE = 74812;
	public static final int CHARGE_NUTZEN = 74815;
	public static final int CHARGE_NUTZEN_FLG = 74816;
	public static final int CHARGE_SNR_AKTIV = 83660;
	/**
	 * CHARGE_SNR_VON (74806) is numbered just before CHARGE_SNR_BIS (74807), though the name sort
	 * places BIS first.
	 */
	public static final int CHARGE_SNR_ANZ = 74813;
	public static final int CHARGE_SNR_BIS = 74807;
	public static final int CHARGE_SNR_GESPERRT = 83662;
	public static final int CHARGE_SNR_MAT_MDA_ELEMENT_COUNT = 79761;
	public static final int CHARGE_SNR_SNR_EXT = 83661;
	public static final int CHARGE_SNR_VON = 74806;
	public static final int CHARGE_STAMP = 74823;
	public static final int CHARGE_START_DATE = 74819;
	public static final int CHARGE_USER_ID = 74892;
	public static final int CHTH_TEST_TEST_COL = 74783;
	public static final int CHTH_TEST_TEST_COL0 = 74782;
	public static final int CHTH_TEST_TEST_COL_NUMBER = 74785;
	public static final int CHTH_TEST_TEST_COL_NUMBER0 = 74784;
	/**
	 * The eight CONSECUTIVE_FAULT_ keys fill 79884 to 79891 with no gap, but the name sort
	 * scrambles them. ACTIVE is 79884, PRODUCT_RELEVANT 79885, MONITOR_TYP 79886, and so on down
	 * to FAILCODES at 79891.
	 */
	public static final int CONSECUTIVE_FAULT_ACTIVE = 79884;
	public static final int CONSECUTIVE_FAULT_FAILCODES = 79891;
	public static final int CONSECUTIVE_FAULT_FAULT_TYP = 79890;
	public static final int CONSECUTIVE_FAULT_FOR_SHIFT = 79889;
	public static final int CONSECUTIVE_FAULT_MAX_FAULT_CNT = 79888;
	public static final int CONSECUTIVE_FAULT_MONITOR_TIME = 79887;
	public static final int CONSECUTIVE_FAULT_MONITOR_TYP = 79886;
	public static final int CONSECUTIVE_FAULT_PRODUCT_RELEVANT = 79885;
	/**
	 * CONTAINER_ keys mostly use 78111 to 78119. CONTAINER_ATTRIBUTE_MES_SNR_MAT_ID (78174),
	 * CONTAINER_CLASSIFICATION (78248), CONTAINER_MES_HERST_ID (78249) and
	 * CONTAINER_MES_CS_CHARGE_ID (92815) fall outside.
	 */
	public static final int CONTAINER_ATTRIBUTE_DATA = 78119;
	public static final int CONTAINER_ATTRIBUTE_MES_SNR_MAT_ID = 78174;
	public static final int CONTAINER_CLASSIFICATION = 78248;
	public static final int CONTAINER_CNT_ATTRIBUTES = 78112;
	public static final int CONTAINER_CONTAINER_DESC = 78113;
	public static final int CONTAINER_CONTAINER_NO = 78111;
	public static final int CONTAINER_CONTAINER_TYP = 78114;
	public static final int CONTAINER_MES_CS_CHARGE_ID = 92815;
	public static final int CONTAINER_MES_HERST_ID = 78249;
	public static final int CONTAINER_QUANTITY_TOTAL = 78115;
	public static final int CONTAINER_SUPP_BATCH_DESC = 78117;
	public static final int CONTAINER_SUPP_BATCH_NO = 78116;
	public static final int CONTAINER_SUPP_DATE_CODE = 78118;
	public static final int CUSTOMER_CUST_NAME = 78199;
	public static final int CUSTOMER_CUST_NO = 78198;
	public static final int CUSTOMER_STREET = 78193;
	/**
	 * The LINE_ and PERS_STAMM_ keys interleave by number across groups. LINE_LINE_BEZ is 77639
	 * and LINE_LINE_NR is 77640, the PERS_STAMM_ pair is 77641 and 77642, and the
	 * LINE_USER_PRESENCE_ dates follow at 77643 and 77644.
	 */
	public static final int LINE_LINE_BEZ = 77639;
	public static final int LINE_LINE_NR = 77640;
	public static final int LINE_USER_PRESENCE_FROM_DATE = 77643;
	public static final int LINE_USER_PRESENCE_TO_DATE = 77644;
	public static final int PART_GRP_PART_GROUP_NO = 78188;
	public static final int PART_GRP_PART_GRP_DESC = 78189;
	public static final int PART_GRP_PART_GRP_TYP = 78190;
	public static final int PERS_STAMM_NAME = 77641;
	public static final int PERS_STAMM_VORNAME = 77642;
	public static final int PLANT_CLIENT_DESC = 78212;
	public static final int PLANT_CLIENT_NO = 78213;
	public static final int PLANT_COMPANY_DESC = 78214;
	public static final int PLANT_COMPANY_NO = 78215;
	/**
	 * PLANT_ID (78185) sits apart from the other PLANT_ keys, which run 78212 to 78218 in name
	 * order except PLANT_ID.
	 */
	public static final int PLANT_ID = 78185;
	public static final int PLANT_MES_SOURCE_SYSTEM = 78216;
	public static final int PLANT_PLANT_DESC = 78217;
	public static final int PLANT_PLANT_NO = 78218;
	public static final int PM_REF_ANLAUF = 79787;
	public static final int PM_REF_AUSLAUF = 79788;
	public static final int PM_REF_HIST_CHANGE_NO = 79791;
	public static final int PM_REF_PM_DESC = 79784;
	public static final int PM_REF_PM_INDEX = 79786;
	public static final int PM_REF_PM_NR = 79782;
	public static final int PM_REF_PM_NR_EXT = 79783;
	public static final int PM_REF_PM_STATUS = 79785;
	/**
	 * PPS_AUFT_ keys mostly lie in 74824 to 74864, the range that continues on from the CHARGE_
	 * block. PPS_AUFT_USER_ID (75003) and PPS_AUFT_CLIENT_ID (75167) are outliers. The INDEX1 to
	 * INDEX5, NATTRIB1 to NATTRIB4 and SATTRIB1 to SATTRIB6 keys each rise by one with their
	 * suffix.
	 */
	public static final int PPS_AUFT_AP_WDUP_ID = 74837;
	public static final int PPS_AUFT_ART_FART = 74843;
	public static final int PPS_AUFT_ART_STK_VERS = 74836;
	public static final int PPS_AUFT_BEMERKUNG = 74838;
	public static final int PPS_AUFT_B_ART = 74828;
	public static final int PPS_AUFT_CHANGE_DATE = 74844;
	public static final int PPS_AUFT_CLIENT_ID = 75167;
	public static final int PPS_AUFT_EARLIEST_LTAG = 74833;
	public static final int PPS_AUFT_EARLIEST_STAG = 74834;
	public static final int PPS_AUFT_ERP_CHANGE_NO = 74839;
	public static final int PPS_AUFT_FRTG_STEUER_ID = 74826;
	public static final int PPS_AUFT_HOST_ART_ALT = 74842;
	public static final int PPS_AUFT_HOST_ART_VER = 74841;
	public static final int PPS_AUFT_INDEX1 = 74850;
	public static final int PPS_AUFT_INDEX2 = 74851;
	public static final int PPS_AUFT_INDEX3 = 74852;
	public static final int PPS_AUFT_INDEX4 = 74853;
	public static final int PPS_AUFT_INDEX5 = 74854;
	public static final int PPS_AUFT_LP = 74835;
	public static final int PPS_AUFT_LTAG = 74832;
	public static final int PPS_AUFT_MEH = 74846;
	/**
	 * PPS_AUFT_NATTRIB1 to NATTRIB4 are 74855 to 74858. PPS_AUFT_SATTRIB1 follows directly at
	 * 74859, so the two numbered families are contiguous here, unlike in the WORKORDER_ group.
	 */
	public static final int PPS_AUFT_NATTRIB1 = 74855;
	public static final int PPS_AUFT_NATTRIB2 = 74856;
	public static final int PPS_AUFT_NATTRIB3 = 74857;
	public static final int PPS_AUFT_NATTRIB4 = 74858;
	public static final int PPS_AUFT_ORDER_TYPE_ID = 74840;
	public static final int PPS_AUFT_PARENT_WA_EXT = 74848;
	public static final int PPS_AUFT_PARENT_WA_NR = 74847;
	public static final int PPS_AUFT_RETROGRAD = 74830;
	public static final int PPS_AUFT_SATTRIB1 = 74859;
	public static final int PPS_AUFT_SATTRIB2 = 74860;
	public static final int PPS_AUFT_SATTRIB3 = 74861;
	public static final int PPS_AUFT_SATTRIB4 = 74862;
	public static final int PPS_AUFT_SATTRIB5 = 74863;
	public static final int PPS_AUFT_SATTRIB6 = 74864;
	public static final int PPS_AUFT_STAG = 74831;
	public static final int PPS_AUFT_STK_CHECK_FLAG = 74845;
	public static final int PPS_AUFT_TOP_WA_NR = 74849;
	public static final int PPS_AUFT_UKN = 74825;
	public static final int PPS_AUFT_USER_ID = 75003;
	public static final int PPS_AUFT_WA_EXT = 74824;
	public static final int PPS_AUFT_WA_TYP = 74829;
	public static final int QUANTITY_UNIT_UNIT_CODE = 78178;
	public static final int QUANTITY_UNIT_UNIT_DESC = 78179;

	/**
	 * AT_ONCE, DAILY_AT and ONCE_AT count downward in file order: 80663, 80662, 80661.
	 */
	public static final int AT_ONCE = 80663;
	public static final int DAILY_AT = 80662;
	public static final int ONCE_AT = 80661;
	/**
	 * USERS_ARCHIV_UPDATE_STAMP (81529) is a USERS_ key numbered directly below the MES_USER_ run
	 * that starts at 81530, while the other USERS_ keys are much further down the file.
	 */
	public static final int USERS_ARCHIV_UPDATE_STAMP = 81529;
	public static final int MES_USER_ARCHIV_STAMP = 81530;
	public static final int MES_USER_CREATED = 81531;
	public static final int MES_USER_FIRST_NAME = 81532;
	public static final int MES_USER_STAMP = 81536;
	public static final int MES_USER_USER_ACCOUNT = 81537;
	/**
	 * MES_USER_LAST_NAME (81535) is written after MES_USER_USER_ACCOUNT (81537), so file order
	 * does not match number order in this group.
	 */
	public static final int MES_USER_LAST_NAME = 81535;

	/**
	 * The blank line above is layout only. These MES_USER_ keys come from the 928xx range, 92825
	 * to 92827, while the MES_USER_ keys above are in the 815xx range.
	 */
	public static final int MES_USER_MES_PERS_ID = 92825;
	public static final int MES_USER_MES_USER_ID = 92826;
	public static final int MES_USER_PLANT_ID = 92827;
	/**
	 * EQUIPMENT_ keys 81538 to 81544 are written in name order. EQUIPMENT_STAMP (81540) therefore
	 * appears after the 928xx keys, at the end of the group.
	 */
	public static final int EQUIPMENT_ARCHIV_STAMP = 81538;
	public static final int EQUIPMENT_CREATED = 81539;
	public static final int EQUIPMENT_EQUIPMENT_DESC = 81541;
	public static final int EQUIPMENT_EQUIPMENT_INDEX = 81542;
	public static final int EQUIPMENT_EQUIPMENT_NAME = 81543;
	public static final int EQUIPMENT_EQUIPMENT_NO = 81544;

	public static final int EQUIPMENT_EQUIPMENT_TYPE = 92816;
	public static final int EQUIPMENT_MES_OBJECT_ID = 92817;
	public static final int EQUIPMENT_MES_PART_GRP_ID = 92818;
	public static final int EQUIPMENT_MES_PM_ID = 92819;
	public static final int EQUIPMENT_MES_PREV_PM_ID = 92820;
	public static final int EQUIPMENT_MES_USER_ID = 92821;
	public static final int EQUIPMENT_PLANT_ID = 92822;
	public static final int EQUIPMENT_STAMP = 81540;
	/**
	 * WP_HEAD_HAS_EQUIPMENT (81545) and WP_POS_HAS_EQUIPMENT (81546) continue the numbers straight
	 * after EQUIPMENT_EQUIPMENT_NO (81544), even though their prefixes differ.
	 */
	public static final int WP_HEAD_HAS_EQUIPMENT = 81545;
	public static final int WP_POS_HAS_EQUIPMENT = 81546;
	public static final int WP_POS_PM_GRP_ARCHIV_STAMP = 81547;
	public static final int WP_POS_PM_GRP_CHANGE_USER_ID = 92907;

	/**
	 * WP_POS_PM_GRP_ITEM_ keys share the WP_POS_PM_GRP_ prefix and are written inside that group.
	 * WP_POS_PM_GRP_TO_DATE (81551) and WP_POS_PM_GRP_ITEM_TO_DATE (81556) are different keys, so
	 * check for the ITEM_ part when choosing one.
	 */
	public static final int WP_POS_PM_GRP_CREATED = 81548;
	public static final int WP_POS_PM_GRP_EQUIPMENT_GRP_DESC = 81549;
	public static final int WP_POS_PM_GRP_FROM_DATE = 81550;
	public static final int WP_POS_PM_GRP_ITEM_ARCHIV_STAMP = 81553;
	public static final int WP_POS_PM_GRP_ITEM_CREATED = 81554;
	public static final int WP_POS_PM_GRP_ITEM_FROM_DATE = 81555;
	public static final int WP_POS_PM_GRP_ITEM_MES_CHANGE_USER_ID = 92913;
	public static final int WP_POS_PM_GRP_ITEM_MES_PM_GRP_ID = 92914;
	public static final int WP_POS_PM_GRP_ITEM_MES_PM_ID = 92915;
	public static final int WP_POS_PM_GRP_ITEM_MES_USER_ID = 92916;
	public static final int WP_POS_PM_GRP_ITEM_PLANT_ID = 92917;
	public static final int WP_POS_PM_GRP_ITEM_PM_OBJECT_ID = 92918;
	/**
	 * ITEM_TO_DATE (81556) comes before ITEM_STAMP (81557) here, which follows the numbers rather
	 * than the name order used elsewhere in this group.
	 */
	public static final int WP_POS_PM_GRP_ITEM_TO_DATE = 81556;
	public static final int WP_POS_PM_GRP_ITEM_STAMP = 81557;
	public static final int WP_POS_PM_GRP_MES_PM_GRP_ID = 92908;
	public static final int WP_POS_PM_GRP_MES_USER_ID = 92909;
	public static final int WP_POS_PM_GRP_MES_WDUP_ID = 92910;
	public static final int WP_POS_PM_GRP_MES_WDUP_POS_ID = 92911;
	public static final int WP_POS_PM_GRP_PLANT_ID = 92912;
	public static final int WP_POS_PM_GRP_STAMP = 81552;
	public static final int WP_POS_PM_GRP_TO_DATE = 81551;

	/**
	 * SERIALUNIT_ keys span this line to SERIALUNIT_UPLOAD_WORKSTEP_NO and appear again near the
	 * end as the SERIALUNIT_ATTRIBUTE_, SERIALUNIT_IN_LOT_KAP_ID and SERIALUNIT_LOCK_ MES/PLANT
	 * keys. A search for a SERIALUNIT_ name has to cover both places. SERIALUNIT_MES_WDUP_ID
	 * stands first, out of name order.
	 */
	public static final int SERIALUNIT_MES_WDUP_ID = 92843;
	public static final int SERIALUNIT_CNT_ATTRIBUTE = 77975;
	public static final int SERIALUNIT_CNT_FAILURE = 77976;
	public static final int SERIALUNIT_CNT_LOCK = 81582;
	public static final int SERIALUNIT_CNT_MERGE_CHILD = 77977;
	/**
	 * SERIALUNIT_ICTTXT_ keys are split between this spot (81621 to 81623) and the run further
	 * down that starts with SERIALUNIT_ICTTXT_MES_USER_ID (92863) and includes 78181 to 78184.
	 */
	public static final int SERIALUNIT_ICTTXT_STAMP = 81622;
	public static final int SERIALUNIT_ICTTXT_NUMBER_OF_TESTER = 81623;
	public static final int SERIALUNIT_ICTTXT_TESTSTEP_NAME = 81621;
	public static final int SERIALUNIT_IN_LOT_DATE = 77978;
	public static final int SERIALUNIT_LAST_WORKSTEP_NO = 77979;
	public static final int SERIALUNIT_LAST_WORKSTEP_STAMP = 77981;
	/**
	 * SERIALUNIT_EQUIPMENT_ keys use 81625 to 81630 and, after the blank line, 92848 to 92853.
	 * WORKSTEP_NO is 81629 and STAMP is 81630, the reverse of the order written.
	 */
	public static final int SERIALUNIT_EQUIPMENT_ARCHIV_STAMP = 81625;
	public static final int SERIALUNIT_EQUIPMENT_CREATED = 81626;
	public static final int SERIALUNIT_EQUIPMENT_FROM_DATE = 81627;
	public static final int SERIALUNIT_EQUIPMENT_TO_DATE = 81628;
	public static final int SERIALUNIT_EQUIPMENT_STAMP = 81630;
	public static final int SERIALUNIT_EQUIPMENT_WORKSTEP_NO = 81629;

	public static final int SERIALUNIT_EQUIPMENT_MES_KAP_ID = 92848;
	public static final int SERIALUNIT_EQUIPMENT_MES_PM_ID = 92849;
	public static final int SERIALUNIT_EQUIPMENT_MES_QS_HAUPT_ID = 92850;
	public static final int SERIALUNIT_EQUIPMENT_MES_USER_ID = 92851;
	public static final int SERIALUNIT_EQUIPMENT_MES_WDUP_POS_ID = 92852;
	public static final int SERIALUNIT_EQUIPMENT_PLANT_ID = 92853;

	/**
	 * SERIALUNIT_FAILURE_ keys draw on three ranges: 781xx and 782xx, 816xx, and 928xx after the
	 * blank line. The FAILURE_CAUSE_ and FAILURE_CODE_ pairs alternate, with CAUSE_NO at 81616 and
	 * CODE_NO at 81615.
	 */
	public static final int SERIALUNIT_FAILURE_COMP_NAME = 78100;
	public static final int SERIALUNIT_FAILURE_COMP_PART_ID = 78201;
	public static final int SERIALUNIT_FAILURE_FAILURE_CAUSE_DESC = 78101;
	public static final int SERIALUNIT_FAILURE_FAILURE_CAUSE_NO = 81616;
	public static final int SERIALUNIT_FAILURE_FAILURE_CODE_DESC = 78102;
	public static final int SERIALUNIT_FAILURE_FAILURE_CODE_NO = 81615;
	public static final int SERIALUNIT_FAILURE_FAILURE_SEQ_NO = 78104;
	public static final int SERIALUNIT_FAILURE_IS_REPAIRED = 81611;
	public static final int SERIALUNIT_FAILURE_IS_PSEUDO_FAILURE = 81612;
	public static final int SERIALUNIT_FAILURE_IS_SERIES_FAILURE = 81613;
	public static final int SERIALUNIT_FAILURE_STAMP = 81614;
	public static final int SERIALUNIT_FAILURE_TESTSTEP_GRP_NAME = 81610;

	public static final int SERIALUNIT_FAILURE_MES_FAILURE_CAUSE_ID = 78204;
	public static final int SERIALUNIT_FAILURE_MES_FAILURE_CODE_ID = 78205;
	public static final int SERIALUNIT_FAILURE_MES_KAP_ID_DIAG = 92857;
	public static final int SERIALUNIT_FAILURE_MES_KAP_ID_REPAIR = 92859;
	public static final int SERIALUNIT_FAILURE_MES_QS_FEHLER_CODE_ID = 92860;
	public static final int SERIALUNIT_FAILURE_MES_TESTSTEP_GRP_ID = 92861;
	public static final int SERIALUNIT_FAILURE_MES_TXT_CODE = 81696;
	public static final int SERIALUNIT_FAILURE_MES_TXT_CODE_REPAIR = 81697;
	public static final int SERIALUNIT_FAILURE_MES_USER_ID = 81689;

	public static final int SERIALUNIT_FAILURE_MES_TXT_LFD = 92862;
	public static final int SERIALUNIT_ICTTXT_MES_USER_ID = 92863;
	public static final int SERIALUNIT_ICTTXT_MES_TESTSTEP_ID = 78184;
	public static final int SERIALUNIT_ICTTXT_MES_TXT_CODE = 78181;
	public static final int SERIALUNIT_ICTTXT_TXT = 78182;
	public static final int SERIALUNIT_ICTTXT_TXT_SEQ_NO = 78183;
	/**
	 * The lock keys differ only by small suffixes: IS_LOCKED 81586 and IS_LOCKED2 81589,
	 * MES_KAP_ID_LOCK 81595, MES_KAP_ID0_LOCK 81597 and MES_KAP_ID_LOCK1 81598. A digit in the
	 * wrong place still compiles and picks another entry.
	 */
	public static final int SERIALUNIT_LOCK_ARCHIV_STAMP = 81585;
	public static final int SERIALUNIT_LOCK_IS_LOCKED = 81586;
	public static final int SERIALUNIT_LOCK_IS_LOCKED2 = 81589;
	public static final int SERIALUNIT_LOCK_LOCK_GRP_NAME = 81591;
	public static final int SERIALUNIT_LOCK_MES_KAP_ID_LOCK = 81595;
	public static final int SERIALUNIT_LOCK_MES_KAP_ID0_LOCK = 81597;
	public static final int SERIALUNIT_LOCK_MES_KAP_ID_LOCK1 = 81598;
	public static final int SERIALUNIT_LOCK_MES_TXT_CODE_LOCK = 81599;
	public static final int SERIALUNIT_LOCK_MES_TXT_CODE_UNLOCK = 81600;
	public static final int SERIALUNIT_LOCK_MES_USER_ID_LOCK = 81683;
	public static final int SERIALUNIT_LOCK_MES_USER_ID_UNLOCK = 81684;
	/**
	 * STAMP_LOCK is 81594 and STAMP_UNLOCK is 81590, so the lock and unlock pairs are not numbered
	 * together.
	 */
	public static final int SERIALUNIT_LOCK_STAMP_LOCK = 81594;
	public static final int SERIALUNIT_LOCK_STAMP_UNLOCK = 81590;
	public static final int SERIALUNIT_LOCK_TXT_ARCHIV_STAMP = 81601;
	public static final int SERIALUNIT_LOCK_TXT_A_TEXT = 81602;
	public static final int SERIALUNIT_LOCK_TXT_CREATED = 81603;
	public static final int SERIALUNIT_LOCK_TXT_LINE_NO = 81604;

	public static final int SERIALUNIT_LOCK_TXT_MES_TXT_CODE = 92868;
	public static final int SERIALUNIT_LOCK_TXT_PLANT_ID = 92869;
	/**
	 * Of the SERIALUNIT_MERGE_ keys, thirteen fill 92870 to 92882 in name order, from ARCHIV_STAMP
	 * to WORKSTEP_NO. Only IN_PARENT_DATE (77982) and IN_PARENT_SNR_ID (78220) break the run.
	 */
	public static final int SERIALUNIT_MERGE_ARCHIV_STAMP = 92870;
	public static final int SERIALUNIT_MERGE_COMP_NAME = 92871;
	public static final int SERIALUNIT_MERGE_COMP_TYP = 92872;
	public static final int SERIALUNIT_MERGE_CREATED = 92873;
	public static final int SERIALUNIT_MERGE_IN_PARENT_DATE = 77982;
	public static final int SERIALUNIT_MERGE_INFO_TXT = 92874;
	public static final int SERIALUNIT_MERGE_IN_PARENT_SNR_ID = 78220;
	public static final int SERIALUNIT_MERGE_MES_KAP_ID = 92875;
	public static final int SERIALUNIT_MERGE_MES_QS_HAUPT_ID = 92876;
	public static final int SERIALUNIT_MERGE_MES_SNR_ID_MERGE = 92877;
	public static final int SERIALUNIT_MERGE_MES_TXT_CODE = 92878;
	public static final int SERIALUNIT_MERGE_MES_USER_ID = 92879;
	public static final int SERIALUNIT_MERGE_PLANT_ID = 92880;
	public static final int SERIALUNIT_MERGE_STAMP = 92881;
	public static final int SERIALUNIT_MERGE_WORKSTEP_NO = 92882;
	public static final int SERIALUNIT_MES_ARCHIV_POLICY_ID = 92838;
	/**
	 * SERIALUNIT_MES_DATA_ CP_FAILURE (78088) is numbered before CPK_FAILURE (78089), though name
	 * order writes CPK first. SERIALUNIT_MES_DATA_MESSDAT_CODE sits at 92883, apart from the rest.
	 */
	public static final int SERIALUNIT_MES_DATA_ANOMALIE = 78106;
	public static final int SERIALUNIT_MES_DATA_CPK_FAILURE = 78089;
	public static final int SERIALUNIT_MES_DATA_CP_FAILURE = 78088;
	public static final int SERIALUNIT_MES_DATA_DATA = 78090;
	public static final int SERIALUNIT_MES_DATA_FAILCODE = 78091;
	public static final int SERIALUNIT_MES_DATA_MESSDAT_CODE = 92883;
	public static final int SERIALUNIT_MES_DATA_MESSDAT_SEQ_NO = 81624;
	public static final int SERIALUNIT_MES_DATA_MES_USER_ID = 81688;
	public static final int SERIALUNIT_MES_DATA_STAMP = 82345;
	public static final int SERIALUNIT_MES_DELETE_POLICY_ID = 92839;
	public static final int SERIALUNIT_MES_DELETE_STAMP = 81579;
	public static final int SERIALUNIT_MES_MASTER_SNR_ID = 92840;
	public static final int SERIALUNIT_MES_MASTER_SNR_LOT_ID = 92841;

	public static final int SERIALUNIT_MES_SNR_ID = 77983;
	public static final int SERIALUNIT_MES_SNR_REF_ID = 78222;
	public static final int SERIALUNIT_MES_USER_ID = 92842;
	public static final int SERIALUNIT_POSITION_DESC = 81580;
	public static final int SERIALUNIT_POSITION_NO = 77984;
	/**
	 * SERIALUNIT_SERIAL_ACTIVE, SERIAL_NO, SERIAL_STATE and SERIAL_TYP run 77985 to 77988 in line
	 * order. SERIALUNIT_SERIAL_LOCKED (81583) interrupts them.
	 */
	public static final int SERIALUNIT_SERIAL_ACTIVE = 77985;
	public static final int SERIALUNIT_SERIAL_LOCKED = 81583;
	public static final int SERIALUNIT_SERIAL_NO = 77986;
	public static final int SERIALUNIT_SERIAL_STATE = 77987;
	public static final int SERIALUNIT_SERIAL_TYP = 77988;

	/**
	 * SERIALUNIT_SETUP_ POSITION, PROCESS_LAYER, WORKSTEP_NO and MES_KAP_ID are 82129, 82130,
	 * 82131 and 82132. MES_KAP_ID is written first because of the name sort.
	 */
	public static final int SERIALUNIT_SETUP_CHANGE_ACTIV = 92884;
	public static final int SERIALUNIT_SETUP_CHANGE_KOMP_NAME = 92885;
	public static final int SERIALUNIT_SETUP_MES_KAP_ID = 82132;
	public static final int SERIALUNIT_SETUP_MES_KOMP_INDEX = 78252;
	public static final int SERIALUNIT_SETUP_POSITION = 82129;
	public static final int SERIALUNIT_SETUP_PROCESS_LAYER = 82130;
	public static final int SERIALUNIT_SETUP_WORKSTEP_NO = 82131;
	public static final int SERIALUNIT_STAMP = 81581;
	/**
	 * SERIALUNIT_UPLOAD_ keys mix the 780xx to 782xx, 816xx and 928xx ranges.
	 * SERIALUNIT_UPLOAD_CPK_VIOLATION (81606) again precedes CP_VIOLATION (81607).
	 */
	public static final int SERIALUNIT_UPLOAD_ANOMALIE = 81605;
	public static final int SERIALUNIT_UPLOAD_CNT_FAILURE = 78082;
	public static final int SERIALUNIT_UPLOAD_CNT_ICTTXT = 78207;
	public static final int SERIALUNIT_UPLOAD_CNT_MESSDAT_CLEANED = 92886;
	public static final int SERIALUNIT_UPLOAD_CPK_VIOLATION = 81606;
	public static final int SERIALUNIT_UPLOAD_CP_VIOLATION = 81607;
	public static final int SERIALUNIT_UPLOAD_CREATED = 78120;
	public static final int SERIALUNIT_UPLOAD_CYCLE_TIME = 81608;
	public static final int SERIALUNIT_UPLOAD_IS_LAST_UNIT_UPLOAD = 78208;
	public static final int SERIALUNIT_UPLOAD_IS_LAST_WORKSTEP_SEQ = 78083;
	public static final int SERIALUNIT_UPLOAD_MES_KAP_ID = 78211;

	public static final int SERIALUNIT_UPLOAD_MES_KAP_ID_DIAG = 92887;
	public static final int SERIALUNIT_UPLOAD_MES_MESSDAT_ID = 78209;
	public static final int SERIALUNIT_UPLOAD_MES_QS_HAUPT_ID = 78173;
	public static final int SERIALUNIT_UPLOAD_MES_USER_ID = 81693;
	public static final int SERIALUNIT_UPLOAD_MES_WDUP_POS_ID = 92888;
	public static final int SERIALUNIT_UPLOAD_PROCESS_LAYER = 78084;
	public static final int SERIALUNIT_UPLOAD_SEQ_NO = 78085;
	public static final int SERIALUNIT_UPLOAD_STAMP = 81609;
	public static final int SERIALUNIT_UPLOAD_UPLOAD_STATE = 78086;
	public static final int SERIALUNIT_UPLOAD_WORKSTEP_NO = 78087;
	/**
	 * SERVICE_MESSAGE_ and STATION_ numbers interleave. SERVICE_MESSAGE_ has 78224, 78225, 78228,
	 * 78229, 78232 and 78233, and the gaps 78226, 78227, 78230 and 78231 belong to the STATION_
	 * keys below.
	 */
	public static final int SERVICE_MESSAGE_MES_SERVICE_MSG_ID = 78224;
	public static final int SERVICE_MESSAGE_MES_SRV_MSG_POS_ID = 78225;
	public static final int SERVICE_MESSAGE_SM_DESC = 78228;
	public static final int SERVICE_MESSAGE_SM_NO = 78229;
	public static final int SERVICE_MESSAGE_SM_POS_NO = 78232;
	public static final int SERVICE_MESSAGE_SM_POS_POS_DESC = 78233;
	public static final int SETUP_COMPONENT_MES_KOMP_INDEX = 78250;
	public static final int SETUP_COMPONENT_PANEL_POS = 78180;
	/**
	 * SHIP_LOT_ATTRIBUTE_ keys use 80717 to 80722 plus ID at 80727 and DATA2 at 80728. DATA2 is
	 * not numbered next to DATA (80719).
	 */
	public static final int SHIP_LOT_ATTRIBUTE_ARCHIV_STAMP = 80717;
	public static final int SHIP_LOT_ATTRIBUTE_CREATED = 80718;
	public static final int SHIP_LOT_ATTRIBUTE_DATA = 80719;
	public static final int SHIP_LOT_ATTRIBUTE_DATA2 = 80728;
	public static final int SHIP_LOT_ATTRIBUTE_ID = 80727;
	public static final int SHIP_LOT_ATTRIBUTE_MES_ATTRIB_ID = 80720;
	public static final int SHIP_LOT_ATTRIBUTE_MES_SNR_MAT_ID = 80721;
	public static final int SHIP_LOT_ATTRIBUTE_PLANT_ID = 80722;
	public static final int SHIP_LOT_COMPLETION_DATE = 80692;
	public static final int SHIP_LOT_CREATED = 80693;
	/**
	 * SHIP_LOT_DELIVERY_NO (78192), SHIP_LOT_PACK_NO (78194), SHIP_LOT_LOT_NO (78195) and
	 * SHIP_LOT_LOT_NO2 (78197) share the 7819x range with CUSTOMER_STREET (78193), SUPPLIER_CITY
	 * (78191) and SUPPLIER_ZIPCODE (78196).
	 */
	public static final int SHIP_LOT_DELIVERY_NO = 78192;
	public static final int SHIP_LOT_HAS_ATTRIBUTE = 80716;
	public static final int SHIP_LOT_LOT_NO = 78195;
	public static final int SHIP_LOT_LOT_NO2 = 78197;
	public static final int SHIP_LOT_LOT_PART_DESC = 80708;
	public static final int SHIP_LOT_LOT_PART_NO = 80709;

	public static final int SHIP_LOT_MES_LOT_OBJECT_ID = 92889;
	public static final int SHIP_LOT_MES_PARENT_LOT_ID = 80691;
	public static final int SHIP_LOT_MES_SNR_OBJECT_ID = 92890;
	public static final int SHIP_LOT_MES_SNR_WORKORDER_ID = 92891;
	public static final int SHIP_LOT_ME_LOT = 80711;
	public static final int SHIP_LOT_ME_SNR = 80712;
	public static final int SHIP_LOT_PACK_NO = 78194;
	public static final int SHIP_LOT_SNR_BOM_VERS = 80707;
	public static final int SHIP_LOT_SNR_PART_DESC = 80713;
	public static final int SHIP_LOT_SNR_PART_NO = 80714;
	public static final int SHIP_LOT_SNR_WORKORDER_NO = 80715;
	/**
	 * SN_FAILURE_TXT_ keys fill 81617 to 81620, but A_TEXT (81620), written second, carries the
	 * highest number.
	 */
	public static final int SN_FAILURE_TXT_ARCHIV_STAMP = 81617;
	public static final int SN_FAILURE_TXT_A_TEXT = 81620;
	public static final int SN_FAILURE_TXT_CREATED = 81618;
	public static final int SN_FAILURE_TXT_LINE_NO = 81619;

	public static final int SN_FAILURE_TXT_MES_TXT_CODE = 92892;
	public static final int SN_FAILURE_TXT_PLANT_ID = 92893;
	public static final int STATION_GRP_STATION_GRP_DESC = 78234;
	public static final int STATION_GRP_STATION_GRP_NO = 78235;
	public static final int STATION_MES_KAP_ID = 78226;
	public static final int STATION_MES_MAGRP_ID = 78227;
	public static final int STATION_STATION_DESC = 78231;
	public static final int STATION_STATION_NO = 78230;
	/**
	 * SUPPLIER_ keys must be referenced by exactly the spellings written here, SUPPLIER_CONTRY and
	 * SUPPLIER_SUPPIER_NO included. Renaming one changes every caller that uses it.
	 */
	public static final int SUPPLIER_CITY = 78191;
	public static final int SUPPLIER_CONTRY = 81982;
	public static final int SUPPLIER_MES_HERST_ID = 78200;
	public static final int SUPPLIER_SUPPIER_NO = 78202;
	public static final int SUPPLIER_SUPPLIER_NAME = 78203;
	public static final int SUPPLIER_ZIPCODE = 78196;
	/**
	 * TIMER_STATUS_ keys run 81250 to 81256. STAMP (81256) is written before START_TIME (81255).
	 */
	public static final int TIMER_STATUS_A_HOST = 81250;
	public static final int TIMER_STATUS_A_IDENTITY = 81251;
	public static final int TIMER_STATUS_CFG_NAME = 81252;
	public static final int TIMER_STATUS_FINISHED = 81253;
	public static final int TIMER_STATUS_LIFE_SPAN = 81254;
	public static final int TIMER_STATUS_STAMP = 81256;
	public static final int TIMER_STATUS_START_TIME = 81255;
	/**
	 * TXT_WEEKS (80340), TXT_HOURS (80341) and TXT_MONTH (80342) are consecutive, but their names
	 * do not follow that order.
	 */
	public static final int TXT_HOURS = 80341;
	public static final int TXT_MONTH = 80342;
	public static final int TXT_WEEKS = 80340;
	/**
	 * USERS_ keys run 78239 to 78243 with USER_PLANT_USER_PLANT_ID at 78186 before them.
	 * USERS_USER_PWD (78242) is written after USERS_USER_LOCKED (78243).
	 */
	public static final int USER_PLANT_USER_PLANT_ID = 78186;
	public static final int USERS_LAST_LOGIN = 78239;
	public static final int USERS_MES_PERS_ID = 78240;
	public static final int USERS_USER_ACCOUNT = 78241;
	public static final int USERS_USER_LOCKED = 78243;
	public static final int USERS_USER_PWD = 78242;
	/**
	 * The six WARENEINGANG_ keys use 83371 to 83377, and none of them is 83375. The WE_POS_ keys
	 * carry on from 83378 to 83383, with WE_POS_WE_POS at the bottom of the run.
	 */
	public static final int WARENEINGANG_LIEFERSCHEIN_DATUM = 83377;
	public static final int WARENEINGANG_LIEFERSCHEIN_NR = 83374;
	public static final int WARENEINGANG_LIEFERSCHEIN_NR2 = 83376;
	public static final int WARENEINGANG_USER_ID = 83373;
	public static final int WARENEINGANG_WE_DATUM = 83372;
	public static final int WARENEINGANG_WE_NR = 83371;
	public static final int WE_POS_ARTIKEL = 83379;
	public static final int WE_POS_CHARGE_NR = 83380;
	public static final int WE_POS_ECCN_NO = 83381;
	public static final int WE_POS_ME = 83382;
	public static final int WE_POS_MEH = 83383;
	public static final int WE_POS_WE_POS = 83378;
	/**
	 * WORKORDER_ATTRIBUTE_ keys run 92896 to 92906 in name order. The exception is
	 * WORKORDER_ATTRIBUTE_DATA at 82081.
	 */
	public static final int WORKORDER_ATTRIBUTE_ARCHIV_STAMP = 92896;
	public static final int WORKORDER_ATTRIBUTE_ATTRIB_TYP = 92897;
	public static final int WORKORDER_ATTRIBUTE_ATTRIB_TYP_DESC = 92898;
	public static final int WORKORDER_ATTRIBUTE_CREATED = 92899;
	public static final int WORKORDER_ATTRIBUTE_DATA = 82081;
	public static final int WORKORDER_ATTRIBUTE_ID = 92900;
	public static final int WORKORDER_ATTRIBUTE_MES_ATTRIB_ID = 92901;
	public static final int WORKORDER_ATTRIBUTE_MES_CHARGE_ID = 92902;
	public static final int WORKORDER_ATTRIBUTE_MES_OBJECT_ID = 92903;
	public static final int WORKORDER_ATTRIBUTE_OBJECT_KEY = 92904;
	public static final int WORKORDER_ATTRIBUTE_PLANT_ID = 92905;
	public static final int WORKORDER_ATTRIBUTE_VALUE_DESC = 92906;

	/**
	 * WORKORDER_MES_PARENT_CHARGE_ID (92895) is a WORKORDER_ key outside the main WORKORDER_ block
	 * at the top. It sits one below WORKORDER_ATTRIBUTE_ARCHIV_STAMP (92896).
	 */
	public static final int WORKORDER_MES_PARENT_CHARGE_ID = 92895;
	/**
	 * WP_HEAD_ and WP_POS_ keys are mixed in among the BOM_HEAD_ and BOM_POS_ keys from here to
	 * WP_POS_MES_WDUP_POS_ID. Neither prefix nor number order can locate a key, so search by its
	 * full name.
	 */
	public static final int WP_HEAD_EW_CHANGE_NO = 78219;
	public static final int BOM_HEAD_BOM_INFO = 77911;
	public static final int BOM_HEAD_BOM_VERS_ERP = 77855;
	public static final int BOM_HEAD_MES_LP_ID = 77912;
	public static final int BOM_HEAD_MES_OBJECT_ID = 77913;
	public static final int BOM_HEAD_MES_WDUP_ID = 92812;
	public static final int BOM_HEAD_PART_DESC = 78161;
	public static final int BOM_HEAD_PART_NO = 78160;
	public static final int WP_HEAD_WP_DESC = 78221;
	public static final int BOM_HEAD_ID = 78162;
	public static final int BOM_HEAD_LP_PART_DESC = 78159;
	public static final int BOM_HEAD_LP_PART_NO = 78158;
	public static final int BOM_HEAD_PLANT_ID = 77914;
	public static final int WP_HEAD_WP_VERS = 78223;
	public static final int BOM_POS_ALTERNATIVE = 77921;
	public static final int BOM_POS_AS_NR = 92810;
	public static final int BOM_POS_COMP_NAME = 77922;
	public static final int BOM_POS_COMP_PART_DESC = 78167;
	public static final int BOM_POS_COMP_PART_NO = 78165;
	public static final int BOM_POS_COMP_TYP = 78168;
	public static final int BOM_POS_MES_COMPONENTE_ID = 78169;
	public static final int BOM_POS_MES_MAGRP_ID = 92814;
	public static final int BOM_POS_MES_OBJECT_ID = 78170;
	public static final int BOM_POS_PLANT_ID = 78171;
	public static final int BOM_POS_POSITION_NO = 78172;
	public static final int BOM_HEAD_PROC_VERS = 92813;
	public static final int WP_POS_RM = 78244;
	public static final int WP_POS_STRANG_NO = 78245;
	public static final int BOM_POS_WORKORDER_ARCHIV_DATE = 92811;
	public static final int BOM_POS_WORKORDER_STAMP = 78251;

	public static final int WP_POS_WORKSTEP_DESC = 78246;
	public static final int WP_POS_WORKSTEP_NO_ERP = 78247;
	public static final int WP_POS_IN_SEQUENCE = 78163;
	public static final int WP_POS_MES_WDUP_ID = 78164;
	public static final int WP_POS_MES_WDUP_POS_ID = 78166;
	/**
	 * RECIPE_DATA_ keys are split between this block and a second run after USERS_SETTINGS, which
	 * holds WEIGHTING, CP_ROT, CPK_ROT, CONFIDENCE_INTERVAL and VERS_FROM. CP_ROT (82326), CPK_ROT
	 * (82327), CPK_GRUEN (82328) and CP_GRUEN (82329) are four distinct keys.
	 */
	public static final int RECIPE_DATA_CPK_GRUEN = 82328;
	public static final int RECIPE_DATA_CP_GRUEN = 82329;
	public static final int RECIPE_DATA_DISTRIBUTION_TYPE = 82330;
	public static final int RECIPE_DATA_MAX_VAL = 78092;
	/**
	 * The limit keys alternate between max and min by number: MAX_VAL_EG_AUS 82333, MIN_VAL_EG_AUS
	 * 82334, MAX_VAL_EG_OK 82335, MIN_VAL_EG_OK 82336. The plain MAX_VAL, MIN_VAL and NOM_VAL are
	 * 78092 to 78094.
	 */
	public static final int RECIPE_DATA_MAX_VAL_EG_AUS = 82333;
	public static final int RECIPE_DATA_MAX_VAL_EG_OK = 82335;
	public static final int RECIPE_DATA_MESSTYP = 82338;
	public static final int RECIPE_DATA_MES_RC_CATALOG_ID = 78206;
	public static final int RECIPE_DATA_MES_RC_DATA_ID = 92831;
	public static final int RECIPE_DATA_MES_RC_ID = 92832;
	public static final int RECIPE_DATA_MIN_VAL = 78093;
	public static final int RECIPE_DATA_MIN_VAL_EG_AUS = 82334;
	public static final int RECIPE_DATA_MIN_VAL_EG_OK = 82336;
	public static final int RECIPE_DATA_NOM_VAL = 78094;
	public static final int RECIPE_DATA_ORDERING_NO = 81578;
	public static final int RECIPE_DATA_RAUSCHFAKTOR = 82331;
	public static final int RECIPE_DATA_RCTYP = 82339;
	public static final int RECIPE_DATA_RC_FUNCTION = 78095;
	public static final int RECIPE_DATA_RC_FUNCTION_STEP = 78096;
	public static final int RECIPE_DATA_RC_NAME = 78097;
	public static final int RECIPE_DATA_TOLERANCE = 78098;
	public static final int RECIPE_DATA_TP_TYPE = 92830;
	public static final int RECIPE_DATA_UNIT = 78099;

	/**
	 * RECIPE_DATA_VERS_TO is 92828 and its counterpart RECIPE_DATA_VERS_FROM, written further
	 * down, is 92829.
	 */
	public static final int RECIPE_DATA_VERS_TO = 92828;
	/**
	 * RECIPE_VERSION_ keys combine 92833 to 92836 with MES_RC_REV_ID (78176) and MES_RC_ID, RC_REV
	 * and RC_TITLE (78236 to 78238).
	 */
	public static final int RECIPE_VERSION_MES_CHARGE_NR = 92833;
	public static final int RECIPE_VERSION_MES_RC_ID = 78236;
	public static final int RECIPE_VERSION_MES_RC_REV_ID = 78176;
	public static final int RECIPE_VERSION_MES_TP_HEAD_ID = 92834;
	public static final int RECIPE_VERSION_RC_REV = 78237;
	public static final int RECIPE_VERSION_RC_TITLE = 78238;
	public static final int RECIPE_VERSION_TP_TYPE = 92835;
	public static final int RECIPE_VERSION_VERSION = 92836;
	public static final int USERS_SETTINGS = 92894;
	public static final int RECIPE_DATA_WEIGHTING = 82337;
	public static final int RECIPE_DATA_CP_ROT = 82326;
	public static final int RECIPE_DATA_CPK_ROT = 82327;
	public static final int RECIPE_DATA_CONFIDENCE_INTERVAL = 82332;
	public static final int RECIPE_DATA_VERS_FROM = 92829;
	public static final int REMOVED_TXT = 97708;
	/**
	 * The SERIALUNIT_ATTRIBUTE_ keys here belong with the SERIALUNIT_ block above but are written
	 * apart from it. Their CHANGE_ keys run 92844 to 92846, IS_HISTORY is 92847, and DATA (78108),
	 * MES_ATTRIB_ID (78177), MES_USER_ID (81686) and STAMP (81584) come from older ranges.
	 */
	public static final int SERIALUNIT_ATTRIBUTE_CHANGE_COMMENT = 92844;
	public static final int SERIALUNIT_ATTRIBUTE_CHANGE_DATE = 92845;
	public static final int SERIALUNIT_ATTRIBUTE_CHANGE_MES_USER_ID = 92846;
	public static final int SERIALUNIT_ATTRIBUTE_DATA = 78108;
	public static final int SERIALUNIT_ATTRIBUTE_IS_HISTORY = 92847;
	public static final int SERIALUNIT_ATTRIBUTE_MES_ATTRIB_ID = 78177;
	public static final int SERIALUNIT_ATTRIBUTE_MES_USER_ID = 81686;
	public static final int SERIALUNIT_ATTRIBUTE_STAMP = 81584;
	public static final int SERIALUNIT_IN_LOT_KAP_ID = 92837;
	/**
	 * These four SERIALUNIT_LOCK_ keys (92864 to 92867) complete the lock group written earlier,
	 * whose other keys are mostly in the 815xx and 816xx ranges.
	 */
	public static final int SERIALUNIT_LOCK_MES_CHARGE_ID = 92864;
	public static final int SERIALUNIT_LOCK_MES_LOCK_GRP_ID = 92865;
	public static final int SERIALUNIT_LOCK_MES_LOCK_ID = 92866;
	public static final int SERIALUNIT_LOCK_PLANT_ID = 92867;
	/**
	 * CHANGE_COMMENT, CHANGE_STAMP and DELETE_STAMP carry no table prefix and are numbered 93008,
	 * 93007 and 93009. They are separate from prefixed keys such as CHARGE_HIST_CHANGE_STAMP
	 * (74890) and SERIALUNIT_MES_DELETE_STAMP (81579).
	 */
	public static final int CHANGE_COMMENT = 93008;
	public static final int CHANGE_STAMP = 93007;
	public static final int DELETE_STAMP = 93009;
	/**
	 * TXT_TYPE (96860) shares the TXT_ prefix with TXT_HOURS, TXT_MONTH and TXT_WEEKS but lies far
	 * outside their 8034x range.
	 */
	public static final int TXT_TYPE = 96860;
}
