package com.valnovel.app.private_.network.contracts.keys;

import a4.f_2;

import gb.a_2;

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

    public static a_2<SmartKeyType> getEntries() {
        return entries;
    }

    /**
     * Built once from values() in declaration order. Reordering constants changes both this order
     * and each ordinal().
     */
    private static final a_2<SmartKeyType> entries = f_2.l(values());


}
