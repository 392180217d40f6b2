/*
 * Serializable record of six numeric fields and one String, defaulting to 0 and null. The full
 * constructor copies its seven arguments one to one onto the same-named fields, in declaration
 * order and without any check.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class SkslFartVerStruct implements Serializable
{
   private static final long serialVersionUID = 1174728103826475782L;

   public long   object_id = 0;

   public int    stk_vers  = 0;

   public int    fart      = 0;

   public long   sksl_stg  = 0;

   public long   fart_stg  = 0;

   public long   LP_ID     = 0;

   public String stk_host  = null;


   public SkslFartVerStruct()
   {
   }


   public SkslFartVerStruct(long _object_id,
						    int _stk_vers,
						    int _fart,
						    long _sksl_stg,
						    long _fart_stg,
						    long _LP_ID,
						    String _stk_host)
   {
      object_id	= _object_id;
      stk_vers	= _stk_vers;
      fart		= _fart;
      sksl_stg	= _sksl_stg;
      fart_stg	= _fart_stg;
      LP_ID		= _LP_ID;
      stk_host	= _stk_host;
   }

}
