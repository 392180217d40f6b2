package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

/**
 * Result of one equipment check. Each constructor fixes the status; the fields it leaves unset
 * keep their defaults (null, -1 or -1.0), so callers should read only the fields that status
 * implies.
 */
public class EquipmentCheckResult implements Serializable {

  private static final long serialVersionUID = -1323862723819430340L;

  /**
   * The equipment data (not set for SETUP_REQUIRED results).
   */
  private GloPmRefDO gloPmRefDO;

  /**
   * The setup item data (set for SETUP_REQUIRED and EQUIPMENT_UNCHECKED results).
   */
  private BdeWpPmGrpDO bdeWpPmGrpDO;

  /**
   * The result of the equipment check.
   */
  private EquipmentCheckStatusEnum checkStatus;

  /**
   * The group item type of the equipment.
   */
  private int groupItemType = -1;

  /**
   * The equipment group in which the equipment has been found.
   */
  private GloEquGrpDO equipmentGroup;

  /**
   * The factor to use during the wear calculation.
   */
  private double factor = -1.0;

  /**
   * The missing setup position(s).
   */
  private String setupPosition;

  /**
   * The charge number (optional).
   */
  private Long chargeNr;

  /**
   * The wdup id (optional).
   */
  private Long wdupId;

  /**
   * The wdup pos id (optional).
   */
  private Long wdupPosId;

  /**
   * The workstep number (optional).
   */
  private Integer workstepNumber;

  /**
   * The avo.
   */
  private Long avo;


  /**
   * Create an error response with type "SETUP_REQUIRED".
   *
   * @param bdeWpPmGrpDO    The setup item data.
   * @param setupPositions  The missing setup positions, joined with ",".
   */
  public EquipmentCheckResult(BdeWpPmGrpDO bdeWpPmGrpDO, Set<String> setupPositions) {
    // An empty set leaves setupPosition null, not an empty string. The joined order is the set's
    // iteration order, so {"A","B"} gives "A,B" or "B,A".
    String position = null;
    for (String pos : setupPositions) {
      if (position == null) {
        position = pos;
      } else {
        position += "," + pos;
      }
    }
    this.bdeWpPmGrpDO = bdeWpPmGrpDO;
    this.checkStatus = EquipmentCheckStatusEnum.SETUP_REQUIRED;
    this.setupPosition = position;
  }


  /**
   * Create an error response with type "EQUIPMENT_UNCHECKED".
   *
   * @param bdeWpPmGrpDO   The setup item data.
   * @param pmRefDO        The equipment data.
   * @param groupItemType  The group item type of the equipment.
   */
  public EquipmentCheckResult(BdeWpPmGrpDO bdeWpPmGrpDO, GloPmRefDO pmRefDO, int groupItemType) {
    this.bdeWpPmGrpDO = bdeWpPmGrpDO;
    this.gloPmRefDO = pmRefDO;
    this.groupItemType = groupItemType;
    this.checkStatus = EquipmentCheckStatusEnum.EQUIPMENT_UNCHECKED;
  }

  /**
   * Create an error response with type e.g. "INVALID_STATUS" or "EQUIPMENT_WRONG_SETUP_POSITION".
   *
   * @param aPmRefDO      The equipment data.
   * @param aCheckStatus  The result of the equipment check.
   */
  public EquipmentCheckResult(GloPmRefDO aPmRefDO, EquipmentCheckStatusEnum aCheckStatus) {
    this.gloPmRefDO = aPmRefDO;
    this.checkStatus = aCheckStatus;
  }

  /**
   * Access the result of the equipment check.
   *
   * @return  The check status.
   */
  public EquipmentCheckStatusEnum getCheckStatus() {
    return this.checkStatus;
  }


  /**
   * Access the setup item data.
   *
   * @return  The BdeWpPmGrpDO attribute.
   */
  public BdeWpPmGrpDO getBdeWpPmGrp() {
    return this.bdeWpPmGrpDO;
  }


  /**
   * Set the setup item data.
   *
   * @param bdeWpPmGrpDO The setup item data which referes to the equipment.
   */
  public void setBdeWpPmGrp(BdeWpPmGrpDO bdeWpPmGrpDO) {
    this.bdeWpPmGrpDO = bdeWpPmGrpDO;
  }


  /**
   * Access the equipment data.
   *
   * @return  The GloPmRefDO attribute.
   */
  public GloPmRefDO getGloPmRefDO() {
    return this.gloPmRefDO;
  }


  public int getGroupItemType() {
    return groupItemType;
  }


  public void setGroupItemType(int groupItemType) {
    this.groupItemType = groupItemType;
  }


  public GloEquGrpDO getEquipmentGroup() {
    return equipmentGroup;
  }


  public void setEquipmentGroup(GloEquGrpDO equipmentGroup) {
    this.equipmentGroup = equipmentGroup;
  }


  public double getFactor() {
    return factor;
  }


  public void setFactor(double factor) {
    this.factor = factor;
  }


  public String getSetupPosition() {
    return setupPosition;
  }


  public void setSetupPosition(String setupPosition) {
    this.setupPosition = setupPosition;
  }

  public Long getChargeNr() {
    return chargeNr;
  }

  public void setChargeNr(Long chargeNr) {
    this.chargeNr = chargeNr;
  }


  public Long getWdupId() {
    return wdupId;
  }


  public void setWdupId(Long wdupId) {
    this.wdupId = wdupId;
  }


  public Long getWdupPosId() {
    return wdupPosId;
  }


  public void setWdupPosId(Long wdupPosId) {
    this.wdupPosId = wdupPosId;
  }


  public Integer getWorkstepNumber() {
    return workstepNumber;
  }


  public void setWorkstepNumber(Integer workstepNumber) {
    this.workstepNumber = workstepNumber;
  }


  public Long getAvo() {
    return avo;
  }


  public void setAvo(Long avo) {
    this.avo = avo;
  }

  /**
   * Create a response by checking the counters, expiration dates, usage times, status and
   * version validity of the equipment.
   *
   * @param aPmRefDO                  The equipment data.
   * @param allowOverflowWerkKonfig   Should an expiration only result in a warning?
   * @param setupTimeSum              Overrides the total usage time if greater than 0.
   * @param setupTime                 Overrides the usage time if greater than 0.
   */
  public EquipmentCheckResult(GloPmRefDO aPmRefDO, boolean allowOverflowWerkKonfig,
                              long setupTimeSum, long setupTime) {

    this.gloPmRefDO = aPmRefDO;

    this.checkStatus = EquipmentCheckStatusEnum.OK;

    // read values
    long cntSinceCalibration = this.gloPmRefDO.getCntUsageTotal();
    long cntFailSinceCalibration = this.gloPmRefDO.getCntUsageFail();
    long cntEver = this.gloPmRefDO.getCntUsageTotalSum();
    long cntFailEver = this.gloPmRefDO.getCntUsageFailSum();
    long allowedCntSinceCalibration = this.gloPmRefDO.getExpireAfterCntTotal();
    long allowedCntFailSinceCalibration = this.gloPmRefDO.getExpireAfterCntFail();
    long allowedCntEver = this.gloPmRefDO.getExpireAfterCntTotalFinal();
    long allowedCntFailEver = this.gloPmRefDO.getExpireAfterCntFailFinal();
    // Turns a percent into a multiplier, e.g. 20 gives 1.2, so an allowed count of 1000 becomes
    // 1200 before it is an error.
    double expireCounterThreshold = this.gloPmRefDO.getExpireCntThresholdPercent() / 100.0d + 1.0d;
    long expireHourThreshold = this.gloPmRefDO.getExpireTimeThresholdHour();

    Date expirationDate = this.gloPmRefDO.getExpirationDate();
    Date expirationDateFinal = this.gloPmRefDO.getExpirationDateFinal();
    Date now = new Date();
    long expireAfterTimeUsage = this.gloPmRefDO.getExpireAfterTimeUsa();
    // A value of zero or less means no usage-time limit. MAX_VALUE makes the later ">" test never
    // true.
    if (expireAfterTimeUsage <= 0) {
      expireAfterTimeUsage = Long.MAX_VALUE;
    }
    long expireAfterTimeFinal = this.gloPmRefDO.getExpireAfterTimeFin();
    if (expireAfterTimeFinal <= 0) {
      expireAfterTimeFinal = Long.MAX_VALUE;
    }

    long timeUsageSec = this.gloPmRefDO.getTimeUsageSec();
    long timeUsageSecSum = this.gloPmRefDO.getTimeUsageSecSum();
    if (setupTimeSum > 0) {
      timeUsageSecSum = setupTimeSum;
    }
    if (setupTime > 0) {
      timeUsageSec = setupTime;
    }

    // The hour threshold is converted to seconds, e.g. 2 hours gives 7200, to match the usage
    // times in seconds.
    long expireHourThresholdSec = expireHourThreshold * 3600L;
    // The MAX_VALUE guard keeps the sum from overflowing to a negative limit that every usage time
    // would exceed.
    long expireAfterTimeUsageWithThreshold = (expireAfterTimeUsage == Long.MAX_VALUE ?
        Long.MAX_VALUE :
        expireAfterTimeUsage + expireHourThresholdSec);
    long expireAfterTimeFinalWithThreshold = (expireAfterTimeFinal == Long.MAX_VALUE ?
        Long.MAX_VALUE :
        expireAfterTimeFinal + expireHourThresholdSec);
    // The product is cast down to long, so 1000 * 1.2 gives 1200 and a fractional part is dropped.
    // This is computed before the -1 checks, so the next blocks overwrite it for unlimited counts.
    long allowedCntSinceCalibrationPlusThreshold = (long) (allowedCntSinceCalibration *
        expireCounterThreshold);
    long allowedCntFailSinceCalibrationPlusThreshold = (long) (allowedCntFailSinceCalibration *
        expireCounterThreshold);
    long allowedCntEverPlusThreshold = (long) (allowedCntEver * expireCounterThreshold);
    long allowedCntFailEverPlusThreshold = (long) (allowedCntFailEver * expireCounterThreshold);
    // check unlimited values

    if (allowedCntEver == -1) {
      allowedCntEver = Long.MAX_VALUE;
      allowedCntEverPlusThreshold = Long.MAX_VALUE;
    }
    if (allowedCntFailEver == -1) {
      allowedCntFailEver = Long.MAX_VALUE;
      allowedCntFailEverPlusThreshold = Long.MAX_VALUE;
    }
    if (allowedCntFailSinceCalibration == -1) {
      allowedCntFailSinceCalibration = Long.MAX_VALUE;
      allowedCntFailSinceCalibrationPlusThreshold = Long.MAX_VALUE;
    }
    if (allowedCntSinceCalibration == -1) {
      allowedCntSinceCalibration = Long.MAX_VALUE;
      allowedCntSinceCalibrationPlusThreshold = Long.MAX_VALUE;
    }
    // A negative percent would shrink the limits below the base values, so the threshold is
    // dropped and the plain limits are used.
    if (expireCounterThreshold < 1) {
      allowedCntEverPlusThreshold = allowedCntEver;
      allowedCntFailEverPlusThreshold = allowedCntFailEver;
      allowedCntSinceCalibrationPlusThreshold = allowedCntSinceCalibration;
      allowedCntFailSinceCalibrationPlusThreshold = allowedCntFailSinceCalibration;
    }
    // Calendar.add takes an int, so the hour threshold is narrowed here. A null expiration date
    // fails at setTime.
    Calendar cal = Calendar.getInstance();
    cal.setTime(expirationDate);
    cal.add(Calendar.HOUR_OF_DAY, (int) expireHourThreshold);
    Date expirationDateWithThreshold = cal.getTime();
    cal.setTime(expirationDateFinal);
    cal.add(Calendar.HOUR_OF_DAY, (int) expireHourThreshold);
    Date expirationDateFinalWithThreshold = cal.getTime();

    // -1 means no grace period. It undoes the hour shift above, which had moved the dates back by
    // one hour.
    if (expireHourThreshold == -1) {
      expirationDateWithThreshold = expirationDate;
      expirationDateFinalWithThreshold = expirationDateFinal;
      expireAfterTimeUsageWithThreshold = expireAfterTimeUsage;
      expireAfterTimeFinalWithThreshold = expireAfterTimeFinal;
    }
    // check the different expired conditions for wear expiration
    if (((cntSinceCalibration > allowedCntSinceCalibration) ||
            (cntFailSinceCalibration > allowedCntFailSinceCalibration)) ||
        ((cntEver > allowedCntEver) || (cntFailEver > allowedCntFailEver))) {

      // With overflow allowed, an expiry is only ever a warning, whatever the threshold.
      if (allowOverflowWerkKonfig) {
        this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_WARNING;
      }
      else {
        if (cntSinceCalibration > allowedCntSinceCalibrationPlusThreshold ||
            cntFailSinceCalibration > allowedCntFailSinceCalibrationPlusThreshold ||
            cntEver > allowedCntEverPlusThreshold ||
            cntFailEver > allowedCntFailEverPlusThreshold) {
          this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_ERROR;
          return;
        }
        else {
          this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_WARNING;
        }
      }
    }
    // Date expiry works the same way, with the hour threshold added to both dates.
    if (now.after(expirationDate) || now.after(expirationDateFinal)) {
      if (allowOverflowWerkKonfig) {
        this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_WARNING;
      }
      else {
        if (now.after(expirationDateWithThreshold) ||
            now.after(expirationDateFinalWithThreshold)) {
          this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_ERROR;
          return;
        }
        else {
          this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_WARNING;
        }
      }
    }
    // Times equal to MAX_VALUE (no limit) can never be exceeded here.
    if (timeUsageSec > expireAfterTimeUsage || timeUsageSecSum > expireAfterTimeFinal) {

      if (allowOverflowWerkKonfig) {
        this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_WARNING;
      }
      else {
        if (timeUsageSec > expireAfterTimeUsageWithThreshold ||
            timeUsageSecSum > expireAfterTimeFinalWithThreshold) {
          this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_ERROR;
          return;
        }
        else {
          this.checkStatus = EquipmentCheckStatusEnum.EXPIRED_WARNING;
        }
      }
    }
    // Reached only when no expiry error returned first. A status above 10 replaces any warning set
    // before.
    if (this.gloPmRefDO.getPmStatus() > 10) {
      this.checkStatus = EquipmentCheckStatusEnum.INVALID_STATUS;
      return;
    }
    // Validity window check. It can replace an earlier EXPIRED_WARNING with a version result, and
    // a null start or end date throws.
    if (now.before(this.gloPmRefDO.getAnlauf()) || this.gloPmRefDO.getAuslauf().before(now)) {
      if (allowOverflowWerkKonfig) {
        this.checkStatus = EquipmentCheckStatusEnum.VERSION_EXPIRED_WARNING;
      }
      else {
        this.checkStatus = EquipmentCheckStatusEnum.VERSION_EXPIRED_ERROR;
      }
    }
  }

}
