/*
 * Loads the items for the album screen and tells the UI through a receiver when they are ready.
 * requestCode picks the source: 260 loads every album image through AlbumRepostiory, and 261 or
 * 262 turn the given URL list into items. Both paths fill the shared dataList and then send an
 * InitDataFinished intent through update(), which delivers it to the receiver on the main thread.
 * Item clicks check images in 260 mode and open another screen in 261 and 262 modes.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.AlbumFile;
import com.dallatia.camviewplus.faceintelligence.data.AlbumRepostiory;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlbumFileViewModel {
    public List<AlbumFileItemViewModel> dataList = new ArrayList<>();
    private final Context mContext;
    private final List<String> imageUrls;
    private int requestCode;
    private final Consumer<Intent> uiUpdateRecevier;
    AlbumRepostiory albumRepostiory = AlbumRepostiory.INSTANCE;

    public AlbumFileViewModel(Context context, Consumer<Intent> receiver, List<String> list, int requestCode) {
        mContext = context;
        imageUrls = list;
        uiUpdateRecevier = receiver;
        this.requestCode = requestCode;
        initData();
    }

    private void initData() {
        // Any other request code loads nothing, and the list stays empty.
        switch (requestCode) {
            case 260:
                queryAlbumImage();
                break;
            case 261:
            case 262:
                initShowImageData();
                break;
        }
    }

    private void initShowImageData() {
        Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                // The list is cleared and refilled on the Schedulers.io() thread, not on the main
                // thread.
                dataList.clear();
                if (null != imageUrls) {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        AlbumFile albumFile = new AlbumFile();
                        albumFile.setPath(imageUrls.get(i));
                        // Display-mode items hide their checkbox, since only 260 mode lets images
                        // be checked.
                        AlbumFileItemViewModel albumFileItemViewModel = new AlbumFileItemViewModel(albumFile, View.GONE);
                        dataList.add(albumFileItemViewModel);
                    }
                }

                // The outer stream never emits itself; the finish notice reaches the receiver only
                // through update().
                Intent event = new Intent();
                event.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                update(event);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiUpdateRecevier);

    }

    private void queryAlbumImage() {
        albumRepostiory.loadAllAlbumImage(mContext, new Consumer<Intent>() {
            @Override
            public void accept(Intent event) throws Exception {
                // Other actions from the repository are ignored; only a finished load replaces the
                // list with the repository's items.
                if (RSDefine.ActionEventType.InitDataFinished.getValue().equals(event.getAction())) {
                    dataList.clear();
                    dataList.addAll(albumRepostiory.getList());
                    Intent intent = new Intent();
                    intent.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                    update(intent);
                }
            }
        });
    }

    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int id = view.getId();
            switch (id) {
                case R.id.albumfileitem_checkbox:
                    onCheckBox(position);
                    break;
                case R.id.item_parent:
                    onItemClick(position);
                    break;
            }
        }
    };

    private void onCheckBox(int pos) {
        if (null != dataList && pos >= 0 && pos< dataList.size()) {
            // Checking applies only in 260 mode; in display modes a checkbox tap does nothing.
            if (requestCode == 260) {
                AlbumFileItemViewModel fileViewModel = dataList.get(pos);
                albumRepostiory.checkAlbumFile(fileViewModel);
            }

        }
    }

    private void onItemClick(int pos) {
        if (null == dataList || pos < 0 || pos >= dataList.size()) {
            return;
        }
        Intent event = null;
        AlbumFileItemViewModel aiAanalyzeFrameViewModel = null;
        // In 261 mode the tapped image's path goes to AIAddFacesActivity, and in 262 mode to
        // FaceSearchSnapedFacesActivity, both in the "url" extra.
        switch (requestCode) {
            case 261:
                aiAanalyzeFrameViewModel = dataList.get(pos);
                event = new Intent(mContext, AIAddFacesActivity.class);
                if (null != aiAanalyzeFrameViewModel) {
                    event.putExtra("imagePath", aiAanalyzeFrameViewModel.obserThumbPath.get());
                }
            break;
            case 262:
                aiAanalyzeFrameViewModel = dataList.get(pos);
                event = new Intent(mContext, FaceSearchSnapedFacesActivity.class);
                if (null != aiAanalyzeFrameViewModel) {
                    event.putExtra("url", aiAanalyzeFrameViewModel.obserThumbPath.get());
                }
                break;
            default:
                return;
        }

        // Only codes 261 and 262 reach this line, so event is never null here.
        com.blankj.utilcode.util.ActivityUtils.startActivity(event);
    }

    private void update(Intent intent) {
        // Wraps the intent in a stream that emits it once on Schedulers.io() and delivers it on the
        // main thread, which the activity's receiver requires.
        Observable<Intent> observable = Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                emitter.onNext(intent);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // With a null receiver, nothing is subscribed and the intent is never emitted.
        if (null != uiUpdateRecevier) {
            observable.subscribe(uiUpdateRecevier);
        }
    }

    public ArrayList<String> getCheckImage(){
		// The result comes from the repository's set of checked files, which onCheckBox fills in
		// 260 mode.
		return albumRepostiory.getCheckAlbumFileSet();
	}
}
