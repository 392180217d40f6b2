/*
 * Stand-in for the parts of the MES application server that the PFDC booking screen needs beyond
 * keeping data objects: the bookings of the PFDC service (com.peldato.mes.pm.pfdc.domain.PFDCService)
 * held in memory, found by their search object with the wage type, wage type type, cost centres,
 * station and persons they name joined in, changed in place and deleted by id (a deleted booking
 * keeps its deletion flag); the station administration's cells, machine groups and stations
 * (AdminService.admSetLineData, admSetTesterData under their parent) read back as its station tree
 * reads them (admGetLineData, admGetMaGrpData, admGetLineMaGrpData, admGetKastData) and as the
 * stations of a plant (MachineryService.readAllStations); and the teams of a
 * person (their own and those they are responsible for) with their members
 * (BasicService.getTeams, getTeamMembersSelected) from the persons, teams and responsibilities
 * kept. It answers these calls only; StandInServices answers every other one.
 */
package com.peldato.mes.standin;

import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.admin.domain.mig.AdmLineMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.core.domain.mig.BasPersStammStruct;
import com.peldato.mes.core.domain.mig.BasTeam;
import com.peldato.mes.pm.pfdc.domain.BookingSearchObject;
import com.peldato.mes.pm.pfdc.domain.StationSelection;
import com.peldato.util.collection.PagingList;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Collectors;

class StandInPfdcService {

	private final Map<Long, BdeBdeBookingDO> bookings = new LinkedHashMap<Long, BdeBdeBookingDO>();
	private final AtomicLong nextId = new AtomicLong(5000);
	/** the station administration's cells and lines, machine groups and stations, and each one's parent, by id */
	private final Map<Long, AdmLineData> lines = new LinkedHashMap<Long, AdmLineData>();
	private final Map<Long, AdmTestKapData> testers = new LinkedHashMap<Long, AdmTestKapData>();
	private final Map<Long, Long> parents = new LinkedHashMap<Long, Long>();
	/** the data objects StandInServices keeps, by class */
	private final Function<Class<?>, List<Object>> kept;

	StandInPfdcService(Function<Class<?>, List<Object>> kept) {
		this.kept = kept;
	}

	public BdeBdeBookingDO createBdeBooking(ItacMesSessionContext context, BdeBdeBookingDO booking, StationSelection stationSelection) {
		booking.setId(Long.valueOf(nextId.incrementAndGet()));
		bookings.put(booking.getId(), booking);
		return booking;
	}

	public BdeBdeBookingDO updateBdeBooking(ItacMesSessionContext context, BdeBdeBookingDO booking, long changeUserId, StationSelection stationSelection) {
		booking.setStamp(new Date());
		bookings.put(booking.getId(), booking);
		return booking;
	}

	/**
	 * The bookings named by id give way to the ones handed over: without those, they are deleted.
	 */
	public void editBdeBookings(ItacMesSessionContext context, List<BdeBdeBookingDO> bookingClones, List<Long> originBookingIdList, long plantNr,
			StationSelection stationSelection, long persNr) {
		for (Long id : originBookingIdList) {
			BdeBdeBookingDO origin = bookings.get(id);
			if (origin != null) {
				origin.setDeleted(Boolean.TRUE);
			}
		}
		for (BdeBdeBookingDO clone : bookingClones) {
			createBdeBooking(context, clone, stationSelection);
		}
	}

	public PagingList<BdeBdeBookingDO> getBdeBookingResult(ItacMesSessionContext context, BookingSearchObject search, int first, int count) {
		List<BdeBdeBookingDO> found = new ArrayList<BdeBdeBookingDO>();
		for (BdeBdeBookingDO booking : bookings.values()) {
			BdeLohnartDO wageType = find(BdeLohnartDO.class, BdeLohnartDO::getLaId, booking.getLohnartId());
			booking.setLohnartDO(wageType);
			booking.setLohnartTypeDO(wageType == null ? null : find(BdeLohnartTypeDO.class, BdeLohnartTypeDO::getCode, wageType.getLaKaTyp()));
			booking.setKstDO(find(BdeKstDO.class, BdeKstDO::getKstId, booking.getKstId()));
			booking.setKstOriginDO(find(BdeKstDO.class, BdeKstDO::getKstId, booking.getKstIdOrigin()));
			booking.setKastDO(find(readAllStations(context, booking.getPlantId()), booking.getKapId()));
			booking.setPersStammDO(find(BdePersStammDO.class, BdePersStammDO::getPersId, booking.getPersId()));
			booking.setUserPersStammDO(find(BdePersStammDO.class, BdePersStammDO::getPersId, booking.getUserId()));
			if (meets(booking, search)) {
				found.add(booking);
			}
		}
		int from = Math.max(first, 0);
		int to = count < 0 ? found.size() : Math.min(found.size(), from + count);
		return new PagingList<BdeBdeBookingDO>(new ArrayList<BdeBdeBookingDO>(found.subList(Math.min(from, to), to)), to < found.size());
	}

	private static boolean meets(BdeBdeBookingDO booking, BookingSearchObject search) {
		List<String> categories = search.getWageTypeCategoryList();
		return booking.getPlantId() == search.getPlantId() && (!search.isIgnoreDeleted() || !booking.isDeleted())
				&& (search.getDateTo() == null || !booking.getFromDate().after(search.getDateTo()))
				&& (search.getDateFrom() == null || booking.getToDate() == null || !booking.getToDate().before(search.getDateFrom()))
				&& among(booking.getPersId(), search.getPersIds()) && among(booking.getKstId(), search.getKstIds())
				&& among(booking.getLohnartId(), search.getLohnartIds()) && among(booking.getKapId(), search.getKapIds())
				&& (search.getActivitytype() == null || search.getActivitytype() == booking.getActivityType())
				&& (categories == null || categories.isEmpty() || booking.getLohnartDO() != null && categories.contains(booking.getLohnartDO().getLaKaTyp()));
	}

	/** An empty or missing list of ids asks for any. */
	private static boolean among(Long id, List<Long> ids) {
		return ids == null || ids.isEmpty() || ids.contains(id);
	}

	private <T> T find(Class<T> type, Function<T, Object> id, Object wanted) {
		List<T> candidates = new ArrayList<T>();
		for (Object candidate : kept.apply(type)) {
			candidates.add(type.cast(candidate));
		}
		return wanted == null ? null : candidates.stream().filter(candidate -> wanted.equals(id.apply(candidate))).findFirst().orElse(null);
	}

	private static BdeKastDO find(List<BdeKastDO> stations, Long kapId) {
		return stations.stream().filter(station -> Objects.equals(station.getKapId(), kapId)).findFirst().orElse(null);
	}

	/**
	 * A cell or line written by the station administration, answered as the line it is, with its
	 * new id.
	 */
	public BdeLineDO admSetLineData(ItacMesSessionContext context, AdmLineData line) {
		if (line.LINE_ID <= 0) {
			line.LINE_ID = nextId.incrementAndGet();
		}
		lines.put(Long.valueOf(line.LINE_ID), line);
		return line.convertToBdeLineDO();
	}

	public AdmLineData[] admGetLineData(ItacMesSessionContext context, long plantId) {
		return lines.values().stream().filter(line -> line.WERK_ID == plantId).toArray(AdmLineData[]::new);
	}

	/**
	 * A machine group (KAP_ART MGR) or station written by the station administration under its
	 * parent, the cell of a group or the group of a station; answers its id.
	 */
	public long admSetTesterData(ItacMesSessionContext context, AdmTestKapData data, String mode, String[] texts, long parentId, long copyFromTxtKonfigId) {
		if (data.ID <= 0) {
			data.ID = nextId.incrementAndGet();
		}
		AdmTestKapData group = testers.get(Long.valueOf(parentId));
		AdmLineData line = lines.get(Long.valueOf(parentId));
		if (data.werkId == 0) {
			// a station is of its group's plant, a group of its cell's
			data.werkId = group != null ? group.werkId : line != null ? line.WERK_ID : 0;
		}
		testers.put(Long.valueOf(data.ID), data);
		parents.put(Long.valueOf(data.ID), Long.valueOf(parentId));
		return data.ID;
	}

	private List<AdmTestKapData> testers(long plantId, boolean groups) {
		return testers.values().stream().filter(data -> data.werkId == plantId && groups == "MGR".equalsIgnoreCase(data.KAP_ART)).collect(Collectors.toList());
	}

	public AdmMaGrpData[] admGetMaGrpData(ItacMesSessionContext context, long plantId) {
		List<AdmMaGrpData> groups = new ArrayList<AdmMaGrpData>();
		for (AdmTestKapData data : testers(plantId, true)) {
			AdmMaGrpData group = copy(data, new AdmMaGrpData());
			group.MA_GRP_ID = data.ID;
			group.MA_GRP_NR = data.NR;
			group.MA_GRP_BEZ = data.BEZ;
			group.MA_GRP_TYP = data.TYP;
			group.WERK_ID = data.werkId;
			groups.add(group);
		}
		return groups.toArray(new AdmMaGrpData[0]);
	}

	public AdmLineMaGrpData[] admGetLineMaGrpData(ItacMesSessionContext context, long plantId) {
		List<AdmLineMaGrpData> links = new ArrayList<AdmLineMaGrpData>();
		for (AdmTestKapData data : testers(plantId, true)) {
			AdmLineData line = lines.get(parents.get(Long.valueOf(data.ID)));
			if (line != null) {
				AdmLineMaGrpData link = new AdmLineMaGrpData();
				link.MA_GRP_ID = data.ID;
				link.MA_GRP_NR = data.NR;
				link.MA_GRP_BEZ = data.BEZ;
				link.LINE_ID = line.LINE_ID;
				link.LINE_NR = line.LINE_NR;
				link.LINE_BEZ = line.LINE_BEZ;
				link.LINE_TYP = line.LINE_TYP == null ? null : line.LINE_TYP.getFlag();
				link.CELL_LINE_TYP = line.CELL_LINE_TYP == null ? null : line.CELL_LINE_TYP.getFlag();
				links.add(link);
			}
		}
		return links.toArray(new AdmLineMaGrpData[0]);
	}

	public AdmKastData[] admGetKastData(ItacMesSessionContext context, long plantId, boolean onlyActive) {
		List<AdmKastData> stations = new ArrayList<AdmKastData>();
		for (AdmTestKapData data : testers(plantId, false)) {
			if (data.AKTIV || !onlyActive) {
				AdmKastData station = copy(data, new AdmKastData());
				station.KAP_ID = data.ID;
				station.KAP_NR = data.NR;
				station.KAP_BEZ = data.BEZ;
				station.KAP_TYP = data.TYP;
				station.MA_GRP_ID = parents.get(Long.valueOf(data.ID)).longValue();
				station.werkId = data.werkId;
				stations.add(station);
			}
		}
		return stations.toArray(new AdmKastData[0]);
	}

	/**
	 * The station data's values under the names the target shares with it.
	 */
	private static <T> T copy(AdmTestKapData data, T target) {
		for (Field field : target.getClass().getFields()) {
			try {
				Field source = AdmTestKapData.class.getField(field.getName());
				if (source.getType() == field.getType() && !Modifier.isStatic(field.getModifiers())) {
					field.set(target, source.get(data));
				}
			} catch (NoSuchFieldException | IllegalAccessException e) {
				// not shared
			}
		}
		return target;
	}

	/**
	 * The stations of a plant: those kept as stations and those the station administration wrote.
	 */
	public List<BdeKastDO> readAllStations(ItacMesSessionContext context, long plantId) {
		List<BdeKastDO> stations = new ArrayList<BdeKastDO>();
		for (Object station : kept.apply(BdeKastDO.class)) {
			if (Objects.equals(((BdeKastDO) station).getWerkId(), Long.valueOf(plantId))) {
				stations.add((BdeKastDO) station);
			}
		}
		for (AdmTestKapData data : testers(plantId, false)) {
			stations.add(station(data));
		}
		return stations;
	}

	public BdeKastDO getStation(ItacMesSessionContext context, Long id) {
		AdmTestKapData data = testers.get(id);
		return data == null ? null : station(data);
	}

	static BdeKastDO station(AdmTestKapData data) {
		return new BdeKastDO().setKapId(Long.valueOf(data.ID)).setKapNr(data.NR).setKapBez(data.BEZ).setWerkId_2(Long.valueOf(data.werkId)).setOnLine(data.ONLINE)
				.setAktiv(Boolean.valueOf(data.AKTIV)).setKapTyp(BdeKastDO.KAPTYP.getForFlag(data.TYP)).setBdeKapTyp(data.BDE_KAP_TYP)
				.setFileIdKon(Long.valueOf(data.FILE_ID_KON));
	}

	/**
	 * The teams of a person: their own team, and those they are responsible for.
	 */
	public BasTeam[] getTeams(ItacMesSessionContext context, long persId, long plantId, long validFrom, long validTo) {
		List<BasTeam> teams = new ArrayList<BasTeam>();
		BdePersStammDO person = find(BdePersStammDO.class, BdePersStammDO::getPersId, Long.valueOf(persId));
		BdeTeamDO own = person == null ? null : find(BdeTeamDO.class, BdeTeamDO::getTeamId, person.getTeamId());
		if (own != null) {
			teams.add(new BasTeam(own.getTeamId().longValue(), own.getTeamNr(), true));
		}
		for (Object kept : kept.apply(BdeTeamVerantDO.class)) {
			BdeTeamVerantDO responsibility = (BdeTeamVerantDO) kept;
			BdeTeamDO team = find(BdeTeamDO.class, BdeTeamDO::getTeamId, responsibility.getTeamId());
			if (team != null && team != own && Objects.equals(responsibility.getPersId(), Long.valueOf(persId))) {
				teams.add(new BasTeam(team.getTeamId().longValue(), team.getTeamNr(), false));
			}
		}
		return teams.toArray(new BasTeam[0]);
	}

	public BasPersStammStruct[] getTeamMembersSelected(ItacMesSessionContext context, long teamId, long plantId, long validFrom, long validTo) {
		List<BasPersStammStruct> members = new ArrayList<BasPersStammStruct>();
		for (Object kept : kept.apply(BdePersStammDO.class)) {
			BdePersStammDO person = (BdePersStammDO) kept;
			if (Objects.equals(person.getTeamId(), Long.valueOf(teamId))) {
				BasPersStammStruct member = new BasPersStammStruct();
				member.persId = person.getPersId().longValue();
				member.name = person.getName();
				member.vorname = person.getVorname();
				member.logon_userid = person.getBdeUserid();
				member.team_id = teamId;
				members.add(member);
			}
		}
		return members.toArray(new BasPersStammStruct[0]);
	}

	/** the machine groups and stations the station administration wrote */
	List<AdmTestKapData> testers() {
		return new ArrayList<AdmTestKapData>(testers.values());
	}
}
