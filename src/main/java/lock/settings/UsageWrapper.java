/*
 * Holds a KeyUsageModel, and getRestriction passes the requested RestrictionType straight to the
 * model and returns its answer.
 */
package lock.settings;

import com.valnovel.app.internal.model.KeyUsageModel;

public final class UsageWrapper {
    public KeyUsageModel usage;

    public UsageWrapper(KeyUsageModel _usage) {
        usage = _usage;
    }

    public final RestrictionWrapper getRestriction(RestrictionWrapper.RestrictionType type) {
        return usage.getRestriction(type);
    }
}
