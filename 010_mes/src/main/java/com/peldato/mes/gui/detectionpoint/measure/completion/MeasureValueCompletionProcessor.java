package com.peldato.mes.gui.detectionpoint.measure.completion;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.exception.GuiExceptionHandler;
import com.peldato.gui.util.StringUtils;
import com.peldato.mes.admin.detectionpoint.domain.DetectionPointAdminService;
import com.peldato.mes.admin.detectionpoint.domain.MeasureDetectionPointRecipe;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.jgoodies.framework.search.FieldSearchProcessor;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;
import com.jgoodies.search.ValueCompletion;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;

/**
 * <code>FieldSearchProcessor</code> implementation that finds and completes (search-as-you-type)
 * measure value for a station.
 */
public class MeasureValueCompletionProcessor implements FieldSearchProcessor<MeasureDetectionPointRecipe> {

    private DetectionPointAdminService detectionPointAdminService;

    private BdeKastDO station;
    /**
     * Starts empty, so searches before any station is set publish nothing.
     */
    private List<MeasureDetectionPointRecipe> measureValues = new LinkedList<>();
    private BiPredicate<MeasureDetectionPointRecipe, String> byName =
        (value, string) -> StringUtils.containsIgnoreCase(value.getMeasureName(), string);

    // Instance Creation & Initialization *********************************

    /**
     * Creates the processor and looks up the detection point admin service.
     */
    public MeasureValueCompletionProcessor() {
        // obtain detection point admin service
        try {
            // On lookup failure the service stays null, and a later setStation fails in prepare.
            detectionPointAdminService = ServiceLocator.getService(DetectionPointAdminService.class);
        }
        catch (LookupException e1) {
            MesExceptionHandler.processThrowable(e1, ExceptionSource.SERVER);
        }
    }

    /**
     * Constructs a new MeasureValueCompletionProcessor that loads the measure values of the given station.
     * @param station the station whose measure values are completed
     */
    public MeasureValueCompletionProcessor(final BdeKastDO station) {
        this();
        setStation(station);
    }


    /**
     * Sets a new station and reloads its measure values.
     * @param aStation the new station
     *
     * @return this MeasureValueCompletionProcessor, that uses the new station
     */
    public MeasureValueCompletionProcessor setStation(final BdeKastDO aStation) {
        station = aStation;
        // Loads from the server on every call, even for the same station.
        prepare();
        return this;
    }

    /**
     * Reset the station.
     */
    public void resetStation() {
        station = null;
        // A new empty list replaces the old one, so completions from the previous station cannot
        // appear.
        measureValues = new LinkedList<>();
    }

    /**
     * Loads the list of measure values of the selected station
     */
    private void prepare() {
        try {
            // Requires a non-null station; setStation with null fails here.
            measureValues = detectionPointAdminService
                .getMeasureDetectionPointRecipe(MesContext.instance().getSessionContext(), station.getKapId());
        }
        catch (ItacMesException exception) {
            // On failure no measure values remain loaded.
            measureValues = new LinkedList<>();
            GuiExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
        }
    }

    // Searching *********************************************************

    /**
     * Tests whether a completion manager with this search-as-you-type processor is allowed to
     * automatically activate completion for the specified <code>text</code> in the focused field
     * and the specified <code>caretPosition</code>.
     *
     * @param text the text in the focused field
     * @param caretPosition the current caret position in the focused field
     *
     * @return true if completion may be auto-activated; false otherwise
     */
    public boolean isAutoActivatable(final String text, final int caretPosition) {
        // Auto-activation needs at least two non-blank characters, for example "ab" but not " a ".
        return text != null && text.trim().length() >= 2;
    }

    /**
     * Searches for measure values that complete the given <code>text</code> in the focused field
     * and publishes these to the specified <code>publisher</code>. An empty text publishes all
     * measure values, otherwise those whose name contains the text, ignoring case.
     *
     * @param text the current text in the text field
     * @param caretPosition the current caret position in the text field
     * @param publisher used to publish the completions to the manager
     * @param flags used to indicate if all completions for the focused field's text have been found
     *
     * @return always <code>true</code>
     */
    public boolean search(
        final String text,
        final int caretPosition,
        final CompletionPublisher publisher,
        final CompletionState flags) {

        String trimmedText = (Objects.nonNull(text) ? text.trim() : "");
        if (trimmedText.isEmpty()) {
            // Every recipe must carry a non-null rc id, since its text is put into the display
            // string.
            measureValues.stream().forEach(value -> defineCompletion(value, value.getRcId().toString(),
                value.getMeasureName()).publish(publisher));
        }
        else {
            measureValues.stream()
                .filter(value -> byName.test(value, trimmedText))
                .forEach(value -> defineCompletion(value, value.getRcId().toString(),
                            value.getMeasureName())
                    .publish(publisher));
        }

        // Returns true because the whole list is local, so every match has been published.
        return true;

    }

    // The model <--> view conversion *********************************************************************

    /**
     * Returns the string displayed in the field representing the specified value.<p>
     *
     * @param value the value to be converted to string
     *
     * @return the measure value's name
     */
    @Override
    public String getDisplayString(final MeasureDetectionPointRecipe value) {
        return Objects.nonNull(value) ? value.getMeasureName() : "";
    }

    /**
     * Checks and answers whether the given <code>text</code> represents the specified
     * <code>value</code>.
     *
     * @param text the text to be tested
     * @param value the value object
     *
     * @return true if the text represents the value, false otherwise
     */
    @Override
    public boolean represents(final String text, final MeasureDetectionPointRecipe value) {
        String trimmedText = (text == null ? "" : text.trim());

        // Blank text never represents a value, so clearing the field drops the selection.
        if (trimmedText.isEmpty() || value == null) {
            return false;
        }
        else {
            // Substring match: "temp" represents a recipe named "Temperature", so partial text
            // keeps the value.
            return StringUtils.containsIgnoreCase(value.getMeasureName(), trimmedText);
        }
    }

    /**
     * Searches and returns the measure value for the given <code>text</code>.
     *
     * @param aText the text to test
     *
     * @return the measure value object or null, if none can be found
     */
    @Override
    public MeasureDetectionPointRecipe searchValue(final String aText) {

        String text = (aText == null ? "" : aText.trim());

        if (text.isEmpty()) {
            return null;
        }

        // Takes the first substring match in list order, so "temp" may resolve to any of several
        // names containing it.
        return measureValues.stream()
            .filter(value -> byName.test(value, text))
            .findFirst()
            .orElse(null);
    }

    /**
     * Returns the value choosen by the specified completion. May return null.
     *
     * @param completion the completion choosen by the user
     *
     * @return the value selected by the completion
     */
    @SuppressWarnings("unchecked")
    @Override
    public MeasureDetectionPointRecipe valueFor(final Completion completion) {

        if (!(completion instanceof ValueCompletion)) {
            return null;
        }

        return ((ValueCompletion<MeasureDetectionPointRecipe>) completion).getValue();
    }

    // Completion Creation ***********************************************************************

    /**
     * Returns a ValueCompletion.Builder for creating completions fortype measure value.
     *
     * @param value the measure value to be completed
     * @param firstDescriptionString  the first description string, displayed before the parentheses
     * @param secondDescriptionString the second description string, displayed in parentheses
     *
     * @return the ValueCompletion.Builder for building the Completion
     */
    private ValueCompletion.Builder<MeasureDetectionPointRecipe> defineCompletion(
        final MeasureDetectionPointRecipe value,
        final String firstDescriptionString, final String secondDescriptionString) {
        return new ValueCompletion.Builder<MeasureDetectionPointRecipe>()
            .value(value)
            .replacementText(getDisplayString(value))
            .displayString(String.format("%s (%s)", firstDescriptionString, secondDescriptionString));
    }

}
