/*
 * Shows a lot hierarchy in a JTree inside a bevelled panel, with a title label above it that stays
 * hidden until a title is set. Data arrives through showLotTreeData or loadLotTreeData, which
 * store it in the shared lotTreeContainer and then call showLotTreeContainer. That method marks
 * the lot and serial ids in the cell renderer and installs a MesTreeNodeAdapter over the data root
 * as the tree model, or a placeholder node when data is missing or an error is raised.
 * printLotInfo wraps the same data root again, turns ShippingLot and LotSnr user objects into
 * nested XML text and hands it to PrintLotAsXml for display.
 */
package com.peldato.mes.gui.basic.lot;

import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeSnrMat;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotTreeData;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.util.container.MesTreeNodeAdapter;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

@SuppressWarnings("nls")
public class LotTreePanel extends JPanel {

    private static final long serialVersionUID = 8979760746705672867L;

    final String MODUL_NAME = "LotTreePanel";

    final JTree tree = new JTree();
    final JLabel lbTitle = new JLabel();
    final JLabel lbTest = new JLabel("test");
    final JScrollPane scrollTree = new JScrollPane();
    final JPanel pnTree = new JPanel();

    final LotTreeCellRenderer lotTreeCellRenderer = new LotTreeCellRenderer();
    Frame parentFrame;
    DefaultMutableTreeNode root;
    LotTreeContainer lotTreeContainer = new LotTreeContainer();

    final String lf = System.getProperty("line.separator");

    /**
     * Builds a frame that holds the panel, filled with the sample nodes from testTree.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        LotTreePanel pnLot = new LotTreePanel(frame);
        pnLot.testTree();
        ShippingLot sl = new ShippingLot();
        sl.setChargeSnrMat(new ChargeSnrMat());
        sl.getChargeSnrMat().setSnrMatExt("lotxxx");
        frame.getContentPane().add(pnLot);

        frame.setBounds(100, 100, 500, 350);
        frame.setVisible(true);
    }

    /**
     * Puts the title label at the top and the scrolling tree in the centre, then binds the numeric
     * keypad '*' key to expanding all rows and '/' to collapsing them.
     */
    public LotTreePanel(Frame parentframe) {
        this.parentFrame = parentframe;
        setLayout(new BorderLayout());
        add(pnTree, BorderLayout.CENTER);
        add(lbTitle, BorderLayout.NORTH);
        lbTitle.setBorder(BorderFactory.createLoweredBevelBorder());
        lbTitle.setVisible(false);
        pnTree.setBorder(BorderFactory.createLoweredBevelBorder());
        pnTree.setLayout(new BorderLayout());
        tree.setAutoscrolls(true);
        pnTree.add(scrollTree, BorderLayout.CENTER);
        scrollTree.getViewport().add(tree);

        lbTitle.setText("title");
        tree.setShowsRootHandles(true);
        tree.setEditable(false);

        tree.setCellRenderer(lotTreeCellRenderer);

        tree.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_MULTIPLY)
                    expandSpez(-1);
                else if (e.getKeyCode() == KeyEvent.VK_DIVIDE)
                    collapseAll();
            }
        });
    }

    /**
     * Builds a root with 4 branches of 3 leaves each; leaf numbers ast*3+blatt run from 1 to 12,
     * e.g. ast=2 and blatt=3 give "Blatt 9".
     */
    public void testTree() {
        root = new DefaultMutableTreeNode("Wurzel");
        for (int ast = 0; ast < 4; ast++) {
            DefaultMutableTreeNode node;
            root.add(node = new DefaultMutableTreeNode("Knoten " + ast));
            for (int blatt = 1; blatt < 4; blatt++) {
                node.add(new DefaultMutableTreeNode("Blatt " + (ast * 3 + blatt)));
            }
        }

        DefaultTreeModel m_model = new DefaultTreeModel(root);
        tree.setModel(m_model);
    }

    /**
     * Walks from the bottom row upward so that collapsing a row does not shift the indices of rows
     * still to be visited; the loop stops at 1, so row 0 is never collapsed.
     */
    void collapseAll() {
        for (int row = tree.getRowCount(); row >= 1; row--)
            tree.collapseRow(row);
    }

    /**
     * Expands from the given row while keeping a fixed number of rows at the bottom unvisited;
     * getRowCount is read again on each pass, so rows opened along the way are also expanded. For
     * example, with 10 rows and row=3, end is 6, so only row 3 qualifies at first; if it opens 2
     * children the limit grows to 6 and rows 4 and 5 are expanded too.
     */
    void expandSpez(int row) {
        int end = 0;
        if (row != -1) {
            end = tree.getRowCount() - (row + 1);
        } else {
            row = 0;
        }
        while (row < tree.getRowCount() - end) {
            tree.expandRow(row++);
        }
    }

    /**
     * A snrId of 0 means no serial number gets marked, because showLotTreeContainer only marks ids
     * above 0.
     */
    public void showLotTreeData(final LotTreeData lotTreeData, final long lotId) {
        showLotTreeData(lotTreeData, lotId, 0);
    }

    public void showLotTreeData(final LotTreeData lotTreeData, final long lotId, final long snrId) {
        this.lotTreeContainer.setLotTreeData(lotTreeData);
        showLotTreeContainer(lotId, snrId);
    }

    /**
     * Sets a placeholder model instead of the data tree when no data has been stored, so an old
     * tree is never left on screen.
     */
    protected void showLotTreeContainer(final long lotId, final long snrId) {
        try {
            if (lotTreeContainer.getLotTreeData() == null) {
                root = new DefaultMutableTreeNode("No Data found");
                DefaultTreeModel m_model = new DefaultTreeModel(root);
                tree.setModel(m_model);
                return;
            }

            // The ids are passed to the renderer before the new model is installed, so the marks
            // apply when its rows are drawn.
            lotTreeCellRenderer.markLotId(lotId);
            // For an id of 0 or less, markSnrId is not called, so any earlier serial mark is not
            // reset here.
            if (snrId > 0)
                lotTreeCellRenderer.markSnrId(snrId);
            DefaultTreeModel m_model = new DefaultTreeModel(new MesTreeNodeAdapter(lotTreeContainer.getLotTreeData()
                    .getRoot()));
            tree.setModel(m_model);
            if (lotTreeContainer.getLotTreeData().getTreePath() != null) {
            }

        } catch (Throwable th) {
            // Any Throwable, including one from the adapter or the renderer, goes to the exception
            // handler for the parent frame, and the tree then falls back to the placeholder.
            EwExceptionHandlerGUI.instance(parentFrame).consumeAll(th);
            root = new DefaultMutableTreeNode("No Data found");
            DefaultTreeModel m_model = new DefaultTreeModel(root);
            tree.setModel(m_model);
        }
    }

    public void setTitle(final String title) {
        lbTitle.setText(title);
        lbTitle.setVisible(true);
    }

    /**
     * The container does the loading; the tree is then redrawn with no serial number marked.
     */
    public void loadLotTreeData(long lotId) {
        lotTreeContainer.loadLotTreeData(lotId);
        showLotTreeContainer(lotId, 0);
    }

    protected void printLotInfo() {
        printLotInfo(null);
    }

    /**
     * Does nothing when no data is stored. The stylesheet argument is copied verbatim after the
     * XML declaration, but only if ".xsl" occurs after position 0, ignoring case: "lot.XSL"
     * qualifies, while ".xsl" on its own is skipped.
     */
    protected void printLotInfo(String xsltStyleSheet) {
        if (lotTreeContainer.getLotTreeData() == null)
            return;

        StringBuffer sb = new StringBuffer("<?xml version='1.0' encoding=\"ISO-8859-1\" standalone=\"yes\"?>")
                .append(lf);

        if (xsltStyleSheet != null && xsltStyleSheet.length() > 0 && xsltStyleSheet.toLowerCase().indexOf(".xsl") > 0) {
            sb.append(xsltStyleSheet).append(lf);
        }

        DefaultMutableTreeNode aRoot = new MesTreeNodeAdapter(lotTreeContainer.getLotTreeData().getRoot());
        Object o = aRoot.getUserObject();

        String tag = "ShippingLot";
        sb.append("<").append(tag).append(">").append(lf);
        // When the root's user object is not a ShippingLot, the output is an empty ShippingLot
        // element.
        if (o instanceof ShippingLot) {
            Iterator<String> iter = ((ShippingLot) o).toXMLList().iterator();
            while (iter.hasNext()) {
                sb.append("  ").append(iter.next().toString());
            }
            sb.append(getChildrenInfoAsXmlString(aRoot));
        }
        tag = "ShippingLot";
        sb.append("</").append(tag).append(">").append(lf);

        // showXmlDocument writes the text to LotTree.xml in the temp directory from SysParameter
        // and opens it with the system handler on Windows.
        PrintLotAsXml printer = new PrintLotAsXml();
        printer.showXmlDocument("LotTree", "LotTree", sb.toString());

    }

    /**
     * Returns one Content element for the given node. LotSnr children add their XML lines
     * directly; each ShippingLot child gets a nested ShippingLot element whose own Content comes
     * from a recursive call, so the nesting follows the tree depth. Children holding any other
     * object are skipped.
     */
    private String getChildrenInfoAsXmlString(DefaultMutableTreeNode node) {
        StringBuffer sb = new StringBuffer();
        int cnt = node.getChildCount();
        String tag = "Content";
        sb.append("  <").append(tag).append(">").append(lf);
        for (int i = 0; i < cnt; i++) {
            DefaultMutableTreeNode dnf = (DefaultMutableTreeNode) node.getChildAt(i);
            Object o = dnf.getUserObject();
            if (o instanceof LotSnr) {
                Iterator<String> iter = ((LotSnr) o).toXMLList().iterator();
                while (iter.hasNext()) {
                    sb.append("  ").append(iter.next().toString());
                }
            }

            if (o instanceof ShippingLot) {
                tag = "ShippingLot";
                sb.append("<").append(tag).append(">").append(lf);
                Iterator<String> iter = ((ShippingLot) o).toXMLList().iterator();
                while (iter.hasNext()) {
                    sb.append("  ").append(iter.next().toString());
                }
                sb.append(getChildrenInfoAsXmlString(dnf));
                tag = "ShippingLot";
                sb.append("</").append(tag).append(">").append(lf);
            }
        }
        tag = "Content";
        sb.append("  </").append(tag).append(">").append(lf);
        return sb.toString();
    }
}
