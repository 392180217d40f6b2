/*
 * Serializable wrapper around an MdataBomItem array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdataBomItemArrayHolder implements Serializable {
	public MdataBomItem[] value = null;

	public MdataBomItemArrayHolder() {
	}
}
