/*
 * Supplies text directly, as a Task, or through a registered callback.
 */
package app.text;

import com.google.android.gms.tasks.Task;

public interface TextSource {

    String getText();

    Task<String> getTextStream();

    void addCallback(Callback callback);

    interface Callback {
        void onResult(String text);
    }
}
