package com.peldato.mes.clientapi.domain.admin.dto;

import java.io.Serializable;

/**
 * A JSON web token as the server hands it out; AccessJWT and RefreshJWT tell the two kinds apart.
 */
public class ItacMesJWT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String token;

	public ItacMesJWT() {
	}

	public ItacMesJWT(final String aToken) {
		token = aToken;
	}
}
