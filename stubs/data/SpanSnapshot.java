// Stand-in for an unidentified library's copy of a span's start and end.
package data;

public class SpanSnapshot {
    public final long start;
    public final long end;

    public SpanSnapshot(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
