/*
 * Modal dialog that links one site, the AdmWerkData passed in, to another site chosen from a combo
 * box. The constructor stores the owning PnKapWerk, the source site and the table of excluded site
 * ids, then init builds and shows the dialog. The combo lists sites from MesModelFactory, filtered
 * so that sites whose ids are keys in the excluded table do not appear. On OK with a selection,
 * doAction builds a SiteReference from both sites and passes it to PnKapWerk.addSiteReference;
 * both OK and Cancel close the dialog.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.feature.filter.FilteredValueModel;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.mig.AdmWerkData;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.machinery.domain.SiteReference;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Hashtable;

import javax.swing.BorderFactory;

public class CreateSiteRefDlg
	extends GuiDialog
	implements GuiActionListener {

	private static final long serialVersionUID = 1L;

	private AdmWerkData werk;
	private GuiTextField werkNoField;
	private MesI18nTextField werkDescField;
	private GuiLabelComponent werkNoComp;
	private GuiLabelComponent werkDescComp;
	private GuiLabelComponent werkComboComp;
	private GuiComboBox werkCombo;

	private Hashtable<Long, Long> excludedWerkIds = new Hashtable<Long, Long>();
	private GuiGridBagPanel masterPanel;

	private PnKapWerk pnKapWerk = null;

	public CreateSiteRefDlg(PnKapWerk pnKapWerk, AdmWerkData werk, Hashtable<Long, Long> excludedWerkIds) {
		super(MesContext.instance().getFrame());

		this.pnKapWerk = pnKapWerk;
		this.werk = werk;
		// This keeps a reference to the caller's table, not a copy, and the filter reads this
		// field on each check, so it sees the table's current contents.
		this.excludedWerkIds =excludedWerkIds;
		init();
	}

	private void init() {
		setTitleText(72990);
		setModal(true);
		setSize(new Dimension(500,200));
		this.masterPanel = new GuiGridBagPanel(2);
		werkNoField = new GuiTextField();
		werkDescField = new MesI18nTextField("description");

		// The number and description of the source site are shown read-only; only the target site
		// can be chosen.
		werkNoField.setValue(werk.WERK_NR);
		werkNoField.setEditable(false);
		werkDescField.setEditable(false);
		werkDescField.setMinimumSize(new Dimension(150,25));
		werkDescField.setPreferredSize(new Dimension(180,25));
		werkDescField.setText(werk, werk::getWerkBez);
		werkNoComp = new GuiLabelComponent(57821,werkNoField);
		werkDescComp = new GuiLabelComponent(56479,werkDescField);

		MultiValueModel<Object> siteModel = MesModelFactory.getModel(105,null);
		FilteredValueModel filteredSiteModel =  new FilteredValueModel(siteModel);

		// installiere Filter, um bereits zugewiesene Werke auszuschliessen
		Filter<Object> siteFilter = new Filter<Object>(){

			@Override
			public boolean accept(Object value) {
				// Only KeyValuePair entries whose value is a Werk count as sites, and such a Werk
				// is rejected when its id object is a key in the excluded table; for example, a
				// table holding id 7 hides site 7.
				if(value instanceof KeyValuePair) {
					KeyValuePair pair = (KeyValuePair) value;

					if(pair.getValue() instanceof Werk) {
						Werk obj = (Werk) pair.getValue();
						if(excludedWerkIds.containsKey(obj.getWerkIdObj()))
							return false;
						else
							return true;
					}
				}
				// ResourceString
				else if( value instanceof ResourceString )
					return true;

				// A pair whose value is not a Werk, or any entry that is neither a pair nor a
				// ResourceString, ends up here and is rejected; ResourceString entries are always
				// accepted.
				return false;
			}
		};

		filteredSiteModel.setFilter(siteFilter);

		werkCombo = new GuiComboBox(filteredSiteModel);
		werkComboComp = new GuiLabelComponent(57934, werkCombo);
		masterPanel.add(werkNoComp, masterPanel.weight(0.5,0));
		masterPanel.add(werkDescComp,masterPanel.weight(0.5,0));
		masterPanel.add(werkComboComp);
		masterPanel.add(new GuiVSpace(), masterPanel.span(1,1));
		GuiGridBagConstraints next = masterPanel.next();
		next.anchor = GridBagConstraints.EAST;
		next.fill = GridBagConstraints.NONE;
		masterPanel.setBorder( BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
		add(masterPanel);

		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		// setVisible comes last, after the panel and the OK and Cancel buttons have been added, so
		// the dialog is complete when it is shown.
		setVisible(true);
	}

	/**
	 * nimmt die eingegebenen Daten zurück und baut den Dialog wieder ab
	 */
	public void doAction(GuiAction action) {
		if( action.getActionId() == GuiButton.OK_ACTION_ID ) {
			int index = werkCombo.getSelectedIndex();
			// A negative index means no site is selected; no reference is added then, but OK still
			// closes the dialog.
			if( index >= 0 ) {
				Werk w = (Werk) werkCombo.getSelectedValue();

				// The reference pairs the source site's id, number and description with those of
				// the selected site.
				SiteReference siteRef = new SiteReference();
				siteRef.setWerkId(werk.WERK_ID);
				siteRef.setWerkNr(werk.WERK_NR);
				siteRef.setWerkBez(werk.WERK_BEZ);
				siteRef.setRefWerkId(w.getWerkId());
				siteRef.setRefWerkNr(w.getWerkNr());
				siteRef.setRefWerkBez(w.getWerkBez());

				pnKapWerk.addSiteReference(siteRef);
			}

			dispose();
		}
		if( action.getActionId() == GuiButton.CANCEL_ACTION_ID ) {
			dispose();
		}
	}
}
