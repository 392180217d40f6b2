/*
 * Feeds a lazily loaded tree: the root is the plant from MesContext, and the plant's children are
 * top carriers queried for the current time and pmRefId. Children of a top carrier or a carrier
 * are its assigned sub-carriers followed by the serials on it, and serial nodes are leaves. Node
 * handling is chosen by the exact class of the node value. While hasChildren runs, a node matching
 * pmRefId records a TreePath that callers read back through getTreePathToSetSelectable. The
 * session context and TrService are fetched once and reused.
 */
package com.peldato.mes.gui.basic.carrier;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.tree.control.GuiTreeDataSource;
import com.peldato.gui.tree.control.TreeNotLoadableException;
import com.peldato.gui.tree.control.UnsupportedValueTypeException;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeNode;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloPmPmAssignDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmSnrAssignDO;
import com.peldato.mes.core.equipment.domain.CarrierFilter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * The tree framework calls getRoot, hasChildren and getChildren, and this class answers each of
 * them through service queries.
 */
public class CarrierTreeDataSource implements GuiTreeDataSource {

	private ItacMesSessionContext sessionContext = null;

	private TrService trService = null;

	/**
	 * Used both as a query parameter for the plant's top carriers and as the id compared in the
	 * has*ThisPmId checks.
	 */
	private long pmRefId = -1;

	/**
	 * Null until hasChildren meets a matching node; each later match overwrites the previous path.
	 */
	private TreePath treePathToSetSelectable;

	public CarrierTreeDataSource(long aPmRefId) {
		this.pmRefId = aPmRefId;
	}

	@Override
	public GuiTreeNode<BdeWerkDO> getRoot(GuiTree tree) {
		try {
			// Any failure in getting the plant is logged and rethrown as TreeNotLoadableException.
			return new GuiTreeNode<BdeWerkDO>(getBdeWerkFromContext());
		} catch (Throwable th) {
			LogHandler.error(getClass().getSimpleName()
					+ ".getRoot: Root not loadable", th);
			throw new TreeNotLoadableException(th);
		}
	}

	/**
	 * Matches exact classes with ==, so a subclass of these types falls through to
	 * UnsupportedValueTypeException. That exception is thrown outside the try block and is
	 * therefore not wrapped. To answer, the method loads the full child list, repeating the same
	 * service queries that getChildren makes.
	 */
	@Override
	public <Value> boolean hasChildren(GuiTree tree, GuiTreeNode<Value> node) {

		Value value = node.getValue();
		Class<? extends Object> valueClass = value.getClass();
		boolean setFocusOnPath = false;
		try {
			if (valueClass == BdeWerkDO.class) {
				return hasPlantChildren((GuiTreeNode<BdeWerkDO>)node);
			} else if (valueClass == GloPmRefDO.class) {
				setFocusOnPath = hasTopCarrierThisPmId((GuiTreeNode<GloPmRefDO>)node);
				if(setFocusOnPath) {
					// For a matching top carrier, the path of the node itself is recorded.
					treePathToSetSelectable = new TreePath(node.getPath());
				}
				return hasTopCarrierChildren((GuiTreeNode<GloPmRefDO>)node);
			} else if (valueClass == GloPmPmAssignDO.class) {
				setFocusOnPath = hasCarrierThisPmId((GuiTreeNode<GloPmPmAssignDO>)node);
				if(setFocusOnPath) {
					// For a matching carrier or serial, the parent's path is recorded, not the
					// node's own.
					treePathToSetSelectable = new TreePath(node.getParent().getPath());
				}
				return hasCarrierChildren((GuiTreeNode<GloPmPmAssignDO>)node);
			} else if (valueClass == GloPmSnrAssignDO.class) {
				setFocusOnPath = hasSnrThisPmId((GuiTreeNode<GloPmSnrAssignDO>)node);
				if(setFocusOnPath) {
					treePathToSetSelectable = new TreePath(node.getParent().getPath());
				}
				// Serial nodes are always leaves, which matches the serial node definition in the
				// factory.
				return false;
			}
		} catch (Throwable th) {
			LogHandler
					.error(getClass().getSimpleName()
							+ ".hasChildren: Failure while Determining, if node has persisted children",
							th);
			throw new TreeNotLoadableException(th);
		}

		throw new UnsupportedValueTypeException(valueClass);
	}
	
	
	
	
	/**
	 * Each has* helper builds the complete child list and only tests whether it is empty.
	 */
	private boolean hasPlantChildren(GuiTreeNode<BdeWerkDO> node) throws ItacMesException {
		return !getChildrenOfPlant(node).isEmpty();
	}
	
	private boolean hasTopCarrierChildren(GuiTreeNode<GloPmRefDO> node) throws ItacMesException {
		return !getChildrenOfTopCarrier(node).isEmpty();
	}
	
	private boolean hasCarrierChildren(GuiTreeNode<GloPmPmAssignDO> node) throws ItacMesException {
		return !getChildrenOfCarrier(node).isEmpty();
	}
	
	
	

	/**
	 * Read from MesContext on first use and then cached for the lifetime of this data source.
	 */
	protected ItacMesSessionContext getSessionContext() {
		if (sessionContext == null)
			sessionContext = MesContext.instance().getSessionContext();
		return sessionContext;
	}

	protected TrService getTrService() throws LookupException {
		if (trService == null)
			trService = ServiceLocator.getService(TrService.class);
		return trService;
	}
	
	/**
	 * The result does not depend on which plant node is passed. It uses the current time as the
	 * reference date together with pmRefId.
	 */
	private List<GuiTreeNode<?>> getChildrenOfPlant(
			GuiTreeNode<BdeWerkDO> node) throws ItacMesException {
		List<GuiTreeNode<?>> result = new ArrayList<GuiTreeNode<?>>();
		try {
			Date now = new Date();
			List<GloPmRefDO> pmRefTopList = getTrService()
					.getTopProductCarrierForTreeByRefDateAndPmId(getSessionContext(),
							now.getTime(), pmRefId);
			
			result.addAll(GuiTreeNode.createNodeList(pmRefTopList));
			return result;
		} catch (Throwable th) {
			// The cause is logged only by message and is replaced by an ItacMesException with a
			// fixed module and number.
			LogHandler
					.error(getClass().getSimpleName()
							+ ".getChildrenOfPlant: Loading top carrier data of plant failed.");
			throw new ItacMesException(Module.TR, 21030627);
		}
	}
	
	private List<GuiTreeNode<?>> getChildrenOfTopCarrier(
			GuiTreeNode<GloPmRefDO> node) throws ItacMesException {
		GloPmRefDO carrierTop = node.getValue();
		// Wraps the top carrier as an assignment whose assigned pm id is the top carrier's pm id,
		// so that it shares the carrier child-loading path.
		GloPmPmAssignDO carrier = new GloPmPmAssignDO().setPmIdAssign(carrierTop.getPmId());
		GuiTreeNode<GloPmPmAssignDO> nodeDel = new GuiTreeNode<>(carrier);
		return getChildrenOfCarrier(nodeDel);
	}
	
	
	
	/**
	 * Runs in two stages that append sub-carriers first and serials after them, which fixes their
	 * display order. Both stages use one timestamp as the from and to date.
	 */
	private List<GuiTreeNode<?>> getChildrenOfCarrier(
			GuiTreeNode<GloPmPmAssignDO> node) throws ItacMesException {
		GloPmPmAssignDO carrier = node.getValue();

		List<GuiTreeNode<?>> result = new ArrayList<GuiTreeNode<?>>();
		Date now = new Date();
		
		try {
			List<GloPmPmAssignDO> subCarriers = getTrService()
					.getAssignedProductCarrier(getSessionContext(),
							now.getTime(), now.getTime(), carrier.getPmIdAssign());
			
			result.addAll(GuiTreeNode.createNodeList(subCarriers));
			
		} catch (Throwable th) {
			LogHandler
					.error(getClass().getSimpleName()
							+ ".getChildrenOfCarrier: Loading sub product carriers data of parent product carrier failed.");
			throw new ItacMesException(Module.TR, 21030627);
		}
		
		try {
			// Limits serials to the plant id from the current context and to the carrier's
			// assigned pm id at this instant.
			CarrierFilter carrierFilter = new CarrierFilter()
			.setPlantId(getWerkIdFromContext())
			.setPmId(carrier.getPmIdAssign()).setDateFrom(now).setDateTo(now);
			
			List<GloPmSnrAssignDO> serials = getTrService()
			.getSerialOnProductCarrierByFilter(getSessionContext(), carrierFilter);
			
			result.addAll(GuiTreeNode.createNodeList(serials));
			
			return result;
			
		} catch (LookupException e) {
			LogHandler
					.error(getClass().getSimpleName()
							+ ".getChildrenOfCarrier: Loading serials data of product carrier failed.");
			throw new ItacMesException(Module.TR, 21030627);
		}
		
		
	}
	
	private boolean hasTopCarrierThisPmId(GuiTreeNode<GloPmRefDO> node) {
		GloPmRefDO carrierTop = node.getValue();
		// The long pmRefId is autoboxed for equals, and a null pm id yields false.
		return ((carrierTop.getPmId() != null) && carrierTop.getPmId()
				.equals(pmRefId)) ? true : false;
	}
	
	private boolean hasCarrierThisPmId(GuiTreeNode<GloPmPmAssignDO> node) {
		GloPmPmAssignDO carrier = node.getValue();
		// Compares the pm id of the parent reference and returns false when there is no parent
		// reference.
		return ((carrier.getPmRefParent() != null) && carrier.getPmRefParent()
				.getPmId().equals(pmRefId)) ? true : false;
	}
	
	private boolean hasSnrThisPmId(GuiTreeNode<GloPmSnrAssignDO> node) {
		GloPmSnrAssignDO snr = node.getValue();
		return ((snr.getPmId() != null) && snr.getPmId()
				.equals(pmRefId)) ? true : false;
	}
	
	/**
	 * Uses the same dispatch as hasChildren, but here UnsupportedValueTypeException is inside the
	 * try block. It is therefore logged and wrapped in TreeNotLoadableException. Serials get a new
	 * empty list.
	 */
	@Override
	public <Value> List<GuiTreeNode<?>> getChildren(GuiTree tree,
			GuiTreeNode<Value> node) {
		Value value = node.getValue();
		Class<? extends Object> valueClass = value.getClass();
		try {
			if (valueClass == BdeWerkDO.class) {
				return getChildrenOfPlant((GuiTreeNode<BdeWerkDO>)node);
			} else if (valueClass == GloPmRefDO.class) {
				return getChildrenOfTopCarrier((GuiTreeNode<GloPmRefDO>)node);
			} else if (valueClass == GloPmPmAssignDO.class) {
				return getChildrenOfCarrier((GuiTreeNode<GloPmPmAssignDO>)node);
			} else if (valueClass == GloPmSnrAssignDO.class) {
				return new ArrayList<>();
			} 
			throw new UnsupportedValueTypeException(valueClass);
		} catch (Throwable th) {
			LogHandler.error(getClass().getSimpleName()
					+ ".getChildren: Loading subtree failed", th);
			throw new TreeNotLoadableException(th);
		}
	}
	
	
	/**
	 * Read from MesContext on every call, so it reflects the current plant when children are
	 * loaded.
	 */
	private long getWerkIdFromContext() {
		return MesContext.instance().getWerkId();
	}
	
	private BdeWerkDO getBdeWerkFromContext() {
		return MesContext.instance().getWerk();
	}

	/**
	 * Reflects only nodes for which hasChildren has already run, and is null if none matched.
	 */
	public TreePath getTreePathToSetSelectable() {
		return treePathToSetSelectable;
	}

}
