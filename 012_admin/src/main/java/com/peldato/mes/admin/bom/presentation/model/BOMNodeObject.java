/*
 * Wraps one StkHeader as a node of the BOM data browser: the constructor derives an StkID and a
 * keyed table of labelled properties from the header, and the views read the node through the
 * DTBNodeObject methods. getActions builds the commands offered for the node from the view type,
 * the table model, user permissions, edit modes, the root header's workflow fields and the
 * selected rows. Edited property values reach the header only when getBOMInfo copies six of them
 * back. equals, hashCode and getKeyString rest on object_id, stk_vers and fart, and the
 * alternatives arrays start out holding just this node.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTree;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.view.BETableView;
import com.peldato.mes.admin.bom.presentation.view.BOMNodeView;
import com.peldato.mes.admin.bom.presentation.view.BOMVariantsNodeView;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.KeyListTable;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

/**
 * Field initializers run before the constructor body, so every label below and the empty
 * propertyTable already exist when the constructor calls initPropertyTable.
 */
public class BOMNodeObject implements DTBNodeObject {

    /**
     * One pool shared by all instances; the label fields below are not static, so each new node
     * looks every label up again by its numeric key.
     */
    protected final static ResourcePool resPool = ResourcePool.getInstance();
    
    /**
     * Display labels for the properties built in initPropertyTable; the English keys used there,
     * such as "Object ID", are separate lookup keys and stay the same whatever these labels read.
     */
    protected final String BOM_PROP_NAME_OBJECT_ID = resPool.getString(60354);
    protected final String BOM_PROP_NAME_PART_NUMBER = resPool.getString(60499);
    protected final String BOM_PROP_NAME_PART_NAME = resPool.getString(60082);
    protected final String BOM_PROP_NAME_VALID_FROM = resPool.getString(60266);
    protected final String BOM_PROP_NAME_VALID_TO = resPool.getString(60540);
    protected final String BOM_PROP_NAME_BOM_VERSION = resPool.getString(60168);
    protected final String BOM_PROP_NAME_BOM_VER_VALID_FROM = resPool.getString(60488);
    protected final String BOM_PROP_NAME_BOM_VER_VALID_TO = resPool.getString(60480);
    protected final String BOM_PROP_NAME_PROCESS_VERSION = resPool.getString(60485);
    protected final String BOM_PROP_NAME_PROC_VER_VALID_FROM = resPool.getString(60399);
    protected final String BOM_PROP_NAME_PROC_VER_VALID_TO = resPool.getString(60449);
    protected final String BOM_PROP_NAME_LEVEL = resPool.getString(60163);
    protected final String BOM_PROP_NAME_POSITION = resPool.getString(60346);
    protected final String BOM_PROP_NAME_ALT_LEVEL = resPool.getString(60541);
    protected final String BOM_PROP_NAME_COMP_COUNT = resPool.getString(60531);
    protected final String BOM_PROP_NAME_COMP_GROUP_COUNT = resPool.getString(60381);
    protected final String BOM_PROP_NAME_BOM_COUNT = resPool.getString(60329);
    protected final String BOM_PROP_NAME_START_DATE = resPool.getString(60222);
    protected final String BOM_PROP_NAME_ECN = resPool.getString(60393);
    protected final String BOM_PROP_NAME_ECN_HOST = resPool.getString(60145);
    protected final String BOM_PROP_NAME_AP_VERSION = resPool.getString(58468);
    protected final String BOM_PROP_NAME_AP_ALT = resPool.getString(58550);
    protected final String BOM_PROP_NAME_BOM_TYPE = resPool.getString(94893);
    protected final String BOM_PROP_NAME_PAD_COUNT_TOP = resPool.getString(96298);
    protected final String BOM_PROP_NAME_PAD_COUNT_BOTTOM = resPool.getString(96299);

    /**
     * Display labels for the commands built in getActions; each DTBActionEvent pairs one of these
     * labels with a fixed command string, so a label can change without changing which command the
     * event carries.
     */
    protected final String BOM_CMD_NAME_LOAD_BOM_LIST = resPool.getString(60172);
    protected final String BOM_CMD_NAME_REMOVE_BOM = resPool.getString(60419);
    /**
     * Labels the tree's remove entry for any node whose level is not 0; a level-0 node gets
     * BOM_CMD_NAME_REMOVE_BOM instead, with the same REMOVE_BOM command string.
     */
    protected final String BOM_CMD_NAME_DEAKTIVATE_BOM = resPool.getString(72162);

    protected final String BOM_CMD_NAME_INSERT_BOM = resPool.getString(60198);
    protected final String BOM_CMD_NAME_ADD_BOM_ALTERNATIVE = resPool.getString(60350);
    protected final String BOM_CMD_NAME_ACTIVATE_BOM = resPool.getString(60501);
    protected final String BOM_CMD_NAME_REPLACE_BOM = resPool.getString(60314);
    protected final String BOM_CMD_NAME_CREATE_BOM_FROM_SOURCE = resPool.getString(60100);
    protected final String BOM_CMD_NAME_EDIT_BOM = resPool.getString(60411);
    protected final String BOM_CMD_NAME_VIEW_BOM = resPool.getString(60356);
    protected final String BOM_CMD_NAME_VALIDATE_BOM = resPool.getString(60351);
    protected final String BOM_CMD_NAME_ADD_COMPONENTS = resPool.getString(60348);
    protected final String BOM_CMD_NAME_ADD_COMP_ALTERNATIVE = resPool.getString(60243);
    protected final String BOM_CMD_NAME_REMOVE_COMPONENT = resPool.getString(60096);
    protected final String BOM_CMD_NAME_FIND_PATHS = resPool.getString(60282);
    protected final String BOM_CMD_NAME_PRINT_TREE = resPool.getString(60425);
    protected final String BOM_CMD_NAME_PRINT_TABLE = resPool.getString(60290);
    protected final String BOM_CMD_NAME_VALIDATE_BOM_NODE = resPool.getString(60216);
    protected final String BOM_CMD_NAME_UPDATE_BOM_VERSIONS = resPool.getString(60261);
    protected final String BOM_CMD_NAME_COMPARE_BOMS = resPool.getString(60088);
    protected final String BOM_CMD_NAME_SET_DEFAULT_COMP_ALT = resPool.getString(60129);
    protected final String BOM_CMD_NAME_EDIT_PART_NUM_NAME = resPool.getString(60133);
    protected final String BOM_CMD_NAME_SET_STK_VERS = resPool.getString(60161);
    protected final String BOM_CMD_ADD_COMP_FROM_OTHER_SITE = resPool.getString(73050);
    protected final String BOM_CMD_MOVE_ALTERNATIVE_UP = resPool.getString(60218);
    protected final String BOM_CMD_MOVE_ALTERNATIVE_DOWN = resPool.getString(60505);

    /**
     * Offered in the selection table only when the root header's edit_user_id equals the current
     * user's id.
     */
    protected final String BOM_CMD_NAME_UNLOCK = resPool.getString(60392);

    /**
     * Offered only for an unreleased header whose stk_vers equals the highest version the service
     * reports.
     */
    protected final String BOM_CMD_NAME_DELETE = resPool.getString(60186);

    /**
     * Label of the "STK AUSG" property, whose value getBOMInfo writes back to stk_ausg.
     */
    protected final String BOM_PROP_NAME_STK_AUS=resPool.getString(60195);
    protected final String BOM_CMD_NAME_PRINT_HISTORIE=resPool.getString(72636);
    protected final String BOM_CMD_NAME_INSTRUKTION_DIALOG=resPool.getString(74773);

    protected final String BOM_CMD_NAME_ASSIGN_ATTRIBUTE = resPool.getString(73948);

    protected final String BOM_CMD_NAME_SHOW_ATTRIBUTE = resPool.getString(94158);

    /**
     * TXT_WORKFLOW_CHOOSE labels VALIDATE_BOM in the branches that are not gated on a released BOM
     * with a released process version, TXT_WORKFLOW_MAKE labels WORKFLOW_RUN, and
     * TXT_MULTIBLE_PROZBEARBEITUNG labels MULTI_PROZ_DIALOG in the edit table.
     */
    private String TXT_WORKFLOW_CHOOSE    = resPool.getString(94485);
    private String TXT_WORKFLOW_MAKE      = resPool.getString(69665);
    private String TXT_MULTIBLE_PROZBEARBEITUNG = resPool.getString(70890);


    /**
     * The header this node wraps, and the object getBOMInfo mutates and returns. When it is null
     * the id keeps its -1 values, the property table stays empty and hasChildren returns false.
     */
    protected StkHeader bomInfo;
    /**
     * Built once in the constructor. equals, hashCode and getKeyString read only its object_id,
     * stk_vers and fart. initBomId copies those values, so later changes to the header, including
     * the fart written by getBOMInfo, do not reach it.
     */
    protected StkID bomID;
    /**
     * Starts empty. setIDPathsFromRoot stores the caller's Vector itself, so later changes by the
     * caller show through getIDPathsFromRoot.
     */
    protected Vector idPathsFromRoot = new Vector();
    /**
     * Keyed by the fixed English names used in initPropertyTable. getBOMInfo, getActions and
     * getNodeObjectText look entries up by the same names, so renaming a key in one place means
     * renaming it in all of them.
     */
    protected KeyListTable<String, DTBNodeObjectProperty> propertyTable = new KeyListTable();
    /**
     * Until setAlternatives is called the node is its own single alternative, so
     * setSelectedAlternatives accepts only this node or a node equal to it by id.
     */
    protected DTBNodeObject[] alternatives = { this };

    /**
     * Always holds exactly one element: every assignment in this class builds a one-element array.
     */
    protected DTBNodeObject[] selectedAlternatives = { this };


    /**
     * Created once per node and reused: each getNodeObjectView call reconfigures and returns the
     * same component, so its state reflects only the most recent call; bomVariantsNodeView is
     * handled the same way by getAltGroupView.
     */
    protected BOMNodeView    bomNodeView;
    protected BOMVariantsNodeView bomVariantsNodeView;


    /**
     * bomInfo must be set first because both init calls read this.bomInfo, and the views are
     * created last, after the id and the property table exist. Both init methods are protected and
     * called from here, so a subclass override runs before that subclass's own field initializers.
     */
    public BOMNodeObject (StkHeader bomInfo) {
        this.bomInfo = bomInfo;
        bomID = initBomId (this.bomInfo);
        initPropertyTable (this.bomInfo);

        bomNodeView    = new BOMNodeView (this);
        bomVariantsNodeView = new BOMVariantsNodeView(this);
    }

    /**
     * Pushes the current values of six properties back into the header before returning it.
     * Changes made to those properties show in the header only after this call. It relies on the
     * entries that initPropertyTable created for the same non-null header: a null value under any
     * of the four toString keys makes the call throw. A Process Version value whose text is not an
     * integer also throws. The pad count values are cast, so they must still be Integer objects.
     */
    public StkHeader getBOMInfo () {
        if (bomInfo != null) {
            // The value is read through toString and parsed, so an Integer 3 and a String "3" both
            // give fart 3.
            bomInfo.fart               = Integer.valueOf (propertyTable.get ("Process Version").getValue().toString());
            bomInfo.stk_info           =                  propertyTable.get ("ECN").getValue().toString();
            bomInfo.stk_host           =                  propertyTable.get ("ECN Host").getValue().toString();
            bomInfo.stk_ausg           =                  propertyTable.get ("STK AUSG").getValue().toString();
            bomInfo.padCountTop        =  (Integer) propertyTable.get ("Pad Count Top").getValue();
            bomInfo.padCountBottom     =  (Integer) propertyTable.get ("Pad Count Bottom").getValue();
        }
        return bomInfo;
    }

    /**
     * Liefert false, wenn das Anfangsdatum der Stückliste nach dem Enddatum liegt
     * oder das Enddatum bereits überschritten ist; liefert andernfalls true.
     */
    public boolean isValidInTree() {
        // A null header counts as valid, and both dates are compared as epoch milliseconds. Trace:
        // anlauf 2000 with auslauf 0 fails the first test (2000 > 0) and returns false before the
        // open-end check is reached; anlauf 0 with auslauf 0 passes both tests and returns true.
        if( bomInfo != null ) {
            if( bomInfo.anlauf > bomInfo.auslauf )
                return false;
            // An auslauf of 0 or less skips the expiry test, so such a header does not expire.
            if( bomInfo.auslauf > 0 && bomInfo.auslauf < new Date().getTime() )
                return false;
        }
       return true;
    }


    /**
     * Checks three date ranges and calls getBOMInfo first, which writes six edited properties into
     * the header; a null header makes it throw. Unlike isValidInTree, an end value of 0 does not
     * mean open here: it truncates to hour 0 and fails the range test.
     */
    public boolean isValid(){
        StkHeader bomInfo = getBOMInfo();
        // Current time in whole hours since the epoch; every bound below is truncated the same
        // way, so the tests work at hour granularity. Example: now at 7,100,000 ms is hour 1 and
        // an auslauf of 3,700,000 ms is also hour 1, so the end test passes although that end lies
        // earlier in milliseconds.
        long TIME = System.currentTimeMillis()/(60*60*1000);
        // All three ranges must hold at once, with both bounds inclusive: anlauf to auslauf,
        // stk_anlauf to stk_auslauf (the "BOM Version valid" pair) and fart_anlauf to fart_auslauf
        // (the "Process Version valid" pair).
        if( ( bomInfo.anlauf/(60*60*1000) <= TIME && TIME <= bomInfo.auslauf/(60*60*1000)) &&
            ( bomInfo.stk_anlauf/(60*60*1000)  <= TIME && TIME <= bomInfo.stk_auslauf/(60*60*1000)) &&
            ( bomInfo.fart_anlauf/(60*60*1000) <= TIME && TIME <= bomInfo.fart_auslauf/(60*60*1000))){
           return true;
        } else {
           return false;
        }

    }



    /**
     * Starts from -1 values so that a null header still yields a non-null StkID; otherwise copies
     * four header fields. position is copied, but equals, hashCode and getKeyString ignore it, so
     * two nodes that differ only in position compare equal.
     */
    protected StkID initBomId (StkHeader aBomInfo) {
        StkID bomId = new StkID (-1L, -1, -1, -1,true);

        if (aBomInfo != null) {
            bomId.object_id = aBomInfo.object_id;
            bomId.stk_vers  = aBomInfo.stk_vers;
            bomId.fart      = aBomInfo.fart;
            bomId.position  = aBomInfo.position;
        }

        return bomId;
    }

    public void setIDPathsFromRoot (Vector aIdPathsFromRoot) {
        idPathsFromRoot = aIdPathsFromRoot;
    }

    public Vector getIDPathsFromRoot () {
        return idPathsFromRoot;
    }

    /**
     * Files each header value under a fixed English key together with its display label. Nothing
     * is added for a null header, so such a node has no entries for the lookups in getBOMInfo,
     * getActions or getNodeObjectText.
     */
    protected void initPropertyTable (StkHeader aBomInfo) {

        if (aBomInfo != null) {
            // Numeric header fields are boxed into Long or Integer objects; getNodeObjectText
            // appends these objects and getBOMInfo reads some of them back.
            propertyTable.put ("Object ID", new DTBNodeObjectProperty (this, BOM_PROP_NAME_OBJECT_ID, Long.valueOf(aBomInfo.object_id), true, false));
            propertyTable.put ("Part Number", new DTBNodeObjectProperty (this, BOM_PROP_NAME_PART_NUMBER, aBomInfo.artikel, false, false));
            propertyTable.put ("Part Name", new DTBNodeObjectProperty (this, BOM_PROP_NAME_PART_NAME, aBomInfo.getArtikelBez(true), false, false));
            propertyTable.put ("valid from", new DTBNodeObjectProperty (this, BOM_PROP_NAME_VALID_FROM, Long.valueOf(aBomInfo.anlauf), false, false));
            propertyTable.put ("valid to", new DTBNodeObjectProperty (this, BOM_PROP_NAME_VALID_TO, Long.valueOf(aBomInfo.auslauf), false, false));
            propertyTable.put ("BOM Version", new DTBNodeObjectProperty (this, BOM_PROP_NAME_BOM_VERSION, Integer.valueOf(aBomInfo.stk_vers), true, false));
            propertyTable.put ("BOM Version valid from", new DTBNodeObjectProperty (this, BOM_PROP_NAME_BOM_VER_VALID_FROM, Long.valueOf(aBomInfo.stk_anlauf), false, false));
            propertyTable.put ("BOM Version valid to", new DTBNodeObjectProperty (this, BOM_PROP_NAME_BOM_VER_VALID_TO, Long.valueOf(aBomInfo.stk_auslauf), false, false));
            propertyTable.put ("Process Version", new DTBNodeObjectProperty (this, BOM_PROP_NAME_PROCESS_VERSION, Integer.valueOf(aBomInfo.fart), true, false));
            propertyTable.put ("Process Version valid from", new DTBNodeObjectProperty (this, BOM_PROP_NAME_PROC_VER_VALID_FROM, Long.valueOf(aBomInfo.fart_anlauf), false, false));
            propertyTable.put ("Process Version valid to", new DTBNodeObjectProperty (this, BOM_PROP_NAME_PROC_VER_VALID_TO, Long.valueOf(aBomInfo.fart_auslauf), false, false));
            propertyTable.put ("Level", new DTBNodeObjectProperty (this, BOM_PROP_NAME_LEVEL, Integer.valueOf(aBomInfo.level), false, false));
            propertyTable.put ("Position", new DTBNodeObjectProperty (this, BOM_PROP_NAME_POSITION, Integer.valueOf(aBomInfo.position), false, false));
            propertyTable.put ("Alternative", new DTBNodeObjectProperty (this, BOM_PROP_NAME_ALT_LEVEL, Integer.valueOf(aBomInfo.alternativ), false, false));
            propertyTable.put ("Components", new DTBNodeObjectProperty (this, BOM_PROP_NAME_COMP_COUNT, Integer.valueOf(aBomInfo.cntComponent), false, false));
            propertyTable.put ("Component Groups", new DTBNodeObjectProperty (this, BOM_PROP_NAME_COMP_GROUP_COUNT, Integer.valueOf(aBomInfo.cntCompGrp), false, false));
            propertyTable.put ("Sub BOMs", new DTBNodeObjectProperty (this, BOM_PROP_NAME_BOM_COUNT, Integer.valueOf(aBomInfo.cntStkChild), false, false));
            propertyTable.put ("Start Date", new DTBNodeObjectProperty (this, BOM_PROP_NAME_START_DATE, Long.valueOf(aBomInfo.stk_stg), false, false));
            // The ECN, ECN Host and STK AUSG entries are copied back into stk_info, stk_host and
            // stk_ausg by getBOMInfo; AP_VERSION and AP_ALT are not read back there.
            propertyTable.put ("ECN", new DTBNodeObjectProperty (this, BOM_PROP_NAME_ECN, aBomInfo.stk_info, false, true));
            propertyTable.put ("ECN Host", new DTBNodeObjectProperty (this, BOM_PROP_NAME_ECN_HOST, aBomInfo.stk_host, false, true));
            propertyTable.put ("STK AUSG", new DTBNodeObjectProperty (this, BOM_PROP_NAME_STK_AUS, aBomInfo.stk_ausg, false, true));
            propertyTable.put ("AP_VERSION", new DTBNodeObjectProperty (this, BOM_PROP_NAME_AP_VERSION, aBomInfo.ap_version, false, true));
            propertyTable.put ("AP_ALT", new DTBNodeObjectProperty (this, BOM_PROP_NAME_AP_ALT, aBomInfo.ap_alt, false, true));
            propertyTable.put ("BOM Type", new DTBNodeObjectProperty (this, BOM_PROP_NAME_BOM_TYPE, aBomInfo.bomType, false, false));
            // The pad counts are stored as given; getBOMInfo casts them back to Integer, so any
            // code that replaces these values must keep that type.
            propertyTable.put ("Pad Count Top",    new DTBNodeObjectProperty (this, BOM_PROP_NAME_PAD_COUNT_TOP, aBomInfo.padCountTop, false, true));
            propertyTable.put ("Pad Count Bottom", new DTBNodeObjectProperty (this, BOM_PROP_NAME_PAD_COUNT_BOTTOM, aBomInfo.padCountBottom, false, true));
        }
    }

    /**
     * Replaces the alternatives and resets the selection to the first of them, or to this node
     * when the array is null or empty. A null array is stored as given, so getAlternatives then
     * returns null.
     */
    public void setAlternatives (BOMNodeObject[] alternatives) {
        // Example: given nodes B and C, the selection becomes B; given an empty array, the
        // selection becomes this node while the alternatives become that empty array.
        BOMNodeObject initialSelection = (alternatives != null && alternatives.length > 0) ? alternatives[0] : this;
        this.alternatives = alternatives;
        selectedAlternatives = new BOMNodeObject[] { initialSelection };
    }

    public Object getID () {
        return bomID;
    }

    public KeyListTable<String, DTBNodeObjectProperty> getPropertyTable () {
        return propertyTable;
    }

    /**
     * Counts sub BOMs, components and component groups together. Counts 0, 2 and 0 give true; all
     * zeros or a null header give false.
     */
    public boolean hasChildren () {
        return ((bomInfo != null) ? (bomInfo.cntStkChild + bomInfo.cntComponent + bomInfo.cntCompGrp > 0) : false);
    }

    public String getType () {
        return "BOM Node";
    }

    /**
     * Builds "object_id|stk_vers|fart", for example "4711|2|1"; position is not part of it. The
     * toString fallback is used only when bomID is null, and initBomId as written never returns
     * null.
     */
    public String getKeyString () {
        return (bomID != null) ? bomID.object_id + "|" + bomID.stk_vers + "|" + bomID.fart : this.toString();
    }

    /**
     * Chooses the command list by view type and then by the table's node info model; any other
     * view or model gets an empty array, so the result is never null. Each event carries this
     * node, the view, a fixed command string, a display label and a payload, and the returned
     * order is the order in which the events are built.
     */
    public DTBActionEvent[] getActions (DTBView dtbView) {
        if (dtbView instanceof DTBTree) {
            // Both values come from the property table rather than from header fields, and both
            // lookups need the entries that initPropertyTable creates for a non-null header.
            String                partNumber = getPropertyTable().get("Part Number").getValue().toString();
            String                partName   = getPropertyTable().get("Part Name").getValue().toString();

            // With edit permission the tree offers eight commands; without it only LOAD_BOM_LIST
            // and PRINT_BOM_TREE.
            if (BEModel.hasEditPermission()) {

                // The remove entry always carries the REMOVE_BOM command string; only its label
                // changes with the level. Reading bomInfo.level here requires a non-null header.
                DTBActionEvent removeAction = new DTBActionEvent (this, dtbView, "REMOVE_BOM", BOM_CMD_NAME_DEAKTIVATE_BOM, null, false);
                if( bomInfo.level  ==  0 )
                    removeAction = new DTBActionEvent (this, dtbView, "REMOVE_BOM", BOM_CMD_NAME_REMOVE_BOM, null, false);

                    // LOAD_BOM_LIST carries a BEPartLoadInfo with the part number, the part name
                    // and an empty article group array; the other tree entries carry no payload.
                    return new DTBActionEvent[] {
                        new DTBActionEvent(this, dtbView, "LOAD_BOM_LIST",         BOM_CMD_NAME_LOAD_BOM_LIST, new BEPartLoadInfo(partNumber, partName, new AdmArtikelGruppe[] {}), false),
                        removeAction,
                        new DTBActionEvent(this, dtbView, "INSERT_BOM",            BOM_CMD_NAME_INSERT_BOM, null, false),
                        new DTBActionEvent(this, dtbView, "ADD_BOM_ALTERNATIVE",   BOM_CMD_NAME_ADD_BOM_ALTERNATIVE, null, false),
                        new DTBActionEvent(this, dtbView, "ACTIVATE_BOM",          BOM_CMD_NAME_ACTIVATE_BOM, null, false),
                        new DTBActionEvent(this, dtbView, "CREATE_BOM_FROM_SOURCE",BOM_CMD_NAME_CREATE_BOM_FROM_SOURCE, null, false),
                        new DTBActionEvent(this, dtbView, "VALIDATE_BOM_NODE",     BOM_CMD_NAME_VALIDATE_BOM_NODE, null, false),
                        new DTBActionEvent(this, dtbView, "PRINT_BOM_TREE",        BOM_CMD_NAME_PRINT_TREE, null, false)
                    };
            } else {
                return new DTBActionEvent[] {
                     new DTBActionEvent(this, dtbView, "LOAD_BOM_LIST",        BOM_CMD_NAME_LOAD_BOM_LIST, new BEPartLoadInfo(partNumber, partName, new AdmArtikelGruppe[] {}), false)
                    ,new DTBActionEvent(this, dtbView, "PRINT_BOM_TREE",       BOM_CMD_NAME_PRINT_TREE, null, false)
                };
            }
        } else if (dtbView instanceof BETableView) {

            // The table branch reads the model behind the view to tell the BOM selection list
            // apart from the BOM edit table.
            BETableView   tableView = (BETableView) dtbView;
            DTBNodeInfo dtbNodeInfo = tableView.getDTBNodeInfo();

            DTBActionEvent attribEvent;

            // Default attribute entry for the table: assigning needs both the BOM edit and the
            // attribute permission, and otherwise only showing is offered; the payload is the
            // view's current row objects. The edit-table branch below may replace this event.
            if ( MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BOM_EDIT) &&
                 MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE) ) {
                attribEvent = new DTBActionEvent(this, dtbView, "ASSIGN_ATTRIBUTE", BOM_CMD_NAME_ASSIGN_ATTRIBUTE, tableView.getActionObjects(), false);
            } else {
                attribEvent = new DTBActionEvent(this, dtbView, "SHOW_ATTRIBUTE", BOM_CMD_NAME_SHOW_ATTRIBUTE, tableView.getActionObjects(), false);
            }

            // The selection-table list is built only when at least one row object is selected;
            // otherwise control passes on to the next model test.
            if (dtbNodeInfo instanceof BOMSelectionTableModel && tableView.getActionObjects() != null && tableView.getActionObjects().length > 0) {
                // The edit info names this node as the BOM to open and asks not to copy its
                // structure; VIEW_BOM and EDIT_BOM share this one object.
                BEEditInfo editInfo = new BEEditInfo();
                editInfo.setEditorBOM(this);
                editInfo.setCopyBOMStructure(false);

                // Release and workflow state come from the header of the selection model's root
                // node, not from this node's header, so every decision below follows the root.
                // Calling getBOMInfo also writes the root's edited properties into that header.
                StkHeader    info    = ((BOMNodeObject) ((BOMSelectionTableModel) dtbNodeInfo).getRootNodeObject()).getBOMInfo();
                // The current user's id, compared with edit_user_id below to decide whether the
                // unlock entry is offered.
                long user_id = MesContext.instance().getPersId();

                ArrayList<DTBActionEvent> actionlist = new ArrayList<DTBActionEvent>();

                // VIEW_BOM is offered for every non-empty selection, before any permission check.
                actionlist.add( new DTBActionEvent(this, dtbView, "VIEW_BOM",  BOM_CMD_NAME_VIEW_BOM, editInfo, false) );

                // The root counts as editable when it is released, or when both workflow states
                // and both workflow process ids are 0. Example: unreleased, both states 0,
                // wf_sksl_process_id 0 and wf_fart_process_id 7 gives false.
                boolean editierbar  = info.released ||
                    (   info.wf_sksl_state==0
                     && info.wf_fart_state==0
                     && info.wf_sksl_process_id==0
                     && info.wf_fart_process_id==0 );
                // Each of the four workflows counts as inactive when its state is -10 or 10 or its
                // process id is 0, and all four must be inactive. Example: wf_fart_state 5 with
                // wf_fart_process_id 12 makes this false, which removes EDIT_BOM and leads to
                // WORKFLOW_RUN instead of VALIDATE_BOM.
                boolean noWorkflowActive = ((info.wf_fart_validation_state == -10 ||
                                             info.wf_fart_validation_state == 10 ||
                                             info.wf_fart_validation_process_id == 0) &&
                                            ((info.wf_sksl_validation_state == -10 ||
                                              info.wf_sksl_validation_state == 10 ||
                                              info.wf_sksl_validation_process_id == 0)) &&
                                            ((info.wf_fart_state == -10 ||
                                              info.wf_fart_state == 10 ||
                                              info.wf_fart_process_id == 0)) &&
                                            ((info.wf_sksl_state == -10 ||
                                              info.wf_sksl_state == 10 ||
                                              info.wf_sksl_process_id == 0)));

                // This permission is read from the user object, while the other checks in this
                // method go through MesContext.hasPermission.
                boolean hasWorkflowPermission = MesContext.instance().getUser().hasPermission (UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_SET_PROCESS);

                // Changes the shared edit mode while the list is being built: a root that is not
                // editable switches it off, and because the new value is the old one AND
                // editierbar, this call never switches it back on. It must run before the EDIT_BOM
                // test below, which reads the updated mode; the edit-table branch in later calls
                // reads the same mode.
                DTBModel.setEditMode( DTBModel.isEditMode() && editierbar );

                // Offered to the user whose id matches edit_user_id, with or without edit
                // permission; the command string is the literal "BOM_CMD_NAME_UNLOCK", not the
                // label.
                if(info.edit_user_id==user_id) {
                    actionlist.add( new DTBActionEvent( this,
                                                        dtbView,
                                                        "BOM_CMD_NAME_UNLOCK",
                                                        BOM_CMD_NAME_UNLOCK,
                                                        tableView.getActionObjects(), false) );
                }

                // ab jetzt nur noch edit moeglich
                if( BEModel.hasEditPermission() ) {

                    // EDIT_BOM needs the edit mode as left by the update above and no active
                    // workflow.
                    if( DTBModel.isEditMode() && noWorkflowActive) {
                        actionlist.add( new DTBActionEvent( this,
                                                            dtbView,
                                                            "EDIT_BOM",
                                                            BOM_CMD_NAME_EDIT_BOM,
                                                            editInfo, false) );
                    }

                    // Validieren nur dann moeglich, wenn kein Workflow aktiv ist
                    if (noWorkflowActive ) {

                        // Each workflow setting counts as enabled when it is nonzero.
                        boolean isWorkflowForBOMValidationEnabled     = DTBModel.getWorkflowForBOMValidation() != 0;
                        boolean isWorkflowForBOMEnabled               = DTBModel.getWorkflowForBOM() != 0;
                        boolean isWorkflowForProcessVersionEnabled    = DTBModel.getWorkflowForProcessVersion() != 0;

                        // For a root that is released and has fart_relased set, VALIDATE_BOM needs
                        // the workflow permission when a BOM validation workflow is configured,
                        // and is otherwise always added. If that permission is missing, nothing is
                        // added and the branches below are not tried.
                        if (info.released && info.fart_relased) { // vorhandene BOM mit vorhandener Prozessversion validieren
                            if (isWorkflowForBOMValidationEnabled) {
                                if( hasWorkflowPermission ) {
                                    actionlist.add( new DTBActionEvent( this,
                                                                        dtbView,
                                                                        "VALIDATE_BOM",
                                                                        BOM_CMD_NAME_VALIDATE_BOM,
                                                                        tableView.getActionObjects(), false) );
                                }
                            } else {
                                actionlist.add( new DTBActionEvent( this,
                                                                    dtbView,
                                                                    "VALIDATE_BOM",
                                                                    BOM_CMD_NAME_VALIDATE_BOM,
                                                                    tableView.getActionObjects(), false) );
                            }
                        }
                        else if( !isWorkflowForBOMEnabled && !isWorkflowForProcessVersionEnabled ) { // es wird keine BOM Versionierung/Validierung verwendet!!!
                            // This branch is reached when the root lacks released or fart_relased;
                            // with neither workflow enabled, VALIDATE_BOM is offered without any
                            // permission check, under the TXT_WORKFLOW_CHOOSE label.
                            actionlist.add( new DTBActionEvent( this,
                                                                dtbView,
                                                                "VALIDATE_BOM",
                                                                TXT_WORKFLOW_CHOOSE,
                                                                tableView.getActionObjects(), false) );
                        }
                        else if( hasWorkflowPermission ) { // Validierung von Stueckliste und/oder Prozessversion soll nur mit aktivem Workflow moeglich sein!
                            // With at least one of those two workflows enabled, the same entry
                            // requires the workflow permission.
                            actionlist.add( new DTBActionEvent( this,
                                                                dtbView,
                                                                "VALIDATE_BOM",
                                                                TXT_WORKFLOW_CHOOSE,
                                                                tableView.getActionObjects(), false) );
                        }
                    }
                    else {
                        // An active workflow replaces all validate entries with WORKFLOW_RUN, and
                        // only for users with the workflow permission.
                        if( hasWorkflowPermission ) {
                        actionlist.add( new DTBActionEvent( this,
                                                            dtbView,
                                                            "WORKFLOW_RUN",
                                                            TXT_WORKFLOW_MAKE,
                                                            tableView.getActionObjects(), false) );
                        }
                    }             

                    // UPDATE_BOM_VERSIONS and CREATE_BOM_FROM_SOURCE depend only on edit
                    // permission, not on workflow state or edit mode.
                    actionlist.add( new DTBActionEvent( this,
                                                             dtbView,
                                                             "UPDATE_BOM_VERSIONS",
                                                             BOM_CMD_NAME_UPDATE_BOM_VERSIONS,
                                                             tableView.getActionObjects(), false) );


                        actionlist.add( new DTBActionEvent( this,
                                                            dtbView,
                                                            "CREATE_BOM_FROM_SOURCE",
                                                            BOM_CMD_NAME_CREATE_BOM_FROM_SOURCE,
                                                            tableView.getActionObjects(), false) );
                }

                // Loeschen nur fuer die hoechste, nicht freigegebene Stuecklistenversion
                long maxSkslVersion=-1;
                // The server is asked only for an unreleased root; for a released root
                // maxSkslVersion stays -1 and the delete test below fails on the released flag
                // anyway.
                if (!info.released) {
                    try {
                        // Asks for the highest stk_vers of this object_id and bomType for the id
                        // from getWerkId, using the current session context.
                        maxSkslVersion = ServiceLocator.getService(BasicService.class).getMaxSkslVers(MesContext.instance().getSessionContext(),
                                info.object_id, info.bomType, MesContext.instance().getWerkId());
                    } catch (Throwable th) {
                        // A failure goes to the exception handler as a server error and the list
                        // is still built; maxSkslVersion then stays -1, so the delete entry
                        // appears only if stk_vers is also -1.
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }

                // Example: an unreleased root with stk_vers 3 and a highest version of 3 gets the
                // delete entry; with a highest version of 4 it does not.
                if (!info.released && maxSkslVersion == info.stk_vers) {
                    actionlist.add(new DTBActionEvent(this, dtbView, "BOM_CMD_NAME_DELETE", BOM_CMD_NAME_DELETE, tableView.getActionObjects(), false));
                }


                // The entries from here on are added for every non-empty selection, whatever the
                // permissions.
                actionlist.add( new DTBActionEvent( this,
                                                    dtbView,
                                                    "COMPARE_BOMS",
                                                    BOM_CMD_NAME_COMPARE_BOMS,
                                                    tableView.getActionObjects(), false) );

                actionlist.add( new DTBActionEvent( this,
                                                    dtbView,
                                                    "FIND_TREE_PATHS_TO_BOM",
                                                    BOM_CMD_NAME_FIND_PATHS,
                                                    tableView.getActionObjects(), false) );

                // PRINT_TABLE carries the view's table output model as its payload instead of the
                // row objects.
                actionlist.add( new DTBActionEvent( this,
                                                    dtbView,
                                                    "PRINT_TABLE",
                                                    BOM_CMD_NAME_PRINT_TABLE,
                                                    tableView.createTableOutputModel(), false) );

                actionlist.add( new DTBActionEvent( this,
                                                    dtbView,
                                                    "PRINT_HISTORIE",
                                                    BOM_CMD_NAME_PRINT_HISTORIE,
                                                    tableView.getActionObjects(), false) );

                actionlist.add( new DTBActionEvent( this,
                                                    dtbView,
                                                    "INSTRUKTION_DIALOG",
                                                    BOM_CMD_NAME_INSTRUKTION_DIALOG,
                                                    tableView.getActionObjects(), false) );

                // The attribute entry, assign or show as chosen above, always comes last in this
                // list.
                actionlist.add(attribEvent);

                // toArray fills the presized array and returns that same array because the sizes
                // match.
                DTBActionEvent[] events = new DTBActionEvent[actionlist.size()];
                events = actionlist.toArray(events);

                return events;

            } else if (dtbNodeInfo instanceof BOMEditTableModel) {

                // With no selected row object only ADD_COMPONENTS and PRINT_TABLE are offered,
                // whatever the edit modes.
                if(tableView.getActionObjects() != null && tableView.getActionObjects().length>0) {

                    // The first row object decides the single-selection branches, while
                    // multiSelection counts the selected table rows instead.
                    Object  selected = tableView.getActionObjects()[0];

                    int   selectedRows[] = tableView.getNodeInfoTable().getSelectedRows();
                    // True when more than one table row is selected; REMOVE_COMPONENT_S and
                    // MULTI_PROZ_DIALOG then receive the array of row indices rather than the row
                    // objects.
                    boolean       multiSelection = (selectedRows.length > 1) ? true : false;

                    // The selected row is read from the table itself, separately from the first
                    // row object.
                    int    selectedRow     = tableView.getNodeInfoTable().getSelectedRow();
                    // Spalte der Teilenummer
                    int    col             = tableView.getNodeInfoTable().convertColumnIndexToView (1);
                    // The editability of the part-number cell in the selected row decides whether
                    // EDIT_PART_NUM_NAME, and for component nodes ADD_COMP_FROM_OTHER_SITE, appear
                    // below.
                    boolean       partNoEditable  = tableView.getNodeInfoTable().getModel().isCellEditable(selectedRow, col);
                    // Stays empty unless the first row object is a component group or a component
                    // node; it is compared with two fixed names below.
                    String componentName = "";

                    // For a component group the attribute entry targets the group's
                    // selectedComponent field rather than the group, and unlike the default above,
                    // assigning also needs edit mode.
                    if (selected instanceof BECompGroup) {
                        if ( MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BOM_EDIT) &&
                             MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE) &&
                             DTBModel.isEditMode() ) {
                            attribEvent = new DTBActionEvent(this, dtbView, "ASSIGN_ATTRIBUTE", BOM_CMD_NAME_ASSIGN_ATTRIBUTE, ((BECompGroup)selected).selectedComponent, false);
                        } else {
                            attribEvent = new DTBActionEvent(this, dtbView, "SHOW_ATTRIBUTE", BOM_CMD_NAME_SHOW_ATTRIBUTE, ((BECompGroup)selected).selectedComponent, false);
                        }
                        // The string concatenation turns a null Comp Name value into "null", so
                        // the name comparison below never receives a null.
                        componentName = ""+((DTBNodeObjectProperty)((BECompGroup)selected).getSelectedComponent().getPropertyTable().get("Comp Name")).getValue();
                    }

                    if (selected instanceof CompNodeObject) {
                        if ( MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BOM_EDIT) &&
                             MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE) &&
                             DTBModel.isEditMode() ) {
                            attribEvent = new DTBActionEvent(this, dtbView, "ASSIGN_ATTRIBUTE", BOM_CMD_NAME_ASSIGN_ATTRIBUTE, selected, false);
                        } else {
                            attribEvent = new DTBActionEvent(this, dtbView, "SHOW_ATTRIBUTE", BOM_CMD_NAME_SHOW_ATTRIBUTE, selected, false);
                        }
                        componentName = ""+((DTBNodeObjectProperty)((CompNodeObject)selected).getPropertyTable().get("Comp Name")).getValue();
                    }

                    // Full editing needs both the general and the BOM edit mode. Edit mode alone
                    // offers only MULTI_PROZ_DIALOG and PRINT_TABLE, and without edit mode only
                    // the attribute entry and PRINT_TABLE are offered.
                    if (DTBModel.isEditMode()  && DTBModel.isBomEditMode()) {
                        // A component named NUTZEN_BS or NUTZEN_LS is limited to ADD_COMPONENTS
                        // and PRINT_TABLE, even when several rows are selected.
                        if (componentName.equals("NUTZEN_BS") || componentName.equals("NUTZEN_LS")) {
                            return new DTBActionEvent[] {
                                new DTBActionEvent( this,
                                                    dtbView,
                                                    "ADD_COMPONENTS",
                                                    BOM_CMD_NAME_ADD_COMPONENTS,
                                                    tableView.getActionObjects(), false),
                                new DTBActionEvent( this,
                                                    dtbView,
                                                    "PRINT_TABLE",
                                                    BOM_CMD_NAME_PRINT_TABLE,
                                                    tableView.createTableOutputModel(), false)
                            };
                        } else {
                            // With several rows selected, the entries that act on one component or
                            // alternative are left out.
                            if (multiSelection) {
                                return new DTBActionEvent[] {
                                    new DTBActionEvent( this,
                                                        dtbView,
                                                        "ADD_COMPONENTS",
                                                        BOM_CMD_NAME_ADD_COMPONENTS,
                                                        tableView.getActionObjects(), false),
                                    new DTBActionEvent( this,
                                                        dtbView,
                                                        "REMOVE_COMPONENT_S",
                                                        BOM_CMD_NAME_REMOVE_COMPONENT,
                                                        selectedRows, false),
                                    new DTBActionEvent( this,
                                                        dtbView,
                                                        "MULTI_PROZ_DIALOG",
                                                        TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false),
                                    new DTBActionEvent( this,
                                                        dtbView,
                                                        "PRINT_TABLE",
                                                        BOM_CMD_NAME_PRINT_TABLE,
                                                        tableView.createTableOutputModel(), false)
                                };
                            } else {
                                // For a single component node, its ALTERNATIV value, the
                                // editability of its part-number cell and its ERZEUGNIS_FLAG
                                // select one of eight lists.
                                if (selected instanceof CompNodeObject) {

                                    // ALTERNATIV 0 offers ADD_COMP_ALTERNATIVE; a nonzero value
                                    // offers SET_DEFAULT_ALTERNATIVE and the two move commands
                                    // instead.
                                    if (((CompNodeObject) selected).getCompInfo().ALTERNATIV==0) {

                                        // An editable part number adds EDIT_PART_NUM_NAME, and
                                        // only together with ERZEUGNIS_FLAG 'J' does
                                        // ADD_COMP_FROM_OTHER_SITE appear for a component node
                                        // with ALTERNATIV 0.
                                        if (partNoEditable) {
                                            // ERZEUGNIS_FLAG 'J' adds EDIT_STK_VERS with the
                                            // selected node as payload; any other character leaves
                                            // it out.
                                            if (((CompNodeObject) selected).getCompInfo().ERZEUGNIS_FLAG=='J') {
                                                return new DTBActionEvent[] {
                                                    new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "ADD_COMP_ALTERNATIVE", BOM_CMD_NAME_ADD_COMP_ALTERNATIVE, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "ADD_COMP_FROM_OTHER_SITE", BOM_CMD_ADD_COMP_FROM_OTHER_SITE, selected, false)
                                                    ,new DTBActionEvent(this, dtbView, "EDIT_PART_NUM_NAME",BOM_CMD_NAME_EDIT_PART_NUM_NAME, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "EDIT_STK_VERS",BOM_CMD_NAME_SET_STK_VERS, selected, false)
                                                    ,new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false)
                                                    ,attribEvent
                                                    ,new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                                };

                                            } else {
                                                // Here EDIT_PART_NUM_NAME carries the selected node,
                                                // while the 'J' list above gives it the array of row
                                                // objects.
                                                return new DTBActionEvent[] {
                                                    new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "ADD_COMP_ALTERNATIVE", BOM_CMD_NAME_ADD_COMP_ALTERNATIVE, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "EDIT_PART_NUM_NAME",BOM_CMD_NAME_EDIT_PART_NUM_NAME, selected, false)
                                                    ,new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false)
                                                    ,attribEvent
                                                    ,new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                                };
                                            }
                                        } else {
                                            if (((CompNodeObject) selected).getCompInfo().ERZEUGNIS_FLAG=='J') {
                                                return new DTBActionEvent[] {
                                                    new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "ADD_COMP_ALTERNATIVE", BOM_CMD_NAME_ADD_COMP_ALTERNATIVE, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "EDIT_STK_VERS",BOM_CMD_NAME_SET_STK_VERS, selected, false)
                                                    ,new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false)
                                                    ,attribEvent
                                                    ,new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                                };
                                            } else {
                                                return new DTBActionEvent[] {
                                                    new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "ADD_COMP_ALTERNATIVE", BOM_CMD_NAME_ADD_COMP_ALTERNATIVE, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false)
                                                    ,new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false)
                                                    ,attribEvent
                                                    ,new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                                };
                                            }
                                        }
                                    } else if (partNoEditable) {
                                        // Nonzero ALTERNATIV with an editable part number: like
                                        // the ALTERNATIV 0 lists, but with the alternative
                                        // commands and without ADD_COMP_FROM_OTHER_SITE.
                                        if (((CompNodeObject) selected).getCompInfo().ERZEUGNIS_FLAG=='J') {
                                            return new DTBActionEvent[] {
                                                new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "SET_DEFAULT_ALTERNATIVE", BOM_CMD_NAME_SET_DEFAULT_COMP_ALT, tableView.getActionObjects(), false)

                                            ,new DTBActionEvent(this, dtbView, "MOVE_ALTERNATIVE_UP", BOM_CMD_MOVE_ALTERNATIVE_UP, tableView.getActionObjects(), false)
                                            ,new DTBActionEvent(this, dtbView, "MOVE_ALTERNATIVE_DOWN", BOM_CMD_MOVE_ALTERNATIVE_DOWN, tableView.getActionObjects(), false)

                                                ,new DTBActionEvent(this, dtbView, "EDIT_PART_NUM_NAME",BOM_CMD_NAME_EDIT_PART_NUM_NAME, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "EDIT_STK_VERS",BOM_CMD_NAME_SET_STK_VERS, selected, false)
                                                ,new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false)
                                                ,attribEvent
                                                ,new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                            };
                                        } else {
                                            return new DTBActionEvent[] {
                                                new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "SET_DEFAULT_ALTERNATIVE", BOM_CMD_NAME_SET_DEFAULT_COMP_ALT, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "MOVE_ALTERNATIVE_UP", BOM_CMD_MOVE_ALTERNATIVE_UP, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "MOVE_ALTERNATIVE_DOWN", BOM_CMD_MOVE_ALTERNATIVE_DOWN, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "EDIT_PART_NUM_NAME",BOM_CMD_NAME_EDIT_PART_NUM_NAME, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false)
                                                ,attribEvent
                                                ,new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                            };
                                        }
                                    } else {
                                        // Part number not editable: EDIT_PART_NUM_NAME is left
                                        // out, while EDIT_STK_VERS still follows the flag.
                                        if (((CompNodeObject) selected).getCompInfo().ERZEUGNIS_FLAG=='J') {
                                            return new DTBActionEvent[] {
                                                new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "SET_DEFAULT_ALTERNATIVE", BOM_CMD_NAME_SET_DEFAULT_COMP_ALT, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "MOVE_ALTERNATIVE_UP", BOM_CMD_MOVE_ALTERNATIVE_UP, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "MOVE_ALTERNATIVE_DOWN", BOM_CMD_MOVE_ALTERNATIVE_DOWN, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "EDIT_STK_VERS",BOM_CMD_NAME_SET_STK_VERS, selected, false)
                                                ,new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false)
                                                ,attribEvent, new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                            };
                                        } else {
                                            return new DTBActionEvent[] {
                                                new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "SET_DEFAULT_ALTERNATIVE", BOM_CMD_NAME_SET_DEFAULT_COMP_ALT, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "MOVE_ALTERNATIVE_UP", BOM_CMD_MOVE_ALTERNATIVE_UP, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "MOVE_ALTERNATIVE_DOWN", BOM_CMD_MOVE_ALTERNATIVE_DOWN, tableView.getActionObjects(), false)
                                                ,new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false)
                                                ,attribEvent, new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                            };
                                        }
                                    }
                                } else if (partNoEditable) {
                                    // For a first row object that is not a component node, the
                                    // attribute entry is rebuilt with that object as payload and
                                    // without the edit-mode condition, replacing any choice made
                                    // for a component group above.
                                    if ( MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BOM_EDIT) &&
                                         MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE) ) {
                                        attribEvent = new DTBActionEvent(this, dtbView, "ASSIGN_ATTRIBUTE", BOM_CMD_NAME_ASSIGN_ATTRIBUTE, tableView.getActionObjects()[0], false);
                                    } else {
                                        attribEvent = new DTBActionEvent(this, dtbView, "SHOW_ATTRIBUTE", BOM_CMD_NAME_SHOW_ATTRIBUTE, tableView.getActionObjects()[0], false);
                                    }

                                    return new DTBActionEvent[] {
                                        new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false),
                                        new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false),
                                        new DTBActionEvent(this, dtbView, "ADD_COMP_FROM_OTHER_SITE", BOM_CMD_ADD_COMP_FROM_OTHER_SITE, selected, false),
                                        new DTBActionEvent(this, dtbView, "EDIT_PART_NUM_NAME",BOM_CMD_NAME_EDIT_PART_NUM_NAME, tableView.getActionObjects(), false),
                                        new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false),
                                        attribEvent,
                                        new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                    };
                                } else {
                                    // Same list without EDIT_PART_NUM_NAME; attribEvent keeps the
                                    // value chosen earlier, which for a component group targets
                                    // its selected component.
                                    return new DTBActionEvent[] {
                                        new DTBActionEvent(this, dtbView, "ADD_COMPONENTS", BOM_CMD_NAME_ADD_COMPONENTS, tableView.getActionObjects(), false),
                                        new DTBActionEvent(this, dtbView, "REMOVE_COMPONENT", BOM_CMD_NAME_REMOVE_COMPONENT, tableView.getActionObjects(), false),
                                        new DTBActionEvent(this, dtbView, "ADD_COMP_FROM_OTHER_SITE", BOM_CMD_ADD_COMP_FROM_OTHER_SITE, selected, false),
                                        new DTBActionEvent(this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false),
                                        attribEvent, new DTBActionEvent(this, dtbView, "PRINT_TABLE", BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                                    };
                                }
                            }
                        }
                    } else if (DTBModel.isEditMode() && (!DTBModel.isBomEditMode())) {
                        // Edit mode without BOM edit mode.
                        return new DTBActionEvent[] {
                            new DTBActionEvent( this, dtbView, "MULTI_PROZ_DIALOG", TXT_MULTIBLE_PROZBEARBEITUNG, selectedRows, false),
                            new DTBActionEvent( this, dtbView, "PRINT_TABLE", BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                       };
                    } else {
                        // No edit mode: only viewing or assigning attributes and printing.
                        return new DTBActionEvent[] {
                            attribEvent, new DTBActionEvent(this, dtbView, "PRINT_TABLE",BOM_CMD_NAME_PRINT_TABLE, tableView.createTableOutputModel(), false)
                        };
                    }
                } else {
                    return new DTBActionEvent[] {
                        new DTBActionEvent( this,
                                            dtbView,
                                            "ADD_COMPONENTS",
                                            BOM_CMD_NAME_ADD_COMPONENTS,
                                            tableView.getActionObjects(), false),
                        new DTBActionEvent( this,
                                            dtbView,
                                            "PRINT_TABLE",
                                            BOM_CMD_NAME_PRINT_TABLE,
                                            tableView.createTableOutputModel(), false)
                    };
                }
            } else {
                // Any other table model gets no commands.
                return new DTBActionEvent[] {};
            }
        } else {
            // Any other view type gets no commands.
            return new DTBActionEvent[] {};
        }
    }

    /**
     * Returns the stored array itself, so a caller that changes an element changes this node's
     * alternatives.
     */
    public DTBNodeObject[] getAlternatives () {
        return alternatives;
    }

    /**
     * Selects the first given alternative, preferring one other than the current selection,
     * if all given alternatives belong to the current alternatives.
     *
     * @param aSelectedAlternatives
     * @return always false
     */
    public boolean setSelectedAlternatives (DTBNodeObject[] aSelectedAlternatives) {
    // Membership and removal use equals, which compares ids, so a different node object with the
    // same object_id, stk_vers and fart counts as a member and is the one stored. Trace: with
    // alternatives A, B and C and A selected, passing A and B removes A and selects B; passing C
    // selects C; passing A and D, where D is not an alternative, changes nothing; passing A twice
    // removes one A and still selects A.
    if( (aSelectedAlternatives != null) && (aSelectedAlternatives.length != 0) ){
        // These locals shadow the fields of the same names; the fields are reached only through
        // this.
        Vector<DTBNodeObject> alternatives = new Vector<DTBNodeObject>(Arrays.asList(this.alternatives));
        Vector<DTBNodeObject> selectedAlternatives = new Vector<DTBNodeObject>(Arrays.asList(aSelectedAlternatives));

        if(alternatives.containsAll(selectedAlternatives)) {
                if( selectedAlternatives.size() > 1 ){
            // Vector.remove drops only the first element equal to the current selection, so any
            // later duplicate stays.
            selectedAlternatives.remove( this.selectedAlternatives[0] );
        }

        this.selectedAlternatives = new DTBNodeObject[] { selectedAlternatives.firstElement() };
        return false;
        }
        else
            return false;
    }else{
        return false;
    }
    }

    /**
     * Returns the one-element array itself, not a copy.
     */
    public DTBNodeObject[] getSelectedAlternatives () {
        return selectedAlternatives;
    }

    /**
     * The shared bomNodeView is set to this node and to the given flags before being returned, so
     * each call leaves the component in the state of the last caller.
     */
    public Component getNodeObjectView (boolean selected, boolean hasFocus) {
        bomNodeView.setNodeObject (this);
        bomNodeView.setSelected (selected);
        bomNodeView.setFocused (hasFocus);

        return bomNodeView;
    }

    /**
     * Joins four properties as "label: value" lines with a newline between them and none after the
     * last. For example, values X100, Board, 2 and 1 give four lines ending in ": X100", ":
     * Board", ": 2" and ": 1". Each key must exist, which holds after initPropertyTable ran for a
     * non-null header.
     */
    public String getNodeObjectText () {
        String[] textProperties = { "Part Number", "Part Name", "BOM Version", "Process Version" };
        int      propertyCount  = textProperties.length;
        DTBNodeObjectProperty bomProperty;
        StringBuffer          bomNodeTextBuffer = new StringBuffer ();

        for (int prop = 0; prop < propertyCount; prop++) {
            bomProperty = propertyTable.get (textProperties[prop]);
            bomNodeTextBuffer.append (bomProperty.getName ());
            bomNodeTextBuffer.append (": ");
            bomNodeTextBuffer.append (bomProperty.getValue ());
            if (prop+1 < propertyCount) bomNodeTextBuffer.append ("\n");
        }

        return bomNodeTextBuffer.toString ();
    }

    /**
     * Like getNodeObjectView, but reconfigures the shared variants view used for the group of
     * alternatives.
     */
    public Component getAltGroupView (boolean selected, boolean hasFocus) {
        bomVariantsNodeView.setNodeObject (this);
        bomVariantsNodeView.setSelected (selected);
        bomVariantsNodeView.setFocused (hasFocus);

        return bomVariantsNodeView;
    }

    /**
     * Any BOMNodeObject, subclasses included, looks like this one whatever its id; other node
     * objects never do.
     */
    public boolean looksLike (DTBNodeObject dtbNodeObject) {
        if (dtbNodeObject instanceof BOMNodeObject) return true;
        else                                        return false;
    }

    /**
     * Two BOM nodes are equal when their ids match in object_id, stk_vers and fart; position,
     * header contents and alternatives are ignored. The instanceof test lets a subclass instance
     * equal a plain BOMNodeObject with the same id.
     */
    public boolean equals (Object object){
        if( this==object ){
            return true;
        }

        if( object instanceof BOMNodeObject){
            BOMNodeObject bomno = (BOMNodeObject)object;
            // Both ids null counts as equal; one null id and one non-null id fall through to
            // false.
            if( bomno.getID()==null && this.getID()==null)
              return true;
            else if( (bomno.getID() instanceof StkID) && (this.getID() instanceof StkID) ){
               StkID id1 = (StkID)bomno.getID();
               StkID id2 = (StkID)this.getID();
               if( id1.object_id == id2.object_id &&
                   id1.stk_vers == id2.stk_vers && id1.fart==id2.fart )
                 {
                 return true;
                 }
            }
        }

        return false;
    }

    /**
     * Equal nodes get equal hashes only if their label strings are equal as well, since every
     * label is mixed in; each instance takes its labels from the same pool keys. Arithmetic wraps
     * on int overflow, which Java defines, so the result stays deterministic.
     */
    public int hashCode(){
        // Mixes every label string and the id parts compared by equals with factor 17, starting from 7.
        int hash = 7;
        hash = 17 * hash + (BOM_PROP_NAME_OBJECT_ID != null ? BOM_PROP_NAME_OBJECT_ID.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_PART_NUMBER != null ? BOM_PROP_NAME_PART_NUMBER.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_PART_NAME != null ? BOM_PROP_NAME_PART_NAME.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_VALID_FROM != null ? BOM_PROP_NAME_VALID_FROM.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_VALID_TO != null ? BOM_PROP_NAME_VALID_TO.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_BOM_VERSION != null ? BOM_PROP_NAME_BOM_VERSION.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_BOM_VER_VALID_FROM != null ? BOM_PROP_NAME_BOM_VER_VALID_FROM.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_BOM_VER_VALID_TO != null ? BOM_PROP_NAME_BOM_VER_VALID_TO.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_PROCESS_VERSION != null ? BOM_PROP_NAME_PROCESS_VERSION.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_PROC_VER_VALID_FROM != null ? BOM_PROP_NAME_PROC_VER_VALID_FROM.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_PROC_VER_VALID_TO != null ? BOM_PROP_NAME_PROC_VER_VALID_TO.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_LEVEL != null ? BOM_PROP_NAME_LEVEL.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_POSITION != null ? BOM_PROP_NAME_POSITION.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_ALT_LEVEL != null ? BOM_PROP_NAME_ALT_LEVEL.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_COMP_COUNT != null ? BOM_PROP_NAME_COMP_COUNT.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_COMP_GROUP_COUNT != null ? BOM_PROP_NAME_COMP_GROUP_COUNT.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_BOM_COUNT != null ? BOM_PROP_NAME_BOM_COUNT.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_START_DATE != null ? BOM_PROP_NAME_START_DATE.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_ECN != null ? BOM_PROP_NAME_ECN.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_ECN_HOST != null ? BOM_PROP_NAME_ECN_HOST.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_LOAD_BOM_LIST != null ? BOM_CMD_NAME_LOAD_BOM_LIST.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_REMOVE_BOM != null ? BOM_CMD_NAME_REMOVE_BOM.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_DEAKTIVATE_BOM != null ? BOM_CMD_NAME_DEAKTIVATE_BOM.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_INSERT_BOM != null ? BOM_CMD_NAME_INSERT_BOM.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_ADD_BOM_ALTERNATIVE != null ? BOM_CMD_NAME_ADD_BOM_ALTERNATIVE.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_ACTIVATE_BOM != null ? BOM_CMD_NAME_ACTIVATE_BOM.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_REPLACE_BOM != null ? BOM_CMD_NAME_REPLACE_BOM.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_CREATE_BOM_FROM_SOURCE != null ? BOM_CMD_NAME_CREATE_BOM_FROM_SOURCE.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_EDIT_BOM != null ? BOM_CMD_NAME_EDIT_BOM.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_VIEW_BOM != null ? BOM_CMD_NAME_VIEW_BOM.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_VALIDATE_BOM != null ? BOM_CMD_NAME_VALIDATE_BOM.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_ADD_COMPONENTS != null ? BOM_CMD_NAME_ADD_COMPONENTS.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_ADD_COMP_ALTERNATIVE != null ? BOM_CMD_NAME_ADD_COMP_ALTERNATIVE.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_REMOVE_COMPONENT != null ? BOM_CMD_NAME_REMOVE_COMPONENT.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_FIND_PATHS != null ? BOM_CMD_NAME_FIND_PATHS.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_PRINT_TREE != null ? BOM_CMD_NAME_PRINT_TREE.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_PRINT_TABLE != null ? BOM_CMD_NAME_PRINT_TABLE.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_VALIDATE_BOM_NODE != null ? BOM_CMD_NAME_VALIDATE_BOM_NODE.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_UPDATE_BOM_VERSIONS != null ? BOM_CMD_NAME_UPDATE_BOM_VERSIONS.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_COMPARE_BOMS != null ? BOM_CMD_NAME_COMPARE_BOMS.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_SET_DEFAULT_COMP_ALT != null ? BOM_CMD_NAME_SET_DEFAULT_COMP_ALT.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_EDIT_PART_NUM_NAME != null ? BOM_CMD_NAME_EDIT_PART_NUM_NAME.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_SET_STK_VERS != null ? BOM_CMD_NAME_SET_STK_VERS.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_ADD_COMP_FROM_OTHER_SITE != null ? BOM_CMD_ADD_COMP_FROM_OTHER_SITE.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_MOVE_ALTERNATIVE_UP != null ? BOM_CMD_MOVE_ALTERNATIVE_UP.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_MOVE_ALTERNATIVE_DOWN != null ? BOM_CMD_MOVE_ALTERNATIVE_DOWN.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_UNLOCK != null ? BOM_CMD_NAME_UNLOCK.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_DELETE != null ? BOM_CMD_NAME_DELETE.hashCode() : 0);
        hash = 17 * hash + (BOM_PROP_NAME_STK_AUS != null ? BOM_PROP_NAME_STK_AUS.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_PRINT_HISTORIE != null ? BOM_CMD_NAME_PRINT_HISTORIE.hashCode() : 0);
        hash = 17 * hash + (BOM_CMD_NAME_INSTRUKTION_DIALOG != null ? BOM_CMD_NAME_INSTRUKTION_DIALOG.hashCode() : 0);
        hash = 17 * hash + (TXT_WORKFLOW_CHOOSE != null ? TXT_WORKFLOW_CHOOSE.hashCode() : 0);
        hash = 17 * hash + (TXT_WORKFLOW_MAKE != null ? TXT_WORKFLOW_MAKE.hashCode() : 0);
        hash = 17 * hash + (TXT_MULTIBLE_PROZBEARBEITUNG != null ? TXT_MULTIBLE_PROZBEARBEITUNG.hashCode() : 0);
        // Only the three id parts that equals compares are mixed in, and a null id leaves just the
        // label part. Long.hashCode folds the 64-bit object_id into an int, so an object_id of
        // 4711 contributes 4711.
        if (this.bomID != null) {
            hash = 17 * hash + Long.valueOf(this.bomID.object_id).hashCode();
            hash = 17 * hash + this.bomID.stk_vers;
            hash = 17 * hash + this.bomID.fart;
        }
        return hash;
    }

}
