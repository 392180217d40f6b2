/*
 * A modal dialog that stores a report request object under a name the user picks or types, with a
 * description and, optionally, an execution time. The constructor keeps its arguments and calls
 * init. init loads the user's stored request objects of the same class, fills the name combo box
 * with them, builds the form and shows it. Picking a stored name copies its description and
 * execution time into the form. On OK, doAction writes the form values into the passed object,
 * then either updates the stored one after confirmation or saves it as new.
 */
package com.peldato.mes.gui.report.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.listener.DocumentAdapter;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.ReportAdministrationService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeRequestObjectDO;
import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;

import java.awt.event.ItemEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;

public class SaveRequestObjectDialog extends GuiDialog {
	private static final long serialVersionUID = 994265320726854045L;
	
	/**
	 * Stored request objects keyed by name, one per name. If loading fails the map stays empty, so
	 * every OK then saves a new object.
	 */
	private Map<String, RequestObject> availableRequestObjects = new HashMap<>();
	
	private RequestObject _requestObject;
	private BdeRequestObjectDO.TYPE _type;
	private long _userId;
	/**
	 * When false, no execution-time combo box is created, so executionTimeComboBox stays null and
	 * OK leaves the object's execution time untouched.
	 */
	boolean _showTimeSelection;
	
	public SaveRequestObjectDialog(RequestObject requestObject, BdeRequestObjectDO.TYPE type, long userId) {
		this(requestObject, type, userId, true);
	}
	
	//Sometimes we don't need the time selection
	public SaveRequestObjectDialog(RequestObject requestObject, BdeRequestObjectDO.TYPE type, long userId, boolean showTimeSelection) {
		super(MesContext.instance().getFrame());
		super.setTitleText(64278);
		this._requestObject = requestObject;
		this._type = type;
		this._userId = userId;
		this._showTimeSelection = showTimeSelection;
		init();
	}

	
	private GuiGridBagPanel contentPanel;
	private GuiTextArea descriptionTextArea;
	private GuiComboBox executionTimeComboBox;
	private GuiComboBox availableNames;
	
	
	private void init() {
		try {
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			
			ReportAdministrationService reportAdministrationService = ServiceLocator.getService(ReportAdministrationService.class);
			List<RequestObject> requestObjects = reportAdministrationService.getRequestObjectForUserAndClass(context, _userId, _requestObject.getClass().getName());
			if(requestObjects != null) {
				// Groups by name and keeps the first object of each group. For example, two
				// objects both named A give one map entry, holding the A that comes first in the
				// list.
				availableRequestObjects = requestObjects.stream().collect(Collectors.groupingBy(RequestObject::getName)).entrySet()
						.stream().collect(Collectors.toMap(e -> e.getKey(), e->e.getValue().get(0)));
			}
		}catch(Throwable th) {
			// The failure is reported, but the dialog is still built, just without stored names.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		
		contentPanel = new GuiGridBagPanel(2);
		super.add(contentPanel);
		
		
		contentPanel.add(new GuiLabel(58672));
		availableNames = new GuiComboBox();
		availableNames.setMandatory(true);
		availableNames.setTextEditable(true);
		JTextField editorComponent = new JTextField();
		editorComponent.getDocument().addDocumentListener(new DocumentAdapter() {
			@Override
			public void documentChanged(DocumentEvent e) {
				availableNames.accept(editorComponent.getText());
			}
		});
		availableNames.setEditor(new GuiComboBox.CheckboxTextFieldEditor(availableNames).setEditorTextField(editorComponent));
		availableNames.setSelectedValue(null);
		// Only SELECTED events act here. A stored request object fills in its description and
		// execution time; any other value, including the empty entry, clears both fields. The null
		// checks cover dialogs built without time selection.
		availableNames.getWrappedComponent().addItemListener(itemListener -> {
			Object selectedValue = availableNames.getSelectedValue(false);
			if(itemListener.getStateChange() == ItemEvent.SELECTED) {
				if(selectedValue instanceof RequestObject) {
					RequestObject requestObject = (RequestObject)selectedValue;
					descriptionTextArea.setValue(requestObject.getDescription() != null ? requestObject.getDescription() : "");
					if (executionTimeComboBox != null)
						executionTimeComboBox.setSelectedValue(requestObject.getExecutionTime());
				}else {
					descriptionTextArea.setValue("");
					if (executionTimeComboBox != null)
						executionTimeComboBox.setSelectedValue(null);
				}
			}
		});
		
		
		// An empty first entry with a null value lets the name start unselected.
		availableNames.getModel().addValue(new Value2StringPair(null, ""));
		availableRequestObjects.values().stream().map(v -> new Value2StringPair(v, v.getName())).forEach(pair -> availableNames.getModel().addValue(pair));
		contentPanel.add(availableNames, contentPanel.weight(1.0, 0.0));
		
		contentPanel.add(new GuiLabel(74419));
		contentPanel.add(new GuiVSpace(), contentPanel.weight(1.0, 0.0));
		descriptionTextArea = new GuiTextArea(10, 40);
		contentPanel.add(descriptionTextArea, contentPanel.weight(1.0, 1.0).span(2,1));
		
		MultiValueModel mvm = new MultiValueModel();
		// NO_SELECTION comes first so the execution time can be left unset.
		mvm.addValue(SingleSelectionModel.NO_SELECTION);
		mvm.addValues(Arrays.asList(RequestObject.ExecutionTime.values()));
		
		if (_showTimeSelection) {
			contentPanel.add(new GuiLabel(73816));
			executionTimeComboBox = new GuiComboBox(mvm);
			contentPanel.add(executionTimeComboBox);
		}
		
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		setModal(true);
		pack();
		setVisible(true);
	}
	
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			ItacMesSessionContext context = MesContext.instance().getSessionContext();
			// name stays null when nothing is selected or the value is neither a String nor a
			// RequestObject.
			String name = null;
			try {
				Object selectedValue = availableNames.getSelectedValue();
				
				if(selectedValue != null) {
					if(selectedValue instanceof String)
						name = (String)selectedValue;
					else if(selectedValue instanceof RequestObject)
						name = ((RequestObject)selectedValue).getName();
				}	
			}catch(FieldFormatException ffex){
				// Returning here skips both the save and super.doAction.
				MesExceptionHandler.processThrowable(ffex, ExceptionSource.SERVER);
				return;
			}
				
	        String description = descriptionTextArea.getValue();
	        if (_showTimeSelection) {
		        RequestObject.ExecutionTime executionTime = (RequestObject.ExecutionTime) executionTimeComboBox.getSelectedValue();
		        _requestObject.setExecutionTime(executionTime);
	        }
	        _requestObject.setName(name);
	        _requestObject.setDescription(description);
	        try {
	        	ReportAdministrationService reportAdministrationService = ServiceLocator.getService(ReportAdministrationService.class);
	        	// An existing name needs confirmation, and answering no skips the update while
	        	// super.doAction still runs afterwards. A new name is saved with the type and user
	        	// id given to the constructor.
	        	if(availableRequestObjects.containsKey(name)) {
	        		int ok = JOptionPane.showConfirmDialog(this, resPool.getMessage(98223, name), resPool.getString(98222), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
					boolean doUpdate = (ok == JOptionPane.YES_OPTION);
					if(doUpdate)
						reportAdministrationService.updateRequestObject(context, _requestObject, _userId);
	        	}else
	        		reportAdministrationService.saveRequestObject(context, _requestObject, name, description, _type, _userId);
	        }catch(Throwable th) {
				// Service errors are reported, and the default action handling still follows.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		super.doAction(action);
	}
}
