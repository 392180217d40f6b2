/*
 * Checked exception that carries a reason string and an int code in public fields, not in the
 * exception message.
 */
package com.peldato.easyworks.api.idl;

/* ServerException Struktur
*/
public class ServerException extends Exception
	implements java.io.Serializable
{
	public String reason;

	public int code;

	public ServerException(String reason, int code)
	{
		// super() passes no message, so getMessage() returns null; read reason instead.
		super();
		this.reason = reason;
		this.code = code;
	}

	public ServerException()
	{
		super();
		this.reason = "";
	}


}
