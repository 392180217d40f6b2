/*
 * Derives an OK, WARN, ERROR or NONE state for one equipment reference record from four usage
 * measures: use count, days since last calibration or start relative to the expiration date, and
 * two time-usage figures in hours. calcState builds a progress object for each measure and stores
 * 100 minus the value Statistics.getYield returns for it in a field. The larger value within each
 * pair and then the larger of the two pairs is compared with warnLimit and with expiryDate.
 * getRetValueForCheckState does not use these fields and maps a separate check result instead.
 */
package com.peldato.mes.core.equipment.domain.util;

import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.equipment.domain.EquipProgressObject;
import com.peldato.mes.core.equipment.domain.EquipmentCheckResult;
import com.peldato.mes.core.equipment.domain.EquipmentCheckStatusEnum;
import com.peldato.mes.core.equipment.domain.EquipmentExpiration;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public class EquipmentStateCalculator {

  /**
   * Enum constants are shared instances, so setTxt changes the text, and toString, for every user
   * of that constant.
   */
  public enum STATE {
    OK("ok"), WARN("warn"), ERROR("error"), NONE("none");
    String txt;

    STATE(String txt) {
      this.txt = txt;
    }

    public String getTxt() {
      return txt;
    }

    public void setTxt(String txt) {
      this.txt = txt;
    }

    @Override
    public String toString() {
      return getTxt();
    }
  }

  private GloPmRefDO pmRefDO;
  /**
   * These percentages stay at 100 until calcState overwrites them, so getRetValue is only
   * meaningful after calcState.
   */
  double yieldCnt = 100.0;
  double yieldDate = 100.0;
  double yieldSetupDate = 100.0;
  double yieldSetupTotalDate = 100.0;
  Date expiryDate = Datum.getLastDate();
  private int warnLimit;

  /**
   * Reads getAuslauf from pmRefDO at once, so pmRefDO must not be null; that date replaces the
   * field default.
   */
  public EquipmentStateCalculator(GloPmRefDO pmRefDO, int warnLimit) {
    this.pmRefDO = pmRefDO;
    this.warnLimit = warnLimit;
    expiryDate = pmRefDO.getAuslauf();
  }

  /**
   * The four fields must be assigned before getRetValue reads them.
   */
  public STATE calcState() {
    EquipProgressObject cntPo = getCountProgress(pmRefDO);
    EquipProgressObject datePo = getDateProgress(pmRefDO);
    EquipProgressObject setupPo = getSetupProgressCurrent(pmRefDO);
    EquipProgressObject setupTotalPo = getSetupProgressSum(pmRefDO);

    yieldCnt = 100.0 - Statistics.getYield(cntPo.getMaxValue(), cntPo.getSetValue());
    yieldDate = 100.0 - Statistics.getYield(datePo.getMaxValue(), datePo.getSetValue());
    yieldSetupDate = 100.0 - Statistics.getYield(setupPo.getMaxValue(), setupPo.getSetValue());
    yieldSetupTotalDate = 100.0 - Statistics.getYield(setupTotalPo.getMaxValue(), setupTotalPo.getSetValue());

    return getRetValue();
  }

  /**
   * Any exception while reading the counters is logged and yields NaN values instead of
   * propagating.
   */
  public EquipProgressObject getCountProgress(GloPmRefDO joinDO) {
    EquipProgressObject retValue = null;
    EquipProgressObject poCnt = new EquipProgressObject();
    try {
      long expCnt = joinDO.getExpireAfterCntTotal();
      long currentCnt = joinDO.getCntUsageTotal();
      poCnt.setMinValue(0);
      poCnt.setMaxValue(expCnt);
      poCnt.setSetValue(currentCnt);
      poCnt.setDate(false);
      retValue = poCnt;
    } catch (Exception e) {
      LogHandler.error("EquipTableModel.getCountProgress() "
          + "Failed to retrieve EquipProgressObject!", e);
      poCnt.setMinValue(Double.NaN);
      poCnt.setMaxValue(Double.NaN);
      poCnt.setSetValue(Double.NaN);
      poCnt.setDate(false);
      retValue = poCnt;
    }
    return retValue;
  }

  /**
   * Both seconds values are cut to whole hours, e.g. 7,200 s gives 2 and 5,399 s gives 1.
   */
  public EquipProgressObject getSetupProgressCurrent(GloPmRefDO joinDO) {
    EquipProgressObject retValue = null;
    EquipProgressObject poCnt = new EquipProgressObject();
    try {
      long expTime = joinDO.getExpireAfterTimeUsa();
      expTime = makeSecLongToHour(expTime);
      long currentTime = joinDO.getTimeUsageSec();
      currentTime = makeSecLongToHour(currentTime);
      poCnt.setMinValue(0);
      poCnt.setMaxValue(expTime);
      poCnt.setSetValue(currentTime);
      poCnt.setDate(false);
      retValue = poCnt;
    } catch (Exception e) {
      LogHandler.error("EquipTableModel.getSetupProgressCurrent() "
          + "Failed to retrieve EquipProgressObject!", e);
      poCnt.setMinValue(Double.NaN);
      poCnt.setMaxValue(Double.NaN);
      poCnt.setSetValue(Double.NaN);
      poCnt.setDate(false);
      retValue = poCnt;
    }
    return retValue;
  }

  public EquipProgressObject getSetupProgressSum(GloPmRefDO joinDO) {
    EquipProgressObject retValue = null;
    EquipProgressObject poCnt = new EquipProgressObject();
    try {
      long expTime = joinDO.getExpireAfterTimeFin();
      expTime = makeSecLongToHour(expTime);
      long currentTime = joinDO.getTimeUsageSecSum();
      currentTime = makeSecLongToHour(currentTime);
      poCnt.setMinValue(0);
      poCnt.setMaxValue(expTime);
      poCnt.setSetValue(currentTime);
      poCnt.setDate(false);
      retValue = poCnt;
    } catch (Exception e) {
      LogHandler.error("EquipTableModel.getSetupProgressSum() "
          + "Failed to retrieve EquipProgressObject!", e);
      poCnt.setMinValue(Double.NaN);
      poCnt.setMaxValue(Double.NaN);
      poCnt.setSetValue(Double.NaN);
      poCnt.setDate(false);
      retValue = poCnt;
    }
    return retValue;
  }

  /**
   * Uses the calibration date, falling back to getAnlauf; a date in the future counts as no data,
   * and a null fallback throws into the catch, giving NaN values. E.g. calibrated 10 days ago with
   * expiry 30 days after calibration gives max 30, set 10.
   */
  public EquipProgressObject getDateProgress(GloPmRefDO joinDO) {
    EquipProgressObject po = new EquipProgressObject();
    try {
      Calendar now = GregorianCalendar.getInstance();
      Date lastCalibrationDate = joinDO.getCalDate();

      if (lastCalibrationDate == null) {
        lastCalibrationDate = joinDO.getAnlauf();
      }

      if (lastCalibrationDate.after(now.getTime())) {
        lastCalibrationDate = null;
      }

      if (lastCalibrationDate != null && joinDO.getExpirationDate()!=null) {
        if(!joinDO.getExpirationDate().equals(EquipmentExpiration.NEVER_EXPIRE_DATE)){
          long millies = joinDO.getExpirationDate().getTime() - lastCalibrationDate.getTime();
          // TimeUnit.convert truncates, so 47 hours count as 1 day.
          long maxDay = TimeUnit.DAYS.convert(millies, TimeUnit.MILLISECONDS);
          millies = now.getTimeInMillis() - lastCalibrationDate.getTime();
          long usedDay = TimeUnit.DAYS.convert(millies, TimeUnit.MILLISECONDS);
          po.setMinValue(0);
          po.setMaxValue(maxDay);
          po.setSetValue(usedDay);
          po.setDate(true);
        }
        else{
          po.setMinValue(Double.NaN);
          po.setMaxValue(Double.NaN);
          po.setSetValue(Double.NaN);
          po.setDate(true);
        }
      } else {
        // no values available
        po.setMinValue(Double.NaN);
        po.setMaxValue(Double.NaN);
        po.setSetValue(Double.NaN);
        po.setDate(true);
      }
    } catch (Exception e) {
      LogHandler.error("EquipTableModel.getDateProgress() "
          + "Failed to retrieve EquipProgressObject!", e);
      po.setMinValue(Double.NaN);
      po.setMaxValue(Double.NaN);
      po.setSetValue(Double.NaN);
      po.setDate(true);
    }
    return po;
  }

  /**
   * Negative input stays -1, a marker that is not treated as hours; integer division rounds down.
   */
  private long makeSecLongToHour(long timeSec) {
    /*
     * usage in hours
     */
    long hourLong = -1;
    if (timeSec > -1) {
      /* sec/3600=hour */
      hourLong = timeSec / 3600;
    }
    return hourLong;
  }

  /**
   * NaN fails the > -1.0 test, so a failed progress object makes this return -1, as does a
   * warnLimit of 0 or below.
   */
  private double getCheckYield() {
    if ((warnLimit > 0) && (yieldCnt > -1.0) && (yieldDate > -1.0)) {
      if (yieldCnt > yieldDate) {
        return yieldCnt;
      } else {
        return yieldDate;
      }
    } else {
      return -1.0;
    }
  }

  private double getCheckSetupYield() {
    if ((warnLimit > 0) && (yieldSetupDate > -1.0) && (yieldSetupTotalDate > -1.0)) {
      if (yieldSetupDate > yieldSetupTotalDate) {
        return yieldSetupDate;
      } else {
        return yieldSetupTotalDate;
      }
    } else {
      return -1.0;
    }
  }

  /**
   * Returns the larger of the two pair results, and -1 only when both are -1.
   */
  private double getOverallYield() {
    double checkYield = getCheckYield();
    double checkSetupYield = getCheckSetupYield();
    if (checkYield < checkSetupYield) {
      checkYield = checkSetupYield;
    }
    return checkYield;
  }

  /**
   * With warnLimit 80: -1 gives NONE, exactly 100 or a past expiryDate gives ERROR, 85 gives WARN
   * and 40 gives OK.
   */
  private STATE getRetValue() {
    double checkYield = getOverallYield();
    STATE ownState = STATE.ERROR;
    if (checkYield != -1) {
      if ((checkYield == 100) || expiryDate.before(new Date())) {
        ownState = STATE.ERROR;
        return ownState;
      }
      if (checkYield >= warnLimit) {
        ownState = STATE.WARN;
        return ownState;
      }
      ownState = STATE.OK;
      return ownState;
    }
    ownState = STATE.NONE;
    return ownState;
  }

  /**
   * Builds a fresh EquipmentCheckResult with arguments false, 0 and 0 and maps its status: both
   * warning kinds become WARN, OK stays OK, and every other status becomes ERROR.
   */
  public STATE getRetValueForCheckState() {
    EquipmentCheckResult result = new EquipmentCheckResult(pmRefDO,
        false, 0L, 0L);
    EquipmentCheckStatusEnum state = result.getCheckStatus();

    STATE ownState = STATE.ERROR;

    switch (state) {
      case OK:
        ownState = STATE.OK;
        break;
      case VERSION_EXPIRED_WARNING:
      case EXPIRED_WARNING:
        ownState = STATE.WARN;
        break;
      default:
          ownState = STATE.ERROR;
    }
    return ownState;
  }
}
