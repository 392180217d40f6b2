/*
 * Maps element names to int codes in an interface that extends ResourcesErrorConstants, so an
 * implementing class sees these names next to the inherited ones, and a same-named constant here
 * hides the inherited one. All but five codes are multiples of 10000 between 10010000 and
 * 12640000, declared in no numeric order. The other five, four failure entries and WORKSTEP_DESC,
 * are five-digit values. The values are compile-time constants, so users hold copies of them and
 * must be recompiled after a change.
 */
package com.peldato.resource;

/**
 * <br>
 * By Value identified elements of the given system. For the most part exact usage unknown!!!
 * 
 */
public interface ResourcesErrorConstantsElements extends ResourcesErrorConstants {
	/**
	 * CLIENT is 10450000. Because the values are not sorted, a new element that keeps the
	 * 10000-step pattern needs a search over the whole list to find a free multiple.
	 */
	public static final int CLIENT = 10450000; 
	public static final int STATION = 10010000; 
	public static final int PARTGROUP = 10040000; 
	/**
	 * Declaration order is not value order: PART at 10030000 comes after PARTGROUP at 10040000,
	 * and SERIALUNIT at 10020000 appears much further down.
	 */
	public static final int PART = 10030000; 
	public static final int PROCESSCODE = 10970000; 
	public static final int WORKORDERCODE = 11830000; 
	public static final int BDECONFIGVALUE = 10280000; 
	public static final int PACKEDQUANTITIES = 11220000; 
	/**
	 * PANEL, USER and PROCESSVERSION run from 10400000 to 10420000. The step 10430000, between
	 * them and NOTHING, belongs to SLOT near the end of the list.
	 */
	public static final int PANEL = 10400000;
	public static final int USER = 10410000;
	public static final int PROCESSVERSION = 10420000; 
	/**
	 * NOTHING carries a regular code, 10440000, not zero.
	 */
	public static final int NOTHING = 10440000;
	public static final int FEEDER = 10460000; 
	public static final int BATCH = 10470000;
	public static final int EVENT = 11790000; 
	public static final int COMMENT = 12110000; 
	public static final int SERIALUNIT = 10020000;
	/**
	 * BOM also exists in ResourcesErrorConstantsGroups, with the value 100000000. In a class
	 * implementing both interfaces a bare BOM does not compile, so it must be written as
	 * ResourcesErrorConstantsElements.BOM (10070000) or ResourcesErrorConstantsGroups.BOM.
	 */
	public static final int BOM = 10070000;
	public static final int LOT = 10060000;
	public static final int PARTFORM = 11810000; 
	public static final int OPTIMIZATIONGROUP = 12070000; 
	public static final int PASSWORD = 11130000;
	public static final int PROCESS = 10140000;
	public static final int CUSTOMERDEMAND = 10880000;
	public static final int WORKORDER = 10130000;
	public static final int WORKPLAN = 10150000;
	public static final int TARGETTYPE = 11630000;
	public static final int LINE = 10170000;

	public static final int RECIPE = 10480000;
	public static final int FAILURE = 10500000;
	public static final int COSTCENTER = 10600000;
	public static final int CUSTOMERPART = 11610000; 
	public static final int SERIALUNITREF = 12130000; 
	public static final int WORKORDERTYPE = 11530000; 

	public static final int SPLITID = 12380000; 
	
	
	public static final int INCOMINGGOOD = 11680000; 
	
	public static final int ELEMENT = 10250000; 
	
	public static final int CONTAINER = 10050000;
	/**
	 * PARENTLOT at 11420000 is one step above CHILDLOT at 11410000, while LOT itself is 10060000.
	 */
	public static final int PARENTLOT = 11420000;
	public static final int CHILDLOT = 11410000;
	public static final int CUSTOMER = 10730000;
	
	public static final int PERMISSION = 12000000;
	
	public static final int HISTORY = 11970000; 
	
	/**
	 * APPADDRESS at 12250000 directly follows APP at 12240000 in value, although it is declared
	 * first.
	 */
	public static final int APPADDRESS = 12250000; 
	public static final int APP = 12240000; 
	public static final int ATTRIBUTECODE = 10230000; 
	public static final int ATTRIBUTE = 10620000; 
	public static final int ATTRIBUTETYPE = 10630000; 
	public static final int VALUETARGET = 11070000;
	public static final int DATA = 11030000; 
	public static final int MOVEMENTTYPE = 11040000;
	public static final int KEY = 11010000;
	public static final int MATERIALLABEL = 10740000;
	public static final int BEASTATUS = 10350000; 
	public static final int SHIFTSCHEDULE = 10270000;
	
	public static final int MATERIALNUMBER = 11380000;
	public static final int REVISION = 10240000;
	public static final int STORAGE = 10260000;
	public static final int FILE = 11290000;
	public static final int PARTIMAGE = 12320000;
	public static final int CHANGEORDER = 11510000;
	public static final int MATERIALLOT = 11540000;
	public static final int OBJECTTYPE = 11600000;
	public static final int SRVMGNT = 12530000;
	public static final int SQLQUERY = 11480000;
	public static final int DATABASE = 11760000;
	public static final int WORKSTEP = 10180000;
	public static final int HEADER = 11640000;
	public static final int LICENSE = 10980000;

	public static final int PROCESSLAYER = 10210000;
	public static final int IDOC = 10910000;
	public static final int DOCUMENT = 10300000;
	public static final int TEAM = 10950000;
	public static final int PAA = 10990000;
	public static final int NOTIFICATION = 10580000;
	public static final int SERVICE = 11360000;
	public static final int COMPANY = 11150000;
	/**
	 * USERGROUP at 11170000 and USERGROUPMEMBER at 11180000 are adjacent, and BOMPOSITION takes
	 * the next step, 11190000.
	 */
	public static final int USERGROUP = 11170000;
	public static final int USERGROUPMEMBER = 11180000;
	public static final int RECEIVING = 10200000;
	public static final int TESTOPERATOR = 10220000;
	public static final int ERPGROUP = 11110000;
	public static final int ACTIVITY = 11940000;
	public static final int RELEASESTEP = 10870000;
	public static final int MATREQUEST = 10830000;
	public static final int QUANTITY = 10810000;
	public static final int TPCRITERION = 12080000;
	public static final int RETURNCODE = 10820000;
	public static final int PRODUCTREVISION = 10840000;
	public static final int MRPRUN = 10860000;
	public static final int MRP = 10850000;
	public static final int WORKFLOW = 10890000;
	public static final int TEXT = 11200000;
	public static final int ACTIVITYTYPE = 12100000;
	public static final int BOMPOSITION = 11190000;
	/**
	 * SMT likewise clashes with ResourcesErrorConstantsGroups.SMT, which is 84442 there against
	 * 11730000 here, so the name must be qualified wherever both interfaces are in scope.
	 */
	public static final int SMT = 11730000;
	public static final int GROUP = 10320000;
	public static final int STOCK = 10310000;
	public static final int SUPPLIER = 10800000;
	public static final int SHIFT = 10670000;
	public static final int MATORDER = 10720000;
	public static final int CELL = 11900000;
	public static final int MEASUREDETECTIONPOINT = 12560000;
	public static final int UNIT = 11930000;
	public static final int EDA = 11890000;
	public static final int MATERIALTEST = 11920000;
	public static final int PLANT = 10290000;
	public static final int RECEIVINGPOSITION = 12050000; 
	public static final int RECEIVINGNUMBER = 12040000; 
	public static final int PROCESSSTEP = 10650000;
	public static final int TP = 11590000;
	public static final int HTML = 11720000;
	public static final int ERPKEY = 11990000;
	public static final int PRODUCTIONAREA = 11820000;
	public static final int FORMULA = 11670000;
	public static final int RESOURCE = 12520000;
	public static final int TOPIC = 12550000;
	public static final int DIMVALUE = 10090000;
	
	public static final int MEASUREMENT = 12570000;
	public static final int BOARD = 10390000; 
	public static final int SNRMODEL = 10710000;
	public static final int BOOKING = 10520000;
	/**
	 * ATTRIBUTECLASS and ATTRIBUTECONDITION take 12190000 and 12200000. The 12210000 before
	 * ATTRIBUTECATALOG goes to TIMEACCOUNT, declared further down.
	 */
	public static final int ATTRIBUTECLASS = 12190000; 
	public static final int ATTRIBUTECONDITION = 12200000; 
	public static final int ATTRIBUTECATALOG = 12220000; 
	public static final int ATTRIBUTEMODE = 11430000;
	public static final int MACHINEHOURS = 10760000; 
	public static final int DATE = 11520000;
	public static final int USERID = 11340000;
	public static final int CATALOG = 11580000;
	public static final int ORDERTYPE = 10530000;
	public static final int RETROGRAD = 11840000; 
	public static final int MESSAGECLASS = 12460000;
	public static final int INDEX = 11980000;
	public static final int METHOD = 11310000;
	public static final int ROLE = 12590000;
	public static final int PRODUCTIONCONTROLLER = 11870000;
	public static final int POLICY = 11120000;
	public static final int REEL = 11320000;
	public static final int DEMAND = 10700000;
	public static final int SNRPOOL = 11490000;
	public static final int ATERNATIVBOMPOSITION = 10900000;
	public static final int MEMORY = 11280000;
	
	public static final int NOTIFICATIONGROUP = 10690000;
	
	public static final int MACHINEGROUP = 10380000; 
	public static final int SETUP = 10370000;
	public static final int QUANTITYBOOKING = 10750000; 
	public static final int PRODUCTIONTIME = 10660000; 
	public static final int ACTIVITYITEM = 11950000;
	public static final int TESTSTEPNAMES = 11450000;
	public static final int RECIPEHEADER = 11440000; 
	public static final int ACCOUNTINGPERIOD = 12180000; 
	public static final int RUNFLAG = 11270000; 
	public static final int FAILUREHIERARCHY = 11880000;
	public static final int STORAGETYPE = 12340000;
	public static final int FAILURECODE = 10540000;
	public static final int EXTERNALDB = 10930000;
	public static final int TPA = 11570000;
	public static final int DIGIA = 11000000;
	public static final int SESSION = 10570000;
	public static final int PARAMTYPE = 10120000;
	public static final int CLASS = 10640000;
	public static final int IDOCSTATE = 11260000;
	public static final int FAILURETYPE = 10340000;
	public static final int STOPPOINT = 12420000;
	public static final int TRANSPORTORDER = 12430000;
	public static final int SCRIPT = 11470000;
	public static final int LOCKGROUP = 11020000;
	public static final int PATERNOSTER = 11370000;
	public static final int REGISTRATIONREQUEST = 12150000;
	public static final int PARAMVALUE = 11460000; 
	/**
	 * STORAGETYPE, STORAGESTATE, STORAGECELL and STORAGEPARTASSIGNEMNT fill 12340000 to 12370000
	 * in that order, though they are declared in different places.
	 */
	public static final int STORAGESTATE = 12350000;
	public static final int ORDERCLUSTER = 12120000; 
	public static final int ROOTKEY = 10330000;
	public static final int TRANSMISSIONTRACKING = 12270000;
	public static final int LAYER = 11090000; 
	public static final int MESSAGEDETECTIONPOINT = 12490000; 
	public static final int OVERHEADCOST = 10610000; 
	public static final int TIMEACCOUNT = 12210000; 
	public static final int ADVICE = 11080000;
	public static final int CACHE = 10490000;
	public static final int DIMSET = 10110000;
	/**
	 * FAILUREMEMBER does not follow the 10000-step pattern: it is 93559, in a run with
	 * FAILUREMEASURE 93557, FAILUREACTION 93558 and FAILUREOBJECTPART 93560, which are declared
	 * apart from each other.
	 */
	public static final int FAILUREMEMBER = 93559;
	public static final int WORKORDERATTRIBUTE = 11240000; 
	public static final int WORKORDERCONFIRMATION = 11230000; 
	public static final int USERNOTIFICATION = 12230000; 
	public static final int POSITION = 11650000; 
	public static final int PRIORITY = 12060000; 
	public static final int WORKORDERCONFIRMATIONMAG = 11250000; 
	public static final int URL = 11690000; 
	public static final int RECIPEPART = 11550000; 
	public static final int STORAGECELL = 12360000; 
	public static final int CONFIGURATION = 11140000;
	public static final int AUTHENTICATION = 11740000; 
	public static final int MAXROWS = 12300000;
	public static final int MESSAGECAUSE = 12470000;
	public static final int DBOBJECT = 12440000;
	public static final int DETECTIONPOINT = 12500000;
	public static final int MESSAGEEFFECT = 12480000;
	public static final int FAILUREBOOKING = 12330000; 
	public static final int DELIVERYSTATE = 12260000; 
	public static final int MSGBROKER = 12640000;
	public static final int NOTIFICATIONCLASS = 11400000;
	/**
	 * WORKSTEP_DESC is 97577, a five-digit value like the failure entries near 93557 rather than a
	 * multiple of 10000, while WORKSTEP itself is 10180000.
	 */
	public static final int WORKSTEP_DESC = 97577;
	public static final int IRULE = 11560000;
	public static final int TESTPLANDATA = 11350000;
	public static final int EQUIPMENT = 10960000;
	public static final int VOUCHER = 10680000; 
	/**
	 * The permission entries sit together at 12600000 to 12630000 as PERMITTABLE, USERPERMISSION,
	 * USERGROUPPERMISSION and ROLEPERMISSION, with PERMISSION itself at 12000000.
	 */
	public static final int USERPERMISSION = 12610000;
	public static final int USERGROUPPERMISSION = 12620000;
	public static final int PERMITTABLE = 12600000;
	public static final int ROLEPERMISSION = 12630000;
	public static final int DIMPATH = 10100000;
	public static final int WORKSTEPCATALOG = 11060000;
	/**
	 * TPCRITERIONGROUP at 12090000 is the step after TPCRITERION at 12080000, though the two are
	 * declared far apart.
	 */
	public static final int TPCRITERIONGROUP = 12090000; 
	public static final int STORAGEPLACE = 12450000;
	public static final int COMPOUND = 10940000;
	public static final int IDGENERATOR = 11700000;
	public static final int STORAGEPARTASSIGNEMNT = 12370000; 
	public static final int PARAMETERTYPEMAPPER = 11100000;
	public static final int PARAMETER = 10080000;
	public static final int CLIENTID = 12540000;
	public static final int PERSONGROUP = 12510000;
	public static final int MSL = 11800000;
	public static final int SERVICEMESSAGE = 10920000;
	public static final int PERSON = 10780000;
	public static final int TABLESETTINGS = 12310000;
	public static final int PLACEMENTNAME = 10790000;
	public static final int FAILUREIMAGE = 11850000; 
	public static final int FORMULAPARAMETER = 11780000;
	public static final int ACTIVITYPARAMETER = 11960000;
	public static final int BOOKINGSTATE = 10510000;
	public static final int DESTINATION = 11660000;
	public static final int DEVICEINFO = 12290000;
	public static final int DIRECTORY = 11300000;
	public static final int ELEMENTTYPE = 12580000;
	/**
	 * FAILUREACTION is 93558, one above FAILUREMEASURE and one below FAILUREMEMBER.
	 */
	public static final int FAILUREACTION = 93558;
	public static final int FAILURECAUSE = 10360000;
	public static final int FAILUREIMAGEDETAILS = 11860000;
	public static final int FAILUREMEASURE = 93557;
	public static final int FAILUREOBJECTPART = 93560;
	public static final int FEEDBACK = 11770000;
	public static final int MATERIAL = 10770000;
	public static final int MATERIALCANCELATION = 10160000;
	public static final int MATERIALMOVMENT = 11210000;
	public static final int MAXSEQUENCE = 10190000;
	/**
	 * MDA is 12010000 here but 120000000 in ResourcesErrorConstantsGroups, so a bare MDA in a
	 * class implementing both interfaces does not compile.
	 */
	public static final int MDA = 12010000;
	public static final int MEASUREDATA = 10550000;
	public static final int PRESETUP = 12140000;
	public static final int PURCHASEORDER = 12020000;
	public static final int RECEIPT = 11750000;
	/**
	 * ROUTE, ROUTESEGMENT and ROUTESEGMENTSEQUENCE take the consecutive steps 12390000, 12400000
	 * and 12410000. STOPPOINT at 12420000 and TRANSPORTORDER at 12430000, declared earlier,
	 * continue the run.
	 */
	public static final int ROUTE = 12390000;
	public static final int ROUTESEGMENT = 12400000;
	public static final int ROUTESEGMENTSEQUENCE = 12410000;
	public static final int SAMPLE = 11620000;
	public static final int SERIALUNITPOSITION = 11330000;
	public static final int SKILL = 11910000;
	public static final int SLOT = 10430000;
	/**
	 * SNRPOOLITEM at 11500000 is the step after SNRPOOL at 11490000.
	 */
	public static final int SNRPOOLITEM = 11500000;
	public static final int STORAGEGROUP = 11710000;
	public static final int TAN = 12160000;
	/**
	 * TIMER is 11390000 here and 170000000 in ResourcesErrorConstantsGroups. Together with MDA,
	 * BOM and SMT it is one of four names the two interfaces share.
	 */
	public static final int TIMER = 11390000;
	public static final int UTILITY = 10590000;
	public static final int VALUE = 12030000;
	public static final int WAGEGROUP = 11050000;
	/**
	 * WAGETYPE at 10560000 closes the list. The largest multiple of 10000 in the list is MSGBROKER
	 * at 12640000, and the smallest is STATION at 10010000.
	 */
	public static final int WAGETYPE = 10560000;
	
}
