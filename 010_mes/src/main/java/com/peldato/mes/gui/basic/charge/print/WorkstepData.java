/*
 * Bundles one machine-occupation record with its work-plan position and the capacity station whose
 * key matches it, giving the print code one object per workstep. The station is looked up once, in
 * the constructor, and the setters replace fields without matching again.
 */
package com.peldato.mes.gui.basic.charge.print;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosWithBdeErpGrpRefJoinObject;

import java.util.List;

public class WorkstepData {

	private BdeMaschBelegtTestDO mbt;
	private BdeWdupPosWithBdeErpGrpRefJoinObject wdup;
	private BdeKastDO kast;
	
	public WorkstepData(){
		
	}
	
	public WorkstepData(BdeMaschBelegtTestDO mbt, BdeWdupPosWithBdeErpGrpRefJoinObject wdup, List<BdeKastDO> kastList) {
		super();
		this.mbt = mbt;
		this.wdup = wdup;

		// find matching kast
		if (kastList != null){
			for (BdeKastDO currentKast : kastList) {
				// The first station whose getKapId equals the record's wins; if none matches, or
				// the list is null, kast stays null.
				if (currentKast.getKapId().equals(mbt.getKapId())){
					this.kast = currentKast;
					break;
				}
			}						
		}			
	}

	public BdeMaschBelegtTestDO getMbt() {
		return mbt;
	}

	public void setMbt(BdeMaschBelegtTestDO mbt) {
		this.mbt = mbt;
	}

	public BdeWdupPosWithBdeErpGrpRefJoinObject getWdup() {
		return wdup;
	}

	public void setWdup(BdeWdupPosWithBdeErpGrpRefJoinObject wdup) {
		this.wdup = wdup;
	}

	public BdeKastDO getKast() {
		return kast;
	}

	public void setKast(BdeKastDO kast) {
		this.kast = kast;
	}
	
	
}
