/*
 * Holds the elements that fall into one time interval, together with its inclusive start and end.
 * Calendar-based slices derive both bounds from any timestamp inside them through calculateBounds,
 * while shift slices copy them from a Shift. Slices are ordered by start time, and equality uses
 * slice size and bounds but ignores the elements.
 */
package com.peldato.util.date;

import com.peldato.util.container.Shift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TimeSlice<E> implements  Comparable<TimeSlice<E>>,Serializable
  {
  private static final long serialVersionUID = -7086748033373154743L;
  private TimeRange.SLICE_SIZE _sliceSize;
  private Date startTime;
  private Date endTime;

  /**
   * getElements returns this list as is, so callers adding to that list change this slice.
   */
  private List<E> elements = new ArrayList<E>();
  private Shift _shift; // the corresponding Shift object (if we have one)

  public TimeSlice()
    {
    }

  /**
   * calculateBounds handles only the calendar sizes. For SHIFT both bounds stay null, and contains
   * then matches nothing.
   */
  public TimeSlice(TimeRange.SLICE_SIZE sliceSize, Date timestamp)
    {
    this();
    _sliceSize = sliceSize;
    calculateBounds(timestamp);
    }

  public TimeSlice(TimeRange.SLICE_SIZE sliceSize, Shift shift)
    {
    this();
    _sliceSize = sliceSize;
    _shift = shift;
    startTime = shift.getStartTime();
    endTime = shift.getEndTime();
    }

  /**
   * Add the new element to the list and return it
   * this allows chained operations, e.g. list.add( x).setValue( 1, 3.45d)
   * @param e the new element to be added
   * @return the new element
   */
  public E addElement(E e)
    {
    // Null elements are dropped but still returned, so chained calls on the result must handle
    // null.
    if (e != null)
      elements.add(e);

    return e;
    }

  public List<E> getElements()
    {
    return elements;
    }

  public Date getStartTime()
    {
    return startTime;
    }

  public Date getEndTime()
    {
    return endTime;
    }

  public Shift getShift()
    {
    return _shift;
    }
  /**
   * Computes start and end time of the slice that contains the timestamp
   * @param timestamp
   */
  private void calculateBounds(Date timestamp)
    {
      // regardless of what hour, day or month the start time should be init with
      Calendar cal = Calendar.getInstance();
      cal.setTime(timestamp);

      if (_sliceSize.equals(TimeRange.SLICE_SIZE.HOUR))
        {
          cal.set(Calendar.MINUTE,0);
          cal.set(Calendar.SECOND,0);
          cal.set(Calendar.MILLISECOND,0);
          // Every end bound lies one millisecond before the next slice's start, so slices of one
          // size never overlap. Example for HOUR: 14:37 gives 14:00:00.000 to 14:59:59.999.
          startTime  = cal.getTime();
          cal.add(Calendar.HOUR_OF_DAY,1);
          cal.add(Calendar.MILLISECOND, -1);
          endTime  = cal.getTime();
        }
      else if (_sliceSize.equals(TimeRange.SLICE_SIZE.FOUR_HOUR))
        {
          // Steps back hour by hour to the last hour divisible by four, so four-hour slices begin
          // at 0, 4, 8, 12, 16 or 20 o'clock. Example: 13:25 gives 12:00:00.000 to 15:59:59.999.
          while (cal.get(Calendar.HOUR_OF_DAY) % 4 != 0)
            {
            cal.add(Calendar.HOUR_OF_DAY,-1);
            }

          cal.set(Calendar.MINUTE,0);
          cal.set(Calendar.SECOND,0);
          cal.set(Calendar.MILLISECOND,0);
          startTime  = cal.getTime();
          cal.add(Calendar.HOUR_OF_DAY,4);
          cal.add(Calendar.MILLISECOND, -1);
          endTime  = cal.getTime();
        }
      else if (_sliceSize.equals(TimeRange.SLICE_SIZE.DAY))
        {
          cal.set(Calendar.HOUR_OF_DAY,0);
          cal.set(Calendar.MINUTE,0);
          cal.set(Calendar.SECOND,0);
          cal.set(Calendar.MILLISECOND,0);
          startTime  = cal.getTime();
          cal.add(Calendar.DAY_OF_MONTH,1);
          cal.add(Calendar.MILLISECOND, -1);
          endTime  = cal.getTime();
        }
      else if (_sliceSize.equals(TimeRange.SLICE_SIZE.WEEK))
        {
          // The week starts on the first weekday of the default locale's calendar, which can be
          // Sunday or Monday.
          cal.set(Calendar.DAY_OF_WEEK,cal.getFirstDayOfWeek());
          cal.set(Calendar.HOUR_OF_DAY,0);
          cal.set(Calendar.MINUTE,0);
          cal.set(Calendar.SECOND,0);
          cal.set(Calendar.MILLISECOND,0);
          startTime  = cal.getTime();
          cal.add(Calendar.WEEK_OF_YEAR,1);
          cal.add(Calendar.MILLISECOND, -1);
          endTime  = cal.getTime();
        }
      else if (_sliceSize.equals(TimeRange.SLICE_SIZE.MONTH))
        {
          cal.set(Calendar.DAY_OF_MONTH,1);
          cal.set(Calendar.HOUR_OF_DAY,0);
          cal.set(Calendar.MINUTE,0);
          cal.set(Calendar.SECOND,0);
          cal.set(Calendar.MILLISECOND,0);
          startTime  = cal.getTime();
          cal.add(Calendar.MONTH,1);
          cal.add(Calendar.MILLISECOND, -1);
          endTime  = cal.getTime();
        }
      else if (_sliceSize.equals(TimeRange.SLICE_SIZE.QUARTER))
        {
          // Quarter and year bounds come from Datum instead of the calendar arithmetic used above.
          startTime = Datum.startOfQuarter(timestamp);
          endTime = Datum.endOfQuarter(timestamp);
        }
      else if (_sliceSize.equals(TimeRange.SLICE_SIZE.YEAR))
        {
          startTime = Datum.startOfYear(timestamp);
          endTime = Datum.endOfYear(timestamp);
        }
    }

  public boolean contains(Date timeStamp)
    {
    boolean valid = false;

    // Both bounds count as inside. With null bounds the equality tests fail and the null check
    // yields false.
    if (timeStamp.equals(startTime) ||
        timeStamp.equals(endTime))
      {
      valid = true;
      }
    else
      {
      if ((startTime != null) && (endTime != null))
        {
        if (timeStamp.after(startTime) && timeStamp.before(endTime))
          {
          valid = true;
          }
        }
      else
        {
          valid = false;
        }
      }

     return valid;
    }
  /**
   * for sorting an array of time slices
   *
   * @param otherTimeSlice
   * @return an int
   */
  @Override
  public int compareTo(TimeSlice<E> otherTimeSlice)
    {
    // A slice without a start time sorts before a slice that has one.
    if (getStartTime() == null)
      {
      return otherTimeSlice.getStartTime() == null ? 0 : -1;
      }
    else if (otherTimeSlice.getStartTime() == null)
      {
      return 1;
      }
    else
      {
      return getStartTime().compareTo(otherTimeSlice.getStartTime());
      }
    }

  @Override
  public boolean equals(Object obj)
    {
    boolean isequal = false;

    if (obj instanceof TimeSlice)
      {
      TimeSlice<?> testee = (TimeSlice<?>) obj;

      if (Objects.equals(testee._sliceSize, _sliceSize) &&
          Objects.equals(testee.startTime, startTime) &&
          Objects.equals(testee.endTime, endTime))
        {
          isequal = true;
        }
      }

    return isequal;
    }

  @Override
  public int hashCode()
    {
    int hashcode = 7;

    // Combines the same fields that equals compares, skipping null bounds, so equal slices hash
    // alike.
    hashcode = 31 * hashcode + _sliceSize.hashCode();
    if (startTime != null)
      hashcode = 31 * hashcode + startTime.hashCode();
    if (endTime != null)
      hashcode = 31 * hashcode + endTime.hashCode();

    return hashcode;
    }

  @Override
  public String toString()
    {
    // Shows the slice size, the element count and the two bounds, but not the elements themselves.
    return ""+ _sliceSize +" "  +  elements.size() + " [" + startTime + ".." + endTime + "]";
    }
  }
