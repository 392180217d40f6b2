/*
 * Hosts the sample definition panel, built on first use, and handles the toolbar New action and
 * the load action for it. On load, a progress-bar thread reads the current search object and
 * fetches matching sample definitions through the controller. It then hands the list to the event
 * thread, which fills the table or, when nothing came back, clears it and shows an info dialog.
 * Server errors go to the exception handler and then count as an empty result.
 */
package com.peldato.mes.admin.tp.sampledefinition.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.tp.domain.SampleDefinitionSearchObject;
import com.peldato.mes.admin.tp.presentation.view.TestplanPanel;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.SampleDefinitionPanel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * <h3> SampleDefinitionMainPanel. </h3>
 * <pre>
 *
 * Main panel class for sample definition administration.
 * It consists of a toolbar (actions on the sample definitions) and the sample definition main content
 * panel containing search panel and sample definition result table panel.
 * </pre>
 *
 */
public class SampleDefinitionMainPanel extends TestplanPanel {

    /**
     * Built on first use by getSampleDefinitionPanel; read it through that getter, since it is
     * null until then.
     */
    private SampleDefinitionPanel sampleDefinitionPanel;

    public SampleDefinitionMainPanel() {
        // The second id is also the one given to the progress-bar thread in doAction.
        super(83122, 82526);
    }

    /**
     * Runs for the toolbar New action through the annotation and hands the work to the content
     * panel.
     */
    @MesToolBarListener(MesToolBarAction.New)
    public void createNew() {
        getSampleDefinitionPanel().createNewSampleDefinition();
    }

    protected void mesInitialize() {
        LogHandler.debug("init SampleDefinitionMainpanel");
        add(getSampleDefinitionPanel());
    }

    private SampleDefinitionPanel getSampleDefinitionPanel() {
        if (sampleDefinitionPanel == null) {
            // Built once and reused, so later loads refill the same search and table panels.
            sampleDefinitionPanel = new SampleDefinitionPanel(this, null);
        }
        return sampleDefinitionPanel;
    }

    @Override
    public void doAction(GuiAction action) {
        // Only the load action is handled; any other action is ignored.
        if (action.equals(MesLoadButton.LOAD_ACTION)) {
            // start LOad progress Bar
            new MesProgressBarThread(82526) {
                // Set by runJob on the worker thread and read afterwards by the Runnable it
                // queues.
                private List<GloSampleDefinitionDO> res;
                protected void runJob() {
                    // getResult returns null when the server call threw, so null here means either
                    // failure or no match.
                    res = getResult(SampleDefinitionMainPanel.this.getSampleDefinitionPanel().getSampleDefinitionSearchPanel().getSearchObject());
                    // Table changes are queued to the event thread rather than made from the
                    // worker thread.
                    GuiUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            // Null and empty lists both take the else branch; for example, a
                            // server exception gives null, so the table is emptied and info dialog
                            // 62034 is shown.
                            if (res != null && !res.isEmpty()) {
                                getSampleDefinitionPanel().getSampleDefinitionTablePanel().getTableModel().setValues(res);
                                getSampleDefinitionPanel().getSampleDefinitionTablePanel().getTable().doOptimaleSpaltenBreite(1000);
                            }
                            else {
                                // Clears rows left from an earlier search so they are not mistaken
                                // for the new result.
                                getSampleDefinitionPanel().getSampleDefinitionTablePanel().getTableModel().removeAllValues();
                                GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
                            }
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * Catches any Throwable, including Errors, reports it as a server error and returns null
     * instead of rethrowing.
     */
    private List<GloSampleDefinitionDO> getResult(SampleDefinitionSearchObject searchObject) {
        List<GloSampleDefinitionDO> result = null;
        try {
            result = SampleDefinitionController.getInstance().getSampleDefinitions(searchObject);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }
}
