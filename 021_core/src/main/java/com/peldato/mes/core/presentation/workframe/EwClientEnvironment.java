/*
 * Holds client-side session settings such as the version string, auto-logon flag, boot
 * configuration and ERP settings value, and keeps a list of property change listeners that callers
 * notify through firePropertyChanged. Colours, title and help broker come from fixed values or a
 * shared instance rather than from fields.
 */
package com.peldato.mes.core.presentation.workframe;

import com.peldato.gui.help.ItacHelpBroker;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * This class implements environment on the client.
 * ItacSystemVersion, Titel, Workframe
 *
 */
public class EwClientEnvironment {
    private String ewVersion = "0.0";
    private String wfTitle = "Easyworks";
   
    
	private JFrame workplaceFrame;

    private boolean autoLogon = false;
    
    /**
     * Public and without accessor, so it is read and written directly as a field.
     */
    public boolean isBindToServicesDone = false;

    /**
     * Directory with configuration files.
     */
    private URL confDir;

    /** 
     * The directory where the output of the client will be written to.
     */
    private String outputDirName;
    
    private String logonService;

    private long erpSystemSettings;

    private EwBootConfig bootConfig;

    /**
     * Listeners are called in the order they were added; adding the same listener twice makes it
     * notified twice.
     */
    private Vector<PropertyChangeListener> propertyListener = new Vector<PropertyChangeListener>();
    
  

    public void addPropertyListener(PropertyChangeListener l){
    	propertyListener.add(l);
    }
    
    public void removePropertyListener(PropertyChangeListener l){
    	propertyListener.remove(l);
    }
    
    public void firePropertyChanged(final Object source, final String propertyName, final Object oldValue, final Object newValue){
    	Iterator it = new Vector<PropertyChangeListener>(propertyListener).iterator();
    	while(it.hasNext()){
    		PropertyChangeListener l = (PropertyChangeListener)it.next();
    try{
    		// Each listener gets its own PropertyChangeEvent built from the same source, name and
    		// values.
    		l.propertyChange(new PropertyChangeEvent(source, propertyName, oldValue, newValue));
    }catch (Exception e){
    	// bei Fehler mit dem nächsten Listener weitermachen
    	e.printStackTrace();
    	// After printing the trace notification continues with the next listener, so
    	// listeners that already ran do not receive the event again.
    }
    	}
  }
    
  

	public boolean getAutoLogon() {
		return autoLogon;
	}
	public void setAutoLogon(boolean autoLogon) {
		this.autoLogon = autoLogon;
	}

	public EwBootConfig getBootConfig() {
		return bootConfig;
	}

	public void setBootConfig(EwBootConfig aBootConfig) {
		bootConfig = aBootConfig;
	}



	public void setEwVersion(String ewVersion) {
		this.ewVersion = ewVersion;
	}


	/**
	 * Background-Color für Komponenten auf dem Worframe
	 */
	public Color getWfBgColor() {
		// Fixed values; no field or configuration influences the colours.
		return java.awt.Color.WHITE;
	}

	/**
	 * Foregound-Color für Schriften auf dem Workframe
	 */
	public Color getWfFgColor() {
		return java.awt.Color.BLACK;
	}

	/**
	 * Titeltext des Workframe
	 */
	public String getWfTitle() {
		// Returns a constant; the wfTitle field is not used here.
		return "iTAC.MES.Suite Title (EwClientEnvironment)";
	}



	public long getErpSystemSettings() {
		return erpSystemSettings;
	}


	public void setErpSystemSettings(long l) {
		erpSystemSettings = l;
	}



	/**
	 * Eeinfach nur die Version von EasyWorks
	 * @return ewVersion
	 */
	public String getEwVersion() {
		return ewVersion;
	}

	/** Hilfe für den Benutzer */
	public ItacHelpBroker getHelpBroker() {
		return ItacHelpBroker.instance();
	}

}
