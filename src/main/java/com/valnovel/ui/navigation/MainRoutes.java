/*
 * Defines the main navigation destinations as nested singleton route objects, each carrying a
 * route template and an optional string-resource id for the app-bar title. Every nested class has
 * a private constructor and a static INSTANCE, and each one reaches the private two-argument
 * constructor by one of two paths. Titled routes call the three-argument constructor directly,
 * while untitled ones call the four-argument constructor with mask 2, which forces appBarName to
 * null. Templates name their arguments in braces, either as path segments or in ?key={key} query
 * parts.
 */
package com.valnovel.ui.navigation;

import com.openy.keyring.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MainRoutes {
    public static final int $stable = 0;
    /**
     * Holds an R.string resource id for the app-bar title, or null when the route sets none.
     * getAppBarName returns it unchanged, so callers must handle null.
     */
    private final Integer appBarName;
    /**
     * The route template, whose braces name its arguments, for example keyId in "SentKey/{keyId}".
     */
    private final String route;

    public static final class EditPlaceName extends MainRoutes {
        public static final int $stable = 0;
        public static final EditPlaceName INSTANCE = new EditPlaceName();

        private EditPlaceName() {
            // Mask 2 marks appBarName as defaulted, so the null passed beside it is ignored and
            // the field ends up null.
            super("EditPlaceName/{keyId}", null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Login extends MainRoutes {
        public static final int $stable = 0;
        public static final Login INSTANCE = new Login();

        private Login() {
            super("loginScreen", null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Main extends MainRoutes {
        public static final int $stable = 0;
        public static final Main INSTANCE = new Main();

        private Main() {
            super("mainScreen", null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Splash extends MainRoutes {
        public static final int $stable = 0;
        public static final Splash INSTANCE = new Splash();

        private Splash() {
            super("splashScreen", null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class ChooseServer_DEBUG extends MainRoutes {
        public static final int $stable = 0;
        public static final ChooseServer_DEBUG INSTANCE = new ChooseServer_DEBUG();

        private ChooseServer_DEBUG() {
            super("ChooseServerScreen", null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Menu extends MainRoutes {
        public static final int $stable = 0;
        public static final Menu INSTANCE = new Menu();

        private Menu() {
            super("menuScreen", null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class NewKeySelect extends MainRoutes {
        public static final int $stable = 0;
        public static final NewKeySelect INSTANCE = new NewKeySelect();

        private NewKeySelect() {
            // Uses the three-argument constructor, so R.string.new_key is stored as given;
            // NewKeyController stores the same resource id.
            super("newKeySelect", Integer.valueOf(R.string.new_key), (DefaultConstructorMarker) null);
        }
    }

    public static final class PermissionsShield extends MainRoutes {
        public static final int $stable = 0;
        public static final PermissionsShield INSTANCE = new PermissionsShield();

        private PermissionsShield() {
            super("permissionsShieldScreen", null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Rayonics extends MainRoutes {
        public static final int $stable = 0;
        public static final Rayonics INSTANCE = new Rayonics();

        private Rayonics() {
            // rayonicsId is carried as a query parameter (?rayonicsId=...) rather than as a path
            // segment.
            super("rayonicsNewKey?rayonicsId={rayonicsId}", Integer.valueOf(R.string.rayonics), (DefaultConstructorMarker) null);
        }
    }

    public static final class LockSettings extends MainRoutes {
        public static final int $stable = 0;
        public static final LockSettings INSTANCE = new LockSettings();

        private LockSettings() {
            // Two path arguments in a fixed order, lockId then keyId; RayonicsSettings uses the
            // same shape, and ComposableSingletons$MainNavKt$2 reads a lockId argument by this
            // name.
            super("LockSettings/{lockId}/{keyId}", Integer.valueOf(R.string.lock_settings), (DefaultConstructorMarker) null);
        }
    }

    public static final class RayonicsSettings extends MainRoutes {
        public static final int $stable = 0;
        public static final RayonicsSettings INSTANCE = new RayonicsSettings();

        private RayonicsSettings() {
            super("RayonicsSettings/{lockId}/{keyId}", Integer.valueOf(R.string.title_rayonics_card), (DefaultConstructorMarker) null);
        }
    }

    public static final class SentKey extends MainRoutes {
        public static final int $stable = 0;
        public static final SentKey INSTANCE = new SentKey();

        private SentKey() {
            super("SentKey/{keyId}", Integer.valueOf(R.string.title_ab_key_derive_new), (DefaultConstructorMarker) null);
        }
    }

    public static final class RequestInfoScreen extends MainRoutes {
        public static final int $stable = 0;
        public static final RequestInfoScreen INSTANCE = new RequestInfoScreen();

        private RequestInfoScreen() {
            // ComposableSingletons$MainNavKt$3 reads an argument of this same name and parses it
            // as a UUID to look up a CompositeKey, so a filled route needs a well-formed UUID in
            // this segment.
            super("RequestInfoScreen/{keyId}", null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class NewKeyController extends MainRoutes {
        public static final int $stable = 0;
        public static final NewKeyController INSTANCE = new NewKeyController();

        private NewKeyController() {
            super("newKeyController", Integer.valueOf(R.string.new_key), (DefaultConstructorMarker) null);
        }
    }

    public static final class NewKeyPrisaNo extends MainRoutes {
        public static final int $stable = 0;
        public static final NewKeyPrisaNo INSTANCE = new NewKeyPrisaNo();

        private NewKeyPrisaNo() {
            super("newKeyPrisaNo?prisaNoAddress={prisaNoAddress}", Integer.valueOf(R.string.door_config), (DefaultConstructorMarker) null);
        }
    }

    public static final class ForgotPassword extends MainRoutes {
        public static final int $stable = 0;
        public static final ForgotPassword INSTANCE = new ForgotPassword();

        private ForgotPassword() {
            super("forgotPasswordScreen", Integer.valueOf(R.string.recover_password), (DefaultConstructorMarker) null);
        }
    }

    public static final class ConfirmCode extends MainRoutes {
        public static final int $stable = 0;
        public static final ConfirmCode INSTANCE = new ConfirmCode();

        private ConfirmCode() {
            super("confirmCodeScreen", null, 2, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Both public constructors end up here, and this is the only place the fields are assigned.
     */
    private MainRoutes(String route, Integer appBarName) {
        this.route = route;
        this.appBarName = appBarName;
    }

    public final Integer getAppBarName() {
        return this.appBarName;
    }

    /**
     * Returns the template unchanged, with its placeholders still in braces.
     */
    public final String getRoute() {
        return this.route;
    }

    // Bit 2 of the mask means appBarName was left at its default (null).
    public MainRoutes(String route, Integer appBarName, int mask, DefaultConstructorMarker marker) {
        // Example: Login passes mask 2, so 2 & 2 = 2 is nonzero and appBarName becomes null,
        // whereas a mask of 0 would keep the value supplied.
        this(route, (mask & 2) != 0 ? null : appBarName, (DefaultConstructorMarker) null);
    }

    public MainRoutes(String route, Integer appBarName, DefaultConstructorMarker marker) {
        // The marker argument is never read; it only sets this signature apart from the private
        // two-argument constructor, to which it delegates.
        this(route, appBarName);
    }
}
