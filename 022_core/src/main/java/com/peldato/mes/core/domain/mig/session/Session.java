/*
 * Copies one session history record into public fields and derives from it which kind of party the
 * session is addressed to.
 */
package com.peldato.mes.core.domain.mig.session;

import com.peldato.mes.core.domain.entity.BdeSessionHistoryDO;

import java.util.Date;

/**
 * The Class Session.
 */
public class Session
{

	/** The Constant MESSAGE_TYP_NONE. */
	public static final int MESSAGE_TYP_NONE = 0;
	
	/** The Constant MESSAGE_TYP_STATION. */
	public static final int MESSAGE_TYP_STATION = 1;
	
	/** The Constant MESSAGE_TYP_USER. */
	public static final int MESSAGE_TYP_USER = 2;
	
	/** The Constant MESSAGE_TYP_USER_AND_STATION. */
	public static final int MESSAGE_TYP_USER_AND_STATION = 3;
	
	public long sessionId;
	public Date logonTime;
	public String ip_host;
	public long persId;
	public long kapId;
	
	public int msgFlag;
	
	public Session(BdeSessionHistoryDO aBdeSessionHistoryDO)
	{
		sessionId = aBdeSessionHistoryDO.getSessionId();
		logonTime = aBdeSessionHistoryDO.getLogonDate();
		ip_host = aBdeSessionHistoryDO.getClientInfo();
		
		// Starts as MESSAGE_TYP_NONE and stays there when the record has neither a person nor a
		// station id.
		msgFlag = MESSAGE_TYP_NONE;
		// A person id takes precedence: when it is present the kapId branch is skipped, kapId
		// stays 0 and the flag becomes MESSAGE_TYP_USER.
		if (aBdeSessionHistoryDO.getPersId() != null)
		{
			persId = aBdeSessionHistoryDO.getPersId();
			msgFlag = MESSAGE_TYP_USER;
		}
		else if (aBdeSessionHistoryDO.getKapId() != null)
		{
			kapId = aBdeSessionHistoryDO.getKapId();
			if (msgFlag > MESSAGE_TYP_NONE)
			{
				msgFlag = MESSAGE_TYP_USER_AND_STATION;
			}
			else
			{
				msgFlag = MESSAGE_TYP_STATION;
			}
		}
	}

	public Session() {
		// standard constructor
	}
}
