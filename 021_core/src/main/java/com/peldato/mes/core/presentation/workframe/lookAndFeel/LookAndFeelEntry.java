/*
 * Describes one look and feel by display name and class name, and can activate it in Swing.
 * Activation registers the look and feel with UIManager if it is not yet installed, sets it, and
 * later refreshes the application frame's component tree on the event thread. Equality and hash
 * code depend only on the name.
 */
package com.peldato.mes.core.presentation.workframe.lookAndFeel;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.logging.LogHandler;

import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class LookAndFeelEntry {
    /**
     * Serves as the manager's map key and as the basis of equals, hashCode and toString.
     */
    public String name;
    public String className;
    public boolean isInstalled;

    public LookAndFeelEntry() {
        this.name = "";
        this.className = "";
        this.isInstalled = false;
    }

    public LookAndFeelEntry(LookAndFeel lnf, boolean isinstalled) {
        this.name = lnf.getName();
        this.className = lnf.getClass().getName();
        this.isInstalled = isinstalled;
    }

	/**
	 * Realizes L&F activation by swing
	 * 
	 * @return int 1= activated; -1= error
	 */
	public int activateLnF() {
		// Activate New Look & Feel
		try {
			// A fresh instance is created by reflection on each call. A class that fails to load
			// or cast makes the method return -1 before UIManager is changed.
			Class lfClass = Class.forName(className);
			LookAndFeel lnfClass = (LookAndFeel) lfClass.newInstance();
			// Installation happens at most once per entry, because the flag is set after the first
			// install.
			if (!isInstalled) {
				LogHandler.debug("Installing Lnf ["+name+']', this);
				UIManager.installLookAndFeel(name, className);
				isInstalled = true;
			}

			LogHandler.debug("Activating Lnf ["+name+']', this);
			UIManager.setLookAndFeel(lnfClass);

			// Update the active frame on the EDThread
			GuiUtilities.invokeLater(new Runnable() {
				public void run() {
					// Runs later on the event dispatch thread, so the method returns 1 before the
					// frame has been updated.
					SwingUtilities.updateComponentTreeUI(MesContext.instance().getFrame());
				}
			});

			return 1;
		} catch (Throwable e) {
			LogHandler.error("LookAndFeelEntry.activateLnF "+name+" failed: " +  e,  this);
			e.printStackTrace();
			return -1;
		}
	}
    /**
     * Compares objects by their toString implementation.
     * @param o
	 * @return boolean comparison was positive ?
     */
    public boolean equals(Object o) {
        // Two entries are equal when their names are equal, which matches hashCode.
        if (o instanceof LookAndFeelEntry) {
            LookAndFeelEntry comp = (LookAndFeelEntry) o;
            if (comp == null) return false;
            if (comp.toString().equals(this.toString()))
                return true;
        }
        return false;
    }

    public String toString() {
        return name;
    }


    /**
     * Uses the hashCode of the name.
     */
    public int hashCode() {
        // Both constructors set a name, and the default one uses the empty string.
        return name.hashCode();
    }

	/**
	 * @return LookAndFeelEntry activeLnf
	 */
	public static LookAndFeelEntry getActualLnF() {
		// Builds a new entry from the current UIManager look and feel, flagged as installed so
		// that activateLnF would not install it again.
		return new LookAndFeelEntry(
				UIManager.getLookAndFeel(), true);
	}
}
