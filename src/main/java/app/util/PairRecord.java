/*
 * Immutable record of id, config, label and status, copied by cast from the source's Y, Z, c0 and
 * d0. equals and hashCode both use these four fields in the same positions.
 */
package app.util;

import com.google.android.gms.internal.mlkit_translate.j8_2;

import java.util.Arrays;

public final class PairRecord
{
    public final String id;
    public final RecordConfig config;
    public final String label;
    public final RecordStatus status;
    
    public PairRecord(final j8_2 source) {
        // Each cast throws ClassCastException if the source field holds a different type.
        this.id = (String)source.Y;
        this.config = (RecordConfig)source.Z;
        this.label = (String)source.c0;
        this.status = (RecordStatus)source.d0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PairRecord)) {
            return false;
        }
        final PairRecord pairRecord = (PairRecord)o;
        // The null-to-null comparisons are always equal, so the result is decided by id, config,
        // label and status alone.
        return ObjectsUtil.equal(this.id, pairRecord.id) && ObjectsUtil.equal((Object)null, (Object)null) && ObjectsUtil.equal((Object)this.config, (Object)pairRecord.config) && ObjectsUtil.equal((Object)null, (Object)null) && ObjectsUtil.equal((Object)this.label, (Object)pairRecord.label) && ObjectsUtil.equal((Object)this.status, (Object)pairRecord.status) && ObjectsUtil.equal((Object)null, (Object)null) && ObjectsUtil.equal((Object)null, (Object)null) && ObjectsUtil.equal((Object)null, (Object)null);
    }
    
    @Override
    public final int hashCode() {
        // Nulls sit in the same slots as in equals and hash as 0 in Arrays.hashCode, so equal
        // records always give equal hashes.
        return Arrays.hashCode(new Object[] { this.id, null, this.config, null, this.label, this.status, null, null, null });
    }
}
