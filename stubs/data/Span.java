// Stand-in for an unidentified library's span (start and end) that CompatUtils snapshots.
package data;

public class Span {
    public long start;
    public long end;
}
