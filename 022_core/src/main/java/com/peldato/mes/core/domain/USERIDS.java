/*
 * Fixed long id constants, one zero and the rest negative, shared through this interface.
 */
package com.peldato.mes.core.domain;

public interface USERIDS {
	public static final long ZERO=0; 

	public static final long UNKNOWN=-1;

	public static final long UPLOAD=-2;

	public static final long API=-5;

	public static final long ERP=-8;

	@Deprecated
	public static final long IMS_API=-11;

	public static final long DB=-10;


}
