/*
 * Supplies station completions for a search field from a list of stations loaded once at
 * construction. The no-argument constructor looks up the machinery service, reads all stations for
 * MesContext's session context and getWerkId, drops UNDEF ones and sorts the rest by station
 * number. The typed constructor then narrows that list to one station type. search publishes a
 * completion for each station whose number or description contains the typed text, ignoring case,
 * and searchValue and represents use the same matching to turn free text into a station.
 */
package com.peldato.mes.gui.station.completion;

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
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Processes station completion for search fields.
 */
public class StationCompletionProcessor implements FieldSearchProcessor<BdeKastDO> {
	
	/** {@link MachineryService} for fetching all available stations. */
	private MachineryService service;
	
	/** List of stations available for completion. */
	private List<BdeKastDO> stations = new LinkedList<>();
	
	/**
	 * this() runs first, so the stations are already loaded before the type check. A null or UNDEF
	 * type then throws.
	 */
	public StationCompletionProcessor(BdeKastDO.KAPTYP stationType) {
		
		this();
		
		if (stationType == null || stationType == BdeKastDO.KAPTYP.UNDEF) {
			throw new IllegalArgumentException("StationCompletionProcessor.<init> :: Given station type was either null or UNDEF!");
		}
		
		// Replaces the list with a new one that holds only stations of the given type, keeping the
		// number order.
		this.stations = this.stations.stream()
				
				// accept only those stations that match the given type
				.filter(station -> station.getKapTyp().equals(stationType))
				
				// collect all matching stations in a new list
				.collect(Collectors.toList());
		
	}
	
	/**
	 * If the service lookup fails, the error goes to the exception handler and stations stays the
	 * empty list, so every search publishes nothing.
	 */
	public StationCompletionProcessor() {
		
		try {
			
			this.service = ServiceLocator.getService(MachineryService.class);
			this.prepare();
			
		} catch (LookupException x) {
			MesExceptionHandler.processThrowable(x, ExceptionSource.SERVER);
		}
		
	}
	
	private void prepare() {
		
		// Sorting by getKapNr uses natural string order, so "10" comes before "9".
		this.stations = service.readAllStations(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId())
				
				.stream()
				
				// filter undefined stations as they must not be a completion candidate
				.filter(station -> station.getKapTyp() != BdeKastDO.KAPTYP.UNDEF)
				
				// sort ascending by station number
				.sorted(Comparator.comparing(BdeKastDO::getKapNr))
				
				// collect the result in a list
				.collect(Collectors.toList());
		
	}
	
	/**
	 * For example " a" does not open the list, while "ab" does.
	 */
	public boolean isAutoActivatable(String content, int caretPosition) {
		
		// activate the completion list as soon as the user has typed at least 2 characters
		return content.trim().length() >= 2;
		
	}
	
	public boolean search(final String content, final int caretPosition, final CompletionPublisher publisher, final CompletionState state) {
		
		// Null is treated as empty, which lists every station.
		final String trimmedContent = content == null ? "" : content.trim();
		
		if (trimmedContent.isEmpty()) {
			
			// list all stations
			this.stations.stream().forEach(station -> this.defineCompletion(station, station.getKapNr(), station.getKapBez(true)).publish(publisher));
			
		} else {
			
			// Matches on the description as well as the number; a null description counts as no
			// match.
			Predicate<BdeKastDO> matchesStationNumber = station -> StringUtils.containsIgnoreCase(station.getKapNr(), trimmedContent) || ((station.getKapBez(true) != null) ? (StringUtils.containsIgnoreCase(station.getKapBez(true), trimmedContent)) : (false));
			this.stations.stream().filter(matchesStationNumber).forEach(station -> this.defineCompletion(station, station.getKapNr(), station.getKapBez(true)).publish(publisher));
			
		}
		
		// Returns true even when no station matched.
		return true;
		
	}
	
	@Override
	public String getDisplayString(BdeKastDO station) {
		
		if (station != null) {
			// For example number "100" with a null description gives "100 - ", which is why
			// callers trim before comparing.
			return station.getKapNr() + " - " + Objects.toString(station.getKapBez(true), "");
		}
		
		return "";
		
	}
	
	@Override
	public boolean represents(String text, BdeKastDO value) {
		
		final String trimmedText = text == null ? "" : text.trim();
		
		if (trimmedText.isEmpty() || value == null) {
			return false;
		}
		
		// True on an exact display-string match or when the text occurs in the number or
		// description, so "10" also represents station "100".
		return this.getDisplayString(value).trim().equalsIgnoreCase(trimmedText) || StringUtils.containsIgnoreCase(value.getKapNr(), trimmedText) || ((value.getKapBez(true) != null) ? (StringUtils.containsIgnoreCase(value.getKapBez(true), trimmedText)) : (false));
		
	}
	
	@Override
	public BdeKastDO searchValue(String text) {
		
		final String trimmedText = text == null ? "" : text.trim();
		
		if (trimmedText.isEmpty()) {
			return null;
		}
		
		Predicate<BdeKastDO> byStationNumber      = station -> StringUtils.containsIgnoreCase(station.getKapNr(), trimmedText);
		Predicate<BdeKastDO> byStationDescription = station -> (station.getKapBez(true) != null) && (StringUtils.containsIgnoreCase(station.getKapBez(true), trimmedText));
		Predicate<BdeKastDO> byDisplayString      = station -> this.getDisplayString(station).trim().equalsIgnoreCase(trimmedText);
		
		// An exact display-string match wins. Only when there is none does it return the first
		// station, in list order, whose number or description contains the text, or null if none
		// does.
		return this.stations.stream().filter(byDisplayString).findFirst().orElseGet(() -> this.stations.stream().filter(byStationNumber.or(byStationDescription)).findFirst().orElse(null));
		
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public BdeKastDO valueFor(Completion completion) {
		
		// Completions that carry no value resolve to null.
		if (!(completion instanceof ValueCompletion)) {
			return null;
		}
		
		return ((ValueCompletion<BdeKastDO>) completion).getValue();
		
	}
	
	/**
	 * The replacement text is the getDisplayString form written into the field on selection. The
	 * list shows "number (description)" instead, with null parts as empty strings.
	 */
	private ValueCompletion.Builder<BdeKastDO> defineCompletion(BdeKastDO value, String firstDescriptionString, String secondDescriptionString) {
		
		return new ValueCompletion.Builder<BdeKastDO>()
				.value(value)
				.replacementText(this.getDisplayString(value))
				.additionalInfo(this.buildAdditionalInfo(value))
				.displayString(String.format("%s (%s)", Objects.toString(firstDescriptionString, ""),
						Objects.toString(secondDescriptionString, "")));
		
	}
	
	/**
	 * Builds and answers the additional info string for the given station.
	 */
	private String buildAdditionalInfo(BdeKastDO station) {
		
		// Dig up some localizable strings.
		ResourcePool resourcePool = ResourcePool.getInstance();
		// The date pattern and both labels come from the resource pool rather than being
		// hard-coded.
		SimpleDateFormat dateFormat = new SimpleDateFormat(resourcePool.getString(54795), Locale.getDefault());
		final String labelCreated = resourcePool.getString(56959);
		final String labelStamp   = resourcePool.getString(74256);
		
		// Build a common format string for all lines.
		int maxLength = Math.max(labelCreated.length(), labelStamp.length());
		// Pads the labels to the longer length so the colons line up; for example labels of 7 and
		// 5 characters give "%-7s: %s".
		String rowFormatString = "%-" + maxLength + "s: %s";
		
		// Two lines joined by a newline, the created time first and the stamp second.
		return String.join("\n",
				
				// 'Created: <timestamp>'
				String.format(rowFormatString, labelCreated, dateFormat.format(station.getCreated())),
				
				// 'Stamp:   <timestamp>'
				String.format(rowFormatString, labelStamp, dateFormat.format(station.getStamp()))
				
		);
		
	}

}
