package com.valnovel.amaterasu;

/**
 * Wrapper class for accessing strings and other resources
 * stored in `strings.xml`
 */
public final class R {

    // Private constructor stub to prevent accidental instantiation
    private R() {
    }

    public final static class string {

        public static final int app_name = 0x7f130037;

        // Private constructor stub to prevent accidental instantiation
        private string() {
        }
    }
}
