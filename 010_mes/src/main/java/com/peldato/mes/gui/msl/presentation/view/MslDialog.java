/*
 * Shows a read-only table of all MSL definitions of one group, with the given group, level and
 * thickness as header text, and can flag one given definition as the match. The constructor's
 * order matters: initComponent creates the table presenter, buildComponent places it, setValues
 * fills its definition model from the server, and only then can the given definition be looked up
 * among the loaded rows. The flagged definition's soak times go into the second table, and the
 * definition table scrolls to its row.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.msl.domain.MslDefinitionSearchObject;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.msl.presentation.control.MslController;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

public class MslDialog extends GuiDialog {

	private MslTablePresenter mslTablePresenter;
	private Dimension DIM = new Dimension(700, 600);

	public MslDialog(Component aComp, MlMslGroupDO aMslGroup, MlMslDefinitionDO.MSLLEVEL aMslLevel, Double aThickenss, MlMslDefinitionDO aMslDefinition) {
		super(aComp);
		initComponent();
		buildComponent();
		setValues(aMslGroup, aMslLevel, aThickenss);
		
		// The lookup compares ids, so it finds the loaded copy rather than the passed object.
		// Example: a match in the first row leaves index at 1, so the view scrolls to row 0.
		if (aMslDefinition != null) {
			int index = 0;
			for (MlMslDefinitionDO def : mslTablePresenter.mslDefinitionTableModel.getValueList()) {
				index++;
				if (def.getId().equals(aMslDefinition.getId())) {
					def.setMatchesCriteria(true);
					mslTablePresenter.mslSoaktimeTableModel.setValues(def.getSoakTimes());
					break;
				}
			}
			mslTablePresenter.mslTableView.mslDefinitionTableView.table.setViewPosition(index - 1, 0);
		}
	}
	
	/**
	 * The group and level are dereferenced without checks, so both must be non-null here. The
	 * header lines are joined with "<br>". This title replaces the one set in initComponent.
	 */
	private void setValues(MlMslGroupDO aGroup, MlMslDefinitionDO.MSLLEVEL aMslLevel, Double aThickness) {
		setTitleTitle(85139);

		StringBuilder s = new StringBuilder();
		s.append(ResourcePool.getInstance().getString(85258));
		s.append(" ");
		s.append(aGroup.getName());
		s.append("<br>");
		s.append(ResourcePool.getInstance().getString(85119));
		s.append(": ");
		s.append(aMslLevel.getFlag());
		s.append("<br>");
		s.append(ResourcePool.getInstance().getString(85120));
		s.append(": ");
		s.append(aThickness);
		setTitleText(s.toString());
		
		// Only the plant id and group id go into the search, so all definitions of the group are
		// listed, whatever their level or thickness. On a server error the exception handler
		// reports it and the model is not filled.
		MslDefinitionSearchObject mdso = new MslDefinitionSearchObject(aGroup.getWerkId());
		mdso.setGroupId(aGroup.getId());
		try {
			List<MlMslDefinitionDO> defs = MslController.getInstance().getMslDefintions(mdso);
			mslTablePresenter.mslDefinitionTableModel.setValues(defs);
		}
		catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}


	private void initComponent() {
		setTitleTitle(85125);
		setTitleText(85201);
		setModal(true);
		setSize(DIM);

		mslTablePresenter = new MslTablePresenter(true);
	}


	private void buildComponent() {

		GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
		mainPanel.add(mslTablePresenter.buildComponent(), mainPanel.weight(1, 1));

		add(mainPanel);
		addButton(GuiButton.CLOSE_ACTION_ID);
	}

}
