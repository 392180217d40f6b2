/*
 * Supplies the cells of a resource overview table, one BdeComponentDO per row, across eleven fixed
 * columns. initColumns registers each column under the decimal string of a resource-string id and
 * records that string at the column's model index in columnNameIndexMapping. getValueAt reads the
 * string back by index, parses it and switches on the id to pick the cell value. Parent resource
 * names and parent station descriptions come from the presenter's caches, so the presenter must be
 * able to answer those lookups before rows are rendered.
 */
package com.peldato.mes.admin.station.presentation.resource;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Tabellen-Model für Ressourcenübersicht
 */
public class ResourceOverviewTableModel extends MesDefaultTableModel<BdeComponentDO>
{
	private static final long serialVersionUID = -1311308853806701530L;
	/** {@link ResourceOverviewPresenter} */
	ResourceOverviewPresenter		overviewPresenter;
	/**
	 * Position i holds the key of the column added i-th, which is also that column's model index;
	 * the field is null until initColumns runs, so getValueAt needs initColumns to have run first.
	 */
	private List<String>					columnNameIndexMapping;
	private static final int			COL_NAME					= 56801;
	private static final int			COL_DESCRIPTION			= 56411;
	private static final int		COL_ACTIVE						= 56986;
	private static final int		COL_ATTRIBUTES					= 90404;
	private static final int			COL_FILE_LINKS				= 57240;
	private static final int			COL_PART_NUMBER			= 97424;
	private static final int			COL_PART_DESCRIPTION	= 56858;
	private static final int			COL_PARENT_STATION		= 57977;
	private static final int			COL_PARENT_RESOURCE		= 97753;
	private static final int			COL_CHANGE_USER		= 81537;
	private static final int			COL_CHANGE_STAMP		= 93007;
	private static final int			COL_WIDTH_SHORT			= 50;
	private static final int			COL_WIDTH_MEDIUM			= 100;
	private static final int			COL_WIDTH_LARGE			= 250;
	private static final int			COL_WIDTH_DATE				= 120;
	/**
	 * Konstruktor
	 * 
	 * @param aOverviewPresenter Presenter der Ressourcenübersicht
	 */
	public ResourceOverviewTableModel(final ResourceOverviewPresenter aOverviewPresenter)
	{
		super("ResourceOverviewTableModel");
		overviewPresenter = aOverviewPresenter;
	}
	/** {@inheritDoc} */
	@Override
	public void initColumns()
	{
		super.initColumns();
		// Clears the columns the column model already holds, so it ends up with only the eleven
		// added below and their positions match columnNameIndexMapping, which is rebuilt from
		// empty on the next line.
		columnModel.removeAll();
		columnNameIndexMapping = new ArrayList<>();
		addColumnToTableModel(COL_NAME, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_DESCRIPTION, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_ACTIVE, COL_WIDTH_SHORT);
		addColumnToTableModel(COL_ATTRIBUTES, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_FILE_LINKS, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PART_NUMBER, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_PART_DESCRIPTION, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_PARENT_STATION, COL_WIDTH_LARGE);
		addColumnToTableModel(COL_PARENT_RESOURCE, COL_WIDTH_LARGE);

		addColumnToTableModel(COL_CHANGE_USER, COL_WIDTH_MEDIUM);
		addColumnToTableModel(COL_CHANGE_STAMP, COL_WIDTH_DATE);
	}
	/** {@inheritDoc} */
	@Override
	public Object getValueAt(final BdeComponentDO resource, final int columnIndex)
	{
		// Example: COL_NAME is added first, so index 0 maps to "56801", which parses back to 56801
		// and selects the name case.
		String columnName = columnNameIndexMapping.get(columnIndex);
		// An id that matches no case leaves this single-space default as the cell value.
		Object aReturn = " ";
		switch (Integer.parseInt(columnName))
		{
			case COL_PARENT_RESOURCE:
				aReturn = getComponentName(resource.getParentComponentId());
				break;
			case COL_PARENT_STATION:
				aReturn = getMachineDescription(resource.getParentKapIdT(), BdeKastDO.KAPTYP.T);
				break;
			case COL_PART_NUMBER:
				// A resource without a part shows an empty string in both part columns.
				aReturn = resource.getPart() != null ? resource.getPart().getArtikel() : "";
				break;
			case COL_PART_DESCRIPTION:
				aReturn = resource.getPart() != null ? new I18nText(resource.getPart()::getArtbez) : "";
				break;
			case COL_DESCRIPTION:
				aReturn = new I18nText(resource::getDescription);
				break;
			case COL_NAME:
				aReturn = resource.getName();
				break;
			case COL_ACTIVE:
				aReturn = resource.isActive();
				break;
			case COL_ATTRIBUTES:
				aReturn = new ResourceAttributeCellMarker(resource);
				break;
			case COL_FILE_LINKS:
				aReturn = new ResourceMDACellMarker(resource);
				break;
			case COL_CHANGE_USER:
				aReturn = new PersonCellMarker(MesContext.instance().getFrame(), resource.getUserId().longValue());
				break;
			case COL_CHANGE_STAMP:
				aReturn = resource.getStamp();
				break;
		}
		return aReturn;
	}
	/**
	 * Lade übergeordnete Komponente.
	 * 
	 * @param id ID der übergeordneten Komponente
	 * 
	 * @return der Name der Komponente oder ein leerer String.
	 */
	private String getComponentName(final Long id)
	{
		// An id absent from the presenter's map and an id mapped to an empty Optional both give
		// the empty string.
		Optional<BdeComponentDO> resource = overviewPresenter.getParentResourceMap().getOrDefault(id, Optional.empty());
		return resource.isPresent() ? resource.get().getName() : "";
	}
	/**
	 * Lade Maschinenbeschreibung.
	 * 
	 * @param kapTyp KAPTYP.T/KAPTYP.M/KAPTYP.L
	 * @param kapId Maschine
	 * 
	 * @return Bezeichnung der Maschine anhand von kapId und Maschinentyp oder ein leerer String.
	 */
	private String getMachineDescription(final Long kapId, final BdeKastDO.KAPTYP kapTyp)
	{
		Optional<AdmKastData> kastOptional = overviewPresenter.getMachineFromKapCache(kapId, kapTyp);
		return kastOptional.isPresent() ? kastOptional.get().getKapBez(true) : "";
	}
	/**
	 * Gui Tabellenspalte hinzufügen.
	 * 
	 * @param resourceId RM
	 * @param width Breite
	 * 
	 * @return Gui-Tabellenspalte
	 */
	private GuiDefaultTableColumn addColumnToTableModel(final int resourceId, final int width)
	{
		String columnName = Integer.toString(resourceId);
		columnNameIndexMapping.add(columnName);
		ResourceString resourceString = new ResourceString(resourceId);
		// The column is registered at the index just appended, which keeps the column model and
		// columnNameIndexMapping in step.
		return addColumn(columnName, resourceString, columnNameIndexMapping.size() - 1, width);
	}
}
