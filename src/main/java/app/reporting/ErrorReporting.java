/*
 * ReportBuilder stamps each report with the current time in milliseconds, and save writes the
 * cause, a newline, then the stack trace to report_<timestamp>.txt. Two reports built in the same
 * millisecond get the same file name, so the later save replaces the earlier file.
 */
package app.reporting;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import app.core.AppContext;

/**
 * Error reports: a cause and a stack trace, saved as a text file in the folder error_reports of
 * the app's files directory.
 */
public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static final class ReportBuilder {
        private ReportBuilder() {
        }

        public static Report build(String cause, String stackTrace) {
            return new Report(cause, stackTrace, System.currentTimeMillis());
        }
    }

    public static final class Report {
        private final String cause;
        private final String stackTrace;
        private final long timestamp;

        Report(String cause, String stackTrace, long timestamp) {
            this.cause = cause;
            this.stackTrace = stackTrace;
            this.timestamp = timestamp;
        }

        public void save() throws IOException {
            File dir = new File(AppContext.getApplicationContext().getFilesDir(), "error_reports");
            // The result of mkdirs is not checked: it is false when the folder already exists, and
            // a folder that could not be made surfaces as an IOException from the FileWriter
            // below.
            dir.mkdirs();
            // try-with-resources closes the writer even when write throws, and the exception still
            // reaches the caller of save.
            try (Writer writer = new FileWriter(new File(dir, "report_" + timestamp + ".txt"))) {
                writer.write(cause + "\n" + stackTrace);
            }
        }
    }
}
