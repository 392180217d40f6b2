/*
 * Lists, in one table that fills the panel, the production versions AdminService returns for one
 * object id. The constructor builds the layout first and loads afterwards, because loading writes
 * the result into the model of the table that getMesTable creates. A failed load is reported
 * through MesExceptionHandler as a server error and leaves the table as it was built.
 */
package com.peldato.mes.gui.basic.prodversion;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.FormLayout;

import java.util.List;

import javax.swing.JPanel;

public class ProductionVersionPartPanel extends JPanel {

	private static final long serialVersionUID = -4108205404035073245L;

	private MesTable mesTable;
	private ProductionVersionTableModel tableModel;
	private long objectId = -1;

	public ProductionVersionPartPanel(final long aObjectId) {
		this.objectId = aObjectId;
		this.initializeComponents();
		this.loadProductionVersion();
	}

	private void initializeComponents() {
		LogHandler.debug(this.getClass().getSimpleName() + ".initializeComponents()");
		// One column and one row, both growing, so the table takes all free space.
		this.setLayout(new FormLayout("fill:pref:grow", "fill:pref:grow"));
		this.add(this.getMesTable(), "1, 1, fill, fill");
	}

	public MesTable getMesTable() {
		if (this.mesTable == null) {
			this.mesTable = new MesTable(this.getTableModel());
		}
		return this.mesTable;
	}

	public ProductionVersionTableModel getTableModel() {
		if (this.tableModel == null) {
			this.tableModel = new ProductionVersionTableModel();
		}
		return this.tableModel;
	}

	private void loadProductionVersion() {
		LogHandler.debug(this.getClass().getSimpleName() + ".loadProductionVersion()");
		try {
			AdminService adminService = ServiceLocator.getService(AdminService.class);
			// The returned list is handed to the table's model as it is, with no filtering or
			// sorting here.
			List<BdeProductionVersionDO> prodVersionList = adminService.getProductionVersionByObjectId(
					MesContext.instance().getSessionContext(), this.getObjectId());
			this.getMesTable().getModel().setValues(prodVersionList);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	private long getObjectId() {
		return this.objectId;
	}
}
