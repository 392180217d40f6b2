/*
 * Builds the process data search form: a titled panel holding a date range picker, a
 * KapSelectionPanel and a load button that forwards its action to the listener given to the
 * constructor. The parts are created lazily by their getters, so init() and later callers share
 * the same instances. Callers read the entered criteria through getSearchValues(), which packs the
 * two dates and the selected ids into a ProcessDataSearchValues.
 */
package com.peldato.mes.tr.machinedata.presentation.view;

import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.tr.info.presentation.view.KapSelectionPanel;
import com.peldato.mes.tr.machinedata.presentation.model.ProcessDataSearchValues;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.BorderFactory;

public class ProcessDataSearchPanel extends GuiGridBagPanel {

    private GuiDateRangePanel dateRangePanel;

    private KapSelectionPanel kapSelectionPanel;

    private MesLoadButton btnLoadData;

    private GuiActionListener actionListener;

    private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.TR);

    /**
     * @param aActionListener an ActionListener
     */
    public ProcessDataSearchPanel(final GuiActionListener aActionListener) {
        super(3);
        // The listener must be stored before init() runs, because init() creates the load button,
        // and the button is wired to whatever actionListener holds at that moment.
        actionListener = aActionListener;
        init();
    }

    /**
     * Initializes the object
     */
    private void init() {
        setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(65173)));

        // Date
        add(getDateRangePanel(), span(1, 2));
        add(getKapSelectionPanel(), weight(1.0, 1.0));
        // vertical space
        add(new GuiVSpace());

        // vertical space
        add(new GuiVSpace());
        
        // vertical space
        add(new GuiVSpace());

        // Start the search using the defined search entities
        add(getLoadDataButton(), next().noInsets());
    }

    /**
     * Creates the Kap Panel
     *
     * @return a KapSelectionPanel
     */
    private KapSelectionPanel getKapSelectionPanel() {
        if (kapSelectionPanel == null) {
            // The simple class name "ProcessDataSearchPanel" is passed in as the selection panel's
            // identifier.
            kapSelectionPanel = new KapSelectionPanel(ProcessDataSearchPanel.class.getSimpleName()); 
        }
        return kapSelectionPanel;
    }

    /**
     * Creates a date range input panel
     *
     * @return a GuiDateRangePanel
     */
    private GuiDateRangePanel getDateRangePanel() {
        // Both ends of the range start at the current date reported by dateSource, and only the
        // to-picker is bound to that source.
        if (dateRangePanel == null) {
            dateRangePanel = new GuiDateRangePanel();
            dateRangePanel.getToPicker().setDateSource(dateSource);
            dateRangePanel.setDateFrom(dateSource.getCurrentDate());
            dateRangePanel.setDateTo(dateSource.getCurrentDate());
        }
        return dateRangePanel;
    }

    /**
     * Creates the search for data button
     *
     * @return a Go Button
     */
    public MesLoadButton getLoadDataButton() {
        LogHandler.debug("ProcessdataSearchPanel.getLoadDataButton()");
        // Lazy creation means the load action is attached once, even though init() and outside
        // callers both call this getter.
        if (btnLoadData == null) {
            btnLoadData = new MesLoadButton();
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        }
        return btnLoadData;
    }

    /**
     * Retrieves the search entities from the search panel
     *
     * @return a ProcessDataSearchValues object
     */
    public ProcessDataSearchValues getSearchValues() {
        ProcessDataSearchValues pdsv = new ProcessDataSearchValues();
        pdsv.setFrom(this.getDateRangePanel().getDateFrom());
        pdsv.setTo(this.getDateRangePanel().getDateToChecked());
        List<Long> kapIdList = getKapSelectionPanel().getSelectedKapsAsList();
        // With nothing selected, an info dialog is shown and null is returned instead of a partial
        // object, so callers must check for null before starting a search.
        if (kapIdList.size() == 0 ) {
            GuiOptionPane.showInfoDialog(null, 66009);
            return null;
        }
        pdsv.setKapIdList(kapIdList);
        return pdsv;
    }

}
