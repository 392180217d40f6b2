/*
 * Contract for filters that carry a time event name, with a setter that returns the concrete type
 * so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

public interface QmDataBaseFilter<T extends QmDataBaseFilter> {
  
  T setTimeEventName(String timeEventName);
  String getTimeEventName();
  
}
