/*
 * Holds sixteen column values of the TRAN_TIME_ACCOUNT_CONTENT table as one value object that
 * implements UniqueKey and Serializable. Every value enters through the full constructor or a
 * setter. Each of these first passes the value to DataObjectUtility.testFormat with the table
 * name, the column name and that column's numeric limits, and only then stores it. The setters
 * return the same instance, so calls can be chained after the no-argument constructor. equals and
 * hashCode both cover all sixteen fields, so instances work as map keys or set members; calling a
 * setter after insertion changes the hash, and a hash-based collection then no longer finds the
 * entry.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Two keys are equal only when every one of the sixteen fields matches, so there is no partial-key
 * matching. A key with a field left null matches only keys that also hold null in that field.
 */
public class TranTranTimeAccountContentUkUniqueKey implements UniqueKey, Serializable
    {
        /** Serialversion Unique Identifier */
        @Transient
        private static final long serialVersionUID = 1247385757L;
            
        /**
         * idocId and dateFrom are the only fields whose testFormat calls pass false as the second
         * argument; the other fourteen pass true.
         */
        private Long      idocId                            ;
        private String    userName                          ;
        private String    teamNumber                        ;
        private String    stationNo                         ;
        private String    workorderNumber                   ;
        private Integer   workstepNumber                    ;
        /**
         * Held as a private copy that no caller shares: the constructor, setDateFrom and
         * getDateFrom each copy through getTime. Mutating a Date passed in or handed out therefore
         * never changes this key or its hash.
         */
        private Date      dateFrom                          ;
        private String    costCenterNumber                  ;
        private String    costCenterNumberOrigin            ;
        private String    costCenterExternal                ;
        private String    costCenterExtOrigin               ;
        private String    wageTypeNumber                    ;
        private String    wageTypeErp                       ;
        private String    wageTypeExternalSystem            ;
        private String    wageTypeCategory                  ;
        private String    partNumber                        ;

    /**
     * Leaves every field null, including dateFrom. getDateFrom on such an instance returns
     * null until setDateFrom is called.
     */
    public TranTranTimeAccountContentUkUniqueKey ()
        {
        }

    /**
     * Checks and assigns the fields in declaration order. If any testFormat call throws, the
     * object is never returned and the earlier assignments are lost with it. Argument order
     * matches field order, and most of the sixteen positional parameters are String, so swapping
     * two String arguments compiles without any warning.
     */
    public TranTranTimeAccountContentUkUniqueKey
        (
        Long      aIdocId                           ,
        String    aUserName                         ,
        String    aTeamNumber                       ,
        String    aStationNo                        ,
        String    aWorkorderNumber                  ,
        Integer   aWorkstepNumber                   ,
        Date      aDateFrom                         ,
        String    aCostCenterNumber                 ,
        String    aCostCenterNumberOrigin           ,
        String    aCostCenterExternal               ,
        String    aCostCenterExtOrigin              ,
        String    aWageTypeNumber                   ,
        String    aWageTypeErp                      ,
        String    aWageTypeExternalSystem           ,
        String    aWageTypeCategory                 ,
        String    aPartNumber
        )
        {
        // The two numbers after each column name are its limits: 19 and 0 here, 14 and 3 for
        // DATE_FROM, and 0 as the second number for every String and Integer column.
        DataObjectUtility.testFormat(aIdocId, false, "TRAN_TIME_ACCOUNT_CONTENT", "IDOC_ID", 19, 0, false);
        this.idocId         = aIdocId;

        DataObjectUtility.testFormat(aUserName, true, "TRAN_TIME_ACCOUNT_CONTENT", "USER_NAME", 50, 0, false);
        this.userName       = aUserName;

        DataObjectUtility.testFormat(aTeamNumber, true, "TRAN_TIME_ACCOUNT_CONTENT", "TEAM_NUMBER", 20, 0, false);
        this.teamNumber     = aTeamNumber;

        DataObjectUtility.testFormat(aStationNo, true, "TRAN_TIME_ACCOUNT_CONTENT", "STATION_NO", 20, 0, false);
        this.stationNo      = aStationNo;

        DataObjectUtility.testFormat(aWorkorderNumber, true, "TRAN_TIME_ACCOUNT_CONTENT", "WORKORDER_NUMBER", 80, 0, false);
        this.workorderNumber= aWorkorderNumber;

        DataObjectUtility.testFormat(aWorkstepNumber, true, "TRAN_TIME_ACCOUNT_CONTENT", "WORKSTEP_NUMBER", 9, 0, false);
        this.workstepNumber = aWorkstepNumber;

        DataObjectUtility.testFormat(aDateFrom, false, "TRAN_TIME_ACCOUNT_CONTENT", "DATE_FROM", 14, 3, false);
        // Dereferences aDateFrom, so a null date throws NullPointerException here unless
        // testFormat has already thrown. The copy is always a plain java.util.Date that holds only
        // the millisecond value, so a Date subclass passed in is not kept as that subclass.
        this.dateFrom       = new Date(aDateFrom.getTime());

        DataObjectUtility.testFormat(aCostCenterNumber, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_NUMBER", 20, 0, false);
        this.costCenterNumber = aCostCenterNumber;

        DataObjectUtility.testFormat(aCostCenterNumberOrigin, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_NUMBER_ORIGIN", 20, 0, false);
        this.costCenterNumberOrigin = aCostCenterNumberOrigin;

        DataObjectUtility.testFormat(aCostCenterExternal, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_EXTERNAL", 40, 0, false);
        this.costCenterExternal = aCostCenterExternal;

        DataObjectUtility.testFormat(aCostCenterExtOrigin, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_EXT_ORIGIN", 40, 0, false);
        this.costCenterExtOrigin = aCostCenterExtOrigin;

        DataObjectUtility.testFormat(aWageTypeNumber, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_NUMBER", 80, 0, false);
        this.wageTypeNumber = aWageTypeNumber;

        DataObjectUtility.testFormat(aWageTypeErp, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_ERP", 10, 0, false);
        this.wageTypeErp = aWageTypeErp;

        DataObjectUtility.testFormat(aWageTypeExternalSystem, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_EXTERNAL_SYSTEM", 10, 0, false);
        this.wageTypeExternalSystem = aWageTypeExternalSystem;

        DataObjectUtility.testFormat(aWageTypeCategory, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_CATEGORY", 1, 0, false);
        this.wageTypeCategory = aWageTypeCategory;

        DataObjectUtility.testFormat(aPartNumber, true, "TRAN_TIME_ACCOUNT_CONTENT", "PART_NUMBER", 80, 0, false);
        this.partNumber     = aPartNumber;
        }


    public Long getIdocId()
        {
        return idocId;
        }

    /**
     * Like every setter, validates before assigning. When testFormat throws, the field keeps its
     * previous value and the instance is left unchanged.
     */
    public TranTranTimeAccountContentUkUniqueKey setIdocId(Long aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;

        return this;
        }

    public String  getUserName()
        {
        return userName;
        }

    public TranTranTimeAccountContentUkUniqueKey setUserName(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "USER_NAME", 50, 0, false);
        this.userName = aValue;

        return this;
        }

    public String  getTeamNumber()
        {
        return teamNumber;
        }

    public TranTranTimeAccountContentUkUniqueKey setTeamNumber(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "TEAM_NUMBER", 20, 0, false);
        this.teamNumber = aValue;

        return this;
        }

    public String  getStationNo()
        {
        return stationNo;
        }

    public TranTranTimeAccountContentUkUniqueKey setStationNo(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "STATION_NO", 20, 0, false);
        this.stationNo = aValue;

        return this;
        }

    public String  getWorkorderNumber()
        {
        return workorderNumber;
        }

    public TranTranTimeAccountContentUkUniqueKey setWorkorderNumber(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WORKORDER_NUMBER", 80, 0, false);
        this.workorderNumber = aValue;

        return this;
        }

    public Integer getWorkstepNumber()
        {
        return workstepNumber;
        }

    /**
     * Integer column, checked by the same testFormat call as the String columns, with a limit of 9
     * and scale 0.
     */
    public TranTranTimeAccountContentUkUniqueKey setWorkstepNumber(Integer aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WORKSTEP_NUMBER", 9, 0, false);
        this.workstepNumber = aValue;

        return this;
        }

    /**
     * Returns a fresh copy so callers cannot change the stored date in place, or
     * null while dateFrom is unset, as after the no-argument constructor.
     */
    public Date    getDateFrom()
        {
        return dateFrom == null ? null : new Date(dateFrom.getTime());
        }

    /**
     * Unlike the other setters, this one cannot clear its field with null: aValue.getTime() throws
     * NullPointerException unless testFormat has thrown first. Once set, dateFrom therefore stays
     * non-null.
     */
    public TranTranTimeAccountContentUkUniqueKey setDateFrom(Date aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "DATE_FROM", 14, 3, false);
        this.dateFrom = new Date(aValue.getTime());

        return this;
        }

    public String  getCostCenterNumber()
        {
        return costCenterNumber;
        }

    public TranTranTimeAccountContentUkUniqueKey setCostCenterNumber(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_NUMBER", 20, 0, false);
        this.costCenterNumber = aValue;

        return this;
        }

    public String getCostCenterNumberOrigin()
        {
        return costCenterNumberOrigin;
        }

    public TranTranTimeAccountContentUkUniqueKey setCostCenterNumberOrigin(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_NUMBER_ORIGIN", 20, 0, false);
        this.costCenterNumberOrigin = aValue;

        return this;
        }

    public String  getCostCenterExternal()
        {
        return costCenterExternal;
        }

    public TranTranTimeAccountContentUkUniqueKey setCostCenterExternal(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_EXTERNAL", 40, 0, false);
        this.costCenterExternal = aValue;

        return this;
        }

    public String  getCostCenterExtOrigin()
        {
        return costCenterExtOrigin;
        }

    public TranTranTimeAccountContentUkUniqueKey setCostCenterExtOrigin(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_EXT_ORIGIN", 40, 0, false);
        this.costCenterExtOrigin = aValue;

        return this;
        }

    public String  getWageTypeNumber()
        {
        return wageTypeNumber;
        }

    public TranTranTimeAccountContentUkUniqueKey setWageTypeNumber(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_NUMBER", 80, 0, false);
        this.wageTypeNumber = aValue;

        return this;
        }

    public String  getWageTypeErp()
        {
        return wageTypeErp;
        }

    public TranTranTimeAccountContentUkUniqueKey setWageTypeErp(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_ERP", 10, 0, false);
        this.wageTypeErp = aValue;

        return this;
        }

    public String  getWageTypeExternalSystem()
        {
        return wageTypeExternalSystem;
        }

    public TranTranTimeAccountContentUkUniqueKey setWageTypeExternalSystem(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_EXTERNAL_SYSTEM", 10, 0, false);
        this.wageTypeExternalSystem = aValue;

        return this;
        }

    public String  getWageTypeCategory()
        {
        return wageTypeCategory;
        }

    /**
     * WAGE_TYPE_CATEGORY gets a limit of 1, the narrowest of all sixteen columns here.
     */
    public TranTranTimeAccountContentUkUniqueKey setWageTypeCategory(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_CATEGORY", 1, 0, false);
        this.wageTypeCategory = aValue;

        return this;
        }

    public String  getPartNumber()
        {
        return partNumber;
        }

    public TranTranTimeAccountContentUkUniqueKey setPartNumber(String aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "PART_NUMBER", 80, 0, false);
        this.partNumber = aValue;

        return this;
        }

    /**
     * Mixes the fields in the same order that equals compares them. It starts from 7 and
     * multiplies by 37 before adding each field's hash, and a null field adds 0. Example: with
     * idocId 5 the first step gives 37*7 + 5 = 264, and a null userName next gives 264*37 = 9768.
     * For the later fields the int arithmetic wraps around, as Java defines. Equal keys still get
     * equal hashes because equals checks the same fields.
     */
    @Override
    public int hashCode()
        {
        int hash = 7;

        hash     = 37 * hash + (this.idocId                  != null ? this.idocId.hashCode              () : 0);
        hash     = 37 * hash + (this.userName                != null ? this.userName.hashCode            () : 0);
        hash     = 37 * hash + (this.teamNumber              != null ? this.teamNumber.hashCode          () : 0);
        hash     = 37 * hash + (this.stationNo               != null ? this.stationNo.hashCode           () : 0);
        hash     = 37 * hash + (this.workorderNumber         != null ? this.workorderNumber.hashCode     () : 0);
        hash     = 37 * hash + (this.workstepNumber          != null ? this.workstepNumber.hashCode      () : 0);
        // Date.hashCode depends only on the millisecond value, which is also what Date.equals
        // compares. Two keys built from different Date objects for the same instant therefore hash
        // alike.
        hash     = 37 * hash + (this.dateFrom                != null ? this.dateFrom.hashCode            () : 0);
        hash     = 37 * hash + (this.costCenterNumber        != null ? this.costCenterNumber.hashCode    () : 0);
        hash     = 37 * hash + (this.costCenterNumberOrigin  != null ? this.costCenterNumberOrigin.hashCode () : 0);
        hash     = 37 * hash + (this.costCenterExternal      != null ? this.costCenterExternal.hashCode  () : 0);
        hash     = 37 * hash + (this.costCenterExtOrigin      != null ? this.costCenterExtOrigin.hashCode  () : 0);
        hash     = 37 * hash + (this.wageTypeNumber          != null ? this.wageTypeNumber.hashCode      () : 0);
        hash     = 37 * hash + (this.wageTypeErp             != null ? this.wageTypeErp.hashCode         () : 0);
        hash     = 37 * hash + (this.wageTypeExternalSystem  != null ? this.wageTypeExternalSystem.hashCode () : 0);
        hash     = 37 * hash + (this.wageTypeCategory        != null ? this.wageTypeCategory.hashCode    () : 0);
        hash     = 37 * hash + (this.partNumber              != null ? this.partNumber.hashCode          () : 0);
        return hash;
        }

    /**
     * Returns false for null and for any object whose runtime class differs, subclasses included,
     * so equality stays symmetric. After that it returns false at the first of the sixteen fields
     * that differs.
     */
    @Override
    public boolean equals(Object aObject)
        {
        // The same-reference shortcut also makes an instance equal to itself while all its fields
        // are still null.
        if (this == aObject)
            {
            return true;
            }

        if (aObject == null)
            {
            return false;
            }

        if (getClass() != aObject.getClass())
            {
            return false;
            }

        // The cast cannot fail, because the getClass check above already required the exact same
        // type.
        final TranTranTimeAccountContentUkUniqueKey other = (TranTranTimeAccountContentUkUniqueKey) aObject;

        // Objects.equals treats two nulls as equal and a null against a non-null as unequal. Two
        // keys from the no-argument constructor are therefore equal until a field is set on one of
        // them.
        if (!Objects.equals(this.idocId,                 other.idocId                 ))
            {
            return false;
            }
        if (!Objects.equals(this.userName,               other.userName               ))
            {
            return false;
            }
        if (!Objects.equals(this.teamNumber,             other.teamNumber             ))
            {
            return false;
            }
        if (!Objects.equals(this.stationNo,              other.stationNo              ))
            {
            return false;
            }
        if (!Objects.equals(this.workorderNumber,        other.workorderNumber        ))
            {
            return false;
            }
        if (!Objects.equals(this.workstepNumber,         other.workstepNumber         ))
            {
            return false;
            }
        // Both sides hold plain Date copies made through getTime, so this comparison depends only
        // on the instant in milliseconds.
        if (!Objects.equals(this.dateFrom,               other.dateFrom               ))
            {
            return false;
            }
        if (!Objects.equals(this.costCenterNumber,       other.costCenterNumber       ))
            {
            return false;
            }
        if (!Objects.equals(this.costCenterNumberOrigin, other.costCenterNumberOrigin ))
            {
            return false;
            }
        if (!Objects.equals(this.costCenterExternal,     other.costCenterExternal     ))
            {
            return false;
            }
        if (!Objects.equals(this.costCenterExtOrigin,    other.costCenterExtOrigin    ))
            {
            return false;
            }
        if (!Objects.equals(this.wageTypeNumber,         other.wageTypeNumber         ))
            {
            return false;
            }
        if (!Objects.equals(this.wageTypeErp,            other.wageTypeErp            ))
            {
            return false;
            }
        if (!Objects.equals(this.wageTypeExternalSystem, other.wageTypeExternalSystem ))
            {
            return false;
            }
        if (!Objects.equals(this.wageTypeCategory,       other.wageTypeCategory       ))
            {
            return false;
            }
        if (!Objects.equals(this.partNumber,             other.partNumber             ))
            {
            return false;
            }
        // Reached only after all sixteen fields have matched.
        return true;
        }
    @Override
    public String toString()
        {
        // The text form comes from DataObjectUtility.toString, given this instance and true;
        // nothing in this class builds the string itself.
        return DataObjectUtility.toString(this, true);
        }
    }
