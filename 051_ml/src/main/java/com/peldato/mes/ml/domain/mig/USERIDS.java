/*
 * Fixed long user id constants: zero and four negative reserved values.
 */
package com.peldato.mes.ml.domain.mig;

public interface USERIDS {
	public static final long ZERO = 0;
	public static final long UNKNOWN = -1;
	public static final long UPLOAD = -2;
	public static final long API = -5;
	public static final long DB = -10;
}
