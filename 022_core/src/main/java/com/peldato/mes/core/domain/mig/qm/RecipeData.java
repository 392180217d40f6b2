/*
 * Identifies one recipe revision by recipe id, revision id, title and revision number, all fixed
 * at construction.
 */
package com.peldato.mes.core.domain.mig.qm;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * The Class RecipeData.
 *
 */
public class RecipeData implements DataObject
{

	/**
	 * SUID.
	 */
	private static final long serialVersionUID = 7204610140561526850L;
	long rcId;
	long rcRevId;
	String rcTitle;
	double rcRev;
	
	public RecipeData(long aRcId, long aRcRevId, String aRcTitle, double aRcRev)
	{
		rcId = aRcId;
		rcRevId = aRcRevId;
		rcTitle = aRcTitle;
		rcRev = aRcRev;
	}

	public long getRcId() 
	{
		return rcId;
	}

	public long getRcRevId() 
	{
		return rcRevId;
	}

	public String getRcTitle() 
	{
		return rcTitle;
	}

	public String toString()
	{
		// Joins title and revision for display, e.g. title "Mix" with revision 1.5 gives "Mix -
		// 1.5".
		return rcTitle + " - " + rcRev;
	}
		
}
