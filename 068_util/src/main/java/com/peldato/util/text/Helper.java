/*
 * Joins array elements into one readable list, putting ", " between all but the last pair and the
 * caller's separator before the last element; a null or empty array gives "". The three overloads
 * run the same loop, and the Object version first drops null elements and those whose toString is
 * empty.
 */
package com.peldato.util.text;

import java.util.ArrayList;
import java.util.List;

public class Helper {

  public static String toString(int[] intArray, String lastSeparator) {
    
    if (intArray==null || intArray.length==0) {
      return "";
    }
    StringBuffer buffer = new StringBuffer(Long.toString(intArray[0]));
    for (int i = 1; i < intArray.length; i++) {
      // The last gap gets lastSeparator: {1,2,3} with " and " gives "1, 2 and 3", and a single
      // element comes back alone.
      buffer.append(i < intArray.length-1 ? ", " : lastSeparator).append(intArray[i]);
    }
    return buffer.toString();
  }

  public static String toString(long[] longArray, String lastSeparator) {
    
    if (longArray==null || longArray.length==0) {
      return "";
    }
    StringBuffer buffer = new StringBuffer(Long.toString(longArray[0]));
    for (int i = 1; i < longArray.length; i++) {
      buffer.append(i < longArray.length-1 ? ", " : lastSeparator).append(longArray[i]);
    }
    return buffer.toString();
  }

  public static String toString(Object[] objArray, String lastSeparator) {
    
    if (objArray==null || objArray.length==0) {
      return "";
    }
    List stringList = new ArrayList(objArray.length);
    for (int i = 0; i < objArray.length; i++) {
      if (objArray[i]!=null) {
        String string = objArray[i].toString();
        if (string.length()>0) {
          stringList.add(string);
        }
      }
    }
    // Every element may be dropped, as with {null, ""}, so this list can still be empty here.
    if (stringList.isEmpty()) {
      return "";
    }
    StringBuffer buffer = new StringBuffer((String)stringList.get(0));
    for (int i = 1; i < stringList.size(); i++) {
      buffer.append(i < stringList.size()-1 ? ", " : lastSeparator).append(stringList.get(i));
    }
    return buffer.toString();
  }
    
  
}
