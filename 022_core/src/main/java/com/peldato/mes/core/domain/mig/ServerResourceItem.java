/*
 * Serializable pairing of an int resource id with a String parameter array; the constructor keeps
 * the caller's array itself, so later edits to it show through.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class ServerResourceItem implements Serializable 
{
   private static final long serialVersionUID = 3575595807146967805L;

	public int       resourceId    = 0;

	public String[]  resourceParam = null;
	
	
	public ServerResourceItem()
	{
	}
	
	
	public ServerResourceItem(int _resourceId, String [] _resourceParam)
	{
		resourceId    = _resourceId;
		resourceParam = _resourceParam;
	}
}
