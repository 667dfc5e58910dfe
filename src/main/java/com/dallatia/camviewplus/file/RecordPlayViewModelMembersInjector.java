/*
 * Dagger members injector for RecordPlayViewModel that keeps one provider per injected field: the
 * video view model, the file path string and the SnapShotUtil. injectMembers fetches a value from
 * each provider and assigns it through the matching static setter, so a component can also set a
 * single field without building the injector.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordPlayViewModelMembersInjector implements MembersInjector<RecordPlayViewModel> {
  private final Provider<RecordPlayVideoViewModel> videoViewModelProvider;

  private final Provider<String> filePathProvider;

  private final Provider<SnapShotUtil> snapShotUtilProvider;

  public RecordPlayViewModelMembersInjector(
      Provider<RecordPlayVideoViewModel> videoViewModelProvider,
      Provider<String> filePathProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    this.videoViewModelProvider = videoViewModelProvider;
    this.filePathProvider = filePathProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  /**
   * Static factory a generated component calls; equivalent to the constructor.
   */
  public static MembersInjector<RecordPlayViewModel> create(
      Provider<RecordPlayVideoViewModel> videoViewModelProvider,
      Provider<String> filePathProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    return new RecordPlayViewModelMembersInjector(videoViewModelProvider, filePathProvider, snapShotUtilProvider);
  }

  @Override
  public void injectMembers(RecordPlayViewModel instance) {
    // Each provider is queried once per injection, and the fields are set in this order: video
    // view model, path, then snapshot helper.
    injectVideoViewModel(instance, videoViewModelProvider.get());
    injectFilePath(instance, filePathProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }

  public static void injectVideoViewModel(RecordPlayViewModel instance,
      RecordPlayVideoViewModel videoViewModel) {
    instance.videoViewModel = videoViewModel;
  }

  /**
   * Plain field assignment, so a null path from the provider is stored as is.
   */
  public static void injectFilePath(RecordPlayViewModel instance, String filePath) {
    instance.filePath = filePath;
  }

  public static void injectMSnapShotUtil(RecordPlayViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
