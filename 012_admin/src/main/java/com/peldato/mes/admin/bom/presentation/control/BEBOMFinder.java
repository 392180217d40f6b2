package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeServer;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTreeModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.BOMDataFilter;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.Vector;

public class BEBOMFinder {

    private static final int DEBUG = 0;

    // FINDER MODEL:
    protected DTBNodeServer dtbNodeServer;
    protected BOMNodeObject bomToFind; // BOM to find/expand
    protected int pathIndex;

// Constructors:

    public BEBOMFinder(DTBNodeServer dtbNodeServer) {
        // -1 means no BOM is bound.
        this.pathIndex = -1;
        // Designbrowser model:
        this.dtbNodeServer = dtbNodeServer;
    }

// Public methods:

    /**
     * Restore path to BOM.
     */
    public DTBNode restorePathToBOM(BOMNodeObject bom, BOMDataFilter bdf) {

        // Paths are refreshed before choosing the best fit, so the stored first path is compared
        // against current server data.
        updateIDPathsToBOM(bom, bdf);
        bomToFind = null;
        pathIndex = -1;

        // get best fit ID-path:
        StkID[] BOM_ID_PATH_FROM_ROOT = getBestFitForIDPathToBOM(bom, bdf);
        if (BOM_ID_PATH_FROM_ROOT != null) {

            DTBNode BOM_NODE = expandIDPathToBOM(BOM_ID_PATH_FROM_ROOT);
            if (BOM_NODE != null) {
                if (BOM_NODE.getNodeObject() instanceof BOMNodeObject) {

                    // bind finder model:
                    bomToFind = (BOMNodeObject) BOM_NODE.getNodeObject();
                    // Binding bomToFind here lets a following expandNextPathToBOM call with the
                    // same object continue from path 0 instead of restarting.
                    pathIndex = 0;
                }
                return BOM_NODE;
            } // endif expanded BOM node
        } // endif ID-path to BOM
        return null;
    }

    /**
     * Expand next path to BOM.
     */
    public DTBNode expandNextPathToBOM(BOMNodeObject bom, BOMDataFilter bdf) {

        // A null BOM unbinds the finder.
        if (bom == null) {
            // shutdown finder model:
            bomToFind = null;
            pathIndex = -1;
            return null;
        }
        if (bom == this.bomToFind) {
            int PATH_COUNT = bom.getIDPathsFromRoot().size();
            // An empty path list would make the modulo divide by zero.
            if (PATH_COUNT == 0) {
                return null;
            }
            // Cycles through the stored paths: with 3 paths, successive calls use indexes 1, 2, 0,
            // 1, starting from the 0 set by restorePathToBOM.
            pathIndex = (pathIndex + 1) % PATH_COUNT;
            DTBNode BOM_NODE = expandIDPathToBOM(
                    (StkID[]) bom.getIDPathsFromRoot().elementAt(pathIndex));
            return BOM_NODE;
        } // endif the same BOM
         else { // found a new BOM
            // bind finder model:
            bomToFind = bom;
            pathIndex = -1;
            updateIDPathsToBOM(bom, bdf);
            // pathIndex was reset to -1, so this recursive call takes the same-BOM branch and
            // expands path 0 first.
            return expandNextPathToBOM(bomToFind, bdf);
        } // endif new BOM
    }


// Private methods:

    /**
     * Get best fit for ID-path to BOM.
     */
    private StkID[] getBestFitForIDPathToBOM(
            BOMNodeObject bno, BOMDataFilter bdf) {

        if (bno == null) {
            return (StkID[]) null;
        }
        StkID BOM_ID = (StkID) bno.getID();

        // Prefer currently stored:
        StkID[] idPathToBOM = new StkID[]{BOM_ID};
        if (!bno.getIDPathsFromRoot().isEmpty()) {
            idPathToBOM = (StkID[]) bno.getIDPathsFromRoot().firstElement();
        }

        // Get ID-paths to BOM:
        StkID[][] idPathsToBOM = (StkID[][]) null;
        try {
            idPathsToBOM = ServiceLocator.getService(AdminService.class).getIDPathsToStk(MesContext.instance()
                    .getSessionContext(), MesContext.instance().getWerkId(), BOM_ID.object_id, BOM_ID.stk_vers,
                    BOM_ID.fart, bdf);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // On a server failure the stored or single-ID path is still returned so the caller can
            // try to expand it.
            return idPathToBOM;
        }

        // Choose best fit:
        StkID[] bestFitPath = idPathToBOM;
        if (idPathsToBOM != null) {
            int PATH_COUNT = idPathsToBOM.length;
            // The first fetched path always beats MAX_VALUE, so with at least one fetched path the
            // result is a fetched path, never the reference itself.
            int minDifference = Integer.MAX_VALUE;
            for (int p = 0; p < PATH_COUNT; p++) {
                StkID[] NEXT_PATH = idPathsToBOM[p];
                int DIFFERENCE = BEModel.compareIDPathsToBOM(
                        idPathToBOM, NEXT_PATH);
                if (DIFFERENCE < minDifference) {
                    bestFitPath = NEXT_PATH;
                    minDifference = DIFFERENCE;
                }
            }
        }
        return bestFitPath;
    }

    /**
     * Expand ID-path to BOM.
     */
    private DTBNode expandIDPathToBOM(StkID[] idPathToBOM) {

        // Each tree change is followed by a wait for the UI thread so later lookups see nodes
        // added by addNodeDataObjects.
        finalizeUIJob();

        DTBNode ROOT_NODE = (DTBNode) dtbNodeServer.getDTBController().getDTBModel().getDTBTreeModel().getRoot();
        Vector NEXT_NODE_LEVEL = new Vector();

        // lookup ROOT children:
        if (!ROOT_NODE.getChildrenLoaded()) {
            DTBNodeObject[] children = null;
            try {
                children = dtbNodeServer.getDTBNodeDataServer().getChildNodeObjects(ROOT_NODE);
            } catch (Exception e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                // A failure loading the root level yields null and leaves the action node
                // unchanged.
                return null;
            }
            if (children != null) {
                for (int c = 0; c < children.length; c++) {
                    NEXT_NODE_LEVEL.addElement(children[c]);
                }
            }
            dtbNodeServer.getDTBController().getDTBModel().getDTBTreeModel().addNodeDataObjects(ROOT_NODE,
                    children);
            finalizeUIJob();

        } // endif have not yet loaded ROOT children
         else { // have loaded ROOT children
            int CHILD_COUNT = ROOT_NODE.getChildCount();
            for (int c = 0; c < CHILD_COUNT; c++) {
                DTBNode NEXT_CHILD = (DTBNode) ROOT_NODE.getChildAt(c);
                NEXT_NODE_LEVEL.addElement(NEXT_CHILD.getNodeObject());
            }

        }

        // traverse ID-path from ROOT:
        int PATH_LENGTH = idPathToBOM.length;
        DTBNode targetNode = (DTBNode) null; // traversal target
        // Each step matches one ID against the current level, then collects the children of every
        // matching node as the next level, so several branches holding the same ID are searched
        // together.
        for (int idc = 0; idc < PATH_LENGTH; idc++) {
            StkID NEXT_ID = idPathToBOM[idc];
            DTBNode[] NEXT_ROOTS = getNextLevelRoots(NEXT_ID,
                    (DTBNodeObject[]) NEXT_NODE_LEVEL.toArray(new DTBNodeObject[NEXT_NODE_LEVEL.size()]));
            int ROOT_COUNT = NEXT_ROOTS != null ? NEXT_ROOTS.length : 0;
            if (ROOT_COUNT == 0) {
                // The traversal stops at the deepest level reached; targetNode then holds the last
                // matched node, or null if the first ID did not match.
                break; // no more data objects holding ID
            }
            NEXT_NODE_LEVEL.removeAllElements(); // children of NEXT_ROOTS
            // The first node is an exact match whenever one exists, because exact matches are
            // ordered first.
            targetNode = NEXT_ROOTS[0]; // select first node holding NEXT_ID
            for (int r = 0; r < ROOT_COUNT; r++) {
                DTBNode NEXT_ROOT = NEXT_ROOTS[r];
                if (!NEXT_ROOT.getChildrenLoaded()) {
                    DTBNodeObject[] children = null;
                    try {
                        children = dtbNodeServer.getDTBNodeDataServer().getChildNodeObjects(NEXT_ROOT);
                    } catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                        // If children cannot be loaded, the node matched so far is returned
                        // without becoming the action node.
                        return targetNode;
                    }
                    if (children != null) {
                        for (int c = 0; c < children.length; c++) {
                            NEXT_NODE_LEVEL.addElement(children[c]);
                        }
                    }
                    dtbNodeServer.getDTBController().getDTBModel().getDTBTreeModel().addNodeDataObjects(
                            NEXT_ROOT, children);
                    finalizeUIJob();

                } // endif have not yet loaded NEXT_ROOT children
                 else { // have loaded children of this NEXT_ROOT
                    int CHILD_COUNT = NEXT_ROOT.getChildCount();
                    for (int c = 0; c < CHILD_COUNT; c++) {
                        DTBNode NEXT_CHILD = (DTBNode) NEXT_ROOT.getChildAt(c);
                        NEXT_NODE_LEVEL.addElement(NEXT_CHILD.getNodeObject());
                    }
                }
            } // end all NEXT_ROOTs
        } // end ID-path traversal
        // The action node is set even when targetNode is null.
        dtbNodeServer.getDTBController().getDTBModel().setActionNode(targetNode);
        finalizeUIJob();
        return targetNode;
    }

    /**
     * Get roots from next tree level holding BOM ID.
     * Root node objects matching BOM ID partially (different position) are
     * added after the exact matches.
     */
    private DTBNode[] getNextLevelRoots(StkID bomID, DTBNodeObject[] nextNodeLevel) {
        int NODE_COUNT = nextNodeLevel != null ? nextNodeLevel.length : 0;
        Vector EXACT_MATCHES = new Vector(NODE_COUNT);
        Vector SIMILAR_MATCHES = new Vector(NODE_COUNT);
        // Collect valid roots:
        for (int n = 0; n < NODE_COUNT; n++) {
            StkID BOM_ID = (StkID) nextNodeLevel[n].getID();
            // Only object_id, stk_vers and fart decide a match; position only decides whether it
            // is exact or similar, so exact matches come first in the result.
            if (BOM_ID.object_id == bomID.object_id && BOM_ID.stk_vers == bomID.stk_vers && BOM_ID.fart == bomID.fart) {
                if (BOM_ID.position == bomID.position) {
                    EXACT_MATCHES.addElement(nextNodeLevel[n]);
                } else {
                    SIMILAR_MATCHES.addElement(nextNodeLevel[n]);
                }
            }
            // check alternative root data objects:
            DTBNodeObject[] ALTERNATIVES = nextNodeLevel[n].getAlternatives();
            int ALT_COUNT = ALTERNATIVES.length;
            // Index 0 of the alternatives is the node object itself, already checked above, so the
            // loop starts at 1.
            for (int a = 1; a < ALT_COUNT; a++) { // alternatives [0] is 'nextNodeLevel[n]'
                StkID ALT_ID = (StkID) ALTERNATIVES[a].getID();
                if (ALT_ID.object_id == bomID.object_id && ALT_ID.stk_vers == bomID.stk_vers && ALT_ID.fart == bomID.fart) {
                    if (ALT_ID.position == bomID.position) {
                        EXACT_MATCHES.addElement(ALTERNATIVES[a]);
                    } else {
                        SIMILAR_MATCHES.addElement(ALTERNATIVES[a]);
                    }
                }
            }
        }
        Vector MATCHES = new Vector(EXACT_MATCHES);
        MATCHES.addAll(SIMILAR_MATCHES);
        finalizeUIJob();
        DTBTreeModel TREE_MODEL = dtbNodeServer.getDTBController().getDTBModel().getDTBTreeModel();
        int MATCH_COUNT = MATCHES.size();
        Vector NODES = new Vector(MATCH_COUNT);
        for (int m = 0; m < MATCH_COUNT; m++) {
            DTBNodeObject NEXT_BOM = (DTBNodeObject) MATCHES.elementAt(m);
            DTBNode NEXT_NODE = TREE_MODEL.getNodeForDataObject(NEXT_BOM);
            // Matched data objects without a tree node are skipped, so the result may be shorter
            // than the match list.
            if (NEXT_NODE != null) {
                NODES.addElement(NEXT_NODE);
            }
        } // end all valid matches
        return (DTBNode[]) NODES.toArray(new DTBNode[NODES.size()]);
    }

    /**
     * Update all ID-paths to BOM.
     *
     * Updates the ID-paths of the BOMNodeObject with the paths fetched
     * from the server: the currently stored first path stays first, and the
     * fetched path fitting it best is placed second if it differs from it.
     */
    private void updateIDPathsToBOM(BOMNodeObject bno, BOMDataFilter bdf) {
        if (bno == null) {
            return;
        }
        StkID BOM_ID = (StkID) bno.getID();

        // Get ID-paths to BOM:
        StkID[][] idPathsToBOM = (StkID[][]) null;
        try {
            idPathsToBOM = ServiceLocator.getService(AdminService.class).getIDPathsToStk(MesContext.instance()
                    .getSessionContext(), MesContext.instance().getWerkId(), BOM_ID.object_id, BOM_ID.stk_vers,
                    BOM_ID.fart, bdf);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return;
        }

        if (idPathsToBOM != null) {
            int PATH_COUNT = idPathsToBOM.length;
            // With no stored paths, the fetched paths are stored in server order.
            if (bno.getIDPathsFromRoot().isEmpty()) { // append all fetched paths
                for (int idp = 0; idp < PATH_COUNT; idp++) {
                    bno.getIDPathsFromRoot().addElement(idPathsToBOM[idp]);
                }
            } else {
                // The stored first path is kept at index 0 and every fetched path is appended
                // after it, so a fetched copy of it can appear twice until removed below.
                StkID[] FIRST_PATH = (StkID[]) bno.getIDPathsFromRoot().firstElement();
                // add/move best-fit path to top of the ID-path list:
                bno.getIDPathsFromRoot().removeAllElements();
                bno.getIDPathsFromRoot().addElement(FIRST_PATH);
                StkID[] bestFitPath = FIRST_PATH;
                int minDifference = Integer.MAX_VALUE;
                for (int idp = 0; idp < PATH_COUNT; idp++) {
                    int DIFFERENCE = BEModel.compareIDPathsToBOM(
                            idPathsToBOM[idp], FIRST_PATH);
                    if (DIFFERENCE < minDifference) {
                        bestFitPath = idPathsToBOM[idp];
                        minDifference = DIFFERENCE;
                    }
                    bno.getIDPathsFromRoot().addElement(idPathsToBOM[idp]);
                }
                if (bestFitPath != FIRST_PATH) {
                    bno.getIDPathsFromRoot().removeElement(bestFitPath);
                    // A difference of 0 means the best fit is the same location as the first path,
                    // so the duplicate is removed and not reinserted; otherwise it goes to index
                    // 1, right after the stored path.
                    if (minDifference > 0) { // different locations for same BOM
                        // move to 2nd position, 1st position holds data record
                        // with actually stored ID path:
                        bno.getIDPathsFromRoot().insertElementAt(bestFitPath, 1);
                    }
                }
            }
        }
    }


// Private UI methods:

    /**
     * Finalize UI job.
     */
    private void finalizeUIJob() {

        // Wait for the UI thread:
        GuiUtilities.waitForUiThread();
    }
}
