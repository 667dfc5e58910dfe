/*
 * Declares the injection entry points for record playback. The activity and the playback view
 * model are filled from FileModule, and further utilities come from a UtilComponent this component
 * depends on.
 */
package com.dallatia.camviewplus.file.playinject;

import dagger.Component;

import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.utils.di.UtilComponent;

@Component(
    modules = FileModule.class,
    dependencies = UtilComponent.class
)
public interface RecordPlayComponent {
  void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity);

  void injectRecordPlayViewModel(RecordPlayViewModel viewModel);
}
