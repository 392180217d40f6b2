/*
 * Builds a PDF report of one sample definition in a temporary file, using the iText document API,
 * and can hand that file to the desktop. The constructor runs init, which sets metadata, header
 * and footer, opens the document and fills one top-level section via printSampleDefinition. That
 * method calls helpers that add nested, unnumbered sub-sections for transitions, the standard, low
 * and high inspections and sample definition events. Each helper assembles text from resource-pool
 * strings and entity values into Paragraphs. The document stays open after construction; closeFile
 * must run before openFile so the file on disk is a complete PDF.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionEventDO;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO;
import com.peldato.mes.core.domain.entity.GloSampleMatFilterDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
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
import java.util.List;
import java.util.Objects;

/**
 * Description: Class to print a sample definition into a PDF file<br>
 */
public class SampleDefinitionPDFPrinter {

	/**
	 * Open iText document created in init; it receives all content and is finished only by
	 * closeFile.
	 */
	private Document document;
	/**
	 * Temporary file the PdfWriter streams into; openFile passes its path to the shell.
	 */
	private File file;
	/**
	 * Shared by the static print methods, so they can run without a printer instance.
	 */
	private static ResourcePool resPool = ResourcePool.getInstance();
	/**
	 * Date pattern loaded from the resource pool; used only to stamp the creation time into the
	 * header.
	 */
	private SimpleDateFormat sdf;
	private GloSampleDefinitionDO gloSampleDefinitionDO;

	/**
	 * Value placed in the header text and in the author and creator metadata.
	 */
	private static final String AUTHOR = "Example Corp";
	// Fonts
	private static final Font FONT_HEADER = FontFactory.getFont("Helvetica", 13, Font.BOLD);
	/**
	 * Heading font for the top-level section, one point larger than FONT_HEADER, which is used for
	 * sub-section headings.
	 */
	private static final Font FONT_PARAGRAPH = FontFactory.getFont("Helvetica", 14, Font.BOLD);

	/**
	 * Separates a resource label from the value that follows it, giving text of the form "label:
	 * value".
	 */
	private static final String LABEL_TERMINATION = ": ";
	private static final String LINE_BREAK = "\n";

	/**
	 * All PDF content is written here through init, so the report reflects the entity's state at
	 * construction time.
	 */
	public SampleDefinitionPDFPrinter(GloSampleDefinitionDO aGloSampleDefinitionDO, boolean isTransitionEnabled) {
		this.gloSampleDefinitionDO = aGloSampleDefinitionDO;
		// The date format must exist before init, because setFooderHeader formats the current date
		// with it.
		this.sdf = new SimpleDateFormat(resPool.getString(54795));
		init(isTransitionEnabled);
	}

	/**
	 * Writes the complete PDF into a new file.
	 */
	private void init(boolean isTransitionEnabled) {
		// Every exception is logged and passed to MesExceptionHandler, so the constructor returns
		// normally even when the file could not be written.
		try {
			// Open the document and create the file
			this.document = new Document(PageSize.A4);
			// A new temp file is created on each construction, so separate printers never share an
			// output file.
			file = File.createTempFile("SampleDefinition", ".pdf");
			// Binding the writer to the document before open is needed; content added later is
			// streamed into this file.
			PdfWriter.getInstance(document, new FileOutputStream(file));

			// Set metadata
			this.addMetaData();

			// Set footer and header
			this.setFooderHeader();

			// Metadata and header/footer are set before this call because iText applies them when
			// the document is opened.
			document.open();

			// Chapter including everything else
			Chapter sdChapter = new Chapter(1);

			// Section for SD
			Section section = sdChapter.addSection(new Paragraph(this.gloSampleDefinitionDO.getName(), FONT_PARAGRAPH));
			// Depth 0 turns off iText's automatic chapter/section numbering, so the heading shows
			// only the definition name.
			section.setNumberDepth(0);
			// Fills the section before it is added to the document; only the section, not the
			// chapter, is passed to document.add.
			printSampleDefinition(section, this.gloSampleDefinitionDO, isTransitionEnabled);

			// Add everything to the document
			document.add(section);

		} catch (Exception ex) {
			// Message text is kept as it stands; only logging and the exception handler react to
			// the failure.
			LogHandler.error("Exception during init of TestPlanPdrPrinter", ex);
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}

	}

	/**
	 * Method to close the document.
	 */
	public void closeFile() {
		// Closing writes the rest of the PDF to the file; until then the file is incomplete.
		document.close();
	}

	/**
	 * Method to open the Document.
	 * 
	 * @throws Exception
	 *             - if an I/O or other error occurred
	 */
	public void openFile() throws Exception {
		// rundll32 with url.dll,FileProtocolHandler is a Windows mechanism that opens the path
		// with the program associated with .pdf.
		Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", this.file.getPath()});
	}

	/**
	 * Adds metadata to the document
	 */
	private void addMetaData() {
		// Document info entries; added before document.open so they end up in the written file.
		document.addTitle("Sample Definition");
		document.addAuthor(AUTHOR);
		document.addCreator(AUTHOR);
	}

	/**
	 * Sets header and footer of the document.
	 */
	private void setFooderHeader() {
		// The header is a single line: the AUTHOR text, a dash, the current date formatted by sdf,
		// then a line break.
		StringBuilder stringBuilder = new StringBuilder();

		// Header
		stringBuilder.append("Created by " + AUTHOR + " - " + this.sdf.format(new Date()) + LINE_BREAK);
		Phrase phrase = new Phrase(stringBuilder.toString());
		// The false argument means no page number is appended to the header.
		HeaderFooter header = new HeaderFooter(phrase, false);
		header.setAlignment(Element.ALIGN_CENTER);
		document.setHeader(header);

		// Footer
		HeaderFooter footer = new HeaderFooter(new Phrase(resPool.getString(77634) + " "), true);
		// The footer was built with true, so iText appends the page number after the resource
		// text; the trailing space keeps it apart, e.g. "text 3".
		footer.setAlignment(Element.ALIGN_CENTER);
		document.setFooter(footer);
	}

	/**
	 * Prints the SampleDefinition into aSection
	 * 
	 * @param aSection
	 * @param gloSampleDefinitionDO
	 * @throws Exception
	 */
	public static void printSampleDefinition(Section aSection, GloSampleDefinitionDO gloSampleDefinitionDO,
			boolean isTransitionEnabled) throws Exception {
		// Public and static so other code can print a definition into its own Section; this method
		// does not open or close a document.
		StringBuilder stringBuilder = new StringBuilder();

		// DESCRIPTION
		if (gloSampleDefinitionDO.getDescription() != null) {
			// Added only when a description exists, as "label: description".
			stringBuilder.append(resPool.getString(68162) + LABEL_TERMINATION);
			stringBuilder.append(gloSampleDefinitionDO.getDescription());
			aSection.add(new Paragraph(stringBuilder.toString()));
		}

		// SAMPLE TEXT
		if (gloSampleDefinitionDO.getSampleTxt() != null && gloSampleDefinitionDO.getSampleTxt().size() > 0) {
			// A fresh builder is needed here so the description text is not repeated in the
			// sample-text paragraph.
			stringBuilder = new StringBuilder();
			stringBuilder.append(resPool.getString(56932) + LABEL_TERMINATION);

			// Texts are concatenated with no separator, so ["ab","cd"] becomes "label: abcd".
			for (String sampleText : gloSampleDefinitionDO.getSampleTxt()) {
				stringBuilder.append(sampleText);
			}
			aSection.add(new Paragraph(stringBuilder.toString()));
		}

		// Transitions
		printTransitions(aSection, gloSampleDefinitionDO);
		// A blank line separates the transitions block from the inspection sub-sections.
		aSection.add(Chunk.NEWLINE);

		// This sub-section heading is always added, even when the standard inspection is null and
		// printSampleInspection adds nothing under it.
		Paragraph paragraphStandard = new Paragraph("- " + resPool.getString(82544), FONT_HEADER);
		// addSection runs before the call, so the heading exists before printSampleInspection
		// checks for null.
		printSampleInspection(aSection.addSection(paragraphStandard), gloSampleDefinitionDO.getStandardInspection());

		// SAMPLE DEFINITION EVENTS
		if (gloSampleDefinitionDO.getStandardInspection() != null
				&& gloSampleDefinitionDO.getStandardInspection().isSdeActive()
				&& gloSampleDefinitionDO.getStandardSampleDefinitionEvents() != null) {
			// Events come from the map's values in the map's iteration order; the list is a copy,
			// so the map is not changed.
			List<GloSampleDefinitionEventDO> evtList = new ArrayList<>(
					gloSampleDefinitionDO.getStandardSampleDefinitionEvents().values());
			printSampleDefinitionEvent(aSection, evtList);
			aSection.add(Chunk.NEWLINE);
		}

		// Low and high inspection sub-sections appear only when transitions are enabled; the
		// standard one is printed in every case.
		if (isTransitionEnabled) {
			Paragraph paragraphLow = new Paragraph("- " + resPool.getString(82546), FONT_HEADER);
			printSampleInspection(aSection.addSection(paragraphLow), gloSampleDefinitionDO.getLowInspection());

			aSection.add(Chunk.NEWLINE);
			Paragraph paragraphHigh = new Paragraph("- " + resPool.getString(82545), FONT_HEADER);
			printSampleInspection(aSection.addSection(paragraphHigh), gloSampleDefinitionDO.getHighInspection());
		}
	}

	/**
	 * Prints the transitions of a SampleDefinition
	 * 
	 * @param aSection
	 * @param gloSampleDefinitionDO
	 */
	private static void printTransitions(Section aSection, GloSampleDefinitionDO gloSampleDefinitionDO) {
		// Also resets numbering on the caller's section, which keeps any sub-sections added later
		// unnumbered as well.
		aSection.setNumberDepth(0);
		StringBuilder stringBuilder;
		// Created lazily, so the transitions heading appears only if at least one of the four
		// switch flags is set, and only once.
		Section sectionTransition = null;

		// The four checks run in a fixed order, so the lines under the heading follow that order,
		// not the order in which they were configured.
		if (gloSampleDefinitionDO.isSwitchHighStdActiv()) {
			stringBuilder = new StringBuilder();

			// The same create-once block is repeated in each branch because any branch may be the
			// first active one.
			if (sectionTransition == null) {
				sectionTransition = aSection.addSection(new Paragraph(resPool.getString(82574), FONT_HEADER));
				sectionTransition.setNumberDepth(0);
			}

			// Line form is label, ": ", a resource text, the count and a closing resource text;
			// with a count of 5 it reads "label: text 5 text".
			stringBuilder.append(resPool.getString(82576) + LABEL_TERMINATION);
			stringBuilder.append(resPool.getString(82542) + " ");
			stringBuilder.append(gloSampleDefinitionDO.getSwitchHighStdCnt() + " ");
			stringBuilder.append(resPool.getString(82580));

			sectionTransition.add(new Paragraph(stringBuilder.toString()));
		}

		// Same pattern as above but with its own label, count getter and closing resource text.
		if (gloSampleDefinitionDO.isSwitchStdHighActiv()) {
			stringBuilder = new StringBuilder();

			if (sectionTransition == null) {
				sectionTransition = aSection.addSection(new Paragraph(resPool.getString(82574), FONT_HEADER));
				sectionTransition.setNumberDepth(0);
			}

			stringBuilder.append(resPool.getString(82575) + LABEL_TERMINATION);
			stringBuilder.append(resPool.getString(82542) + " ");
			stringBuilder.append(gloSampleDefinitionDO.getSwitchStdHighCnt() + " ");
			stringBuilder.append(resPool.getString(82579));

			sectionTransition.add(new Paragraph(stringBuilder.toString()));
		}

		if (gloSampleDefinitionDO.isSwitchLowStdActiv()) {
			stringBuilder = new StringBuilder();

			if (sectionTransition == null) {
				sectionTransition = aSection.addSection(new Paragraph(resPool.getString(82574), FONT_HEADER));
				sectionTransition.setNumberDepth(0);
			}

			stringBuilder.append(resPool.getString(82578) + LABEL_TERMINATION);
			stringBuilder.append(resPool.getString(82542) + " ");
			stringBuilder.append(gloSampleDefinitionDO.getSwitchLowStdCnt() + " ");
			stringBuilder.append(resPool.getString(82579));

			sectionTransition.add(new Paragraph(stringBuilder.toString()));
		}

		if (gloSampleDefinitionDO.isSwitchStdLowActiv()) {
			stringBuilder = new StringBuilder();

			if (sectionTransition == null) {
				sectionTransition = aSection.addSection(new Paragraph(resPool.getString(82574), FONT_HEADER));
				sectionTransition.setNumberDepth(0);
			}

			stringBuilder.append(resPool.getString(82577) + LABEL_TERMINATION);
			stringBuilder.append(resPool.getString(82542) + " ");
			stringBuilder.append(gloSampleDefinitionDO.getSwitchStdLowCnt() + " ");
			stringBuilder.append(resPool.getString(82580));

			sectionTransition.add(new Paragraph(stringBuilder.toString()));
		}
	}

	/**
	 * Prints a sample inspection type to a Section.
	 * If the aSection is empty (no Paragraph) the SampleInspection was not printet.
	 * If the aSection contains the SampleInspection was printed.
	 * 
	 * @param section
	 * @param sampleInspection
	 */
	private static void printSampleInspection(final Section section,
			final GloSampleInspectionDO sampleInspection) {
		// A null inspection leaves the caller's sub-section empty; only its heading remains.
		if (Objects.isNull(sampleInspection)) {
			return;
		}

		// Depth is reset before the time- and quantity-based sub-sections are added under this
		// section.
		section.setNumberDepth(0);

		// Time-based and quantity-based flags are independent; both, one or neither sub-section
		// may be printed, time-based first.
		if (sampleInspection.isStActive()) {
			printSampleInspectionTimeBased(section, sampleInspection);
		}

		// Printed after the time-based block when both flags are set.
		if (sampleInspection.isSqActive()) {
			printSampleInspectionQuantityBased(section, sampleInspection);
		}
	}

	/**
	 * Prints the StInspection PDF
	 * 
	 * @param section
	 * @param sampleInspection
	 */
	private static void printSampleInspectionTimeBased(Section section, GloSampleInspectionDO sampleInspection) {
		// Every time-based line goes into this sub-section, not into the caller's section.
		Section sectionTimeBased = section.addSection(new Paragraph(resPool.getString(82591), FONT_HEADER));
		sectionTimeBased.setNumberDepth(0);

		// The start event line is always printed; the work step line only appears for a positive
		// number.
		printSampleDefinitionStartsWithTestsFrom(sampleInspection.getStStartEventOffset(),
				sampleInspection.getStStartEvtOffsUnt(), sampleInspection.getStStartEvent(), sectionTimeBased);

		printSampleDefinitionWorkStep(sampleInspection.getStStartEventAsNr(), sectionTimeBased);

		// The interval line is unconditional: label, interval count, a resource text, a factor and
		// the unit's toString.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(resPool.getString(82596) + " ");
		stringBuilder.append(sampleInspection.getStIntervalCnt() + " ");
		stringBuilder.append(resPool.getString(82597) + " ");
		stringBuilder.append(sampleInspection.getStIntervallCntFact() + " ");
		stringBuilder.append(sampleInspection.getStIntervalCntUnit().toString());

		Paragraph pGeneratesNewSampleTasks = new Paragraph(stringBuilder.toString());
		sectionTimeBased.add(pGeneratesNewSampleTasks);

		// Optional lines are printed only for a non-null value above zero, so null and 0 both omit
		// them.
		if ((sampleInspection.getStMinGap() != null) && (sampleInspection.getStMinGap() > 0)) {
			stringBuilder = new StringBuilder();
			stringBuilder.append(resPool.getString(82598) + " ");
			stringBuilder.append(sampleInspection.getStMinGap() + " ");
			stringBuilder.append(sampleInspection.getStMinGapUnit().toString());

			Paragraph pMinimTimeGap = new Paragraph(stringBuilder.toString());
			sectionTimeBased.add(pMinimTimeGap);
		}

		if ((sampleInspection.getStMinCnt() != null) && (sampleInspection.getStMinCnt() > 0)) {
			stringBuilder = new StringBuilder();
			stringBuilder.append(resPool.getString(82599) + " ");
			stringBuilder.append(sampleInspection.getStMinCnt() + " ");
			stringBuilder.append(resPool.getString(82600));

			Paragraph pMinQuantity = new Paragraph(stringBuilder.toString());
			sectionTimeBased.add(pMinQuantity);
		}

		if ((sampleInspection.getStNotifyCnt() != null) && (sampleInspection.getStNotifyCnt() > 0)) {
			stringBuilder = new StringBuilder();
			stringBuilder.append(resPool.getString(82601) + " ");
			stringBuilder.append(sampleInspection.getStNotifyCnt() + " ");
			stringBuilder.append(sampleInspection.getStNotifyCntUnit().toString() + " ");
			stringBuilder.append(resPool.getString(82602));

			Paragraph pNotify = new Paragraph(stringBuilder.toString());
			sectionTimeBased.add(pNotify);
		}

		// Frequency lines are skipped inside printSampleDefinitionFrequency when the value is null
		// or not positive.
		printSampleDefinitionFrequencyBefore(sampleInspection.getStFreqBefore(),
				sampleInspection.getStFreqBeforeUnit(), sectionTimeBased);

		printSampleDefinitionFrequencyAfter(sampleInspection.getStFreqAfter(), sampleInspection.getStFreqAfterUnit(),
				sectionTimeBased);
	}

	/**
	 * Prints the SqInspection PDF
	 * 
	 * @param section
	 * @param sampleInspection
	 */
	private static void printSampleInspectionQuantityBased(Section section, GloSampleInspectionDO sampleInspection) {
		// The quantity-based layout mirrors the time-based one but has one optional line (max
		// time) instead of three.
		Section sectionQuantityBased = section.addSection(new Paragraph(resPool.getString(82592), FONT_HEADER));
		sectionQuantityBased.setNumberDepth(0);

		printSampleDefinitionStartsWithTestsFrom(sampleInspection.getSqStartEventOffset(),
				sampleInspection.getSqStartEvtOffsUnt(), sampleInspection.getSqStartEvent(), sectionQuantityBased);

		printSampleDefinitionWorkStep(sampleInspection.getSqStartEventAsNr(), sectionQuantityBased);

		// Unconditional line: label, unit count and a resource text, e.g. "text 100 text" for a
		// count of 100.
		StringBuilder sb = new StringBuilder();
		sb.append(resPool.getString(82607) + " ");
		sb.append(sampleInspection.getSqUnitCnt() + " ");
		sb.append(resPool.getString(82600));

		Paragraph pGeneratesNewSampleTasks = new Paragraph(sb.toString());
		sectionQuantityBased.add(pGeneratesNewSampleTasks);

		// The max time line is added only when the value is non-null and above zero.
		if ((sampleInspection.getSqMaxTime() != null) && (sampleInspection.getSqMaxTime() > 0)) {
			sb = new StringBuilder();

			sb.append(resPool.getString(82609) + " ");
			sb.append(sampleInspection.getSqMaxTime() + " ");
			sb.append(resPool.getString(82608));

			Paragraph pMaxTime = new Paragraph(sb.toString());
			sectionQuantityBased.add(pMaxTime);
		}

		printSampleDefinitionFrequencyBefore(sampleInspection.getSqFreqBefore(),
				sampleInspection.getSqFreqBeforeUnit(), sectionQuantityBased);

		printSampleDefinitionFrequencyAfter(sampleInspection.getSqFreqAfter(), sampleInspection.getSqFreqAfterUnit(),
				sectionQuantityBased);
	}

	/**
	 * Print Sequence of Work Step
	 * 
	 * @param workStep
	 * @param section
	 */
	private static void printSampleDefinitionWorkStep(final Integer workStep, final Section section) {
		// Null, zero and negative step numbers all produce no paragraph.
		if (Objects.isNull(workStep) || workStep <= 0) {
			return;
		}

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(resPool.getString(97576) + " ");
		stringBuilder.append(workStep);

		section.add(new Paragraph(stringBuilder.toString()));
	}

	/**
	 * Prints the PDF-Entry Test start with offset
	 * 
	 * @param offset
	 * @param offsetUnit
	 * @param startEvent
	 * @param section
	 */
	private static void printSampleDefinitionStartsWithTestsFrom(final Integer offset,
			final FlaggedEnum<?, ?> offsetUnit, final GloSampleInspectionDO.STSTARTEVENT startEvent,
			final Section section) {
		// Text starts with a resource label followed by the start event's toString.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(resPool.getString(82593) + " ");
		stringBuilder.append(startEvent.toString());

		// For TIME_REFERENCE only the event is shown; for any other event the offset and its unit
		// follow, e.g. "text EVENT text 10 unit" for an offset of 10.
		if (!startEvent.equals(GloSampleInspectionDO.STSTARTEVENT.TIME_REFERENCE)) {
			stringBuilder.append(" ");
			stringBuilder.append("" + resPool.getString(82594));
			stringBuilder.append(" ");
			stringBuilder.append(offset);
			stringBuilder.append(" ");
			stringBuilder.append(offsetUnit.toString());
		}

		section.add(new Paragraph(stringBuilder.toString()));
	}

	/**
	 * Prints the PDF-Entry frequency before
	 * 
	 * @param frequency
	 * @param frequencyUnit
	 * @param section
	 */
	private static void printSampleDefinitionFrequencyBefore(final Integer frequency,
			final FlaggedEnum<?, ?> frequencyUnit, Section section) {
		// The two wrappers differ only in the resource id placed after the common prefix in the
		// frequency line.
		printSampleDefinitionFrequency(82604, frequency, frequencyUnit, section);
	}

	/**
	 * Prints the PDF-Entry frequency after
	 * 
	 * @param frequency
	 * @param frequencyUnit
	 * @param section
	 */
	private static void printSampleDefinitionFrequencyAfter(final Integer frequency,
			final FlaggedEnum<?, ?> frequencyUnit, Section section) {
		printSampleDefinitionFrequency(82605, frequency, frequencyUnit, section);
	}

	/**
	 * Print the sampleFrequency
	 * 
	 * @param resourceId
	 * @param frequency
	 * @param frequencyUnit
	 * @param section
	 */
	private static void printSampleDefinitionFrequency(final int resourceId, final Integer frequency,
			final FlaggedEnum<?, ?> frequencyUnit, final Section section) {
		// Guard against null or non-positive frequencies; in either case nothing is added.
		if (!(Objects.isNull(frequency) || frequency <= 0)) {
			// Line form: a common resource prefix, the before/after resource text, the value and
			// the unit, each separated by a space.
			StringBuilder stringBuilder = new StringBuilder(resPool.getString(82603));
			stringBuilder.append(" ");
			stringBuilder.append(resPool.getString(resourceId));
			stringBuilder.append(" ");
			stringBuilder.append(frequency);
			stringBuilder.append(" ");
			stringBuilder.append(frequencyUnit.toString());
			section.add(new Paragraph(stringBuilder.toString()));
		}
	}

	/**
	 * Prints the PDF-Entry Sample definition event if it is set by the user
	 * 
	 * @param aSection
	 * @param evtList
	 * @throws Exception
	 */
	private static void printSampleDefinitionEvent(Section aSection, List<GloSampleDefinitionEventDO> evtList)
			throws Exception {

		StringBuilder stringBuilder;
		// Created on the first event that is printed, so the events heading appears once and only
		// if some event qualifies.
		Section sectionEvent = null;
		// Add section and paragraph only with filled SampleDef event
		for (GloSampleDefinitionEventDO eventDO : evtList) {
			// An event is printed if it is active or has any positive count or offset; material
			// filters alone do not set this flag.
			boolean found = false;
			if (eventDO.isActive()) {
				found = true;
			}

			stringBuilder = new StringBuilder();
			stringBuilder.append(resPool.getString(82583) + " ");
			stringBuilder.append(eventDO.getSampleEvent().toString() + " ");
			// Each positive value adds "label: value" followed by a line break, so several values
			// stay in one paragraph on separate lines.
			if (eventDO.getUnitCnt() != null && eventDO.getUnitCnt() > 0) {
				found = true;
				stringBuilder.append(resPool.getString(82584) + LABEL_TERMINATION);
				stringBuilder.append(eventDO.getUnitCnt() + LINE_BREAK);
			}
			if (eventDO.getStartOffset() != null && eventDO.getStartOffset() > 0) {
				found = true;
				stringBuilder.append(resPool.getString(82585) + LABEL_TERMINATION);
				stringBuilder.append(eventDO.getStartOffset() + LINE_BREAK);
			}
			if (eventDO.getMaxUniquesDelayCnt() != null && eventDO.getMaxUniquesDelayCnt() > 0) {
				found = true;
				stringBuilder.append(resPool.getString(82586) + LABEL_TERMINATION);
				stringBuilder.append(eventDO.getMaxUniquesDelayCnt() + LINE_BREAK);
			}
			// Part and part-group lists are built separately and appended part list first, each
			// only if it got at least one entry.
			if (eventDO.getSampleMatFilter() != null && eventDO.getSampleMatFilter().size() > 0) {
				boolean partFound = false;
				boolean partGroupFound = false;

				StringBuilder sbPart = new StringBuilder();
				sbPart.append(resPool.getString(82587) + LABEL_TERMINATION);

				StringBuilder sbPartGroup = new StringBuilder();
				sbPartGroup.append(resPool.getString(82588) + LABEL_TERMINATION);

				for (GloSampleMatFilterDO sampleMatFilterDO : eventDO.getSampleMatFilter()) {
					// A filter with a positive object id counts as a part; only filters without
					// one are checked for a part group, so each filter adds to at most one list.
					if (sampleMatFilterDO.getObjectId() != null && sampleMatFilterDO.getObjectId() > 0) {
						partFound = true;
						sbPart.append(sampleMatFilterDO.getPart().getArtikel());
						sbPart.append(" - ");
						sbPart.append(sampleMatFilterDO.getPart().getArtbez(true));

					} else if (sampleMatFilterDO.getArtgrpId() != null && sampleMatFilterDO.getArtgrpId() > 0) {
						partGroupFound = true;
						sbPartGroup.append(sampleMatFilterDO.getPartGroup().getArtgrp());
						sbPartGroup.append(" - ");
						sbPartGroup.append(sampleMatFilterDO.getPartGroup().getBezeichnung(true));
					}
				}
				// Entries inside a list are appended without separators between filters.
				if (partFound) {
					stringBuilder.append(sbPart.toString());
				}
				if (partGroupFound) {
					stringBuilder.append(sbPartGroup.toString());
				}
			}
			// Events that fail every check add nothing, not even a blank line.
			if (found) {
				if (sectionEvent == null) {
					sectionEvent = aSection.addSection(new Paragraph(resPool.getString(82581), FONT_HEADER));
				}
				// The blank line goes into the parent section while the text goes into the events
				// sub-section, once per printed event.
				aSection.add(Chunk.NEWLINE);
				sectionEvent.setNumberDepth(0);
				sectionEvent.add(new Paragraph(stringBuilder.toString()));
			}
		}
	}
}
