package com.peldato.mes.qm.presentation.model;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Tracking Darstellung pro Zeitraum.
 */
public class ComponentTrackingNode {
		
	/**
	 * Art des Nodes.
	 */
	public enum Type {		
		/** zB Root. */
		EMPTY,
		/** Zeit (egal ob grösser tag, stunde oder minute). */
		TIME,		
		/** Fehlerart. */
		ERRORTYPE, 		
		/** Bauteil. */
		COMPONENT;	
	}
	
	/** Nodetyp. */
	private Type type;

	/** ID der Fehlerart. */
	private long errorTypeId;
	
	/** Nummer der Fehlerart. */
	private String number;
	
	/** Description der Fehlerart. */
	private String desc;
	
	/** Nummer des Bauteils. */
	private String componentNumber;
	
	/** Beschreibung des Bauteils. */
	private String componentDesc;
	
	/** Anzahl Bauteile produziert. */
	private int quantity;
	
	/** Anzahl fehlerhafte Bauteile. */
	private int failureQty;

	/** Startdatum. */
	private Date from;	
	
	/** Enddatum. */
	private Date to;	
	
	/** Optionale Kinder dieses Nodes. */
	private LinkedList<ComponentTrackingNode> children = new LinkedList<ComponentTrackingNode>();
	
	/**
	 * Standardkonstruktor.
	 * @param aType Typ
	 */
	public ComponentTrackingNode(Type aType) {
		this.type = aType;	
	}
	
	
    public void sortChildren() {
        if(children != null){
            // Ordering rules are those of ComponentTrackingNodeComparator; children of every level
            // are sorted recursively.
            Collections.sort(this.children, new ComponentTrackingNodeComparator());
            for (ComponentTrackingNode child:children) {
                child.sortChildren();
            }
        }
    }

	
	/**
	 * Fügt einen Node hinzu.
	 * 
	 * @param aChild der Node, der eingefügt wird
	 */
	public void addChild(ComponentTrackingNode aChild) {		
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
	public List<ComponentTrackingNode> getChildren() {		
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
	    return errorTypeId;	     	    		    
	}

	/**
     * Setzt die Fehlerart.
     * @param aId FailuredataId
     */
    public void setErrorTypeId(long aId) {
        errorTypeId = aId;                                            
    }

    
    /**
     * Liefert die Nummer der Fehlerart.
     * @return Nummer
     */
	public String getNumber() {
	    return number;	    
	}

    /**
     * Setzt die Nummer der Fehlerart.
     * @param number Nummer
     */
    public void setNumber(String number) {
        this.number = number;                                            
    }
	
	   /**
     * Liefert die Description der Fehlerart.
     * @return Description
     */
	public String getDesc() {
	    return desc;	 
	}

    /**
     * Setzt die Description der Fehlerart.
     * @param desc Description
     */
    public void setDesc(String desc) {
        this.desc = desc;                                            
    }

    /**
     * Liefert die Nummer des Bauteils.
     * @return Bauteilnummer
     */
    public String getComponentNumber() {
        return componentNumber;
    }

    /**
     * Setzt die Nummer des Bauteils.
     * @param componentNumber Bauteilnummer
     */
    public void setComponentNumber(String componentNumber) {
        this.componentNumber = componentNumber;          
    }

    /**
     * Liefert die Beschreibung des Bauteils.
     * @return Bauteilbeschreibung
     */	
	public String getComponentDesc() {
	    return componentDesc;	     
	}

    /**
     * Setzt die Beschreibung des Bauteils.
     * @param componentDesc Bauteilbeschreibung
     */    
    public void setComponentDesc(String componentDesc) {
        this.componentDesc = componentDesc;                                    
    }

	/**
	 * @return Start
	 */
	public Date getDateFrom() {
		return from;
	}	

	/**
	 * @param aDateFrom Startdatum
	 */
	public void setDateFrom(Date aDateFrom) {
		this.from = aDateFrom;
	}
	
	/**
	 * @return Ende
	 */
	public Date getDateTo() {
		return to;
	}
	
	/**
	 * @param aDateTo Endedatum
	 */
	public void setDateTo(Date aDateTo) {
		this.to = aDateTo;
	}	
	
	
    /**
     * Liefert die produzierte Anzahl dieses Nodes.
     * @return Anzahl produziert
     */
	public int getQuantity() {
	    int result = 0;
	    // TIME nodes sum their children, COMPONENT nodes return their own stored value, and
	    // ERRORTYPE and EMPTY nodes return 0.
	    if (this.type == Type.TIME) {
	        for (ComponentTrackingNode child : children) {
	            result += child.getQuantity();         
	        }
	    }
	    if (type == Type.COMPONENT) {
	    	return quantity;
	    }
		return result;
	}

    /**
     * Setzt die produzierte Anzahl dieses Nodes.
     * @param aQuantity Anzahl produziert
     */
	public void setQuantity(int aQuantity) {
	    quantity = aQuantity;               
	}

	
	
    /**
     * Liefert die Anzahl der Fehlerbauteile dieses Nodes.
     * @return Anzahl Fehler
     */
	public int getFailureQty() {
	    int result = 0;
	    // Failures are stored only on ERRORTYPE nodes; every other type sums them over its
	    // subtree.
	    if (this.type != Type.ERRORTYPE) {
	        for (ComponentTrackingNode child : children) {
	            result += child.getFailureQty();         
	        }
	    }
	    else {
	        result = failureQty;
	    }
		return result;
	}

	/**
	 * Speichert die Anzahl der Fehlerbauteile dieses Nodes.
	 * @param aQty Anzahl Bauteile
	 */
    public void setFailureQty(int aQty) {        
        // A failure count may only be stored on an ERRORTYPE node, so setType must be called
        // before setFailureQty.
        if (type != Type.ERRORTYPE) {
            throw new IllegalArgumentException("ComponentTrackingNode setFailureQty - Type != ErrorType");
        }
        failureQty = aQty;
    }

	
	/**
	 * Liefert eine String-Darstellung des Nodes.
	 * @return Darstellung
	 */
	@Override
	public String toString() {
	    String result = null;
	    if (type == Type.COMPONENT) {
	        if (componentNumber != null) {
	            result = componentNumber + " " + componentDesc;
	        }
	        else {
	            result = "";
	        }
	    }
	    else if (type == Type.TIME) {
            // A new formatter is built per call; SimpleDateFormat is not thread-safe, so it is not
            // shared. Both from and to must be set on TIME nodes.
            SimpleDateFormat sdmf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
	        result = sdmf.format(from) + " - " + sdmf.format(to);
	    }
	    else if (type == Type.ERRORTYPE) {
	        // A null number or desc appears as the text "null".
	        result = number + " " + desc;
	    }
	    else {
	        result = "";
	    }
		return result;
	}
	
	/**
	 * Interner Komparator der Tracking Nodes.
	 */
	class ComponentTrackingNodeComparator implements Comparator<ComponentTrackingNode> {

        @Override
        public int compare(ComponentTrackingNode o1, ComponentTrackingNode o2) {
            // Nodes without a start date compare as equal, so ERRORTYPE nodes are only sorted when
            // they have a start date too.
            if ((o1.getDateFrom() != null) && (o2.getDateFrom() != null)) {
                if (o1.getType().equals(ComponentTrackingNode.Type.ERRORTYPE)) {
                    // The failure number must be set on both nodes here.
                    return o1.getNumber().compareTo(o2.getNumber());
                }
                else {
                    return o1.getDateFrom().compareTo(o2.getDateFrom());
                }
            }
            return 0;
        }
        
	}
}
