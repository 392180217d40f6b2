/*
 * Shows MatFehlbestand records in a table filtered by the material number field, the order field
 * and the checkbox, and lets the user act on selected rows. loadData queries BasicService on a
 * MesProgressBarThread and fills the shared data array, and showData pushes that array into
 * tableModel. The popup menu sends action commands back to actionPerformed. That method can open a
 * picking-list dialog on selected rows or, with edit permission, add an entry or edit the info
 * text, missing quantity or balance quantity. Each edit saves one record through
 * setMatFehlbestandByCharge and then refreshes the table.
 */
package com.peldato.mes.material.stockreceipt.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatFehlbestand;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.model.MissingPartTableModel;
import com.peldato.mes.material.presentation.view.KommisionierlistenDialog;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class MissingPartAccountPanel extends StandardPanel implements ActionListener
{

	private static final long	serialVersionUID		= 4232662365511043084L;

	// Translation

	private String				TXT_BTN_SUCHEN			= resPool.getString(62288);

	private String				TXT_LABEL_MATERIALNR	= resPool.getString(62572);

	private String				TXT_LABEL_AUFTRAG		= resPool.getString(62201);

	private String				TXT_MSG_ERROR			= resPool.getString(62419);

	private String				TXT_MSG_ERROR_MATERIAL	= resPool.getString(62230);

	private String				TXT_CHK_ALLE			= resPool.getString(71458);

	private String				TXT_MSG_INPUT_ME		= resPool.getString(58637);

	private String				TXT_MN_NEW_MISSING_PART	= resPool.getString(71477);

	private String				TXT_MN_CHANGE_INFOTEXT	= resPool.getString(71478);

	private String				TXT_MN_CHANGE_MISSING_PART	= resPool.getString(71480);

	private String				TXT_MN_CHANGE_BALANCE_STOCK	= resPool.getString(71479);

	private String				TXT_MN_PRINT_KOM_FEHLTEIL	= resPool.getString(71481);

	private String				TXT_MENGE_EINGEBEN_TITEL= resPool.getString(62264);

	private String				TXT_INFOTEXT_EINGEBEN	= resPool.getString(62553);

	// Componente

	private JButton				btnDatenHolen			= null;

	private EWTextField			tfMaterialNr			= null;

	private EWTextField			tfAuftrag				= null;

	private JLabel				lbMaterialNr			= null;

	private JLabel				lbAuftrag				= null;

	/**
	 * Unlike the other components it is created at field initialisation; its listener in jbInit
	 * sets data to null and refreshes, so toggling it clears the current result until the next
	 * load.
	 */
	private JCheckBox			chk_alle				= new JCheckBox();

	// Menu Items

	private EWMenuItem			mnCREATELIST			= null;

	private EWMenuItem			mnSETME					= null;

	private EWMenuItem			mnSETMEREST				= null;

	private EWMenuItem			mnNEW					= null;

	private EWMenuItem			mnINFO					= null;

	// Members

	private MissingPartTableModel	tableModel			= null;

	/**
	 * Shared state written by the loadData job and by the checkbox listener, and read by showData;
	 * clear() and the error path in actionPerformed empty only the table, not this array.
	 */
	private MatFehlbestand[]	data					= null;													// aktuelle
																												// Daten

	private boolean				editPermission			= false;


	// Construktor

	public MissingPartAccountPanel()
	{
		super();
		// Read once here, so the popup items built from it and the flag passed to the picking-list
		// dialog do not follow permission changes made after construction.
		editPermission = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_EDIT);
		try
		{
			jbInit();
		}
		catch ( Exception e )
		{
			// A failed layout is printed and shown to the user, but construction still completes
			// and returns a partly built panel.
			e.printStackTrace();
			StandardDialog.showErrorMessage(e);
		}
	}


	private void jbInit() throws Exception
	{
		setName("MissingPartAccountPanel");

		// Panel mit Feldnamen + Eingabefelder (setzen)

		btnDatenHolen = new JButton();
		btnDatenHolen.setName("BTNDatenHolen");
		btnDatenHolen.setMinimumSize(new Dimension(120, 21));
		btnDatenHolen.setPreferredSize(new Dimension(120, 21));
		// The button and both text fields share this command, so pressing Enter in either field
		// reloads exactly like clicking the button.
		btnDatenHolen.setActionCommand("Daten holen");
		btnDatenHolen.setText(TXT_BTN_SUCHEN);
		btnDatenHolen.addActionListener(this);
		tfMaterialNr = new EWTextField(true, String.class, true);
		tfMaterialNr.setMinimumSize(new Dimension(60, 21));
		tfMaterialNr.setPreferredSize(new Dimension(150, 21));
		// The initial "*" is passed unchanged to the service query unless the user edits it.
		tfMaterialNr.setText("*");
		tfMaterialNr.setTextLength(20);
		tfMaterialNr.setActionCommand("Daten holen");
		tfMaterialNr.addActionListener(this);
		tfMaterialNr.setName("tfMaterialNr");
		lbMaterialNr = new JLabel();
		lbMaterialNr.setText(TXT_LABEL_MATERIALNR);
		tfAuftrag = new EWTextField(true, String.class, true);
		tfAuftrag.setText("*");
		tfAuftrag.setMinimumSize(new Dimension(60, 21));
		tfAuftrag.setPreferredSize(new Dimension(150, 21));

		tfAuftrag.setActionCommand("Daten holen");
		tfAuftrag.addActionListener(this);
		tfAuftrag.setName("tfAuftrag");
		lbAuftrag = new JLabel();
		lbAuftrag.setText(TXT_LABEL_AUFTRAG);
		chk_alle.setText(TXT_CHK_ALLE);
		chk_alle.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				data = null;
				showData();
			}
		});
		chk_alle.setName("chk_alle");

		tableModel = new MissingPartTableModel("MissingPartAccountTableModel");
		createSumTable(tableModel);


		// Panel definieren und darstellen

		addTop(lbMaterialNr, 0, 0);
		addTop(tfMaterialNr, 1, 0);
		addTop(lbAuftrag, 2, 0);
		addTop(tfAuftrag, 3, 0);
		addTop(chk_alle, 4, 0);
		addTop(btnDatenHolen, 5, 0);

		// Right-clicking the table calls back into getPopupMenu on this panel.
		getTable().setPopupHandler(this);

	}


	public void actionPerformed(ActionEvent e)
	{

		// When the progress bar is already busy the event is dropped, and the early return
		// correctly skips setIdle because busy was never acquired here.
		if (!MesSuite.instance().getProgressBar().setBusy())
		{
			return;
		}

		try
		{
			String action = e.getActionCommand();

			if (action.equals("Daten holen"))
			{
				loadData();
			}
			else if (action.equals("CreateList"))
			{
				// Never null, because getSelectedRowsData returns an empty array when nothing is
				// selected.
				MatFehlbestand[] orig = getSelectedRowsData();
				if (orig != null)
				{
					List<MatFehlbestand> filterdValues = new ArrayList<MatFehlbestand>();
					for ( int i = 0; i < orig.length; i++ )
					{
						// Only rows with a non-zero balance quantity reach the dialog; for
						// example, selected rows with balances 0, 5 and -2 pass two records.
						if (orig[i].getMeAusgleich() != 0)
						{
							filterdValues.add(orig[i]);
						}
					}
					orig = new MatFehlbestand[filterdValues.size()];
					orig = filterdValues.toArray(orig);

					KommisionierlistenDialog dialog = new KommisionierlistenDialog(MesContext.instance().getFrame(),
							orig, editPermission);
					dialog.show();
					// Refreshes from the data array after the modal dialog closes, without
					// reloading from the server.
					showData();
				}
			}
			else if (action.equals("SETME"))
			{
				// These menu entries are enabled only while a row is selected (see getPopupMenu).
				MatFehlbestand value = getSelectedRowData();
				Double meObj = inputMenge(TXT_MSG_INPUT_ME);
				if (meObj != null)
				{
					double me = meObj.doubleValue();
					// The missing quantity is always stored as zero or negative: input 3 becomes
					// -3, while -3 and 0 stay unchanged.
					if (me > 0)
					{
						me = -me;
					}

					value.setMe(me);
					// Copies the signed quantity into the attached WeAuftData before the single
					// record is saved.
					value.getWeAuftData().setFehlteilmenge(value.getMe());
					ServiceLocator.getService(BasicService.class).setMatFehlbestandByCharge(MesContext
							.instance().getSessionContext(), new MatFehlbestand[] { value });
					showData();
				}
			}
			else if (action.equals("new"))
			{
				newEntry();
			}
			else if (action.equals("SETMEREST"))
			{
				MatFehlbestand value = getSelectedRowData();
				Double meObj = inputMenge(TXT_MSG_INPUT_ME);
				if (meObj != null)
				{
					double me = meObj.doubleValue();
					// The balance quantity is always stored as zero or positive: input -4 becomes
					// 4.
					if (me < 0)
					{
						me = -me;
					}

					value.setMeAusgleich(me);
					value.getWeAuftData().setFehlteilmengeGesamt(value.getMeAusgleich());
					ServiceLocator.getService(BasicService.class).setMatFehlbestandByCharge(MesContext
							.instance().getSessionContext(), new MatFehlbestand[] { value });
					showData();
				}
			}
			else if (action.equals("SETTEXT"))
			{
				MatFehlbestand value = getSelectedRowData();
				StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());
				// The dialog is pre-filled with the current info text; a null result (cancel)
				// leaves the record untouched.
				String text = dialog.standardInputSet1(TXT_INFOTEXT_EINGEBEN, TXT_MENGE_EINGEBEN_TITEL, value
						.getInfoText(), false, 512);

				if (text != null)
				{
					value.setInfoText(text);
					ServiceLocator.getService(BasicService.class).setMatFehlbestandByCharge(MesContext
							.instance().getSessionContext(), new MatFehlbestand[] { value });
					showData();
				}
			}
		}
		catch ( Throwable ex )
		{
			// Any failure, including an invalid number from inputMenge, empties the visible table
			// and is reported as a server exception; the data array keeps its previous rows.
			tableModel.setData(new MatFehlbestand[0]);
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}

		// Runs on success and on caught failure; loadData only starts a thread, so idle is set
		// here before that load finishes.
		MesSuite.instance().getProgressBar().setIdle();
	}


	public void loadData()
	{
		new MesProgressBarThread(62389)
		{
			@Override
			protected void runJob()
			{
				try
				{

					// Empties the table first so stale rows disappear while the query runs.
					data = new MatFehlbestand[0];
					showData();
					getTable().repaint();
					List liste = null;
					liste = ServiceLocator.getService(BasicService.class)
							.getMatFehlbestandByChargeInWeAuftData(MesContext.instance().getSessionContext(),
									MesContext.instance().getWerkId(), tfAuftrag.getText(), tfMaterialNr.getText(),
									chk_alle.isSelected());
					Iterator iter = null;
					int i = 0;
					// The list is copied into a fresh array in iterator order; a null list throws
					// and is handled by the catch below.
					data = new MatFehlbestand[liste.size()];
					iter = liste.iterator();

					while (iter.hasNext())
					{
						MatFehlbestand element = (MatFehlbestand) iter.next();
						data[i++] = element;
					}

					showData();
					// After the copy data is never null, so only an empty result triggers the
					// information message.
					if ((data == null) || (data.length == 0))
					{
						JOptionPane.showMessageDialog(null, TXT_MSG_ERROR_MATERIAL, TXT_MSG_ERROR,
								JOptionPane.INFORMATION_MESSAGE);
					}
				}
				catch ( Throwable ex )
				{
					MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				}
			}
		}.start();
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void newEntry()
	{
		MissingPartEntryDialog dialog = new MissingPartEntryDialog();
		dialog.show();
		// Reloads only when the dialog was closed with OK_OPTION.
		if (dialog.exitBy() == MissingPartEntryDialog.OK_OPTION)
		{
			loadData();
			// loadData is asynchronous, so this shows data as it stands at that moment, not the
			// reloaded rows.
			showData();
		}
	}


	/**
	 * PopUpMenu der Fehlteilliste
	 * 
	 * @return leifert das PopUpMenu zurück
	 */
	public JPopupMenu getPopupMenu()
	{
		// The menu and its items are built once on the first call; later calls only update the
		// enabled states below.
		if (popup == null)
		{
			popup = super.getPopupMenu();
			mnCREATELIST = new EWMenuItem(this.TXT_MN_PRINT_KOM_FEHLTEIL, "CreateList", this, popup);

			if (editPermission)
			{
				popup.addSeparator();
				mnNEW = new EWMenuItem(TXT_MN_NEW_MISSING_PART, "new", this, popup);
				mnINFO = new EWMenuItem(TXT_MN_CHANGE_INFOTEXT, "SETTEXT", this, popup);
				mnSETME = new EWMenuItem(TXT_MN_CHANGE_MISSING_PART, "SETME", this, popup);
				mnSETMEREST = new EWMenuItem(TXT_MN_CHANGE_BALANCE_STOCK, "SETMEREST", this, popup);
			}
		}

		int row = getTable().getSelectedRowSorted();
		// Row-specific items require a selected row, while the new-entry item is always enabled
		// for users with edit permission.
		boolean generell = row != -1;

		mnCREATELIST.setEnabled(generell);

		if (editPermission)
		{
			mnSETME.setEnabled(generell);
			mnSETMEREST.setEnabled(generell);
			mnINFO.setEnabled(generell);
			mnNEW.setEnabled(true);
		}
		return popup;
	}


	void showData()
	{
		tableModel.setData(data);
	}


	public String getFehlteilArtikel()
	{
		return tfMaterialNr.getText();
	}


	public String getFehlteilAuftrag()
	{
		return tfAuftrag.getText();
	}


	private MatFehlbestand getSelectedRowData()
	{
		int row = getTable().getSelectedRowSorted();
		// -1 means no selection and yields null; otherwise the sorted-view index is passed to
		// tableModel.getRecord.
		if (row == -1)
		{
			return null;
		}
		return (MatFehlbestand) tableModel.getRecord(row);
	}


	private MatFehlbestand[] getSelectedRowsData()
	{

		int rows[] = getTable().getSelectedRowsSorted();
		// Returns an empty array rather than null on no selection, so callers can iterate without
		// a null check.
		if (rows.length == 0)
		{
			return new MatFehlbestand[0];
		}

		MatFehlbestand[] value = new MatFehlbestand[rows.length];
		for ( int i = 0; i < rows.length; i++ )
		{
			value[i] = (MatFehlbestand) tableModel.getRecord(rows[i]);
		}
		return value;
	}


	/**
	 * Frage nach der Mengen-Eingabe
	 */
	protected Double inputMenge(String text) throws NumberFormatException
	{
		StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());
		String menge = dialog.standardInputSet1(text, TXT_MENGE_EINGEBEN_TITEL);
		if (menge == null)
		{
			// A cancelled dialog returns null, and the callers then skip the update.
			return null;
		}

		try
		{
			return StandardDialog.parseDouble(menge);
		}
		catch ( NullPointerException ex )
		{
			ex.printStackTrace();
			throw new NumberFormatException();
		}
	}

	public void clear()
	{
		// Empties only the visible table; the data array is kept, so a later showData brings the
		// old rows back.
		tableModel.setData(new MatFehlbestand[0]);
	}

}
