/*
 * Serializable pair of a double quantity me and an int unit code meh, both zero by default.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MengeStruct implements Serializable {
	private static final long serialVersionUID = 3788293238509993343L;

	public double me = 0.0;
	public int    meh = 0;

	public MengeStruct() {

    }

	public MengeStruct(double _me, int _meh) {

		this.me = _me;
        this.meh = _meh;
	}

}
