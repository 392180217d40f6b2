/*
 * Imports external data values from an Excel or a text/CSV file through a wizard with three steps:
 * file type, file, and first/last value. The type chosen in the first step controls which file
 * filter the second step offers and which parser importValues uses. openWizard stores the target
 * list so the file step can show how much room is left. After OK, the caller calls importValues,
 * which reads the selected file into one string per row or line.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiFileChooserPanel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Wizard for importing external data values
 *
 */
public class ExternalDataValuesImportWizard extends ExternalDataValuesWizard {

	/**
	 * Static filters are built once when the class loads. Their descriptions are resolved through
	 * resPool at that moment.
	 */
	private static FileFilter FILTER_EXCEL = new FileFilterAdapter(85877, "xls", "xlsx");
	private static FileFilter FILTER_CSV = new FileFilterAdapter(85878, "csv", "txt");

	/**
	 * Set on every openWizard call and read only by the file step title.
	 */
	private GloExternalDataListDO externalDataList;

	private GuiRadioButton<Boolean> typeExcel;
	private GuiRadioButton<Boolean> typeCSV;

	private GuiFileChooserPanel fileChooserPanel;

	/**
	 * Create the wizard to import external data values from a file
	 */
	public ExternalDataValuesImportWizard() {
		setTitleTitle(85870);
		addStep(new TypeSelectionStep());
		addStep(new FileSelectionStep());
		addStep(new FirstLastSelectionStep());
		setSize(800, 400);
	}

	/**
	 * Open the wizard
	 *
	 * @param externalDataList		external data list DO
	 * @return true for OK
	 */
	public boolean openWizard(final GloExternalDataListDO externalDataList) {
		this.externalDataList = externalDataList;
		// Clearing the last file makes the file step start out invalid, so the user has to pick a
		// file again on each opening.
		fileChooserPanel.setSelectedFile(null);
        selectStep(0);
        setVisible(true);
        return hasExitValue(GuiButton.OK_ACTION_ID);
	}

	/**
	 * Import values from a file according to wizard settings
	 *
	 * @return imported values
	 * @throws Exception if any occurs
	 */
	public List<String> importValues() throws Exception {
		final File importFile = fileChooserPanel.getSelectedFile();
		// The radio buttons share one group, so only one parser applies. With neither selected,
		// the result is an empty list.
		if (typeExcel.isSelected()) {
			return importFromExcel(importFile);
		} else if (typeCSV.isSelected()) {
			return importFromCsv(importFile);
		} else {
			return new ArrayList<String>();
		}
	}

	/**
	 * Import values from a CSV file configured by wizard
	 *
	 * @param file	file to import from
	 * @return imported values
	 * @throws FileNotFoundException if file not found
	 * @throws IOException if reading file fails
	 */
	private List<String> importFromCsv(final File file) throws FileNotFoundException, IOException {
		final List<String> importedValues = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			// Each line becomes one value as it stands: lines are not split on separators, and
			// empty lines are kept as empty strings. FileReader decodes the file with the platform
			// default charset.
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				importedValues.add(line);
			}
		} catch (IOException e) {
			throw e;
		}
		return importedValues;
	}

	/**
	 * Import values from an Excel file configured by wizard
	 *
	 * @param file	file to import from
	 * @return imported values
	 * @throws IOException if reading file fails
	 * @throws InvalidFormatException if file is in an unexpected Excel format
	 */
	private List<String> importFromExcel(final File file) throws IOException, InvalidFormatException {
		final List<String> importedValues = new ArrayList<String>();
		// Opens the workbook read-only, and only the first sheet is read.
		final Workbook workbook = WorkbookFactory.create(file, "", true);
		final Sheet firstSheet = workbook.getSheetAt(0);
	    // getLastRowNum is the zero-based index of the last row, so the bound is inclusive. A
	    // sheet whose last row index is 4 visits rows 0 through 4, and only column A of each row
	    // is looked at.
	    for(int row = 0; row <= firstSheet.getLastRowNum(); row++) {
	        final Row sheetRow = firstSheet.getRow(row);
	        // empty rows and cells are skipped
	        if (sheetRow == null) {
	        	continue;
	        }
	        final Cell cell = sheetRow.getCell(0);
	        if (cell == null) {
	        	continue;
	        }
	        // only string cells are imported
	        switch(cell.getCellType()) {
	        	// Only text cells count. A number typed into a cell, such as 123 stored as
	        	// numeric, is left out rather than turned into text.
	        	case STRING: {
	        		importedValues.add(cell.getStringCellValue());
	        		break;
	        	}
	        	default:
	        		break;
	        }
	    }
		return importedValues;
	}

	/** Wizard Step for selecting the file type */
	private class TypeSelectionStep extends GuiWizardStep {
		/** Create the UI */
		private TypeSelectionStep() {
			super(new GuiFormLayout().addColumns(ColumnSpec.decode("80dlu:grow")).addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC).addRows(FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow")).finishLayout());
			final ButtonGroup types = new ButtonGroup();

			typeExcel = new GuiRadioButton<>(85898);
			typeExcel.setGroup(types);
			// Excel is preselected, so importValues has a type even if the user never touches this
			// step.
			typeExcel.setSelected(true);
			add(typeExcel, "2,2");

			typeCSV = new GuiRadioButton<>(85899);
			typeCSV.setGroup(types);
			add(typeCSV, "2,4");
		}

		@Override
		protected void stepEnter() {
			super.stepEnter();
			setTitleText(85892);
		}
	}

	/** Wizard Step for selecting the file */
	private class FileSelectionStep extends GuiWizardStep {
		private FileSelectionStep() {
			super(new GuiBorderLayout());
			fileChooserPanel = new GuiFileChooserPanel();
			// The chooser starts in the process working directory.
			fileChooserPanel.setCurrentDirectory(new File(System.getProperty("user.dir")));
			// Directories can be chosen in the panel, but isValidStep accepts only a regular file,
			// so choosing a directory keeps the step invalid.
			fileChooserPanel.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
			fileChooserPanel.setAcceptAllFileFilterUsed(true);
			// Every chooser action revalidates the step, so the next step becomes reachable as
			// soon as a real file is picked.
			fileChooserPanel.addActionListener(actionEvent -> {
				validateStep();
			});
			add(fileChooserPanel);
		}

		@Override
		protected void stepEnter() {
			String titleText = "";
			// With a maximum set, the title shows the remaining room. A maximum of 100 with 40
			// values present passes 60 to the message.
			if (externalDataList.getMaxElementCnt() != null) {
				titleText = resPool.getMessage(85893, externalDataList.getMaxElementCnt() - externalDataList.getCntTotal());
			} else {
				titleText = resPool.getMessage(95934, new Object[] {});
			}
			setTitleText(titleText);
			// Filters are reset on each entry, so going back and changing the type swaps the
			// offered filter instead of piling filters up.
			fileChooserPanel.resetChoosableFileFilters();
			fileChooserPanel.addChoosableFileFilter(typeExcel.isSelected() ? FILTER_EXCEL : FILTER_CSV);
		}

		public boolean isValidStep() {
			return fileChooserPanel.getSelectedFile() != null && fileChooserPanel.getSelectedFile().isFile();
		}
	}

	private static class FileFilterAdapter extends FileFilter {
		private String description;
		private String [] extensions;
		private FileFilterAdapter(final int descriptionId, final String ... extensions) {
			this.description = resPool.getString(descriptionId);
			this.extensions = extensions;
		}
		@Override
		public boolean accept(final File file) {
			// Directories always pass so the user can still move through folders while a filter is
			// active.
			if (file.isDirectory()) {
				return true;
			}
			final String fileName = file.getName().toLowerCase();
			// The name is lowercased before matching, so "Data.XLSX" ends with "xlsx" and is
			// accepted. The extensions are compared without a leading dot.
			return Arrays.asList(extensions).stream().filter(extension -> fileName.endsWith(extension)).findFirst().isPresent();
		}
		@Override
		public String getDescription() {
			return description;
		}
	}
}
