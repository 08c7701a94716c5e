/*
 * Defines the fixed set of destinations in the main-menu area. Each destination is a singleton
 * subclass that holds a route string and an optional string-resource id for the app bar title.
 * Every route except Main's starts with Main's "mainMenuScreen" followed by a slash, so the
 * screens nest under the menu path. Main and PaymentMore go through the masked constructor and end
 * with a null title. The other subclasses pass a resource id directly. All instances are built
 * once in static fields and are only read through the two final getters.
 */
package com.valnovel.ui.navigation;

import com.openy.keyring.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Subclasses can't change route or title after construction, because both fields are final and
 * have no setters.
 */
public abstract class MenuRoutes {
    public static final int $stable = 0;
    /**
     * Null means the destination has no app bar title; a non-null value is a string resource id.
     */
    private final Integer appBarName;
    /**
     * For PaymentMore this is a pattern containing a {CompanyId} placeholder rather than a
     * concrete path.
     */
    private final String route;

    public static final class Main extends MenuRoutes {
        public static final int $stable = 0;
        public static final Main INSTANCE = new Main();

        private Main() {
            // Mask 2 marks the title as defaulted, so (2 & 2) != 0 stores null even if a value
            // were passed.
            super("mainMenuScreen", (Integer) null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Profile extends MenuRoutes {
        public static final int $stable = 0;
        public static final Profile INSTANCE = new Profile();

        private Profile() {
            // Uses the three-argument constructor, so the resource id is stored exactly as given
            // with no mask check.
            super("mainMenuScreen/profileScreen", Integer.valueOf(R.string.profile), (DefaultConstructorMarker) null);
        }
    }

    public static final class Permissions extends MenuRoutes {
        public static final int $stable = 0;
        public static final Permissions INSTANCE = new Permissions();

        private Permissions() {
            // Uses the same title resource as Permission, so the title alone cannot tell these two
            // routes apart.
            super("mainMenuScreen/permissionsScreen", Integer.valueOf(R.string.permission_title), null);
        }
    }

    public static final class HistoryPayments extends MenuRoutes {
        public static final int $stable = 0;
        public static final HistoryPayments INSTANCE = new HistoryPayments();

        private HistoryPayments() {
            super("mainMenuScreen/historyPaymentsScreen", Integer.valueOf(R.string.balance_payment_history), (DefaultConstructorMarker) null);
        }
    }

    public static final class ChangePassword extends MenuRoutes {
        public static final int $stable = 0;
        public static final ChangePassword INSTANCE = new ChangePassword();

        private ChangePassword() {
            super("mainMenuScreen/changePasswordScreen", Integer.valueOf(R.string.auth_change_password), (DefaultConstructorMarker) null);
        }
    }

    public static final class Settings extends MenuRoutes {
        public static final int $stable = 0;
        public static final Settings INSTANCE = new Settings();

        private Settings() {
            super("mainMenuScreen/settingsScreen", Integer.valueOf(R.string.title_settings_fragment), (DefaultConstructorMarker) null);
        }
    }

    public static final class Help extends MenuRoutes {
        public static final int $stable = 0;
        public static final Help INSTANCE = new Help();

        private Help() {
            super("mainMenuScreen/helpScreen", Integer.valueOf(R.string.title_section_faq), (DefaultConstructorMarker) null);
        }
    }

    public static final class Payment extends MenuRoutes {
        public static final int $stable = 0;
        public static final Payment INSTANCE = new Payment();

        private Payment() {
            super("mainMenuScreen/paymentScreen", Integer.valueOf(R.string.balance_payment_title), (DefaultConstructorMarker) null);
        }
    }

    public static final class PaymentMore extends MenuRoutes {
        public static final int $stable = 0;
        public static final PaymentMore INSTANCE = new PaymentMore();

        private PaymentMore() {
            // Like Main, this has no title, because mask 2 forces appBarName to null.
            super("mainMenuScreen/PaymentMore/{CompanyId}", (Integer) null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Permission extends MenuRoutes {
        public static final int $stable = 0;
        public static final Permission INSTANCE = new Permission();

        private Permission() {
            // Shares R.string.permission_title with Permissions but has a different route string.
            super("mainMenuScreen/permissionScreen", Integer.valueOf(R.string.permission_title), (DefaultConstructorMarker) null);
        }
    }

    public static final class NewKeySelect extends MenuRoutes {
        public static final int $stable = 0;
        public static final NewKeySelect INSTANCE = new NewKeySelect();

        private NewKeySelect() {
            // NewKeySelect and NewKey both show R.string.new_key and differ only in route.
            super("mainMenuScreen/newKeySelect", Integer.valueOf(R.string.new_key), null);
        }
    }

    public static final class NewKey extends MenuRoutes {
        public static final int $stable = 0;
        public static final NewKey INSTANCE = new NewKey();

        private NewKey() {
            super("mainMenuScreen/NewKeyScreen", Integer.valueOf(R.string.new_key), (DefaultConstructorMarker) null);
        }
    }

    // Bit 2 of the mask means appBarName was left at its default (null)
    public MenuRoutes(String str, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Worked case: a mask of 0 keeps num as given, while a mask of 2 replaces it with null, so
        // callers must clear bit 2 to keep a title.
        this(str, (i & 2) != 0 ? null : num, (DefaultConstructorMarker) null);
    }

    /**
     * The marker argument is ignored; this overload only forwards to the private constructor.
     */
    public MenuRoutes(String str, Integer num, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, num);
    }

    /**
     * Returns null for Main and PaymentMore, so callers must handle a missing title.
     */
    public final Integer getAppBarName() {
        return this.appBarName;
    }

    public final String getRoute() {
        return this.route;
    }

    /**
     * Every public constructor ends here, so this is the one place both fields are set.
     */
    private MenuRoutes(String route, Integer appBarName) {
        this.route = route;
        this.appBarName = appBarName;
    }
}
