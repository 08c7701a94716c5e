// Stand-in for Realm (io.realm) written for this build: the real library needs Android native
// libraries that don't load on this JVM. It keeps each Realm as one file under the app's files dir
// (the name given to the configuration), holding one table per model class with each object's
// fields; a file with an encryption key is sealed with AES-GCM, and opening it with another key is
// refused with RealmFileException, as Realm refuses it. Writes happen inside transactions and reach
// the file on commitTransaction.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmFileException;
import io.realm.internal.OsSharedRealm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Realm implements Closeable {
    static final int ENCRYPTION_KEY_LENGTH = 64;
    private static final byte[] MAGIC = "RLMSTAND".getBytes(StandardCharsets.US_ASCII);
    private static final int IV_LENGTH = 12;

    static Context applicationContext;
    private static final Map<String, Integer> openCounts = new HashMap<>();
    private static final Map<String, ReentrantLock> writeLocks = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<>();

    private final RealmConfiguration configuration;
    private final File file;
    private Map<String, Table> tables;
    private final List<RealmObject> touched = new ArrayList<>();
    private boolean inTransaction;
    private boolean closed;

    static final class Row {
        final long key;
        final Map<String, Object> values;

        Row(long key, Map<String, Object> values) {
            this.key = key;
            this.values = values;
        }
    }

    static final class Table {
        long nextKey = 1;
        final List<Row> rows = new ArrayList<>();
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.file = new File(configuration.getPath());
        synchronized (openCounts) {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                write(file, configuration.getEncryptionKey(), new LinkedHashMap<>());
            }
            tables = read();
            openCounts.merge(file.getAbsolutePath(), 1, Integer::sum);
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call builds a new instance and counts it as open; Realm instead hands back one
        // cached, reference-counted instance per thread and configuration, which stays open until
        // it has been closed as many times as it was got.
        return new Realm(configuration);
    }

    public static Realm createInstance(OsSharedRealm osSharedRealm) {
        return getInstance(osSharedRealm.getConfiguration());
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        File target = new File(configuration.getPath());
        synchronized (openCounts) {
            Integer open = openCounts.get(target.getAbsolutePath());
            if (open != null && open > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remaining open Realms: " + open);
            }
            return !target.exists() || target.delete();
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public boolean isClosed() {
        return closed;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        writeLock().lock();
        inTransaction = true;
        try {
            // A write transaction starts from the newest committed state of the file.
            tables = read();
        } catch (RuntimeException e) {
            inTransaction = false;
            writeLock().unlock();
            throw e;
        }
    }

    public void commitTransaction() {
        checkOpen();
        checkInTransaction("Changing Realm data can only be done from inside a transaction.");
        try {
            flushTouched();
            synchronized (openCounts) {
                write(file, configuration.getEncryptionKey(), tables);
            }
        } finally {
            endTransaction();
        }
    }

    public void cancelTransaction() {
        checkOpen();
        checkInTransaction("Can't cancel a non-existing write transaction");
        try {
            tables = read();
        } finally {
            endTransaction();
        }
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            // Closing drops what the open transaction wrote.
            endTransaction();
        }
        closed = true;
        synchronized (openCounts) {
            openCounts.merge(file.getAbsolutePath(), -1, Integer::sum);
            if (openCounts.get(file.getAbsolutePath()) <= 0) {
                openCounts.remove(file.getAbsolutePath());
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        fields(clazz);
        return new RealmQuery<>(this, clazz);
    }

    /**
     * No primary-key check is made here, and no initial field values from the model class are
     * used: every field starts at 0, false or null. Realm refuses createObject(Class) for a class
     * that has a primary key and asks for the key value instead.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        checkInTransaction("Changing Realm data can only be done from inside a transaction.");
        Table table = table(clazz);
        Map<String, Object> values = new LinkedHashMap<>();
        for (Field field : fields(clazz)) {
            values.put(field.getName(), defaultValue(field.getType()));
        }
        Row row = new Row(table.nextKey++, values);
        table.rows.add(row);
        return toObject(clazz, row);
    }

    /**
     * Writes the committed data of this Realm to destination, encrypted with key (plain when key is
     * null). The destination must not exist yet.
     */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkOpen();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        if (key != null && key.length != ENCRYPTION_KEY_LENGTH) {
            throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s", ENCRYPTION_KEY_LENGTH, key.length));
        }
        if (destination.exists()) {
            throw new RealmFileException("File already exists: " + destination.getAbsolutePath());
        }
        synchronized (openCounts) {
            write(destination, key, read());
        }
    }

    // ---- used by RealmQuery and RealmObject ----

    void checkStringField(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                if (field.getType() != String.class) {
                    throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was STRING, expected %s.", fieldName, field.getType().getSimpleName()));
                }
                return;
            }
        }
        throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", fieldName, clazz.getSimpleName()));
    }

    List<Row> findRows(Class<?> clazz, List<Predicate<Map<String, Object>>> conditions) {
        checkOpen();
        if (inTransaction) {
            flushTouched();
        }
        List<Row> found = new ArrayList<>();
        Table table = tables.get(clazz.getSimpleName());
        if (table == null) {
            return found;
        }
        for (Row row : table.rows) {
            boolean matches = true;
            for (Predicate<Map<String, Object>> condition : conditions) {
                if (!condition.test(row.values)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                found.add(row);
            }
        }
        return found;
    }

    <E extends RealmObject> E toObject(Class<E> clazz, Row row) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            // The object is a plain instance holding copies of the row's values, not a live
            // managed object. Its changes reach the row only if it was handed out inside a
            // transaction, and only when findRows or commitTransaction flushes it. Setting a field
            // outside a transaction goes unchecked here, where Realm throws IllegalStateException.
            E object = constructor.newInstance();
            for (Field field : fields(clazz)) {
                Object value = row.values.get(field.getName());
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(object, value);
                }
            }
            object.realm = this;
            object.rowKey = row.key;
            if (inTransaction) {
                touched.add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
    }

    void deleteRow(RealmObject object) {
        checkOpen();
        checkInTransaction("Cannot modify managed objects outside of a write transaction.");
        Table table = tables.get(object.getClass().getSimpleName());
        if (table == null || !table.rows.removeIf(row -> row.key == object.rowKey)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        touched.remove(object);
        object.realm = null;
        object.rowKey = -1;
    }

    // ---- internals ----

    private void endTransaction() {
        touched.clear();
        inTransaction = false;
        writeLock().unlock();
    }

    /**
     * Only closing is checked here; Realm also throws IllegalStateException when an instance is
     * used from a thread other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction(String message) {
        if (!inTransaction) {
            throw new IllegalStateException(message);
        }
    }

    private ReentrantLock writeLock() {
        synchronized (writeLocks) {
            return writeLocks.computeIfAbsent(file.getAbsolutePath(), path -> new ReentrantLock());
        }
    }

    private Table table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz.getSimpleName(), name -> new Table());
    }

    /** Objects handed out inside the transaction carry their changes back to their rows. */
    private void flushTouched() {
        for (RealmObject object : touched) {
            Table table = tables.get(object.getClass().getSimpleName());
            if (table == null) {
                continue;
            }
            for (Row row : table.rows) {
                if (row.key == object.rowKey) {
                    try {
                        for (Field field : fields(object.getClass())) {
                            row.values.put(field.getName(), field.get(object));
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        synchronized (fieldsByClass) {
            List<Field> fields = fieldsByClass.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                            continue;
                        }
                        // Only String, long, int, boolean, double, float, their boxed forms and
                        // byte[] are taken. Realm also stores types such as Date, short and byte,
                        // as well as links to other objects and RealmList, which make this stub
                        // throw IllegalArgumentException.
                        if (typeTag(field.getType()) < 0) {
                            throw new IllegalArgumentException(String.format("Field '%s' in class '%s' has a type not supported here: %s", field.getName(), clazz.getSimpleName(), field.getType().getName()));
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                fieldsByClass.put(clazz, fields);
            }
            return fields;
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == long.class) return 0L;
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == double.class) return 0d;
        if (type == float.class) return 0f;
        return null;
    }

    private static int typeTag(Class<?> type) {
        if (type == String.class) return 1;
        if (type == long.class || type == Long.class) return 2;
        if (type == int.class || type == Integer.class) return 3;
        if (type == boolean.class || type == Boolean.class) return 4;
        if (type == double.class || type == Double.class) return 5;
        if (type == float.class || type == Float.class) return 6;
        if (type == byte[].class) return 7;
        return -1;
    }

    private Map<String, Table> read() {
        byte[] content;
        try {
            content = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new RealmFileException("Unable to open a realm at path '" + getPath() + "': " + e.getMessage(), e);
        }
        byte[] key = configuration.getEncryptionKey();
        if (content.length < MAGIC.length + 1 || !Arrays.equals(Arrays.copyOf(content, MAGIC.length), MAGIC)) {
            throw new RealmFileException("Unable to open a realm at path '" + getPath() + "': not a Realm file.");
        }
        boolean encrypted = content[MAGIC.length] == 1;
        byte[] payload = Arrays.copyOfRange(content, MAGIC.length + 1, content.length);
        if (encrypted != (key != null)) {
            throw new RealmFileException("Unable to open a realm at path '" + getPath() + "': Realm file decryption failed.");
        }
        try {
            if (encrypted) {
                Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(payload, IV_LENGTH));
                payload = cipher.doFinal(payload, IV_LENGTH, payload.length - IV_LENGTH);
            }
            return decode(payload);
        } catch (GeneralSecurityException e) {
            throw new RealmFileException("Unable to open a realm at path '" + getPath() + "': Realm file decryption failed.", e);
        } catch (IOException e) {
            throw new RealmFileException("Unable to open a realm at path '" + getPath() + "': " + e.getMessage(), e);
        }
    }

    private static void write(File target, byte[] key, Map<String, Table> data) {
        try {
            byte[] payload = encode(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(MAGIC);
            out.write(key != null ? 1 : 0);
            if (key != null) {
                byte[] iv = new byte[IV_LENGTH];
                new SecureRandom().nextBytes(iv);
                out.write(iv);
                out.write(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(payload));
            } else {
                out.write(payload);
            }
            File temp = new File(target.getPath() + ".tmp");
            Files.write(temp.toPath(), out.toByteArray());
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException | GeneralSecurityException e) {
            throw new RealmFileException("Could not write the realm at path '" + target.getAbsolutePath() + "': " + e.getMessage(), e);
        }
    }

    /** AES-256-GCM under the key's first half; the second half is bound in as associated data. */
    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, 0, 32, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(Arrays.copyOfRange(key, 32, ENCRYPTION_KEY_LENGTH));
        return cipher;
    }

    private static byte[] encode(Map<String, Table> data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(data.size());
        for (Map.Entry<String, Table> entry : data.entrySet()) {
            out.writeUTF(entry.getKey());
            out.writeLong(entry.getValue().nextKey);
            out.writeInt(entry.getValue().rows.size());
            for (Row row : entry.getValue().rows) {
                out.writeLong(row.key);
                out.writeInt(row.values.size());
                for (Map.Entry<String, Object> value : row.values.entrySet()) {
                    out.writeUTF(value.getKey());
                    writeValue(out, value.getValue());
                }
            }
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static Map<String, Table> decode(byte[] payload) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
        Map<String, Table> data = new LinkedHashMap<>();
        int tableCount = in.readInt();
        for (int t = 0; t < tableCount; t++) {
            String name = in.readUTF();
            Table table = new Table();
            table.nextKey = in.readLong();
            int rowCount = in.readInt();
            for (int r = 0; r < rowCount; r++) {
                long key = in.readLong();
                int valueCount = in.readInt();
                Map<String, Object> values = new LinkedHashMap<>();
                for (int v = 0; v < valueCount; v++) {
                    values.put(in.readUTF(), readValue(in));
                }
                table.rows.add(new Row(key, values));
            }
            data.put(name, table);
        }
        return data;
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(0);
            return;
        }
        int tag = typeTag(value.getClass());
        out.writeByte(tag);
        switch (tag) {
            case 1:
                byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
                out.writeInt(text.length);
                out.write(text);
                break;
            case 2: out.writeLong((Long) value); break;
            case 3: out.writeInt((Integer) value); break;
            case 4: out.writeBoolean((Boolean) value); break;
            case 5: out.writeDouble((Double) value); break;
            case 6: out.writeFloat((Float) value); break;
            case 7:
                out.writeInt(((byte[]) value).length);
                out.write((byte[]) value);
                break;
            default:
                throw new IOException("Unsupported value " + value.getClass().getName());
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case 0: return null;
            case 1: {
                byte[] text = new byte[in.readInt()];
                in.readFully(text);
                return new String(text, StandardCharsets.UTF_8);
            }
            case 2: return in.readLong();
            case 3: return in.readInt();
            case 4: return in.readBoolean();
            case 5: return in.readDouble();
            case 6: return in.readFloat();
            case 7: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            default:
                throw new IOException("Corrupt realm file: unknown value tag " + tag);
        }
    }
}
