package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.SkslFartVerStruct;
import com.peldato.mes.core.domain.mig.WdupPrimStruct;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain serializable data holder for a VAUFT work order; the fields are public and are not
 * validated anywhere in this class.
 */
public final class VAuftStruct implements Serializable {
	private static final long serialVersionUID = 4802025100822460946L;

	public long CHARGE_NR = 0;
	public String CHARGE_EXT = null;
	public String CHARGE_BEZ = null;
	public long WA_NR = 0;
	public String WA_EXT = null;
	/**
	 * Defaults to 'F' until it is set.
	 */
	public char FART = 'F';
	public String AUFTRAGSART = null;
	public long OBJECT_ID = 0;
	public String ARTIKEL = null;
	public String LP = null;
	public long LP_ID = 0;
	public double ME = 0;
	public double ME_GUT = 0;
	public double ME_AUS = 0;
	public double ME_OFFEN = 0;
	public int MEH = 0;
	public int ART_STK_VERS = 0;
	public int ART_FART = 0; // TODO: muss raus
	public String WA_TYP = null;
	public String B_ART = null;
	public double NUTZEN = 0;
	public char NUTZEN_FLG = 'N';
	public double ME_TE = 0;
	/**
	 * Dates are kept as long values; 0 means not set.
	 */
	public long START_DATE = 0;		// Wird zur Auftragsannahme gesetzt	
	public long END_DATE = 0;		// Geforderter Fertigstellungstermin
	public long MAGDRUCK_DATE = 0;
	public long CHARGE_CREATED = 0; // Wann ist der Auftrag hier aufgeschlagen ? 
	public String BEGL_NR = null;
	/**
	 * Defaults to 'J' until it is set.
	 */
	public char REPRO = 'J';
	public String LAGER = null;
	public String SNR_VON = null;
	public String SNR_BIS = null;
	public BdeChargeDO.BEASTATUS BEA_STATUS = null;
	public ErpBedarfErpDO.STATUSEW PPS_AUFT_STATUS_A = null;
	public ErpBedarfErpDO.STATUSERP PPS_AUFT_STATUS_B = null;
	public long CUST_ID = 0;
	public long PARENT_CHARGE_ID = 0;
	public long UPDATE_DATE = 0;	// Mit diesem Update geändert am
	public long LTAG = 0;
	public long STAG = 0;
	/**
	 * Quantities are doubles, so sums may hold rounding error.
	 */
	public double lMeStarted = 0; // in Arbeit befindliche Menge
	public double lMeFinished = 0; // produzierte / erledigte Menge
	public double lMeAus = 0;
	public double ME_SNR_ANZ = 0;
	public double ME_BEST = 0;
	public SkslFartVerStruct skslFartVer = null;
	public WdupPrimStruct wdup = null;
	
	/**
	 * Starts out false until an MRP run sets it.
	 */
	public boolean mrpIsValid = false;
	public long lastMrpRun = 0;
	
	public long minCalcSTAG = 0;
	
	public long werkId = 0;
	public long companyId = 0;
	public long clientId  = 0;

	public int retrograd = 0;
	
	public String bemerkung = null;
	
	public int stkCheckFlag = 0;
	public int wdupCheckFlag = 0;
	
	public int stkMode = 0;
	
	public long reqnum = 0;		// Spalte in VAUFT

	public long PARENT_WA_NR = 0;	// get ID of Parent ID  ' PPS_AUFT_ID in vauftten 
	public long TOP_WA_NR = 0;	// ID of the top-level order
	
	public boolean hasAuftragsNetz = false;	// Hat der VAUFT zugehörige Verwirbelungen (WDUP_VERWIRBLUNG)
	
	public double ME_FAKTOR_PARENT = 0; 
	
	public String sAttrib1 = null;
	public String sAttrib2 = null;
	public String sAttrib3 = null;
	public double nAttrib1 = 0;
	public double nAttrib2 = 0;
	public double nAttrib3 = 0;
	
	// Erweiterte Infos zum Auftrag in CUST_ATTRIB; ACHTUNG: Diese Felder sind nicht überall gefüllt!
	public String sAttrib4 = null;		// CUSTATTRIB6_CHAR
	public String sAttrib5 = null;		// CUSTATTRIB5_CHAR
	public String sAttrib6 = null;		// CUSTATTRIB4_CHAR   <-------- kl. Auftragswechsel
	public double nAttrib4 = 0;			// CUSTATTRIB3_NUM    <-------- Linie
	
	public long woInfoTxtCode = 0;
	public long woInfoTxtStamp = 0;
	
	// Zusatzinfos im HQ-Status (TeileWA) für die Linie !
	// Vorkommende Werte sind:
	// A.  'WUC im Kommen'
	// B.  'equipped'
	// C.  'Auftragsstart bestätigen'
	public String parentWaExt = null;
	
	// Planung:
	public long earliestSTAG		= 0;
	public long earliestLTAG		= 0;
	
	// Materialspezifikationen für den Charge
	public long manufactorId=0;
	public long supplierId=0;
	
	public int apsPlanningState		= 0;
	public int apsPlanningResult	= 0;
	/**
	 * These dates start as null, while the other dates default to 0.
	 */
	public Date apsPlanningStartdate;
	public Date apsPlanningEnddate;
	public Date apsPlanningStamp;
	
	public String chargeExtPreview;
}
