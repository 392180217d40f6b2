/*
 * Builds a panel whose tree has a script group as its first node, followed by API function groups
 * filtered by a wildcard pattern. Selecting a leaf passes either a function description or a
 * script File to the owning main panel. For a function, it also shows the function's comment text
 * below the tree. The load-scripts button, reset button and filter field all go through doAction,
 * which rebuilds the tree via reloadGroups and reloadScripts. The script group node is created
 * once and kept at model index 0: reloadGroups removes only the nodes after it, and reloadScripts
 * replaces only its children.
 */
package com.peldato.mes.imsapi.presentation.view;

import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiGroupDescription;
import com.peldato.util.constants.imsapi.ImsApiGroup;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Insets;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;

/**
 * Panel to select an IMS API function or script.
 *
 */
public class IMSApiSelectionPanel extends GuiGridBagPanel {
    
    /**
     * Action ids for the load-scripts and reset-filter buttons; doAction tells the two apart with
     * hasActionId.
     */
    static GuiActionId LOAD_SCRIPTS = new GuiActionId(73968, 76913);
    static GuiActionId RESET_FILTER = new GuiActionId(0, 76317);
    
    private IMSApiMainPanel mainPanel;
    private GuiTextField filter;
    private IMSApiFunctionGroupTree functionGroupTree;
    /**
     * Created once in init and always at index 0 of the tree model; its children are
     * Value2StringPair leaves, each pairing a script File with its file name.
     */
    private GuiTreeNode scriptGroupNode;
    /**
     * Read-only text area that changes only when a function leaf is selected; selecting a script
     * leaf leaves it unchanged.
     */
    private GuiTextArea functionComment;
    
    private static final long serialVersionUID = -6548551720926967146L;
    
    public IMSApiSelectionPanel(IMSApiMainPanel mainPanel) {
        // Two-column grid: the first row holds the filter panel and the load button, and the later
        // rows span both columns.
        super(2);
        this.mainPanel = mainPanel;
        init();
    }

    /**
     * Initialize the panel.
     */
    private void init() {

        functionGroupTree = new IMSApiFunctionGroupTree();
        // The leaf's user object picks the branch: function leaves hold a String name and script
        // leaves hold a Value2StringPair. Group nodes hold neither, so selecting one does nothing.
        functionGroupTree.createAddAction(
            GuiTree.CHANGE_ACTION,
            new GuiActionListener() {

                @Override
                public void doAction(GuiAction action) {

                    GuiTreeNode node = functionGroupTree.getSelectedNode();
                    if (node != null) {
                        if (node.getUserObject() instanceof String) {
                            String functionName = (String) node.getUserObject();
                            // The description is fetched by name from the meta service with the
                            // session context on every selection, not cached in the tree.
                            ImsApiFunctionDescription function = IMSApiMainPanel.getImsApiMetaService()
                                    .getFunction(IMSApiMainPanel.getSessionContext(), functionName);
                            functionComment.setValue(resPool.getString(function.getResourceId()));
                            mainPanel.selectFunction(function);
                        } else if (node.getUserObject() instanceof Value2StringPair) {
                            mainPanel.selectScript(((Value2StringPair<File>) node.getUserObject()).getValue());
                        }
                    }
                }
            });

        // Added before reloadGroups first runs, so it sits at index 0, which the removal loop in
        // reloadGroups depends on.
        scriptGroupNode = new GuiTreeNode(new ImsApiGroupDescription(null, 58120));
        functionGroupTree.getModel().addValue(scriptGroupNode);
        reloadScripts(false);
        
        // "*" becomes ".*", so the initial tree lists every function, with groups collapsed.
        reloadGroups("*", false);
        
        
        functionComment = new GuiTextArea();
        functionComment.setBackground(Color.lightGray);
        functionComment.setForeground(Color.BLACK);
        functionComment.setEditable(false);
        functionComment.setLineWrap(true);
        
        add(createFilterPanel(), weight(1.0, 0.0));
        GuiButton loadScriptsButton = new GuiButton(createAddAction(LOAD_SCRIPTS));
        loadScriptsButton.setMargin(new Insets(0, 0, 0, 0));
        add(loadScriptsButton);
        add(new JScrollPane(functionGroupTree), span(2, 1).weight(1.0, 1.0));
        add(functionComment, span(2, 1).weight(1.0, 0.1));
    }

    /**
     * Reloads the group and includes function names that suite the given
     * filter expression.
     * 
     * @param filterExpression
     *            The filter expression used for function names.
     * @param  expand
     *         If true, all groups will be expanded.
     */
    void reloadGroups(String filterExpression, boolean expand) {
        
        functionGroupTree.collapseAll();
        // Turns the wildcard into a regex, e.g. "Get*Id?" becomes "get.*id.". Names are lowercased
        // before matches, so matching ignores case and must cover the whole name. An empty
        // expression skips filtering altogether.
        filterExpression = filterExpression.replaceAll("[\\\\\\[\\](){}.+^$|]", "\\\\$0");
        filterExpression = filterExpression.replaceAll("\\*", ".*").replaceAll("\\?", ".").toLowerCase();

        GuiTreeNode functionNode;
        GuiTreeNode groupNode;
        MultiValueModel model =  functionGroupTree.getModel();
        // keep the script group node at index 0
        while (model.getSize() > 1) {
            model.removeValue(1);
        }
        
        for (ImsApiGroupDescription group : IMSApiMainPanel.getImsApiMetaService()
                .getGroups(IMSApiMainPanel.getSessionContext())) {
            groupNode = new GuiTreeNode(group);
            for (String functionName : group.getFunctions()) {
                // msgCallback in the MSG group is always hidden, whatever the filter.
                if (((group.getGroup() == ImsApiGroup.MSG) && functionName.equals("msgCallback"))
                    || !filterExpression.isEmpty() && !functionName.toLowerCase().matches(filterExpression)) {
                    continue;
                }
                functionNode = new GuiTreeNode(functionName);
                groupNode.add(functionNode);
            }
            // Groups left with no matching functions are not added at all.
            if (groupNode.getChildCount() > 0) {
                functionGroupTree.getModel().addValue(groupNode);
            }
        }
        
        if (expand) {
            functionGroupTree.expandAll();
            // Row 0 is the script group; it stays collapsed so the filtered functions are what the
            // user sees.
            functionGroupTree.collapseRow(0);
        }
        
    }

    /**
     * Creates the panel containing the filter controls.
     * 
     * @return The panel containing the filter controls.
     */
    JComponent createFilterPanel() {
        GuiGridBagPanel filterPanel = new GuiGridBagPanel(3);
        
        filterPanel.add(new GuiLabel(75149));

        filter = new GuiTextField();
        filter.setValue("*");
        filter.createAddAction(GuiTextField.CHANGE_ACTION, this);
        filter.createAddAction(GuiTextField.SELECT_ACTION, this);
        filterPanel.add(filter, filterPanel.weight(1.0, 1.0));
        GuiButton resetButton = new GuiButton(RESET_FILTER);
        resetButton.setMargin(new Insets(0, 0, 0, 0));
        resetButton.addGuiActionListener(this);
        filterPanel.add(resetButton);
        return filterPanel;
    }

    @Override
    public void doAction(GuiAction action) {
        // Enter or select in the filter field reloads with all groups expanded; reset restores "*"
        // and reloads collapsed.
        if (action.hasActionId(LOAD_SCRIPTS)) {
            if (chooseScriptDirectory()) {
                reloadScripts(true);
            }
        } else if (action.hasActionId(GuiTextField.SELECT_ACTION)) {
            reloadGroups(filter.getValue(), true);
        } else if (action.hasActionId(RESET_FILTER)) {
            filter.setValue("*");
            reloadGroups("*", false);
        }
    }
    
    private void reloadScripts(boolean expand) {

        // Cleared first so that repeated loads don't duplicate script leaves.
        scriptGroupNode.removeAllChildren();

        try {
            UserConfiguration userConfig = MesContext.instance()
                    .getConfiguration(UserConfiguration.class);
            // If no directory is configured, or the path is not a directory, the script group
            // stays empty.
            String apiTestDirectory = (String) userConfig.loadValue(UserConfiguration.Keys.imsApiTestDirectory);
            if (apiTestDirectory != null) {
                File apiDir = new File(apiTestDirectory);
                if (apiDir.isDirectory()) {
                    String fileName;
                    for (File file : apiDir.listFiles()) {
                        fileName = file.getName();
                        // The extension check uses the lowercased name, so "TEST.XML" is listed
                        // too.
                        if (fileName.toLowerCase().endsWith(".xml") || fileName.toLowerCase().endsWith(".jsp")) {
                            scriptGroupNode.add(new GuiTreeNode(new Value2StringPair<File>(file, fileName)));
                        }
                    }
                }
            }
        } catch(Exception ex) {
            // Any failure while reading the configuration or listing files only prints the trace;
            // leaves added before the failure stay in the group.
            ex.printStackTrace();
        }
        
        
        if (expand) {
            // Rebuilds the function groups with the current filter, then collapses everything and
            // expands only row 0, so the new script list is what shows.
            reloadGroups(filter.getValue(), true);
            functionGroupTree.collapseAll();
            functionGroupTree.expandRow(0);
        }
        
    }

    /**
     * Returns true only when the user picked a directory; the path is stored in the user
     * configuration before returning, so reloadScripts reads the new location.
     */
    private boolean chooseScriptDirectory() {

        UserConfiguration userConfig = MesContext.instance()
                .getConfiguration(UserConfiguration.class);
        String apiTestDirectory = (String) userConfig.loadValue(UserConfiguration.Keys.imsApiTestDirectory);
        
        JFileChooser apiDirChooser = new JFileChooser();
        apiDirChooser.setMultiSelectionEnabled(false);
        apiDirChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (apiTestDirectory != null) {
            apiDirChooser.setCurrentDirectory(new File(apiTestDirectory));
        }
        // A directory counts as chosen only when the dialog is approved; it is then taken from
        // getSelectedFile.
        int dialogResult = apiDirChooser.showOpenDialog(null);
        File apiDir = (dialogResult == JFileChooser.APPROVE_OPTION) ? apiDirChooser.getSelectedFile() : null;
        
        if (apiDir != null) {

            userConfig.setValue(
                UserConfiguration.Keys.imsApiTestDirectory, apiDir.getAbsolutePath());
            // A save failure is only logged; the new value has already been set and the method
            // still returns true.
            try {
                userConfig.saveValues();
            } catch (ItacConfigException configEx) {
                LogHandler.error("ItacConfigException occured: ", configEx,
                    new Object[0]);
            }
        }
        return apiDir != null;
    }
}
