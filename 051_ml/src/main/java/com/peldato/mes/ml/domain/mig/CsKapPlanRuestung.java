/*
 * Serializable pairing of a feederType and feederName with one CsKapRuestung. The constructor
 * assigns the three references as given, and the no-arg form leaves them null.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CsKapRuestung;

import java.io.Serializable;

public final class CsKapPlanRuestung implements Serializable
{
	private static final long serialVersionUID = 1720287761050182179L;

	public String feederType;
    
    public String feederName;
    
    public CsKapRuestung kapRuestung;
    
    public CsKapPlanRuestung() {}

    public CsKapPlanRuestung(  final String _feederType,
                               final String _feederName,
                               final CsKapRuestung _kapRuestung )
    {
        feederType  = _feederType;
        feederName  = _feederName;
        kapRuestung = _kapRuestung;
    }
}
