/*
 * Shows the storage hierarchy as a tree that fills the panel and passes tree interactions to a
 * panel controller. The tree is built in mesInitialize and re-read from its data source on
 * activation, on a site change and on the toolbar load action. Print and application actions
 * export the current tree through an HTML transformer.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.tree.TreeHtmlTransformer;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.mes.admin.storage.presentation.control.MesStoragePanelController;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.storage.StorageTreeDataSource;
import com.peldato.mes.gui.storage.StorageTreeFactory;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

import javax.swing.BorderFactory;

public class MesStoragePanel extends StorageManagement {
	private static final long serialVersionUID = 1L;
	private MesStoragePanelController controller;

	public static final String RESOURCE_ALIAS = "AdminStorageManagement";

	// Composite-Components
	GuiBorderLayout storageBorderLayout = new GuiBorderLayout();
	GuiTree storageTree;

	public MesStoragePanel() {
		// The first value becomes the help id and the second is appended after the shared storage
		// title, as the StorageManagement constructor shows.
		super(97797, 57262);
	}

	@Override
	protected void mesInitialize() {
		// The controller receives this panel before storageTree is assigned, so getTree still
		// returns null while the controller is being constructed.
		controller = new MesStoragePanelController(this);
		storageTree = new StorageTreeFactory()
				.createTree()
				.setDataSource(new StorageTreeDataSource())
				.setDelegate(controller)
				.setChildCreationEnabled(true);

		// Panel Main Layout
		setBorder(BorderFactory.createEtchedBorder());
		setLayout(storageBorderLayout);
		add(storageTree, "Center");
	}

	@Override
	public void mesActivate() {
		// storageTree is assigned only in mesInitialize, so this and the other reload paths depend
		// on initialization having run first.
		storageTree.initFromDataSource();
	}

	public GuiTree getTree() {
		return storageTree;
	}

	@Override
	public boolean mesHasPermission() {
		// Replaces the base class permission check with the storage-view permission.
		return hasPermission(UserPermission.BIT_STORAGE_VIEW_STORAGE);
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		storageTree.initFromDataSource();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolBarLoadData() {
		storageTree.initFromDataSource();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint() {
		// Uses the same export path as the applications action, passing an empty application
		// string.
		toolbarApplication("");
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void toolbarApplication(String application) {
		new TreeHtmlTransformer(storageTree.getActualTree()).exportToApplication(application);
	}
}
