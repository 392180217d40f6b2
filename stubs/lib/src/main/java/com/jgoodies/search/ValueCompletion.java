/*
 * Stand-in for the JGoodies Search library (com.jgoodies.search), which Maven Central does not
 * serve: only the members the parts call.
 */
package com.jgoodies.search;

/** A proposal that stands for a value. */
public class ValueCompletion<T> implements Completion {

	private final T value;
	private final String displayString;
	private final String replacementText;
	private final String additionalInfo;

	public ValueCompletion(T value, String displayString, String replacementText, String additionalInfo) {
		this.value = value;
		this.displayString = displayString;
		this.replacementText = replacementText;
		this.additionalInfo = additionalInfo;
	}

	public T getValue() {
		return value;
	}

	@Override
	public String getDisplayString() {
		return displayString;
	}

	@Override
	public String getReplacementText() {
		return replacementText;
	}

	@Override
	public String getAdditionalInfo() {
		return additionalInfo;
	}

	@Override
	public String toString() {
		return displayString;
	}

	/** Collects the parts of a value completion; display string and replacement text default to each other. */
	public static class Builder<T> {

		private T value;
		private String displayString;
		private String replacementText;
		private String additionalInfo;

		public Builder<T> value(T newValue) {
			this.value = newValue;
			return this;
		}

		public Builder<T> displayString(String newDisplayString) {
			this.displayString = newDisplayString;
			return this;
		}

		public Builder<T> replacementText(String newReplacementText) {
			this.replacementText = newReplacementText;
			return this;
		}

		public Builder<T> additionalInfo(String newAdditionalInfo) {
			this.additionalInfo = newAdditionalInfo;
			return this;
		}

		public ValueCompletion<T> build() {
			String display = displayString != null ? displayString : replacementText;
			String replacement = replacementText != null ? replacementText : displayString;
			return new ValueCompletion<>(value, display, replacement, additionalInfo);
		}

		/** Builds the completion and hands it to the publisher. */
		public void publish(CompletionPublisher publisher) {
			publisher.publish(build());
		}
	}
}
