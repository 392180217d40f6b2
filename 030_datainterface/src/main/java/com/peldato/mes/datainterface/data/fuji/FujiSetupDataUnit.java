package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.smt.domain.Setup;

/**
 * Setup data (placements and events) read from a Fuji message, uploaded as one {@link Setup}.
 */
public class FujiSetupDataUnit extends FujiUploadUnit
{
   private Setup setup;

   public Setup getSetup()
   {
      return setup;
   }

   public void setSetup(Setup setup)
   {
      this.setup = setup;
   }
}
