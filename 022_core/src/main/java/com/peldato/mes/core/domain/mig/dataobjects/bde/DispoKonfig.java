/*
 * Holds one configuration record keyed by werkId, companyId and clientId, as a mutable bean with
 * plain getters and setters. The *Obj getters return the same primitive values boxed. testMode is
 * a bit mask of the TEST_MODE_BIT_* constants, and the doNo* methods each test one bit of it.
 * clone(DispoKonfig) overwrites this instance with another instance's values. Nothing is
 * synchronized, so an instance shared between threads needs outside locking.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class DispoKonfig implements DataObject, Cloneable{
	final static String MODUL_NAME = "DispoKonfig";
	static final long serialVersionUID = -4733626508867391030L;

	/**
	 * Each bit constant is a distinct power of two, so several can be ORed into testMode;
	 * TEST_MODE_NONE (0) sets none of them. For example, 1 | 8 = 9 sets the auto-dispo bit and the
	 * calc-ampel bit.
	 */
	static final int TEST_MODE_NONE               =  0;
	public static final int TEST_MODE_BIT_NO_AUTO_DISPO  =  1; 
	public static final int TEST_MODE_BIT_NO_MRP_RESYNC  =  2; 
	public static final int TEST_MODE_BIT_NO_PLAN_BEDARF =  4;
    public static final int TEST_MODE_BIT_NO_CALC_AMPEL  =  8;
    public static final int TEST_MODE_BIT_NO_DO_UPDATE_FLAGE  =  16;
    public static final int TEST_MODE_BIT_NO_GENERATE_MRP_RESULT  =  32;
    
    
    /**
     * These are the values 0 to 2 for allowCreateWorkOrderNet. setAllowCreateWorkOrderNet does no
     * range check, so any int can be stored.
     */
    public static final int ALLOW_CREATE_WORKORDER_NET_NONE = 0;
    public static final int ALLOW_CREATE_WORKORDER_NET_SKSL_CHECK = 1;
    public static final int ALLOW_CREATE_WORKORDER_NET_UNCHECKED = 2;

    
	private String werkNr;
	private String werkBez;
	private boolean doAutoDispo = false;
	private boolean doAutoBanfCreation = false;
	private boolean doUseDispoFenster = false;
	private boolean doCheckMeGeliefert = false;
	/**
	 * This flag and useSichbestandInAutoOrderCreation start as true; every other boolean flag
	 * starts as false.
	 */
	private boolean useLieferzeitInAutoBanfCreation = true;
	/**
	 * Both day counts start at -1 and keep it until a setter is called, and the setters accept any
	 * int. clearOldPlanDay uses the same default.
	 */
	private int banfHorizontInDaysInAutoBanfCreation = -1;
	private int banfCheckInDaysInAutoBanfCreation = -1;
	private boolean doMrpRunInOrder = false;
    private boolean doMrpRunStandAlone = false;
	private boolean doPlanVerrechnung = false;
	private int clearOldPlanDay = -1;
	private long werkId;
	private long companyId;
	private long clientId;	
	/**
	 * Bit mask read by the doNo* methods; it is 0 by default, so every doNo* method returns true
	 * on a new instance.
	 */
	private int testMode;
	/**
	 * Sort key for DispoKonfigMrpOrderSorter, which puts higher values first.
	 */
	private int ordernum;
	/**
	 * Both retrograde modes default to 0, and no code here ties retrogradMode to maxRetrogradMode.
	 */
	private int retrogradMode = 0;
	private int maxRetrogradMode = 0;
	/**
	 * created and stamp stay null until they are set; the getters hand out the stored Date itself,
	 * so a caller that changes it changes this object.
	 */
	private Date created;
	private long userId;
	private Date stamp;
    /**
     * The only boolean without an initializer, so it starts at the Java default of false.
     */
    private boolean createOnlyValidWorkorders;
    private boolean doErpInterfaceActivateNewCustomer = false;
    private int allowCreateWorkOrderNet = 0;
    private boolean doErpInterfaceSetErpOrder2Initialized = false;
    private boolean useSichbestandInAutoOrderCreation = true;
	
	public boolean isCreateOnlyValidWorkorders() {
		return createOnlyValidWorkorders;
	}
	public boolean isDoCheckMeGeliefert() {
		return doCheckMeGeliefert;
	}
	public boolean isDoUseDispoFenster() {
		return doUseDispoFenster;
	}
	public int getTestMode() {
		return testMode;
	}
	public int getOrdernum() {
		return ordernum;
	}
	public String getWerkNr() {
		return werkNr;
	}
	public String getWerkBez() {
		return werkBez;
	}
	public long getWerkId() {
		return werkId;
	}
	public long getCompanyId() {
		return companyId;
	}
	public long getClientId() {
		return clientId;
	}
	public boolean isAutoDispo() {
		return doAutoDispo;
	}
	public boolean isAutoBanfCreation() {
		return doAutoBanfCreation;
	}
	public boolean isUseLieferzeitInAutoBanfCreation() {
		return useLieferzeitInAutoBanfCreation;
	}
    public boolean isUseSichbestandInAutoOrderCreation() {
        return useSichbestandInAutoOrderCreation;
    }
	public int getBanfHorizontInDaysInAutoBanfCreation() {
		return banfHorizontInDaysInAutoBanfCreation;
	}
	public int getBanfCheckInDaysInAutoBanfCreation() {
		return banfCheckInDaysInAutoBanfCreation;
	}
	public boolean isPlanVerechnung() {
		return doPlanVerrechnung;
	}
	public int getClearOldPlanDay() {
		return clearOldPlanDay;
	}
	public boolean isMrpRunInOrder() {
		return doMrpRunInOrder;
	}
	public boolean isMrpRunStandalone() {
		return doMrpRunStandAlone;
	}
	public Date getCreated() {
		return created;
	}
	public long getUserId() {
		return userId;
	}
	public Date getStamp() {
		return stamp;
	}
	public int getRetrogradMode() {
		return retrogradMode;
	}
	public int getMaxRetrogradMode() {
		return maxRetrogradMode;
	}    
	public int getAllowCreateWorkOrderNet() { return allowCreateWorkOrderNet; }
	public boolean isDoErpInterfaceSetErpOrder2Initialized() { return doErpInterfaceSetErpOrder2Initialized; }
	public boolean isDoErpInterfaceActivateNewCustomer() { return doErpInterfaceActivateNewCustomer; }

	/**
	 * These boxed getters autobox the primitive fields, so they never return null and cannot
	 * signal an unset value. Some fields, such as testMode, have no boxed variant.
	 */
	public Boolean isCreateOnlyValidWorkordersObj() {
		return createOnlyValidWorkorders;
	}
	public Boolean isDoCheckMeGeliefertObj() {
		return doCheckMeGeliefert;
	}
	public Boolean isDoUseDispoFensterObj() {
		return doUseDispoFenster;
	}
	public Integer getOrdernumObj() {
		return ordernum;
	}
	public Long getWerkIdObj() {
		return werkId;
	}
	public Long getCompanyIdObj() {
		return companyId;
	}
	public Long getClientIdObj() {
		return clientId;
	}
	public Boolean isAutoDispoObj() {
		return doAutoDispo;
	}
	public Boolean isAutoBanfCreationObj() {
		return doAutoBanfCreation;
	}
	public Boolean isPlanVerrechnungObj() {
		return doPlanVerrechnung;
	}
	public Integer getClearOldPlanDayObj() {
		return clearOldPlanDay;
	}
	public Boolean isMrpRunInOrderObj() {
		return doMrpRunInOrder;
	}
	public Boolean isMrpRunStandaloneObj() {
		return doMrpRunStandAlone;
	}
	public Long getUserIdObj() {
		return userId;
	}
	public Integer getAllowCreateWorkOrderNetObj() { return allowCreateWorkOrderNet; }
    public Boolean isDoErpInterfaceSetErpOrder2InitializedObj() {  return doErpInterfaceSetErpOrder2Initialized; }
    public Boolean isDoErpInterfaceActivateNewCustomerObj() { return doErpInterfaceActivateNewCustomer; }

	public void setCreateOnlyValidWorkorders(boolean createOnlyValidWorkorders) {
		this.createOnlyValidWorkorders = createOnlyValidWorkorders;
	}
	public void setDoCheckMeGeliefert(boolean doCheckMeGeliefert) {
		this.doCheckMeGeliefert = doCheckMeGeliefert;
	}
	public void setDoUseDispoFenster(boolean doUseDispoFenster) {
		this.doUseDispoFenster = doUseDispoFenster;
	}
	public void setTestMode(int testMode) {
		this.testMode = testMode;
	}
	public void setOrdernum(int ordernum) {
		this.ordernum = ordernum;
	}
	public void setWerkNr(String werkNr) {
		this.werkNr = werkNr;
	}
	public void setWerkBez(String werkBez) {
		this.werkBez = werkBez;
	}
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
	public void setDoAutoDispo(boolean doAutoDispo) {
		this.doAutoDispo = doAutoDispo;
	}
	public void setDoAutoBanfCreation(boolean doAutoBanfCreation) {
		this.doAutoBanfCreation = doAutoBanfCreation;
	}
	public void setUseLieferzeitInAutoBanfCreation(boolean useLieferzeitInAutoBanfCreation) {
		this.useLieferzeitInAutoBanfCreation = useLieferzeitInAutoBanfCreation;
	}
    public void setUseSichbestandInAutoOrderCreation(boolean useSichbestandInAutoOrderCreation) {
        this.useSichbestandInAutoOrderCreation = useSichbestandInAutoOrderCreation;
    }
	public void setBanfHorizontInDaysInAutoBanfCreation(
			int banfHorizontInDaysInAutoBanfCreation) {
		this.banfHorizontInDaysInAutoBanfCreation = banfHorizontInDaysInAutoBanfCreation;
	}
	public void setBanfCheckInDaysInAutoBanfCreation(
			int banfCheckInDaysInAutoBanfCreation) {
		this.banfCheckInDaysInAutoBanfCreation = banfCheckInDaysInAutoBanfCreation;
	}
	
	public void setDoPlanVerrechnung(boolean doPlanVerrechnung) {
		this.doPlanVerrechnung = doPlanVerrechnung;
	}
	public void setClearOldPlanDay(int clearOldPlanDay) {
		this.clearOldPlanDay = clearOldPlanDay;
	}
	public void setDoMrpRunInOrder(boolean doMrpRunInOrder) {
		this.doMrpRunInOrder = doMrpRunInOrder;
	}
	public void setDoMrpRunStandalone(boolean doMrpRunStandAlone) {
		this.doMrpRunStandAlone = doMrpRunStandAlone;
	}
	
	public void setCreated(Date created) {
		this.created = created;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}
	public void setRetrogradMode(int retrogradMode) {
		this.retrogradMode = retrogradMode;
	}
	public void setMaxRetrogradMode(int maxRetrogradMode) {
		this.maxRetrogradMode = maxRetrogradMode;
	}
	public void setAllowCreateWorkOrderNet(int allowCreateWorkOrderNet) { this.allowCreateWorkOrderNet = allowCreateWorkOrderNet; }
	public void setDoErpInterfaceSetErpOrder2Initialized(boolean doErpInterfaceSetErpOrder2Initialized) { this.doErpInterfaceSetErpOrder2Initialized = doErpInterfaceSetErpOrder2Initialized; }
	public void setDoErpInterfaceActivateNewCustomer(boolean doErpInterfaceActivateNewCustomer) { this.doErpInterfaceActivateNewCustomer = doErpInterfaceActivateNewCustomer; }

	/**
	 * Copies all 28 instance fields from the argument into this instance; no new object is
	 * returned. A null argument returns at once and changes nothing. The Date fields end up
	 * sharing the argument's Date objects, so changing one changes the other.
	 */
	public void clone(DispoKonfig clone) throws CloneNotSupportedException
	{
		if (clone == null) return;

        super.clone();
        
    	this.werkNr = clone.getWerkNr();
    	this.werkBez             = clone.getWerkBez();
		this.werkId              = clone.getWerkId();
		this.companyId           = clone.getCompanyId();
		this.clientId            = clone.getClientId();
		
		this.doAutoDispo         = clone.isAutoDispo();
		this.doAutoBanfCreation  = clone.isAutoBanfCreation();
		this.useLieferzeitInAutoBanfCreation = clone.isUseLieferzeitInAutoBanfCreation();
		this.banfHorizontInDaysInAutoBanfCreation = clone.getBanfHorizontInDaysInAutoBanfCreation();
		this.banfCheckInDaysInAutoBanfCreation = clone.getBanfCheckInDaysInAutoBanfCreation();
		this.doPlanVerrechnung   = clone.isPlanVerechnung();
		this.clearOldPlanDay     = clone.getClearOldPlanDay();
   	    // These two lines and the useSichbestand line read the source's private fields directly
   	    // instead of using getters. This works because the source has the same class.
   	    this.doMrpRunInOrder     = clone.doMrpRunInOrder;
        this.doMrpRunStandAlone  = clone.doMrpRunStandAlone;
		this.created             = clone.getCreated();
		this.userId              = clone.getUserId();
		this.stamp               = clone.getStamp();
		this.ordernum            = clone.getOrdernum();
		this.testMode            = clone.getTestMode();
        this.doUseDispoFenster   = clone.isDoUseDispoFenster();
        this.doCheckMeGeliefert  = clone.isDoCheckMeGeliefert();
        this.retrogradMode       = clone.getRetrogradMode();
        this.maxRetrogradMode    = clone.getMaxRetrogradMode();
        this.createOnlyValidWorkorders = clone.isCreateOnlyValidWorkorders();
        this.allowCreateWorkOrderNet = clone.getAllowCreateWorkOrderNet();
        this.doErpInterfaceSetErpOrder2Initialized = clone.isDoErpInterfaceSetErpOrder2Initialized();
        this.doErpInterfaceActivateNewCustomer = clone.isDoErpInterfaceActivateNewCustomer();
        this.useSichbestandInAutoOrderCreation = clone.useSichbestandInAutoOrderCreation;

	}
	
	/**
	 * Returns false when the TEST_MODE_BIT_NO_AUTO_DISPO bit (1) is set in testMode, otherwise
	 * true. With testMode 9, this returns false and doNoMrpResync returns true. Every mask is
	 * positive, so the "> 0" test matches exactly when the bit is set.
	 */
	public boolean doNoAutoDispo(){
		if ((this.testMode & TEST_MODE_BIT_NO_AUTO_DISPO) > 0) return false;
		return true;
	}
	
	/**
	 * Returns false only when bit 2 is set. With testMode 6, which is 2 | 4, both this method and
	 * doNoPlanBdarf return false.
	 */
	public boolean doNoMrpResync(){
		if ((this.testMode & TEST_MODE_BIT_NO_MRP_RESYNC) > 0) return false;
		return true;
	}

	/**
	 * Returns false only when bit 8 is set.
	 */
	public boolean doNoCalcAmpel(){
		if ((this.testMode & TEST_MODE_BIT_NO_CALC_AMPEL) > 0) return false;
		return true;
	}

	
	/**
	 * Returns false only when bit 4 is set.
	 */
	public boolean doNoPlanBdarf(){
		if ((this.testMode & TEST_MODE_BIT_NO_PLAN_BEDARF) > 0) return false;
		return true;
	}

	/**
	 * Returns false only when bit 32 is set. With testMode 48, which is 16 | 32, this method and
	 * doNoUpdateFlags both return false.
	 */
	public boolean doNoGenerateMrpResult(){
	    if ((this.testMode & TEST_MODE_BIT_NO_GENERATE_MRP_RESULT) > 0) return false;
	    return true;
	}

	/**
	 * Returns false only when bit 16 is set.
	 */
	public boolean doNoUpdateFlags(){
	    if ((this.testMode & TEST_MODE_BIT_NO_DO_UPDATE_FLAGE) > 0) return false;
	    return true;
	}

}
