/*
 * Serializable pair of public ints, a row limit and a count of rows read, both 0 unless set
 * directly or through the two-argument constructor.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class RowLimitStruct implements Serializable
{
   private static final long serialVersionUID = 1684131124068183242L;

   public int rowLimit = 0;

   public int rowsRead = 0;


   public RowLimitStruct()
   {
   }


   public RowLimitStruct(int _rowLimit, int _rowsRead)
   {
      rowLimit = _rowLimit;
      rowsRead = _rowsRead;
   }

}
