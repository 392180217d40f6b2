/*
 * Holds one flat result row that describes a recipe in its production context: the part and its
 * group, BOM and work plan versions, the work step and station, and the recipe's id, version,
 * title, state and validity window. Each private field is tagged with an ImsApiKey through
 * @KeyParameter and is exposed through a plain getter and setter pair with no logic between them,
 * so values set on the object are returned unchanged.
 */
package com.peldato.mes.core.mda.recipe.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class RecipeHeaderResult implements ImsApiKeyMapper {

  private static final long serialVersionUID = 7892094076643908937L;

  /**
   * The key in each annotation is fixed independently of the field name, so renaming a field
   * leaves its key unchanged, and several fields carry keys whose names differ from their own,
   * such as recipeVersion with MDA_VERSION.
   */
  @KeyParameter(key = ImsApiKey.OBJECT_TYPE)
  private int objectType;
  @KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String partNumber;
  @KeyParameter(key = ImsApiKey.PART_DESC)
  private String partDesc;
  @KeyParameter(key = ImsApiKey.PART_GROUP)
  private String partGroupNumber;
  @KeyParameter(key = ImsApiKey.PART_GROUP_DESC)
  private String partGroupDesc;
  /**
   * The BOM version is an int, while the BOM index and the ERP BOM version are Strings, so the two
   * version fields cannot be compared directly.
   */
  @KeyParameter(key = ImsApiKey.BOM_VERSION)
  private int bomVersion;
  @KeyParameter(key = ImsApiKey.BOM_INDEX)
  private String bomIndex;
  @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
  private String bomVersionErp;
  @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
  private int processVersion;
  @KeyParameter(key = ImsApiKey.WORKPLAN_NUMBER)
  private String workplanNumber;
  @KeyParameter(key = ImsApiKey.WORKPLAN_ALT)
  private String workplanAlt;
  @KeyParameter(key = ImsApiKey.WORKPLAN_VERS)
  private int workplanVersion;
  /**
   * The work step number is numeric and the AVO value is kept as a String; the two are set
   * independently, and nothing ties one to the other.
   */
  @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
  private int workstepNumber;
  @KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
  private String workstepAvo;
  @KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
  private String workstepDesc;
  @KeyParameter(key = ImsApiKey.STATION_NUMBER)
  private String stationNumber;
  /**
   * The field spelling maschineGrpNumber differs from its key MACHINE_GROUP_NUMBER, so a search
   * for one name will not find the other.
   */
  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
  private String maschineGrpNumber;
  @KeyParameter(key = ImsApiKey.MDA_VERSION)
  private int    recipeVersion;
  @KeyParameter(key = ImsApiKey.MDA_VERSION_NAME)
  private String recipeVersionRev;
  @KeyParameter(key = ImsApiKey.MDA_VERSION_DESC)
  private String recipeVersionComment;
  /**
   * checkedOut and active are held as int, not boolean, so callers see whatever number was set;
   * the setters accept any value.
   */
  @KeyParameter(key = ImsApiKey.MDA_CHECKED_OUT)
  private int checkedOut ;
  /**
   * recipeId and recipeVersionId default to 0 until set, so this class cannot tell 0 apart from an
   * unset id.
   */
  @KeyParameter(key = ImsApiKey.RECIPE_ID)
  private long recipeId;
  @KeyParameter(key = ImsApiKey.RECIPE_VERSION_ID)
  private long recipeVersionId;
  @KeyParameter(key = ImsApiKey.RECIPE_TITLE)
  private String recipeTitle;
  @KeyParameter(key = ImsApiKey.RECIPE_ACTIVE)
  private int active;
  @KeyParameter(key = ImsApiKey.RECIPE_VERSION_CHANGE_DESC)
  private String recipeVersionChangeDesc;
  /**
   * The validity bounds are plain long values; setValidFrom and setValidTo do not check that
   * validFrom is at most validTo.
   */
  @KeyParameter(key = ImsApiKey.DATE_FROM)
  private long validFrom;
  @KeyParameter(key = ImsApiKey.DATE_TO)
  private long validTo;
  @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  private String workorderNumber;
  /**
   * Unlike the other String fields, which start as null, bomVariant starts as an empty String, so
   * getBomVariant on a fresh object returns a non-null value.
   */
  @KeyParameter(key = ImsApiKey.BOM_VARIANT)
  private String bomVariant = "";


  


    /**
     * @return the recipeTitle
     */
    public String getRecipeTitle() {
        // Returns null until setRecipeTitle has been called, as does every other String getter
        // here apart from getBomVariant.
        return recipeTitle;
    }

    
    /**
     * @return the workorderNumber
     */
    public String getWorkorderNumber() {
        return workorderNumber;
    }


    /**
     * Stores the reference as given, including null; no trimming or length check is done.
     */
    public void setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
    }


    /**
     * @param recipeTitle the recipeTitle to set
     */
    public void setRecipeTitle(String recipeTitle) {
        this.recipeTitle = recipeTitle;
    }


    /**
     * @return the active
     */
    public int getActive() {
        return active;
    }


    /**
     * @param active the active to set
     */
    public void setActive(int active) {
        // Any int is stored; this class defines no allowed range for the active value.
        this.active = active;
    }


    /**
     * @return the recipeVersionChangeDesc
     */
    public String getRecipeVersionChangeDesc() {
        return recipeVersionChangeDesc;
    }


    /**
     * @param recipeVersionChangeDesc the recipeVersionChangeDesc to set
     */
    public void setRecipeVersionChangeDesc(String recipeVersionChangeDesc) {
        this.recipeVersionChangeDesc = recipeVersionChangeDesc;
    }


    /**
     * @return the validFrom
     */
    public long getValidFrom() {
        return validFrom;
    }


    /**
     * @param validFrom the validFrom to set
     */
    public void setValidFrom(long validFrom) {
        // The pair is never validated together, so a validFrom above validTo is kept as given, and
        // validTo may be set later or not at all.
        this.validFrom = validFrom;
    }


    /**
     * @return the validTo
     */
    public long getValidTo() {
        return validTo;
    }


    /**
     * @param validTo the validTo to set
     */
    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    
    public int getObjectType() {
        // objectType is an int with default 0; the class gives no meaning to particular values.
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }


    public String getPartNumber() {
        return partNumber;
    }


    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }


    public String getPartDesc() {
        return partDesc;
    }


    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }


    public String getPartGroupNumber() {
        return partGroupNumber;
    }


    public void setPartGroupNumber(String partGroupNumber) {
        this.partGroupNumber = partGroupNumber;
    }


    public String getPartGroupDesc() {
        return partGroupDesc;
    }


    public void setPartGroupDesc(String partGroupDesc) {
        this.partGroupDesc = partGroupDesc;
    }


    public int getBomVersion() {
        // Returns the int BOM version; 0 means either an unset field or a value of 0 that was set.
        return bomVersion;
    }


    public void setBomVersion(int bomVersion) {
        this.bomVersion = bomVersion;
    }


    public String getBomIndex() {
        return bomIndex;
    }


    public void setBomIndex(String bomIndex) {
        this.bomIndex = bomIndex;
    }


    public String getBomVersionErp() {
        return bomVersionErp;
    }


    public void setBomVersionErp(String bomVersionErp) {
        this.bomVersionErp = bomVersionErp;
    }


    public int getProcessVersion() {
        return processVersion;
    }


    public void setProcessVersion(int processVersion) {
        this.processVersion = processVersion;
    }


    public String getWorkplanNumber() {
        return workplanNumber;
    }


    public void setWorkplanNumber(String workplanNumber) {
        this.workplanNumber = workplanNumber;
    }


    public String getWorkplanAlt() {
        return workplanAlt;
    }


    public void setWorkplanAlt(String workplanAlt) {
        this.workplanAlt = workplanAlt;
    }


    public int getWorkplanVersion() {
        return workplanVersion;
    }


    public void setWorkplanVersion(int workplanVersion) {
        this.workplanVersion = workplanVersion;
    }


    public int getWorkstepNumber() {
        return workstepNumber;
    }


    public void setWorkstepNumber(int workstepNumber) {
        this.workstepNumber = workstepNumber;
    }


    public String getWorkstepAvo() {
        return workstepAvo;
    }


    public void setWorkstepAvo(String workstepAvo) {
        this.workstepAvo = workstepAvo;
    }


    public String getWorkstepDesc() {
        return workstepDesc;
    }


    public void setWorkstepDesc(String workstepDesc) {
        this.workstepDesc = workstepDesc;
    }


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


    public int getRecipeVersion() {
        return recipeVersion;
    }


    public void setRecipeVersion(int recipeVersion) {
        this.recipeVersion = recipeVersion;
    }


    public String getRecipeVersionRev() {
        return recipeVersionRev;
    }


    public void setRecipeVersionRev(String recipeVersionRev) {
        this.recipeVersionRev = recipeVersionRev;
    }


    public String getRecipeVersionComment() {
        return recipeVersionComment;
    }


    public void setRecipeVersionComment(String recipeVersionComment) {
        this.recipeVersionComment = recipeVersionComment;
    }


    public int getCheckedOut() {
        return checkedOut;
    }


    public void setCheckedOut(int checkedOut) {
        // Overwrites the checked-out value without checking it against active or any other field.
        this.checkedOut = checkedOut;
    }


    public long getRecipeId() {
        return recipeId;
    }


    public void setRecipeId(long recipeId) {
        // Only the recipe id changes; recipeVersionId and recipeVersion are separate fields and
        // must each be set to keep the row consistent.
        this.recipeId = recipeId;
    }


    public long getRecipeVersionId() {
        return recipeVersionId;
    }


    public void setRecipeVersionId(long recipeVersionId) {
        this.recipeVersionId = recipeVersionId;
    }


    public String getBomVariant() {
        return bomVariant;
    }


    public void setBomVariant(String bomVariant) {
        // Passing null replaces the empty default, after which getBomVariant returns null like the
        // other String getters.
        this.bomVariant = bomVariant;
    }

}
