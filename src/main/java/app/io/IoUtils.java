/*
 * Static helpers that close a stream or any Closeable, ignoring null and any IOException thrown by
 * close. They suit cleanup where a failed close should not hide earlier work. Runtime exceptions
 * from close still propagate.
 */
package app.io;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.commons.io.output.StringBuilderWriter;

public class IoUtils {

    private final static char DIRECTORY_SEPARATOR = File.separatorChar;

    /**
     * The system line separator string.
     */
    private static final String LINE_SEPARATOR;
    static {
        // An empty println into an in-memory writer captures exactly the line ending PrintWriter
        // uses, which is the line.separator property, such as \n on Android.
        StringBuilderWriter buf = new StringBuilderWriter(4);
        PrintWriter out = new PrintWriter(buf);
        out.println();
        LINE_SEPARATOR = buf.toString();
        out.close();
    }

    /**
     * 安静的关闭流
     *
     * @param inputStream 输入流
     */
    public static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ioe) {
                // ignore
            }
        }
    }

    /**
     * 安静的关闭流
     *
     * @param outputStream 输出流
     */
    public static void closeQuietly(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ioe) {
                // ignore
            }
        }
    }

    /**
     * Covers readers, writers, channels and other Closeable types. For stream variables the
     * narrower overloads above are chosen, and they behave the same way.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                // ignore
            }
        }
    }
}
