/*
 * Comparator that orders code entries by the dispogrpCode of their AdmDispoGrp values.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.mes.admin.domain.mig.AdmDispoGrp;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;

import java.util.Comparator;

public class SortedDispoGrp implements Comparator {

  public int compare(Object a, Object b) {
    AbstractCodeEntry item1=null, item2=null;
    // An entry whose value is not an AdmDispoGrp keeps an empty code, so it sorts before any
    // non-empty code.
    String val1="",val2="";

    // A non-AbstractCodeEntry argument in either position gives -1.
    if(a instanceof AbstractCodeEntry){
	item1=(AbstractCodeEntry)a;
	if(item1.getValue() instanceof AdmDispoGrp)
	      val1 = ((AdmDispoGrp)item1.getValue()).dispogrpCode;
    }else return -1;

    if(b instanceof AbstractCodeEntry) {
	item2=(AbstractCodeEntry)b;
	if(item2.getValue() instanceof AdmDispoGrp)
	      val2 = ((AdmDispoGrp)item2.getValue()).dispogrpCode;
    }else return -1;

    return val1.compareTo(val2);
  }
}
