/*
 * Defines a fixed catalogue of numbered field keys, each carrying a display name, a value type, a
 * maximum length, five category flags, a mandatory status and a key-range group. Callers turn a
 * key string into a constant through getForKey, which matches constant names ignoring case and
 * falls back to KXXXX for anything unknown, then read the field's properties through the getters.
 * The nested GROUP enum maps a key string to its numeric range on its own, apart from the group
 * stored on each constant. FIELDTYPE and STATUS hold the value-type codes and the two mandatory
 * states, with reverse lookups by name and by flag. The only mutable state is each constant's
 * group, which setGroup changes for every user of that constant.
 */
package com.peldato.mes.qm.aqdef.domain;

/**
 * Enum mit den feld beschreibungen
 * -- K0001 0001-0999 Control Data  
 */
public enum AQDEF_KEYS {
	/**
	 * Each constant passes, in order, the display name, the value type, the maximum number of
	 * characters, the five category flags A to E, the mandatory status and the group; K0001
	 * therefore reads as a floating-point field of at most 22 characters, flagged for categories
	 * A, B and C but not D or E, always mandatory and filed under CONTROL_DATA.
	 */
	K0001 ("measured value",FIELDTYPE.F,22,true,true,true,false,false,STATUS.STATUS_MANDATORY,GROUP.CONTROL_DATA) ,
	K0002 ("attribute",FIELDTYPE.I5,5,true,true,true,true,false,STATUS.STATUS_MANDATORY,GROUP.CONTROL_DATA) ,
	/**
	 * Date/time and special-coding keys such as K0004, K0005 and K0011 carry a maximum length of 0
	 * rather than a character limit.
	 */
	K0004 ("Date / Time",FIELDTYPE.D,0,true,true,true,true,false,STATUS.STATUS_MANDATORY,GROUP.CONTROL_DATA) ,
	K0005 ("Event",FIELDTYPE.S,0,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0006 ("Batch number",FIELDTYPE.A,14,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0007 ("Cavity number",FIELDTYPE.I10,10,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0008 ("Operator name",FIELDTYPE.I10,10,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0009 ("Text",FIELDTYPE.A,255,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0010 ("Machine number",FIELDTYPE.I10,10,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0011 ("Process parameter",FIELDTYPE.S,0,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0012 ("Gage number",FIELDTYPE.I10,10,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0014 ("Part ID",FIELDTYPE.A,40,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0015 ("Reason for test",FIELDTYPE.I5,5,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0016 ("production number",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0017 ("carrier number",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	/**
	 * K0020 and K0021 differ from the surrounding control keys in having categoryB and categoryC
	 * set to false.
	 */
	K0020 ("Subgroup size",FIELDTYPE.I5,5,true,false,false,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0021 ("No. of errors",FIELDTYPE.I5,5,true,false,false,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0053 ("Order",FIELDTYPE.A,20,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	/**
	 * K0054 to K0063 use their own key as display name, so toString repeats the key for them, for
	 * example "K0054 - K0054".
	 */
	K0054 ("K0054",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0055 ("K0055",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0056 ("K0056",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0057 ("K0057",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0058 ("K0058",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0059 ("K0059",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0060 ("K0060",FIELDTYPE.A,30,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0061 ("K0061",FIELDTYPE.I10,10,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0062 ("K0062",FIELDTYPE.I10,10,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA) ,
	K0063 ("K0063",FIELDTYPE.I10,10,true,true,true,true,false,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CONTROL_DATA),
	/**
	 * K0100 is the first key with categoryE true; every control key before it has categoryE false.
	 */
	K0100 ("Total no. of characteristics in file",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CONTROL_DATA),
	/**
	 * Every parts-data key from here to K1900 has all five category flags true.
	 */
	K1001 ("Part number",FIELDTYPE.A,30,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.PARTS_DATA),
	K1002 ("Part description",FIELDTYPE.A,80,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.PARTS_DATA),
	K1003 ("Part abbreviation",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1004 ("Part Amendment status",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.PARTS_DATA),
	K1005 ("Product",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1007 ("Part number – short description",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1008 ("Part type",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1009 ("Part code",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1011 ("Variant",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1022 ("Manufacturer name",FIELDTYPE.A,80,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1041 ("Drawing number",FIELDTYPE.A,30,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1042 ("Drawing Amendment",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1053 ("Contract",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1072 ("Supplier Description",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	/**
	 * Display names are not unique: K1081 and K1083 are both "Machine Number", one alphanumeric
	 * and one integer, so a key is identified by its constant name and not by getFieldName.
	 */
	K1081 ("Machine Number",FIELDTYPE.A,24,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1082 ("Machine Description",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1083 ("Machine Number",FIELDTYPE.I,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1085 ("Machine Location",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1086 ("Work Cycle / Operation",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1087 ("Work Cycle Description",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1100 ("Plant Sector",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1101 ("Department",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1102 ("Workshop",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1103 ("Cost centre",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1110 ("Order number",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1201 ("Test Facility Number",FIELDTYPE.A,24,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1202 ("Test Facility Description",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1203 ("Reason for Test",FIELDTYPE.A,80,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1206 ("Test Location",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1209 ("Inspection type",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1230 ("Gage room",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1231 ("Measuring program number",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1232 ("Measuring program version",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1303 ("plant",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1343 ("Test Plan Development Date",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1344 ("Test Plan Developer",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1802 ("user field content 1",FIELDTYPE.A,255,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.PARTS_DATA),
	K1900 ("Remark",FIELDTYPE.A,255,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.PARTS_DATA),
	K2001 ("Characteristic Number",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2002 ("Characteristic Description",FIELDTYPE.A,80,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2003 ("Characteristic Abbreviation",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2004 ("Characteristic Type",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2005 ("Characteristics Class",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2006 ("Control Item",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2007 ("Control Type",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	/**
	 * K2008 is the only key in this characteristics block with categoryC false.
	 */
	K2008 ("Group type",FIELDTYPE.I5,5,true,true,false,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2009 ("Measured quantity",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2015 ("Tool wear type",FIELDTYPE.I3,3,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2016 ("100% Measurement",FIELDTYPE.I,3,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2022 ("Decimal Places",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2043 ("Erfassungsgerät Name",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2060 ("Events Catalog",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2061 ("Process Parameter Catalog",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2062 ("Net Catalog",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2063 ("Machine Catalog",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2064 ("Testing equipment Catalog",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2065 ("Tester Catalog",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	/**
	 * The display names of K2066 to K2068 mention other keys only as text; no field here links one
	 * constant to another.
	 */
	K2066 ("Sub Catalog K2061",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2067 ("Sub Catalog K2062",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2068 ("Sub Catalog K2063",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2092 ("Characteristic text",FIELDTYPE.A,50,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2093 ("Processing status",FIELDTYPE.A,80,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2100 ("Target value",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2101 ("Nominal Value",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2110 ("Lower Specification Limit",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2111 ("Upper Specification Limit",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2112 ("Lower Allowance",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2113 ("Upper Allowance",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2114 ("Lower Scrap Limit",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2115 ("Upper Scrap Limit",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2120 ("Lower Boundary Type",FIELDTYPE.I3,3,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2121 ("Upper Boundary Type",FIELDTYPE.I3,3,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2130 ("Lower Plausibility Limit",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2131 ("Upper Plausibility Limit",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2142 ("Unit",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2202 ("Evaluation Type",FIELDTYPE.I3,3,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2205 ("Number of Parts",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2211 ("Master Number",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2212 ("Master Description",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2213 ("Standard actual value",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2220 ("Number of Operators",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2221 ("No. of Trials",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2222 ("Number of reference measurements",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2281 ("Calibration Part Number middle",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2301 ("Machine number",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2302 ("Machine Description",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2303 ("Department/Cost center",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2311 ("Production Type",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2312 ("Production Type Description",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2320 ("Contract Number",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2401 ("Gage Number",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2402 ("Gage Description",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2403 ("Gage group",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2404 ("Gage Resolution",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2406 ("Gage Manufacturer",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2407 ("SPC device number",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2408 ("SPC device manufacturer",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2409 ("SPC device type",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2410 ("Test Location",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2411 ("Test Begin",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2415 ("Gage serial number",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2440 ("Assembly Component",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2505 ("View description",FIELDTYPE.A,20,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2506 ("Sheet number",FIELDTYPE.I,3,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.CHARACTERISTICS_DATA),
	K2630 ("Calibration uncertainty",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	K2900 ("Remark",FIELDTYPE.A,255,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.CHARACTERISTICS_DATA),
	/**
	 * K2030 and K2031 are declared after K2900, so values() and ordinal() do not follow key-number
	 * order; they are filed under STRUCTURE_INFORMATION although their numbers fall in the
	 * CHARACTERISTICS_DATA range, and they alone have both categoryC and categoryD false.
	 */
	K2030 ("Group number",FIELDTYPE.I,5,true,true,false,false,true,STATUS.STATUS_MANDATORY,GROUP.STRUCTURE_INFORMATION),
	K2031 ("Group member number",FIELDTYPE.I,5,true,true,false,false,true,STATUS.STATUS_MANDATORY,GROUP.STRUCTURE_INFORMATION),
	/**
	 * K5001 to K5113 share categoryC false with K2030 and K2031 but keep categoryD true.
	 */
	K5001 ("Group number (text)",FIELDTYPE.A,30,true,true,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.STRUCTURE_INFORMATION),
	K5002 ("Group description",FIELDTYPE.A,80,true,true,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.STRUCTURE_INFORMATION),
	K5101 ("Part as part of a group",FIELDTYPE.I5,5,true,true,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.STRUCTURE_INFORMATION),
	K5102 ("Characteristic as part of a group",FIELDTYPE.I5,5,true,true,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.STRUCTURE_INFORMATION),
	K5103 ("Group as part of a group",FIELDTYPE.I5,5,true,true,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.STRUCTURE_INFORMATION),
	K5111 ("Parts group",FIELDTYPE.I5,5,true,true,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.STRUCTURE_INFORMATION),
	K5112 ("Characteristics group",FIELDTYPE.I5,5,true,true,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.STRUCTURE_INFORMATION),
	K5113 ("Group element",FIELDTYPE.I5,5,true,true,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.STRUCTURE_INFORMATION),
	K8010 ("Chart Type (location) + additional attributes",FIELDTYPE.S,0,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8011 ("Central Position (location)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8012 ("lower Control Limit (location)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8013 ("upper Control Limit (location)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8014 ("lower Warning Limit (location)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8015 ("upper Warning Limit (location)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8110 ("Chart Type (variation) + additional attributes",FIELDTYPE.S,0,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8111 ("Central Position (variation)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8112 ("lower Control lim. (variation)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8113 ("upper Control Limit (variation)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8114 ("lower Warning Limit (variation)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8115 ("upper Warning Limit (variation)",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	/**
	 * K8500 is a second "Subgroup size" key beside K0020; the two differ in group, mandatory
	 * status and category flags, with K8500 always mandatory and all flags true.
	 */
	K8500 ("Subgroup size",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.QUALITY_CONTROL_CHARTS),
	K8501 ("Subgroup type",FIELDTYPE.I3,3,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.QUALITY_CONTROL_CHARTS),
	K8502 ("Subgroup frequency",FIELDTYPE.A,40,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	/**
	 * K8503 and K8505 are the only chart keys with categoryB and categoryC false.
	 */
	K8503 ("stable subgroup size",FIELDTYPE.I3,3,true,false,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8504 ("Subgroup incidence",FIELDTYPE.I5,5,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8505 ("Number of parts (ELS)",FIELDTYPE.I5,5,true,false,false,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8520 ("required Cp value",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8521 ("required Cpk value",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8522 ("fixed Cp value",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8523 ("fixed Cpk value",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8600 ("Correction Strategy",FIELDTYPE.I3,3,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8610 ("lower Correction Limit",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8611 ("upper Correction Limit",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8612 ("Buffer size",FIELDTYPE.I3,3,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	K8613 ("Correction target value",FIELDTYPE.F,22,true,true,true,true,true,STATUS.STATUS_MANDATORY_CAN_BE_DEACTIVATED,GROUP.QUALITY_CONTROL_CHARTS),
	/**
	 * KXXXX is the value getForKey returns for any unmatched string; GROUP.getGroup cannot be
	 * applied to its name, because "XXXX" does not parse as a number.
	 */
	KXXXX ("Free defined",FIELDTYPE.I10,5,true,true,true,true,true,STATUS.STATUS_MANDATORY,GROUP.PARTS_DATA);
	
/*
	Length = Max no. of characters
	A Alphanumeric
	F Floating point
	I Integer
	D Date/Time format
	S Special coding
*/	
	private enum FIELDTYPE {
	    A("alpha-numeric"), 
	    D("date/time format"), 
	    F("floating point number"), 
	    I("Integer"), 
	    I3("Integer (1 bit)"), 
	    I5("Integer (2 Byte)"), 
	    I10("Integer (4 Byte)"), 
	    S("special coding");
				
		private final String description;
		FIELDTYPE (String aDescription) {
			this.description = aDescription;
		}
		public String getDescription() {
			return description;
		}
		/**
		 * Compares every code name with the argument ignoring case, so "i5" yields I5; names are
		 * unique, so at most one code matches even though the loop keeps going. An unknown string,
		 * and also null, since equalsIgnoreCase returns false for null, leaves the result null, so
		 * callers must check it before use.
		 */
		public static FIELDTYPE getFieldtype(String aString) {
			FIELDTYPE result = null;
			for (FIELDTYPE col : FIELDTYPE.values()) { 
				if (col.name().equalsIgnoreCase(aString)) {
					result = col;
				}
			}
			return result;
		}
	}

	/**
	 * Two mandatory states, each tagged with a numeric flag that getStatus maps back:
	 * STATUS_MANDATORY is 1 and STATUS_MANDATORY_CAN_BE_DEACTIVATED is 2.
	 */
	private enum STATUS { 
	    STATUS_MANDATORY(1), 
	    STATUS_MANDATORY_CAN_BE_DEACTIVATED(2);

		private final int flag; 
		/**
		 * Takes an Integer but stores an int, so the literal arguments are boxed and then unboxed;
		 * a null argument would throw here, but every constant passes a literal.
		 */
		STATUS (Integer aFlag) {
			this.flag = aFlag;
		}
		public int getFlag() {
			return flag;
		}
		/**
		 * Linear search on the flag: getStatus(2) returns STATUS_MANDATORY_CAN_BE_DEACTIVATED,
		 * while any flag other than 1 or 2, such as 0 or 3, returns null.
		 */
		public static STATUS getStatus(int aFlag) {
			STATUS result = null;
			for (STATUS col : STATUS.values()) { 
				if (col.getFlag() == aFlag) {
					result = col;
				}
			}
			return result;
		}
	}
	
	/**
	 * Key-number ranges, inclusive at both ends and without overlap, so a number lies in at most
	 * one group, and numbers below 1 or above 32000 lie in none. Unlike FIELDTYPE and STATUS this
	 * enum is public, so callers outside can name groups directly.
	 */
	public enum GROUP { 
		CONTROL_DATA("K0001-K0999", 1,999),  
		PARTS_DATA("K1000-K1999", 1000,1999), 
		CHARACTERISTICS_DATA("K2000-K2999", 2000,2999), 
		TESTPLAN_DATA("K3000-K3999", 3000,3999), 
		ADMINISTRATIVE_DATA("K4000-K4999", 4000,4999), 
		STRUCTURE_INFORMATION("K5000-K5999", 5000,5999), 
		FOR_FUTURE_EXPANSIONS("K6000-K7999", 6000,7999), 
		QUALITY_CONTROL_CHARTS("K8000-K8999", 8000,8999), 
		OTHER_DATA("K9000-K9999", 9000,9999), 
		FOR_FUTURE_EXPANSIONS_2("K10000-K32000", 10000,32000);
			
		private final String description;
		private final int min; 
		private final int max;

		GROUP (String aDescription,int min,int max) {
			this.description = aDescription;
			this.min = min;
			this.max = max;
		}
		public String getDescription() {
			return description;
		}
		public int getMin() {return min;}
		public int getMax() {return max;}
		
		/**
		 * Parses the digits of a key and returns the group whose inclusive range holds them:
		 * "K2001" becomes 2001 and yields CHARACTERISTICS_DATA, while "K0000" becomes 0 and yields
		 * null. A lowercase prefix such as "k2001", non-digit text such as "KXXXX" or an empty
		 * remainder from "K" makes Integer.valueOf throw NumberFormatException, and a null key
		 * throws NullPointerException.
		 */
		public static GROUP getGroup( String aKey) {
			GROUP result = null;
			// replace removes every capital K, not only a leading one, so "K10K5" is parsed as
			// 105.
			String numberString = aKey.replace("K", "");
			Integer keyNumber = Integer.valueOf(numberString);
			// The loop does not stop at a hit; because the ranges do not overlap, the last match
			// is also the only one.
			for (GROUP col : GROUP.values()) { 
				if ((keyNumber >= col.getMin()) &&(keyNumber <= col.getMax())) {
					result = col;
				}
			}
			return result;
		}		
	}
	
	/**
	 * Display name returned by getFieldName and used by toString; several keys share the same
	 * text.
	 */
	private final String fieldName;
	private final FIELDTYPE fieldtype;
	/**
	 * Maximum number of characters for the field's value, 0 for the date/time and special-coding
	 * keys.
	 */
	private final Integer maxLength;
	/**
	 * Five independent per-key flags taken from the fourth to eighth constructor arguments; this
	 * enum only stores them and returns them through the isCategory getters.
	 */
	private final boolean categoryA;
	private final boolean categoryB; 
	private final boolean categoryC;
	private final boolean categoryD; 
	private final boolean categoryE; 
	private final STATUS state;
	/**
	 * Not final, unlike the other fields, so that setGroup can replace it; its starting value is
	 * set by hand per constant and need not agree with GROUP.getGroup(name()), for example K2030
	 * starts as STRUCTURE_INFORMATION while GROUP.getGroup("K2030") yields CHARACTERISTICS_DATA.
	 */
	private GROUP group;

	/**
	 * Runs once per constant when the enum class initialises, so every value set here is fixed for
	 * the life of the class except group.
	 */
	AQDEF_KEYS (String fieldName, FIELDTYPE fieldtype, Integer maxLength, boolean categoryA, boolean categoryB, boolean categoryC, boolean categoryD, boolean categoryE,STATUS state,GROUP aGroup) {
		this.fieldName = fieldName;
		this.fieldtype = fieldtype;
		this.maxLength = maxLength;
		this.categoryA = categoryA;
		this.categoryB = categoryB; 
		this.categoryC = categoryC;
		this.categoryD = categoryD; 
		this.categoryE = categoryE; 
		this.state = state; 
		this.group = aGroup;
	}

	public String getFieldName() {
		return fieldName;
	}
	public FIELDTYPE getFieldtype() {
		return fieldtype;
	}
	public Integer getMaxLength() {
		return maxLength;
	}
	public boolean isCategoryA() {
		return categoryA;
	}
	public boolean isCategoryB() {
		return categoryB;
	}
	public boolean isCategoryC() {
		return categoryC;
	}
	public boolean isCategoryD() {
		return categoryD;
	}
	public boolean isCategoryE() {
		return categoryE;
	}
	public STATUS getState() {
		return state;
	}
	
	public GROUP getGroup () {
		return this.group;
	}
	
	/**
	 * Enum constants are single shared instances, so a group set here is seen by every caller of
	 * that constant, including later results of getForKey, until setGroup is called again; nothing
	 * restores the value from the declaration.
	 */
	public void setGroup (GROUP aGroup ) {
		this.group = aGroup;
	}
	
	/**
	 * Joins constant name and display name, so K2001 prints as "K2001 - Characteristic Number";
	 * name() always gives the declared upper-case name, whatever string was used to look the
	 * constant up.
	 */
	@Override
    public String toString(){
        return this.name() +" - " + this.fieldName;
    }

    /**
     * Returns the constant whose name equals the argument ignoring case, so "k2001" finds K2001;
     * anything unmatched, including null, an empty string or a key not in the list such as
     * "K0003", yields KXXXX instead of null. The result alone therefore cannot tell an unknown key
     * from a lookup of "KXXXX" itself.
     */
    public static AQDEF_KEYS getForKey (String aKeyString ) {
    	AQDEF_KEYS result = AQDEF_KEYS.KXXXX;
    	 // Walks every constant without breaking out early; names are unique, so at most one match
    	 // replaces the KXXXX default.
    	 for ( AQDEF_KEYS k : values()) {
    		 if (k.name().equalsIgnoreCase(aKeyString)) {
    			result = k; 
    		 }
    	 }
    	return result;
    }
}
