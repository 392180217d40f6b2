/*
 * Validates that a list of Durations covers one contiguous range, from DURATION_MIN_VALUE to
 * DURATION_MAX_VALUE with no gaps between neighbours. It returns the Durations that failed, each
 * with its error code and localized message set. Every helper sorts the caller's list in place, so
 * the list's order changes as a side effect.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view.util;

import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DurationChecker {

  /**
   * Only the static check method is used; no instances are created.
   */
  private DurationChecker() {}

  /**
   * 
   * Prüft ob eine Liste von Durations Lückenlos ist.
   * z.b. 2-8 9-15 16-30 ist lückenlos
   * 
   * Eine Liste muss:
   * 
   * aus lückenlosen Folgen bestehen
   * einen Startwert 2 haben
   * beim Maximalwert enden
   */
  public static List<Duration> check(List<Duration> durationList) {

    // Flagged entries are added in this order: wrong end, wrong start, then gap errors. An empty
    // list makes getLastDuration call get(-1) and throw, so callers must pass at least one entry.
    List<Duration> res = new ArrayList<Duration>();
    // prüfe ob Liste beim Max-Wert endet
    Duration last = getLastDuration(durationList);
    // Double equality is exact, so the last range must end at exactly 999999999.0.
    if (!last.getTo().equals(Duration.DURATION_MAX_VALUE)) {
      last.setErrorString(Duration.ERROR_CODE_MAX_VALUE_INVALID, ResourcePool.getInstance().getString(84165));
      res.add(last);
    }

    // Prüfe ob Liste beim Min-Wert beginnt
    Duration first = getFirstDuration(durationList);
    if (!first.getFrom().equals(Duration.DURATION_MIN_VALUE)) {
      first.setErrorString(Duration.ERROR_CODE_MIN_VALUE_INVALID, ResourcePool.getInstance().getString(84164));
      res.add(first);
    }

    // The gap check sorts by end value again, undoing the start-value order left by
    // getFirstDuration.
    res.addAll(checkForValidDurations(durationList));

    return res;
  }

  // Jede Duration muss direkt nach dem Ende der vorherigen beginnen
  private static List<Duration> checkForValidDurations(List<Duration> aDurationList) {
    
    List<Duration> res = new ArrayList<Duration>();
    // Sorting by end value places ranges in sequence when they do not overlap.
    Collections.sort(aDurationList, new Comparator<Duration>() {
      @Override
      public int compare(Duration o1, Duration o2) {
        return o1.getTo().compareTo(o2.getTo());
      }
    });
    
    
    for (int i = 0; i < aDurationList.size(); i++) {
      Duration duration = aDurationList.get(i);
      if(i + 1 < aDurationList.size()){
        
        Duration nextDuration = aDurationList.get(i +1);
        // For 2-8, 9-15, 16-30 this gives 9 after 2-8 and 16 after 9-15; both match the next
        // start, so nothing is flagged.
        Double nextPosibleFrom = duration.getTo()+ 1;
        // A mismatch flags the later range, and the message carries the start it should have had;
        // the same Duration can then appear twice in the result.
        if(!nextPosibleFrom.equals(nextDuration.getFrom())){
          nextDuration.setErrorString(Duration.ERROR_CODE_DURATION_INVALID, ResourcePool.getInstance().getMessage(84166,new Object[] {nextPosibleFrom}));
          res.add(nextDuration);
        }
      }
    }
    return res;
  }

  private static Duration getFirstDuration(List<Duration> aDurationList) {
    // Collections.sort is stable, so ranges with equal starts keep their current relative order.
    Collections.sort(aDurationList, new Comparator<Duration>() {
      @Override
      public int compare(Duration o1, Duration o2) {
        return o1.getFrom().compareTo(o2.getFrom());
      }
    });
    return aDurationList.get(0);
  }

  private static Duration getLastDuration(List<Duration> aDurationList) {
    Collections.sort(aDurationList, new Comparator<Duration>() {
      @Override
      public int compare(Duration o1, Duration o2) {
        return o1.getTo().compareTo(o2.getTo());
      }
    });
    return aDurationList.get(aDurationList.size() - 1);
  }

}
