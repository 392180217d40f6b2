/*
 * Drives the resource overview: it wires a table model, the popup handler and a selection listener
 * into the panel, and it runs the searches. loadResources reads the panel's filter fields into a
 * ComponentSearchObject, asks AdminService for one page starting at overviewPageFrom, fills the
 * table and sets its paging flags. Parent components of the listed resources are cached in
 * parentResourceMap. The panel's table must already be built before initialize runs, and
 * initialize must run before loading, since it creates that map. Failures are logged, and server
 * errors go to MesExceptionHandler.
 */
package com.peldato.mes.admin.station.presentation.resource;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.component.domain.ComponentSearchObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeDataObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ResourceOverviewPresenter {

	private ResourceOverviewPanel resourceOverviewPanel;
	/**
	 * Parent component id to fetched parent; an empty Optional marks a parent that could not be
	 * loaded, so it is not requested again.
	 */
	private Map<Long, Optional<BdeComponentDO>> parentResourceMap;

	public ResourceOverviewPresenter(ResourceOverviewPanel aResourceOverviewPanel) {
		resourceOverviewPanel = aResourceOverviewPanel;
	}

	public void initialize() {
		// Registering with the panel first lets the panel's filter events and paging callbacks
		// reach this presenter.
		resourceOverviewPanel.setOverviewPresenter(this);
		ResourceOverviewTableModel resourcesTableModel = new ResourceOverviewTableModel(this);
		resourceOverviewPanel.getResourcesTable().setModel(resourcesTableModel);
		ResourceOverviewPanelPopupHandler popupHandler = new ResourceOverviewPanelPopupHandler(resourcesTableModel,
				this);
		resourceOverviewPanel.getResourcesTable().setPopupMenuHandler(popupHandler);

		resourceOverviewPanel.getResourcesTable().getSelectionModel()
				.addListSelectionListener(new ListSelectionListener() {
					@Override
					public void valueChanged(final ListSelectionEvent e) {
						// Keeps the popup items enabled only while rows are selected.
						popupHandler.updateSelection(resourceOverviewPanel.getResourcesTable().getSelectedRows());
					}
				});

		popupHandler.updateSelection(resourceOverviewPanel.getResourcesTable().getSelectedRows());
		parentResourceMap = new HashMap<>();
	}

	public Optional<AdmKastData> getMachineFromKapCache(final Long id, final BdeKastDO.KAPTYP kapTyp) {
		try {
			// Any exception along this chain, such as a missing main panel, is caught below and
			// turns into an empty result.
			List<AdmKastData> kastData = Arrays
					.asList(resourceOverviewPanel.getKapMain().getPnKapAuswahl().getKapCache().getKastArray());
			if (Objects.nonNull(kastData) && !kastData.isEmpty()) {
				// Returns the first cache entry matching both the capacity id and the flag of the
				// requested type; a null id fails inside the stream and is caught as well.
				return kastData.stream().filter(kast -> kast.KAP_ID == id.longValue())
						.filter(kast -> kast.KAP_TYP.equals(kapTyp.getFlag())).findFirst();
			}
		} catch (Exception e) {
			LogHandler.warn(getClassName() + ".getMachineFromKastList(): "
					+ "Error getting machinery data from kap cache.", e);
		}
		return Optional.empty();
	}

	public Optional<BdeComponentDO> getResource(final Long id) {
		// Null, zero and negative ids never reach the service and yield empty.
		if (id != null && id > 0) {
			BdeComponentDO resource = null;
			try {
				LogHandler.debug(getClassName() + ".getResource(): Fetching component with id {0} from database.",
						Long.toString((id)));
				resource = getAdminService().getComponent(getSessionContext(), id);
			} catch (LookupException e) {
				LogHandler.warn(getClassName() + ".getResource(): Error fetching component "
						+ "with id {0} from database.", Long.toString(id), e);
			}
			// A lookup failure leaves resource null, so failures and absent components both come
			// back as empty.
			return Optional.ofNullable(resource);
		}
		return Optional.empty();
	}

	public PagingList<BdeComponentDO> loadResources(final boolean init) {
		// A fresh search starts at row 1; paging calls pass false to keep the current offset.
		if (init) {
			overviewPageFrom = 1;
		}
		try {
			ComponentSearchObject searchObject = new ComponentSearchObject(getWerkId());
			searchObject.setName(resourceOverviewPanel.getTxtResourceName().getText())
					.setDescription(resourceOverviewPanel.getTxtResourceDescription().getText());
			// With rbAll selected, or no button selected, active is left unset, so both active and
			// inactive resources are returned.
			if (resourceOverviewPanel.getRbActive().isSelected()) {
				searchObject.setActive(true);
			}
			if (resourceOverviewPanel.getRbInactive().isSelected()) {
				searchObject.setActive(false);
			}
			PagingList<BdeComponentDO> resources = getAdminService().getComponents(getSessionContext(), searchObject,
					overviewPageFrom, resourceOverviewPanel.getResourcesTable().getRowLimit());
			getResourcesTable().getModel().setValues(resources.getList());
			getResourcesTable().setHasNextPage(resources.hasMore());
			// The previous-page button is enabled only once the start row has moved past 1.
			getResourcesTable().setHasPreviousPage(overviewPageFrom > 1);
			// Cache the parent resources that have not been fetched yet
			resources.getList().stream().filter(resource -> resource.getParentComponentId() != null).filter(
					resource -> !parentResourceMap.containsKey(resource.getParentComponentId())).forEach(resource -> {
						parentResourceMap.putIfAbsent(resource.getParentComponentId(),
								getResource(resource.getParentComponentId()));
					});
		} catch (LookupException e) {
			LogHandler.warn(getClassName() + ".loadResources(): Error loading components(resources) "
					+ "from the database", e);
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// The result is delivered through the table model; what is returned here is a new empty
		// list, never the loaded page.
		return new PagingList<BdeComponentDO>();
	}

	/**
	 * 1-based start row of the current page, moved by whole row limits. With a limit of 100, next
	 * page goes from 1 to 101 and previous goes back to 1.
	 */
	private int overviewPageFrom = 1;

	public void loadPrevoiusPageOfResources() {
		// For example, from 51 with a limit of 100 this gives -49, which is clamped to 1 below.
		overviewPageFrom -= resourceOverviewPanel.getResourcesTable().getRowLimit();
		if (overviewPageFrom < 1) {
			overviewPageFrom = 1;
		}
		loadResources(false);
	}

	public void loadNextPageOfResources() {
		overviewPageFrom += resourceOverviewPanel.getResourcesTable().getRowLimit();
		loadResources(false);
	}

	public void clearSelection() {
		LogHandler.debug(getClassName() + ".clearSelection(): Clearing the selection information for the resources.");
		// Resets every filter to its default: empty texts and rbAll, which means no active filter.
		resourceOverviewPanel.getTxtResourceName().setText("");
		resourceOverviewPanel.getTxtResourceDescription().setText("");
		// Clearing the group first deselects the current choice before rbAll is selected.
		resourceOverviewPanel.getButtonGroupActive().clearSelection();
		resourceOverviewPanel.getRbAll().setSelected(true);
	}

	public void reloadAttributesForResource(final BdeComponentDO resource) {
		if (resource == null) {
			return;
		}
		try {
			AttributeAdminService attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
			List<? extends AttributeDataObject> result = attributeAdminService.getAttributes(getSessionContext(), resource,
					getWerkId());
			// A null or empty attribute list marks the resource as having no attributes.
			resource.setHasAttributes(result != null && !result.isEmpty());
			// The resource object is changed in place, so only a repaint of the model's values is
			// needed.
			getResourcesTable().getModel().fireValuesChanged();
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}

	}

	/**
	 * Paired with unlockController around the modal MDA chooser, which sets the progress bar busy
	 * and then idle again.
	 */
	public void lockController() {
		MesSuite.instance().getProgressBar().setBusy(true);
	}

	public void unlockController() {
		MesSuite.instance().getProgressBar().setIdle();
	}

	private MesTable getResourcesTable() {
		return resourceOverviewPanel.getResourcesTable();
	}

	private String getClassName() {
		return this.getClass().getSimpleName();
	}

	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	/**
	 * Read live from MesContext, so searches and the MDA key always use the site currently
	 * selected.
	 */
	public long getWerkId() {
		return MesContext.instance().getWerkId();
	}

	private AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	public void setOverviewPanel(final ResourceOverviewPanel aResourceOverviewPanel) {
		resourceOverviewPanel = aResourceOverviewPanel;
	}

	/**
	 * Returns the live map; it is null until initialize runs.
	 */
	public Map<Long, Optional<BdeComponentDO>> getParentResourceMap() {
		return parentResourceMap;
	}

}
