/*
 * Defines three top-level destinations as singleton subclasses. Each one carries a route string
 * and a title resource id, and the id here is never null.
 */
package com.valnovel.ui.navigation;

import com.openy.keyring.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Screen {
    public static final int $stable = 0;
    /**
     * Unlike MenuRoutes, the title is a primitive int, so every screen has one.
     */
    private final int resourceId;
    private final String route;

    public static final class Menu extends Screen {
        public static final int $stable = 0;
        public static final Menu INSTANCE = new Menu();

        private Menu() {
            // Uses the same route as MenuRoutes.Main and the same title as Parking.
            super("mainMenuScreen", R.string.title_section_parking, (DefaultConstructorMarker) null);
        }
    }

    public static final class Home extends Screen {
        public static final int $stable = 0;
        public static final Home INSTANCE = new Home();

        private Home() {
            super("MainScreen", R.string.title_section_keys, (DefaultConstructorMarker) null);
        }
    }

    public static final class Parking extends Screen {
        public static final int $stable = 0;
        public static final Parking INSTANCE = new Parking();

        private Parking() {
            super("ParkingScreen", R.string.title_section_parking, (DefaultConstructorMarker) null);
        }
    }

    /**
     * The marker is ignored; this constructor only forwards to the private one.
     */
    public Screen(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i);
    }

    public final int getResourceId() {
        return this.resourceId;
    }

    public final String getRoute() {
        return this.route;
    }

    private Screen(String str, int i) {
        this.route = str;
        this.resourceId = i;
    }
}
