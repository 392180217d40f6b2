/*
 * Holds one workorder's static figures for the error analysis report: identifiers, two component
 * amounts, a type code, top and bottom pad counts, the collected state ids and a map of amounts
 * per component. The full constructor fixes the workorder data and sets individualItem to 0. State
 * ids and component amounts are added later, and each collection is created on first use. Lookups
 * in the amount map default to 0, so a missing component counts as none.
 */
package com.peldato.mes.qm.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Error Analysis Report : structure holding the static data of a workorder
 * before the failures are allocated
 */


public class ErrorAnalysisAllocationBase implements Serializable{
    /**
     * This stays null with the no-argument constructor and is 0 with the full constructor.
     */
    private Integer individualItem; 
    private List<Long> listOfStateIds;
    private Long workorderId;
    private String workorderNumber;
    private String workorderDesc;
    private Integer componentAmountCS;
    private Integer componentAmountSS;
    private Long adisTypCode;
    private HashMap<Long, Integer> amount4component;
    private Integer padCountTop;
    private Integer padCountBottom;
    
	public ErrorAnalysisAllocationBase(){}
	
	public ErrorAnalysisAllocationBase(Long workorderId, String workorderNumber,
			String workorderDesc, Integer componentAmountCS, Integer componentAmountSS, Long adisTypCode, Integer aPadCountTop, Integer aPadCountBottom) {
		super();
		this.workorderId = workorderId;
		this.workorderNumber = workorderNumber;
		this.workorderDesc = workorderDesc;
		this.componentAmountCS = componentAmountCS;
		this.componentAmountSS = componentAmountSS;
		this.adisTypCode = adisTypCode;
		this.individualItem = 0;
		this.padCountTop = aPadCountTop;
		this.padCountBottom = aPadCountBottom;
	} 
	
	public Integer getIndividualItem() {return individualItem;}
	public void setIndividualItem(Integer individualItem) {this.individualItem = individualItem;}
	
	/**
	 * Creates the list on first access, so callers always get a live list they can add to.
	 * addStateId goes through this method.
	 */
	public List<Long> getStateIds() {
        if (this.listOfStateIds == null) {
            this.listOfStateIds = new LinkedList<Long>();
        }
        return this.listOfStateIds;
    }
	
	public void addStateId(Long stateId){
		getStateIds().add(stateId);
	}
	
	public Integer getComponentAmountCS() {return componentAmountCS;} 
    public Integer getComponentAmountSS() {return componentAmountSS;}
	public String getWorkorderDesc() {return workorderDesc;}
	
	public Long getWorkorderId() {return workorderId;}
	
	public String getWorkorderNumber() {return workorderNumber;}


	public Long getAdisTypCode() {
		return adisTypCode;
	}
	
	/**
	 * Returns 0 when the map is absent or has no entry for the id. If the map holds null for a
	 * present key, null is returned.
	 */
	public Integer getAmountForComponent(Long componentId) {
	    Integer result = 0;
	    if ((this.amount4component != null) && (this.amount4component.containsKey(componentId))) {
	        result = this.amount4component.get(componentId);
	    }
	    return result;
	}
	
	public void putAmountForComponent(Long componentId, Integer amount) {
	    if (this.amount4component == null) {
	        this.amount4component = new HashMap<Long, Integer>();
	    }
	    this.amount4component.put(componentId, amount);
	}
	
	/**
	 * Replaces the whole map with the one given, even null. After a null, lookups return 0 and
	 * putAmountForComponent starts a new map.
	 */
	public void setAmountsForComponents(HashMap<Long, Integer> amount4component) {
		 this.amount4component = amount4component;
	}
	
	/**
	 * Returns the stored map itself, which is null if nothing has been put or set.
	 */
	public HashMap<Long, Integer> getAmountsForComponents() {
        return this.amount4component;
    }
    public Integer getPadCountTop() {
        return padCountTop;
    }
    public Integer getPadCountBottom() {
        return padCountBottom;
    }
}
