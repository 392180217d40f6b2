/*
 * Builds KapTreeData values for the station tree through a callback. build creates a builder whose
 * constructor fills in placeholder defaults, passes it to the caller's Consumer to chain with...
 * setters, and then calls createDisplayString on the result. Each setter writes directly into the
 * one KapTreeData the builder holds and returns the builder, so calls chain and a later call for
 * the same field overwrites an earlier one.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.core.domain.entity.BdeMaGrpDO;

import java.awt.Color;
import java.awt.Font;
import java.util.function.Consumer;

public class KapTreeDataBuilder {

	/**
	 * This is the one instance that every with... call writes into, and build returns this same
	 * object, not a copy.
	 */
	private KapTreeData treeData;

	/**
	 * The constructor is private, so instances come only from build. It seeds placeholders:
	 * description "NO DEF", -1 for type and both parent ids, empty strings for status text,
	 * kapTyp, comment and additional info, and no component attached. Fields not set here, such as
	 * id, number, font or color, keep whatever KapTreeData itself starts with.
	 */
	private KapTreeDataBuilder() {
		treeData = new KapTreeData();

		withDescription("NO DEF");
		withType(-1);
		withStatusText("");
		withParentId(-1L);
		withParentKapIdT(-1L);
		withKapTyp("");
		withComment("");
		withAdditionalInfo("");
		withComponentAttached(false);
	}

	/**
	 * Runs the caller's block against a fresh builder, so the constructor defaults apply to
	 * anything the block does not set. Example: build(b -> b.withId(5).withDescription("Press"))
	 * yields id 5, description "Press", type -1 and parent id -1.
	 */
	public static KapTreeData build(final Consumer<KapTreeDataBuilder> blockOfCode) {
		final KapTreeDataBuilder builder = new KapTreeDataBuilder();
		blockOfCode.accept(builder);

		final KapTreeData data = builder.treeData;
		// Called only after the block has run, so the display string is derived from the final
		// field values.
		data.createDisplayString();

		return data;
	}

	public KapTreeDataBuilder withDescription(final String description) {
		this.treeData.setDescription(description);

		return this;
	}

	public KapTreeDataBuilder withNumber(final String number) {
		this.treeData.setNumberString(number);

		return this;
	}

	public KapTreeDataBuilder withKapTyp(final String kapTyp) {
		this.treeData.setKapTyp(kapTyp);

		return this;
	}

	public KapTreeDataBuilder withComment(final String comment) {
		this.treeData.setComment(comment);

		return this;
	}

	public KapTreeDataBuilder withId(final long id) {
		this.treeData.setiD(id);

		return this;
	}

	public KapTreeDataBuilder withType(final int type) {
		this.treeData.setType(type);

		return this;
	}

	public KapTreeDataBuilder withStatus(final int status) {
		this.treeData.setStatus(status);

		return this;
	}

	public KapTreeDataBuilder withStatusText(final String text) {
		this.treeData.setStatusText(text);

		return this;
	}

	public KapTreeDataBuilder withFont(final Font font) {
		this.treeData.setFont(font);

		return this;
	}

	public KapTreeDataBuilder withColor(final Color color) {
		this.treeData.setColor(color);

		return this;
	}

	public KapTreeDataBuilder withAdditionalInfo(final String info) {
		this.treeData.setAdditionalInfo(info);

		return this;
	}

	/**
	 * Takes a boxed Long, unlike withId, so a null can be passed through to setParentId.
	 */
	public KapTreeDataBuilder withParentId(final Long id) {
		this.treeData.setParentId(id);

		return this;
	}

	public KapTreeDataBuilder withParentKapIdT(final Long id) {
		this.treeData.setParentKapIdT(id);

		return this;
	}

	public KapTreeDataBuilder withParentKapIdM(final Long id) {
		this.treeData.setParentKapIdM(id);

		return this;
	}

	public KapTreeDataBuilder withLfdNr(final int lfdNr) {
		this.treeData.setLfdNr(lfdNr);

		return this;
	}

	public KapTreeDataBuilder withDisplayShortInformation(final boolean displayShortInformation) {
		this.treeData.setDisplayShortInformation(displayShortInformation);

		return this;
	}

	public KapTreeDataBuilder withPlantId(final Long id) {
		this.treeData.setPlantId(id);

		return this;
	}

	public KapTreeDataBuilder withCompanyId(final Long id) {
		this.treeData.setCompanyId(id);

		return this;
	}

	public KapTreeDataBuilder withClientId(final Long id) {
		this.treeData.setClientId(id);

		return this;
	}

	public KapTreeDataBuilder withPartNumber(final String partNumber) {
		this.treeData.setPartNumber(partNumber);

		return this;
	}

	public KapTreeDataBuilder withAssetEquipNumber(final String assetEquipNumber) {
		this.treeData.setAssetEquipNumber(assetEquipNumber);

		return this;
	}

	public KapTreeDataBuilder withComponentAttached(final boolean componentAttached) {
		this.treeData.setComponentAttached(componentAttached);

		return this;
	}

	public KapTreeDataBuilder withTypeDependency(final BdeMaGrpDO.TYPE_DEPENDENCY typeDependency) {
		this.treeData.setTypeDependency(typeDependency);

		return this;
	}
}
