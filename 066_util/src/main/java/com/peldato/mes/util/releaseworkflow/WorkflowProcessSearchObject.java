/*
 * Immutable set of filter criteria for searching workflow processes: release-workflow type, an
 * only-new switch, a user id and an identifying text. The constructor is private, so instances
 * come only from builder(), whose setters chain and whose build copies the current values into a
 * new object.
 */
package com.peldato.mes.util.releaseworkflow;

public class WorkflowProcessSearchObject {
    private final ReleaseWorkflowTyp releaseWorkflowTyp;
    private final boolean onlyNew;
    private final Long userId;
    private final String identInfo;

    public static class Builder {
        private ReleaseWorkflowTyp releaseWorkflowTyp;
        /**
         * Fields left unset build as null, or false for onlyNew, so every criterion is optional
         * from the builder's side.
         */
        private boolean onlyNew;
        private Long userId;
        private String identInfo;

        private Builder() {
        }

        public Builder releaseWorkflowTyp(final ReleaseWorkflowTyp value) {
            this.releaseWorkflowTyp = value;
            return this;
        }

        public Builder onlyNew(final boolean value) {
            this.onlyNew = value;
            return this;
        }

        public Builder userId(final Long value) {
            this.userId = value;
            return this;
        }

        public Builder identInfo(final String value) {
            this.identInfo = value;
            return this;
        }

        /**
         * The builder keeps its values after build, so one builder can make several objects, each
         * with the settings current at that call.
         */
        public WorkflowProcessSearchObject build() {
            return new WorkflowProcessSearchObject(releaseWorkflowTyp, onlyNew, userId, identInfo);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private WorkflowProcessSearchObject(final ReleaseWorkflowTyp releaseWorkflowTyp, final boolean onlyNew, final Long userId, final String identInfo) {
        this.releaseWorkflowTyp = releaseWorkflowTyp;
        this.onlyNew = onlyNew;
        this.userId = userId;
        this.identInfo = identInfo;
    }

    public ReleaseWorkflowTyp getReleaseWorkflowTyp() {
        return releaseWorkflowTyp;
    }

    public boolean isOnlyNew() {
        return onlyNew;
    }

    public Long getUserId() {
        return userId;
    }

    public String getIdentInfo() {
        return identInfo;
    }
}
