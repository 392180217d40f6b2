/*
 * Declares int constants, grouped under the section comments, that any implementing class or
 * extending interface sees along with everything inherited from ResourcesAdmRes. Each field is set
 * from an int literal, so it is a compile-time constant that javac copies into every class that
 * reads it; a renumbered value reaches those classes only after they are recompiled. The numbers
 * are neither sorted nor contiguous, and they share one range with ResourcesAdmResTPA, so a new
 * value must be checked against the sibling interfaces as well as this one.
 */
package com.peldato.resource;

/**
 * Because this extends ResourcesAdmRes, a field declared here under a name already used there
 * hides the inherited one. A class that implements this and another interface declaring the same
 * name must qualify that name with the interface, or the reference fails to compile as ambiguous.
 */
public interface ResourcesAdmResTP extends ResourcesAdmRes {

  /**
   * The base name and its NEW, EDIT and VIEW variants take the run 82473 to 82476 in that order,
   * with the base lowest.
   */
  public final static int TESTPLAN_ALTERNATIVE           = 82473;
  public final static int TESTPLAN_ALTERNATIVE_NEW       = 82474;
  public final static int TESTPLAN_ALTERNATIVE_EDIT      = 82475;
  public final static int TESTPLAN_ALTERNATIVE_VIEW      = 82476;
  public final static int STATION_BASED                  = 82485;
  /**
   * 99531 lies far above the 82xxx values around it, so neighbouring lines give no hint of which
   * numbers are still free.
   */
  public final static int TESTPLAN_ALTERNATIVE_NOT_RESOLVED = 99531;

  // Bereich: Prüfplan

  public final static int DEACTIVATION_DATE              = 82487;
  public final static int ERP_TP_VERSION                 = 82488;
  public final static int REMOVE_TESTSTEP                = 82489;
  public final static int CREATE_TESTPLAN                = 82492;
  public final static int STEP_ONE_CHOOSE_WORKPLAN       = 82493;
  public final static int STEP_TWO_TESTPLAN_DATA         = 82494;
  /**
   * Declaration order does not follow the numbers: ACTIVATION_DATE is 82486 and comes after
   * entries up to 82494, while DEACTIVATION_DATE, declared first in this section, is 82487.
   */
  public final static int ACTIVATION_DATE                = 82486;
  public final static int USE_AS_TEMPLATE                = 82511;
  public final static int CREATE_EDIT_VIEW_TESTPLAN      = 82499;
  public final static int EDITOR_MODE_EDIT               = 82500;
  public final static int IN_PROCESS_BY                  = 82497;
  public final static int IN_PROCESS_SINCE               = 82498;
  public final static int VERSION_INFORMATION            = 82504;
  /**
   * TESTPLAN_BINDING and TESTPLAN_VERSION take 83599 and 83600, away from the 824xx and 825xx
   * block of this section.
   */
  public final static int TESTPLAN_BINDING               = 83599;
  public final static int TESTPLAN_VERSION               = 83600;
  public final static int ERP_TP_NUMBER                  = 82481;
  public final static int TESTPLAN                       = 82482;
  public final static int EDIT_TESTPLAN                  = 82519;
  public final static int EDIT_TESTPLANCATALOG           = 82521;
  public final static int EDIT_TESTPLAN_LIGHT            = 95830;
  public final static int REMOVE_TESTPLAN                = 87538;
  // Teststep
  public final static int TESTSTEP                       = 82515;
  /**
   * CREATE_TESTSTEP is 82484, below TESTSTEP at 82515, so the section heading does not mark a
   * numeric range.
   */
  public final static int CREATE_TESTSTEP                = 82484;
  public final static int TESTSTEP_DETAILS               = 82516;
  public final static int TESTSTEP_NAME                  = 82993;
  public final static int DEPENDENT                      = 83065;
  public final static int TESTSTEP_IS_DEPENDENT          = 83067;
  public final static int SYNCHRONIZED                   = 83064;
  public final static int CHECK_TEST_STEP_ASSIGNMENT     = 83719;

  // Error
  public final static int ASSIGN_TESTPLAN                = 82550;
  public final static int TXT_ORDER_REL_COPY             = 82562;
  public final static int PARTGROUP_RELATION             = 82563;
  public final static int GROUP_STEP                     = 82565;
  public final static int CREATE_GROUP                   = 82566;
  public final static int CREATE_GROUPSTEP               = 82567;
  public final static int EDIT_TESTSTEP                  = 82568;

  // Bereich: Standardvorbelegungen
  public final static int NO_PERMISSION_CREATE           = 82522;
  public final static int NO_PERMISSION_DELETE           = 82523;
  public final static int NO_PERMISSION_EDIT             = 82524;
  public final static int NO_PERMISSION_RELEASE_LOCK     = 82525;
  public final static int TESTPLAN_RELEASE_LOCK          = 82520;
  public final static int SAMPLE_DEFINITION_CATALOG      = 82526;
  //MAJOR_PRESET
  public final static int MAJOR_PRESET                   = 82899;

  /**
   * Suffix letters are used as they stand. N_V is 82575 and V_N is 82576, so declaration order and
   * number order differ inside this group, and R_S and S_N sit apart at 83522 and 83523.
   */
  public final static int TRANSITIONS                    = 82574;
  public final static int TRANSITION_V_N                 = 82576;
  public final static int TRANSITION_N_V                 = 82575;
  public final static int TRANSITION_N_R                 = 82577;
  public final static int TRANSITION_R_N                 = 82578;
  public final static int TRANSITION_R_S                 = 83522;
  public final static int TRANSITION_S_N                 = 83523;

  // Bereich: Prüfschritte
  public final static int START_EVENT                     = 82590;
  public final static int WITH_A_DELAY_OF                 = 82594;
  public final static int FOR_PART                        = 82587;
  public final static int UNIQUES_PER                     = 82597;
  public final static int TEST_AT_LEAST_EVERY             = 82599;
  public final static int Z_UNIQUES_DELAY_ALLOWED         = 82586;
  /**
   * The USER_EVENT family uses 85039 to 85043 with the base name highest, the reverse of
   * TESTPLAN_ALTERNATIVE, where the base is lowest, so neither pattern can be assumed when adding
   * a variant.
   */
  public final static int USER_EVENT                      = 85043;
  public final static int USER_EVENT_KEY                  = 85039;
  public final static int USER_EVENT_EDIT                 = 85040;
  public final static int USER_EVENT_NEW                  = 85041;
  public final static int USER_EVENT_VIEW                 = 85042;
  public final static int FOR_PARTGROUP                   = 82588;
  public final static int MINIMUM_INTERVAL_BETWEEN_TWO_TESTS = 82598;

  // Bereich: Prüfschritte
  public final static int DEPENDENCIES                   = 82985;
  public final static int OPTIONAL_CONDITIONS            = 82963;
  public final static int CHOOSE_DEPENDENCY              = 82961;
  /**
   * The name is kept exactly as written, spelling included, and referencing code must use it that
   * way.
   */
  public final static int DELAY_IS_GREATER_THAN_TEST_INTERVALL = 82996;

  // Prüfschritte: Dialog: Automatische zurückgesetzte
  public final static int MESSAGE_IF                     = 82601;
  public final static int TIME_WINDOW_UNIQUES_TO_TEST    = 82602;
  public final static int BEFORE_TEST_FREQUENCY          = 82604;
  public final static int TOLERANCE_TEST_FREQUENCY       = 82603;

  // Prüfschritte: Feste Intervalle
  public final static int ITEM_BASED                     = 82592;
  public final static int TEST                           = 82596;
  public final static int UNIQUE                         = 82600;
  public final static int AFTER_TEST_FREQUENCY           = 82605;
  /**
   * At 82621, this _INVALID entry sits in the 826xx run used by the section further down and by
   * ResourcesAdmResTPA, not next to the base name's 82598.
   */
  public final static int MINIMUM_INTERVAL_BETWEEN_TWO_TESTS_INVALID = 82621;
  public final static int START_WITH_TESTS_FROM          = 82593;
  public final static int TIME_BASED                     = 82591;
  public final static int TIME_AND_ITEMBASED             = 82589;
  public final static int EVENT_BASED                    = 82581;
  public final static int ACTIVATE_EVENT_BASED_SAMPLING_TEST = 82582;
  public final static int ACTIVATE_TIMEBASED_SAMPLING_TEST = 82595;
  public final static int ACTIVATE_ITEMBASED_SAMPLING_TEST = 82606;
  public final static int AFTER_THE_EVENT                 = 82583;
  public final static int TEST_N_UNIQUES                  = 82584;
  public final static int AFTER_X_HOURS                   = 82585;
  /**
   * AFTER_X_MINUTES is 92347 while AFTER_X_HOURS is 82585, so related names can lie about ten
   * thousand apart.
   */
  public final static int AFTER_X_MINUTES                 = 92347;
  public final static int TEST_EACH                       = 82607;
  public final static int HOURS                           = 82608;

  /**
   * 85034 to 85038 lie directly below USER_EVENT_KEY at 85039.
   */
  public final static int ENTRY_IN_USE                    = 85038;
  public final static int TP_CHANGES_QUESTION             = 85034;
  public final static int TP_CHANGES_AFFECTED_WORKORDER   = 85035;
  public final static int TP_CHANGES_AFFECTED_DEPENDENCIES = 85036;
  public final static int TP_CHANGES_AFFECTED_FORMULA     = 85037;

  // Bereich: Prüfschritte: Automatische Zurückgesetzte
  public final static int AT_LEAST_EVERY      = 82609;
  public final static int ONLY_NUMERIC_VALUES_ALLOWED=82610;

  // Bereich: Prüfschritte: Allgemeine Meldungen
  public final static int WITH_SAMPLE_DEFINITION = 82617;
  public final static int WITH_ASSIGNED_ERRORS = 82616;
  public final static int CONSISTENCY_CHECK               = 82622;
  public final static int CONSISTENCY_CHECK_FAILED        = 82623;
  public final static int ASSIGN_SAMPLE_DEFINITION        = 82612;
  public final static int REMOVE_SAMPLE_DEFINITION        = 82613;
  public final static int CHOOSE_SAMPLE_DEFINITION        = 82614;
  public final static int SAMPLE_DEFINITION               = 82611;
  public final static int PRINT_OPTIONS                   = 82615;
  public final static int TESTPLAN_INFORMATION            = 82618;

  // Bereich: Stichprobenanweisung
  public final static int ONLY_HIGHEST_VERSION    = 82543;
  public final static int CREATE_SAMPLE_DEFINITION  = 82537;
  public final static int EDIT_SAMPLE_DEFINITION  = 82538;
  public final static int VIEW_SAMPLE_DEFINITION  = 82539;
  public final static int SAMPLE_DEFINITION_TYPE    = 84181;
  public final static int PLEASE_CHOOSE_A_SAMPLE_DEFINITION_TYPE = 84182;
  public final static int AQL_BASED               = 84183;
  public final static int AQL_DEF_TYPE            = 84334;
  public final static int QUANTITY_TIME_EVENT_BASED = 84184;
  public final static int NORMAL_SAMPLE_DEFINITION   = 82544;
  public final static int TIGHTENED_SAMPLE_DEFINITION   = 82545;
  public final static int RECDUCED_SAMPLE_DEFINITION = 82546;
  public final static int CONFIGURATION_NOT_VALID = 83001;
  public final static int DELETED_FAILURES = 93673;
  public final static int DELETED_FAILURES_DILALOG = 93674;

  // Bereich: Prüfpläne
  public final static int CONFIGURATION_NOT_VALID_FOR_LOT_SIZE = 84185;
  public final static int NORMAL_SD_UNIQUES_BASED = 82990;
  public final static int NORMAL_SD_TIME_BASED = 82991;
  public final static int NORMAL_SD_NOT_CONFIGURED = 82992;
  public final static int ELEMENT = 97730;


  // Bereich: Formeleditor/Grenzwertzuweisungsdialog
  public final static int FORMULA_EDITOR = 83029;
  public final static int FORMULA_EDITOR_EDIT = 83030;
  /**
   * CALCULATE at 83031 is declared after TEST_FORMULA at 83032, so declaration order is not number
   * order here either.
   */
  public final static int TEST_FORMULA           = 83032;
  public final static int CALCULATE             = 83031;
  public final static int FORMULA_CATALOG               = 94022;

  // Bereich: Dependencies
  public final static int DEPENDENCY_ASSIGNMENT  = 82957;
  public final static int DEPENDENCY_ADMINISTRATION  = 82962;
  // Bereich: Dependencies
  public final static int FORMULA_ATTRIBUTE =83012;
  public final static int RESULT_ATTRIBUTE=83013;
  //Dialog: Bereich: Bearbeitung verboten
  public final static int MODIFICATION_NOT_ALLOWED = 83066 ;
  // NOT_ALL_VALUE_FIELDS_ARE_SET
  public final static int NOT_ALL_VALUE_FIELDS_ARE_SET = 83044;
  public final static int REMOVE_FORMULA = 83046;
  public final static int TEST_VALUE = 83033;
  public final static int PARAMETER_VALUE_RESULT = 82994;
  public final static int VARIABLE_RESULT = 82995;

  // UNLOCKED
  public final static int UNLOCKED = 83462;


  // TPCriteria
  public final static int TP_CRITERIA = 93449;
  public final static int TP_CRITERIA_GROUP = 93468;
  public final static int TP_CRITERIA_NOT_FOUND = 93548;

  // Bereich: Meldungen wegen Zählkarten ausgeben
  public final static int RECEIVING_NUMBER = 83393;
  public final static int RECEIVING_DATE = 83394;

  /**
   * 82580 and 82579 directly follow the 82574 to 82578 run of the TRANSITION entries.
   */
  public final static int CORRECT_TESTS = 82580;
  public final static int ERRONEOUS_TESTS = 82579;
  /**
   * TIGHTEN, REDUCE and SKIP take consecutive values 83544 to 83546; SKIPPED_TESTS further down is
   * 83551.
   */
  public final static int TIGHTEN = 83544;
  public final static int REDUCE =  83545;
  public final static int SKIP =  83546;
  public final static int TRANSITION_AFTER = 82542;
  // TRANSITION_NOT_VALID_HIGH
  public final static int TRANSITION_NOT_VALID_HIGH = 83089;
  public final static int TRANSITION_NOT_VALID_LOW = 83090;

  // Bereich: Grenzziehungsfortschritt
  public final static int SKIPPED_TESTS = 83551;

  public final static int TESTPLAN_CURRENT_ACTIVE_VERSION = 91064;

  public final static int TESTS = 93301;

}
