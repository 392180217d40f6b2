/*
 * Holds a mutable lower and upper bound of any Number type and compares values and ranges by their
 * double values. between is exclusive at both ends. endsBefore and startsAfter test whether
 * another range lies wholly below or above this one, with a flag deciding whether touching borders
 * count. intersects is the negation of both. from is not required to be below to.
 */
package com.peldato.util.math;

import java.io.Serializable;

/**
 * Basic range using a lower and upper bound<br/>
 * <br/>
 * Generic range for arbitrary number types.
 */
public class Range<T extends Number> implements Serializable {

  /**
   * Initiate with given boundaries (lower, upper)
   * 
   * @param from
   *          lower bound
   * @param to
   *          upper bound
   */
  public Range(final T from, final T to) {
    this.from = from;
    this.to = to;
  }

  /**
   * Lower bound
   */
  private T from;

  /**
   * Upper bound
   */
  private T to;

  public T getFrom() {
    return from;
  }

  public void setFrom(final T from) {
    this.from = from;
  }

  public T getTo() {
    return to;
  }

  public void setTo(final T to) {
    this.to = to;
  }

  public boolean between(final T aNumber) {
    // Any null bound or null argument gives false.
    if (aNumber == null || from == null || to == null) {
      return false;
    }
    else {
      // Both ends are exclusive: for the range 1 to 5, between(3) is true, while between(1) and
      // between(5) are false.
      return aNumber.doubleValue() > from.doubleValue() && aNumber.doubleValue() < to.doubleValue();
    }
  }

  /**
   * Returns true if the given range ends before this range starts (otherRange.top &lt; this.bottom).
   * 
   * @param aRange
   * @param includeUpperLimit
   *          if true, the given range also counts as ending before when its top equals this range's bottom
   * @return True if the given range ends before this range starts.
   */
  public boolean endsBefore(final Range<T> aRange, final boolean includeUpperLimit) {
    // Returns false for a null argument or if either of this range's bounds is null. Consequently
    // intersects then reports true.
    if (aRange == null || from == null || to == null || aRange.getTo() == null) {
      return false;
    }
    else {
      if (includeUpperLimit) {
        // With this range 5 to 10 and the other 1 to 5, the result is true here but false in the
        // strict branch below.
        return (aRange.getTo().doubleValue() <= from.doubleValue());
      }
      else {
        return (aRange.getTo().doubleValue() < from.doubleValue());
      }
    }
  }

  /**
   * Returns true if the given range starts after this range ends (otherRange.bottom &gt; this.top).
   * 
   * @param aRange
   * @param includelowerLimit
   *          if true, the given range also counts as starting after when its bottom equals this range's top
   * @return True if the given range starts after this range ends.
   */
  public boolean startsAfter(final Range<T> aRange, final boolean includelowerLimit) {
    if (aRange == null || from == null || to == null || aRange.getFrom() == null) {
      return false;
    }
    else {
      if (includelowerLimit) {
        // With this range 1 to 5 and the other 5 to 9, the result is true here but false in the
        // strict branch below.
        return (aRange.getFrom().doubleValue() >= to.doubleValue());
      }
      else {
        return (aRange.getFrom().doubleValue() > to.doubleValue());
      }
    }
  }

  /**
   * Check if the ranges are intersecting.<br/>
   * 
   * The ranges intersect unless the given range starts after or ends before this range.<br/>
   * 
   * The boolean parameters control whether ranges that only touch at a border count as separate.
   * 
   * @param range
   *          Range to test intersection
   * @param includeLowerLimit
   *          if true, a range ending exactly at this range's lower bound does not intersect
   * @param includeUpperLimit
   *          if true, a range starting exactly at this range's upper bound does not intersect
   * @return true if intersection.
   */
  public boolean intersects(Range<T> range, boolean includeLowerLimit, boolean includeUpperLimit) {
    // The upper flag feeds startsAfter and the lower flag feeds endsBefore. For 1 to 5 against 5
    // to 9, includeUpperLimit true means no intersection, while false means the touching ranges
    // intersect.
    return !startsAfter(range, includeUpperLimit) && !endsBefore(range, includeLowerLimit);
  }

}
