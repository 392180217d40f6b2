/*
 * Defines holder classes whose fields carry query parameters, each field tied to an ImsApiKey
 * through @KeyParameter, plus a factory that maps an int variant constant to one of those holder
 * classes. getObjectKeys hands out the seven ImsApiObjectKey entries built from the constants 0 to
 * 6, and getKeyMapper turns such a constant back into the matching holder Class. The holders have
 * no logic of their own, only fields, initial values, required flags and getters and setters. The
 * factory returns a Class rather than an instance, so another part of the program must create and
 * fill the holder.
 */
package com.peldato.mes.core.mda.recipe.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

@SuppressWarnings("nls")
public class RecipeHeaderFilter implements ImsApiKeyMapperFactory {

    /**
     * Fixed serialization identifier; if instances are serialized, keep it unchanged when fields
     * change so that earlier serialized forms still match.
     */
    private static final long serialVersionUID = 1756011421669629647L;
    /**
     * Variant constants 0 to 6 serve as the first argument of each OBJECT_KEYS entry and as the
     * case labels in getKeyMapper. A new variant needs a constant here, an entry in OBJECT_KEYS
     * and a case in the switch; without the case it falls through to Basic.
     */
    public static final int DEFAULT = 0;
    public static final int PART_NUMBER = 1;
    public static final int BOM_VERSION = 2;
    public static final int PROCESS_VERSION = 3;
    public static final int REVISION_INDEX = 4;
    public static final int WORKSTEP = 5;
    public static final int WORKSTEP_CHARGE = 6;

    /**
     * Seven entries in constant order, so OBJECT_KEYS[k] holds constant k, and every entry uses
     * ImsApiVersion.V7_01. The second constructor argument of each entry is only passed through;
     * nothing in this class reads it back.
     */
    static final ImsApiObjectKey[] OBJECT_KEYS = new ImsApiObjectKey[] {
        new ImsApiObjectKey(DEFAULT, 83472, ImsApiVersion.V7_01),
        new ImsApiObjectKey(PART_NUMBER, 71837, ImsApiVersion.V7_01),
        new ImsApiObjectKey(BOM_VERSION, 81576, ImsApiVersion.V7_01),
        new ImsApiObjectKey(PROCESS_VERSION, 57822, ImsApiVersion.V7_01),
        new ImsApiObjectKey(REVISION_INDEX, 81028, ImsApiVersion.V7_01),
        new ImsApiObjectKey(WORKSTEP, 70408, ImsApiVersion.V7_01),
        new ImsApiObjectKey(WORKSTEP_CHARGE, 82412, ImsApiVersion.V7_01),
    };

    /**
     * Part of the ImsApiKeyMapperFactory contract, paired with getKeyMapper, which accepts the
     * same constants.
     */
    @Override
    public ImsApiObjectKey[] getObjectKeys() {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes what every later caller sees.
        return OBJECT_KEYS;
    }

    /**
     * Casts the key to Integer and unboxes it for the switch: a null key throws
     * NullPointerException and a key of another type throws ClassCastException before any case is
     * tried. For example, Integer 3 matches PROCESS_VERSION and yields ProcessVersion.class, while
     * 7 matches no case and yields Basic.class.
     */
    @Override
    public Class<? extends ImsApiKeyMapper> getKeyMapper(Object key) {

        switch ((Integer) key) {
            case PART_NUMBER:
                return PartNumber.class;
            case BOM_VERSION:
                return BomVersion.class;
            case PROCESS_VERSION:
                return ProcessVersion.class;
            case REVISION_INDEX:
                return RevisionIndex.class;
            case WORKSTEP:
                return Workstep.class;
            case WORKSTEP_CHARGE:
                return WorkstepCharge.class;
            // DEFAULT shares the default branch, so 0 and every unlisted value, negatives
            // included, resolve to Basic.
            case DEFAULT:
            default:
                return Basic.class;
        }
    }

    /**
     * Fallback holder returned for DEFAULT and unknown keys: it carries the recipe title, state,
     * department, RECIPE_ACTIVE, max rows, station, machine group, part number and part group keys
     * plus a work order number, and marks none of them required.
     */
    public static class Basic implements ImsApiKeyMapper {
        private static final long serialVersionUID = 768135247719981606L;

        @KeyParameter(key=ImsApiKey.RECIPE_TITLE)
        private String recipeTitle;

        /**
         * Starts at -1 instead of the 0 a long would default to, so a fresh holder carries -1 here
         * until setRecipeState is called; every holder in this file starts recipeState at -1.
         */
        @KeyParameter(key=ImsApiKey.RECIPE_STATE)
        private long recipeState = -1;

        /**
         * No initializer, so departmentCode starts at 0, and the field alone does not separate an
         * unset value from an explicit 0.
         */
        @KeyParameter(key=ImsApiKey.DEPARTMENT_CODE)
        private int departmentCode;

        /**
         * Bound to RECIPE_ACTIVE and, like recipeState, starts at -1; every holder in this file
         * does the same.
         */
        @KeyParameter(key=ImsApiKey.RECIPE_ACTIVE)
        private int onlyValid = -1;

        /**
         * Starts at 0 like departmentCode; setMaxRows stores any int without a range check.
         */
        @KeyParameter(key=ImsApiKey.MAX_ROWS)
        private int maxRows;

        @KeyParameter(key=ImsApiKey.STATION_NUMBER)
        private String stationNumber;

        @KeyParameter(key=ImsApiKey.MACHINE_GROUP_NUMBER)
        private String maschineGrpNumber;

        @KeyParameter(key=ImsApiKey.PART_NUMBER)
        private String partNumber;

        @KeyParameter(key=ImsApiKey.PART_GROUP)
        private String partGroupNumber;

        /**
         * Package-private, unlike the other fields in Basic, so code in the same package can read
         * or write it without the accessors.
         */
        @KeyParameter(key=ImsApiKey.WORKORDER_NUMBER)
        String workorderNumber;

        /**
         * @return the partGroupNumber
         */
        public String getPartGroupNumber() {
            return partGroupNumber;
        }

        /**
         * @param partGroupNumber the partGroupNumber to set
         */
        public void setPartGroupNumber(String partGroupNumber) {
            this.partGroupNumber = partGroupNumber;
        }

        /**
         * @return the partNumber
         */
        public String getPartNumber() {
            return partNumber;
        }

        /**
         * @param partNumber the partNumber to set
         */
        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        /**
         * @return the stationNumber
         */
        public String getStationNumber() {
            return stationNumber;
        }

        /**
         * @param stationNumber the stationNumber to set
         */
        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }

        /**
         * @return the maschineGrpNumber
         */
        public String getMaschineGrpNumber() {
            return maschineGrpNumber;
        }

        /**
         * @param maschineGrpNumber the maschineGrpNumber to set
         */
        public void setMaschineGrpNumber(String maschineGrpNumber) {
            this.maschineGrpNumber = maschineGrpNumber;
        }

        /**
         * @return the recipeTitle
         */
        public String getRecipeTitle() {
            return recipeTitle;
        }

        /**
         * @param recipeTitle the recipeTitle to set
         */
        public void setRecipeTitle(String recipeTitle) {
            this.recipeTitle = recipeTitle;
        }

        /**
         * @return the recipeState
         */
        public long getRecipeState() {
            return recipeState;
        }

        /**
         * @param recipeState the recipeState to set
         */
        public void setRecipeState(long recipeState) {
            this.recipeState = recipeState;
        }

        /**
         * @return the departmentCode
         */
        public int getDepartmentCode() {
            return departmentCode;
        }

        /**
         * @param departmentCode the departmentCode to set
         */
        public void setDepartmentCode(int departmentCode) {
            this.departmentCode = departmentCode;
        }

        /**
         * @return the onlyValid
         */
        public int getOnlyValid() {
            return onlyValid;
        }

        /**
         * @param onlyValid the onlyValid to set
         */
        public void setOnlyValid(int onlyValid) {
            this.onlyValid = onlyValid;
        }

        /**
         * @return the maxRows
         */
        public int getMaxRows() {
            return maxRows;
        }

        /**
         * @param maxRows the maxRows to set
         */
        public void setMaxRows(int maxRows) {
            this.maxRows = maxRows;
        }

        /**
         * Returns null until setWorkorderNumber is called, since the field has no initializer.
         */
        public String getWorkorderNumber() {
              return workorderNumber;
          }

        public void setWorkorderNumber(String workorderNumber) {
              this.workorderNumber = workorderNumber;
          }
    }

    /**
     * Carries the same nine keys as Basic but no work order number, with none marked required;
     * partNumber and stationNumber are package-private and the rest private.
     */
    public static class PartNumber implements ImsApiKeyMapper {
        private static final long serialVersionUID = 5229215003841747685L;

        @KeyParameter(key = ImsApiKey.PART_NUMBER)
        String partNumber;

        @KeyParameter(key = ImsApiKey.STATION_NUMBER)
        String stationNumber;

        @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
        private String maschineGrpNumber;

        @KeyParameter(key=ImsApiKey.RECIPE_TITLE)
        private String recipeTitle;

        /**
         * Starts at -1, as in Basic.
         */
        @KeyParameter(key=ImsApiKey.RECIPE_STATE)
        private long recipeState = -1;

        @KeyParameter(key=ImsApiKey.DEPARTMENT_CODE)
        private int departmentCode;

        /**
         * Starts at -1, as in Basic.
         */
        @KeyParameter(key=ImsApiKey.RECIPE_ACTIVE)
        private int onlyValid = -1;

        @KeyParameter(key=ImsApiKey.MAX_ROWS)
        private int maxRows;

        @KeyParameter(key = ImsApiKey.PART_GROUP)
        private String partGroupNumber;


        public String getMaschineGrpNumber() {
            return maschineGrpNumber;
        }


        public void setMaschineGrpNumber(String maschineGrpNumber) {
            this.maschineGrpNumber = maschineGrpNumber;
        }


        public String getRecipeTitle() {
            return recipeTitle;
        }


        public void setRecipeTitle(String recipeTitle) {
            this.recipeTitle = recipeTitle;
        }


        public long getRecipeState() {
            return recipeState;
        }


        public void setRecipeState(long recipeState) {
            this.recipeState = recipeState;
        }


        public int getDepartmentCode() {
            return departmentCode;
        }


        /**
         * The parameter is named department, but it writes departmentCode, the field bound to
         * DEPARTMENT_CODE.
         */
        public void setDepartmentCode(int department) {
            this.departmentCode = department;
        }


        public int getOnlyValid() {
            return onlyValid;
        }


        public void setOnlyValid(int onlyValid) {
            this.onlyValid = onlyValid;
        }


        public int getMaxRows() {
            return maxRows;
        }


        /**
         * Stores the value unchecked; passing 0 returns the field to its initial value.
         */
        public void setMaxRows(int maxRows) {
            this.maxRows = maxRows;
        }


        public String getPartGroupNumber() {
            return partGroupNumber;
        }


        public void setPartGroupNumber(String partGroupNumber) {
            this.partGroupNumber = partGroupNumber;
        }


        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }


        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }

        /**
         * The only reader of partNumber in this holder; it returns null until setPartNumber is
         * called.
         */
        public String getPartNumber() {
            return partNumber;
        }

        /**
         * Returns the same field as getMaschineGrpNumber above, so both names read the
         * MACHINE_GROUP_NUMBER value; setMaschineGrpNumber is the only way to write it.
         */
        public String getMachineGrpNumber() {
            return maschineGrpNumber;
        }

        public String getStationNumber() {
            return stationNumber;
        }
      }

    /**
     * Adds a BOM_VERSION int, the only field marked required here, and a work order number to the
     * nine keys shared with Basic.
     */
    public static class BomVersion implements ImsApiKeyMapper {
        private static final long serialVersionUID = -1433165651811729027L;

        @KeyParameter(key = ImsApiKey.PART_NUMBER)
        String partNumber;

        /**
         * Marked required, yet as a primitive int it starts at 0, so the holder itself cannot show
         * whether a value was ever set.
         */
        @KeyParameter(key = ImsApiKey.BOM_VERSION, required = true)
        int bomVersion;

        @KeyParameter(key = ImsApiKey.STATION_NUMBER)
        String stationNumber;

        @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
        private String maschineGrpNumber;

        @KeyParameter(key=ImsApiKey.RECIPE_TITLE)
        private String recipeTitle;

        @KeyParameter(key=ImsApiKey.RECIPE_STATE)
        private long recipeState = -1;

        @KeyParameter(key=ImsApiKey.DEPARTMENT_CODE)
        private int departmentCode;

        @KeyParameter(key=ImsApiKey.RECIPE_ACTIVE)
        private int onlyValid = -1;

        @KeyParameter(key=ImsApiKey.MAX_ROWS)
        private int maxRows;

        @KeyParameter(key = ImsApiKey.PART_GROUP)
        private String partGroupNumber;

        /**
         * Package-private like partNumber and stationNumber here, so same-package code can reach
         * it directly.
         */
        @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
         String workorderNumber;


        public String getStationNumber() {
            return stationNumber;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }


        public String getMaschineGrpNumber() {
              return maschineGrpNumber;
        }

        public void setMaschineGrpNumber(String maschineGrpNumber) {
              this.maschineGrpNumber = maschineGrpNumber;
        }


        public String getRecipeTitle() {
              return recipeTitle;
        }


        public void setRecipeTitle(String recipeTitle) {
              this.recipeTitle = recipeTitle;
        }


        public long getRecipeState() {
              return recipeState;
        }


        /**
         * Writing -1 puts the field back to its initial value.
         */
        public void setRecipeState(long recipeState) {
              this.recipeState = recipeState;
        }


        public int getDepartmentCode() {
              return departmentCode;
        }


        public void setDepartmentCode(int department) {
              this.departmentCode = department;
        }


        public int getOnlyValid() {
              return onlyValid;
        }


        public void setOnlyValid(int onlyValid) {
              this.onlyValid = onlyValid;
        }


        public int getMaxRows() {
              return maxRows;
        }


        public void setMaxRows(int maxRows) {
              this.maxRows = maxRows;
        }


        public String getPartGroupNumber() {
                 return partGroupNumber;
        }


        public void setPartGroupNumber(String partGroupNumber) {
                 this.partGroupNumber = partGroupNumber;
        }


        public void setPartNumber(String partNumber) {
              this.partNumber = partNumber;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public int getBomVersion() {
            return bomVersion;
        }

        /**
         * Any int is stored, 0 and negatives included; nothing here checks the range.
         */
        public void setBomVersion(int bomVersion) {
            this.bomVersion = bomVersion;
        }

        public String getWorkorderNumber() {
              return workorderNumber;
          }

        public void setWorkorderNumber(String workorderNumber) {
              this.workorderNumber = workorderNumber;
          }
      }

    /**
     * Adds PROCESS_VERSION, BOM_VERSION and a work order number to the shared keys, marks none of
     * them required, and keeps every field private.
     */
    public static class ProcessVersion implements ImsApiKeyMapper {
        private static final long serialVersionUID = 364843084593397419L;

        /**
         * Boxed Integer, so it starts null rather than 0; getProcessVersion returns null until a
         * value is set, and unboxing that result throws NullPointerException.
         */
        @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
        private Integer processVersion;

        @KeyParameter(key = ImsApiKey.PART_NUMBER)
        private String partNumber;

        /**
         * Held as a nullable Integer here, whereas BomVersion keeps the same key as a required
         * int; code copying a value from this holder into BomVersion must handle null before
         * unboxing.
         */
        @KeyParameter(key = ImsApiKey.BOM_VERSION)
        private Integer bomVersion;


        @KeyParameter(key = ImsApiKey.STATION_NUMBER)
        private String stationNumber;

        @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
        private String maschineGrpNumber;

        @KeyParameter(key=ImsApiKey.RECIPE_TITLE)
        private String recipeTitle;

        @KeyParameter(key=ImsApiKey.RECIPE_STATE)
        private long recipeState = -1;

        @KeyParameter(key=ImsApiKey.DEPARTMENT_CODE)
        private int departmentCode;

        @KeyParameter(key=ImsApiKey.RECIPE_ACTIVE)
        private int onlyValid = -1;

        @KeyParameter(key=ImsApiKey.MAX_ROWS)
        private int maxRows;

        @KeyParameter(key = ImsApiKey.PART_GROUP)
        private String partGroupNumber;

        @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
        private  String workorderNumber;


        public String getStationNumber() {
            return stationNumber;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }


        public String getMaschineGrpNumber() {
              return maschineGrpNumber;
        }

        public void setMaschineGrpNumber(String maschineGrpNumber) {
              this.maschineGrpNumber = maschineGrpNumber;
        }


        public String getRecipeTitle() {
              return recipeTitle;
        }


        public void setRecipeTitle(String recipeTitle) {
              this.recipeTitle = recipeTitle;
        }


        public long getRecipeState() {
              return recipeState;
        }


        public void setRecipeState(long recipeState) {
              this.recipeState = recipeState;
        }


        public int getDepartmentCode() {
              return departmentCode;
        }


        public void setDepartmentCode(int department) {
              this.departmentCode = department;
        }


        public int getOnlyValid() {
              return onlyValid;
        }


        /**
         * Writing -1 restores the initial value.
         */
        public void setOnlyValid(int onlyValid) {
              this.onlyValid = onlyValid;
        }


        public int getMaxRows() {
              return maxRows;
        }


        public void setMaxRows(int maxRows) {
              this.maxRows = maxRows;
        }


        public String getPartGroupNumber() {
                 return partGroupNumber;
        }


        public void setPartGroupNumber(String partGroupNumber) {
                 this.partGroupNumber = partGroupNumber;
        }


        public void setPartNumber(String partNumber) {
              this.partNumber = partNumber;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public Integer getBomVersion() {
            return bomVersion;
        }

        /**
         * Accepts null, which returns the field to its initial state.
         */
        public void setBomVersion(Integer bomVersion) {
            this.bomVersion = bomVersion;
        }

        public String getWorkorderNumber() {
            return workorderNumber;
        }

        public void setWorkorderNumber(String workorderNumber) {
            this.workorderNumber = workorderNumber;
        }

        public Integer getProcessVersion() {
            return processVersion;
        }

        /**
         * Accepts null as well; the holder stores whatever it is given.
         */
        public void setProcessVersion(Integer processVersion) {
            this.processVersion = processVersion;
        }

    }

    /**
     * Uses BOM_VERSION_ERP, a String marked required, instead of a numeric BOM version, and has no
     * work order number field.
     */
    public static class RevisionIndex implements ImsApiKeyMapper {
        private static final long serialVersionUID = 9129754582770376013L;

        @KeyParameter(key = ImsApiKey.PART_NUMBER)
        String partNumber;

        /**
         * Starts null although marked required; as the only required field in this holder, it is
         * the one a caller must fill before handing the holder on.
         */
        @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP, required = true)
        private String bomVersionErp;


        @KeyParameter(key = ImsApiKey.STATION_NUMBER)
        String stationNumber;

        @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
        private String maschineGrpNumber;

        @KeyParameter(key=ImsApiKey.RECIPE_TITLE)
        private String recipeTitle;

        @KeyParameter(key=ImsApiKey.RECIPE_STATE)
        private long recipeState = -1;

        @KeyParameter(key=ImsApiKey.DEPARTMENT_CODE)
        private int departmentCode;

        @KeyParameter(key=ImsApiKey.RECIPE_ACTIVE)
        private int onlyValid = -1;

        @KeyParameter(key=ImsApiKey.MAX_ROWS)
        private int maxRows;

        @KeyParameter(key = ImsApiKey.PART_GROUP)
        private String partGroupNumber;

        public String getStationNumber() {
            return stationNumber;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }


        public String getMaschineGrpNumber() {
              return maschineGrpNumber;
        }

        public void setMaschineGrpNumber(String maschineGrpNumber) {
              this.maschineGrpNumber = maschineGrpNumber;
        }


        public String getRecipeTitle() {
              return recipeTitle;
        }


        public void setRecipeTitle(String recipeTitle) {
              this.recipeTitle = recipeTitle;
        }


        public long getRecipeState() {
              return recipeState;
        }


        /**
         * Writing -1 restores the initial value.
         */
        public void setRecipeState(long recipeState) {
              this.recipeState = recipeState;
        }


        public int getDepartmentCode() {
              return departmentCode;
        }


        public void setDepartmentCode(int department) {
              this.departmentCode = department;
        }


        public int getOnlyValid() {
              return onlyValid;
        }


        public void setOnlyValid(int onlyValid) {
              this.onlyValid = onlyValid;
        }


        public int getMaxRows() {
              return maxRows;
        }


        public void setMaxRows(int maxRows) {
              this.maxRows = maxRows;
        }


        public String getPartGroupNumber() {
                 return partGroupNumber;
        }


        public void setPartGroupNumber(String partGroupNumber) {
                 this.partGroupNumber = partGroupNumber;
        }


        public void setPartNumber(String partNumber) {
              this.partNumber = partNumber;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getBomVersionErp() {
            return bomVersionErp;
        }

        /**
         * Stores the String as given, null included.
         */
        public void setBomVersionErp(String bomVersionErp) {
            this.bomVersionErp = bomVersionErp;
        }
      }

    /**
     * Marks three keys required, PART_NUMBER, WORKPLAN_VERS and WORKSTEP_NUMBER, and adds the
     * optional WORKPLAN_ALT String and a work order number to the shared keys.
     */
    public static class Workstep implements ImsApiKeyMapper {
        private static final long serialVersionUID = 7987684304492969191L;

        /**
         * The only holder in this file that marks PART_NUMBER required; here the field is
         * package-private and starts null.
         */
        @KeyParameter(key = ImsApiKey.PART_NUMBER, required = true)
        String partNumber;

        /**
         * Required primitive int that starts at 0, so an unset version and an explicit 0 look the
         * same.
         */
        @KeyParameter(key = ImsApiKey.WORKPLAN_VERS, required = true)
        private int workplanVersion;

        /**
         * Required primitive int that starts at 0, as workplanVersion does.
         */
        @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER, required = true)
        private int workstepNumber;

        /**
         * Optional and held as a String rather than a number; it starts null.
         */
        @KeyParameter(key = ImsApiKey.WORKPLAN_ALT)
        private String workplanAlternative;

        @KeyParameter(key = ImsApiKey.STATION_NUMBER)
        String stationNumber;

        @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
        private String maschineGrpNumber;

        @KeyParameter(key=ImsApiKey.RECIPE_TITLE)
        private String recipeTitle;

        @KeyParameter(key=ImsApiKey.RECIPE_STATE)
        private long recipeState = -1;

        @KeyParameter(key=ImsApiKey.DEPARTMENT_CODE)
        private int departmentCode;

        @KeyParameter(key=ImsApiKey.RECIPE_ACTIVE)
        private int onlyValid = -1;

        @KeyParameter(key=ImsApiKey.MAX_ROWS)
        private int maxRows;

        @KeyParameter(key = ImsApiKey.PART_GROUP)
        private String partGroupNumber;

        @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
         String workorderNumber;



        public String getStationNumber() {
            return stationNumber;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }


        public String getMaschineGrpNumber() {
              return maschineGrpNumber;
        }

        public void setMaschineGrpNumber(String maschineGrpNumber) {
              this.maschineGrpNumber = maschineGrpNumber;
        }


        public String getRecipeTitle() {
              return recipeTitle;
        }


        public void setRecipeTitle(String recipeTitle) {
              this.recipeTitle = recipeTitle;
        }


        public long getRecipeState() {
              return recipeState;
        }


        /**
         * Writing -1 restores the initial value.
         */
        public void setRecipeState(long recipeState) {
              this.recipeState = recipeState;
        }


        public int getDepartmentCode() {
              return departmentCode;
        }


        public void setDepartmentCode(int department) {
              this.departmentCode = department;
        }


        public int getOnlyValid() {
              return onlyValid;
        }


        public void setOnlyValid(int onlyValid) {
              this.onlyValid = onlyValid;
        }


        public int getMaxRows() {
              return maxRows;
        }


        public void setMaxRows(int maxRows) {
              this.maxRows = maxRows;
        }


        public String getPartGroupNumber() {
                 return partGroupNumber;
        }


        public void setPartGroupNumber(String partGroupNumber) {
                 this.partGroupNumber = partGroupNumber;
        }


        public void setPartNumber(String partNumber) {
              this.partNumber = partNumber;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public int getWorkplanVersion() {
            return workplanVersion;
        }

        /**
         * Stores any int; no range check here.
         */
        public void setWorkplanVersion(int workplanVersion) {
            this.workplanVersion = workplanVersion;
        }

        public int getWorkstepNumber() {
            return workstepNumber;
        }

        /**
         * Stores any int; the same key is also required in WorkstepCharge.
         */
        public void setWorkstepNumber(int workstepNumber) {
            this.workstepNumber = workstepNumber;
        }

        public String getWorkplanAlternative() {
            return workplanAlternative;
        }

        /**
         * Accepts null, which leaves the optional key unset again.
         */
        public void setWorkplanAlternative(String workplanAlternative) {
            this.workplanAlternative = workplanAlternative;
        }

        public String getWorkorderNumber() {
              return workorderNumber;
          }

        public void setWorkorderNumber(String workorderNumber) {
              this.workorderNumber = workorderNumber;
          }
      }

    /**
     * Holds the same keys as Basic plus WORKSTEP_NUMBER, with WORKORDER_NUMBER and WORKSTEP_NUMBER
     * both marked required and every field private.
     */
    public static class WorkstepCharge implements ImsApiKeyMapper {
        private static final long serialVersionUID = -8698702846999026482L;

       @KeyParameter(key=ImsApiKey.RECIPE_TITLE)
       private String recipeTitle;

       /**
        * Starts at -1, as in every other holder here.
        */
       @KeyParameter(key=ImsApiKey.RECIPE_STATE)
       private long recipeState = -1;

       @KeyParameter(key=ImsApiKey.DEPARTMENT_CODE)
       private int departmentCode;

       /**
        * Starts at -1, as in every other holder here.
        */
       @KeyParameter(key=ImsApiKey.RECIPE_ACTIVE)
       private int onlyValid = -1;

       @KeyParameter(key=ImsApiKey.MAX_ROWS)
       private int maxRows;

       @KeyParameter(key=ImsApiKey.STATION_NUMBER)
       private String stationNumber;

       @KeyParameter(key=ImsApiKey.MACHINE_GROUP_NUMBER)
       private String maschineGrpNumber;

       @KeyParameter(key=ImsApiKey.PART_NUMBER)
       private String partNumber;

       @KeyParameter(key=ImsApiKey.PART_GROUP)
       private String partGroupNumber;

       /**
        * Marked required here, while the same key stays optional in Basic, BomVersion,
        * ProcessVersion and Workstep.
        */
       @KeyParameter(key=ImsApiKey.WORKORDER_NUMBER, required = true)
       private String workorderNumber;

       /**
        * Required primitive int that starts at 0, so an unset number and an explicit 0 look the
        * same.
        */
       @KeyParameter(key=ImsApiKey.WORKSTEP_NUMBER, required = true)
       private int workstepNumber;


       /**
        * Returns null until setWorkorderNumber is called, even though the key is marked required.
        */
       public String getWorkorderNumber() {
            return workorderNumber;
        }


        public void setWorkorderNumber(String workorderNumber) {
            this.workorderNumber = workorderNumber;
        }


        public int getWorkstepNumber() {
            return workstepNumber;
        }


        /**
         * Stores any int, 0 and negatives included, without checking.
         */
        public void setWorkstepNumber(int workstepNumber) {
            this.workstepNumber = workstepNumber;
        }


        public String getRecipeTitle() {
            return recipeTitle;
        }


        public long getRecipeState() {
            return recipeState;
        }


        public int getDepartmentCode() {
            return departmentCode;
        }


        public int getOnlyValid() {
            return onlyValid;
        }


        public int getMaxRows() {
            return maxRows;
        }


        public String getStationNumber() {
            return stationNumber;
        }


        public String getMaschineGrpNumber() {
            return maschineGrpNumber;
        }


        public String getPartNumber() {
            return partNumber;
        }


        public String getPartGroupNumber() {
            return partGroupNumber;
        }


        public void setRecipeTitle(String recipeTitle) {
            this.recipeTitle = recipeTitle;
        }


        /**
         * Writing -1 restores the initial value.
         */
        public void setRecipeState(long recipeState) {
            this.recipeState = recipeState;
        }


        public void setDepartmentCode(int departmentCode) {
            this.departmentCode = departmentCode;
        }


        /**
         * Writing -1 restores the initial value.
         */
        public void setOnlyValid(int onlyValid) {
            this.onlyValid = onlyValid;
        }


        /**
         * Stores the value unchecked; 0 matches the initial value.
         */
        public void setMaxRows(int maxRows) {
            this.maxRows = maxRows;
        }


        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }


        public void setMaschineGrpNumber(String maschineGrpNumber) {
            this.maschineGrpNumber = maschineGrpNumber;
        }


        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }


        /**
         * The last setter; this holder lists all getters before its setters, but each field still
         * has exactly one getter and one setter.
         */
        public void setPartGroupNumber(String partGroupNumber) {
            this.partGroupNumber = partGroupNumber;
        }


      }
}
