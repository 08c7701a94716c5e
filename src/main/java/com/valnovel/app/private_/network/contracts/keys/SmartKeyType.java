/*
 * The kinds of smart key, with a Kotlin entries list built once.
 */
package com.valnovel.app.private_.network.contracts.keys;


import kotlin.enums.EnumEntries;

public enum SmartKeyType
{
    familyMember,
    personal,
    permanent,
    family,
    duplicate,
    tempDuplicate,
    temporary,
    request,
    prisaNo,
    prisaNoDuplicate,
    rayonics;

    public static EnumEntries<SmartKeyType> getEntries() {
        return entries;
    }

    /**
     * Built once from values() when the class loads; getEntries returns this same list on every
     * call.
     */
    private static final EnumEntries<SmartKeyType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());


}
