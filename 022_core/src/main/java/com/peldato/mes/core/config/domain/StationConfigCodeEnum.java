/*
 * Defines a fixed catalogue of station configuration entries. Each constant wraps one
 * StationConfigCode built from a literal argument list: a leading -1, a number, a description, a
 * default value held as a string, two or three booleans, a MesVersionEnum constant and, for some
 * entries, a trailing boolean. The enum exposes the wrapped object, its code number and a Long
 * flag widened from that number, which is how it meets the FlaggedEnum contract. getForFlag turns
 * a stored flag back into a constant through FlaggedEnumUtility, and toString also reports the
 * code number, so string conversion yields digits rather than the constant name.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.version.MesVersionEnum;

/**
 * The enum is typed to itself and Long in the FlaggedEnum contract, so every flag it hands out or
 * accepts is a Long made from the code number. Declaration order is not numeric order (7260
 * precedes 7257, and 15004 precedes 15003). Because of that, values() and ordinal() must not be
 * used to sort or look up by number. Always go through the code number or getForFlag instead.
 */
public enum StationConfigCodeEnum implements FlaggedEnum<StationConfigCodeEnum, Long> {

  /**
   * This is the common seven-argument shape: -1, a number, a description, a default value, two
   * booleans and the version constant. Here the number is 800 and the default is "0". Defaults are
   * always passed as strings, even when the description expects a number or TRUE/FALSE. Converting
   * the text is therefore left to whoever reads the value.
   */
  SMS_MOBIL_PHONE_NR(new StationConfigCode(-1, 800, "SMS_MOBIL_PHONE_NR", "0", false, false, MesVersionEnum.V8_0000)),
  /**
   * These three consecutive numbers, 1000 to 1002, carry five-digit defaults that are also
   * strings. Keep the numbers distinct when inserting neighbours. Across all constants the second
   * argument is never repeated, which getForFlag needs in order to return a single constant.
   */
  FLAG_PASS(new StationConfigCode(-1, 1000, "Flag PASS", "10001", false, false, MesVersionEnum.V8_0000)),
  FLAG_REWORK(new StationConfigCode(-1, 1001, "Flag REWORK", "10002", false, false, MesVersionEnum.V8_0000)),
  FLAG_SCRAP(new StationConfigCode(-1, 1002, "Flag SCRAP", "10003", false, false, MesVersionEnum.V8_0000)),
  FAILURE_RECORD_TYPE(new StationConfigCode(-1, 1010, "Failure record type", "11001", false, false, MesVersionEnum.V8_0000)),
  CHANNEL_NUMBER(new StationConfigCode(-1, 1011, "Channel number", "12001", false, false, MesVersionEnum.V8_0000)),
  /**
   * This block, 1100 to 1104, uses single-letter string defaults. The values are kept exactly as
   * written, so a reader comparing them must use the same case.
   */
  SUPPLIER_TYPE(new StationConfigCode(-1, 1100, "Supplier type", "H", false, false, MesVersionEnum.V8_0000)),
  FAILURE_TYPE_CATEGORY(new StationConfigCode(-1, 1101, "Failure type category", "F", false, false, MesVersionEnum.V8_0000)),
  FAILURE_REASON_CATEGORY(new StationConfigCode(-1, 1102, "Failure reason category", "U", false, false, MesVersionEnum.V8_0000)),
  KEYBOARD_TYPE(new StationConfigCode(-1, 1103, "Keyboard type", "T", false, false, MesVersionEnum.V8_0000)),
  STATE_TYPE(new StationConfigCode(-1, 1104, "State type", "Z", false, false, MesVersionEnum.V8_0000)),
  DIGITIZER_TYPE(new StationConfigCode(-1, 2000, "Digitizer type", "DCP1724", false, false, MesVersionEnum.V8_0000)),
  /**
   * The four digitizer reference entries, 2001 to 2004, pass true as the first boolean, unlike the
   * type entry at 2000. Their defaults are label-like texts with a trailing colon, stored
   * verbatim.
   */
  DIGITIZER_X_REF1(new StationConfigCode(-1, 2001, "X-REF1", "001 X-REF1:", true, false, MesVersionEnum.V8_0000)),
  DIGITIZER_Y_REF1(new StationConfigCode(-1, 2002, "Y-REF1", "002 Y-REF1:", true, false, MesVersionEnum.V8_0000)),
  DIGITIZER_X_REF2(new StationConfigCode(-1, 2003, "X-REF2", "003 X-REF2:", true, false, MesVersionEnum.V8_0000)),
  DIGITIZER_Y_REF2(new StationConfigCode(-1, 2004, "Y-REF2", "004 Y-REF2:", true, false, MesVersionEnum.V8_0000)),
  /**
   * This is the only constant that passes true for both booleans. It also names V9_5200 instead of
   * the V8_0000 that most entries use, so not every entry shares one version constant.
   */
  FORCE_SECURE_STATION_LOGIN(new StationConfigCode(-1, 2116, "Disallow unsafe station login with default password, user and password MUST be provided!", "FALSE", true, true, MesVersionEnum.V9_5200)),
  RETURN_RJOU_THRESHOLD(new StationConfigCode(-1, 4001, "RETURN_RJOU_THRESHOLD", "7", false, false, MesVersionEnum.V8_0000)),

  /**
   * This is the first use of the eight-argument shape with a trailing true after the version.
   * Eight constants use it: this one and those numbered 7027, 7028, 7134, 13200, 15001, 16000 and
   * 18000. Adding or removing that argument picks a different StationConfigCode constructor.
   */
  PM_THRESHOLD(new StationConfigCode(-1, 4010, "BDE THRESHOLD", "20", false, false, MesVersionEnum.V8_0000, true)),

  /**
   * Like many entries, the description lists TRUE/FALSE while the default is the string "FALSE".
   * Any parsing of that text happens outside this enum.
   */
  TR_PM_SHIFT_CONFORM(new StationConfigCode(-1, 4011, "Account TR-BDE conforming to shift(TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_PM_WS_CONFORM(new StationConfigCode(-1, 4012, "Do TR to RM booking only when previous workstep has enough PASS(TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  WORKORDER_TIME(new StationConfigCode(-1, 4015, "Workorder time", "0", false, false, MesVersionEnum.V8_0000)),
  QM_ANALYSE_TR_PM(new StationConfigCode(-1, 4016, "QM-Analyses: Use RM-Good-Bookings (TRUE/FALSE) (Default: TR-bookings are used) ", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The default is a plain digit string held as literal text. Nothing here validates or transforms
   * it.
   */
  PASSWORD_SCRAP(new StationConfigCode(-1, 5001, "Password Scrap", "11018010", false, false, MesVersionEnum.V8_0000)),
  SCANNER_BARCODE(new StationConfigCode(-1, 6000, "SCANNER-BARCODE", "0", false, false, MesVersionEnum.V8_0000)),
  SCANNER_BOARD_SNR(new StationConfigCode(-1, 6001, "SCANNER-BOARD-SNR", "0", false, false, MesVersionEnum.V8_0000)),
  UTILS_PART_DNC_SCHEMA(new StationConfigCode(-1, 7003, "UTILS_PART_DNC_SCHEMA", "10714", false, false, MesVersionEnum.V8_0000)),
  UTILS_PART_FILE_ID_SCHEMA(new StationConfigCode(-1, 7004, "UTILS_PART_FILE_ID_SCHEMA", "10614", false, false, MesVersionEnum.V8_0000)),
  /**
   * An empty string is passed as the default here and for several other directory and code
   * entries. Code reading these defaults must accept a zero-length value.
   */
  TARGET_DIRECTORY_SCHEMA(new StationConfigCode(-1, 7005, "Target directory Schema","", false, false, MesVersionEnum.V8_0000)),
  UTILS_PART_DNC_LAYOUT(new StationConfigCode(-1, 7006, "UTILS_PART_DNC_LAYOUT", "10713", false, false, MesVersionEnum.V8_0000)),
  UTILS_PART_FILE_ID_LAYOUT(new StationConfigCode(-1, 7007, "UTILS_PART_FILE_ID_LAYOUT", "10613", false, false, MesVersionEnum.V8_0000)),
  TARGET_DIRECTORY_LAYOUT(new StationConfigCode(-1, 7008, "Target directory Layout","", false, false, MesVersionEnum.V8_0000)),
  TARGET_DIRECTORY_CDB(new StationConfigCode(-1, 7010, "Target directory CDB_DATA LAYOUT","", false, false, MesVersionEnum.V8_0000)),
  PR_SECOND_VIEW(new StationConfigCode(-1, 7011, "PR Open 2nd view in Layouter(TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  SECOND_PR_FILE_EXTENSION(new StationConfigCode(-1, 7012, "PR File extension for 2nd viewer file","two", false, false, MesVersionEnum.V8_0000)),
  PATERNOSTER_ACTIVE(new StationConfigCode(-1, 7013, "Paternoster active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  SOURCE_DIRECTORY_LAYOUT(new StationConfigCode(-1, 7020, "Source directory Layout","", false, false, MesVersionEnum.V8_0000)),
  SOURCE_DIRECTORY_VIEWER(new StationConfigCode(-1, 7021, "Source directory Viewer","", false, false, MesVersionEnum.V8_0000)),
  TARGET_DIRECTORY_VIEWER(new StationConfigCode(-1, 7022, "Target directory Viewer","", false, false, MesVersionEnum.V8_0000)),
  CALL_LAYOUT(new StationConfigCode(-1, 7023, "Call Layout", "layout.exe", false, false, MesVersionEnum.V8_0000)),
  CALL_VIEWER(new StationConfigCode(-1, 7024, "Call Viewer", "image.exe", false, false, MesVersionEnum.V8_0000)),
  START_LAYOUTER_AUTO(new StationConfigCode(-1, 7025, "Start Layouter automatically (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  BOM_CHECK_PR_AUTO(new StationConfigCode(-1, 7026, "BOM Check in PR automatically (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  BOM_CHECK_WITH_STATUS(new StationConfigCode(-1, 7027, "BOM check with status (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000, true)),
  BOM_CHECK_WITH_QTY(new StationConfigCode(-1, 7028, "BOM check with quantity (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000, true)),
  /**
   * This is one of the few TRUE/FALSE entries whose default is "TRUE". It names V8_52, so its
   * version constant differs from its neighbours.
   */
  SETUP_TEAR_DOWN_LOCKED_BINS(new StationConfigCode(-1, 7029, "SETUP Tear down locked reels automatically (TRUE/FALSE)","TRUE", false, true, MesVersionEnum.V8_52)),
  CODE_VIEWER_DATA(new StationConfigCode(-1, 7033, "CopyViewerData (TRUE/FALSE) [TRUE]=Copy, [FALSE] do not copy","FALSE", false, true, MesVersionEnum.V8_0000)),
  LAYOUTER_CLASS(new StationConfigCode(-1, 7100, "Layouter class", "PRLayouter", false, false, MesVersionEnum.V8_0000)),
  LAYOUTER_ACTIVE(new StationConfigCode(-1, 7101, "Layout active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  VIEWER_ACTIVE(new StationConfigCode(-1, 7102, "Viewer active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  DIGITIZER_ACTIVE(new StationConfigCode(-1, 7103, "Digitizer active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  OPMA_KAP_ACTIVE(new StationConfigCode(-1, 7104, "OPMA_KAP active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  OPMA_MAGRP_ACTIVE(new StationConfigCode(-1, 7105, "OPMA_MAGRP active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The description asks for a count, but the default "100" is still text. A reader has to convert
   * it and handle text that is not a number.
   */
  OPM_UPLOADCACHE_SIZE(new StationConfigCode(-1, 7106, "Number of opm uploads the server should cache for station", "100", false, false, MesVersionEnum.V8_0000)),
  OPMA_RESET_ON_PRODUCT(new StationConfigCode(-1, 7107, "Reset OPM-A Kap Cache on product change (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  OPMA_RESET_ON_WO(new StationConfigCode(-1, 7108, "Reset OPM-A Kap Cache on workorder change (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  OPMA_RESET_ON_SHIFT(new StationConfigCode(-1, 7109, "Reset OPM-A Kap Cache on shift change (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  CYCLE_TIME(new StationConfigCode(-1, 7110, "Cycle time active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_WS_QUERY_SERIAL(new StationConfigCode(-1, 7120, "(PR) Workstep query serial no (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_TESTER_DIALOG_ALWAYS(new StationConfigCode(-1, 7125, "PR Tester dialog always active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_SETUP_DIALOG_ALWAYS(new StationConfigCode(-1, 7126, "PR Setup dialog always active (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_REGISTER_WO(new StationConfigCode(-1, 7127, "Register active PR workorder (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_SERIAL_REGISTER_SINGLE(new StationConfigCode(-1, 7128, "PR Panel Flag N Snr Register single (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_CHECK_SERIAL_STATE(new StationConfigCode(-1, 7129, "PR Check always serial number state (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_MERGE_NEXT_LEVEL(new StationConfigCode(-1, 7130, "PR Merge to next level (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_MERGE_EQUAL_SERIAL(new StationConfigCode(-1, 7131, "PR Merge with equal serial no (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_SETUP_ACTIVATION_BOM_CHECK_OK(new StationConfigCode(-1, 7132, "Activated only if BOM-Check ok (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_DEFAULT_POS(new StationConfigCode(-1, 7133, "Default Position Pattern", "Pos_", false, false, MesVersionEnum.V8_0000)),
  CHECK_EXPIRATION(new StationConfigCode(-1, 7134, "Check expiration (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000, true)),
  PR_ENABLE_MULTI_POS(new StationConfigCode(-1, 7135, "Enable multiple positions for same part (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  SETUP_ENABLE_CREATE_BIN(new StationConfigCode(-1, 7136, "Enable create container in setup dialog (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PRINT_LABLE_CONFIG(new StationConfigCode(-1, 7137, "Print label config file","Label.cfg", false, false, MesVersionEnum.V8_0000)),
  PRINT_LABLE_OUTPUT(new StationConfigCode(-1, 7138, "Print label output","Label.txt", false, false, MesVersionEnum.V8_0000)),
  REPAIR_MAX_NUMBER(new StationConfigCode(-1, 7139, "Maximum number of repairs", "0", false, false, MesVersionEnum.V8_0000)),
  REPAIR_COUNT_ALL_UPLOAD(new StationConfigCode(-1, 7140, "Repair counting for all uploads (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The description restricts the value to 0, 1 or 2. Nothing in this enum enforces that range, so
   * a stored "3" would pass through unchanged.
   */
  REPAIR_PROC_EXCEED(new StationConfigCode(-1, 7141, "Exceeding repairs procedure (0, 1, 2)","0", false, false, MesVersionEnum.V8_0000)),
  SETUP_PANEL_ORDERED(new StationConfigCode(-1, 7150, "Panel-related setup (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PR_SETUP_ACTIVATE_WO(new StationConfigCode(-1, 7160, "PR Setup Station Activate Work Order (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  ICT_FAIL_TYPE(new StationConfigCode(-1, 7200, "ICT Failure type", "", false, false, MesVersionEnum.V8_0000)),
  API_FAILURE_CODE_CHECKSERIALUNITSTATE(new StationConfigCode(-1, 7201, "FailureCode for checkSerialUnitState book fail", "0", false, false, MesVersionEnum.V8_0000)),
  /**
   * The description allows FALSE, L or W. This mixes a boolean-looking word with letters, so the
   * value cannot be treated as a plain boolean, and the second boolean here is false.
   */
  TR_UPLOAD_PREV_WS_AUTO(new StationConfigCode(-1, 7202, "TR Automatic upload state of previous work step (FALSE/L/W)", "FALSE", false, false, MesVersionEnum.V8_0000)),
  API_CHECK_ALL_PREV_WS(new StationConfigCode(-1, 7203, "API Check all previous steps concerning uploaded state (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The allowed letters are J, N or D and the default is "N". This is a letter code rather than
   * TRUE/FALSE, even though its neighbours use TRUE/FALSE.
   */
  API_CHECK_STATE_RETRY_COUNT(new StationConfigCode(-1, 7204, "API Test Retry counter for CheckState (J/N/D)", "N", false, false, MesVersionEnum.V8_0000)),
  API_GETSNRBYSNRREF_SINGLE_ERROR(new StationConfigCode(-1, 7205, "API_GETSNRBYSNRREF_SINGLE_ERROR (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  API_CHECK_MERG_BOM_QTY(new StationConfigCode(-1, 7206, "API_Check_merge_to_BOM (TRUE/FALSE) TRUE=check BOM Qty", "FALSE", false, true, MesVersionEnum.V8_0000)),
  API_UNMERGEPARTS_DACTIVATE(new StationConfigCode(-1, 7207, "API_UNMERGEPARTS deactivate (M)aster, (S)lave or (N)othing", "N", false, false, MesVersionEnum.V8_0000)),
  API_IGNORE_SNR_UNIQUE_FOR_MERGE(new StationConfigCode(-1, 7208, "API_IGNORE_SNR_UNIQUE_FOR_MERGE (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_LOOP_COUNTER_ONLY_ACTIVE_FAIL_TYPE(new StationConfigCode(-1, 7209, "Loop counter only for active error codes (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  CHECK_ANOMALY_FOR_RESULT_DATA(new StationConfigCode(-1, 7210, "CHECK_ANOMALY_FOR_RESULT_DATA (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  CHECK_ANOMALY_ERROR_CODE(new StationConfigCode(-1, 7211, "CHECK_ANOMALY_ERROR_CODE (Errorcode for attributive error)", "", false, false, MesVersionEnum.V8_0000)),
  CHECK_ANOMALY_FAILCODE(new StationConfigCode(-1, 7212, "CHECK_ANOMALY_FAILCODE (Failcode for measurevalue)", "", false, false, MesVersionEnum.V8_0000)),
  CHECK_ANOMALY_RESET_TIME(new StationConfigCode(-1, 7213, "CHECK_ANOMALY_RESET_TIME (ResetTime in sec)", "0", false, false, MesVersionEnum.V8_0000)),
  CHECK_ANOMALIE_FOR_2ND_UPLOAD_INFLUENCE_VALUES(new StationConfigCode(-1, 7214, "CHECK_ANOMALIE_FOR_2ND_UPLOAD_INFLUENCE_VALUES", "0", false, false, MesVersionEnum.V8_0000)),
  CHECK_ANOMALIE_FOR_2ND_UPLOAD_CHANGE_MODEL(new StationConfigCode(-1, 7215, "CHECK_ANOMALIE_FOR_2ND_UPLOAD_CHANGE_MODEL", "0", false, false, MesVersionEnum.V8_0000)),
  CHECK_ANOMALIE_PSEUDO_ERROR_CODE(new StationConfigCode(-1, 7216, "CHECK_ANOMALIE_PSEUDO_ERROR_CODE", "", false, false, MesVersionEnum.V8_0000)),
  API_VERIFYMERG_CHECK_BATCH_QTY(new StationConfigCode(-1, 7217, "Check the Batch Quantity in API-Call verifyMerge (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  API_CHECK_MERGED_PARTS_COMPLETE(new StationConfigCode(-1, 7218, "CODE_API_CHECK_MERGED_PARTS_COMPLETE (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  API_CHECK_MERG_BOM_QTY_VERS(new StationConfigCode(-1, 7219, "API Check merge to BOM with client version (TRUE/FALSE) TRUE=check BOM Qty", "FALSE", false, true, MesVersionEnum.V8_51)),
  /**
   * A space before the opening parenthesis, as on the next few lines, is only layout. Java reads
   * these constants exactly like the others.
   */
  ERP_SEND_MERGE (new StationConfigCode(-1, 7220, "Report Merge to ERP-System (TRUE/FALSE)", "TRUE", false, true, MesVersionEnum.V8_0000)),
  PR_UNMERGE_EXTENSION (new StationConfigCode(-1, 7221, "PR_UNMERGE_EXTENSION free Text(WO actual WorkOrder)", "WO", false, false, MesVersionEnum.V8_0000)),
  SWITCH_SERIALNO_AFTER_MERGE (new StationConfigCode(-1, 7222, "SWITCH_SERIALNO_AFTER_MERGE (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_CHECK_CONSECUTIVE_FAULT (new StationConfigCode(-1, 7223, "Enable check for consecutive fault (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_CHECK_STATION_LOCK (new StationConfigCode(-1, 7224, "Cancel Upload on station locked (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The description gives endDate = startDate + X in minutes, with X defaulting to "5". For
   * example, a station condition starting at minute 0 would end at minute 5 under the default.
   */
  MDC_ADD_TIME (new StationConfigCode(-1, 7225, "Add Time[min] for Messages :mdcUploadStationCondition endDate = (startDate + X)", "5", false, false, MesVersionEnum.V8_0000)),
  /**
   * The description cites code 16000, which is the number given to REP_DIAGPLATZ_TERMINATE_WS
   * further down. Changing either number breaks that textual cross-reference.
   */
  CHECK_CODE_16000 (new StationConfigCode(-1, 7226, "Check code: 16000 to resolve the state of the serial number (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  MDC_COND_TRANSFER(new StationConfigCode(-1, 7227, "Tranfer MDC station conditions to ERP (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1000)),
  API_MAX_BATCH_QTY_AT_STATION(new StationConfigCode(-1, 7228, "Max. quantity off registered batches at station", "1", false, false, MesVersionEnum.V9_00)),
  /**
   * The default "1.0" needs decimal parsing, unlike the integer strings around it. Read as a
   * factor, it leaves a value unchanged (30 × 1.0 = 30).
   */
  CYCLE_TIME_CORRECTION(new StationConfigCode(-1, 7230, "Correction factor for cycle time", "1.0", false, false, MesVersionEnum.V8_0000)),
  SPA_FUNCTION_AVAILABLE(new StationConfigCode(-1, 7250, "SPA_FUNCTION_AVAILABLE", "0", false, false, MesVersionEnum.V8_0000)),
  SPA_RESET_TIME(new StationConfigCode(-1, 7251, "SPA_RESET_TIME (in seconds)", "0", false, false, MesVersionEnum.V8_0000)),
  SPA_SET_REWORK_ON_CP_ERROR(new StationConfigCode(-1, 7252, "SPA_SET_REWORK_ON_CP_ERROR", "0", false, true, MesVersionEnum.V8_0000)),
  SPA_REWORK_ON_CPK_ERROR(new StationConfigCode(-1, 7253, "SPA_REWORK_ON_CPK_ERROR", "0", false, true, MesVersionEnum.V8_0000)),
  SPA_ASSIGN_CP_ERROR_CODE(new StationConfigCode(-1, 7254, "SPA_ASSIGN_CP_ERROR_CODE", "", false, false, MesVersionEnum.V8_0000)),
  SPA_ASSIGN_CP_PSEUDO_ERROR_CODE(new StationConfigCode(-1, 7255, "SPA_ASSIGN_CP_PSEUDO_ERROR_CODE", "", false, false, MesVersionEnum.V8_0000)),
  SPA_ASSIGN_CPK_ERROR_CODE(new StationConfigCode(-1, 7256, "SPA_ASSIGN_CPK_ERROR_CODE", "", false, false, MesVersionEnum.V8_0000)),
  /**
   * This constant, 7260, is declared before 7257 and 7258, one of the places where declaration
   * order and code order differ.
   */
  CHECK_ORDER_NET_FOR_MERGE(new StationConfigCode(-1, 7260, "CHECK_ORDER_NET_FOR_MERGE", "-1", false, false, MesVersionEnum.V8_50)),
  SPA_ASSIGN_CPK_PSEUDO_ERROR_CODE(new StationConfigCode(-1, 7257, "SPA_ASSIGN_CPK_PSEUDO_ERROR_CODE", "", false, false, MesVersionEnum.V8_0000)),
  API_ANOMALY_CHECK_RETURN_ENABLED(new StationConfigCode(-1, 7258, "API_ANOMALY_CHECK_RETURN_ENABLED", "FALSE", false, true, MesVersionEnum.V8_0002)),
  TR_REVER_SERIAL_POS_BOTH(new StationConfigCode(-1, 7320, "Refer to Serial no (S), Position (P) or both (-)", "-", false, false, MesVersionEnum.V8_0000)),
  TR_ACTIVITY_INTERLOCKING_ENABLE(new StationConfigCode(-1, 7340, "Enable check interlocking of work step activities  (FALSE, TRUE)", "FALSE", false, true, MesVersionEnum.V9_5100)),
  UPLOAD_MAT_QTY_SINGLE(new StationConfigCode(-1, 7400, "upload->update single mat qty (FALSE, TRUE, KONSI)", "FALSE", false, false, MesVersionEnum.V8_0000)),
  UPLOAD_MAT_QTY_ALL(new StationConfigCode(-1, 7401, "upload->update mat qty for all bookings (FALSE, TRUE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * Mode 0 in the description defers to 7401, the number of UPLOAD_MAT_QTY_ALL just above. Modes 1
   * to 6 choose which PASS, FAIL or SCRAP bookings count.
   */
  FEEDBACK_MAT_CONSUMPTION_TO_ERP(new StationConfigCode(-1, 7402, "update mat qty: 0 = as 7401, 1 = first PASS, 2 = each PASS, 3 = first PASS/SCRAP, 4 = each PASS/SCRAP, 5 = first PASS/FAIL/SCRAP, 6 = each PASS/FAIL/SCRAP", "0", false, false, MesVersionEnum.V8_51)),
  ML_DEFAULT_COST_CENTER(new StationConfigCode(-1, 7450, "default cost center number used for material booking", "FALSE", false, true, MesVersionEnum.V9_2000)),
  SERIAL_GENERATION_FIX_PART (new StationConfigCode(-1, 7510, "Serialnumber-Generation: Fix part for station", "", false, false, MesVersionEnum.V8_0000)),
  DERIVATION_MANUFACT_TYPE(new StationConfigCode(-1, 7666, "Derivation Manufacturing type", "8888", false, false, MesVersionEnum.V8_0000)),
  EXT_WO_PRODUCT_TYPE(new StationConfigCode(-1, 7777, "Product types of external charges", "9999", false, false, MesVersionEnum.V8_0000)),
  CONFIG_MAN_ACCOUNT_STATE(new StationConfigCode(-1, 8000, "Account state in config management (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  UPLOAD_RECIPE_CHECK(new StationConfigCode(-1, 8100, "Check recipes (0, 1, 10)", "0", false, false, MesVersionEnum.V8_0000)),
  /**
   * The description ties this entry to parameter 8100, which is the number of UPLOAD_RECIPE_CHECK
   * one line above. Renumbering that entry would leave this description pointing at the wrong
   * code.
   */
  UPLOAD_STATION_RESULT_COMPATIBILITY(new StationConfigCode(-1, 8101, "Check recipes for trUploadStationResult compatible to trUploadResultDataAndRecipe by configuration parameter 8100 (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_52)),
  UPLOAD_STATION_RESULT_WITHOT_RECIPE(new StationConfigCode(-1, 8102, "Upload without recipe for trUploadStationResult (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_5200)),
  UPLOAD_RECIPE_COMPLETE(new StationConfigCode(-1, 8110, "Check Recipe of completeness (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The default "J" is a letter code, with J/N as the choices given in the description, and the
   * second boolean is false.
   */
  UPLOAD_RECIPE_ACTIVE(new StationConfigCode(-1, 8200, "Active Recipe necessary for upload result data (J/N)", "J", false, false, MesVersionEnum.V8_0000)),
  UPLOAD_REGISTERED_USER_REQUIRED(new StationConfigCode(-1, 8300, "Register user required for upload (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  ALLOW_ANONYMOUS_USER_UNREGISTER(new StationConfigCode(-1, 8301, "Allow anonymous unregister of previous registered user", "FALSE", false, true, MesVersionEnum.V10_00)),
  API_PROCESSLAYER_TYPE(new StationConfigCode(-1, 8310, "API processLayer is workplan Avo or Workstep (L/A/W)", "L", false, false, MesVersionEnum.V8_0000)),
  SHIP_KEEP_SELECTED_LAYER(new StationConfigCode(-1, 8320, "Keep selected process layer in Shipping-Module (TRUE/FALSE)", "N", false, true, MesVersionEnum.V8_0000)),
  UPLOAD_EQUIPMENT_BOOK(new StationConfigCode(-1, 8400, "Equipment-Bookings during API-Upload (TRUE/FALSE)", "TRUE", false, true, MesVersionEnum.V8_0000)),
  UPLOAD_ASSET_EQUIPMENT_BOOK(new StationConfigCode(-1, 8401, "AssetEquipment-Bookings during API-Upload (TRUE/FALSE)", "TRUE", false, true, MesVersionEnum.V9_0100)),
  UPLOAD_CAVITY_BOOK(new StationConfigCode(-1, 8402, "Cavity-Bookings during API-Upload (TRUE/FALSE)", "TRUE", false, true, MesVersionEnum.V9_1000)),
  ALLOW_MULTIPLE_EQU_SETUP(new StationConfigCode(-1, 8410, "Allow multiple equipment setup on same station (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_5001)),
  AMOUNT_OF_MULTIPLE_EQU_SETUP(new StationConfigCode(-1, 8411, "Amount of multiple equipment setup on same station", "2", false, false, MesVersionEnum.V8_5001)),
  ERP_SEND_COMPLETE_BATCH(new StationConfigCode(-1, 8500, "Transfer completed batches to ERP", "0", false, false, MesVersionEnum.V8_0000)),
  /**
   * The description lists modes 0 to 4 for serial transfer. It parallels the 0 to 6 material list
   * at 7402, but the two ranges differ, so the same digit does not mean the same thing in both.
   */
  FEEDBACK_SNO_TO_ERP(new StationConfigCode(-1, 8510, "Transfer serials to ERP: 0 = all, 1 = first PASS, 2 = all PASS, 3 = first PASS/SCRAP, 4 = all PASS/SCRAP", "0", false, false, MesVersionEnum.V8_51)),
  API_GETBININFO_MODE(new StationConfigCode(-1, 8610, "API-getBinInfo LocationNo Mode (0=OLD, 1=ONLY NUMBER, 2=COMPLETE PATH)", "0", false, false, MesVersionEnum.V8_0000)),
  /**
   * The default "1" selects strict mode according to the description, and 0 would select
   * compatible mode. The value is a digit string, not a boolean.
   */
  API_GETRECIPEDATASTRICTOBJECTTYPEVALIDATION_MODE(new StationConfigCode(-1, 9011, "API-getRecipeDataStrictObjectTypeValidation Mode (0=compatible mode, 1=strict mode)", "1", false, false, MesVersionEnum.V9_00)),
  FAILDAT_Z1800(new StationConfigCode(-1, 10000, "FAILDAT_Z1800", "11002", false, false, MesVersionEnum.V8_0000)),
  FAILDAT_Z8000(new StationConfigCode(-1, 10001, "FAILDAT_Z8000", "11003", false, false, MesVersionEnum.V8_0000)),
  /**
   * The default is kept exactly as written, including every character inside the quotes. Do not
   * normalise it when comparing.
   */
  FAILDAT_SPEA(new StationConfigCode(-1, 10002, "FAILDAT_SPEA", " 11004", false, false, MesVersionEnum.V8_0000)),
  FAILDAT_GENRAD(new StationConfigCode(-1, 10003, "FAILDAT_GENRAD", " 11005", false, false, MesVersionEnum.V8_0000)),
  PSEUDO_COMPTYPE_FAILICT(new StationConfigCode(-1, 11000, "PSEUDO_COMPTYPE_FAILICT", "10298", false, false, MesVersionEnum.V8_0000)),
  CONFIG_NO_COMPTYPE(new StationConfigCode(-1, 12000, "CONFIG_NO_COMPTYPE", "10203", false, false, MesVersionEnum.V8_0000)),
  /**
   * The description lists three accepted words, and the default is the first of them, "OBJECT_ID".
   * Matching against these words is the reader's job.
   */
  ICT_TESTSTEP_MODE(new StationConfigCode(-1, 13000, "TESTSTEP_MODE (OBJECT_ID, OBJECT_ID&STK_VERS, LP_ID)", "OBJECT_ID", false, false, MesVersionEnum.V8_0000)),
  CHECK_ONLY_PREVIOUS_LOOP_COUNTER(new StationConfigCode(-1, 13010, "CHECK_ONLY_PREVIOUS_LOOP_COUNTER (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_CHECK_OWN_STATUS_ON_FIRST_WS(new StationConfigCode(-1, 13011, "CHECK_OWN_STATUS_ON_FIRST_WS (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  WO_CHECK_NEEDS_RECIPE(new StationConfigCode(-1, 13020, "WO_CHECK_NEEDS_RECIPE", "N", false, false, MesVersionEnum.V8_0000)),
  WO_CHECK_NEEDS_CUSTOMER(new StationConfigCode(-1, 13021, "WO_CHECK_NEEDS_CUSTOMER", "N", false, false, MesVersionEnum.V8_0000)),
  BOM_CHECK_SKIP(new StationConfigCode(-1, 13100, "Skip BOM-Check (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  SETUP_ACTIVATE_IMMEDIATE(new StationConfigCode(-1, 13110, "Activate setup immediately (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  SETUP_ACTIVATION_ON_LAST_USED_WORKORDER(new StationConfigCode(-1, 13111, "SETUP_ACTIVATION_ON_LAST_USED_WORKORDER (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  SETUP_ACTIVATION_LINE_BASED(new StationConfigCode(-1, 13120, "Line based setup activation (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The default is the lower-case word "false" while the second boolean is false. Any comparison
   * with the TRUE/FALSE entries must account for the different case and the three allowed words.
   */
  SETUP_OPEN_MSL_MODE(new StationConfigCode(-1, 13125, "Open msl package while setup on smt line automatically (false/activation/setup)", "false", false, false, MesVersionEnum.V8_0000)),
  SETUP_ONLY_SAME_COMP(new StationConfigCode(-1, 13130, "Refill only same parts at the same setup position (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The description accepts A, F or L for all, first or last, and the default "A" reads every
   * sequence.
   */
  SETUP_READ_MODE(new StationConfigCode(-1, 13140, "Type for reading setup-data sequences: A = all, F = first, L = last", "A", false, false, MesVersionEnum.V8_0000)),
  BOM_CHECK_FOR_UNUSED_COMPS(new StationConfigCode(-1, 13145, "BOM Check with additional components (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  BOM_CHECK_ALL_PANELS(new StationConfigCode(-1, 13150, "BOM Check for all boards of multi panels (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V8_0000)),
  SMT_WAIT_BOMCHECK_TIMEOUT(new StationConfigCode(-1, 13161, "SMT wait for bomCheck timeout in sec","0", false, false, MesVersionEnum.V8_0000)),
  SMT_WAIT_BOMCHECK_INTERVAL(new StationConfigCode(-1, 13162, "SMT wait for bomCheck interval in ms","0", false, false, MesVersionEnum.V8_0000)),
  /**
   * The description gives 0, 1 and 2. The companion entries at 13161 and 13162 give a timeout in
   * seconds and an interval in milliseconds, both defaulting to "0", so the units differ between
   * the two.
   */
  SMT_WAIT_BOMCHECK_MODE(new StationConfigCode(-1, 13163, "SMT wait for bomCheck mode(0=off, 1=all machines in one ws, 2=check previous ws)","0", false, false, MesVersionEnum.V8_0000)),
  SMT_BOOK_OMITTED_SERIALS(new StationConfigCode(-1, 13170, "SMT book omitted serials (TRUE/FALSE)","FALSE", false, true, MesVersionEnum.V9_2000)),
  KAP_TYP_M_REF(new StationConfigCode(-1, 13200, "KAP_TYP_M reference", "-1", false, false, MesVersionEnum.V8_0000, true)),
  ALWAYS_CHECK_ACTUAL_PRODUCTIONORDER(new StationConfigCode(-1, 13300, "Always check actual production order (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PRODUCTIONORDER_STATE_CHECK(new StationConfigCode(-1, 13301, "enable ProductionOrder-State check (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The description gives 0 for no and 1 to 3 for which worksteps trigger finishing. The same
   * scheme is repeated for other orders at 13312.
   */
  AUTO_FINISH_PRODUCTIONORDER_WHEN_QTY_REACHED(new StationConfigCode(-1, 13302, "Finish production order when qty reached (0-No, 1-all..., 2-last..., 3-first workstep)", "0", false, false, MesVersionEnum.V8_0000)),
  ALWAYS_CHECK_ACTUAL_OTHERORDER(new StationConfigCode(-1, 13310, "Always check actual other orders than production order (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1000)),
  OTHERORDER_STATE_CHECK(new StationConfigCode(-1, 13311, "enable Order-State check for other orders than ProductionOrder (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1000)),
  AUTO_FINISH_OTHERORDER_WHEN_QTY_REACHED(new StationConfigCode(-1, 13312, "Finish other orders than production order when qty reached (0-No, 1-all..., 2-last..., 3-first workstep)", "0", false, false, MesVersionEnum.V9_1000)),
  ALLOW_MERGE_MULTIPANEL_SCRAP(new StationConfigCode(-1, 13400, "Allow merge multipanel scrap (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_OVERRIDE_SCRAP_ON_SAME_AS(new StationConfigCode(-1, 13410, "Override scrap on same workstep (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  ALLOW_CHANGE_SNR_STATE_TO_OK(new StationConfigCode(-1, 13420, "Allow changing serialNumber state to OK (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  ATTRIB_VALUE_CHECK(new StationConfigCode(-1, 13600, "API: attribGetAttributeValues -> enable complete check (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  OPMMD_KAP_ACTIVE(new StationConfigCode(-1, 14000, "Activate OpmMd  (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  PM_LIMIT_RESIDUAL_TIME(new StationConfigCode(-1, 15000, "Limit Residual time share of Overhead Costs in Percent","50", false, false, MesVersionEnum.V8_0000)),
  REJECT_STORAGE_BARCODE(new StationConfigCode(-1, 15001, "Storage assignment barcode","0", false, false, MesVersionEnum.V8_0000, true)),
  /**
   * The description points at stock 15001, the REJECT_STORAGE_BARCODE entry one line above, and
   * lists modes 0 to 2.
   */
  SETUP_STORED_AUTO(new StationConfigCode(-1, 15002, "Auto. shift to stock(15001) while setup (0=off, 1=to machine, 2=to machine and back to default)","0", false, false, MesVersionEnum.V8_52)),
  /**
   * 15004 is declared before 15003, another place where the constant order does not follow the
   * code number.
   */
  SETUP_TRANSACTION_TYPE_OUT(new StationConfigCode(-1, 15004, "Store in transaction type while tear down","0", false, false, MesVersionEnum.V8_52)),
  SETUP_TRANSACTION_TYPE_IN(new StationConfigCode(-1, 15003, "Store in transaction type while setup","0", false, false, MesVersionEnum.V8_52)),
  SETUP_ONLY_MATLABEL(new StationConfigCode(-1, 15100, "ONLY_MATLABEL_SETUP (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_AUTO_CREATE_ERRORTYPE_FROM_MEASURE_VALUE(new StationConfigCode(-1, 15200, "Create new failure type from measuring result (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_AUTO_CREATE_ERRORTYPE_LEVEL(new StationConfigCode(-1, 15201, "Level of new failure type (0, 1, 2)", "0", false, false, MesVersionEnum.V8_0000)),
  TR_CREATE_RECIPE_DATA_FROM_SOURCE(new StationConfigCode(-1, 15210, "Use intervention limit from previous recipe(R), station(K) default values(D)", "D", false, false, MesVersionEnum.V8_0000)),
  /**
   * The OK limit is documented as a percent from 0 to 100, and the scrap limit on the next entry
   * as 100 or more. Their defaults, "0" and "100", sit exactly at the edges of those ranges.
   */
  TR_INTERVENTION_LIMIT_OK(new StationConfigCode(-1, 15211, "Intervention limit Ok (in percent, 0 - 100)", "0", false, false, MesVersionEnum.V8_0000)),
  TR_INTERVENTION_LIMIT_SCRAP(new StationConfigCode(-1, 15212, "Intervention limit scrap (in percent, >=100)", "100", false, false, MesVersionEnum.V8_0000)),
  TR_RECIPE_COMPARE_MESSTYP_ON_UPLOAD(new StationConfigCode(-1, 15220, "Update recipe-teststeps on upload if measurement-type changes (0 Dont compare measurement-type, 1 Only changes to DYNAMIC will lead to new teststep-update,2 Any change of measurement-type will lead to a teststep-update)", "0", false, false, MesVersionEnum.V8_0000)),
  TR_RECIPE_COMPARE_UNIT_ON_UPLOAD(new StationConfigCode(-1, 15221, "Update recipe-teststeps on upload if unit changes (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_5100)),
  /**
   * The default is built by string concatenation during enum initialisation. The empty string plus
   * Integer.MIN_VALUE yields "-2147483648". Since the description separates failcodes with ";",
   * the default reads as a one-item list.
   */
  TR_PSEUDO_ERROR_FOR_FAILCODES(new StationConfigCode(-1, 15250, "generate pseudo errors for measure values with these failcodes(sep. by [;] )", "" + Integer.MIN_VALUE, false, false, MesVersionEnum.V8_0000)),
  /**
   * An empty default means an empty semicolon-separated list. Splitting it may still produce one
   * empty element, depending on the split used.
   */
  OPM_NO_ERROR_FOR_FAILCODES(new StationConfigCode(-1, 15260, "no OPM data for measure values with these failcodes(sep. by [;] )", "", false, false, MesVersionEnum.V8_0000)),
  API_MAX_ROW_SIZE(new StationConfigCode(-1, 15270, "Size of the returned array size for api functions","1000", false, false, MesVersionEnum.V8_0000)),
  EXCLUSIVE_LOGIN(new StationConfigCode(-1, 15280, "Lock station exclusive (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * This entry names V7_10, and its description marks FALSE as the default for fetching data
   * uploaded with -1.
   */
  API_QUERY_TESTDATA_FETCH_ALL(new StationConfigCode(-1, 15300, "API queryTestData: Fetch data uploaded with -1, (TRUE, FALSE(default)).", "FALSE", false, true, MesVersionEnum.V7_10)),

  /**
   * This entry, number 16000, uses the trailing-true constructor shape, and 7226 refers to it by
   * number.
   */
  REP_DIAGPLATZ_TERMINATE_WS(new StationConfigCode(-1, 16000, "Rep- or Diag place: Terminate workstep (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000, true)),
  REP_DIAGPLATZ_ALLOW_LAST_BOOK(new StationConfigCode(-1, 16001, "Ignore booking of repair/diag station when not allowed to close work step (Y/N/A)", "Y", false, false, MesVersionEnum.V8_0000)),
  UPLOAD_TESTPLAN_RELEVANT(new StationConfigCode(-1, 16100, "Uploads from this station are Testplan-relevant and count for SampleCaches (TRUE/FALSE)", "TRUE", false, true, MesVersionEnum.V8_0000)),
  /**
   * This entry combines the eight-argument shape, a V6_10 version constant and a single "-" as
   * default.
   */
  ERP_LINE_NUMBER_FOR_CONFIRMATION(new StationConfigCode(-1, 18000, "ERP line number for confirmation", "-", false, false, MesVersionEnum.V6_10, true)),
  /**
   * The allowed values mix words with "-1". The description sends -1 to the plant-level setting
   * 18200, which has the same number as this station entry.
   */
  UPLOAD_NOT_AFTER_SCRAP(new StationConfigCode(-1, 18200, "Allow bookings for SerialNumbers that are already set to scrap (off|check|checkAll|-1= Use PlantConfig 18200) ", "-1", false, false, MesVersionEnum.V8_0000)),
  API_ATTRIBUTE_SEARCH(new StationConfigCode(-1, 18500, "All Atribute get APIs will use equal(0) or like (1) in case of search condition", "0", false, false, MesVersionEnum.V8_0000)),
  ATTRIB_VALUE_SEARCH(new StationConfigCode(-1, 18510, "Attribute-Search: Treat\u00a0empty string as wildcard (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0001)),

  /**
   * This is one of four entries, 20000 to 20002 and 21004, that pass true as the first boolean and
   * false as the second. The description lists modes 0 to 3.
   */
  MDE_PRODUCTION_TIME(new StationConfigCode(-1, 20000, "Calc. MDE production time: Serial booking - 0; Station condition - 1; Cluster booking max - 2; Cluster booking average - 3", "0", true, false, MesVersionEnum.V8_0000)),
  MDE_OEE(new StationConfigCode(-1, 20001, "MDE OEE calculation with Yield (0) or with FPY (1)", "0", true, false, MesVersionEnum.V8_0000)),
  MDE_NEE(new StationConfigCode(-1, 20002, "MDE NEE calculation with Yield (0) or with FPY (1)", "0", true, false, MesVersionEnum.V8_0000)),
  MDE_PLACING_PERFORMANCE(new StationConfigCode(-1, 20003, "MDE Placing performance calculation with component (0) or with unit (1)", "0", false, false, MesVersionEnum.V8_0000)),
  MDE_MTBF(new StationConfigCode(-1, 20004, "MDE MTBF calculation with operational time (0) or with uptime (1)", "0", false, false, MesVersionEnum.V8_0000)),
  /**
   * The description maps 0 and 1 to two calculation methods, and the default "1" picks the second
   * one.
   */
  MDE_PERFORMANCE_CALCULATION_METHOD(new StationConfigCode(-1, 20011, "Calculation method (0) overall performance (1) weighted average", "1", false, false, MesVersionEnum.V8_0000)),
  MDE_OEE_AVAILABILITY(new StationConfigCode(-1, 20013, "MDE OEE calculation with total availability (0) or with organizatonal (1) or with technical (2) or with system-related (3)", "0", false, false, MesVersionEnum.V9_00)),
  MDE_CYCLE_TIME(new StationConfigCode(-1, 20014, "Cycle time calculation with time range (0) or with productive time acc. to shift timetable (1)", "0", false, false, MesVersionEnum.V9_00)),
  /**
   * The description gives two denominators for total availability, and the default "0" selects the
   * first (uptime plus downtime). This entry names V10_00.
   */
  MDE_TOTAL_AVAILABILITY_DENOMINATOR(new StationConfigCode(-1, 20015, "Total availability denominator: Either Uptime + downtime (0, default) or Operative time (1)", "0", false, false, MesVersionEnum.V10_00)),
  /**
   * This is the only constant that passes three booleans before the version, with no trailing
   * boolean. It resolves to a different StationConfigCode constructor than every other entry.
   */
  SHIPPING_ACT_CONTAINER(new StationConfigCode(-1, 21001, "SNR_MAT_ID of active shipping lot of this station", "0", false, false, false, MesVersionEnum.V8_0000)),
  SHIPPING_DEFAULT_CONTAINER_SNR_IN_BOX(new StationConfigCode(-1, 21002, "object_id of default Lot-Product for Lot in Lot", "0", false, false, MesVersionEnum.V8_0000)),
  SHIPPING_DEFAULT_CONTAINER_BOX_IN_BOX(new StationConfigCode(-1, 21003, "object_id of default Lot-Part for serial in Lot", "0", false, false, MesVersionEnum.V8_0000)),
  /**
   * The default "-1" is a string like every other default. It passes true as the first boolean.
   */
  SHIPPING_DEFAULT_CUSTOMER(new StationConfigCode(-1, 21004, "Default Customer", "-1", true, false, MesVersionEnum.V8_0000)),
  SHIPPING_SERIAL_CHECK_AUTO(new StationConfigCode(-1, 21005, "SHIPPING: No automatic serial check for addSnrTOLot (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  SHIPPING_SUPPRESS_ERP_FEEDBACK_SNO_LOT(new StationConfigCode(-1, 21010, "Suppress ERP-Feedback Sno <-> Lot (TX: 810,811) (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  SHIPPING_SUPPRESS_ERP_FEEDBACK_LOT_LOT(new StationConfigCode(-1, 21012, "Suppress ERP-Feedback Lot <-> Lot (TX: 820,821,822,823) (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  SHIPPING_SUPPRESS_ERP_FEEDBACK_LOT_CREATE(new StationConfigCode(-1, 21016, "Suppress ERP-Feedback Lot Create/Complete/Reopen/Finish (TX: 830,831,832,833) (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  /**
   * The allowed letters are I, F or L, and the default "I" ignores locks according to the
   * description.
   */
  SHIPPING_LOCK_HANDLING(new StationConfigCode(-1, 21020, "Lock handling for shipping (I = ignore, F = forbidden, L = locked only)", "I", false, false, MesVersionEnum.V8_0000)),
  SHIPPING_BATCH_HANDLING(new StationConfigCode(-1, 21021, "Batch handling for shipping (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_5200)),
  DEPANELING_AUTO(new StationConfigCode(-1, 22000, "Automatic depaneling of multipanels (FALSE/TRUE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  FIX_MDATA_GET_BOM_DATA_PROCESS_BASED(new StationConfigCode(-1, 25001, "Fix API mdataGetBomData: switch off processbased (FALSE/TRUE)", "TRUE", false, true, MesVersionEnum.V8_0000)),
  IMSAPI_DO_MERGE_SCRAP_AND_BOOK_SCRAP(new StationConfigCode(-1, 25002, "IMSAPI: trAssignSerialNumberMergeAndUploadState -> book scrap (FALSE/TRUE)", "TRUE", false, true, MesVersionEnum.V8_0000)),
  FIX_VERIFYMERGE_ERROCODE_NOT_FINISHED(new StationConfigCode(-1, 25003, "API: verifyMergeBySnrRef fix errorcode -2 when not finished (FALSE/TRUE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  TR_ALLOW_BOOKING_ON_MERGED_SERIALS(new StationConfigCode(-1, 25004, "API: Allow booking on merged(inactive) serial no (FALSE/TRUE)", "FALSE", false, true, MesVersionEnum.V8_0000)),
  EWAPI_FIX_GETBOMITEMS_SUPPRESS_ZERO_QTY_IN_GROUP_MODE2(new StationConfigCode(-1, 25010, "EWAPI: getBomItems suppress BomItems with 0 Quantity in Grouped Mode:2 (TRUE/FALSE)", "TRUE", false, true, MesVersionEnum.V8_0001)),
  /**
   * The description names a release-compatible behaviour, and the default "TRUE" keeps it switched
   * on.
   */
  IMSAPI_MDATAGETWORDORDER_COMPATIBLE_85200(new StationConfigCode(-1, 25020, "IMSAPI: Set mdataGetBomData() compatible to 8.52.00 changes (TRUE/FALSE)", "TRUE", false, true, MesVersionEnum.V8_52)),
  IMSAPI_CORRECT_CHECKSERIALNUBERSTATE(new StationConfigCode(-1, 25030, "IMSAPI: Correct trCheckSerialNumberState() in case of scrap and open work steps in multi panel (TRUE/FALSE)", "TRUE", false, true, MesVersionEnum.V9_00)),
  IMSAPI_TRGETSERIALNUMBERULOADINFO_COMPATIBLE_85001(new StationConfigCode(-1, 25040, "IMSAPI: Set trGetSerialNumberUploadInfo() compatible to 8.50.01 (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1000)),
  LEAVE_PACK_INFO_TO_MANUF_WO_ADD_TO_CO(new StationConfigCode(-1, 25050, "Leave packaging information to manufacturing serial number when add to change order (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1000)),
  IMSAPI_TRGETWORKORDERFORSTATION_COMPATIBLE_85100(new StationConfigCode(-1, 25060, "IMSAPI: Set trGetWorkorderForStation() compatible to 8.51.00 (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1000)),
  /**
   * This is one of the longer descriptions. It states that TRUE stops a material bin from being
   * renamed after it is set to FINISHED, while the default "FALSE" leaves renaming in place.
   */
  IMSAPI_MLCHANGEMATERIALBINDATA_COMPATIBLE_71100(new StationConfigCode(-1, 25070, "IMSAPI: Set mlChangeMaterialBinData() compatible to 7.11.00 (TRUE/FALSE). If set to TRUE a material bin will not be renamed after it is set to FINISHED.", "FALSE", false, true, MesVersionEnum.V9_5100)),
  IMSAPI_CREATENEWMATERIALBIN_ERPSEND_NEW_LOT_IMMEDIATE(new StationConfigCode(-1, 25100, "IMSAPI: Send new created material bin immediately to ERP (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V8_5001)),
  PM_PFDC_USER_AUTHENTICATION_REQUIRED(new StationConfigCode(-1, 26002, "PFDC booking : User authentication required", "TRUE", false, true, MesVersionEnum.V8_50)),
  ERP_PFDC_SEND_EQUIPMENT(new StationConfigCode(-1, 27000, "Transfer Equipment usage for PFDC Booking to ERP", "FALSE", false, true, MesVersionEnum.V8_5001)),
  /**
   * This is the first of seven Pub/Sub switches, 28001 to 28007, all defaulting to "FALSE". Only
   * 28007 names V9_2000, while the others name V9_1001.
   */
  PUBSUB_MESSAGE_FOR_WORKORDER(new StationConfigCode(-1, 28001, "Pub/Sub-Messaging for WORKORDER ACTIVATION/DEACTIVATION at station (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1001)),
  PUBSUB_MESSAGE_FOR_EQUIPMENT(new StationConfigCode(-1, 28002, "Pub/Sub-Messaging for EQUIPMENT (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1001)),
  PUBSUB_MESSAGE_FOR_MATERIAL_SETUP(new StationConfigCode(-1, 28003, "Pub/Sub-Messaging for MATERIAL SETUP (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1001)),
  PUBSUB_MESSAGE_FOR_STATION_MEASUREMENT(new StationConfigCode(-1, 28004, "Pub/Sub Messaging for STATION MEASUREMENT (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1001)),
  PUBSUB_MESSAGE_FOR_SERIAL_NUMBER_MEASUREMENT(new StationConfigCode(-1, 28005, "Pub/Sub Messaging for SERIAL NUMBER MEASUREMENT (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1001)),
  PUBSUB_MESSAGE_FOR_SERIAL_NUMBER_FAILURE(new StationConfigCode(-1, 28006, "Pub/Sub Messaging for SERIAL NUMBER FAILURE (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_1001)),
  PUBSUB_MESSAGE_FOR_STATION_CONDITION(new StationConfigCode(-1, 28007, "Pub/Sub Messaging for STATION CONDITION (TRUE/FALSE)", "FALSE", false, true, MesVersionEnum.V9_2000)),
  /**
   * The last constant still ends with a comma, which Java allows. A new constant can be added on
   * the next line without touching this one, as long as its number stays unique.
   */
  GIGASET_LINE_ATTRIBUTE(new StationConfigCode(-1, 30000, "Line attribute", "", false, false, MesVersionEnum.V9_1000)),

  /**
   * The lone semicolon closes the constant list so that fields and methods can follow. Every new
   * constant must go above it.
   */
  ;

  /**
   * This reference is assigned once per constant and never reassigned. Each constant receives its
   * own new StationConfigCode, so no two constants share an item.
   */
  private final StationConfigCode item;

  /**
   * This constructor runs once per constant during class initialisation. Enum constructors cannot
   * be called from elsewhere, so the set of items is fixed at load time.
   */
  private StationConfigCodeEnum(StationConfigCode aEnumItem) {
    this.item = aEnumItem;
  }

  /**
   * This returns the stored reference itself, not a copy. If StationConfigCode has setters, a
   * change made through this object is seen by every later user of the constant.
   */
  public StationConfigCode getItem() {
    return item;
  }

  /**
   * This delegates to the wrapped item on every call, so the enum keeps no separate copy of the
   * number. getFlag and toString both build on it.
   */
  public int getCodeNo() {
    return item.getCodeNo();
  }

  /**
   * This override makes string conversion and concatenation produce the code number instead of the
   * constant name. name() still returns the identifier, and valueOf(String) needs that name, not
   * this output.
   */
  @Override
  public String toString() {
    // String.valueOf(int) gives plain decimal digits with no padding. A code of 7402 would yield
    // "7402" and a code of 800 would yield "800".
    return String.valueOf(getItem().getCodeNo());
  }

  /**
   * The flag is the persisted form used by the FlaggedEnum contract, and it is derived on every
   * call rather than stored.
   */
  @Override
  public Long getFlag() {
    // The int code is widened to long, which cannot lose value, then autoboxed through
    // Long.valueOf. All codes here are 800 or more, outside the -128 to 127 range whose boxed
    // values the library caches. Compare flags with equals, since == may compare two different
    // Long objects.
    return (long)this.getCodeNo();
  }

  /**
   * This is the reverse of getFlag. It hands the class literal and the flag to the generic helper,
   * which resolves the flag against this enum's constants. What it returns for a null or unknown
   * flag depends on FlaggedEnumUtility, so callers should not assume a non-null result.
   */
  public static StationConfigCodeEnum getForFlag(Long aFlag){
    return FlaggedEnumUtility.getForFlag(StationConfigCodeEnum.class, aFlag);
  }
}
