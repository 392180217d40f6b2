/*
 * Singleton that collects the available Swing looks and feels into a map keyed by display name and
 * switches between them. The map is built once in the constructor from two sources. Class names
 * listed in the boot configuration are read first, then the looks and feels installed in
 * UIManager, which replace configured entries that share a name. The startup entry is read from
 * the boot configuration in the same constructor. Switching compares the requested name with the
 * current UIManager look and feel and hands activation to the entry.
 */
package com.peldato.mes.core.presentation.workframe.lookAndFeel;

import com.peldato.mes.gui.config.MesSuiteBootConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Verwaltet und umschaltet zwischen verschiedenen L&F
 * Infs fuer alle zur Verfuegung stehenden L&F werden aus der Boot-Konfiguration ausgelesen
 * 
 */
public class EwLookAndFeelManager {

    /**
     * Maps display names to LookAndFeelEntry objects. It is null until getAvailableLnFs runs in
     * the constructor and is never replaced afterwards.
     */
    private HashMap lnfHash = null;
    /**
     * Only instance(bootconfig) creates this, so the no-argument instance() returns null until
     * that call has been made.
     */
    private static EwLookAndFeelManager myinstance = null;
    private LookAndFeelEntry startupLnfe = null;
    private MesSuiteBootConfiguration bootConfig = null;
    
	/**
	 * Does not create the manager.
	 */
	public static EwLookAndFeelManager instance() {
		return myinstance;
	}

	/**
	 * The configuration is used only on the first call. Later calls return the existing instance
	 * and ignore the argument.
	 */
	public static EwLookAndFeelManager instance(MesSuiteBootConfiguration bootconfig) {
		if (myinstance == null) {
			myinstance = new com.peldato.mes.core.presentation.workframe.lookAndFeel.EwLookAndFeelManager(bootconfig);
		}
		return myinstance;
	}

	/**
	 * Private constructor
	 */
	private EwLookAndFeelManager(MesSuiteBootConfiguration bootconfig) {
		this.bootConfig = bootconfig;
		// The map must be filled before changeLookAndFeel(String) or iteratorAvailableLookAndFeels
		// is called, because both dereference it.
		this.getAvailableLnFs();
		// The return value is ignored here. The call caches startupLnfe for later getStartupLnFE
		// calls.
		this.getStartupLnFE();
	}

    /**
     * Aktiviert einen neues LnF Beinhaltet Fehlerbehandlung<br>
     * beim Look and Feel
     * @param lnfe
	 * @return int 1= activated; 0= already active; -1= error
     */
    public int changeLookAndFeel(LookAndFeelEntry lnfe) {
        // Returns 0 when the current look and feel already has the entry's name, and otherwise the
        // result of activateLnF (1 or -1). Any throwable, including a null current look and feel,
        // yields -1.
        try {
            if (lnfe == null)
            	return -1;
            LookAndFeel actLnf = UIManager.getLookAndFeel();
            if (actLnf.getName().equals(lnfe.name)) {
                System.out.println("changeLookAndFeel is already set to:" + lnfe.name);
                return 0; // Already active
            }

            // Entries whose class name is null or at most one character long are rejected before
            // activation.
            if ( (lnfe == null) || (lnfe.className == null) ||
                  (lnfe.className.length() <= 1))
                return -1;
            // Produce activation event
            return lnfe.activateLnF();
        }
        catch (Throwable e) {
            System.out.println("Error setting Look&Feel:" + e.getMessage());
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Aktiviert ein LnF aus der verfuegbaren HashMap anhand seines Namens
     * @param lookAndFeelName
	 * @return int 1= activated; 0= already active; -1= error
     */
    public int changeLookAndFeel(String lookAndFeelName) {
        // For example, a name missing from lnfHash leaves lnfe null, so the method returns -1
        // without touching UIManager.
        try {
            LookAndFeel actLnf = UIManager.getLookAndFeel();
            if (actLnf.getName().equals(lookAndFeelName)) {
                System.out.println("changeLookAndFeel is already set to:" + lookAndFeelName);
                return 0; // Already active
            }
            LookAndFeelEntry lnfe = null;
            if (lnfHash.containsKey(lookAndFeelName))
                lnfe = (LookAndFeelEntry) lnfHash.get(lookAndFeelName);
            if ( (lnfe == null) || (lnfe.className == null) ||
                  (lnfe.className.length() <= 1))
                return -1;
            // Produce activation event
            return lnfe.activateLnF();
        }
        catch (Throwable e) {
            System.out.println("Error setting Look&Feel:" + e.getMessage());
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The values come in HashMap order, which is unspecified.
     */
    public Iterator iteratorAvailableLookAndFeels() {
        return lnfHash.values().iterator();
    }

    /**
     * The map is built only once, and a non-null map is returned as it is.
     */
    private HashMap getAvailableLnFs() {
        if (lnfHash != null)
            return lnfHash;
        try {
            lnfHash = new HashMap();
   
    		// The boot key should hold a list of class-name strings. An absent key yields an empty
    		// list, so only installed looks and feels are added.
    		List lnfNames = (List) bootConfig.getValue(MesSuiteBootConfiguration.Keys.lookAndFeels, new ArrayList());
			for (Iterator iter = lnfNames.iterator(); iter.hasNext();) {
				String lnfClassName = (String) iter.next();
				
                // Laden additional Look and Feels
                try {
		            // Each class is instantiated only to read its display name, which becomes the
		            // map key. A class that fails to load, instantiate or cast is logged and
		            // skipped without stopping the loop.
		            Class lnfClass = Class.forName(lnfClassName);
		            if (lnfClass != null) {
		                // Create a new HashList entry for LookAndFeel
		                LookAndFeelEntry lnfe = new LookAndFeelEntry();
		                lnfe.className = lnfClassName;
		                lnfe.name = ( (LookAndFeel) lnfClass.newInstance()).getName();
		                // Marked as not installed so that activateLnF registers it with UIManager
		                // before first use.
		                lnfe.isInstalled = false;
		                lnfHash.put(lnfe.name, lnfe);
		                lnfClass = null;
		            }
				} catch (Throwable t) {
					System.out.println("Error in getAdditionalLookAndFeelFromEwConf; ClassName:[" + lnfClassName +"] :" + t.getMessage());
				}
			}            
			
            // Set the Look and Feels that are installed in the system
            UIManager.LookAndFeelInfo lfi[] = UIManager.getInstalledLookAndFeels();
            // Installed looks and feels are added after the configured ones. An installed entry
            // with the same name therefore overwrites the configured entry and is flagged as
            // installed.
            for (int i = 0; i < lfi.length; i++) {
                if (lfi[i] != null) {
                    LookAndFeelEntry lnfe = new LookAndFeelEntry();
                    lnfe.className = lfi[i].getClassName();
                    lnfe.name = lfi[i].getName();
                    lnfe.isInstalled = true;
                    lnfHash.put(lnfe.name, lnfe);
                    lnfHash.put(lnfe.name, lnfe);
                }
            }
        }
        catch (Throwable e) {
            // A failure outside the per-class handler leaves the map partly filled rather than
            // null.
            System.out.println("Error in getAdditionalLookAndFeelFromEwConf:" + e.getMessage());
            e.printStackTrace();
        }
        return lnfHash;
    }

    /**
     * StartUp Look and Feel.
     * It can be defined in the boot configuration
     *
     * @return LookAndFeelEntry LookAndFeel that should be used after startup
     */
    public LookAndFeelEntry getStartupLnFE() {
        // The entry is cached after the first successful lookup. If none was found, each call
        // reads the configuration again.
        if (startupLnfe != null)
            return startupLnfe;
        try {
            // Lookup in boot configuration
            String lnfClassPattern = "easyworks_LookAndFeel_StartupLnF_ClassName";
			// A missing key gives null with no error. Otherwise the class is instantiated once
			// just to read its display name.
			String lnfClassName = (String) bootConfig.getValue(MesSuiteBootConfiguration.Keys.startupLookAndFeel);

			if (lnfClassName != null) {
                Class lnfClass = Class.forName(lnfClassName);
                if (lnfClass != null) {
                    // Create a new LookAndFeel from the boot configuration
                    startupLnfe = new LookAndFeelEntry();
                    startupLnfe.className = lnfClassName;
                    startupLnfe.name = ( (LookAndFeel) lnfClass.newInstance()).getName();
                    startupLnfe.isInstalled = false;
                    lnfClass = null;
                    return startupLnfe;
                }
            }
        }
        catch (Throwable e) {
            System.out.println("Error in getStartupLnF:" + e.getMessage());
            e.printStackTrace();
        }
        // Null when the key is absent or loading failed.
        return startupLnfe;
    }



}
