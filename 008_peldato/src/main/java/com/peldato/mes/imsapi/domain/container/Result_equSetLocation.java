/*
 * Wraps a single int return value, zero until set, printed by toString as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_equSetLocation implements Serializable {

	public Result_equSetLocation () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
}
