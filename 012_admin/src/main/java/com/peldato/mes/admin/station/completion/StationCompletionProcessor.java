/*
 * Supplies station suggestions to a search field from a station list that is read once, at
 * construction, from MachineryService for the current plant. The list excludes UNDEF stations and
 * is sorted by station number; the typed constructor narrows it to a single type. search publishes
 * matches as completions, while represents and searchValue apply the same case-insensitive match
 * on station number or description. valueFor recovers the station from a chosen completion. If the
 * service lookup fails, the error is reported and the list stays empty, so no search finds
 * anything.
 */
package com.peldato.mes.admin.station.completion;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StringUtils;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.jgoodies.framework.search.FieldSearchProcessor;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;
import com.jgoodies.search.ValueCompletion;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Processor for the station autocompleters.
 */
public class StationCompletionProcessor implements FieldSearchProcessor<BdeKastDO> {
	private MachineryService service;
	/**
	 * Starts empty, so a failed lookup still leaves a list that can be streamed.
	 */
	private List<BdeKastDO> stations = new LinkedList<>();

	/**
	 * Complex constructor
	 * @param stationType The station type to be displayed.
	 */
	public StationCompletionProcessor(BdeKastDO.KAPTYP stationType) {
		// this() loads the full list first, so the argument check happens after the server read.
		this();
		if (stationType == null || stationType == BdeKastDO.KAPTYP.UNDEF)
			throw new IllegalArgumentException("StationCompletionProcessor.<init> :: Given station type was either null or UNDEF!");

		// Keeps only stations whose type equals the given one, on top of the UNDEF exclusion
		// already applied.
		this.stations = this.stations.stream().filter(station -> station.getKapTyp().equals(stationType)).collect(Collectors.toList());
	}

	/**
	 * Basic constructor
	 */
	public StationCompletionProcessor() {
		try {
			service = ServiceLocator.getService(MachineryService.class);
			prepare();
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	/**
	 * Read all station from server and prepare complete list of station.
	 */
	private void prepare() {
		// Removes UNDEF stations, then sorts by getKapNr as strings, so "010" comes before "100".
		this.stations = service.readAllStations(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId())
				.stream().filter(station -> station.getKapTyp() != BdeKastDO.KAPTYP.UNDEF).sorted(Comparator.comparing(BdeKastDO::getKapNr))
				.collect(Collectors.toList());
	}

	@Override
	public boolean isAutoActivatable(String searchText, int documentPosition) {
		// Auto-activates once at least two non-blank characters are typed; for example, " a "
		// trims to length 1 and does not trigger.
		return searchText.trim().length() >= 2;
	}

	@Override
	public boolean search(String searchText, int documentPosition, CompletionPublisher publisher,
			CompletionState completionState) {
		String trimmedSearchText = searchText == null ? "" : searchText.trim();
		// Empty or null text publishes every station in sorted order.
		if (trimmedSearchText.isEmpty()) {
			this.stations.stream().forEach(station -> defineCompletion(station, station.getKapNr(), station.getKapBez()).publish(publisher));
		} else {
			Predicate<BdeKastDO> fitsStationNumber = station -> StringUtils.containsIgnoreCase(station.getKapNr(), trimmedSearchText);
			Predicate<BdeKastDO> fitsStationDescription = station -> station.getKapBez() != null && StringUtils.containsIgnoreCase(station.getKapBez(), trimmedSearchText);
			// A station matches on number or description; collecting into a set drops duplicates,
			// and the publishing order no longer follows the sorted list.
			this.stations.stream().filter(fitsStationNumber.or(fitsStationDescription)).collect(Collectors.toSet()).forEach(station -> defineCompletion(station, station.getKapNr(), station.getKapBez()).publish(publisher));
		}
		// Always reports success, even when nothing matched.
		return true;
	}

	@Override
	public String getDisplayString(BdeKastDO station) {
		if (station != null)
			return station.getKapNr() + " - " + station.getKapBez();

		return "";
	}

	@Override
	public boolean represents(String searchText, BdeKastDO element) {
		String trimmedSearchText = searchText == null ? "" : searchText.trim();
		// Empty text or a null element never counts as a match.
		if (trimmedSearchText.isEmpty() || element == null)
			return false;

		return StringUtils.containsIgnoreCase(element.getKapNr(), trimmedSearchText) || (element.getKapBez() != null && StringUtils.containsIgnoreCase(element.getKapBez(), trimmedSearchText));
	}

	@Override
	public BdeKastDO searchValue(String searchText) {
		String trimmedSearchText = searchText == null ? "" : searchText.trim();
		if (trimmedSearchText.isEmpty()) {
			return null;
		}

		Predicate<BdeKastDO> stationNumberPredicate = station -> StringUtils.containsIgnoreCase(station.getKapNr(), trimmedSearchText);
		Predicate<BdeKastDO> stationDescritionPredicate = station -> station.getKapBez() != null && StringUtils.containsIgnoreCase(station.getKapBez(), trimmedSearchText);

		// Returns the first match in sorted order: for "10", with stations "010" and "100", the
		// result is "010".
		return this.stations.stream().filter(stationNumberPredicate.or(stationDescritionPredicate)).findFirst().orElse(null);
	}

	@Override
	public BdeKastDO valueFor(Completion completion) {
		// Only completions built by defineCompletion carry a station; any other completion yields
		// null.
		if (!(completion instanceof ValueCompletion)) {
			return null;
		}
		return ((ValueCompletion<BdeKastDO>) completion).getValue();
	}

	private ValueCompletion.Builder<BdeKastDO> defineCompletion(BdeKastDO value, String kapNr, String kapBezeichnung) {
		// The list entry shows "number (description)", while choosing it inserts the "number -
		// description" form.
		return new ValueCompletion.Builder<BdeKastDO>().value(value).replacementText(getDisplayString(value))
				.additionalInfo(buildAdditionalInfo(value)).displayString(String.format("%s (%s)", kapNr, kapBezeichnung));
	}

	private String buildAdditionalInfo(BdeKastDO station) {
		ResourcePool resourcepool = ResourcePool.getInstance();
		// The date pattern comes from the resource pool and is applied with the default locale,
		// and a new formatter is built on each call.
		SimpleDateFormat dateFormat = new SimpleDateFormat(resourcepool.getString(54795), Locale.getDefault());

		String createdString = resourcepool.getString(56959);
		String stampString = resourcepool.getString(74256);
		// Pads both labels to the longer one so the colons line up; with labels of length 7 and 5
		// the format is "%-7s: %s", and the shorter label gets two trailing spaces.
		int maxLength = Math.max(createdString.length(), stampString.length());

		String formatString = "%-" + maxLength + "s: %s";
		return String.join("\n", String.format(formatString, createdString, dateFormat.format(station.getCreated())),
				String.format(formatString, stampString, dateFormat.format(station.getStamp())));
	}

}
