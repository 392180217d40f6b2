/*
 * GET request: only supplies the verb that the base constructor applies.
 */
package com.peldato.artes.ihap.http;

import java.net.HttpURLConnection;

public class GetMethod extends AbstractHttpMethod {

	public GetMethod(HttpURLConnection connection) {
		super(connection);
	}

	@Override
	public String getName() {
		return "GET";
	}

}
