/*
 * Wraps one of four retrograde modes, 0 to 3, as a DataObject and maps each mode to a display
 * text. The texts start as built-in strings and are replaced from the shared ResourcePool by
 * reloadRessourceStrings, which each constructor call triggers. Static factories return either a
 * cached list of all four modes or a fresh list capped at a maximum mode.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

public class RetrogradAuftrag implements DataObject {
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	public static final int RETROGRAD_NONE = 0;   			//ohne
	public static final int RETROGRAD_KOMPLETT_ERSTER_AS = 1;   //Menge am ersten AS
	public static final int RETROGRAD_RM_MENGE_ERSTER_AS = 2;   //RM-Menge am ersten AS
	public static final int RETROGRAD_RM_MENGE_RPO_AS = 3;   //RM-Menge pro AS

	static String TXT_RETROGRAD_NONE = "ohne";   			//ohne
	static String TXT_RETROGRAD_KOMPLETT_ERSTER_AS = "Momplett am ersten AS";   //Menge am ersten AS
	static String TXT_RETROGRAD_RM_MENGE_ERSTER_AS = "RM-Menge am ersten AS";   //RM-Menge am ersten AS
	static String TXT_RETROGRAD_RM_MENGE_PRO_AS = "Menge pro AS";   //RM-Menge pro AS

	private int retrograd;
    /**
     * Shared cache for getRetrogradList; it is null until first requested and is reset by
     * reloadRetrogradList.
     */
    private static List retrogradList = null;

    private boolean isResInit = false;

    public RetrogradAuftrag(int type)
	{
		// The flag is per instance and starts false, so every new object reloads all four texts
		// from the resource pool before its mode is set.
		if (!isResInit) {
			reloadRessourceStrings();
			isResInit = true;
		}
		setRetrograd(type);
	}

	public int getRetrograd()
	{
		return retrograd;
	}

	public void setRetrograd(int retrogradTyp)
	{
		retrograd = retrogradTyp;
	}

	public String getBezeichung()
	{
		return getBezeichung(retrograd);
	}

	/**
	 * Mode values outside 0 to 3 fall through the switch and yield null, which toString then also
	 * returns.
	 */
	public String getBezeichung(int retrogradTyp)
	{
		switch (retrogradTyp) {
			case RETROGRAD_NONE: return TXT_RETROGRAD_NONE;
			case RETROGRAD_KOMPLETT_ERSTER_AS: return TXT_RETROGRAD_KOMPLETT_ERSTER_AS;
			case RETROGRAD_RM_MENGE_ERSTER_AS: return TXT_RETROGRAD_RM_MENGE_ERSTER_AS;
			case RETROGRAD_RM_MENGE_RPO_AS: return TXT_RETROGRAD_RM_MENGE_PRO_AS;
		}
		return null;
	}

	public String toString(){
		return getBezeichung();
	}

    /**
     * Builds the list once and returns the same list object on later calls, so all callers share
     * it and see any change one of them makes.
     */
    public static List getRetrogradList() {
        if (retrogradList == null) {
            retrogradList = new ArrayList();
            retrogradList.add(new RetrogradAuftrag(0));
            retrogradList.add(new RetrogradAuftrag(1));
            retrogradList.add(new RetrogradAuftrag(2));
            retrogradList.add(new RetrogradAuftrag(3));
        }
        return retrogradList;
    }

    /**
     * Builds a new list on each call, holding every mode not above maxMode; for example, maxMode 2
     * gives modes 0, 1 and 2, while zero or a negative value gives all four.
     */
    public static List getRetrogradList(int maxMode) {
        List retList = new ArrayList();
        if (maxMode <= 0 || RETROGRAD_NONE <= maxMode )
            retList.add(new RetrogradAuftrag(RETROGRAD_NONE));
        if (maxMode <= 0 || RETROGRAD_KOMPLETT_ERSTER_AS <= maxMode)
            retList.add(new RetrogradAuftrag(RETROGRAD_KOMPLETT_ERSTER_AS));
        if (maxMode <= 0 || RETROGRAD_RM_MENGE_ERSTER_AS <= maxMode)
            retList.add(new RetrogradAuftrag(RETROGRAD_RM_MENGE_ERSTER_AS));
        if (maxMode <= 0 || RETROGRAD_RM_MENGE_RPO_AS <= maxMode)
            retList.add(new RetrogradAuftrag(RETROGRAD_RM_MENGE_RPO_AS));
        return retList;
    }

    public static List reloadRetrogradList() {
        retrogradList = null;
        return getRetrogradList();
    }

    public static void reloadRessourceStrings() {
        TXT_RETROGRAD_RM_MENGE_PRO_AS = resPool.getString(61839);
        TXT_RETROGRAD_KOMPLETT_ERSTER_AS = resPool.getString(61912);
        TXT_RETROGRAD_NONE = resPool.getString(61803);
        TXT_RETROGRAD_RM_MENGE_ERSTER_AS = resPool.getString(61827);
    }
}
