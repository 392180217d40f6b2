/*
 * Checks one production booking against fixed rules and against the same person's other bookings,
 * and collects every failed rule as a PfdcBookingValidationResult. The constructor filters the
 * supplied list down to that person's other bookings and runs the checks at once, so results are
 * ready when it returns. doValidationOnly first checks the booking on its own: filter window, date
 * order, the Datum limit dates, time consumption and quantities. It then walks the filtered list
 * and sends each other booking to a check chosen by the wage type's LaKaTyp ("G", "M" or "F") and
 * the booking mode. Callers read the outcome through isValid, getValidationResult or the string
 * and HTML renderers.
 */
package com.peldato.mes.pm.pfdc.domain.validation;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO.BOOKMODE;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateRange;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PfdcBookingDataValidator {

  /**
   * The booking being checked; every result uses its id as the source id.
   */
  private BdeBdeBookingDO bookingDo = null;
  /**
   * Set in doValidationOnly once the date checks pass, and used by every intersection check; those
   * checks are only reached after it is set.
   */
  private DateRange<BdeBdeBookingDO> myRange = null;
  /**
   * Other bookings of the same person, fixed at construction; revalidate reuses this list, so
   * bookings added later to the caller's list are not seen.
   */
  private List<BdeBdeBookingDO> bookingList = null;
  /**
   * Accumulates one entry per failed rule; an empty list is what isValid reports as valid.
   */
  private List<PfdcBookingValidationResult> resultList = null;
  /**
   * Both constructors overwrite this initial value; a value of zero or less turns the time
   * consumption check off.
   */
  private long maxTimeConsumptionInSeconds = 8 * 60 * 60;

  // filter date from, to
  private Date filterDateFrom = null;
  /**
   * A null bound leaves that side of the window open.
   */
  private Date filterDateTo = null;

  /**
   * Validates with no filter window, so error 22 never occurs.
   */
  public PfdcBookingDataValidator(BdeBdeBookingDO bookingDo, List<BdeBdeBookingDO> allBookingsList, long maxTimeConsumptionInSeconds) {
    this(bookingDo, allBookingsList, maxTimeConsumptionInSeconds, null, null);
  }

  public PfdcBookingDataValidator(BdeBdeBookingDO bookingDo, List<BdeBdeBookingDO> allBookingsList, long maxTimeConsumptionInSeconds, Date filterDateFrom, Date filterDateTo) {
    this.bookingDo = bookingDo;
    this.maxTimeConsumptionInSeconds = maxTimeConsumptionInSeconds;
    this.resultList = new ArrayList<>();
    this.filterDateFrom = filterDateFrom;
    this.filterDateTo = filterDateTo;
    // Must come after bookingDo is assigned, because filterUserBookingList compares each entry
    // with bookingDo's person and id.
    this.bookingList = filterUserBookingList(allBookingsList);

    // Running here means a new instance already carries its results.
    this.doValidation();
  }

  /**
   * Runs the same checks again on the same booking objects, so changes made to those objects since
   * construction are taken into account.
   */
  public void revalidate() {
    resultList.clear();
    doValidation();
  }

  /**
   * True exactly when no result was recorded; a deleted booking adds nothing and counts as valid.
   */
  public boolean isValid() {
    if (resultList.size() > 0)
      return false;

    return true;
  }

  /**
   * Returns the internal list itself, not a copy, so changes by the caller change what isValid
   * reports.
   */
  public List<PfdcBookingValidationResult> getValidationResult() {
    return resultList;
  }

  /**
   * Builds one message: the text looked up in ResourcePool by the error code, then the ids, then
   * the validation id and extra info when present. Negative ids count as absent; for example
   * source 12 and target 34 give " [ID 12 -> 34]", and source 12 with target -1 gives " [ID 12]".
   */
  private String getValidationResultString(PfdcBookingValidationResult result, boolean appendValidationId) {
    StringBuilder sb = new StringBuilder();

    // get error string from resource pool
    sb.append(ResourcePool.getInstance().getString(result.getErrorCode()));

    if (result.getSourceBookingId() >= 0 && result.getTargetBookingId() >= 0) {
      sb.append(" [ID " + result.getSourceBookingId() + " -> " + result.getTargetBookingId() + "]");
    } else if (result.getSourceBookingId() >= 0) {
      sb.append(" [ID " + result.getSourceBookingId() + "]");
    } else if (result.getTargetBookingId() >= 0) {
      sb.append(" [ID " + result.getTargetBookingId() + "]");
    }

    // The validation id is only shown when the caller asks for it and it is not negative.
    if (result.getValidationId() >= 0 && appendValidationId == true) {
      sb.append(" [Validation-ID " + result.getValidationId() + "]");
    }

    // Set only by the catch blocks of the intersection checks, holding the thrown message.
    if (result.getAdditionalErrorInfo() != null) {
      sb.append(" '" + result.getAdditionalErrorInfo() + "'");
    }

    return sb.toString();
  }

  /**
   * Returns null rather than an empty string when there are no results; otherwise every message
   * ends with a newline, including the last.
   */
  public String getValidationResultString(boolean appendValidationId) {
    if (resultList.size() > 0) {
      StringBuilder sb = new StringBuilder();

      for (PfdcBookingValidationResult result : resultList) {
        sb.append(getValidationResultString(result, appendValidationId)).append("\n");
      }
      return sb.toString();
    }

    return null;
  }

  /**
   * Same null on no results; messages are separated by br tags and never carry the validation id.
   */
  public String getValidationResultHTML() {
    if (resultList.size() > 0) {
      StringBuilder sb = new StringBuilder();
      sb.append("<html>");

      for (PfdcBookingValidationResult result : resultList) {
        sb.append(getValidationResultString(result, false)).append("<br />");
      }
      sb.append("</html>");
      return sb.toString();
    }

    return null;
  }

  /**
   * Brackets the checks with info log lines so the debug output of one booking can be found in the
   * log.
   */
  private void doValidation() {
    LogHandler.info("=== START PFDC VALIDATION FOR BOOKING ID " + bookingDo.getId() + " ===");
    this.doValidationOnly();
    LogHandler.info("=== END PFDC VALIDATION FOR BOOKING ID " + bookingDo.getId() + " ===");
  }

  /**
   * Some failures stop the run at once (22, 21, 23, 5), because later checks would rest on bad
   * data; all others are recorded and the run goes on, so one booking can collect several results.
   */
  private void doValidationOnly() {
    // result data
    boolean checkQuantityBooking = false;
    // Set only in the "F" branch of the loop, when an other booking passes
    // isManufactoringBookingForQty.
    boolean quantityBookingFound = false;

    // check if booking is deleted
    if (bookingDo.isDeleted()) {
      return;
    }

    // this is the basic check if all data is filled and within range
    Date dateFrom = bookingDo.getFromDate();
    Date dateTo = bookingDo.getToDate();

    // From and to dates must be non-null, as getTime is called on them directly.
    long bookingDateFrom = bookingDo.getFromDate().getTime();
    long bookingDateTo = bookingDo.getToDate().getTime();

    // check if the date range exceeds any filtered data values
    if ((null != filterDateFrom && bookingDateFrom < filterDateFrom.getTime())
      || (null != filterDateTo && bookingDateTo > filterDateTo.getTime())) {

      LogHandler.debug("Can not validate data. The date is not completely within the filtered date range. - validation error 22 for id " + bookingDo.getId());

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94677, bookingDo.getId());
      result.setValidationId(22);
      resultList.add(result);
      return; // exit, because we have only incomplete data
    }

    // Uses before, so a booking whose from and to are equal passes and is treated as a zero-length
    // range.
    if (dateTo.before(dateFrom)) {
      LogHandler.debug("Start date has to be less than from date - validation error 21 for id " + bookingDo.getId());

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94548, bookingDo.getId());
      result.setValidationId(21);
      resultList.add(result);
      return; // exit, as any further validation does not make sense
    }

    // Built only after the order check, so every intersection below works on a range whose end is
    // not before its start.
    myRange = new DateRange(dateFrom, dateTo);

    // check for valid date from
    if (dateFrom.equals(Datum.getFirstDateTime())) {
      LogHandler.debug("Start date for bde booking invalid - validation error 1 for id " + bookingDo.getId());

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94527, bookingDo.getId());
      result.setValidationId(1);
      resultList.add(result);
    }

    // check for valid date to
    if (dateTo.equals(Datum.getLastDateTime())) {
      LogHandler.debug("End date for bde booking invalid - validation error 2 for id " + bookingDo.getId());

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94528, bookingDo.getId());
      result.setValidationId(2);
      resultList.add(result);
    }

    // check for valid time consumption
    if (maxTimeConsumptionInSeconds > 0 && bookingDo.getTimeConsumption() != null && bookingDo.getTimeConsumption() > maxTimeConsumptionInSeconds) {
      LogHandler.debug("Time consumption " + bookingDo.getTimeConsumption() + " is greater than maximum time consumption " + maxTimeConsumptionInSeconds + " (see plant config parameter PFDC_MAX_TIME_CONSUMPTION) - validation error 3 for id " + bookingDo.getId());

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94529, bookingDo.getId());
      result.setValidationId(3);
      resultList.add(result);
    }

    // check if working time has a time consumption != 0
    if (bookingDo.getBookMode() != BOOKMODE.QUANTITY) {
      if (bookingDo.getTimeConsumption() != null && bookingDo.getTimeConsumption().longValue() == 0) {
        LogHandler.debug("Time booking with TimeConsumption = 0 - validation error 27 for id " + bookingDo.getId());

        PfdcBookingValidationResult result = new PfdcBookingValidationResult(99312, bookingDo.getId());
        result.setValidationId(27);
        resultList.add(result);
      }
    }

    // check if quantity booking has at least one quantity
    if (bookingDo.getBookMode() == BOOKMODE.QUANTITY) {
      // Marks the booking for the final error 19 check, whatever its wage type turns out to be;
      // only the "F" branch below can clear it.
      checkQuantityBooking = true;

      // All six quantity getters are unboxed through intValue, so none may be null; error 26 only
      // when every one is zero.
      if (bookingDo.getQuantityPass().intValue() == 0 && bookingDo.getQuantityFail().intValue() == 0 && bookingDo.getQuantityScrap().intValue() == 0 && bookingDo.getQuantityFirstPass().intValue() == 0 && bookingDo.getQuantityFirstFail().intValue() == 0
        && bookingDo.getQuantityFirstScrap().intValue() == 0) {
        LogHandler.debug("Qty booking without Quantity - validation error 26 for id " + bookingDo.getId());

        PfdcBookingValidationResult result = new PfdcBookingValidationResult(99311, bookingDo.getId());
        result.setValidationId(26);
        resultList.add(result);
      }
    }


    // check for valid wage type - for the base booking type only
    if (null == bookingDo.getLohnartDO().getLaKaTyp()) {
      LogHandler.debug("Wage type type missing - validation error 4 for id " + bookingDo.getId());

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94530, bookingDo.getId());
      result.setValidationId(4);
      resultList.add(result);
    } else {
      // check cost center
      Long kstId = bookingDo.getKstId();
      Long kstIdOrigin = bookingDo.getKstIdOrigin();

      // Zero and negative cost center ids count as missing, the same as null.
      if (kstId == null || kstId <= 0) {
        LogHandler.debug("Cost center missing - validation error 24 for id " + bookingDo.getId());

        PfdcBookingValidationResult result = new PfdcBookingValidationResult(95449, bookingDo.getId());
        result.setValidationId(24);
        resultList.add(result);
      }

      // check cost center origin if this is not a quantity booking
      if ((kstIdOrigin == null || kstIdOrigin <= 0) && bookingDo.getBookMode() != BOOKMODE.QUANTITY) {
        LogHandler.debug("Cost center origin missing - validation error 25 for id " + bookingDo.getId());

        PfdcBookingValidationResult result = new PfdcBookingValidationResult(95448, bookingDo.getId());
        result.setValidationId(25);
        resultList.add(result);
      }

      // generate validation list for intersection with other time frames
      for (BdeBdeBookingDO current : bookingList) {
        // check if the current booking entry is deleted - if this is the case, go on with the next entry
        if (current.isDeleted()) {
          continue;
        }

        // this is the basic check if all data is filled and within range
        if (current.getToDate().before(current.getFromDate())) {
          LogHandler.debug("Start date has to be less than from date - validation error 23 for id " + bookingDo.getId());

          PfdcBookingValidationResult result = new PfdcBookingValidationResult(94548, bookingDo.getId());
          result.setValidationId(23);
          result.setTargetBookingId(current.getId());
          resultList.add(result);
          return; // exit, as any further validation does not make sense
        }

        // check if fetched data is complete
        if (current.getLohnartDO().getLaKaTyp() == null) {
          continue; // no data for this booking
        }

        // handle error messages - from entry "A" = source booking id to entry "B" = target booking id
        if (bookingDo.getLohnartDO().getLaKaTyp().equals("G")) {
          // check for factory overhead
          PfdcBookingValidationResult checkResult = this.doCheckOverheadCost(current);

          if (null != checkResult) {
            resultList.add(checkResult);
          }
        } else if (bookingDo.getLohnartDO().getLaKaTyp().equals("M")) {
          // check for overrun cost
          PfdcBookingValidationResult checkResult = this.doCheckOverrunCost(current);

          if (null != checkResult) {
            resultList.add(checkResult);
          }
        } else if (bookingDo.getLohnartDO().getLaKaTyp().equals("F")) {
          // check for manufactoring cost
          PfdcBookingValidationResult checkResult = this.doCheckManufactoringCost(current);

          if (null != checkResult) {
            resultList.add(checkResult);
          }

          if (bookingDo.getBookMode() == BOOKMODE.QUANTITY) {
            checkQuantityBooking = true;

            // Only serial or parallel "F" bookings can satisfy a quantity booking; a match on any
            // one of them is enough.
            if (current.getLohnartDO().getLaKaTyp().equals("F") && (current.getBookMode() == BOOKMODE.SERIAL || current.getBookMode() == BOOKMODE.PARALLEL_)) {
              // search for correct booking with quantity
              if (isManufactoringBookingForQty(bookingDo, current)) {
                quantityBookingFound = true;
              }
            }
          }
        } else {
          // An unknown type aborts the whole run after the first such entry, so error 5 appears
          // once and no further checks run.
          LogHandler.debug("Unknown wage type type - validation error 5 for id " + bookingDo.getId());

          PfdcBookingValidationResult result = new PfdcBookingValidationResult(94535, bookingDo.getId());
          result.setValidationId(5);
          resultList.add(result);

          return; // exit, because any further error reports make no sense
        }
      }
    }

    // report a quantity booking without a matching manufacturing cost booking
    if (checkQuantityBooking == true) {
      if (quantityBookingFound == false) {
        LogHandler.debug("No manufacturing costs found for quantity booking - validation error 19 for id " + bookingDo.getId());

        PfdcBookingValidationResult checkResult = new PfdcBookingValidationResult(94536, bookingDo.getId());
        checkResult.setValidationId(19);
        resultList.add(checkResult);
      }
    }
  }

  // check if the quantity booking has a manufactoring booking within its time range and with the same ap number and the same charge
  private boolean isManufactoringBookingForQty(BdeBdeBookingDO baseDo, BdeBdeBookingDO current) {
    // Uses the creation time of baseDo, not its from date, and tests it against current's from and
    // to, both ends inclusive. For example, created at 10:15 against 10:00 to 11:00 with charge
    // 500 on both and the same AsNr gives true; a charge of null on either side always gives
    // false.
    long bookDate = baseDo.getCreated().getTime();
    long dateFrom = current.getFromDate().getTime();
    long dateTo = current.getToDate().getTime();
    Long myChargeNr = baseDo.getChargeNr();
    Long otherChargeNr = current.getChargeNr();
    BdeWdupPosDO myPosDo = baseDo.getWdupPosDO();
    BdeWdupPosDO otherPosDo = current.getWdupPosDO();

    // getAsNr of baseDo's position is called with equals, so it must not be null once both
    // positions exist.
    if (bookDate >= dateFrom && bookDate <= dateTo && null != myChargeNr && null != otherChargeNr && myChargeNr.equals(otherChargeNr) && null != myPosDo && null != otherPosDo && myPosDo.getAsNr().equals(otherPosDo.getAsNr())) {
      return true;
    }

    return false;
  }

  /**
   * Any overlapping other booking on the same KapId fails, whatever its type; two null KapIds
   * count as equal through Objects.equals.
   */
  private PfdcBookingValidationResult doCheckOverheadCost(BdeBdeBookingDO current) {
    try {
      DateRange<BdeBdeBookingDO> currentRange = new DateRange(current.getFromDate(), current.getToDate());

      if (myRange.intersects(currentRange)) {
        if (Objects.equals(bookingDo.getKapId(), current.getKapId())) {
          LogHandler.debug("Intersection of booking time range - validation error 7 for ids " + bookingDo.getId() + " and " + current.getId());

          PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
          result.setValidationId(7);

          return result;
        }
      }

      return null;
    } catch (Throwable th) {
      LogHandler.debug("Unknown validation error for id " + bookingDo.getId(), th);

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94538, bookingDo.getId());
      result.setAdditionalErrorInfo(th.getMessage());

      return result;
    }
  }

  /**
   * The mode check does not depend on current, so an invalid mode adds error 8 once for each other
   * booking that reaches this call.
   */
  private PfdcBookingValidationResult doCheckOverrunCost(BdeBdeBookingDO current) {
    if (bookingDo.getBookMode() != BOOKMODE.SERIAL && bookingDo.getBookMode() != BOOKMODE.PARALLEL_) {
      LogHandler.debug("Overrun cost booking can only be serial or parallel - validation error 8 for id " + bookingDo.getId());

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94533, bookingDo.getId());
      result.setValidationId(8);

      return result;
    }

    if (bookingDo.getBookMode() == BOOKMODE.SERIAL) {
      return this.doCheckOverrunCostSerial(current);
    }

    return this.doCheckOverrunCostParallel(current);
  }

  /**
   * A serial overrun booking must not overlap a "G" booking (9), an "M" booking with the same LaId
   * (20) or a serial "F" booking (10); other overlaps pass.
   */
  private PfdcBookingValidationResult doCheckOverrunCostSerial(BdeBdeBookingDO current) {
    try {
      DateRange<BdeBdeBookingDO> currentRange = new DateRange(current.getFromDate(), current.getToDate());

      if (myRange.intersects(currentRange)) {
        // check for cost category
        if (current.getLohnartDO().getLaKaTyp().equals("G")) {
          LogHandler.debug("Intersection of booking time range - validation error 9 for ids " + bookingDo.getId() + " and " + current.getId());

          PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
          result.setValidationId(9);

          return result;
        } else if (current.getLohnartDO().getLaKaTyp().equals("M")) {
          // Calls equals on current's LaId, so it must not be null when types are both "M".
          if (current.getLohnartDO().getLaId().equals(bookingDo.getLohnartDO().getLaId())) {
            LogHandler.debug("Intersection with same overrun cost - validation error 20 for ids " + bookingDo.getId() + " and " + current.getId());

            PfdcBookingValidationResult result = new PfdcBookingValidationResult(94539, bookingDo.getId(), current.getId());
            result.setValidationId(20);

            return result;
          }
        } else if (current.getLohnartDO().getLaKaTyp().equals("F")) {
          if (current.getBookMode() == BOOKMODE.SERIAL) {
            LogHandler.debug("Intersection of booking time range - validation error 10 for ids " + bookingDo.getId() + " and " + current.getId());

            PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
            result.setValidationId(10);

            return result;
          }
        }
      }

      return null;
    } catch (Throwable th) {
      LogHandler.debug("Unknown validation error for id " + bookingDo.getId(), th);

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94538, bookingDo.getId());
      result.setAdditionalErrorInfo(th.getMessage());

      return result;
    }
  }

  /**
   * A parallel overrun booking only fails on an overlap with a "G" booking (11); overlaps with "M"
   * or "F" bookings pass.
   */
  private PfdcBookingValidationResult doCheckOverrunCostParallel(BdeBdeBookingDO current) {
    try {
      DateRange<BdeBdeBookingDO> currentRange = new DateRange(current.getFromDate(), current.getToDate());

      if (myRange.intersects(currentRange)) {
        // check for cost category
        if (current.getLohnartDO().getLaKaTyp().equals("G")) {
          LogHandler.debug("Intersection of booking time range - validation error 11 for ids " + bookingDo.getId() + " and " + current.getId());

          PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
          result.setValidationId(11);

          return result;
        } else if (current.getLohnartDO().getLaKaTyp().equals("M")) {
          return null;
        } else if (current.getLohnartDO().getLaKaTyp().equals("F")) {
          return null;
        }
      }

      return null;
    } catch (Throwable th) {
      LogHandler.debug("Unknown validation error for id " + bookingDo.getId(), th);

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94538, bookingDo.getId());
      result.setAdditionalErrorInfo(th.getMessage());

      return result;
    }
  }

  /**
   * As with error 8, error 13 is added once for each other booking that reaches this call.
   */
  private PfdcBookingValidationResult doCheckManufactoringCost(BdeBdeBookingDO current) {
    if (bookingDo.getBookMode() != BOOKMODE.SERIAL && bookingDo.getBookMode() != BOOKMODE.PARALLEL_ && bookingDo.getBookMode() != BOOKMODE.QUANTITY) {
      LogHandler.debug("Manufactoring cost can only be serial, parallel or for a quantity - validation error 13 for id " + bookingDo.getId());

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94537, bookingDo.getId());
      result.setValidationId(13);

      return result;
    }

    if (bookingDo.getBookMode() == BOOKMODE.SERIAL) {
      return this.doCheckManufactoringCostSerial(current);
    }

    if (bookingDo.getBookMode() == BOOKMODE.PARALLEL_) {
      return this.doCheckManufactoringCostParallel(current);
    }

    if (bookingDo.getBookMode() == BOOKMODE.QUANTITY) {
      return this.doCheckManufactoringCostQuantity(current);
    }

    // Every mode allowed by the guard above is handled before this line.
    return null;
  }

  /**
   * The arguments to isManufactoringBookingForQty are swapped here, so the creation time of the
   * other booking must lie within this booking's range. An overlap with an "M" booking passes; any
   * other overlap on the same KapId that does not match that way gives error 14.
   */
  private PfdcBookingValidationResult doCheckManufactoringCostSerial(BdeBdeBookingDO current) {
    try {
      DateRange<BdeBdeBookingDO> currentRange = new DateRange(current.getFromDate(), current.getToDate());

      if (myRange.intersects(currentRange)) {
        // check for overrun cost
        if (current.getLohnartDO().getLaKaTyp().equals("M")) {
          return null;
        } else {
          // if the current booking is a quantity booking and its quantity is the same quantity in the current booking, it is ok too
          if (this.isManufactoringBookingForQty(current, bookingDo)) {
            return null;
          }

          if (Objects.equals(bookingDo.getKapId(), current.getKapId())) {
            LogHandler.debug("Intersection of booking time range - validation error 14 for ids " + bookingDo.getId() + " and " + current.getId());

            PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
            result.setValidationId(14);

            return result;
          }
        }
      }

      return null;
    } catch (Throwable th) {
      LogHandler.debug("Unknown validation error for id " + bookingDo.getId(), th);

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94538, bookingDo.getId());
      result.setAdditionalErrorInfo(th.getMessage());

      return result;
    }
  }

  /**
   * Fails on an overlapping "G" booking on the same KapId (15) or any overlapping serial "F"
   * booking (16); overlaps with "M" bookings and with parallel or quantity "F" bookings pass.
   */
  private PfdcBookingValidationResult doCheckManufactoringCostParallel(BdeBdeBookingDO current) {
    try {
      DateRange<BdeBdeBookingDO> currentRange = new DateRange(current.getFromDate(), current.getToDate());

      if (myRange.intersects(currentRange)) {
        // check for cost category
        if (current.getLohnartDO().getLaKaTyp().equals("G")) {
          if (Objects.equals(bookingDo.getKapId(), current.getKapId())) {
            LogHandler.debug("Intersection of booking time range - validation error 15 for ids " + bookingDo.getId() + " and " + current.getId());

            PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
            result.setValidationId(15);

            return result;
          }
        } else if (current.getLohnartDO().getLaKaTyp().equals("M")) {
          return null;
        } else if (current.getLohnartDO().getLaKaTyp().equals("F")) {
          if (current.getBookMode() == BOOKMODE.SERIAL) {
            LogHandler.debug("Intersection of booking time range - validation error 16 for ids " + bookingDo.getId() + " and " + current.getId());

            PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
            result.setValidationId(16);

            return result;
          } else if (current.getBookMode() == BOOKMODE.QUANTITY) {
            // if the current booking is a quantity booking and its quantity is the same quantity in the current booking, it is ok too
            return null;
          }
        }
      }

      return null;
    } catch (Throwable th) {
      LogHandler.debug("Unknown validation error for id " + bookingDo.getId(), th);

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94538, bookingDo.getId());
      result.setAdditionalErrorInfo(th.getMessage());

      return result;
    }
  }

  /**
   * Fails on any overlapping "G" booking regardless of KapId (17), and on an overlapping serial
   * "F" booking unless this booking's creation time, charge and AsNr match it (18); parallel "F"
   * bookings pass here and are matched for error 19 in the caller.
   */
  private PfdcBookingValidationResult doCheckManufactoringCostQuantity(BdeBdeBookingDO current) {
    try {
      DateRange<BdeBdeBookingDO> currentRange = new DateRange(current.getFromDate(), current.getToDate());

      if (myRange.intersects(currentRange)) {
        // check for cost category
        if (current.getLohnartDO().getLaKaTyp().equals("G")) {
          LogHandler.debug("Intersection of booking time range - validation error 17 for ids " + bookingDo.getId() + " and " + current.getId());

          PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
          result.setValidationId(17);

          return result;
        } else if (current.getLohnartDO().getLaKaTyp().equals("M")) {
          return null;
        } else if (current.getLohnartDO().getLaKaTyp().equals("F")) {
          if (current.getBookMode() == BOOKMODE.SERIAL) {
            // if the current booking is a quantity booking and its quantity is the same quantity in the current booking, it is ok too
            if (this.isManufactoringBookingForQty(bookingDo, current)) {
              return null;
            }

            LogHandler.debug("Intersection of booking time range - validation error 18 for ids " + bookingDo.getId() + " and " + current.getId());

            PfdcBookingValidationResult result = new PfdcBookingValidationResult(94532, bookingDo.getId(), current.getId());
            result.setValidationId(18);

            return result;
          }
        }
      }

      return null;
    } catch (Throwable th) {
      LogHandler.debug("Unknown validation error for id " + bookingDo.getId(), th);

      PfdcBookingValidationResult result = new PfdcBookingValidationResult(94538, bookingDo.getId());
      result.setAdditionalErrorInfo(th.getMessage());

      return result;
    }
  }

  /**
   * Keeps entries with the same person id as bookingDo and drops bookingDo itself by id, so the
   * order of the input list is kept. Every entry needs a non-null person id and bookingDo a
   * non-null id, as both are compared with equals. It is called from the constructor, so a
   * subclass override runs before the subclass's own fields are set.
   */
  protected List<BdeBdeBookingDO> filterUserBookingList(List<BdeBdeBookingDO> allBookingsList) {
    List<BdeBdeBookingDO> bookingList = new ArrayList<>();

    // fill the booking list
    for (BdeBdeBookingDO current : allBookingsList) {
      if (current.getPersId().equals(bookingDo.getPersId()) && !current.getId().equals(bookingDo.getId())) {
        bookingList.add(current);
      }
    }

    return bookingList;
  }
}
