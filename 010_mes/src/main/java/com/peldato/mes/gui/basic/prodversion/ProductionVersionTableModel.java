/*
 * Defines the columns of the production version table and turns one BdeProductionVersionDO into
 * the value of each column. Each column is keyed by a resource id, and getValueForResourceId
 * switches on that same id, so a column shows data only if its id has a case there; each of the
 * twenty ids added in initColumns has one. Plain properties are returned as they are, while the
 * version, work plan, product revision and production controller columns get renderer or marker
 * objects.
 */
package com.peldato.mes.gui.basic.prodversion;

import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.productioncontrol.ProductionControlCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;

import javax.swing.JFrame;

public class ProductionVersionTableModel extends MesIndexNeedlessTableModel<BdeProductionVersionDO> {

	private static final long serialVersionUID = 4762731679850241362L;

	public ProductionVersionTableModel() {
		super(ProductionVersionTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		// The twenty columns come after those set up by the superclass, each given as a resource
		// id and a width.
		super.initColumns();
		this.addColumn(104172, 80);
		this.addColumn(104173, 120);
		this.addColumn(104174, 150);
		this.addColumn(74836, 70);
		this.addColumn(74837, 130);
		this.addColumn(104171, 50);
		this.addColumn(104175, 120);
		this.addColumn(104176, 120);
		this.addColumn(104177, 120);
		this.addColumn(104178, 50);
		this.addColumn(58653, 120);
		this.addColumn(58601, 120);
		this.addColumn(104169, 100);
		this.addColumn(104170, 100);
		this.addColumn(104197, 120);
		this.addColumn(57216, 120);
		this.addColumn(56225, 120);
		this.addColumn(104243, 120);
		this.addColumn(104244, 120);
		this.addColumn(74826, 130);
	}

	@Override
	protected Object getValueForResourceId(final BdeProductionVersionDO object, final int resourceId) {
		if (object == null) {
			return "";
		}

		// Runs on every cell request, before the switch, so the revision object handed to
		// ProductRevisionCellMarker below already has its part set.
		if (object.getSkslVer() != null) {
			object.getSkslVer().setPart(object.getAdis());
		}

		switch (resourceId) {
		case 104171:
			return object.isLocked();
		case 104172:
			return object.getId();
		case 104173:
			return new ProductionVersionCellRenderer(object.getId(), object, this.getFrameFromContext());
		case 104174:
			return object.getDescription();
		case 104175:
			return object.getWorkplanType();
		case 104176:
			return object.getWorkplanVersErp();
		case 104177:
			return object.getBomVersErp();
		case 104178:
			return object.isSeriesProduction();
		case 74837:
			// Needs both the work plan reference and the part; if either is missing, the cell is
			// an empty string. The last two marker arguments are -1 and the id from MesContext's
			// getWerkId().
			if ((object.getWdupRef() != null) && (object.getAdis() != null)) {
				final BdeWdupRefDO workPlan = object.getWdupRef();
				GloAdisDO part = object.getAdis();
				return new WdupCellMarker(
						workPlan.getWdupId().longValue(),
						part.getObjectId().longValue(),
						part.getArtikel(),
						workPlan.getApAlternative(),
						workPlan.getWdupVers().intValue(),
						workPlan.getErpChangeNo(),
						-1,
						MesContext.instance().getWerkId());
			}
			return "";
		case 74836:
			if ((object.getAdis() != null) && (object.getStkVers() != null)) {
				// Label example: article A100 with revision 3 gives "A100 - 3".
				return new ProductRevisionCellMarker(
						String.format("%s - %d", object.getAdis().getArtikel(), object.getStkVers()),
						object.getSkslVer(),
						object.getAdis().getWerkId().longValue());
			}
			return "";
		case 58601:
			return object.getValidTo();
		case 58653:
			return object.getValidFrom();
		case 104169:
			return object.getLotSizeFrom();
		case 104170:
			return object.getLotSizeTo();
		case 104197:
			return object.getProductionLine();
		case 57216:
			return object.getCreated();
		case 56225:
			return object.getStamp();
		case 104243:
			return object.getApsRoutingId();
		case 104244:
			return object.getApsBomId();
		case 74826:
			return new ProductionControlCellMarker(object.getProductionController());
		// Ids without a case fall back to an empty string, the same value a null row gets.
		default:
			return "";

		}
	}

	private JFrame getFrameFromContext() {
		return MesContext.instance().getFrame();
	}
}
