/*
 * Maps method names to ValueConditions and calls one listener when a reported result matches the
 * condition registered for that method.
 */
package com.peldato.mes.client;

import java.util.Hashtable;

/**
 * observes setted method calls and its conditions and looks, if their 
 * conditins are fullfilled, if yes, a registered listener 
 * is called
 * 
 *
 */
public class MethodCallObserver {

  private Hashtable<String, ValueCondition> methods = new Hashtable<String, ValueCondition>();
  private MethodCallListener listener;
  
  public void register(String method, String valueConditonString)  {
    // The condition string is parsed now, and registering the same method again replaces its
    // earlier condition.
    ValueCondition valueCondition = new ValueCondition(valueConditonString);
    methods.put(method, valueCondition);
  }
  
  public void setListener(MethodCallListener listener) {
    this.listener = listener;
  }
  
  public void called(String method, Object result) {
    // Without a listener every call is ignored, even for registered methods.
    if ( listener == null ) {
      return;
    }
    
    if ( methods.containsKey(method) ) {
      ValueCondition valueCondition = methods.get(method);
      if ( valueCondition.contains(result) ) {
        listener.methodCalled(method, result);
      }
    }
  }
}
