/*
 * Pairs a FieldObject class with a list of FieldInfo descriptors. The list starts empty, and
 * getFieldInfos returns it live, so callers fill it directly.
 */
package com.peldato.util.container;

import java.util.ArrayList;
import java.util.List;

public class FieldObjectAccessor {
  Class<? extends FieldObject> objectClass;

  List<FieldInfo> objectFields;

  public FieldObjectAccessor(Class<? extends FieldObject> objectClass) {
    this.objectClass = objectClass;
    objectFields = new ArrayList<FieldInfo>();
  }
  
  public List<FieldInfo> getFieldInfos() {
    return objectFields;
  }
  
  public Object getValue(FieldObject object, FieldInfo info) {
    return null;
  }

  public void setValue(FieldObject object, FieldInfo info, Object value) {
    
  }
}
