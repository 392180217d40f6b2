/*
 * Carries one record's worth of values as public mutable fields, with no logic, validation or
 * accessors, and implements Serializable so the whole record can be serialized as one object. An
 * instance is filled in one of two ways. Either the no-arg constructor leaves the defaults (0,
 * 0.0, false, null or a blank char) and fields are assigned one by one, or the positional
 * constructor copies its 60 arguments into the 60 same-named fields in declaration order.
 * manufactorId and supplierId are set only by direct field assignment, since neither constructor
 * touches them.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class VAuftData implements Serializable {

  /**
   * Leaves every field at its declared default, so a caller must assign each value it needs.
   * Fields it skips read as 0, 0.0, false, null or ' ' rather than signalling that they are
   * absent.
   */
  public VAuftData() {}
    public long CHARGE_NR=0;
    public String CHARGE_EXT=null;
    public String CHARGE_BEZ=null;
    public String FART=null;
    public String AUFTRAGSART=null;
    public long OBJECT_ID=0;
    public String ARTIKEL=null;
    public String LP=null;
    public long LP_ID=0;
    public long WDUP_ID=0;
    public double ME=0.0;
    public String ART_PRODUKT_AUSGABE=null;
    public int ART_STK_VERS=0;
    public int ART_FART=0;
    public long WA_NR=0;
    public int WA_TYP=0;
    public int B_ART=0;                  
    public double NUTZEN=0.0;
    public boolean NUTZEN_FLG=false;
    public double ME_TE=0.0;
    /**
     * START_DATE, END_DATE, MAGDRUCK_DATE and the other date-named fields are plain long values
     * with a default of 0, so a stored 0 cannot be told apart from a value that was never set.
     */
    public long START_DATE=0;
    public long END_DATE=0;
    public long MAGDRUCK_DATE=0;
    public long SKSL_ART_STG=0;
    public long FART_ART_STG=0;
    public long SKSL_ART_FRT=0;
    public int HOST_ART_VER=0;
    public long CHARGE_CREATED=0;
    public String BEGL_NR=null;
    public boolean REPRO=false;
    public String LAGER=null;
    public String SNR_VON=null;
    public String SNR_BIS=null;
    /**
     * The default is a space, not the char 0, so code that tests for an unset BEA_STATUS has to
     * compare against ' '. apTyp below uses the same default.
     */
    public char BEA_STATUS=' ';
    public long CUST_ID=0;
    public long PARENT_CHARGE_ID=0;
    public long UPDATE_DATE=0;
    public long LTAG=0;                   
    public long STAG=0;
    /**
     * meStarted, meFinished and meAus are kept independently of ME, and nothing in this class
     * checks that they add up or stay within ME.
     */
    public double meStarted=0.0;
    public double meFinished=0.0;
    public double meAus=0.0;
    public int meh=0;
    public long bedarfId=0;
    public boolean mrpMatRuest=false;
    public long lastMrpRun=0;
    public long werkId=0;
    public long companyId=0;
    public long clientId=0;
    public int retrograd=0;
    /**
     * index1 to index5 are five separate fields rather than an array, so code that handles them
     * must name each one; all of them start as null.
     */
    public String index1=null;
    public String index2=null;
    public String index3=null;
    public String index4=null;
    public String index5=null;
    public long earliestSTag=0;
    public long earliestLTag=0;
    public boolean earliestltagCheckFailed=false;
    public String erpChangeNo=null;
    public char apTyp=' ';
    /**
     * Boxed Long, unlike the primitive long ids above, so null can mark an unknown value. With the
     * 60-argument constructor both manufactorId and supplierId stay null until they are assigned.
     */
    public Long manufactorId;
    public Long supplierId;
  
  /**
   * Arguments are matched purely by position, and many neighbours share a type: for example,
   * _START_DATE, _END_DATE and _MAGDRUCK_DATE are all long. Swapping two of them still compiles
   * and silently stores the values in the wrong fields.
   */
  public VAuftData( long _CHARGE_NR
                   ,String _CHARGE_EXT
                   ,String _CHARGE_BEZ
                   ,String _FART
                   ,String _AUFTRAGSART
                   ,long _OBJECT_ID
                   ,String _ARTIKEL
                   ,String _LP
                   ,long _LP_ID
                   ,long _WDUP_ID
                   ,double _ME
                   ,String _ART_PRODUKT_AUSGABE
                   ,int _ART_STK_VERS
                   ,int _ART_FART
                   ,long _WA_NR
                   ,int _WA_TYP
                   ,int _B_ART
                   ,double _NUTZEN
                   ,boolean _NUTZEN_FLG
                   ,double _ME_TE
                   ,long _START_DATE
                   ,long _END_DATE
                   ,long _MAGDRUCK_DATE
                   ,long _SKSL_ART_STG
                   ,long _FART_ART_STG
                   ,long _SKSL_ART_FRT
                   ,int _HOST_ART_VER
                   ,long _CHARGE_CREATED
                   ,String _BEGL_NR
                   ,boolean _REPRO
                   ,String _LAGER
                   ,String _SNR_VON
                   ,String _SNR_BIS
                   ,char _BEA_STATUS
                   ,long _CUST_ID
                   ,long _PARENT_CHARGE_ID
                   ,long _UPDATE_DATE
                   ,long _LTAG
                   ,long _STAG
                   ,double _meStarted
                   ,double _meFinished
                   ,double _meAus
                   ,int _meh
                   ,long _bedarfId
                   ,boolean _mrpMatRuest
                   ,long _lastMrpRun
                   ,long _werkId
                   ,long _companyId
                   ,long _clientId
                   ,int _retrograd         
                   ,String _index1
                   ,String _index2
                   ,String _index3
                   ,String _index4
                   ,String _index5
                   ,long _earliestSTag
                   ,long _earliestLTag
                   ,boolean _earliestltagCheckFailed   
                   ,String _erpChangeNo
                   ,char _apTyp                   
                   )
  {                   
                   // Each assignment copies the parameter straight into its field. String
                   // arguments are stored as the same references, and null is accepted for any of
                   // them.
                   CHARGE_NR=_CHARGE_NR;
                   CHARGE_EXT=_CHARGE_EXT;
                   CHARGE_BEZ=_CHARGE_BEZ;
                   FART=_FART;
                   AUFTRAGSART=_AUFTRAGSART;
                   OBJECT_ID=_OBJECT_ID;
                   ARTIKEL=_ARTIKEL;
                   LP=_LP;
                   LP_ID=_LP_ID;
                   WDUP_ID=_WDUP_ID;
                   ME=_ME;
                   ART_PRODUKT_AUSGABE=_ART_PRODUKT_AUSGABE;
                   ART_STK_VERS=_ART_STK_VERS;
                   ART_FART=_ART_FART;
                   WA_NR=_WA_NR;
                   WA_TYP=_WA_TYP;
                   B_ART=_B_ART;                  
                   NUTZEN=_NUTZEN;
                   NUTZEN_FLG=_NUTZEN_FLG;
                   ME_TE=_ME_TE;
                   START_DATE=_START_DATE;
                   END_DATE=_END_DATE;
                   MAGDRUCK_DATE=_MAGDRUCK_DATE;
                   SKSL_ART_STG=_SKSL_ART_STG;
                   FART_ART_STG=_FART_ART_STG;
                   SKSL_ART_FRT=_SKSL_ART_FRT;
                   HOST_ART_VER=_HOST_ART_VER;
                   CHARGE_CREATED=_CHARGE_CREATED;
                   BEGL_NR=_BEGL_NR;
                   REPRO=_REPRO;
                   LAGER=_LAGER;
                   SNR_VON=_SNR_VON;
                   SNR_BIS=_SNR_BIS;
                   BEA_STATUS=_BEA_STATUS;
                   CUST_ID=_CUST_ID;
                   PARENT_CHARGE_ID=_PARENT_CHARGE_ID;
                   UPDATE_DATE=_UPDATE_DATE;
                   LTAG=_LTAG;                   
                   STAG=_STAG;
                   meStarted=_meStarted;
                   meFinished=_meFinished;
                   meAus=_meAus;
                   meh=_meh;   
                   bedarfId=_bedarfId;
                   mrpMatRuest=_mrpMatRuest;
                   lastMrpRun=_lastMrpRun;
                   werkId=_werkId;
                   companyId=_companyId;
                   clientId=_clientId;
                   retrograd=_retrograd;            
                   index1=_index1;
                   index2=_index2;
                   index3=_index3;
                   index4=_index4;
                   index5=_index5;
                   earliestSTag=_earliestSTag;
                   earliestLTag=_earliestLTag;       
                   earliestltagCheckFailed=_earliestltagCheckFailed;
                   erpChangeNo=_erpChangeNo;
                   apTyp=_apTyp;
  
  }
}
