/*
 * Loads the lookup data for a demand-and-supply-planning (DSP) screen and answers its material and
 * plan queries through the service layer. Each process...Request method reads typed parameters
 * from the RequestEvent, calls one or more services, puts the outcome into a fresh DefaultContext
 * under a fixed "GET_..." key, stores it with setResult and only then calls requestCompleted. The
 * get...CodeMappings helpers turn service rows into CodeValueMap arrays. The protected tree and
 * material helpers fold several root records into one summary record, reading only their arguments
 * and the shared treeGenerator.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmCodeStruct;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VBedarfMergePlanBedarf;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatHerstStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTreeGenerator;
import com.peldato.mes.mrp.presentation.data.DSPPlanClientRelationTableModel;
import com.peldato.resource.ResourcePool;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class DSPRequestHandler implements RequestHandler {

    /**
     * One generator instance is shared by getNetzOrderTree and getWorkOrderTree, so every tree
     * they build goes through the same object.
     */
    protected DSPOrderTreeGenerator    treeGenerator           = new DSPOrderTreeGenerator();




    /**************************************************************************************
     * PROCESS INITIALISATION MODEL-REQUEST
     **************************************************************************************/
    protected void processDSPInitModelRequest(RequestEvent re) throws Throwable {
        // The first two rows of this configuration code give the start and end offsets of the
        // order interval, read from CODE_NUM_WERT.
        final AdmBdeKonfigData[]                  ORDER_INTERVAL_DATA =
                                                                      adminService().admGetBdeKonfigCode(MesContext.
                                                                       instance().getSessionContext(),
                                                                       8110L);
        final HashMap                             WERK_KONFIG_MAP =
                                                                  fetchWerkKonfigMap();
        // Both bounds start at the current time, so if either offset cannot be read, that bound
        // stays at now.
        final long[]                              DSP_ORDER_INTERVAL =
                                                                     new long[]{ 
                                                                                System.currentTimeMillis(), 
                                                                                System.currentTimeMillis()
                                                                     };
        final CodeValueMap[]                      CUSTOMER_MAPPINGS =
                                                                    getCustomerCodeMappings();
        final CodeValueMap[]                      MANUFACTURER_MAPPINGS =
                                                                        getManufacturerCodeMappings();
        final CodeValueMap[]                      PART_GROUP_MAPPINGS =
                                                                      getPartGroupCodeMappings();
        final CodeValueMap[]                      MAT_TYPE_MAPPINGS =
                                                                    getMatTypeCodeMappings();
        final CodeValueMap[]                      QTY_UNIT_MAPPINGS =
                                                                    getQtyUnitCodeMappings();
        final Context                             RESULT =
                                                        new DefaultContext();

        // configured offsets are given in days
        try {
            // The offset is truncated to whole days by longValue before it is scaled to
            // milliseconds. For example, offsets of -7 and 14.9 give the interval [now - 7 days,
            // now + 14 days]. Fewer than two rows or an unparsable value leaves the bounds not yet
            // adjusted at now, because the exception is swallowed.
            DSP_ORDER_INTERVAL[0] +=
                                 new Double(ORDER_INTERVAL_DATA[0].CODE_NUM_WERT).longValue() * 
                                     86400000L;
            DSP_ORDER_INTERVAL[1] +=
                                 new Double(ORDER_INTERVAL_DATA[1].CODE_NUM_WERT).longValue() * 
                                     86400000L;
        }
        catch (Exception x) {}
        // Every lookup is computed before any key is set, so a failing service call above throws
        // out of the method and no result is delivered.
        RESULT.putParameter("GET_ORDER_INTERVAL", DSP_ORDER_INTERVAL);
        RESULT.putParameter("GET_CUSTOMER_MAPPINGS", CUSTOMER_MAPPINGS);
        RESULT.putParameter("GET_MANUFACTURER_MAPPINGS", MANUFACTURER_MAPPINGS);
        RESULT.putParameter("GET_PART_GROUP_MAPPINGS", PART_GROUP_MAPPINGS);
        RESULT.putParameter("GET_MAT_TYPE_MAPPINGS", MAT_TYPE_MAPPINGS);
        RESULT.putParameter("GET_QTY_UNIT_MAPPINGS", QTY_UNIT_MAPPINGS);
        RESULT.putParameter("GET_WERK_KONFIG_HASH", WERK_KONFIG_MAP);
        re.setResult(RESULT);

        // requestCompleted runs only after setResult, so whatever it triggers already sees the
        // filled context.
        requestCompleted(re);
    }


    /**
     * Builds one entry per customer record, with the id as code and "code name ort" as text, and
     * always adds DSPModel.UNKNOWN_CODE_MAP as the last element.
     */
    protected CodeValueMap[] getCustomerCodeMappings() throws Exception {
        final CustHerstData[]                     CUSTOMERS =
                                                                materialService().csGetAllCustHerstData(MesContext.instance().getSessionContext(),
                                                                 MesContext.instance().getCompanyId());
        // The one extra slot holds the trailing unknown entry. With 3 customers the array has 4
        // elements and index 3 is UNKNOWN_CODE_MAP.
        final CodeValueMap[]                      CUSTOMER_MAPPINGS =
                                                                    new CodeValueMap[1 + CUSTOMERS.length];
        StringBuffer                              CUSTOMER_TEXT;

        for (int c = 0; c < CUSTOMERS.length; c++) {
            CUSTOMER_TEXT = new StringBuffer();
            // A record with id 0 keeps its slot but gets an empty text, so it maps code "0" to "".
            if (CUSTOMERS[c].id != 0) {
                CUSTOMER_TEXT.append(CUSTOMERS[c].code).append(" ");
                CUSTOMER_TEXT.append(CUSTOMERS[c].name).append(" ");
                CUSTOMER_TEXT.append(CUSTOMERS[c].ort);
            }
            CUSTOMER_MAPPINGS[c] =
                                  new CodeValueMap(Long.toString(CUSTOMERS[c].id),
                                                   CUSTOMER_TEXT.toString());
        }
        CUSTOMER_MAPPINGS[CUSTOMERS.length] = DSPModel.UNKNOWN_CODE_MAP;

        return CUSTOMER_MAPPINGS;
    }


    /**
     * Does the same as getCustomerCodeMappings, but for the records returned by
     * csGetAllHerstellerData. Each entry maps the id to "code name ort", and UNKNOWN_CODE_MAP is
     * appended last.
     */
    protected CodeValueMap[] getManufacturerCodeMappings() throws Exception {
        final CustHerstData[]                     MANUFACTURERS =
                                                                  materialService().csGetAllHerstellerData(MesContext.instance().getSessionContext(),
                                                                   MesContext.instance().getCompanyId());
        final CodeValueMap[]                      MANUFACTURER_MAPPINGS =
                                                                      new CodeValueMap[1 + MANUFACTURERS.length];
        StringBuffer                              MANUFACTURER_TEXT;

        for (int m = 0; m < MANUFACTURERS.length; m++) {
            MANUFACTURER_TEXT = new StringBuffer();
            // An id of 0 yields an entry with empty text rather than being skipped, so indexes
            // still line up with the service array.
            if (MANUFACTURERS[m].id != 0) {
                MANUFACTURER_TEXT.append(MANUFACTURERS[m].code).append(" ");
                MANUFACTURER_TEXT.append(MANUFACTURERS[m].name).append(" ");
                MANUFACTURER_TEXT.append(MANUFACTURERS[m].ort);
            }
            MANUFACTURER_MAPPINGS[m] =
                                      new CodeValueMap(Long.toString(MANUFACTURERS[m].id),
                                                       MANUFACTURER_TEXT.toString());
        }
        MANUFACTURER_MAPPINGS[MANUFACTURERS.length] =
                                                      DSPModel.UNKNOWN_CODE_MAP;

        return MANUFACTURER_MAPPINGS;
    }


    /**
     * Unlike the other mappings, the extra slot here is the wildcard entry, and it comes first.
     */
    protected CodeValueMap[] getPartGroupCodeMappings() throws Exception {
        final AdmArtikelGruppe[]                  PART_GROUPS =
                                                                adminService().admGetArtikelGruppen(MesContext.instance().getSessionContext(),
                                                                 MesContext.instance().getWerkId(),
                                                                 '\0', "");
        final CodeValueMap[]                      PART_GROUP_MAPPINGS =
                                                                      new CodeValueMap[1 + PART_GROUPS.length];

        // Putting the wildcard at index 0 shifts every group by one. Group p from the service
        // lands at index p + 1, so with 4 groups the array has 5 elements.
        PART_GROUP_MAPPINGS[0] = DSPModel.WILDCARD_CODE_MAP;
        for (int p = 0; p < PART_GROUPS.length; p++) {
            // The code is the numeric artGrpId and the text is "artGrp bezeichnung".
            PART_GROUP_MAPPINGS[p + 1] =
                                        new CodeValueMap(Long.toString(PART_GROUPS[p].artGrpId),
                                                         PART_GROUPS[p].artGrp +
                                                             " " +
                                                             PART_GROUPS[p].bezeichnung);
        }

        return PART_GROUP_MAPPINGS;
    }


    /**
     * Uses the ARTGRPTYP enum constants instead of a service call, so the list is fixed at compile
     * time.
     */
    protected CodeValueMap[] getMatTypeCodeMappings() throws Exception {
        GloArtgrpDO.ARTGRPTYP[] artGrpTypArray = GloArtgrpDO.ARTGRPTYP.values();
        List<GloArtgrpDO.ARTGRPTYP> artGrpList = new ArrayList<>();
        // UNDEF is dropped and the remaining constants keep their declaration order.
        for (GloArtgrpDO.ARTGRPTYP o : artGrpTypArray) {
            if (!o.equals(GloArtgrpDO.ARTGRPTYP.UNDEF)) {
                artGrpList.add(o);
            }
        }
        final CodeValueMap[]                      MAT_TYPE_MAPPINGS =
                                                                    new CodeValueMap[1 + artGrpList.size()];

        // The code is the constant's flag and the text is its toString. If the enum has 5
        // constants including UNDEF, the array has 5 elements: 4 types at indexes 0 to 3 and
        // UNKNOWN_CODE_MAP at index 4.
        for (int m = 0; m < artGrpList.size(); m++) {
        	MAT_TYPE_MAPPINGS[m] =
                    new CodeValueMap(artGrpList.get(m).getFlag(),
                            artGrpList.get(m).toString());
        }
        MAT_TYPE_MAPPINGS[artGrpList.size()] =
                                               DSPModel.UNKNOWN_CODE_MAP;

        return MAT_TYPE_MAPPINGS;
    }


    /**
     * Reads the code rows of type "M" and maps each numeric CODE to its CODE_VALUE text, with the
     * unknown entry appended last.
     */
    protected CodeValueMap[] getQtyUnitCodeMappings() throws Exception {
        final AdmCodeStruct[] QTY_UNIT_DATA  = adminService().admGetCodeStruct4Typ(MesContext.instance().getSessionContext(), 
	                                                                                "M");
        final CodeValueMap[]  QTY_UNIT_MAPPINGS = new CodeValueMap[1 + QTY_UNIT_DATA.length];

        for (int q = 0; q < QTY_UNIT_DATA.length; q++) {
            QTY_UNIT_MAPPINGS[q] =
                                  new CodeValueMap(Long.toString(QTY_UNIT_DATA[q].CODE),
                                                   QTY_UNIT_DATA[q].CODE_VALUE);
        }
        // The last slot is always the unknown entry, even when the service returns no rows, in
        // which case it is the only element.
        QTY_UNIT_MAPPINGS[QTY_UNIT_DATA.length] = DSPModel.UNKNOWN_CODE_MAP;

        return QTY_UNIT_MAPPINGS;
    }


    /**
     * Builds a one-node tree whose root summarises all root orders. Its ME_BEAUFTRAGT becomes the
     * sum of their ME_REST, and LTAG and STAG become the earliest values.
     */
    protected TreeModel getProductionOrderTree(BedarfErpStruct[] rootDSPOrders, 
                                               BedarfErpStruct[] dspOrders)
        throws Throwable {
        // An empty or null root array is rejected because the root node is always built from
        // element 0.
        if ((rootDSPOrders == null) ||
                (rootDSPOrders.length == 0)) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82265));
        }

        // The dates start at Long.MAX_VALUE so the first order always replaces them. For example,
        // orders with LTAG 100 and 80 and ME_REST 5 and 7 give LTAG 80 and quantity 12.
        double                        qty = 0;
        long                          dateDelivery = Long.MAX_VALUE;
        long                          dateStart = Long.MAX_VALUE;
        TreeModel                     ORDER_TREE_MODEL;

        for (int o = 0; o < rootDSPOrders.length; o++) {
            qty += rootDSPOrders[o].ME_REST;
            if (rootDSPOrders[o].LTAG < dateDelivery) {
                dateDelivery = rootDSPOrders[o].LTAG;
            }
            if (rootDSPOrders[o].STAG < dateStart) {
                dateStart = rootDSPOrders[o].STAG;
            }
        }
        // The root node is built from DSPModel.copyDSPOrder of the first order, and the summary
        // values are written into that node's user object.
        ORDER_TREE_MODEL =
                           new DefaultTreeModel(new DefaultMutableTreeNode(DSPModel.copyDSPOrder(rootDSPOrders[0])));

        Object                        ROOT_ORDER_NODE =
                                                       ORDER_TREE_MODEL.getRoot();

        // These type checks skip the overwrite, and leave the tree as built, if the root or its
        // user object has another type.
        if (ROOT_ORDER_NODE instanceof DefaultMutableTreeNode) {
            Object                        ORDER =
                                                  ((DefaultMutableTreeNode) ROOT_ORDER_NODE).getUserObject();
            if (ORDER instanceof BedarfErpStruct) {
                ((BedarfErpStruct) ORDER).ME_BEAUFTRAGT = qty;
                ((BedarfErpStruct) ORDER).LTAG = dateDelivery;
                ((BedarfErpStruct) ORDER).STAG = dateStart;
            }
        }

        return ORDER_TREE_MODEL;
    }


    /**
     * Computes the same aggregate as getProductionOrderTree, but lets treeGenerator expand the
     * first root order together with dspOrders into a full tree.
     */
    protected TreeModel getNetzOrderTree(BedarfErpStruct[] rootDSPOrders, 
                                         BedarfErpStruct[] dspOrders)
        throws Throwable {
        if ((rootDSPOrders == null) ||
                (rootDSPOrders.length == 0)) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82265));
        }

        double                        qty = 0;
        long                          dateDelivery = Long.MAX_VALUE;
        long                          dateStart = Long.MAX_VALUE;
        TreeModel                     ORDER_TREE_MODEL;

        for (int o = 0; o < rootDSPOrders.length; o++) {
            qty += rootDSPOrders[o].ME_REST;
            if (rootDSPOrders[o].LTAG < dateDelivery) {
                dateDelivery = rootDSPOrders[o].LTAG;
            }
            if (rootDSPOrders[o].STAG < dateStart) {
                dateStart = rootDSPOrders[o].STAG;
            }
        }
        // The summed quantity is passed to the generator and is also written onto the root
        // afterwards. The root therefore always shows the total of all roots, not only the first
        // one.
        ORDER_TREE_MODEL = treeGenerator.createOrderTree(rootDSPOrders[0], dspOrders, qty);

        Object                        ROOT_ORDER_NODE =
                                                       ORDER_TREE_MODEL.getRoot();

        // The root's ME_BEAUFTRAGT, LTAG and STAG are overwritten after generation, so the
        // generator's own root values for these fields do not survive.
        if (ROOT_ORDER_NODE instanceof DefaultMutableTreeNode) {
            Object                        ORDER =
                                                  ((DefaultMutableTreeNode) ROOT_ORDER_NODE).getUserObject();
            if (ORDER instanceof BedarfErpStruct) {
                ((BedarfErpStruct) ORDER).ME_BEAUFTRAGT = qty;
                ((BedarfErpStruct) ORDER).LTAG = dateDelivery;
                ((BedarfErpStruct) ORDER).STAG = dateStart;
            }
        }

        return ORDER_TREE_MODEL;
    }


    /**
     * Builds a two-level tree: the first order becomes the root and every further order becomes a
     * direct child of it, in array order.
     */
    protected TreeModel getSammelWorkOrderTree(BedarfErpStruct[] rootDSPOrders)
        throws Throwable {
        if ((rootDSPOrders == null) ||
                (rootDSPOrders.length == 0)) {
            
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82265));
        }
        
        TreeModel                     ORDER_TREE_MODEL;
        DefaultMutableTreeNode nodes; 
        // This changes the caller's array element before the copy is taken, so after the call each
        // input order has ME_BEAUFTRAGT equal to its ME_REST.
        rootDSPOrders[0].ME_BEAUFTRAGT = rootDSPOrders[0].ME_REST;
        nodes =  new DefaultMutableTreeNode(DSPModel.copyDSPOrder(rootDSPOrders[0]));
        for (int i = 1; i < rootDSPOrders.length; i++) {
            rootDSPOrders[i].ME_BEAUFTRAGT = rootDSPOrders[i].ME_REST;
            nodes.add(new DefaultMutableTreeNode(DSPModel.copyDSPOrder(rootDSPOrders[i])) );
        }
        // No totals are computed here; each node shows only its own remaining quantity.
        ORDER_TREE_MODEL =  new DefaultTreeModel(nodes);
                           
        return ORDER_TREE_MODEL;
    }


    /**
     * Builds the work-order tree with treeGenerator, using the root order's vAuft.ME as the
     * quantity. Only a null root is rejected; workOrders is passed on as it is.
     */
    protected TreeModel getWorkOrderTree(VAuftTriggerStruct rootWorkOrder, 
                                         VAuftTriggerStruct[] workOrders)
        throws Throwable {
        if (rootWorkOrder == null) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82265));
        }

        // rootWorkOrder.vAuft must be set, since its ME is read directly.
        TreeModel                     ORDER_TREE_MODEL =
                                                         treeGenerator.createOrderTree(rootWorkOrder, workOrders, rootWorkOrder.vAuft.ME);
        final Object                  ROOT =
                                            ORDER_TREE_MODEL.getRoot();
        final ArrayList               ORDER_NODES =
                                                    new ArrayList();

        if (ROOT instanceof DefaultMutableTreeNode) {
            final Enumeration             NODES =
                                                ((DefaultMutableTreeNode) ROOT).preorderEnumeration();

            while (NODES.hasMoreElements()) {
                ORDER_NODES.add(NODES.nextElement());
            }
        }
        return ORDER_TREE_MODEL;
    }


    /**
     * Merges several material rows into one request built from the first row. DATE_NEED becomes
     * the earliest need date, ME_NEED the sum, and HERST_IDS the last non-empty manufacturer list.
     */
    protected MrpResultGrpStruct getMaterialRequest(MrpResultGrpStruct[] rootDSPMaterial)
        throws Throwable {
        if ((rootDSPMaterial == null) ||
                (rootDSPMaterial.length == 0)) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82266));
        }

        // The result starts from DSPModel.copyDSPMaterial of element 0; its req fields are then
        // reset and refilled from all rows, element 0 included.
        MrpResultGrpStruct            MATERIAL_REQUEST =
                                                         DSPModel.copyDSPMaterial(rootDSPMaterial[0]);

        // These reset values make the loop count every row exactly once. Without them, element 0's
        // quantity would be added twice.
        MATERIAL_REQUEST.req.DATE_NEED = Long.MAX_VALUE;
        MATERIAL_REQUEST.req.ME_NEED = 0;
        MATERIAL_REQUEST.req.HERST_IDS = new long[0];
        for (int m = 0; m < rootDSPMaterial.length; m++) {
            if (rootDSPMaterial[m].req.DATE_NEED < MATERIAL_REQUEST.req.DATE_NEED) {
                MATERIAL_REQUEST.req.DATE_NEED = rootDSPMaterial[m].req.DATE_NEED;
            }
            MATERIAL_REQUEST.req.ME_NEED += rootDSPMaterial[m].req.ME_NEED;
            // A later non-empty list replaces an earlier one. For example, lists {1}, {} and {4,5}
            // give {4,5}. If every row has an empty list, the result keeps the empty array.
            if (rootDSPMaterial[m].req.HERST_IDS.length > 0) {
                MATERIAL_REQUEST.req.HERST_IDS = rootDSPMaterial[m].req.HERST_IDS;
            }
        }

        return MATERIAL_REQUEST;
    }


    /**
     * Searches material flow by part number, part name, part group and dispo group, and returns
     * the service result under GET_MATERIAL_FLOW.
     */
    protected void processDSPMaterialFlowRequest(RequestEvent re)
        throws Throwable {
        // Both flags must be present as Boolean parameters; a missing one fails on unboxing before
        // any service call. The key names are used exactly as spelled.
        final boolean                             REQUESTED =
                                                              ((Boolean) re.getParameter("REQUESTED")).booleanValue();
        final boolean                             REQUIERED =
                                                              ((Boolean) re.getParameter("REQUIERED")).booleanValue();
        final Map.Entry                           PART_GROUP = (Map.Entry) re.getParameter("PART_GROUP");
        final Map.Entry                           DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
        final Context                             RESULT = new DefaultContext();
        String                                    partNumberPattern = 
                                                                       re.getParameter("PART_NUMBER_PATTERN").toString();
        String                                    partNamePattern  = 
                                                                       re.getParameter("PART_NAME_PATTERN").toString();
        long[]                                    partGrpIDs = new long[0];
        long[]                                    dispoGrpIDs = new long[0];
        final MrpResultGrpStruct[]                MATERIAL;

        // An empty pattern is sent to the service as "*".
        partNumberPattern = (partNumberPattern.length() > 0) ? partNumberPattern : "*";
        partNamePattern = (partNamePattern.length() > 0) ? partNamePattern : "*";
        try {
            // The entry is compared by identity with the shared wildcard entry, so only that exact
            // object counts as "all groups". A key that does not parse as a long leaves the empty
            // array, the same value sent for the wildcard.
            if (PART_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
                partGrpIDs = new long[]{Long.parseLong(PART_GROUP.getKey().toString())};
            }
        }
        catch (Exception x) {}
        try {
            if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
                dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
            }
        }
        catch (Exception x) {}
        // The searches run in the current plant (getWerkId), with the group filters passed as
        // arrays of zero or one id.
        MATERIAL =
                   mrpService().mrpGetFullMrpResultGrpForDispoGrpArtGrpPattern(MesContext.instance().getSessionContext(),
                                                                                  MesContext.instance().getWerkId(),
                                                                                  partNumberPattern,
                                                                                  partNamePattern,
                                                                                  partGrpIDs,
                                                                                  dispoGrpIDs,
                                                                                  REQUESTED,
                                                                                  REQUIERED);
        RESULT.putParameter("GET_MATERIAL_FLOW", MATERIAL);
        re.setResult(RESULT);

        requestCompleted(re);
    }


    /**
     * Loads manufacturer details for the selected material's component, using the werkId stored on
     * that material rather than the session's plant.
     */
    protected void processDSPMaterialDetailsRequest(RequestEvent re)
        throws Throwable {
        final MrpResultGrpStruct                  SELECTED_MATERIAL =
                                                                    (MrpResultGrpStruct) re.getParameter("SELECTED_MATERIAL");
        // The third and fourth arguments are fixed at 0 and a constant large bound, so this
        // request never narrows them.
        final MatHerstStruct[]                    MATERIAL_DETAILS =
                mrpService().mrpGetMatHerstStructsForObjectIdAndWerkId(MesContext.instance().getSessionContext(),
                SELECTED_MATERIAL.req.KOMPONENTE_ID,0L,32535126000000L, SELECTED_MATERIAL.req.werkId);
        final Context                             RESULT =
                                                         new DefaultContext();
        RESULT.putParameter("GET_MATERIAL_DETAILS", MATERIAL_DETAILS);
        re.setResult(RESULT);

        requestCompleted(re);
    }
    
    /**
     * Fills the caller's table model with the demand rows linked to a plan and returns that same
     * model instance under GET_CLIENT_FOR_PLAN.
     */
    protected void processDSPGetClientForPlanRequest(RequestEvent re)
        throws Throwable {
        final DSPPlanClientRelationTableModel model =	(DSPPlanClientRelationTableModel) re.getParameter("DSPPlanClientRelationTableModel");
        // The plan id must be a Long parameter; it is unboxed without a null check.
        final long planId =								((Long) re.getParameter("plan_id")).longValue();

        List listData = basicService().getBedarfForPlan(MesContext.instance().getSessionContext(), planId);
        // A plan id of 0 clears the model even if the service returned rows, and so does a null or
        // empty list.
        if (listData == null || listData.size()==0 || planId==0 )
        		model.setData(null);
        else {
        		// The list is copied into an array in iteration order; an element of another type
        		// fails the cast with ClassCastException.
        		Iterator iter = listData.iterator();
        		VBedarfMergePlanBedarf[] daten = new VBedarfMergePlanBedarf[listData.size()];
        		int i=0;
        		while (iter.hasNext() ){
        			daten[i++] = (VBedarfMergePlanBedarf) iter.next();
        		}
        		model.setData(daten);
        }

        // The context holds the model that was changed in place, not a copy, so the caller's
        // reference already shows the new data.
        final Context							RESULT =
            new DefaultContext();
        RESULT.putParameter("GET_CLIENT_FOR_PLAN",
									model);

		re.setResult(RESULT);

        requestCompleted(re);
    }

    
    /**
     * Mirrors processDSPGetClientForPlanRequest in the other direction. It loads the plan rows
     * linked to one demand id into the caller's model and returns that model under
     * GET_PLAN_FOR_CLIENT.
     */
    protected void processDSPGetPlanForClientRequest(RequestEvent re)
        throws Throwable {
        final DSPPlanClientRelationTableModel model =	(DSPPlanClientRelationTableModel) re.getParameter("DSPPlanClientRelationTableModel");
        final long bedarfId =							((Long) re.getParameter("bedarf_id")).longValue();
        List listData = basicService().getPlanForBedarf(MesContext.instance().getSessionContext(), bedarfId);
        // A demand id of 0 or an empty result clears the model with setData(null).
        if (listData == null || listData.size()==0 || bedarfId==0 )
        		model.setData(null);
        else {
        		Iterator iter = listData.iterator();
        		VBedarfMergePlanBedarf[] daten = new VBedarfMergePlanBedarf[listData.size()];
        		int i=0;
        		while (iter.hasNext() ){
        			daten[i++] = (VBedarfMergePlanBedarf) iter.next();
        		}
        		model.setData(daten);
        }

        final Context							RESULT =
            new DefaultContext();
        RESULT.putParameter("GET_PLAN_FOR_CLIENT",
									model);

		re.setResult(RESULT);

        requestCompleted(re);
    }
    
}
