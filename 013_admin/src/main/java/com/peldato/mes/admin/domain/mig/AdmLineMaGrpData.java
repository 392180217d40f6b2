/*
 * Joins a MA_GRP record with a LINE record in one flat object, with a separate translation object
 * for each description. Both id fields carry the same column name, so each I18nColumn names,
 * through i18nField, the translation field it belongs to. The full constructor fills every public
 * field, while objectId and pmId stay null until their setters run.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeLineI18nDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class AdmLineMaGrpData
{
	@I18nTranslatable
	private transient BdeMaGrpI18nDO i18nMaGrp;
	@I18nColumn(name="id", i18nField="i18nMaGrp")
	public long MA_GRP_ID = 0;
	public long MA_GRP_ID_TWIN = 0;
	public String MA_GRP_NR = null;
	public String MA_GRP_TYP = null;
	public String MA_GRP_BEZ = null;

	@I18nTranslatable
	private transient BdeLineI18nDO i18nLine;
	@I18nColumn(name="id", i18nField="i18nLine")
	public long LINE_ID = 0;
	public String LINE_NR = null;
	/**
	 * Unlike AdmLineData, this class keeps the line type and the cell line type as plain strings,
	 * not enums.
	 */
	public String LINE_TYP = null;
	public String CELL_LINE_TYP = null;
	public String LINE_BEZ = null;	
	public long USER_ID = 0L;
	public long STAMP = 0L;
	public long 		werkId = 0L;
	public long 		companyId = 0L;
	public long 		clientId = 0L;
	private Long objectId;
	private Long pmId;

	public AdmLineMaGrpData (){};

	public AdmLineMaGrpData (long 	_MA_GRP_ID, 
							 long 	_MA_GRP_ID_TWIN, 
							 String _MA_GRP_NR, 
							 String _MA_GRP_TYP,
							 String _MA_GRP_BEZ, 
							 long 	_LINE_ID, 
							 String _LINE_NR,
							 String _LINE_TYP, 
							 String _CELL_LINE_TYP, 
							 String _LINE_BEZ, 
							 long 	_USER_ID,
							 long 	_STAMP, 
							 long 	_werkId,
							 long 	_companyId,
							 long 	_clientId)
	{
		MA_GRP_ID 		  		= _MA_GRP_ID;
		MA_GRP_ID_TWIN 	  		= _MA_GRP_ID_TWIN;
		MA_GRP_NR 		  		= _MA_GRP_NR;
		MA_GRP_TYP 		  		= _MA_GRP_TYP;
		MA_GRP_BEZ 		  		= _MA_GRP_BEZ;
		LINE_ID 		  		= _LINE_ID;
		LINE_NR 		  		= _LINE_NR;
		LINE_TYP 		  		= _LINE_TYP;
		CELL_LINE_TYP 	  		 = _CELL_LINE_TYP;
		LINE_BEZ 		  		= _LINE_BEZ;
		USER_ID 		  		= _USER_ID;
		STAMP 			  		= _STAMP;
		werkId 		  			= _werkId;
		companyId 		  		= _companyId;
		clientId 		  		= _clientId;
	}
	
	public Long getObjectId() {
		return objectId;
	}
	public void setObjectId(Long aObjectId) {
		this.objectId = aObjectId;
	}
	
	public Long getPmId() {
		return pmId;
	}
	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}
	/**
	 * Each description getter checks only its own translation object, so a null i18nLine does not
	 * affect MA_GRP translation. When i18nTranslated is false or the object is null, the raw field
	 * is returned.
	 */
	public String getLINE_BEZ(boolean i18nTranslated) {
		return (i18nTranslated && i18nLine != null) ? i18nLine.getLineBez(LINE_BEZ) : LINE_BEZ;
	}
	public String getMA_GRP_BEZ(boolean i18nTranslated) {
		return (i18nTranslated && i18nMaGrp != null) ? i18nMaGrp.getMaGrpBez(MA_GRP_BEZ) : MA_GRP_BEZ;
	}
}
