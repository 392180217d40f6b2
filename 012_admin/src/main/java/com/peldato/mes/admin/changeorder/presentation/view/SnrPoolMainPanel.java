/*
 * Hosts one selection panel in pool mode and resets it whenever a serial-number pool is chosen.
 * The selection panel is created on first access and cached, so the constructor and assignSnr work
 * on the same instance. assignSnr writes the pool's name and description into the panel, passes
 * the pool on, clears the order, workplan and serial-number tables, and leaves only the first tab
 * enabled and selected.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.changeorder.presentation.control.ChangeOrderController;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

public class SnrPoolMainPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -36478215276158172L;
	private ChangeOrderController snrPoolController;
    private ChangeOrderSelectMainPanel selectMainPanel;
	
	
    /**
     * 
     * @param snrPoolController controller used by the selection panel
     */
	public SnrPoolMainPanel(ChangeOrderController snrPoolController) {
	    LogHandler.debug("init SnrPoolMainPanel");
	    // The controller must be stored before getSelectionMainPanel runs, because the selection
	    // panel is built with it; reversing these lines would build it with a null controller.
	    this.snrPoolController = snrPoolController;
		this.add(getSelectionMainPanel(), weight(1.0, 1.0));
	}
	
    
     /**
     * 
     * @return the panel for selection of order/workstep/serialnumbers.
     */
    public ChangeOrderSelectMainPanel getSelectionMainPanel() {
        // Lazy creation keeps a single instance, so repeated calls do not rebuild the panel and
        // lose its state.
        if (this.selectMainPanel == null) {
            this.selectMainPanel = new ChangeOrderSelectMainPanel(this.snrPoolController,  ChangeOrderSelectMainPanel.MODE_POOL);
        }
        return this.selectMainPanel;
    }
    
    /**
     * Sets the pool and resets the selection panel to its first tab.
     * @param poolData the selected pool, may be null
     */
    public void assignSnr(GloSnrPoolDO poolData) {
        LogHandler.debug("SnrPoolMainPanel.assignSnr()");
        try {
            if (poolData != null) {
                this.getSelectionMainPanel().getPoolNameField().setText(poolData.getSnrPoolName());
                this.getSelectionMainPanel().getPoolDescField().setText(poolData.getSnrPoolDesc());
                
            } else {
                // A null pool blanks both fields instead of leaving the previous pool's text.
                this.getSelectionMainPanel().getPoolNameField().setText("");
                this.getSelectionMainPanel().getPoolDescField().setText("");
            }
            // The pool is handed on even when null, so the selection panel never keeps a stale
            // pool.
            this.getSelectionMainPanel().setPool(poolData);
            this.getSelectionMainPanel().getSelOrderPanel().getOrderTableModel().setData(null);
            this.getSelectionMainPanel().getSelWorkplanPanel().getWorkplanTableModel().setData(null);
            this.getSelectionMainPanel().getSelWorkplanPanel().getCbAllWorksteps().setSelected(false);
            this.getSelectionMainPanel().getSelSnrPanel().getSnrTableModel().setData(null);
            // Tabs 1 and 2 are disabled until the first tab is used again, matching the tables
            // just cleared.
            this.getSelectionMainPanel().getSelectionTabPane().getWrappedComponent().setEnabledAt(0,  true);
            this.getSelectionMainPanel().getSelectionTabPane().getWrappedComponent().setEnabledAt(1, false);
            this.getSelectionMainPanel().getSelectionTabPane().getWrappedComponent().setEnabledAt(2, false);                 
            this.getSelectionMainPanel().getSelectionTabPane().getWrappedComponent().setSelectedIndex(0);
        } catch (Throwable th) {
            LogHandler.error("SnrPoolMainPanel.assignSnr()", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

}
