/*
 * Supplies the node objects of a BOM browser tree and carries out the tree's actions against
 * AdminService and related server services. getRootNodeObject loads the master code tables into
 * the BESelectionModel when it is given a BESelectionController. getChildNodeObjects then reads
 * that captured model to fetch children by node type, so the root call must come first.
 * dtbActionPerformed dispatches on the action command string to helpers that lock a parent BOM,
 * change it on the server, release the lock, reload the affected tree nodes and return a fresh
 * BOMSelectionTableModel or a dialog info. Edit-lock state lives in static flags on
 * BESelectionModel, which the lock and release helpers set and read in pairs.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.data.TableOutputModel;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeDataServer;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeServer;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTreeModel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTree;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.model.BEBOMCompareModel;
import com.peldato.mes.admin.bom.presentation.model.BEBOMVersionModel;
import com.peldato.mes.admin.bom.presentation.model.BEDialogInfo;
import com.peldato.mes.admin.bom.presentation.model.BEEditInfo;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BEProductSelectionTableModel;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMRootObject;
import com.peldato.mes.admin.bom.presentation.model.BOMSelectionTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMValidationData;
import com.peldato.mes.admin.bom.presentation.model.BOMValidationInfo;
import com.peldato.mes.admin.bom.presentation.model.CompGroupListNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompGroupNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.bom.presentation.model.XMLBOMTree;
import com.peldato.mes.admin.bom.presentation.view.BEBOMValidationView;
import com.peldato.mes.admin.bom.presentation.view.BECustomerSelectionView;
import com.peldato.mes.admin.bom.presentation.view.BEDialogFactory;
import com.peldato.mes.admin.bom.presentation.view.BEInstruktionViewDialog;
import com.peldato.mes.admin.bom.presentation.view.BEMessageDialog;
import com.peldato.mes.admin.bom.presentation.view.BEPartLoadInfoView;
import com.peldato.mes.admin.bom.presentation.view.BERetryDialog;
import com.peldato.mes.admin.bom.presentation.view.BEWorkFrameView;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.admin.domain.mig.BOMDataFilter;
import com.peldato.mes.admin.domain.mig.LockInfo;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDOBranchKey;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WerkKonfig;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.print.PrintTableThread;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.workflow.WFChooseWorkflow;
import com.peldato.mes.gui.basic.workflow.WFRunProcessDialog;
import com.peldato.mes.gui.config.MesSuiteWorkplaceConfiguration;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceBinary;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.file.FileUtil;
import com.peldato.util.system.SysParameter;
import com.peldato.util.tool.KeyListTable;
import com.peldato.util.tool.ValueParser;
import com.peldato.util.xml.XMLUtilities;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.StringReader;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * One instance keeps per-tree state: the single bomRootObject, the selection model captured by
 * getRootNodeObject, an optional BEBOMFinder and the lazily loaded print images. Every server call
 * goes through ServiceLocator with the session context and plant id from MesContext.
 */
public class BENodeDataServer implements DTBNodeDataServer
{
	//Das ganze Tool wird vom BrowserTree gesteuert. Der elementarste Baustein des Trees wird vom BOMRootObject beschrieben.

	protected static final ResourcePool resPool = ResourcePool.getInstance();

	// SHOW_COMPONENTS
	//--------------------------------------------------------------------------------------------------------------
	// flag: <code>true</code> if components should be shown,
	//       <code>false</code> otherwise
	//--------------------------------------------------------------------------------------------------------------
	private static final boolean SHOW_COMPONENTS = false;
	private static final int BOM_CONTENT_VIOLATION_ERR_CODE = -99;

	// error message texts
	//--------------------------------------------------------------------------------------------------------------
	protected final String TXT_ERROR_CREATING_CORBA_SERVER            = resPool.getString(60503);
	/**
	 * Each text is looked up once per instance from the shared ResourcePool. The texts are later
	 * joined with newline separators into AppError messages, for example TXT_ERROR_LOCKING_BOM,
	 * then TXT_BOM_LOCKING_REJECTED, then the lock holder's user id and name, each on its own
	 * line.
	 */
	protected final String TXT_ERROR_READING_BOM_DATA                 = resPool.getString(65936);
	protected final String TXT_ERROR_STARTING_BOM_EDITOR              = resPool.getString(60452);
	protected final String TXT_BOM_LOCKED                             = resPool.getString(60359);
	protected final String TXT_ERROR_RELEASING_BOM                    = resPool.getString(60219);
	protected final String TXT_BOM_RELEASE_REJECTED                   = resPool.getString(60244);
	protected final String TXT_DIALOG_BOM_ERROR_TITLE                 = resPool.getString(60176);
	protected final String TXT_ERROR_LOCKING_BOM                      = resPool.getString(60295);
	protected final String TXT_BOM_LOCKING_REJECTED                   = resPool.getString(60199);
	protected final String TXT_ERROR_SETTING_BOM_VALIDITY             = resPool.getString(60151);
	protected final String TXT_ERROR_SETTING_BOM_VER_VALIDITY         = resPool.getString(60160);
	protected final String TXT_ERROR_SETTING_PROC_VER_VALIDITY        = resPool.getString(60410);
	protected final String TXT_BOM_RELEASED                           = resPool.getString(60289);
	protected final String TXT_BOM_NOT_RELEASED                       = resPool.getString(60092);
	protected final String TXT_ERROR_REMOVING_BOM                     = resPool.getString(60518);
	protected final String TXT_ERROR_INSERTING_BOM                    = resPool.getString(60283);
	protected final String TXT_ERROR_ACTIVATING_BOM                   = resPool.getString(60311);
	protected final String TXT_ERROR_REPLACING_BOM                    = resPool.getString(60112);
	protected final String TXT_ERROR_ADDING_BOM_ALTERNATIVE           = resPool.getString(60087);
	protected final String TXT_ERROR_READING_PRODUCT_DATA             = resPool.getString(60240);
	protected final String TXT_ERROR_READING_CUSTOMER_DATA            = resPool.getString(60337);
	protected final String TXT_ERROR_MSG_NO_CUSTOMERS_FOUND           = resPool.getString(60461);
	protected final String TXT_ERROR_PRINTING_TABLE                   = resPool.getString(60493);
	protected final String TXT_ERROR_PRINTING_TREE                    = resPool.getString(60214);
	protected final String TXT_ERROR_MSG_NO_TREE_XSL_URL              = resPool.getString(60372);
	protected final String TXT_ERROR_MSG_INVALID_TREE_XSL_URL         = resPool.getString(60271);
	protected final String TXT_ERROR_MSG_NO_OUTPUT_DEVICE             = resPool.getString(60437);
	/**
	 * Title and message of the warning dialog that createBOMAlternativeInfo shows when the server
	 * refuses an alternative.
	 */
	protected final String TXT_DIALOG_BOM_ALT_WARNING_TITLE           = resPool.getString(60415);
	protected final String TXT_ADD_BOM_ALT_WARNING_MESSAGE            = resPool.getString(60135);

	/**
	 * The tree's single root object. getChildNodeObjects recognises the root level by reference
	 * identity with this instance, so replacing it with an equal copy would stop the root branch
	 * from matching.
	 */
	private BOMRootObject     bomRootObject      = new BOMRootObject();                                                                  // Ganz oben im Baum
	/**
	 * Null until getRootNodeObject receives a BESelectionController whose model is set.
	 * getChildNodeObjects, loadBOMList and the validation methods read the customer, data filter
	 * and tree model from it, so they depend on that call having happened first.
	 */
	private BESelectionModel  beSelectionModel;                                                                                          // Model der aktuellen Filterparameter(Hierarchie, Alter, Werk, Etc.)
	/**
	 * Created only when the controller passed to getRootNodeObject offers a node server; the
	 * FIND_TREE_PATHS_TO_BOM action checks it for null before use.
	 */
	private BEBOMFinder       beBOMFinder;
	/**
	 * Stays null until the first PRINT_BOM_TREE, so the image archive is unzipped into the temp
	 * directory only once per instance.
	 */
	private ResourceBinary    bomImages;

	//--------------------------------------------------------------------------------------------------------------
	// StkHeader comparator, sorts by alternative
	//--------------------------------------------------------------------------------------------------------------
	private static final Comparator BOM_COMPARATOR = (o1, o2) -> {
        // Orders headers by ascending alternativ: values 2, 0, 1 sort to 0, 1, 2. Equal values
        // return 0, and Collections.sort is stable, so equal headers keep their insertion order.
        StkHeader STK_1 = (StkHeader) o1;
        StkHeader STK_2 = (StkHeader) o2;

        if (STK_1.alternativ < STK_2.alternativ)
            return -1;

        if (STK_1.alternativ > STK_2.alternativ)
            return 1;

        return 0;
    };

	// constructors
	//==============================================================================================================
	public BENodeDataServer() throws AppError
	{
		// load plant configuration
		//--------------------------------------------------------------------------------------------------------------
		super();
		// Sets the static DTBModel edit-mode and workflow flags from the plant configuration
		// before any tree or action call can read them.
		reloadWerkKonfig();
	}

	//==============================================================================================================
	public BEBOMFinder getBOMFinder()
	{
		return beBOMFinder;
	}

	//==============================================================================================================
	@Override
	public DTBNodeObject getRootNodeObject(Object rootInfo) throws Exception
	{
		// check if BESelectionController root info is given
		//--------------------------------------------------------------------------------------------------------------
		if (rootInfo instanceof BESelectionController)
		{
			// create node server link
			//--------------------------------------------------------------------------------------------------------------
			BESelectionController BESC         = (BESelectionController) rootInfo;
			// The controller's model is cast without a check, so a controller whose model is not a
			// BESelectionModel fails here with ClassCastException.
			BESelectionModel      BESM         = (BESelectionModel) BESC.getDTBModel();
			DTBNodeServer         NODE_SERVER  = BESC.getDTBNodeServer();
			// Without a node server, any finder created by an earlier call stays in place.
			if (NODE_SERVER != null)
				beBOMFinder = new BEBOMFinder(NODE_SERVER);

			// check if BOM selection model is given --> load root initial node infos
			//------------------------------------------------------------------------------------------------------------
			if (BESM != null)
			{
				// initialize master data
				//------------------------------------------------------------------------------------------------------------
				AdmArtikelGruppe[]                         partGroups       = null;
				// All tables start as null, so any table the try block does not reach is written
				// to the model as null.
				KeyListTable<Integer, CodeValueMap<Integer, String>> compTypes        = null;
				KeyListTable<Long, CodeValueMap<Long, String>>       usageTypes       = null;
				KeyListTable<Long, CodeValueMap<Long, String>>       manualTestTypes  = null;
				KeyListTable<Long, CodeValueMap<Long, String>>       autoTestTypes    = null;
				KeyListTable<String, CodeValueMap<String, ResourceString>>        processLayers    = null;
				KeyListTable<Character, CodeValueMap<Character, String>>                processTypes     = null;
				KeyListTable<Long, CodeValueMap<Long, String>>       machineGroups    = null;
				KeyListTable<Integer, CodeValueMap<Integer, String>> qtyUnits         = null;

				// catch everything
				//----------------------------------------------------------------------------------------------------------
				try
				{
					// load master data from server
					//--------------------------------------------------------------------------------------------------------
					partGroups       = ServiceLocator.getService(AdminService.class).admGetArtikelGruppen(MesContext.instance().getSessionContext(),
							MesContext.instance().getWerkId(), '\0', "");
					// Each loader below is a separate server round trip; if one throws, the
					// loaders after it are skipped and their tables keep the value null.
					compTypes        = createCompTypes();
					// No code list is given, so every code of this type is taken and no " - "
					// placeholder is added.
					usageTypes       = createCodeValueTable ("V",  null);
					// The table is limited to the four listed codes plus the placeholder with key
					// 0. The same code type feeds the manual table here and the automatic table on
					// the next line, each with its own code list.
					manualTestTypes  = createCodeValueTable ("P",  new long[] {10400L, 10401L, 10402L, 10403L});
					autoTestTypes    = createCodeValueTable ("P",  new long[] {10500L, 10501L, 10502L, 10503L});
					// Process layers are not read from the server; the three string keys map to
					// localized ResourceString labels.
					processLayers    = new KeyListTable ();
					processLayers.put ("10100", new CodeValueMap ("10100", new ResourceString(73929)));
					processLayers.put ("10101", new CodeValueMap ("10101", new ResourceString(73930)));
					processLayers.put ("10102", new CodeValueMap ("10102", new ResourceString(73931)));
					qtyUnits         = createQtyUnits ();
					machineGroups    = createMachineGroups ();
					processTypes     = createProcessTypes ();
				}
				catch (Throwable th)
				{
					// Any Throwable from the loaders, including Errors, is caught here and passed
					// to MesExceptionHandler with the SERVER source.
					MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
				}

				// write back model information
				//----------------------------------------------------------------------------------------------------------
				BESM.setBEPartGroups (partGroups);
				// The model receives these tables even after a failed load, with null for each
				// table that was not reached.
				BESM.setBECompTypes (compTypes);
				BESM.setBEUsageTypes (usageTypes);
				BESM.setBEManualTestTypes (manualTestTypes);
				BESM.setBEAutoTestTypes (autoTestTypes);
				BESM.setBEProcessLayers (processLayers);
				BESM.setBEProcessTypes (processTypes);
				BESM.setBEMachineGroups (machineGroups);
				BESM.setBEQtyUnits (qtyUnits);
				// The model is kept for later calls; getChildNodeObjects and the action methods
				// read it from this field.
				beSelectionModel = BESM;
			}
		}

		// return root object
		//--------------------------------------------------------------------------------------------------------------
		return bomRootObject;
	}

	//==============================================================================================================
	@Override
	public DTBNodeObject[] getChildNodeObjects (DTBNode dtbNode) throws Exception
	{
		// get info
		//--------------------------------------------------------------------------------------------------------------
		long	CUSTOMER_ID = beSelectionModel.getBECustomer().cust_id;

		// check node object
		//--------------------------------------------------------------------------------------------------------------
		if (dtbNode.getNodeObject() == bomRootObject)
		{
			// get parent information
			//--------------------------------------------------------------------------------------------------------------
			BOMDataFilter         BDF      = beSelectionModel.getBEBOMDataFilter();
			// At the root level the children are the master headers for the plant and the current
			// BOMDataFilter. createNodeObjects is called with no parent, so each header becomes a
			// node of its own.
			StkHeader[]        bomInfos = null;


			// try to get BOM infos from server
			//--------------------------------------------------------------------------------------------------------------
			try
			{
				// load BOM infos from server
				//------------------------------------------------------------------------------------------------------------
				bomInfos = ServiceLocator.getService(AdminService.class).getMasterStkHeaderFilteredBy(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), BDF);
			}
			catch (Throwable th)
			{
				// When bomInfos is still null here, createNodeObjects counts it as zero headers
				// and returns an empty array.
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			// return node objects
			//-------------------------------------------------------------------------------------------------------
			return createNodeObjects (null, bomInfos);
		}
		else if (dtbNode.getNodeObject () instanceof BOMNodeObject)
		{
			// get parent information
			//--------------------------------------------------------------------------------------------------------------
			BOMNodeObject   BOM_PARENT      = (BOMNodeObject) dtbNode.getNodeObject ();
			// Child headers of a BOM node are read by the parent's object_id, stk_vers and fart,
			// the current customer and the filter's nurAktuelle flag. createNodeObjects then
			// groups them by position into alternatives.
			StkHeader    BOM_PARENT_INFO = BOM_PARENT.getBOMInfo ();
			BOMDataFilter   BDF             = beSelectionModel.getBEBOMDataFilter ();
			StkHeader[]  bomInfos        = null;


			// try to get BOM infos from server
			//--------------------------------------------------------------------------------------------------------------
			try
			{
				// load BOM infos from server
				//------------------------------------------------------------------------------------------------------------
				bomInfos = ServiceLocator.getService(AdminService.class).getStkHeader(MesContext.instance().getSessionContext(), BOM_PARENT_INFO.object_id, BOM_PARENT_INFO.stk_vers, BOM_PARENT_INFO.fart, CUSTOMER_ID, BDF.nurAktuelle);
			}
			catch (Throwable th)
			{
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			// return node objects
			//-------------------------------------------------------------------------------------------------------
			return createNodeObjects (BOM_PARENT, bomInfos);
		}
		else if (dtbNode.getNodeObject () instanceof CompGroupListNodeObject)
		{
			// get parent information
			//--------------------------------------------------------------------------------------------------------------
			StkHeader       BOM_PARENT      = ((CompGroupListNodeObject) dtbNode.getNodeObject ()).getBOMInfo ();
			// A component-group list node requests the groups of its header by object_id, stk_stg
			// and bomType; the trailing -1L is passed through unchanged.
			SkslGrpData[] compGroupInfos  = null;


			// try to get component group infos from server
			//--------------------------------------------------------------------------------------------------------------
			try
			{
				// load component group infos from server
				//------------------------------------------------------------------------------------------------------------
				compGroupInfos = ServiceLocator.getService(AdminService.class).getSkslDispoData(MesContext.instance().getSessionContext(), BOM_PARENT.object_id, BOM_PARENT.stk_stg, BOM_PARENT.bomType, -1L);
			}
			catch (Throwable th)
			{
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			// return node objects
			//-------------------------------------------------------------------------------------------------------
			return createNodeObjects (BOM_PARENT, compGroupInfos);
		}
		else if (dtbNode.getNodeObject () instanceof CompGroupNodeObject)
		{
			// get parent information
			//--------------------------------------------------------------------------------------------------------------
			StkHeader    BOM_PARENT  = ((CompGroupNodeObject) dtbNode.getNodeObject ()).getBOMInfo();
			// A component-group node loads the positions of that group using the header's stk_stg,
			// fart_stg and bomType and the current customer.
			SkslGrpData  COMP_PARENT = ((CompGroupNodeObject) dtbNode.getNodeObject ()).getCompGroupInfo ();
			StkPosition[] compInfos    = null;


			// try to get component infos from server
			//--------------------------------------------------------------------------------------------------------------
			try
			{
				// load component infos from server
				//------------------------------------------------------------------------------------------------------------
				compInfos = ServiceLocator.getService(AdminService.class).getStkPositionDataForGroup (MesContext.instance().getSessionContext(),
						COMP_PARENT, BOM_PARENT.stk_stg, BOM_PARENT.fart_stg, CUSTOMER_ID, BOM_PARENT.bomType);
			}
			catch (Throwable th)
			{

				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			// return node objects
			//-------------------------------------------------------------------------------------------------------
			return createNodeObjects (COMP_PARENT, compInfos);
		}
		else
		{
			// return null (no way)
			//--------------------------------------------------------------------------------------------------------------
			return null;
		}
	}

	//==============================================================================================================
	@Override
	public DTBNodeInfo[] dtbActionPerformed(DTBActionEvent dtbae) throws Exception
	{

		// This command is handled before the others and returns null, so only the static DTBModel
		// flags change and no new node info is shown.
		if ("reloadWerkKonfig".equals(dtbae.getActionCommand())){
			reloadWerkKonfig();
			return null;
		}
		// performLoadBOMList
		//--------------------------------------------------------------------------------------------------------------
		if (dtbae.getActionCommand().equals("LOAD_BOM_LIST") && dtbae.getActionObject () instanceof BEPartLoadInfo )
		{
			// get node and part load info
			//------------------------------------------------------------------------------------------------------------
			BOMNodeObject BNO            = (dtbae.getSource() instanceof BOMNodeObject)   ?   (BOMNodeObject) dtbae.getSource()   : null;
			// The source may be any object. When it is not a BOMNodeObject, BNO is null and
			// loadBOMList builds the table without carrying over any ID paths.
			BEPartLoadInfo PART_LOAD_INFO  = (BEPartLoadInfo) dtbae.getActionObject ();

			// create BOM selection table model
			//------------------------------------------------------------------------------------------------------------
			return new DTBNodeInfo[] {loadBOMList(BNO, PART_LOAD_INFO, dtbae.getDTBView().getController())};
		}

		// performRemoveBOM
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("REMOVE_BOM"))
		{
			// Each mutation helper returns null when its source and action object are not of the
			// expected types; that null is passed on in place of a one-element array.
			DTBNodeInfo REMOVE_INFO = removeBOM(dtbae);
			if (REMOVE_INFO != null)
				return new DTBNodeInfo[] {REMOVE_INFO};
			else
				return null;
		}

		// performInsertBOM
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals ("INSERT_BOM"))
		{
			DTBNodeInfo INSERT_INFO = insertBOM(dtbae);
			if (INSERT_INFO != null)
				return new DTBNodeInfo[] {INSERT_INFO};
			else
				return null;
		}

		// performActivateBOM
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("ACTIVATE_BOM"))
		{
			DTBNodeInfo ACTIVATE_INFO = activateBOM(dtbae);
			if (ACTIVATE_INFO != null)
				return new DTBNodeInfo[] {ACTIVATE_INFO};
			else
				return null;
		}

		// performReplaceBOM
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("REPLACE_BOM"))
		{
			DTBNodeInfo REPLACE_INFO = replaceBOM (dtbae);
			if (REPLACE_INFO != null)
				return new DTBNodeInfo[] {REPLACE_INFO};
			else
				return null;
		}
		
		// addBOMAlternative
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("ADD_BOM_ALTERNATIVE"))
		{
			// The dispatcher passes true, so the first attempt goes through
			// addAlternativeProdVerChildWithoutSkslCheck. A refusal carrying the specific resource
			// id leads to the warning dialog built by createBOMAlternativeInfo.
			DTBNodeInfo ADD_ALTERNATIVE_INFO = addBOMAlternative (dtbae, true);
			if (ADD_ALTERNATIVE_INFO != null)
				return new DTBNodeInfo[] {ADD_ALTERNATIVE_INFO};
			else
				return null;
		}
		
		// startBOMEditing
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("EDIT_BOM"))
		{
			// EDIT_BOM locks the BOM on the server and sets the static edit flags; the edit info
			// is wrapped even when it carries no root BOM.
			return new DTBNodeInfo[] {startBOMEditing (dtbae, true, true)};
		}
		else if (dtbae.getActionCommand().equals("VIEW_BOM"))
		{
			// VIEW_BOM neither locks nor edits, and it switches DTBModel out of edit mode.
			return new DTBNodeInfo[] {startBOMEditing (dtbae, false, false)};
		}
		else if (dtbae.getActionCommand().equals("EDIT_BOM_unlocked"))
		{
			// Edits without taking a server lock and without touching the edit flags.
			return new DTBNodeInfo[] {startBOMEditing (dtbae, false, true)};
		}
		
		// workflow actions
		//--------------------------------------------------------------------------------------------------------------
		else if(dtbae.getActionCommand().equals("WORKFLOW_RUN")) {
			try{
				// The first matching slot wins, checked in this order: sksl validation, fart
				// validation, sksl, fart. A slot matches when its state is 0 or 1 and its process
				// id is non-zero. Example: sksl validation in state 2 and fart validation in state
				// 1 with id 55 select 55.
				StkHeader dataToRelease= ((BOMNodeObject) (dtbae.getSource())).getBOMInfo();
				long id=0L;
				if(		(dataToRelease.wf_sksl_validation_state==0 || dataToRelease.wf_sksl_validation_state==1)
						&& dataToRelease.wf_sksl_validation_process_id!=0  )
				{
					id= dataToRelease.wf_sksl_validation_process_id;
				}
				else
				if(		(dataToRelease.wf_fart_validation_state==0 || dataToRelease.wf_fart_validation_state==1)
						&& dataToRelease.wf_fart_validation_process_id!=0  )
				{
					id= dataToRelease.wf_fart_validation_process_id;
				}
				else
				if(		(dataToRelease.wf_sksl_state==0 || dataToRelease.wf_sksl_state==1)
						&& dataToRelease.wf_sksl_process_id!=0  )
				{
					id= dataToRelease.wf_sksl_process_id;
				}
				else
				if(		(dataToRelease.wf_fart_state==0 || dataToRelease.wf_fart_state==1)
						&& dataToRelease.wf_fart_process_id!=0  )
				{
					id= dataToRelease.wf_fart_process_id;
				}
				else {
					// No slot matched. The exception is caught below like a server error, and the
					// BOM list is reloaded afterwards anyway.
					throw new Exception();
				}

				WorkflowService WS = ServiceLocator.getService (WorkflowService.class);
				WfProcess processRowData = WS.wfGetProcess(
						MesContext.instance().getSessionContext(), id);
				WFRunProcessDialog dialog= new WFRunProcessDialog( MesContext.instance().getWerkId() , processRowData   );
				dialog.setVisible(true);
			}
			catch(Throwable th) {
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}
			// Runs after the dialog call returns, and also after a failure above; it refreshes the
			// BOM list for the source's part number and name.
			return reloadBeSelection( (BOMNodeObject)(dtbae.getSource()) ,dtbae.getDTBView().getController());
		}
		else if (dtbae.getActionCommand().equals ("WORKFLOW_BOM"))
		{
			if((dtbae.getSource() instanceof BOMNodeObject) && dtbae.getDTBView() != null) {

				BasicService bs = ServiceLocator.getService (BasicService.class);
				// Reads the WERK_KONFIG_CODE_WF_BOM entries of the current plant.
				List<WerkKonfig> werkKonfigList = bs.getWerkKonfigbyCode(MesContext.instance().getSessionContext(), 
						Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_BOM.getCode()).intValue(), MesContext.instance().getWerkId());
				WerkKonfig konfig = null;
				// Only a list of exactly one entry is used. No entry, or several, leave konfig
				// null, which is handled like a missing setting.
				if(werkKonfigList.size() == 1){
					konfig = werkKonfigList.get(0);
				}
				// Because && binds tighter than ||, this reads: no setting, or a value other than
				// 1 and 2. Example: value 3 opens the plain validation dialog, while value 2 opens
				// the workflow dialog. A non-numeric value makes parseInt throw
				// NumberFormatException.
				if(konfig == null || Integer.parseInt(konfig.getCodeValue()) != 1 && Integer.parseInt(konfig.getCodeValue()) != 2 ) 
				{
					return  new DTBNodeInfo[] {createBOMValidationInfo(dtbae.getDTBView(), (BOMNodeObject) dtbae.getSource())};
				}
				else {
					StkHeader dataToRelease= ((BOMNodeObject) (dtbae.getSource())).getBOMInfo();
					// typ is 3, or 4 once the header is released; the chosen number and the config
					// value both go to WFChooseWorkflow.
					int typ=3;
					if( dataToRelease.released       ) {
						typ=4;
					}

					WFChooseWorkflow dialog= new WFChooseWorkflow( MesContext.instance().getWerkId() , typ ,  dataToRelease  ,  Integer.parseInt(konfig.getCodeValue()));
					dialog.setVisible(true);
				}
			}
			return reloadBeSelection( (BOMNodeObject)(dtbae.getSource()) ,dtbae.getDTBView().getController());
		}
		else if (dtbae.getActionCommand().equals ("WORKFLOW_FART"))
		{
			System.out.println("WORKFLOW_FART");
			return null;
		}

		// performValidateBOM
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("VALIDATE_BOM"))
		{
			// Needs a BOMNodeObject source and a view; building the returned dialog info locks the
			// BOM first, see createBOMValidationInfo.
			if ((dtbae.getSource() instanceof BOMNodeObject) && dtbae.getDTBView() != null)
				return new DTBNodeInfo[] {createBOMValidationInfo(dtbae.getDTBView(), (BOMNodeObject) dtbae.getSource())};
			else
				return null;
		}
		else if (dtbae.getActionCommand().equals("SET_BOM_VALIDITY"))
		{
			// Uses the same single-entry rule as WORKFLOW_BOM, but reads
			// WERK_KONFIG_CODE_WF_BOM_VALIDATION.
			BasicService bs = ServiceLocator.getService (BasicService.class);
			List<WerkKonfig> werkKonfigList = bs.getWerkKonfigbyCode(MesContext.instance().getSessionContext(), 
					Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_BOM_VALIDATION.getCode()).intValue(), MesContext.instance().getWerkId());
			WerkKonfig konfig = null;
			if(werkKonfigList.size() == 1){
				konfig = werkKonfigList.get(0);
			}
			if(konfig != null && (Integer.parseInt(konfig.getCodeValue()) == 1 || Integer.parseInt(konfig.getCodeValue()) == 2)){
				// Layout handed to the workflow dialog: indexes 0 and 1 hold the process version's
				// validFrom and validTo, indexes 2 and 3 hold those of the BOM version.
				long [] validation_dates = new long [4];
				// set BOM validity
				BOMValidationData BVD = (BOMValidationData) dtbae.getActionObject ();
				BOMValidationInfo BOM_VER_VI  = BVD.getBOMVerValidationInfo ();
				BOMValidationInfo PROC_VER_VI = BVD.getProcVerValidationInfo ();
				validation_dates[0] = PROC_VER_VI.getValidFrom();
				validation_dates[1] = PROC_VER_VI.getValidTo();
				validation_dates[2] = BOM_VER_VI.getValidFrom();
				validation_dates[3] = BOM_VER_VI.getValidTo();
				
				StkHeader dataToRelease= ((BOMNodeObject) (dtbae.getSource())).getBOMInfo();
				// The later check wins. It starts at 6, becomes 4 when fart_relased is false, and
				// becomes 3 when released is false. Example: both false give 3; released true with
				// fart_relased false gives 4.
				int typ=6;
				if( !dataToRelease.fart_relased  ) {
					typ=4;
				}
				if( !dataToRelease.released  ) {
					typ=3;
				}
				WFChooseWorkflow dialog= new WFChooseWorkflow( MesContext.instance().getWerkId() , typ ,  dataToRelease  ,  Integer.parseInt(konfig.getCodeValue()), validation_dates);
				dialog.setVisible(true);
			}
			else {
				// Without the workflow setting, the validity is written directly. A non-null
				// result is returned at once, and the reload below is skipped.
				DTBNodeInfo VALIDITY_INFO = setBOMValidity(dtbae);
				if (VALIDITY_INFO != null)
					return new DTBNodeInfo[] {VALIDITY_INFO};
			}
			return reloadBeSelection( (BOMNodeObject)(dtbae.getSource()) ,dtbae.getDTBView().getController());
		}
		else if (dtbae.getActionCommand().equals("VALIDATE_BOM_NODE"))
		{
			// The source must be the tree node itself, not its node object, and the action object
			// must be the validity period array.
			if ((dtbae.getSource() instanceof DTBNode) && (dtbae.getActionObject () instanceof long []))
				return new DTBNodeInfo[] {setBOMNodeValidity (dtbae)};
			else
				return null;
		}

		// unlockBOM
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("BOM_CMD_NAME_UNLOCK"))
		{
			// update BOM to unlock
			//------------------------------------------------------------------------------------------------------------
			BESelectionModel.setEditWasLocked (false);
			// Clearing both flags first makes the wasEditLocked check in releaseBOM take its
			// server branch, so the lock is dropped on the server.
			BESelectionModel.setEditIsLocked  (false);
			// An AppError from the release is not caught here and leaves dtbActionPerformed.
			releaseBOM((BOMNodeObject)dtbae.getSource());

			Vector NEW_NODE_INFOS = new Vector (1);

			NEW_NODE_INFOS.addElement(new BOMSelectionTableModel (null, null));
			// The displayed node infos are replaced by an empty table model before the list is
			// reloaded for the same part.
			dtbae.getDTBView().getController().getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
			return reloadBeSelection((BOMNodeObject) (dtbae.getSource()), dtbae.getDTBView().getController());
		}
		// deleteBOM
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("BOM_CMD_NAME_DELETE"))
		{
			// remove BOM
			//------------------------------------------------------------------------------------------------------------

			deleteBOM((BOMNodeObject) dtbae.getSource());
			// Deletes on the server with the current person id, then empties and reloads the list
			// the same way as the unlock command.
			Vector NEW_NODE_INFOS = new Vector (1);

			NEW_NODE_INFOS.addElement(new BOMSelectionTableModel (null, null));
			dtbae.getDTBView().getController().getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
			return reloadBeSelection((BOMNodeObject) (dtbae.getSource()), dtbae.getDTBView().getController());
		}
		else if (dtbae.getActionCommand().equals("RELEASE_BOM"))
		{
			// A failed release is turned into a retry dialog info; success, or a source of another
			// type, returns null.
			if (dtbae.getSource() instanceof BOMNodeObject)
			{
				try
				{
					releaseBOM((BOMNodeObject) dtbae.getSource());
				}
				catch (AppError ae)
				{
					BEDialogInfo RELEASE_ERROR_INFO = createBOMErrorInfo(dtbae, ae);
					if (RELEASE_ERROR_INFO != null)
						return new DTBNodeInfo[] {RELEASE_ERROR_INFO};
				}
			}

			return null;
		}

		// updateBOMVersions
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("UPDATE_BOM_VERSIONS") && dtbae.getSource() instanceof BOMNodeObject)
		{
			// get root BOM
			//------------------------------------------------------------------------------------------------------------
			BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
			// Loads every BOM of the source's part and wraps them in a version model.
			return new DTBNodeInfo[] {updateBOMVersions (SOURCE_BOM, dtbae.getDTBView().getController())};
		}

		// compareBOMs
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("COMPARE_BOMS") && dtbae.getSource() instanceof BOMNodeObject)
		{
			// get root BOM
			//------------------------------------------------------------------------------------------------------------
			BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
			return new DTBNodeInfo[] {compareBOMs (SOURCE_BOM, dtbae.getDTBView().getController())};
		}

		// createBOMFromSource
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("CREATE_BOM_FROM_SOURCE") && dtbae.getSource() instanceof BOMNodeObject) {
			// get root BOM and view
			BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
			DTBView       dtbView    = dtbae.getDTBView();
			// Opens the part-load dialog; its LOAD_PARTS button re-dispatches as
			// CREATE_BOM_FROM_SOURCE_with_filter with the dialog's action object.
			return new DTBNodeInfo[] {showBEPartLoadInfoViewDialog (SOURCE_BOM, dtbView)};
		}
		else if (dtbae.getActionCommand().equals("CREATE_BOM_FROM_SOURCE_with_filter") && dtbae.getSource() instanceof BOMNodeObject) {
			// get root BOM and part load info
			BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
			// The cast expects the action object to be the BEPartLoadInfo produced by that dialog.
			BEPartLoadInfo BEPLI = (BEPartLoadInfo)dtbae.getActionObject();
			// return selected product table model

			return new DTBNodeInfo[] {createProductSelectionInfo (SOURCE_BOM, BEPLI)};
		}

		// findTreePathsToBOM
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("FIND_TREE_PATHS_TO_BOM") && dtbae.getSource() instanceof BOMNodeObject)
		{
			// get root BOM and expand next path
			//------------------------------------------------------------------------------------------------------------
			BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
			// Each call expands the next path to the source BOM using the current data filter. It
			// returns null, because the tree itself changes.
			if (beBOMFinder != null)
				beBOMFinder.expandNextPathToBOM (SOURCE_BOM, beSelectionModel.getBEBOMDataFilter());
			return null;
		}

		// selectCustomer
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("SELECT_CUSTOMER") && dtbae.getDTBView() != null && dtbae.getDTBView().getController() != null)
		{
			// create customer selection info
			//------------------------------------------------------------------------------------------------------------
			return new DTBNodeInfo[] {createCustomerSelectionInfo (dtbae.getDTBView ())};
		}

		// printBOMTree
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("PRINT_BOM_TREE") && dtbae.getDTBView() instanceof DTBTree)
		{
			// print BOM tree
			//------------------------------------------------------------------------------------------------------------
			printBOMTree (dtbae);
			return null;
		}
		// printTable
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("PRINT_TABLE") && dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof  BEController && dtbae.getActionObject() instanceof TableOutputModel)
		{

			// Prints only when the action object is a TableOutputModel and the controller is a
			// BEController.
			printTable(dtbae);
			return null;
		}

		// printHistory
		//--------------------------------------------------------------------------------------------------------------
		else if (dtbae.getActionCommand().equals("PRINT_HISTORIE")  && dtbae.getSource() instanceof BOMNodeObject)
		{

				BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
				// A new history controller is built on each call from the current selection model.
				BEHistorieController histCont = new BEHistorieController(beSelectionModel);
				histCont.printHistorie(SOURCE_BOM);


			return null;
		}
		else if (dtbae.getActionCommand().equals("INSTRUKTION_DIALOG")  &&  dtbae.getSource() instanceof BOMNodeObject ) {
			// After the dialog, this branch falls through to the final return null.
			BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
			BEInstruktionViewDialog dialog = new BEInstruktionViewDialog(SOURCE_BOM);
			dialog.setVisible(true);
		}
		else if (dtbae.getActionCommand().equals("ASSIGN_ATTRIBUTE") && dtbae.getSource() instanceof BOMNodeObject)
		{
			BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
			// The attribute key is the header's object_id and stk_vers widened to long. The title
			// joins artikel and stk_vers, for example "ABC - 3".
			GloSkslVerDOBranchKey primaryKey = new GloSkslVerDOBranchKey(SOURCE_BOM.getBOMInfo().object_id, (long) SOURCE_BOM.getBOMInfo().stk_vers);
			AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.BOM, primaryKey, String.format("%s - %d", SOURCE_BOM.getBOMInfo().artikel, SOURCE_BOM.getBOMInfo().stk_vers));
			dialog.setVisible(true);
		}
		else if (dtbae.getActionCommand().equals("SHOW_ATTRIBUTE") && dtbae.getSource() instanceof BOMNodeObject)
		{
			BOMNodeObject SOURCE_BOM = (BOMNodeObject)dtbae.getSource();
			GloSkslVerDOBranchKey primaryKey = new GloSkslVerDOBranchKey(SOURCE_BOM.getBOMInfo().object_id, (long) SOURCE_BOM.getBOMInfo().stk_vers);
			// Uses the same key and title as ASSIGN_ATTRIBUTE; only the extra false argument to
			// the dialog differs.
			AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.BOM, primaryKey, String.format("%s - %d", SOURCE_BOM.getBOMInfo().artikel, SOURCE_BOM.getBOMInfo().stk_vers), false);
			dialog.setVisible(true);
		}
		// return empty node info
		//--------------------------------------------------------------------------------------------------------------
		return null;
	}
	private DTBNodeInfo[] reloadBeSelection(BOMNodeObject selectedBOM ,DTBController cont  ) {

		// These lookups sit outside the try block, so a missing "Part Number" or "Part Name" entry
		// reaches the caller as NullPointerException.
		String PART_NUMBER               = selectedBOM.getPropertyTable().get("Part Number").getValue().toString();
		String PART_NAME                 = selectedBOM.getPropertyTable().get("Part Name").getValue().toString();

		try {
			// The empty part-group array makes loadBOMList fall back to the data filter's groups.
			// Any exception is printed and null returned, so the action shows nothing new.
			return new DTBNodeInfo[] {loadBOMList(selectedBOM, new BEPartLoadInfo(PART_NUMBER, PART_NAME, new AdmArtikelGruppe[]{}), cont)};
		}catch (Exception e) { e.printStackTrace(); }
		return null;
	}
	//==============================================================================================================
	protected KeyListTable<Long, CodeValueMap<Long, String>> createCodeValueTable (String codeType, long[] codes) throws Throwable
	{
		// load code data from server
		//--------------------------------------------------------------------------------------------------------------
		KeyListTable<Long, CodeValueMap<Long, String>> TABLE = new KeyListTable();
		AdmCodeData[]              ENTRIES     = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ (MesContext.instance().getSessionContext(), codeType);
		int                        CODE_COUNT  = (codes != null) ? codes.length : 0;

		// create map of code values
		//--------------------------------------------------------------------------------------------------------------
		final CodeValueMap<Long, String> CVM0 = new CodeValueMap (0L, " - ");

		// The " - " entry with key 0 is added whenever a code array is passed, even an empty one.
		// An empty array then lets every entry through, because CODE_COUNT is 0.
		if (codes != null)
			TABLE.put(CVM0.getKey(), CVM0);

		for (int i=0; i < ENTRIES.length; i++)
		{
			// With a code list, only matching entries are kept. Example: codes {10400, 10401} and
			// entries 10400, 10999, 10401 yield entries for 0, 10400 and 10401.
			if (CODE_COUNT != 0)
			{
				for (int j=0; j < CODE_COUNT; j++)
				{
					if (ENTRIES[i].CODE == codes[j])
					{
						final CodeValueMap<Long, String> CVM = new CodeValueMap (ENTRIES[i].CODE, ENTRIES[i].KURZBEZ);
						TABLE.put(CVM.getKey(), CVM);
						// Stops at the first matching code, so a value repeated in codes still
						// adds its entry only once.
						break;
					}
				}
			}
			else
			{
				final CodeValueMap<Long, String> CVM = new CodeValueMap (ENTRIES[i].CODE, ENTRIES[i].KURZBEZ);
				TABLE.put(CVM.getKey(), CVM);
			}
		}

		// return table
		//--------------------------------------------------------------------------------------------------------------
		return TABLE;
	}

	//==============================================================================================================
	protected KeyListTable<Integer, CodeValueMap<Integer, String>> createCompTypes () throws Throwable
	{
		// load code data from server
		//--------------------------------------------------------------------------------------------------------------
		KeyListTable<Integer, CodeValueMap<Integer, String>> TABLE   = new KeyListTable();
		// Follows the loading pattern of createCodeValueTable, but without filtering or
		// placeholder and keyed by int.
		AdmCodeData[]              ENTRIES = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ (MesContext.instance().getSessionContext(), "K");

		// create map of code values
		//--------------------------------------------------------------------------------------------------------------
		for (int i=0; i<ENTRIES.length; i++)
		{
			// The long code is narrowed with intValue, so a code outside the int range would wrap
			// around.
			final CodeValueMap<Integer, String> CVM = new CodeValueMap (Long.valueOf(ENTRIES[i].CODE).intValue(), ENTRIES[i].KURZBEZ);
			TABLE.put(CVM.getKey(), CVM);
		}

		// return table
		//--------------------------------------------------------------------------------------------------------------
		return TABLE;
	}

	//==============================================================================================================
	protected KeyListTable<Integer, CodeValueMap<Integer, String>> createQtyUnits () throws Throwable
	{
		// load code data from server
		//--------------------------------------------------------------------------------------------------------------
		KeyListTable<Integer, CodeValueMap<Integer, String>> TABLE   = new KeyListTable();
		// Quantity units use the same int-keyed conversion with another code type.
		AdmCodeData[]              ENTRIES = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ (MesContext.instance().getSessionContext(), "M");

		// create map of code values
		//--------------------------------------------------------------------------------------------------------------
		for (int i=0; i < ENTRIES.length; i++)
		{
			final CodeValueMap<Integer, String> CVM = new CodeValueMap (Long.valueOf(ENTRIES[i].CODE).intValue(), ENTRIES[i].KURZBEZ);
			TABLE.put(CVM.getKey(), CVM);
		}

		// return table
		//--------------------------------------------------------------------------------------------------------------
		return TABLE;
	}

	//==============================================================================================================
	protected KeyListTable<Long, CodeValueMap<Long, String>> createMachineGroups () throws Throwable
	{
		// get all machine groups from server
		//--------------------------------------------------------------------------------------------------------------
		AdmMaGrpData[] MGD = ServiceLocator.getService(AdminService.class).admGetMaGrpDataForTyp(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), 'T');

		// iterate forms and add to table
		//--------------------------------------------------------------------------------------------------------------
		KeyListTable<Long, CodeValueMap<Long, String>> TABLE = new KeyListTable();
		// Each group is translated in place before its label is built, so the label uses the
		// translated name. Example: number 100 and name Oven give "100 Oven".
		for (int i=0; i < MGD.length; i++)
		{
			// translate
			I18nTranslationCache.translate(MGD[i]);
			// create and put code/value map into table
			final CodeValueMap<Long, String> CVM = new CodeValueMap (MGD[i].MA_GRP_ID, MGD[i].MA_GRP_NR + " " + MGD[i].getMaGrpBez(true));
			TABLE.put(CVM.getKey(), CVM);
		}

		// return table
		//--------------------------------------------------------------------------------------------------------------
		return TABLE;
	}

	//==============================================================================================================
	protected KeyListTable<Character, CodeValueMap<Character, String>> createProcessTypes () throws Throwable
	{
		// get all process types from server
		//--------------------------------------------------------------------------------------------------------------
		AdmBdeKonfigData[] PROC_TYPES = ServiceLocator.getService(AdminService.class).admGetBdeKonfigCode(MesContext.instance().getSessionContext(), 1500L);

		// iterate process types and add to table
		//--------------------------------------------------------------------------------------------------------------
		KeyListTable<Character, CodeValueMap<Character, String>> TABLE = new KeyListTable();
		// The key is the first character of CODE_WERT. An empty CODE_WERT throws
		// StringIndexOutOfBoundsException, and two values with the same first character share one
		// key.
		for (int i=0; i < PROC_TYPES.length; i++)
		{
			// create and put code/value map into table
			final CodeValueMap<Character, String> CVM = new CodeValueMap(PROC_TYPES[i].CODE_WERT.charAt(0), PROC_TYPES[i].CODE_BEZ);
			TABLE.put(CVM.getKey(), CVM);
		}

		// return table
		//--------------------------------------------------------------------------------------------------------------
		return TABLE;
	}

	//==============================================================================================================
	protected DTBNodeObject[] createNodeObjects(BOMNodeObject bomParent, StkHeader[] bomInfos)
	{
		// get count of bom infos
		//--------------------------------------------------------------------------------------------------------------
		int BOM_COUNT = (bomInfos != null) ? bomInfos.length : 0;

		// group BOM infos by position of STK with same position are sorted by Alternativ. 
		// wenn es mehrere AuspraegungAlternative gibt (gehen auf die selbe Stelle) werden die beiden als Alternativ angesehen und 
		// im HashTable mit der selben Position gespeichert.
		//--------------------------------------------------------------------------------------------------------------
		KeyListTable<Integer, Vector<StkHeader>> POSITION_BOM_TABLE = new KeyListTable();

		// Grouping key: at root level (no parent) the array index, so no two headers share a key;
		// under a parent the header's position, so alternatives at one position merge. Example:
		// positions 10, 10, 20 with alternativ 1, 0, 0 give two nodes, the first holding
		// alternatives 0 and 1.
		for (int bom = 0; bom < BOM_COUNT; bom++)
		{

			Integer	POSITION = (bomParent == null) ?  bom : (bomInfos[bom].position);	
			
			
			// The counters are reset on the caller's header objects themselves.
			bomInfos[bom].cntCompGrp   = 0;
			bomInfos[bom].cntComponent = 0;
			Vector<StkHeader> posBOMList = POSITION_BOM_TABLE.get(POSITION);
			if (posBOMList == null)
			{
				posBOMList = new Vector();
				posBOMList.addElement(bomInfos[bom]);
				POSITION_BOM_TABLE.put(POSITION, posBOMList);
			}
			else
				posBOMList.addElement(bomInfos[bom]);
		}

		// get list of position into an array and
		// iterate components
		//--------------------------------------------------------------------------------------------------------------
		Enumeration POSITIONS  = POSITION_BOM_TABLE.getKeyList().elements();
		// Keys are visited in the order the table's key list returns them, and one node is
		// collected per key.
		Vector      NODE_LIST = new Vector();
		while (POSITIONS.hasMoreElements ())
		{
			// get position object
			// get position bom list
			// resolve position bom list into erzeugnis variants
			//----------------------------------------------------------------------------------------------------------
			Object                 POSITION         = POSITIONS.nextElement ();
			Vector<StkHeader>      POS_BOM_LIST     = (Vector<StkHeader>) ((KeyListTable) POSITION_BOM_TABLE).get(POSITION);
			int                    VARIANT_COUNT    = POS_BOM_LIST.size();
			BOMNodeObject[]        BOM_VARIANTS     = new BOMNodeObject[VARIANT_COUNT];

			// Sorting first puts the lowest alternativ at index 0, which becomes the visible node
			// carrying all the variants.
			Collections.sort(POS_BOM_LIST, BOM_COMPARATOR);

			// hier werden alternativ (zb. ALT0 und ALT1 sind Alternative zu einander und haben die selbe POS) als Varianten zu einer BOM zusammengepackt
			for (int variant = 0; variant < VARIANT_COUNT; variant++)
			{
				// get next bom variant
				// create BOM node for variant
				//------------------------------------------------------------------------------------------------------
				StkHeader    BOM_VARIANT_INFO = POS_BOM_LIST.elementAt(variant);
				BOM_VARIANTS[variant]      = new BOMNodeObject (BOM_VARIANT_INFO);
	
				// add all variant ids to all variants
				//------------------------------------------------------------------------------------------------------
				if (bomParent != null && !bomParent.getIDPathsFromRoot().isEmpty())
				{
					// Only the parent's first ID path is extended, by this node's StkID. Example:
					// parent path [A, B] gives [A, B, C]. A parent without any path leaves the
					// child without a path.
					StkID[]   PARENT_ID_PATH_FROM_ROOT = (StkID[])bomParent.getIDPathsFromRoot().firstElement();
					StkID[]   BOM_ID_PATH_FROM_ROOT    = new StkID[PARENT_ID_PATH_FROM_ROOT.length + 1];
					int idx;
					for (idx=0; idx < PARENT_ID_PATH_FROM_ROOT.length; idx++)
						BOM_ID_PATH_FROM_ROOT[idx] = PARENT_ID_PATH_FROM_ROOT[idx];
					BOM_ID_PATH_FROM_ROOT[idx]               = (StkID) BOM_VARIANTS[variant].getID ();
					BOM_VARIANTS[variant].getIDPathsFromRoot().addElement(BOM_ID_PATH_FROM_ROOT);
				} // if
				else if (bomParent == null)
				{
					// Top-level nodes start a path of their own, holding only their own ID.
					StkID BOM_ID = (StkID) BOM_VARIANTS[variant].getID ();
					StkID[] BOM_ID_PATH_FROM_ROOT = {BOM_ID};
					BOM_VARIANTS[variant].getIDPathsFromRoot().addElement(BOM_ID_PATH_FROM_ROOT);
				} // else
			}

			// add all variants to first variant
			//----------------------------------------------------------------------------------------------------------
			BOM_VARIANTS[0].setAlternatives(BOM_VARIANTS);

			// add first variant to node list
			//----------------------------------------------------------------------------------------------------------
			NODE_LIST.addElement(BOM_VARIANTS[0]);
		}

		// return node list
		//--------------------------------------------------------------------------------------------------------------
		DTBNodeObject[] NODES = new DTBNodeObject[NODE_LIST.size ()];
		NODES = (DTBNodeObject[]) NODE_LIST.toArray (NODES);
		return NODES;
	}

	//==============================================================================================================
	protected DTBNodeObject[] createNodeObjects (StkHeader bomParent, SkslGrpData[] compGroupInfos)
	{
		// create all component group array
		//--------------------------------------------------------------------------------------------------------------
		int                 COMP_GRP_COUNT   = (compGroupInfos != null) ? compGroupInfos.length : 0;
		// One node per group in server order, each keeping the parent header; a null array yields
		// an empty result.
		CompGroupNodeObject COMP_GROUP_NODES[] = new CompGroupNodeObject [COMP_GRP_COUNT];

		// create all component group nodes
		//--------------------------------------------------------------------------------------------------------------
		for (int cg=0; cg < COMP_GRP_COUNT; cg++)
			COMP_GROUP_NODES[cg] = new CompGroupNodeObject (bomParent, compGroupInfos[cg]);

		// return nodes
		//--------------------------------------------------------------------------------------------------------------
		return COMP_GROUP_NODES;
	}

	//==============================================================================================================
	protected DTBNodeObject[] createNodeObjects (SkslGrpData compParent, StkPosition[] compInfos)
	{
		// create all component array
		//--------------------------------------------------------------------------------------------------------------
		int           COMP_COUNT = (compInfos != null) ? compInfos.length : 0;
		// Component nodes wrap each position without a reference to the group; a null array yields
		// an empty result.
		CompNodeObject COMP_NODES[] = new CompNodeObject [COMP_COUNT];

		// create all component nodes
		//--------------------------------------------------------------------------------------------------------------
		for (int comp=0; comp < COMP_COUNT; comp++)
			COMP_NODES[comp] = new CompNodeObject(compInfos[comp]);

		// return nodes
		//--------------------------------------------------------------------------------------------------------------
		return COMP_NODES;
	}

	//==============================================================================================================
	protected void reloadChildren (DTBTreeModel treeModel, DTBNode parentNode) throws Exception
	{
		// remove all tree node children
		// 1) get children list
		// 2) create empty node array
		// 3) fill node array
		// 4) remove nodes from tree model
		//--------------------------------------------------------------------------------------------------------------
		Enumeration CHILDREN_LIST = parentNode.children();
		// The children are copied into an array first, because removeDTBNodes takes the whole set
		// at once.
		DTBNode[]   CHILDREN      = new DTBNode[parentNode.getChildCount()];
		for (int child=0; CHILDREN_LIST.hasMoreElements(); child++)
			CHILDREN[child] = (DTBNode) CHILDREN_LIST.nextElement();
		treeModel.removeDTBNodes (parentNode, CHILDREN);
		// Waits for pending UI events so the removal is applied before the new children are
		// requested.
		finalizeUIJob ();

		// add new tree node child array
		// 1) get child node objects array
		// 2) add node objects to tree model
		//--------------------------------------------------------------------------------------------------------------
		DTBNodeObject[] childNodeObjects = getChildNodeObjects(parentNode);
		// Children are fetched again through getChildNodeObjects, which costs a server round trip
		// for the parent's node type.
		treeModel.addNodeDataObjects (parentNode, childNodeObjects);
		finalizeUIJob ();
	}
	
	// loadBOMList
	//==============================================================================================================
	protected BOMSelectionTableModel loadBOMList(BOMNodeObject rootBOM, BEPartLoadInfo bePartLoadInfo, DTBController dtbController) throws AppError
	{
		// create BOM selection table model
		//------------------------------------------------------------------------------------------------------------
		BOMSelectionTableModel BSTM       = new BOMSelectionTableModel (rootBOM, null);
		// An empty selection here means that no explicit group was chosen, not that no groups
		// apply.
		AdmArtikelGruppe[]        PART_GRPS  = bePartLoadInfo.getSelectedPartGroups ();
		
		// Datenbankabfrage auf Server mit richtigen Parametern bauen
		//------------------------------------------------------------------------------------------------------------
		long       CUSTOMER_ID = beSelectionModel.getBECustomer().cust_id;
		long[]     partGroupIDs      = null; 
		// Example: with no groups chosen, the filter's partGroupIDs are used; with groups of
		// artGrpId 3 and 8 chosen, the ids are {3, 8}.
		if (PART_GRPS.length == 0)
		{
			// if no selection has been made use the part groups of the data filter
			//------------------------------------------------------------------------------------------------
			BOMDataFilter BDF = beSelectionModel.getBEBOMDataFilter();	
			partGroupIDs = BDF.partGroupIDs;
		}
		else
		{		
			// get only selected groups
			//------------------------------------------------------------------------------------------------
			partGroupIDs = new long [PART_GRPS.length];
			for (int pg = 0; pg < PART_GRPS.length; pg++)
				partGroupIDs[pg] = PART_GRPS[pg].artGrpId;
		}        
		
		StkHeader[]        bomInfos    		= null;
		// Both patterns are read without a null check, so both must be non-null.
		String pn = bePartLoadInfo.getPartNumberPattern();
		String ptn = bePartLoadInfo.getPartNamePattern();
		BdeWdupRefDO.APTYP bomType = bePartLoadInfo.getBomType();
		
		// An empty pattern becomes "*". The table view is shown "*" in place of "--", while the
		// query still receives "--" as given.
		pn  = (pn.length() > 0)?pn:"*";
		ptn = (ptn.length() > 0)?ptn:"*";

		((BEWorkFrameView)((BEWorkFrameAdapter)((BEController)dtbController).getBEWorkframeAdapter()).getView()).getBeSelectionView().getBeBOMTableView()
				.setPartName(ptn.equals("--") ? "*" : ptn);

		((BEWorkFrameView)((BEWorkFrameAdapter)((BEController)dtbController).getBEWorkframeAdapter()).getView()).getBeSelectionView().getBeBOMTableView()
				.setPartNumber(pn.equals("--") ? "*" : pn);
		
		// try to load bomInfos from server
		//------------------------------------------------------------------------------------------------------------
		try
		{
			// load bom from server
			//------------------------------------------------------------------------------------------------------------
			if (bePartLoadInfo.getRowLimit() > 0)
				bomInfos = ServiceLocator.getService(AdminService.class).getStkHeaderForStkPatternWithRowLimit(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(), 
							pn, ptn, partGroupIDs, CUSTOMER_ID,bomType, bePartLoadInfo.getRowLimit());
			else			
				bomInfos = ServiceLocator.getService(AdminService.class).getStkHeaderForStkPattern(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(), 
							pn, ptn, partGroupIDs, CUSTOMER_ID,bomType);
		}
		catch (Throwable th)
		{
			// Failures of either query, the one with the row limit (used only when the limit is
			// above 0) or the one without, are reported here.
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		}

		int           BOM_COUNT   = bomInfos.length;
		// One BOMNodeObject per returned header. Only the node equal to rootBOM takes over
		// rootBOM's ID paths, so the other rows carry none.
		BOMNodeObject BOM_NODES[] = new BOMNodeObject [BOM_COUNT];

		// create all BOM nodes
		//------------------------------------------------------------------------------------------------------------
		for (int bom=0; bom < BOM_COUNT; bom++)
		{
			// create node for BOM
			//---------------------------------------------------------------------------------------------------------
			BOM_NODES[bom] = new BOMNodeObject (bomInfos[bom]);

			// take over ID paths from root for the root BOM node
			//---------------------------------------------------------------------------------------------------------
			if (rootBOM != null && BOM_NODES[bom].equals(rootBOM))
				BOM_NODES[bom].setIDPathsFromRoot(rootBOM.getIDPathsFromRoot());
		}

		// fill BOM selection table model
		//---------------------------------------------------------------------------------------------------------
		BSTM.setDTBModel (beSelectionModel);
		BSTM.setTableData (BOM_NODES);
		// The filter used for this load is stored on the table model together with the nodes and
		// the selection model.
		BSTM.setBOMSelectionFilter (bePartLoadInfo);

		// return BOM selection info
		//---------------------------------------------------------------------------------------------------------
		return BSTM;
	}
	
	// Start BOM editing
	//==============================================================================================================
	protected BEEditInfo startBOMEditing (DTBActionEvent dtbae, boolean locking, boolean edit) throws AppError
	{
		// check if edit was locked before starting the editor and check if edit should be locked before showing view
		//--------------------------------------------------------------------------------------------------------------
		BEEditInfo EDIT_INFO    = (BEEditInfo) dtbae.getActionObject ();
		// A source BOM means that a new BOM is built from an existing one. The root read here is
		// then the source, whose positions are copied under the editor BOM's key.
		boolean    NEW_BOM      = (EDIT_INFO.getSourceBOM () != null);
		BOMNodeObject ROOT_BOM   = (NEW_BOM) ? EDIT_INFO.getSourceBOM () : EDIT_INFO.getEditorBOM ();

		if (edit && locking)
		{
			// wasLocked records whether someone held an edit lock before this call, so a later
			// releaseBOM leaves that earlier lock alone.
			BESelectionModel.setEditWasLocked (ROOT_BOM != null && ROOT_BOM.getBOMInfo().edit_user_id != 0);
			BESelectionModel.setEditIsLocked  (true);
		}
		else if (!edit)
			DTBModel.setEditMode(false);

		// if a BOM is given, lock it and load its components
		//--------------------------------------------------------------------------------------------------------------
		if (ROOT_BOM != null)
		{
			// get BOM information and customer
			//------------------------------------------------------------------------------------------------------------
			StkHeader      BOM_INFO   = ROOT_BOM.getBOMInfo();
			long        CUSTOMER_ID = beSelectionModel.getBECustomer().cust_id;

			// try to lock BOM for editing in edit live mode
			//------------------------------------------------------------------------------------------------------------
			if (edit)
			{
				LockInfo bomLockInfo = null;
				if (locking)
				{
					try
					{
						bomLockInfo = ServiceLocator.getService(AdminService.class).lockStkForEdit (MesContext.instance().getSessionContext(), BOM_INFO.object_id,
								BOM_INFO.stk_vers, MesContext.instance().getPersId());
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
					}
						// Only a lock held by another person stops the editor; an existing lock of
						// the current person is accepted. The message lists the holder's user id
						// and name on separate lines.
						if (bomLockInfo.isAlreadyLooked && bomLockInfo.userId != MesContext.instance().getPersId())
							throw new AppError(0, TXT_ERROR_STARTING_BOM_EDITOR + "\n" + TXT_BOM_LOCKED + "\n" + bomLockInfo.userKennung + "\n" + bomLockInfo.userName);

				}
			}

			// load component information for this BOM
			//------------------------------------------------------------------------------------------------------------
			StkPosition[] compInfos = null;
			try
			{
				// Loads all positions of the BOM for the root's stk_stg, fart_stg, lp_id and
				// bomType and for the customer.
				compInfos = ServiceLocator.getService(AdminService.class).getStkPositionDataForStk (MesContext.instance().getSessionContext(),
						BOM_INFO.object_id, BOM_INFO.stk_stg, BOM_INFO.fart_stg, CUSTOMER_ID, BOM_INFO.lp_id, BOM_INFO.bomType, false);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}


			// create editor component list for edit sequence from JAVA alternatives from DB alternatives
			//------------------------------------------------------------------------------------------------------------
			KeyListTable        ALT_GRP_MAP    = new KeyListTable ();
			// One timestamp is shared by every copied position and its process data.
			long             TIME_STAMP     = System.currentTimeMillis();
			CompNodeObject[] editorComps    = new CompNodeObject[compInfos.length];

			// create alternative groups containing all java objects and all java object alternatives
			//------------------------------------------------------------------------------------------------------------
			StkHeader NEW_BOM_INFO = null;
			if (NEW_BOM && EDIT_INFO.getEditorBOM() != null)
				NEW_BOM_INFO = EDIT_INFO.getEditorBOM().getBOMInfo();
			for (int ec=0; ec < editorComps.length; ec++)
			{
				// if it is a new BOM, reset keys for all main and status data
				//--------------------------------------------------------------------------------------------------------
				if (NEW_BOM) {

					// For a new BOM, each position and its process data are re-keyed to the editor
					// BOM's object_id, or to -1 when there is no editor BOM. They are marked with
					// updateCode 1 and the shared timestamp, and POSITION_NR becomes -1.
					int PD_COUNT = compInfos[ec].prozData.length;
					compInfos[ec].OBJECT_ID     = (NEW_BOM_INFO != null) ? NEW_BOM_INFO.object_id : -1;
					compInfos[ec].updateInfo.updateCode = 1;
					compInfos[ec].updateInfo.timeStamp  = TIME_STAMP;
					compInfos[ec].POSITION_NR   = -1;
					for (int pd=0; pd < PD_COUNT; pd++)
					{
						compInfos[ec].prozData[pd].OBJECT_ID     = (NEW_BOM_INFO != null) ? NEW_BOM_INFO.object_id : -1;
						compInfos[ec].prozData[pd].updateInfo.updateCode = 1;
						compInfos[ec].prozData[pd].updateInfo.timeStamp  = TIME_STAMP;
					}
				}

				editorComps[ec]           = new CompNodeObject(compInfos[ec]);

				// Positions with the same KOMP_NAME and KOMP_ART form one alternative group, keyed
				// for example "R1|3".
				String       COMP_KEY  = compInfos[ec].KOMP_NAME + "|" + compInfos[ec].KOMP_ART;
				List ALT_GRP   = (List) ALT_GRP_MAP.get (COMP_KEY);

				// add first component to head, all other to tail
				//------------------------------------------------------------------------------------------------------------
				if (ALT_GRP == null)
				{
					ALT_GRP = new ArrayList ();
					ALT_GRP_MAP.put(COMP_KEY, ALT_GRP);
				}
				// Alternative 0 goes to the head and the others are appended. Example: ALTERNATIV
				// 2, 0, 1 in load order gives [0, 2, 1]. If two entries have 0, the later one ends
				// up first.
				if (compInfos[ec].ALTERNATIV == 0)
					ALT_GRP.add (0, editorComps[ec]);
				else
					ALT_GRP.add (editorComps[ec]);
			}

			// create all alternative object bevor starting the editor
			//------------------------------------------------------------------------------------------------------------
			int GRP_COUNT = ALT_GRP_MAP.size ();
			StringBuffer ALT_ERR_TXT_BUFFER = new StringBuffer ();
			// The array is reused at group size; each slot receives the head of one group.
			editorComps = new CompNodeObject[GRP_COUNT];
			for (int i=0; i<GRP_COUNT; i++)
			{
				// get item, get head item, get alternative group size
				//------------------------------------------------------------------------------------------------------------
				List ALT_GRP    = (List) ALT_GRP_MAP.getValueAt (i);
				CompNodeObject COMP      = (CompNodeObject) ALT_GRP.get(0);
				int         COMP_COUNT = ALT_GRP.size ();

				// add alternative element to head
				//------------------------------------------------------------------------------------------------------------
				editorComps[i] = COMP;
				for (int j=1; j<COMP_COUNT; j++)
				{
					// add next alternative to current component object
					//------------------------------------------------------------------------------------------------------------
					CompNodeObject NEXT_ALT = (CompNodeObject) ALT_GRP.get(j);
					// addAlternative reports a rejection by returning the exception instead of
					// throwing it, so the loop goes on with the next alternative.
					IllegalArgumentException IAE     = COMP.addAlternative(NEXT_ALT);
					if (IAE != null)
					{
						// The first rejection's message heads the text; each rejected
						// alternative's node text then follows on its own line.
						if (ALT_ERR_TXT_BUFFER.length() == 0)
							ALT_ERR_TXT_BUFFER.append(IAE.getMessage());
						ALT_ERR_TXT_BUFFER.append ("\n");
						ALT_ERR_TXT_BUFFER.append (NEXT_ALT.getNodeObjectText());
					}
				}
			}
			// Rejections are only shown as a message; the editor components are still set below.
			if (ALT_ERR_TXT_BUFFER.length() > 0)
				dtbae.getDTBView().getController().showMessage(new DTBMessage(2, ALT_ERR_TXT_BUFFER.toString()));

			EDIT_INFO.setEditorComponents(editorComps);
		} // if

		// return edit information
		//--------------------------------------------------------------------------------------------------------------
		return EDIT_INFO;
	}

	//==============================================================================================================
	public void lockBOM(BOMNodeObject bom) throws AppError
	{
		// try to lock BOM in server database
		//--------------------------------------------------------------------------------------------------------------
		StkHeader BOM_INFO = bom.getBOMInfo ();
		LockInfo     bomLockInfo;
		bomLockInfo = null;
		// Recorded before locking so that releaseBOM can leave a lock that already existed
		// untouched.
		BESelectionModel.setEditWasLocked (BOM_INFO.edit_user_id != 0);
		BESelectionModel.setEditIsLocked  (true);

		try
		{
			bomLockInfo = ServiceLocator.getService(AdminService.class).lockStkForEdit (MesContext.instance().getSessionContext(), BOM_INFO.object_id,
					BOM_INFO.stk_vers, MesContext.instance().getPersId());
			// The local header is marked as edited by this person as soon as the server call
			// returns.
			BOM_INFO.edit_user_id   = MesContext.instance().getPersId();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		}
		// Any answer with isAlreadyLooked set fails here, without the user comparison that
		// startBOMEditing makes; the static flags set above are not reset.
		if (bomLockInfo.isAlreadyLooked)
			throw new AppError(0, TXT_ERROR_STARTING_BOM_EDITOR + "\n" + TXT_BOM_LOCKED + "\n" + bomLockInfo.userKennung + "\n" + bomLockInfo.userName);
	}

	//==============================================================================================================
	public void deleteBOM(BOMNodeObject deletedBOM) throws AppError
	{
		// delete BOM in database
		//------------------------------------------------------------------------------------------------------------
		StkHeader BOM_INFO = deletedBOM.getBOMInfo ();
		try
		{
			// Deletion passes the whole header and the current person id; the tree is not reloaded
			// here.
			ServiceLocator.getService(AdminService.class).deleteStk (MesContext.instance().getSessionContext(), BOM_INFO,
					MesContext.instance().getPersId());

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		}
	}

	//==============================================================================================================
	public void releaseBOM(BOMNodeObject lockedBOM) throws AppError
	{
		// get BOM, if not already locked also unlock in database
		//------------------------------------------------------------------------------------------------------------
		StkHeader BOM_INFO = lockedBOM.getBOMInfo ();
		LockInfo     bomLockInfo = null;
		// isLocked is cleared first, whatever happens next.
		BESelectionModel.setEditIsLocked(false);
		// When wasEditLocked reports a lock that existed before this session locked the BOM, no
		// server call is made and the method ends.
		if (!BESelectionModel.wasEditLocked ())
		{
			try
			{
				bomLockInfo = ServiceLocator.getService(AdminService.class).releaseStkEditLock(MesContext.instance().getSessionContext(), BOM_INFO.object_id,
						BOM_INFO.stk_vers, MesContext.instance().getPersId());
				BOM_INFO.edit_user_id = 0;

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}
			// A release answered with another person's id fails. Example: lock holder id 7 and
			// current person 5 give an AppError listing the holder's user id and name.
			if (bomLockInfo.userId != MesContext.instance().getPersId())
			{
				StringBuffer ERR_TEXT_BUFFER = new StringBuffer();
				ERR_TEXT_BUFFER.append (TXT_ERROR_RELEASING_BOM);
				ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (TXT_BOM_RELEASE_REJECTED);
				ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (bomLockInfo.userKennung);
				ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (bomLockInfo.userName);
				throw new AppError(0, ERR_TEXT_BUFFER.toString ());
			}

		}
	}
	
	// createBOMErrorInfo
	//==============================================================================================================
	protected BEDialogInfo createBOMErrorInfo (DTBActionEvent dtbae, AppError bomError)
	{
		// check for BOM error
		//--------------------------------------------------------------------------------------------------------------
		if (dtbae.getSource () instanceof DTBNodeObject && dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof BESelectionController)
		{
			// create listener to restart release BOM
			//--------------------------------------------------------------------------------------------------------------
			final DTBActionEvent             DTBAE                    = dtbae;
			// The original event is kept so that RETRY can dispatch it again unchanged.
			final DTBNodeObject           EDIT_ROOT                = (DTBNodeObject) DTBAE.getSource ();
			final BESelectionController BE_SELECTION_CONTROLLER = (BESelectionController) DTBAE.getDTBView().getController();
			// The dialog comes from BEDialogFactory, with the controller as its only constructor
			// argument.
			final BERetryDialog        DIALOG                   = (BERetryDialog) BEDialogFactory.getBEDialog(BERetryDialog.class, new Object[] {BE_SELECTION_CONTROLLER});
			BEDialogInfo               BOM_ERROR_INFO           = new BEDialogInfo (DIALOG, BE_SELECTION_CONTROLLER.getDTBModel(), EDIT_ROOT);
			final DTBViewListener      BOM_ERROR_LISTENER       = new DTBViewListener () {
				//----------------------------------------------------------------------------------------------------------
				public void keyActionPerformed (DTBViewEvent dtbve) {}
				public void mouseActionPerformed (DTBViewEvent dtbve) {}
				public void viewActionPerformed (DTBViewEvent dtbve) {
					// if confirmed, restart release BOM with action event
					//------------------------------------------------------------------------------------------------------------
					String COMMAND = ((ActionEvent) dtbve.getEventObject ()).getActionCommand();
					// Both branches hide the dialog, remove this listener and clear the
					// controller's busy state. Removing the listener keeps it from firing again if
					// the same dialog is shown later.
					if (COMMAND.equals("RETRY"))
					{
						DIALOG.setVisible (false);
						DIALOG.removeDTBViewListener (this);
						BE_SELECTION_CONTROLLER.setBusy (false);

						try
						{
							// The retry re-enters the controller's dispatch with the same event;
							// exceptions from it are discarded.
							BE_SELECTION_CONTROLLER.dtbActionPerformed (DTBAE);
						}
						catch (Exception e) {};
					} // if
					else
					{
						DIALOG.setVisible (false);
						DIALOG.removeDTBViewListener (this);
						BE_SELECTION_CONTROLLER.setBusy (false);
					}
				}
			};

			// create BOM error info
			//--------------------------------------------------------------------------------------------------------------
			DIALOG.setTitle (TXT_DIALOG_BOM_ERROR_TITLE);
			// The dialog shows the AppError's message, which already holds the joined error texts.
			DIALOG.setMessage (bomError.getMessage());
			DIALOG.addDTBViewListener (BOM_ERROR_LISTENER);
			BOM_ERROR_INFO.setModal (true);
			return BOM_ERROR_INFO;
		}
		else
			return null;
	}
	
	// createBOMValidationInfo
	//==============================================================================================================
	protected BEDialogInfo createBOMValidationInfo (DTBView dtbView, BOMNodeObject selectedBOM) throws AppError
	{
		// get info for BOM validation and lock BOM in order to start the validation process
		//--------------------------------------------------------------------------------------------------------------
		final DTBView          DTB_VIEW     = dtbView;
		final BOMNodeObject SELECTED_BOM = selectedBOM;
		final StkHeader      BOM_INFO     = SELECTED_BOM.getBOMInfo ();
		final long          CUSTOMER_ID  = beSelectionModel.getBECustomer().cust_id;
		LockInfo           bomLockInfo;
		bomLockInfo = null;
		// The BOM is locked before the dialog opens; cancelling or closing the dialog later
		// dispatches RELEASE_BOM to drop the lock.
		BESelectionModel.setEditWasLocked (BOM_INFO.edit_user_id != 0);
		BESelectionModel.setEditIsLocked  (true);
		try
		{
			bomLockInfo = ServiceLocator.getService(AdminService.class).lockStkForEdit (MesContext.instance().getSessionContext(), BOM_INFO.object_id,
					BOM_INFO.stk_vers, MesContext.instance().getPersId());

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		}
		// Any answer with isAlreadyLooked set stops the validation, and the message names the
		// holder's user id and name.
		if (bomLockInfo.isAlreadyLooked)
			throw new AppError(0, TXT_ERROR_LOCKING_BOM + "\n" + TXT_BOM_LOCKING_REJECTED + "\n" + bomLockInfo.userKennung + "\n"
					+ bomLockInfo.userName);

		// collect all BOMs with the same part number
		//
		// get parts list
		//--------------------------------------------------------------------------------------------------------------

		StkHeader[]        bomInfos    = null;
		BOMDataFilter bdf = beSelectionModel.getBEBOMDataFilter();
		long[] PART_GRP_IDS = new long[bdf.partGroupIDs.length];
		// The query uses the data filter's part groups.
		PART_GRP_IDS = bdf.partGroupIDs;
		try
		{
			// The selected BOM's artikel and artikel_bez serve as the search patterns, so the
			// query lists the other versions of that part.
			bomInfos = ServiceLocator.getService(AdminService.class).getStkHeaderForStkPattern(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(),
								BOM_INFO.artikel, BOM_INFO.artikel_bez, PART_GRP_IDS, CUSTOMER_ID, BOM_INFO.bomType);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		}
		// collect all other BOMs
		//------------------------------------------------------------------------------------------------------------
		int                BOM_COUNT   = bomInfos.length;
		Vector             BOM_NODES    = new Vector ();
		for (int bom=0; bom < BOM_COUNT; bom++)
		{
			BOMNodeObject BOM = new BOMNodeObject (bomInfos[bom]);
			// The selected BOM is recognised by its key string and left out, so the dialog
			// receives only the other BOMs.
			if (!SELECTED_BOM.getKeyString ().equals (BOM.getKeyString ()))
				BOM_NODES.addElement(BOM);
		} // for

		// Daten für Gültigkeitszeitraumsdialog zusammenstellen
		//--------------------------------------------------------------------------------------------------------------
		BOMValidationData BVD                                                // Dieses Objekt erhält alle Infos der Dialoge
				= new BOMValidationData();

		// The three infos share the selected BOM and the list of others. They differ in the level
		// argument 0, 1 or 2 and in the dates: anlauf/auslauf, stk_anlauf/stk_auslauf and
		// fart_anlauf/fart_auslauf.
		BOMValidationInfo BOM_VI = new BOMValidationInfo (SELECTED_BOM, (BOMNodeObject[])BOM_NODES.toArray(new BOMNodeObject[BOM_NODES.size()]), 0, BOM_INFO.anlauf, BOM_INFO.auslauf, true, false);
		BOMValidationInfo BOM_VER_VI = new BOMValidationInfo (SELECTED_BOM, (BOMNodeObject[])BOM_NODES.toArray(new BOMNodeObject[BOM_NODES.size()]), 1, BOM_INFO.stk_anlauf, BOM_INFO.stk_auslauf, true, false);
		BOMValidationInfo PROC_VER_VI = new BOMValidationInfo (SELECTED_BOM, (BOMNodeObject[])BOM_NODES.toArray(new BOMNodeObject[BOM_NODES.size()]), 2, BOM_INFO.fart_anlauf, BOM_INFO.fart_auslauf, true, false);

		// create dialog and listener to edit BOM validity
		//--------------------------------------------------------------------------------------------------------------
		final BEBOMValidationView  BVV       = new BEBOMValidationView (dtbView.getController());
		final BEDialogInfo         DIALOG_INFO  = new BEDialogInfo (BVV, DTB_VIEW.getController().getDTBModel(), SELECTED_BOM);
		final DTBViewListener      BOM_VALIDATION_LISTENER       = new DTBViewListener () {
			//----------------------------------------------------------------------------------------------------------
			public void keyActionPerformed (DTBViewEvent dtbve) {}
			public void mouseActionPerformed (DTBViewEvent dtbve) {}
			public void viewActionPerformed (DTBViewEvent dtbve) {
				// if confirmed, unlock BOM and reset edit information
				//------------------------------------------------------------------------------------------------------------
				String COMMAND = ((ActionEvent) dtbve.getEventObject ()).getActionCommand();
				// Cancel and close both drop the lock taken above by dispatching RELEASE_BOM
				// through the controller; errors from that dispatch are discarded.
				if (COMMAND.equals("BOM_VALIDATION_CANCELED") || COMMAND.equals("CLOSE_VIEW"))
				{
					// if unchecked, unlock BOM and restart release BOM with action event
					//------------------------------------------------------------------------------------------------------------
					DTBActionEvent RELEASE_BOM_ACTION = new DTBActionEvent(SELECTED_BOM, DTB_VIEW, "RELEASE_BOM", "release BOM", null, false);
					BVV.setVisible (false);
					BVV.getController().setBusy (false);
					try
					{
						BVV.getController().dtbActionPerformed (RELEASE_BOM_ACTION);
					}
					catch (Exception e) {};
				} // if
				else if (COMMAND.equals("SET_BOM_VALIDITY"))
				{
					// start set BOM validity with action event
					//------------------------------------------------------------------------------------------------------------
					DTBActionEvent VALIDATE_BOM_ACTION = new DTBActionEvent(SELECTED_BOM, DTB_VIEW, "SET_BOM_VALIDITY", "set BOM validity", dtbve.getActionObject (), false);
					// The dialog's action object, the edited BOMValidationData, travels in the new
					// SET_BOM_VALIDITY event to dtbActionPerformed.
					BVV.setVisible (false);
					BVV.getController().setBusy (false);
					try
					{
						BVV.getController().dtbActionPerformed (VALIDATE_BOM_ACTION);
					}
					catch (Exception e) {};
				} // else if
			}
		};

		// create dialog UI and add listeners
		//--------------------------------------------------------------------------------------------------------------
		BVD.setBOMValidationInfo(BOM_VI);
		BVD.setBOMVerValidationInfo(BOM_VER_VI);
		BVD.setProcVerValidationInfo(PROC_VER_VI);
		BVV.addDTBViewListener(BOM_VALIDATION_LISTENER);
		BVV.setBOMValidationData(BVD);
		// The info is modal, and the listener is attached before the info is returned for display.
		DIALOG_INFO.setModal (true);
		return DIALOG_INFO;
	}

	//==============================================================================================================
	protected DTBNodeInfo setBOMValidity (DTBActionEvent dtbae) throws AppError
	{
		// exit if action object is of wrong type
		//--------------------------------------------------------------------------------------------------------------
		if (dtbae.getActionObject () instanceof BOMValidationData)
		{
			// get selected version
			//--------------------------------------------------------------------------------------------------------------
			BOMValidationData BVD = (BOMValidationData) dtbae.getActionObject ();
			BOMValidationInfo BOM_VI      = BVD.getBOMValidationInfo ();
			BOMValidationInfo BOM_VER_VI  = BVD.getBOMVerValidationInfo ();
			BOMValidationInfo PROC_VER_VI = BVD.getProcVerValidationInfo ();
			// The BOM-level info supplies only the selected BOM; its own dates are not sent to the
			// server in this method.
			BOMNodeObject     SELECTED_BOM = BOM_VI.getSelectedBOM ();
			StkHeader       BOM_INFO     = SELECTED_BOM.getBOMInfo ();

			StringBuffer ERR_TEXT_BUFFER = new StringBuffer();
			boolean bomReleased = false;

			// set validity for BOM version in version management
			//--------------------------------------------------------------------------------------------------------------
			try
			{
				// The BOM version dates go to admSetStkVersionValidity together with the validate
				// and invalidate-overlapping flags.
				ServiceLocator.getService(AdminService.class).admSetStkVersionValidity(MesContext.instance().getSessionContext(), BOM_INFO, BOM_VER_VI.getValidFrom(), BOM_VER_VI.getValidTo(),
						BOM_VER_VI.getValidate(),BOM_VER_VI.getInvalidateOverlapping());

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			// set validity for version of process in version management
			//--------------------------------------------------------------------------------------------------------------
			try
			{
				// The process version info goes to admSetStkFartValidity in a separate call with
				// its own flags.
				ServiceLocator.getService(AdminService.class).admSetStkFartValidity(MesContext.instance().getSessionContext(), BOM_INFO, PROC_VER_VI.getValidFrom(), PROC_VER_VI.getValidTo(),
						PROC_VER_VI.getValidate(),PROC_VER_VI.getInvalidateOverlapping());

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			// reload all nodes containing BOM
			//
			// get all parents of SELECTED_BOM to reload them
			// get tree model
			//--------------------------------------------------------------------------------------------------------------
			DTBTreeModel 	BOM_TREE_MODEL   = beSelectionModel.getDTBTreeModel();
			// Every tree node is scanned, and each place where the selected BOM appears under a
			// parent adds that parent, so a BOM used in two assemblies reloads both.
			Enumeration   	NODE_LIST        = BOM_TREE_MODEL.createNodeList();
			ArrayList 		RELOAD_ROOTS     = new ArrayList();

			while (NODE_LIST.hasMoreElements ())
			{
				// get next tree node and check if equal to selected BOM
				//------------------------------------------------------------------------------------------------------------
				DTBNode NODE = (DTBNode) NODE_LIST.nextElement();

				if (NODE.getNodeObject().equals(SELECTED_BOM) && NODE.getParent() != null)
				{
					// add parent node to list
					//------------------------------------------------------------------------------------------------------------
					RELOAD_ROOTS.add(NODE.getParent());
				}
			} // while

			// reload children of parents
			//------------------------------------------------------------------------------------------------------------
			int ROOT_COUNT = RELOAD_ROOTS.size ();
			for (int r=0; r<ROOT_COUNT; r++)
			{
				// reload root
				//------------------------------------------------------------------------------------------------------------
				DTBNode ROOT = (DTBNode) RELOAD_ROOTS.get(r);
				try
				{
					reloadChildren (BOM_TREE_MODEL, ROOT);
				} catch (Exception e) {
					// A reload error is recorded as TXT_ERROR_READING_BOM_DATA followed by the
					// class name and message, or by toString when the message is empty, and the
					// loop continues.
					ERR_TEXT_BUFFER.append(TXT_ERROR_READING_BOM_DATA);
					ERR_TEXT_BUFFER.append("\n");
					if (e.getMessage() != null && e.getMessage().length() > 0)
					{
						ERR_TEXT_BUFFER.append(e.getClass().getName());
						ERR_TEXT_BUFFER.append(":\n");
						ERR_TEXT_BUFFER.append(e.getMessage());
					} // if
					else
						ERR_TEXT_BUFFER.append(e.toString());
				} // catch
			} // for

			// create BOM with same part number like selected BOM
			//--------------------------------------------------------------------------------------------------------------
			BOMSelectionTableModel BSTM = new BOMSelectionTableModel (SELECTED_BOM, null);

			// as every new version may be added or removed, enable edit and remove locks
			// release BOM for public component validation
			//--------------------------------------------------------------------------------------------------------------
			try {
				// The release happens after the tree reload and before the list reload.
				releaseBOM (SELECTED_BOM);
				bomReleased = true;
				// The released note is added only when errors were already collected, so a clean
				// run produces no text.
				if (ERR_TEXT_BUFFER.length() > 0)
				{
					ERR_TEXT_BUFFER.append ("\n");
					ERR_TEXT_BUFFER.append (TXT_BOM_RELEASED);
				}
			} catch (AppError ae) {
				if (ERR_TEXT_BUFFER.length() > 0)
					ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (ae.getMessage());
				ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (TXT_BOM_NOT_RELEASED);
				ae.printStackTrace();
			} // catch

			// update BOM list table
			//--------------------------------------------------------------------------------------------------------------
			try
			{
				// The list is reloaded for the selected BOM's part number and name, with the
				// filter's part groups.
				BSTM = loadBOMList(SELECTED_BOM, new BEPartLoadInfo(BOM_INFO.artikel, BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {}), dtbae.getDTBView().getController());
			} catch (AppError ae){
				if (ERR_TEXT_BUFFER.length() > 0)
					ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (ae.getMessage());
				ae.printStackTrace();
			} // catch

			// if error(s) occured show them
			//--------------------------------------------------------------------------------------------------------------
			if (ERR_TEXT_BUFFER.length() > 0)
			{
				// When there are errors, the model's node infos are replaced by the fresh table,
				// and each old info is detached from the model.
				AppError BOM_ERROR = new AppError(0, ERR_TEXT_BUFFER.toString());

				if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof BESelectionController && dtbae.getDTBView().getController().getDTBModel() instanceof BESelectionModel)
				{
					Enumeration OLD_NODE_INFOS = dtbae.getDTBView().getController().getDTBModel().getDTBNodeInfos().elements();
					Vector      NEW_NODE_INFOS = new Vector (1);

					NEW_NODE_INFOS.addElement(BSTM);
					while (OLD_NODE_INFOS.hasMoreElements())
						((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
					dtbae.getDTBView().getController().getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
				}

				// show BOM error
				//--------------------------------------------------------------------------------------------------------------
				if (bomReleased)
					throw BOM_ERROR;
				else
				{
					// If the release failed, the error comes back as a retry dialog bound to
					// RELEASE_BOM; if the release succeeded, the collected text is thrown as an
					// AppError.
					DTBActionEvent DIALOG_ACTION = new DTBActionEvent(SELECTED_BOM, dtbae.getDTBView(), "RELEASE_BOM", "release BOM", null, false);
					return createBOMErrorInfo (DIALOG_ACTION, BOM_ERROR);
				}
			} // if
			else
			{
				// return BOM table model
				return BSTM;
			}

		} // if

		// return null as I don't know what to do
		//--------------------------------------------------------------------------------------------------------------
		return null;
	}

	// setBOMNodeValidity
	//==============================================================================================================
	protected DTBNodeInfo setBOMNodeValidity (DTBActionEvent dtbae) throws AppError
	{
		// get selected BOM and its data
		//------------------------------------------------------------------------------------------------------------
		DTBNode          BOM_NODE            = (DTBNode) dtbae.getSource();
		// The nearest ancestor DTBNode of the selected node serves as its parent.
		DTBNode          PARENT_NODE         = beSelectionModel.getDTBTreeModel().getNextParentOfType (BOM_NODE, DTBNode.class);
		// Index 0 holds the start and index 1 the end of the validity period.
		long[]        VALIDITY_PERIOD     = (long[]) dtbae.getActionObject ();
		BOMNodeObject  SELECTED_BOM        = (BOMNodeObject) BOM_NODE.getNodeObject();
		StkHeader   SELECTED_BOM_INFO   = SELECTED_BOM.getBOMInfo();
		StringBuffer   ERR_TEXT_BUFFER     = new StringBuffer();
		boolean        bomReleased         = false;


		// try to lock BOM
		//------------------------------------------------------------------------------------------------------------
		LockInfo bomLockInfo;
		bomLockInfo = null;
		// The same lock step as in createBOMValidationInfo: an existing lock stops the method
		// before anything is written.
		BESelectionModel.setEditWasLocked (SELECTED_BOM_INFO.edit_user_id != 0);
		BESelectionModel.setEditIsLocked  (true);

		try
		{
			bomLockInfo = ServiceLocator.getService(AdminService.class).lockStkForEdit (MesContext.instance().getSessionContext(), SELECTED_BOM_INFO.object_id,
					SELECTED_BOM_INFO.stk_vers, MesContext.instance().getPersId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		}
		if (bomLockInfo.isAlreadyLooked)
			throw new AppError(0, TXT_ERROR_LOCKING_BOM + "\n" + TXT_BOM_LOCKING_REJECTED + "\n" + bomLockInfo.userKennung + "\n"
					+ bomLockInfo.userName);

		// set validity
		//--------------------------------------------------------------------------------------------------------------
		StkHeader parentBOMInfo = null;

		// When the parent holds a BOM, the validity is set for the selected BOM under that parent.
		// Otherwise the selected header is passed alone, with null as the second header.
		if (PARENT_NODE != null && PARENT_NODE.getNodeObject() instanceof BOMNodeObject)
		{
			BOMNodeObject PARENT_BOM = (BOMNodeObject) PARENT_NODE.getNodeObject();
			parentBOMInfo = PARENT_BOM.getBOMInfo();
		}
		try
		{
			if (parentBOMInfo == null)
			{
				// The person id is passed as its decimal string.
				ServiceLocator.getService(AdminService.class).setProdVerValidity(MesContext.instance().getSessionContext(), 
						SELECTED_BOM_INFO,null, VALIDITY_PERIOD[0], VALIDITY_PERIOD[1], Long.toString(MesContext.instance().getPersId()));
			}
			else
			{
				ServiceLocator.getService(AdminService.class).setProdVerValidity(MesContext.instance().getSessionContext(), 
						parentBOMInfo, SELECTED_BOM_INFO, VALIDITY_PERIOD[0], VALIDITY_PERIOD[1], Long.toString(MesContext.instance().getPersId()));
			}


		} catch (Throwable th) {
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		}

		// reload children of parent node
		//--------------------------------------------------------------------------------------------------------------
		try
		{
			// Only this one parent node is reloaded, unlike setBOMValidity, which reloads every
			// parent of the BOM.
			reloadChildren (beSelectionModel.getDTBTreeModel(), PARENT_NODE);
		} catch (Exception e) {
			ERR_TEXT_BUFFER.append(TXT_ERROR_READING_BOM_DATA);
			ERR_TEXT_BUFFER.append("\n");

			if (e.getMessage() != null && e.getMessage().length() > 0)
			{
				ERR_TEXT_BUFFER.append(e.getClass().getName());
				ERR_TEXT_BUFFER.append (":\n");
				ERR_TEXT_BUFFER.append (e.getMessage());
			} // if
			else
				ERR_TEXT_BUFFER.append (e.toString());
		}
		// The parent becomes the model's action node.
		beSelectionModel.setActionNode(PARENT_NODE);

		// create BOM with same part number like selected BOM
		//--------------------------------------------------------------------------------------------------------------
		BOMSelectionTableModel BSTM = new BOMSelectionTableModel (SELECTED_BOM, null);
		try
		{
			BSTM = loadBOMList(SELECTED_BOM, new BEPartLoadInfo(SELECTED_BOM_INFO.artikel, SELECTED_BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {}), dtbae.getDTBView().getController());
		} catch (AppError ae) {
			if (ERR_TEXT_BUFFER.length() > 0)
				ERR_TEXT_BUFFER.append ("\n");
			ERR_TEXT_BUFFER.append (ae.getMessage());
		} // catch

		// as every new version may be added or removed, enable edit and remove locks
		// release BOM for public component validation
		//
		// unlock BOM in any case, restart release action event on error
		//--------------------------------------------------------------------------------------------------------------
		try {
			// Here the list is loaded before the release, so a failed release still leaves a
			// filled table.
			releaseBOM (SELECTED_BOM);
			bomReleased = true;
			if (ERR_TEXT_BUFFER.length() > 0)
			{
				ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (TXT_BOM_RELEASED);
			}
		} catch (AppError ae) {
			if (ERR_TEXT_BUFFER.length() > 0)
				ERR_TEXT_BUFFER.append ("\n");
			ERR_TEXT_BUFFER.append (ae.getMessage());
			ERR_TEXT_BUFFER.append ("\n");
			ERR_TEXT_BUFFER.append (TXT_BOM_NOT_RELEASED);
		} // catch

		// show errors in an edit information
		//--------------------------------------------------------------------------------------------------------------
		if (ERR_TEXT_BUFFER.length() > 0)
		{
			// The replacement goes straight to beSelectionModel instead of through the view's
			// controller.
			AppError BOM_ERROR = new AppError(0, ERR_TEXT_BUFFER.toString());
			Enumeration OLD_NODE_INFOS = beSelectionModel.getDTBNodeInfos().elements();
			Vector      NEW_NODE_INFOS = new Vector (1);

			NEW_NODE_INFOS.addElement(BSTM);
			while (OLD_NODE_INFOS.hasMoreElements())
				((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
			beSelectionModel.setDTBNodeInfos(NEW_NODE_INFOS);

			// show BOM error
			//--------------------------------------------------------------------------------------------------------------
			if (bomReleased)
				throw BOM_ERROR;
			else
			{
				// As in setBOMValidity, a failed release yields a retry dialog, while a successful
				// one leads to the collected text being thrown.
				DTBActionEvent DIALOG_ACTION = new DTBActionEvent(SELECTED_BOM, dtbae.getDTBView(), "RELEASE_BOM", "release BOM", null, false);
				return createBOMErrorInfo (DIALOG_ACTION, BOM_ERROR);
			}
		} // if
		else
			return BSTM;
	}
	
	//==============================================================================================================
	protected DTBNodeInfo removeBOM (DTBActionEvent dtbae) throws AppError
	{
		// get data
		//------------------------------------------------------------------------------------------------------------
		if (dtbae.getSource() instanceof DTBNodeObject && dtbae.getActionObject () instanceof BOMNodeObject)
		{
			// The source is the parent object and the action object is the BOM to remove. A parent
			// that is not a BOMNodeObject means that a master entry at root level is removed.
			DTBNodeObject   PARENT          = (DTBNodeObject) dtbae.getSource();
			BOMNodeObject PARENT_BOM      = (PARENT instanceof BOMNodeObject) ? (BOMNodeObject) PARENT : null;
			BOMNodeObject BOM             = (BOMNodeObject) dtbae.getActionObject ();
			StkHeader  PARENT_BOM_INFO = (PARENT_BOM != null) ? PARENT_BOM.getBOMInfo() : null;
			StkHeader  BOM_INFO        = BOM.getBOMInfo();
			StringBuffer   ERR_TEXT_BUFFER = new StringBuffer();

			// try to lock BOM
			//------------------------------------------------------------------------------------------------------------
			boolean bomReleased = (PARENT_BOM == null);

			// A master removal takes no lock, so bomReleased starts true and any errors are thrown
			// instead of being offered for retry.
			if (PARENT_BOM != null)
				lockBOM (PARENT_BOM);

			// remove BOM
			//------------------------------------------------------------------------------------------------------------
			try
			{
				// Under a BOM parent only the child link is removed; at root level the master
				// entry is removed.
				if (PARENT_BOM != null)
				{
					ServiceLocator.getService(AdminService.class).removeProdVerChild(MesContext.instance().getSessionContext(), PARENT_BOM_INFO,BOM_INFO);

				}
				else
				{
					ServiceLocator.getService(AdminService.class).removeProdVerMaster(MesContext.instance().getSessionContext(),BOM_INFO);
				}

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			if (PARENT_BOM != null)
			{
				// as the BOM is no longer in the tree it will not be visible, enable edit and remove locks
				// release BOM for public component validation
				//
				// unlock BOM in any case, restart release action event on error
				//------------------------------------------------------------------------------------------------------------
				try {
					releaseBOM (PARENT_BOM);
					bomReleased = true;
					if (ERR_TEXT_BUFFER.length() > 0)
					{
						ERR_TEXT_BUFFER.append ("\n");
						ERR_TEXT_BUFFER.append (TXT_BOM_RELEASED);
					}
				} catch (AppError ae) {
					if (ERR_TEXT_BUFFER.length() > 0)
						ERR_TEXT_BUFFER.append ("\n");
					ERR_TEXT_BUFFER.append (ae.getMessage());
					ERR_TEXT_BUFFER.append ("\n");
					ERR_TEXT_BUFFER.append (TXT_BOM_NOT_RELEASED);
				} // catch
			} // if

			// reload all nodes containing BOM
			//
			// reload children of parent node
			//------------------------------------------------------------------------------------------------------------
			if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() != null && dtbae.getDTBView().getController().getDTBModel() != null && dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel() != null)
			{

				DTBTreeModel TREE_MODEL  = dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel();
				// The parent's tree node is looked up from its object; when it is not in the tree,
				// no reload happens.
				DTBNode      PARENT_NODE = TREE_MODEL.getNodeForDataObject(PARENT);
				if (PARENT_NODE != null)
				{
					try
					{
						reloadChildren (TREE_MODEL, PARENT_NODE);
					} catch (AppError ae) {
						if (ERR_TEXT_BUFFER.length() > 0)
							ERR_TEXT_BUFFER.append ("\n");
						ERR_TEXT_BUFFER.append (ae.getMessage());
					} catch (Exception e) {}
					// Only AppError messages are collected; other exceptions from the reload are
					// dropped.
					dtbae.getDTBView().getController().getDTBModel().setActionNode(PARENT_NODE);
				} // if
			} // if

			// create BOM with same part number like selected BOM
			//------------------------------------------------------------------------------------------------------------
			BOMSelectionTableModel BSTM = new BOMSelectionTableModel (PARENT_BOM, null);
			try
			{
				// Without a BOM parent, the empty table model with a null root is kept.
				if (PARENT_BOM != null)
					BSTM = loadBOMList(PARENT_BOM, new BEPartLoadInfo(PARENT_BOM_INFO.artikel, PARENT_BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {}), dtbae.getDTBView().getController());
			} catch (AppError ae) {
				if (ERR_TEXT_BUFFER.length() > 0)
					ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (ae.getMessage());
			} // catch

			// if error(s) occured show them
			//------------------------------------------------------------------------------------------------------------
			if (ERR_TEXT_BUFFER.length() > 0)
			{
				AppError BOM_ERROR = new AppError(0, ERR_TEXT_BUFFER.toString());

				if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof BESelectionController && dtbae.getDTBView().getController().getDTBModel() instanceof BESelectionModel)
				{
					Enumeration OLD_NODE_INFOS = dtbae.getDTBView().getController().getDTBModel().getDTBNodeInfos().elements();
					Vector      NEW_NODE_INFOS = new Vector (1);

					NEW_NODE_INFOS.addElement(BSTM);
					while (OLD_NODE_INFOS.hasMoreElements())
						((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
					dtbae.getDTBView().getController().getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
				} // if

				// show BOM error
				//------------------------------------------------------------------------------------------------------------
				if (bomReleased)
					throw BOM_ERROR;
				else
				{
					DTBActionEvent DIALOG_ACTION = new DTBActionEvent(PARENT_BOM, dtbae.getDTBView(), "RELEASE_BOM", "release BOM", null, false);
					return createBOMErrorInfo (DIALOG_ACTION, BOM_ERROR);
				}
			} // if
			else
				// return BOM table model
				return BSTM;
		} // if

		// return null as I don't know what to do
		//------------------------------------------------------------------------------------------------------------
		return null;
	}
	
	//==============================================================================================================
	protected DTBNodeInfo insertBOM (DTBActionEvent dtbae) throws AppError
	{
		// get data
		//------------------------------------------------------------------------------------------------------------
		if (dtbae.getSource() instanceof DTBNodeObject && dtbae.getActionObject () instanceof BOMNodeObject)
		{
			DTBNodeObject   PARENT          = (DTBNodeObject) dtbae.getSource();
			BOMNodeObject PARENT_BOM      = (PARENT instanceof BOMNodeObject) ? (BOMNodeObject) PARENT : null;
			BOMNodeObject BOM             = (BOMNodeObject) dtbae.getActionObject ();
			StkHeader  PARENT_BOM_INFO = (PARENT_BOM != null) ? PARENT_BOM.getBOMInfo() : null;
			StkHeader  BOM_INFO        = BOM.getBOMInfo();
			StringBuffer   ERR_TEXT_BUFFER = new StringBuffer();

			// try to lock BOM
			//------------------------------------------------------------------------------------------------------------
			boolean bomReleased = (PARENT_BOM == null);

			// Follows the same steps as removeBOM, calling addProdVerChild or addProdVerMaster
			// instead.
			if (PARENT_BOM != null)
				lockBOM (PARENT_BOM);

			// insert BOM
			//------------------------------------------------------------------------------------------------------------
			try
			{
				if (PARENT_BOM != null)
				{
					ServiceLocator.getService(AdminService.class).addProdVerChild(MesContext.instance().getSessionContext(),PARENT_BOM_INFO, BOM_INFO);

				}
				else
				{
					ServiceLocator.getService(AdminService.class).addProdVerMaster (MesContext.instance().getSessionContext(),BOM_INFO);
				}



			} catch (Throwable th) {
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			if (PARENT_BOM != null)
			{
				// unlock parent BOM, show error message on failure
				//------------------------------------------------------------------------------------------------------------
				try {
					// Unlike removeBOM, a failed release is shown at once through StandardDialog
					// and not added to the error text. bomReleased stays false, so any later error
					// leads to a retry dialog.
					releaseBOM(PARENT_BOM);
					bomReleased = true;
				} catch (AppError ae) {
					StandardDialog.showErrorMessage(ae);
				} // catch
			} // if

			// reload all nodes containing BOM
			//
			// reload children of parent node
			//------------------------------------------------------------------------------------------------------------
			if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() != null && dtbae.getDTBView().getController().getDTBModel() != null && dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel() != null)
			{

				DTBTreeModel TREE_MODEL  = dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel();
				DTBNode      PARENT_NODE = TREE_MODEL.getNodeForDataObject(PARENT);
				if (PARENT_NODE != null)
				{
					try
					{
						reloadChildren (TREE_MODEL, PARENT_NODE);
					} catch (AppError ae) {
						if (ERR_TEXT_BUFFER.length() > 0)
							ERR_TEXT_BUFFER.append ("\n");
						ERR_TEXT_BUFFER.append (ae.getMessage());
					} catch (Exception e) {}
					dtbae.getDTBView().getController().getDTBModel().setActionNode(PARENT_NODE);
				} // if
			} // if

			// create BOM with same part number like selected BOM
			//------------------------------------------------------------------------------------------------------------
			BOMSelectionTableModel BSTM = new BOMSelectionTableModel (PARENT_BOM, null);
			try
			{
				if (PARENT_BOM != null)
					BSTM = loadBOMList(PARENT_BOM, new BEPartLoadInfo(PARENT_BOM_INFO.artikel, PARENT_BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {}), dtbae.getDTBView().getController());
			} catch (AppError ae) {
				if (ERR_TEXT_BUFFER.length() > 0)
					ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (ae.getMessage());
			} // catch

			// if error(s) occured show them
			//------------------------------------------------------------------------------------------------------------
			if (ERR_TEXT_BUFFER.length() > 0)
			{
				AppError BOM_ERROR = new AppError(0, ERR_TEXT_BUFFER.toString());

				if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof BESelectionController && dtbae.getDTBView().getController().getDTBModel() instanceof BESelectionModel)
				{
					Enumeration OLD_NODE_INFOS = dtbae.getDTBView().getController().getDTBModel().getDTBNodeInfos().elements();
					Vector      NEW_NODE_INFOS = new Vector (1);

					NEW_NODE_INFOS.addElement(BSTM);
					while (OLD_NODE_INFOS.hasMoreElements())
						((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
					dtbae.getDTBView().getController().getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
				} // if

				// show BOM error
				//------------------------------------------------------------------------------------------------------------
				if (bomReleased)
					throw BOM_ERROR;
				else
				{
					DTBActionEvent DIALOG_ACTION = new DTBActionEvent(PARENT_BOM, dtbae.getDTBView(), "RELEASE_BOM", "release BOM", null, false);
					return createBOMErrorInfo (DIALOG_ACTION, BOM_ERROR);
				}
			} // if
			else
				// return BOM table model
				return BSTM;
		} // if

		// return null as I don't know what to do
		//------------------------------------------------------------------------------------------------------------
		return null;
	}
	
	// activateBOM
	//==============================================================================================================
	protected DTBNodeInfo activateBOM (DTBActionEvent dtbae) throws AppError
	{
		// get data
		//------------------------------------------------------------------------------------------------------------
		if (dtbae.getSource() instanceof BOMNodeObject && dtbae.getActionObject () instanceof BOMNodeObject)
		{
			// Both the source and the action object must be BOM nodes; the source is the parent
			// whose child is activated.
			BOMNodeObject PARENT_BOM      = (BOMNodeObject) dtbae.getSource();
			BOMNodeObject BOM             = (BOMNodeObject) dtbae.getActionObject ();
			StkHeader  PARENT_BOM_INFO = PARENT_BOM.getBOMInfo();
			StkHeader  BOM_INFO        = BOM.getBOMInfo();
			StringBuffer   ERR_TEXT_BUFFER = new StringBuffer();
			// Starts false because a lock is always taken here, unlike the removal and insert
			// paths at root level.
			boolean        bomReleased     = false;

			// try to lock BOM
			//------------------------------------------------------------------------------------------------------------
			lockBOM (PARENT_BOM);

			// activate BOM
			//------------------------------------------------------------------------------------------------------------
			try
			{
				ServiceLocator.getService(AdminService.class).activateProdVerChild(MesContext.instance().getSessionContext(), PARENT_BOM_INFO, BOM_INFO);

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}

			// as every active part may be added or removed, enable edit and remove locks
			// release BOM for public component validation
			//
			// unlock BOM in any case, restart release action event on error
			//------------------------------------------------------------------------------------------------------------
			try {
				// Order here: server change, release, tree reload, list reload.
				releaseBOM (PARENT_BOM);
				bomReleased = true;
				if (ERR_TEXT_BUFFER.length() > 0)
				{
					ERR_TEXT_BUFFER.append ("\n");
					ERR_TEXT_BUFFER.append (TXT_BOM_RELEASED);
				}
			} catch (AppError ae) {
				if (ERR_TEXT_BUFFER.length() > 0)
					ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (ae.getMessage());
				ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (TXT_BOM_NOT_RELEASED);
			} // catch

			// reload all nodes containing BOM
			//
			// get tree model
			// reload children of parent nodes
			//------------------------------------------------------------------------------------------------------------
			if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() != null && dtbae.getDTBView().getController().getDTBModel() != null && dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel() != null)
			{
				// The parent's node, not the child's, is reloaded and becomes the action node.
				DTBTreeModel TREE_MODEL = dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel();
				DTBNode      PARENT_BOM_NODE = TREE_MODEL.getNodeForDataObject(PARENT_BOM);
				if (PARENT_BOM_NODE != null)
				{
					try
					{
						reloadChildren (TREE_MODEL, PARENT_BOM_NODE);
					} catch (AppError ae) {
						if (ERR_TEXT_BUFFER.length() > 0)
							ERR_TEXT_BUFFER.append ("\n");
						ERR_TEXT_BUFFER.append (ae.getMessage());
					} catch (Exception e) {}
					dtbae.getDTBView().getController().getDTBModel().setActionNode(PARENT_BOM_NODE);
				} // if
			} // if

			// create BOM with same part number like selected BOM
			//------------------------------------------------------------------------------------------------------------
			BOMSelectionTableModel BSTM = new BOMSelectionTableModel (PARENT_BOM, null);
			try
			{
				BSTM = loadBOMList(PARENT_BOM, new BEPartLoadInfo(PARENT_BOM_INFO.artikel, PARENT_BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {}), dtbae.getDTBView().getController());
			} catch (AppError ae) {
				if (ERR_TEXT_BUFFER.length() > 0)
					ERR_TEXT_BUFFER.append ("\n");
				ERR_TEXT_BUFFER.append (ae.getMessage());
			} // catch

			// if error(s) occured show them
			//------------------------------------------------------------------------------------------------------------
			if (ERR_TEXT_BUFFER.length() > 0)
			{
				AppError BOM_ERROR = new AppError(0, ERR_TEXT_BUFFER.toString());

				if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof BESelectionController && dtbae.getDTBView().getController().getDTBModel() instanceof BESelectionModel)
				{
					Enumeration OLD_NODE_INFOS = dtbae.getDTBView().getController().getDTBModel().getDTBNodeInfos().elements();
					Vector      NEW_NODE_INFOS = new Vector (1);

					NEW_NODE_INFOS.addElement(BSTM);
					while (OLD_NODE_INFOS.hasMoreElements())
						((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
					dtbae.getDTBView().getController().getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
				} // if

				// show BOM error
				//------------------------------------------------------------------------------------------------------------
				if (bomReleased)
					throw BOM_ERROR;
				else
				{
					DTBActionEvent DIALOG_ACTION = new DTBActionEvent(PARENT_BOM, dtbae.getDTBView(), "RELEASE_BOM", "release BOM", null, false);
					return createBOMErrorInfo (DIALOG_ACTION, BOM_ERROR);
				}
			} // if
			else
				// return BOM table model
				return BSTM;
		} // if

		// return null as I don't know what to do
		//------------------------------------------------------------------------------------------------------------
		return null;
	}

	// replaceBOM
	//==============================================================================================================
	protected DTBNodeInfo replaceBOM (DTBActionEvent dtbae) throws AppError
	{
		// get data
		//------------------------------------------------------------------------------------------------------------
		if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() != null && dtbae.getDTBView().getController().getDTBModel() != null && dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel() != null)
		{
			// Needs a full view chain down to a tree model; without it, or with other source
			// types, null is returned.
			if (dtbae.getSource() instanceof BOMNodeObject && dtbae.getActionObject () instanceof BOMNodeObject)
			{
				DTBTreeModel TREE_MODEL = dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel();
				BOMNodeObject OLD_BOM         = (BOMNodeObject) dtbae.getSource();
				BOMNodeObject NEW_BOM         = (BOMNodeObject) dtbae.getActionObject ();
				StkHeader  OLD_BOM_INFO    = OLD_BOM.getBOMInfo();
				StkHeader  NEW_BOM_INFO    = NEW_BOM.getBOMInfo();
				StringBuffer   ERR_TEXT_BUFFER = new StringBuffer();

				// try to lock BOM
				//------------------------------------------------------------------------------------------------------------
				DTBNode          OLD_BOM_NODE = TREE_MODEL.getNodeForDataObject(OLD_BOM);
				// The replacement needs the old BOM's tree node to sit under a BOM node; a BOM at
				// root level leads to null.
				if (OLD_BOM_NODE != null && OLD_BOM_NODE.getParent() instanceof DTBNode)
				{
					if (((DTBNode)OLD_BOM_NODE.getParent()).getNodeObject() instanceof BOMNodeObject)
					{
						// The parent BOM is taken from the nearest DTBNode ancestor of the old
						// BOM's node.
						DTBNode          PARENT_BOM_NODE = TREE_MODEL.getNextParentOfType (OLD_BOM_NODE, DTBNode.class);
						BOMNodeObject PARENT_BOM      = (BOMNodeObject) PARENT_BOM_NODE.getNodeObject();
						StkHeader  PARENT_BOM_INFO = PARENT_BOM.getBOMInfo();
						boolean       bomReleased     = false;

						lockBOM (PARENT_BOM);

						// replace BOM
						//------------------------------------------------------------------------------------------------------------
						try
						{
							// The old header's position and the current person id go to the server
							// together with the parent, old and new headers.
							ServiceLocator.getService(AdminService.class).replaceProdVerChild(MesContext.instance().getSessionContext(), PARENT_BOM_INFO, OLD_BOM_INFO, NEW_BOM_INFO, OLD_BOM_INFO.position, MesContext.instance().getPersId());

						} catch (Throwable th) {
							MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
						}

						// as even states partly inactive parts may be added or removed, enable edit and remove locks
						// release BOM for public component validation
						//
						// unlock BOM in any case, restart release action event on error
						//------------------------------------------------------------------------------------------------------------
						try {
							releaseBOM (PARENT_BOM);
							bomReleased = true;
							if (ERR_TEXT_BUFFER.length() > 0)
							{
								ERR_TEXT_BUFFER.append ("\n");
								ERR_TEXT_BUFFER.append (TXT_BOM_RELEASED);
							}
						} catch (AppError ae) {
							if (ERR_TEXT_BUFFER.length() > 0)
								ERR_TEXT_BUFFER.append ("\n");
							ERR_TEXT_BUFFER.append (ae.getMessage());
							ERR_TEXT_BUFFER.append ("\n");
							ERR_TEXT_BUFFER.append (TXT_BOM_NOT_RELEASED);
						} // catch

						// reload all nodes containing BOM
						//
						// reload children of root bom node
						//
						try
						{
							// The release comes before the reload of the parent's children, as in
							// activateBOM.
							reloadChildren (TREE_MODEL, PARENT_BOM_NODE);
						} catch (AppError ae) {
							if (ERR_TEXT_BUFFER.length() > 0)
								ERR_TEXT_BUFFER.append ("\n");
							ERR_TEXT_BUFFER.append (ae.getMessage());
						} catch (Exception e) {}
						dtbae.getDTBView().getController().getDTBModel().setActionNode(PARENT_BOM_NODE);

						// create BOM with same part number like selected BOM
						//------------------------------------------------------------------------------------------------------------
						BOMSelectionTableModel BSTM = new BOMSelectionTableModel (PARENT_BOM, null);
						try
						{
							BSTM = loadBOMList(PARENT_BOM, new BEPartLoadInfo(PARENT_BOM_INFO.artikel, PARENT_BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {}), dtbae.getDTBView().getController());
						} catch (AppError ae) {
							if (ERR_TEXT_BUFFER.length() > 0)
								ERR_TEXT_BUFFER.append ("\n");
							ERR_TEXT_BUFFER.append (ae.getMessage());
						} // catch

						// if error(s) occured show them
						//------------------------------------------------------------------------------------------------------------
						if (ERR_TEXT_BUFFER.length() > 0)
						{
							AppError BOM_ERROR = new AppError(0, ERR_TEXT_BUFFER.toString());

							if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof BESelectionController && dtbae.getDTBView().getController().getDTBModel() instanceof BESelectionModel)
							{
								Enumeration OLD_NODE_INFOS = dtbae.getDTBView().getController().getDTBModel().getDTBNodeInfos().elements();
								Vector      NEW_NODE_INFOS = new Vector (1);

								NEW_NODE_INFOS.addElement(BSTM);
								while (OLD_NODE_INFOS.hasMoreElements())
									((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
								dtbae.getDTBView().getController().getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
							} // if

							// show BOM error
							//------------------------------------------------------------------------------------------------------------
							if (bomReleased)
								throw BOM_ERROR;
							else
							{
								DTBActionEvent DIALOG_ACTION = new DTBActionEvent(PARENT_BOM, dtbae.getDTBView(), "RELEASE_BOM", "release BOM", null, false);
								return createBOMErrorInfo (DIALOG_ACTION, BOM_ERROR);
							}
						} // if
						else
							// return BOM table model
							return BSTM;
					} // if
				} // if
			} // if
		} // if

		// return null as I don't know what to do
		//------------------------------------------------------------------------------------------------------------
		return null;
	}
	
	//==============================================================================================================
	protected DTBNodeInfo addBOMAlternative (DTBActionEvent dtbae, boolean withContentViolation) throws AppError
	{
		// get data
		//------------------------------------------------------------------------------------------------------------
		if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() != null && dtbae.getDTBView().getController().getDTBModel() != null && dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel() != null)
		{
			if (dtbae.getSource() instanceof BOMNodeObject && dtbae.getActionObject () instanceof BOMNodeObject)
			{
				DTBTreeModel TREE_MODEL = dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel();
				BOMNodeObject SELECTED_BOM    = (BOMNodeObject) dtbae.getSource();
				BOMNodeObject ALTERNATIVE_BOM = (BOMNodeObject) dtbae.getActionObject ();
				StkHeader  SELECTED_BOM_INFO    = SELECTED_BOM.getBOMInfo();
				StkHeader  ALTERNATIVE_BOM_INFO = ALTERNATIVE_BOM.getBOMInfo();
				StringBuffer   ERR_TEXT_BUFFER      = new StringBuffer();

				// try to lock BOM
				//------------------------------------------------------------------------------------------------------------
				DTBNode          SELECTED_BOM_NODE = TREE_MODEL.getNodeForDataObject(SELECTED_BOM);
				if (SELECTED_BOM_NODE != null && SELECTED_BOM_NODE.getParent() instanceof DTBNode)
				{
					if (((DTBNode)SELECTED_BOM_NODE.getParent()).getNodeObject() instanceof BOMNodeObject)
					{
						DTBNode          PARENT_BOM_NODE = TREE_MODEL.getNextParentOfType (SELECTED_BOM_NODE, DTBNode.class);
						BOMNodeObject PARENT_BOM      = (BOMNodeObject) PARENT_BOM_NODE.getNodeObject();
						StkHeader  PARENT_BOM_INFO = PARENT_BOM.getBOMInfo();
						boolean       bomReleased     = false;

						lockBOM (PARENT_BOM);

						// add BOM alternative
						//------------------------------------------------------------------------------------------------------------
						try
						{
							// withContentViolation selects
							// addAlternativeProdVerChildWithoutSkslCheck, and false selects
							// addAlternativeProdVerChild. Both pass the position taken from the
							// selected BOM's StkID.
							if (withContentViolation)
							{
								ServiceLocator.getService(AdminService.class).addAlternativeProdVerChildWithoutSkslCheck(MesContext.instance().getSessionContext(),
										PARENT_BOM_INFO, SELECTED_BOM_INFO,ALTERNATIVE_BOM_INFO, ((StkID) SELECTED_BOM.getID()).position, MesContext.instance().getPersId());
							}
							else
							{
								ServiceLocator.getService(AdminService.class).addAlternativeProdVerChild(MesContext.instance().getSessionContext(),
										PARENT_BOM_INFO, SELECTED_BOM_INFO,ALTERNATIVE_BOM_INFO, ((StkID) SELECTED_BOM.getID()).position, MesContext.instance().getPersId());
							}

						} catch (Throwable th) {
							if (th instanceof ItacMesException){
								ItacMesException ex = (ItacMesException)th;
								// A server refusal with this one resource id returns the warning
								// dialog before any release. The parent stays locked until the
								// dialog's release job or the retry handles it.
								if (ex.getResourceId() == 20030249) {
									return createBOMAlternativeInfo (dtbae, TREE_MODEL, PARENT_BOM_NODE);
								}
							}

							MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
						}

						// as even states partly inactive parts may be added or removed, enable edit and remove locks
						// release BOM for public component validation
						//
						// unlock BOM in any case, restart release action event on error
						//------------------------------------------------------------------------------------------------------------
						try {
							releaseBOM (PARENT_BOM);
							bomReleased = true;
							if (ERR_TEXT_BUFFER.length() > 0)
							{
								ERR_TEXT_BUFFER.append ("\n");
								ERR_TEXT_BUFFER.append (TXT_BOM_RELEASED);
							}
						} catch (AppError ae) {
							if (ERR_TEXT_BUFFER.length() > 0)
								ERR_TEXT_BUFFER.append ("\n");
							ERR_TEXT_BUFFER.append (ae.getMessage());
							ERR_TEXT_BUFFER.append ("\n");
							ERR_TEXT_BUFFER.append (TXT_BOM_NOT_RELEASED);
						} // catch

						// reload all nodes containing BOM
						//
						// reload children of root bom node
						//
						try
						{
							reloadChildren (TREE_MODEL, PARENT_BOM_NODE);
						} catch (AppError ae) {
							if (ERR_TEXT_BUFFER.length() > 0)
								ERR_TEXT_BUFFER.append ("\n");
							ERR_TEXT_BUFFER.append (ae.getMessage());
						} catch (Exception e) {}
						dtbae.getDTBView().getController().getDTBModel().setActionNode(PARENT_BOM_NODE);

						// create BOM with same part number like selected BOM
						//------------------------------------------------------------------------------------------------------------
						BOMSelectionTableModel BSTM = new BOMSelectionTableModel (PARENT_BOM, null);
						try
						{
							BSTM = loadBOMList(PARENT_BOM, new BEPartLoadInfo(PARENT_BOM_INFO.artikel, PARENT_BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {}), dtbae.getDTBView().getController());
						} catch (AppError ae) {
							if (ERR_TEXT_BUFFER.length() > 0)
								ERR_TEXT_BUFFER.append ("\n");
							ERR_TEXT_BUFFER.append (ae.getMessage());
						} // catch

						// if error(s) occured show them
						//------------------------------------------------------------------------------------------------------------
						if (ERR_TEXT_BUFFER.length() > 0)
						{
							AppError BOM_ERROR = new AppError(0, ERR_TEXT_BUFFER.toString());

							if (dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof BESelectionController && dtbae.getDTBView().getController().getDTBModel() instanceof BESelectionModel)
							{
								Enumeration OLD_NODE_INFOS = dtbae.getDTBView().getController().getDTBModel().getDTBNodeInfos().elements();
								Vector      NEW_NODE_INFOS = new Vector (1);

								NEW_NODE_INFOS.addElement(BSTM);
								while (OLD_NODE_INFOS.hasMoreElements())
									((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
								dtbae.getDTBView().getController().getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
							} // if

							// show BOM error
							//------------------------------------------------------------------------------------------------------------
							if (bomReleased)
								throw BOM_ERROR;
							else
							{
								DTBActionEvent DIALOG_ACTION = new DTBActionEvent(PARENT_BOM, dtbae.getDTBView(), "RELEASE_BOM", "release BOM", null, false);
								return createBOMErrorInfo (DIALOG_ACTION, BOM_ERROR);
							}
						} // if
						else
							// return BOM table model
							return BSTM;
					} // if
				} // if
			} // if
		} // if

		// return null as I don't know what to do
		//------------------------------------------------------------------------------------------------------------
		return null;
	}
	
	// createBOMAlternativeInfo
	//==============================================================================================================
	protected BEDialogInfo createBOMAlternativeInfo (final DTBActionEvent DTBAE, final DTBTreeModel TREE_MODEL, final DTBNode PARENT_BOM_NODE)
	{
		// create release BOM job
		//------------------------------------------------------------------------------------------------------------
		final Runnable RELEASE_BOM_JOB = new Runnable () {
			//----------------------------------------------------------------------------------------------------------
			public void run () {
				// unlock parent
				//------------------------------------------------------------------------------------------------------------
				if (DTBAE.getDTBView() != null && DTBAE.getDTBView().getController() instanceof BEController && PARENT_BOM_NODE.getNodeObject() instanceof BOMNodeObject)
				{
					// The release job acts only for a BEController and a BOM parent node;
					// otherwise it does nothing, and the busy state is not cleared either.
					BEController CONTROLLER = (BEController) DTBAE.getDTBView().getController();
					BOMNodeObject PARENT_BOM = (BOMNodeObject) PARENT_BOM_NODE.getNodeObject();

					// try to unlock parent
					//------------------------------------------------------------------------------------------------------------
					try
					{
						releaseBOM (PARENT_BOM);
					} catch (AppError ae) {
						// restart release BOM with action event
						//------------------------------------------------------------------------------------------------------------
						final   DTBActionEvent DIALOG_ACTION = new DTBActionEvent(PARENT_BOM, DTBAE.getDTBView(), "RELEASE_BOM", "release BOM", null, false);
						// A failed release replaces the model's node infos with a retry dialog for
						// RELEASE_BOM and detaches the old infos.
						final   DTBNodeInfo    BOM_ERROR_INFO = createBOMErrorInfo (DIALOG_ACTION, ae);
						if (DTBAE.getDTBView() != null && CONTROLLER.getDTBModel() instanceof BESelectionModel)
						{
							Enumeration OLD_NODE_INFOS = CONTROLLER.getDTBModel().getDTBNodeInfos().elements();
							Vector      NEW_NODE_INFOS = new Vector (1);

							NEW_NODE_INFOS.addElement(BOM_ERROR_INFO);
							while (OLD_NODE_INFOS.hasMoreElements())
								((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
							CONTROLLER.getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
						} // if
					}

					// finalize busy state and return
					//------------------------------------------------------------------------------------------------------------
					CONTROLLER.setBusy (false);
				} // if
			}
		};

		// create BOM alternative dialog if parent node is BOM node
		//------------------------------------------------------------------------------------------------------------
		if (PARENT_BOM_NODE.getNodeObject() instanceof BOMNodeObject && DTBAE.getDTBView() != null && DTBAE.getDTBView().getController() instanceof BESelectionController)
		{
			// create warning dialog and listener
			//--------------------------------------------------------------------------------------------------------------
			final BESelectionController      BE_SELECTION_CONTROLLER = (BESelectionController) DTBAE.getDTBView().getController();
			// The warning dialog is created through BEDialogFactory with the controller as
			// argument; its mode is set to 1 and its buttons are shown further down.
			final BEMessageDialog     DIALOG                  = (BEMessageDialog) BEDialogFactory.getBEDialog(BEMessageDialog.class, new Object[] {BE_SELECTION_CONTROLLER});
			BEDialogInfo           BOM_ALT_INFO            = new BEDialogInfo (DIALOG, BE_SELECTION_CONTROLLER.getDTBModel(), PARENT_BOM_NODE.getNodeObject());
			final DTBViewListener  BOM_ALT_LISTENER        = new DTBViewListener () {
				//----------------------------------------------------------------------------------------------------------
				public void keyActionPerformed (DTBViewEvent dtbve) {}
				public void mouseActionPerformed (DTBViewEvent dtbve) {}
				public void viewActionPerformed (DTBViewEvent dtbve) {
					String COMMAND = ((ActionEvent) dtbve.getEventObject()).getActionCommand();
					// OK retries the alternative on a new thread; any other command runs the
					// release job on the calling thread.
					if (COMMAND.equals("OK")){
						final Runnable ADD_ALTERNATIVE_JOB = new Runnable() {
							//------------------------------------------------------------------------------------------------------------
							public void run() {

								// wait for UI thread before starting job
								//------------------------------------------------------------------------------------------------------------
								finalizeUIJob();

								DTBNodeInfo addBOMAltInfo = null;
								try
								{
									// The retry passes true, the same flag as the first attempt
									// from dtbActionPerformed. An AppError is shown as a message
									// and ends the job after busy is cleared.
									addBOMAltInfo = addBOMAlternative (DTBAE,true);
								} catch (AppError ae) {
									BE_SELECTION_CONTROLLER.showMessage(new DTBMessage(2, ae.getMessage()));
									BE_SELECTION_CONTROLLER.setBusy (false);
									return;
								}  // catch

								// replace selected object info by add BOM alternative info
								//------------------------------------------------------------------------------------------------------------
								if (addBOMAltInfo != null && DTBAE.getDTBView() != null && BE_SELECTION_CONTROLLER.getDTBModel() instanceof BESelectionModel)
								{
									// A successful result replaces the model's node infos, and the
									// old infos are detached.
									Enumeration OLD_NODE_INFOS = BE_SELECTION_CONTROLLER.getDTBModel().getDTBNodeInfos().elements();
									Vector      NEW_NODE_INFOS = new Vector (1);

									NEW_NODE_INFOS.addElement(addBOMAltInfo);
									while (OLD_NODE_INFOS.hasMoreElements())
										((DTBNodeInfo) OLD_NODE_INFOS.nextElement()).setDTBModel(null);
									BE_SELECTION_CONTROLLER.getDTBModel().setDTBNodeInfos(NEW_NODE_INFOS);
								} // if

								// finalize busy state when returning
								//------------------------------------------------------------------------------------------------------------
								BE_SELECTION_CONTROLLER.setBusy (false);
							}
						};
						// The worker is a plain Thread, so the listener returns at once while the
						// server calls run in the background; finalizeUIJob inside the job first
						// waits for pending UI events.
						final Thread ADD_ALTERNATIVE_WORKER = new Thread (ADD_ALTERNATIVE_JOB);

						// cancel dialog and start adding the BOM alternative
						//------------------------------------------------------------------------------------------------------------
						DIALOG.setVisible (false);
						DIALOG.removeDTBViewListener (this);
						ADD_ALTERNATIVE_WORKER.start ();
					} // if
					else
					{
						// start release job
						//------------------------------------------------------------------------------------------------------------
						DIALOG.setVisible (false);
						DIALOG.removeDTBViewListener (this);
						RELEASE_BOM_JOB.run ();
					}
				}
			};

			// create dialog UI and add listeners
			//--------------------------------------------------------------------------------------------------------------
			DIALOG.setTitle(TXT_DIALOG_BOM_ALT_WARNING_TITLE);
			DIALOG.setMessage(TXT_ADD_BOM_ALT_WARNING_MESSAGE);
			DIALOG.setMode(1);
			DIALOG.addDTBViewListener(BOM_ALT_LISTENER);
			DIALOG.showButtons(true);
			BOM_ALT_INFO.setModal (true);
			return BOM_ALT_INFO;
		}
		else
		{
			// Without a BOM parent node or a BESelectionController no dialog is built; the release
			// job runs immediately and null is returned.
			RELEASE_BOM_JOB.run ();
			return null;
		}
	}
	
	// showBEPartLoadInfoViewDialog
	//==============================================================================================================
	protected DTBNodeInfo showBEPartLoadInfoViewDialog(BOMNodeObject SOURCE_BOM, DTBView NODE_TABLE_VIEW) throws Exception
	{
		// get source and node table view of node table model
		//------------------------------------------------------------------------------------------------------------
		final BOMNodeObject     SOURCE    = SOURCE_BOM;
		final DTBView        DTB_VIEW  = NODE_TABLE_VIEW;
		final BEPartLoadInfoView DIALOG    = new BEPartLoadInfoView(NODE_TABLE_VIEW.getController());
		// Only the part number pattern is shown, preset to "*".
		DIALOG.setPartNamePatternVisible (false);
		DIALOG.setSearchPatternText ("*");
		// getRootNodeObject(null) returns the existing bomRootObject without reloading master
		// data, because null is not a BESelectionController.
		BEDialogInfo     ADD_COMP_INFO  = new BEDialogInfo (DIALOG, NODE_TABLE_VIEW.getController().getDTBModel(), getRootNodeObject(null));

		// create listener to respond on loading parts and on cancel
		//------------------------------------------------------------------------------------------------------------
		DTBViewListener PART_LOAD_LISTENER = new DTBViewListener() {
			//----------------------------------------------------------------------------------------------------------
			public void keyActionPerformed (DTBViewEvent dtbve) {}
			public void mouseActionPerformed(DTBViewEvent dtbve) {}
			public void viewActionPerformed (DTBViewEvent dtbve) {
				// check action command
				//------------------------------------------------------------------------------------------------------------
				String COMMAND = ((ActionEvent) dtbve.getEventObject()).getActionCommand();
				// Close and load both hide the dialog and clear busy; load then re-dispatches with
				// the dialog's action object, and its exceptions are printed.
				if (COMMAND.equals("CLOSE_VIEW"))
				{
					// in case of cancel hide the dialog
					//------------------------------------------------------------------------------------------------------------
					DIALOG.setVisible (false);
					DTB_VIEW.getController ().setBusy (false);
				} // if
				else if (COMMAND.equals("LOAD_PARTS"))
				{
					// restart load parts with action event
					//------------------------------------------------------------------------------------------------------------
					DTBActionEvent LOAD_PARTS_ACTION = new DTBActionEvent(SOURCE, DTB_VIEW, "CREATE_BOM_FROM_SOURCE_with_filter",
							"CREATE_BOM_FROM_SOURCE_with_filter", dtbve.getActionObject (), false);
					DIALOG.setVisible (false);
					DTB_VIEW.getController ().setBusy (false);
					try
					{
						DTB_VIEW.getController().dtbActionPerformed (LOAD_PARTS_ACTION);
					}
					catch (Exception e) { e.printStackTrace(); };
				}
			} // viewActionPerformed
		};

		// activate busy state, add dialog listener and start dialog
		//------------------------------------------------------------------------------------------------------------
		DIALOG.addDTBViewListener(PART_LOAD_LISTENER);
		// Busy is set here and cleared by the listener, so the controller stays busy while the
		// dialog is open.
		DTB_VIEW.getController().setBusy (true);
		ADD_COMP_INFO.setModal (true);
		return ADD_COMP_INFO;
	}
	
	// createProductSelectionInfo
	//==============================================================================================================
	protected DTBNodeInfo createProductSelectionInfo(BOMNodeObject sourceBOM, BEPartLoadInfo BEPLI) throws AppError
	{
		// get products for this pattern
		//------------------------------------------------------------------------------------------------------------
		AdmArtikelStamm[] products = null;
		// Unlike loadBOMList there is no fallback to the data filter: with no groups selected, an
		// empty id array is sent.
		long[]            artGrpId = new long [BEPLI.getSelectedPartGroups().length];
		String            pattern  = BEPLI.getPartNumberPattern();
		for (int i=0; i<artGrpId.length; i++)
			artGrpId[i] = BEPLI.getSelectedPartGroups()[i].artGrpId;
		try
		{
			products = ServiceLocator.getService(AdminService.class).admGetArtikelStammErzeugnisseForPatternAndArtGrpIds(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), pattern, artGrpId, false);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		} // catch

		// create product selection table model
		//------------------------------------------------------------------------------------------------------------
		BEProductSelectionTableModel PSTM = new BEProductSelectionTableModel( sourceBOM, null);

		// add array list of checked flags
		//------------------------------------------------------------------------------------------------------------
		boolean[] checked = new boolean [products.length];
		for (int i=0; i<products.length; i++)
		{
		    // Each product starts checked. The flag is replaced by isMaxSkslReleasedByArtikel, one
		    // server call per product, and it stays true if that call fails.
		    checked[i] = true;
		    try
		    {
		        checked[i] = ServiceLocator.getService(BasicService.class).isMaxSkslReleasedByArtikel(MesContext.instance().getSessionContext(),
				                products[i].artikel, MesContext.instance().getWerkId());
		    }
		    catch (Throwable th) 
			{
				MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
			}
		}
		// if there are no parts
		if (products.length == 0){
			// An empty result shows an information box but still returns the empty model.
			JOptionPane.showMessageDialog(null, resPool.getString(82471), resPool.getString(56932), JOptionPane.INFORMATION_MESSAGE);
		}
		PSTM.setCheckedArt(checked);


		// add part table list
		//------------------------------------------------------------------------------------------------------------
		PSTM.setTableData(products);
		return PSTM;
	}

	// updateBOMVersions
	//==============================================================================================================
	protected DTBNodeInfo updateBOMVersions (BOMNodeObject sourceBOM, DTBController cont) throws AppError
	{
		// create BOM version model with all BOMs of the same part
		//--------------------------------------------------------------------------------------------------------------
		StkHeader BOM_INFO = sourceBOM.getBOMInfo();
		BEPartLoadInfo FILTER = new BEPartLoadInfo(BOM_INFO.artikel, BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {});
		// The list is loaded through loadBOMList, which also updates the table view's pattern
		// fields. Its rows are then copied into the version model's own table with the same
		// filter.
		BOMSelectionTableModel BOM_LIST = loadBOMList(sourceBOM, FILTER, cont);
		BEBOMVersionModel      BOM_VERSION_MODEL = new BEBOMVersionModel(sourceBOM);
		BOM_VERSION_MODEL.getBOMSelectionTableModel().setBOMSelectionFilter (FILTER);
		BOM_VERSION_MODEL.getBOMSelectionTableModel().setTableData (BOM_LIST.getTableData ());
		return BOM_VERSION_MODEL;
	}

	// compareBOMs
	//==============================================================================================================
	protected DTBNodeInfo compareBOMs (BOMNodeObject sourceBOM, DTBController cont) throws AppError
	{
		// create BOM compare model with all BOMs of the same part
		//--------------------------------------------------------------------------------------------------------------
		StkHeader BOM_INFO = sourceBOM.getBOMInfo();
		BEPartLoadInfo FILTER = new BEPartLoadInfo(BOM_INFO.artikel, BOM_INFO.artikel_bez, new AdmArtikelGruppe[] {});
		BOMSelectionTableModel BOM_LIST = loadBOMList(sourceBOM, FILTER, cont);
		BEBOMCompareModel      BOM_COMPARE_MODEL = new BEBOMCompareModel(sourceBOM);
		// Unlike the version model, the compare model is linked to the selection model.
		BOM_COMPARE_MODEL.setDTBModel(beSelectionModel);
		BOM_COMPARE_MODEL.getBOMSelectionTableModel().setBOMSelectionFilter (FILTER);
		BOM_COMPARE_MODEL.getBOMSelectionTableModel().setTableData (BOM_LIST.getTableData ());
		return BOM_COMPARE_MODEL;
	}
	// createCustomerSelectionInfo
	//==============================================================================================================
	protected BEDialogInfo createCustomerSelectionInfo (final DTBView DTB_VIEW) throws AppError
	{
		// get customer list
		//------------------------------------------------------------------------------------------------------------
		UserRefCustomerStruct[] customers = null;
		try
		{
			customers = ServiceLocator.getService(AdminService.class).getCustomersForPersId(MesContext.instance().getSessionContext(), MesContext.instance().getPersId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
		}
		// An empty customer list is an error, so the dialog is opened only with at least one
		// customer.
		if (customers.length == 0)
			throw new AppError(0, TXT_ERROR_READING_CUSTOMER_DATA + "\n" + TXT_ERROR_MSG_NO_CUSTOMERS_FOUND);

		// create customer selection dialog
		//------------------------------------------------------------------------------------------------------------
		final BECustomerSelectionView CSV         = new BECustomerSelectionView(DTB_VIEW.getController());
		BEDialogInfo                  DIALOG_INFO = new BEDialogInfo (CSV, DTB_VIEW.getController().getDTBModel(), null);

		// create customer selection dialog listener and start dialog
		//------------------------------------------------------------------------------------------------------------
		DTBViewListener CUSTOMER_SELECTION_LISTENER = new DTBViewListener () {
			//----------------------------------------------------------------------------------------------------------
			public void keyActionPerformed (DTBViewEvent dtbve) {}
			public void mouseActionPerformed (DTBViewEvent dtbve) {}
			public void viewActionPerformed (DTBViewEvent dtbve) {
				// if model is BOM editor, set selected customer and reload
				//------------------------------------------------------------------------------------------------------------
				String COMMAND = ((ActionEvent) dtbve.getEventObject()).getActionCommand();
				// Selecting a customer stores it on the model and reloads the tree from the root
				// through the node server; every other command, cancel included, only clears busy.
				if (COMMAND.equals("CUSTOMER_SELECTED") && DTB_VIEW.getController().getDTBModel() instanceof BEModel && dtbve.getActionObject () instanceof UserRefCustomerStruct)
				{
					BEModel             BEM      = (BEModel) DTB_VIEW.getController().getDTBModel();
					UserRefCustomerStruct CUSTOMER = (UserRefCustomerStruct) dtbve.getActionObject ();
					BEM.setBECustomer((CUSTOMER));
					DTB_VIEW.getController().getDTBNodeServer().loadRoot(DTB_VIEW.getController());
				} // if

				// in case of cancel
				//------------------------------------------------------------------------------------------------------------
				else
					DTB_VIEW.getController().setBusy (false);
			}
		};

		// start dialog
		//------------------------------------------------------------------------------------------------------------
		CSV.addDTBViewListener(CUSTOMER_SELECTION_LISTENER);
		CSV.setCustomers(customers);
		DIALOG_INFO.setModal (true);
		return DIALOG_INFO;
	}
	
	// printBOMTree
	//==============================================================================================================
	protected void printBOMTree (DTBActionEvent dtbae) throws Exception
	{
		// create SysParameter object
		//------------------------------------------------------------------------------------------------------------
		SysParameter sysParameter = new SysParameter ();

		// create XMLTree and XML document
		//------------------------------------------------------------------------------------------------------------
		DTBTree          BOM_TREE          = (DTBTree) dtbae.getDTBView();
		DTBTreeModel     BOM_TREE_MODEL    = (DTBTreeModel) BOM_TREE.getModel();
		// The XML tree is built from the tree model and the lead selection path.
		XMLBOMTree bomTree = new XMLBOMTree (BOM_TREE_MODEL, BOM_TREE.getLeadSelectionPath());
		DOMSource        domSource         = new DOMSource (bomTree.getRootElement());
		// The file name is fixed, so each print overwrites the previous output in the temp
		// directory.
		File             f                 = new File (sysParameter.getItacTempDir(), "bomtreetemp.html");
		StreamResult     result            = new StreamResult (f);
		TransformerFactory tFactory        = TransformerFactory.newInstance();
		Transformer        transformer     = tFactory.newTransformer();
		// The first transform is an indented identity copy of the DOM into that file.
		transformer.setOutputProperty( "indent", "yes" );

		// transform document into stream
		//------------------------------------------------------------------------------------------------------------
		transformer.transform (domSource, result);

		// if images are not loaded yet, load images first
		//------------------------------------------------------------------------------------------------------------
		if (bomImages == null)
		{
			// The images are loaded and unzipped into the same temp directory only on the first
			// print of this instance.
			bomImages = resPool.getBinary(79716);
			FileUtil.unzipToDir(bomImages.getInputStream(), sysParameter.getItacTempDir());
		}

		// apply XSLT stylesheet
		// read XSLT from workplace configuration
		//------------------------------------------------------------------------------------------------------------

		MesSuiteWorkplaceConfiguration workplaceConfig = MesContext.instance().getConfiguration(MesSuiteWorkplaceConfiguration.class);
		// The XSL text comes from the workplace configuration key bomTreeOutputFormatXsl and is
		// read as a StringBuilder.
		StringBuilder xslString = (StringBuilder) workplaceConfig.loadValue(MesSuiteWorkplaceConfiguration.Keys.bomTreeOutputFormatXsl);

		BEController     CONTROLLER        = (BEController) dtbae.getDTBView().getController();
		AbstractContentController BE_WF_ADAPTER           = CONTROLLER.getBEWorkframeAdapter();

		// The styled output goes to the same StreamResult, so the file is written again with the
		// XSL result.
		XMLUtilities.XSLT.transform(  domSource, new StreamSource(new StringReader(xslString.toString())), result);

		// Send documents to browser window
		//------------------------------------------------------------------------------------------------------------
		if (BE_WF_ADAPTER != null)
		{
			// if workframe adapter is available open URL
			//------------------------------------------------------------------------------------------------------------

			URI     fUri      = f.toURI();
			URL     fUrl      = fUri.toURL();
			// The file URL opens in a new browser window; without a workframe adapter the print
			// fails with an AppError.
			MesContext.instance().showDocumentInBrowser(fUrl, "_blank");
		} // if
		else
			// throw error due to missing output device
			//------------------------------------------------------------------------------------------------------------
			throw new AppError(1, TXT_ERROR_PRINTING_TREE + "\n" + TXT_ERROR_MSG_NO_OUTPUT_DEVICE);
	}

	private void reloadWerkKonfig(){
		try{
			MesConfigService mesConfigService = ServiceLocator.getService(MesConfigService.class);
			ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
			long plantId = MesContext.instance().getWerkId();
			// Edit mode starts out on and is switched off only when the
			// WERK_KONFIG_CODE_DO_ERP_BOM_MASTER value parses as true.
			DTBModel.setBOMEditMode(true);

			PlantConfigItem configItem = mesConfigService.getPlantConfigItem(sessionContext, PlantConfigCodeEnum.WERK_KONFIG_CODE_DO_ERP_BOM_MASTER.getCode(), plantId);
			if (configItem != null && ValueParser.format(Boolean.class, configItem.getCodeValue())) {
				DTBModel.setBOMEditMode(false);
			}
			PlantConfigItem workflowForBOMConfig = mesConfigService.getPlantConfigItem(sessionContext, PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_BOM.getCode(), plantId);
			// Each workflow code value is parsed to Long and stored in a static DTBModel flag. A
			// missing item throws here and leaves the later flags unchanged.
			DTBModel.setWorkflowForBOM(ValueParser.format(Long.class, workflowForBOMConfig.getCodeValue()));

			PlantConfigItem workflowForProcessVersionConfig = mesConfigService.getPlantConfigItem(sessionContext, PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_FART.getCode(), plantId);
			DTBModel.setWorkflowForProcessVersion(ValueParser.format(Long.class, workflowForProcessVersionConfig.getCodeValue()));

			PlantConfigItem workflowForBOMValidityConfig = mesConfigService.getPlantConfigItem(sessionContext, PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_BOM_VALIDATION.getCode(), plantId);
			DTBModel.setWorkflowForBOMValidation(ValueParser.format(Long.class, workflowForBOMValidityConfig.getCodeValue()));

		} catch (Throwable th) {
			// Any Throwable is caught and passed to the exception handler; flags that were already
			// set keep their values.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

	}

	//==============================================================================================================
	protected void printTable(DTBActionEvent dtbae) throws  AppError 	{

		TableOutputModel model = (TableOutputModel) dtbae.getActionObject();
		Vector<String> texts = new Vector<>();
		String[] tmp = model.getInfoText();
		int t = 0;
		// The info texts are copied into a Vector; a null array leaves it empty.
		while(tmp!=null && t<tmp.length){
			texts.add(tmp[t]);
			t++;
		}
		PrintTableThread ptt = new PrintTableThread(new JTable(model.getContent(), model.getColumnNames()), model.getTitle(), texts );
		// run() is called directly, so printing happens on the calling thread and this method
		// returns only when printing is done.
		ptt.run();
	}

	// finalizeUIJob
	//==============================================================================================================
	protected void finalizeUIJob()
	{
		// block caller until all events from UI thread have been processed
		//------------------------------------------------------------------------------------------------------------
		GuiUtilities.waitForUiThread();
	}
} // BENodeDataServer
