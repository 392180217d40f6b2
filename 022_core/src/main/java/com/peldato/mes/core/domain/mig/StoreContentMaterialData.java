/*
 * Adapts joined store-content rows into StoreContentMaterialData objects, and adds a few fields of
 * its own on top of the base class. Each of the two mapping methods walks its input list in order
 * and builds one fresh object per row. It copies the row's values across field by field, passing
 * most text values through ValueParser.format, and collects the results in the list of a new
 * PagingList. The mappers read nothing from the instance they are called on, so any instance, even
 * an empty one, can serve. The booking info is kept in a wrapped text form that its setter adds
 * and its getter strips.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.collection.PagingList;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.List;

public class StoreContentMaterialData extends StoreContentMaterialDataBase {

	private static final long serialVersionUID = 2135665895319941119L;

	/**
	 * Both mappers fill this from the row's SnrMatExt, while the row's SnrMatExt2 goes to HuNumber
	 * instead.
	 */
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
	private String snrMatExt;

	public String getSnrMatExt() {
		return snrMatExt;
	}

	public void setSnrMatExt(String snrMatExt) {
		this.snrMatExt = snrMatExt;
	}

	/**
	 * This class keeps its own copy of the receiving position, and the base class keeps another,
	 * which setWePos also updates.
	 */
	@KeyParameter(key = ImsApiKey.RECEIVING_POSITION)
	private Integer wePos;

	/**
	 * Returns this class's own field, not the base class value; the two match as long as writes go
	 * through the setter below.
	 */
	@Override
	public Integer getWePos() {
		return wePos;
	}

	/**
	 * Passes the value up first so the base class's copy stays in step, then keeps it locally.
	 */
	@Override
	public void setWePos(Integer wePos) {
		super.setWePos(wePos);
		this.wePos = wePos;
	}

	/**
	 * Holds the value in its wrapped form, for example bookInfo(42), not the bare number.
	 */
	@KeyParameter(key = ImsApiKey.BOOKING_INFO)
	private String bookingInfo;

	//returns BookingInfo without its wrapper; stored format is "bookInfo(N)"
	public String getBookingInfo() {
		if (bookingInfo != null && bookingInfo.startsWith("bookInfo(") && bookingInfo.endsWith(")")) {
			return bookingInfo.substring("bookInfo(".length(), bookingInfo.length() - 1);
		} else {
			return bookingInfo;
		}
	}

	//supply BookingInfo as numeric string; it is stored wrapped as "bookInfo(...)"
	public StoreContentMaterialData setBookingInfo(String bookingInfo) {
		this.bookingInfo = "bookInfo(" + bookingInfo + ")";
		return this;
	}

	/**
	 * An empty input yields a PagingList holding an empty list, and a null input throws a
	 * NullPointerException when the loop starts. Output order matches input order, one object per
	 * row.
	 */
	public PagingList<StoreContentMaterialData> mapStoreContentMaterialJoinData(List<StoreContentMaterialJoinData> storeList) {
		PagingList<StoreContentMaterialData> ret = new PagingList<>();
		// The list must be set before the loop because every row is appended through getList().
		ret.setList(new ArrayList<StoreContentMaterialData>());
		for (StoreContentMaterialJoinData data : storeList) {
			StoreContentMaterialData storeInfo = new StoreContentMaterialData();
			// Text columns go through ValueParser.format with String.class, while ids, amounts and
			// dates are copied unchanged.
			storeInfo.setArtbez(ValueParser.format(String.class, data.getArtbez()));
			storeInfo.setArtikel(ValueParser.format(String.class, data.getArtikel()));
			storeInfo.setBarcode(ValueParser.format(String.class, data.getBarcode()));
			storeInfo.setBeaStatus(data.getBeaStatus());
			storeInfo.setAsNr(data.getAsNr());
			storeInfo.setCalcKosten(data.getCalcKosten());
			storeInfo.setCalcKostenBasis(data.getCalcKostenBasis());
			storeInfo.setChangeDate(data.getChangeDate());
			storeInfo.setChargeExt(data.getChargeExt());
			storeInfo.setClassification(ValueParser.format(String.class, data.getClassification()));
			// The row's created and stamp values go to the base class's Created_2 and Stamp_2
			// setters, not to setters named after the row fields.
			storeInfo.setCreated_2(data.getCreated());
			storeInfo.setCsChargeExt(ValueParser.format(String.class, data.getCsChargeExt()));
			storeInfo.setCsChargeId(data.getCsChargeId());
			storeInfo.setCustHerstNr(ValueParser.format(String.class, data.getCustHerstNr()));
			storeInfo.setCustId(data.getCustId());
			storeInfo.setDateCode(ValueParser.format(String.class, data.getDateCode()));
			storeInfo.setDefaultLagerId(data.getDefaultLagerId());
			storeInfo.setEignerId(data.getEignerId());
			storeInfo.setExpirationDate(data.getExpirationDate());
			storeInfo.setExpirationDateFinal(data.getExpirationDateFinal());
			storeInfo.setGesperrt(data.getGesperrt());
			storeInfo.setHasAttrib(data.getHasAttrib());
			storeInfo.setHerstId(data.getHerstId());
			storeInfo.setKapBez(ValueParser.format(String.class, data.getKapBez()));
			storeInfo.setKapId(data.getKapId());
			storeInfo.setKurzbez(ValueParser.format(String.class, data.getKurzbez()));
			storeInfo.setLagerBez(ValueParser.format(String.class, data.getLagerBez()));
			storeInfo.setLagerGrpBez(ValueParser.format(String.class, data.getLagerGrpBez()));
			storeInfo.setLagerGrpId(data.getLagerGrpId());
			storeInfo.setLagerGrpNr(ValueParser.format(String.class, data.getLagerGrpNr()));
			storeInfo.setLagerId(data.getLagerId());
			storeInfo.setLagerNr(ValueParser.format(String.class, data.getLagerNr()));
			// The row's storage type fills LagerTyp; the attrib mapper reads the same value from
			// getStorageTyp.
			storeInfo.setLagerTyp(ValueParser.format(String.class, data.getStorageType()));
			storeInfo.setStorageCellDescription(ValueParser.format(String.class, data.getStorageCellDescription()));
			storeInfo.setStorageCellNumber(ValueParser.format(String.class, data.getStorageCellNumber()));
			storeInfo.setStorageCellId(data.getStorageCellId());
			storeInfo.setMaGrpBez(ValueParser.format(String.class, data.getMaGrpBez()));
			storeInfo.setMaGrpId(data.getMaGrpId());
			storeInfo.setMaGrpNr(ValueParser.format(String.class, data.getMaGrpNr()));
			storeInfo.setMeAus(data.getMeAus());
			storeInfo.setMeRest(data.getMeRest());
			storeInfo.setMeTotal(data.getMeTotal());
			storeInfo.setName(ValueParser.format(String.class, data.getName()));
			storeInfo.setObjectId(data.getObjectId());
			storeInfo.setQsPruefung(data.getQsPruefung());
			storeInfo.setSagartikel(ValueParser.format(String.class, data.getSagartikel()));
			storeInfo.setSnrMatExt(ValueParser.format(String.class, data.getSnrMatExt()));
			storeInfo.setSnrMatTyp(ValueParser.format(String.class, data.getSnrMatTyp()));
			// HuNumber is taken from the row's SnrMatExt2.
			storeInfo.setHuNumber(ValueParser.format(String.class, data.getSnrMatExt2()));
			storeInfo.setSnrMatId(data.getSnrMatId());
			storeInfo.setSpur(ValueParser.format(String.class, data.getSpur()));
			storeInfo.setStamp_2(data.getStamp());
			storeInfo.setStkVers(data.getStkVers());
			storeInfo.setWeNr(ValueParser.format(String.class, data.getWeNr()));
			storeInfo.setWerkId(data.getWerkId());
			storeInfo.setMdaElementCount(data.getMdaElementCount());
			// The reserved workorder comes from the row's ChargeExtRsv.
			storeInfo.setWorkorderReserved(data.getChargeExtRsv());
			storeInfo.setPartNoReserved(data.getPartNoReserved());
			// Goes through this class's setWePos override, so both copies of the receiving
			// position are set.
			storeInfo.setWePos(data.getWePos());
			storeInfo.setLieferScheinDatum(data.getLieferScheinDatum());
			// String.valueOf turns the row value into text before parsing, with false given as the
			// extra argument to ValueParser.format; the APS transfer flag below passes true
			// instead.
			storeInfo.setHasMsl(ValueParser.format(Boolean.class, String.valueOf(data.getHasMsl()), false));
			storeInfo.setMslLevel(data.getMslLevel());
			// The MSL state is stored as its flag; without the null check, getFlag() would throw
			// for rows that have no state, and in that case the new object keeps its initial
			// value.
			if (data.getMslState() != null) {
				storeInfo.setMslState(data.getMslState().getFlag());
			}
			// The remaining floor lifetime is converted with intValue and stored as
			// MslMaxFloorLifeTime; it is skipped when null, since intValue on null would throw.
			if (data.getFloorLifetimeRemain() != null) {
				storeInfo.setMslMaxFloorLifeTime(data.getFloorLifetimeRemain().intValue());
			}
			// Dates are copied only when present, so a null leaves the new object's field as it
			// was after construction.
			if (data.getMslDryEndDate() != null) {
				storeInfo.setMslDryEndDate(data.getMslDryEndDate());
			}
			if (data.getMslOpenDate() != null) {
				storeInfo.setMslOpenDate(data.getMslOpenDate());
			}
			storeInfo.setApsTransfer(ValueParser.format(Boolean.class, String.valueOf(data.getApsTransfer()), true));
			ret.getList().add(storeInfo);
		}
		return ret;
	}

	/**
	 * Performs the same copy as the join mapper, with three differences: a null hasAttrib becomes
	 * 0, the storage type is read via getStorageTyp, and MSL state and remaining floor lifetime
	 * are not copied at all. Empty and null input behave as in the other mapper.
	 */
	public PagingList<StoreContentMaterialData> mapStoreContentMaterialAttribJoinData(List<StoreContentMaterialAttribJoinData> storeList) {
		PagingList<StoreContentMaterialData> ret = new PagingList<>();
		ret.setList(new ArrayList<StoreContentMaterialData>());
		for (StoreContentMaterialAttribJoinData data : storeList) {
			StoreContentMaterialData storeInfo = new StoreContentMaterialData();
			storeInfo.setArtbez(ValueParser.format(String.class, data.getArtbez()));
			storeInfo.setArtikel(ValueParser.format(String.class, data.getArtikel()));
			storeInfo.setBarcode(ValueParser.format(String.class, data.getBarcode()));
			storeInfo.setBeaStatus(data.getBeaStatus());
			storeInfo.setAsNr(data.getAsNr());
			storeInfo.setCalcKosten(data.getCalcKosten());
			storeInfo.setCalcKostenBasis(data.getCalcKostenBasis());
			storeInfo.setChangeDate(data.getChangeDate());
			storeInfo.setChargeExt(data.getChargeExt());
			storeInfo.setClassification(ValueParser.format(String.class, data.getClassification()));
			storeInfo.setCreated_2(data.getCreated());
			storeInfo.setCsChargeExt(ValueParser.format(String.class, data.getCsChargeExt()));
			storeInfo.setCsChargeId(data.getCsChargeId());
			storeInfo.setCustHerstNr(ValueParser.format(String.class, data.getCustHerstNr()));
			storeInfo.setCustId(data.getCustId());
			storeInfo.setDateCode(ValueParser.format(String.class, data.getDateCode()));
			storeInfo.setDefaultLagerId(data.getDefaultLagerId());
			storeInfo.setEignerId(data.getEignerId());
			storeInfo.setExpirationDate(data.getExpirationDate());
			storeInfo.setExpirationDateFinal(data.getExpirationDateFinal());
			storeInfo.setGesperrt(data.getGesperrt());
			storeInfo.setHasAttrib(data.getHasAttrib());
			// Checks the value just copied, so a null from the row is replaced by 0 and no object
			// from this mapper has a null hasAttrib.
			if (storeInfo.getHasAttrib() == null) {
				storeInfo.setHasAttrib(0);
			}
			storeInfo.setHerstId(data.getHerstId());
			storeInfo.setKapBez(ValueParser.format(String.class, data.getKapBez()));
			storeInfo.setKapId(data.getKapId());
			storeInfo.setKurzbez(ValueParser.format(String.class, data.getKurzbez()));
			storeInfo.setLagerBez(ValueParser.format(String.class, data.getLagerBez()));
			storeInfo.setLagerGrpBez(ValueParser.format(String.class, data.getLagerGrpBez()));
			storeInfo.setLagerGrpId(data.getLagerGrpId());
			storeInfo.setLagerGrpNr(ValueParser.format(String.class, data.getLagerGrpNr()));
			storeInfo.setLagerId(data.getLagerId());
			storeInfo.setLagerNr(ValueParser.format(String.class, data.getLagerNr()));
			storeInfo.setLagerTyp(ValueParser.format(String.class, data.getStorageTyp()));
			storeInfo.setStorageCellDescription(ValueParser.format(String.class, data.getStorageCellDescription()));
			storeInfo.setStorageCellNumber(ValueParser.format(String.class, data.getStorageCellNumber()));
			storeInfo.setStorageCellId(data.getStorageCellId());
			storeInfo.setMaGrpBez(ValueParser.format(String.class, data.getMaGrpBez()));
			storeInfo.setMaGrpId(data.getMaGrpId());
			storeInfo.setMaGrpNr(ValueParser.format(String.class, data.getMaGrpNr()));
			storeInfo.setMeAus(data.getMeAus());
			storeInfo.setMeRest(data.getMeRest());
			storeInfo.setMeTotal(data.getMeTotal());
			storeInfo.setName(ValueParser.format(String.class, data.getName()));
			storeInfo.setObjectId(data.getObjectId());
			storeInfo.setQsPruefung(data.getQsPruefung());
			storeInfo.setSagartikel(ValueParser.format(String.class, data.getSagartikel()));
			storeInfo.setSnrMatExt(ValueParser.format(String.class, data.getSnrMatExt()));
			storeInfo.setSnrMatTyp(ValueParser.format(String.class, data.getSnrMatTyp()));
			storeInfo.setHuNumber(ValueParser.format(String.class, data.getSnrMatExt2()));
			storeInfo.setSnrMatId(data.getSnrMatId());
			storeInfo.setSpur(ValueParser.format(String.class, data.getSpur()));
			storeInfo.setStamp_2(data.getStamp());
			storeInfo.setStkVers(data.getStkVers());
			storeInfo.setWeNr(ValueParser.format(String.class, data.getWeNr()));
			storeInfo.setWerkId(data.getWerkId());
			storeInfo.setMdaElementCount(data.getMdaElementCount());
			storeInfo.setWorkorderReserved(data.getChargeExtRsv());
			storeInfo.setPartNoReserved(data.getPartNoReserved());
			storeInfo.setWePos(data.getWePos());
			storeInfo.setLieferScheinDatum(data.getLieferScheinDatum());
			storeInfo.setHasMsl(ValueParser.format(Boolean.class, String.valueOf(data.getHasMsl()), false));
			storeInfo.setMslLevel(data.getMslLevel());
			// The open and dry-end dates are copied only when set, as in the other mapper.
			if (data.getMslDryEndDate() != null) {
				storeInfo.setMslDryEndDate(data.getMslDryEndDate());
			}
			if (data.getMslOpenDate() != null) {
				storeInfo.setMslOpenDate(data.getMslOpenDate());
			}
			storeInfo.setApsTransfer(ValueParser.format(Boolean.class, String.valueOf(data.getApsTransfer()), true));

			// Rows are appended in input order, so index i of the result matches row i of
			// storeList.
			ret.getList().add(storeInfo);
		}
		return ret;
	}
}
