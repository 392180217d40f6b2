/*
 * Holds one record as public fields: identifying values, a geo position, many counters grouped as
 * max/used/invalid triplets per suffix, and boolean allowances. The 19-argument constructor fills
 * only the identity values and the RM, TR and QM triplets; all other counters, flags,
 * geoCoordinates, objectId, deletePriority and pmId keep their defaults (0, false or null) until
 * assigned directly. getWerkBez returns WERK_BEZ or its translation.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWerkI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.geo.GeoCoordinates;

/*
 * POJO
 * 
 */
public final class AdmWerkData {

	private static final long serialVersionUID = -1603455774156520364L;
	
	/**
	 * Assigned by neither constructor, so getWerkBez ignores its flag until this is set.
	 */
	@I18nTranslatable
	private transient BdeWerkI18nDO i18n;
	
	@I18nColumn(name = "id")
	public long WERK_ID = 0;
	public String WERK_NR = null;
	public String WERK_BEZ = null;
	public long USER_ID = 0;
	public long STAMP = 0;
	public long companyId = 0;
	public long clientId = 0;
	public long defaultLagerId = 0;
	public String extWerkNr = null;
	
	
	/**
	 * These triplets are plain numbers; nothing in this class checks that used or invalid stay
	 * within max.
	 */
	public long maxRM = 0;
	public long maxTR = 0;
	public long maxQM = 0;
	
	public long usedRM = 0;
	public long usedTR = 0;
	public long usedQM = 0;
	
	public long custHerstId = 0;
	public long invalidRM = 0;
	public long invalidTR = 0;
	public long invalidQM = 0;
	/**
	 * Null by default; the constructor does not set it.
	 */
	public GeoCoordinates geoCoordinates;
	/**
	 * From here on the counters have no explicit initializer; Java still sets them to 0, exactly
	 * as the fields marked '= 0' above.
	 */
	public long maxEMI;
	public long maxAPS;
	public long maxMESDevice;
	public long maxReceivingDevice;
	public long maxTRPassive;
	public long maxPFDC;
	public long maxSFAS;
	public long maxMSL;
	public long maxGenericDataInterface;
	public long maxMSG;
	public long maxMolding;
	public long maxMaintenance;
	public long usedEMI;
	public long usedAPS;
	public long usedMESDevice;
	public long usedReceivingDevice;
	public long usedTRPassive;
	public long usedPFDC;
	public long usedSFAS;
	public long usedMSL;
	public long usedGenericDataInterface;
	public long usedMSG;
	public long usedMolding;
	public long usedMaintenance;
	public long invalidEMI;
	public long invalidAPS;
	public long invalidMESDevice;
	public long invalidReceivingDevice;
	public long invalidTRPassive;
	public long invalidPFDC;
	public long invalidSFAS;
	public long invalidMSL;
	public long invalidGenericDataInterface;
	public long invalidMSG;
	public long invalidMolding;
	public long invalidMaintenance;
	public long maxAsm;
	public long usedAsm;
	public long invalidAsm;
	public long maxAssembleonAix;
	public long usedAssembleonAix;
	public long invalidAssembleonAix;
	public long maxFujiNxt;
	public long usedFujiNxt;
	public long invalidFujiNxt;
	public long maxPanasonic;
	public long usedPanasonic;
	public long invalidPanasonic;
	public long maxJuki;
	public long usedJuki;
	public long invalidJuki;
	public long maxYamaha;
	public long usedYamaha;
	public long invalidYamaha;
	public long maxCommonSmt;
	public long usedCommonSmt;
	public long invalidCommonSmt;
	public long maxSamsung;
	public long usedSamsung;
	public long invalidSamsung;
	public long maxPLC;
	public long usedPLC;
	public long invalidPLC;
	public long maxOpcUa;
	public long usedOpcUa;
	public long invalidOpcUa;
	public long maxSdaNode;
	public long usedSdaNode;
	public long invalidSdaNode;
	public long maxSdaBackEnd;
	public long usedSdaBackEnd;
	public long invalidSdaBackEnd;
	public long maxCfx;
	public long usedCfx;
	public long invalidCfx;
	/**
	 * Boolean flags default to false, including isBigDataAllowed and isCleanupAllowed further
	 * down.
	 */
	public boolean isClusteringAllowed;
	public boolean isEnterpriseConnectorsAllowed;
	public boolean isEclipseBIRTAllowed;
	public boolean isBIServiceAllowed;
	public boolean isRuleEngineAllowed;
	public boolean isArchivingAllowed;
	public boolean isMlAllowed;
	public boolean isAlertManagementAllowed;
	public boolean isSCTServiceAllowed;
	public boolean isSmartFactoryAppStoreAllowed;
	public boolean isBiPortalAllowed;
	public boolean isEwMiiAllowed;
	public boolean isMaintenanceManualAllowed;
	public boolean isMaintenanceAutomaticAllowed;
	/**
	 * Here the used counter is declared before max, reversing the order of the triplets above.
	 */
	public long usedCRP;
	public long maxCRP;
	public long usedUserTable;
	public long maxUserTable;
	public long usedCustomEntities;
	public long maxCustomEntities;
	public boolean isBigDataAllowed;
	public boolean isCleanupAllowed;
	
	/**
	 * objectId and pmId are boxed Long, so they start as null rather than 0, and unboxing them
	 * while null throws NullPointerException.
	 */
	public Long objectId;
	/**
	 * A primitive int, so it starts at 0.
	 */
	public int deletePriority;
	public Long pmId;
	
	// default Konstruktor
	public AdmWerkData() {
	}

	// andere Konstruktoren
	public AdmWerkData(
			long _WERK_ID,
			String _WERK_NR,
			String _WERK_BEZ,
			long _USER_ID,
			long _STAMP,
			long _companyId,
			long _clientId,
			long _defaultLagerId,
			String _extWerkNr,
			long _maxRM,
		    long _maxTR,
		    long _maxQM,
		    long _usedRM,
		    long _usedTR,
		    long _usedQM,
		    long _custHerstId,
		    long _invalidRM,
		    long _invalidTR,
		    long _invalidQM
	) {
		// Arguments are positional and 16 of the 19 are long, so two swapped counters compile and
		// run without any error.
		this.WERK_ID = _WERK_ID;
		this.WERK_NR = _WERK_NR;
		this.WERK_BEZ = _WERK_BEZ;
		this.USER_ID = _USER_ID;
		this.STAMP = _STAMP;
		this.companyId = _companyId;
		this.clientId = _clientId;
		this.defaultLagerId = _defaultLagerId;
		this.extWerkNr = _extWerkNr;		
		this.maxRM = _maxRM;
		this.maxTR = _maxTR;
		this.maxQM = _maxQM;
		this.usedRM = _usedRM;
		this.usedTR = _usedTR;
		this.usedQM = _usedQM;
		this.custHerstId = _custHerstId;		
		this.invalidRM = _invalidRM;
		this.invalidTR = _invalidTR;
		this.invalidQM = _invalidQM;
	}

	/**
	 * Unlike the other getters, the null check comes first; both orders give the same result, and
	 * a null from the translation object is returned as is.
	 */
	public String getWerkBez(boolean translated) {		
		return this.i18n != null && translated ? this.i18n.getWerkBez(WERK_BEZ) : WERK_BEZ;

	}
}
