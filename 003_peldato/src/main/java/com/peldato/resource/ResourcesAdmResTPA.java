/*
 * Declares int compile-time constants on top of ResourcesAdmRes, grouped by the section comments
 * and drawn from the same number range as ResourcesAdmResTP. A class implementing both interfaces
 * sees both sets. Distinct names such as TEST_PLAN here and TESTPLAN there stay separate constants
 * with different values, 81877 and 82482.
 */
package com.peldato.resource;

public interface ResourcesAdmResTPA extends ResourcesAdmRes {

  // Bereich: Parameter
  public final static int CATALOG                         = 82373;
  public final static int PARAMETER                       = 81835;
  public final static int PARAMETER_NEW                   = 81884;
  /**
   * The group family runs downward: base 82388, NEW 82387, VIEW 82386, EDIT 82385.
   */
  public final static int PARAMETER_GROUP                 = 82388;
  public final static int PARAMETER_GROUP_NEW             = 82387;
  public final static int PARAMETER_GROUP_VIEW            = 82386;
  public final static int PARAMETER_GROUP_EDIT            = 82385;
  /**
   * The offset of a suffix is not fixed. PARAMETER has EDIT, VIEW, NEW at 81882 to 81884;
   * PARAMETER_VALUE has its base at 81885, then EDIT, VIEW, NEW at 81886 to 81888; PARAM_RESULT
   * has EDIT, VIEW, NEW at 81879 to 81881.
   */
  public final static int PARAMETER_EDIT                  = 81882;
  public final static int PARAMETER_VIEW                  = 81883;
  public final static int PARAMETER_VALUE                 = 81885;
  public final static int PARAMETER_VALUE_VIEW            = 81887;
  public final static int PARAMETER_VALUE_NEW             = 81888;
  public final static int PARAMETER_VALUE_EDIT            = 81886;
  public final static int PARAMETER_VERSION               = 81904;
  public final static int PARAM_RESULT_VIEW               = 81880;
  public final static int PARAM_RESULT_EDIT               = 81879;
  public final static int PARAM_RESULT_NEW                = 81881;
  public final static int VERSION                         = 81840;
  public final static int RESULT                          = 81836;
  public final static int PASS                            = 81837;
  public final static int TPA_TYPE                        = 81838;
  public final static int TPA_CATALOG_CHOOSE_A_TYPE       = 82292;

  public final static int CONFIRM_DELETE_PARAMETER_VALUE  = 81935;
  public final static int VERSION_FROM                    = 81937;
  public final static int VERSION_TO                      = 81938;

  // TPCriteria
  public final static int PRIORITY = 82317;

  // New for Teststep
  public final static int ERROR_ASSIGNMENT                = 81929;
  public final static int ASSIGNED_ERRORS                 = 81867;
  public final static int ASSIGN_ERROR                    = 81860;
  public final static int CHANGE_SORTING_ASSIGNED_ERRORS  = 82212;

  // Attributes Testtype Parameter
  public final static int CATALOG_ATTRIBUTIVE             = 82195;
  public final static int CATALOG_VARIABLE                = 82196;
  public final static int CATALOG_ATTRIBUTIVE_TESTS       = 82509;
  public final static int CATALOG_VARIABEL_TESTS          = 82510;
  public final static int TXT_NEW_TEST_ATTRIBUTE          = 82443;
  public final static int ATTRIBUTIVE_TEST_ATTRIBUTES     = 82441;
  public final static int TXT_ATTRIBUTIVE                 = 82444;
  public final static int TXT_VARIABLE                    = 82445;
  public final static int TPA_PARAM_GROUP_TITLE           = 82383;
  public final static int TPA_PARAM_GROUP_TITLE_TEXT      = 82384;
  public final static int CREATE_EDIT_FUNCTION            = 82214;
  public final static int CREATE_EDIT_FUNCTIONSTEP        = 82215;
  public final static int PARAMETER_VALUES                = 82415;
  public final static int TXT_MEASURE_SERIES              = 82465;
  public final static int TXT_MEASURE_CNT                 = 82466;
  public final static int TXT_FORMULA                     = 82467;

  public final static int CONFIRM_DELETE_PARAMETER_GROUP   = 82382;
  // New For Test Plan
  public final static int TEST_PLAN                       = 81877;
  /**
   * 82619 and 82620 fall inside ResourcesAdmResTP's 82611 to 82623 block, between its 82618 and
   * 82621 entries.
   */
  public final static int VARIABLE_PARAMETER              = 82619;
  public final static int ATTRIBUTIVE_PARAMETER           = 82620;
  // NEW FOR RESULT
  public final static int ATTRIBUTIVE_TEST_ATTRIBUTE_RESULT = 93580;
  // OCF
  public final static int EXPLICIT_ERRORS = 83618;
}
