package com.dallatia.camviewplus.about;

import androidx.databinding.ObservableField;

/**
 * One row of the log list (log_item): text is the log file's full path; the row shows its name.
 */
public class LogItemViewModel {
    public final ObservableField<String> text = new ObservableField<>();

    public LogItemViewModel(String filePath) {
        text.set(filePath);
    }

    public String getFilePath() {
        return text.get();
    }

    /**
     * The last part of a path: "/x/log/callback.log" gives "callback.log".
     */
    public static String getFileName(String filePath) {
        if (filePath == null) {
            return null;
        }
        int index = filePath.lastIndexOf('/');
        return index < 0 ? filePath : filePath.substring(index + 1);
    }
}
