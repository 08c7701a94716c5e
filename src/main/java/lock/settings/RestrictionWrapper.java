/*
 * Holds a RestrictionModel, together with an enum of restriction kinds: open flags, bounds on
 * opened time and active distance, and ground-floor bounds.
 */
package lock.settings;

import com.valnovel.app.internal.model.RestrictionModel;

public final class RestrictionWrapper {

    public RestrictionModel restriction;

    public enum RestrictionType {
        AutoOpenEnabled,
        KeepOpenedEnabled,
        MaxOpenedTime,
        MinOpenedTime,
        MaxActiveDistance,
        MinActiveDistance,
        MinGroundFloor,
        MaxGroundFloor
    }

    public RestrictionWrapper(RestrictionModel restrictionModel) {
        this.restriction = restrictionModel;
    }

}
