/*
 * Holds one content controller's action state for the workframe toolbar and menu. Each setter
 * stores a flag and calls the action manager's actionChanged, so menus and toolbars re-read the
 * state through the isEnablable queries. The action methods are empty defaults that subclasses
 * override; AbstractContentController routes them to its hooks. The class also keeps the plant
 * selection mode, the export source, the context help id and references to the toolbar and menu.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.gui.export.content.ContentExportDialog;
import com.peldato.gui.export.content.ContentProducer;
import com.peldato.gui.help.ItacHelpBroker;
import com.peldato.mes.core.presentation.workframe.view.ToolBar;
import com.peldato.util.system.ExternalApplication;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;

/**
 * Does not implement getActionController, which ActionListener requires, so every concrete
 * subclass must supply it. AbstractContentController does this with an anonymous subclass.
 */
public abstract class ActionAdapter
         implements ActionListener
{
    /**
     * Each flag has three states. null means never set and reads as disabled, the same as an
     * explicit false.
     */
    private Boolean enabledNew = null;
    private Boolean enabledSave = null;
    private Boolean enabledPrint = null;
    private Boolean enabledUndo = null;
    private Boolean enabledRedo = null;
    private Boolean enabledDelete = null;
    private Boolean enabledSearch = null;
    private Boolean enabledRefresh = null;
    /**
     * 0 means no context help; see isEnablableContextHelp.
     */
    private int helpContextID = 0;
    /**
     * Kept apart from the other flags: setAllEnabled does not touch it, so reload changes only
     * through setEnabledReload.
     */
    private Boolean enablableReload = null;

    /**
     * Has no enable flag of its own. setExportSource announces every change to the action manager.
     */
    private ContentProducer exportSource = null;
    protected ContentExportDialog exportDialog = null;


    protected ExternalApplication[] exportApps = null;

    /**
     * Starts at 0, which matches none of the SELECT_WERK constants declared in ActionListener (1
     * to 4).
     */
    private int modusWerksauswahl = 0;

    /**
     * Empfaengt den "Reload"-Aufruf; leere Standardimplementierung.
     */
    public void actionReload(ActionEvent e)
    {
    }

    /**
     * Each setter stores its flag and then calls actionChanged, so menu and toolbar refresh on
     * every single call. Use setAllEnabled to switch many flags with a single notification.
     */
    public void setEnabledReload(boolean enable)
    {
        enablableReload = Boolean.valueOf(enable);
        // Depends on EWWorkframeController.getComponentManager() returning a manager at that
        // moment.
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    public boolean isEnablableReload()
    {
        // Example: a fresh adapter holds null here, so this returns false until
        // setEnabledReload(true) is called.
        if(null != enablableReload)
        {
            return enablableReload.booleanValue();
        } else
        {
            return false;
        }

    }

    public void actionNew(ActionEvent e)
    {
    }

    /**
     * Setzt den Actionstatus bzw. Menueeintraege/Toolbarbuttons auf
     * aktiv bzw. deaktiv
     * @param enable
     */
    public void setEnabledNew(boolean enable)
    {
        enabledNew = Boolean.valueOf(enable);
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * True, wenn Action aktiv gesetzt war
     */
    public boolean isEnablableNew()
    {
        if (null != enabledNew)
        {
            return enabledNew.booleanValue();
        } else
        {
            return false;
        }
    }

    /**
     * Setzt den Actionstatus bzw. Menueeintraege/Toolbarbuttons auf
     * aktiv bzw. deaktiv
     * @param enable
     */
    public void setEnabledSave(boolean enable)
    {
        enabledSave = Boolean.valueOf(enable);
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * True, wenn Action aktiv gesetzt war
     */
    public boolean isEnablableSave()
    {
        if (null != enabledSave)
        {
            return enabledSave.booleanValue();
        } else
        {
            return false;
        }
    }

    /**
     * Setzt den Modus der Werksauswahl und meldet die Aenderung.
     */
    public void setModusWerksauswahl(int modus)
    {
        // No range check is made. Values are expected to be the SELECT_WERK constants of
        // ActionListener.
        modusWerksauswahl = modus;
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * Modus der Werksauswahl
     */
    public int getModusWerksauswahl()
    {
        return modusWerksauswahl;
    }

    /**
     * Leere Standardimplementierung.
     */
    public void actionExport(ActionEvent e)
    {
    }

    public void setExportSource(ContentProducer exportSource)
    {
        this.exportSource = exportSource;
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    public ContentProducer getExportSource()
    {
        return exportSource;
    }

    /**
     * Leere Standardimplementierung.
     */
    public void actionPrint(ActionEvent e)
    {
    }

    /**
     * Setzt den Actionstatus bzw. Menueeintraege/Toolbarbuttons auf
     * aktiv bzw. deaktiv
     * @param enable
     */
    public void setEnabledPrint(boolean enable)
    {
        enabledPrint = Boolean.valueOf(enable);
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * True, wenn Action aktiv gesetzt war
     */
    public boolean isEnablablePrint()
    {
        if (null != enabledPrint)
        {
            return enabledPrint.booleanValue();
        } else
        {
            return false;
        }
    }

    /**
     * Macht die letzte Aenderung rueckgaengig.
     * Setzt den Datenbestand auf den Zustand vor der letzten Aenderung.
     */
    public void actionUndo(ActionEvent e)
    {
    }

    /**
     * Setzt den Actionstatus bzw. Menueeintraege/Toolbarbuttons auf
     * aktiv bzw. deaktiv
     * @param enable
     */
    public void setEnabledUndo(boolean enable)
    {
        enabledUndo = Boolean.valueOf(enable);
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * True, wenn Action aktiv gesetzt war
     */
    public boolean isEnablableUndo()
    {
        if (null != enabledUndo)
        {
            return enabledUndo.booleanValue();
        } else
        {
            return false;
        }
    }

    /**
     * Stellt die zuletzt rueckgaengig gemachte Aenderung wieder her.
     */
    public void actionRedo(ActionEvent e)
    {
    }

    /**
     * Setzt den Actionstatus bzw. Menueeintraege/Toolbarbuttons auf
     * aktiv bzw. deaktiv
     * @param enable
     */
    public void setEnabledRedo(boolean enable)
    {
        enabledRedo = Boolean.valueOf(enable);
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * True, wenn Action aktiv gesetzt war
     */
    public boolean isEnablableRedo()
    {
        if (null != enabledRedo)
        {
            return enabledRedo.booleanValue();
        } else
        {
            return false;
        }
    }

    public void actionDelete(ActionEvent e)
    {
    }

    /**
     * Setzt den Actionstatus bzw. Menueeintraege/Toolbarbuttons auf
     * aktiv bzw. deaktiv
     * @param enable
     */
    public void setEnabledDelete(boolean enable)
    {
        enabledDelete = Boolean.valueOf(enable);
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * True, wenn Action aktiv gesetzt war
     */
    public boolean isEnablableDelete()
    {
        if (null != enabledDelete)
        {
            return enabledDelete.booleanValue();
        } else
        {
            return false;
        }
    }

    public void actionSearch(ActionEvent e)
    {
    }

    /**
     * Setzt den Actionstatus bzw. Menueeintraege/Toolbarbuttons auf
     * aktiv bzw. deaktiv
     * @param enable
     */
    public void setEnabledSearch(boolean enable)
    {
        enabledSearch = Boolean.valueOf(enable);
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * True, wenn Action aktiv gesetzt war
     */
    public boolean isEnablableSearch()
    {
        if (null != enabledSearch)
        {
            return enabledSearch.booleanValue();
        } else
        {
            return false;
        }
    }

    public void actionRefresh(ActionEvent e)
    {
    }

    /**
     * Setzt den Actionstatus bzw. Menueeintraege/Toolbarbuttons auf
     * aktiv bzw. deaktiv
     * @param enable
     */
    public void setEnabledRefresh(boolean enable)
    {
        enabledRefresh = Boolean.valueOf(enable);
        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    /**
     * True, wenn Action aktiv gesetzt war
     */
    public boolean isEnablableRefresh()
    {
        if (null != enabledRefresh)
        {
            return enabledRefresh.booleanValue();
        } else
        {
            return false;
        }
    }

    public void actionContextHelp(ActionEvent e)
    {
        // Runs on a new thread, so the caller returns without waiting for the help viewer to
        // appear.
        new Thread() {
            public void run()
            {
                ItacHelpBroker.instance().setVisible(true);
            }
        }.start();
    }

    public void setContextHelpID(int helpID)
    {
        helpContextID = helpID;
        // The broker receives the id as a decimal string, so 42 becomes "42". A value of 0 is
        // still passed on, although it disables the help action.
        ItacHelpBroker.instance().setContextId(helpID + "");


        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    public boolean isEnablableContextHelp()
    {
        return helpContextID != 0;
    }

    /**
     * Sets the eight action flags together and notifies once. The reload flag, export source and
     * context help stay unchanged.
     */
    public void setAllEnabled(boolean enable)
    {
        enabledNew = Boolean.valueOf(enable);
        enabledSave = Boolean.valueOf(enable);
        enabledPrint = Boolean.valueOf(enable);
        enabledUndo = Boolean.valueOf(enable);
        enabledRedo = Boolean.valueOf(enable);
        enabledDelete = Boolean.valueOf(enable);
        enabledSearch = Boolean.valueOf(enable);
        enabledRefresh = Boolean.valueOf(enable);

        EWWorkframeController.getComponentManager().getActionManager().actionChanged();
    }

    private ToolBar coolbar = null;
    private JMenu coolmenu = null;

    /**
     * Stores the toolbar and menu that getCoolbar and getMenu return. The frame argument is not
     * kept.
     */
    public void setMenuAndToolBar(ToolBar myToolbar,
                                  JMenu myMenu,
                                  JInternalFrame frame)
    {
        coolbar = myToolbar;
        coolmenu = myMenu;
    }

    public ToolBar getCoolbar()
    {
        return coolbar;
    }

    public JMenu getMenu()
    {
        return coolmenu;
    }
}
