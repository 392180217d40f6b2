/*
 * Groups elements of any type into time slices of one fixed size, either calendar-based (hour up
 * to year) or taken from a list of shifts. Elements enter through add, which reuses the slice
 * whose bounds contain the timestamp or creates one through createTimeSlice. getTimeSlices sorts
 * the slices and inserts empty ones for gaps between the first and the last slice. In SHIFT mode
 * every slice is built from a Shift found in _listOfShifts, so that list must be set before any
 * slice is created.
 */
package com.peldato.util.date;

import com.peldato.util.container.Shift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * This class splits objects with a timestamp over a predefined range into slices
 *
 */
public class TimeRange<E> implements Serializable
  {
  private static final long serialVersionUID = 2374608767611647503L;
  public enum SLICE_SIZE
    {
    HOUR,
    SHIFT,
    FOUR_HOUR,
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    YEAR
    };
  private SLICE_SIZE _sliceSize;
  private List<Shift> _listOfShifts;
  
  /**
   * Stays null until the first slice is added. After that it is never empty, since addSlice
   * creates it together with its first entry.
   */
  private List<TimeSlice<E>> timeSlices;
  public TimeRange()
    {
    // per default we slice per day
    this(SLICE_SIZE.DAY);
    }

  public TimeRange(SLICE_SIZE sliceSize)
    {
    _sliceSize = sliceSize;
    }
  /**
   * Creates one slice per shift of the given list
   * @param listOfShifts
   */
  public TimeRange(List<Shift> listOfShifts)
    {
    this(SLICE_SIZE.SHIFT);
    _listOfShifts = listOfShifts;
    fill4shift();
    }

  /**
   * Add a new fully pre-calculated TimeSlice instance
   * @param timeSlice
   */
  public TimeSlice<E> addSlice(TimeSlice<E> timeSlice)
    {
    // There is no duplicate check, so adding a slice whose bounds match an existing one leaves
    // both in the list.
    if (timeSlices == null)
      timeSlices = new ArrayList<TimeSlice<E>>();

    timeSlices.add(timeSlice);

    return timeSlice;
    }
  /**
   * Get or create a certain timeslice
   *
   * @param timeStamp
   * @return a timeSlice
   */
  public TimeSlice<E> getOrCreateSlice(Date timeStamp)
    {
    if (timeSlices == null)
      return addSlice(createTimeSlice(timeStamp));
    else
      {
      // Linear search in insertion order, where the first slice containing the timestamp wins.
      // Calendar slices end one millisecond before the next one starts and contains is inclusive,
      // so adjacent slices never both match.
      for (TimeSlice<E> timeSlice : timeSlices)
        {
        if (timeSlice.contains( timeStamp))
          {
          return timeSlice;
          }
        }
      }

    return addSlice(createTimeSlice(timeStamp));
    }

 /**
  * Fill the slices within this time range
  * @param start
  * @param end
  */
  public void fill(Date start, Date end)
    {
      // Shift mode creates nothing here, because its slices come from the shift list. Other sizes
      // step from start rather than from an aligned boundary, and each created slice aligns
      // itself. Example with DAY: a start on the 1st at 10:00 and an end on the 3rd at 09:00 visit
      // the 1st and the 2nd at 10:00, so day slices exist for the 1st and 2nd but not for the 3rd.
      if (  _sliceSize != SLICE_SIZE.SHIFT)
        {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);

        while (calendar.getTime().before(end))
          {
          getOrCreateSlice(calendar.getTime());

          switch (_sliceSize)
            {
            case HOUR:
              calendar.add(Calendar.HOUR, 1);
              break;
            case FOUR_HOUR:
              calendar.add(Calendar.HOUR, 4);
              break;
            case DAY:
              calendar.add(Calendar.DAY_OF_YEAR, 1);
              break;
            case WEEK:
              calendar.add(Calendar.WEEK_OF_YEAR, 1);
              break;
            case MONTH:
              calendar.add(Calendar.MONTH, 1);
              break;
            case QUARTER:
              calendar.add(Calendar.MONTH, 3);
              break;
            case YEAR:
              calendar.add(Calendar.YEAR, 1);
              break;
            }
          }
        }


    }

 /**
  * If our time slice contains a List of shifts - then pre-fill the time slices
  */
  private void fill4shift()
    {
      for (Shift shift : _listOfShifts)
        {
        addSlice( createTimeSlice( shift.getStartTime()));
        }

    }

  /**
   * Add a value to the timeslice -add if not exists
   *
   * @param timestamp
   */
  public void add(E e, Date timestamp)
    {
      // Creates the slice on demand. A null element still creates the slice but is not stored by
      // addElement.
      TimeSlice<E> timeSlice = getOrCreateSlice(timestamp);
      timeSlice.addElement(e);
    }

  public void setListOfShifts(List<Shift> listOfShifts)
    {
    _listOfShifts = listOfShifts;
    }

  /**
   * Fills in missing slices before returning them, e.g. one slice
   * for each day of a month even for days without values
   *
   * @return the list of time slices
   */
  public List<TimeSlice<E>> getTimeSlices()
    {
    prepareTimeSliceList();
    return timeSlices;
    }

  private TimeSlice<E> createTimeSlice(Date timestamp)
    {
    TimeSlice<E> timeSlice = null;

    if (_sliceSize.equals(SLICE_SIZE.SHIFT))
      {
      timeSlice = new TimeSlice<E>(_sliceSize, getShift(timestamp, true));
      }
    else
      timeSlice = new TimeSlice<E>(_sliceSize, timestamp);

    return timeSlice;
    }

  private Shift getShift(Date timestamp, boolean recursive)
    {
    Shift shift = null;

    for (Shift tempShift : _listOfShifts)
      {
      // Both shift bounds count as inside, matching TimeSlice.contains, and the first matching
      // shift in list order wins.
      if (timestamp.equals(tempShift.getStartTime()) || timestamp.equals(tempShift.getEndTime()))
        {
        shift = tempShift;
        break;
        }
      else if (timestamp.after(tempShift.getStartTime()) && timestamp.before(tempShift.getEndTime()))
        {
        shift = tempShift;
        break;
        }
      }

    if ((shift == null) && recursive)
      {
      // When no shift matches, the timestamp is retried once one second later and once one second
      // earlier, without further recursion. Only if both retries miss does this throw
      // IllegalArgumentException carrying the timestamp.
      shift = getShift(new Date(timestamp.getTime() + 1000), false);

      if (shift == null)
        {
        shift =  getShift(new Date(timestamp.getTime() - 1000), false);

        if (shift == null)
          {
          throw new IllegalArgumentException("" + timestamp);
          }
        }
      }

    return shift;
    }

  private void prepareTimeSliceList()
    {
    Date lastDate;

    try
      {
      // Sorting puts the earliest slice at index 0 and the latest at the end, which the gap search
      // relies on. A null list makes this throw NullPointerException, which is caught below, so
      // getTimeSlices returns null when nothing was added.
      Collections.sort(timeSlices);
      Calendar firstDate2 = Calendar.getInstance();
      firstDate2.setTime(timeSlices.get(0).getStartTime()); // first date

      if (_sliceSize.equals(SLICE_SIZE.SHIFT))
        {
        // get all available shifts and find out if there is something missing
        for (Shift shift : _listOfShifts)
          {
          // Any shift without a slice starting at exactly its start time gets an empty slice.
          boolean found = false;

          for (TimeSlice<E> timeSlice : timeSlices)
            {
            if (timeSlice.getStartTime().compareTo(shift.getStartTime()) == 0)
              {
              found = true;
              break;
              }
            }

          if (!found)
            {
            timeSlices.add(createTimeSlice(shift.getStartTime()));
            }
          }
        }
      else
        {
        lastDate = timeSlices.get(timeSlices.size() - 1).getStartTime(); // last date

        // Candidate start times run from the first slice start in steps of the slice size and stop
        // before the last start, which is appended afterwards. Because the first start is already
        // aligned, each step lands on a slice start. Example with DAY: slices for the 1st and the
        // 4th give candidates from the 1st to the 4th, and empty slices are created for the 2nd
        // and 3rd.
        List<Date> requiredDates = new LinkedList<Date>();
        if (_sliceSize.equals(SLICE_SIZE.HOUR))
          {
          while (firstDate2.getTime().before(lastDate))
            {
            requiredDates.add(firstDate2.getTime());
            firstDate2.add(Calendar.HOUR, 1);
            }
          }
        else if (_sliceSize.equals(SLICE_SIZE.FOUR_HOUR))
          {
          while (firstDate2.getTime().before(lastDate))
            {
            requiredDates.add(firstDate2.getTime());
            firstDate2.add(Calendar.HOUR, 4);
            }
          }
        else if (_sliceSize.equals(SLICE_SIZE.DAY))
          {
          while (firstDate2.getTime().before(lastDate))
            {
            requiredDates.add(firstDate2.getTime());
            firstDate2.add(Calendar.DAY_OF_MONTH, 1);
            }
          }
        else if (_sliceSize.equals(SLICE_SIZE.WEEK))
          {
          while (firstDate2.getTime().before(lastDate))
            {
            requiredDates.add(firstDate2.getTime());
            firstDate2.add(Calendar.WEEK_OF_YEAR, 1);
            }
          }
        else if (_sliceSize.equals(SLICE_SIZE.MONTH))
          {
          while (firstDate2.getTime().before(lastDate))
            {
            requiredDates.add(firstDate2.getTime());
            firstDate2.add(Calendar.MONTH, 1);
            }
          }
        else if (_sliceSize.equals(SLICE_SIZE.QUARTER))
          {
          while (firstDate2.getTime().before(lastDate))
            {
            requiredDates.add(firstDate2.getTime());
            firstDate2.add(Calendar.MONTH, 3);
            }
          }
        else if (_sliceSize.equals(SLICE_SIZE.YEAR))
          {
          while (firstDate2.getTime().before(lastDate))
            {
            requiredDates.add(firstDate2.getTime());
            firstDate2.add(Calendar.YEAR, 1);
            }
          }

        requiredDates.add(lastDate);

        for (Date date : requiredDates)
          {
          boolean found = false;

          for (TimeSlice<E> timeSlice : timeSlices)
            {
            if (timeSlice.getStartTime().compareTo(date) == 0)
              {
              found = true;
              break;
              }
            }

          if (!found)
            {
            timeSlices.add(createTimeSlice(date));
            }
          }
        }

      // Re-sorting moves the appended slices to their chronological positions.
      Collections.sort(timeSlices);
      }
    catch (NullPointerException npEx)
      {
      System.out.println("NPE");
      }
    }
  }
