/*
 * Displays a dialog with a two-column tree table of runtime, host, user, memory, Java and database
 * details. initializeGUI builds a fixed tree whose leaves carry enum constants as keys. reload
 * fills the shared infos map under those same constants and then tells the table model to repaint.
 * The model's getValueAt looks each row key up in that map. Because reload reaches the table
 * through its model, initializeGUI must run before the first reload.
 */
package com.peldato.mes.gui.basic.dialog;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.gui.treetable.GuiDefaultTreeTableModel;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.VersionInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourceString;
import com.peldato.util.system.SysParameter;
import com.peldato.util.tool.Version;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * A dialog whose content is a tree table; the button actions refresh the values without rebuilding
 * the tree.
 */
public class SystemInfoDialog extends GuiDialog {

    //.. Actions(Buttons):
    GuiActionId                  GC_ACTION_ID = new GuiActionId(0x16574);

    //.. Enums for categories:
    static enum Global   { Version,Version_BuildTime,Time,Timezone};
    /**
     * The constant names double as row labels, and EnumNode turns underscores into blanks.
     * Constants with the same name in different enums, such as Global.Version, Java.Version and
     * Database.Version, stay distinct map keys because they belong to different enum types.
     */
    static enum Host     { Host_Name,IP_Address,OS_Name,OS_Version };
    static enum Memory   { Max,Used,Free }; 
    static enum Java     { Version,Vendor,Name}
    static enum User     { User,Plant,Client,Session};
    static enum Database { Version,AdminVersion,InstallStamp,VersionDate,JdbcDriver,JdbcURL,JdbcReadOnlyURL,JdbcReplURL };

    //.. Collected values per key: 
    Map<Object,Object> infos = new HashMap<Object,Object>();

    //.. COMPONENTS:
    GuiTreeTable table;

    /**
     * Constructor.
     */
    public SystemInfoDialog (JFrame parent) {
        super (parent);
        setTitle ("System Info");
        // The table has to exist before reload, because reload ends by firing a change on the
        // table's model.
        initializeGUI();
        reload();
        addButton (GuiButton.CLOSE_ACTION_ID);
        addButton (GuiButton.RELOAD_ACTION);
        addButton (GC_ACTION_ID);
        setSize (new Dimension(500, 655));
    }


    /**
     * If the given actionEvent is registered by this object, process the given action.
     * @param  action Action of to be interpreted action event.
     */
    public void doAction (GuiAction action) {
        // This action runs finalization and garbage collection before reloading, so the Memory
        // rows reflect the heap after collection. Any failure there is only printed, and the
        // reload still happens.
        if (action.hasActionId (GC_ACTION_ID)) {
            try {
                Runtime.getRuntime().runFinalization();
                Runtime.getRuntime().gc();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            reload();
        } else if (action.hasActionId (GuiButton.RELOAD_ACTION)) {
            reload();
        } else {
            super.doAction (action);
        }
    }


    /**
     * Initializes the GUI.
     */
    private void initializeGUI () {
        GuiTree tree = new GuiTree();
        // The Global keys are added directly under the root, so they appear as top-level rows
        // without a category node.
        for (Global os : Global.values()) {
            tree.getModel().addValue (new EnumNode (os));
        }
        tree.getModel().addValue (createEnumNode (Host.class));
        tree.getModel().addValue (createEnumNode (User.class));
        tree.getModel().addValue (createEnumNode (Memory.class));
        tree.getModel().addValue (createEnumNode (Java.class));
        tree.getModel().addValue (createEnumNode (Database.class));
        // The tree is expanded before it is wrapped, so the tree table starts with every row
        // visible.
        tree.expandAll();
        table = new GuiTreeTable (tree);
        table.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);
        SystemInfoTreeTableModel tableModel = new SystemInfoTreeTableModel();
        table.setModel (tableModel);
        table.reloadFromTree();
        add (table, BorderLayout.CENTER);
    }


    /**
     * If no BasicService can be found, an empty VersionInfo is returned, so reload still fills
     * every Global and Database key from that default object instead of failing.
     */
    VersionInfo getVersionInfo () {
        try {
            BasicService service = ServiceLocator.getService(BasicService.class);
            return service.getVersionInfo (MesContext.instance().getSessionContext()); 
        } catch (LookupException lookupEx) {
            return new VersionInfo();
        }
    }


    /**
     * (Re)loads info's from system.
     */
    private void reload () {
        // Every call overwrites the same fixed set of keys, so repeated reloads replace values and
        // never add new rows.
        SysParameter info = new SysParameter();
        VersionInfo  versionInfo = getVersionInfo();
        infos.put (Global.Version, versionInfo.getVersion());
        infos.put (Global.Version_BuildTime, versionInfo.getVersionBuildTime());
        infos.put (Global.Time, resPool.getDateFormat (66492).format(new Date()));
        // Builds the daylight-time long name followed by the zone ID in brackets, for example
        // "Central European Summer Time [Europe/Berlin]".
        String tzStr = TimeZone.getDefault().getDisplayName (true, TimeZone.LONG) + " [" + TimeZone.getDefault().getID() + "]";
        infos.put (Global.Timezone, tzStr);
        infos.put (Host.Host_Name, info.getJavaHostName());
        infos.put (Host.IP_Address, info.getJavaIPAddress());
        infos.put (Host.OS_Name, info.getJavaOSName());
        infos.put (Host.OS_Version, info.getJavaOSVersion());
        infos.put (User.User, MesContext.instance().getLoginId());
        infos.put (User.Client, MesContext.instance().getClientId());
        ItacMesSessionContext ctx = MesContext.instance().getSessionContext();
        infos.put (User.Plant, ctx.getPlantId());
        infos.put (User.Session, ctx.getSessionId());
        infos.put (Memory.Max, info.getJavaMaxMemory());
        // Used is computed as the maximum heap minus the free memory, for example 512 MB maximum
        // and 100 MB free gives 412 MB.
        infos.put (Memory.Used, info.getJavaMaxMemory() - info.getJavaFreeMemory());
        infos.put (Memory.Free, info.getJavaFreeMemory());
        infos.put (Java.Version, info.getJavaVersion());
        infos.put (Java.Vendor, info.getJavaVendor());
        infos.put (Java.Name, System.getProperty("java.vm.name"));
        infos.put (Database.Version, versionInfo.getDbVersion());
        infos.put (Database.AdminVersion, versionInfo.getDbAdminVersion());
        infos.put (Database.InstallStamp, versionInfo.getDbInstallStamp());
        infos.put (Database.VersionDate, versionInfo.getDbVersionDate());
        infos.put (Database.JdbcDriver, versionInfo.getDbJdbcDriver());
        infos.put (Database.JdbcURL, versionInfo.getDbJdbcURL());
        infos.put (Database.JdbcReadOnlyURL, versionInfo.getDbReadOnlyJdbcURL());
        infos.put (Database.JdbcReplURL, versionInfo.getDbReplJdbcURL());
        // Firing the change makes the table ask getValueAt again for every row, which is how the
        // new map values reach the screen.
        table.getModel().fireTableDataChanged();
    }


    /**
     * Builds a category node labelled with the enum's simple class name, with one EnumNode child
     * per constant in declaration order. The category name itself is never stored in infos.
     */
    GuiTreeNode createEnumNode (Class enumClass) {
        GuiTreeNode node = new GuiTreeNode(enumClass.getSimpleName());
        for (Object value : enumClass.getEnumConstants()) {
            node.add (new EnumNode(value));
        }
        return node;
    }



    /**
     * Tree node for an enum key; shows the key with underscores replaced by blanks.
     */
    class EnumNode extends GuiTreeNode {
        EnumNode (Object key) { super (key); }
        /**
         * For example, Version_BuildTime is shown as "Version BuildTime". The underlying key stays
         * unchanged, so map lookups still match.
         */
        public String toString() { return super.toString().replace('_', ' '); }
    }


    /**
     * TableModel to display values based on node keys. 
     */
    class SystemInfoTreeTableModel extends GuiDefaultTreeTableModel<Object,Object> {

        public SystemInfoTreeTableModel () {
            super ("systemInfo");
        }


        /**
         * Initializes the columns of this model.
         */
        public void initColumns () {
            addColumn ("attribute", new ResourceString ("Attribute"), 0, 200);
            addColumn ("value", new ResourceString ("Value"), 1, 250);
        }


        /**
         * {@inheritDoc}
         * Overriden to return the collected info value for the given key
         */
        public Object getValueAt (Object key, int col) {
            // The value comes only from the row key; the column index is not used. Keys that
            // reload never stored, such as category names, give null.
            return infos.get (key);
        }
    }


    /**
     * The serial version UID is derived from the revision string by the library helper.
     */
    static final long serialVersionUID =
        Version.createSerialVersionUID ("$Revision: 1.11 $");

}
