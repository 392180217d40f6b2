/*
 * Links one component, by id, name and kind, to its manufacturer information, its block
 * information and the update record for that block. All fields are non-transient, so Java
 * serialization writes the referenced structs along with it.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.PartHerstInfoStruct;
import com.peldato.mes.core.admin.domain.mig.SperrInfoStruct;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

public final class StkPartHerstInfoStruct implements Serializable
{
	/**
	 * Fixed id checked by Java serialization when an instance is read back.
	 */
	private static final long serialVersionUID = -7496391118574641577L;

	/**
	 * No field has an initializer, so the no-argument constructor leaves numbers at 0 and
	 * references at null.
	 */
	public long komponente_id;
	public String kompName;
	public int kompArt;
	public PartHerstInfoStruct partHerstInfo;
	public SperrInfoStruct stkSperrInfo;
	public UpdateInfoStruct stkSperrUpdateInfo;
	
	public StkPartHerstInfoStruct()
    {
        super();
    }
	
	public StkPartHerstInfoStruct(final long _komponente_id,final String _kompName,final int _kompArt,final PartHerstInfoStruct _partHerstInfo,final SperrInfoStruct _stkSperrInfo,final UpdateInfoStruct _stkSperrUpdateInfo)
    {
        super();
        komponente_id = _komponente_id;
        kompName = _kompName;
        kompArt = _kompArt;
        partHerstInfo = _partHerstInfo;
        stkSperrInfo = _stkSperrInfo;
        stkSperrUpdateInfo = _stkSperrUpdateInfo;
    }
	
}
