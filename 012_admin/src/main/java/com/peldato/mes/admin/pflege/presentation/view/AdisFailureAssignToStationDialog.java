/*
 * Modal dialog that shows an ADIS entry's article and the QS codes of its failures, next to a
 * capacity tree picker where one or more capacities can be chosen; getSelectedKapIds returns the
 * picker's selection. The constructor builds the widgets, then lays them out, then fills them from
 * the entry, and that order matters because layout and setAdis both use fields that buildComponent
 * creates. Save and cancel buttons are added, and every action is logged before it is handed to
 * the superclass.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisFailureDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesKapTreePicker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.List;

public class AdisFailureAssignToStationDialog extends GuiDialog {

	public static final int MODULE_RESOURCE = 71813;
	
	private static final long serialVersionUID = -7644671934594240175L;

	private GuiFormPanel mainPanel;
	
	private GuiTextField tfArticle, tfArticleDesc;
	private GuiList failureList;
	private MesKapTreePicker mktp;

	private GloAdisDO adisDo;
	
	public AdisFailureAssignToStationDialog(GloAdisDO aAdisDo) {
		buildComponent();
		layoutComponent();
		setAdis(aAdisDo);
	}

	/**
	 * Copies the category code, code, code number, failure code and short description of a QS code
	 * entity into a new QsCode, so the list holds QsCode objects rather than entities.
	 */
	private QsCode getQsCode(GloQsCodeDO qsCodeDo) {
		QsCode qsCde = new QsCode();
		qsCde.setCatCode(qsCodeDo.getCatCode());
		qsCde.setCode(qsCodeDo.getCode());
		qsCde.setCodeNr(qsCodeDo.getCodeNr());
		qsCde.setFehlCode(qsCodeDo.getFehlCode());
		qsCde.setKurzbez(qsCodeDo.getKurzbez());
		return qsCde;
	}
	
	public void setAdis(GloAdisDO aAdisDo) {
		this.adisDo = aAdisDo;
		// A null entry is stored but leaves the fields as they are.
		if(this.adisDo == null)
			return;
		
		this.tfArticle.setText(this.adisDo.getArtikel());
		
		List<QsCode> qsCodeDoList = new ArrayList<QsCode>();
		
		// Without a failure list nothing is passed to the list widget, not even an empty list.
		if(this.adisDo.getAdisFailureList() != null) {
		
			for(GloAdisFailureDO item : this.adisDo.getAdisFailureList()) {
				qsCodeDoList.add(getQsCode(item.getQsCodeDO()));
			}
			
			setValues(qsCodeDoList);
		}
	}
	
	private void buildComponent() {
		mainPanel = new GuiFormPanel();
		
		mktp = new MesKapTreePicker(null);
		// Several capacities may be selected, and the selection depth is set to KAPAZITAET.
		mktp.setMultiSelection(true);
		mktp.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
		
				
		setTitle(ResourcePool.getInstance().getString(82393));		
		setTitleText(ResourcePool.getInstance().getString(97731));
		
		this.tfArticle = new GuiTextField();
		this.tfArticle.setEditable(false);
		
		this.failureList = new GuiList();
		
		this.tfArticleDesc = new GuiTextField();
		this.tfArticleDesc.setEditable(false);
		
		add(mainPanel);
	}
	
	private void layoutComponent() {
		mainPanel.setLayout(new GuiFormLayout(true).
				addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow")).
				addRows(FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						RowSpec.decode("default:grow")).
				finishLayout());
				
		// Each label sits in column 0 and its widget in column 1 of the same row; row is advanced
		// after each pair, giving rows 0 to 2.
		int row = 0;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(56400) + ":"),
				mainPanel.xy(0, row, "right", "fill"));
		mainPanel.add(tfArticle, mainPanel.xy(1, row));
		row++;
	
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(73618) + ":"),
				mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(failureList, mainPanel.xy(1, row, "fill", "fill"));
		row++;
		
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(57977) + ":"),
				mainPanel.xy(0, row, "right", "fill"));
		mainPanel.add(mktp, mainPanel.xy(1, row));			
		
	
		addButton(GuiButton.SAVE_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		
		pack();
		// pack sizes the dialog to the laid-out panel and buttons before it is made modal.
		setModal(true);
	}
	
	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		if(
				action.hasActionId(GuiButton.SAVE_ACTION_ID)
				) {	   
			
		}
		super.doAction(action);
	}
	
	protected void setValues(List<QsCode> selectedItems) {
		failureList.getModel().addAll(selectedItems);
	}	

	public long[] getSelectedKapIds() {
		return mktp.getSelectedKapIds();
	}
	
		
}
