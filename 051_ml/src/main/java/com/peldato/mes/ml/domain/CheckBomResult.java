/*
 * Holds the outcome of a BOM check: a RESULT code, the list of SetupFailData entries behind it,
 * and the work order, product number, placement name and setup-active flag that belong to that
 * outcome. Callers build it through one of three constructors and then fill the descriptive fields
 * through setters. getResultCode turns the enum into its integer code, so the object can be
 * reported either as an enum or as a plain number.
 */
package com.peldato.mes.ml.domain;

import com.peldato.mes.ml.domain.mig.SetupFailData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckBomResult implements Serializable {
	
	/**
	 * Dieses Enum wird zum Transportieren der Ergebnisse für die BOM Prüfung verwendet
	 *
	 */
	public enum RESULT
	{
		/**
		 * Sign encodes severity: every ERR_ constant has a negative code, OK is 0 and every WARN_
		 * constant is positive, so "code < 0" separates errors from warnings. The codes are not
		 * contiguous; for example -388 and -99 sit well apart from the run -18 to -1.
		 */
		ERR_INVALID_STATE_VALUE_WORKSTEP_NO(-388),
		ERR_BOMCHECK_FAILED(-99),		
		ERR_AT_LEAST_ONE_CONTAINER_EMTY_EXPIRED_AND_LOCKED(-18),
	    ERR_AT_LEAST_ONE_CONTAINER_EMTY_AND_EXPIRED(-17),
	    ERR_AT_LEAST_ONE_CONTAINER_EMPTY_AND_LOCKED(-16),
	    ERR_AT_LEAST_ONE_CONTAINER_EXPIRED_AND_LOCKED(-15),
	    ERR_AT_LEAST_ONE_CONTAINER_LOCKED(-14),
	    ERR_AT_LEAST_ONE_CONTAINER_EMPTY(-13),
	    ERR_AT_LEAST_ONE_CONTAINER_EXPIRED(-12),
	    ERR_SERIALNUMBER_AND_WORKORDER_WITH_DIFFERENT_PROD_REV(-11),
	    ERR_SERIALNUMBER_ASSIGNED_TO_WORKORDER(-10),
	    ERR_MASCH_BELEGT_TEST_NOT_FOUND( -9),
	    ERR_NOT_ALL_REQUIRED_PARTS_SETUP( -8),
	    ERR_NO_PARTS_SETUP( -7),
	    ERR_CS_BOM_NOT_FOUND( -6),
	    ERR_CS_SUPPLIER_NOT_FOUND( -5),
	    ERR_CS_WRONG_WORKORDER( -4),
	    ERR_SERIALNUMBER_NOT_FOUND( -3),
	    ERR_WORKORDER_NOT_FOUND( -2),
	    ERR_STATION_NOT_FOUND( -1),
	    OK(0),
	    WARN_SETUP_NOT_ACTIVATED_IN_CS_LOG(1),
	    WARN_SETUP_NOT_COMPLETLY_ACTIVATED_IN_CS_LOG(2),
	    WARN_NO_WORKPLAN_POSITION_SET_FOR_SETUP(3),
	    WARN_NO_BOM_POSITION_SET_FOR_SETUP(4),
	    WARN_ALL_STATION_SKIP_BOM_CHECK(5),
	    WARN_SERIAL_NO_IS_LOCKED(6);
	    /**
	     * Package-private and not final, so only the constructor sets it in the shown code, but
	     * classes in the same package could change it.
	     */
	    int code;
		private RESULT( int code)
		{
			this.code = code;
		}
		
		/**
		 * @return Liefert den Ganzzahl Code, welchem das Enum zugeordnet ist
		 */
		public int getCode()
		{
			return this.code;
		}
	};
	
    private static final long serialVersionUID = 6212769654351519592L;
    private RESULT result = RESULT.OK;
    private List<SetupFailData> setupFailDataList;
    /**
     * The string fields start as empty strings, so their getters return "" rather than null until
     * a setter is given null.
     */
    private String workOrder = "";
    private String productNo = "";
    private String placementNmae = "";
    private boolean setupActive;

    public CheckBomResult() {
        // The field initializer sets OK, but this constructor overwrites it: new
        // CheckBomResult().getResultCode() returns -1 (ERR_STATION_NOT_FOUND) until setResult is
        // called.
        this.result = RESULT.ERR_STATION_NOT_FOUND;
        this.setupFailDataList = new ArrayList<SetupFailData>();
    }

    public CheckBomResult(RESULT result, List<SetupFailData> setupFailDataList) {
        this.result = result;
        // Copies the given list, so later changes to the caller's list do not reach this result;
        // passing null makes the ArrayList copy constructor throw a NullPointerException.
        this.setupFailDataList = new ArrayList<SetupFailData>(setupFailDataList);
    }
    
    public CheckBomResult(RESULT result) {
        this.result = result;
        this.setupFailDataList = new ArrayList<SetupFailData>();
    }
    
    
    public List<SetupFailData> getSetupFailDataList() {
        // Returns the internal list itself, so a caller that adds or removes entries changes this
        // result directly.
        return this.setupFailDataList;
    }
    
    public void setSetupFailDataList( List<SetupFailData> setupFailDataList)
    {
        // Stores the given reference without copying, unlike the two-argument constructor, and
        // accepts null, after which getSetupFailDataList returns null.
        this.setupFailDataList = setupFailDataList;
    }

    public RESULT getResult() {
        return this.result;
    }

    public int getResultCode() {
        // Throws a NullPointerException if result was set to null through setResult or a
        // constructor.
        return this.result.getCode();
    }

    public void setResult(RESULT result) {
        this.result = result;
    }
    
    public String getPlacementNmae() {
        return this.placementNmae;
    }

    public void setPlacementNmae(String placementProcess) {
        this.placementNmae = placementProcess;
    }

    public String getProductNo() {
        return this.productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public boolean isSetupActive() {
        return this.setupActive;
    }

    public void setSetupActive(boolean setupActive) {
        this.setupActive = setupActive;
    }

    public String getWorkOrder() {
        return this.workOrder;
    }

    public void setWorkOrder(String workOrder) {
        this.workOrder = workOrder;
    }
}
