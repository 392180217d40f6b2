/*
 * Builds and shows a printable setup list report for one work order, entirely from the
 * constructor. The constructor validates the number, calls initialize to load shared state,
 * fetches a SetupList through WorkorderService and passes it to createHtmlContainer. That method
 * groups the rows by MaGrp id, and also by MaGrp id plus layer when more than one layer exists. It
 * turns each group into an HTML table through createHtmlData, then getHtmlContainer asks the user
 * how to paginate. Every step catches Throwable and hands it to MesExceptionHandler, so a failure
 * yields null, partial or empty results instead of an exception.
 */
package com.peldato.mes.gui.basic.charge.print;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.workorder.domain.SetupList;
import com.peldato.mes.core.workorder.domain.SetupListData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.io.PrintStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Instances are used only for their constructor side effect: the report is rendered before the
 * constructor returns and nothing is kept for later calls.
 */
public class OrderPrintSetupList {

  /**
   * resPool, columnNames and processComp are set only by initialize; they stay null when waNr is
   * not positive or initialize fails.
   */
  private ResourcePool resPool;
  private String[]     columnNames;
  private ProcessComp  processComp;

  /**
   * A non-positive waNr is only logged: no dialog, lookup or rendering happens.
   */
  public OrderPrintSetupList(long waNr) {

    LogHandler.debug("Calling OrderPrintSetupList with waNr: " + waNr);
    if (waNr <= 0) {
      LogHandler.error("Given waNr is <= 0!");
    } else {
      initialize();
      SetupList setupList = getSetupData(waNr);

      // no setup data found
      if (setupList == null || setupList.getData() == null || setupList.getPpsAuft() == null) {
        LogHandler.error("No setup data found!");
        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56982, new ResourceString(
            58324));

        return;
      }

      // An existing but empty data list gets the same warning as missing data instead of producing
      // an empty report.
      if (setupList.getData().size() == 0) {
        LogHandler.error("No setup data found!");
        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56982, new ResourceString(
            58324));

        return;
      }

      // Throwable is caught so that a failure while building or rendering reaches the central
      // exception handler instead of the caller of the constructor.
      try {

        List<HtmlContainer> htmlContainer = createHtmlContainer(setupList);

        // createHtmlContainer returns null after its own failure, so this check skips rendering in
        // that case; containers are rendered in list order, which puts the index page first.
        if ((htmlContainer != null) && (htmlContainer.size() > 0)) {
          BrowserRenderer browser = BrowserRenderer.getInstance();

          for (HtmlContainer cont : htmlContainer) {
            browser.render(cont);
          }
        }
      } catch (Throwable th) {
        LogHandler.error("OrderPrintSetupList.initialize() failed!");
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
    }
  }

  /**
   * The service is looked up again on every call instead of being cached in a field.
   */
  WorkorderService workorderService() throws LookupException {
    return ServiceLocator.getService(WorkorderService.class);
  }

  private void initialize() {

    LogHandler.debug("OrderPrintSetupList.initialize()");
    try {

      resPool = ResourcePool.getInstance();
      // The comparator instance is shared by every sort in createHtmlData.
      processComp = new ProcessComp();

      // column names taken from the resource pool
      columnNames = new String[] {resPool.getString(58252),
          resPool.getString(58158),
          resPool.getString(58250),
          resPool.getString(58256),
          resPool.getString(58188)
      };
    } catch (Throwable th) {
      LogHandler.error("OrderPrintSetupList.initialize() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Returns null when the lookup or the service call fails; the constructor then treats it like
   * missing data and shows the warning.
   */
  public SetupList getSetupData(long waNr) {

    LogHandler.debug("OrderPrintSetupList.getSetupData()");
    SetupList setupList = null;

    try {

      WorkorderService woSrv = workorderService();
      setupList = woSrv.getSetupList(MesContext.instance().getSessionContext(), waNr);
    } catch (Throwable th) {
      LogHandler.error("Throwable: OrderPrintSetupList.getSetupData() failed!");
      // Failures here are reported as SERVER exceptions, unlike the CLIENT source used by every
      // other handler in this class.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

    return setupList;
  }

  protected List<HtmlContainer> createHtmlContainer(SetupList setupList) {

    LogHandler.debug("OrderPrintSetupList.createHtmlContainer()");

    try {

      // The header values come from the charge when one exists, otherwise from the PpsAuft; in
      // that case chargeDesc stays empty, so the part line ends with a trailing space.
      long qty = 0;
      String chargeExt = "";
      String chargeDesc = "";
      String part = "";

      if (setupList.getCharge() != null) {
        qty = setupList.getCharge().getMe();
        chargeExt = setupList.getCharge().getChargeExt();
        chargeDesc = setupList.getCharge().getChargeBez(true);
        part = setupList.getCharge().getArtikel();
      } else {
        LogHandler.debug("No Charge-Object available! Planned work order only with PpsAuft-Object!");
        qty = setupList.getPpsAuft().getMe();
        chargeExt = setupList.getPpsAuft().getWaExt();
        part = setupList.getPpsAuft().getArtikel();
      }

      // get layers
      Set<String> layers = new HashSet<String>();

      // Collects the distinct layer values; the set is used only to decide whether the group/layer
      // tables are needed.
      for (SetupListData data : setupList.getData())
        if (!layers.contains(data.getLageBg())) {
          LogHandler.debug("Found Layer:" + data.getLageBg());
          layers.add(data.getLageBg());
        }

      // Filled by getTableData with one group number per table row across both report passes.
      List<String> maGrpList = new ArrayList<String>();
      // Table order follows HashMap iteration over the keys, not the order of the input rows.
      HashMap<Long, List<SetupListData>> maGrpHash = new HashMap<Long, List<SetupListData>>(setupList
          .getData().size());
      HashMap<String, List<SetupListData>> maGrpLayerHash = new HashMap<String, List<SetupListData>>(
          setupList.getData().size());

      // setup content of hash tables for groups and group/layers
      groupProcessData(setupList.getData(), maGrpHash, maGrpLayerHash);

      // get versions of the hash tables as a list of object list
      List<List<SetupListData>> processDataMaGrpList = new ArrayList<List<SetupListData>>(
          maGrpHash.values());
      List<List<SetupListData>> processDataMaGrpLayerList = new ArrayList<List<SetupListData>>(
          maGrpLayerHash.values());

      String[] tableText = getTableText(qty, chargeExt, chargeDesc, part);
      ArrayList<TableHtmlTransformer> transformers = new ArrayList<TableHtmlTransformer>();
      ArrayList<String> titles = new ArrayList<String>();

      // setup report only for mat. groups
      createHtmlData(processDataMaGrpList, transformers, tableText, maGrpList, titles, qty, false);

      // setup report for mat. groups/layer if more than one found
      if (layers.size() > 1) {
        createHtmlData(processDataMaGrpLayerList, transformers, tableText, maGrpList, titles, qty,
            true);
      }

      // get html container for report output
      return getHtmlContainer(transformers, titles);
    } catch (Throwable th) {
      LogHandler.error("OrderPrintSetupList.createHtmlContainer() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }

    return null;
  }

  private void groupProcessData(List<SetupListData> processData,
      HashMap<Long, List<SetupListData>> maGrpHash, HashMap<String, List<SetupListData>> maGrpLayerHash) {

    LogHandler.debug("OrderPrintSetupList.groupProcessData()");

    int pr = 0;

    try {
      // Each row goes into both maps, so every list created here holds at least one row, and rows
      // keep their input order within a list.
      for (pr = 0; pr < processData.size(); pr++) {
        Long maGrpKey = processData.get(pr).getMaGrpId().longValue();
        // The composite key joins id and layer with a bar, e.g. id 7 on layer "2" gives "7|2".
        String maGrpLayerKey = processData.get(pr).getMaGrpId() + "|" + processData.get(pr).getLageBg();

        // add process to map with with setup data and matching material group
        List<SetupListData> processList = maGrpHash.get(maGrpKey);

        if (processList == null) {
          processList = new ArrayList<SetupListData>();
          maGrpHash.put(maGrpKey, processList);
        }

        processList.add(processData.get(pr));

        // add process to map with with setup data and matching material group and layer
        // combination
        processList = maGrpLayerHash.get(maGrpLayerKey);

        if (processList == null) {
          processList = new ArrayList<SetupListData>();
          maGrpLayerHash.put(maGrpLayerKey, processList);
        }

        processList.add(processData.get(pr));
      }
    } catch (Throwable th) {
      LogHandler.error("OrderPrintSetupList.groupProcessData() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  private String[] getTableText(long qty, String chargeExt, String chargeDesc, String part) {

    LogHandler.debug("OrderPrintSetupList.getTableText()");
    // The print time uses the pattern dd-MMM-yyyy HH:mm:ss with the default locale, so month names
    // depend on the client locale.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");

    // The three lines are the charge extension with the quantity, the part with its description,
    // and the print time; getTransformer prints them in this order under each table title.
    String[] tableText = new String[] {
        resPool.getString(58344) + chargeExt
            + resPool.getString(58253) + qty,
        resPool.getString(58161) + part + " " + chargeDesc,
        resPool.getString(58248) + dateFormat.format(new Date())
    };

    return tableText;
  }

  private StringBuffer getTitleBuffer(SetupListData prozData) {

    LogHandler.debug("OrderPrintSetupList.getTitleBuffer()");

    // A mutable buffer is returned so that createHtmlData can append the layer text to it before
    // the title is stored.
    StringBuffer titleBuffer = new StringBuffer();
    titleBuffer.append(resPool.getString(58198));
    titleBuffer.append(resPool.getString(58362));
    titleBuffer.append(prozData.getMaGrpNr());
    titleBuffer.append(" ");
    titleBuffer.append(prozData.getMaGrpBez());

    return titleBuffer;
  }

  /**
   * Rows with the same part share one collector. For example, rows with parts A, B, A give two
   * collectors, with A counting 2. After a failure, the entries built so far are returned.
   */
  private HashMap<String, ProcPartCollector> getGroupedPartMap(List<SetupListData> prList) {

    LogHandler.debug("OrderPrintSetupList.getGroupedPartMap()");

    HashMap<String, ProcPartCollector> groupedPartMap = new HashMap<String, ProcPartCollector>(
        prList.size());

    try {

      for (int pr = 0; pr < prList.size(); pr++) {
        SetupListData nextProcess = prList.get(pr);

        ProcPartCollector ppc = groupedPartMap.get(nextProcess.getArtikel());

        if (ppc == null) {
          ppc = new ProcPartCollector(nextProcess);
          groupedPartMap.put(nextProcess.getArtikel(), ppc);
        } else ppc.addProcess(nextProcess);
      }
    } catch (Throwable th) {
      LogHandler.error("OrderPrintSetupList.getGroupedPartMap() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }

    return groupedPartMap;
  }

  private String[][] getTableData(List<ProcPartCollector> ppcList, List<String> maGrpList,
      SetupListData prozData, long qty) {

    LogHandler.debug("OrderPrintSetupList.createTableData()");

    // Each row slot is later replaced by a five-entry array that matches the five column names.
    String[][] tableData = new String[ppcList.size()][6];

    try {

      for (int ppc = 0; ppc < ppcList.size(); ppc++) {
        // One group number is added per row, so after both passes this list has as many entries as
        // all tables have rows.
        maGrpList.add(prozData.getMaGrpNr());

        ProcPartCollector nextPpc = ppcList.get(ppc);
        // The order quantity times the number of rows for the part, as a double string: for
        // example, qty 50 and 3 rows give "150.0".
        String qtyDouble = Double.toString(qty * nextPpc.getQty());

        tableData[ppc] = new String[] {qtyDouble, nextPpc.getProcess().getArtikel(),
            nextPpc.getProcess().getArtBez(), Integer.toString(nextPpc.getQty()),
            nextPpc.getCompNames()};
      }
    } catch (Throwable th) {
      LogHandler.error("OrderPrintSetupList.createTableData() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }

    return tableData;
  }

  private TableHtmlTransformer getTransformer(StringBuffer titleBuffer, String[] tableText,
      String[][] tableData) {

    LogHandler.debug("OrderPrintSetupList.getTransformer()");

    TableHtmlTransformer transformer = null;
    // The prefix has the form <br><h3>title</h3><br>line1<br>line2<br>line3 and is attached to the
    // transformer after the table is built.
    String htmlSeparator = "<br>";
    String htmlHeaderStart = "<h3>";
    String htmlHeaderEnd = "</h3>";

    try {

      StringBuffer htmlStrBuffer = new StringBuffer();

      htmlStrBuffer.append(htmlSeparator);
      htmlStrBuffer.append(htmlHeaderStart);
      htmlStrBuffer.append(titleBuffer.toString());
      htmlStrBuffer.append(htmlHeaderEnd);

      for (int index = 0; index < tableText.length; index++) {
        htmlStrBuffer.append(htmlSeparator);
        htmlStrBuffer.append(tableText[index]);
      }

      // The table is wrapped in a JTable only so that TableHtmlTransformer can render the model
      // with the column names loaded by initialize.
      transformer = new TableHtmlTransformer(new JTable(new DefaultTableModel(tableData, columnNames)),
          "", "");
      transformer.addContent(htmlStrBuffer.toString(), true);
    } catch (Throwable th) {
      LogHandler.error("OrderPrintSetupList.getTransformer() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }

    return transformer;
  }

  private void createHtmlData(List<List<SetupListData>> processDataMaGrpList,
      ArrayList<TableHtmlTransformer> transformers, String[] tableText, List<String> maGrpList,
      ArrayList<String> titles, long qty, boolean withLayer) {

    LogHandler.debug("OrderPrintSetupList.createHtmlData()  use layer: " + withLayer);
    try {

      // information for layer
      HashMap<String, String> codeMap = new HashMap<String, String>();

      for (int i = 0; i < processDataMaGrpList.size(); i++) {
        List<SetupListData> prList = processDataMaGrpList.get(i);
        // Taking the first row is safe because groupProcessData never creates an empty list, and
        // all rows of a list share the same group id, which makes its number and name valid for
        // the title.
        SetupListData prozData = prList.get(0);
        StringBuffer titleBuffer = getTitleBuffer(prozData);

        // layer text is only added to the titles of the group/layer tables
        if (withLayer) {
          // append text for layer
          titleBuffer.append(resPool.getString(58372));

          // check if we have an entry in code map
          if (!codeMap.containsKey(prozData.getLageBg())) {
            // if no, get text for layer data and add hash entry
            codeMap.put(prozData.getLageBg(), new Code(Long.valueOf(prozData.getLageBg()).longValue())
                .toString());
          }

          titleBuffer.append("" + codeMap.get(prozData.getLageBg()));
        }

        // group process component data by part
        HashMap<String, ProcPartCollector> groupedPartMap = getGroupedPartMap(prList);
        // get the values of the hash table as a list
        List<ProcPartCollector> ppcList = new ArrayList<ProcPartCollector>(groupedPartMap.values());
        // sort result list for process
        Collections.sort(ppcList, processComp);

        // create table data
        String[][] tableData = getTableData(ppcList, maGrpList, prozData, qty);

        // Titles and transformers are appended together, so index i in both lists refers to the
        // same table, and getHtmlContainer relies on this.
        titles.add(titleBuffer.toString());
        transformers.add(getTransformer(titleBuffer, tableText, tableData));
      }
    } catch (Throwable th) {
      LogHandler.error("OrderPrintSetupList.createHtmlData() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  private List<HtmlContainer> getHtmlContainer(ArrayList<TableHtmlTransformer> transformers,
      ArrayList<String> titles) {

    LogHandler.debug("OrderPrintSetupList.getHtmlContainer()");

    try {

      // With an empty argument the pattern gives the index page name wosetup.html, and with index
      // i it gives wosetupi.html, e.g. wosetup0.html; in ahref, {0} picks the page and {1} the
      // link text.
      String link = "wosetup{0}.html";
      String ahref = "<a href=\"" + link + "\">{1}</a><br>";
      HtmlContainer container = new HtmlContainer();
      PrintStream out = container.createPrintStream(MessageFormat.format(link, ""));
      String indexText = resPool.getString(61731);
      // This link back to the index page is printed at the top of every separate table page.
      String indexLink = MessageFormat.format(ahref, "", indexText);

      HtmlContainer.streamHtmlHeader(out, resPool.getString(58198));

      TableHtmlTransformer transformer = null;
      // YES puts all tables into one container. Any other answer, including closing the dialog,
      // gives an index page plus one container per table.
      GuiAction action = GuiOptionPane.showConfirmDialog(MesContext.instance().getFrame(), 58263);

      if (action.getActionId().equals(GuiButton.YES_ACTION_ID)) {
        LogHandler.debug("OrderPrintSetupList.getHtmlContainer(): Print without page break");

        for (int i = 0; i < transformers.size(); i++) {
          transformer = transformers.get(i);
          transformer.streamPageTo(0, false, out, container);
        }

        container.setRootId(MessageFormat.format(link, ""));
        HtmlContainer.streamHtmlFooter(out);

        List<HtmlContainer> contList = new ArrayList<HtmlContainer>();
        contList.add(container);
        return contList;
      } else {
        LogHandler.debug("OrderPrintSetupList.getHtmlContainer(): Print with page break");
        // In this branch, contList holds the index page followed by the per-table pages.
        List<HtmlContainer> contList = new ArrayList<HtmlContainer>();

        // In this branch the index page only lists links, one per table title, and contains no
        // tables itself.
        out.println("<h4>");

        for (int i = 0; i < transformers.size(); i++) {
          HtmlContainer aContainer = new HtmlContainer();
          PrintStream page = aContainer.createPrintStream(MessageFormat.format(link, String
              .valueOf(i)));
          transformer = transformers.get(i);

          out.println(MessageFormat.format(ahref, String.valueOf(i), titles.get(i)));
          HtmlContainer.streamHtmlHeader(page, titles.get(i));
          page.println(indexLink);
          transformer.streamPageTo(0, false, page, aContainer);
          HtmlContainer.streamHtmlFooter(page);
          aContainer.setRootId(MessageFormat.format(link, String.valueOf(i)));
          contList.add(aContainer);
        }

        out.println("</h4>");
        container.setRootId(MessageFormat.format(link, ""));
        HtmlContainer.streamHtmlFooter(out);
        // The index is inserted at position 0 after the loop so that the constructor renders it
        // before the table pages.
        contList.add(0, container);
        return contList;
      }
    } catch (Throwable th) {
      LogHandler.error("OrderPrintSetupList.getHtmlContainer() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }

    // After a failure a single empty container is returned, so the caller still has a non-empty
    // list to render.
    HtmlContainer cont = new HtmlContainer();
    List<HtmlContainer> contList = new ArrayList<HtmlContainer>();
    contList.add(cont);

    return contList;
  }

  /**
   * Orders collectors by the part of their first row; if either collector is null the pair is
   * treated as equal.
   */
  private class ProcessComp implements Comparator<ProcPartCollector> {

    @Override
    public int compare(ProcPartCollector o1, ProcPartCollector o2) {

      if ((o1 != null) && (o2 != null)) {
        return o1.getProcess().getArtikel().compareTo(o2.getProcess().getArtikel());
      }

      return 0;
    }
  }

  /**
   * Accumulates all rows of one part: the first row is kept as representative, component names are
   * joined with ", " with any text in parentheses, and qty counts the rows. For example, component
   * R1 with texts x and y, then R2 without text, gives "R1 (x y), R2" and qty 2.
   */
  private class ProcPartCollector {

    private SetupListData process  = null;
    private StringBuffer  compNames = new StringBuffer();
    private int           qty       = 0;


    public ProcPartCollector(SetupListData process) {

      LogHandler.debug("Calling ProcPartCollector");

      String compInfoText = createCompInfoText(process);

      this.process = process;
      this.compNames.append(this.process.getKompName());

      if (compInfoText.length() > 0) {
        compNames.append(" (");
        compNames.append(compInfoText);
        compNames.append(")");
      }

      // The first row counts as one, so qty is never below 1 for a collector that was created.
      qty++;
    }

    /**
     * Unlike the constructor, this adds no new representative row; only the names and the count
     * grow.
     */
    public void addProcess(SetupListData process) {

      String compInfoText = createCompInfoText(process);

      compNames.append(", ");
      compNames.append(process.getKompName());

      if (compInfoText.length() > 0) {
        compNames.append(" (");
        compNames.append(compInfoText);
        compNames.append(")");
      }

      qty++;
    }

    private String createCompInfoText(SetupListData process) {

      StringBuffer infoTextBuffer = new StringBuffer();

      // Joins the row's texts with single spaces; an empty text list gives an empty string, so no
      // parentheses are appended.
      for (int t = 0; t < process.getTxt().size(); t++) {
        infoTextBuffer.append(process.getTxt().get(t));

        if (t + 1 < process.getTxt().size()) {
          infoTextBuffer.append(" ");
        }
      }

      return infoTextBuffer.toString();
    }

    public SetupListData getProcess() {
      return process;
    }

    public String getCompNames() {
      return compNames.toString();
    }

    public int getQty() {
      return qty;
    }
  }

}
