/*
 * Bundles one serial-number record (ChargeSnr) with its attribute rows, its material-bin record
 * (ChargeSnrMat), a packaging record (BdeKastDO) and a numeric quality state. The state starts as
 * the GUT flag of GloQsHauptDO.GUTNA and can be replaced through setBgState. getBgStateTxt turns
 * it into display text by looking up the GUTNA constant for the flag and returning that constant's
 * toString.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeSnrMat;

import java.util.List;

public class ChargeSnrExtended implements DataObject {

	private static final long serialVersionUID = -1147019810366530759L;

	private ChargeSnr chargeSnr;
	private List<GloChargeSnrAttribDO> snrAttribs;
	private ChargeSnrMat chargeSnrMat;
	private BdeKastDO kast;
	/**
	 * Backing field for getBgState/setBgState despite the different name; until setBgState is
	 * called, it holds the GUT flag.
	 */
	private long gutNa = GloQsHauptDO.GUTNA.GUT.getFlag();

	public ChargeSnrExtended() {
		super();
	}

	public long getBgState() {
		return gutNa;
	}

	public void setBgState(final long gutNa) {
		this.gutNa = gutNa;
	}

	public ChargeSnr getChargeSnr() {
		return this.chargeSnr;
	}

	public void setChargeSnr(final ChargeSnr chargeSnr) {
		this.chargeSnr = chargeSnr;
	}

	public ChargeSnrMat getChargeSnrMat() {
		return this.chargeSnrMat;
	}

	public void setChargeSnrMat(final ChargeSnrMat chargeSnrMat) {
		this.chargeSnrMat = chargeSnrMat;
	}

	public List<GloChargeSnrAttribDO> getSnrAttribs() {
		return this.snrAttribs;
	}

	public void setSnrAttribs(final List<GloChargeSnrAttribDO> snrAttribs) {
		this.snrAttribs = snrAttribs;
	}

	/* extended */

	public String getBgStateTxt() {
		// The long state is cast to int here and widened back to long before the lookup, so only
		// flags that fit in an int reach getForFlag unchanged.
		return this.stateCode2StateText((int) this.getBgState());
	}

	public void setKast(final BdeKastDO kast) {
		this.kast = kast;

	}

	public BdeKastDO getKast() {
		return kast;
	}


	/*
	 * private routines
	 */
	private String stateCode2StateText(final int stateCode) {
		// The text comes from the constant's toString, so changing how GUTNA renders itself
		// changes what getBgStateTxt shows.
		final GloQsHauptDO.GUTNA gutNa = GloQsHauptDO.GUTNA.getForFlag((long) stateCode);
		return gutNa.toString();
	}
}
