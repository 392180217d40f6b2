/*
 * Builds the eight-column layout of the PM selection table, in the column order that the table
 * model's getValueAt serves. Both constructors call addAllColumns, and the no-argument one uses
 * mode 0. The mode only changes the captions of the PM number, external PM number and description
 * columns. Mode 1 gives carrier captions, mode 2 gives cavity captions, and any other value keeps
 * the defaults. EquipAdminSelectPmPanel chooses the mode from the first record's PM class.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * This class is the column model for the equipment selection panel
 *
 */
public class EquipAdminSelectPmTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 2783847878265757333L;

	public EquipAdminSelectPmTableColumnModel() {
		super();

		LogHandler.debug("Calling EquipAdminSelectPmTableColumnModel");

		// Mode 0 keeps the default captions for columns 1 to 3.
		addAllColumns(0);
	}

	/**
	 * Special constructor, (pmClassMode==1) draw carrier columns,
	 * (pmClassMode==2) draw cavity columns
	 *
	 * @param pmClassMode
	 */
	public EquipAdminSelectPmTableColumnModel(int pmClassMode) {
		super();

		LogHandler.debug("Calling EquipAdminSelectPmTableColumnModel via pmClassMode");

		addAllColumns(pmClassMode);
	}

	/**
	 * Adds all columns, (pmClassMode==1) with carrier captions,
	 * (pmClassMode==2) with cavity captions
	 *
	 * @param pmClassMode
	 */
	private void addAllColumns(int pmClassMode) {

		LogHandler.debug("EquipAdminSelectPmTableColumnModel.getAllColumns()");

		// An exception while reading resources or adding columns stops the remaining additions, so
		// the model can end up with fewer than eight columns.
		try {

			// These defaults are read first and overwritten only for modes 1 and 2, so any other
			// mode, negative values included, falls back to them.
			String equipPmNo = resPool.getString(73033);
			String equipPmNoExt = resPool.getString(73319);
			String equipTableDesc = resPool.getString(73218);

			if (pmClassMode == 1) {
				equipPmNo = resPool.getString(100211);
				equipPmNoExt = resPool.getString(100212);
				equipTableDesc = resPool.getString(100213);
			} else if (pmClassMode == 2) {
				equipPmNo = resPool.getString(103741);
				equipPmNoExt = resPool.getString(103742);
				equipTableDesc = resPool.getString(103809);

			}

			// 0. Column State-icon
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"EquipAdminSelectPmTableColumnModel", resPool.getString(58469), resPool
							.getString(58469), 0, 0, 20)));

			// 1. Column PM Nr
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"EquipAdminSelectPmTableColumnModel", equipPmNo, equipPmNo, 1, 1, 130)));

			// 2. PM Number, external
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"EquipAdminSelectPmTableColumnModel", equipPmNoExt, equipPmNoExt, 2, 2, 130)));

			// 3. Description
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"EquipAdminSelectPmTableColumnModel", equipTableDesc, equipTableDesc, 3, 3, 130)));

			// 4. Index
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"EquipAdminSelectPmTableColumnModel", resPool.getString(73332), resPool
							.getString(73332), 4, 4, 130)));

			// 5. Status
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"EquipAdminSelectPmTableColumnModel", resPool.getString(73217), resPool
							.getString(73217), 5, 5, 130)));

			// 6. Time created
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"EquipAdminSelectPmTableColumnModel", resPool.getString(73219), resPool
							.getString(73219), 6, 6, 130)));

			// 7. Valid state message
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"EquipAdminSelectPmTableColumnModel", resPool.getString(73980), resPool
							.getString(73980), 7, 7, 200)));

		} catch (Exception e) {

			// The exception is printed and logged but not rethrown, so the constructor still
			// returns normally.
			e.printStackTrace();
			LogHandler
					.error("EquipAdminSelectPmTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");

		}

	}

}
