/*
 * WdupPos is a mutable data holder for one record. Most of its values live in fields inherited
 * from WdupBase, and it adds its own fields for start and end dates, three sequence numbers, a
 * catalog link, flags and split bounds. Nearly every value has a primitive getter, a boxed "Obj"
 * getter and a setter that store or return the field directly. There are two bulk-copy paths:
 * clone(WdupPos) copies another instance's values into this object, and createFromWdupCatalog
 * fills the values a WdupCatalog supplies and marks the record as linked to it. toString builds a
 * short label from the sequence number, the avo value, two flags and the description.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

public class WdupPos extends WdupBase
{
    static final String MODUL_NAME = "WdupPos";    
    /**
     * new Date(-1) is one millisecond before 1970-01-01T00:00:00 UTC.
     */
    static final Date defDate = new Date(-1);
    static final long serialVersionUID = 8292804538004372213L;

    protected long      wdupId;    
    protected Date      anlauf;    
    protected Date      auslauf;    
    /**
     * asNr, prevAsNr and nextAsNr are plain ints, so an unset value reads as 0. Their Obj getters
     * box that 0 and never return null.
     */
    protected int       asNr;    
    protected int       prevAsNr;    
    protected int       nextAsNr;    
    protected int       agNr;    
    protected String    userId; 
    protected String    erpChangeNo; 
    protected String    asText; 
    
    /**
     * createFromWdupCatalog sets this from the catalog's id, and the setter can also set it. It
     * stays 0 until one of them runs. clone does not copy it, so the target keeps its own value.
     */
    protected long wdupCatalogId;
    
    /**
     * Only createFromWdupCatalog (always true) and setWdupCatalogLinked change this flag. clone
     * leaves it as it was on the target.
     */
    protected boolean wdupCatalogLinked;
    
    /**
     * clone copies this flag through isTrennflag. createFromWdupCatalog does not set it.
     */
    protected boolean trennflag;
    /**
     * materialStockRel and hasAttributes are ints copied by clone. createFromWdupCatalog does not
     * set them, so they keep their current values, which are 0 on a new object.
     */
    protected int materialStockRel;
    protected int hasAttributes;       
    
    /**
     * splitMin and splitMax are nullable Integers and start as null. Neither clone nor
     * createFromWdupCatalog assigns them, so only their setters change them.
     */
    protected Integer splitMin;
    protected Integer splitMax;
    
    /**
     * wdupPosSkillId is the only boxed own field that the bulk copies use. It starts null and gets
     * a value from setWdupPosSkillId or from the catalog's skill id in createFromWdupCatalog.
     */
    protected Long wdupPosSkillId;
    
    public WdupPos()
    {
        
    }
    
    public boolean isTrennflag()
    {
        return trennflag;
    }

    public void setTrennflag(boolean aTrennflag)
    {
        trennflag = aTrennflag;
    }
    
    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getAnzSchedStart()
    {
        return anzSchedStart;
    }
    
    @Override
    public int getMaxLoopCount()
    {
        return maxLoopCount;
    }   
    
    public long getWdupId()
    {
        return wdupId;
    }      
     
    public Date getAnlauf()
    {
        return anlauf;
    }
        
    public Date getAuslauf()
    {
        return auslauf;
    }
    
    public int getAsNr()
    {
        return asNr;
    }
    
    public int getPrevAsNr()
    {
        return prevAsNr;
    }
    
    public int getNextAsNr()
    {
        return nextAsNr;
    } 
     
    @Override
    public int getStrangNr()
    {
        return strangNr;
    }    
    @Override
    public char getBlgVariante()
    {
        return blgVariante;
    }    

    public int getAgNr()
    {
        return agNr;
    }   
    
    @Override
    public long getErpGrpId()
    {
        return erpGrpId;
    }
    
    @Override
    public char getBelegung()
    {
        return belegung;
    }    
    
    @Override
    public String getAgBeschr()
    {
        return agBeschr;
    } 
        
    @Override
    public int getNutzen()
    {
        return nutzen;
    }     
    
    @Override
    public long getAvo()
    {
        return avo;
    }     
    
    @Override
    public char getSteuerKey()
    {
        return steuerKey;
    }   
            
    @Override
    public boolean getSequentiell()
    {
        return sequentiell;
    }
    
    @Override
    public char getLageZnChar()
    {
        return lageZnChar;
    }
    
    /**
     * Parses the single lageZnChar character as an Integer through ValueParser. A digit character
     * such as '3' yields 3. Unboxing throws NullPointerException if ValueParser returns null for
     * a non-numeric character.
     */
    public int getLageZnCharInt()
    {
        int val = ValueParser.format(Integer.class, String.valueOf(lageZnChar));
        return val;
    }
    
    @Override
    public char getBdeKapTyp()
    {
        return bdeKapTyp;
    }    

    @Override
    public long getMnf()
    {
        return mnf;
    }

    @Override
    public long getZeitbasis()
    {
        return zeitbasis;
    }

    @Override
    public long getTeM()
    {
        return teM;
    }

    @Override
    public long getTeP()
    {
        return teP;
    }

    @Override
    public long getTrM()
    {
        return trM;
    }

    @Override
    public long getTrP()
    {
        return trP;
    }

    @Override
    public long getLohnId()
    {
        return lohnId;
    }

    @Override
    public long getLaId()
    {
        return laId;
    }

    @Override
    public long getKstId()
    {
        return kstId;
    }

    @Override
    public Date getCreated()
    {
        return created;
    }  
    
    public String getUserId()
    {
        return userId;
    }  

    @Override
    public Date getStamp()
    {
        return stamp;
    }   
    
    @Override
    public char getBeaStatus()
    {
        return beaStatus;
    }

    @Override
    public boolean getRuestflag()
    {
        return ruestflag;
    }

    @Override
    public long getFileCode()
    {
        return fileCode;
    }
    
    @Override
    public long getTxtCode()
    {
        return txtCode;
    }
    
    @Override
    public long getSetupState()
    {
        return setupState;
    }    
    
    @Override
    public int getTranpZeitInSec()
    {
        return transpZeit;
    }    

    @Override
    public int getRuheZeitInSec()
    {
        return ruheZeit;
    }        

    @Override
    public boolean getKalkPflicht()
    {
        return kalkPflicht;
    }
        
    @Override
    public boolean getRmErp()
    {
        return rmErp;
    }    
    
    @Override
    public boolean getRmErpSnr()
    {
        return rmErpSnr;
    }

    public String getErpChangeNo()
    {
        return erpChangeNo;
    }
    
    @Override
    public double getScrapCostMaterial()
    {
        return scrapCostMaterial;
    }
            
    @Override
    public double getScrapCostPerson()
    {
        return scrapCostPerson;
    }
            
    @Override
    public double getScrapCostMachine()
    {
        return scrapCostMachine;
    }      
            
    @Override
    public BdeWdupCatalogDO.SCTTRANSFER getSctTransfer()
    {
        return sctTransfer;
    }  
    
    public String getAsText()
    {
        return asText;
    }       
    /**
     * wdupPosSkillId is a Long object and this getter unboxes it, so calling it while the field is
     * still null throws NullPointerException. clone() reads the source field directly, so copying
     * a position whose skill id was never set carries the null over.
     */
    public long getWdupPosSkillId()
    {
        return wdupPosSkillId;
    }

    /**
     * The Obj getters return the same fields as the primitive getters, boxed to Integer, Long,
     * Character or Boolean. Callers that need an object type can use them, for example when a
     * null-capable column or map is expected.
     */
    @Override
    public Integer getAnzSchedStartObj()
    {
        return anzSchedStart;
    }
    
    @Override
    public Integer getMaxLoopCountObj()
    {
        return maxLoopCount;
    }   
    
    /**
     * wdupId is a primitive long, so this boxes the value and cannot return null.
     */
    public Long getWdupIdObj()
    {
        return wdupId;
    }  

    public Integer getAsNrObj()
    {
        return asNr;
    }
    
    public Integer getPrevAsNrObj()
    {
        return prevAsNr;
    }
    
    public Integer getNextAsNrObj()
    {
        return nextAsNr;
    } 
     
    @Override
    public Integer getStrangNrObj()
    {
        return strangNr;
    }    
    @Override
    public Character getBlgVarianteObj()
    {
        return blgVariante;
    }    

    public Integer getAgNrObj()
    {
        return agNr;
    }   
    
    @Override
    public Long getErpGrpIdObj()
    {
        return erpGrpId;
    }
    
    @Override
    public Character getBelegungObj()
    {
        return belegung;
    }    
       
    @Override
    public Integer getNutzenObj()
    {
        return nutzen;
    }     
    
    @Override
    public Long getAvoObj()
    {
        return avo;
    }     
    
    @Override
    public Character getSteuerKeyObj()
    {
        return steuerKey;
    }   
                
    @Override
    public Boolean getSequentiellObj()
    {
        return sequentiell;
    }  
    
    @Override
    public Character getLageZnCharObj()
    {
        return lageZnChar;
    }
    
    @Override
    public Character getBdeKapTypObj()
    {
        return bdeKapTyp;
    }   
    
    @Override
    public Long getMnfObj()
    {
        return mnf;
    }

    @Override
    public Long getZeitbasisObj()
    {
        return zeitbasis;
    }

    @Override
    public Long getTeMObj()
    {
        return teM;
    }

    @Override
    public Long getTePObj()
    {
        return teP;
    }

    @Override
    public Long getTrMObj()
    {
        return trM;
    }

    @Override
    public Long getTrPObj()
    {
        return trP;
    }

    @Override
    public Long getLohnIdObj()
    {
        return lohnId;
    }

    @Override
    public Long getLaIdObj()
    {
        return laId;
    }

    @Override
    public Long getKstIdObj()
    {
        return kstId;
    }
    
    @Override
    public Character getBeaStatusObj()
    {
        return beaStatus;
    }

    @Override
    public Boolean getRuestflagObj()
    {
        return ruestflag;
    }

    @Override
    public Long getFileCodeObj()
    {
        return fileCode;
    }
    
    @Override
    public Long getTxtCodeObj()
    {
        return txtCode;
    }
    
    @Override
    public Long getSetupStateObj()
    {
        return setupState;
    }    
    
    @Override
    public Integer getTranpZeitInSecObj()
    {
        return transpZeit;
    }    

    @Override
    public Integer getRuheZeitInSecObj()
    {
        return ruheZeit;
    }        

    @Override
    public Boolean getKalkPflichtObj()
    {
        return kalkPflicht;
    }
    
    @Override
    public Boolean getRmErpObj()
    {
        return rmErp;
    }    
      
    @Override
    public Boolean getRmErpSnrObj()
    {
        return rmErpSnr;
    }
     
    @Override
    public void setAnzSchedStart(int value)
    {
        anzSchedStart = value;
    }
    
    @Override
    public void setMaxLoopCount(int value)
    {
        maxLoopCount = value;
    } 
        
    /**
     * Sequence numbers and dates are stored exactly as given. No ordering between anlauf and
     * auslauf or between prevAsNr, asNr and nextAsNr is checked here.
     */
    public void setWdupId(long value)
    {
        wdupId = value;
    }

    public void setAnlauf(Date value)
    {
        anlauf = value;
    }
        
    public void setAuslauf(Date value)
    {
        auslauf = value;
    }
    
    public void setAsNr(int value)
    {
        asNr = value;
    }
    
    public void setPrevAsNr(int value)
    {
        prevAsNr = value;
    }
    
    public void setNextAsNr(int value)
    {
        nextAsNr = value;
    } 
    
    @Override
    public void setStrangNr(int value)
    {
        strangNr = value;
    }
   
    @Override
    public void setBlgVariante(char value)
    {
        blgVariante = value;
    }    

    public void setAgNr(int value)
    {
        agNr = value;
    }
    
    @Override
    public void setErpGrpId(long value)
    {
        erpGrpId = value;
    }
    
    @Override
    public void setBelegung(char value)
    {
        belegung = value;
    }   
 
    @Override
    public void setAgBeschr(String value)
    {
        agBeschr = value;
    } 
    
    @Override
    public void setNutzen(int value)
    {
        nutzen = value;
    }     
    
    @Override
    public void setAvo(long value)
    {
        avo = value;
    }     
    
    @Override
    public void setSteuerKey(char value)
    {
        steuerKey = value;
    }   
      
    @Override
    public void setSequentiell(boolean value)
    {
        sequentiell = value;
    }
    
    @Override
    public void setLageZnChar(char value)
    {
        lageZnChar = value;
    }  

    @Override
    public void setBdeKapTyp(char value)
    {
        bdeKapTyp = value;
    }

    @Override
    public void setMnf(long value)
    {
        mnf = value;
    }

    @Override
    public void setZeitbasis(long value)
    {
        zeitbasis = value;
    }

    @Override
    public void setTeM(long value)
    {
        teM = value;
    }

    @Override
    public void setTeP(long value)
    {
        teP = value;
    }

    @Override
    public void setTrM(long value)
    {
        trM = value;
    }

    @Override
    public void setTrP(long value)
    {
        trP = value;
    }

    @Override
    public void setLohnId(long value)
    {
        lohnId = value;
    }

    @Override
    public void setLaId(long value)
    {
        laId = value;
    }

    @Override
    public void setKstId(long value)
    {
        kstId = value;
    }

    @Override
    public void setCreated(Date value)
    {
        created = value;
    }    
    
    public void setUserId(String value)
    {
        userId = value;
    }
    
    @Override
    public void setStamp(Date value)
    {
        stamp = value;
    }    
    
    @Override
    public void setBeaStatus(char value)
    {
        beaStatus = value;
    }

    @Override
    public void setRuestflag(boolean value)
    {
        ruestflag = value;
    }

    @Override
    public void setFileCode(long value)
    {
        fileCode = value;
    }
    
    @Override
    public void setTxtCode(long value)
    {
        txtCode = value;
    }

    @Override
    public void setSetupState(long value)
    {
        setupState = value;
    }
        
    @Override
    public void setTranpZeitInSec(int value)
    {
        transpZeit = value;
    }    

    @Override
    public void setRuheZeitInSec(int value)
    {
        ruheZeit = value;
    }        

    @Override
    public void setKalkPflicht(boolean value)
    {
        kalkPflicht = value;
    }
    
    @Override
    public void setRmErp(boolean value)
    {
        rmErp = value;
    }    
       
    @Override
    public void setRmErpSnr(boolean value)
    {
        rmErpSnr = value;
    }
          
    public void setErpChangeNo(String value)
    {
        erpChangeNo = value;
    }
    
    public void setAsText(String value)
    {
        asText = value;
    }
    
    @Override
    public void setScrapCostMaterial(double value)
    {
        scrapCostMaterial = value;
    }
             
    public void setScrapCostPerson(double value)
    {
        scrapCostPerson = value;
    }
             
    @Override
    public void setScrapCostMachine(double value)
    {
        scrapCostMachine = value;
    }    
    
    /**
     * The char is turned into a one-character String and looked up through SCTTRANSFER.getForFlag.
     * The field then holds whatever enum value that lookup returns, while getSctTransfer returns
     * the enum and not the char.
     */
    @Override
    public void setSctTransferChar(char value)
    {
        sctTransfer = BdeWdupCatalogDO.SCTTRANSFER.getForFlag(String.valueOf(value));
    }
    
    /**
     * The long argument is autoboxed into the Long field. After this call getWdupPosSkillId can
     * unbox it without failing.
     */
    public void setWdupPosSkillId(long value)
    {
        wdupPosSkillId = value;
    }
    
    /**
     * The argument is the source and this object is the target, so the call overwrites this
     * object's values with the source's values and creates no new object. A null source returns at
     * once and leaves every field unchanged.
     */
    @Override
    public void clone(WdupPos clone)    throws CloneNotSupportedException
    {        
        if (clone == null)
        {
            return;
        }
              
        // super.clone() runs before any field is copied, so an exception it throws leaves this
        // object unchanged. Its returned object is not kept.
        super.clone();
        // These two values go through the overridable setters. Every other value is assigned
        // straight to its field, so a subclass overriding a setter only affects these two.
        setAnzSchedStart(clone.getAnzSchedStart());
        setMaxLoopCount(clone.getMaxLoopCount());      
        // The id is copied as well, so after the call both objects report the same getId.
        id = clone.getId();
        wdupId = clone.getWdupId(); 
        // anlauf and auslauf share the source's Date instances, because the getters return the
        // fields themselves. Mutating such a Date through either object changes it for both. The
        // same holds for created and stamp.
        anlauf = clone.getAnlauf();
        auslauf = clone.getAuslauf();
        asNr = clone.getAsNr();
        prevAsNr = clone.getPrevAsNr();
        nextAsNr = clone.getNextAsNr();                
        strangNr = clone.getStrangNr();
        blgVariante = clone.getBlgVariante();
        agNr = clone.getAgNr();
        erpGrpId = clone.getErpGrpId();
        belegung = clone.getBelegung();
        agBeschr = clone.getAgBeschr();
        nutzen = clone.getNutzen();
        avo = clone.getAvo();
        steuerKey = clone.getSteuerKey();                      
        sequentiell = clone.getSequentiell();
        lageZnChar = clone.getLageZnChar();
        bdeKapTyp = clone.getBdeKapTyp();
        mnf = clone.getMnf();
        zeitbasis = clone.getZeitbasis();
        teM = clone.getTeM();
        teP = clone.getTeP();
        trM = clone.getTrM();
        trP = clone.getTrP();
        lohnId = clone.getLohnId();
        laId = clone.getLaId();
        kstId = clone.getKstId();
        created = clone.getCreated();
        userId = clone.getUserId();
        stamp = clone.getStamp();
        beaStatus = clone.getBeaStatus();
        ruestflag = clone.getRuestflag();
        fileCode = clone.getFileCode();
        txtCode = clone.getTxtCode();
        setupState = clone.getSetupState();
        transpZeit = clone.getTranpZeitInSec();
        ruheZeit = clone.getRuheZeitInSec();
        kalkPflicht = clone.getKalkPflicht();
        rmErp = clone.getRmErp();
        rmErpSnr = clone.getRmErpSnr();
        erpChangeNo = clone.getErpChangeNo();
        asText = clone.getAsText();
        scrapCostMaterial = clone.getScrapCostMaterial();
        scrapCostPerson = clone.getScrapCostPerson();
        scrapCostMachine = clone.getScrapCostMachine();
        sctTransfer = clone.getSctTransfer();        
        wdupPosSkillId = clone.wdupPosSkillId;
        trennflag = clone.isTrennflag();
                
        // These worker-count, overlap, time-buffer and group values are inherited fields read
        // through inherited getters. clone does not copy addTimeO, addTimeP, addTimeOR, addTimePR,
        // paaInterval, rmErpMerge, wdupCatalogId, wdupCatalogLinked, splitMin or splitMax, so the
        // target keeps its own values for them.
        requiredWorkerCntSetup = clone.getRequiredWorkerCntSetup();
        requiredWorkerCntProduction = clone.getRequiredWorkerCntProduction();
        apsOverlapType = clone.getApsOverlapType();
        apsOverlapValue = clone.getApsOverlapValue();
        apsTimeBufferMax = clone.getApsTimeBufferMax();
        apsTimeBufferMin = clone.getApsTimeBufferMin();
        optimizationGroupId = clone.getOptimizationGroupId();    
        
        materialStockRel = clone.getMaterialStockRel();
        hasAttributes = clone.getHasAttributes();      
        // This repeats the assignment above. Both read the same field, so the result is the same,
        // and a null skill id is copied as null.
        wdupPosSkillId = clone.wdupPosSkillId;
    }
    
    /**
     * The label is built by string concatenation. With asNr 10, avo 20, steuerKey 'R', strangNr 2
     * and agBeschr "Drill" the result is "[10| 20| R| P] Drill". With steuerKey 'X' and strangNr 0
     * it is "[10| 20] Drill", and a null description appends "null".
     */
    @Override
    public String toString()
    {
        String nodeText = "[" + getAsNr() + "| " + getAvo();
        // Only an uppercase 'R' adds the "| R" marker, because the comparison is an exact char
        // match.
        if (getSteuerKey() == 'R')
            nodeText = nodeText + "| R";
        // Any nonzero strangNr, negative values included, adds the "| P" marker.
        if (getStrangNr() != 0)
            nodeText = nodeText + "| P";
        nodeText = nodeText + "] ";
        nodeText = nodeText + getAgBeschr();
        return nodeText;
    }
    
    /**
     * The WdupCatalog argument is only a source, despite its name. The method copies the catalog's
     * values into this object and leaves id, wdupId, the dates, asNr, prevAsNr, nextAsNr, agNr,
     * erpChangeNo, asText and the split bounds untouched. A null argument throws
     * NullPointerException at the first getter call, before any field changes.
     */
    public void createFromWdupCatalog(WdupCatalog clone)
    {
        this.strangNr = clone.getStrangNr();
        this.blgVariante = clone.getBlgVariante();
        this.erpGrpId = clone.getErpGrpId();
        this.belegung = clone.getBelegung();
        this.agBeschr = clone.getAgBeschr();
        this.nutzen = clone.getNutzen();
        this.avo = clone.getAvo();
        this.steuerKey = clone.getSteuerKey();
        this.sequentiell = clone.getSequentiell();
        this.lageZnChar = clone.getLageZnChar();
        this.bdeKapTyp = clone.getBdeKapTyp();
        this.mnf = clone.getMnf();
        this.zeitbasis = clone.getZeitbasis();
        this.teM = clone.getTeM();
        this.teP = clone.getTeP();
        this.trM = clone.getTrM();
        this.trP = clone.getTrP();
        // The four addTime values are set only on this path. clone does not carry them.
        this.addTimeO = clone.getAddTimeO();
        this.addTimeP = clone.getAddTimeP();
        this.addTimeOR = clone.getAddTimeOR();
        this.addTimePR = clone.getAddTimePR();
        this.lohnId = clone.getLohnId();
        this.laId = clone.getLaId();
        this.kstId = clone.getKstId();
        this.beaStatus = clone.getBeaStatus();
        this.ruestflag = clone.getRuestflag();
        this.fileCode = clone.getFileCode();
        this.txtCode = clone.getTxtCode();
        this.setupState = clone.getSetupState();
        // The skill id comes from the catalog's getWdupCatalogSkillId and is stored in the Long
        // field. That field is later read directly by clone and unboxed by getWdupPosSkillId.
        this.wdupPosSkillId = clone.getWdupCatalogSkillId();
        this.transpZeit = clone.getTranspZeit();
        this.ruheZeit = clone.getRuheZeit();
        this.kalkPflicht = clone.getKalkPflicht();
        // maxLoopCount and anzSchedStart are written to the fields directly here. clone writes
        // them through the setters.
        this.maxLoopCount = clone.getMaxLoopCount();
        this.anzSchedStart = clone.getAnzShedStart();
        // paaInterval and rmErpMerge are set only on this path. clone does not carry them.
        this.paaInterval = clone.getPaaInterval();
        this.rmErp = clone.getRmErp();
        this.rmErpSnr = clone.getRmErpSnr();
        this.rmErpMerge = clone.isRmErpMerge();
        
        this.created = clone.getCreated();
        // Prefixing "" makes this a string concatenation, so the stored userId is never null. A
        // null from the catalog becomes the four-character text "null".
        this.userId = "" + clone.getUserId();
        this.stamp = clone.getStamp();
        // The catalog's own id is recorded as the link target, and the link flag is set to true
        // unconditionally. This is the only method in the class that sets it to true without an
        // explicit argument.
        this.wdupCatalogId = clone.getId();
        this.wdupCatalogLinked = true;
       
        // The scrap costs and sctTransfer are copied as values. sctTransfer keeps the same enum
        // constant as the catalog.
        this.scrapCostMaterial = clone.getScrapCostMaterial();
        this.scrapCostPerson = clone.getScrapCostPerson(); 
        this.scrapCostMachine = clone.getScrapCostMachine();
        this.sctTransfer = clone.getSctTransfer();
        
        // Worker counts, APS overlap and buffers, and the optimization group are copied here just
        // as clone copies them. The two methods differ only in which other fields they set.
        this.requiredWorkerCntSetup = clone.getRequiredWorkerCntSetup();
        this.requiredWorkerCntProduction = clone.getRequiredWorkerCntProduction();

        this.apsOverlapType = clone.getApsOverlapType();
        this.apsOverlapValue = clone.getApsOverlapValue();
        this.apsTimeBufferMin = clone.getApsTimeBufferMin();
        this.apsTimeBufferMax = clone.getApsTimeBufferMax();
        this.optimizationGroupId = clone.getOptimizationGroupId();   
    }

    public long getWdupCatalogId()
    {
        return wdupCatalogId;
    }
    
    /**
     * wdupCatalogId is a primitive long, so this boxes it. It returns 0 and not null when no
     * catalog was linked.
     */
    public Long getWdupCatalogIdObj()
    {
        return wdupCatalogId;
    }

    public void setWdupCatalogId(long wdupCatalogId)
    {
        this.wdupCatalogId = wdupCatalogId;
    }

    public boolean getWdupCatalogLinked()
    {
        return wdupCatalogLinked;
    }
    
    /**
     * This boxes the primitive flag, so it returns Boolean.FALSE and not null when the flag is
     * unset.
     */
    public Boolean getWdupCatalogLinkedObj()
    {
        return wdupCatalogLinked;
    }

    public void setWdupCatalogLinked(boolean wdupCatalogLinked)
    {
        this.wdupCatalogLinked = wdupCatalogLinked;
    }
    
    /**
     * Derives the flag by parsing the single steuerKey character as a Boolean through ValueParser,
     * so the result depends entirely on which characters ValueParser accepts as true. Unboxing
     * throws NullPointerException if ValueParser returns null for a character it cannot parse.
     */
    public boolean isRueckmeldePflichtig()
    {
        boolean isRueckmeldepflichtig       = ValueParser.format(
                                            Boolean.class, String.valueOf(getSteuerKey()));        
        return isRueckmeldepflichtig;
    }

    /**
     * materialStockRel is stored and returned as given. This class puts no range on it.
     */
    public int getMaterialStockRel()
    {
        return materialStockRel;
    }

    public void setMaterialStockRel(int materialStockRel)
    {
        this.materialStockRel = materialStockRel;
    }

    /**
     * hasAttributes is an int rather than a boolean. Any value, not just 0 or 1, is stored and
     * returned unchanged.
     */
    public int getHasAttributes()
    {
        return hasAttributes;
    }

    public void setHasAttributes(int hasAttributes)
    {
        this.hasAttributes = hasAttributes;
    }

    /**
     * This can return null, because splitMin starts null and no bulk copy sets it. Callers that
     * unbox it must check for null first.
     */
    public Integer getSplitMin()
    {
        return splitMin;
    }

    public void setSplitMin(Integer splitMin)
    {
        this.splitMin = splitMin;
    }

    /**
     * Like splitMin, this can be null. Nothing here enforces that splitMin is at most splitMax.
     */
    public Integer getSplitMax()
    {
        return splitMax;
    }

    public void setSplitMax(Integer splitMax)
    {
        this.splitMax = splitMax;
    }
}
