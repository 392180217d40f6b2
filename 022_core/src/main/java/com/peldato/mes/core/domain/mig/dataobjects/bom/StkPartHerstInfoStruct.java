/*
 * Serializable holder that ties one component's id, name and kind to its manufacturer info, its
 * lock info and the update info for that lock. It has no logic of its own. The constructor stores
 * the three struct references as given, so they are shared with the caller, not copied.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bom;

import com.peldato.mes.core.admin.domain.mig.PartHerstInfoStruct;
import com.peldato.mes.core.admin.domain.mig.SperrInfoStruct;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

public final class StkPartHerstInfoStruct implements Serializable {
    private static final long serialVersionUID = 3831265208307847303L;

    public long komponente_id = 0;
    public String kompName = null;
    public int kompArt = 0;

    // herstinfo
    public PartHerstInfoStruct partHerstInfo = null;

    // stk-sperren der komponente
    public SperrInfoStruct stkSperrInfo = null;
    /**
     * Null unless a caller supplies it. The full constructor assigns whatever reference is passed.
     */
    public UpdateInfoStruct stkSperrUpdateInfo = null;

    public StkPartHerstInfoStruct() {
	super();
    }

    public StkPartHerstInfoStruct(long _komponente_id,String _kompName,int _kompArt,
	    PartHerstInfoStruct _partHerstInfo,SperrInfoStruct _stkSperrInfo,UpdateInfoStruct _stkSperrUpdateInfo) {
	super();
	this.komponente_id=_komponente_id;
	this.kompName=_kompName;
	this.kompArt=_kompArt;

	this.partHerstInfo=_partHerstInfo;
	this.stkSperrInfo=_stkSperrInfo;
	this.stkSperrUpdateInfo=_stkSperrUpdateInfo;
    }
}
