/*
 * Modal dialog that shows the lock history of one snr material in a table. The constructor stores
 * the id and display text and calls init, which triggers a chain of lazy getters: scroll pane,
 * then table, then column and table models. The history is fetched from MaterialServicesService
 * only once, when the table model is first built. A failed fetch is reported and leaves the table
 * with no rows.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.MlMatBestandHistBdePersStammJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

import java.util.List;

import javax.swing.JScrollPane;

/**
 * Dialog to show snr material lock history
 */
public class SnrMatLockHistoryDialog extends GuiDialog {
	private static final long serialVersionUID = -5939598144998641908L;
	
	/**
	 * Key sent to the server when the history is loaded.
	 */
	private long snrMatId;
	/**
	 * Shown only as the parameter in the title message.
	 */
	private String snrMatExt;
	
	private SnrMatLockHistoryTableModel tableModel;
	private SnrMatLockHistoryTableColumnModel columnModel;
	private EasyWorksDefaultTable mainTable;
	private JScrollPane scrollPane;
	
	public SnrMatLockHistoryDialog(long aSnrMatId, String aSnrMatExt) {
		super(MesContext.instance().getFrame());
		
		// The size is set before init, so adding the table does not change it.
		this.setModal(true);
		this.setSize(680, 400);

		// Both fields must be set before init, because the title and the data fetch read them.
		this.snrMatId = aSnrMatId;
		this.snrMatExt = aSnrMatExt;
		
		init();
	}	
	
	/**
	 * Looks up the service on every call; a lookup failure is thrown and caught in getData.
	 */
	MaterialServicesService materialService() throws LookupException {
		return ServiceLocator.getService(MaterialServicesService.class);
	}	

	private void init() {
		// The material text is inserted into the resource message as its single parameter.
		setTitleText( ResourcePool.getInstance().getMessage(75326, new Object[] { snrMatExt }) );
		setTitleTitle( 67500 );
		this.add(getScrollPanePersonTable());

		this.addButton( GuiButton.CLOSE_ACTION_ID );
	}

	private JScrollPane getScrollPanePersonTable() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getMainTable());
		}
		return scrollPane;
	}
	
	/**
	 * Returns null after reporting any Throwable through MesExceptionHandler; the table model
	 * counts a null list as zero rows.
	 */
	private List<MlMatBestandHistBdePersStammJoinObject> getData(long aSnrMatId){
		try {
			return materialService().getSnrMatLockHistory(MesContext.instance().getSessionContext(), aSnrMatId);
		} catch (Throwable exc) {
			MesExceptionHandler.processThrowable(exc, ExceptionSource.SERVER);
			return null;
		}
	}
	
	/**
	 * Created once, so the data reflects the moment the dialog was built and is not reloaded.
	 */
	private SnrMatLockHistoryTableModel getTableModel() {
		if (tableModel == null)
			tableModel = new SnrMatLockHistoryTableModel("SnrMatLockHistoryDialog", getData(this.snrMatId)); 
		return tableModel; 
	}
	
	private SnrMatLockHistoryTableColumnModel getColumnModel() {
		if (columnModel == null) {
			columnModel = new SnrMatLockHistoryTableColumnModel();
		}
		return columnModel; 
	}
	
	private EasyWorksDefaultTable getMainTable() {
		if (mainTable == null) {
			// The person id is passed to EasyWorksDefaultTable together with both models.
			mainTable = new EasyWorksDefaultTable(getColumnModel(), getTableModel(), MesContext.instance().getPersId() );
		}
		return mainTable;
	}
}
