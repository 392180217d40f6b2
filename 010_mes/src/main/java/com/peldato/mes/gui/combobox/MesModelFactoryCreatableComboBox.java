/*
 * Generic combo box that fills itself from a MesModelFactory model chosen by id and labels itself
 * from a resource id, both fixed at construction. When it fills, it copies the model's value list
 * into a snapshot. addDisjunctionFilter OR-combines predicates and rebuilds the shown values from
 * that snapshot, not from the current model, so filters never compound. Selection helpers read and
 * select values by unwrapping the Value2StringPair entries.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * A ComboBox with values provided by a MesModelFactory
 *
 * @see MesModelFactory
 */
public class MesModelFactoryCreatableComboBox<Value>
        extends GuiComboBox
        implements LabelEnabled, AutoFillValueEnabled {

    private int factoryModelId;
    private int labelResourceId;
    /**
     * A copy of the model values taken in fillValue; it is the source for every filtering pass and
     * is created on first access.
     */
    private List<Value2StringPair<Value>> unfilteredValues;
    /**
     * Null until the first addDisjunctionFilter call; while it is null, filterModel leaves the
     * model untouched.
     */
    Predicate<Value> disjunctionFilter = null;

    public MesModelFactoryCreatableComboBox(final int factoryModelId, final int labelResourceId) {
        this.factoryModelId = factoryModelId;
        this.labelResourceId = labelResourceId;
        // The model is filled during construction, so subclasses only need to pass the two ids.
        fillValue();
    }

    public void addDisjunctionFilter(Predicate<Value> filter) {
        Predicate<Value> typeSafeFilter = createTypeSafeFilter(filter);
        // Each added filter widens the set: if filter A keeps value 1 and filter B keeps value 2,
        // the model then shows both 1 and 2.
        if (disjunctionFilter == null) {
            disjunctionFilter = typeSafeFilter;
        } else {
            disjunctionFilter = disjunctionFilter.or(typeSafeFilter);
        }
        filterModel();
    }

    private Predicate<Value> createTypeSafeFilter(final Predicate<Value> filter) {
        return (value) -> {
            // Null values and predicates that throw ClassCastException count as matches, so such
            // entries stay visible.
            if (value == null) {
                return true;
            }
            try {
                // A ClassCastException can only come from inside filter.test.
                return filter.test(value);
            } catch (ClassCastException e) {
                return true;
            }
        };
    }

    @Override
    public void fillValue() {
        // The model is first bound through getModel with this box, then replaced by the refreshed
        // model for the same id.
        setModel(MesModelFactory.getModel(factoryModelId, this));
        setModel(MesModelFactory.getRefreshedModel(factoryModelId));
        // The snapshot is rebuilt from the new model's list, so later filtering works on the
        // freshly loaded values.
        getUnfilteredValues().clear();
        getUnfilteredValues().addAll(getModel().getValueList());
    }

    public List<Value2StringPair<Value>> getUnfilteredValues() {
        if (unfilteredValues == null) {
            unfilteredValues = new ArrayList<>();
        }
        return unfilteredValues;
    }

    private void filterModel() {
        if (disjunctionFilter != null) {
            // Filtering tests the pair's inner value against the combined predicate and keeps the
            // snapshot order.
            List<Value2StringPair<Value>> filteredValues = getUnfilteredValues().stream().filter(pair -> disjunctionFilter.test(pair.getValue())).collect(Collectors.toList());
            getModel().setValues(filteredValues);
        }
    }

    @Override
    public ResourceString getLabel() {
        return new ResourceString(labelResourceId);
    }

    /**
     * get selected value or {@code null} if no selection is made
     *
     * @return selected value or {@code null} if no selection is made
     */
    @SuppressWarnings("unchecked")
    @Override
    public Value getSelectedValue() {
        // Returns null if there is no selection, if the selected object is not a Value2StringPair,
        // or if the pair's value is null.
        final Object selectedObject = getSelectedObject();
        if (selectedObject == null) {
            return null;
        }
        Value2StringPair<Value> pair;
        try {
            pair = (Value2StringPair<Value>) selectedObject;
        } catch (final Throwable th) {
            return null;
        }

        if (pair.getValue() == null) {
            return null;
        }

        return pair.getValue();
    }

    /**
     * selects the first entry where function returns true
     */
    public void setSelectedValue(final Function<Value, Boolean> function) {
        // Null entries are skipped; the first entry accepted by the function is selected and ends
        // the search.
        for (Value value : getWrappedValues()) {
            if (value == null) {
                continue;
            }
            try {
                if (function.apply(value)) {
                    setSelectedValue(value);
                    return;
                }
            } catch (Throwable th) {
                // An exception from the function stops the search, and control falls through to
                // clearing the selection.
                break;
            }
        }
        setSelectedValue(SingleSelectionModel.NO_SELECTION);
    }

    /**
     * returns a list of all possible values removing the container pair layer
     */
    public List<Value> getWrappedValues() {
        List<Value> wrappedValues = new ArrayList<>();
        // Null entries are kept as null, and the order follows getValues.
        for (Object value : getValues()) {
            if (value == null) {
                wrappedValues.add(null);
            } else {
                try {
                    wrappedValues.add((Value) value);
                } catch (Throwable th) {
                    // do nothing
                }
            }
        }
        return wrappedValues;
    }

    /**
     * Removes all values from ComboBox including NO_SELECTION if it was added to the model
     */
    public void removeAllValues() {
        // The snapshot is left intact, so a later addDisjunctionFilter call restores the filtered
        // values from it.
        getModel().removeAllValues();
    }

    public void dontShowNoSelection() {
        // Uses the superclass filter rather than the disjunction filters, and hides both the
        // no-selection and empty-selection placeholders.
        addFilter(v -> !v.equals(SingleSelectionModel.NO_SELECTION) && !v.equals(SingleSelectionModel.EMPTY_SELECTION));
    }
}
