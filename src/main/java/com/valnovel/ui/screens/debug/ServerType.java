/*
 * Lists the backend environments, each holding one base API URL read through getUrl().
 */
package com.valnovel.ui.screens.debug;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum ServerType {
    RU_PROD("https://api.ru.example/api"),
    RU_STAND("https://devapi.ru.example/api"),
    UAE_DEV("https://devapi.uae.example/api"),
    UAE_PROD("https://api.uae.example/api"),
    OPENY_PROD("https://api.by.example/api");

    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String url;

    public static EnumEntries<ServerType> getEntries() {
        return $ENTRIES;
    }

    ServerType(String str) {
        this.url = str;
    }

    public final String getUrl() {
        return this.url;
    }
}
