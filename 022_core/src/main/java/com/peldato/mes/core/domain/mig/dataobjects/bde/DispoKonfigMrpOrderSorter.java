/*
 * Sorts DispoKonfig objects by ordernum in descending order; for ordernum 7 and 3, compare returns
 * -1, so 7 comes first. Equal ordernums return 0, and objects that are not DispoKonfig throw
 * ClassCastException.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import java.util.Comparator;

public class DispoKonfigMrpOrderSorter implements Comparator{
  public int compare(Object o1, Object o2) {
    DispoKonfig dk1 = (DispoKonfig)o1;
    DispoKonfig dk2 = (DispoKonfig)o2;
    
    // The method compares with > and < instead of subtracting, so large ordernum values cannot
    // overflow the result.
    if (dk1.getOrdernum() > dk2.getOrdernum()){
      return -1;
    }
    if (dk1.getOrdernum() < dk2.getOrdernum()) {
      return 1;
    }
    return 0;
  }
}
