/*
 * Integer error codes shared as constants of an interface, so callers compare a returned int
 * against these names instead of bare numbers.
 */
package com.peldato.mes.pm.domain.mig;

public interface ERRCODES {
   public static final int UNEXPECTED = 1;
   public static final int DB_EXCEPTION = 2; 
   public static final int INVALID_RESULT = 3;
   public static final int NOT_UPDATED = 4;
   public static final int UPDATE_NOT_UNIQUE = 5;
   public static final int BAS_SERVER_EXCEPTION = 8;
   
   public static final int NO_WDUP_POS = 6;
   public static final int NO_MASCH_STATE = 7;
   public static final int NO_MASCH_BELEGT = 8;   
   public static final int NO_ID_CREATED = 9;

   public static final int NO_LOHNART_FOUND = 10;
   
}
