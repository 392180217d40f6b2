package com.peldato.resource;

/**
 * <br>
 * By value identified group elements of the given system. Exact usage unknown!!!
 * 
 */
public interface ResourcesErrorConstantsGroups extends ResourcesErrorConstants
{
	/**
	 * Most group values are whole multiples of ten million, from CORE at 20000000 up to TIMER at
	 * 170000000, so they stay clear of the element values near ten to thirteen million.
	 */
	public static final int ML = 40000000;
	/**
	 * MDA, TIMER and SMT also appear in ResourcesErrorConstantsElements with different values, so
	 * an unqualified use in a class that implements both fails to compile.
	 */
	public static final int MDA = 120000000;
	/**
	 * The groups are not listed in value order; TR at 30000000 follows MDA at 120000000.
	 */
	public static final int TR = 30000000;//tracking
	public static final int PM = 50000000;//maschinenpark
	public static final int QM = 60000000;//qualitäts mgmt
	public static final int CFG = 130000000;//config
	public static final int API = 80000000;//API
	public static final int BOM = 100000000;//stückliste
	public static final int ADM = 70000000;
	public static final int ERP = 90000000;//ERPIntergrationClient
	public static final int SHIPPING = 110000000;// versand
	public static final int OPM = 150000000;// produktionssteuerung
	public static final int ARCHIVE = 160000000;
	public static final int WF = 140000000;// process 
	public static final int CORE = 20000000;
	public static final int TIMER = 170000000;
	/**
	 * SMT at 84442 is the only group value that is not a multiple of ten million.
	 */
	public static final int SMT = 84442;

}
