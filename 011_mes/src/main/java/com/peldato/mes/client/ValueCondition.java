/*
 * Parses a semicolon-separated condition string into a list of conditions and matches an Integer
 * against them, succeeding as soon as one is fulfilled.
 */
package com.peldato.mes.client;

import java.util.ArrayList;

/**
 * splits the value condition to int or range conditions
 *
 */
public class ValueCondition {

  ArrayList<SimpleCondition> conditions = new ArrayList<SimpleCondition>();
  
  public ValueCondition(String valueConditonString) {
    String[] x = valueConditonString.split("\\;") ;
    
    for (int i=0 ; i < x.length ; i++) {
      // A part containing ".." becomes a RangeCondition, so "3;5..9" yields a SimpleCondition for
      // "3" and a RangeCondition for "5..9".
      if( x[i].contains("..")) {
        conditions.add(new RangeCondition(x[i]));
      }
      else {
        conditions.add(new SimpleCondition(x[i]));
      }
    }
  }
  
  public boolean containsInt(int result) {
    for (int i=0 ; i < conditions.size() ; i++) {
      if ( conditions.get(i).fulfilled(result) ){  
        return true;
      }
    }
    return false;
  }
  
  public boolean contains(Object result) {
    // Results that are not Integer, including null, never match.
    if (result instanceof Integer)  {
       return containsInt((Integer)result);
    }
    return false;
  }
  
}
