package app.phone;

import java.util.concurrent.ConcurrentHashMap;

import q7.b_2;

import keys.cache.h_2;

public final class PhoneMetadataRegistry {
    /**
     * Shared instance built once at class initialization. The final fields keep the same cache,
     * index and loader for the process lifetime.
     */
    public static final PhoneMetadataRegistry instance = new PhoneMetadataRegistry();
    public final b_2 metadataCache = new b_2();
    public final q7.a_2 metadataIndex = new q7.a_2();
    public final h_2 metadataLoader = new h_2("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataRegistry() {
        new r7.a_2();
        new ConcurrentHashMap();
        new h_2("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new h_2("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
