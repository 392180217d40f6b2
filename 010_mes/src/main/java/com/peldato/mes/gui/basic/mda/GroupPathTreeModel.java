/*
 * Builds a Swing tree of MDA groups for one MDA type from a group table that is loaded once and
 * shared by every model instance. The static map keys each group list by its parent group id as a
 * decimal string; refresh() rebuilds the nodes recursively from the root type's key, filtered by
 * plant and excluded types, and keeps expanded rows open. Edit methods (add, rename, move, delete)
 * write through MdaService and then reload the shared map. A static list of up-to-date models lets
 * refresh() skip models that already match the loaded data; setters that change what a model shows
 * remove it from that list.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Treemodel for showing the given MdaGroups in an JTree
 * 
 * 
 */
public class GroupPathTreeModel extends DefaultTreeModel {
    /**
     * Type whose id, as a string, is the first key looked up in the shared map when the tree is
     * rebuilt.
     */
    MDATyp rootMdaTyp;
    /**
     * Parent group id as a string, mapped to its child groups. For example, group 8 with parent 5
     * sits in the list under "5". It is static, so every model shares one copy.
     */
    static HashMap<String, ArrayList<MdaGroup>> mapie;
    /**
     * Models whose nodes match the current map and their own settings; refresh() does nothing for
     * a model listed here.
     */
    static ArrayList<GroupPathTreeModel> refresh = new ArrayList<GroupPathTreeModel>();
    /**
     * Optional view, used to save and restore expanded rows and as the parent of the input
     * dialogs; it stays null until setTree is called.
     */
    JTree tree;

    /**
     * MDA types whose groups addChildren leaves out, together with all their subgroups.
     */
    ArrayList<MDATyp> exclusion = new ArrayList<MDATyp>();

    protected ResourcePool resPool = ResourcePool.getInstance();

    public GroupPathTreeModel(MDATyp mdaTyp, long werkId) {
        // noRecipe is true exactly when the given type equals MDATyp.getMDATyp(2).
        this(mdaTyp, werkId, MDATyp.getMDATyp(2).equals(mdaTyp));
    }

    public GroupPathTreeModel(MDATyp mdaTyp, long werkId, boolean noRecipe) {
        super(new DefaultMutableTreeNode("root"));
        // Called before the root type is set; it only edits the exclusion list and the refresh
        // list.
        setNoRecipe(noRecipe);

        rootMdaTyp = mdaTyp;
        // Only the first model built loads the shared data; a load failure is reported, mapie
        // stays null, and the refresh below is then skipped.
        if (mapie == null)
            try {
                initStaticData();
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            }
        // After a first load, initStaticData has already refreshed this model, so this call
        // returns at once. Later models build their nodes here from the existing map.
        if (mapie != null)
            refresh();
    }

    MdaService mdaService() throws LookupException {
        return ServiceLocator.getService(MdaService.class);
    }

    public MDATyp getRootMdaTyp() {
        return rootMdaTyp;
    }

    public void setRootMdaTyp(MDATyp rootMdaTyp) {
        this.rootMdaTyp = rootMdaTyp;
        // Only marks the model as stale; the nodes change at the next refresh() call.
        refresh.remove(this);
    }

    public JTree getTree() {
        return tree;
    }

    public void setTree(JTree tree) {
        this.tree = tree;
    }

    protected void initStaticData() throws Throwable {
        // Fetches the groups by type id 0 for the session's plant, and builds the shared map from
        // them.
        List<MdaGroup> rootGroupList = mdaService().mdaGetMdaGroupByMdaTypId(MesContext.instance().getSessionContext(), 0L, MesContext.instance().getWerkId());
        mapie = new HashMap<String, ArrayList<MdaGroup>>(rootGroupList.size());
        for (MdaGroup element : rootGroupList) {
            long parent_id = element.getParentGroupId();
            // Groups 11 and 9 are left out of the map, so addChildren never adds them as children
            // and overallIterator never returns them.
            if (element.getGroupId() == 11L || element.getGroupId() == 9L)
                continue;
            // Keys are strings, so every lookup must also turn the id into a decimal string.
            String key = "" + parent_id;
            ArrayList<MdaGroup> liste = mapie.get(key);
            if (liste == null)
                liste = new ArrayList<MdaGroup>();
            liste.add(element);
            mapie.put(key, liste);
        }
        // Marks every model as stale, then rebuilds only this one; other models rebuild the next
        // time their refresh() is called.
        refresh.clear();
        refresh();
    }

    public Iterator<MdaGroup> overallIterator() {
        // Makes a flat snapshot of all loaded groups with no plant or type filter; the order
        // follows the HashMap's key order.
        ArrayList<MdaGroup> all = new ArrayList<MdaGroup>();
        Iterator<String> iter = mapie.keySet().iterator();
        while (iter.hasNext())
            all.addAll(mapie.get(iter.next()));
        return all.iterator();
    }

    /**
     * Baut den Baum neu auf....
     */
    public void refresh() {
        // Only do this, if there has been at least no update done for this model
        if (!refresh.contains(this)) {
            // Alle gerade expandierten werden sich gemerkt
            ArrayList<MdaGroup> list = new ArrayList<MdaGroup>();
            // Saves the group objects of the expanded rows, so they can be found again by equals
            // after the rebuild.
            if (tree != null) {
                for (int i = 0; i < tree.getRowCount(); i++) {
                    MdaGroup node = (MdaGroup) ((DefaultMutableTreeNode) tree.getPathForRow(i).getLastPathComponent()).getUserObject();
                    if (tree.isExpanded(i))
                        list.add(node);
                }
            }
            // Alle aktuellen kinder-nodes werden gelöscht
            int rows = ((DefaultMutableTreeNode) getRoot()).getChildCount();
            // Always removes child 0, because each removal shifts the remaining children down; the
            // count is read once beforehand.
            for (int i = 0; i < rows; i++) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) getRoot()).getChildAt(0);
                removeNodeFromParent(node);
            }
            // Die kinder-nodes werden neu hinzugefügt
            addChildren((DefaultMutableTreeNode) getRoot(), rootMdaTyp.getTyp() + "");
            // Tells listeners that the whole structure under the root changed, so the view reloads
            // it.
            nodeStructureChanged((DefaultMutableTreeNode) getRoot());
            // Jetzt werden noch die Aufgeklappten Pfade wieder expandiert
            refresh.add(this);
            // getRowCount is read again on each pass, so rows that appear as parents expand are
            // visited too. This lets nested paths reopen level by level.
            if (tree != null) {
                for (int i = 0; i < tree.getRowCount(); i++) {
                    MdaGroup node = (MdaGroup) ((DefaultMutableTreeNode) tree.getPathForRow(i).getLastPathComponent()).getUserObject();
                    if (list.contains(node))
                        tree.expandRow(i);
                }
            }
        }
    }

    /*
     * recursive adding of TreeNode children
     */
    private void addChildren(DefaultMutableTreeNode parent, String fromKey) {
        // A key with no entry stops the recursion, so leaf groups end the descent.
        ArrayList<MdaGroup> listi = mapie.get(fromKey);
        if (listi != null) {
            try {
                long grp_id = Long.parseLong(fromKey);
                MdaGroup rootG = new MdaGroup();
                rootG.setGroupId(grp_id);
                if (!(parent.getUserObject() instanceof MdaGroup) && grp_id != 0 && rootG.isRootNode())
                    parent = doActionAdd(rootG, parent);
            } catch (NumberFormatException e) {
            }
            Iterator<MdaGroup> iter = listi.iterator();
            while (iter.hasNext()) {
                MdaGroup element = iter.next();
                // Keeps groups with plant id 0 or the session's plant whose type is not excluded.
                // Each kept group becomes a node, and its own id key is walked next.
                if ((element.getWerkId() == 0 || element.getWerkId() == MesContext.instance().getWerkId()) && !exclusion.contains(MDATyp.getMDATyp(element.getMdaTyp())))
                    addChildren(doActionAdd(element, parent), element.getGroupId() + "");
            }
        }
    }

    /*
     * Ist die Gruppe <b>targetGroupId</b> ein Subknoten von moverGroupId?
     */
    public boolean isMdaGroupChild(long targetGroupId, long moverGroupId) {
        // Depth-first search through the children lists. With "3"→[5] and "5"→[8], the call (8, 3)
        // checks 5, then recurses into "5" and finds 8, so it returns true.
        ArrayList<MdaGroup> listi = mapie.get(moverGroupId + "");
        if (listi == null)
            return false;
        Iterator<MdaGroup> iter = listi.iterator();
        while (iter.hasNext()) {
            MdaGroup element = iter.next();
            if (element.getGroupId() == targetGroupId || isMdaGroupChild(targetGroupId, element.getGroupId()))
                return true;
        }
        return false;
    }

    /**
     * helper method to append a new node as last child of a parent node
     */
    protected DefaultMutableTreeNode doActionAdd(MdaGroup navInfo, DefaultMutableTreeNode parent) {
        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(navInfo);
        int childCount = 0;

        if (parent != null)
            childCount = parent.getChildCount();
        // Appending at index childCount adds the node last and fires the model's insert event.
        insertNodeInto(newNode, parent, childCount);
        return newNode;
    }

    /**
     * Löscht einen MdaGroup und aktualisiert alle Elemente, damit diese am Root hängen
     */
    public void deleteMdaGroup(DefaultMutableTreeNode selectedValue) {
        MdaGroup element = (MdaGroup) selectedValue.getUserObject();
        // Root groups are never deleted on the server.
        if (element.isRootNode())
            return; // Der Root-Knoten darf natürlich nicht gelöscht werden
        long userId = MesContext.instance().getPersId();
        try {
            mdaService().mdaDeleteMdaGroupById(MesContext.instance().getSessionContext(), element.getGroupId(), userId);
            long oldGroupId = element.getGroupId();
            // Reuses the selected object with the type id as its group id and the type label as
            // its description. The update call then moves the elements of oldGroupId to that
            // group.
            element.setGroupId(element.getMdaTyp());
            element.setGroupDesc(MDATyp.getTypBez(element.getMdaTyp()));
            mdaService().mdaUpdateMdaElementsByMdaGroupId(MesContext.instance().getSessionContext(), element, oldGroupId, userId);
            // Reloads the shared map, which marks every model stale and rebuilds this one.
            initStaticData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Fügt der Datenbank einen MdaGroup ein und ruft dann ein Update des Trees aus
     */
    public void addNewMdaGroup(DefaultMutableTreeNode selectedValue) {
        MdaGroup element = (MdaGroup) selectedValue.getUserObject();
        long userId = MesContext.instance().getPersId();
        MdaGroup newElement = new MdaGroup();
        // The new group becomes a child of the selected node and takes its type, the session's
        // plant and the current user.
        newElement.setParentGroupId(element.getGroupId());
        newElement.setMdaTyp(element.getMdaTyp());
        newElement.setUserId(userId);
        newElement.setWerkId(MesContext.instance().getWerkId());

        // Both dialogs use resource text 72629 as the prompt and the tree as parent; the tree may
        // be null.
        String name = JOptionPane.showInputDialog(tree, resPool.getString(72629), "");
        if (name == null || name.length() == 0) // Benutzer hat nicht OK gedrückt oder hat keinen Namen eingegeben
            return;
        newElement.setGroupDesc(name);
        try {
            mdaService().mdaSaveMdaGroup(MesContext.instance().getSessionContext(), newElement, userId);
            initStaticData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Verschiebt einen MdaGroup auf einen anderen MdaGroup in der Datenbank.<br>
     * Der Benutzer wird nachträglich in der Datenbank als letzter bearbeiter eingeschrieben <br>
     * Anschließend wird der TreeStatus aktualisiert
     */
    public void moveMdaGroup(MdaGroup target, MdaGroup mover) {
        long userId = MesContext.instance().getPersId();

        // The parent is set on the local object before saving, so the change stays on it even if
        // the save fails.
        mover.setParentGroupId(target.getGroupId());
        try {
            mdaService().mdaSaveMdaGroup(MesContext.instance().getSessionContext(), mover, userId);
            // Passes the group's own id as the old id, so its elements are updated against the
            // moved group.
            mdaService().mdaUpdateMdaElementsByMdaGroupId(MesContext.instance().getSessionContext(), mover, mover.getGroupId(), userId);
            initStaticData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Benennt einen MdaGroup um und aktualisiert den Status der Datenbank Anschließend wird der TreeStatus aktualisiert
     */
    public void renameMdaGroup(DefaultMutableTreeNode selectedValue) {
        MdaGroup element = (MdaGroup) selectedValue.getUserObject();
        long userId = MesContext.instance().getPersId();
        if (element.isRootNode())
            return; // Der Root-Knoten darf natürlich nicht umbenannt werden

        String name = JOptionPane.showInputDialog(tree, resPool.getString(72629), element.getGroupDesc());
        if (name == null || name.length() == 0) // Benutzer hat nicht OK gedrückt oder hat keinen Namen eingegeben
            return;
        element.setGroupDesc(name);
        try {
            mdaService().mdaSaveMdaGroup(MesContext.instance().getSessionContext(), element, userId);
            // Runs after the save, so the elements of this group are updated with the new
            // description.
            mdaService().mdaUpdateMdaElementsByMdaGroupId(MesContext.instance().getSessionContext(), element, element.getGroupId(), userId);
            initStaticData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * With noRecipe true, type 2 is taken out of the exclusion list; otherwise it is added once.
     */
    public void setNoRecipe(boolean noRecipe) {
        MDATyp recipeTyp = MDATyp.getMDATyp(2);
        if (noRecipe)
            exclusion.remove(recipeTyp);
        else if (!exclusion.contains(recipeTyp))
            exclusion.add(recipeTyp);
        refresh.remove(this); // Verhindert ein überspringen des Update, da ja evtl. bearbeitungen gemacht wurden!
    }

    public void setExclusionMDATyps(ArrayList<MDATyp> exclusionList) {
        // Keeps the caller's list itself, so later edits to that list change the filter at the
        // next rebuild.
        exclusion = exclusionList;
        refresh.remove(this); // Verhindert ein überspringen des Update, da ja evtl. bearbeitungen gemacht wurden!
    }

    public TreeNode[] findeNodePathforMdaGroup(MdaGroup val) {
        // The model's root holds a String, so a match is only found among the group nodes.
        return getPathToRoot(findRec((DefaultMutableTreeNode) getRoot(), val));
    }

    /**
     * Depth-first search that returns the first node whose user object equals val, or null if none
     * does.
     */
    private DefaultMutableTreeNode findRec(DefaultMutableTreeNode parent, MdaGroup val) {
        DefaultMutableTreeNode ret = null;
        if (parent.getUserObject().equals(val))
            return parent;

        Enumeration<?> enume = parent.children();
        while (enume.hasMoreElements()) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) enume.nextElement();
            if (child.getUserObject().equals(val)) {
                return child;
            }

            ret = findRec(child, val);
            if (ret != null) {
                return ret;
            }
        }
        return null;
    }
}
