/*
 * Builds a PDF report of the recipe open in a RecipeEditorDialog and writes it to a temporary
 * file. The constructor does all the writing through init: metadata, page header and footer, a
 * header chapter with the recipe's master and release data, then a walk of the dialog's function
 * tree that prints every data node's printable table columns and, if asked, its error assignments.
 * The caller must then call closeFile, which finishes the PDF, before openFile hands the file to
 * the operating system. User ids are resolved to names through a person cache shared by the header
 * and the data-node printing.
 */
package com.peldato.mes.gui.basic.mda.recipe.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO.RCVIOLATION;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureEditDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARecipe;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataValue;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeDataTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeFunctionTree;
import com.peldato.mes.gui.basic.mda.recipe.view.RecipeEditorDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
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

import javax.swing.tree.TreeNode;

/**
 * Single-use writer: each instance produces exactly one PDF, and all content is written by the
 * constructor.
 */
public class RecipePDFPrinter implements Resources {

    /**
     * iText document that all print methods add to; it is created in init and only complete on
     * disk after closeFile.
     */
    private Document document;

    /**
     * Temporary file the PDF is streamed into; openFile passes its path to the shell.
     */
    private File pdfFile;

    private ResourcePool resPool;

    /**
     * Date format whose pattern comes from a resource string; used for the header timestamp and
     * every date field.
     */
    private SimpleDateFormat sdf;

    /**
     * Cache of persons by id; getPersMap creates it lazily, so use that getter rather than the
     * field.
     */
    private Map<Long, BdePersStammDO> persMap;

    /**
     * Source of all printed data: the recipe revision, the header object and the GUI tree and
     * table the report walks.
     */
    private RecipeEditorDialog recipeEditorDialog;

    /**
     * Left indents in points for the four tree levels: root 10, function or not-assigned node 20,
     * function step 30, data node 40.
     */
    private final Float INDENTATION_ONE = Float.valueOf(10f);

    private final Float INDENTATION_TWO = Float.valueOf(20f);

    private final Float INDENTATION_THREE = Float.valueOf(30f);

    private final Float INDENTATION_FOUR = Float.valueOf(40f);

    /**
     * When true, every data node also gets a sub-section listing its assigned errors per violation
     * kind.
     */
    private boolean withAssignedErrors;

    /**
     * @param aRecipeEditorDialog
     * @param aWithAssignedErrors
     */
    public RecipePDFPrinter(RecipeEditorDialog aRecipeEditorDialog, boolean aWithAssignedErrors) {
        recipeEditorDialog = aRecipeEditorDialog;
        withAssignedErrors = aWithAssignedErrors;
        resPool = ResourcePool.getInstance();
        // The resource pool must be set before this line, because the date pattern is read from
        // it.
        sdf = new SimpleDateFormat(resPool
                .getString(54795));
        // Runs last, since init and the methods it calls need the dialog, flag, pool and date
        // format assigned above.
        init();
    }

    /**
     * Creates the cache on first use and keeps it for the life of this printer, so each user id is
     * fetched from the service at most once unless the lookup fails.
     */
    private Map<Long, BdePersStammDO> getPersMap() {
        if (persMap == null) {
            persMap = new HashMap<Long, BdePersStammDO>();
        }
        return persMap;
    }

    /**
     * Null-tolerant date formatting: a missing date prints as an empty string instead of "null" or
     * an exception.
     */
    private String formatDate(Date aDate) {
        return aDate == null ? "" : sdf.format(aDate);
    }

    /**
     * Writes the whole report. Metadata and header/footer are set before document.open so they
     * apply from the first page; content is added only after open. Any failure is logged and
     * reported, and the partly written document is left as is.
     */
    private void init() {
        try {
            document = new Document(PageSize.A4);
            // A fresh temporary file per printer, named with the "Recipe" prefix and ".pdf" suffix
            // so the shell can pick a PDF viewer.
            pdfFile = File.createTempFile("Recipe", ".pdf");
            // Binds the document to the file stream; everything added later is written through
            // this writer.
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile));

            // set some metadata in document
            addMetaData();
            setFooderHeader();

            // open doc to insert data
            document.open();
            // Header chapter first, then the tree, so recipe data precedes the function structure
            // in the PDF.
            addHeader();
            addTreeData();

        } catch (Exception ex) {
            // Errors are both logged and shown to the user through the client exception handler.
            LogHandler.error("Exception during init of RecipePDFPrinter", ex);
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        }
    }

    /**
     * Completes the PDF and flushes it to the file; until this is called the file is incomplete,
     * so call it before openFile.
     */
    public void closeFile() {
        document.close();
    }

    /**
     * Asks the Windows shell, via rundll32 and url.dll, to open the file with the program
     * registered for PDFs; it returns once the process starts and does not wait for the viewer.
     */
    public void openFile() throws Exception {
        Runtime.getRuntime().exec(new String[] {
                "rundll32", "url.dll,FileProtocolHandler", pdfFile.getPath() });
    }

    /**
     * Sets title, author and creator of the PDF; must run before document.open.
     */
    private void addMetaData() {
        document.addTitle("Recipe");
        document.addAuthor("Sample Vendor");
        document.addCreator("Sample Vendor");
    }

    /**
     * Header on every page: a fixed vendor text plus the creation time in the resource date
     * format, without page number.
     */
    private void setFooderHeader() {
        StringBuilder s = new StringBuilder();
        s.append("Created by Sample Vendor");
        s.append(" - ");
        s.append(sdf.format(new Date()));
        Phrase pb = new Phrase(s.toString());
        // The false argument makes this header unnumbered.
        HeaderFooter header = new HeaderFooter(pb, false);
        header.setAlignment(Element.ALIGN_CENTER);
        document.setHeader(header);

        // The true argument makes iText append the page number after this resource text, so the
        // trailing space separates label and number.
        HeaderFooter footer = new HeaderFooter(new Phrase(resPool
                .getString(77634)
                + " "), true);
        footer.setAlignment(Element.ALIGN_CENTER);
        document.setFooter(footer);
    }

    /**
     * Writes the recipe master data and the edit and release details as two unnumbered sections of
     * one chapter. Any exception is reported and skips the rest of the header. Tree data is still
     * written afterwards.
     */
    private void addHeader() {
        try {
            // Chapter number depth is not changed here; only the two sections are made unnumbered
            // below.
            Chapter headChapter = new Chapter(1);

            Paragraph pHead = new Paragraph(resPool
                    .getString(82624),
                    FontFactory.getFont("Helvetica", 16f, Font.BOLD));
            Section secHead = headChapter.addSection(pHead);
            // Depth 0 suppresses section numbering, so titles print without "1.1." prefixes.
            secHead.setNumberDepth(0);
            // Assumes the dialog edits a recipe; any other revision type fails the cast and skips
            // the rest of the header.
            MDARecipe recipe = (MDARecipe) recipeEditorDialog.getMDARevision();
            secHead.add(new Paragraph(resPool
                    .getString(70217) + ": "
                    + recipe.getVersName()));
            secHead.add(new Paragraph(resPool
                    .getString(70218)
                    + ": "
                    + ValueParser.format(String.class,
                            recipe.getVersDesc())));
            secHead.add(new Paragraph(resPool
                    .getString(69915)
                    + ": "
                    + recipe.getActiv()));
            secHead.add(new Paragraph(resPool
                    .getString(70216)
                    + ": "
                    + recipe.getName()));
            secHead.add(new Paragraph(resPool
                    .getString(69908)
                    + ": "
                    + recipe.getVersMajor()));
            // Start and end dates go through formatDate, so a missing date prints empty.
            secHead.add(new Paragraph(resPool
                    .getString(69910)
                    + ": " + formatDate(recipe.getAnlauf())));
            secHead.add(new Paragraph(resPool
                    .getString(69911)
                    + ": " + formatDate(recipe.getAuslauf())));

            Paragraph pHeadDetails = new Paragraph(resPool
                    .getString(72860),
                    FontFactory.getFont("Helvetica", 14f, Font.BOLD));
            Section secHeadDetails = headChapter.addSection(pHeadDetails);
            secHeadDetails.setNumberDepth(0);
            secHeadDetails.add(new Paragraph(resPool
                    .getString(69917)
                    + ": " + formatDate(recipe.getEditDate())));
            // getBdePersStammDOForUserId returns null when the lookup fails; the name is then
            // left empty.
            BdePersStammDO editPers = getBdePersStammDOForUserId(recipe.getEditUserId());
            secHeadDetails.add(new Paragraph(resPool
                    .getString(69916)
                    + ": "
                    + (editPers != null ? editPers.getName() : "")));
            secHeadDetails.add(new Paragraph(resPool
                    .getString(69918)
                    + ": "
                    + recipe.getChangeNotes()));
            secHeadDetails.add(new Paragraph(resPool
                    .getString(69920)
                    + ": "
                    + formatDate(recipe.getWfReleasedDate())));
            // Same lookup as for the editor, served from the cache when both ids are equal.
            BdePersStammDO pers = getBdePersStammDOForUserId(recipe.getUserId());
            secHeadDetails.add(new Paragraph(resPool
                    .getString(69919)
                    + ": "
                    + (pers != null ? pers.getName() : "")));
            secHeadDetails
                    .add(new Paragraph(resPool.getString(69992)
                            + ": " + recipe.getChangeNotes()));

            // The label shown is the first-use entry, followed by the first-use date.
            if (recipe.getFirstUseDate() != null) {
                secHeadDetails.add(new Paragraph(resPool
                        .getString(69912)
                        + ": "
                        + sdf.format(recipe.getFirstUseDate())));
            }
            // A group id marking a root node is shown as the MDA type name for that id cast to
            // int; other groups show their full path.
            if (MdaGroup.isRootNode(recipe.getGroupid())) {
                secHeadDetails
                        .add(new Paragraph(resPool
                                .getString(72624)
                                + ": "
                                + MDATyp.getTypBez((int) recipe
                                        .getGroupid())));
            } else {
                secHeadDetails.add(new Paragraph(resPool
                        .getString(72624)
                        + ": " + recipe.getFullGroupPath()));
            }
            // The TP type line appears only when the header object has one.
            if (recipeEditorDialog.getGloRcHeaderDO().getTpType() != null) {
                secHeadDetails
                        .add(new Paragraph(resPool
                                .getString(81838)
                                + ": "
                                + recipeEditorDialog.getGloRcHeaderDO()
                                        .getTpType()));
            }
            // The chapter is written as a whole here, after both sections are filled, followed by
            // a blank line.
            document.add(headChapter);
            document.add(Chunk.NEWLINE);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        }
    }

    /**
     * Prints the function tree by selecting its root in the GUI and walking down from there;
     * failures are reported and end the tree output.
     */
    private void addTreeData() {
        try {
            RecipeFunctionTree tree = recipeEditorDialog
                    .getRecipeEditorValuePanel().getRecipeEditorFunctionPanel()
                    .getTree();
            // This changes the visible selection in the editor, since the root is read back
            // through the selection.
            tree.selectRootNode();
            GuiTreeNode node = (GuiTreeNode) tree.getSelectedNode();
            // Only a FunctionTreeNode with no function base object is taken as the root; if the
            // selection is anything else, no tree data is printed.
            if (node instanceof FunctionTreeNode
                    && ((FunctionTreeNode) node).getGloRcFunctionBaseDO() == null) {
                printNodes((FunctionTreeNode) node);
            }
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        }
    }

    /**
     * Prints the root as a bold 12 pt section and then its direct children. Only
     * NotAssignedTreeNode and FunctionTreeNode children are printed; other child types are
     * skipped.
     */
    private void printNodes(GuiTreeNode n) throws Exception {
        Paragraph p = new Paragraph(n
                .toString(), FontFactory.getFont("Helvetica", 12f, Font.BOLD));
        p.setIndentationLeft(INDENTATION_ONE);
        // The chapter only serves as parent for the section; the section itself is added to the
        // document.
        Chapter chapter = new Chapter(1);
        chapter.setNumberDepth(0);

        Section sec = chapter.addSection(p);
        sec.setNumberDepth(0);
        // Written before the children, so each title precedes its subtree in the PDF; the same
        // add-then-recurse order is used on every level.
        document.add(sec);
        for (TreeNode n1 : n.getChildren()) {
            if (n1 instanceof NotAssignedTreeNode) {
                printNotAssignedNode(sec, (NotAssignedTreeNode) n1);
            } else if (n1 instanceof FunctionTreeNode) {
                printFunctionTreeNode(sec, (FunctionTreeNode) n1);
            }
        }
        // One blank line after the whole tree.
        document.add(Chunk.NEWLINE);
    }

    /**
     * Prints a function node at indent 20 and recurses into its function steps only; data nodes
     * hang below steps, not directly below functions.
     */
    private void printFunctionTreeNode(Section aSection, FunctionTreeNode n)
            throws Exception {
        Paragraph p = new Paragraph(n.toString());
        p.setIndentationLeft(INDENTATION_TWO);

        // Child section of the parent so nesting is kept, while document.add below writes it at
        // once.
        Section sec = aSection.addSection(p);
        sec.setNumberDepth(0);
        document.add(sec);
        for (TreeNode n1 : n.getChildren()) {
            if (n1 instanceof FuncStepTreeNode) {
                printFuncstepTreeNode(sec, (FuncStepTreeNode) n1);
            }
        }
    }

    /**
     * Prints a function step at indent 30 and then each RcDataTreeNode child; other children are
     * ignored.
     */
    private void printFuncstepTreeNode(Section aSection, FuncStepTreeNode n)
            throws Exception {
        Paragraph p = new Paragraph(n.toString());
        p.setIndentationLeft(INDENTATION_THREE);
        Section sec = aSection.addSection(p);
        sec.setNumberDepth(0);
        document.add(sec);
        for (TreeNode n1 : n.getChildren()) {
            if (n1 instanceof RcDataTreeNode) {
                printRcDataTreeNode(sec, (RcDataTreeNode) n1);
            }
        }
    }

    /**
     * Prints the not-assigned node at indent 20; unlike functions, its data nodes sit directly
     * below it with no step level.
     */
    private void printNotAssignedNode(Section aSection, NotAssignedTreeNode n)
            throws Exception {
        Paragraph p = new Paragraph(n.toString());
        p.setIndentationLeft(INDENTATION_TWO);
        Section sec = aSection.addSection(p);
        sec.setNumberDepth(0);
        document.add(sec);
        for (TreeNode n1 : n.getChildren()) {
            if (n1 instanceof RcDataTreeNode) {
                printRcDataTreeNode(sec, (RcDataTreeNode) n1);
            }
        }
    }

    /**
     * Prints one data node as a section at indent 40 holding one "caption : value" line per
     * printable column of the editor's data table, read from the table model for this node's data
     * object.
     */
    private void printRcDataTreeNode(Section aSection, RcDataTreeNode n)
            throws Exception {
        Paragraph p = new Paragraph(resPool
                .getString(82619)
                + n.toString());
        Section sec = aSection.addSection(p);
        // Indent is set on the section here, not on the title paragraph as on the upper levels.
        sec.setIndentationLeft(INDENTATION_FOUR);
        sec.setNumberDepth(0);

        RecipeDataTableModel rdtm;
        // Column definitions come from the visible table, values from its model; the node's data
        // object is used as the model's row key.
        MesTable table = recipeEditorDialog.getRecipeEditorValuePanel()
                .getRecipeEditorDataPanel().getTable();
        rdtm = recipeEditorDialog.getRecipeEditorValuePanel()
                .getRecipeEditorDataPanel().getTableModel();

        // getAllColumns is used so printable columns are included even when they are not currently
        // shown in the table.
        for (GuiDefaultTableColumn column : table.getColumnModel()
                .getAllColumns()) {
            if (column.isPrintable()) {
                // The model index is used, so column reordering in the view does not change which
                // value is read.
                Object value = rdtm.getValueAt(n.getGloRcDataBaseDO(), column
                        .getModelIndex());
                String caption = column.getDefaultCaption();
                StringBuilder s = new StringBuilder();

                // The column whose caption matches this resource holds a user id. It is printed as
                // the person's name, or left empty when the lookup fails.
                if (caption.equals(resPool.getString(80985))) {
                    BdePersStammDO pers = getBdePersStammDOForUserId(n
                            .getGloRcDataBaseDO().getUserId());
                    s.append(caption);
                    s.append(" : ");
                    s.append(pers != null ? pers.getName() : "");
                } else {
                    // A null value still prints its caption with an empty value, so every
                    // printable column yields one line.
                    if (value != null) {
                        s.append(caption);
                        s.append(" : ");
                        s.append(value.toString());
                    } else {
                        s.append(caption);
                        s.append(" : ");
                    }
                }
                sec.add(new Paragraph(s.toString()));
            }
        }
        // The error section is added to the data section before the section is written, so it
        // appears nested inside it.
        if (withAssignedErrors) {
            printAssignedErrorsRcData(sec, n.getGloRcDataBaseDO());
        }
        // The data section goes to the document only after all lines are in it, followed by a
        // blank line.
        document.add(sec);
        document.add(Chunk.NEWLINE);
    }

    /**
     * Adds a sub-section listing, for each violation kind except UNDEF, either the failures
     * assigned to the data object or its configured QS code. Failures are first grouped by
     * violation; kinds with neither still add an empty line.
     */
    private void printAssignedErrorsRcData(Section aSection,
            GloRcDataBaseDO aDO) {
        Section sec = aSection.addSection(resPool
                .getString(81929));
        sec.setNumberDepth(0);
        // One entry per violation kind, in the enum's declaration order.
        List<RcDataValue> res = new ArrayList<RcDataValue>();

        // Groups failures by violation. Example: failures F1 and F2 with MAX_LIMIT and F3 with
        // MIN_LIMIT give {MAX_LIMIT: [F1, F2], MIN_LIMIT: [F3]}.
        Map<RCVIOLATION, List<GloRcDataFailureBaseDO>> failureMap = new HashMap<RCVIOLATION, List<GloRcDataFailureBaseDO>>();
        // Edit and stored data objects hold failures of different types, so each is grouped
        // through its own branch into the same map.
        if (aDO instanceof GloRcDataEditDO) {
            GloRcDataEditDO editDO = (GloRcDataEditDO) aDO;
            if (editDO.getFailures() != null && editDO.getFailures().size() > 0) {
                for (GloRcDataFailureEditDO failure : editDO.getFailures()) {
                    if (failureMap.containsKey(failure.getRcViolation())) {
                        List<GloRcDataFailureBaseDO> fList = failureMap
                                .get(failure.getRcViolation());
                        fList.add(failure);
                    } else {
                        List<GloRcDataFailureBaseDO> newFailList = new ArrayList<GloRcDataFailureBaseDO>();
                        newFailList.add(failure);
                        failureMap.put(failure.getRcViolation(), newFailList);
                    }
                }
            }
        }
        // Separate check rather than else-if; an object matching both types would have both
        // failure lists merged.
        if (aDO instanceof GloRcDataDO) {
            GloRcDataDO dataDO = (GloRcDataDO) aDO;
            if (dataDO.getFailures() != null && dataDO.getFailures().size() > 0) {
                for (GloRcDataFailureDO failure : dataDO.getFailures()) {
                    if (failureMap.containsKey(failure.getRcViolation())) {
                        List<GloRcDataFailureBaseDO> fList = failureMap
                                .get(failure.getRcViolation());
                        fList.add(failure);
                    } else {
                        List<GloRcDataFailureBaseDO> newFailList = new ArrayList<GloRcDataFailureBaseDO>();
                        newFailList.add(failure);
                        failureMap.put(failure.getRcViolation(), newFailList);
                    }
                }
            }
        }
        // UNDEF is skipped, so it never gets a line.
        for (RCVIOLATION rcVio : RCVIOLATION.values()) {
            if (!rcVio.equals(RCVIOLATION.UNDEF)) {
                RcDataValue rcDataValue = new RcDataValue(aDO);
                rcDataValue.setRcviolation(rcVio);

                // Grouped failures take priority over the QS code fields of the data object.
                if (failureMap.containsKey(rcVio)) {
                    List<GloRcDataFailureBaseDO> failList = failureMap
                            .get(rcVio);
                    rcDataValue.setFailList(failList);
                    // -1 sets a non-null QS code id for this case; output still takes the
                    // failure-list branch because that is checked first.
                    rcDataValue.setQsCodeId(-1l);
                } else {
                    // Each violation kind reads its own QS code id, number, short text and preset
                    // from the data object; a null or negative code leaves the value without a
                    // code.
                    switch (rcVio) {
                    case CPK_VIOLATION:
                        if (aDO.getCpkViolationQsCode() != null
                                && aDO.getCpkViolationQsCode() >= 0) {
                            rcDataValue.setQsCodeId(aDO
                                    .getCpkViolationQsCode());
                            rcDataValue.setQsCodeNr(aDO
                                    .getCpkViolationQsCodeNr());
                            rcDataValue.setQsCodeBez(aDO
                                    .getCpkViolationQsCodeKurzBez());
                            rcDataValue
                                    .setMajorPreset(aDO.getCpkMajorPreset());
                        }
                        break;
                    case CP_VIOLATION:
                        if (aDO.getCpViolationQsCode() != null
                                && aDO.getCpViolationQsCode() >= 0) {
                            rcDataValue.setQsCodeId(aDO
                                    .getCpViolationQsCode());
                            rcDataValue.setQsCodeNr(aDO
                                    .getCpViolationQsCodeNr());
                            rcDataValue.setQsCodeBez(aDO
                                    .getCpViolationQsCodeKurzBez());
                            rcDataValue
                                    .setMajorPreset(aDO.getCpMajorPreset());
                        }
                        break;
                    case MAX_LIMIT:
                        if (aDO.getMaxLimitQsCode() != null
                                && aDO.getMaxLimitQsCode() >= 0) {
                            rcDataValue.setQsCodeId(aDO.getMaxLimitQsCode());
                            rcDataValue
                                    .setQsCodeNr(aDO.getMaxLimitQsCodeNr());
                            rcDataValue.setQsCodeBez(aDO
                                    .getMaxLimitQsCodeKurzBez());
                            rcDataValue.setMajorPreset(aDO
                                    .getMaxLimMajorPreset());
                        }
                        break;
                    case MAX_OK_LIMIT:
                        if (aDO.getMaxOkLimitQsCode() != null
                                && aDO.getMaxOkLimitQsCode() >= 0) {
                            rcDataValue
                                    .setQsCodeId(aDO.getMaxOkLimitQsCode());
                            rcDataValue.setQsCodeNr(aDO
                                    .getMaxOkLimitQsCodeNr());
                            rcDataValue.setQsCodeBez(aDO
                                    .getMaxOkLimitQsCodeKurzBez());
                            rcDataValue
                                    .setMajorPreset(aDO.getMaxOkMajorPreset());
                        }
                        break;
                    case MAX_SCRAP_LIMIT:
                        if (aDO.getMaxScrapQsCode() != null
                                && aDO.getMaxScrapQsCode() >= 0) {
                            rcDataValue.setQsCodeId(aDO.getMaxScrapQsCode());
                            rcDataValue.setQsCodeNr(aDO
                                    .getMaxScrapLimitQsCodeNr());
                            rcDataValue.setQsCodeBez(aDO
                                    .getMaxScrapLimiQsCodeKurzBez());
                            rcDataValue
                                    .setMajorPreset(aDO.getMaxScrpMajorPreset());
                        }
                        break;
                    case MIN_LIMIT:
                        if (aDO.getMinLimitQsCode() != null
                                && aDO.getMinLimitQsCode() >= 0) {
                            rcDataValue.setQsCodeId(aDO.getMinLimitQsCode());
                            rcDataValue
                                    .setQsCodeNr(aDO.getMinLimitQsCodeNr());
                            rcDataValue.setQsCodeBez(aDO
                                    .getMinLimitQsCodeKurzBez());
                            rcDataValue.setMajorPreset(aDO
                                    .getMinLimMajorPreset());
                        }
                        break;
                    case MIN_OK_LIMIT:
                        if (aDO.getMinOkLimitQsCode() != null
                                && aDO.getMinOkLimitQsCode() >= 0) {
                            rcDataValue
                                    .setQsCodeId(aDO.getMinOkLimitQsCode());
                            rcDataValue.setQsCodeNr(aDO
                                    .getMinOkLimitQsCodeNr());
                            rcDataValue.setQsCodeBez(aDO
                                    .getMinOkLimitQsCodeKurzBez());
                            rcDataValue
                                    .setMajorPreset(aDO.getMinOkMajorPreset());
                        }
                        break;
                    case MIN_SCRAP_LIMIT:
                        if (aDO.getMinScrapQsCode() != null
                                && aDO.getMinScrapQsCode() >= 0) {
                            rcDataValue.setQsCodeId(aDO.getMinScrapQsCode());
                            rcDataValue.setQsCodeNr(aDO
                                    .getMinScrapLimitQsCodeNr());
                            rcDataValue.setQsCodeBez(aDO
                                    .getMinScrapLimiQsCodeKurzBez());
                            rcDataValue
                                    .setMajorPreset(aDO.getMinScrpMajorPreset());
                        }
                        break;
                    // Kinds without a case here get no QS code data.
                    default:
                        break;
                    }
                }
                res.add(rcDataValue);
            }
        }

        // Output per entry: with failures, "VIOLATION : nr - text - preset, " repeated for each
        // failure, each item ending in ", " including the last; otherwise "VIOLATION : nr - text -
        // preset" if a QS code id is set; else an empty line.
        for (RcDataValue rdv : res) {
            StringBuilder s = new StringBuilder();
            if (rdv != null) {

                // A non-empty failure list wins over the single QS code, matching how the entries
                // were built above.
                if (rdv.getFailList() != null && rdv.getFailList().size() > 0) {
                    s.append(rdv.getRcviolation());
                    s.append(" : ");
                    for (GloRcDataFailureBaseDO dataFailureBaseDO : rdv
                            .getFailList()) {
                        s.append(dataFailureBaseDO.getQsCodeNr());
                        s.append(" - ");
                        s.append(dataFailureBaseDO.getQsCodeKurzBez());
                        // Each failure's preset is printed only if it is set and other than
                        // UNDEF or NO_PRESET.
                        if (dataFailureBaseDO.getMajorPreset() != null
                                && !(dataFailureBaseDO.getMajorPreset().equals(
                                        MAJORPRESET.UNDEF))
                                && !(dataFailureBaseDO.getMajorPreset().equals(
                                        MAJORPRESET.NO_PRESET)))
                        {
                            s.append(" - ");
                            s.append(dataFailureBaseDO.getMajorPreset());
                        }
                        s.append(", ");
                    }
                } else if (rdv.getQsCodeId() != null) {
                    s.append(rdv.getRcviolation());
                    s.append(" : ");
                    s.append(rdv.getQsCodeNr());
                    s.append(" - ");
                    s.append(rdv.getQsCodeBez());
                    if (rdv.getMajorPreset() != null
                            && !(rdv.getMajorPreset().equals(MAJORPRESET.UNDEF))
                            && !(rdv.getMajorPreset().equals(
                                    MAJORPRESET.NO_PRESET))) {
                        s.append(" - ");
                        s.append(rdv.getMajorPreset());
                    }
                }
            }
            // Added even when the builder is empty, so every violation kind takes one line.
            sec.add(new Paragraph(s.toString()));
        }
    }

    /**
     * Returns the person for the given user id, loading it from the person
     * service on first access and caching it afterwards.
     *
     * @param aUserId
     * @return the person, or null if loading failed
     */
    private BdePersStammDO getBdePersStammDOForUserId(long aUserId) {

        // Cache hit returns at once, so the service is called at most once per cached id.
        if (getPersMap().containsKey(aUserId)) {
            return getPersMap().get(aUserId);
        }
        LogHandler.debug("PersonCellMarker.getBdePersStammDOForUserId() "
                + aUserId);
        try {
            // Person data comes from the service with the current session context.
            PersonService persService = ServiceLocator
                    .getService(PersonService.class);
            BdePersStammDO persStammDO = persService
                    .getBdePersStammForId(MesContext.instance()
                            .getSessionContext(), aUserId);
            // The result is cached under the id the person object reports; failed lookups are not
            // cached, so a later call for the same id tries again and may show the error again.
            getPersMap().put(persStammDO.getPersId(), persStammDO);
            return persStammDO;
        } catch (ItacMesException e) {
            // Lookup errors are shown to the user and null is returned.
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
        } catch (LookupException e) {
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
        }
        // Reached only after a lookup error; callers print an empty name for null.
        return null;
    }

}
