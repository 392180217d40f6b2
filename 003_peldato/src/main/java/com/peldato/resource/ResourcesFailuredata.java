/*
 * Holds int resource IDs for the failure data administration screens, grouped under section
 * comments such as tree panel, tab and table entry. The values are compile-time constants copied
 * into the classes that use them. Declaration order does not follow numeric order, so a new ID has
 * to be checked against the whole list.
 */
package com.peldato.resource;

public interface ResourcesFailuredata
{
	public static final int FAILUREDATA	=	71899;
	public static final int FAILUREADMIN = 71900;
	/**
	 * NEWFAILUREGROUP starts the 69792 to 69805 run. NEWFAILURE at 69791 and ERRORSELECT at 69804
	 * sit in the same range but are declared in later sections.
	 */
	public static final int NEWFAILUREGROUP	=	69792;
	//in InsertTreePanel
	public static final int INSERTINTOGROUP = 69793;
	public static final int RELOAD	=	69794;
	public static final int PRINTHEADER	=	69795;
	public static final int HTML_TABLEHEADER	=	69796;
	public static final int FAILURE	=	69797;
	public static final int FAILUREGROUP	=	69798;
	public static final int SELECT	=	69799;		
	public static final int SELECTHEADER	=	69800;
	public static final int NEWFAILURETEXT	=	69801;
	public static final int INPUT	=	69802;
	public static final int NEWFAILUREGROUPTEXT	=	69803;
	public static final int ROOTSELECTION	=	69805;
	//Failuredata
	public static final int SELECTION	=71919;
	/**
	 * The three saving texts are numbered parts 71920, stations 71921 and machines 71922, an order
	 * different from their declaration.
	 */
	public static final int SAVINGALLMACHINES	=71922;
	public static final int SAVINGALLPARTS	=71920;
	public static final int SAVINGALLSTATIONS	=71921;

	/**
	 * PARTGROUP 71908, PART 71909, MACHINEGROUP 71910 and STATION 71911 are consecutive, even
	 * though they are listed in another order.
	 */
	public static final int PART	=71909;
	public static final int STATION	=71911;
	public static final int PARTGROUP	=71908;
	public static final int MACHINEGROUP	=71910;
	public static final int NEWFAILURE	=69791;
	public static final int SELECTEDFAILURETYPES	=71941;
	public static final int OPTIONSFAILURE	=71929;
	/**
	 * LOAD is 71907, while SAVE and DELETE are 71905 and 71906.
	 */
	public static final int LOAD	=71907;
	public static final int SAVE	=71905;
	public static final int DELETE	=71906;
	public static final int COMPFAILURE	=72015;
	/**
	 * EDITFAILURE is 72929, apart from COMPFAILURE 72015 and SOLDFAILURE 72016.
	 */
	public static final int EDITFAILURE	=72929;
	public static final int SOLDFAILURE	=72016;
	
	
	//tab
	public static final int MESSAGE	=	70474;
	public static final int	STATE		=71971;
	public static final int	PICTURE		=71918;
	public static final int	TIMEINTERVALL =	71967;
	public static final int	RASTERXY		=71926;
	/**
	 * RASTERX and RASTERY are 71964 and 71966, and 71965 is not declared here.
	 */
	public static final int RASTERX 	=71964;
	public static final int RASTERY 	=71966;
	
	
	//TableEntry
	public static final int DEFAULTVALUE	=	71940;
	public static final int OBJECTID	=	71942;
	public static final int PARTDESC	=	71943;
	public static final int ARTGRPID	=	71944;
	public static final int PARTGRP	=	71945;
	public static final int PARTGRPNAME	=	71947;
	public static final int INTERVALLVALUE	=	71933;
	public static final int RASTERVALUEX	=	71931;
	public static final int RASTERVALUEY	=	71932;
	public static final int LIMIT1VALUE	=	71934;
	public static final int LIMIT2VALUE	=	71935;
	public static final int LOADINGPICTURE	=	71936;
	public static final int MAGRPID	=	71952;
	public static final int MAGRPNO	=	71953;
	public static final int MAGRPNAME	=	71954;
	public static final int KAPID	=	71959;
	public static final int KAPNO	=	71960;
	public static final int KAPNAME	=	71961;
	public static final int MAGRPTYPE	=	71958;
	public static final int FAILURETYPEID	=	71963;
	

	public static final int INTERVALLSEC	=	71925;
	public static final int WARNLIMIT1	=	71927;
	public static final int WARNLIMIT2	=	71928;
	public static final int WRONGENTRY	=	71930;
	public static final int VALUEGREATERZERO	=	71973;

	//Create new Failuregroup
	public static final int SAVECHANGES	=	71912;
	public static final int ERRORDELETING	=	71913;
	public static final int ERRORDELETINGDATA	=	71915;
	public static final int ERRORSAVING	=	71914;
	public static final int CONFIRM	=	71916;
	public static final int OVERWRITEDATA	=	71923;
	public static final int OVERWRITEDATASTATIONS	=	71924;
	public static final int EDIT	=	71972;
	
	/**
	 * INFOTEXT at 71207 and MESSAGE at 70474 lie below the 71899 to 72929 range used by most other
	 * failure data texts.
	 */
	public static final int INFOTEXT	=	71207;
	
	
	//Changefailure
	public static final int FAILURETYPE	=	71939;

	public static final int ERRORLOADING	=	71938;
	public static final int NOPICTURE	=	71937;
	
	//USER entryDialog
	public static final int ERRORSELECT	=	69804;	
	public static final int EDITFAILURETYPES	=	71917;
	public static final int CHANGED	=	71970;
	public static final int USER	=	71969;
	/**
	 * USER 71969, CREATED 71968 and CHANGED 71970 are consecutive, with CREATED the lowest.
	 */
	public static final int CREATED	=	71968;
	
	public static final int SELECTPART	=	71974;
	
	//MsgTextEntryDialog
	public static final int CATEGORY	=	71995;
	
}
