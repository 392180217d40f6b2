/*
 * Supplies search completions for a field that picks one of a station's components. Setting a
 * station loads its components once from AdminService into resources. search, represents and
 * searchValue then match in memory against each component's name and description, ignoring case.
 * Each completion carries the component as its value and "name - description" as replacement text,
 * and valueFor reads the component back from it.
 */
package com.peldato.mes.gui.detectionpoint.message;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StringUtils;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.jgoodies.framework.search.FieldSearchProcessor;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;
import com.jgoodies.search.ValueCompletion;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class StationResourceCompletionProcessor implements FieldSearchProcessor<BdeComponentDO> {
    private AdminService service;
    private BdeKastDO station;
    /**
     * Starts empty, so search publishes nothing until a station is set.
     */
    private List<BdeComponentDO> resources = new LinkedList<BdeComponentDO>();

    public StationResourceCompletionProcessor(BdeKastDO station) {
        this();
        // The station must be non-null, because prepare reads its kap id and kap type right away.
        setStation(station);
    }

    public StationResourceCompletionProcessor() {
        try {
            // If the lookup fails, the exception goes to MesExceptionHandler and service stays
            // null.
            service = ServiceLocator.getService(AdminService.class);
        } catch (LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    public StationResourceCompletionProcessor setStation(BdeKastDO station) {
        this.station = station;
        prepare();
        return this;
    }

    /**
     * Clears without calling the server; use this instead of setStation(null), since prepare
     * dereferences the station.
     */
    public void resetStation() {
        this.station = null;
        this.resources = new LinkedList<BdeComponentDO>();
    }

    private void prepare() {
        // Replaces the whole list with the components for the station's kap id and kap type in the
        // current session.
        resources = service.getComponents(MesContext.instance().getSessionContext(), station.getKapId(), station.getKapTyp());
    }

    @Override
    public boolean isAutoActivatable(String content, int caretPosition) {
        // Opens the popup by itself only once the trimmed input has at least two characters, e.g.
        // " a " trims to one and gives false.
        return content != null && content.trim().length() >= 2;
    }

    @Override
    public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
        final String trimmedContent = content == null ? "" : content.trim();

        // Empty or null input lists every component in the form "name (description)".
        if (trimmedContent.isEmpty()) {
            resources.stream().forEach(resource -> {
            	defineCompletion(resource, resource.getName(), resource.getDescription(true))
            	.publish(publisher);
            });
        }
        else {
            Predicate<BdeComponentDO> byName = (resource) -> StringUtils.containsIgnoreCase(resource.getName(), trimmedContent);
            Predicate<BdeComponentDO> byDescription = (resource) -> resource.getDescription(true) != null ? StringUtils.containsIgnoreCase(resource.getDescription(true), trimmedContent) : false;

            // Name matches are published first as "name (description)", then description matches
            // as "description (name)". A component matching both appears twice: with name "Press
            // 1", description "Hydraulic press" and input "press", the user sees "Press 1
            // (Hydraulic press)" and then "Hydraulic press (Press 1)".
            resources.stream()
                     .filter(byName)
                     .forEach(resource -> {
                     	defineCompletion(resource, resource.getName(), resource.getDescription(true))
                     		.publish(publisher);
                     });

            resources.stream()
                     .filter(byDescription)
                     .forEach(resource -> {
                 	defineCompletion(resource, resource.getDescription(true), resource.getName())
                 		.publish(publisher);
                     });
        }

        // Always reports the search as handled, even when nothing matched.
        return true;
    }

    @Override
    public String getDisplayString(BdeComponentDO value) {
        if (value != null) {
            // E.g. "Press 1 - Hydraulic press", or just "Press 1" when the description is null.
            String displayString = value.getName();
            if (value.getDescription(true) != null) {
                displayString += " - " + value.getDescription(true);
            }
            return displayString;
        }
        else return "";
    }

    @Override
    public boolean represents(String content, BdeComponentDO value) {
        final String trimmedContent = content == null ? "" : content.trim();

        if (trimmedContent.isEmpty() || value == null) {
            return false;
        }

        // Loose match: true when the display string equals the input ignoring case, or when the
        // name or description contains it, so "press" represents "Press 1".
        return getDisplayString(value).trim().equalsIgnoreCase(trimmedContent) ||
                StringUtils.containsIgnoreCase(value.getName(), trimmedContent) ||
                (value.getDescription(true) != null ? StringUtils.containsIgnoreCase(value.getDescription(true), trimmedContent) : false);
    }

    @Override
    public BdeComponentDO searchValue(String content) {
        final String trimmedContent = content == null ? "" : content.trim();

        // Blank input never resolves to a component.
        if (trimmedContent.isEmpty()) {
            return null;
        }

        Predicate<BdeComponentDO> byName = (resource) -> StringUtils.containsIgnoreCase(resource.getName(), trimmedContent);
        Predicate<BdeComponentDO> byDescription = (resource) -> resource.getDescription(true) != null ? StringUtils.containsIgnoreCase(resource.getDescription(true), trimmedContent) : false;

        Predicate<BdeComponentDO> byDisplayString = (resource) -> getDisplayString(resource).trim().equalsIgnoreCase(trimmedContent);

        // A component whose display string is the input comes first; else the first component, in
        // station order, whose name or description contains the input.
        return resources.stream()
                        .filter(byDisplayString)
                        .findFirst()
                        .orElseGet(() -> resources.stream()
                                        .filter(byName.or(byDescription))
                                        .findFirst()
                                        .orElse(null));
    }

    @Override
    public BdeComponentDO valueFor(Completion completion) {
        // Any other completion type yields null; the cast assumes ValueCompletions hold
        // BdeComponentDO values, as defineCompletion builds them.
        if (!(completion instanceof ValueCompletion)) {
            return null;
        }

        return (BdeComponentDO) ((ValueCompletion<?>) completion).getValue();
    }
    
	private ValueCompletion.Builder<BdeComponentDO> defineCompletion(BdeComponentDO value, String firstDescriptionString,
			String secondDescriptionString) {
		// The replacement text is always "name - description", whichever string leads the display.
		// Null strings become "", so a component with no description shows as "Press 1 ()".
		return new ValueCompletion.Builder<BdeComponentDO>()
				.value(value)
				.replacementText(getDisplayString(value))
				.displayString(
						String.format("%s (%s)",
								Objects.toString(firstDescriptionString, ""),
								Objects.toString(secondDescriptionString, "")));
	}
}
