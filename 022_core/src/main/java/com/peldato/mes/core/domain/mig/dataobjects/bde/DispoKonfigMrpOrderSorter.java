package com.peldato.mes.core.domain.mig.dataobjects.bde;

import java.util.Comparator;

/**
 * Sorts DispoKonfig records by ordernum in descending order, so the highest ordernum comes first.
 * Equal ordernum values compare as 0.
 */
public class DispoKonfigMrpOrderSorter implements Comparator{
  public int compare(Object arg0, Object arg1) {
    // A raw Comparator is used, so passing anything other than DispoKonfig throws
    // ClassCastException.
    DispoKonfig dk1 = (DispoKonfig)arg0;
    DispoKonfig dk2 = (DispoKonfig)arg1;
    
    if (dk1.getOrdernum() > dk2.getOrdernum()){
      return -1;
    }
    if (dk1.getOrdernum() < dk2.getOrdernum()) {
      return 1;
    }
    return 0;
  }
}
