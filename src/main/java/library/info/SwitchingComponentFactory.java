/*
 * Component factory whose kind decides how c builds its result. With kind 0, source is a version
 * extractor and c returns a LibraryVersion from name and the container's Context. With any other
 * kind, c delegates to the f factory of the source component inside a trace section labelled with
 * name.
 */
package library.info;

import android.content.Context;
import android.os.Trace;

import androidx.appcompat.widget.F1_2;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.b_2;
import com.google.firebase.platforminfo.LibraryVersionComponent$VersionExtractor;

public final class SwitchingComponentFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object source;

    public SwitchingComponentFactory(int kind, Object source, String name) {
        this.kind = kind;
        this.name = name;
        this.source = source;
    }

    @Override
    public final Object c(F1_2 componentContainer) {
        switch (kind) {
            case 0: {
                LibraryVersionComponent$VersionExtractor extractor =
                        (LibraryVersionComponent$VersionExtractor) source;
                return new LibraryVersion(name, extractor.b((Context) componentContainer.a(Context.class)));
            }
            default:
                b_2 component = (b_2) source;
                try {
                    // endSection sits in finally, so the section closes even if the delegated
                    // factory throws, and begin and end stay paired.
                    Trace.beginSection(name);
                    return component.f.c(componentContainer);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
