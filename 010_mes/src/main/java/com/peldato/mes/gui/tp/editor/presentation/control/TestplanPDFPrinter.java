/*
 * Renders the test plan open in the editor dialog into a temporary A4 PDF with iText. The
 * constructor does all of the writing. It creates the file, registers metadata, header and footer,
 * opens the document and prints the head and version data. It then walks the editor's tree from
 * the work plan node through work steps, functions and function steps down to the rc and TPA data
 * leaves, reading column values from the editor's own table models. Two constructor flags add
 * assigned error codes and sample definition names, and sample definitions met during the walk are
 * cached and printed as a closing part. Callers then call closeFile and, if wanted, openFile.
 */
package com.peldato.mes.gui.tp.editor.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloFormulaBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO.RCVIOLATION;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureEditDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloTpDependencyDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureEditDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataValue;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeDataTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeTpaDataTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeTpaDataValueTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.formula.control.FormulaEditorController;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.model.DependencyAssignmentTableModel.DEPENDENCY_TYPE;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;
import com.peldato.mes.gui.tp.editor.presentation.model.WorkplanTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.model.WorkstepTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionPDFPrinter;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Section;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestplanPDFPrinter implements Resources {

  /**
   * Created and opened in init and filled during construction; it stays open until closeFile is
   * called.
   */
  private Document document;
  /**
   * Temp file with prefix Testplan and suffix .pdf that the writer streams into; openFile passes
   * this path to the shell.
   */
  private File f;
  private ResourcePool resPool;
  /**
   * Its pattern comes from the resource pool, and it is used only for the timestamp in the page
   * header.
   */
  private SimpleDateFormat sdf;
  /**
   * Filled lazily by getGloSampleDefinitionDO while the tree is printed. addSampleDefinitions
   * later prints the entries collected here, so that part lists only definitions the tree
   * referenced.
   */
  private Map<Long, GloSampleDefinitionDO> sdMap;
  private Map<Long, BdePersStammDO> persMap; // caches loaded PersStammDOs

  // the testplan editor
  private TestplanEditorDialog testplanEditorDialog;

  /**
   * Left indents in points for the nesting levels: 10 for work steps, 20 for functions and
   * unassigned groups, 30 for function steps, and 40 for rc and TPA data sections.
   */
  private final Float INDENTATION_ONE = 10f;
  private final Float INDENTATION_TWO = 20f;
  private final Float INDENTATION_THREE = 30f;
  private final Float INDENTATION_FOUR = 40f;

  /**
   * Set once in the constructor. When true, each rc data item and each TPA value gets an
   * assigned-errors subsection.
   */
  private boolean withAssignedErrors;
  /**
   * When true, sample definition names are printed in the tree, the header names the option, and a
   * closing sample definition part is added.
   */
  private boolean withSampleDef;

  /**
   * All PDF content is produced here through init. The flags must be assigned before init because
   * the header and the tree printing read them. Failures inside init are reported through the
   * exception handler instead of being thrown, so a constructed printer may hold a partial
   * document.
   */
  public TestplanPDFPrinter(TestplanEditorDialog aTestplanEditorDialog, boolean withAssignedErrors, boolean withSampleDef) {
    this.testplanEditorDialog = aTestplanEditorDialog;
    this.withAssignedErrors = withAssignedErrors;
    this.withSampleDef = withSampleDef;
    resPool = ResourcePool.getInstance();
    sdf = new SimpleDateFormat(resPool.getString(54795));
    init();
  }

  /**
   * Both sdMap users go through this getter rather than the field, so the lazy creation is never
   * bypassed.
   */
  private Map<Long, GloSampleDefinitionDO> getSDMap() {
    if (sdMap == null) {
      sdMap = new HashMap<Long, GloSampleDefinitionDO>();
    }
    return sdMap;
  }

  private Map<Long, BdePersStammDO> getPersMap() {
    if (persMap == null) {
      persMap = new HashMap<Long, BdePersStammDO>();
    }
    return persMap;
  }

  /**
   * The writer is attached, and metadata and header/footer are set, before open so they apply from
   * the first page. Content can only be added after open: head block, then tree, then sample
   * definitions. Any exception is logged and shown, and the remaining steps are skipped.
   */
  private void init() {
    try {
      document = new Document(PageSize.A4);
      // createTempFile places the file in the default temp directory under a unique name, so
      // repeated prints do not overwrite each other.
      f = File.createTempFile("Testplan", ".pdf");
      PdfWriter.getInstance(document, new FileOutputStream(f));
      addMetaData();
      setFooderHeader();
      document.open();
      addHeader();
      addTreeData();
    } catch (Exception ex) {
      LogHandler.error("Exception during init of TestPlanPdrPrinter", ex);
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }
  }

  /**
   * Call this after construction and before openFile. iText writes the file's closing structures
   * only on close, so the temp file is incomplete until then.
   */
  public void closeFile() {
    document.close();
  }

  /**
   * Hands the temp file to the Windows shell to open with the default viewer, so this only works
   * on Windows. The path is passed as one argument.
   */
  public void openFile() throws Exception {
    Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", this.f.getPath()});
  }

  private void addMetaData() {

    document.addTitle("Testplan");
    document.addAuthor("Example Software");
    document.addCreator("Example Software");
  }

  /**
   * The first header line is a fixed creator text, a dash and the current time formatted with sdf.
   * A second line naming the included extras appears only when a flag is set. With both flags it
   * reads label, colon, errors text, a space, then sample-definition text.
   */
  private void setFooderHeader() {
    StringBuilder s = new StringBuilder();
    s.append("Created by Example Software");
    s.append(" - ");
    s.append(sdf.format(new Date()));
    s.append("\n");
    
    if(withAssignedErrors || withSampleDef) {
      s.append(resPool.getString(82615));
      s.append(": ");
    }
    
    if (withAssignedErrors) {
      s.append(resPool.getString(82616));
      s.append(" ");
    }

    if (withSampleDef) {
      s.append(resPool.getString(82617));
    }

    Phrase pb = new Phrase(s.toString());
    // The false argument keeps the page number out of the header.
    HeaderFooter header = new HeaderFooter(pb, false);
    header.setAlignment(Element.ALIGN_CENTER);
    document.setHeader(header);

    // With true, iText appends the page number after the localized label, which is why the label
    // ends with a space.
    HeaderFooter footer = new HeaderFooter(new Phrase(resPool.getString(77634) + " "), true);
    footer.setAlignment(Element.ALIGN_CENTER);
    document.setFooter(footer);
  }

  /**
   * Builds one chapter with two unnumbered sections, the test plan head fields and the current
   * version's fields, and adds it as a whole. Errors are shown and swallowed so that init still
   * prints the tree.
   */
  private void addHeader() {
    try {
      Chapter headChapter = new Chapter(1);
      Paragraph pHead = new Paragraph(resPool.getString(82618),  FontFactory.getFont(FontFactory.HELVETICA, 16, Font.BOLD));

      Section secHead = headChapter.addSection(pHead);
      secHead.setNumberDepth(0);

      secHead.add(new Paragraph(resPool.getString(58672) + ": " + testplanEditorDialog.getGloTpHeadDO().getName()));
      secHead.add(new Paragraph(resPool.getString(68162) + ": " + ValueParser.format(String.class, testplanEditorDialog.getGloTpHeadDO().getDescription())));
      secHead.add(new Paragraph(resPool.getString(81838) + ": " + testplanEditorDialog.getGloTpHeadDO().getTpType().toString()));
      secHead.add(new Paragraph(resPool.getString(82473) + ": " + testplanEditorDialog.getGloTpHeadDO().getTpAlternativeName() + " " + ValueParser.format(String.class, testplanEditorDialog.getGloTpHeadDO().getTpAlternativeDescription())));
      secHead.add(new Paragraph(resPool.getString(82481) + ": " + ValueParser.format(String.class, testplanEditorDialog.getGloTpHeadDO().getErpTpNumber())));

      // An extra text line is printed only for a positive text id. The controller returns the text
      // as a list of fragments joined with no separator, e.g. ["Line a", "Line b"] becomes "Line
      // aLine b".
      if (testplanEditorDialog.getGloTpHeadDO().getTpTxtId() != null && testplanEditorDialog.getGloTpHeadDO().getTpTxtId() > 0) {
        StringBuilder s = new StringBuilder();
        List<String> l = TestplanEditorController.getInstance().getTpTxtData(testplanEditorDialog.getGloTpHeadDO().getTpTxtId());
        for (String string : l) {
          s.append(string);
        }

        secHead.add(new Paragraph(resPool.getString(56932) + ": " + s.toString()));
      }

      Paragraph pHeadVersion = new Paragraph(resPool.getString(82504), FontFactory.getFont(FontFactory.HELVETICA, 14, Font.BOLD));
      Section secHeadVersion = headChapter.addSection(pHeadVersion);
      secHeadVersion.setNumberDepth(0);

      secHeadVersion.add(new Paragraph(resPool.getString(81840) + ": " + testplanEditorDialog.getGloTpHeadVersionDO().getTpVersion()));
      secHeadVersion.add(new Paragraph(resPool.getString(82488) + ": " + ValueParser.format(String.class, testplanEditorDialog.getGloTpHeadVersionDO().getErpTpVersion())));

      // Same text rule as for the head, applied to the version's own text id.
      if (testplanEditorDialog.getGloTpHeadVersionDO().getTpTxtId() != null && testplanEditorDialog.getGloTpHeadVersionDO().getTpTxtId() > 0) {
        StringBuilder s = new StringBuilder();
        List<String> l = TestplanEditorController.getInstance().getTpTxtData(testplanEditorDialog.getGloTpHeadVersionDO().getTpTxtId());
        for (String string : l) {
          s.append(string);
        }

        secHeadVersion.add(new Paragraph(resPool.getString(56932) + ": " + s.toString()));
      }
      
      document.add(headChapter);
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }
  }

  /**
   * Reads the editor tree's selected node after selectNode(null) and prints it only if it is a
   * WorkplanTreeNode; otherwise the tree is left out. Sample definitions come last because the
   * cache they read is filled while the tree is printed.
   */
  private void addTreeData() {
    try {
      TestplanTree tree = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorFunctionPanel().getTree();
      tree.selectNode(null);
      GuiTreeNode node = (GuiTreeNode) tree.getSelectedNode();
      if (node instanceof WorkplanTreeNode) {
        printWorkplanNode((WorkplanTreeNode) node);
      }
      
      //last chapter is sample definitons
      if( withSampleDef ) {
        addSampleDefinitions();
      }
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }
  }

  /**
   * Adds a blank line and the work plan title in 14 pt bold, then prints each WorkstepTreeNode
   * child in order; other child types are skipped.
   */
  private void printWorkplanNode(WorkplanTreeNode n) throws Exception {
    document.add(Chunk.NEWLINE);
    document.add(new Paragraph(n.toString(), FontFactory.getFont(FontFactory.HELVETICA, 14, Font.BOLD)));

    for (Object o : n.getChildren()) {
      if (o instanceof WorkstepTreeNode) {
        printWorkstepNode((WorkstepTreeNode) o);
      }
    }
  }

  /**
   * Each work step opens a fresh chapter, and number depth 0 keeps numbers off the headings. The
   * section is added to the document before its children are visited, which keeps the output in
   * depth-first tree order. Each child creates its own subsection and adds it to the document
   * itself.
   */
  private void printWorkstepNode(WorkstepTreeNode n) throws Exception {
    final Paragraph p = new Paragraph(n.toString(), FontFactory.getFont(FontFactory.HELVETICA, 12, Font.BOLD));
    p.setIndentationLeft(INDENTATION_ONE);
    Chapter chapter = new Chapter(1);
    chapter.setNumberDepth(0);
    Section sec = chapter.addSection(p);
    sec.setNumberDepth(0);
    
    if( withSampleDef ) {
      // The sample definition line needs the flag, a revision and a positive id. The lookup also
      // records the definition for the closing part.
      if(n.getGloRcRevisionDO() != null && n.getGloRcRevisionDO().getSampleDefinitionId() != null && n.getGloRcRevisionDO().getSampleDefinitionId() > 0) {
        final GloSampleDefinitionDO def = getGloSampleDefinitionDO(n.getGloRcRevisionDO().getSampleDefinitionId());
        Paragraph pSD = new Paragraph(resPool.getString(82611) + " : " + def.getName());
        pSD.setIndentationLeft(INDENTATION_ONE);
        sec.add(pSD);
      }
    }
    
    document.add(sec);

    // Only unassigned groups and function nodes are printed below a work step, and other children
    // are ignored. The trailing blank line separates consecutive work steps.
    for (Object o : n.getChildren()) {
      if (o instanceof NotAssignedTreeNode) {
        printNotAssignedNode(sec, (NotAssignedTreeNode) o);
      } else if (o instanceof FunctionTreeNode) {
        printFunctionTreeNode(sec, (FunctionTreeNode) o);
      }
    }
    document.add(Chunk.NEWLINE);
  }

  /**
   * Indented one level deeper than the work step. It prints its own sample definition when one is
   * set, then its function steps.
   */
  private void printFunctionTreeNode(Section aSection, FunctionTreeNode n) throws Exception {
    final Paragraph p = new Paragraph(n.toString());
    p.setIndentationLeft(INDENTATION_TWO);
    Section sec = aSection.addSection(p);
    sec.setNumberDepth(0);
    
    if( withSampleDef ) {
      if(n.getGloRcFunctionBaseDO().getSampleDefinitionId() != null && n.getGloRcFunctionBaseDO().getSampleDefinitionId() > 0) {
        final GloSampleDefinitionDO def = getGloSampleDefinitionDO(n.getGloRcFunctionBaseDO().getSampleDefinitionId());
        Paragraph pSD = new Paragraph(resPool.getString(82611) + " : " + def.getName());
        pSD.setIndentationLeft(INDENTATION_TWO);
        sec.add(pSD);
      }
    }
    
    document.add(sec);

    for (Object o : n.getChildren()) {
      if (o instanceof FuncStepTreeNode) {
        printFuncstepTreeNode(sec, (FuncStepTreeNode) o);
      }
    }
  }

  /**
   * Function steps list their rc data and TPA data children, which are printed at the fourth
   * indent.
   */
  private void printFuncstepTreeNode(Section aSection, FuncStepTreeNode n) throws Exception {
    final Paragraph p = new Paragraph(n.toString());
    p.setIndentationLeft(INDENTATION_THREE);
    Section sec = aSection.addSection(p);
    sec.setNumberDepth(0);
    
    if( withSampleDef ) {
      if(n.getGloRcFuncstepDO().getSampleDefinitionId() != null && n.getGloRcFuncstepDO().getSampleDefinitionId() > 0) {
        final GloSampleDefinitionDO def = getGloSampleDefinitionDO(n.getGloRcFuncstepDO().getSampleDefinitionId());
        Paragraph pSD = new Paragraph(resPool.getString(82611) + " : " + def.getName());
        pSD.setIndentationLeft(INDENTATION_THREE);
        sec.add(pSD);
      }
    }
    
    document.add(sec);

    for (Object o : n.getChildren()) {
      if (o instanceof RcDataTreeNode) {
        printRcDataTreeNode(sec, (RcDataTreeNode) o);
      } else if (o instanceof TpaDataTreeNode) {
        printTpaDataTreeNode(sec, (TpaDataTreeNode) o);
      }
    }
  }

  /**
   * Groups data not assigned to a function. It is printed at the same depth as a function and has
   * no sample definition line.
   */
  private void printNotAssignedNode(Section aSection, NotAssignedTreeNode n) throws Exception {
    final Paragraph p = new Paragraph(n.toString());
    p.setIndentationLeft(INDENTATION_TWO);
    Section sec = aSection.addSection(p);
    sec.setNumberDepth(0);
    document.add(sec);
    for (Object o : n.getChildren()) {
      if (o instanceof RcDataTreeNode) {
        printRcDataTreeNode(sec, (RcDataTreeNode) o);
      } else if (o instanceof TpaDataTreeNode) {
        printTpaDataTreeNode(sec, (TpaDataTreeNode) o);
      }
    }
  }

  /**
   * Prints one rc data item as caption : value lines for every printable column of the editor's
   * data table, reading values from the table model for this node rather than for a selected row.
   * Then come assigned errors when enabled, dependencies and formulas, and the section ends with a
   * blank line.
   */
  private void printRcDataTreeNode(Section aSection, RcDataTreeNode n) throws Exception {
    Paragraph p = new Paragraph(resPool.getString(82619) + n.toString());
    Section sec = aSection.addSection(p);
    sec.setIndentationLeft(INDENTATION_FOUR);
    sec.setNumberDepth(0);

    final MesTable table = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().getTable();
    final RecipeDataTableModel rdtm = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().getTableModel();

    for (GuiDefaultTableColumn o : table.getColumnModel().getAllColumns()) {
      if (o.isPrintable()) {
        final Object value = rdtm.getValueAt(n.getGloRcDataBaseDO(), o.getModelIndex());
        final String caption = o.getDefaultCaption();
        StringBuilder s = new StringBuilder();
        // Two columns are rewritten by caption. The sample definition column becomes the
        // definition name only when the flag is set. With the flag set but no positive id the
        // paragraph is empty; with the flag off the column falls through to the plain value
        // branch.
        if (caption.equals(resPool.getString(82611)) && withSampleDef) {
          if (n.getGloRcDataBaseDO().getSampleDefinitionId() != null && n.getGloRcDataBaseDO().getSampleDefinitionId() > 0) {
            final GloSampleDefinitionDO def = getGloSampleDefinitionDO(n.getGloRcDataBaseDO().getSampleDefinitionId());
            s.append(resPool.getString(82611)).append(" : ").append(def.getName());
          }
        } else if (caption.equals(resPool.getString(80985))) {
          BdePersStammDO pers = getBdePersStammDOForUserId(n.getGloRcDataBaseDO().getUserId());
          s.append(caption).append(" : ").append(pers != null ? pers.getName() : "");
        } else {
          // A null value still prints its caption followed by " : ".
          if (value != null) {
            s.append(caption).append(" : ").append(value.toString());
          } else {
            s.append(caption).append(" : ");
          }
        }
        sec.add(new Paragraph(s.toString()));
      }
    }

    if (withAssignedErrors) {
      this.printAssignedErrorsRcData(sec, n.getGloRcDataBaseDO());
    }

    this.printRcDataDependency(sec, n.getGloRcDataBaseDO());
    this.printRcDataFormulas(sec, n.getGloRcDataBaseDO());
    document.add(sec);
    document.add(Chunk.NEWLINE);
  }

  /**
   * The edit and plain data types expose the same seven formula ids and are handled by two
   * parallel branches. Each id that is set and positive prints one formula subsection: the main
   * formula first with an empty title, then min, max, min ok, max ok, min scrap and max scrap,
   * each with a localized label.
   */
  private void printRcDataFormulas(Section sec, GloRcDataBaseDO aGloRcDataBaseDO) {

    if (aGloRcDataBaseDO instanceof GloRcDataEditDO) {
      final GloRcDataEditDO edit = (GloRcDataEditDO) aGloRcDataBaseDO;
      if (edit.getFormulaId() != null && edit.getFormulaId() > 0) {
        this.printFormula(sec, "", edit.getFormulaId());
      }
      if (edit.getFormulaMinId() != null && edit.getFormulaMinId() > 0) {
        this.printFormula(sec, resPool.getString(69880), edit.getFormulaMinId());
      }
      if (edit.getFormulaMaxId() != null && edit.getFormulaMaxId() > 0) {
        this.printFormula(sec, resPool.getString(69879), edit.getFormulaMaxId());
      }
      if (edit.getFormulaMinOkId() != null && edit.getFormulaMinOkId() > 0) {
        this.printFormula(sec, resPool.getString(69875), edit.getFormulaMinOkId());
      }
      if (edit.getFormulaMaxOkId() != null && edit.getFormulaMaxOkId() > 0) {
        this.printFormula(sec, resPool.getString(69874), edit.getFormulaMaxOkId());
      }
      if (edit.getFormulaMinScrapId() != null && edit.getFormulaMinScrapId() > 0) {
        this.printFormula(sec, resPool.getString(69873), edit.getFormulaMinScrapId());
      }
      if (edit.getFormulaMaxScrapId() != null && edit.getFormulaMaxScrapId() > 0) {
        this.printFormula(sec, resPool.getString(69872), edit.getFormulaMaxScrapId());
      }
    } else if (aGloRcDataBaseDO instanceof GloRcDataDO) {
      final GloRcDataDO data = (GloRcDataDO) aGloRcDataBaseDO;

      if (data.getFormulaId() != null && data.getFormulaId() > 0) {
        this.printFormula(sec, "", data.getFormulaId());
      }
      if (data.getFormulaMinId() != null && data.getFormulaMinId() > 0) {
        this.printFormula(sec, resPool.getString(69880), data.getFormulaMinId());
      }
      if (data.getFormulaMaxId() != null && data.getFormulaMaxId() > 0) {
        this.printFormula(sec, resPool.getString(69879), data.getFormulaMaxId());
      }
      if (data.getFormulaMinOkId() != null && data.getFormulaMinOkId() > 0) {
        this.printFormula(sec, resPool.getString(69875), data.getFormulaMinOkId());
      }
      if (data.getFormulaMaxOkId() != null && data.getFormulaMaxOkId() > 0) {
        this.printFormula(sec, resPool.getString(69874), data.getFormulaMaxOkId());
      }
      if (data.getFormulaMinScrapId() != null && data.getFormulaMinScrapId() > 0) {
        this.printFormula(sec, resPool.getString(69873), data.getFormulaMinScrapId());
      }
      if (data.getFormulaMaxScrapId() != null && data.getFormulaMaxScrapId() > 0) {
        this.printFormula(sec, resPool.getString(69872), data.getFormulaMaxScrapId());
      }
    }
  }

  /**
   * Adds a subsection with a localized title and one paragraph. The paragraph holds the given
   * title, a line with name, optional description and expression, a parameters label, then one
   * line per parameter. With the empty title used for the main formula, the paragraph starts with
   * a blank line. If loading fails, the handler runs and the subsection stays without text.
   */
  private void printFormula(Section aSection, String aTitlte, long aFormulaId) {
    Section sec = aSection.addSection(resPool.getString(77742));
    sec.setNumberDepth(0);

    try {
      final GloFormulaBaseDO formula = FormulaEditorController.getInstance().getFormula(aFormulaId);

      StringBuilder s = new StringBuilder();
      s.append(aTitlte).append("\n");
      s.append(formula.getName());
      // The description part is skipped for null or empty text, e.g. name F1 and formula a+b give
      // "F1 - a+b".
      if (formula.getDescription() != null && formula.getDescription().length() > 0) {
        s.append(" - ").append(formula.getDescription());
      }
      s.append(" - ").append(formula.getFormula()).append("\n");
      s.append(resPool.getString(83009)).append(":").append("\n");

      // Every parameter ends with a newline, so a parameter that is not a GloFormulaParamDO yields
      // an empty line.
      for (GloFormulaParamBaseDO paramBase : formula.getParameter()) {
        if (paramBase instanceof GloFormulaParamDO) {

          final GloFormulaParamDO param = (GloFormulaParamDO) paramBase;
          s.append(param.getKey())
           .append(" - ")
           .append(param.getDescription())
           .append(" - ")
           .append(param.getSourceType().toString())
           .append(" - ");

          // A test-step source names the referenced data as "work step PVO name - data name".
          // Nothing is appended if either tree lookup finds no node, which leaves the line ending
          // in " - ".
          if (param.getSourceType().equals(GloFormulaParamDO.SOURCETYPE.TESTSTEP)) {
            final Long rcId = param.getRcId();
            final Long rcCatalogId = param.getRcCatalogId();

            final RcDataTreeNode rdt = testplanEditorDialog.getTestplanTree().getRcDataTreeNodeForIds(rcId, rcCatalogId);

            if (rdt != null) {
              final WorkstepTreeNode ws = testplanEditorDialog.getTestplanTree().getWorkstepTreeNodeForRcId(rcId);
              if (ws != null) {
                s.append(ws.getGloTpHeadVersionItemDO().getPvoName())
                 .append(" - ")
                 .append(rdt.getGloRcDataBaseDO().getName());
              }
            }

          } else if (param.getSourceType().equals(GloFormulaParamDO.SOURCETYPE.SNR_ATTRIB) ||
                  param.getSourceType().equals(GloFormulaParamDO.SOURCETYPE.WO_ATTRIB)) {
            // Serial-number and work-order attribute sources print the attribute code and its
            // description.
            s.append(param.getAttribCode().getCode())
             .append(" - ")
             .append(param.getAttribCode().getDescription());
          }
        }

        s.append("\n");
      }

      sec.add(new Paragraph(s.toString()));

    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
  }

  /**
   * Dependencies are loaded only for a positive dependency id. For the plain type, the controller
   * first derives a revision id from the rc id.
   */
  private void printRcDataDependency(Section aSection, GloRcDataBaseDO aDO) {
    List<GloTpDependencyDO> dependencies = null;

    if (aDO instanceof GloRcDataEditDO) {
      final GloRcDataEditDO editDO = (GloRcDataEditDO) aDO;
      if (editDO.getTpDependencyId() != null && editDO.getTpDependencyId() > 0) {
        dependencies = this.getTpDependency(editDO.getTpDependencyId(), editDO.getRcRevId());
      }
    }

    if (aDO instanceof GloRcDataDO) {
      final GloRcDataDO dataDO = (GloRcDataDO) aDO;
      if (dataDO.getTpDependencyId() != null && dataDO.getTpDependencyId() > 0) {
        final long rcRevId = TestplanEditorController.getInstance().getIdForRcRev(dataDO.getRcId());
        dependencies = this.getTpDependency(dataDO.getTpDependencyId(), rcRevId);
      }
    }

    // A null result, from a missing id or a failed load, and an empty list both print nothing, not
    // even the heading.
    if (dependencies != null && !dependencies.isEmpty()) {
      final Section sec = aSection.addSection(resPool.getString(82957));
      sec.setNumberDepth(0);
      
      for(GloTpDependencyDO o : dependencies) {
        // An rc data target wins when both targets are set. With neither set, type stays null and
        // the name and every optional part are left out.
        DEPENDENCY_TYPE type = null;
        if (o.getDependOnRcData() != null) { //RcData
          type = DEPENDENCY_TYPE.VARIABLE;
        } else if (o.getDependOnTpaData() != null) {
          type = DEPENDENCY_TYPE.ATTRIBUTIVE;
        }
        
        // Example for an rc data dependency named Temp in PVO P1, synchronous and with result R:
        // "P1 - Temp - <label>:true - R - ". Each optional part brings its own trailing separator.
        StringBuilder s = new StringBuilder();
        s.append(getPVOName(o.getDependOnRcId().longValue()))
         .append(" - ");
        
        if (type != null && type.equals(DEPENDENCY_TYPE.ATTRIBUTIVE)) {
          s.append(o.getDependOnTpaData().getName());
        } else if (type != null && type.equals(DEPENDENCY_TYPE.VARIABLE)) {
          s.append(o.getDependOnRcData().getName());
        }
        
        s.append(" - ")
         .append(resPool.getString(83064))
         .append(":")
         .append(o.isSyncron())
         .append(" - ");
        
        if (DEPENDENCY_TYPE.ATTRIBUTIVE.equals(type) && o.getDependOnTpaDataValue() != null) {
          s.append(o.getDependOnTpaDataValue().getName())
           .append(" - ");
        }

        if (DEPENDENCY_TYPE.ATTRIBUTIVE.equals(type) && o.getTpaResult() != null) {
          s.append(o.getTpaResult().getName())
           .append(" - ");
        }

        if (DEPENDENCY_TYPE.VARIABLE.equals(type) &&  o.getDeponRcDataResult() != null) {
          s.append(o.getDeponRcDataResult().toString())
           .append(" - ");
        }
        
        sec.add(new Paragraph(s.toString()));
      }
    }
  }

  /**
   * Resolves the PVO name through the dialog's static lookup. A missing item gives the fixed text
   * "unknown PVO" so the line still prints.
   */
  private String getPVOName(long aRcId) {
    final GloTpHeadVersionItemDO tp = TestplanEditorDialog.getTpHeadVersionItemForRcId(aRcId);
    if (tp != null) {
      return tp.getPvoName();
    } else {
      return "unknown PVO";
    }
  }

  /**
   * Loads dependencies for the id in the editor's current test plan version. On any exception the
   * error is reported and null is returned, which callers treat as no dependencies.
   */
  private List<GloTpDependencyDO> getTpDependency(long aTpDependencyId, long aRcRevId) {
    List<GloTpDependencyDO> result = null;

    try {
      final RecipeAdminService radSvc = ServiceLocator.getService(RecipeAdminService.class);
      result = radSvc.getDependencies(MesContext.instance().getSessionContext(), aTpDependencyId, testplanEditorDialog.getGloTpHeadVersionDO().getTpVersion());
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }

    return result;
  }

  /**
   * Always adds an assigned-errors subsection with one paragraph per violation kind other than
   * UNDEF, in enum order, even when a paragraph is empty. Explicit failures are grouped by
   * violation first. A violation with failures prints them; otherwise the data's own qs code for
   * that limit is used when it is zero or more.
   */
  private void printAssignedErrorsRcData(Section aSection, GloRcDataBaseDO aDO) {
    final Section sec = aSection.addSection(resPool.getString(81929));
    sec.setNumberDepth(0);

    List<RcDataValue> res = new ArrayList<RcDataValue>();
    Map<RCVIOLATION, List<GloRcDataFailureBaseDO>> failureMap = new HashMap<RCVIOLATION, List<GloRcDataFailureBaseDO>>();

    // The two data types carry failure lists of different element types, so the same grouping is
    // written twice. Failures with the same violation keep their list order.
    if (aDO instanceof GloRcDataEditDO) {
      final GloRcDataEditDO editDO = (GloRcDataEditDO) aDO;
      if (editDO.getFailures() != null && editDO.getFailures().size() > 0) {
        for (GloRcDataFailureEditDO o : editDO.getFailures()) {
          if (failureMap.containsKey(o.getRcViolation())) {
            final List<GloRcDataFailureBaseDO> fList = failureMap.get(o.getRcViolation());
            fList.add(o);
          } else {
            List<GloRcDataFailureBaseDO> l = new ArrayList<GloRcDataFailureBaseDO>();
            l.add(o);
            failureMap.put(o.getRcViolation(), l);
          }
        }
      }
    }

    if (aDO instanceof GloRcDataDO) {
      final GloRcDataDO dataDO = (GloRcDataDO) aDO;
      if (dataDO.getFailures() != null && dataDO.getFailures().size() > 0) {
        for (GloRcDataFailureDO o : dataDO.getFailures()) {
          if (failureMap.containsKey(o.getRcViolation())) {
            final List<GloRcDataFailureBaseDO> fList = failureMap.get(o.getRcViolation());
            fList.add(o);
          } else {
            List<GloRcDataFailureBaseDO> l = new ArrayList<GloRcDataFailureBaseDO>();
            l.add(o);
            failureMap.put(o.getRcViolation(), l);
          }
        }
      }
    }

    for (RCVIOLATION rcVio : GloRcCatalogFailureDO.RCVIOLATION.values()) {
      if (!rcVio.equals(RCVIOLATION.UNDEF)) {
        // Bundles the violation with either the failure list or a single qs code number, short
        // text and major preset.
        RcDataValue r = new RcDataValue(aDO);
        r.setRcviolation(rcVio);

        if (failureMap.containsKey(rcVio)) {
          final List<GloRcDataFailureBaseDO> resM = failureMap.get(rcVio);
          r.setFailList(resM);
          // The printing loop tests the fail list before the qs code id, so this -1 never reaches
          // the text.
          r.setQsCodeId(-1L);
        } else {
          // Each case copies the limit-specific qs code only when it is set and not negative. Zero
          // counts as set here, unlike the positive-id checks used for formulas and dependencies.
          switch (rcVio) {
            case CPK_VIOLATION:
              if (aDO.getCpkViolationQsCode() != null && aDO.getCpkViolationQsCode() >= 0l) {
                r.setQsCodeId(aDO.getCpkViolationQsCode());
                r.setQsCodeNr(aDO.getCpkViolationQsCodeNr());
                r.setQsCodeBez(aDO.getCpkViolationQsCodeKurzBez());
                r.setMajorPreset(aDO.getCpkMajorPreset());
              }
              break;
            case CP_VIOLATION:
              if (aDO.getCpViolationQsCode() != null && aDO.getCpViolationQsCode() >= 0l) {
                r.setQsCodeId(aDO.getCpViolationQsCode());
                r.setQsCodeNr(aDO.getCpViolationQsCodeNr());
                r.setQsCodeBez(aDO.getCpViolationQsCodeKurzBez());
                r.setMajorPreset(aDO.getCpMajorPreset());
              }
              break;
            case MAX_LIMIT:
              if (aDO.getMaxLimitQsCode() != null && aDO.getMaxLimitQsCode() >= 0l) {
                r.setQsCodeId(aDO.getMaxLimitQsCode());
                r.setQsCodeNr(aDO.getMaxLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMaxLimitQsCodeKurzBez());
                r.setMajorPreset(aDO.getMaxLimMajorPreset());
              }

              break;
            case MAX_OK_LIMIT:
              if (aDO.getMaxOkLimitQsCode() != null && aDO.getMaxOkLimitQsCode() >= 0l) {
                r.setQsCodeId(aDO.getMaxOkLimitQsCode());
                r.setQsCodeNr(aDO.getMaxOkLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMaxOkLimitQsCodeKurzBez());
                r.setMajorPreset(aDO.getMaxOkMajorPreset());
              }

              break;
            case MAX_SCRAP_LIMIT:
              if (aDO.getMaxScrapQsCode() != null && aDO.getMaxScrapQsCode() >= 0l) {
                r.setQsCodeId(aDO.getMaxScrapQsCode());
                r.setQsCodeNr(aDO.getMaxScrapLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMaxScrapLimiQsCodeKurzBez());
                r.setMajorPreset(aDO.getMaxScrpMajorPreset());
              }

              break;
            case MIN_LIMIT:
              if (aDO.getMinLimitQsCode() != null && aDO.getMinLimitQsCode() >= 0l) {
                r.setQsCodeId(aDO.getMinLimitQsCode());
                r.setQsCodeNr(aDO.getMinLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMinLimitQsCodeKurzBez());
                r.setMajorPreset(aDO.getMinLimMajorPreset());
              }

              break;
            case MIN_OK_LIMIT:
              if (aDO.getMinOkLimitQsCode() != null && aDO.getMinOkLimitQsCode() >= 0l) {
                r.setQsCodeId(aDO.getMinOkLimitQsCode());
                r.setQsCodeNr(aDO.getMinOkLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMinOkLimitQsCodeKurzBez());
                r.setMajorPreset(aDO.getMinOkMajorPreset());
              }

              break;
            case MIN_SCRAP_LIMIT:
              if (aDO.getMinScrapQsCode() != null && aDO.getMinScrapQsCode() >= 0l) {
                r.setQsCodeId(aDO.getMinScrapQsCode());
                r.setQsCodeNr(aDO.getMinScrapLimitQsCodeNr());
                r.setQsCodeBez(aDO.getMinScrapLimiQsCodeKurzBez());
                r.setMajorPreset(aDO.getMinScrpMajorPreset());
              }

              break;
          }
        }

        res.add(r);
      }
    }

    // A failure list prints "<violation> : nr - text - [preset], " for each failure, so the line
    // ends with a comma and a space. For example, "<violation> : 12 - Low - , 13 - Lower - P, "
    // results when only the second failure has a preset P. A single qs code prints "<violation> :
    // nr - text", plus " - preset" when a preset is set.
    for (RcDataValue rdv : res) {
      StringBuilder s = new StringBuilder();
      if (rdv != null) {
        if (rdv.getFailList() != null && rdv.getFailList().size() > 0) {
          s.append(rdv.getRcviolation()).append(" : ");

          for (GloRcDataFailureBaseDO dataFailureBaseDO : rdv.getFailList()) {
            s.append(dataFailureBaseDO.getQsCodeNr())
             .append(" - ")
             .append(dataFailureBaseDO.getQsCodeKurzBez())
             .append(" - ");
            // UNDEF and NO_PRESET count as no preset and are not printed.
            if (dataFailureBaseDO.getMajorPreset() != null && !dataFailureBaseDO.getMajorPreset().equals(MAJORPRESET.UNDEF) && !dataFailureBaseDO.getMajorPreset().equals(MAJORPRESET.NO_PRESET)) {
              s.append(dataFailureBaseDO.getMajorPreset());
            }
            s.append(", ");
          }
        } else if (rdv.getQsCodeId() != null) {
          s.append(rdv.getRcviolation()).append(" : ");
          s.append(rdv.getQsCodeNr())
           .append(" - ")
           .append(rdv.getQsCodeBez());
          if (rdv.getMajorPreset() != null && !rdv.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF) && !rdv.getMajorPreset().equals(MAJORPRESET.NO_PRESET)) {
            s.append(" - ").append(rdv.getMajorPreset());
          }
        }
      }
      // The paragraph is added even when nothing was appended for this violation.
      sec.add(new Paragraph(s.toString()));
    }
  }

  /**
   * Prints one TPA data item like the rc data case, then a localized values heading. For each of
   * its values it prints the printable columns of the editor's value table and, when enabled, the
   * assigned errors. Dependencies come last, and the section is added to the document only at the
   * end.
   */
  private void printTpaDataTreeNode(Section chapter, TpaDataTreeNode n) throws Exception {

    Paragraph p = new Paragraph(resPool.getString(82620) + n.toString());
    Section sec = chapter.addSection(p);
    sec.setIndentationLeft(INDENTATION_FOUR);
    sec.setNumberDepth(0);

    MesTable table = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().getTpaDataTable();
    RecipeTpaDataTableModel rdtm = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().getTpaDataTableModel();

    for (GuiDefaultTableColumn o : table.getColumnModel().getAllColumns()) {
      if (o.isPrintable()) {
        Object value = rdtm.getValueAt(n.getGloTpaDataBaseDO(), o.getModelIndex());
        String caption = o.getDefaultCaption();
        StringBuilder s = new StringBuilder();
        // Same column rewriting as for rc data, except that the definition name follows the
        // caption text directly, with no " : " between them.
        if (caption.equals(resPool.getString(82611)) && withSampleDef) {
          if (n.getGloTpaDataBaseDO().getSampleDefinitionId() != null && n.getGloTpaDataBaseDO().getSampleDefinitionId() > 0) {
            GloSampleDefinitionDO def = getGloSampleDefinitionDO(n.getGloTpaDataBaseDO().getSampleDefinitionId());
            s.append(resPool.getString(82611) + def.getName());
          }
        } else if (caption.equals(resPool.getString(80985))) {
          BdePersStammDO pers = getBdePersStammDOForUserId(n.getGloTpaDataBaseDO().getUserId());
          s.append(caption).append(" : ").append(pers != null ? pers.getName() : "");
        } else {
          if (value != null) {
            s.append(caption).append(" : ").append(value.toString());
          } else {
            s.append(caption).append(" : ");
          }
        }
        sec.add(new Paragraph(s.toString()));
      }
    }

    sec.add(new Paragraph(resPool.getString(81885)));

    table = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().getTpaDataValueTable();
    RecipeTpaDataValueTableModel rtm = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorTPADataPanel().getTpaDataValueTableModel();
    // The plain and edit data types hold value lists of different element types, so the loop is
    // duplicated. A null column value prints the caption alone, without the separator used for the
    // header rows.
    if (n.getGloTpaDataBaseDO() instanceof GloTpaDataDO) {
      GloTpaDataDO aDataDO = (GloTpaDataDO) n.getGloTpaDataBaseDO();
      List<GloTpaDataValueDO> values = aDataDO.getValues();
      if (values != null && values.size() > 0) {

        for (GloTpaDataValueDO vDO : values) {
          for (GuiDefaultTableColumn o : table.getColumnModel().getAllColumns()) {
            if (o.isPrintable()) {
              Object value = rtm.getValueAt(vDO, o.getModelIndex());
              String caption = o.getDefaultCaption();
              StringBuilder s = new StringBuilder();
              if (value != null) {
                s.append(caption).append(" : ").append(value.toString());
              } else {
                s.append(caption);
              }
              sec.add(new Paragraph(s.toString()));
            }
          }

          // Here the errors come before the blank line; in the edit branch the blank line comes
          // first.
          if (withAssignedErrors) {
            this.printAssignedErrorsTpaData(sec, vDO);
            sec.add(Chunk.NEWLINE);
          }
        }
      }

    } else if (n.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO) {
      GloTpaDataEditDO aDataEditDO = (GloTpaDataEditDO) n.getGloTpaDataBaseDO();
      List<GloTpaDataValueEditDO> values = aDataEditDO.getValues();
      if (values != null && values.size() > 0) {
        for (GloTpaDataValueEditDO vDO : values) {

          for (GuiDefaultTableColumn o : table.getColumnModel().getAllColumns()) {
            if (o.isPrintable()) {
              Object value = rtm.getValueAt(vDO, o.getModelIndex());
              String caption = o.getDefaultCaption();
              StringBuilder s = new StringBuilder();
              if (value != null) {
                s.append(caption).append(" : ").append(value.toString());
              } else {
                s.append(caption);
              }
              sec.add(new Paragraph(s.toString()));
            }
          }

          if (withAssignedErrors) {
            sec.add(Chunk.NEWLINE);
            this.printAssignedErrorsTpaData(sec, vDO);
          }
        }
      }
    }

    this.printTpaDataDependency(sec, n.getGloTpaDataBaseDO());

    document.add(sec);
  }

  /**
   * Same loading rules and line format as printRcDataDependency, applied to TPA data.
   */
  private void printTpaDataDependency(Section aSection, GloTpaDataBaseDO aDO) {
    List<GloTpDependencyDO> dependencies = null;

    if (aDO instanceof GloTpaDataEditDO) {
      final GloTpaDataEditDO editDO = (GloTpaDataEditDO) aDO;
      if (editDO.getTpDependencyId() != null && editDO.getTpDependencyId() > 0) {
        dependencies = this.getTpDependency(editDO.getTpDependencyId(), editDO.getRcRevId());
      }
    }

    if (aDO instanceof GloTpaDataDO) {
      final GloTpaDataDO dataDO = (GloTpaDataDO) aDO;
      if (dataDO.getTpDependencyId() != null && dataDO.getTpDependencyId() > 0) {
        final long rcRevId = TestplanEditorController.getInstance().getIdForRcRev(dataDO.getRcId());
        dependencies = this.getTpDependency(dataDO.getTpDependencyId(), rcRevId);
      }
    }

    if (dependencies != null && !dependencies.isEmpty()) {
      final Section sec = aSection.addSection(resPool.getString(82957));
      sec.setNumberDepth(0);

      for (GloTpDependencyDO o : dependencies) {
        DEPENDENCY_TYPE type = null;
        if (o.getDependOnRcData() != null) { //RcData
          type = DEPENDENCY_TYPE.VARIABLE;
        } else if (o.getDependOnTpaData() != null) {
          type = DEPENDENCY_TYPE.ATTRIBUTIVE;
        }

        StringBuilder s = new StringBuilder();
        s.append(getPVOName(o.getDependOnRcId().longValue())).append(" - ");

        if (type != null && type.equals(DEPENDENCY_TYPE.ATTRIBUTIVE)) {
          s.append(o.getDependOnTpaData().getName());
        } else if (type != null && type.equals(DEPENDENCY_TYPE.VARIABLE)) {
          s.append(o.getDependOnRcData().getName());
        }

        s.append(" - ").append(resPool.getString(83064)).append(":").append(o.isSyncron()).append(" - ");

        if (DEPENDENCY_TYPE.ATTRIBUTIVE.equals(type) && o.getDependOnTpaDataValue() != null) {
          s.append(o.getDependOnTpaDataValue().getName()).append(" - ");
        }

        if (DEPENDENCY_TYPE.ATTRIBUTIVE.equals(type) && o.getTpaResult() != null) {
          s.append(o.getTpaResult().getName()).append(" - ");
        }

        if (DEPENDENCY_TYPE.VARIABLE.equals(type) && o.getDeponRcDataResult() != null) {
          s.append(o.getDeponRcDataResult().toString()).append(" - ");
        }

        sec.add(new Paragraph(s.toString()));
      }
    }
  }

  /**
   * Failures are separated by ", " between entries, and their major preset is not
   * printed; the item's own qs code is used only when there are no failures.
   */
  private void printAssignedErrorsTpaData(Section aSection, GloTpaDataValueBaseDO aDO) {
    Section sec = aSection.addSection(resPool.getString(81929));
    sec.setNumberDepth(0);

    // All codes go into one paragraph, with no violation prefix, which is added even if empty. For
    // example, failures 12/Low and 13/Lower give "12 - Low, 13 - Lower".
    StringBuilder s = new StringBuilder();

    if (aDO instanceof GloTpaDataValueDO) {
      GloTpaDataValueDO dataValueDO = (GloTpaDataValueDO) aDO;
      List<GloTpaDataValueFailureDO> failures = dataValueDO.getFailures();

      if (failures != null && failures.size() > 0) {
        for (GloTpaDataValueFailureDO gloTpaDataValueFailureDO : failures) {
          if (s.length() > 0) {
            s.append(", ");
          }
          s.append(gloTpaDataValueFailureDO.getQsCodeNr())
           .append(" - ")
           .append(gloTpaDataValueFailureDO.getQsCodeKurzBez());
        }
      } else if (dataValueDO.getQsCodeId() != null) {
        s.append(dataValueDO.getQsCodeNr())
         .append(" - ")
         .append(dataValueDO.getQsCodeKurzBez());
        if (dataValueDO.getMajorPreset() != null && !dataValueDO.getMajorPreset().equals(MAJORPRESET.UNDEF) && !dataValueDO.getMajorPreset().equals(MAJORPRESET.NO_PRESET)) {
          s.append(" - ").append(dataValueDO.getMajorPreset());
        }
      }
    } else if (aDO instanceof GloTpaDataValueEditDO) {
      GloTpaDataValueEditDO dataValueEditDO = (GloTpaDataValueEditDO) aDO;
      List<GloTpaDataValueFailureEditDO> failures = dataValueEditDO.getFailures();

      if (failures != null && failures.size() > 0) {
        for (GloTpaDataValueFailureEditDO gloTpaDataValueFailureDO : failures) {
          if (s.length() > 0) {
            s.append(", ");
          }
          s.append(gloTpaDataValueFailureDO.getQsCodeNr())
           .append(" - ")
           .append(gloTpaDataValueFailureDO.getQsCodeKurzBez());
        }
      } else if (dataValueEditDO.getQsCodeId() != null) {
        s.append(dataValueEditDO.getQsCodeNr())
         .append(" - ")
         .append(dataValueEditDO.getQsCodeKurzBez());
        if (dataValueEditDO.getMajorPreset() != null && !dataValueEditDO.getMajorPreset().equals(MAJORPRESET.UNDEF) && !dataValueEditDO.getMajorPreset().equals(MAJORPRESET.NO_PRESET)) {
          s.append(" - ").append(dataValueEditDO.getMajorPreset());
        }
      }
    }

    sec.add(new Paragraph(s.toString()));
  }
  
  /**
   * Prints a 14 pt bold heading, then, for each cached definition, an unnumbered section with its
   * name and the details written by SampleDefinitionPDFPrinter. The definitions come from a
   * HashMap, so their order is not defined. The transition setting is read from configuration once
   * per definition.
   */
  private void addSampleDefinitions() throws Exception {
    document.add(Chunk.NEWLINE);
    document.add(new Paragraph(resPool.getString(82611), FontFactory.getFont(FontFactory.HELVETICA, 14, Font.BOLD)));
    
    int i = 1;
    for(GloSampleDefinitionDO o : this.getSDMap().values()) {
      Chapter sdChapter = new Chapter(i++);
      Section s = sdChapter.addSection(new Paragraph(o.getName(), FontFactory.getFont(FontFactory.HELVETICA, 12f, Font.BOLD)));
      s.setNumberDepth(0);
      SampleDefinitionPDFPrinter.printSampleDefinition(s, o, this.isTransitionEnabled());
      
      document.add(s);
    }
  }
  
  /**
   * True only when config code COD_1660_0 holds TRUE in any letter case. Anything else gives
   * false, including a failed read or a missing item or value, which throw inside the try and are
   * reported by the handler first.
   */
  private boolean isTransitionEnabled() {
      boolean enabled = false;
      
      try {
        MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
        BdeConfigItem configItem = configService.getBdeConfigItem(MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_1660_0);
        String codeValue = configItem.getCodeWert();
        
        if(codeValue.equalsIgnoreCase("TRUE")) {
          enabled = true;
        }
      } catch (Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      
      return enabled;
  }
  
  /**
   * Returns null after a failed lookup, which has already shown an error dialog to the user, and
   * when no person has the id.
   */
  private BdePersStammDO getBdePersStammDOForUserId(long aUserId) {
    
    // The cache is checked under the id passed in.
    if (this.getPersMap().containsKey(aUserId)) {
      return getPersMap().get(aUserId);
    }
    
    LogHandler.debug("PersonCellMarker.getBdePersStammDOForUserId() " + aUserId);
    try {
      BdePersStammDO persStammDO = ServiceLocator.getService(PersonService.class).getBdePersStammForId(MesContext.instance().getSessionContext(), aUserId);
      if (persStammDO != null) {
        // Stored under the person's pers id, so a later call hits the cache only when it passes
        // that value. A null result is not cached and is fetched again on the next call.
        getPersMap().put(persStammDO.getPersId(), persStammDO);
      }
      return persStammDO;
    } catch (ItacMesException ex) {
      MesOptionPane.showException(MesContext.instance().getFrame(), ex);
    } catch (LookupException ex) {
      MesOptionPane.showException(MesContext.instance().getFrame(), ex);
    }
    
    return null;
  }
  
  /**
   * Every result is cached, including null, because the presence check uses containsKey. Each id
   * is therefore fetched from the controller at most once per printer.
   */
  private GloSampleDefinitionDO getGloSampleDefinitionDO(long aId) {
    
    if (getSDMap().containsKey(aId)) {
      return getSDMap().get(aId);
    } else {
      GloSampleDefinitionDO sam = SampleDefinitionController.getInstance().getSampleDefinition(aId);
      getSDMap().put(aId, sam); 
      return sam;
    }
  }
}
