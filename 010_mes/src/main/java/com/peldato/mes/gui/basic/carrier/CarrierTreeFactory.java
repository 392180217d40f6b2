/*
 * Sets up the tree's display rules by registering one node definition for each value type that the
 * carrier data source produces: plant, top carrier, carrier assignment and serial assignment. Each
 * definition sets an icon resource id and a label function built from the value's fields. The
 * context-menu flag is passed on to every setup method.
 */
package com.peldato.mes.gui.basic.carrier;

import com.peldato.gui.tree.view.GuiTreeFactory;
import com.peldato.gui.tree.view.GuiTreeNodeDefinition;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloPmPmAssignDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmSnrAssignDO;

import java.util.ArrayList;
import java.util.List;

public class CarrierTreeFactory extends GuiTreeFactory {

	public CarrierTreeFactory() {
		// The no-argument constructor uses true for the context-menu flag.
		this(true);
	}

	public CarrierTreeFactory(final boolean enableDefaultContextMenu) {

		super();
		// The definitions are collected in a fixed order (plant, top carrier, carrier, serial) and
		// then registered in that order.
		List<GuiTreeNodeDefinition<?>> nodeDefinitions = new ArrayList<GuiTreeNodeDefinition<?>>();
		
		nodeDefinitions.add(setupPlantNodeDefinition(enableDefaultContextMenu));
		nodeDefinitions.add(setupTopCarrierNodeDefinition(enableDefaultContextMenu));
		nodeDefinitions.add(setupCarrierNodeDefinition(enableDefaultContextMenu));
		nodeDefinitions.add(setupSerialNodeDefinition(enableDefaultContextMenu));

		nodeDefinitions.forEach(definition -> {
			addTreeNodeDefinition(definition); });

	}

	/**
	 * The label is the serial's external number, then " - " plus the charge external id, then " -
	 * " plus the article, and any part whose object or value is null is dropped. Example: serial
	 * "S1", charge "C7" and no charge part give "S1 - C7". With no charge serial, the same data
	 * gives " - C7". This is the only definition that forbids children.
	 */
	private GuiTreeNodeDefinition<GloPmSnrAssignDO> setupSerialNodeDefinition(
			final boolean enableDefaultContextMenu) {
		GuiTreeNodeDefinition<GloPmSnrAssignDO> nodeDefinition = new GuiTreeNodeDefinition<GloPmSnrAssignDO>(
				GloPmSnrAssignDO.class)
				.setIconResourceId(75092)
				.setToStringFunction(
						(snr) -> (snr.getChargeSnr() != null ? snr
								.getChargeSnr().getSnrExt() : "")
                                + (snr.getCharge() != null ? (snr.getCharge().getChargeExt() != null ? " - " + snr.getCharge().getChargeExt() : "") : "")
                                + (snr.getChargePart() != null ? (snr.getChargePart().getArtikel() != null ? " - " + snr.getChargePart().getArtikel() : "") : "")
								
								)
				.setAllowedToHaveChildren(false);
		return nodeDefinition;
	}
	
	/**
	 * The label comes from the referenced pm as "nr (index) - ext - desc". Example: P100, index 2,
	 * no ext and desc "Tray" give "P100 (2) - Tray". The whole label is empty when getPmRef is
	 * null.
	 */
	private GuiTreeNodeDefinition<GloPmPmAssignDO> setupCarrierNodeDefinition(
			final boolean enableDefaultContextMenu) {
		GuiTreeNodeDefinition<GloPmPmAssignDO> nodeDefinition = new GuiTreeNodeDefinition<GloPmPmAssignDO>(
				GloPmPmAssignDO.class)
				.setIconResourceId(75093)
				.setToStringFunction(
						(carrier) -> carrier.getPmRef() != null ? carrier
								.getPmRef().getPmNr()
								+ " ("
								+ carrier.getPmRef().getPmIndex()
								+ ")"
								+ (carrier.getPmRef().getPmNrExt() != null ? " - "
										+ carrier.getPmRef().getPmNrExt()
										: "")
								+ (carrier.getPmRef().getPmDesc(true) != null ? " - "
										+ carrier.getPmRef().getPmDesc(true)
										: "") : "");
		return nodeDefinition;
	}


	/**
	 * Uses the same label format as a carrier, but read directly from the GloPmRefDO, and the same
	 * icon id as carrier nodes.
	 */
	private GuiTreeNodeDefinition<GloPmRefDO> setupTopCarrierNodeDefinition(
			final boolean enableDefaultContextMenu) {
		GuiTreeNodeDefinition<GloPmRefDO> nodeDefinition = new GuiTreeNodeDefinition<GloPmRefDO>(
				GloPmRefDO.class)
				.setIconResourceId(75093)
				.setToStringFunction(
						(topCarrier) -> topCarrier.getPmNr()
								+ " ("
								+ topCarrier.getPmIndex()
								+ ")"
								+ (topCarrier.getPmNrExt() != null ? " - "
										+ topCarrier.getPmNrExt() : "")
								+ (topCarrier.getPmDesc(true) != null ? " - "
										+ topCarrier.getPmDesc(true) : ""));
		return nodeDefinition;
	}

	/**
	 * The label is the plant number, followed by " - " and the description when getWerkBez(true)
	 * is not null.
	 */
	private GuiTreeNodeDefinition<BdeWerkDO> setupPlantNodeDefinition(
			final boolean enableDefaultContextMenu) {
		GuiTreeNodeDefinition<BdeWerkDO> nodeDefinition = new GuiTreeNodeDefinition<BdeWerkDO>(
				BdeWerkDO.class)
				.setIconResourceId(67094)
				.setToStringFunction(
						(werk) -> werk.getWerkNr()
								+ (werk.getWerkBez(true) != null ? " - "
										+ werk.getWerkBez(true) : ""));
		return nodeDefinition;
	}

	
}
