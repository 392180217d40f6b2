/*
 * Rates a part average analysis as OK, WARNING or ERROR, or as NOT_ENOUGH_VALUES when no rating is
 * possible. Each constant carries a persisted flag, icon and text resource ids, and a display
 * colour. Severity follows the numeric flag order, which both isNotOk and worst compare. The two
 * get factories derive a rating either from a value checked against warning and error limits, or
 * from an RK figure plus Cp/Cpk violation flags.
 */
package com.peldato.mes.util.statistic.spc;

import com.peldato.resource.ResourceString;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.awt.Color;

@MappedClass(
    name = "PAAResult", 
    description = "Result of the Part Average Analysis", 
    since = "9.01.00")
public enum PaaResult implements FlaggedEnum<PaaResult, Integer> {

  @MappedEnumConstant(
      name = "NOT_ENOUGH_VALUES",
      description = "Not enough values for PAA-Calculation", 
      since = "9.01.00")
  NOT_ENOUGH_VALUES(-1, 73410, 73410, Color.WHITE),
  
  @MappedEnumConstant(
      name = "OK",
      isDefault = true,
      description = "Full process-capability", 
      since = "9.01.00")
  OK(0, 73300, 80144, Color.GREEN),
  
  @MappedEnumConstant(
      name = "WARNING",
      description = "Limited process-capability", 
      since = "9.01.00")
  WARNING(1, 73302, 80146, Color.YELLOW),
  
  @MappedEnumConstant(
      name = "ERROR",
      description = "No process-capability", 
      since = "9.01.00")
  ERROR(2, 73301, 80145, Color.RED);

  private final int flag;
  private final Integer resourceTxtId;
  private final Integer resourceIconId;
  private final Color color;

  /**
   * The second argument is the icon id and the third is the text id, the reverse of the field
   * declaration order; NOT_ENOUGH_VALUES uses the same id for both.
   */
  private PaaResult(int aFlag, Integer aResourceIconId, Integer aResourceTxtId, Color aColor) {
    flag = aFlag;
    resourceIconId = aResourceIconId;
    resourceTxtId = aResourceTxtId;
    color = aColor;
  }

  public Integer getResourceIconId() {
    return resourceIconId;
  }

  public Color getColor() {
    return color;
  }

  /**
   * @see com.peldato.util.persistence.FlaggedEnum#getFlag()
   */
  @Override
  public Integer getFlag() {
    return flag;
  }

  /**
   * @return true when the result is WARNING or ERROR.
   */
  public boolean isNotOk() {
    return getFlag().intValue() > OK.getFlag().intValue();
  }

  public static PaaResult getForFlag(Integer aFlag) {
    // The fallback is null, so an unknown flag yields null rather than the annotated default OK.
    return FlaggedEnumUtility.getForFlag(PaaResult.class, aFlag, null);
  }

  /**
   * Returns the "worst" of the results sent.
   * @param aPaaResult the PAAResults to reduce
   * @return The "worst" result or null if none are given.
   */
  public static PaaResult worst(PaaResult... aPaaResult) {
    PaaResult _worst = null;
    if((aPaaResult != null) && (aPaaResult.length > 0)) {
      _worst = aPaaResult[0];
      for(PaaResult _r : aPaaResult) {
        // Null entries are skipped, and the first element seeds the result, so a leading null is
        // replaced by the first non-null entry; NOT_ENOUGH_VALUES (flag -1) loses to any rated
        // result.
        if((_r != null) && (_worst == null || _r.getFlag().intValue() > _worst.getFlag().intValue())) {
          _worst = _r;
        }
      }
    }
    return _worst;
  }

  public static PaaResult get(double aValue, double aWarnLimit, double aErrorLimit) {
    // A value of exactly 0 counts as OK before any limit is checked. Otherwise, with a warn limit
    // of 1.33 and an error limit of 1.0: 1.5 gives OK, 1.2 gives WARNING, and 0.8 gives ERROR.
    if(aValue == 0d) {
      return OK;
    }
    if(aValue >= aWarnLimit) {
      return OK;
    }
    if(aValue < aErrorLimit) {
      return ERROR;
    }
    return WARNING;
  }

  public static PaaResult get(double aRK, boolean aCpViolation, boolean aCpkViolation) {
    PaaResult status = OK;
    // Any Cp or Cpk violation forces ERROR; otherwise an RK below 1 is OK, from 1 up to but not
    // including 9 is WARNING, and 9 or more is ERROR.
    if(aRK >= 1d || aCpViolation || aCpkViolation){
      if(aRK >= 9d || aCpViolation || aCpkViolation){
        status = ERROR;
      }
      else{
        status = WARNING;
      }
    }
    return status;
  }

  /**
   * {@inheritDoc}
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Uses the text id, not the icon id, so NOT_ENOUGH_VALUES shows the same id for both.
    return new ResourceString(resourceTxtId).toString();
  }
}
