/*
 * Serializable result holding one public application string.
 */
package com.peldato.mes.notification.iron.domain;

import java.io.Serializable;

public class RegisterApplicationResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public String application;
}
