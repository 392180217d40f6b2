package com.peldato.resource;

/**
 * <code>Module</code> defines the modules.
 */

public enum Module {
	/**
	 * The core module.
	 */
   CORE(20000000), 
   /**
    * The TR module.
    */
   TR(30000000), 
   /**
    * The ML module.
    */
   ML(40000000), 
   /**
    * The PM module.
    */
   PM(50000000), 
   /**
    * The QM module.
    */
   QM(60000000), 
   /**
    * The administration module.
    */
   ADM(80000000), 
   /**
    * The API module.
    */
   API(80000000), 
   /**
    * The ERP module.
    */
   ERP(90000000),
   /**
    * The BOM module.
    */
   BOM(100000000),
   /**
    * The SHIPPING module.
    */
   SHIPPING(110000000),
   /**
    * The MDA module.
    */
   MDA(120000000),
   /**
    * The CFG module.
    */
   CFG(130000000),
   /**
    * The WF module.
    */
   WF(140000000),
   /**
    * The OPM module.
    */
   OPM(150000000),
   /**
    * The ARCHIVE module.
    */
   ARCHIVE(160000000),
   /**
    * The TIMER module.
    */
   TIMER(170000000),
   /**
    * The CUSTOMER module.
    */
   CUSTOMER(180000000),
   /**
    * The report module.
    */
   REPORT(190000000),
   /**
    * The iRule module.
    */
   IRULE(200000000),
   /**
    * The external data module.
    */
   EXTERNAL_DATA(210000000),
   /**
    * The AMS module.
    */
   AMS(220000000),
   /**
    * The notification module.
    */
   NOTIFICATION(230000000),
   /**
    * The DBOBJECT module.
    */
   DBOBJECT(240000000),
   /**
    * The Service module.
    */
   SERVICEMGNT(250000000);
   
	/**
	 * The id.
	 */
	private final int resourceId;
	
   /**
    * The id is a base number per module; ADM and API share the same base, so the id alone does not
    * tell them apart.
    */
   private Module(int resourceId) {
		this.resourceId= resourceId;
	}
   
	/**
	 * Returns the resource id for an element.
	 * @return the resource id
	 */
	public int getResourceId() {
		return resourceId;
	}
   
   /**
    * The serialization id.
    */
   private static final long serialVersionUID = -6654811522362456616L;
}
