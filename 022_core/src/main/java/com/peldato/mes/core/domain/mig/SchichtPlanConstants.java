/*
 * Shared int codes for an update state: -1 before any change, then 1, 2 and 3 for inserted,
 * updated and deleted.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public interface SchichtPlanConstants extends Serializable
{
   public static final int UPDATE_INIT     = -1;
   public static final int UPDATE_INSERTED = 1;
   public static final int UPDATE_UPDATED  = 2;
   public static final int UPDATE_DELETED  = 3;
}
