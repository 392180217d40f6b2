/*
 * Describes one field: its type, maximum length, nullability and resource id.
 */
package com.peldato.util.container;

public interface FieldInfo {
  public String toString();
  
  public Class getType();
  
  public int getMaxLength();
  
  public boolean isNullable();
  
  public int getResourceId();
}
