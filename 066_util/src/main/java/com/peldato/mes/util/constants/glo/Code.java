/*
 * Turns a layer code from ICode into a display text from the shared ResourcePool; the BS, LS and
 * BS_LS codes of both number blocks map to the same texts.
 */
package com.peldato.mes.util.constants.glo;

import com.peldato.resource.ResourcePool;

public final class Code implements ICode {
	private static ResourcePool res = ResourcePool.getInstance();

	public final static String getLayer(int iCode) {
		switch (iCode) {
		case LAGE_BS:
			return res.getString(73929);
		case LAGE_LS:
			return res.getString(73930);
		case LAGE_BS_LS:
			return res.getString(73931);
		case LAGE_BS_10100:
			return res.getString(73929);
		case LAGE_LS_10100:
			return res.getString(73930);
		case LAGE_BS_LS_10100:
			return res.getString(73931);
		default:
			return res.getString(69513);
		}
	}
}
