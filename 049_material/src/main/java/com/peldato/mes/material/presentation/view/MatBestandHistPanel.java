/*
 * Shows the movement history of a material's stock in a searchable, paged table and lets the user
 * reverse (Storno) or partly reverse selected movements. A search is started by pressing Enter in
 * the material number field or by the search button; it resets the page start and starts a
 * GetMatBestandHistThread with the material number, start position and page size. Results come
 * back through the public setters, which fill the table model, the paging buttons and the
 * read-only quantity fields. Enter in the container field instead decodes a scanned barcode into
 * the container and material fields. The popup handler enables the reversal items by permission,
 * replica mode and the state of the selected rows.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.mes.core.presentation.barcode.filter.BarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.NewBarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.Result;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.combobox.MesBewegartComboBox;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.presentation.control.GetMatBestandHistThread;
import com.peldato.mes.material.presentation.control.StornoMatBestandHistThread;
import com.peldato.mes.material.presentation.model.MatBestandHistTableModel;
import com.peldato.mes.ml.domain.mig.MatBestandHistStruct;
import com.peldato.mes.ml.domain.mig.MaterialMengen;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class MatBestandHistPanel extends StandardPanel implements
		CoreElementProducer 
{

	private static final long serialVersionUID = -236637894880126608L;

	protected final String TXT_BTN_SUCHEN = resPool.getString(62288);
	protected final String TXT_LABEL_MATERIALNR = resPool.getString(62684);
	protected final String TXT_LABEL_MATERIALNR_EINGABE = resPool.getString(62080);
	protected final String TXT_LABEL_ARTIKEL_BEZ = resPool.getString(62309);
	protected final String TXT_LABEL_DISPO_MENGE = resPool.getString(62283);
	protected final String TXT_LABEL_PHYSIK_MENGE = resPool.getString(62402);
	protected final String TXT_LABEL_BEWEGARTEN = resPool.getString(62165);

	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_FALSCHE_GEBINDE_NR = resPool.getString(62468);
	protected final String TXT_LABEL_AUFTRAG = resPool.getString(62174);
	protected final String TXT_LABEL_GEBINDNR_EINGABE = resPool.getString(62517);
	protected final String TXT_LABEL_FROM = resPool.getString(60551);
	protected final String TXT_LABEL_TO = resPool.getString(60550);
	protected final String TXT_MI_STORNO = resPool.getString(62256);
	protected final String TXT_MI_TEILSTORNO = resPool.getString(62244);
	protected final String TXT_MI_ANZEIGESTORNO = resPool.getString(62691);
	protected final String TXT_LABEL_STORNO = resPool.getString(62158);


	// Vector mit Zeichen, fuer die die Zeichensperre (WildScan)
	// deaktiviert ist
	static final Vector<String> WILDCARD_CHAR = new Vector<String>(Arrays.<String> asList((new String[] { "*" })));

	private MesLoadButton btnDatenHolen;

	private EWTextField tfMaterialNr;

	private JTextField tfGebindeNr;

	private MesI18nTextField tfArtikelBez;

	private JTextField tfDispoMenge;

	private JTextField tfPhysikMenge;

	private JTextField tfAuftrag; 

	private JLabel lbGebindeNr;

	private JLabel lbMaterialNr;

	private JLabel lbArtikelBez;

	private JLabel lbDispoMenge;

	private JLabel lbPhysikMenge;

	private JLabel lbAuftrag; 

	private JLabel lbDateFrom;

	private JLabel lbDateTo;

	private JLabel lbBewegarten = new JLabel();
	
	private MesDateTimePicker datePickerVon = new MesDateTimePicker();

	private MesDateTimePicker datePickerBis = new MesDateTimePicker();

	private MatBestandHistTableModel lagerMaterialTableModel;

	private InternPopupHandler tablePopupHandler;

	private MesBewegartComboBox cbxBewegart = new MesBewegartComboBox();

	private MesTable table;

	/**
	 * One-based index of the first row of the current page; search actions reset it to 1 and the
	 * paging controller moves it by pagingSize.
	 */
	private int pagingStartPosition = 1;

	/**
	 * Page step, overwritten from the table's row limit on every loadData call, so paging steps by
	 * the limit that was in force at the last load.
	 */
	private int pagingSize = 100;

	private final MesDatePickerReplicSource dateSource;

	/**
	 * Constructor. Builds the panel and the buttons.
	 * 
	 * @param parentPanel The surrounding panel.
	 */
	public MatBestandHistPanel(LagerVerwaltungBasisPanel parentPanel) 
	{
		super();
		dateSource = new MesDatePickerReplicSource(Module.ML);
		// jbInit must run before installButtonListener, because the listener registration
		// dereferences the button and text fields that jbInit creates.
		jbInit();
		installButtonListener();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint() 
	{
		// With an empty application name the two-argument overload exports to the browser.
		toolbarPrint("");
	}

	public CoreElement produceElement() 
	{
		TextBlock block = new TextBlock();
		// Emits the table with an empty title into a text block for the export framework.
		table.produceTitledTable(block, "");
		return block;
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void toolbarPrint(String extApp) 
	{
		String PRN_TXT_MATERIAL_BEWEGUNG_HEADER = resPool.getString(62260);

		String userId = String.valueOf(MesContext.instance().getPersId());

		Vector<String> strVector = new Vector<String>();
		// The ten params fill the placeholders of the header pattern; the to-date is not among
		// them and is appended after the formatted header, followed by the closing center tag.
		Object[] params = new Object[10];
		strVector = new Vector<String>();

		params[0] = DateStringFormatter.globalDateTimeFormat.format(new Date(
				System.currentTimeMillis()));
		params[1] = userId;
		params[2] = MesContext.instance().getWerk().getWerkBez(true);
		params[3] = getTFMaterialNr().getText();
		params[4] = getDispoMenge().getText();
		params[5] = getPhysikMenge().getText();
		params[6] = getSelectedBewegartString();
		params[7] = DateStringFormatter.globalDateTimeFormat
				.format(getDateFrom());
		params[8] = getGebindeNr();
		params[9] = getAuftragText();
		// getAuftragText turns "*" into "", so both a wildcard and an empty order field are
		// printed as "*".
		if (((String)params[9]).equals(""))	params[9] = "*";

		strVector.add(MessageFormat.format(PRN_TXT_MATERIAL_BEWEGUNG_HEADER,
				params)
				+ DateStringFormatter.globalDateTimeFormat
						.format(datePickerBis.getDate()) + " </center>");

		// handle external Application if specified
		if (extApp != null && (!extApp.equals(""))) {
			// Both branches build the same transfer data from the table and the header lines and
			// differ only in the export target.
			table.getTransferData(resPool.getString(62701), strVector)
					.exportToApplication(extApp);
		} else {
			// default: export to browser
			table.getTransferData(resPool.getString(62701), strVector)
					.exportToBrowser();
		}
	}

	private void jbInit() 
	{
		setName("MATBESTANDHIST_VIEW");
		setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 12));

		// 1 * 1000 * 60 * 60 * 24 is 86,400,000 ms, one day, which fits in an int; the from-date
		// defaults to now minus one day.
		datePickerVon.setDate(new Date(System.currentTimeMillis()
				- (1 * 1000 * 60 * 60 * 24)));
		datePickerVon.setMinimumSize(new Dimension(150, 22));
		datePickerVon.setPreferredSize(new Dimension(150, 22));
		datePickerVon.setName("datePickerVon");
		lbDateFrom = new JLabel(TXT_LABEL_FROM);
		

		datePickerBis.setDateSource(dateSource);
		// The to-date defaults to now plus one day, passed through the module's date source, which
		// is also attached to this picker.
		datePickerBis.setDate(dateSource.getCurrentDate(new Date(System.currentTimeMillis()
				+ (1 * 1000 * 60 * 60 * 24))));
		datePickerBis.setMinimumSize(new Dimension(150, 22));
		datePickerBis.setPreferredSize(new Dimension(150, 22));
		datePickerBis.setName("datePickerBis");
		lbDateTo = new JLabel(TXT_LABEL_TO);

		// create table model
		lagerMaterialTableModel = new MatBestandHistTableModel();

		// Suchen Button
		btnDatenHolen = new MesLoadButton();
		btnDatenHolen.setName("BTNDatenHolen");
		btnDatenHolen.setMinimumSize(new Dimension(120, 22));
		btnDatenHolen.setPreferredSize(new Dimension(120, 22));
		// This command string is compared literally in actionPerformed to recognize the search
		// button, so both places must stay identical.
		btnDatenHolen.getWrappedComponent().setActionCommand(
				"Lagerbestand ausbuchen (MarterialNr) - Daten holen");
		btnDatenHolen.setText(TXT_BTN_SUCHEN);
		btnDatenHolen.setName("btnDatenHolen");

		tfMaterialNr = new EWTextField(true, String.class);
		tfMaterialNr.setMinimumSize(new Dimension(40, 22));
		tfMaterialNr.setPreferredSize(new Dimension(150, 22));
		tfMaterialNr.setText("");
		// The wildcard document replaces the field's default document, so every edit to the
		// material number passes its "*" placement checks.
		tfMaterialNr.setDocument(new WildcardDocument());
		tfMaterialNr.setTextLength(20);
		tfMaterialNr.setName("tfMaterialNr");

		tfGebindeNr = new JTextField();
		tfGebindeNr.setMinimumSize(new Dimension(40, 22));
		tfGebindeNr.setPreferredSize(new Dimension(150, 22));
		// Container and order fields start with the wildcard "*" so an untouched search does not
		// filter on them.
		tfGebindeNr.setText("*");
		tfGebindeNr.setName("tfGebindeNr");

		lbMaterialNr = new JLabel();
		lbMaterialNr.setName("MaterialNr");
		lbMaterialNr.setText(TXT_LABEL_MATERIALNR);
		lbMaterialNr.setHorizontalAlignment(SwingConstants.LEFT);

		cbxBewegart.setMinimumSize(new Dimension(60, 22));
		cbxBewegart.setPreferredSize(new Dimension(130, 22));
		cbxBewegart.setName("cbBewegart");

		lbGebindeNr = new JLabel();
		lbGebindeNr.setText(TXT_LABEL_GEBINDNR_EINGABE);
		lbGebindeNr.setHorizontalAlignment(SwingConstants.LEFT);

		tfArtikelBez = new MesI18nTextField("description");
		tfArtikelBez.setMinimumSize(new Dimension(80, 22));
		tfArtikelBez.setPreferredSize(new Dimension(150, 22));
		tfArtikelBez.setText("");
		// Description and quantity fields are display-only; they are filled by setMaterialMengen.
		tfArtikelBez.setEditable(false);
		tfArtikelBez.setBackground(Color.lightGray);
		tfArtikelBez.setForeground(Color.black);
		tfArtikelBez.setName("tfArtikelBez");

		lbArtikelBez = new JLabel();
		lbArtikelBez.setName("ArtikelBez");
		lbArtikelBez.setText(TXT_LABEL_ARTIKEL_BEZ);
		lbArtikelBez.setHorizontalAlignment(SwingConstants.LEFT);

		tfDispoMenge = new JTextField();
		tfDispoMenge.setMinimumSize(new Dimension(60, 22));
		tfDispoMenge.setPreferredSize(new Dimension(60, 22));
		tfDispoMenge.setText("");
		tfDispoMenge.setColumns(7);
		tfDispoMenge.setEditable(false);
		tfDispoMenge.setBackground(Color.lightGray);
		tfDispoMenge.setForeground(Color.black);
		tfDispoMenge.setName("tfDispoMenge");

		lbDispoMenge = new JLabel();
		lbDispoMenge.setName("DispoMenge");
		lbDispoMenge.setText(TXT_LABEL_DISPO_MENGE);
		lbDispoMenge.setHorizontalAlignment(SwingConstants.LEFT);

		tfPhysikMenge = new JTextField();
		tfPhysikMenge.setMinimumSize(new Dimension(60, 22));
		tfPhysikMenge.setPreferredSize(new Dimension(60, 22));
		tfPhysikMenge.setText("");
		tfPhysikMenge.setColumns(7);
		tfPhysikMenge.setEditable(false);
		tfPhysikMenge.setBackground(Color.lightGray);
		tfPhysikMenge.setForeground(Color.black);
		tfPhysikMenge.setName("tfPhysikMenge");

		lbPhysikMenge = new JLabel();
		lbPhysikMenge.setName("PhysikMenge");
		lbPhysikMenge.setText(TXT_LABEL_PHYSIK_MENGE);
		lbPhysikMenge.setHorizontalAlignment(SwingConstants.LEFT);

		tfAuftrag = new JTextField();
		tfAuftrag.setText("*");
		tfAuftrag.setMinimumSize(new Dimension(60, 22));
		tfAuftrag.setPreferredSize(new Dimension(60, 22));
		tfAuftrag.setName("tfAuftrag");

		lbAuftrag = new JLabel();
		lbAuftrag.setText(TXT_LABEL_AUFTRAG);

		lbBewegarten.setText(TXT_LABEL_BEWEGARTEN);

		addTop(lbMaterialNr, 0, 1);
		addTop(lbGebindeNr, 0, 2);			addTop(lbAuftrag, 0, 3);
		addTop(lbArtikelBez, 0, 4);
		addTop(lbDispoMenge, 0, 5);

		addTop(tfMaterialNr, 1, 1, 3, 1);
		addTop(tfGebindeNr, 1, 2, 3, 1); addTop(tfAuftrag, 1, 3, 3, 1);
		addTop(tfArtikelBez, 1, 4, 3, 1);
		addTop(tfDispoMenge, 1, 5);
		addTop(lbPhysikMenge, 2, 5);
		addTop(tfPhysikMenge, 3, 5);

		addTop(lbDateFrom, 5, 1);
		addTop(lbDateTo, 5, 2);
		addTop(datePickerVon, 6, 1);
		addTop(datePickerBis, 6, 2);
		addTop(lbBewegarten, 5, 3);
		addTop(cbxBewegart, 6, 3, 2, 1);

		addTop(btnDatenHolen, 7, 5);
		
		table = new MesTable(lagerMaterialTableModel);
		table.showTableLimit(true);
		// The paging controller changes pagingStartPosition and reloads; both paging buttons start
		// disabled until setMatBestandHistData reports more pages.
		table.setPageingListener(new PagingController());
		table.setHasNextPage(false);
		table.setHasPreviousPage(false);
		addMiddle(table, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));

		// The popup handler reads the user's reversal permissions once, when it is built here.
		tablePopupHandler = new InternPopupHandler(table);
		table.setPopupMenuHandler(tablePopupHandler);

	}

	public class PagingController implements PageingListener {

		@Override
		public void prevoiusPage() {
			// Moves back one page and clamps at the first row, e.g. start 101 with size 100 gives
			// 1, and start 51 gives -49, which becomes 1.
			pagingStartPosition = pagingStartPosition - pagingSize;
			if (pagingStartPosition <= 0)
				pagingStartPosition = 1;
			
			loadData();
		}

		@Override
		public void nextPage() {
			// Moves forward without an upper bound; the next-page button state set by
			// setMatBestandHistData decides whether this can be reached.
			pagingStartPosition = pagingStartPosition + pagingSize;
			loadData();
		}
	}

	public MesLoadButton getBTNDatenHolen() {
		return btnDatenHolen;
	}

	/**
	 * get value of auftragText
	 * @return the order text, or an empty string if it is the wildcard "*"
	 */
	public String getAuftragText() 
	{
		// The wildcard is compared after trimming, so " * " also counts as no order filter, while
		// any other text is returned untrimmed.
		if (tfAuftrag.getText().trim().equals("*")) 	return "";
		return tfAuftrag.getText();
	}

	public JTextField getTFMaterialNr() {
		return tfMaterialNr;
	}

	public Date getDateFrom() 
	{
		return datePickerVon.getDate();
	}

	public Date getDateTo() 
	{
		// Uses getCheckedDate, whereas the print header formats datePickerBis.getDate().
		return datePickerBis.getCheckedDate();
	}
	
	public long getSelectedBewegartCode() 
	{
		// Returns -1 when no movement type is selected.
		if (cbxBewegart.getSelectedValue() != null)
			return cbxBewegart.getSelectedValue().getCode();
		else
			return -1;
	}

	public MatBestandHistTableModel getMatBestandHistTableModel() {
		return lagerMaterialTableModel;
	}

	public void setMaterialMengen(MaterialMengen matMengen) 
	{
		// Formats both quantities with the default locale, e.g. 1234.5 becomes "1,234.5" under an
		// English locale.
		tfArtikelBez.setText(matMengen, matMengen::getArtBez);

		Locale locale = Locale.getDefault();
		tfDispoMenge.setText(NumberFormat.getInstance(locale).format(matMengen.dispoMenge));
		tfPhysikMenge.setText(NumberFormat.getInstance(locale).format(matMengen.physikMenge));
		
		// Selecting and focusing the material number lets the next scan or typed entry replace it
		// directly.
		tfMaterialNr.selectAll();
		tfMaterialNr.requestFocus();
	}

	public void showErrorMessageWrongContainerNr()
	{
        showErrorMessage(TXT_MSG_ERROR, TXT_MSG_ERROR_FALSCHE_GEBINDE_NR);
	}	
	
    /**
     * Shows a modal error dialog box with given title and message.
     */
    private void showErrorMessage(String title, String message)
    {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
    }
	
	public void installButtonListener() 
	{
		// The panel itself is the listener for the search button and for Enter in the material and
		// container fields; actionPerformed tells them apart by source and command.
		btnDatenHolen.getWrappedComponent().addActionListener(this);
		tfMaterialNr.addActionListener(this);
		tfGebindeNr.addActionListener(this);
	}

	public class WildcardDocument extends PlainDocument 
	{
		private static final long serialVersionUID = 2042380928693930110L;
		int count,laenge;
	    		/**
	    		 * Checks each inserted character against the field's current text and the number
	    		 * of "*" in it, and silently drops inserts that break the rules.
	    		 */
	    		public void insertString(int offs, String str, AttributeSet attr)
				throws BadLocationException {
			if (str == null) {
				return;
			}
			
			int len = str.length();
			
			// if more than one char is inserted, insert chars seperately
			if(len > 1){
				int pos = offs;
				for (int ch = 0; ch < len; ch++) {
					int before = getLength();
					insertString(pos,str.substring(ch, ch + 1), attr);
					pos += getLength() - before;
				}
				return;		
			}
			/*
			 * Valid WILDCARDS are * at start-position [0] or at end-position [length()-1],
			 * a max of 2 WILDCARDS is valid. With two WILDCARDS, characters may only be
			 * inserted between them.
			 */
						
			count = countPattern(getMaterialNr().getText(),WILDCARD_CHAR.elementAt(0));
			laenge = getMaterialNr().getText().length();	
			
			// Without any wildcard, "*" is accepted only at offset 0 or at the end, e.g. in "ABC"
			// at 0 or 3 but not at 1 or 2.
			if (count == 0 && offs > 0 && offs < laenge && 
					WILDCARD_CHAR.contains(str)) {
				 return;
			}
			else if (count ==1 
			&& offs >0 
			&& (getMaterialNr().getText().endsWith(WILDCARD_CHAR.elementAt(0)) 
			|| offs < laenge && getMaterialNr().getText().startsWith(WILDCARD_CHAR.elementAt(0))) 
			&& WILDCARD_CHAR.contains(str)) {
				return;
			}
			else if (count >=2) {
				if (WILDCARD_CHAR.contains(str))
					return;
				else if (offs <= 0 || offs >= laenge) {
					return;
				}
			}
			
			super.insertString(offs, str, attr);
		}

	}
	
	public int countPattern(String text, String pattern)
		{
		// Compares each one-character substring with pattern, so it counts occurrences of a
		// single-character pattern; empty text gives 0.
		int x,count = 0;
		for (x = 0 ; x < text.length() ; x++) {
			if (pattern.equals(text.substring(x,x+1)))
				count += 1;
		}	
		return count;
		}
	
	public String getSelectedBewegartString() 
	{
		if (cbxBewegart.getSelectedValue() != null)
			return cbxBewegart.getSelectedValue().getCodeValue()+""+cbxBewegart.getSelectedValue().getKurzbez();
		else
			return "";
	}

	public JTextField getMaterialNr() {
		return tfMaterialNr;
	}

	public String getGebindeNr() {
		return tfGebindeNr.getText();
	}

	public JTextField getGebindeNrTextFeld() {
		return tfGebindeNr;
	}

	public JTextField getDispoMenge() {
		return tfDispoMenge;
	}

	public JTextField getPhysikMenge() {
		return tfPhysikMenge;
	}

	public void showStornoTable(MatBestandHistStruct[] matBestandArray)
	{
		// A non-empty array shows a new model in the info table under the Storno title, and the
		// values are set after the table is shown; an empty array closes the info view.
		if( matBestandArray.length > 0 )
		{
			MatBestandHistTableModel histTableModel = new MatBestandHistTableModel();
			showInfoTable(histTableModel, TXT_LABEL_STORNO, 200);
			histTableModel.setValues( matBestandArray );
		}
		else
			closeInfo();
	}

	public void stornoMatBestandHist(MatBestandHistStruct record, boolean teilmenge) 
	{
		StornoMatBestandHistThread thread;
		// The original quantity is kept so that every cancelled or failed path can restore the
		// record, which is changed in place.
		double oldMenge = record.MENGE_BEWEG;
		
		if (teilmenge)  // Teilstorno
		{
			double newMenge = 0d;
			StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());
			// The input is prefilled with the current quantity plus the already partly reversed
			// quantity.
			String menge = dialog.standardInputSet1(resPool.getString(62809), resPool.getString(62264), ("" + (record.MENGE_BEWEG + record.stornierteTeilmenge)));

			try
			{
				newMenge = StandardDialog.parseDouble(menge);
				
				// The sign of the original movement is kept, e.g. -10 with entry 4 becomes -4, and
				// +10 with entry -4 becomes 4.
				if (record.MENGE_BEWEG < 0)
			 	  record.MENGE_BEWEG = -1d *Math.abs(newMenge);
				else
			 	  record.MENGE_BEWEG = Math.abs(newMenge);
			}
			catch(NumberFormatException nfe)
			{
				JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(62172), resPool.getString(62787), JOptionPane.ERROR_MESSAGE);
				record.MENGE_BEWEG = oldMenge;
				return;
			}
			catch(java.lang.NullPointerException ex1 )
			{
				// A NullPointerException while parsing the input ends the partial reversal
				// silently, without the error dialog, after restoring the quantity.
				record.MENGE_BEWEG = oldMenge;
				return;
			}			
		}
		// Storno
		StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());
		// Both full and partial reversal end in this info dialog; a null result restores the
		// quantity and starts no reversal thread.
		String info = dialog.standardInputSet1("Info Text eingeben", resPool.getString(62264));
		if( info != null)
		{
			record.infoText = info;
			thread = new StornoMatBestandHistThread(record);
			// The reversal thread is passed to GuiUtilities.invokeLater, carrying the record with
			// its possibly changed quantity and the info text.
			GuiUtilities.invokeLater(thread);
		}	
		else 
			 record.MENGE_BEWEG = oldMenge;
			 
		
	}

	public void showStorno(MatBestandHistStruct record) {
		// Starts a GetMatBestandHistThread for this record, unlike loadData, which passes material
		// number and paging values.
		GetMatBestandHistThread thread = new GetMatBestandHistThread(this,
				record);
		thread.start();

	}

	/**
	 * Used to set the data to the history table model.
	 * 
	 * @param matBestandList The data for the table.
	 * @param hasNextPage flag ob pagingNext buttoon aktiv sein
	 * @param hasPreviousPage flag ob pagingPrev buttoon aktiv sein
	 */
	
	public void setMatBestandHistData(List<MatBestandHistStruct> matBestandList, 
			           boolean hasNextPage,boolean hasPreviousPage)
	{
		// Replaces the table contents, then sets the paging buttons from the given flags and
		// resizes the columns to the new data.
		this.getMatBestandHistTableModel().setValues(matBestandList);
		
		table.setHasNextPage(hasNextPage);
		table.setHasPreviousPage(hasPreviousPage);
		table.doOptimaleSpaltenBreite();
	}

	public void setMatBestandHistDataMengen(MaterialMengen mengen){
		setMaterialMengen(mengen);
	}

	public void setMatBestandHistStornoData(MatBestandHistStruct[] matBestandArray)
	{
		showStornoTable(matBestandArray);
	}
	
	protected class InternPopupHandler implements PopupMenuEnabled, ActionListener 
	{
		protected MesTable table;
		protected JMenuItem mnStorno;
		protected JMenuItem mnShowStorno;
		protected JMenuItem mnStornoTeilmenge;
		protected GuiPopupMenu pmStoreTable;
		/**
		 * Permissions are read once per handler; the setEnabled methods AND them with the
		 * requested state, so a missing permission keeps the item disabled.
		 */
		protected boolean BERECHTIGUNG_LV_KM_STORNO = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_STORNO);
		protected boolean BERECHTIGUNG_LV_KM_STORNO_TEIL = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_STORNO_TEIL);

		public InternPopupHandler(MesTable table) 
		{
			this.table = table;
			createPopupMenu();
		}

		public void actionPerformed(ActionEvent ev) 
		{
			String cmd = ev.getActionCommand();

			// When setBusy(true) returns false the command is ignored; otherwise the progress bar
			// is reset to idle after the command runs.
			if (!MesSuite.instance().getProgressBar().setBusy(true))
				return;
			if (cmd.equals("mnStornoTeilmenge") || cmd.equals("mnStorno")) {
				boolean isTeilmenge = cmd.equals("mnStornoTeilmenge");
				// Each selected row is reversed in turn, each with its own dialogs, because
				// stornoMatBestandHist handles one record.
				for (Object selectedValue : table.getSelectedValues()) {
					stornoMatBestandHist((MatBestandHistStruct) selectedValue, isTeilmenge);
				}
			} else if (cmd.equals("mnShowStorno")) {
				// Shows the reversals only when at least one row is selected, using the table's
				// single selected value.
				int rows[] = table.getSelectedRowsSorted();
				if (rows.length > 0)
					showStorno((MatBestandHistStruct) table.getSelectedValue());
			}
			MesSuite.instance().getProgressBar().setIdle();
		}

		public void setEnabledStorno(boolean value)
		{
			if (mnStorno != null)
				mnStorno.setEnabled(value && BERECHTIGUNG_LV_KM_STORNO);
		}

		public void setEnabledStornoTeilmenge(boolean value)
		{
			if (mnStornoTeilmenge != null)
				mnStornoTeilmenge.setEnabled(value && BERECHTIGUNG_LV_KM_STORNO_TEIL);
			
		}

		public void setEnabledShowStorno(boolean value)
		{
			if (mnShowStorno != null)
					mnShowStorno.setEnabled(value);			
		}

		public void createPopupMenu() 
		{
			pmStoreTable= new GuiPopupMenu();
			mnShowStorno = new JMenuItem(TXT_MI_ANZEIGESTORNO);
			mnShowStorno.setActionCommand("mnShowStorno");
			mnShowStorno.addActionListener(this);
			pmStoreTable.add(mnShowStorno);

			mnStorno = new JMenuItem(TXT_MI_STORNO);
			mnStorno.setActionCommand("mnStorno");
			mnStorno.addActionListener(this);
			pmStoreTable.add(mnStorno);

			mnStornoTeilmenge = new JMenuItem(TXT_MI_TEILSTORNO);
			mnStornoTeilmenge.setActionCommand("mnStornoTeilmenge");
			mnStornoTeilmenge.addActionListener(this);
			pmStoreTable.add(mnStornoTeilmenge);
		}

		public GuiPopupMenu getPopupMenu() 
		{
			return pmStoreTable;
		}

	      
		/**
		 * The argument is not used; the menu is built by the no-argument createPopupMenu at
		 * construction.
		 */
		public void createPopupMenu(GuiPopupMenu popupMenu){}
		
		public void updatePopupMenu(GuiPopupMenu popupMenu) 
		{
			int rows[] = table.getSelectedRowsSorted();
			
			// in replica gibt es keine Storno
			boolean usesReplica = MesContext.instance().getSessionContext().usesReplica();
			setEnabledStorno(!usesReplica);
			setEnabledStornoTeilmenge(!usesReplica);
			setEnabledShowStorno(true);

			if(rows.length == 0){
				setEnabledStorno(false);
				setEnabledStornoTeilmenge(false);
				setEnabledShowStorno(false);
			}else if(rows.length > 1){
				setEnabledStornoTeilmenge(false);
				setEnabledShowStorno(false);
			}
			
			if(rows.length >= 1){
				for (Object selectedValue : table.getSelectedValues()) {
					// A zero reversal movement type code disables both reversal items for the
					// selection.
					if(((MatBestandHistStruct) selectedValue).BEWEGART_CODE_STORNO == 0)
					{
						setEnabledStorno(false);
						setEnabledStornoTeilmenge(false);
					}
					if(((MatBestandHistStruct) selectedValue).isStorniertTeilmenge){
						setEnabledStornoTeilmenge(false);
					}
					if(((MatBestandHistStruct) selectedValue).isStorniert){
						setEnabledStorno(false);
					}
					// Showing reversals is disabled when the row has no partly reversed quantity
					// and a zero reversal sequence number.
					if(((MatBestandHistStruct) selectedValue).stornierteTeilmenge == 0 && ((MatBestandHistStruct) selectedValue).lfd_nr_storno == 0){
						setEnabledShowStorno(false);	
					}
				}
			}
		}
	}

	public void actionPerformed(ActionEvent e) 
	{

		// Enter in the material field and the search button both restart at the first row; Enter
		// in the container field decodes the barcode and moves focus to the material field.
		if (e.getSource().equals(getTFMaterialNr()) ||
				e.getActionCommand().equals(
						"Lagerbestand ausbuchen (MarterialNr) - Daten holen") ) {

			pagingStartPosition = 1;
			loadData();
		} else if (e.getSource().equals(getGebindeNrTextFeld()))
		{
			checkWildScanInput();
			getTFMaterialNr().requestFocus();
		}
	}

	@MesToolBarListener(MesToolBarAction.Load)
	private void loadData() 
	{
		String materialNr = getTFMaterialNr().getText();

		// Reads the table's current row limit as the page size before each load.
		pagingSize = table.getRowLimit();
		GetMatBestandHistThread getLagerinhaltAuftragThread = new GetMatBestandHistThread(
				this, materialNr, pagingStartPosition, pagingSize);
		getLagerinhaltAuftragThread.start();
	}

	
	private boolean checkWildScanInput() 
	{
		final String FUNC_NAME = "checkWildScanInput";
		String sAction = "START_CHECK";
		String sCheck = "";
		
		try {
			
			// Any exception from the new barcode filter, not only a missing file, leads to the
			// fallback with the older BarcodeFilter.
			NewBarcodeFilter nbcf = NewBarcodeFilter.getInstance();
			setValuesWithNewBarcodeFilter(nbcf);
			// Returns false when decoding left the material number empty.
			if (getTFMaterialNr().getText().length() == 0)
			{
				return false;
			}
			return true;
		} catch (final Exception fnfex) {
			// log the error
			LogHandler.error("NewBarcodeFile not found!",
					fnfex, new Object[]{});
			try {
				sCheck = getGebindeNr();
				// An empty container field ends the fallback with false before any filtering.
				if (sCheck.length() == 0)
					return false;

				BarcodeFilter filter = BarcodeFilter.instance();
				Result[] res = filter.getBarcodes(sCheck);

				// Fails when no result is returned or the filter reports no match.
				if (res.length == 0 || !filter.hasMatched()) {
					LogHandler.info("Barcode format error!",
							new Object[] {});
					return false;
				}

				// Of the matched results, type 'I' goes to the container field and type 'P',
				// trimmed, to the material number; other types are ignored.
				for (int n = 0; n < res.length; n++) {
					String newP;
					if (res[n].isHasMatched())
						switch (res[n].getType()) {
						case 'I':
							getGebindeNrTextFeld().setText(res[n].getBarcode());
							break;
						case 'P':
							newP = res[n].getBarcode().trim();
							getMaterialNr().setText(newP);
							if (newP.length() == 0) {
							}
							break;
						}
				}
			} catch (final Exception e2) {
				// Errors in the fallback are printed and logged and give false.
				PrintOutText.printOutError("", FUNC_NAME + " Action:"
						+ sAction, e2.getClass().toString(), e2.getMessage());
				LogHandler.error(e2.getClass().toString(), new Object[]{e2.getMessage()});
				return false;
			}
			return true;
		}
	}
	
	private void setValuesWithNewBarcodeFilter(NewBarcodeFilter nbcf) throws FileNotFoundException
	{
		// The container field text is the barcode to decode, so the later writes to the container
		// field replace the scanned string.
		nbcf.setBarcodeString(getGebindeNr());
		String newP = "";
		if (nbcf.getCustomerPartNo() != null)
			newP = nbcf.getCustomerPartNo();
		// The material number is always overwritten, with "" when no customer part number was
		// decoded.
		getMaterialNr().setText(newP);

		boolean isWithSuppId = nbcf.isWithSupplierId();
		// With a supplier ID and both parts present the container number is vendor plus package,
		// e.g. "V1" and "P9" give "V1P9"; otherwise the package ID alone, and with no package ID
		// the field keeps the scanned text.
		if(isWithSuppId && nbcf.getVendorNumber() != null && nbcf.getPackageID() != null){
			getGebindeNrTextFeld().setText(nbcf.getVendorNumber()+nbcf.getPackageID());
		}else{
			if (nbcf.getPackageID() != null)
				getGebindeNrTextFeld().setText(nbcf.getPackageID());
		}


	}

}
