/*
 * Supplies the record-playback dependencies: the video view model and file path given to the
 * constructor are returned unchanged on every request, while each request for the playback view
 * model builds a new instance.
 */
package com.dallatia.camviewplus.file.playinject;

import dagger.Module;
import dagger.Provides;

import com.dallatia.camviewplus.file.RecordPlayVideoViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

@Module
public class FileModule {
    RecordPlayVideoViewModel videoViewModel;

    String filePath;

    public FileModule(RecordPlayVideoViewModel videoViewModel, String filePath) {
        this.videoViewModel = videoViewModel;
        this.filePath = filePath;
    }

    /**
     * Nothing here keeps the new instance, so two injections receive two different view models.
     */
    @Provides
    public RecordPlayViewModel provideRecordPlayViewModel() {
        return new RecordPlayViewModel();
    }

    @Provides
    public RecordPlayVideoViewModel provideVideoViewModel() {
        return videoViewModel;
    }

    @Provides
    public String provideFilePath() {
        return filePath;
    }
}
