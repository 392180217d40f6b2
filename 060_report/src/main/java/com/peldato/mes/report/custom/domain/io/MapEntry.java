/*
 * Holds one map key and value; the reader fills both fields, then puts them into the parent map.
 */
package com.peldato.mes.report.custom.domain.io;

public class MapEntry
{
  public Object key;
  public Object value;
}
