package base.util.text.strings;

/**
 * Builds a text from parts appended one after another.
 */
public class LogTextBuilder {
    private final StringBuilder text;

    public LogTextBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static LogTextBuilder start(String start) {
        return new LogTextBuilder(start);
    }

    public LogTextBuilder append(String part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
