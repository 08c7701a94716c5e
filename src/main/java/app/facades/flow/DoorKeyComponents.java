/*
 * Bundles three collaborators taken from App.component's providers at construction: the
 * communications kit, the user profile monitor and the key manager.
 */
package app.facades.flow;

import app.App;

import app.di.AppComponent;
import app.locks.CommunicationsKit;
import app.prisano.manager.PrisaNoKeyManager;

import com.valnovel.app.private_.profiles.UserProfileMonitor;

import kotlin.jvm.internal.Intrinsics;

public final class DoorKeyComponents {
    public CommunicationsKit communicationFace;
    public UserProfileMonitor userProfileMonitor;
    public PrisaNoKeyManager prisaNoKeyManager;

    public DoorKeyComponents() {
        final AppComponent component = App.component;
        prisaNoKeyManager = component.prisaNoKeyManagerProvider.get();
        communicationFace = component.communicationsKitProvider.get();
        userProfileMonitor = component.userProfileMonitorProvider.get();
    }

    /**
     * Throws UninitializedPropertyAccessException, rather than handing out null, when the public
     * field has been set to null.
     */
    public final PrisaNoKeyManager getPrisaNoKeyManager() {
        final PrisaNoKeyManager prisaNoKeyManager = this.prisaNoKeyManager;
        if (prisaNoKeyManager != null) {
            return prisaNoKeyManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prisaNoKeyManager");
        throw null;
    }
}
