/*
 * Shows process data in a split pane, with a search panel above and a result panel below, both
 * built lazily on first use. Loading, from the toolbar or from the search panel's load button,
 * reads the search values and fetches process data headers for the selected ids and time range
 * from TrService. The headers fill the result panel's header table, and its measurement table is
 * cleared. Printing and export combine both result tables into one HTML page, and produceElement
 * builds the same content as a document element. The overrides hold the panel to the
 * TR_FIS_PROCESS_DATA permission instead of the machine data one.
 */
package com.peldato.mes.tr.machinedata.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.table.GuiTableHtmlTransformer;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.machinedata.presentation.model.ProcessDataSearchValues;
import com.peldato.mes.tr.processdata.domain.ProcessDataHeader;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.util.List;

public class ProcessDataMainPanel extends MesTrMachineDataPanel implements CoreElementProducer {
  private static final long serialVersionUID = -7822347767769702519L;
  private ProcessDataSearchPanel processdataSearchPanel;
  private ProcessDataResultPanel processDataResultPanel;
  private GuiSplitPane guiSplitPane;


  /**
   * Default Constructor
   */
  public ProcessDataMainPanel() {
    // Passes help id 81392 and adds title 81469, which the parent constructor appends after its
    // own title 81468.
    super(81392, 81469);
  }

  /**
   * Replaces the parent's TR_FIS_MACHINE_DATA check with the process data permission.
   */
  @Override
  public boolean mesHasPermission() {
    return hasPermission(UserPermission.TR_FIS_PROCESS_DATA);
  }

  @Override
  protected void mesInitialize() {
    add(getGuiSplitPane());
  }

  @Override
  public void mesActivate() {
    // Runs the same replica-state check as the DbSource toolbar button each time the panel becomes
    // active, so results from another data source do not stay on screen.
    onToolbarDbSource();
  }

  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource() {
    // Reads the field directly rather than through the lazy getter, so mesInitialize must have
    // built the search panel before this runs.
    boolean stateChanged = processdataSearchPanel.getLoadDataButton().checkAndChangedReplicaState();
    if (stateChanged) {
      processDataResultPanel.clearMessDatTable();
    }
  }

  private GuiSplitPane getGuiSplitPane() {
    if (guiSplitPane == null) {
      guiSplitPane = new GuiSplitPane();
      guiSplitPane.setTopBottom(getProcessdataSearchPanel(), getProcessDataResultPanel());
      // Puts the divider at the search panel's minimum height, so the search area takes only the
      // space it needs and the results get the rest.
      guiSplitPane.setDividerLocation(getProcessdataSearchPanel().getMinimumSize().height);
    }
    return guiSplitPane;
  }

  private ProcessDataSearchPanel getProcessdataSearchPanel() {
    if (processdataSearchPanel == null) {
      // The search panel gets this panel as its owner, which is how its load button reaches
      // doAction.
      processdataSearchPanel = new ProcessDataSearchPanel(this);
    }
    return processdataSearchPanel;
  }

  private ProcessDataResultPanel getProcessDataResultPanel() {
    if (processDataResultPanel == null) {
      processDataResultPanel = new ProcessDataResultPanel(this);
    }
    return processDataResultPanel;
  }

  @Override
  public void doAction(final GuiAction action) {
    // Only the load button's action is handled; any other action id is ignored.
    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
      loadData();
    }
  }

  private void loadData() {
    ProcessDataSearchValues pdsv = getProcessdataSearchPanel().getSearchValues();
    // A null from getSearchValues skips the load entirely, leaving both tables as they were.
    if (pdsv != null) {
      List<ProcessDataHeader> pdhList = null;
      try {
        pdhList = ServiceLocator.getService(TrService.class).getProcessDataHeader(
                MesContext.instance().getSessionContext(),
                pdsv.getKapIdList(),
                pdsv.getFrom(),
                pdsv.getTo());
      } catch (Throwable th) {
        // If the service lookup or the call throws, the error is reported and pdhList stays null,
        // and that null is still passed to setValues below.
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      getProcessDataResultPanel().getProcessDataHeaderTableModel().setValues(pdhList);
      // Clears the measurement table because its rows belong to a header that may no longer be
      // listed.
      getProcessDataResultPanel().clearMessDatTable();
    }
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void printTable() {
    // An empty program name makes toolbarPrint open the result in the browser.
    toolbarPrint("");
  }

  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToHtml(final String command) {
    toolbarPrint(command);
  }

  @MesToolBarListener(MesToolBarAction.Load)
  public void toolbarLoad() {
    loadData();
  }

  public void toolbarPrint(final String program) {
    try {
      MesTable processDataHeaderTable = getProcessDataResultPanel().getProcessDataHeaderTable();
      if (processDataHeaderTable == null) {
        // An empty table stands in for a missing one, so the HTML transformers always get a table
        // to render.
        processDataHeaderTable = new MesTable();
      }
      MesTable messDataTable = getProcessDataResultPanel().getMessDataTable();
      if (messDataTable == null) {
        messDataTable = new MesTable();
      }
      HtmlContainer container = new HtmlContainer("ProcessDataMainPanel");
      GuiTableHtmlTransformer consTableTrans =
              new GuiTableHtmlTransformer(processDataHeaderTable, "", false);

      // create a new table transformer and add the headings and the header table
      GuiTableHtmlTransformer detailTableTrans = new GuiTableHtmlTransformer(
              messDataTable, "", false);
      // The measurement table's transformer carries the whole page: first the header title, then
      // the header table as HTML, then the measurement title ahead of its own table.
      detailTableTrans.addContent("<h3>" + ResourcePool.getInstance().getString(65303) + "</h3>", true);
      detailTableTrans.addContent(consTableTrans.toHtml("meta", container), true);
      detailTableTrans.addContent("<h3>" + ResourcePool.getInstance().getString(65091) + "</h3>", true);

      // A null or empty program sends the page to the browser; any other value is handed to
      // exportToApplication as the target program.
      if ((program != null) && (!program.equals(""))) {

        // export to application
        detailTableTrans.exportToApplication(program, container);
      } else {

        // export to Browser
        detailTableTrans.exportToBrowser(container);
      }
    } catch (final Exception e) {
      // Any failure while building or exporting the page is reported as a client-side error, not
      // thrown.
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }

  /**
   * Produces the Document Element for printing the content of this panel.
   *
   * @return a CoreElement that contains the data of this panel.
   */
  @Override
  public CoreElement produceElement() {
    final TextBlock block = new TextBlock();
    final String title1 = ResourcePool.getInstance().getString(65303);
    block.addElement(new TextTitle(1).addText(title1));
    // The list is added to the block empty, between the title and the header table.
    TextList list = new TextList();
    block.addElement(list);
    block.addElement(getProcessDataResultPanel().getProcessDataHeaderTable().produceElement());
    final String title2 = ResourcePool.getInstance().getString(65091);
    block.addElement(new TextTitle(1).addText(title2));
    block.addElement(getProcessDataResultPanel().getMessDataTable().produceElement());
    return block;
  }

}
