/*
 * Lists MSL records joined per serial material in a table and lets the user change them through
 * three popup entries: MSL data, the expiration date and the final expiration date. The entries
 * are enabled by selection and permission each time the popup is updated. A chosen entry comes
 * back through doAction, which checks the permission again, opens a dialog and, on OK, writes
 * through the MslService looked up via ServiceLocator. After a successful change, reload fetches
 * all rows shown again by their serial material ids, so the table reflects the server state.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.msl.presentation.view.MSLExpirationDateDialog;
import com.peldato.mes.gui.msl.presentation.view.MslEditDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.presentation.model.ChargeSnrMatMslJoinTableModel;
import com.peldato.mes.ml.domain.MslService;
import com.peldato.mes.ml.domain.entity.ChargeSnrMatMslJoin;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Die Klasse MSLPanel dient der Anzeige von MSL Informationen
 * 
 */
public class MSLPanel extends GuiGridBagPanel
{
	private static final long serialVersionUID = 609094628146577922L;
	
	private GuiLabel lblTable;
	private MesTable table;
	private ChargeSnrMatMslJoinTableModel tableModel;
	private GuiMenuItem mniEdit;
	/**
	 * Each action is bound to this panel and recognized in doAction by its action id, so the three
	 * menu items need no listeners of their own.
	 */
	private GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
	private GuiMenuItem mniChangeMslExDate;
	private GuiAction actChangeMslExDate = new GuiAction(new GuiActionId(85452), this);
	private GuiMenuItem mniChangeMslExDateFinal;
	private GuiAction actChangeMslExDateFinal = new GuiAction(new GuiActionId(99519), this);

	/**
	 * Konstruktor
	 */
	public MSLPanel()
	{
		super(1);
		init();
	}

	/**
	 * Komponenten instanziieren
	 */
	private void init()
	{
		lblTable = new GuiLabel(ResourcePool.getInstance().getString(85454) + ":");
		//
		table = new MesTable()
		{
			private static final long serialVersionUID = -8939786777411781857L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu)
			{
				List<ChargeSnrMatMslJoin> selection = getSelectedChargeSnrMatMslJoin();
				// Edit stays enabled only while every selected row has never been opened; with an
				// empty selection the loop never runs and it stays enabled, and doAction then does
				// nothing.
				boolean valid = true;
				for (ChargeSnrMatMslJoin chargeSnrMatMslJoin : selection)
				{
					valid = valid && chargeSnrMatMslJoin.isNeverOpened(); 
				}
				mniEdit.setEnabled(valid);
				// This permission-based setting is overwritten below unless exactly one row is
				// selected.
				mniChangeMslExDateFinal.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_EDIT_MSL_EXPIRATION_DATE_FINAL));
				// The items are enabled before super.updatePopupMenu runs, and the
				// single-selection rules after it decide the date entries last.
				super.updatePopupMenu(popupMenu);
				// sollte nur ein Eintrag selektiert sein 
				// dann Festlegung, ob der Menüeintrag freigeschaltet wird
				if (selection.size() == 1) 
				{
					ChargeSnrMatMslJoin selectedEntry = selection.get(0);
					// Example: one selected row in state OPENED enables the date entry if the user
					// has the permission, while a row in another state or two selected rows
					// disable it.
					if (selectedEntry.getSmmMslState()!=null && selectedEntry.getSmmMslState().equals(MlSnrMatMslDO.MSLSTATE.OPENED))
					{
						mniChangeMslExDate.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_EDIT_MSL_EXPIRATION_DATE));
					} else {
						mniChangeMslExDate.setEnabled(false);
					}
				} else {
					mniChangeMslExDate.setEnabled(false);
					mniChangeMslExDateFinal.setEnabled(false);
				}
			}
		};
		tableModel = new ChargeSnrMatMslJoinTableModel();
		table.setModel(tableModel);
		// The table stretches to the viewport height, so the empty area below the rows still
		// belongs to the table.
		table.getWrappedComponent().setFillsViewportHeight(true);
		mniEdit = new GuiMenuItem(actEdit);
		mniChangeMslExDate = new GuiMenuItem(actChangeMslExDate);
		mniChangeMslExDateFinal = new GuiMenuItem(actChangeMslExDateFinal);
		//
		table.getPopupMenu().addSeparator();
		table.getPopupMenu().add(mniEdit);
		table.getPopupMenu().add(mniChangeMslExDate);
		table.getPopupMenu().add(mniChangeMslExDateFinal);
		//
		add(lblTable);
		add(table,weight(1d,1d));
	}

	/**
	 * Setzen der Tabellendaten
	 * 
	 * @param mslJoin
	 */
	void setData(List<ChargeSnrMatMslJoin> mslJoin)
	{
		tableModel.setValues(mslJoin);
		// Column widths are recomputed after each data change so they fit the new values.
		this.table.doOptimaleSpaltenBreite();
	}
	
	/**
	 * Löschen der Tabelle
	 */
	void clearTable()
	{
		tableModel.removeAllValues();
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.gui.layout.GuiGridBagPanel#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action)
	{
		if (action.hasActionId(actEdit.getActionId()))
		{
			// The menu entry is enabled without this permission, so it is checked here, and a
			// warning is shown instead.
			if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT))
			{
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
				return;
			}
			List<ChargeSnrMatMslJoin> sel = getSelectedChargeSnrMatMslJoin();
			// alle editierbaren Eigenschaften der Entry übernehmen (wenn sel.len>1, dann wird nur der erste übernommen)
			if (!sel.isEmpty())
			{
				// Level, MSL group and thickness come from the first selected row only; thickness
				// stays null when that row has no part form.
				ChargeSnrMatMslJoin sj = sel.get(0);
				MlMslDefinitionDO.MSLLEVEL level = sj.getExpirationLevel();
				Double thickness = null;
				if (sj.getPartForm() != null)
				{
					thickness = sj.getPartForm().getThickness();
				}
				// alle snrMatIds in den ausgewählten Zeilen sammeln
				Set<Long> snrMatIdSet = new HashSet<Long>();
				for (ChargeSnrMatMslJoin chargeSnrMatMslJoin : sel)
				{
					snrMatIdSet.add(chargeSnrMatMslJoin.getCsmSnrMatId());
				}
				// Dialog anzeigen
				MslEditDialog dialog = new MslEditDialog(MesContext.instance().getFrame(), snrMatIdSet, sj.getPartMslGroup(), level, thickness);
				dialog.setVisible(true);
				// The exit value is read after setVisible returns, and only OK leads to a reload.
				if (dialog.hasExitValue(GuiButton.OK_ACTION_ID))
				{
					// Tabelle updaten
					this.reload();
				}
			}
		}
		else if (action.hasActionId(actChangeMslExDate.getActionId()))
		{
			// Edit mit Berechtigungsprüfung
			if (!MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_EDIT_MSL_EXPIRATION_DATE))
			{
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
				return;
			}
			List<ChargeSnrMatMslJoin> sel = getSelectedChargeSnrMatMslJoin();
			// Needs at least one selected row; the popup enables this entry only when exactly one
			// opened row is selected.
			ChargeSnrMatMslJoin o = sel.get(0);
			MSLExpirationDateDialog dialog = new MSLExpirationDateDialog(MesContext.instance().getFrame(), o.getSmmDrypackExpiredate(), o.getCsmExpirationDateFinal(), o.isSetup(), false);
			dialog.setVisible(true);
			// Because of the short-circuit, a cancelled dialog makes no server call, and reload
			// runs only when the update returned true.
			if (dialog.hasExitValue(GuiButton.OK_ACTION_ID) && updateExpirationDate(o.getCsmSnrMatId(), dialog.getEditedExpDate(), dialog.forCurrentSetupAlso()))
			{
				// Tabelle updaten
				this.reload();
			}
		}
		else if (action.hasActionId(actChangeMslExDateFinal.getActionId()))
		{
			// Edit mit Berechtigungsprüfung
			if (!MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_EDIT_MSL_EXPIRATION_DATE_FINAL))
			{
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
				return;
			}
			List<ChargeSnrMatMslJoin> sel = getSelectedChargeSnrMatMslJoin();
			ChargeSnrMatMslJoin o = sel.get(0);
			// Unlike the plain date change, the setup flag is passed as false and the last flag as
			// true, and the result goes to updateExpirationDateFinal.
			MSLExpirationDateDialog dialog = new MSLExpirationDateDialog(MesContext.instance().getFrame(), o.getSmmDrypackExpiredate(), o.getCsmExpirationDateFinal(), false, true);
			dialog.setVisible(true);
			if (dialog.hasExitValue(GuiButton.OK_ACTION_ID) && updateExpirationDateFinal(o.getCsmSnrMatId(), dialog.getEditedExpDate()))
			{
				// Tabelle updaten
				this.reload();
			}
		}
	}
	
	/**
	 * Setzen eines neuen Ablaufdatums für eine ChargeSnrMatNumber
	 * 
	 * @param aSnrMatId
	 * @param aExpDate
	 * @param forCurrentSetupAlso
	 * @return
	 */
	private boolean updateExpirationDate(long aSnrMatId, Date aExpDate, boolean forCurrentSetupAlso)
	{
		// Server errors are reported through MesExceptionHandler and turned into false, so the
		// caller skips the reload; the current user id is sent with the change.
		try
		{
			MslService mslService = ServiceLocator.getService(MslService.class);
			mslService.updateExpirationDate(MesContext.instance().getSessionContext(), aSnrMatId, aExpDate, forCurrentSetupAlso, MesContext.instance().getPersId());
			return true;
		} //try
		catch(Exception ex)
		{
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return false;
		} //catch(Exception ex)
	}
	
	/**
	 * Setzen eines neuen Ablaufdatums für eine ChargeSnrMatNumber für das ExpDateFinal
	 * 
	 * @param aSnrMatId
	 * @param aExpDateFinal
	 * @return
	 */
	private boolean updateExpirationDateFinal(long aSnrMatId, Date aExpDateFinal)
	{
		// Same pattern for the final date: the result is true only if the service call returned
		// without an exception.
		try
		{
			MslService mslService = ServiceLocator.getService(MslService.class);
			mslService.updateExpirationDateFinal(MesContext.instance().getSessionContext(), aSnrMatId, aExpDateFinal, MesContext.instance().getPersId());
			return true;
		} //try
		catch(Exception ex)
		{
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return false;
		} //catch(Exception ex)
	}

	/**
	 * Tabelle neu aktualisieren, damit neues Ablaufdatum sichtbar wird
	 */
	private void reload()
	{
		// Ids are collected before clearTable, because clearing first would leave nothing to
		// reload.
		Set<Long> snrMatIdSet = new HashSet<Long>();
		List<ChargeSnrMatMslJoin> data = tableModel.getValueList();
		for (ChargeSnrMatMslJoin chargeSnrMatMslJoin : data)
		{
			snrMatIdSet.add(chargeSnrMatMslJoin.getCsmSnrMatId());
		}
		clearTable();
		try
		{
			MslService mslService = ServiceLocator.getService(MslService.class);
			// Fetches the rows for those ids with MesContext's werk id; if this fails, the error
			// is reported and the table stays empty.
			List<ChargeSnrMatMslJoin> res = mslService.getContainer(MesContext.instance().getSessionContext(), snrMatIdSet, MesContext.instance().getWerkId());
			setData(res);
		} //try
		catch(Exception ex)
		{
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		} //catch(Exception ex)
	}
	
    /**
     * Ermittlung aller markierten Entities
     * 
     * @return Liste mit selektierten Entities
     */
    public List<ChargeSnrMatMslJoin> getSelectedChargeSnrMatMslJoin()
    {
      List<ChargeSnrMatMslJoin> res = new ArrayList<ChargeSnrMatMslJoin>();
      // Returns an empty list when no row is selected (index -1); otherwise every selected value
      // is cast to the row type.
      int selRow = table.getSelectedRowSorted();
      if (selRow > -1)
      {
        Object [] object = table.getSelectedValues();
        for(Object o : object)
        {
          ChargeSnrMatMslJoin s = (ChargeSnrMatMslJoin)o;
          res.add(s);
        }
      }
      return res;
    }
}
