/*
 * Mirrors a BdeLineDO as public fields so a line can be carried and edited as plain data, then
 * turned back into a new BdeLineDO. The copy constructor reads every value from the entity, and
 * convertToBdeLineDO writes the same set back through chained setters, so a field added to one
 * must also be added to the other. Neither path sets the translation object.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeLineI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

public final class AdmLineData {
	private static final long serialVersionUID = -7931470765204176408L;

	@I18nTranslatable
	private transient BdeLineI18nDO i18nLine;
	@I18nColumn(name="id")
	public long LINE_ID = 0L;
	public long LINE_ID_TWIN = 0L;
	public String LINE_NR = null;
	public BdeKastDO.KAPTYP LINE_TYP = null;
	public BdeLineDO.CELLLINETYP CELL_LINE_TYP = null;
	public String LINE_BEZ = null;
	public long WERK_ID = 0L;
	public long USER_ID = 0L;
	public long STAMP = 0L;
	public long 			companyId = 0L;
	public long 			clientId = 0L;
	
	public boolean aktiv = true;
	public BdeLineDO.USERREGISTRATION userRegistration = BdeLineDO.USERREGISTRATION.NO_REGISTRATION;
	public BdeLineDO.APSLINETYPE apsLineType;
	public Long objectId;
	public Long pmId;
	public String  info1;
	public String info2;
	public String info3;
	public String info4;
	public String info5;
	public String info6;
	public String info7;
	public String info8;
	public String info9;
	public String info10;

	public AdmLineData() {};

	/**
	 * lineDO must not be null, because the first statement calls a method on it.
	 */
	public AdmLineData(final BdeLineDO lineDO) {
		this.LINE_ID = lineDO.getLineId();
		this.LINE_ID_TWIN = lineDO.getLineIdTwin();
		this.LINE_NR = lineDO.getLineNr();
		this.LINE_TYP = lineDO.getLineTyp();
		this.CELL_LINE_TYP = lineDO.getCellLineTyp();
		// Stores the untranslated description after it passes through ValueParser.format, and
		// convertToBdeLineDO later writes that form back.
		this.LINE_BEZ = ValueParser.format(String.class, lineDO.getLineBez(false));
		this.WERK_ID = lineDO.getWerkId();
		this.USER_ID = lineDO.getUserId();
		// A null stamp becomes -1, the millisecond value of new Date(-1); convertToBdeLineDO then
		// turns it back into new Date(-1), not null.
		this.STAMP = lineDO.getStamp() != null ? lineDO.getStamp().getTime() : new Date(-1).getTime();
		this.companyId = lineDO.getCompanyId();
		this.clientId = lineDO.getClientId();
		// Both null and false become false; only a true value gives true.
		this.aktiv = lineDO.isAktiv() == null || !lineDO.isAktiv() ? false : true;
		this.userRegistration = lineDO.getUserRegistration();
		this.apsLineType = lineDO.getApsLineType();
		this.objectId = lineDO.getObjectId();
		this.pmId = lineDO.getPmId();
		this.info1 = lineDO.getInfo1();
		this.info2 = lineDO.getInfo2();
		this.info3 = lineDO.getInfo3();
		this.info4 = lineDO.getInfo4();
		this.info5 = lineDO.getInfo5();
		this.info6 = lineDO.getInfo6();
		this.info7 = lineDO.getInfo7();
		this.info8 = lineDO.getInfo8();
		this.info9 = lineDO.getInfo9();
		this.info10 = lineDO.getInfo10();
	}

	/**
	 * Builds a fresh entity on every call; STAMP is always wrapped in a Date, so the result never
	 * has a null stamp, and a STAMP of 0 gives the epoch.
	 */
	public BdeLineDO convertToBdeLineDO() {
		return new BdeLineDO().setLineId(LINE_ID)
				.setLineIdTwin(LINE_ID_TWIN)
				.setLineNr(LINE_NR)
				.setLineTyp(LINE_TYP)
				.setCellLineTyp(CELL_LINE_TYP)
				.setLineBez( LINE_BEZ)
				.setWerkId_2(WERK_ID)
				.setUserId(USER_ID)
				.setStamp(new Date(STAMP))
				.setCompanyId(companyId)
				.setClientId(clientId)
				.setAktiv(aktiv)
				.setUserRegistration(userRegistration)
				.setApsLineType(apsLineType)
				.setObjectId(objectId)
				.setPmId(pmId)
				.setInfo1(info1)
				.setInfo2(info2)
				.setInfo3(info3)
				.setInfo4(info4)
				.setInfo5(info5)
				.setInfo6(info6)
				.setInfo7(info7)
				.setInfo8(info8)
				.setInfo9(info9)
				.setInfo10(info10);
	}

	/**
	 * Returns the translated description only when it is requested and i18nLine is set; otherwise
	 * returns the stored LINE_BEZ.
	 */
	public String getLINE_BEZ(boolean i18nTranslated) {
		return (i18nTranslated && i18nLine != null) ? i18nLine.getLineBez(LINE_BEZ) : LINE_BEZ;
	}
}
