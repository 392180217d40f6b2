/*
 * Offers a modal search for person master records by name and first name, with OK and Cancel
 * buttons. The load button sends a LOAD action to doAction, which reads the two text fields into a
 * PersonSearchObject, asks PersonService for matching records and puts them into the table. OK,
 * Cancel and window close dispose the dialog and set canceled; as the dialog is modal, the caller
 * reads getSelectedPersons once it has closed and gets the selected rows only when OK ended it.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@SuppressWarnings({"deprecation", "rawtypes", "unchecked"})
public class PersonSearchDialog extends GuiDialog
{
	private static final long serialVersionUID = -4694396619546138363L;

	private GuiTextField nameTextField;
	private GuiTextField firstNameTextField;
	private MesTable     personTable;
	// Starts true so that a dialog closed by any route other than OK reports no selection.
	private boolean      canceled = true;

	public PersonSearchDialog(int windowTitleResourceId, int subTitleResourceId)
	{
		// The default constructor already sets default title texts; these two calls then replace
		// them with the given resource ids.
		this();
		setTitleText(subTitleResourceId);
		setTitleTitle(windowTitleResourceId);
	}

	public PersonSearchDialog()
	{
		// The application frame from MesContext owns the dialog, and setModal makes showing it
		// block until it is disposed.
		super(MesContext.instance().getFrame());
		setTitleText(56297);
		setTitleTitle(57552);
		setModal(true);
		setMinimumSize(new Dimension(630,450));
		setPreferredSize(new Dimension(630,450));
		// createSearchPanel assigns personTable, and it runs here during construction, so doAction
		// and getSelectedPersons always find the table in place.
		add(createSearchPanel());
		this.addButton(new GuiButton().createAddAction(
				GuiButton.OK_ACTION_ID,this));
		this.addButton(new GuiButton().createAddAction(
				GuiButton.CANCEL_ACTION_ID,this));
	}

	@Override
	public void doAction(GuiAction action)
	{
		// Close, Cancel and OK all dispose the dialog; unless OK was pressed (also when the window
		// is closed) getSelectedPersons returns an empty list.
		if(    action.hasActionId(new GuiActionId[]{GuiButton.CLOSE_ACTION_ID})
			|| action.hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})
			|| action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID}))
		{
			// True for Close and Cancel, false only for OK.
			this.canceled = !action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID});
			this.dispose();
		}
		else
			if (action.hasActionId(new GuiActionId[]{MesLoadButton.LOAD_ACTION}))
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// The wait cursor stays while the service call runs on this thread;
				// getPersStammData catches its own errors, so the default cursor comes back after
				// a failed search as well.
				PersonSearchObject searchObject         = this.getSearchObject();
				List<BdePersStammDO> personData         =  getPersStammData(searchObject);
				((PersonTableModel)personTable.getModel()).setData(personData, null);
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}
	
	public List<BdePersStammDO> getSelectedPersons()
	{
		if (this.canceled)
			return new LinkedList<BdePersStammDO>();
		// Casts each selected table value to BdePersStammDO and collects them into a new list.
		return Arrays.stream(personTable.getSelectedValues())
					 .map(BdePersStammDO.class::cast)
					 .collect(Collectors.toList());
	}
	
	private List<BdePersStammDO> getPersStammData(PersonSearchObject searchObject)
	{
		try
		{
			// Only name and first name come from the user; the other criteria carry the fixed
			// values set in getSearchObject, and session and werk id come from MesContext.
			List<BdePersStammDO> persStammList = ServiceLocator.getService(PersonService.class).getBdePersStamm(
					MesContext.instance().getSessionContext(),
					MesContext.instance().getWerkId(),
					searchObject.getName(),
					searchObject.getFirstName(),
					searchObject.getPersNo(),		
					searchObject.getBenutzerKennung(),
					searchObject.getKstId(),
					searchObject.getTeamId());
			return persStammList;
		}
		catch (Throwable th)
		{
			// Any Throwable, errors included, goes to the exception handler as a server-side
			// fault, and an empty list is returned so doAction still has a list for the table.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return new LinkedList<BdePersStammDO>();
	}
	
	private GuiGridBagPanel createSearchPanel()
	{
		final GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
		this.personTable = new MesTable(new PersonTableModel());
		
		MesLoadButton loadButton = new MesLoadButton();
		loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
		
		GuiGridBagPanel loadButtonPanel = new GuiGridBagPanel();
		// The label with weight 1 takes the spare width of the button panel, leaving the load
		// button next to it.
		loadButtonPanel.add(new GuiLabel(0),loadButtonPanel.weight(1, 1));
		loadButtonPanel.add(loadButton, loadButtonPanel.fill(2));
		GuiGridBagPanel searchPanel = new GuiGridBagPanel(3);
		
		searchPanel.add(new GuiLabelComponent(71311,
				getNameTextField()),searchPanel.weight(1, 0));
		searchPanel.add(new GuiLabelComponent(56559, 
				getFirstNameTextField()),searchPanel.weight(1, 0));
		searchPanel.add(loadButtonPanel,searchPanel.next().noInsets());
		
		mainPanel.add(searchPanel);
		mainPanel.add(this.personTable, mainPanel.weight(1, 1));
		
		return mainPanel;
	}
	
	private PersonSearchObject getSearchObject()
	{
		PersonSearchObject searchObject = new PersonSearchObject();
		// Every criterion gets a value first, empty strings for the text criteria and -1 for both
		// ids; afterwards name and first name are overwritten from the text fields.
		searchObject.setBenutzerKennung("");
		searchObject.setFirstName("");
		searchObject.setName("");
		searchObject.setKstId(-1);
		searchObject.setPersNo("");
		searchObject.setTeamId(-1);

		searchObject.setFirstName(getFirstNameTextField().getValue());
		searchObject.setName(getNameTextField().getValue());
		return searchObject;
	}
	
	private GuiTextField getNameTextField()
	{
		// Created lazily and then reused, so createSearchPanel and getSearchObject work with the
		// same field; the first-name getter follows the same pattern.
		if(this.nameTextField == null)
			this.nameTextField = new GuiTextField();
		return this.nameTextField;
	}
	private GuiTextField getFirstNameTextField()
	{
		if(this.firstNameTextField == null)
			this.firstNameTextField = new GuiTextField();
		return this.firstNameTextField;
	}

}
