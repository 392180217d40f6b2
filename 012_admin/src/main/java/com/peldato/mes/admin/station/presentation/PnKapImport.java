/*
 * Shows a preview of a DOM import document for a selected node of the station hierarchy and runs
 * the import once the user confirms it. The constructor builds an empty panel. setKapData stores
 * the target node, and setImportData fills the element counters, the title and a tree table of
 * SITE, LINE, GROUP and STATION rows, then enables OK only for valid data. Edits in the number
 * column go back into ImportData through the table model, which rebuilds the view and checks
 * validity again. The confirmed import runs on a progress-bar thread that shares importData and
 * kapTreeData with the panel. The finish step then goes back to the Swing event thread to show the
 * result and close the panel.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.gui.treetable.GuiDefaultTreeTableModel;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Listens to its own two buttons, so doAction tells them apart by action id. Keeps the import data
 * and the target node between setKapData, setImportData and the confirmed import.
 */
public class PnKapImport extends GuiBorderPanel implements GuiActionListener {
    private static final long serialVersionUID = -5127623602919768175L;
    private GuiGridBagPanel contentPanel = null;
    private GuiGridBagPanel guiGridBagButtonPanel = new GuiGridBagPanel(2);
    private GuiGridBagPanel infoPanel = null;
    /**
     * One read-only counter per element tag. updateImportStats fills these fields and
     * updateContentPanel makes them non-editable.
     */
    private GuiTextField txtInfoCountStations = new GuiTextField();
    private GuiTextField txtInfoCountGroups = new GuiTextField();
    private GuiTextField txtInfoCountLines = new GuiTextField();
    private GuiTextField txtInfoCountSites = new GuiTextField();
    private GuiTextField txtInfoCountConfigs = new GuiTextField();
    private GuiTextField txtInfoCountErrors = new GuiTextField();
    private GuiTextField txtInfoCountCauses = new GuiTextField();
    private GuiTextField txtInfoCountCodes = new GuiTextField();
    private GuiTextField txtInfoCountResources = new GuiTextField();
    private GuiButton btnCancel = new GuiButton();
    private GuiButton btnOK = new GuiButton();
    private GuiAction btnCancelAction;
    private GuiAction btnOKAction;

    /**
     * Starts as empty placeholders so that updateContentPanel can lay out a table before any data
     * exists. initTree replaces both once a usable document is loaded.
     */
    private GuiTree tree = new GuiTree();
    private GuiTreeTable treeTable = new GuiTreeTable();
    private ExportTreeModel treeModel;
    private ExportTableModel tableModel;

    /**
     * The target node of the import. Its type chooses the title text, doImport receives it, and
     * its id is searched for after the import has finished.
     */
    private KapTreeData kapTreeData;
    /**
     * Holds the DOM document and the validity state. It is read by the table model, changed by
     * cell edits and used by the import thread.
     */
    private ImportData importData;
    private JLabel lbTitel;
    private JLabel lbTableTitel;
    private JLabel lbMessage;
    private PnKapMain kapMain;

    /**
     * Shown for element names or column indices that the value lookups do not handle.
     */
    private static final String UNKNOWN = "UNKNOWN";
    /**
     * Light red background for number cells whose element carries duplicate="1".
     */
    private static final Color COLOR_DUPLICATE = new Color(255,196,196);

    /**
     * Order matters here: init creates contentPanel, which updateContentPanel then fills. initTree
     * returns at once at this point because importData is still null, so the placeholder table
     * stays until setImportData is called.
     */
    public PnKapImport(final PnKapMain pnKapMain) {
        this.kapMain = pnKapMain;
        this.init();
        this.updateContentPanel();
        this.initTree();
    }

    private void init() {
        this.getTitelLable().setText(getStringFromResourceId(80250));
        this.getTableTitelLable().setText(getStringFromResourceId(84825));
        this.btnCancel.setText(getStringFromResourceId(72793));
        this.btnOK.setText(getStringFromResourceId(84840));

        // OK stays disabled until setImportData or a cell edit finds the data valid.
        this.btnOK.setEnabled(false);

        // doAction compares the id of each incoming action with the ids of these two stored
        // actions: 0 for Cancel and 1 for OK.
        this.btnCancelAction = this.btnCancel.createAddAction(new GuiActionId(0), this);
        this.btnOKAction = this.btnOK.createAddAction(new GuiActionId(1), this);

        this.guiGridBagButtonPanel.add(btnCancel);
        this.guiGridBagButtonPanel.add(btnOK);

        add(this.getTitelLable(), BorderLayout.NORTH);

        // On the first call contentPanel is still null. The check keeps a second call from
        // replacing a panel that is already in the layout.
        if(Objects.isNull(this.contentPanel)) {
            this.contentPanel = new GuiGridBagPanel(1);
        }

        add(this.contentPanel);
        add(this.guiGridBagButtonPanel, BorderLayout.SOUTH);
    }

    /**
     * Clears and refills the content panel in a fixed order: info box, table title, an optional
     * invalid-data message, then the tree table. It runs again after setImportData and after each
     * edit that changes data, so the message appears or disappears and the current treeTable
     * instance is shown.
     */
    private void updateContentPanel() {
        this.contentPanel.removeAll();

        // The info box is built once and reused, so the counter fields keep their text across
        // rebuilds.
        if(null == this.infoPanel) {
            this.infoPanel = new GuiGridBagPanel(4);
            this.infoPanel.setBorder(BorderFactory.createTitledBorder(getStringFromResourceId(84826)));
            this.infoPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

            this.infoPanel.add(createGuiLabelComponent(84846, this.txtInfoCountSites), this.infoPanel.weight(1.0, 0.0));
            this.infoPanel.add(createGuiLabelComponent(84847, this.txtInfoCountLines), this.infoPanel.weight(1.0, 0.0));
            this.infoPanel.add(createGuiLabelComponent(84848, this.txtInfoCountGroups), this.infoPanel.weight(1.0, 0.0));
            this.infoPanel.add(createGuiLabelComponent(56952, this.txtInfoCountStations), this.infoPanel.weight(1.0, 0.0));
            this.infoPanel.add(createGuiLabelComponent(84849, this.txtInfoCountConfigs), this.infoPanel.weight(1.0, 0.0));
            this.infoPanel.add(createGuiLabelComponent(73618, this.txtInfoCountErrors), this.infoPanel.weight(1.0, 0.0));
            this.infoPanel.add(createGuiLabelComponent(73619, this.txtInfoCountCauses), this.infoPanel.weight(1.0, 0.0));
            this.infoPanel.add(createGuiLabelComponent(74461, this.txtInfoCountCodes), this.infoPanel.weight(1.0, 0.0));
        }

        this.txtInfoCountStations.setEditable(false);
        this.txtInfoCountGroups.setEditable(false);
        this.txtInfoCountLines.setEditable(false);
        this.txtInfoCountSites.setEditable(false);
        this.txtInfoCountCauses.setEditable(false);
        this.txtInfoCountCodes.setEditable(false);
        this.txtInfoCountErrors.setEditable(false);
        this.txtInfoCountConfigs.setEditable(false);
        this.txtInfoCountResources.setEditable(false);

        this.contentPanel.add(this.infoPanel, this.contentPanel.weight(1.0, 0.0));
        this.contentPanel.add(this.getTableTitelLable(), this.contentPanel.weight(1.0, 0.0));

        // The message appears only when data is present and invalid. With no data at all, nothing
        // is added.
        if(Objects.nonNull(this.importData) && !this.importData.isValid()) {
        	this.contentPanel.add(this.getMessageLable(getStringFromResourceId(84827)), this.contentPanel.weight(1.0, 0.0));
        }

        // The vertical weight of 1.0 gives the tree table all the remaining height. The rows above
        // it use 0.0.
        this.contentPanel.add(this.treeTable, this.contentPanel.weight(1.0, 1.0));
    }

    /**
     * Each lazy getter creates its label once and always returns that instance. Later setText
     * calls, such as the one in updateTexte, therefore change the label that is already placed in
     * the layout.
     */
    private JLabel getTitelLable() {
        if (Objects.isNull(this.lbTitel)) {
            this.lbTitel = new JLabel();
            this.lbTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
            this.lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
            this.lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
            this.lbTitel.setIconTextGap(10);
            this.lbTitel.setVerticalAlignment(SwingConstants.TOP);
            this.lbTitel.setVerticalTextPosition(SwingConstants.TOP);
        }
        return this.lbTitel;
    }

    private JLabel getTableTitelLable() {
        if (Objects.isNull(this.lbTableTitel)) {
            this.lbTableTitel = new JLabel();
            this.lbTableTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
            this.lbTableTitel.setBorder(BorderFactory.createRaisedBevelBorder());
            this.lbTableTitel.setHorizontalAlignment(SwingConstants.CENTER);
            this.lbTableTitel.setIconTextGap(10);
            this.lbTableTitel.setVerticalAlignment(SwingConstants.TOP);
            this.lbTableTitel.setVerticalTextPosition(SwingConstants.TOP);
        }
        return this.lbTableTitel;
    }

    /**
     * Reuses a single message label and only replaces its text. Because of this, repeated rebuilds
     * never stack several message labels.
     */
    private JLabel getMessageLable(final String msg) {
        if (Objects.isNull(this.lbMessage)) {
            this.lbMessage = new JLabel();
            this.lbMessage.setFont(FontConstants.getDefaultBold());
            this.lbMessage.setForeground(COLOR_RED);
            this.lbMessage.setHorizontalAlignment(SwingConstants.CENTER);
            this.lbMessage.setVerticalAlignment(SwingConstants.TOP);
            this.lbMessage.setVerticalTextPosition(SwingConstants.TOP);
        }
        this.lbMessage.setText(msg);
        return this.lbMessage;
    }

    /**
     * Only stores the target. It must be called before an import is confirmed, because the import
     * thread and doImportFinished both read kapTreeData.
     */
    public void setKapData(final KapTreeData kapData) {
        this.kapTreeData = kapData;
    }

    /**
     * initTree must run before updateContentPanel, because it replaces this.treeTable and the
     * panel adds whatever instance the field holds at that moment. dataImport must not be null,
     * because isValid is called on it at the end.
     */
    public void setImportData(final ImportData dataImport) {
        this.importData = dataImport;
        this.initTree();
        this.updateContentPanel();
        this.updateImportStats();
        this.updateTexte();
        this.btnOK.setEnabled(this.importData.isValid());
    }

    /**
     * Chooses a message by the node type and fills in the node's number and designation. For
     * example, type 11 falls into the 10 to 13 group and yields message 84828 with (number,
     * designation). No target and any unlisted type both give an empty string.
     */
    private String getImportDescription() {
    	if(Objects.isNull(this.kapTreeData)) {
    		return "";
    	}

    	switch(this.kapTreeData.getType()) {
    	case 5:
    		return "!!!Please create a proper localisation!!!";

    	case 10:
        case 11:
        case 12:
        case 13:
        	return getMessageFromResourceId(84828, this.kapTreeData.getNummer(), this.kapTreeData.getBezeichnung());
    	case 20:
    		return getMessageFromResourceId(84832, this.kapTreeData.getNummer(), this.kapTreeData.getBezeichnung());
    	case 21:
    		return getMessageFromResourceId(84835, this.kapTreeData.getNummer(), this.kapTreeData.getBezeichnung());
    	case 22:
    		return getMessageFromResourceId(84834, this.kapTreeData.getNummer(), this.kapTreeData.getBezeichnung());
    	case 23:
    		return getMessageFromResourceId(84833, this.kapTreeData.getNummer(), this.kapTreeData.getBezeichnung());
    	case 30:
    	case 33:
    	case 34:
    		return getMessageFromResourceId(84829, this.kapTreeData.getNummer(), this.kapTreeData.getBezeichnung());
    	case 31:
    		return getMessageFromResourceId(84831, this.kapTreeData.getNummer(), this.kapTreeData.getBezeichnung());
    	case 32:
    		return getMessageFromResourceId(84830, this.kapTreeData.getNummer(), this.kapTreeData.getBezeichnung());

    	default:
    		return "";
    	}
    }

    private void updateTexte() {
        // For example, the base title plus " " plus the description. An empty description leaves
        // only a trailing space after the base text.
        this.getTitelLable().setText(getStringFromResourceId(80250) + " " + this.getImportDescription());
    }

    /**
     * Each counter shows importData.getNumberOfElements for one tag name, or "0" when no data has
     * been set.
     */
    private void updateImportStats() {
        this.txtInfoCountStations.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("STATION")) : "0");
        this.txtInfoCountGroups.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("GROUP")) : "0");
        this.txtInfoCountLines.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("LINE")) : "0");
        this.txtInfoCountSites.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("SITE")) : "0");
        this.txtInfoCountCauses.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("QS_CAUSE")) : "0");
        this.txtInfoCountCodes.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("QS_CODE")) : "0");
        this.txtInfoCountConfigs.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("CONFIG")) : "0");
        this.txtInfoCountErrors.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("QS_ERROR")) : "0");
        this.txtInfoCountResources.setText(Objects.nonNull(this.importData) ? String.valueOf(this.importData.getNumberOfElements("RESOURCE")) : "0");
    }

    /** Bearbeitet erzeugte Aktionen.
     * @param action Auszuführende Aktion der Benutzeroberfläche.
     * @see com.peldato.gui.event.GuiActionListener#doAction(GuiAction)
     */
    @Override
    public void doAction(final GuiAction action) {
        if(action.getActionId().equals(this.btnOKAction.getActionId())) {
        	final String sConfirmText = getStringFromResourceId(84837);
        	final String sConfirmTitle = getStringFromResourceId(84836);
            // Only Yes starts the import. No, or closing the dialog, leaves everything unchanged.
            final int option = JOptionPane.showConfirmDialog(this, sConfirmText, sConfirmTitle, JOptionPane.YES_NO_OPTION);
            if(JOptionPane.YES_OPTION == option) {
                try {
                    // OK is disabled before the thread starts so that a second click cannot start
                    // a second import. It is not enabled again, because doImportFinished hides the
                    // panel.
                    this.btnOK.setEnabled(false);
                    // The job runs in runJob on the thread started below, which keeps the long
                    // import off the Swing event thread.
                    new MesProgressBarThread(getStringFromResourceId(84841), false) { 
                        @Override
                        protected void runJob() {
                            MesSuite.instance().getProgressBar().setBusy();
                            LogHandler.info("Import started");

                            try {
                                // Any exception from doImport is logged and added to the import's
                                // error log under resource 84891 with its message. That log lives
                                // in importData, which doImportFinished hands to the result
                                // dialog.
                                PnKapImport.this.importData.doImport(PnKapImport.this.kapTreeData);
                            }
                            catch(final Exception e) {
                                LogHandler.error("Import failed", e);
                                PnKapImport.this.importData.addErrorLog(84891, e.getMessage());
                            }
                            finally {
                                MesSuite.instance().getProgressBar().setIdle();
                                super.stopProgressbar();

                                // The finish step opens a dialog and changes other panels, so
                                // invokeLater moves it onto the Swing event thread.
                                SwingUtilities.invokeLater(PnKapImport.this::doImportFinished);
                            }
                        }
                    }.start();
                }
                catch(final Throwable th) {
                    // This only catches failures while the thread is created or started. Errors
                    // inside the job are handled within runJob.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                }
            }
        }
        else if(action.getActionId().equals(this.btnCancelAction.getActionId())) {
            final String sCancelTitle = getStringFromResourceId(84838);
            final String sCancelText = getStringFromResourceId(84839);
            final int option = JOptionPane.showConfirmDialog(this, sCancelText, sCancelTitle, JOptionPane.YES_NO_OPTION);
            // A confirmed cancel hides the panel without touching the import data.
            if(JOptionPane.YES_OPTION == option) {
                LogHandler.info("Import canceled");
                this.kapMain.hidePnKapImport();
            }
        }
    }

    /**
     * Shows the result dialog for importData, refills the selection panel, selects the target node
     * again by its id, and then hides this panel. kapTreeData must not be null at this point.
     */
    private void doImportFinished() {
        LogHandler.info("Import finished");
        final ImportResultDialog resultDlg = new ImportResultDialog(this.importData);
        resultDlg.setVisible(true);
        final PnKapAuswahl auswahl = this.kapMain.getPnKapAuswahl();
        auswahl.choiceFuellen(true);
        auswahl.searchTreeById(this.kapTreeData.getId());
        this.kapMain.hidePnKapImport();
    }

    /**
     * Builds a tree only when the document has exactly one MACHINERY element, and that element has
     * exactly one child node. Otherwise the method returns and the previous tree and table stay in
     * place. Child nodes include text nodes, so whitespace around the inner element makes the
     * count differ from one.
     */
    private void initTree() {
        if(Objects.isNull(this.importData)) return;

        final Document xmlDoc = this.importData.getDOMDocument();
        if(Objects.isNull(xmlDoc)) return;

        final NodeList machineryNodeList = xmlDoc.getElementsByTagName("MACHINERY");
        if(machineryNodeList.getLength() != 1) {
            return;
        }

        final Node machineryNode = machineryNodeList.item(0);
        if(machineryNode.getChildNodes().getLength() != 1) {
            return;
        }

        // This single child becomes the root of the displayed tree.
        final Node rootNode = machineryNode.getChildNodes().item(0);

        // A new tree and renderer are created on every call, so a second setImportData does not
        // keep rows from the previous document.
        this.tree = new GuiTree();
        this.tree.addGuiTreeRenderer(Node.class, new GuiTreeRenderer<Node>() {
            @Override
            public String getLabel(final Node node) {
            	// The label is chosen by element name. Any name not handled here is shown as its
            	// raw node name.
            	final String nodeName = node.getNodeName();

            	if(nodeName.equals("SITES")) {
            	    return getStringFromResourceId(57799);
            	}
            	else if(nodeName.equals("SITE")) {
            		// For SITE, only the exporttype value "L" selects a different label. A missing
            		// attribute, "M", "T" and any other value all give the same text.
            		final String nodeType = this.getNodeTypeFromAttributes(node);
            		if(Objects.isNull(nodeType)) {
            	        return getStringFromResourceId(57799);
            		}
            		else if(nodeType.equals("M")) {
            	        return getStringFromResourceId(57799);
            		}
            		else if(nodeType.equals("T")) {
            	        return getStringFromResourceId(57799);
            		}
            		else if(nodeType.equals("L")) {
            	        return getStringFromResourceId(84852);
            		}
            		else {
            	        return getStringFromResourceId(57799);
            		}
	            }
	            else if(nodeName.equals("LINE")) {
	            	return getStringFromResourceId(84853);
	            }
	            else if(nodeName.equals("GROUP")) {
	            	return getStringFromResourceId(56766);
	            }
	            else if(nodeName.equals("STATION")) {
	            	return getStringFromResourceId(57977);
	            }
	            else if(nodeName.equals("RESOURCES")) {
	            	return getStringFromResourceId(99308);
	            }
	            else if(nodeName.equals("RESOURCE")) {
	            	return getStringFromResourceId(99301);
	            }
	            else {
	            	return node.getNodeName();
	            }
            }

            @Override
            public Icon getIcon(final Node node, final boolean isLeaf, final boolean isOpen) {
            	// The icon is chosen by element name. Other leaves get a generic icon, and other
            	// inner nodes keep the renderer's default icon.
            	final String nodeName = node.getNodeName();

            	if(nodeName.equals("SITES")) {
            		return PnKapImport.resPool.getImageIcon(101483);
            	}
            	else if(nodeName.equals("SITE")) {
            		return PnKapImport.resPool.getImageIcon(101483);
            	}
            	else if(nodeName.equals("LINE")) {
            		return PnKapImport.resPool.getImageIcon(101485);
            	}
            	else if(nodeName.equals("GROUP")) {
            		return PnKapImport.resPool.getImageIcon(101491);
            	}
            	else if(nodeName.equals("STATION")) {
            		return PnKapImport.resPool.getImageIcon(101488);
            	}
            	else if(nodeName.equals("RESOURCES") || nodeName.equals("RESOURCE")) {
            		return PnKapImport.resPool.getImageIcon(101487);
            	}
                else if(isLeaf) {
                    return getImageIconFromResourceId(76149);
                }
                else {
                    return super.getIcon(node, isLeaf, isOpen);
                }
            }

            // Returns the text of the exporttype attribute. It returns null when the node has no
            // attribute map, as for non-element nodes, or when the attribute is missing.
            private String getNodeTypeFromAttributes(final Node node) {
            	String nodeType = null;
            	if(Objects.nonNull(node.getAttributes())) {
            		final Node attributeNode = node.getAttributes().getNamedItem("exporttype");
            		if(Objects.nonNull(attributeNode)) {
            			nodeType = attributeNode.getTextContent();
            		}
            	}

        		return nodeType;
            }
        });

        // Connects the tree model to the Swing tree and wraps the tree in a tree table backed by
        // ExportTableModel. It then expands every node, and reloadFromTree builds the table rows
        // from the fully expanded tree.
        this.treeModel = new ExportTreeModel();
        this.treeModel.addRootNode(rootNode);
		this.tree.getWrappedComponent().setModel(this.treeModel);
		this.treeTable = new GuiTreeTable("fileTableModel", this.tree);

		this.tableModel = new ExportTableModel();
		this.treeTable.setModel(this.tableModel);

		this.tree.expandAll();
		this.treeTable.reloadFromTree();
    }

    /**
     * Supplies tree children straight from the DOM. Only SITE, LINE, GROUP and STATION elements
     * become rows, so text nodes and field elements such as WERK_NR or KAP_NR, which hold the
     * column values, are filtered out.
     */
    class ExportTreeModel extends GuiDefaultTreeModel<Node, Node> {
        private static final long serialVersionUID = 2539365897027279464L;

        @Override
        public boolean hasChildren(final Node node) {
            // hasChildren stops at the first matching child. A node whose children are only fields
            // or text counts as a leaf.
            final NodeList nodeList = node.getChildNodes();
            if(Objects.isNull(nodeList)) {
                return false;
            }

            for(int i = 0; i < nodeList.getLength(); ++i) {
                final String nodeName = nodeList.item(i).getNodeName();
                if(this.isImportNode(nodeName)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public List<Node> getChildren(final Node node) {
            // Children keep their document order.
            final List<Node> result = new ArrayList<Node>();
            final NodeList nodeList = node.getChildNodes();
            for(int i = 0; i < nodeList.getLength(); ++i) {
                final String nodeName = nodeList.item(i).getNodeName();
                if(this.isImportNode(nodeName)) {
                    result.add(nodeList.item(i));
                }
            }

            return result;
        }

        private boolean isImportNode(final String nodeName) {
            return (nodeName.equals("SITE")
                    || nodeName.equals("LINE")
                    || nodeName.equals("GROUP")
                    || nodeName.equals("STATION"));
        }
    }

    /**
     * Supplies the column values for each DOM row and writes edits in the number column back
     * through importData.
     */
    class ExportTableModel extends GuiDefaultTreeTableModel<Node, Node> {
        private static final long serialVersionUID = -8428298469450652880L;

        public ExportTableModel() {
            super("exportTreeTable");
        }

        /**
         * The third arguments 0, 2 and 3 match the column cases in the getValueAtFor methods and
         * the index 2 that isCellEditable accepts. No column 1 is registered here, although every
         * getValueAtFor method answers case 1 with the same id as case 0.
         */
        public void initColumns() {
            this.addColumn("type", new ResourceString(ResourcePool.getInstance().getString(56542)), 0, 220);
            this.addColumn("nr", new ResourceString(ResourcePool.getInstance().getString(73009)), 2, 150);
            this.addColumn("bez", new ResourceString(ResourcePool.getInstance().getString(58608)), 3, 335);
        }

        @Override
        public boolean isCellEditable(final Node node, final int columnIndex) {
            // Only column 2 can be edited, and even then not on SITE, SITES or RESOURCES rows.
            // LINE, GROUP, STATION, RESOURCE and any other element names stay editable.
            if(columnIndex != 2) {
                return false;
            }

            if(node.getNodeName().equals("SITE")             // Werke
               || node.getNodeName().equals("SITES")         // Echter oberster Knoten
               || node.getNodeName().equals("RESOURCES")) {  // Ressourcen Knoten
                return false;
            }

            return true;
        }

        @Override
        public void setValueAt(final Object value, final Node row, final int columnIndex) {
            // Busy is set before the try so that the finally block returns the bar to idle even on
            // the early return for other columns.
            MesSuite.instance().getProgressBar().setBusy();
            try {
                if(columnIndex != 2) {
                    return;
                }

                // setNodeValue reports whether anything changed. Only then are the table reloaded,
                // the panel rebuilt so the invalid-data message follows the new state, and OK
                // switched to match isValid.
                final boolean isChanged = PnKapImport.this.importData.setNodeValue(row, value);
                if(isChanged) {
                    PnKapImport.this.treeTable.reloadFromTree();
                    PnKapImport.this.updateContentPanel();
                    PnKapImport.this.btnOK.setEnabled(PnKapImport.this.importData.isValid());
                }
            }
            finally {
                MesSuite.instance().getProgressBar().setIdle();
            }
        }

        @Override
        public Object getValueAt(final Node node, final int col) {
            // Dispatches by element name. The SITES and RESOURCES container rows show empty cells.
            if(node.getNodeName().equals("SITES")) {
                return "";
            }
            else if(node.getNodeName().equals("SITE")) {
                return this.getValueAtForSite(node, col);
            }
            else if(node.getNodeName().equals("LINE")) {
                return this.getValueAtForLine(node, col);
            }
            else if(node.getNodeName().equals("GROUP")) {
                return this.getValueAtForGroup(node, col);
            }
            else if(node.getNodeName().equals("STATION")) {
                return this.getValueAtForStation(node, col);
            }
            else if(node.getNodeName().equals("RESOURCES")) {
                return "";
            }
            else if(node.getNodeName().equals("RESOURCE")) {
                return this.getValueAtForResource(node, col);
            }
            else {
                return PnKapImport.UNKNOWN;
            }
        }

        /**
         * Columns 0 and 1 both show WERK_ID, column 2 shows WERK_NR and column 3 shows WERK_BEZ.
         * The line, group, station and resource lookups below follow the same pattern, each with
         * its own element names and duplicate text.
         */
        private Object getValueAtForSite(final Node node, final int column) {
            switch(column) {
            	case 0: {
            		return this.getChildNodeValue(node, "WERK_ID");
            	}
                case 1: {
                    return this.getChildNodeValue(node, "WERK_ID");
                }
                case 2: {
                	// If the element is <WERK_NR duplicate="1">10</WERK_NR>, the cell becomes
                	// ColorValue("10", COLOR_DUPLICATE, text 84845). Without the attribute it is
                	// the plain "10". With no WERK_NR child, the check gets null and returns
                	// false, and the cell shows "".
                	final Node child = this.getChildNode(node, "WERK_NR");

                    if(this.checkAttributeValue(child, "duplicate", "1")) {
            			return new ColorValue(this.getChildNodeValue(node, "WERK_NR"),
            			                      PnKapImport.COLOR_DUPLICATE,
            			                      ResourcePool.getInstance().getString(84845));
                    }
                    else {
                        return this.getChildNodeValue(node, "WERK_NR");
                    }
                }
                case 3: {
                    return this.getChildNodeValue(node, "WERK_BEZ");
                }
                default: {
                    return PnKapImport.UNKNOWN;
                }
            }
        }

        /**
         * Uses the LINE_ID, LINE_NR and LINE_BEZ fields. A duplicate LINE_NR is coloured and
         * carries text 84844.
         */
        private Object getValueAtForLine(final Node node, final int column) {
            switch(column) {
            	case 0: {
            		return this.getChildNodeValue(node, "LINE_ID");
            	}
                case 1: {
                    return this.getChildNodeValue(node, "LINE_ID");
                }
                case 2: {
                	final Node child = this.getChildNode(node, "LINE_NR");

                    if(this.checkAttributeValue(child, "duplicate", "1")) {
            			return new ColorValue(this.getChildNodeValue(node, "LINE_NR"),
            			                      PnKapImport.COLOR_DUPLICATE,
            			                      ResourcePool.getInstance().getString(84844));
                    }
                    else {
                        return this.getChildNodeValue(node, "LINE_NR");
                    }
                }
                case 3: {
                    return this.getChildNodeValue(node, "LINE_BEZ");
                }
                default: {
                    return PnKapImport.UNKNOWN;
                }
            }
        }

        /**
         * Uses the MA_GRP_ID, MA_GRP_NR and MA_GRP_BEZ fields. A duplicate MA_GRP_NR is coloured
         * and carries text 84843.
         */
        private Object getValueAtForGroup(final Node node, final int column) {
            switch(column) {
	        	case 0: {
	        		return this.getChildNodeValue(node, "MA_GRP_ID");
	        	}
                case 1: {
                    return this.getChildNodeValue(node, "MA_GRP_ID");
                }
                case 2: {
                	final Node child = this.getChildNode(node, "MA_GRP_NR");

                    if(this.checkAttributeValue(child, "duplicate", "1")) {
            			return new ColorValue(this.getChildNodeValue(node, "MA_GRP_NR"),
            			                      PnKapImport.COLOR_DUPLICATE,
            			                      ResourcePool.getInstance().getString(84843));
                    }
                    else {
                        return this.getChildNodeValue(node, "MA_GRP_NR");
                    }
                }
                case 3: {
                    return this.getChildNodeValue(node, "MA_GRP_BEZ");
                }
                default: {
                    return PnKapImport.UNKNOWN;
                }
            }
        }

        /**
         * Uses the KAP_ID, KAP_NR and KAP_BEZ fields. A duplicate KAP_NR is coloured and carries
         * text 84842.
         */
        private Object getValueAtForStation(final Node node, final int col) {
            switch(col) {
            	case 0: {
            		return this.getChildNodeValue(node, "KAP_ID");
            	}
                case 1: {
                    return this.getChildNodeValue(node, "KAP_ID");
                }
                case 2: {
                	final Node child = this.getChildNode(node, "KAP_NR");

                    if(this.checkAttributeValue(child, "duplicate", "1")) {
            			return new ColorValue(this.getChildNodeValue(node, "KAP_NR"),
            			                      PnKapImport.COLOR_DUPLICATE,
            			                      ResourcePool.getInstance().getString(84842));
                    }
                    else {
                        return this.getChildNodeValue(node, "KAP_NR");
                    }
                }
                case 3: {
                    return this.getChildNodeValue(node, "KAP_BEZ");
                }
                default: {
                    return PnKapImport.UNKNOWN;
                }
            }
        }

        /**
         * Uses the ID, NAME and DESCRIPTION fields. A duplicate NAME is coloured and carries text
         * 99310.
         */
        private Object getValueAtForResource(final Node node, final int column) {
            switch(column) {
	        	case 0: {
	        		return this.getChildNodeValue(node, "ID");
	        	}
                case 1: {
                    return this.getChildNodeValue(node, "ID");
                }
                case 2: {
                	final Node child = this.getChildNode(node, "NAME");

                    if(this.checkAttributeValue(child, "duplicate", "1")) {
            			return new ColorValue(this.getChildNodeValue(node, "NAME"),
            			                      PnKapImport.COLOR_DUPLICATE,
            			                      ResourcePool.getInstance().getString(99310));
                    }
                    else {
                        return this.getChildNodeValue(node, "NAME");
                    }
                }
                case 3: {
                    return this.getChildNodeValue(node, "DESCRIPTION");
                }
                default: {
                    return PnKapImport.UNKNOWN;
                }
            }
        }

        /**
         * Takes the first direct child with this name and returns its getTextContent, which joins
         * the text of all its descendants. A missing field gives "" and so an empty cell, never
         * null.
         */
        private String getChildNodeValue(final Node node, final String nodeName) {
            final NodeList nodeList = node.getChildNodes();
            for(int i = 0; i < nodeList.getLength(); ++i) {
                final Node child = nodeList.item(i);
                if(child.getNodeName().equals(nodeName)) {
                    return child.getTextContent();
                }
            }

            return "";
        }

        /**
         * Uses the same first-match lookup but returns the node itself, or null when it is
         * missing. Callers pass the result straight to checkAttributeValue, which accepts null.
         */
        private Node getChildNode(final Node node, final String nodeName) {
            final NodeList nodeList = node.getChildNodes();
            for(int i = 0; i < nodeList.getLength(); ++i) {
                final Node child = nodeList.item(i);
                if(child.getNodeName().equals(nodeName)) {
                    return child;
                }
            }

            return null;
        }

        /**
         * Returns true only when the attribute exists with exactly this string. For example, "1"
         * matches, but "true" or " 1" do not. A null node, or a node without attributes, gives
         * false.
         */
        private boolean checkAttributeValue(final Node node, final String attributeName, final String attributeValue) {
        	final NamedNodeMap nodeMap = Objects.isNull(node) ? null : node.getAttributes();
            if(Objects.nonNull(nodeMap) && nodeMap.getLength() > 0) {
                for(int i = 0; i < nodeMap.getLength(); ++i) {
                	final Node attrNode = nodeMap.item(i);
                    if(attrNode.getNodeName().equals(attributeName)) {
                    	if(attrNode.getNodeValue().equals(attributeValue)) {
                            return true;
                    	}

                    }
                }
            }

            return false;
        }
    }

    /**
     * Pairs a label text from the resource pool with the given component for the info box.
     */
    private Component createGuiLabelComponent(final int resourceId, final GuiComponent component) {
        return new GuiLabelComponent(getStringFromResourceId(resourceId), component);
    }

    /**
     * These helpers read the resource pool singleton on each call. getMessage fills the parameters
     * into the message text.
     */
    private String getStringFromResourceId(final int resourceId) {
        return ResourcePool.getInstance().getString(resourceId);
    }

    private String getMessageFromResourceId(final int resourceId, final Object... params) {
        return ResourcePool.getInstance().getMessage(resourceId, params);
    }

    private Icon getImageIconFromResourceName(final String name) {
        return ResourcePool.getInstance().getImageIcon(name);
    }

    private Icon getImageIconFromResourceId(final int resourceId) {
        return ResourcePool.getInstance().getImageIcon(resourceId);
    }
}
