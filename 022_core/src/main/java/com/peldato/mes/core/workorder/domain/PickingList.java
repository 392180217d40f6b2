/*
 * Groups PickingListData rows under the BdePpsAuftDO and BdeChargeDO passed to the constructor.
 * Rows are appended through addData, which creates the list on first use.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PickingList implements Serializable {

	private static final long serialVersionUID = -4286943158670872658L;

	private List<PickingListData> data;

	private BdePpsAuftDO ppsAuft;
	private BdeChargeDO charge;

	public PickingList(BdePpsAuftDO ppsAuft, BdeChargeDO charge) {
		this.ppsAuft = ppsAuft;
		this.charge = charge;
	}

	/**
	 * getData returns null until the first addData or setData call. After setData, addData appends
	 * to the very list that was passed in.
	 */
	public void addData(PickingListData aSetuplistData) {
		if (data == null) {
			data = new ArrayList<PickingListData>();
		}

		data.add(aSetuplistData);
	}

	public List<PickingListData> getData() {
		return data;
	}

	public void setData(List<PickingListData> data) {
		this.data = data;
	}

	public BdePpsAuftDO getPpsAuft() {
		return ppsAuft;
	}

	public void setPpsAuft(BdePpsAuftDO ppsAuft) {
		this.ppsAuft = ppsAuft;
	}

	public BdeChargeDO getCharge() {
		return charge;
	}

	public void setCharge(BdeChargeDO charge) {
		this.charge = charge;
	}

}
