/*
 * Names a field and keeps a map of its annotations, keyed by annotation class; equality and
 * hashing use both the name and that map.
 */
package com.google.firebase.encoders;

import app.dispatch.TaskDispatcher;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;

    public final Map properties;

    /**
     * Returns a TaskDispatcher seeded with the name, not a FieldDescriptor.
     */
    public static TaskDispatcher builder(String str) {
        return new TaskDispatcher(str, 15);
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public final Annotation getAnnotation(Class cls) {
        // Map.get returns null when no annotation of that class was recorded, as on any descriptor
        // made by of().
        return (Annotation) this.properties.get(cls);
    }

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // Consistent with equals, since an equal name and map give equal hashes; for example, a
        // name hashing to 1 with an empty map (hash 0) gives 31.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
