/*
 * Holds one shared set of libphonenumber metadata helpers. The field named metadataCache holds a
 * MetadataParser, metadataIndex holds a ClassPathResourceMetadataLoader, and metadataLoader holds
 * a MultiFileModeFileNameProvider for the phone-number metadata path. The constructor also builds
 * further containers, maps and file-name providers for the short-number and alternate-format
 * paths.
 */
package app.phone;

import java.util.concurrent.ConcurrentHashMap;

import com.google.i18n.phonenumbers.metadata.init.ClassPathResourceMetadataLoader;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.CompositeMetadataContainer;
import com.google.i18n.phonenumbers.metadata.source.MultiFileModeFileNameProvider;

public final class PhoneMetadataRegistry {
    /**
     * Created once, when the class is initialized.
     */
    public static final PhoneMetadataRegistry instance = new PhoneMetadataRegistry();
    public final MetadataParser metadataCache = new MetadataParser();
    public final ClassPathResourceMetadataLoader metadataIndex = new ClassPathResourceMetadataLoader();
    /**
     * The provider derives metadata file names from this class-path prefix.
     */
    public final MultiFileModeFileNameProvider metadataLoader = new MultiFileModeFileNameProvider("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataRegistry() {
        new CompositeMetadataContainer();
        new ConcurrentHashMap();
        new MultiFileModeFileNameProvider("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new MultiFileModeFileNameProvider("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
