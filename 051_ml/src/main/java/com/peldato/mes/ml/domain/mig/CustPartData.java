/*
 * Groups a CustPartInfoStruct with an UpdateInfoStruct and a separate newCustId. The constructor
 * stores both object references as given, and the no-arg form leaves newCustId at 0.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustPartInfoStruct;

import java.io.Serializable;

public final class CustPartData implements Serializable {

	private static final long serialVersionUID = -2049447872924120379L;

	public CustPartInfoStruct custPart;

    public UpdateInfoStruct updateInfo;
    
    public long newCustId;

    public CustPartData() { }

    public CustPartData(          
        final CustPartInfoStruct _custPart,
        final UpdateInfoStruct _updateInfo,
        final long _newCustId          
          )
    {                  
        custPart = _custPart;
        updateInfo = _updateInfo;
        newCustId = _newCustId;
    }
}
