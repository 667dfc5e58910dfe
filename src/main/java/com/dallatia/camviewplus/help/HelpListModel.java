/*
 * Holds the help topic titles and the item click handler used by HelpFragment's list. A click
 * looks up the title at the clicked position. It then starts either HelpGoogleHomeActivity or
 * HelpActivity with that title, and also passes the position to HelpActivity.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

import java.util.List;

public class HelpListModel {
    public AlarmInfoRepostiory repository = AlarmInfoRepostiory.INSTANCE;
    Context context;
    List<String> titles;

    public HelpListModel(Context context){
        this.context = context;
    }
    /**
     * Keeps the caller's list itself, so it must be set before any item click.
     */
    public void setList(List<String> titles) {
        this.titles = titles;
    }
    BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent();
            // Titles are matched against the localized Google Home string. Every other title opens
            // HelpActivity.
            if(titles.get(position).equals(context.getString(R.string.HELP_GHOME))){
                intent.putExtra("showhelppage", titles.get(position));
                intent.setClass(context, HelpGoogleHomeActivity.class);
            }else {
                //go to helpActivity
                intent.putExtra("showhelppage", titles.get(position));
                intent.putExtra("showhelppos",position);
                intent.setClass(context, HelpActivity.class);
            }
            context.startActivity(intent);
        }
    };
}
