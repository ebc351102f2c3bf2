package text;

/** Ends a file name that the caller has begun in a StringBuilder. */
public final class FileNameFormatter {

    private FileNameFormatter() {
    }

    public static String appendAndBuild(StringBuilder name, Object toYear, String suffix) {
        return name.append(toYear).append(suffix).toString();
    }
}
