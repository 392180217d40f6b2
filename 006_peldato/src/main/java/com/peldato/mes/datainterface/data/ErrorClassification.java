/*
 * Holds two fixed sets of integer error codes, one for feeder errors and one for nozzle errors,
 * and answers whether a given code belongs to either set. The private constructor fills both sets
 * once, and getInstance hands out that single object. Callers then test codes with isFeederError
 * and isNozzleError. Nothing outside the constructor changes the sets, so every later lookup sees
 * the same contents. Many codes are in both sets, so one code can report true from both checks.
 */
package com.peldato.mes.datainterface.data;

import java.util.HashSet;
import java.util.Set;

/**
 *  This class contains a list of all error codes which may cause the exchange of a feeder or nozzle.
 *
 */
public class ErrorClassification {

    /**
     * Feeder codes filled by the constructor. Lookups box the int argument to Integer, so
     * membership works by value.
     */
    private final Set<Integer>     feederErrors = new HashSet<Integer>();

    /**
     * Nozzle codes, kept apart from feederErrors. A code that appears in both sets stays in both,
     * and each set answers for its own kind only.
     */
    private final Set<Integer>     nozzleErrors = new HashSet<Integer>();

    /**
     * Null until the first getInstance call creates the object, then kept for every later call.
     */
    private static ErrorClassification     instance = null;

    /**
     * Fills the feeder set first and the nozzle set second. Adding a code that is already in a set
     * leaves it unchanged, and the order of the adds does not affect lookups.
     */
    private ErrorClassification () {
        // Feeder codes start here. The trailing label on each line is only a note, since the set
        // stores just the number.
        feederErrors.add(2008); // No_Faults_NotMount_Di004
        feederErrors.add(2009); // No_Faults_NotMount_Di005
        feederErrors.add(2006); // No_Faults_RemainingFPC_Di004
        feederErrors.add(2007); // No_Faults_RemainingFPC_Di005
        feederErrors.add(2004); // UnMount_Faults_Di004
        feederErrors.add(2005); // UnMount_Faults_Di005
        feederErrors.add(2002); // UnOK_Di004
        feederErrors.add(2003); // UnOK_Di005
        feederErrors.add(2098); // InvalidPlacement_Di004_Di004
        feederErrors.add(2097); // InvalidPlacement_Di004_Di005
        feederErrors.add(2099); // InvalidPlacement_Di004_FDU
        feederErrors.add(2094); // InvalidPlacement_Di004_Other
        feederErrors.add(33340); // InvalidPlacement_Di004_Pallet
        feederErrors.add(2096); // InvalidPlacement_Di005_Di004
        feederErrors.add(2095); // InvalidPlacement_Di005_Di005
        feederErrors.add(33343); // InvalidPlacement_Di005_FDU
        feederErrors.add(33341); // InvalidPlacement_Di005_OTHER
        feederErrors.add(21838); // InvalidPlacement_Di005_PALLET
        feederErrors.add(33342); // InvalidPlacement_IATR_Di004
        feederErrors.add(43); // InvalidSetup
        feederErrors.add(21833); // Stop_Error_Alignment
        feederErrors.add(21834); // Stop_Error_MasterFeeder_NoPower
        feederErrors.add(2012); // UnAir_Di004_Fault
        feederErrors.add(2011); // UnAir_Di005_Fault
        feederErrors.add(2010); // UnAir_Fault
        feederErrors.add(203); // UnArgument
        feederErrors.add(2013); // UnFeederTake_Fault
        feederErrors.add(201); // UnNotIdentified
        feederErrors.add(33350); // FD_POS_ERROR
        feederErrors.add(34603); // FDU_Deselect_Error
        feederErrors.add(34602); // FDU_Select_Error
        feederErrors.add(34810); // FeederFaultState
        feederErrors.add(34915); // Feeder_Control_Failed
        feederErrors.add(21811); // PreCheck_Error_No_ChangerFiducial
        feederErrors.add(21812); // PreCheck_Error_No_HolderFiducial
        feederErrors.add(21815); // PreCheck_Error_PCB_Not_Detected
        feederErrors.add(21817); // PreCheck_Error_Tape_Already_Present
        feederErrors.add(3513); // Quantity_Outside_Battery
        feederErrors.add(101); // UnWarning
        
        // The blank line only groups the source lines. These codes go into the same feeder set and
        // count exactly like the ones above, because the set keeps no grouping or order.
        feederErrors.add(34924); // Cycle_Action_Failed
        feederErrors.add(34922); // Cycle_Feeder_Tape_Lost
        feederErrors.add(34926); // Cycle_Moving_Failed
        feederErrors.add(34927); // Cycle_Picking_Failed
        feederErrors.add(30475); // Nozzle_not_available
        feederErrors.add(33370); // Nozzle_Return_Error
        feederErrors.add(2100); // PipteONInPickup
        feederErrors.add(30476); // Wrong_Nozzle_Type received
        feederErrors.add(34920); // Cycle_Args_Error
        feederErrors.add(34921); // Cycle_Data_Conflict
        feederErrors.add(21802); // Feeder1_Air_Error
        feederErrors.add(22004); // Feeder1_Change_Error
        feederErrors.add(22005); // Feeder1_Cycle_Error
        feederErrors.add(22006); // Feeder1_Move_Error
        feederErrors.add(21806); // Feeder1_NotReady
        feederErrors.add(22000); // Feeder1_NotReady_ChangerCommErr
        feederErrors.add(21805); // Feeder1_Pos_Error
        feederErrors.add(22001); // Feeder1_Pos_Error_ChangerCommErr
        feederErrors.add(21804); // Feeder1_PosSense_Error
        feederErrors.add(22002); // Feeder1_PosSense_Error_ChangerCommErr
        feederErrors.add(21803); // Feeder1_Space_Error
        feederErrors.add(2001); // UnOKButRemainingFPC
        feederErrors.add(2000); // UnOKButVacuum

        // Another group of feeder codes. Like the groups above, these are plain members of
        // feederErrors.
        feederErrors.add(2111); // No_Faults_NotMount_Di006
        feederErrors.add(2110); // No_Faults_NotMount_None
        feederErrors.add(2109); // No_Faults_NotMount_Other
        feederErrors.add(2103); // UnMount_Faults
        feederErrors.add(2104); // UnMount_Faults_Di006
        feederErrors.add(34903); // InvalidPlacement_IATR_Di005
        feederErrors.add(2101); // InvalidPlacement_IATR_None
        feederErrors.add(2102); // InvalidPlacement_Py5050_None
        feederErrors.add(34902); // InvalidPlacement_IATR_Di005
        feederErrors.add(2107); // UnNotIdentified_STKFDR_Di006
        feederErrors.add(2047); // Issue_System_DT5050_Fail
        feederErrors.add(2108); // UnNotIdentified_STKFDR_none
        feederErrors.add(2046); // Issue_System_IATR_Fail
        feederErrors.add(2105); // UnBadArguments_Di006
        feederErrors.add(2106); // UnFeedNotReady
        feederErrors.add(19112); // Feed_Aborted
        feederErrors.add(503); // InvalidParameter
        feederErrors.add(2112); // IsVacuum_Di006
        feederErrors.add(2113); // IsVacuum_None
        feederErrors.add(2114); // IsVacuum_Other
        feederErrors.add(2115); // NoVacuum_Di006
        feederErrors.add(2116); // NoVacuum_none
        feederErrors.add(34440); // FeederPrIO_Error
        feederErrors.add(22023); // Feeder2_Air_Error
        feederErrors.add(34443); // FeederPrV2_Error
        feederErrors.add(3556); // SetupDisabled
        feederErrors.add(18554); // PreBuffer_Vacuum_Error
        feederErrors.add(2041); // PreBuffer_ObjectMissing_Error
        feederErrors.add(22015); // Link_Occupied_Error
        feederErrors.add(22018); // Feeder1_Space_Error
        feederErrors.add(22017); // Feeder2_Space_Error
        feederErrors.add(2044); // Link_ShiftFavour_Error
        feederErrors.add(2045); // Link_ShiftVac_Error
        feederErrors.add(2042); // Link_Data_Error
        feederErrors.add(2043); // Link_Param_Error
        feederErrors.add(15266); // Occupied
        feederErrors.add(15265); // Forbidden
        feederErrors.add(18132); // OptiCon_Calibration_Empty_Tray
        feederErrors.add(31830); // OptiCon_Calibration_Read_Error
        feederErrors.add(18137); // OptiCon_Register_reading_Error
        feederErrors.add(31837); // OptiCon_Registration_Read_Error
        feederErrors.add(34432); // FeederPrIO_Calibration_Error
        feederErrors.add(18565); // EvtFatalError
    // Nozzle codes start here. Several repeat feeder codes (for example 2008, 33340 and 21833), so
    // those report true from both isFeederError and isNozzleError.
    nozzleErrors.add(2008); // NOZHEAD_No_Faults_NotMount_Di004
      nozzleErrors.add(2009); // NOZHEAD_No_Faults_NotMount_Di005
      nozzleErrors.add(2006); // NOZHEAD_No_Faults_RemainingFPC_Di004
      nozzleErrors.add(2007); // NOZHEAD_No_Faults_RemainingFPC_Di005
      nozzleErrors.add(2004); // NOZHEAD_UnMount_Faults_Di004
      nozzleErrors.add(2005); // NOZHEAD_UnMount_Faults_Di005
      nozzleErrors.add(2002); // NOZHEAD_UnOK_Di004
      nozzleErrors.add(2003); // NOZHEAD_UnOK_Di005
      nozzleErrors.add(33340); // NOZHEAD_InvalidPlacement_Di004_Pallet
      nozzleErrors.add(18570); // NOZHEAD_InvalidPlacement_Di004_STKFDR
      nozzleErrors.add(21833); // NOZHEAD_Stop_Error_Alignment
      nozzleErrors.add(43); // NOZHEAD_InvalidSetup
      nozzleErrors.add(18509); // NOZHEAD_SupplyCan_Invalid_state
      nozzleErrors.add(17410); // NOZHEAD_Optichip_Station_Missing
      nozzleErrors.add(21834); // NOZHEAD_Stop_Error_MasterFeeder_NoPower
      nozzleErrors.add(2012); // NOZHEAD_UnAir_Di004_Fault
      nozzleErrors.add(2011); // NOZHEAD_UnAir_Di005_Fault
      nozzleErrors.add(34903); // NOZHEAD_Fault_not_found_Di005
      nozzleErrors.add(21831); // NOZHEAD_Argument_Conflict
      nozzleErrors.add(2010); // NOZHEAD_UnAir_Fault
      nozzleErrors.add(34902); // NOZHEAD_Fault_not_found_Di004
      nozzleErrors.add(2047); // NOZHEAD_Issue_System_DT5050_Fault
      nozzleErrors.add(2046); // NOZHEAD_Issue_System_IATR_Fault
      nozzleErrors.add(19112); // NOZHEAD_Feed_Aborted
      nozzleErrors.add(34450); // NOZHEAD_NozzleAirMode_Error
      nozzleErrors.add(2013); // NOZHEAD_UnFeederTake_Fault
      nozzleErrors.add(2516); // NOZHEAD_Nozzle_Not_available
      nozzleErrors.add(34456); // NOZHEAD_Nozzle_Not_Identified_Error
      nozzleErrors.add(34453); // NOZHEAD_Pickup_Error
      nozzleErrors.add(2455); // NOZHEAD_Tray_Full
      nozzleErrors.add(18109); // NOZHEAD_CleaningContainer_SwitchTimeout
      nozzleErrors.add(30644); // NOZHEAD_Recovery_Nozzle_not_returned
      nozzleErrors.add(34810); // NOZHEAD_FeederFaultState_Error
      nozzleErrors.add(21841); // NOZHEAD_NozzleHandlerXThx_Error
      nozzleErrors.add(18557); // NOZHEAD_Nozzle_Handler_Drop_Error
      nozzleErrors.add(21842); // NOZHEAD_NozzleHandlerXThy_Error
      nozzleErrors.add(18558); // NOZHEAD_Nozzle_Handler_Pick_Error
      nozzleErrors.add(2454); // NOZHEAD_StackFeeder_Negative array
      nozzleErrors.add(34440); // NOZHEAD_FeederPrIO_Error
      // The value 16 is added only to the nozzle set, so isNozzleError(16) is true while
      // isFeederError(16) is false.
      nozzleErrors.add(16); // NOZHEAD_START Button
      nozzleErrors.add(21843); // NOZHEAD_Pressure_Switch_Aspiration
      nozzleErrors.add(21811); // NOZHEAD_PreCheck_Error_No_ChangerFiducial
      nozzleErrors.add(33367); // NOZHEAD_Nozzle_Invalid
      nozzleErrors.add(21812); // NOZHEAD_PreCheck_Error_No_HolderFiducial
      nozzleErrors.add(34404); // NOZHEAD_Carousel_Halt
      nozzleErrors.add(33365); // NOZHEAD_Nozzle_Pick_UP_NozzleHandler
      nozzleErrors.add(33366); // NOZHEAD_Nozzle_Drop_Another_Nozzle_Installed
      nozzleErrors.add(21817); // NOZHEAD_PreCheck_Error_Tape_Already_Present
      nozzleErrors.add(17820); // NOZHEAD_Hardware_Error
      nozzleErrors.add(34443); // NOZHEAD_FeederPrV2_Error
      nozzleErrors.add(3553); // NOZHEAD_Order_Network_Down
      nozzleErrors.add(18555); // NOZHEAD_Multi_Driver_Failure
      nozzleErrors.add(18554); // NOZHEAD_PreBuffer_Vacuum_Error
      nozzleErrors.add(2040); // NOZHEAD_Drop_NoObject_Error
      nozzleErrors.add(2041); // NOZHEAD_PreBuffer_ObjectMissing_Error
      nozzleErrors.add(18510); // NOZHEAD_FeederUnavailable
      nozzleErrors.add(3570); // NOZHEAD_SetupCoordinator
      nozzleErrors.add(2044); // NOZHEAD_Link_ShiftFavour_Error
      nozzleErrors.add(2045); // NOZHEAD_Link_ShiftVac_Error
      nozzleErrors.add(44); // NOZHEAD_MountSkipped
      nozzleErrors.add(2042); // NOZHEAD_Link_Data_Error
      nozzleErrors.add(2043); // NOZHEAD_Link_Param_Error
      nozzleErrors.add(3573); // NOZHEAD_Order_Skipped_AlreadyExisting
      nozzleErrors.add(30475); // NOZHEAD_Nozzle_not_availableI
      nozzleErrors.add(18139); // NOZHEAD_Nozzle_Offset_Error
      nozzleErrors.add(3475); // NOZHEAD_Program_Active_Stop_Placement
      nozzleErrors.add(30476); // NOZHEAD_Wrong_Nozzle_Type
      nozzleErrors.add(2277); // NOZHEAD_FDU_ReleaseTape
      nozzleErrors.add(21802); // NOZHEAD_Feeder1_Air_Error
      nozzleErrors.add(31830); // NOZHEAD_OptiCon_Calibration_Read_Error
      nozzleErrors.add(18133); // NOZHEAD_OptiCon_Cant_Cut_Tape
      nozzleErrors.add(21806); // NOZHEAD_Feeder1_NotReady
      nozzleErrors.add(18136); // NOZHEAD_OptiCon_Affirm_Read_Error
      nozzleErrors.add(21805); // NOZHEAD_Feeder1_Pos_Error
      nozzleErrors.add(21804); // NOZHEAD_Feeder1_PosSense_Error
      nozzleErrors.add(18138); // NOZHEAD_Optichip_Shut_Tape_Error
      nozzleErrors.add(21803); // NOZHEAD_Feeder1_Space_Error
      nozzleErrors.add(2038); // NOZHEAD_OptichipNotAvailable
      nozzleErrors.add(18560); // NOZHEAD_ConveyorEngine
      nozzleErrors.add(18517); // NOZHEAD_FdVisionStation
      nozzleErrors.add(34432); // NOZHEAD_FeederPrIO_Calibration_Error
      nozzleErrors.add(18565); // NOZHEAD_EvtFatalError
      nozzleErrors.add(18567); // NOZHEAD_EvtAppError
      nozzleErrors. add(2001); // NOZHEAD_UnOKButRemainingFPC
      nozzleErrors.add( 2452); // NOZHEAD_Pickup_Before_CaptureFailure
      nozzleErrors.add(18566); // NOZHEAD_EvtAlarmError
      nozzleErrors.add(2039); // NOZHEAD_Drop_Error_ObjectExists
      nozzleErrors.add(2000); // NOZHEAD_UnOKButVacuum

    }
    /**
     * Creates the object on the first call and returns that same object on every later call, so
     * both sets are built only once.
     */
    public static ErrorClassification getInstance () {
        if (instance == null) {
            instance = new ErrorClassification();
        }
        return instance;
    }

    /**
     * True only if the code was added to feederErrors in the constructor. For example, 101 gives
     * true here but false from isNozzleError, and a code in neither set gives false.
     */
    public boolean isFeederError (int code) {
        return feederErrors.contains(code);
    }

    /**
     * True only if the code is in nozzleErrors. For example, 16 gives true and 101 gives false,
     * while a shared code such as 2008 gives true from both checks.
     */
    public boolean isNozzleError (int code) {
        return nozzleErrors.contains(code);
    }
}
