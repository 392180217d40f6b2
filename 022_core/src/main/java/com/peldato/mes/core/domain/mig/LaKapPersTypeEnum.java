/*
 * Gives each constant a fixed int id through getID: KAPID 1, PERSID 2, TEAMID 3.
 */
package com.peldato.mes.core.domain.mig;

public enum LaKapPersTypeEnum {

	KAPID    (1),
	PERSID	 (2),
	TEAMID   (3);
	
	int id = 0;	
	
	private LaKapPersTypeEnum(int aId)
	{
		this.id = aId;
	}
	
	public int getID ()
	{
		return this.id;
	}
}
