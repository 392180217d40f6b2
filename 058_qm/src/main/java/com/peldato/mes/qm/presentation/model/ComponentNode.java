package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.qm.domain.FailureData;
import com.peldato.mes.util.statistic.spc.NormalDistribution;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Strukturmodel der Bauteilbaumdarstellung.
 * Es werden Nodes mit Fehlerdaten gespeichert. Sie sind entweder leer, Fehlerart oder Bauteil.
 */
public class ComponentNode {
		
	/**
	 * Art des Nodes.
	 */
	public enum Type {		
		/** zB Root. */
		EMPTY,
		
		/** Fehlerart. */
		ERRORTYPE, 
		
		/** Bauteil. */
		COMPONENT;	
	}
	
	/** Nodetyp. */
	private Type type;
	
	/** Fehlerdaten. */
	private FailureData userObject;
	
	/** Berechnung von Statistikfunktionen */
	private NormalDistribution computation;
	
	/** Optionale Kinder dieses Nodes. */
	private LinkedList<ComponentNode> children = new LinkedList<ComponentNode>();
	
	/**
	 * Standardkonstruktor.
	 * @param aType Typ
	 * @param userObject Daten
	 */
	public ComponentNode(Type aType, FailureData userObject) {
		this.type = aType;
		this.userObject = userObject;
		// Each node holds its own NormalDistribution, which getPpm and getPpmSolderingPoint use
		// for the dpm values.
		this.computation = new NormalDistribution(6);
	}
	
	/**
	 * Liefer alle FailureId's des Node und aller Kinder
	 * @return failureIds List of Long
	 */
	public List<Long> getFailureIds() {
		// Ids of the children come first, then those of this node; duplicates are kept, not
		// merged.
		List<Long> result = new LinkedList<Long>();
		
		if (children != null) {
			for (ComponentNode child : children) {
				// getFailureIds is called twice per child here, so every subtree is walked twice
				// at each level.
				if (child.getFailureIds() != null) {
					result.addAll(child.getFailureIds());
				}				
			}
		}
		if (getUserObject() != null) {
			result.addAll(getUserObject().getListOfFailureId());
		}
		return result;
	}
	
    public void sortChildren() {
        if(children != null){
            // Sorts this level first, then recurses, so the whole subtree ends up ordered.
            Collections.sort(this.children, new ComponentNodeComparator());
            for (ComponentNode child:children) {
                child.sortChildren();
            }
        }
    }

	
	/**
	 * Fügt einen Node hinzu.
	 * 
	 * @param aChild der Node, der eingefügt wird
	 */
	public void addChild(ComponentNode aChild) {		
		children.add(aChild);
	}

	/**
	 * Liefert die Anzahl der direkten Kinder.
	 * 
	 * @return Anzahl Kinder
	 */
	public int getChildCount() {		
		return children.size();
	}

	/**
	 * Gibt die Liste aller Kinder, zunächst in der Reihenfolge ihrer Erstellung.
	 * @return Liste von Kindern
	 */
	public List<ComponentNode> getChildren() {		
		return children;
	}
		
	/**
	 * Liefert den Typ des Node.
	 * 
	 * @return Typ
	 */
	public Type getType() {
		return type;
	}
	
	/**
     * @param type the type to set
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Liefert die Fehlerart.
     * @return FailuredataId
     */
    public long getErrorTypeId() {
	    return userObject.getFailureId();	     	    		    
	}
	
    /**
     * Liefert die Nummer der Fehlerart.
     * @return Nummer
     */
	public String getNumber() {
	    return userObject.getFailureNumber();	    
	}
	
	   /**
     * Liefert die Description der Fehlerart.
     * @return Description
     */
	public String getDesc() {
	    return userObject.getFailureDesc();	 
	}
	
	   /**
     * Liefert die Location des Bauteils.
     * @return Location
     */
	public String getLocation() {
	    if (userObject != null) {
	        return userObject.getComponentLocation();
	    }
	    // A node without FailureData yields an empty location instead of failing.
	    return "";	    
	}

    /**
     * Liefert die Nummer des Bauteils.
     * @return Bauteilnummer
     */
    public String getComponentNumber() {
        if (userObject != null) {
            return userObject.getComponentNumber();
        }
        return "";       
    }

    /**
     * Liefert die Beschreibung des Bauteils.
     * @return Bauteilbeschreibung
     */	
	public String getComponentDesc() {
	    return userObject.getComponentDesc();	     
	}

	/**
     * Liefert die Anzahl der Violations der Fehlerart dieses Nodes.
     * @return Anzahl Violations
     */
	public int getQuantity() {
	    int result = 0;
	    // Only ERRORTYPE nodes carry a count; every other node sums its subtree, so an EMPTY or
	    // COMPONENT node with no children gives 0.
	    if (this.type != Type.ERRORTYPE) {
	        for (ComponentNode child : children) {
	            result += child.getQuantity();         
	        }
	    }
	    else {
	        result = userObject.getTotal();
	    }
		return result;
	}

	/**
     * Liefert die Anzahl der Violations der Fehlerart dieses Nodes speziell für die ppmSolderingPoint Kalkulation.
     * @return Anzahl Violations
     */
	public int getQuantitySolderingFailure() {
	    int result = 0;
	    if (this.type != Type.ERRORTYPE) {
	        for (ComponentNode child : children) {
	            result += child.getQuantitySolderingFailure();         
	        }
	    }
	    else {
	        result = userObject.getTotalSolderingPointFailure();
	    }
		return result;
	}

	/**
	 * Liefert Prospects (Bauteil-Prospects multipliziert mit der produzierten Menge).
	 * @return die Anzahl der Prospects
	 */
    public int getProspects() {
        int result = 0;
        if (type == Type.ERRORTYPE || type == Type.COMPONENT) {
            // Example: 4 prospects per component and 250 produced give 1000; EMPTY nodes always
            // give 0.
            result = userObject.getComponentProspects() * userObject.getProduced();            
        }
        return result;
    }

    /**
     * Liefert die ppm der Prospects (Anzahl der Violations bezogen auf die Anzahl der Prospects).
     * @return das ppm
     */
    public double getPpm() {
        double result = 0.0;
        
        int scrap = this.getQuantity();
        int qty = this.getProspects();
        
        // With no prospects the ppm stays 0.0, so getDpm never runs with a zero quantity.
        if (qty > 0) {
            result = computation.getDpm(scrap, qty);
        }
        return result;
    }
    
    /**
     * Liefert die ppm der Prospects Solderpoints (Anzahl der Violations bezogen auf die Anzahl der Solderpoint Prospects).
     * @return das ppm
     */
    
    public double getPpmSolderingPoint() {
        double result = 0.0;
        
        int scrap = this.getQuantitySolderingFailure();
        int qty = 0;
        // The prospects come from this node's FailureData only, while the failure count is summed
        // over the subtree.
        if (this.userObject != null && this.userObject.getTotalSolderingPointFailureProspects() != null) {
            qty = this.userObject.getTotalSolderingPointFailureProspects();
        }
        
        if (qty > 0) {
            result = computation.getDpm(scrap, qty);
        }
        return result;
    }

	/**
	 * Liefert eine String-Darstellung des Nodes.
	 * @return Darstellung
	 */
	@Override
	public String toString() {
	    String result = null;
	    if (this.type == Type.COMPONENT) {
	        result = this.getComponentNumber() + " " + this.getComponentDesc();
	    }
	    else if (this.type == Type.ERRORTYPE) {
	        result = this.getNumber() + " " + this.getDesc();
	    }
	    else {
	        result = "";
	    }
		return result;
	}
	
	class ComponentNodeComparator implements Comparator<ComponentNode> {

        @Override
        public int compare(ComponentNode o1, ComponentNode o2) {
            // Nodes with a null failure number compare as equal and keep their relative order,
            // since Collections.sort is stable.
            if ((o1.getNumber() != null) && (o2.getNumber() != null)) {
                // Only o1's type is checked; a COMPONENT node is ordered by component number,
                // every other node by failure number.
                if (o1.getType().equals(ComponentNode.Type.COMPONENT)) {
                    return o1.getComponentNumber().compareTo(o2.getComponentNumber());
                }
                else {
                    return o1.getNumber().compareTo(o2.getNumber());
                }
            }
            return 0;
        }
	    
	}

    /**
     * @return the userObject
     */
    public FailureData getUserObject() {
        return this.userObject;
    }
}
