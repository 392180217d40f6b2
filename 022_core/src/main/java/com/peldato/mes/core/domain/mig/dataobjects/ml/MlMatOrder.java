/*
 * Represents one material order line: purchase order data, contract data, tolerances and
 * identifiers. It carries a lazily created MlMatRequest whose state drives getCustId and
 * isFinshed. isDeleted, by contrast, depends only on purstatus. Callers fill the order through the
 * setters and read it either as primitives or as boxed values. clone(MlMatOrder) copies all fields
 * from another order and gives this one a fresh request filled from the source's request. Call
 * order matters: getMatRequest creates a request on first use, and from then on getCustId no
 * longer returns 0 but reads from that request.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/** DO fuer mat_order
* bestellung
* @ingroup artikeldefinition
**/
public class MlMatOrder implements DataObject, Cloneable
{
   static final String MODUL_NAME         = "MlMatOrder";

   /**
    * One millisecond before the epoch, because new Date(long) counts milliseconds from it.
    */
   final static Date     defDate             = new Date(- 1);
   
   static final long   serialVersionUID     = 5295034723819735191L;
   
   /**
    * matOrderId and matorderId, declared further down, are two separate fields whose names differ
    * only in case. Each has its own getter and setter, and clone copies both.
    */
   private long        matOrderId;
   private long        objectId;
   private String      artikel;
   private Date        created;
   private String      userId;
   private Date        stamp;
   private long        herstId;
   private String      contracttype;
   private String      contractno;
   private double      meGeliefertLastMrp;
   private String      changepurcomment;
   private Date        changepurdate;
   private double      changepurqty;
   private long        contractitem;
   private double      contractavail;
   private long        clientId;
   private long        companyId;
   private long        werkId;
   private String      vendorPartNo;
   private String      vendorPartDesc;
   private int        stkVers;
   private long        bedarfId;
   private long        waNr;
   private long        chargeNr;
   private String      ltext;
   private double      uppertol;
   private double      lowertol;
   private long        reqnum;
   private String      purordtype;
   private String      purordnum;
   private long        purorditem;
   private double      purquantity;
   private Date        purdeliverydate;
   private int         purstatus;
   private long        lieferantId;
   private int        	typ;
   /**
    * getCustId does not read this field. Only clone writes to it.
    */
   private long        custId;
   private long 	  matorderId;

   
   /**
    * Purchase status values. isDeleted treats every purstatus of 19 or above as deleted, not only
    * 19.
    */
   public static final int PURSTATUS_FINISHED = 10;
   public static final int PURSTATUS_DELETED = 19;
   
   // temporaere member
   private MlMatRequest       matRequest = null;
	
   /**
    * Values for typ. A new order has typ 0, which is TYP_BANF rather than TYP_UNKNOWN, until
    * setTyp is called.
    */
   public static final int  TYP_UNKNOWN              = -1;
   public static final int  TYP_BANF                 = 0;
   public static final int  TYP_SEKUNDAER_BEDARF_AUTO = 1;
   public static final int  TYP_AUFTRAG_EW           = 2;
   public static final int  TYP_SEKUNDAER_BEDARF_MANUELL = 3;
   public static final int  TYP_AUFTRAGS_NETZ_BEDARF = 4;
   public static final int  TYP_SIMULATION_CHILD     = 10;
   
   /**
    * Creates an empty MlMatRequest on the first call and returns that same instance afterwards.
    * Because of this side effect, getCustId and isFinshed behave differently once this has been
    * called.
    */
   public MlMatRequest getMatRequest()
   {
      if (matRequest == null)
         matRequest = new MlMatRequest();

      return matRequest;
   }
   
   /**
    * Reads the customer id from the attached request, not from the custId field. It returns 0
    * while no request is attached, and it never creates one.
    */
   public long getCustId()
   {
      if (matRequest == null)
         return 0L;
         
      return matRequest.getCustId();
   }
   
   public int getTyp()
   { return typ; }
   
   public long        getObjectId()           { return objectId; }
   public long        getMatOrderId()         { return matOrderId; }
   public String      getArtikel()            { return artikel; }
   public Date        getCreated()            { return created; }
   public String      getUserId()             { return userId; }
   public Date        getStamp()              { return stamp; }
   public long        getHerstId()            { return herstId; }
   public String      getContracttype()       { return contracttype; }
   public String      getContractno()         { return contractno; }
   public double      getMeGeliefertLastMrp() { return meGeliefertLastMrp; }
   public String      getChangepurcomment()   { return changepurcomment; }
   public Date        getChangepurdate()      { return changepurdate; }
   public double      getChangepurqty()       { return changepurqty; }
   public long        getContractitem()       { return contractitem; }
   public double      getContractavail()      { return contractavail; }
   public long        getClientId()           { return clientId; }
   public long        getCompanyId()          { return companyId; }
   public long        getWerkId()             { return werkId; }
   public String      getVendorPartNo()       { return vendorPartNo; }
   public String      getVendorPartDesc()     { return vendorPartDesc; }
   public int        getStkVers()            { return stkVers; }
   public long        getBedarfId()           { return bedarfId; }
   public long        getWaNr()               { return waNr; }
   public long        getChargeNr()           { return chargeNr; }
   public String      getLtext()              { return ltext; }
   public double      getUppertol()           { return uppertol; }
   public double      getLowertol()           { return lowertol; }
   public long        getReqnum()             { return reqnum; }
   public long        getMatorderId() 		{ return matorderId;}
   public String      getPurordtype()         { return purordtype; }
   public String      getPurordnum()          { return purordnum; }
   public long        getPurorditem()         { return purorditem; }
   public double      getPurquantity()        { return purquantity; }
   public Date        getPurdeliverydate()    { return purdeliverydate; }
   public int        getPurstatus()          { return purstatus; }
   public long        getLieferantId()        { return lieferantId; }
   
   
   /**
    * Returns true only when a request is attached and its status is exactly 10. With no request it
    * returns false without creating one.
    */
   public boolean isFinshed()
   {   
      if (matRequest == null)
         return false;

      if (matRequest.getStatus() == 10)
         return true;
 
      return false;
   }

    /**
     * Compares purstatus against PURSTATUS_DELETED: 10 gives false, while 19 or 25 give true. The
     * attached request is not consulted.
     */
    public boolean isDeleted()
    {
        if (getPurstatus() >= PURSTATUS_DELETED)
           return true;
        
        return false;
    }



   /**
    * Autoboxed views of the numeric fields, never null. stkVers and purstatus come back as
    * Integer, the others as Long or Double.
    */
   public Long        getObjectIdObj()           { return objectId; }
   public Long        getMatOrderIdObj()         { return matOrderId; }
   public Long        getHerstIdObj()            { return herstId; }
   public Double      getMeGeliefertLastMrpObj() { return meGeliefertLastMrp; }
   public Double      getChangepurqtyObj()       { return changepurqty; }
   public Long        getContractitemObj()       { return contractitem; }
   public Double      getContractavailObj()      { return contractavail; }
   public Long        getClientIdObj()           { return clientId; }
   public Long        getCompanyIdObj()          { return companyId; }
   public Long        getWerkIdObj()             { return werkId; }
   public Integer         getStkVersObj()            { return stkVers; }
   public Long        getBedarfIdObj()           { return bedarfId; }
   public Long        getWaNrObj()               { return waNr; }
   public Long        getChargeNrObj()           { return chargeNr; }
   public Double      getUppertolObj()           { return uppertol; }
   public Double      getLowertolObj()           { return lowertol; }
   public Long        getReqnumObj()             { return reqnum; }
   public Long        getPurorditemObj()         { return purorditem; }
   public Double      getPurquantityObj()        { return purquantity; }
   public Integer        getPurstatusObj()          { return purstatus; }
   public Long        getLieferantIdObj()        { return lieferantId; }

   
   /**
    * Passing null detaches the request. getCustId then returns 0 and isFinshed returns false until
    * getMatRequest creates a new one.
    */
   public void        setMatRequest(MlMatRequest value) { matRequest = value; }
   /**
    * Accepts any int. The value is not checked against the TYP_ constants.
    */
   public void        setTyp(int value)  {  typ = value; }
   public void        setObjectId     (long        value) { objectId        = value; }
   public void        setMatOrderId   (long        value) { matOrderId      = value; }
   public void        setArtikel      (String      value) { artikel         = value; }
   public void        setCreated      (Date        value) { created         = value; }
   public void        setUserId       (String      value) { userId          = value; }
   public void        setStamp        (Date        value) { stamp           = value; }
   public void        setHerstId      (long        value) { herstId         = value; }
   public void        setContracttype (String      value) { contracttype    = value; }
   public void        setContractno   (String      value) { contractno      = value; }
   public void        setMeGeliefertLastMrp(double value) { meGeliefertLastMrp = value; }
   public void        setChangepurcomment(String   value) { changepurcomment= value; }
   public void        setChangepurdate(Date        value) { changepurdate   = value; }
   public void        setChangepurqty (double      value) { changepurqty    = value; }
   public void        setContractitem (long        value) { contractitem    = value; }
   public void        setContractavail(double      value) { contractavail   = value; }
   public void        setClientId     (long        value) { clientId        = value; }
   public void        setCompanyId    (long        value) { companyId       = value; }
   public void        setWerkId       (long        value) { werkId          = value; }
   public void        setVendorPartNo (String      value) { vendorPartNo    = value; }
   public void        setVendorPartDesc(String     value) { vendorPartDesc  = value; }
   public void        setStkVers      (int        value) { stkVers         = value; }
   public void        setBedarfId     (long        value) { bedarfId        = value; }
   public void        setWaNr         (long        value) { waNr            = value; }
   public void        setChargeNr     (long        value) { chargeNr        = value; }
   public void        setLtext        (String      value) { ltext           = value; }
   public void        setUppertol     (double      value) { uppertol        = value; }
   public void        setLowertol     (double      value) { lowertol        = value; }
   public void        setReqnum       (long        value) { reqnum          = value; }
   public void        setMatorderId   (long        value) { matorderId		 = value; }
   public void        setPurordtype   (String      value) { purordtype      = value; }
   public void        setPurordnum    (String      value) { purordnum       = value; }
   public void        setPurorditem   (long        value) { purorditem      = value; }
   public void        setPurquantity  (double      value) { purquantity     = value; }
   public void        setPurdeliverydate(Date      value) { purdeliverydate = value; }
   public void        setPurstatus    (int        value) { purstatus       = value; }
   public void        setLieferantId  (long        value) { lieferantId     = value; }


    /**
     * Copies the state of the given order into this instance rather than returning a new object.
     * The parameter is the source.
     */
    public void        clone(MlMatOrder clone) throws CloneNotSupportedException
    {
        final String FUNC_NAME = "clone";
        // A null source leaves this order unchanged and throws nothing.
        if (clone == null)
            return;
            
            
        // The class implements Cloneable, so this call does not throw CloneNotSupportedException.
        // Its result is not assigned to anything.
        super.clone();
        
        this.matOrderId       = clone.getMatOrderId();
        this.objectId         = clone.getObjectId();
        this.artikel          = clone.getArtikel();
        // Date fields (created, stamp, changepurdate, purdeliverydate) are copied by reference, so
        // the source and this order share those Date objects.
        this.created          = clone.getCreated     ();
        this.userId           = clone.getUserId();
        this.stamp            = clone.getStamp();
        this.herstId          = clone.getHerstId();
        this.contracttype     = clone.getContracttype();
        this.contractno       = clone.getContractno();
        this.meGeliefertLastMrp = clone.getMeGeliefertLastMrp();
        this.changepurcomment = clone.getChangepurcomment();
        this.changepurdate    = clone.getChangepurdate();
        this.changepurqty     = clone.getChangepurqty();
        this.contractitem     = clone.getContractitem();
        this.contractavail    = clone.getContractavail();
        this.clientId         = clone.getClientId();
        this.companyId        = clone.getCompanyId();
        this.werkId           = clone.getWerkId();
        this.vendorPartNo     = clone.getVendorPartNo();
        this.vendorPartDesc   = clone.getVendorPartDesc();
        this.stkVers          = clone.getStkVers();
        this.bedarfId         = clone.getBedarfId();
        this.waNr             = clone.getWaNr();
        this.chargeNr         = clone.getChargeNr();
        this.ltext            = clone.getLtext();
        this.uppertol         = clone.getUppertol();
        this.lowertol         = clone.getLowertol();
        this.reqnum           = clone.getReqnum();
        // This is the lower-case matorderId field, kept apart from matOrderId copied above.
        this.matorderId       = clone.getMatorderId();
        this.purordtype       = clone.getPurordtype();
        this.purordnum        = clone.getPurordnum();
        this.purorditem       = clone.getPurorditem();
        this.purquantity      = clone.getPurquantity();
        this.purdeliverydate  = clone.getPurdeliverydate();
        this.purstatus        = clone.getPurstatus();
        this.lieferantId      = clone.getLieferantId();
        this.typ              = clone.getTyp();
      
         // This takes the source request's customer id, or 0 if the source has no request. It is
         // read before getMatRequest is called on the source below, so a request created there
         // does not affect this value.
         this.custId           = clone.getCustId();
       
         // This order always gets its own new request, never the source's instance. The source's
         // request is handed to that new request's clone method. clone.getMatRequest() creates an
         // empty request on the source if it had none, so copying can change the source:
         // afterwards its getCustId reads from that new request.
         matRequest = new MlMatRequest();
         matRequest.clone(clone.getMatRequest());
          
     }
}
