/*
 * Carries one team's id, code and own-team flag as a serializable value, set through the full
 * constructor or field by field after the empty one.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/**
 * Internal class for transfering team data of logged in user
 */
public final class BasTeam implements Serializable
{

	private static final long serialVersionUID = -986756489712511933L;
	
	public long teamId = 0l;
    public String teamCode = null;
    public boolean isOwnTeam = false;

    public BasTeam() 
    {
    }

    public BasTeam(long _teamId, String _teamCode, boolean _isOwnTeam) 
    {
        this.teamId = _teamId;
        this.teamCode = _teamCode;
        this.isOwnTeam = _isOwnTeam;
    }
}
