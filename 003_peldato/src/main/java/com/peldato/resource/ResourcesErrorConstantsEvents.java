/*
 * Defines the numeric error codes for event processing as int constants, each written as 10000000
 * plus an offset: NOT_FOUND is 10000001 (offset 1) and CALLBACK_ALREADY_ONGOING is 10000688
 * (offset 688). The interface has no methods and no state. Code reads a value by qualified name,
 * or by implementing or extending the interface, which also brings in every constant of
 * ResourcesErrorConstants. Entries are listed by name, not by value, so neighbouring lines seldom
 * hold neighbouring numbers, and finding whether a number is taken means scanning the whole list.
 * Each field is a constant expression, so code using it holds the number itself, and a changed
 * number only reaches users that are rebuilt against it.
 */
package com.peldato.resource;

/*******************************************************************************
 * <class>ResourcesErrorConstantsEvents</class> Interface used for common Error constants concerning event processing
 *******************************************************************************/

public interface ResourcesErrorConstantsEvents extends ResourcesErrorConstants{
  /**
   * Interface fields are public, static and final whether or not this is written, so the modifiers
   * on each line change nothing. A field here with the same name as one in ResourcesErrorConstants
   * hides the parent's field for any code that reaches it through this interface.
   * ABORT_NOT_ALLOWED (10000253) sorts next to the ABORTED_ codes but is numbered far from them.
   */
  public static final int  ABORT_NOT_ALLOWED                        =    10000253;
  
  /**
   * The ABORTED_ codes use offsets 10 to 24, but that span is not theirs alone. A test such as
   * code >= 10000010 && code <= 10000024 also matches HAS_MORE_THAN_ONE_PARENT (10000014), DUMMY
   * (10000016), NOT_SELECTED (10000017), BELONGS_TO_ANOTHER_WORKORDER (10000018) and EXCEEDED
   * (10000019). Compare against the named constants instead of a numeric range.
   */
  public static final int  ABORTED_CONTAINER_IS_QS_LOCKED           =    10000020;
  
  public static final int  ABORTED_LOAD_CONFIG                      =    10000013;
  
  public static final int  ABORTED_MOVEMENT_IS_CANCELED             =    10000023;
  
  public static final int  ABORTED_NO_CONTAINER_FOUND               =    10000021;
  
  /**
   * ABORTED_QTY_IS_TOO_LARGE_FOR_CONTAINER (10000015) and ABORTED_REVERSAL_QUANTITY_TO_LARGE
   * (10000024) are separate numbers, and neither equals QUANTITY_EXCEEDED (10000284). A caller
   * that handles one of these does not handle the others.
   */
  public static final int  ABORTED_QTY_IS_TOO_LARGE_FOR_CONTAINER   =    10000015;
  
  /**
   * ABORTED_QTY_IS_ZERO is 10000010. The other quantity complaints each have their own number:
   * QTY_TO_LOW 10000060, QUANTITY_INVALID 10000141, QTY_NEGATIVE 10000217 and INVALID_QUANTITY
   * 10000509. The last two swap word order, yet their values are 292 apart.
   */
  public static final int  ABORTED_QTY_IS_ZERO                      =    10000010;
  
  public static final int  ABORTED_REFERENCING_ERROR                =    10000011;
  
  public static final int  ABORTED_REVERSAL_QUANTITY_TO_LARGE       =    10000024;
  
  /**
   * ABORTED_NO_CONTAINER_FOUND (10000021) and ABORTED_TO_MANY_CONTAINER_FOUND (10000022) are
   * consecutive numbers for the two sides of one count check. The general TO_MANY_DATA_FOUND
   * (10000054) and MORE_FOUND (10000464) are distinct from both.
   */
  public static final int  ABORTED_TO_MANY_CONTAINER_FOUND          =    10000022;
  
  public static final int  ABORTED_TRANSACTION_TYPE_NOT_SUPPORTED   =    10000012;
  
  /**
   * ACCESS_FAILED (10000336) is separate from ILLEGAL_ACCESS (10000172) and SECURITY_EXCEPTION
   * (10000299). Matching on one of the three does not cover the others.
   */
  public static final int  ACCESS_FAILED                            =    10000336;
  
  public static final int  ACTIVE_VERSION_NOT_FOUND                 =    10000544;
  
  public static final int  ACTIVITY_NOT_FOUND                       =    10000537;
  
  public static final int  ADDITIONAL_COMPONENT                     =    10000568;
  
  public static final int  ADD_NODE_TO_WORKORDER_MESH_NOT_ALLOWED  =    10000175;
  
  /**
   * This code (10000520) and DD_SNR_TO_LOT_DONE_FIRST_SERIAL_NUMBER_CHG_LOT_SIZE (10000521) are
   * consecutive numbers. Because the list sorts by name, they appear far apart, under A and D.
   */
  public static final int  ADD_SNR_TO_LOT_DONE_LAST_SERIAL_NUMBER  =    10000520;
  
  public static final int  ADD_TO_LOT_IS_NOT_ALLOWED                =    10000387;
  
  public static final int  ADIS_IDENT_NOT_FOUND                     =    10000204;
  
  /**
   * ABORT_NOT_ALLOWED 10000253, END_NOT_ALLOWED 10000254, RESULT_INVALID 10000255, ALREADY_ABORTED
   * 10000256 and ALREADY_FINISHED 10000257 form one unbroken run of numbers spread over five
   * places in this list.
   */
  public static final int  ALREADY_ABORTED                          =    10000256;
  
  public static final int  ALREADY_ACTIVE                           =    10000097;
  
  public static final int  ALREADY_ADDED_TO_PARENT_LOT              =    10000385;
  
  public static final int  ALREADY_ASSIGNED                         =    10000259;
  
  /**
   * ALREADY_ASSIGNED_TO_ACTUAL_WORKORDER (10000066) and ALREADY_ASSIGNED_TO_CURRENT_WORKORDER
   * (10000285) are different values. Code that checks for either one must name that constant and
   * will not match the other.
   */
  public static final int  ALREADY_ASSIGNED_TO_ACTUAL_WORKORDER     =    10000066;
  
  /**
   * Most change-order assignment codes sit together: ALREADY_ASSIGNED_TO_THIS_CHANGEORDER
   * 10000442, ALREADY_ASSIGNED_TO_ANOTHER_CHANGEORDER 10000443, ALREADY_ASSIGNED_TO_REPAIRORDER
   * 10000444 and ALREADY_ASSIGNED_TO_POOL_NOT_ASSIGNED_TO_THIS_CO 10000445. Three related codes
   * sit apart from them: NOT_ASSIGNED_TO_CHANGEORDER 10000449, ALREADY_ASSIGNED_TO_CHANGEORDER
   * 10000453 and NO_CHANGEORDER_ASSIGNED 10000543.
   */
  public static final int  ALREADY_ASSIGNED_TO_ANOTHER_CHANGEORDER  =    10000443;
  
  /**
   * The lot assignment codes are spread out: ALREADY_ASSIGNED_TO_LOT 10000375,
   * ALREADY_ASSIGNED_TO_ANOTHER_LOT 10000376, ALREADY_ASSIGNED_TO_THIS_LOT 10000386,
   * ASSIGNED_TO_ANOTHER_LOT 10000389 and NOT_ASSIGNED_TO_LOT 10000391. The two "another lot" names
   * differ only by the ALREADY_ prefix, and their numbers differ by 13.
   */
  public static final int  ALREADY_ASSIGNED_TO_ANOTHER_LOT          =    10000376;
  
  /**
   * Pool codes fall into two clusters. ALREADY_IN_POOL 10000435, NOT_ASSIGNED_TO_POOL 10000438 and
   * ASSIGNED_TO_ANOTHER_POOL 10000439 form one. ALREADY_ASSIGNED_TO_POOL 10000447,
   * ALREADY_ASSIGNED_TO_ANOTHER_POOL 10000448 and ALREADY_ASSIGNED_TO_THIS_POOL 10000450 form the
   * other. ASSIGNED_TO_ANOTHER_POOL and this constant are 9 apart, despite nearly the same name.
   */
  public static final int  ALREADY_ASSIGNED_TO_ANOTHER_POOL         =    10000448;
  
  public static final int  ALREADY_ASSIGNED_TO_CHANGEORDER          =    10000453;
  
  public static final int  ALREADY_ASSIGNED_TO_CONTAINER            =    10000242;
  
  public static final int  ALREADY_ASSIGNED_TO_CURRENT_WORKORDER    =    10000285;
  
  public static final int  ALREADY_ASSIGNED_TO_LOT                  =    10000375;
  
  public static final int  ALREADY_ASSIGNED_TO_PART                 =    10000511;
  
  public static final int  ALREADY_ASSIGNED_TO_POOL                 =    10000447;
  
  public static final int  ALREADY_ASSIGNED_TO_POOL_NOT_ASSIGNED_TO_THIS_CO =    10000445;
  
  public static final int  ALREADY_ASSIGNED_TO_REPAIRORDER          =    10000444;
  
  public static final int  ALREADY_ASSIGNED_TO_SERIALUNIT           =    10000032;
  
  public static final int  ALREADY_ASSIGNED_TO_THIS_CHANGEORDER     =    10000442;
  
  public static final int  ALREADY_ASSIGNED_TO_THIS_LOT             =    10000386;
  
  public static final int  ALREADY_ASSIGNED_TO_THIS_POOL            =    10000450;
  
  public static final int  ALREADY_ASSIGNED_TO_THIS_STORE           =    10000468;
  
  public static final int  ALREADY_ATTACHED                         =    10000612;
  
  public static final int  ALREADY_BOOKED                           =    10000454;
  
  public static final int  ALREADY_COMPLETED                        =    10000382;
  
  public static final int  ALREADY_CONFIRMED                        =    10000308;
  
  public static final int  ALREADY_EMPTY                            =    10000394;
  
  /**
   * ALREADY_EXISTS (10000085) is not reused for the narrower duplicate cases.
   * ALREADY_EXISTS_FOR_NAME 10000470, NAME_ALREADY_IN_USE 10000316, CODE_ALREADY_IN_USE 10000393,
   * EXTERNAL_CODE_ALREADY_IN_USE 10000622 and REVISION_ALREADY_IN_USE 10000320 each carry their
   * own number.
   */
  public static final int  ALREADY_EXISTS                           =    10000085;
  
  public static final int  ALREADY_EXISTS_FOR_NAME                  =    10000470;
  
  /**
   * ALREADY_FINISHED (10000257), FINISHED (10000093), ALREADY_COMPLETED (10000382) and
   * NOT_FINISHED (10000107) are four separate values. A check on one of them says nothing about
   * the others.
   */
  public static final int  ALREADY_FINISHED                         =    10000257;
  
  public static final int  ALREADY_IN_POOL                          =    10000435;
  
  public static final int  ALREADY_LOCKED_WITH_THIS_LOCKGROUP       =    10000289;
  
  /**
   * ALREADY_MERGED (10000282), SLAVE_ALREADY_MERGED (10000104) and IS_MERGED (10000446) are
   * distinct numbers. NOT_MERGED (10000073) and NOT_UNMERGED (10000111) are likewise separate.
   */
  public static final int  ALREADY_MERGED                           =    10000282;
  
  public static final int  ALREADY_PERFORMED                        =    10000246;
  
  public static final int  ALREADY_REGISTERED                       =    10000116;
  
  public static final int  ALREADY_RELEASED                         =    10000142;
  
  public static final int  ALREADY_SCRAPPED                         =    10000114;
  
  public static final int  ALREADY_SERIALUNIT_BOOKINGS              =    10000240;
  
  public static final int  ALREADY_SETUP                            =    10000239;
  
  public static final int  ALREADY_STORED                           =    10000224;
  
  /**
   * ALREADY_SUBSCRIBED 10000658, CANT_SUBSCRIBE 10000659 and CANT_UNSUBSCRIBE 10000660 are
   * consecutive. SUBSCRIBE_ERROR (10000682) and UNSUBSCRIBE_ERROR (10000683) belong to a later run
   * and are not the same values.
   */
  public static final int  ALREADY_SUBSCRIBED                       =    10000658;
  
  public static final int  ALTERNATIVE_DOES_NOT_MATCH_WORKPLANTYPE  =    10000531;
  
  public static final int  ALTERNATIVE_NOT_VALID                    =    10000530;
  
  public static final int  APS_JOB_ID_NOT_UNIQUE                    =    10000609;
  
  public static final int  APS_TRANSFER_VALUE_NOT_EXIST             =    10000650;
  
  /**
   * ARCHIVED (10000049) and IS_ARCHIVED (10000295) are separate codes, 246 apart. Code that tests
   * one of them will not match the other.
   */
  public static final int  ARCHIVED                                 =    10000049;
  
  public static final int  ARCHIVE_CONFIGURATION_ALREADY_EXISTS     =    10000317;
  
  public static final int  ASSIGNED_AND_COMPLETED_LOT               =    10000411;
  
  public static final int  ASSIGNED_TO_ANOTHER_LOT                  =    10000389;
  
  public static final int  ASSIGNED_TO_ANOTHER_POOL                 =    10000439;
  
  public static final int  ASSIGNING_CONTAINERS_NOT_ALLOWED         =    10000534;
  
  public static final int  ASSIGNING_SERIALUNITS_NOT_ALLOWED        =    10000051;
  
  public static final int  ASSIGNMENT_FAILED                        =    10000548;
  
  public static final int  ATTRIBUTE_CODE_NOT_EXISTS                =    10000184;
  
  public static final int  ATTRIBUTE_NOT_FOUND                      =    10000185;
  
  public static final int  ATTRIBUTE_TYPE_NOT_EXISTS                =    10000186;
  
  public static final int  ATTRIBUTE_VALUE_NOT_UNIQUE               =    10000286;
  
  /**
   * AT_LEAST_ONE_CHAR (10000338) shares the AT_LEAST_ONE_ prefix with the other codes below, but
   * its number sits in a different block from them. Grouping by name prefix does not give a
   * contiguous number range.
   */
  public static final int  AT_LEAST_ONE_CHAR                        =    10000338;
  
  /**
   * AT_LEAST_ONE_EMPTY 10000460, AT_LEAST_ONE_EXPIRED 10000461 and AT_LEAST_ONE_FINISHED_OR_LOCKED
   * 10000462 follow right after the EMPTY_AND_/LOCKED_AND_ run that ends at 10000459. Together
   * they span offsets 456 to 462.
   */
  public static final int  AT_LEAST_ONE_EMPTY                       =    10000460;
  
  public static final int  AT_LEAST_ONE_EXPIRED                     =    10000461;
  
  public static final int  AT_LEAST_ONE_FINISHED_OR_LOCKED          =    10000462;
  
  /**
   * AT_LEAST_ONE_IS_SCRAP has the low offset 80, while the other AT_LEAST_ONE_ codes lie between
   * 338 and 637. Sort order by name and order by number do not agree here.
   */
  public static final int  AT_LEAST_ONE_IS_SCRAP                    =    10000080;
  
  public static final int  AT_LEAST_ONE_MUST_PASS                   =    10000637;
  
  /**
   * AT_LEAST_ONE_SNR_MUST_BE_PASSED (10000636) and AT_LEAST_ONE_MUST_PASS (10000637) are
   * consecutive numbers, but they are listed apart.
   */
  public static final int  AT_LEAST_ONE_SNR_MUST_BE_PASSED          =    10000636;
  
  public static final int  AUTO_BANF_ALREADY_RUNNING                =    10000245;
  
  public static final int  AUTO_BANF_NOT_CONFIGURED                 =    10000244;
  
  public static final int  BELONGS_NOT_TO_LINE                      =    10000529;
  
  public static final int  BELONGS_TO_ANOTHER_STATION               =    10000071;
  
  /**
   * BELONGS_TO_ANOTHER_WORKORDER (10000018) and BELONGS_TO_AN_OTHER_WORKORDER (10000231) differ
   * only by one underscore, yet their values are 213 apart. Code written against one spelling will
   * not match the other number.
   */
  public static final int  BELONGS_TO_ANOTHER_WORKORDER             =    10000018;
  
  public static final int  BELONGS_TO_AN_OTHER_WORKORDER            =    10000231;
  
  public static final int  BELONGS_TO_OTHER_ORDERCLUSTER            =    10000598;
  
  /**
   * BELONGS_TO_SAME_OTHER_WORKORDER (10000232) directly follows BELONGS_TO_AN_OTHER_WORKORDER
   * (10000231) in number, not BELONGS_TO_ANOTHER_WORKORDER (10000018).
   */
  public static final int  BELONGS_TO_SAME_OTHER_WORKORDER          =    10000232;
  
  public static final int  BLOCKED_BY_OTHER_USER                    =    10000247;
  
  /**
   * The BOM_ names do not share a range. BOM_NOT_VALID is 10000143, BOM_NOT_FOUND 10000176,
   * BOM_HEAD_NOT_FOUND 10000179, BOM_CHECK_ERROR 10000495, and INVALID_BOM_VERSION, listed
   * elsewhere, is 10000102.
   */
  public static final int  BOM_CHECK_ERROR                          =    10000495;
  
  public static final int  BOM_FARTVER_NOT_FOUND                    =    10000180;
  
  public static final int  BOM_HEAD_NOT_FOUND                       =    10000179;
  
  public static final int  BOM_HOST_VERSION_NOT_VALID               =    10000144;
  
  public static final int  BOM_NOT_FOUND                            =    10000176;
  
  /**
   * BOM_NOT_VALID 10000143, BOM_HOST_VERSION_NOT_VALID 10000144,
   * PROCESS_VERSION_NOT_VALID_FOR_BOM_VERSION 10000145, PRODUCT_REVISION_NOT_VALID 10000146 and
   * LPID_NOT_VALID 10000147 form one unbroken run of numbers under four letters of the list.
   */
  public static final int  BOM_NOT_VALID                            =    10000143;
  
  public static final int  BOM_VERSION_NOT_ALLOWED                  =    10000388;
  
  /**
   * Offsets 680 to 688 form one run: MODULE_INVALID, DISCONNECT_ERROR, SUBSCRIBE_ERROR,
   * UNSUBSCRIBE_ERROR, CONNECT_ERROR, CALLBACK_TIMEOUT, CALLBACK_UNSUBSCRIBED, CLIENTID_UNKNOWN
   * and CALLBACK_ALREADY_ONGOING. The last, 10000688, is the largest number written in this
   * interface.
   */
  public static final int  CALLBACK_ALREADY_ONGOING                 =    10000688;
  
  public static final int  CALLBACK_TIMEOUT                         =    10000685;
  
  public static final int  CALLBACK_UNSUBSCRIBED                    =    10000686;
  
  public static final int  CANCEL_FAILED                            =    10000183;
  
  public static final int  CANT_SUBSCRIBE                           =    10000659;
  
  public static final int  CANT_UNSUBSCRIBE                         =    10000660;
  
  public static final int  CHANGED_BY_OTHER_USER                    =    10000251;
  
  public static final int  CHANGE_NOT_ALLOWED                       =    10000550;
  
  public static final int  CHARGE_SNR_INSERT_FAILED                 =    10000164;
  
  public static final int  CHECK_FAILED                             =    10000158;
  
  public static final int  CHECK_SNR_VERGABE_FAILED                 =    10000162;
  
  public static final int  CHECK_WORKSTEP_OUT_OF_RANGE              =    10000345;
  
  public static final int  CLASS_NOT_FOUND                          =    10000170;
  
  /**
   * CLIENTID_UNKNOWN (10000687) and CLIENT_UNKNOWN (10000236) are different codes. The second sits
   * next to USER_UNKNOWN 10000233, USER_LOCKED 10000234, PASSWORD_WRONG 10000235 and
   * PASSWORD_EXPIRED 10000237.
   */
  public static final int  CLIENTID_UNKNOWN                         =    10000687;

  public static final int  CLIENT_UNKNOWN                           =    10000236;
  
  public static final int  CODE_ALREADY_IN_USE                      =    10000393;
  
  /**
   * COMP_NAME_INVALID (10000591) and INVALID_COMP_TYP (10000592) are consecutive.
   * COMP_NAME_MISSING (10000352) and COMP_NAME_NOT_FOUND (10000195) lie far from both.
   */
  public static final int  COMP_NAME_INVALID                        =    10000591;
  
  public static final int  COMP_NAME_MISSING                        =    10000352;
  
  public static final int  COMP_NAME_NOT_FOUND                      =    10000195;
  
  public static final int  CONFIGURATION_NOT_FOUND                  =    10000099;
  
  public static final int  CONNECT_ERROR                            =    10000684;
  
  public static final int  CONSECUTIVE_FAULT_OCCURED                =    10000369;
  
  /**
   * CONSUMER_ and SECTION_ codes interleave by number. CONSUMER_NOT_FOUND is 10000604,
   * SECTION_NOT_FOUND 10000607, SECTION_UPDATE_NOT_ALLOWED 10000608, CONSUMER_UPDATE_NOT_ALLOWED
   * 10000610, CONSUMER_ALREADY_EXISTS 10000618 and SECTION_ALREADY_EXISTS 10000619.
   * APS_JOB_ID_NOT_UNIQUE (10000609) falls inside this run.
   */
  public static final int  CONSUMER_ALREADY_EXISTS                  =    10000618;
  
  public static final int  CONSUMER_NOT_FOUND                       =    10000604;
  
  public static final int  CONSUMER_UPDATE_NOT_ALLOWED              =    10000610;
  	
  public static final int  CONTAINS_CANCELED_RELEASE_PROCESS        =    10000268;
  
  public static final int  CONTAINS_INVALID_STATION                 =    10000606;
  
  public static final int  CONTAINS_INVALID_WORKSTEP                =    10000155;
  
  public static final int  CONTAINS_NO_FEEDBACK_REQUIRED_WORKSTEPS  =    10000159;
  
  public static final int  CONTAINS_NO_VALID_WORKSTEPS              =    10000154;
  
  public static final int  CONTAINS_STATIONS                        =    10000275;
  
  public static final int  CONTEXT_IS_MISSING                       =    10000366;
  
  public static final int  COPY_FAILED_DIFFERENT_TYPES              =    10000306;
  
  public static final int  CORRUPT                                  =    10000280;
  
  public static final int  COSTCENTER_MISSING                       =    10000582;
  
  public static final int  COULD_NOT_BE_BOOKED                      =    10000506;
  
  public static final int  COUNT_INVALID                            =    10000365;
  
  /**
   * CP_ERROR (10000129) and CPK_ERROR (10000130) are consecutive numbers. Because of the sort
   * order, they are listed with CPK_ERROR first.
   */
  public static final int  CPK_ERROR                                =    10000130;
  
  public static final int  CP_ERROR                                 =    10000129;
  
  public static final int  CREATE_RECIPE_OUT_OF_RANGE               =    10000347;
  
  public static final int  CREATION_FAILED                          =    10000166;
  
  public static final int  CREATION_NOT_ALLOWED                     =    10000487;
  
  public static final int  DD_SNR_TO_LOT_DONE_FIRST_SERIAL_NUMBER_CHG_LOT_SIZE  =    10000521;
  
  public static final int  DEACTIVATION_FAILED                      =    10000202;
  
  public static final int  DEFINITION_NOT_FOUND                     =    10000514;
  
  public static final int  DELETE_NOT_ALLOWED                       =    10000196;
  
  public static final int  DELETE_NOT_POSSIBLE_OBJECT_IS_USED       =    10000558;
  
  /**
   * DELETION_FAILED (10000655), DELETE_NOT_ALLOWED (10000196), NOT_DELETED (10000055) and
   * DELETE_NOT_POSSIBLE_OBJECT_IS_USED (10000558) are four separate values, and none stands for
   * the others.
   */
  public static final int  DELETION_FAILED                          =    10000655;
  
  public static final int  DESC_NOT_FOUND                           =    10000482;
  
  /**
   * DESERIALIZATION_FAILED (10000629) and SERIALIZATION_FAILED (10000370) are distinct and
   * unrelated in number. LOADING_FAILED 10000627 and TRANSMISSION_FAILED 10000630 sit closest to
   * the first.
   */
  public static final int  DESERIALIZATION_FAILED                   =    10000629;
  
  public static final int  DESOLVING_LEVEL_INVALID                  =    10000638;
  
  public static final int  DESOLVING_SERIALNUMBER_INVALID           =    10000472;
  
  public static final int  DIFFERENT_PART                           =    10000050;
  
  public static final int  DIFFERENT_PARTGROUP                      =    10000313;
  
  public static final int  DIFFERENT_PART_VERSION                   =    10000065;
  
  public static final int  DIFFERENT_QUANTITY                       =    10000108;
  
  public static final int  DIFFERS_FROM_STORED_MATERIAL             =    10000372;
  
  public static final int  DIMENSION_UNKNOWN                        =    10000538;
  
  public static final int  DISCONNECT_ERROR                         =    10000681;
  
  public static final int  DISPO_LOCKED                             =    10000095;
  
  public static final int  DOES_NOT_COMPLY                          =    10000633;
  
  public static final int  DOES_NOT_MATCH_STATION                   =    10000663;
  
  public static final int  DOES_NOT_MATCH_WORKPLANTYPE              =    10000525;
  
  public static final int  DONT_MATCH_CUSTER_QTY                    =    10000601;
  
  public static final int  DRY_UNNECESSARY                          =    10000516;
  
  /**
   * DUMMY is an ordinary code with offset 16. Like every other entry, it can be passed and
   * compared, and nothing in this interface marks it as special.
   */
  public static final int  DUMMY                                    =    10000016;
  
  public static final int  ELEMENT_TYPE_NOT_VALID                   =    10000672;
  
  /**
   * Offsets 456 to 459 combine the same three conditions in different ways: EMPTY_AND_LOCKED
   * 10000456, EMPTY_AND_EXPIRED 10000457, LOCKED_AND_EXPIRED 10000458 and
   * EMPTY_AND_LOCKED_AND_EXPIERED 10000459. The single-condition codes are separate numbers:
   * IS_EMPTY 10000004, LOCKED 10000048 and EXPIRED 10000006.
   */
  public static final int  EMPTY_AND_EXPIRED                        =    10000457;
  
  public static final int  EMPTY_AND_LOCKED                         =    10000456;
  
  public static final int  EMPTY_AND_LOCKED_AND_EXPIERED            =    10000459;
  
  public static final int  END_NOT_ALLOWED                          =    10000254;
  
  public static final int  EQUIPMENT_PART_NOT_FOUND                 =    10000467;
  
  /**
   * ERROR (10000505), UNKNOWN_ERROR (10000496), UNKNOWN (10000657) and FAILED (10000243) are four
   * separate general-purpose codes. A handler for any one of them does not catch the rest.
   */
  public static final int  ERROR                                    =    10000505;
  
  public static final int  ERROR_DURING_CHANGE                      =    10000551;
  
  public static final int  EVALUATION_FAILED                        =    10000489;
  
  public static final int  EVENT_TYPE_NOT_VALID                     =    10000536;
  
  public static final int  EXCEEDED                                 =    10000019;
  
  public static final int  EXECUTION_FAILED                         =    10000367;
  
  public static final int  EXISTING_FAIL_WORKSTEPS                  =    10000126;
  
  public static final int  EXISTING_SCRAP_WORKSTEPS                 =    10000125;
  
  public static final int  EXIST_FOR_THIS_TIME                      =    10000571;
  
  /**
   * EXPIRED has the low offset 6. SOON_EXPIRED 10000092, PASSWORD_EXPIRED 10000237,
   * VERSION_EXPIRED 10000266 and LOCKED_AND_EXPIRED 10000458 are all separate values from it.
   */
  public static final int  EXPIRED                                  =    10000006;
  
  public static final int  EXTERNAL_CODE_ALREADY_IN_USE             =    10000622;
  
  public static final int  FAILED                                   =    10000243;
  
  public static final int  FAILURE_BOOKING_NOT_ALLOWED              =    10000583;
  
  public static final int  FAILURE_TYPE_MISSING                     =    10000353;
  
  public static final int  FINISHED                                 =    10000093;
  
  public static final int  FLAG_OUT_OF_RANGE                        =    10000360;
  
  public static final int  FORMAT_INVALID                           =    10000068;
  
  /**
   * Two parallel runs of names keep different numbers. TOO_SHORT 10000475, NOT_ENOUGH_DIGITS
   * 10000476, NOT_ENOUGH_SPECIALS 10000477 and FOUND_IN_HISTORY 10000478 match in order
   * PASSWORD_TOO_SHORT 10000218, PASSWORD_NOT_ENGOUGH_DIGITS 10000219,
   * PASSWORD_NOT_ENOUGH_SPECIALS 10000220 and PASSWORD_FOUND_IN_HISTORY 10000221. The offset
   * between matching codes is 257 in each case.
   */
  public static final int  FOUND_IN_HISTORY                         =    10000478;
  
  public static final int  GENERATION_FAILED                        =    10000201;
  
  /**
   * GRID_X_NOT_VALID (10000641) and GRID_Y_NOT_VALID (10000642) are consecutive. MIN_UNDERSHOT
   * (10000640) comes just before them, and NOT_ALLOWED (10000643) just after.
   */
  public static final int  GRID_X_NOT_VALID                         =    10000641;
  
  public static final int  GRID_Y_NOT_VALID                         =    10000642;
  
  public static final int  GROUP_NAME_NOT_UNIQUE                    =    10000546;
  
  public static final int  GROUP_NOT_FOUND                          =    10000057;
  
  public static final int  HAS_ASSIGNED_USERS                       =    10000545;
  
  public static final int  HAS_DIFFERENT_BOM_VERSION_THAN_LOT       =    10000381;
  
  public static final int  HAS_DIFFERENT_PART_NO_THAN_OTHER_LOT     =    10000395;
  
  public static final int  HAS_DIFFERENT_PART_NO_THAN_SERIALUNIT    =    10000379;
  
  public static final int  HAS_LESS_QUANTITY                        =    10000383;
  
  public static final int  HAS_MORE_THAN_ONE_PARENT                 =    10000014;
  
  public static final int  HAS_NO_BOM                               =    10000377;
  
  public static final int  HAS_NO_WORKORDERS                        =    10000599;
  
  public static final int  HAS_TO_BE_NULL                           =    10000670;
  
  /**
   * HAS_TO_BE_SEEN_AT_ONE_PREVIOUS_STATION is 10000417, one above
   * HAS_TO_BE_SEEN_AT_PREVIOUS_STATION (10000416), even though it is listed first.
   * NOT_SEEN_AT_PREVIOUS_STATION is a third value, 10000397.
   */
  public static final int  HAS_TO_BE_SEEN_AT_ONE_PREVIOUS_STATION   =    10000417;
  
  public static final int  HAS_TO_BE_SEEN_AT_PREVIOUS_STATION       =    10000416;
  
  public static final int  HEADER_NOT_CREATED                       =    10000319;
  
  public static final int  ILLEGAL_ACCESS                           =    10000172;
  
  public static final int  IMPORT_FAILED                            =    10000326;
  
  public static final int  IMSAPI_KEY_NOT_VALID                     =    10000675;
  
  public static final int  INCREMENT_ALPHA_IDENTIFIER_FAILED        =    10000212;
  
  public static final int  INDEX_NOT_VALID                          =    10000615;
  
  public static final int  INSERTED_IN_SAME_BOM                     =    10000250;
  
  public static final int  INSTANTIATION_FAILED                     =    10000171;
  
  /**
   * INVALID (10000501) and NOT_VALID (10000002) are different codes. INVALID_ALL (10000517) and
   * INVALID_LAST (10000518) are consecutive with each other but not with INVALID.
   */
  public static final int  INVALID                                  =    10000501;
  
  public static final int  INVALID_ALL                              =    10000517;
  
  public static final int  INVALID_BOM_VERSION                      =    10000102;
  
  public static final int  INVALID_BOOK_DATE                        =    10000523;
  
  public static final int  INVALID_COMP_TYP                         =    10000592;
  
  public static final int  INVALID_LAST                             =    10000518;
  
  public static final int  INVALID_NUMBER_FORMAT                    =    10000522;
  
  public static final int  INVALID_PATTERN                          =    10000669;
  
  public static final int  INVALID_QUALITYSETTINGS                  =    10000213;
  
  public static final int  INVALID_QUANTITY                         =    10000509;
  
  public static final int  INVALID_SIZE                             =    10000668;
  
  /**
   * Five names describe a bad state with five numbers: STATE_NOT_VALID 10000053, NOT_VALID_STATE
   * 10000225, INVALID_STATE 10000267, SERIAL_UNIT_STATE_NOT_VALID 10000357 and
   * STATE_FLAG_NOT_VALID 10000214. Reordering the words in a name changes the value.
   */
  public static final int  INVALID_STATE                            =    10000267;
  
  public static final int  INVALID_STATE_CHANGE_BAKING_CLOSE        =    10000512;
  
  public static final int  INVALID_TYPE                             =    10000007;
  
  public static final int  INVALID_UPDATE_FLAG                      =    10000647;
  
  public static final int  IS_ACTIVE_AT_ANOTHER_STATION             =    10000042;
  
  public static final int  IS_ADDED_TO_PARENTLOT                    =    10000040;
  
  public static final int  IS_ARCHIVED                              =    10000295;
  
  public static final int  IS_A_PANEL_LABEL                         =    10000503;
  
  public static final int  IS_A_PANEL_LABEL_AND_SPLITED             =    10000547;
  
  public static final int  IS_CLOSED                                =    10000621;
  
  public static final int  IS_CURRENTLY_IN_USE                      =    10000656;
  
  public static final int  IS_DELETED                               =    10000662;
  
  /**
   * IS_EMPTY (10000004), ALREADY_EMPTY (10000394) and NOT_EMPTY (10000222) are separate codes.
   * SERIALUNIT_ARRAY_EMPTY (10000343) and QS_HAUPT_IDS_EMPTY (10000362) are also distinct.
   */
  public static final int  IS_EMPTY                                 =    10000004;
  
  public static final int  IS_FAIL_AT_WORKSTEP                      =    10000441;
  
  public static final int  IS_MERGED                                =    10000446;
  
  public static final int  IS_NOT_COMPLETED                         =    10000039;
  
  public static final int  IS_NOT_PART_OF_SPLITTED_WORKSTEP         =    10000651;
  
  public static final int  IS_NOT_RELEASED_BUT_SPLITTED             =    10000565;
  
  public static final int  IS_PART_OF_ORDER_CLUSTER                 =    10000596;
  
  /**
   * IS_SCRAP_AT_WORKSTEP (10000436) and IS_FAIL_AT_WORKSTEP (10000441) fall inside the pool-code
   * cluster by number. They sit five apart, not next to each other.
   */
  public static final int  IS_SCRAP_AT_WORKSTEP                     =    10000436;
  
  public static final int  KAPTYPE_M_REFERENCE_NOT_SET              =    10000526;
  
  public static final int  LDAP_MODE_OPERATION_NOT_SUPPORTED        =    10000552;
  
  public static final int  LEVEL_INVALID_VALUE                      =    10000342;
  
  public static final int  LOADING_FAILED                           =    10000627;
  
  public static final int  LOCATION_NOT_FOUND                       =    10000101;
  
  /**
   * The lock codes spread over the whole range: LOCKED 10000048, DISPO_LOCKED 10000095, QS_LOCKED
   * 10000096, SLAVE_IS_LOCKED 10000110, USER_LOCKED 10000234, LOCKED_EXCLUSIVE 10000474 and
   * LOCKED_BUT_USABLE 10000620. Each needs its own comparison.
   */
  public static final int  LOCKED                                   =    10000048;
  
  public static final int  LOCKED_AND_EXPIRED                       =    10000458;
  
  public static final int  LOCKED_BUT_USABLE                        =    10000620;
  
  public static final int  LOCKED_EXCLUSIVE                         =    10000474;
  
  public static final int  LOG_NOT_FOUND                            =    10000197;
  
  public static final int  LOG_ON_FAILED                            =    10000271;
  
  public static final int  LPID_NOT_VALID                           =    10000147;
  
  public static final int  MAJOR_FAILURE_NOT_VALID                  =    10000479;
  
  /**
   * The missing-input codes are all separate values: MANDATORY 10000586, REQUIRED 10000555,
   * REQUIRED_FOR_UPLOAD 10000128, MISSING 10000069, NOT_GIVEN 10000625, PARAMETER_MISSING 10000573
   * and NAME_MISSING 10000491.
   */
  public static final int  MANDATORY                                =    10000586;
  
  public static final int  MASCH_BELEGT_INSERT_FAILED               =    10000161;
  
  public static final int  MASTER_AND_SLAVE_HAVE_DIFFERENT_QUANTITY =    10000485;
  
  /**
   * MASTER_NOT_FOUND is 10000433 and SLAVE_NOT_FOUND is 10000109, so the two lookup failures are
   * far apart in number. MASTER_AND_SLAVE_HAVE_DIFFERENT_QUANTITY (10000485) is a third code.
   */
  public static final int  MASTER_NOT_FOUND                         =    10000433;
  
  public static final int  MATERIAL_BOOKINGS                        =    10000238;
  
  public static final int  MATERIAL_NO_BOOKINGS                     =    10000570;
  
  /**
   * The size limits carry separate codes: MAX_SEQUENCE_REACHED 10000081, MAX_SIZE_EXCEEDED
   * 10000084, RESULT_SET_TOO_BIG 10000307, SIZE_TOO_BIG 10000337, MAX_COLUMN_COUNT_EXCEEDED
   * 10000649, MAX_DAY_EXCEEDED 10000664 and INVALID_SIZE 10000668.
   */
  public static final int  MAX_COLUMN_COUNT_EXCEEDED                =    10000649;
  
  public static final int  MAX_DAY_EXCEEDED                         =    10000664;
  
  public static final int  MAX_SEQUENCE_REACHED                     =    10000081;
  
  public static final int  MAX_SIZE_EXCEEDED                        =    10000084;
  
  /**
   * MEASUREDATA_NOT_FOUND (10000030), NO_MEASUREDATA_FOUND (10000083) and MEASUREMENT_NOT_FOUND
   * (10000671) are three values for similar lookups, so a caller must name the one actually
   * raised.
   */
  public static final int  MEASUREDATA_NOT_FOUND                    =    10000030;
  
  public static final int  MEASUREMENT_NOT_FOUND                    =    10000671;
  
  /**
   * IMSAPI_KEY_NOT_VALID 10000675, NOTIFICATION_NOT_VALID_NO_STATION_GIVEN 10000676,
   * RESOURCE_NOT_VALID_NO_STATION_GIVEN 10000677 and this code, 10000678, form one unbroken run.
   */
  public static final int  MEASURE_NAME_NOT_VALID_NO_STATION_GIVEN  =    10000678;
  
  public static final int  MERGE_NOT_INSERTED                       =    10000374;
  
  public static final int  MERGE_NOT_VALID                          =    10000127;
  
  public static final int  MIN_UNDERSHOT                            =    10000640;
  
  public static final int  MISSING                                  =    10000069;
  
  public static final int  MODEL_ID_OUT_OF_RANGE                    =    10000350;
  
  public static final int  MODE_INVALID                             =    10000363;
  
  public static final int  MODIFICATION_FAILED                      =    10000648;
  
  public static final int  MODULE_INVALID                           =    10000680;
  
  public static final int  MORE_FOUND                               =    10000464;
  
  public static final int  MORE_THAN_ONCE_IN_ARRAY                  =    10000483;
  
  public static final int  MOVE_HAS_SAME_TIME_THAN_EXISTING         =    10000542;
  
  public static final int  MOVE_OLDER_THAN_LAST                     =    10000403;
  
  public static final int  MULTIPLE_ACTIVE_SETUP_FOUND              =    10000027;
  
  public static final int  MUST_BELONG_TO_PHANTOMORDER              =    10000603;
  
  public static final int  NAME_ALREADY_IN_USE                      =    10000316;
  
  public static final int  NAME_MISSING                             =    10000491;
  
  public static final int  NAME_NOT_UNIQUE                          =    10000541;
  
  public static final int  NOTIFICATION_NOT_VALID_NO_STATION_GIVEN  =    10000676;
  
  /**
   * The activation codes are NOT_ACTIVATED_FOR_WORKORDER_STATION_LAYER 10000031, NOT_ACTIVE
   * 10000076, NOT_ACTIVATED_FOR_WORKORDER 10000199, NOT_ACTIVATED_AT_STATION 10000398,
   * NOT_ACTIVATED 10000413 and NOT_COMPLETELY_ACTIVATED 10000426. The more specific names here
   * have the lower numbers.
   */
  public static final int  NOT_ACTIVATED                            =    10000413;
  
  public static final int  NOT_ACTIVATED_AT_STATION                 =    10000398;
  
  public static final int  NOT_ACTIVATED_FOR_WORKORDER              =    10000199;
  
  public static final int  NOT_ACTIVATED_FOR_WORKORDER_STATION_LAYER=    10000031;
  
  public static final int  NOT_ACTIVE                               =    10000076;
  
  public static final int  NOT_ALLOWED                              =    10000643;
  
  public static final int  NOT_ALLOWED_FOR_LOT                      =    10000392;
  
  public static final int  NOT_ALLOWED_TO_BECOME_VALID              =    10000628;
  
  public static final int  NOT_ALL_PROCESSED                        =    10000590;
  
  public static final int  NOT_ALL_SERIALUNITS_MOVED                =    10000390;
  
  public static final int  NOT_ALL_UNLOCKED                         =    10000471;
  
  public static final int  NOT_AN_SIMULATION                        =    10000207;
  
  /**
   * The licence codes are separate values: NOT_LICENSED 10000003, NOT_TR_LICENSED 10000063,
   * NOT_RM_LICENSED 10000064, NOT_ML_LICENSED 10000559, NOT_TR_OR_RM_LICENSED 10000560,
   * NOT_RULE_LICENSED 10000561, NOT_APS_LICENSED 10000563, NOT_EWMII_LICENSED 10000564,
   * NOT_PFDC_LICENSED 10000611 and NOT_CRP_LICENSED 10000646. Handling 10000063 and 10000064 does
   * not cover the combined 10000560.
   */
  public static final int  NOT_APS_LICENSED                         =    10000563;
  
  public static final int  NOT_ASSIGNABLE_TO_CELL                   =    10000654;
  
  public static final int  NOT_ASSIGNABLE_TO_GROUP                  =    10000652;
  
  public static final int  NOT_ASSIGNABLE_TO_PLACE                  =    10000653;
  
  public static final int  NOT_ASSIGNED                             =    10000248;
  
  public static final int  NOT_ASSIGNED_TO_CHANGEORDER              =    10000449;
  
  public static final int  NOT_ASSIGNED_TO_LOT                      =    10000391;
  
  public static final int  NOT_ASSIGNED_TO_POOL                     =    10000438;
  
  public static final int  NOT_ASSIGNED_TO_SERIALUNIT               =    10000033;
  
  public static final int  NOT_ASSIGNED_TO_WORKORDER                =    10000429;
  
  public static final int  NOT_AVAILABLE                            =    10000269;
  
  public static final int  NOT_BACKED                               =    10000072;
  
  public static final int  NOT_BOOKED                               =    10000437;
  
  public static final int  NOT_BOUND                                =    10000328;
  
  public static final int  NOT_CHECKED_IN                           =    10000052;
  
  public static final int  NOT_CHECKED_OUT                          =    10000058;
  
  public static final int  NOT_CLONED                               =    10000190;
  
  public static final int  NOT_COMPLETE                             =    10000228;
  
  public static final int  NOT_COMPLETELY_ACTIVATED                 =    10000426;
  
  public static final int  NOT_COMPLETELY_FILLED                    =    10000632;
  
  public static final int  NOT_CONFIGURED                           =    10000258;
  
  public static final int  NOT_CONFIGURED_FOR_LOT                   =    10000378;
  
  public static final int  NOT_CONFIRMATION_OBLIGATION              =    10000230;
  
  public static final int  NOT_CONFIRMED                            =    10000215;
  
  public static final int  NOT_CONNECTED                            =    10000535;
  
  public static final int  NOT_CONSISTENT                           =    10000034;
  
  public static final int  NOT_COPIED                               =    10000136;
  
  public static final int  NOT_CREATED                              =    10000045;
  
  public static final int  NOT_CRP_LICENSED                         =    10000646;
  
  public static final int  NOT_DEACTIVATED                          =    10000223;
  
  public static final int  NOT_DEFINED                              =    10000502;
  
  public static final int  NOT_DEFINED_FOR_SETUP                    =    10000427;
  
  public static final int  NOT_DELETED                              =    10000055;
  
  public static final int  NOT_DUPLICATED                           =    10000074;
  
  public static final int  NOT_EDITABLE                             =    10000645;
  
  public static final int  NOT_EMPTY                                =    10000222;
  
  public static final int  NOT_ENABLED                              =    10000635;
  
  public static final int  NOT_ENOUGH                               =    10000332;
  
  public static final int  NOT_ENOUGH_DATA                          =    10000527;
  
  public static final int  NOT_ENOUGH_DIGITS                        =    10000476;
  
  public static final int  NOT_ENOUGH_SERIALNUMBERS                 =    10000132;
  
  public static final int  NOT_ENOUGH_SPECIALS                      =    10000477;
  
  public static final int  NOT_ENOUGH_VALUES                        =    10000193;
  
  public static final int  NOT_EWMII_LICENSED                       =    10000564;
  
  public static final int  NOT_FINISHED                             =    10000107;
  
  public static final int  NOT_FINISHED_AT_LAST_ORDER              =    10000281;
  
  /**
   * NOT_FOUND has the smallest value written in this interface, 10000001. Offsets 1 to 9 go to
   * NOT_FOUND, NOT_VALID, NOT_LICENSED, IS_EMPTY, NOT_INSERTED, EXPIRED, INVALID_TYPE, NOT_UPDATED
   * and WORKSTEP_NOT_FOUND. None of these appear together in the list.
   */
  public static final int  NOT_FOUND                                =    10000001;
  
  public static final int  NOT_FOUND_AND_NOT_ALLOWED_TO_CREATE     =    10000318;
  
  public static final int  NOT_FOUND_FOR_ATTRIBUTE                  =    10000293;
  
  public static final int  NOT_FOUND_FOR_CHARGE_LAYER_STATION       =    10000226;
  
  public static final int  NOT_FOUND_FOR_DATE                       =    10000216;
  
  /**
   * Word order counts in these names. NOT_FOUND_FOR_WORKORDER_STATION_LAYER is 10000025,
   * NOT_FOUND_FOR_WORKORDER_LAYER_STATION is 10000188, NOT_FOUND_FOR_LAVER_STATION is 10000191 and
   * NOT_FOUND_FOR_SERIALUNIT_STATION_LAYER is 10000078. Each is its own value.
   */
  public static final int  NOT_FOUND_FOR_LAVER_STATION              =    10000191;
  
  public static final int  NOT_FOUND_FOR_LOT                        =    10000298;
  
  public static final int  NOT_FOUND_FOR_MACHINE_GROUP              =    10000305;
  
  public static final int  NOT_FOUND_FOR_MASTER_WORKPLAN            =    10000135;
  
  public static final int  NOT_FOUND_FOR_MATERIAL_BIN               =    10000404;
  
  public static final int  NOT_FOUND_FOR_NAME                       =    10000528;
  
  public static final int  NOT_FOUND_FOR_PART                       =    10000133;
  
  public static final int  NOT_FOUND_FOR_PART_AND_B_ART             =    10000137;
  
  public static final int  NOT_FOUND_FOR_PERS_ID                    =    10000626;

  public static final int  NOT_FOUND_FOR_PLANT_ID                   =    10000327;
  
  public static final int  NOT_FOUND_FOR_REP_SERIAL_NO              =    10000277;
  
  public static final int  NOT_FOUND_FOR_REQNUM                     =    10000241;
  
  public static final int  NOT_FOUND_FOR_SERIALNUMBER_WORKSTEP      =    10000486;
  
  public static final int  NOT_FOUND_FOR_SERIALUNIT_STATION_LAYER   =    10000078;
  
  public static final int  NOT_FOUND_FOR_SERIAL_NO                  =    10000278;
  
  public static final int  NOT_FOUND_FOR_STATION                    =    10000192;
  
  public static final int  NOT_FOUND_FOR_USER                       =    10000174;
  
  public static final int  NOT_FOUND_FOR_VERS_ID                    =    10000324;
  
  public static final int  NOT_FOUND_FOR_WANR                       =    10000173;
  
  public static final int  NOT_FOUND_FOR_WORKORDER                  =    10000134;
  
  public static final int  NOT_FOUND_FOR_WORKORDER_LAYER_STATION    =    10000188;
  
  public static final int  NOT_FOUND_FOR_WORKORDER_STATION          =    10000138;
  
  public static final int  NOT_FOUND_FOR_WORKORDER_STATION_LAYER    =    10000025;
  
  public static final int  NOT_FOUND_FOR_WORKPLAN                   =    10000297;
  
  public static final int  NOT_FOUND_FOR_WORKPLAN_ID                =    10000325;
  
  public static final int  NOT_FOUND_IN_BOM                         =    10000249;
  
  public static final int  NOT_FOUND_IN_DATA_RANGE                  =    10000401;
  
  public static final int  NOT_FOUND_IN_WORKSTEP_CLUSTER            =    10000600;
  
  public static final int  NOT_FOUND_MSL                            =    10000524;
  
  public static final int  NOT_FOUND_OR_INACTIVE                    =    10000290;
  
  public static final int  NOT_GIVEN                                =    10000625;
  
  public static final int  NOT_IDENTIFIED                           =    10000451;
  
  public static final int  NOT_INIT                                 =    10000094;
  
  public static final int  NOT_INSERTED                             =    10000005;
  
  /**
   * NOT_IN_FUTURE (10000666) and NOT_IN_PAST (10000667) are consecutive. INVALID_SIZE (10000668)
   * and INVALID_PATTERN (10000669) come right after them.
   */
  public static final int  NOT_IN_FUTURE                            =    10000666;
  
  public static final int  NOT_IN_PAST                              =    10000667;
  
  public static final int  NOT_IN_WORKPLAN_FOR_SERIAL_NO            =    10000276;
  
  public static final int  NOT_LICENSED                             =    10000003;
  
  public static final int  NOT_LOCKED                               =    10000291;
  
  public static final int  NOT_LOCKED_WITH_THIS_LOCKGROUP           =    10000455;
  
  public static final int  NOT_MATCHES_PARENT_LOT                   =    10000396;
  
  public static final int  NOT_MERGED                               =    10000073;
  
  public static final int  NOT_ML_LICENSED                          =    10000559;
  
  public static final int  NOT_PARSEABLE                            =    10000556;
  
  public static final int  NOT_PART_OF_ORDERCLUSTER                 =    10000597;
  
  public static final int  NOT_PART_OF_PARTGROUP                    =    10000311;
  
  public static final int  NOT_PART_OF_WORKORDER                    =    10000270;
  
  public static final int  NOT_PASSED_AT_LAST_STATION               =    10000473;
  
  public static final int  NOT_PFDC_LICENSED                        =    10000611;
  
  public static final int  NOT_POSSIBLE                             =    10000508;
  
  public static final int  NOT_PROCESSED                            =    10000493;
  
  public static final int  NOT_REF_SERIALUNIT                       =    10000079;
  
  public static final int  NOT_REGISTERED                           =    10000229;
  
  public static final int  NOT_REGISTERED_WORKORDER                 =    10000115;
  
  public static final int  NOT_RELEASED                             =    10000152;
  
  public static final int  NOT_REMOVED                              =    10000409;
  
  public static final int  NOT_REMOVED_FROM_LOT                     =    10000410;
  
  public static final int  NOT_REOPENED                             =    10000037;
  
  public static final int  NOT_REPAIRORDER                          =    10000279;
  
  public static final int  NOT_RETROGRADE                           =    10000168;
  
  public static final int  NOT_RM_LICENSED                          =    10000064;
  
  public static final int  NOT_RULE_LICENSED                        =    10000561;
  
  public static final int  NOT_SEEN_AT_PREVIOUS_STATION             =    10000397;
  
  public static final int  NOT_SELECTED                             =    10000017;
  
  public static final int  NOT_STARTED                              =    10000431;
  
  public static final int  NOT_STOPPED                              =    10000430;
  
  public static final int  NOT_TRANSFERED                           =    10000452;
  
  public static final int  NOT_TR_LICENSED                          =    10000063;
  
  public static final int  NOT_TR_OR_RM_LICENSED                    =    10000560;
  
  public static final int  NOT_UNCHECKED_OUT                        =    10000056;
  
  /**
   * The uniqueness codes include NOT_UNIQUE 10000059, NOT_UNIQUE_FOR_MERGE 10000124,
   * NOT_UNIQUE_FOR_LAYER_STATION 10000189, ATTRIBUTE_VALUE_NOT_UNIQUE 10000286, NAME_NOT_UNIQUE
   * 10000541, GROUP_NAME_NOT_UNIQUE 10000546, PHANTOM_WORKORDER_NOT_UNIQUE 10000593,
   * POSITION_NOT_UNIQUE 10000613 and NOT_UNIQUE_FOR 10000631. None of the narrower codes equals
   * NOT_UNIQUE.
   */
  public static final int  NOT_UNIQUE                               =    10000059;
  
  public static final int  NOT_UNIQUE_FOR                           =    10000631;
  
  public static final int  NOT_UNIQUE_FOR_LAYER_STATION             =    10000189;
  
  public static final int  NOT_UNIQUE_FOR_MERGE                     =    10000124;
  
  public static final int  NOT_UNMERGED                             =    10000111;
  
  public static final int  NOT_UPDATED                              =    10000008;
  
  public static final int  NOT_UPTODATE                             =    10000504;
  
  public static final int  NOT_VALID                                =    10000002;
  
  public static final int  NOT_VALID_FOR_ERP_GROUP                  =    10000315;
  
  public static final int  NOT_VALID_FOR_ERSTLOS                    =    10000151;
  
  public static final int  NOT_VALID_FOR_LINE                       =    10000198;
  
  public static final int  NOT_VALID_FOR_PART                       =    10000165;
  
  public static final int  NOT_VALID_FOR_UPLOAD_STATE               =    10000425;
  
  public static final int  NOT_VALID_FOR_WORKPLAN                   =    10000314;
  
  public static final int  NOT_VALID_STATE                          =    10000225;
  
  /**
   * NOT_VALID_VALUE (10000028) and VALUE_OUT_OF_RANGE (10000029) are consecutive. The shorter
   * OUT_OF_RANGE is 10000211, so a range check on 28 and 29 misses it.
   */
  public static final int  NOT_VALID_VALUE                          =    10000028;
  
  public static final int  NOT_VALID_WORKORDER_PARAMS_MISSING       =    10000578;
  
  public static final int  NOT_VERIFIED                             =    10000120;
  
  public static final int  NO_ACTIVE_FOUND                          =    10000414;
  
  public static final int  NO_ACTIVE_WORKORDER                      =    10000047;
  
  public static final int  NO_ATTRIBUTES_FOUND                      =    10000187;
  
  public static final int  NO_BDE_PROCESSING                        =    10000402;
  
  public static final int  NO_BOOKING_FOUND                         =    10000086;
  
  public static final int  NO_CHANGEORDER_ASSIGNED                  =    10000543;
  
  public static final int  NO_DATA                                  =    10000140;
  
  public static final int  NO_DATA_CHANGED                          =    10000206;
  
  public static final int  NO_DATA_FOR_TIMEPERIOD                   =    10000088;
  
  public static final int  NO_DEFAULT_LABEL_SET                     =    10000208;
  
  public static final int  NO_DEFAULT_WORKPLAN                      =    10000262;
  
  public static final int  NO_FAILUREDATA_FOUND                     =    10000091;
  
  public static final int  NO_HISTORY_FOUND                         =    10000119;
  
  public static final int  NO_MATCH_FOR_ERRORPLACE                  =    10000283;
  
  public static final int  NO_MATERIAL_BINS_FOUND                   =    10000405;
  
  /**
   * NO_MATERIAL_BOOKINGS (10000569) and MATERIAL_NO_BOOKINGS (10000570) differ only in word order,
   * yet they are two consecutive numbers. MATERIAL_BOOKINGS is a third code, 10000238.
   */
  public static final int  NO_MATERIAL_BOOKINGS                     =    10000569;
  
  public static final int  NO_MEASUREDATA_FOUND                     =    10000083;
  
  public static final int  NO_MERGES_FOUND                          =    10000341;
  
  public static final int  NO_MULTIPANEL_MEMBER                     =    10000419;
  
  public static final int  NO_MULTIPANEL_SNRS_FOUND                 =    10000117;
  
  public static final int  NO_NAME_DEFINED                          =    10000209;
  
  public static final int  NO_NUMERIC_VALUE                         =    10000371;
  
  public static final int  NO_PAA_FOUND                             =    10000106;
  
  public static final int  NO_PERMISSION_FOR_LINE                   =    10000272;
  
  public static final int  NO_PLACING_PERFORMANCE                   =    10000090;
  
  public static final int  NO_PREVIOUS_BOOKING_FOUND               =    10000112;
  
  public static final int  NO_PRODUCT                               =    10000261;
  
  public static final int  NO_SEQUENCE                              =    10000044;
  
  public static final int  NO_SERIALNUMBERS                         =    10000118;
  
  public static final int  NO_SETUP_FOUND                           =    10000428;
  
  public static final int  NO_SHIFT_FOUND                           =    10000087;
  
  public static final int  NO_SPA_FOUND                             =    10000105;
  
  public static final int  NO_STARTED_BOOKING_FOUND                 =    10000575;
  
  public static final int  NO_STATIONS_ASSIGNED                     =    10000432;
  
  public static final int  NO_STATION_FOUND                         =    10000089;
  
  public static final int  NO_SUCH_FIELD                            =    10000300;
  
  public static final int  NO_USER_REGISTERED                       =    10000399;
  
  public static final int  NO_VALIDATOR_AVAILABLE                   =    10000497;
  
  public static final int  NO_VALID_ALTERNATIVE_FOUND               =    10000153;
  
  public static final int  NO_VALID_CHGMODELL_FOUND_FOR_ORDER_TYPE  =    10000156;
  
  public static final int  NO_VALID_MODEL_FOUND                     =    10000205;
  
  public static final int  NO_VALID_VERSION                         =    10000194;
  
  /**
   * The work-order lookup failures are NO_ACTIVE_WORKORDER 10000047, WORKORDER_NOT_FOUND 10000264,
   * NO_WORKORDERS_FOUND 10000406, NO_WORKORDER_FOUND 10000408 and HAS_NO_WORKORDERS 10000599. The
   * singular and plural NO_ forms are 2 apart.
   */
  public static final int  NO_WORKORDERS_FOUND                      =    10000406;
  
  public static final int  NO_WORKORDER_FOUND                       =    10000408;
  
  /**
   * NULL is an ordinary int code, 10000665, and has nothing to do with the Java null literal,
   * which is lowercase. A field or variable holding NULL is a non-null number.
   */
  public static final int  NULL                                     =    10000665;
  
  public static final int  NUMBER_OF_PERIODS_INVALID                =    10000364;
  
  public static final int  OBJECT_IS_NOT_IN_STATE_BAKING            =    10000513;
  
  public static final int  OCCUPIED                                 =    10000103;
  
  public static final int  ONLY_LINE_OR_MACHINEGROUP_OR_STATION_ALLOWED =    10000309;
  
  public static final int  OPEN_SHIPCONTAINER                       =    10000026;
  
  public static final int  OUT_OF_RANGE                             =    10000211;
  
  public static final int  OUT_OF_SYNC                              =    10000644;
  
  public static final int  PAA_ANOMALIE                             =    10000131;
  
  public static final int  PACKED                                   =    10000400;
  
  public static final int  PACK_INFO_NOT_CREATED                    =    10000330;
  
  public static final int  PARAMETER_ALREADY_EXISTS                 =    10000539;
  
  public static final int  PARAMETER_MISSING                        =    10000573;
  
  public static final int  PARAMETER_NOT_CONFIGURED                 =    10000288;
  
  public static final int  PARAMETER_NOT_FOUND                      =    10000122;
  
  public static final int  PARAMETER_NOT_VALID                      =    10000480;
  
  public static final int  PARTGROUP_NOT_FOUND                      =    10000148;
  
  public static final int  PART_FEEDER_NOZZLE_NOT_CONFIGURED        =    10000466;
  
  public static final int  PART_FEEDER_NOZZLE_NOT_FOUND             =    10000465;
  
  public static final int  PART_MISMATCH                            =    10000553;
  
  public static final int  PART_NOT_FOUND                           =    10000310;
  
  public static final int  PART_OF_WORKORDER                        =    10000274;
  
  public static final int  PASSWORD_EXPIRED                         =    10000237;
  
  public static final int  PASSWORD_FOUND_IN_HISTORY                =    10000221;
  
  public static final int  PASSWORD_NOT_ENGOUGH_DIGITS              =    10000219;
  
  public static final int  PASSWORD_NOT_ENOUGH_SPECIALS             =    10000220;
  
  public static final int  PASSWORD_TOO_SHORT                       =    10000218;
  
  public static final int  PASSWORD_WRONG                           =    10000235;
  
  public static final int  PHANTOM_WORKORDER_NOT_UNIQUE             =    10000593;
  
  public static final int  PLANT_OR_ORDER_MISSING                   =    10000312;
  
  public static final int  POSITION_ALREADY_EXISTING                =    10000614;
  
  public static final int  POSITION_NOT_FOUND                       =    10000252;
  
  public static final int  POSITION_NOT_UNIQUE                      =    10000613;
  
  public static final int  POSITION_OCCUPIED                        =    10000595;
  
  public static final int  POSITION_WRONG_FOR_WORKORDER             =    10000602;
  
  public static final int  PPM_FAILURE_TYPE_MISSING                 =    10000356;
  
  public static final int  PREPARED                                 =    10000100;
  
  public static final int  PRINT_TRAVELLER_DISABLED                 =    10000177;
  
  public static final int  PRINT_TRAVELLER_LAYOUT_NOT_FOUND         =    10000178;
  
  public static final int  PROCESSED                                =    10000494;
  
  public static final int  PROCESSING_PERIOD_PARAMS_INVALID         =    10000623;
  
  public static final int  PROCESS_LAYER_OUT_OF_RANGE               =    10000361;
  
  public static final int  PROCESS_MISSING                          =    10000354;
  
  public static final int  PROCESS_UNNECESSARY                      =    10000500;
  
  public static final int  PROCESS_VERSION_NOT_VALID_FOR_BOM_VERSION=    10000145;
  
  public static final int  PRODUCT_REVISION_NOT_VALID               =    10000146;
  
  public static final int  PUBLISH_ERROR                            =    10000661;
  
  public static final int  QS_HAUPT_IDS_EMPTY                       =    10000362;
  
  /**
   * QS_LOCKED (10000096) is not the same as ABORTED_CONTAINER_IS_QS_LOCKED (10000020).
   * DISPO_LOCKED (10000095) sits directly below QS_LOCKED.
   */
  public static final int  QS_LOCKED                                =    10000096;
  
  public static final int  QTY_NEGATIVE                             =    10000217;
  
  public static final int  QTY_TO_LOW                               =    10000060;
  
  public static final int  QUANTITY_BOOKING_NOT_ALLOWED_FOR_WAGETYPE=    10000579;
  
  public static final int  QUANTITY_EXCEEDED                        =    10000284;
  
  public static final int  QUANTITY_INVALID                         =    10000141;
  
  public static final int  QUANTITY_NOT_CHANGEABLE                  =    10000263;
  
  /**
   * QUANTITY_NOT_READED 10000333, QUANTITY_NOT_READED_FOR_STATION 10000334 and
   * QUANTITY_NOT_READED_FOR_STATION_AND_LAYER 10000335 are consecutive. Each added qualifier in
   * the name raises the value by one.
   */
  public static final int  QUANTITY_NOT_READED                      =    10000333;
  
  public static final int  QUANTITY_NOT_READED_FOR_STATION          =    10000334;
  
  public static final int  QUANTITY_NOT_READED_FOR_STATION_AND_LAYER=    10000335;
  
  public static final int  QUANTITY_NOT_UPDATED                     =    10000062;
  
  public static final int  QUANTITY_REACHED                         =    10000046;
  
  public static final int  QUANTITY_TYPE_INVALID                    =    10000574;
  
  public static final int  READ_TRAN_TABLE_FAILED                   =    10000331;
  
  public static final int  RECIPE_NOT_VALID                         =    10000674;
  
  public static final int  REFERENCE_NOT_FOUND                      =    10000532;
  
  public static final int  REFLECTION_FAILED                        =    10000303;
  
  public static final int  REF_SERIALUNIT_MORE_THAN_ONCE_IN_ARRAY   =    10000067;
  
  public static final int  REGISTERED_WORKORDER_NOT_ASSIGNED_WORKORDER= 10000123;
  
  public static final int  REGISTRATION_TYPE_INVALID                =    10000407;
  
  public static final int  RELATION_COSTCENTER_MISSING              =    10000572;
  
  public static final int  RELEASE_FAILED                           =    10000163;
  
  public static final int  REMOVE_FAILED                            =    10000624;
  
  public static final int  REMOVE_NOT_ALLOWED_INVALID_STATE         =    10000440;
  
  public static final int  REPAIR_FLAG_MISSING                      =    10000351;
  
  public static final int  REPAIR_NOT_VALID                         =    10000484;
  
  public static final int  REQUEST_INAVLID                          =    10000587;
  
  public static final int  REQUIRED                                 =    10000555;
  
  public static final int  REQUIRED_FOR_UPLOAD                      =    10000128;
  
  public static final int  RESOURCE_NOT_VALID_NO_STATION_GIVEN      =    10000677;
  
  public static final int  RESULT_DATA_ARRAY_MISSING                =    10000349;
  
  public static final int  RESULT_DATA_MISSING                      =    10000346;
  
  public static final int  RESULT_INVALID                           =    10000255;
  
  public static final int  RESULT_SET_TOO_BIG                       =    10000307;
  
  /**
   * RETROGRADE is 10000167, NOT_RETROGRADE is 10000168 and RETROGRAD_BOOKING is 10000507. The
   * first two are consecutive, and the third stands apart.
   */
  public static final int  RETROGRADE                               =    10000167;
  
  public static final int  RETROGRAD_BOOKING                        =    10000507;
  
  public static final int  REVISION_ALREADY_IN_USE                  =    10000320;
  
  public static final int  REVISION_NOT_FOUND                       =    10000139;
  
  public static final int  REVOCATION_FAILED                        =    10000616;
  
  public static final int  RE_INITIALIZED                           =    10000412;
  
  public static final int  SATION_INAVLID                           =    10000673;
  
  public static final int  SCOPE_NOT_FOUND                          =    10000540;
  
  public static final int  SCRAP_LAST_WORKSTEP                      =    10000113;
  
  public static final int  SECTION_ALREADY_EXISTS                   =    10000619;
  
  public static final int  SECTION_NOT_FOUND                        =    10000607;
  
  public static final int  SECTION_UPDATE_NOT_ALLOWED               =    10000608;

  public static final int  SECURITY_EXCEPTION                       =    10000299;
  
  public static final int  SERIALIZATION_FAILED                     =    10000370;
  
  public static final int  SERIALUNIT_ARRAY_EMPTY                   =    10000343;
  
  public static final int  SERIALUNIT_OR_WORKORDER_MISSING          =    10000038;
  
  public static final int  SERIALUNIT_REF_MISSING                   =    10000344;
  
  public static final int  SERIAL_UNIT_STATE_NOT_VALID              =    10000357;
  
  public static final int  SETUP                                    =    10000469;
  
  public static final int  SETUP_CHECK_ERROR                        =    10000340;
  
  /**
   * SETUP_CHECK_WARNING (10000339) and SETUP_CHECK_ERROR (10000340) are consecutive. Because of
   * the sort order, the error comes first in the list. SETUP (10000469) and SETUP_ERRONEOUS
   * (10000321) are unrelated in number.
   */
  public static final int  SETUP_CHECK_WARNING                      =    10000339;
  
  public static final int  SETUP_ERRONEOUS                          =    10000321;
  
  public static final int  SETUP_NOT_ALLOWED                        =    10000265;
  
  public static final int  SIZE_TOO_BIG                             =    10000337;
  
  public static final int  SKILL_NOT_ASSIGNED                       =    10000533;
  
  public static final int  SLAVE_ALREADY_MERGED                     =    10000104;
  
  /**
   * Offsets 415 to 424 run unbroken: STATE_NOT_PASS, HAS_TO_BE_SEEN_AT_PREVIOUS_STATION,
   * HAS_TO_BE_SEEN_AT_ONE_PREVIOUS_STATION, STATE_REJECT, NO_MULTIPANEL_MEMBER,
   * SLAVE_FAIL_ON_LAST_WORKSTEP, SLAVE_SCRAP_ON_LAST_WORKSTEP, SLAVE_NOT_BOOKED_ON_ALL_WORKSTEPS,
   * SLAVE_FAIL_AT_ONE_PREVIOUS_WORKSTEP and SLAVE_SCRAP_AT_ONE_PREVIOUS_WORKSTEP.
   */
  public static final int  SLAVE_FAIL_AT_ONE_PREVIOUS_WORKSTEP      =    10000423;
  
  public static final int  SLAVE_FAIL_ON_LAST_WORKSTEP              =    10000420;
  
  public static final int  SLAVE_IS_LOCKED                          =    10000110;
  
  public static final int  SLAVE_NOT_BOOKED_ON_ALL_WORKSTEPS        =    10000422;
  
  public static final int  SLAVE_NOT_FOUND                          =    10000109;
  
  public static final int  SLAVE_SCRAP_AT_ONE_PREVIOUS_WORKSTEP     =    10000424;
  
  public static final int  SLAVE_SCRAP_ON_LAST_WORKSTEP             =    10000421;
  
  public static final int  SNR_TRACE_OUT_OF_RANGE                   =    10000348;
  
  public static final int  SOAKTIME_NOT_FOUND                       =    10000510;
  
  public static final int  SOON_EXPIRED                             =    10000092;
  
  public static final int  SOURCE_NOT_VALID                         =    10000463;
  
  public static final int  SPLIT_NOT_ALLOWED                        =    10000549;
  
  /**
   * STARTDATE_AFTER_ENDDATE (10000304) and STARTDATE_SMALLER_ENDDATE (10000157) are different
   * codes, and STARTDATE_NOT_VALID (10000589) is a third.
   */
  public static final int  STARTDATE_AFTER_ENDDATE                  =    10000304;
  
  public static final int  STARTDATE_NOT_VALID                      =    10000589;
  
  public static final int  STARTDATE_SMALLER_ENDDATE                =    10000157;
  
  public static final int  START_NOT_ALLOWED                        =    10000260;
  
  public static final int  STATEMENT_FAILED                         =    10000434;
  
  public static final int  STATE_CHANGED                            =    10000519;
  
  public static final int  STATE_FAIL                               =    10000077;
  
  public static final int  STATE_FLAG_NOT_VALID                     =    10000214;
  
  public static final int  STATE_IS_NOT_RELEASED                    =    10000557;
  
  public static final int  STATE_MISSING                            =    10000355;
  
  public static final int  STATE_NOT_CREATED                        =    10000075;
  
  public static final int  STATE_NOT_FOUND                          =    10000160;
  
  public static final int  STATE_NOT_PASS                           =    10000415;
  
  public static final int  STATE_NOT_VALID                          =    10000053;
  
  public static final int  STATE_REJECT                             =    10000418;
  
  public static final int  STATUS_NOT_UPDATED                       =    10000373;
  
  public static final int  STILL_ASSIGNED                           =    10000294;
  
  public static final int  STILL_ASSIGNED_TO_ERP_GROUP              =    10000273;
  
  public static final int  STILL_ASSIGNED_TO_SERIALUNIT             =    10000292;
  
  public static final int  STILL_REGISTERED                         =    10000227;
  
  public static final int  STILL_REGISTERED_AT_THIS_STATION         =    10000492;
  
  public static final int  STORAGE_FAILED                           =    10000617;
  
  public static final int  STORAGE_SET                              =    10000061;
  
  public static final int  SUBSCRIBE_ERROR                          =    10000682;
  
  public static final int  SUPPLIER_NOT_FOUND                       =    10000098;
  
  public static final int  SWITCH_FAILED                            =    10000203;
  
  public static final int  TABLES_NOT_FOUND                         =    10000296;
  
  public static final int  TESTSTEP_NOT_CREATED                     =    10000121;
  
  public static final int  TEST_STEP_KEY_INVALID_VALUE              =    10000358;
  
  public static final int  TIMES_OVERLAP                            =    10000043;
  
  public static final int  TIME_CONSUMPTION_INVALID                 =    10000585;
  
  public static final int  TOO_LONG                                 =    10000554;
  
  public static final int  TOO_SHORT                                =    10000475;
  
  public static final int  TO_MANY_DATA_FOUND                       =    10000054;
  
  public static final int  TRANSMISSION_FAILED                      =    10000630;
  
  public static final int  TXT_CODE_NOT_FOUND                       =    10000359;
  
  public static final int  TYPE_DIFFRENT_TO_WP_TYPE                 =    10000588;
  
  public static final int  TYPE_NOT_FOUND                           =    10000481;
  
  public static final int  TYPE_NOT_SHIPPING_LOT                    =    10000384;
  
  public static final int  TYPE_NOT_VALID                           =    10000070;
  
  public static final int  UNABLE_TO_READ_PACKED_DATA               =    10000329;
  
  public static final int  UNKNOWN                                  =    10000657;
  
  public static final int  UNKNOWN_DISTRIBUTION                     =    10000287;
  
  public static final int  UNKNOWN_ERROR                            =    10000496;
  
  public static final int  UNKNOWN_VALIDATION_FAILURE               =    10000639;

  public static final int  UNSUBSCRIBE_ERROR                        =    10000683;
  
  public static final int  UPDATE_BOMVERS_INVALID_LPID              =    10000181;
  
  public static final int  UPDATE_FAILED                            =    10000200;
  
  public static final int  UPDATE_NOT_ALLOWED                       =    10000182;
  
  /**
   * The update refusals are UPDATE_NOT_ALLOWED 10000182, UPDATE_NOT_ALLOWED_BECAUSE 10000368,
   * UPDATE_NOT_ALLOWED_USER_DIFFERS 10000576 and UPDATE_NOT_ALLOWED_BOOKING_ALREADY_APPROVED
   * 10000577. The last two are consecutive, though the list places them in the other order.
   */
  public static final int  UPDATE_NOT_ALLOWED_BECAUSE               =    10000368;
  
  public static final int  UPDATE_NOT_ALLOWED_BOOKING_ALREADY_APPROVED= 10000577;
  
  public static final int  UPDATE_NOT_ALLOWED_USER_DIFFERS          =    10000576;
  
  public static final int  UPDATE_STATS_FAILED                      =    10000322;
  
  public static final int  UPDATE_TRAN_STATUS_FAILED                =    10000323;
  
  public static final int  UPLOAD_NOT_CREATED                       =    10000082;
  
  public static final int  USAGE_DATE_NOT_REACHABLE                 =    10000515;
  
  public static final int  USAGE_NOT_FOUND                          =    10000169;
  
  public static final int  USED_IN_BOM_PROCESSDATA                  =    10000679;
  
  public static final int  USER_LOCKED                              =    10000234;
  
  public static final int  USER_REQUIRED_FOR_UPLOAD                 =    10000210;
  
  public static final int  USER_UNKNOWN                             =    10000233;
  
  /**
   * NO_VALIDATOR_AVAILABLE 10000497 and VALIDATION_FAILED 10000498 are consecutive.
   * UNKNOWN_VALIDATION_FAILURE (10000639) is separate from both.
   */
  public static final int  VALIDATION_FAILED                        =    10000498;
  
  public static final int  VALUE_NOT_CONVERTABLE                    =    10000488;
  
  public static final int  VALUE_OUT_OF_RANGE                       =    10000029;
  
  public static final int  VALUE_REQUIRES_SERIALUNIT                =    10000036;
  
  public static final int  VALUE_REQUIRES_VALID_PROCESSLAYER        =    10000035;
  
  public static final int  VARIANT_NOT_VALID                        =    10000605;
  
  public static final int  VERSION_EXPIRED                          =    10000266;
  
  public static final int  VIOLATION                                =    10000301;
  
  public static final int  WORKORDER_ALREADY_PART_OF_OTHER_CLUSTER  =    10000594;
  
  /**
   * Offsets 578 to 586 run unbroken: NOT_VALID_WORKORDER_PARAMS_MISSING,
   * QUANTITY_BOOKING_NOT_ALLOWED_FOR_WAGETYPE, WORKORDER_MISSING, WORKSTEP_MISSING,
   * COSTCENTER_MISSING, FAILURE_BOOKING_NOT_ALLOWED, WORKORDER_MUST_NOT_BE_GIVEN,
   * TIME_CONSUMPTION_INVALID and MANDATORY. RELATION_COSTCENTER_MISSING (10000572) is not part of
   * this run.
   */
  public static final int  WORKORDER_MISSING                        =    10000580;
  
  public static final int  WORKORDER_MUST_NOT_BE_GIVEN              =    10000584;
  
  public static final int  WORKORDER_NOT_FOUND                      =    10000264;
  
  public static final int  WORKPLAN_ID_NOT_FOUND                    =    10000149;
  
  public static final int  WORKSTEP_MISSING                         =    10000581;
  
  public static final int  WORKSTEP_NOT_FOUND                       =    10000009;
  
  public static final int  WRONG_CHARACTER_IN_CONTAINER             =    10000499;
  
  public static final int  WRONG_CONFIGURATION                      =    10000567;
  
  public static final int  WRONG_LINE_TYPE                          =    10000566;
  
  /**
   * WRONG_TYPE (10000490) is the last entry by name, not the highest number. The type errors
   * INVALID_TYPE 10000007, TYPE_NOT_VALID 10000070 and WRONG_TYPE are three values. Because every
   * field is a constant expression, any of them can serve as a case label, and two names sharing a
   * number could not both label cases in one switch.
   */
  public static final int  WRONG_TYPE                               =    10000490;


}
