/*
 * Base panel for admin module screens, tying them into the suite's start-panel and module
 * interfaces. The constructors hand fixed resource ids to MesStartPanel. The protected constructor
 * joins MODULE_RESOURCE with the subclass title ids through MesPanel.concatTitles. Shared icons
 * are loaded from the resource pool once, at class initialization, and reused by every subclass.
 * Static helpers look up the workplan main panel in the suite navigation and print error messages.
 */
package com.peldato.mes.admin.presentation;

import com.peldato.mes.admin.workplan.presentation.PnWdupMain;
import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.gui.suite.MesSuite;

import javax.swing.ImageIcon;

/**
 * MesAdminPanel is a bridge between the core module and the MES Admin Module.
 * It is the superclass of the panels in the Admin module.
 */
public class MesAdminPanel extends MesStartPanel implements MesModule
{
    /**
     * Returned by getModuleResource and joined into the title ids by the protected constructor.
     */
    public static final int MODULE_RESOURCE = 71813;

    /**
     * These icons load during class initialization. askIcon and sayIcon use the same id, so they
     * show the same image.
     */
    public static final ImageIcon okIcon = resPool.getImageIcon(67190);
    public static final ImageIcon konfigIcon = resPool.getImageIcon(67285);
    public static final ImageIcon askIcon = resPool.getImageIcon(67277);
    public static final ImageIcon sayIcon = resPool.getImageIcon(67277);
    public static final ImageIcon delIcon = resPool.getImageIcon(78626);
    public static final ImageIcon newIcon = resPool.getImageIcon(67270);
    public static final ImageIcon searchIcon = resPool.getImageIcon(67265);
    public static final ImageIcon printIcon = resPool.getImageIcon(67286);
    public static final ImageIcon updIcon = resPool.getImageIcon(67276);
    public static final ImageIcon selIcon = resPool.getImageIcon(67269);
    public static final ImageIcon unselIcon = resPool.getImageIcon(78627);
    public static final ImageIcon cancelIcon = resPool.getImageIcon(67279);
    public static final ImageIcon refreshIcon = resPool.getImageIcon(67267);
    public static final ImageIcon checkImage = resPool.getImageIcon(67281);
    public static final ImageIcon infoImageIcon = resPool.getImageIcon(66451);
    public static final ImageIcon saveIcon = resPool.getImageIcon(66472);
    public static final ImageIcon topWorkOrderIcon = resPool.getImageIcon(67047);
    public static final ImageIcon dependentWorkOrderIcon = resPool.getImageIcon(67048);
    public static final ImageIcon upIcon = resPool.getImageIcon(67070);
    public static final ImageIcon downIcon = resPool.getImageIcon(67071);
    public static final ImageIcon topOrderIcon = resPool.getImageIcon(67163);
    public static final ImageIcon topNetzIcon = resPool.getImageIcon(67164);
    public static final ImageIcon childIcon = resPool.getImageIcon(67165);
    public static final ImageIcon bomIcon = resPool.getImageIcon(67135);
    public static final ImageIcon editIcon = resPool.getImageIcon(67146);
    public static final ImageIcon errIcon = resPool.getImageIcon(67037);
    public static final ImageIcon searchnextIcon = resPool.getImageIcon(67266);

    public MesAdminPanel()
    {
        super(71767, 75215, MODULE_RESOURCE);
    }

    /**
     * Subclasses supply their help id and any extra title ids. The ids are combined with
     * MODULE_RESOURCE before reaching the superclass.
     */
    protected MesAdminPanel(final int helpId, final int... titles)
    {
        super(71744, helpId, MesPanel.concatTitles(MODULE_RESOURCE, titles));
    }

    /**
     * {@inheritDoc}
     * @return {@link #MODULE_RESOURCE}
     */
    public int getModuleResource()
    {
        return MODULE_RESOURCE;
    }

    /**
     * Nothing is cached, so each call repeats the navigation lookup through the suite singleton.
     */
    public static PnWdupMain getPnWdupMain()
    {
        // A wrong entry type fails only at run time.
        return ((PnWdupMain) MesSuite.instance().getNavigation().find(57323));
    }

    /**
    Error-Message
    @param sModul
    @param sExMessage
    @param sExClassName
    @return Message
    */
    public static String printOutError(final String sModul, final String sExMessage, final String sExClassName)
    {
        // Only the header line is returned, while the class and message lines go only to standard
        // error. Example: sModul "Stammdaten" returns "*** Error in Modul: [Stammdaten] ***". Null
        // arguments print as "null" through string concatenation.
        String sErr = "*** Error in Modul: [" + sModul + "] ***";
        System.err.println(sErr);
        System.err.println("   - Class:" + sExClassName);
        System.err.println("   - Message:" + sExMessage);
        return sErr;
    }
}
