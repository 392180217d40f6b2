package com.peldato.mes.api.business.mig;

/**
 *  return codes for the following functions:
 *
 *    getMaterialSetupData
 * 
 *
 */
public interface RC_getMaterialSetupData  {
   // General errors ( < 0 )
   public static final int GENERAL_ERROR		= -99;  // Serious error in EasyApi
   /**
    * The negative codes mean the setup data could not be read at all. Callers must check for these
    * before using the returned data.
    */
   public static final int SETUPDATA_INVALID	= -2;	  // MaterialList not configured in PCT or dynamic ML incorrect
   public static final int STATION_UNKNOWN	    = -1;	  // Station not configuredin PCT or is merged to another workstation



   /**
    * The non-negative codes all still return data. EMPTY_EXPIRED (3) is the numeric sum of EMPTY
    * (1) and EXPIRED (2), so a caller can test the two conditions as bits.
    */
   public static final int OK         			= 0;	  // return data are valid
   public static final int EMPTY       		    = 1;	  // nothing set up
   public static final int EXPIRED 			    = 2;	  // Setup data are no longer valid
   public static final int EMPTY_EXPIRED		= 3;	  // Setup data empty and no longer valid
}
