/*
 * Serializable bundle of one CsChargeInfoStruct with its CsChargeLogDaten and SnrData arrays. The
 * constructor stores the given references, and the no-arg form leaves all three null.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeLogDaten;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SnrData;

import java.io.Serializable;

public final class CsChargeDaten implements Serializable {
	
	private static final long serialVersionUID = -3529028460491988975L;

		public CsChargeInfoStruct csChargeInfo;
		
		public CsChargeLogDaten[] aCsChargeLogDaten;

		public SnrData[] aSnrData;

		public CsChargeDaten() {
		}

		public CsChargeDaten(
				CsChargeInfoStruct _csChargeInfo,
				CsChargeLogDaten[] _aCsChargeLogDaten,
				SnrData[] _aSnrData) {
			csChargeInfo = _csChargeInfo;
			aCsChargeLogDaten = _aCsChargeLogDaten;
			aSnrData = _aSnrData;
		}
}
