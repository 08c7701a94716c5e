/*
 * Builds a fresh list of CompositeKey wrappers, one for each pending incoming key request held by
 * the user profile monitor.
 */
package app.facades.flow;

import app.App;

import app.facades.model.CompositeKey;

import com.valnovel.app.internal.model.IncomingUserKeyModel;
import com.valnovel.app.private_.profiles.UserProfileMonitor;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingKeyListBuilder {
    public UserProfileMonitor _userProfileMonitor = App.component.userProfileMonitorProvider.get();

    /**
     * Plain requests come first and encrypted ones after, each group in its map's value iteration
     * order. When both maps are empty the result is an empty list, not null.
     */
    public final ArrayList collectIncomingKeys() {
        final ArrayList<CompositeKey> list = new ArrayList<CompositeKey>();
        final Iterator<IncomingUserKeyModel> iterator = this.getUserProfileMonitor().incomingKeyRequests.values().iterator();
        while (iterator.hasNext()) {
            list.add(new CompositeKey(iterator.next()));
        }
        final Iterator<IncomingUserKeyModel> iterator2 = this.getUserProfileMonitor().incomingEncryptedKeyRequests.values().iterator();
        while (iterator2.hasNext()) {
            list.add(new CompositeKey(iterator2.next()));
        }
        return list;
    }

    /**
     * Throws UninitializedPropertyAccessException if the public field is null; collectIncomingKeys
     * calls this once per map.
     */
    public final UserProfileMonitor getUserProfileMonitor() {
        final UserProfileMonitor userProfileMonitor = this._userProfileMonitor;
        if (userProfileMonitor != null) {
            return userProfileMonitor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_userProfileMonitor");
        throw null;
    }
}
