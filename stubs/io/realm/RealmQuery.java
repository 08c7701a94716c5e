// Stand-in for Realm (io.realm) written for this build: a query over one model class; conditions
// are checked against the rows when count/findFirst/findAll run.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Map<String, Object>>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Case-sensitive substring match on a String field, as Realm's contains does. */
    public RealmQuery<E> contains(String fieldName, String value) {
        return stringCondition(fieldName, stored -> value != null && stored.contains(value));
    }

    /** Exact match on a String field. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        // A null value matches nothing here, unlike Realm, which then finds objects whose field is
        // null.
        return stringCondition(fieldName, stored -> stored.equals(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return stringCondition(fieldName, stored -> value != null && stored.startsWith(value));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return stringCondition(fieldName, stored -> value != null && stored.endsWith(value));
    }

    private RealmQuery<E> stringCondition(String fieldName, Predicate<String> test) {
        realm.checkStringField(clazz, fieldName);
        conditions.add(row -> {
            Object stored = row.get(fieldName);
            return stored != null && test.test((String) stored);
        });
        return this;
    }

    public long count() {
        return realm.findRows(clazz, conditions).size();
    }

    public E findFirst() {
        List<Realm.Row> rows = realm.findRows(clazz, conditions);
        return rows.isEmpty() ? null : realm.toObject(clazz, rows.get(0));
    }

    public RealmResults<E> findAll() {
        List<E> result = new ArrayList<>();
        for (Realm.Row row : realm.findRows(clazz, conditions)) {
            result.add(realm.toObject(clazz, row));
        }
        // This list is fixed when findAll runs, unlike Realm's live results, which follow later
        // changes.
        return new RealmResults<>(result);
    }
}
