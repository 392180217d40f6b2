/*
 * Stand-in for the parts of the MES application server that the PFDC booking screen needs beyond
 * keeping data objects: the bookings of the PFDC service (com.peldato.mes.pm.pfdc.domain.PFDCService)
 * held in memory, found by their search object with the wage type, wage type type, cost centres,
 * station and persons they name joined in, changed in place and deleted by id (a deleted booking
 * keeps its deletion flag); the stations of a plant (MachineryService.readAllStations) as the
 * station administration keeps them (AdmTestKapData, machine groups left out); and the teams of a
 * person (their own and those they are responsible for) with their members
 * (BasicService.getTeams, getTeamMembersSelected) from the persons, teams and responsibilities
 * kept. It answers these calls only; StandInServices answers every other one.
 */
package com.peldato.mes.standin;

import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

class StandInPfdcService {

	private final Map<Long, BdeBdeBookingDO> bookings = new LinkedHashMap<Long, BdeBdeBookingDO>();
	private final AtomicLong nextId = new AtomicLong(5000);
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
	 * The stations of a plant: those kept as stations and those the station administration keeps
	 * as station data.
	 */
	public List<BdeKastDO> readAllStations(ItacMesSessionContext context, long plantId) {
		List<BdeKastDO> stations = new ArrayList<BdeKastDO>();
		for (Object station : kept.apply(BdeKastDO.class)) {
			if (Objects.equals(((BdeKastDO) station).getWerkId(), Long.valueOf(plantId))) {
				stations.add((BdeKastDO) station);
			}
		}
		for (Object kept : kept.apply(AdmTestKapData.class)) {
			AdmTestKapData data = (AdmTestKapData) kept;
			if (data.werkId == plantId && !"MGR".equalsIgnoreCase(data.KAP_ART)) {
				stations.add(new BdeKastDO().setKapId(Long.valueOf(data.ID)).setKapNr(data.NR).setKapBez(data.BEZ).setWerkId_2(Long.valueOf(data.werkId))
						.setAktiv(Boolean.valueOf(data.AKTIV)));
			}
		}
		return stations;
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
}
