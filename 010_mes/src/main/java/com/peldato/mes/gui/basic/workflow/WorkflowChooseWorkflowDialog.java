/*
 * Shows a modal dialog listing the release workflows available for one workflow type and, on OK,
 * assigns the chosen workflow to a single target object. The constructor stores the type, target
 * and ident info, then jbInit builds the table, fills it through loadData and wires the OK button,
 * which stays disabled until a row is selected. actionPerformed takes the selected BdeWfRefDO and
 * passes its id, the ident info, the current person id and the target to
 * WorkflowService.assignWorkflowProcess. Service failures while loading or assigning are logged
 * and handed to MesExceptionHandler instead of propagating.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.workflow.model.WFChooseWFTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for choosing / assigning a release workflow.
 */
public class WorkflowChooseWorkflowDialog extends StandardDialog implements ActionListener, Resources.Basic, Resources.WorkFlow {
    
	private static final long serialVersionUID = -354094440180053836L;

	/**
	 * Workflow type whose available workflows are listed; loadData reads it.
	 */
	private final ReleaseWorkflowTyp releaseWorkflowTyp;
    /**
     * Object that receives the chosen workflow; it is sent as the only element of the array passed
     * to assignWorkflowProcess.
     */
    private final HasReleaseWorkflow releaseWorkflowAssingTo;
    /**
     * Free text passed unchanged to assignWorkflowProcess.
     */
    private final String releaseWorkflowIdentInfo;
	
	private MesTable tblWorkflow;
	
	/**
	 * Constructor
	 * 
	 * @param aPlantIdId id of plant relevant workflow
	 * @param aReleaseWorkflowTyp type of workflow
	 * @param aReleaseWorkflowAssingTo assign workflow to this object (eg. BomHead)  
	 * @param aReleaseWorkflowIdentInfo release workflow info eg. version of this entity
	 */
	public WorkflowChooseWorkflowDialog(long aPlantIdId, ReleaseWorkflowTyp aReleaseWorkflowTyp, HasReleaseWorkflow aReleaseWorkflowAssingTo, String aReleaseWorkflowIdentInfo) {
	    super(MesContext.instance().getFrame());
		setTitle(resPool.getString(69590));
		releaseWorkflowTyp = aReleaseWorkflowTyp;
		releaseWorkflowAssingTo = aReleaseWorkflowAssingTo;
		releaseWorkflowIdentInfo = aReleaseWorkflowIdentInfo;
		// Must run after the three assignments above, because loadData, called from jbInit, reads
		// releaseWorkflowTyp.
		jbInit();
	}

	private void jbInit() {
		// actionPerformed matches this command string to tell OK from other buttons.
		btn_ok.setActionCommand("OK");
		btn_ok.setText(resPool.getString(58505));
		// Starts disabled; the selection listener below enables it only when a row is selected.
		btn_ok.setEnabled(false);
		
		tblWorkflow = new MesTable(new WFChooseWFTableModel());
		// The data is loaded once, during construction; on a service error loadData returns an
		// empty list, so the table has no rows and OK can never be enabled.
		tblWorkflow.getModel().setValues(loadData());
		// With single selection, getSelectedValue refers to exactly one workflow reference.
		tblWorkflow.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblWorkflow.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Intermediate events fired while the user is still dragging the selection are
				// skipped; only the final state toggles OK.
				if (!e.getValueIsAdjusting()) {
					btn_ok.setEnabled(tblWorkflow.getSelectedRowSorted() > -1);
				}
			}
		});
		
		// The table sits in grid cell (3, 1), spans 4 rows, and has weights 1.0 and fill BOTH, so
		// it takes up all extra space in the middle area.
		addMiddle(tblWorkflow, new GridBagConstraints(3, 1, 1, 4, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addBottom(btn_ok, 1, 0);
		addBottom(btn_cancel, 3, 0); 

		// Fixed 700×500 size, centred over the owner frame before it is shown.
		setSize(700, 500);
		setLocationRelativeTo(owner);
		setModal(true);
	}
	
	/**
	 * Load data into table
	 */
	List<BdeWfRefDO> loadData() {
		
		List<BdeWfRefDO> data;
		
		try {
			WorkflowService service = ServiceLocator.getService(WorkflowService.class);
			data = service.getAvailableWorkflows(MesContext.instance().getSessionContext(), releaseWorkflowTyp, MesContext.instance().getWerkId()); 
		} catch (Throwable ex) {
		    LogHandler.error("WorkflowChooseWorkflowDialog.loadData: ", ex);
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			data = new ArrayList<>();
		}
		
		return data;
	}

	/**
	 * OK button clicked: assigns the selected workflow
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
	
		// Other commands, such as cancel, skip the assignment and go straight to the superclass.
		if (e.getActionCommand().equals("OK")) {
		    // -1 means no row is selected; in that case nothing is assigned.
		    if (tblWorkflow.getSelectedRowSorted() != -1) {
		        BdeWfRefDO ref = (BdeWfRefDO) tblWorkflow.getSelectedValue(); 
		        try {
		            WorkflowService service = ServiceLocator.getService(WorkflowService.class);
                    // The current user's id from MesContext is passed as the person performing the
                    // assignment.
                    service.assignWorkflowProcess(MesContext.instance().getSessionContext(), ref.getId(), releaseWorkflowIdentInfo, MesContext.instance().getPersId(), new HasReleaseWorkflow[] {releaseWorkflowAssingTo});
		        } catch (Throwable th) {
		            LogHandler.error("WorkflowChooseWorkflowDialog.actionPerformed: ", th);
		            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		        }
		    }
		}
		// Runs for every command, including after a failed assignment, since the catch above does
		// not return.
		super.actionPerformed(e);
	}
	
    /**
     * Test only.
     */
    public static void main(String[] args){
        // The anonymous subclass overrides loadData. jbInit calls it from the constructor, so the
        // three fixed rows below fill the table without any service call.
        WorkflowChooseWorkflowDialog dialog = new WorkflowChooseWorkflowDialog(123, ReleaseWorkflowTyp.TESTPLAN, new GloTpHeadVersionDO(), "test") { 
			private static final long serialVersionUID = 1L;

			/*package protected*/
            @Override
            List<BdeWfRefDO> loadData() {
                return Arrays.asList(new BdeWfRefDO()
                        .setName("Name1")
                        .setWfTyp(ReleaseWorkflowTyp.BOM)
                        .setDescription("desc1")
                        .setValidFrom(new Date(10000))
                        .setValidTo(new Date(20000))
                        .setWfVers(1),
                    new BdeWfRefDO()
                        .setName("Name2")
                        .setWfTyp(ReleaseWorkflowTyp.TESTPLAN)
                        .setDescription("desc2")
                        .setValidFrom(new Date(30000))
                        .setValidTo(new Date(40000))
                        .setWfVers(2),
                    new BdeWfRefDO()
                        .setName("Name3")
                        .setWfTyp(ReleaseWorkflowTyp.FART)
                        .setDescription("desc3")
                        .setValidFrom(new Date(50000))
                        .setValidTo(new Date(60000))
                        .setWfVers(3));
            }
        };
        // Disposing on close releases the dialog when it is closed in this standalone run.
        dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dialog.setVisible(true);
    }  

}
