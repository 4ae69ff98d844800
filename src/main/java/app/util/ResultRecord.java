/*
 * Immutable record of a source, a status and a reason, each paired with a Long timestamp. All six
 * values are copied once from a ResultRecordBuilder with casts.
 */
package app.util;

public final class ResultRecord {
    public final ValueHolder source;
    public final Long sourceTimestamp;
    public final ResultStatus status;
    public final Long statusTimestamp;
    public final ResultReason reason;
    public final Long reasonTimestamp;

    public ResultRecord(builders.ResultRecordBuilder builder) {
        // Each cast throws ClassCastException if the builder holds a value of another type. null
        // passes through every cast, so any field of the record may be null.
        this.source = (ValueHolder) builder.source;
        this.sourceTimestamp = (Long) builder.sourceTimestamp;
        this.status = (ResultStatus) builder.status;
        this.statusTimestamp = (Long) builder.statusTimestamp;
        this.reason = (ResultReason) builder.reason;
        this.reasonTimestamp = (Long) builder.reasonTimestamp;
    }
}
