/*
 * Integer codes naming a record action: nothing, insert, delete or update.
 */
package com.peldato.mes.core.admin.domain.mig;

public interface ActionFlags {
  
  int ACTION_FLAG_NOTHING = 0;
  int ACTION_FLAG_INSERT = 1;
  int ACTION_FLAG_DELETE = 2;
  int ACTION_FLAG_UPDATE = 3;
}
